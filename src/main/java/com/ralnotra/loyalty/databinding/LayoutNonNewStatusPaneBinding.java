/*
 * Declares the views of a status pane, including a nested points layout with its own binding, and
 * a bindable LoyaltyDashboardViewModel. Subclasses apply the view model through
 * setLoyaltyDashboardViewModel. The constructor stores each view and registers pointsLayout as a
 * contained binding, tying the nested layout's rebinds to this pane.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.ui.StepProgressBar;
import com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel;

public abstract class LayoutNonNewStatusPaneBinding extends ViewDataBinding {

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final LayoutPointsBinding pointsLayout;

  @NonNull
  public final StepProgressBar stepProgressBar;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @Bindable
  public LoyaltyDashboardViewModel mLoyaltyDashboardViewModel;

  public LayoutNonNewStatusPaneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView statusImageView, Guideline topGuideline,
      Guideline bottomGuideline, LayoutPointsBinding pointsLayout,
      StepProgressBar stepProgressBar, Guideline leftGuideline, Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImageView = statusImageView;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.pointsLayout = pointsLayout;
    // Makes this binding the container of the points binding, so the included layout's rebind
    // requests go through this pane rather than being handled on their own.
    setContainedBinding(this.pointsLayout);
    this.stepProgressBar = stepProgressBar;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  public abstract void setLoyaltyDashboardViewModel(
      @Nullable LoyaltyDashboardViewModel loyaltyDashboardViewModel);
}
