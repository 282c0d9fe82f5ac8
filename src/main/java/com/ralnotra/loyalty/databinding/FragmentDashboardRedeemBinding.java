/*
 * Declares the typed binding for the dashboard redeem layout. It holds final references to the
 * layout's two guidelines, its scroll view, two ParentRecyclerViews and a placeholder view, plus
 * the bindable view model and a contract field. The static inflate methods inflate
 * fragment_dashboard_redeem with no parent and cast the result to this type. Subclasses supply
 * setViewModel together with the rebind logic.
 */
package com.ralnotra.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract;
import com.ralnotra.loyalty.ui.ParentRecyclerView;
import com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel;

public abstract class FragmentDashboardRedeemBinding extends ViewDataBinding {

	@NonNull
	public final Guideline guidelineRclTop;

	@NonNull
	public final Guideline guidelineUnavailableStart;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final ParentRecyclerView activeRewardsList;

	@NonNull
	public final ParentRecyclerView redeemTabList;

	@NonNull
	public final View placeholderView;

	/**
	 * Written by the subclass's setViewModel, which also marks the view model dirty and requests a
	 * rebind.
	 */
	@Bindable
	public LoyaltyDashboardViewModel mLoyaltyDashboardViewModel;

	public LoyaltyRedeemTabContract mContract;

	public FragmentDashboardRedeemBinding(Object bindingComponent, View root, int localFieldCount
			, Guideline guidelineRclTop
			, Guideline guidelineUnavailableStart
			, NestedScrollView scrollView
			, ParentRecyclerView activeRewardsList
			, ParentRecyclerView redeemTabList
			, View placeholderView
	) {
		super(bindingComponent, root, localFieldCount);
		this.guidelineRclTop = guidelineRclTop;
		this.guidelineUnavailableStart = guidelineUnavailableStart;
		this.scrollView = scrollView;
		this.activeRewardsList = activeRewardsList;
		this.redeemTabList = redeemTabList;
		this.placeholderView = placeholderView;
	}
	public abstract void setViewModel(@Nullable LoyaltyDashboardViewModel viewModel);

	/** The screen that the tiles' taps and impressions go to. */
	public void setContract(@Nullable LoyaltyRedeemTabContract contract) {
		mContract = contract;
	}

	@NonNull
	public static FragmentDashboardRedeemBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates using the default binding component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentDashboardRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Passing no parent with attachToParent false leaves attaching the root view to the
		// caller; the cast relies on the layout mapping to this binding class.
		return (FragmentDashboardRedeemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_redeem, null, false, bindingComponent);
	}
}
