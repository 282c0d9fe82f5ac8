/*
 * Binds the reward header to an AllRewardViewModel. The total reward count feeds the coin view and
 * the title strings, and hasMoreRewards chooses between the coin and the reward image and between
 * two titles. A LiveData<Boolean> of no-results hides the whole header. Bit 0x1 of mDirtyFlags
 * marks a change of that LiveData, 0x2 a new view model and 0x4 a full invalidation. Values from
 * plain getters are refreshed only for 0x2 or 0x4, while the root's visibility follows any bit.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;

public class AllRewardHeaderBindingImpl extends AllRewardHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 4 to 7 are guidelines found by id. Slot 1 is the coin view, 2 the reward image, 3 the
     * title and 0 the root.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.guideline_coin_left, 4);
        viewIndexMap.put(R.id.guideline_coin_right, 5);
        viewIndexMap.put(R.id.guideline_title_left, 6);
        viewIndexMap.put(R.id.guideline_title_right, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AllRewardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, three bound views and four guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexMap));
    }
    public AllRewardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the noResults LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.ralnotra.loyalty.ui.CoinView) bindings[1]
            , (com.ralnotra.mcduikit.widget.McDAppCompatTextView) bindings[3]
            );
        this.rewardImage.setTag(null);
        this.coinView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind sets every view even before a view model
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x6 and 0x7 in executeBindings, so all views are
                // rewritten.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only rewardViewModel belongs to this layout. Any other id returns false.
        if (BR.rewardViewModel == variableId) {
            setViewModel((com.ralnotra.loyalty.viewmodels.AllRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralnotra.loyalty.viewmodels.AllRewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the totals, hasMoreRewards and the noResults
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rewardViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the noResults LiveData. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNoResults, int fieldId) {
        // Only a BR._all change sets bit 0x1. That bit alone refreshes just the root visibility,
        // because the totals and hasMoreRewards are read only under 0x6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change during the update triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleViewGetResourcesGetStringLoyaltyPointRewardUnavailableJavaLangString = null;
        com.ralnotra.loyalty.viewmodels.AllRewardViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalRewards = null;
        int viewModelHasMoreRewardsViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelNoResultsValue = null;
        java.lang.String titleViewGetResourcesGetStringLoyaltyPointRewardJavaLangString = null;
        int viewModelHasMoreRewardsViewGONEViewVISIBLE = 0;
        java.lang.String titleViewContentDescription = null;
        int viewModelTotalRewards1 = 0;
        boolean viewModelHasMoreRewards = false;
        java.lang.String coinViewGetResourcesGetStringLoyaltyPointsViewModelTotalRewardsJavaLangString = null;
        boolean viewModelNoResultsSafeUnbox = false;
        int viewModelNoResultsValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoResults = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The totals and hasMoreRewards come from getters that nothing observes, so they are
            // reread only when a view model is set or everything is invalidated, not when the
            // LiveData fires.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalRewards
                        viewModelTotalRewards1 = viewModel.getTotalRewards();
                        // read viewModel.hasMoreRewards()
                        viewModelHasMoreRewards = viewModel.hasMoreRewards();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    // When more rewards exist this sets 0x10 and 0x40, which later gate formatting
                    // of the reward and reward-unavailable strings. On the false branch neither
                    // bit is set, so those String.format calls are skipped.
                    if(viewModelHasMoreRewards) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        if((dirtyFlags & 0x6L) != 0) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                        if((dirtyFlags & 0x6L) != 0) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }
                }


                    // read String.format(coinView.getResources().getString(R.string.loyalty_points), viewModel.totalRewards)
                    coinViewGetResourcesGetStringLoyaltyPointsViewModelTotalRewardsJavaLangString = java.lang.String.format(coinView.getResources().getString(R.string.loyalty_points), viewModelTotalRewards1);
                    // read String.valueOf(viewModel.totalRewards)
                    viewModelTotalRewards = java.lang.String.valueOf(viewModelTotalRewards1);

                    // read viewModel.hasMoreRewards() ? View.GONE : View.VISIBLE
                    viewModelHasMoreRewardsViewGONEViewVISIBLE = ((viewModelHasMoreRewards) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasMoreRewards() ? View.VISIBLE : View.GONE
                    viewModelHasMoreRewardsViewVISIBLEViewGONE = ((viewModelHasMoreRewards) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // A null view model leaves noResults null, and slot 0 is then pointed at no
                // LiveData. safeUnbox turns the missing value into false, so the header stays
                // VISIBLE.
                if (viewModel != null) {
                    // read viewModel.noResults
                    viewModelNoResults = viewModel.getNoResults();
                }
                updateLiveDataRegistration(0, viewModelNoResults);


                if (viewModelNoResults != null) {
                    // read viewModel.noResults.getValue()
                    viewModelNoResultsValue = viewModelNoResults.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.noResults.getValue())
                viewModelNoResultsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoResultsValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNoResultsSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read ViewDataBinding.safeUnbox(viewModel.noResults.getValue()) ? View.GONE : View.VISIBLE
                viewModelNoResultsValueViewGONEViewVISIBLE = ((viewModelNoResultsSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with a total of 3 and more rewards available, the loyalty_point_reward format
        // string is filled with the integer 3 to form the title text.
        if ((dirtyFlags & 0x10L) != 0) {
                // read String.format(titleView.getResources().getString(R.string.loyalty_point_reward), viewModel.totalRewards)
                titleViewGetResourcesGetStringLoyaltyPointRewardJavaLangString = java.lang.String.format(titleView.getResources().getString(R.string.loyalty_point_reward), viewModelTotalRewards1);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read String.format(titleView.getResources().getString(R.string.loyalty_point_reward_unavailable), viewModel.totalRewards)
                titleViewGetResourcesGetStringLoyaltyPointRewardUnavailableJavaLangString = java.lang.String.format(titleView.getResources().getString(R.string.loyalty_point_reward_unavailable), viewModelTotalRewards1);
        }

        java.lang.String titleViewText = null;
        // With hasMoreRewards true, the title text and its description are the two formatted
        // strings. With false, both use the loyalty_pick_reward string.
        if ((dirtyFlags & 0x6L) != 0) {
            titleViewText = viewModelHasMoreRewards ? (titleViewGetResourcesGetStringLoyaltyPointRewardJavaLangString) : (titleView.getResources().getString(R.string.loyalty_pick_reward));
            titleViewContentDescription = viewModelHasMoreRewards ? (titleViewGetResourcesGetStringLoyaltyPointRewardUnavailableJavaLangString) : (titleView.getResources().getString(R.string.loyalty_pick_reward));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The reward image and the coin view have opposite visibility: more rewards shows the
            // image and hides the coin, and otherwise the reverse.
            this.rewardImage.setVisibility(viewModelHasMoreRewardsViewVISIBLEViewGONE);
            // The coin text is the plain count from String.valueOf, for example "3". Its content
            // description uses the loyalty_points format with the same number.
            this.coinView.setCoinText(viewModelTotalRewards);
            this.coinView.setVisibility(viewModelHasMoreRewardsViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewText);
                // Limits setContentDescription to API level 4 and above.
                if (getBuildSdkInt() >= 4) {
                    this.coinView.setContentDescription(coinViewGetResourcesGetStringLoyaltyPointsViewModelTotalRewardsJavaLangString);
                    this.titleView.setContentDescription(titleViewContentDescription);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // noResults true hides the whole header with GONE. False or null shows it.
            this.rootLayout.setVisibility(viewModelNoResultsValueViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
