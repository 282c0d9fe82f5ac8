/*
 * Binds a HistoryListModel to a history row that includes a header binding and an item binding.
 * setHistoryListModel marks bit 0x4. executeBindings then hands the model to both children, hides
 * the header unless the model is redeemed, and runs each child's pending bindings so the whole row
 * updates in one pass. Bits 0x1 and 0x2 record changes reported by the header and item children,
 * and bit 0x8 is invalidate-all, which also invalidates both children.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.model.HistoryListModel;

public class RowHistoryListBindingImpl extends RowHistoryListBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots: the root at 0 includes the header layout at slot 1 and the item layout
    // at slot 2, matching the casts in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"row_loyalty_history_header", "row_loyalty_history_item"},
        new int[] {1, 2}, new int[] {R.layout.row_loyalty_history_header, R.layout.row_loyalty_history_item});
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1;

  public RowHistoryListBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  public RowHistoryListBindingImpl(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    // Two local fields, one per contained binding, which onFieldChange receives as ids 0 and 1.
    super(bindingComponent, view, 2
        , (RowLoyaltyHistoryItemBinding) bindings[2]
        , (RowLoyaltyHistoryHeaderBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
    }
    headerBinding.invalidateAll();
    itemBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending for the row.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (itemBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the history model is accepted; any other variable id returns false.
    if (BR.historyListModel == variableId) {
      setHistoryListModel((HistoryListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((RowLoyaltyHistoryHeaderBinding) variable, fieldId);
      case 1 :
        return onChangeItemBinding((RowLoyaltyHistoryItemBinding) variable, fieldId);
    }
    return false;
  }
  public final boolean onChangeHeaderBinding(RowLoyaltyHistoryHeaderBinding headerBinding, int fieldId) {
    // Only a whole-object change (BR._all) from a child is recorded; other field ids are ignored
    // and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItemBinding(RowLoyaltyHistoryItemBinding itemBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setHistoryListModel(@Nullable HistoryListModel HistoryListModel) {
    this.mHistoryListModel = HistoryListModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.historyListModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HistoryListModel historyListModel = mHistoryListModel;
    boolean historyListModelRedeemed = false;
    int headerVisibility = 0;

    // 0xc combines the model and invalidate-all bits; changes that come only from a child skip
    // straight to running the children.
    if ((dirtyFlags & 0xcL) != 0) {
      if(historyListModel != null) {
        // read historyListModel.redeemed
        historyListModelRedeemed = historyListModel.isRedeemed();
      }
      if((dirtyFlags & 0xcL) != 0) {
        if(historyListModelRedeemed) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


      // read historyListModel.redeemed ? View.VISIBLE : View.GONE
      if (!historyListModelRedeemed) {
        headerVisibility = 8;
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.itemBinding.setHistoryListModel(historyListModel);
      this.headerBinding.setHistoryListModel(historyListModel);
      // Visibility applies to the whole header root, so GONE removes it from layout.
      this.headerBinding.getRoot().setVisibility(headerVisibility);
    }
    // Runs on every pass, even when only a child was dirty, so child changes reach their views.
    executeBindingsOn(this.headerBinding);
    executeBindingsOn(this.itemBinding);
  }
}
