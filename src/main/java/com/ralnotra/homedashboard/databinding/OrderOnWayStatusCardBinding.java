/*
 * Declares the view handles and the click-handler slot for the order-on-its-way card.
 * OrderOnWayStatusCardBindingImpl passes the views into the constructor by position and implements
 * setClickHandler. Each view field is final and is assigned once. mClickHandler is the one mutable
 * field: setClickHandler writes it and the click callbacks read it.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.mcduikit.widget.OrderTrackerView;

public abstract class OrderOnWayStatusCardBinding extends ViewDataBinding {

    /**
     * Gets whatever ConstraintLayout is passed as rootLayout. OrderOnWayStatusCardBindingImpl
     * supplies slot 5, mapped by its id table to container_eta, not to the card's outer root.
     */
    @NonNull
    public final ConstraintLayout rootLayout1;
    @NonNull
    public final Guideline ctaRightGuideline;
    @NonNull
    public final Guideline progressCtaTopGuideline;
    @NonNull
    public final Guideline progressImageStartGuideline;
    @NonNull
    public final Guideline progressImageTopGuideline;
    @NonNull
    public final Guideline progressTextTopGuideline;
    @NonNull
    public final Guideline screenLeftGuideline;
    @NonNull
    public final Guideline screenRightGuideline;
    @NonNull
    public final Guideline screenTopGuideline;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final OrderTrackerView orderStatusTracker;
    @NonNull
    public final Space spaceEta;
    @NonNull
    public final Space spaceForLine;
    @NonNull
    public final McDTextView tvEtaHint;
    @NonNull
    public final McDTextView tvEtaValue;
    @NonNull
    public final McDTextView tvGetHelp;
    @NonNull
    public final McDTextView tvOrderStatus;
    @NonNull
    public final McDTextView tvTrackOrder;
    /**
     * Writable public field. The subclass setter stores into it, and the click callbacks read it
     * when a tap happens; null leaves taps without effect.
     */
    @Bindable
    public OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler mClickHandler;

    /**
     * Parameters are positional, and several share a type: eight Guideline and five McDTextView. A
     * swapped pair compiles but binds the wrong view. The Impl supplies bindings[1] for tvGetHelp
     * and bindings[2] for tvTrackOrder.
     */
    public OrderOnWayStatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , Guideline ctaRightGuideline
        , Guideline progressCtaTopGuideline
        , Guideline progressImageStartGuideline
        , Guideline progressImageTopGuideline
        , Guideline progressTextTopGuideline
        , Guideline screenLeftGuideline
        , Guideline screenRightGuideline
        , Guideline screenTopGuideline
        , ImageView logoImage
        , OrderTrackerView orderStatusTracker
        , Space spaceEta
        , Space spaceForLine
        , McDTextView tvEtaHint
        , McDTextView tvEtaValue
        , McDTextView tvGetHelp
        , McDTextView tvOrderStatus
        , McDTextView tvTrackOrder
    ) {
        // The observable-field count goes to ViewDataBinding; OrderOnWayStatusCardBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout1 = rootLayout ;
        this.ctaRightGuideline = ctaRightGuideline ;
        this.progressCtaTopGuideline = progressCtaTopGuideline ;
        this.progressImageStartGuideline = progressImageStartGuideline ;
        this.progressImageTopGuideline = progressImageTopGuideline ;
        this.progressTextTopGuideline = progressTextTopGuideline ;
        this.screenLeftGuideline = screenLeftGuideline ;
        this.screenRightGuideline = screenRightGuideline ;
        this.screenTopGuideline = screenTopGuideline ;
        this.logoImage = logoImage ;
        this.orderStatusTracker = orderStatusTracker ;
        this.spaceEta = spaceEta ;
        this.spaceForLine = spaceForLine ;
        this.tvEtaHint = tvEtaHint ;
        this.tvEtaValue = tvEtaValue ;
        this.tvGetHelp = tvGetHelp ;
        this.tvOrderStatus = tvOrderStatus ;
        this.tvTrackOrder = tvTrackOrder ;
    }
    /**
     * The implementation records the handler, marks dirty bit 0x1 and requests a rebind; passing
     * null is allowed.
     */
    public abstract void setClickHandler(@Nullable OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler ClickHandler);
}
