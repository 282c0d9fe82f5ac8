/*
 * Declares the views of the all-bonus screen (an included header binding, a scroll view and the
 * bonus list) plus a bindable AllBonusViewModel whose setter the subclass implements.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.viewmodels.AllBonusViewModel;

public abstract class FragmentAllBonusBinding extends ViewDataBinding {
    @NonNull
    public final AllBonusHeaderBinding header;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView bonusList;
    @Bindable
    public AllBonusViewModel viewModel;

    public FragmentAllBonusBinding(final Object component, final View view, final int localFieldCount, final AllBonusHeaderBinding header, final NestedScrollView scrollView, final RecyclerView bonusList) {
        super(component, view, localFieldCount);
        // Registers the header as a child binding, so rebind requests from the header are routed
        // through this binding.
        setContainedBinding(this.header = header);
        this.scrollView = scrollView;
        this.bonusList = bonusList;
    }

    public abstract void setViewModel(@Nullable final AllBonusViewModel viewModel);
}
