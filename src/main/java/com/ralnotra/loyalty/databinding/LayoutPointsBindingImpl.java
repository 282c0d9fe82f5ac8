/*
 * Binds the points layout. It shows the total points as text and puts a formatted points sentence
 * on the root's content description, both read from the view model's points LiveData. Setting the
 * view model, a points change or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits, recomputes the two strings and rebinds the included history
 * label. The history label gets the same invalidation and lifecycle owner as this binding.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.model.LoyaltyPoints;
import com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public class LayoutPointsBindingImpl extends LayoutPointsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are eleven slots. Slot 2 is a FrameLayout that includes loyalty_history_label_view,
    // whose binding fills slot 3. Slot 1 is the points text view, found by its binding tag. Slots
    // 4 to 10 are the id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(2, new String[]{"loyalty_history_label_view"}, new int[]{3}, new int[]{R.layout.loyalty_history_label_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_points_label, 4);
    sViewsWithIds.put(R.id.points_left, 5);
    sViewsWithIds.put(R.id.points_top, 6);
    sViewsWithIds.put(R.id.active_reward_left, 7);
    sViewsWithIds.put(R.id.active_reward_top, 8);
    sViewsWithIds.put(R.id.active_reward, 9);
    sViewsWithIds.put(R.id.how_it_works_left, 10);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final FrameLayout mboundView2Container;

  /**
   * The bits are 0x1 for the points LiveData, 0x2 for the history label, 0x4 for the view model
   * and 0x8 for all. The field starts at -1 until the constructor's invalidateAll sets it to 0x8.
   */
  public long mDirtyFlags = -1L;

  public LayoutPointsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public LayoutPointsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 matches ids 0 (points LiveData) and 1 (history label) in
    // onFieldChange. Each cast follows the slot numbers from the static block.
    super(bindingComponent, root, 2
        , (ImageView) bindings[9]
        , (Guideline) bindings[7]
        , (Guideline) bindings[8]
        , (Guideline) bindings[10]
        , (LoyaltyHistoryLabelViewBinding) bindings[3]
        , (McDAppCompatTextView) bindings[4]
        , (McDAppCompatTextView) bindings[1]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2Container = (FrameLayout) bindings[2];
    this.mboundView2Container.setTag(null);
    this.points.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment is enough because the update mask 0xd in executeBindings includes 0x8.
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
        return onChangePoints((MutableLiveData<LoyaltyPoints>) object, fieldId);
      case 1 :
        return onChangeHistoryLabel((LoyaltyHistoryLabelViewBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangePoints(MutableLiveData<LoyaltyPoints> Points, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeHistoryLabel(LoyaltyHistoryLabelViewBinding HistoryLabel, int fieldId) {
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
    super.setLifecycleOwner(lifecycleOwner);
    this.historyLabel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.loyaltyDashboardViewModel == variableId) {
      setViewModel((LoyaltyDashboardViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoyaltyDashboardViewModel LoyaltyDashboardViewModel) {
    this.mLoyaltyDashboardViewModel = LoyaltyDashboardViewModel;
    synchronized (this) {
      // 0x4 is in mask 0xd, so the next pass re-reads points from the new model.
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
    int pointsTotalPoints = 0;
    LoyaltyPoints points = null;
    java.lang.String stringFormatLoyaltyDashboardViewModelMyPointsRootLayoutGetResourcesGetStringLoyaltyAcsMyPoints100 = null;
    java.lang.String pointsTotalPointsJavaLangString = null;
    // 0xd means a points change, a model change or all. A history label change (0x2) alone updates
    // nothing here.
    if ((dirtyFlags & 0xdL) != 0) {
      MutableLiveData<LoyaltyPoints> loyaltyDashboardViewModelLoyaltyPoints = null;
      if (loyaltyDashboardViewModel != null) {
        loyaltyDashboardViewModelLoyaltyPoints = loyaltyDashboardViewModel.getLoyaltyPoints();
      }
      // Registering under local field 0 routes later points changes to onChangePoints.
      updateLiveDataRegistration(0, loyaltyDashboardViewModelLoyaltyPoints);


      if (loyaltyDashboardViewModelLoyaltyPoints != null) {
        points = loyaltyDashboardViewModelLoyaltyPoints.getValue();
      }


      if (points != null) {
        // A missing model, LiveData or value leaves the total at 0. For example, a total of 250
        // gives the text "250" and formats the loyalty_acs_my_points string with 250 as its
        // argument.
        pointsTotalPoints = points.getTotalPoints();
      }
      stringFormatLoyaltyDashboardViewModelMyPointsRootLayoutGetResourcesGetStringLoyaltyAcsMyPoints100 = java.lang.String.format(this.mboundView0.getResources().getString(R.string.loyalty_acs_my_points), pointsTotalPoints);
      pointsTotalPointsJavaLangString = java.lang.String.valueOf(pointsTotalPoints);
    }

    if ((dirtyFlags & 0xdL) != 0) {

      // The content description is set only when getBuildSdkInt reports 4 or higher. The text
      // below is set in either case.
      if (ViewDataBinding.getBuildSdkInt() >= 4) {

        this.mboundView0.setContentDescription(stringFormatLoyaltyDashboardViewModelMyPointsRootLayoutGetResourcesGetStringLoyaltyAcsMyPoints100);
      }
      TextViewBindingAdapter.setText(this.points, pointsTotalPointsJavaLangString);
    }
    // Rebinds the included history label on every pass, whatever bits were set.
    ViewDataBinding.executeBindingsOn(historyLabel);
  }
}
