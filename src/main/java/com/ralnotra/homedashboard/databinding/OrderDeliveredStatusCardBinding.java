/*
 * Abstract binding base for a delivered-order card, holding eighteen views as final fields plus a
 * @Bindable click-handler field. The views are the root ConstraintLayout, eight guidelines, a
 * status image, an OrderTrackerView, two Space views and five McDTextView views. The constructor
 * forwards the component, root and observed-field count to ViewDataBinding, then stores each view.
 * setClickHandler is abstract, so the implementing binding decides how the handler is stored and
 * when views are rebound.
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

public abstract class OrderDeliveredStatusCardBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final OrderTrackerView orderTracker;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final Guideline guidelineTopStart;

  @NonNull
  public final Guideline guidelineTopEnd;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStatusStart;

  @NonNull
  public final Guideline guidelineStatusEnd;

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

  @NonNull
  public final Space topSpacer;

  @Bindable
  public OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler mClickHandler;

  /**
   * The parameter order differs from the field declaration order: rootLayout comes first here and
   * topSpacer precedes bottomSpacer. A subclass passing views positionally must follow this list,
   * and because the guidelines and text views share types, a swapped pair would compile and only
   * misbehave at run time.
   */
  public OrderDeliveredStatusCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Guideline guidelineTopStart,
      Guideline guidelineTopEnd, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineMiddle, Guideline guidelineBottom, Guideline guidelineStatusStart,
      Guideline guidelineStatusEnd, ImageView statusImage, OrderTrackerView orderTracker,
      Space topSpacer, Space bottomSpacer, McDTextView tvEtaHint, McDTextView tvEtaValue,
      McDTextView tvGetHelp, McDTextView tvOrderStatus, McDTextView tvTrackOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guidelineTopStart = guidelineTopStart;
    this.guidelineTopEnd = guidelineTopEnd;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStatusStart = guidelineStatusStart;
    this.guidelineStatusEnd = guidelineStatusEnd;
    this.statusImage = statusImage;
    this.orderTracker = orderTracker;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.tvEtaHint = tvEtaHint;
    this.tvEtaValue = tvEtaValue;
    this.tvGetHelp = tvGetHelp;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTrackOrder = tvTrackOrder;
  }

  /**
   * Takes a nullable handler; how it is stored, flagged and rebound is left to the implementing
   * class.
   */
  public abstract void setClickHandler(
      @Nullable OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler ClickHandler);
}
