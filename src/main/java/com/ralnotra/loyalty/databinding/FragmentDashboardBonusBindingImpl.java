/*
 * Binds a dashboard bonus layout to a LoyaltyDashboardViewModel. The constructor maps the inflated
 * view tree into a slot array, casts the slots into view fields and marks everything dirty.
 * Setting the view model, or a change in one of its two observed LiveData values, sets a bit in
 * dirtyFlags under this object's lock and requests a rebind. executeBindings then takes and clears
 * the bits, reads only the LiveData whose bits are set, re-registers its observers, and pushes the
 * bonus list into the RecyclerView and the empty flag into the unavailable text's visibility.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.RewardBindingAdapter;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel;
import com.ralnotra.mcduikit.widget.McDTextView;

import java.util.List;

public class FragmentDashboardBonusBindingImpl extends FragmentDashboardBonusBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Maps the ids of views that have no binding expression to slots 3–6, after slots 0–2 used
		// by the root, the list and the text; the constructor hands these slots to the superclass
		// as the four guidelines.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.guideline_unavailable_start, 3);
		sViewsWithIds.put( R.id.guideline_rcl_top, 4);
		sViewsWithIds.put( R.id.guideline_rcl_left, 5);
		sViewsWithIds.put( R.id.guildeline_left, 6);
	}
	// views
	@NonNull
	public final ConstraintLayout mboundView0;
	@NonNull
	public final McDTextView unavailableText;

	public FragmentDashboardBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The slot count of 7 must exceed the highest slot index used, which is 6 in
		// sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	public FragmentDashboardBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 2 reserves the observable slots 0 (bonus list) and 1 (empty
		// flag), matching the ids used by onFieldChange and updateLiveDataRegistration.
		super(bindingComponent, root, 2
				, (Guideline) bindings[5]
				, (Guideline) bindings[4]
				, (Guideline) bindings[3]
				, (Guideline) bindings[6]
				, (RecyclerView) bindings[1]
		);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the tag that mapBindings used to locate this bound view.
		this.mboundView0.setTag(null);
		this.unavailableText = (McDTextView) bindings[2];
		this.unavailableText.setTag(null);
		this.bonusList.setTag(null);
		// Associates this binding with root so it can later be looked up from the view.
		setRootTag(root);
		// Sets only bit 0x8, which lies inside both masks 0xd and 0xe, so the first
		// executeBindings reads both LiveData values.
		invalidateAll();
	}

	/**
	 * Marks every binding as dirty and schedules a rebind.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 0x8L;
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
		// The local field id is the slot given to updateLiveDataRegistration: 0 is the bonus list
		// and 1 is the empty flag; any other id reports no change.
		switch (localFieldId) {
			case 0 :
				return onChangeBonusList((MutableLiveData<List<LoyaltyBonus>>) variable, fieldId);
			case 1 :
				return onChangeEmptyVisible((MutableLiveData<Boolean>) variable, fieldId);
		}
		return false;
	}
	public final boolean onChangeBonusList(MutableLiveData<List<LoyaltyBonus>> mBonusList, int fieldId) {
		switch (fieldId) {
			// Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field
			// id leaves the flags alone and returns false.
			case BR._all :
				synchronized(this) {
					this.dirtyFlags |= 0x1L;
				}
				return true;
		}
		return false;
	}
	public final boolean onChangeEmptyVisible(MutableLiveData<Boolean> mNoBonus, int fieldId) {
		switch (fieldId) {
			case BR._all :
				synchronized(this) {
					// Bit 0x2 marks the empty flag as changed, which falls only inside mask 0xe,
					// so only the text visibility is recomputed.
					this.dirtyFlags |= 0x2L;
				}
				return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any id other than loyaltyDashboardViewModel is rejected with false, so the caller can
		// tell that the variable does not belong to this layout.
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
			// Bit 0x4 lies in both masks 0xd and 0xe, so a new view model makes executeBindings
			// re-read both LiveData values and move both observers to the new instances.
			dirtyFlags |= 0x4L;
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
			// The flags are copied and cleared under the lock, so a change that arrives while
			// views are being updated sets new bits and causes another pass instead of being lost.
			_dirtyFlags = dirtyFlags;
			dirtyFlags = 0;
		}
		Boolean mNoBonusGetValue = null;
		int mNoBonusViewGONEViewVISIBLE = 0;
		List<LoyaltyBonus> mBonusListGetValue = null;
		boolean jboolean = false;
		LoyaltyDashboardViewModel viewModel = mLoyaltyDashboardViewModel;
		MutableLiveData<Boolean> mNoBonus = null;
		MutableLiveData<List<LoyaltyBonus>> mBonusList = null;

		// 0xf covers the four input bits: list, empty flag, view model and invalidate-all.
		if ((_dirtyFlags & 0xf) != 0) {


			// 0xd = 0x1 | 0x4 | 0x8: the list changed, the view model was replaced, or everything
			// was invalidated.
			if ((_dirtyFlags & 0xd) != 0) {

				if (viewModel != null) {
					// read viewModel.getBonusList()
					mBonusList = viewModel.getBonusList();
				}
				// Runs even when mBonusList is null, so the slot 0 observer follows the current
				// view model, including a null one.
				updateLiveDataRegistration(0, mBonusList);


				if (mBonusList != null) {
					// read List<LoyaltyBonus>::getValue()
					mBonusListGetValue = mBonusList.getValue();
				}
			}
			// 0xe = 0x2 | 0x4 | 0x8: the empty flag changed, the view model was replaced, or
			// everything was invalidated.
			if ((_dirtyFlags & 0xe) != 0) {

				if (viewModel != null) {
					// read viewModel.getNoBonus()
					mNoBonus = viewModel.getNoBonus();
				}
				updateLiveDataRegistration(1, mNoBonus);


				if (mNoBonus != null) {
					// read Boolean::getValue()
					mNoBonusGetValue = mNoBonus.getValue();
				}
				// A null view model, null LiveData or null value all unbox to false.
				jboolean = ViewDataBinding.safeUnbox(mNoBonusGetValue);
				if ((_dirtyFlags & 0xe) != 0) {
					if (jboolean) {
						_dirtyFlags |= 0x20L;
					}
					else {
						_dirtyFlags |= 0x10L;
					}
				}


				// read noBonus ? View.VISIBLE : View.GONE
				mNoBonusViewGONEViewVISIBLE = ((jboolean) ? (View.VISIBLE) : (View.GONE));
			}
		}
		// batch finished
		if ((_dirtyFlags & 0xeL) != 0) {

			// Visibility is written only when one of its inputs changed; otherwise the text keeps
			// its previous visibility.
			this.unavailableText.setVisibility(mNoBonusViewGONEViewVISIBLE);
		}
		if ((_dirtyFlags & 0xdL) != 0) {

			// The adapter receives null when there is no view model or the LiveData holds no
			// value.
			RewardBindingAdapter.setItems(this.bonusList, mBonusListGetValue);
		}
	}
	// dirty flag
	public long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): bonusList
        flag 1 (0x2L): noBonus
        flag 2 (0x4L): mLoyaltyDashboardViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): noBonus ? View.VISIBLE : View.GONE
        flag 5 (0x20L): noBonus ? View.VISIBLE : View.GONE
    flag mapping end*/
}
