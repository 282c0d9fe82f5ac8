/*
 * Declares the binding for a history row header. It holds the two month guidelines, the month
 * title text and the bound HistoryListModel, and the concrete subclass implements
 * setHistoryListModel. It is used as the header binding contained in RowHistoryListBinding.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.model.HistoryListModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public abstract class RowLoyaltyHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline monthEndGuideline;

  @NonNull
  public final Guideline monthLeftGuideline;

  @NonNull
  public final McDAppCompatTextView monthTitle;

  /**
   * Set by RowHistoryListBindingImpl on each pass that sees its model or invalidate-all bit.
   */
  @Bindable
  public HistoryListModel mHistoryListModel;

  public RowLoyaltyHistoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline monthEndGuideline, Guideline monthLeftGuideline,
      McDAppCompatTextView monthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthEndGuideline = monthEndGuideline;
    this.monthLeftGuideline = monthLeftGuideline;
    this.monthTitle = monthTitle;
  }

  public abstract void setHistoryListModel(@Nullable HistoryListModel historyListModel);
}
