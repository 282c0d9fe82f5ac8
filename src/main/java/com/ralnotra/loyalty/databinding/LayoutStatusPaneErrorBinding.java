/*
 * Declares the abstract binding for the error status pane. It holds references to the
 * unable-to-load text view, the layout guidelines and an included history-label binding, plus a
 * bindable view model set through setViewModel. The concrete subclass decides the pane's
 * visibility from the model's error state.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public abstract class LayoutStatusPaneErrorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline historyTxtLeft;

  @NonNull
  public final LoyaltyHistoryLabelViewBinding historyLabel;

  @NonNull
  public final Guideline mcfryBottomGuideline;

  @NonNull
  public final Guideline mcfryTopGuideline;

  @NonNull
  public final Guideline sryLeftMarginGuideline;

  @NonNull
  public final Guideline sryRightMarginGuideline;

  @NonNull
  public final Guideline sryTextTopGuideline;

  @NonNull
  public final Guideline textLeftMarginGuideline;

  @NonNull
  public final Guideline textRightMarginGuideline;

  @NonNull
  public final McDAppCompatTextView unableToLoadData;

  @NonNull
  public final Guideline unavailableTextTopGuideline;

  /**
   * Holds the last model given to setViewModel, which may be null. The subclass reads it in
   * executeBindings.
   */
  @Bindable
  public LoyaltyDashboardViewModel mLoyaltyDashboardViewModel;

  /**
   * The parameters arrive in the order the subclass pulls them from its slot array, and each view
   * is stored as given.
   */
  public LayoutStatusPaneErrorBinding(Object bindingComponent, View root, int localFieldCount,
      Guideline historyTxtLeft, LoyaltyHistoryLabelViewBinding historyLabel,
      Guideline mcfryBottomGuideline, Guideline mcfryTopGuideline,
      Guideline sryLeftMarginGuideline, Guideline sryRightMarginGuideline,
      Guideline sryTextTopGuideline, Guideline textLeftMarginGuideline,
      Guideline textRightMarginGuideline, McDAppCompatTextView unableToLoadData,
      Guideline unavailableTextTopGuideline) {
    super(bindingComponent, root, localFieldCount);
    this.historyTxtLeft = historyTxtLeft;
    this.historyLabel = historyLabel;
    // Makes the history label a contained binding, so its rebinds run under this binding.
    setContainedBinding(this.historyLabel);
    this.mcfryBottomGuideline = mcfryBottomGuideline;
    this.mcfryTopGuideline = mcfryTopGuideline;
    this.sryLeftMarginGuideline = sryLeftMarginGuideline;
    this.sryRightMarginGuideline = sryRightMarginGuideline;
    this.sryTextTopGuideline = sryTextTopGuideline;
    this.textLeftMarginGuideline = textLeftMarginGuideline;
    this.textRightMarginGuideline = textRightMarginGuideline;
    this.unableToLoadData = unableToLoadData;
    this.unavailableTextTopGuideline = unavailableTextTopGuideline;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable LoyaltyDashboardViewModel viewModel);
}
