/*
 * Binds the loyalty dashboard layout to a LoyaltyDashboardViewModel. setViewModel and LiveData
 * callbacks set bits in mDirtyFlags, and executeBindings snapshots those bits and updates only the
 * views whose masks match. Three LiveData values drive it: showDashboard sets the visibility of
 * the root CoordinatorLayout, points fills txtPoint, and showUnavailable swaps the app bar and
 * pager for the container of the unavailable include. The view model is also passed to the three
 * status pane includes. All five includes are invalidated, given the lifecycle owner, checked for
 * pending work and executed at the end of each pass.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;

public class FragmentLoyaltyDashboardBindingImpl extends FragmentLoyaltyDashboardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots in all. The three status pane layouts sit in slots 7 to 9 inside the
        // FrameLayout at slot 2 (statusPaneContainer), the history label sits in slot 10 inside
        // slot 4, and the unavailable layout sits in slot 11 inside slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2,
                new String[] {"layout_non_new_status_pane", "loyalty_new_status_pane", "layout_status_pane_error"},
                new int[] {7, 8, 9},
                new int[] {R.layout.layout_non_new_status_pane,
                        R.layout.loyalty_new_status_pane,
                        R.layout.layout_status_pane_error});
        sIncludes.setIncludes(4,
                new String[] {"loyalty_history_label_view"},
                new int[] {10},
                new int[] {R.layout.loyalty_history_label_view});
        sIncludes.setIncludes(6,
                new String[] {"layout_dashboard_unavailable"},
                new int[] {11},
                new int[] {R.layout.layout_dashboard_unavailable});
        // Id-only views take slots 12 to 20, and the constructor casts them back from these same
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_tab_start, 12);
        sViewsWithIds.put(R.id.guideline_tab_end, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.status_bar_container, 16);
        sViewsWithIds.put(R.id.guideline_start, 17);
        sViewsWithIds.put(R.id.point_txt, 18);
        sViewsWithIds.put(R.id.coin, 19);
        sViewsWithIds.put(R.id.how_it_works_end, 20);
    }
    /**
     * Pending-rebind bits: 0x2, 0x8 and 0x10 mark the showDashboard, points and showUnavailable
     * LiveData, 0x80 the view model, 0x100 a full rebind, and 0x1, 0x4, 0x20 and 0x40 the included
     * bindings. The field starts fully set until the constructor's invalidateAll leaves just
     * 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView4;
    @NonNull
    public final android.widget.FrameLayout mboundView6;
    /**
     * The unavailable include, held here rather than in the base class; it receives its title and
     * message on a full rebind.
     */
    @Nullable
    public final com.ralnotra.loyalty.databinding.LayoutDashboardUnavailableBinding mboundView11;

    public FragmentLoyaltyDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentLoyaltyDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, matching cases 0 to 6 of onFieldChange. Each argument is cast from the
        // slot assigned to it in the static tables.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[14]
            , (com.ralnotra.loyalty.databinding.LayoutStatusPaneErrorBinding) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.ralnotra.loyalty.databinding.LoyaltyHistoryLabelViewBinding) bindings[10]
            , (com.ralnotra.loyalty.ui.CustomViewPager) bindings[5]
            , (com.ralnotra.loyalty.databinding.LoyaltyNewStatusPaneBinding) bindings[8]
            , (com.ralnotra.loyalty.databinding.LayoutNonNewStatusPaneBinding) bindings[7]
            , (com.ralnotra.mcduikit.widget.McDAppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.ralnotra.mcduikit.widget.McDAppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.appbar.setTag(null);
        this.viewPager.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView11 = (com.ralnotra.loyalty.databinding.LayoutDashboardUnavailableBinding) bindings[11];
        // Linked as a child binding here because the base constructor links only the includes it
        // declares.
        setContainedBinding(this.mboundView11);
        this.txtPoint.setTag(null);
        this.statusPaneContainer.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the fixed texts and every value driven by the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings (0x19a, 0x182, 0x188, 0x190,
                // 0x180, 0x100), so assigning it alone triggers a full pass.
                mDirtyFlags = 0x100L;
        }
        // Each of the five includes keeps its own dirty state and needs its own invalidation.
        nonNewStatusPane.invalidateAll();
        newStatusPane.invalidateAll();
        statusPaneError.invalidateAll();
        mHistoryLabelView.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the five includes also makes this binding report pending.
        if (nonNewStatusPane.hasPendingBindings()) {
            return true;
        }
        if (newStatusPane.hasPendingBindings()) {
            return true;
        }
        if (statusPaneError.hasPendingBindings()) {
            return true;
        }
        if (mHistoryLabelView.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel ViewModel) {
        this.mLoyaltyDashboardViewModel = ViewModel;
        synchronized(this) {
            // 0x80 lies in masks 0x182, 0x188, 0x190 and 0x180. A new model therefore reloads all
            // three LiveData values, re-registers their observers and is passed on to the status
            // panes.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.loyaltyDashboardViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to all five includes so their LiveData observation uses the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        nonNewStatusPane.setLifecycleOwner(lifecycleOwner);
        newStatusPane.setLifecycleOwner(lifecycleOwner);
        statusPaneError.setLifecycleOwner(lifecycleOwner);
        mHistoryLabelView.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the ids given to updateLiveDataRegistration (1, 3, 4) and the include
        // ids. Bits from cases 0, 2, 5 and 6 belong to no mask in executeBindings, so they only
        // trigger a pass whose visible work is the executeBindingsOn calls.
        switch (localFieldId) {
            case 0 :
                return onChangeNonNewStatusPane((com.ralnotra.loyalty.databinding.LayoutNonNewStatusPaneBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowDashboard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStatusPaneError((com.ralnotra.loyalty.databinding.LayoutStatusPaneErrorBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPoints((androidx.lifecycle.MutableLiveData<com.ralnotra.loyalty.model.LoyaltyPoints>) object, fieldId);
            case 4 :
                return onChangeViewModelShowUnavailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeNewStatusPane((com.ralnotra.loyalty.databinding.LoyaltyNewStatusPaneBinding) object, fieldId);
            case 6 :
                return onChangeHistoryLabel((com.ralnotra.loyalty.databinding.LoyaltyHistoryLabelViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNonNewStatusPane(com.ralnotra.loyalty.databinding.LayoutNonNewStatusPaneBinding NonNewStatusPane, int fieldId) {
        // Only a whole-object change (BR._all) from the include marks this binding dirty; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowDashboard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDashboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusPaneError(com.ralnotra.loyalty.databinding.LayoutStatusPaneErrorBinding StatusPaneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPoints(androidx.lifecycle.MutableLiveData<com.ralnotra.loyalty.model.LoyaltyPoints> ViewModelPoints, int fieldId) {
        // A new LiveData value arrives as BR._all, so every change to points sets 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowUnavailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowUnavailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewStatusPane(com.ralnotra.loyalty.databinding.LoyaltyNewStatusPaneBinding NewStatusPane, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHistoryLabel(com.ralnotra.loyalty.databinding.LoyaltyHistoryLabelViewBinding HistoryLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving during the pass schedule a new
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step of the pass, including the handoff to the status panes, uses the
        // same model.
        com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel viewModel = mLoyaltyDashboardViewModel;
        int summaryVisibility = 0;
        int unavailableVisibility = 0;
        int dashboardVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDashboard = null;
        java.lang.Boolean viewModelShowDashboardGetValue = null;
        boolean viewModelShowDashboardUnboxed = false;
        androidx.lifecycle.LiveData<com.ralnotra.loyalty.model.LoyaltyPoints> viewModelPoints = null;
        com.ralnotra.loyalty.model.LoyaltyPoints viewModelPointsGetValue = null;
        int viewModelPointsGetValuePoints = 0;
        java.lang.String stringOfViewModelPointsGetValuePoints = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowUnavailable = null;
        java.lang.Boolean viewModelShowUnavailableGetValue = null;
        boolean viewModelShowUnavailableUnboxed = false;

        if ((dirtyFlags & 0x19aL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                // With no view model the LiveData stays null, safeUnbox yields false, and the root
                // ends up GONE.
                if (viewModel != null) {
                    viewModelShowDashboard = viewModel.getShowDashboard();
                }
                // Id 1 pairs with case 1 and bit 0x2, so a later showDashboard change reruns only
                // the root visibility.
                updateLiveDataRegistration(1, viewModelShowDashboard);

                if (viewModelShowDashboard != null) {
                    viewModelShowDashboardGetValue = viewModelShowDashboard.getValue();
                }
                viewModelShowDashboardUnboxed = ViewDataBinding.safeUnbox(viewModelShowDashboardGetValue);
                if (viewModelShowDashboardUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                dashboardVisibility = ((viewModelShowDashboardUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelPoints = viewModel.getPoints();
                }
                // Id 3 pairs with case 3 and bit 0x8, so a points change rewrites only txtPoint.
                updateLiveDataRegistration(3, viewModelPoints);

                if (viewModelPoints != null) {
                    viewModelPointsGetValue = viewModelPoints.getValue();
                }

                // A missing view model, LiveData or value leaves the total at 0, so txtPoint shows
                // "0"; a total of 1250 becomes "1250".
                if (viewModelPointsGetValue != null) {
                    viewModelPointsGetValuePoints = viewModelPointsGetValue.getTotalPoints();
                }

                stringOfViewModelPointsGetValuePoints = java.lang.String.valueOf(viewModelPointsGetValuePoints);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelShowUnavailable = viewModel.getShowUnavailable();
                }
                // Id 4 pairs with case 4 and bit 0x10.
                updateLiveDataRegistration(4, viewModelShowUnavailable);

                if (viewModelShowUnavailable != null) {
                    viewModelShowUnavailableGetValue = viewModelShowUnavailable.getValue();
                }
                viewModelShowUnavailableUnboxed = ViewDataBinding.safeUnbox(viewModelShowUnavailableGetValue);
                if (viewModelShowUnavailableUnboxed) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }

                // Example: showUnavailable true gives summaryVisibility GONE and
                // unavailableVisibility VISIBLE; false or null gives the reverse.
                summaryVisibility = ((viewModelShowUnavailableUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                unavailableVisibility = ((viewModelShowUnavailableUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The unavailable state hides the app bar and pager and shows mboundView6, the
            // FrameLayout holding the unavailable include.
            this.appbar.setVisibility(summaryVisibility);
            this.viewPager.setVisibility(summaryVisibility);
            this.mboundView6.setVisibility(unavailableVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Mask 0x180 fires only on a new view model or a full rebind, so a LiveData change
            // alone does not resend the model to the status panes.
            this.statusPaneError.setViewModel(viewModel);
            this.newStatusPane.setLoyaltyDashboardViewModel(viewModel);
            this.nonNewStatusPane.setLoyaltyDashboardViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // This sets the visibility of the root view, so a false or missing showDashboard hides
            // the whole dashboard.
            this.mboundView0.setVisibility(dashboardVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Fixed strings, set only on a full rebind.
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.loyalty_sorry_we_are_coming_up_empty));
            this.mboundView11.setMessage(getRoot().getResources().getString(R.string.loyalty_mcd_currently_unable_please_check_back_later));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Goes through TextViewBindingAdapter.setText, which leaves the view untouched when
            // the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoint, stringOfViewModelPointsGetValuePoints);
        }
        // Runs each include's pending bindings after this binding's own values are set, including
        // the view model just handed to the status panes.
        executeBindingsOn(nonNewStatusPane);
        executeBindingsOn(newStatusPane);
        executeBindingsOn(statusPaneError);
        executeBindingsOn(mHistoryLabelView);
        executeBindingsOn(mboundView11);
    }
}
