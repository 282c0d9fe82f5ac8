/*
 * Binds the error status pane so that it is visible only while the view model's error state is
 * true, and keeps its included history label rebinding with it. Setting the view model, an
 * error-state change or invalidateAll sets a dirty bit and requests a rebind. executeBindings then
 * re-reads the error LiveData, re-registers it and sets the root's visibility. This is the reverse
 * of the error rule in LayoutNonNewStatusPaneBindingImpl, which hides its pane when the error
 * state is true and also while loading.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public class LayoutStatusPaneErrorBindingImpl extends LayoutStatusPaneErrorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are thirteen slots. Slot 1 is a FrameLayout that includes loyalty_history_label_view,
    // whose binding fills slot 2. Slots 3 to 12 are the id-mapped guidelines and the text view.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, new String[]{"loyalty_history_label_view"}, new int[]{2}, new int[]{R.layout.loyalty_history_label_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mcfry_top_guideline, 3);
    sViewsWithIds.put(R.id.mcfry_bottom_guideline, 4);
    sViewsWithIds.put(R.id.srytext_top_guideline, 5);
    sViewsWithIds.put(R.id.unavailable_text_top_guideline, 6);
    sViewsWithIds.put(R.id.text_left_margin_guideline, 7);
    sViewsWithIds.put(R.id.text_right_margin_guideline, 8);
    sViewsWithIds.put(R.id.sry_left_margin_guideline, 9);
    sViewsWithIds.put(R.id.sry_right_margin_guideline, 10);
    sViewsWithIds.put(R.id.unable_to_load_data, 11);
    sViewsWithIds.put(R.id.history_txt_left, 12);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final FrameLayout mboundView1Container;

  /**
   * The bits are 0x1 for the history label, 0x2 for the error LiveData, 0x4 for the view model and
   * 0x8 for all. The starting -1 is replaced by 0x8 in the constructor.
   */
  public long mDirtyFlags = -1L;

  public LayoutStatusPaneErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public LayoutStatusPaneErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 matches ids 0 (history label) and 1 (error state) in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (Guideline) bindings[12]
        , (LoyaltyHistoryLabelViewBinding) bindings[2]
        , (Guideline) bindings[4]
        , (Guideline) bindings[3]
        , (Guideline) bindings[9]
        , (Guideline) bindings[10]
        , (Guideline) bindings[5]
        , (Guideline) bindings[7]
        , (Guideline) bindings[8]
        , (McDAppCompatTextView) bindings[11]
        , (Guideline) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1Container = (FrameLayout) bindings[1];
    this.mboundView1Container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment is enough because 0x8 is part of the update mask 0xe.
      mDirtyFlags = 0x8L;
    }
    historyLabel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (historyLabel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHistoryLabel((LoyaltyHistoryLabelViewBinding) object, fieldId);
      case 1 :
        return onChangeHasError((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeHistoryLabel(LoyaltyHistoryLabelViewBinding HistoryLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeHasError(MutableLiveData<Boolean> HasError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the lifecycle owner down, so the included label observes with the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.historyLabel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable LoyaltyDashboardViewModel LoyaltyDashboardViewModel) {
    this.mLoyaltyDashboardViewModel = LoyaltyDashboardViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.loyaltyDashboardViewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    LoyaltyDashboardViewModel loyaltyDashboardViewModel = this.mLoyaltyDashboardViewModel;
    java.lang.Boolean hasError = null;
    boolean loyaltyDashboardViewModelHasDataOrError = false;
    // 0xe means an error change, a model change or all. A history label change alone only rebinds
    // the label below.
    if ((dirtyFlags & 0xeL) != 0) {
      MutableLiveData<Boolean> loyaltyDashboardViewModelHasDataOrError1 = null;
      if (loyaltyDashboardViewModel != null) {
        loyaltyDashboardViewModelHasDataOrError1 = loyaltyDashboardViewModel.getErrorState();
      }
      // Registering under local field 1 sends later error changes to onChangeHasError. With no
      // view model, nothing is registered under that id.
      updateLiveDataRegistration(1, loyaltyDashboardViewModelHasDataOrError1);


      if (loyaltyDashboardViewModelHasDataOrError1 != null) {
        hasError = loyaltyDashboardViewModelHasDataOrError1.getValue();
      }


      // A null model, LiveData or value unboxes to false, so the pane stays hidden until the error
      // state is true.
      loyaltyDashboardViewModelHasDataOrError = ViewDataBinding.safeUnbox(hasError);
      if ((dirtyFlags & 0xeL) != 0) {
        if (loyaltyDashboardViewModelHasDataOrError) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    }

    if ((dirtyFlags & 0xeL) != 0) {

      // If the error state is true the pane is VISIBLE; if it is false or null the pane is GONE.
      this.mboundView0.setVisibility((loyaltyDashboardViewModelHasDataOrError) ? View.VISIBLE : View.GONE);
    }
    // Rebinds the history label on every pass, regardless of which bits were set.
    ViewDataBinding.executeBindingsOn(historyLabel);
  }
}
