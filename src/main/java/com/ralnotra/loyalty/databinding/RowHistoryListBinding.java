/*
 * Declares the binding for a loyalty history row built from two contained bindings, a header and
 * an item, plus a bound HistoryListModel. The concrete subclass passes that model to both
 * children. The static inflate methods create the binding from the row_history_list layout.
 */
package com.ralnotra.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.model.HistoryListModel;

public abstract class RowHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final RowLoyaltyHistoryItemBinding itemBinding;

  @NonNull
  public final RowLoyaltyHistoryHeaderBinding headerBinding;

  /**
   * Copied into both children on each binding pass that sees the model or invalidate-all bit.
   */
  @Bindable
  public HistoryListModel mHistoryListModel;

  public RowHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowLoyaltyHistoryItemBinding itemBinding, RowLoyaltyHistoryHeaderBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBinding = itemBinding;
    // Registering the child as contained lets its rebind requests go through this parent binding.
    setContainedBinding(this.itemBinding);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
  }

  public abstract void setHistoryListModel(@Nullable HistoryListModel historyListModel);

  @NonNull
  public static RowHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHistoryListBinding>inflateInternal(inflater, R.layout.row_history_list, root, attachToRoot, component);
  }
}
