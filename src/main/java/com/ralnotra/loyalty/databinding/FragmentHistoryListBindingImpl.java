/*
 * Binds the history list screen to a LoyaltyHistoryViewModel and an optional click listener.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and pushes only the affected values into the
 * views. Three LiveData values drive the screen: isEmpty picks between the no-history include and
 * the RecyclerView, the history items go to RewardBindingAdapter.setHistoryData, and a non-null
 * error hides the scroll content and shows the container holding the unavailable include. The two
 * included bindings are invalidated, given the lifecycle owner, checked for pending work and
 * executed together with this one. The ids in onFieldChange, the updateLiveDataRegistration ids
 * and the masks in executeBindings must agree for a change to reach its views.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;

public class FragmentHistoryListBindingImpl extends FragmentHistoryListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot table for the 16 entries mapBindings fills. Include layouts are recorded against
        // the index of the view that contains them, so the no-history include lands in slot 7
        // inside the FrameLayout at slot 4, and the unavailable include lands in slot 8 inside the
        // FrameLayout at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(4,
                new String[] {"loyalty_no_history_view"},
                new int[] {7},
                new int[] {R.layout.loyalty_no_history_view});
        sIncludes.setIncludes(6,
                new String[] {"layout_dashboard_unavailable"},
                new int[] {8},
                new int[] {R.layout.layout_dashboard_unavailable});
        // Views found only by id, not by a binding tag, take slots 9 to 15. The constructor reads
        // them back from these same indices, so the two tables must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_top, 9);
        sViewsWithIds.put(R.id.close_left, 10);
        sViewsWithIds.put(R.id.ab_icon_top, 11);
        sViewsWithIds.put(R.id.ab_icon_left, 12);
        sViewsWithIds.put(R.id.ab_icon_right, 13);
        sViewsWithIds.put(R.id.history_txt_icon_top, 14);
        sViewsWithIds.put(R.id.history_label_header, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconImage2;
    @NonNull
    public final android.widget.FrameLayout mboundView4;
    @NonNull
    public final android.widget.FrameLayout mboundView6;
    // listeners
    public OnClickListenerImpl clickListener;
    /**
     * Bit set of pending rebinds: 0x1 and 0x10 mark changes inside the two includes, and 0x2, 0x4
     * and 0x8 mark the isEmpty, history items and error LiveData. 0x20 marks the listener, 0x40
     * the view model and 0x80 a full rebind. It starts with every bit set, and the constructor's
     * invalidateAll call replaces that with 0x80.
     */
    public long mDirtyFlags = -1L;

    public FragmentHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout into the 16-slot array described by sIncludes and sViewsWithIds,
        // then hands it to the array-based constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields and matches cases 0 to 4 of
        // onFieldChange. Each view argument is cast from its slot, so a slot number that moves in
        // the static tables must move here too.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.ralnotra.mcduikit.widget.McDAppCompatTextView) bindings[15]
            , (com.ralnotra.loyalty.databinding.LoyaltyNoHistoryViewBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.ralnotra.loyalty.databinding.LayoutDashboardUnavailableBinding) bindings[8]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.iconImage.setTag(null);
        this.historyScrollView.setTag(null);
        this.historyList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage2 = (android.widget.ImageView) bindings[2];
        this.iconImage2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, including the
        // fixed strings on the unavailable include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR, is enough here: 0x80 is part of every mask in executeBindings (0xa0,
        // 0xce, 0xc2, 0xc4, 0xc8, 0x80), so the narrower bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own dirty state, so each must be invalidated separately.
        noHistoryView.invalidateAll();
        unavailableView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, even when this binding's own bits are clear.
        if (noHistoryView.hasPendingBindings()) {
            return true;
        }
        if (unavailableView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mListener = ClickListener;
        synchronized(this) {
            // Bit 0x20 falls only in mask 0xa0, so a new listener rewires the click on iconImage
            // without recomputing any visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralnotra.loyalty.viewmodels.LoyaltyHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 falls in masks 0xc2, 0xc4 and 0xc8. A new view model therefore reloads all
            // three LiveData values and re-registers their observers, but leaves the click
            // listener alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observation follows this owner, so the same owner is passed down to both
        // includes.
        super.setLifecycleOwner(lifecycleOwner);
        noHistoryView.setLifecycleOwner(lifecycleOwner);
        unavailableView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or to an include, and each
        // case sets the matching dirty bit. Returning true reports that a rebind is needed;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoHistoryView((com.ralnotra.loyalty.databinding.LoyaltyNoHistoryViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHistoryList((androidx.lifecycle.MutableLiveData<java.util.List<com.ralnotra.loyalty.model.HistoryListModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<com.ralnotra.androidsdk.core.McDException>) object, fieldId);
            case 4 :
                return onChangeDashboardUnavailable((com.ralnotra.loyalty.databinding.LayoutDashboardUnavailableBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoHistoryView(com.ralnotra.loyalty.databinding.LoyaltyNoHistoryViewBinding NoHistoryView, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; any other field id from the include
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // A new LiveData value arrives as BR._all, so every change to isEmpty sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHistoryList(androidx.lifecycle.MutableLiveData<java.util.List<com.ralnotra.loyalty.model.HistoryListModel>> ViewModelHistoryList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<com.ralnotra.androidsdk.core.McDException> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDashboardUnavailable(com.ralnotra.loyalty.databinding.LayoutDashboardUnavailableBinding DashboardUnavailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the pending bits under the lock, so a change arriving mid-pass sets
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the listener and view model once so the whole pass uses one consistent pair.
        android.view.View.OnClickListener listener = mListener;
        com.ralnotra.loyalty.viewmodels.LoyaltyHistoryViewModel viewModel = mViewModel;
        OnClickListenerImpl listenerOnClick = null;
        java.util.List<com.ralnotra.loyalty.model.HistoryListModel> viewModelHistoryListGetValue = null;
        int noHistoryVisibility = 0;
        int historyListVisibility = 0;
        int contentVisibility = 0;
        int errorVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        boolean viewModelIsEmptyUnboxed = false;
        androidx.lifecycle.LiveData<java.util.List<com.ralnotra.loyalty.model.HistoryListModel>> viewModelHistoryList = null;
        androidx.lifecycle.LiveData<com.ralnotra.androidsdk.core.McDException> viewModelError = null;
        com.ralnotra.androidsdk.core.McDException viewModelErrorGetValue = null;
        boolean viewModelErrorNotNull = false;

        // When 0xa0 is dirty but no listener is set, listenerOnClick stays null and iconImage
        // receives a null click listener.
        if ((dirtyFlags & 0xa0L) != 0 && listener != null) {
            // reuse the wrapper so the same instance is handed to the view
            if (clickListener == null) {
                clickListener = new OnClickListenerImpl();
            }
            listenerOnClick = clickListener.setValue(listener);
        }
        if ((dirtyFlags & 0xceL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                // A null view model leaves viewModelIsEmpty null. The registration is still
                // updated, and safeUnbox turns the missing value into false.
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.getIsEmpty();
                }
                // Id 1 matches case 1 in onFieldChange, which sets 0x2, the bit this block tests.
                // A later isEmpty change therefore rebinds just these two visibilities.
                updateLiveDataRegistration(1, viewModelIsEmpty);

                if (viewModelIsEmpty != null) {
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }
                viewModelIsEmptyUnboxed = ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
                if (viewModelIsEmptyUnboxed) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }

                // Example: isEmpty true gives noHistoryVisibility VISIBLE and
                // historyListVisibility GONE; false or null gives the reverse.
                noHistoryVisibility = ((viewModelIsEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                historyListVisibility = ((viewModelIsEmptyUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelHistoryList = viewModel.getHistoryItems();
                }
                // Id 2 ties the items LiveData to case 2 and bit 0x4. A null LiveData or a null
                // value passes null to setHistoryData.
                updateLiveDataRegistration(2, viewModelHistoryList);

                if (viewModelHistoryList != null) {
                    viewModelHistoryListGetValue = viewModelHistoryList.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelError = viewModel.getError();
                }
                // Id 3 ties the error LiveData to case 3 and bit 0x8.
                updateLiveDataRegistration(3, viewModelError);

                if (viewModelError != null) {
                    viewModelErrorGetValue = viewModelError.getValue();
                }
                // Any non-null McDException switches to error mode, with errorVisibility VISIBLE
                // and contentVisibility GONE. A null error or a missing LiveData shows the content
                // instead.
                viewModelErrorNotNull = (viewModelErrorGetValue) != (null);
                if (viewModelErrorNotNull) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }

                errorVisibility = ((viewModelErrorNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                contentVisibility = ((viewModelErrorNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.iconImage.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The error state hides the scroll content and iconImage2 and shows mboundView6, the
            // FrameLayout holding the unavailable include.
            this.historyScrollView.setVisibility(contentVisibility);
            this.iconImage2.setVisibility(contentVisibility);
            this.mboundView6.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The no-history view is an included binding, so its visibility is set on its root
            // view.
            this.noHistoryView.getRoot().setVisibility(noHistoryVisibility);
            this.historyList.setVisibility(historyListVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The list reaches the RecyclerView through RewardBindingAdapter. Bit 0x4 on its own
            // reruns only this call.
            com.ralnotra.loyalty.adapter.RewardBindingAdapter.setHistoryData(this.historyList, viewModelHistoryListGetValue);
        }
        // Only a full rebind sets these texts, since they come from fixed string resources rather
        // than the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            this.unavailableView.setTitle(getRoot().getResources().getString(R.string.loyalty_sorry_we_are_coming_up_empty));
            this.unavailableView.setMessage(getRoot().getResources().getString(R.string.loyalty_history_api_error_description));
        }
        // Runs both includes' pending bindings on every pass, after this binding's own values are
        // set.
        executeBindingsOn(noHistoryView);
        executeBindingsOn(unavailableView);
    }

    /**
     * Wraps the caller's listener so one instance can be kept in clickListener and given a new
     * delegate on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Returns this when value is non-null and null otherwise, so the caller installs the
         * wrapper only when there is a delegate.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the delegate set most recently.
            this.value.onClick(arg0);
        }
    }
}
