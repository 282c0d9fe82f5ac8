/*
 * Declares the view handles and the click-handler slot for the in-progress order card. A subclass
 * such as OrderInProgressStatusCardBindingImpl supplies the views through the constructor by
 * position and implements setClickHandler. Every view field is final and is set once in the
 * constructor. mClickHandler is the only mutable state: setClickHandler writes it and the click
 * callback reads it.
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

public abstract class OrderInProgressStatusCardBinding extends ViewDataBinding {

    /**
     * Holds the ConstraintLayout passed as rootLayout. OrderInProgressStatusCardBindingImpl passes
     * slot 5 here, which its id table gives to container_eta rather than to the card's outer root.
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
     * A plain public field. The subclass's setClickHandler writes it, the click callback reads it
     * at tap time, and a null value makes taps do nothing.
     */
    @Bindable
    public OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler mClickHandler;

    /**
     * Views arrive by position. The eight Guideline and five McDTextView parameters share types,
     * so swapping two of them in a caller still compiles but attaches the wrong view to a field.
     * The Impl passes bindings[1] as tvGetHelp and bindings[2] as tvTrackOrder.
     */
    public OrderInProgressStatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // OrderInProgressStatusCardBindingImpl passes 0.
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
     * The implementation stores the handler, sets dirty bit 0x1 and requests a rebind; null is
     * accepted.
     */
    public abstract void setClickHandler(@Nullable OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler ClickHandler);
}
