/*
 * Base type for the on-the-way order card's binding. It holds a final reference to each laid-out
 * view plus a bindable click handler, all assigned once by the constructor. A concrete subclass
 * passes the views in this constructor's parameter order and implements setClickHandler.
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

public abstract class FlexOrderOnWayStatusCardBinding extends ViewDataBinding {
  @Bindable
  public FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler mClickHandler;

  /**
   * The view references are final and set only in the constructor, so the binding keeps one fixed
   * set of views.
   */
  @NonNull
  public final ConstraintLayout containerEta;

  /**
   * These guideline fields are ConstraintLayout anchors that position other views without drawing.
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

  @NonNull
  public final McDTextView tvTrackOrder;

  @NonNull
  public final AppCompatImageView uberLogo;

  /**
   * The argument order must match the order in which a subclass casts its view slots. Reordering
   * either side hands fields the wrong views or throws ClassCastException.
   */
  public FlexOrderOnWayStatusCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerEta, Guideline ctaRightGuideline,
      Guideline progressCtaTopGuideline, Guideline progressImageStartGuideline,
      Guideline progressImageTopGuideline, Guideline progressTextTopGuideline,
      Guideline screenLeftGuideline, Guideline screenRightGuideline, Guideline screenTopGuideline,
      ImageView logoImage, Space etaSpace, Space lineSpace, McDTextView tvEtaHint,
      McDTextView tvEtaValue, McDTextView tvGetHelp, McDTextView tvOrderStatus,
      McDTextView tvTrackOrder, AppCompatImageView uberLogo) {
    // _localFieldCount is the number of observable fields the subclass will track.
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

  public abstract void setClickHandler(
      @Nullable FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler clickHandler);
}
