/*
 * Binds the QR code layout to a QRCodeFragment. The constructor maps the inflated views, wires
 * three callbacks back into this instance and schedules a first full bind. Four observable fields
 * of the fragment (progress visibility, QR code string, title and detail visibility) are
 * registered in slots 0 to 3. A change in one of them sets its own bit in mDirtyFlags, and
 * executeBindings later reads and clears those bits and updates only the affected views. Button
 * clicks and QR load failures return through onViewClicked and notifyFailure, which forward to the
 * current fragment.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.QRCodeBindingAdapter;
import com.ralnotra.loyalty.fragments.QRCodeFragment;
import com.ralnotra.loyalty.generated.callback.ErrorInterface;
import com.ralnotra.loyalty.generated.callback.OnClickListener;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public class FragmentQrCodeBindingImpl extends FragmentQrCodeBinding implements OnClickListener.Listener, ErrorInterface.Listener {

    /**
     * No other layouts are included, so mapBindings has nothing to merge in.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag. Slot 0 is the root and slots 1 to 5 come from tagged views, so the ids here start at 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.collect_point_text_view, 6);
        sViewsWithIds.put(R.id.close_dialog_left, 7);
        sViewsWithIds.put(R.id.collect_point_right, 8);
        sViewsWithIds.put(R.id.collect_point_top, 9);
        sViewsWithIds.put(R.id.guide_scan_view_top, 10);
        sViewsWithIds.put(R.id.scan_constraint_layout, 11);
        sViewsWithIds.put(R.id.say_your_code, 12);
        sViewsWithIds.put(R.id.or_scan_text_view, 13);
        sViewsWithIds.put(R.id.guide_scan_inner_view_top, 14);
        sViewsWithIds.put(R.id.guide_say_code_top, 15);
        sViewsWithIds.put(R.id.guide_qr_code_top, 16);
        sViewsWithIds.put(R.id.mc_group_image_view, 17);
        sViewsWithIds.put(R.id.guideline_collect_left, 18);
        sViewsWithIds.put(R.id.guideline_collect_right, 19);
        sViewsWithIds.put(R.id.guide_top_start_order, 20);
        sViewsWithIds.put(R.id.collect_guide_top, 21);
        sViewsWithIds.put(R.id.guide_bottom_image_view_top, 22);
    }

    /**
     * Root ConstraintLayout from slot 0, kept so that its binding tag can be cleared.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Attached to the done button. It is created with id 3, which onViewClicked routes to
     * startAnOrder2.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Image view in slot 3 that receives the QR code through QRCodeBindingAdapter.loadQrCode.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Passed to loadQrCode so the adapter can report failures, which arrive at notifyFailure.
     */
    @Nullable
    public final QRCodeBindingAdapter.ErrorInterface mCallback3;
    /**
     * Attached to the close button; its id 1 routes to goBack.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Holds pending work as bits. Bits 0x1 to 0x8 stand for the four observables in slot order,
     * 0x10 for a new fragment, and 0x20 for a full rebind that also attaches the click listeners.
     * The starting value of -1 is replaced by invalidateAll before the constructor returns. Every
     * read and write is synchronized on this instance.
     */
    public long mDirtyFlags = -1L;

    public FragmentQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the length of the bindings array, giving one slot for each index from 0 to 22 used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public FragmentQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass constructor expects at that position. The 4
        // reserves the four registration slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4, (ImageButton) bindings[1], (Guideline) bindings[7], (Guideline) bindings[21],
                (McDAppCompatTextView) bindings[4], (Guideline) bindings[8], (McDAppCompatTextView) bindings[6],
                (Guideline) bindings[9], (Guideline) bindings[22], (Guideline) bindings[16],
                (Guideline) bindings[15], (Guideline) bindings[14], (Guideline) bindings[10],
                (Guideline) bindings[20], (Guideline) bindings[18], (Guideline) bindings[19],
                (ImageView) bindings[17], (McDAppCompatTextView) bindings[13], (McDAppCompatTextView) bindings[12],
                (McDAppCompatTextView) bindings[2], (CardView) bindings[11], (McDAppCompatTextView) bindings[5]);
        // After mapping, the tag is cleared on each view that was found through its binding tag,
        // so the tag no longer holds the marker.
        this.closeButton.setTag(null);
        this.collectPointText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.codeTextView.setTag(null);
        this.doneButton.setTag(null);
        // Stores this binding on the root view's tag so that it can be looked up from the view.
        setRootTag(root);
        // The callbacks are built before invalidateAll because the first binding pass, flagged
        // with 0x20, attaches them to the buttons and hands mCallback3 to the QR loader.
        this.mCallback2 = new OnClickListener(this, 3);
        this.mCallback3 = new ErrorInterface(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x20 is set. Every mask tested in executeBindings includes 32, so this one
            // bit makes every block run.
            this.mDirtyFlags = 32L;
        }
        // Schedules a later binding pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration. Any id outside
        // 0 to 3 is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return this.onVisibilityFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return this.onQrCodeChanged((ObservableField<String>) object, fieldId);
            case 2:
                return this.onSayCodeChanged((ObservableField<String>) object, fieldId);
            case 3:
                return this.onDoneVisibilityChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onVisibilityFlagChanged(ObservableField<Boolean> objectFragmentProgressVisible, int fieldId) {
        // Only a change reported as BR._all marks the slot dirty. A change with any other field id
        // returns false, so no rebind follows.
        if (fieldId == com.ralnotra.loyalty.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onQrCodeChanged(ObservableField<String> objectFragmentQrCode, int fieldId) {
        if (fieldId == com.ralnotra.loyalty.BR._all) {
            synchronized (this) {
                // Bit 0x2 selects the QR code block, tested with mask 50 in executeBindings.
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSayCodeChanged(ObservableField<String> objectFragmentTitle, int fieldId) {
        if (fieldId == com.ralnotra.loyalty.BR._all) {
            synchronized (this) {
                // Bit 0x4 selects the title block, tested with mask 52.
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDoneVisibilityChanged(ObservableField<Boolean> objectFragmentDetailVisible, int fieldId) {
        if (fieldId == com.ralnotra.loyalty.BR._all) {
            synchronized (this) {
                // Bit 0x8 selects the done button visibility block, tested with mask 56.
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is recognised. Any other id returns false and changes
        // nothing.
        if (BR.fragment == variableId) {
            setFragment((QRCodeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int fragmentProgressVisibleVisibility = 0;
        String fragmentTitleGet = null;
        int fragmentDetailVisibleVisibility = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QRCodeFragment fragment = mFragment;
        boolean fragmentProgressVisibleGetBoolean = false;
        ObservableField<Boolean> fragmentProgressVisible = null;
        String fragmentQrCodeGet1 = null;
        boolean fragmentDetailVisibleGetBoolean = false;
        ObservableField<String> fragmentQrCode = null;
        ObservableField<Boolean> fragmentDetailVisible = null;
        ObservableField<String> fragmentTitle = null;
        // 63 covers every bit from 0x1 through 0x20.
        if ((dirtyFlags & 63L) != 0) {


            // 49 is 32 + 16 + 1, so this block runs on a full rebind, a new fragment or a progress
            // change. For example, setFragment leaves the flags at 16. Then 16 & 49 is 16, so this
            // block and the next three all run, while 16 & 32 is 0, so the listeners are not
            // attached again.
            if ((dirtyFlags & 49) != 0) {
                if (fragment != null) {
                    // read fragment.progressVisible
                    fragmentProgressVisible = fragment.getProgressVisible();
                }
                // Moves slot 0's registration to the current observable, so that later changes
                // reach onVisibilityFlagChanged. With no fragment the observable is null and any
                // earlier registration is dropped.
                updateRegistration(0, fragmentProgressVisible);


                if (fragmentProgressVisible != null) {
                    // read fragment.progressVisible.get()
                    fragmentProgressVisibleGetBoolean = safeUnbox(fragmentProgressVisible.get());
                }
                if ((dirtyFlags & 49) != 0) {
                    if (fragmentProgressVisibleGetBoolean) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }


                // read fragment.progressVisible.get() ? View.VISIBLE : View.GONE
                fragmentProgressVisibleVisibility = ((fragmentProgressVisibleGetBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // If only the QR code observable changed, the flags are 2, so only this block runs and
            // only loadQrCode is called below.
            if ((dirtyFlags & 50) != 0) {

                if (fragment != null) {
                    // read fragment.qrCode
                    fragmentQrCode = fragment.getQrCode();
                }
                updateRegistration(1, fragmentQrCode);


                // With no fragment or an unset value, null is passed on to loadQrCode.
                if (fragmentQrCode != null) {
                    // read fragment.qrCode.get()
                    fragmentQrCodeGet1 = fragmentQrCode.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {

                if (fragment != null) {
                    // read fragment.title
                    fragmentTitle = fragment.getTitle();
                }
                updateRegistration(2, fragmentTitle);


                // With no fragment or an unset title, setQrDescription receives null.
                if (fragmentTitle != null) {
                    // read fragment.title.get()
                    fragmentTitleGet = fragmentTitle.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {

                if (fragment != null) {
                    // read fragment.detailVisible
                    fragmentDetailVisible = fragment.getDetailVisible();
                }
                updateRegistration(3, fragmentDetailVisible);


                if (fragmentDetailVisible != null) {
                    // read fragment.detailVisible.get()
                    fragmentDetailVisibleGetBoolean = safeUnbox(fragmentDetailVisible.get());
                }
                if ((dirtyFlags & 56) != 0) {
                    if (fragmentDetailVisibleGetBoolean) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }


                // read fragment.detailVisible.get() ? View.VISIBLE : View.GONE
                fragmentDetailVisibleVisibility = ((fragmentDetailVisibleGetBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Listeners are attached only on a full rebind, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 32) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.doneButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 49) != 0) {

            // collectPointText follows progressVisible and becomes GONE when the flag is false.
            this.collectPointText.setVisibility(fragmentProgressVisibleVisibility);
        }
        if ((dirtyFlags & 50) != 0) {

            // mCallback3 lets the adapter report a load failure back through notifyFailure.
            com.ralnotra.loyalty.adapter.QRCodeBindingAdapter.loadQrCode(this.mboundView3, fragmentQrCodeGet1, mCallback3);
        }
        if ((dirtyFlags & 52) != 0) {

            com.ralnotra.loyalty.adapter.QRCodeBindingAdapter.setQrDescription(this.codeTextView, fragmentTitleGet);
        }
        if ((dirtyFlags & 56) != 0) {

            // The done button is visible only while detailVisible holds true.
            this.doneButton.setVisibility(fragmentDetailVisibleVisibility);
        }
    }

    @Override
    public final void notifyFailure(int variable) {
        QRCodeFragment fragment = mFragment;
        if (fragment != null) {
            fragment.showRedemptionError();
        }
    }

    @Override
    public final void onViewClicked(int variable, View callbackArg0) {
        QRCodeFragment fragment;
        fragment = null;
        boolean androidDatabindingLibraryTelephonyPhoneLookupFragment0 = false;
        switch (variable) {
            case 3:
                fragment = mFragment;
                androidDatabindingLibraryTelephonyPhoneLookupFragment0 = fragment != null;
                if (androidDatabindingLibraryTelephonyPhoneLookupFragment0) {
                    fragment.startAnOrder2();
                }
                break;
            case 1:
                fragment = mFragment;
                androidDatabindingLibraryTelephonyPhoneLookupFragment0 = fragment != null;
                if (androidDatabindingLibraryTelephonyPhoneLookupFragment0) {
                    fragment.goBack();
                }

                break;
        }
    }

    @Override
    public void setFragment(@Nullable QRCodeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change listeners of this binding that the fragment variable changed.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
}
