/*
 * Binds an AllRewardViewModel to the all-rewards screen: its reward LiveData fills the
 * RecyclerView, and the view model is forwarded to the included header binding. Observed slot 0 is
 * the header and slot 1 is the reward LiveData. The dirty bits are 0x1 header changed, 0x2 reward
 * data changed, 0x4 view model set and 0x8 full refresh. executeBindings takes and clears the
 * bits, re-reads the LiveData for 0x2, 0x4 or 0x8, gives the header the view model for 0x4 or 0x8,
 * and then runs the header's pending bindings.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.RewardBindingAdapter;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.viewmodels.AllRewardViewModel;

import java.util.List;

public class FragmentAllRewardsBindingImpl extends FragmentAllRewardsBinding {

    /**
     * Describes one include: the header layout inside the view at slot 1, with its binding placed
     * at slot 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Null because every view is reached by tag or through the include.
     */
    @Nullable
    public static final SparseIntArray idToIndex;

    // Bit set of bindings still to be executed; -1 marks everything as dirty.
    public long dirtyFlags = -1L;

    /**
     * Slot 1, the container that holds the header include; slot 0 is the scroll view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentAllRewardsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Uses four slots: the scroll view, the container, the reward list and the header binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, FragmentAllRewardsBindingImpl.includedLayouts, FragmentAllRewardsBindingImpl.idToIndex));
    }

    public FragmentAllRewardsBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 2 observed fields are the header (slot 0) and the reward LiveData (slot 1).
        super(bindingComponent, view, 2, (AllRewardHeaderBinding) array[3], (NestedScrollView) array[0], (RecyclerView) array[2]);
        this.rootLayout = (ConstraintLayout) array[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.rewardList.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both the 0xe and 0xc masks, so the first pass loads the list and sets the
            // header's view model.
            this.dirtyFlags = 8L;
        }
        // The header tracks its own dirty bits, so it needs its own invalidation.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner for its own observing.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable final AllRewardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass reload the reward source and re-pass the view model to
            // the header.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.allRewardViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any id other than BR.allRewardViewModel returns false.
        if (BR.allRewardViewModel == variableId) {
            this.setViewModel((AllRewardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData<List<LoyaltyReward>> liveData;
        List<LoyaltyReward> value;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AllRewardViewModel viewModel = this.viewModel;
        boolean b = false;
        value = null;
        // The mask 0xe is 0x2 | 0x4 | 0x8: new reward data, a new view model or a full refresh.
        // The header bit 0x1 is excluded.
        if ((dirtyFlags & 0xeL) != 0x0L) {
            if (viewModel != null) {
                liveData = viewModel.getRewards();
            }
            else {
                liveData = null;
            }
            // Observation slot 1 is moved to the current LiveData, or cleared when it is null, so
            // emissions reach onFieldChange with slot 1.
            this.updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
                value = liveData.getValue();
            }
            // The list is set even when the value is null.
            b = true;
        }
        // The mask 0xc is 0x4 | 0x8, so a data-only change leaves the header's view model alone.
        if ((dirtyFlags & 0xcL) != 0x0L) {
            this.header.setViewModel(viewModel);
        }
        if (b) {
            RewardBindingAdapter.setRecyclerData(this.rewardList, value);
        }
        // Runs any pending header bindings after the header's view model has been updated above.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Header work is counted as well, since it runs from this binding's pass.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The slots are swapped compared with the bonus screen: 1 is the reward LiveData and 0 is
        // the header binding.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeRewardData((MutableLiveData<List<LoyaltyReward>>) o, n2);
            }
            case 0: {
                return this.onChangeHeader((AllRewardHeaderBinding) o, n2);
            }
        }
    }

    public final boolean onChangeHeader(final AllRewardHeaderBinding allRewardHeaderBinding, final int n) {
        // Only whole-object notifications set the header bit.
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Example: a new reward list sets 0x2. Then 0x2 & 0xe is nonzero, so the list refreshes, and
     * 0x2 & 0xc is zero, so the header keeps its view model.
     */
    public final boolean onChangeRewardData(final MutableLiveData<List<LoyaltyReward>> mutableLiveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(4)).setIncludes(1, new String[] { "all_reward_header" }, new int[] { 3 }, new int[] { R.layout.all_reward_header });
        // No view is found by id.
        idToIndex = null;
    }
}
