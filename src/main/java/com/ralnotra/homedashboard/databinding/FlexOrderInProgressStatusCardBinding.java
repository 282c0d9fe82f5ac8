/*
 * Base type for the in-progress order card's binding. It keeps one final view reference per
 * laid-out child plus the click handler, all assigned once by the constructor. A concrete subclass
 * fills the views by casting its bindings slots in parameter order, and supplies setClickHandler
 * and the binding passes.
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

public abstract class FlexOrderInProgressStatusCardBinding extends ViewDataBinding {
  @Bindable
  public FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler mClickHandler;

  /**
   * Each view field is final, so swapping a view means building a new binding.
   */
  @NonNull
  public final ConstraintLayout containerEta;

  /**
   * Guidelines only position other views inside the ConstraintLayout.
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

  /**
   * In the in-progress card both this view and tvTrackOrder carry click listeners.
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
   * The subclass casts its bindings slots in exactly this parameter order. Change both together
   * when adding or moving a view.
   */
  public FlexOrderInProgressStatusCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerEta, Guideline ctaRightGuideline,
      Guideline progressCtaTopGuideline, Guideline progressImageStartGuideline,
      Guideline progressImageTopGuideline, Guideline progressTextTopGuideline,
      Guideline screenLeftGuideline, Guideline screenRightGuideline, Guideline screenTopGuideline,
      ImageView logoImage, Space etaSpace, Space lineSpace, McDTextView tvEtaHint,
      McDTextView tvEtaValue, McDTextView tvGetHelp, McDTextView tvOrderStatus,
      McDTextView tvTrackOrder, AppCompatImageView uberLogo) {
    // Passes the observable field count on to the base binding; the in-progress subclass uses 0.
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
   * Implemented by the subclass to store the handler, mark it dirty, notify BR.clickHandler and
   * schedule a rebind.
   */
  public abstract void setClickHandler(
      @Nullable FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler clickHandler);
}
