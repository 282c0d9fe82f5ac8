/*
 * Abstract binding base for a cancelled-order card: eleven views, seven of them guidelines, plus
 * one @Bindable click-handler field. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and stores the views in parameter order. setClickHandler
 * is left abstract so the concrete binding can store the handler, mark it dirty and request a
 * rebind.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment;
import com.ralnotra.mcduikit.widget.McDTextView;

public abstract class OrderCancelledStatusCardBinding extends ViewDataBinding {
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
  public OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler mClickHandler;

  /**
   * Views are matched by position; the seven Guideline parameters share a type, so a swapped pair
   * would compile and only show up in the layout at run time.
   */
  public OrderCancelledStatusCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelledImage, Guideline guidelineCtaRight,
      Guideline guidelineImageStart, Guideline guidelineScreenLeft,
      Guideline guidelineSubheadingTop, Guideline guidelineTop, Guideline guidelineTopCta,
      Guideline guidelineTopImage, McDTextView orderStatusMessage, McDTextView tvOrderStatus,
      McDTextView tvTrackOrder) {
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

  /**
   * Declared here so code holding the base type can set the handler without knowing the concrete
   * class.
   */
  public abstract void setClickHandler(
      @Nullable OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler ClickHandler);
}
