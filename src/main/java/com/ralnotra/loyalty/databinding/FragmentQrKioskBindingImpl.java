/*
 * Binds the QR kiosk screen's views to a QRCodeFragment and a QRCodeType. It turns the fragment's
 * observable values into visibility, text and a loaded QR image. Setters and observable-field
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits and touches only the views whose inputs changed. Bits 0x1 to 0x8 track the four
 * observed fields, 0x10 the fragment, 0x20 the type, and 0x40 a full refresh. Clicks and QR load
 * failures come back through numbered callback objects to onViewClicked and notifyFailure, which
 * forward to the current fragment.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.activity.QRCodeActivity;
import com.ralnotra.loyalty.adapter.QRCodeBindingAdapter;
import com.ralnotra.loyalty.fragments.QRCodeFragment;
import com.ralnotra.loyalty.generated.callback.ErrorInterface;
import com.ralnotra.loyalty.generated.callback.OnClickListener;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

/**
 * Implements both callback listener interfaces so the three listener objects made in the
 * constructor can route their events back here by id.
 */
public class FragmentQrKioskBindingImpl extends FragmentQrKioskBinding implements OnClickListener.Listener, ErrorInterface.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that carry no binding expressions to slots 7 to 24 of the bindings array;
     * slots 0 to 6 are filled from the tagged views that do carry expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-work bitmask, read and written only inside synchronized(this); it starts with every
     * bit set, but the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView qrCodeImageView;

    /**
     * Click callback with id 3, attached to doneButton; onViewClicked decides between learn-more
     * and start-an-order.
     */
    @Nullable
    public final View.OnClickListener learnMoreClickListener;

    /**
     * Error callback with id 2, handed to loadQrCode; its failures end in notifyFailure.
     */
    @Nullable
    public final QRCodeBindingAdapter.ErrorInterface qrCodeErrorListener;

    /**
     * Click callback with id 1, attached to closeButton.
     */
    @Nullable
    public final View.OnClickListener closeDialogClickListener;

    static {
        sViewsWithIds.put(R.id.collect_point_text_view, 7);
        sViewsWithIds.put(R.id.close_dialog_left, 8);
        sViewsWithIds.put(R.id.collect_point_right, 9);
        sViewsWithIds.put(R.id.collect_point_top, 10);
        sViewsWithIds.put(R.id.guide_scan_view_top, 11);
        sViewsWithIds.put(R.id.scan_constraint_layout, 12);
        sViewsWithIds.put(R.id.or_scan_text_view, 13);
        sViewsWithIds.put(R.id.guide_scan_inner_view_top, 14);
        sViewsWithIds.put(R.id.guide_scan_inner_view_bottom, 15);
        sViewsWithIds.put(R.id.guide_say_code_top, 16);
        sViewsWithIds.put(R.id.guide_say_code_bottom, 17);
        sViewsWithIds.put(R.id.guide_qr_code_top, 18);
        sViewsWithIds.put(R.id.mc_group_image_view, 19);
        sViewsWithIds.put(R.id.guideline_collect_left, 20);
        sViewsWithIds.put(R.id.guideline_collect_right, 21);
        sViewsWithIds.put(R.id.guide_top_start_order, 22);
        sViewsWithIds.put(R.id.collect_guide_top, 23);
        sViewsWithIds.put(R.id.guide_bottom_image_view_top, 24);
    }

    public FragmentQrKioskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots: indices 0 to 6 for the tagged views plus the 18 ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public FragmentQrKioskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register, ids 0 to 3 in
        // onFieldChange; each array index must match its slot number in sViewsWithIds or the
        // layout tags.
        super(bindingComponent, root, 4
                , (ImageButton) bindings[1]
                , (Guideline) bindings[8]
                , (Guideline) bindings[23]
                , (McDAppCompatTextView) bindings[5]
                , (Guideline) bindings[9]
                , (McDAppCompatTextView) bindings[7]
                , (Guideline) bindings[10]
                , (Guideline) bindings[24]
                , (Guideline) bindings[18]
                , (Guideline) bindings[17]
                , (Guideline) bindings[16]
                , (Guideline) bindings[15]
                , (Guideline) bindings[14]
                , (Guideline) bindings[11]
                , (Guideline) bindings[22]
                , (Guideline) bindings[20]
                , (Guideline) bindings[21]
                , (ImageView) bindings[19]
                , (McDAppCompatTextView) bindings[13]
                , (McDAppCompatTextView) bindings[2]
                , (McDAppCompatTextView) bindings[3]
                , (CardView) bindings[12]
                , (McDAppCompatTextView) bindings[6]
                );
        // Clears the tags used to locate these views during mapping, so the views keep no binding
        // tags afterwards.
        this.closeButton.setTag(null);
        this.collectPointText.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.qrCodeImageView = (AppCompatImageView) bindings[4];
        this.qrCodeImageView.setTag(null);
        this.sayYourCodeText.setTag(null);
        this.codeTextView.setTag(null);
        this.doneButton.setTag(null);
        setRootTag(root);
        // listeners
        this.learnMoreClickListener = new OnClickListener(this, 3);
        this.qrCodeErrorListener = new ErrorInterface(this, 2);
        this.closeDialogClickListener = new OnClickListener(this, 1);
        // Forces the first pass to bind everything, including the click listeners that only the
        // 0x40 bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, because every mask tested in
                // executeBindings includes it, so every branch runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable QRCodeFragment Fragment) {
        // Bit 0x10 is in the masks of all four fragment-derived values, so a new fragment makes
        // each observable field be read and registered again.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setQrCodeType(@Nullable QRCodeActivity.QRCodeType QrCodeType) {
        // Bit 0x20 recomputes only the two kiosk-dependent strings on sayYourCodeText and
        // doneButton.
        this.qrCodeType = QrCodeType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.qrCodeType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 progress
        // visibility, 1 title, 2 detail visibility, 3 QR code; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeScanVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeCollectText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLearnMoreVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeQrCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeScanVisible(ObservableField<Boolean> fragmentScanVisible, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit; any other field id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCollectText(ObservableField<String> fragmentCollectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLearnMoreVisible(ObservableField<Boolean> fragmentLearnMoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQrCode(ObservableField<String> fragmentQrCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id; it returns false for any variable this layout does not declare, so the
     * caller can tell the value was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((QRCodeFragment) variable);
        }
        else if (BR.qrCodeType == variableId) {
            setQrCodeType((QRCodeActivity.QRCodeType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QRCodeFragment fragment = mFragment;
        QRCodeActivity.QRCodeType qrCodeType = this.qrCodeType;
        int fragmentScanVisibleGetViewVISIBLEViewGONE = 0;
        String fragmentCollectTextGet = null;
        int fragmentLearnMoreVisibleGetViewVISIBLEViewGONE = 0;
        String fragmentQrCodeGet = null;
        String sayYourCodeTextValue = null;
        String doneButtonTextValue = null;

        // 0x5f is the union of the fragment bit, the four field bits and 0x40; any of them means
        // at least one fragment-derived value must be recomputed.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField<Boolean> fragmentScanVisible = null;
                if (fragment != null) {
                    // read fragment.getProgressVisible()
                    fragmentScanVisible = fragment.getProgressVisible();
                }
                // Points slot 0's listener at the current field, so a replaced fragment's old
                // field no longer triggers rebinds; a null field leaves the slot unobserved.
                updateRegistration(0, fragmentScanVisible);

                // safeUnbox turns a missing fragment, field or value into false. For example, with
                // no fragment the result is false and collectPointText becomes GONE.
                boolean fragmentScanVisibleGet = ViewDataBinding.safeUnbox(fragmentScanVisible != null ? fragmentScanVisible.get() : null);
                if((dirtyFlags & 0x51L) != 0) {
                    if(fragmentScanVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read fragment.getProgressVisible() ? View.VISIBLE : View.GONE
                fragmentScanVisibleGetViewVISIBLEViewGONE = ((fragmentScanVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableField<String> fragmentCollectText = null;
                if (fragment != null) {
                    // read fragment.getTitle()
                    fragmentCollectText = fragment.getTitle();
                }
                // Slot 1 is registered the same way; with no fragment or field,
                // fragmentCollectTextGet stays null, and null is what setQrDescription receives.
                updateRegistration(1, fragmentCollectText);

                if (fragmentCollectText != null) {
                    fragmentCollectTextGet = fragmentCollectText.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableField<Boolean> fragmentLearnMoreVisible = null;
                if (fragment != null) {
                    // read fragment.getDetailVisible()
                    fragmentLearnMoreVisible = fragment.getDetailVisible();
                }
                updateRegistration(2, fragmentLearnMoreVisible);

                // A null or unset detail flag unboxes to false, which hides doneButton.
                boolean fragmentLearnMoreVisibleGet = ViewDataBinding.safeUnbox(fragmentLearnMoreVisible != null ? fragmentLearnMoreVisible.get() : null);
                if((dirtyFlags & 0x54L) != 0) {
                    if(fragmentLearnMoreVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read fragment.getDetailVisible() ? View.VISIBLE : View.GONE
                fragmentLearnMoreVisibleGetViewVISIBLEViewGONE = ((fragmentLearnMoreVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableField<String> fragmentQrCode = null;
                if (fragment != null) {
                    // read fragment.getQrCode()
                    fragmentQrCode = fragment.getQrCode();
                }
                // Slot 3 follows the QR code string; a null string is still passed on to
                // loadQrCode below.
                updateRegistration(3, fragmentQrCode);

                if (fragmentQrCode != null) {
                    fragmentQrCodeGet = fragmentQrCode.get();
                }
            }
        }
        // Example: TYPE_SCAN_AT_KIOSK yields remember_scan_at_kiosk and remember_learn_more; any
        // other type, or null, yields loyalty_say_your_code and loyalty_start_an_order.
        if ((dirtyFlags & 0x60L) != 0) {
            // read qrCodeType == TYPE_SCAN_AT_KIOSK
            boolean qrCodeTypeTYPESCANATKIOSKJavaLangObjectNull = (qrCodeType) == (QRCodeActivity.QRCodeType.TYPE_SCAN_AT_KIOSK);
            if((dirtyFlags & 0x60L) != 0) {
                if(qrCodeTypeTYPESCANATKIOSKJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

            // read qrCodeType == TYPE_SCAN_AT_KIOSK ? @string/remember_scan_at_kiosk : @string/loyalty_say_your_code
            sayYourCodeTextValue = ((qrCodeTypeTYPESCANATKIOSKJavaLangObjectNull) ? (sayYourCodeText.getResources().getString(R.string.remember_scan_at_kiosk)) : (sayYourCodeText.getResources().getString(R.string.loyalty_say_your_code)));
            // read qrCodeType == TYPE_SCAN_AT_KIOSK ? @string/remember_learn_more : @string/loyalty_start_an_order
            doneButtonTextValue = ((qrCodeTypeTYPESCANATKIOSKJavaLangObjectNull) ? (doneButton.getResources().getString(R.string.remember_learn_more)) : (doneButton.getResources().getString(R.string.loyalty_start_an_order)));
        }
        // The listener objects never change, so they are attached only on a full invalidation (bit
        // 0x40), not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {
                this.closeButton.setOnClickListener(closeDialogClickListener);
                this.doneButton.setOnClickListener(learnMoreClickListener);
        }
        // Each view update below tests the same mask as the value it reads, so a view is written
        // only when its input was recomputed in this pass.
        if ((dirtyFlags & 0x51L) != 0) {
            this.collectPointText.setVisibility(fragmentScanVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // A failed load calls back through qrCodeErrorListener with id 2, which reaches
            // notifyFailure.
            QRCodeBindingAdapter.loadQrCode(this.qrCodeImageView, fragmentQrCodeGet, qrCodeErrorListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.sayYourCodeText, sayYourCodeTextValue);
            TextViewBindingAdapter.setText(this.doneButton, doneButtonTextValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            QRCodeBindingAdapter.setQrDescription(this.codeTextView, fragmentCollectTextGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // doneButton's visibility follows the detail flag (bits 0x4 and 0x10), while its text
            // follows qrCodeType (bit 0x20).
            this.doneButton.setVisibility(fragmentLearnMoreVisibleGetViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void notifyFailure(int flag) {
        // localize variables for thread safety
        QRCodeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is read once into a local, so the null check and the call use the same
        // instance; with no fragment bound, the failure has no effect.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.showRedemptionError();
        }
    }
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        QRCodeActivity.QRCodeType qrCodeType = this.qrCodeType;
        QRCodeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // qrCodeType == TYPE_SCAN_AT_KIOSK
        boolean qrCodeTypeTYPESCANATKIOSKJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor: 1 for close, 3 for
        // the done button; id 2 belongs to the error callback and matches no case here.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.goBack();
                }
                break;
            }
            case 3: {
                // qrCodeType == TYPE_SCAN_AT_KIOSK
                qrCodeTypeTYPESCANATKIOSKJavaLangObjectNull = (qrCodeType) == (QRCodeActivity.QRCodeType.TYPE_SCAN_AT_KIOSK);
                // Uses the same kiosk test as the done button's text, so the action matches the
                // label shown: learn more for kiosk, otherwise start an order.
                if (qrCodeTypeTYPESCANATKIOSKJavaLangObjectNull) {
                    // fragment != null
                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        fragment.openLearnMore();
                    }
                }
                else {
                    // fragment != null
                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        fragment.startAnOrder2();
                    }
                }
                break;
            }
        }
    }
}
