/*
 * Binds an AllBonusViewModel to the all-bonus screen: its bonus-product LiveData fills the
 * RecyclerView, and the view model is passed on to the included header binding. Observed slot 0 is
 * the LiveData and slot 1 is the header. The dirty bits are 0x1 data changed, 0x2 header changed,
 * 0x4 view model set and 0x8 full refresh. executeBindings takes and clears the bits, re-reads the
 * LiveData for 0x1, 0x4 or 0x8, gives the header the view model for 0x4 or 0x8, and then runs the
 * header's pending bindings.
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
import com.ralnotra.loyalty.model.BonusProduct;
import com.ralnotra.loyalty.viewmodels.AllBonusViewModel;

import java.util.List;

public class FragmentAllBonusBindingImpl extends FragmentAllBonusBinding {

    /**
     * Describes the single include: the header layout inside the view at slot 1, with its binding
     * stored at slot 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Null because every view is found by tag or through the include, none by id.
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

    public FragmentAllBonusBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Uses four slots: the scroll view, the container, the list and the header binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, FragmentAllBonusBindingImpl.includedLayouts, FragmentAllBonusBindingImpl.idToIndex));
    }

    public FragmentAllBonusBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The 2 is the count of observed local fields: the LiveData (slot 0) and the header (slot
        // 1).
        super(bindingComponent, view, 2, (AllBonusHeaderBinding) bindings[3], (NestedScrollView) bindings[0], (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.bonusList.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both the 0xd and 0xc masks, so the first pass loads the list and hands
            // the view model to the header.
            this.dirtyFlags = 8L;
        }
        // The header keeps its own dirty bits, so it must be invalidated separately.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header, because the header binding observes through its own
        // lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only BR.allBonusViewModel is accepted; any other id returns false.
        if (BR.allBonusViewModel == variableId) {
            this.setViewModel((AllBonusViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final AllBonusViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes executeBindings reload the list source and pass the view model to the
            // header.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.allBonusViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData<List<BonusProduct>> liveData;
        List<BonusProduct> value;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AllBonusViewModel viewModel = this.viewModel;
        boolean b = false;
        value = null;
        // The mask 0xd is 0x1 | 0x4 | 0x8: a new LiveData value, a new view model or a full
        // refresh. The header bit 0x2 is left out, so a header change does not reload the list.
        if ((dirtyFlags & 0xdL) != 0x0L) {
            if (viewModel != null) {
                liveData = viewModel.getBonusProducts();
            }
            else {
                liveData = null;
            }
            // Points observation slot 0 at the current LiveData, or at nothing when there is no
            // view model, so that later emissions come back through onFieldChange.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                value = liveData.getValue();
            }
            // The list is updated even with a null value, which happens when there is no view
            // model or no value yet.
            b = true;
        }
        // The mask 0xc is 0x4 | 0x8, so the header gets the view model only when it is set or on a
        // full refresh, not on every data change.
        if ((dirtyFlags & 0xcL) != 0x0L) {
            this.header.setViewModel(viewModel);
        }
        if (b) {
            RewardBindingAdapter.setRecyclerData(this.bonusList, value);
        }
        // Runs any pending header bindings in this same pass, after the header's view model has
        // been set above.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending header work counts too, because executeBindings here runs it.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The slot numbers match the registration: 0 is the bonus LiveData and 1 is the header
        // binding. A true result makes the base class schedule a rebind.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeHeader((AllBonusHeaderBinding) o, n2);
            }
            case 0: {
                return this.onChangeBonusData((MutableLiveData<List<BonusProduct>>) o, n2);
            }
        }
    }

    public final boolean onChangeHeader(final AllBonusHeaderBinding allBonusHeaderBinding, final int n) {
        // Only whole-object notifications (BR._all) set the header bit; notifications for a single
        // property are ignored.
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Example: when the LiveData emits a new list, this sets 0x1 and returns true. The rebind
     * passes 0x1 & 0xd and refreshes the list, while 0x1 & 0xc is zero, so the header keeps its
     * view model.
     */
    public final boolean onChangeBonusData(final MutableLiveData<List<BonusProduct>> mutableLiveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(4)).setIncludes(1, new String[] { "all_bonus_header" }, new int[] { 3 }, new int[] { R.layout.all_bonus_header });
        // No view is looked up by id.
        idToIndex = null;
    }
}
