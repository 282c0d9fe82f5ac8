/*
 * Binds the bonus header layout to an AllBonusViewModel, whose store id and LiveData of a
 * LoyaltyBonus drive the coin view and the title text. Bits of mDirtyFlags record what changed:
 * 0x1 when the observed bonus LiveData changes, 0x2 when a new view model is set, and 0x4 for a
 * full invalidation. setViewModel and onChangeData only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock and refreshes only the views
 * those bits cover.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;

public class AllBonusHeaderBindingImpl extends AllBonusHeaderBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * Slot 0 is the root, and slots 1 and 2 (coin view and title text) are the bound views handled
     * in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.guideline_coin_left, 3);
        viewIndexMap.put(R.id.guideline_coin_right, 4);
        viewIndexMap.put(R.id.guideline_title_left, 5);
        viewIndexMap.put(R.id.guideline_title_right, 6);
        viewIndexMap.put(R.id.txt_title, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AllBonusHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slot 0 for the root plus slots 1 to 7 read in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexMap));
    }
    public AllBonusHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its only slot, 0, is the bonus LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.ralnotra.loyalty.ui.CoinView) bindings[1]
            , (com.ralnotra.mcduikit.widget.McDAppCompatTextView) bindings[7]
            , (com.ralnotra.mcduikit.widget.McDAppCompatTextView) bindings[2]
            );
        // Clears the binding tags once the views are resolved, so the tag no longer carries
        // binding data.
        this.coinView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone lies inside both masks used in
                // executeBindings (0x7 and 0x6), so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views do not yet reflect the current data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than bonusViewModel, so callers can tell the variable is not
     * part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bonusViewModel == variableId) {
            setViewModel((com.ralnotra.loyalty.viewmodels.AllBonusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralnotra.loyalty.viewmodels.AllBonusViewModel ViewModel) {
        // Bit 0x2 makes the next executeBindings reread the store id and the bonus LiveData.
        // notifyPropertyChanged informs observers of this binding's own bindable property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bonusViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other id returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<com.ralnotra.loyalty.model.LoyaltyBonus>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(androidx.lifecycle.MutableLiveData<com.ralnotra.loyalty.model.LoyaltyBonus> ViewModelData, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true tells the base class to
        // schedule a rebind.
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
        // Copies the flags and zeroes them under the lock, so a change arriving while the views
        // update sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOfferValueNotZero = false;
        com.ralnotra.loyalty.viewmodels.AllBonusViewModel viewModel = mViewModel;
        java.lang.String viewModelStoreId = null;
        java.lang.Integer bonusOfferValue = null;
        androidx.lifecycle.LiveData<com.ralnotra.loyalty.model.LoyaltyBonus> viewModelData = null;
        java.lang.String bonusOfferExclusion = null;
        com.ralnotra.loyalty.model.LoyaltyBonus bonus = null;

        // Any of the three bits triggers a recompute. The store id is read only for 0x2 or 0x4,
        // because a LiveData change alone (0x1) cannot change it.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.storeId
                    viewModelStoreId = viewModel.getStoreId();
                }
                if (viewModel != null) {
                    // read viewModel.bonus
                    viewModelData = viewModel.getBonus();
                }
                // Points observer slot 0 at the LiveData the current view model returns, or at
                // nothing when there is no view model. Later changes of that LiveData return
                // through onFieldChange.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.bonus.getValue()
                    bonus = viewModelData.getValue();
                }


                if (bonus != null) {
                    // read viewModel.bonus.getValue().getOfferValue()
                    bonusOfferValue = bonus.getOfferValue();
                    // read viewModel.bonus.getValue().getOfferExclusion()
                    bonusOfferExclusion = bonus.getOfferExclusion();
                }


                // read viewModel.bonus.getValue().getOfferValue() != 0
                viewModelOfferValueNotZero = androidx.databinding.ViewDataBinding.safeUnbox(bonusOfferValue) != 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelOfferValueNotZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: a bonus with offer value 50 gives VISIBLE. A null view model, null LiveData
        // value or null offer value is unboxed by safeUnbox to 0 and gives GONE.
        int viewModelOfferValueViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelOfferValueViewVISIBLEViewGONE = viewModelOfferValueNotZero ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The content description follows only bits 0x2 and 0x4, matching the condition under
        // which the store id is read.
        if ((dirtyFlags & 0x6L) != 0) {
            // Limits setContentDescription to API level 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.coinView.setContentDescription(viewModelStoreId);
            }
        }
        // Runs for any bit. With no bonus the coin is hidden, setCoinBonus receives null, and the
        // title text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            this.coinView.setVisibility(viewModelOfferValueViewVISIBLEViewGONE);
            com.ralnotra.loyalty.adapter.RewardBindingAdapter.setCoinBonus(this.coinView, bonus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bonusOfferExclusion);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
