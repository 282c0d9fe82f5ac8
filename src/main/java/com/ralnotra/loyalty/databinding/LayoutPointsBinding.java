/*
 * Declares the abstract binding for the points layout. It holds final references to the layout's
 * image, guidelines and two text views, an included history-label binding, and the bindable view
 * model that a concrete subclass sets through setViewModel.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public abstract class LayoutPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeRewardImage;

  @NonNull
  public final Guideline activeRewardLeft;

  @NonNull
  public final Guideline activeRewardTop;

  @NonNull
  public final Guideline howItWorksLeft;

  @NonNull
  public final LoyaltyHistoryLabelViewBinding historyLabel;

  @NonNull
  public final McDAppCompatTextView myPointsLabel;

  @NonNull
  public final McDAppCompatTextView points;

  @NonNull
  public final Guideline pointsLeft;

  @NonNull
  public final Guideline pointsTop;

  /**
   * Holds the last model passed to setViewModel, which may be null.
   */
  @Bindable
  public LoyaltyDashboardViewModel mLoyaltyDashboardViewModel;

  public LayoutPointsBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView activeRewardImage, Guideline activeRewardLeft, Guideline activeRewardTop,
      Guideline howItWorksLeft, LoyaltyHistoryLabelViewBinding historyLabel,
      McDAppCompatTextView myPointsLabel, McDAppCompatTextView points, Guideline pointsLeft,
      Guideline pointsTop) {
    super(bindingComponent, root, localFieldCount);
    this.activeRewardImage = activeRewardImage;
    this.activeRewardLeft = activeRewardLeft;
    this.activeRewardTop = activeRewardTop;
    this.howItWorksLeft = howItWorksLeft;
    this.historyLabel = historyLabel;
    // Makes the history label a contained binding, so its rebinds are driven from this binding.
    setContainedBinding(this.historyLabel);
    this.myPointsLabel = myPointsLabel;
    this.points = points;
    this.pointsLeft = pointsLeft;
    this.pointsTop = pointsTop;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. It accepts null.
   */
  public abstract void setViewModel(@Nullable LoyaltyDashboardViewModel viewModel);
}
