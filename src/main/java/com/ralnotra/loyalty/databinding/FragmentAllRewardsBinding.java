/*
 * Declares the views of the all-rewards screen (an included header binding, a scroll view and the
 * reward list) plus a bindable AllRewardViewModel whose setter is left to the subclass.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.viewmodels.AllRewardViewModel;

public abstract class FragmentAllRewardsBinding extends ViewDataBinding {
    @NonNull
    public final AllRewardHeaderBinding header;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView rewardList;
    @Bindable
    public AllRewardViewModel viewModel;

    public FragmentAllRewardsBinding(final Object component, final View view, final int localFieldCount, final AllRewardHeaderBinding header, final NestedScrollView scrollView, final RecyclerView rewardList) {
        super(component, view, localFieldCount);
        // Makes the header a child of this binding, so rebind requests from the header are routed
        // through this one.
        setContainedBinding(this.header = header);
        this.scrollView = scrollView;
        this.rewardList = rewardList;
    }

    public abstract void setViewModel(@Nullable final AllRewardViewModel viewModel);
}
