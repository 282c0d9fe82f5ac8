/*
 * Holds typed references to each view of the preparing-order status card, plus the click handler
 * bound to it. The constructor only stores the views it is given. A subclass maps the layout,
 * passes the views in this parameter order and implements setClickHandler. Both click targets
 * forward to the handler held in mClickHandler.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.homedashboard.fragment.FlexOneAppHomeDeliveryFragment;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.mcduikit.widget.OrderTrackerView;

/**
 * Extends ViewDataBinding, so rebinding, dirty tracking and property notification come from that
 * superclass and from the subclass.
 */
public abstract class FlexPreparingOrderStatusCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerEta;

  @NonNull
  public final Guideline guidelineCtaRight;

  @NonNull
  public final Guideline guidelineProgressCtaTop;

  @NonNull
  public final Guideline guidelineProgressImageStart;

  @NonNull
  public final Guideline guidelineProgressImageTop;

  @NonNull
  public final Guideline guidelineProgressTextTop;

  @NonNull
  public final Guideline guidelineScreenLeft;

  @NonNull
  public final Guideline guidelineScreenRight;

  @NonNull
  public final Guideline guidelineScreenTop;

  /**
   * The mapping subclass fills this from the slot registered for iv_logo.
   */
  @NonNull
  public final ImageView ivLogo;

  /**
   * This is the only view in this card of type OrderTrackerView.
   */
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

  /**
   * tvGetHelp and tvTrackOrder are the only views that the implementation gives click listeners.
   */
  @NonNull
  public final McDTextView tvGetHelp;

  @NonNull
  public final McDTextView tvOrderStatus;

  @NonNull
  public final McDTextView tvTrackOrder;

  @NonNull
  public final AppCompatImageView uberLogo;

  /**
   * Set through setClickHandler and read when a click arrives. It may be null, in which case
   * clicks do nothing.
   */
  @Bindable
  public FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler mClickHandler;

  /**
   * Views are stored in the order they are passed. A caller that swaps two views of the same type,
   * such as two Guidelines, still compiles but binds the wrong field.
   */
  public FlexPreparingOrderStatusCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerEta, Guideline guidelineCtaRight,
      Guideline guidelineProgressCtaTop, Guideline guidelineProgressImageStart,
      Guideline guidelineProgressImageTop, Guideline guidelineProgressTextTop,
      Guideline guidelineScreenLeft, Guideline guidelineScreenRight, Guideline guidelineScreenTop,
      ImageView ivLogo, OrderTrackerView orderStatusTracker, Space spaceEta, Space spaceForLine,
      McDTextView tvEtaHint, McDTextView tvEtaValue, McDTextView tvGetHelp,
      McDTextView tvOrderStatus, McDTextView tvTrackOrder, AppCompatImageView uberLogo) {
    // _localFieldCount goes to ViewDataBinding; the implementation passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEta = containerEta;
    this.guidelineCtaRight = guidelineCtaRight;
    this.guidelineProgressCtaTop = guidelineProgressCtaTop;
    this.guidelineProgressImageStart = guidelineProgressImageStart;
    this.guidelineProgressImageTop = guidelineProgressImageTop;
    this.guidelineProgressTextTop = guidelineProgressTextTop;
    this.guidelineScreenLeft = guidelineScreenLeft;
    this.guidelineScreenRight = guidelineScreenRight;
    this.guidelineScreenTop = guidelineScreenTop;
    this.ivLogo = ivLogo;
    this.orderStatusTracker = orderStatusTracker;
    this.spaceEta = spaceEta;
    this.spaceForLine = spaceForLine;
    this.tvEtaHint = tvEtaHint;
    this.tvEtaValue = tvEtaValue;
    this.tvGetHelp = tvGetHelp;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTrackOrder = tvTrackOrder;
    this.uberLogo = uberLogo;
  }

  /**
   * Implementations store the handler and request a rebind; the views read the handler only at
   * click time.
   */
  public abstract void setClickHandler(
      @Nullable FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler clickHandler);
}
