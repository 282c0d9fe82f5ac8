/*
 * Binds the loyalty status pane, which shows a step progress bar and an included points layout,
 * and drives it from a LoyaltyDashboardViewModel. Setting the view model, a change in one of its
 * observed LiveData values, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * tied to them. The pane is visible only while the loading state and the error state are both
 * false. The included points layout gets the same view model and lifecycle owner, and it is
 * rebound at the end of every pass.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.RewardBindingAdapter;
import com.ralnotra.loyalty.model.LoyaltyPoints;
import com.ralnotra.loyalty.model.LoyaltyStore;
import com.ralnotra.loyalty.ui.StepProgressBar;
import com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel;

public class LayoutNonNewStatusPaneBindingImpl extends LayoutNonNewStatusPaneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. Slot 0 is the root ConstraintLayout, which includes
        // layout_points, and that included binding fills slot 2. Slot 1 is the progress bar, found
        // by its binding tag. Slots 3 to 7 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_points"}, new int[]{2}, new int[]{R.layout.layout_points});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_product_img, 3);
        sViewsWithIds.put(R.id.my_points_left, 4);
        sViewsWithIds.put(R.id.my_points_top, 5);
        sViewsWithIds.put(R.id.points_status_bar_left, 6);
        sViewsWithIds.put(R.id.points_status_bar_top, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutNonNewStatusPaneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // in the slot order declared by sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutNonNewStatusPaneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, matching ids 0 to 4 in onFieldChange.
        // Each cast takes its slot by the index assigned in the static block.
        super(bindingComponent, root, 5
            , (ImageView) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (LayoutPointsBinding) bindings[2]
            , (StepProgressBar) bindings[1]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.stepProgressBar.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set. With none set, the points read as 0 and the pane ends up visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment is enough here: 0x40 is the all-dirty bit, and every update mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included layout too, so both bindings refresh in the same pass.
        this.pointsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any own bit is set or the included points layout still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pointsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateLiveDataRegistration. Id 0 is the
        // included layout, and ids 1 to 4 are the error, loading, store and points LiveData
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedPointsLayout((LayoutPointsBinding) object, fieldId);
            case 1 :
                return onChangeHasError((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeStore((MutableLiveData<LoyaltyStore>) object, fieldId);
            case 4 :
                return onChangePoints((MutableLiveData<LoyaltyPoints>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its own bit only for a whole-object change (BR._all) and returns
     * true to ask for a rebind. Any other field id is ignored and returns false.
     */
    public final boolean onChangeIncludedPointsLayout(LayoutPointsBinding IncludedPointsLayout, int fieldId) {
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
    public final boolean onChangeIsLoading(MutableLiveData<Boolean> IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStore(MutableLiveData<LoyaltyStore> Store, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePoints(MutableLiveData<LoyaltyPoints> Points, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner to the included layout as well, so its LiveData observers
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.pointsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoyaltyDashboardViewModel(@Nullable LoyaltyDashboardViewModel LoyaltyDashboardViewModel) {
        // Bit 0x20 reruns every view-model-dependent branch in executeBindings, so loading, error,
        // store and points are all re-read from the new model and re-registered.
        this.mLoyaltyDashboardViewModel = LoyaltyDashboardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loyaltyDashboardViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock. A change that arrives during this pass
            // then sets fresh bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LoyaltyDashboardViewModel loyaltyDashboardViewModel = this.mLoyaltyDashboardViewModel;
        boolean isLoading = false;
        Boolean hasError = null;
        Boolean isLoading1 = null;
        int pointsTotalPoints = 0;
        boolean hasError1 = false;
        LoyaltyPoints points = null;
        LoyaltyStore store = null;
        // 0x7e covers every LiveData bit plus the model and all-dirty bits. 0x66 means loading,
        // error, model or all; 0x68 means store, model or all; 0x70 means points, model or all.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x66L) != 0) {
                MutableLiveData<Boolean> loyaltyDashboardViewModelLoadingState = null;
                if (loyaltyDashboardViewModel != null) {
                    loyaltyDashboardViewModelLoadingState = loyaltyDashboardViewModel.getLoadingState();
                }
                // Ties this LiveData to local field 2 so its changes reach onChangeIsLoading. With
                // no view model, nothing is observed under that id.
                updateLiveDataRegistration(2, loyaltyDashboardViewModelLoadingState);


                if (loyaltyDashboardViewModelLoadingState != null) {
                    isLoading1 = loyaltyDashboardViewModelLoadingState.getValue();
                }


                boolean unboxisLoading1 = false;

                // safeUnbox turns a null value into false, so an unset loading state counts as not
                // loading.
                unboxisLoading1 = ViewDataBinding.safeUnbox(isLoading1);
                if ((dirtyFlags & 0x66L) != 0) {
                    // 0x80 records "not loading" for this pass only, and it is what lets the error
                    // state be read below.
                    if (unboxisLoading1) {

                        dirtyFlags |= 0x100L;
                    } else {

                        dirtyFlags |= 0x80L;
                    }
                }


                isLoading = unboxisLoading1;

            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<LoyaltyStore> loyaltyDashboardViewModelLoyaltyStore = null;
                if (loyaltyDashboardViewModel != null) {
                    loyaltyDashboardViewModelLoyaltyStore = loyaltyDashboardViewModel.getLoyaltyStore();
                }
                updateLiveDataRegistration(3, loyaltyDashboardViewModelLoyaltyStore);

                if (loyaltyDashboardViewModelLoyaltyStore != null) {
                    // store stays null when there is no model or no value, and it is still passed
                    // to the tier description adapter below.
                    store = loyaltyDashboardViewModelLoyaltyStore.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<LoyaltyPoints> loyaltyDashboardViewModelLoyaltyPoints = null;
                if (loyaltyDashboardViewModel != null) {
                    loyaltyDashboardViewModelLoyaltyPoints = loyaltyDashboardViewModel.getLoyaltyPoints();
                }
                updateLiveDataRegistration(4, loyaltyDashboardViewModelLoyaltyPoints);

                if (loyaltyDashboardViewModelLoyaltyPoints != null) {
                    points = loyaltyDashboardViewModelLoyaltyPoints.getValue();
                }

                if (points != null) {
                    // With no points value the total stays 0, and the progress bar shows 0.
                    pointsTotalPoints = points.getTotalPoints();
                }
            }
        }
        // The error LiveData is read and registered only when loading is false. While loading, the
        // error value cannot change the result, because loading alone hides the pane.
        if ((dirtyFlags & 0x80L) != 0) {
            MutableLiveData<Boolean> hasDataOrError1 = null;
            if (loyaltyDashboardViewModel != null) {
                hasDataOrError1 = loyaltyDashboardViewModel.getErrorState();
            }
            updateLiveDataRegistration(1, hasDataOrError1);

            if (hasDataOrError1 != null) {
                hasError = hasDataOrError1.getValue();
            }

            hasError1 = ViewDataBinding.safeUnbox(hasError);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // Loading forces the hide case. If loading is false and error is true, this is true
            // and becomes false after the negation, so the pane is GONE. If error is false or
            // null, the pane is VISIBLE.
            if (isLoading) {
                hasError1 = true;
            }
            if ((dirtyFlags & 0x66L) != 0) {
                if (hasError1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // visible only when neither loading nor error is set
            hasError1 = !hasError1;
        }

        if ((dirtyFlags & 0x66L) != 0) {

            this.mboundView0.setVisibility((hasError1) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Hands the same view model to the included points layout whenever the model changes
            // or everything is invalidated.
            this.pointsLayout.setViewModel(loyaltyDashboardViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.stepProgressBar.setCurrentProgress(pointsTotalPoints);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the reward-tiers string resource and the current store, which may be null, to
            // RewardBindingAdapter for the progress bar.
            RewardBindingAdapter.setOfferTiersDescription(this.stepProgressBar, this.stepProgressBar.getResources().getString(R.string.loyalty_acs_the_reward_tiers), store);
        }
        // Runs the included layout's pending bindings in the same pass, after the view model it
        // may have received above.
        ViewDataBinding.executeBindingsOn(pointsLayout);
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
}
