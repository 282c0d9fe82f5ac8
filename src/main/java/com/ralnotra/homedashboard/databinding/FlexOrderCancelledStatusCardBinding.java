/*
 * Data binding class for the cancelled-order status card. It holds the card's image, seven
 * guidelines and three text views, plus the click handler variable the layout binds to. The
 * inflate overloads inflate flex_order_cancelled_status_card and return its binding. bind wraps a
 * view already inflated from that layout. setClickHandler is abstract, and getClickHandler returns
 * whatever mClickHandler holds at the time.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnotra.homedashboard.R;
import com.ralnotra.homedashboard.fragment.FlexOneAppHomeDeliveryFragment;
import com.ralnotra.mcduikit.widget.McDTextView;
import androidx.databinding.Bindable;

/** Views and variables of layout/flex_order_cancelled_status_card.xml. */
public abstract class FlexOrderCancelledStatusCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelledImage;

  @NonNull
  public final Guideline guidelineCtaRight;

  @NonNull
  public final Guideline guidelineImageStart;

  @NonNull
  public final Guideline guidelineScreenLeft;

  @NonNull
  public final Guideline guidelineSubheadingTop;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTopCta;

  @NonNull
  public final Guideline guidelineTopImage;

  @NonNull
  public final McDTextView orderStatusMessage;

  @NonNull
  public final McDTextView tvOrderStatus;

  @NonNull
  public final McDTextView tvTrackOrder;

  @Bindable
  protected FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler mClickHandler;

  /**
   * The subclass passes in the views found in the layout. The component, root and _localFieldCount
   * go on to ViewDataBinding unchanged.
   */
  protected FlexOrderCancelledStatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancelledImage, Guideline guidelineCtaRight, Guideline guidelineImageStart, Guideline guidelineScreenLeft, Guideline guidelineSubheadingTop, Guideline guidelineTop, Guideline guidelineTopCta, Guideline guidelineTopImage, McDTextView orderStatusMessage, McDTextView tvOrderStatus, McDTextView tvTrackOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelledImage = cancelledImage;
    this.guidelineCtaRight = guidelineCtaRight;
    this.guidelineImageStart = guidelineImageStart;
    this.guidelineScreenLeft = guidelineScreenLeft;
    this.guidelineSubheadingTop = guidelineSubheadingTop;
    this.guidelineTop = guidelineTop;
    this.guidelineTopCta = guidelineTopCta;
    this.guidelineTopImage = guidelineTopImage;
    this.orderStatusMessage = orderStatusMessage;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTrackOrder = tvTrackOrder;
  }

  public abstract void setClickHandler(@Nullable FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler clickHandler);

  @Nullable
  public FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses DataBindingUtil's default component. As with LayoutInflater, root supplies layout params
   * and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FlexOrderCancelledStatusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlexOrderCancelledStatusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under the given component and returns its binding
    // typed as this class.
    return ViewDataBinding.<FlexOrderCancelledStatusCardBinding>inflateInternal(inflater, R.layout.flex_order_cancelled_status_card, root, attachToRoot, component);
  }

  @NonNull
  public static FlexOrderCancelledStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlexOrderCancelledStatusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root view's XML layout params are not resolved
    // against any parent.
    return ViewDataBinding.<FlexOrderCancelledStatusCardBinding>inflateInternal(inflater, R.layout.flex_order_cancelled_status_card, null, false, component);
  }

  /**
   * Expects a view whose layout is flex_order_cancelled_status_card. Nothing is inflated here.
   */
  public static FlexOrderCancelledStatusCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlexOrderCancelledStatusCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind returns for this layout id.
    return (FlexOrderCancelledStatusCardBinding) bind(component, view, R.layout.flex_order_cancelled_status_card);
  }
}
