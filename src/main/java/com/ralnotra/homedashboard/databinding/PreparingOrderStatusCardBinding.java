/*
 * Declares the view handles and the click-handler slot for the preparing-order card, to be filled
 * in by a subclass. The subclass passes every view into the constructor by position and must
 * implement setClickHandler. Each view field is final and set exactly once there. mClickHandler is
 * the only field that can change after construction.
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

public abstract class PreparingOrderStatusCardBinding extends ViewDataBinding {

    /**
     * Receives the ConstraintLayout passed as rootLayout; the field name carries a 1 suffix that
     * the parameter does not.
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
    @Bindable
    public OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler mClickHandler;

    /**
     * Every view is matched to a field only by argument position. Eight Guideline and five
     * McDTextView parameters share types, so a caller that swaps two of them compiles but attaches
     * the wrong view to a field.
     */
    public PreparingOrderStatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
        // will track.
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
     * Subclasses decide how a new handler reaches the views; the parameter may be null.
     */
    public abstract void setClickHandler(@Nullable OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler ClickHandler);
}
