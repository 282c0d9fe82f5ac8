/*
 * Binds the dashboard redeem layout to a LoyaltyDashboardViewModel through four observed LiveData
 * values: placeholder visibility, redeem tabs, active rewards and status. Each LiveData change, a
 * new view model, or invalidateAll sets a bit in dirtyFlags under this object's lock and requests
 * a rebind. executeBindings takes and clears the bits, re-reads and re-registers only the LiveData
 * whose mask matches, then updates the status text, both recycler views and the placeholder view.
 * Each view is written only when one of its inputs changed.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.RewardBindingAdapter;
import com.ralnotra.loyalty.model.ActiveRewards;
import com.ralnotra.loyalty.model.RedeemTabModel;
import com.ralnotra.loyalty.ui.ParentRecyclerView;
import com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

import java.util.List;

public class FragmentDashboardRedeemBindingImpl extends FragmentDashboardRedeemBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The two guidelines have no binding expressions and take slots 5 and 6, after slots 0–4
		// used by the bound views.
		sViewsWithIds.put( R.id.guideline_unavailable_start, 5);
		sViewsWithIds.put( R.id.guideline_rcl_top, 6);
	}
	// views
	@NonNull
	public final McDAppCompatTextView statusText;

	public FragmentDashboardRedeemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The slot count of 7 covers indices 0–6, the highest being guideline_rcl_top at 6.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	public FragmentDashboardRedeemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 4 reserves the observable slots 0 (placeholderVisible), 1
		// (redeemTabs), 2 (activeRewards) and 3 (status).
		super(bindingComponent, root, 4
				, (Guideline) bindings[6]
				, (Guideline) bindings[5]
				, (NestedScrollView) bindings[0]
				, (ParentRecyclerView) bindings[1]
				, (ParentRecyclerView) bindings[3]
				, (View) bindings[2]
		);
		this.statusText = (McDAppCompatTextView) bindings[4];
		this.statusText.setTag(null);
		this.scrollView.setTag(null);
		this.activeRewardsList.setTag(null);
		this.redeemTabList.setTag(null);
		this.placeholderView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Marks every binding as dirty and schedules a rebind.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x20 lies in all four masks 0x31, 0x32, 0x34 and 0x38, so the first pass reads
			// every LiveData value.
			this.dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	/**
	 * @return true if there are binding updates not yet applied
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		// Slot ids do not follow the order of the handler methods: 0 is placeholder visibility
		// (bit 0x1), 1 is redeem tabs (0x2), 2 is active rewards (0x4) and 3 is status (0x8).
		switch (localFieldId) {
			case 0 :
				return onChangePlaceholderVisible((MutableLiveData<Boolean>) variable, fieldId);
			case 1 :
				return onChangeRedeemTabs((MutableLiveData<List<RedeemTabModel>>) variable, fieldId);
			case 2 :
				return onChangeActiveRewards((MutableLiveData<ActiveRewards>) variable, fieldId);
			case 3 :
				return onChangeStatus((MutableLiveData<Boolean>) variable, fieldId);
		}
		return false;
	}
	public final boolean onChangeActiveRewards(MutableLiveData<ActiveRewards> mActiveRewards, int fieldId) {
		switch (fieldId) {
			// Only BR._all marks a change; any other field id returns false and leaves the flags
			// alone.
			case BR._all :
				synchronized(this) {
					this.dirtyFlags |= 0x4L;
				}
				return true;
		}
		return false;
	}
	public final boolean onChangeStatus(MutableLiveData<Boolean> mStatus, int fieldId) {
		switch (fieldId) {
			case BR._all :
				synchronized(this) {
					this.dirtyFlags |= 0x8L;
				}
				return true;
		}
		return false;
	}
	public final boolean onChangeRedeemTabs(MutableLiveData<List<RedeemTabModel>> mRedeemTabs, int fieldId) {
		switch (fieldId) {
			case BR._all :
				synchronized(this) {
					this.dirtyFlags |= 0x2L;
				}
				return true;
		}
		return false;
	}
	public final boolean onChangePlaceholderVisible(MutableLiveData<Boolean> mPlaceholderVisible, int fieldId) {
		switch (fieldId) {
			case BR._all :
				synchronized(this) {
					this.dirtyFlags |= 0x1L;
				}
				return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.loyaltyDashboardViewModel == variableId) {
			setViewModel((LoyaltyDashboardViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable LoyaltyDashboardViewModel viewModel) {
		this.mLoyaltyDashboardViewModel = viewModel;
		synchronized (this) {
			// Bit 0x10 is in all four masks, so replacing the view model re-reads every LiveData
			// value and moves all four observers.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.loyaltyDashboardViewModel);
		super.requestRebind();
	}

	/**
	 * Applies the pending data changes to the views.
	 */
	@Override
	public void executeBindings() {
		long _dirtyFlags = 0;
		synchronized(this) {
			// The flags are taken and cleared under the lock, so changes that arrive during this
			// pass set fresh bits and trigger another pass.
			_dirtyFlags = dirtyFlags;
			dirtyFlags = 0;
		}
		int mPlaceholderVisibleViewGONEViewVISIBLE = 0;
		LoyaltyDashboardViewModel viewModel = mLoyaltyDashboardViewModel;
		List<RedeemTabModel> mRedeemTabsGetValue = null;
		boolean jboolean = false;
		ActiveRewards mActiveRewardsGetValue = null;
		MutableLiveData<ActiveRewards> mActiveRewards1 = null;
		MutableLiveData<Boolean> mStatus = null;
		MutableLiveData<List<RedeemTabModel>> mRedeemTabs = null;
		MutableLiveData<Boolean> mPlaceholderVisible1 = null;
		Boolean mPlaceholderVisibleGetValue = null;
		int mStatusViewGONEViewVISIBLE = 0;
		Boolean mStatusGetValue = null;

		// 0x3f covers the six input bits: four LiveData values, the view model and invalidate-all.
		if ((_dirtyFlags & 0x3f) != 0) {


			// 0x31 = 0x1 | 0x10 | 0x20: placeholder visibility changed, the view model was
			// replaced, or everything was invalidated.
			if ((_dirtyFlags & 0x31) != 0) {

				if (viewModel != null) {
					// read viewModel.placeholderVisible
					mPlaceholderVisible1 = viewModel.getPlaceholderVisible();
				}
				// Also runs with null, so slot 0 tracks the current view model even when it is
				// absent.
				updateLiveDataRegistration(0, mPlaceholderVisible1);


				if (mPlaceholderVisible1 != null) {
					// read Boolean::getValue()
					mPlaceholderVisibleGetValue = mPlaceholderVisible1.getValue();
				}
				// jboolean is reused for status further down; the placeholder result is kept in
				// its own int before that happens. A null value counts as false and hides the
				// placeholder.
				jboolean = ViewDataBinding.safeUnbox(mPlaceholderVisibleGetValue);
				if ((_dirtyFlags & 0x31) != 0) {
					if (jboolean) {
						_dirtyFlags |= 0x80L;
					}
					else {
						_dirtyFlags |= 0x40L;
					}
				}


				// read placeholderVisible ? View.VISIBLE : View.GONE
				mPlaceholderVisibleViewGONEViewVISIBLE = ((jboolean) ? (View.VISIBLE) : (View.GONE));
			}
			// 0x32 = 0x2 | 0x10 | 0x20.
			if ((_dirtyFlags & 0x32) != 0) {

				if (viewModel != null) {
					// read viewModel.redeemTabs
					mRedeemTabs = viewModel.getRedeemTabs();
				}
				updateLiveDataRegistration(1, mRedeemTabs);


				if (mRedeemTabs != null) {
					// read List<RedeemTabModel>::getValue()
					mRedeemTabsGetValue = mRedeemTabs.getValue();
				}
			}
			// 0x34 = 0x4 | 0x10 | 0x20.
			if ((_dirtyFlags & 0x34) != 0) {

				if (viewModel != null) {
					// read viewModel.activeRewards
					mActiveRewards1 = viewModel.getActiveRewards();
				}
				updateLiveDataRegistration(2, mActiveRewards1);


				if (mActiveRewards1 != null) {
					// read ActiveRewards::getValue()
					mActiveRewardsGetValue = mActiveRewards1.getValue();
				}
			}
			// 0x38 = 0x8 | 0x10 | 0x20.
			if ((_dirtyFlags & 0x38) != 0) {

				if (viewModel != null) {
					// read viewModel.status
					mStatus = viewModel.getStatus();
				}
				updateLiveDataRegistration(3, mStatus);


				if (mStatus != null) {
					// read Boolean::getValue()
					mStatusGetValue = mStatus.getValue();
				}
				// Overwrites the placeholder's boolean; null status unboxes to false, giving GONE.
				jboolean = ViewDataBinding.safeUnbox(mStatusGetValue);
				if ((_dirtyFlags & 0x38) != 0) {
					if (jboolean) {
						_dirtyFlags |= 0x200L;
					}
					else {
						_dirtyFlags |= 0x100L;
					}
				}


				// read status ? View.VISIBLE : View.GONE
				mStatusViewGONEViewVISIBLE = ((jboolean) ? (View.VISIBLE) : (View.GONE));
			}
		}
		// batch finished
		if ((_dirtyFlags & 0x38L) != 0) {

			// Example: if only status changed (bits 0x8), only this call runs and the lists and
			// placeholder are left as they were.
			this.statusText.setVisibility(mStatusViewGONEViewVISIBLE);
		}
		if ((_dirtyFlags & 0x34L) != 0) {

			// Receives null when there is no view model or the LiveData holds no value.
			RewardBindingAdapter.setActiveRewards(this.activeRewardsList, mActiveRewardsGetValue);
		}
		if ((_dirtyFlags & 0x32L) != 0) {

			RewardBindingAdapter.setItems(this.redeemTabList, mRedeemTabsGetValue);
		}
		if ((_dirtyFlags & 0x31L) != 0) {

			// Example: placeholderVisible true gives VISIBLE; false or null gives GONE.
			this.placeholderView.setVisibility(mPlaceholderVisibleViewGONEViewVISIBLE);
		}
	}
	// dirty flag
	public long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.placeholderVisible
        flag 1 (0x2L): viewModel.redeemTabs
        flag 2 (0x4L): viewModel.activeRewards
        flag 3 (0x8L): viewModel.status
        flag 4 (0x10L): mLoyaltyDashboardViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): placeholderVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): placeholderVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): status ? View.VISIBLE : View.GONE
        flag 9 (0x200L): status ? View.VISIBLE : View.GONE
    flag mapping end*/
}
