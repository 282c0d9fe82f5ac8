/*
 * Binds the history header row: the model's event category slug becomes both the month title text
 * and the root's content description. setHistoryListModel sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits under the object's lock and writes the views
 * when either bit is set. A null model writes null to both.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.model.HistoryListModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public class RowLoyaltyHistoryHeaderBindingImpl extends RowLoyaltyHistoryHeaderBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The guidelines are mapped by id, the left one to slot 2 and the end one to slot 3, and the
    // constructor casts them accordingly; the title sits at slot 1.
    sViewsWithIds.put(R.id.month_left, 2);
    sViewsWithIds.put(R.id.month_end, 3);
  }


  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1;

  public RowLoyaltyHistoryHeaderBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  public RowLoyaltyHistoryHeaderBindingImpl(final DataBindingComponent bindingComponent,
      final View view, final Object[] bindings) {
    super(bindingComponent, view, 0
        , (Guideline) bindings[3]
        , (Guideline) bindings[2]
        , (McDAppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.monthTitle.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void setHistoryListModel(@Nullable HistoryListModel HistoryListModel) {
    this.mHistoryListModel = HistoryListModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.historyListModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter called during this pass marks bits for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HistoryListModel historyListModel = mHistoryListModel;
    java.lang.String eventCategorySlug = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if(historyListModel != null) {
        // read historyListModel.eventCategorySlug
        eventCategorySlug = historyListModel.getEventCategorySlug();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The content description is written only when getBuildSdkInt() reports at least 4.
      if(getBuildSdkInt() >= 4) {
        this.mboundView0.setContentDescription(eventCategorySlug);
      }
      // The title shows the slug as it stands, without formatting.
      TextViewBindingAdapter.setText(this.monthTitle, eventCategorySlug);
    }
  }
}
