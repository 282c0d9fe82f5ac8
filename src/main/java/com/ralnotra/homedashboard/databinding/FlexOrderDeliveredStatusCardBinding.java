/*
 * Base type for the delivered-order card's binding. It holds one final reference per laid-out
 * view, set once in the constructor, plus the click handler. A concrete subclass supplies
 * setClickHandler and the binding passes, and passes the views in by casting slots of its bindings
 * array in this constructor's parameter order.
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

public abstract class FlexOrderDeliveredStatusCardBinding extends ViewDataBinding {
  @Bindable
  public FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler mClickHandler;

  @NonNull
  public final ConstraintLayout containerEta;

  /**
   * Guidelines are ConstraintLayout positioning anchors and draw nothing on screen.
   */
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
  public final Space etaSpace;

  @NonNull
  public final Space lineSpace;

  @NonNull
  public final McDTextView tvEtaHint;

  @NonNull
  public final McDTextView tvEtaValue;

  @NonNull
  public final McDTextView tvGetHelp;

  @NonNull
  public final McDTextView tvOrderStatus;

  /**
   * In the delivered card this view gets no click listener; only tvGetHelp does.
   */
  @NonNull
  public final McDTextView tvTrackOrder;

  @NonNull
  public final AppCompatImageView uberLogo;

  /**
   * Parameter order is the contract with the subclass's slot casts. Adding, removing or reordering
   * a view needs both sides changed in step, or fields receive the wrong views.
   */
  public FlexOrderDeliveredStatusCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerEta, Guideline ctaRightGuideline,
      Guideline progressCtaTopGuideline, Guideline progressImageStartGuideline,
      Guideline progressImageTopGuideline, Guideline progressTextTopGuideline,
      Guideline screenLeftGuideline, Guideline screenRightGuideline, Guideline screenTopGuideline,
      ImageView logoImage, Space etaSpace, Space lineSpace, McDTextView tvEtaHint,
      McDTextView tvEtaValue, McDTextView tvGetHelp, McDTextView tvOrderStatus,
      McDTextView tvTrackOrder, AppCompatImageView uberLogo) {
    // _localFieldCount is the number of observable fields the subclass tracks; the delivered
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEta = containerEta;
    this.ctaRightGuideline = ctaRightGuideline;
    this.progressCtaTopGuideline = progressCtaTopGuideline;
    this.progressImageStartGuideline = progressImageStartGuideline;
    this.progressImageTopGuideline = progressImageTopGuideline;
    this.progressTextTopGuideline = progressTextTopGuideline;
    this.screenLeftGuideline = screenLeftGuideline;
    this.screenRightGuideline = screenRightGuideline;
    this.screenTopGuideline = screenTopGuideline;
    this.logoImage = logoImage;
    this.etaSpace = etaSpace;
    this.lineSpace = lineSpace;
    this.tvEtaHint = tvEtaHint;
    this.tvEtaValue = tvEtaValue;
    this.tvGetHelp = tvGetHelp;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTrackOrder = tvTrackOrder;
    this.uberLogo = uberLogo;
  }

  /**
   * The subclass stores the handler, raises its dirty bit, notifies BR.clickHandler and requests a
   * rebind.
   */
  public abstract void setClickHandler(
      @Nullable FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler clickHandler);
}
