/*
 * Wires the delivered-order card to a click handler. The constructor resolves 19 view slots and
 * creates one listener, which the first executeBindings pass puts on tvGetHelp. A tap then sends
 * the handler the delivered-order message text. mDirtyFlags, guarded by synchronized(this), holds
 * pending work: invalidateAll and setClickHandler raise bits, and executeBindings clears them and
 * acts only on the listener bit. Because the callback reads mClickHandler at tap time, changing
 * the handler needs no re-attach.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.homedashboard.BR;
import com.ralnotra.homedashboard.R;
import com.ralnotra.homedashboard.fragment.FlexOneAppHomeDeliveryFragment;

public class FlexOrderDeliveredStatusCardBindingImpl extends FlexOrderDeliveredStatusCardBinding implements com.ralnotra.homedashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to bindings slots. Slot 0 is the root and slot 1 is tvGetHelp, both found by
     * binding tags, so these ids start at 2. tv_track_order at slot 18 is only looked up and gets
     * no listener here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.space_for_line, 3);
        sViewsWithIds.put(R.id.container_eta, 4);
        sViewsWithIds.put(R.id.space_eta, 5);
        sViewsWithIds.put(R.id.tv_eta_value, 6);
        sViewsWithIds.put(R.id.tv_eta_hint, 7);
        sViewsWithIds.put(R.id.guideline_order_status_card_progress_image_top, 8);
        sViewsWithIds.put(R.id.guideline_order_status_card_progress_image_start, 9);
        sViewsWithIds.put(R.id.guideline_screen_left, 10);
        sViewsWithIds.put(R.id.guideline_screen_right, 11);
        sViewsWithIds.put(R.id.guideline_order_status_card_progress_cta_top, 12);
        sViewsWithIds.put(R.id.guideline_order_status_card_progress_text_top, 13);
        sViewsWithIds.put(R.id.guideline_screen_top, 14);
        sViewsWithIds.put(R.id.guideline_cta_right, 15);
        sViewsWithIds.put(R.id.uber_logo, 16);
        sViewsWithIds.put(R.id.tv_order_status, 17);
        sViewsWithIds.put(R.id.tv_track_order, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener getHelpCallback;

    public FlexOrderDeliveredStatusCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indexes 0 through 18, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FlexOrderDeliveredStatusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example,
        // containerEta comes from slot 4, tvGetHelp from slot 1 and tvTrackOrder from slot 18.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[3]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[7]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[6]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[1]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[17]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetHelp.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // listeners
        getHelpCallback = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 1);
        // Listener id 1 routes taps to _internalCallbackOnClick. invalidateAll sets the flags to
        // 0x2 so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone. A pending 0x1 is dropped, which loses
                // nothing because executeBindings ignores that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit remains, including 0x1 alone, even though that bit
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.clickHandler return false. A value of the wrong type under that id
        // throws ClassCastException at the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The listener stays as it is; the new handler is picked up on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set while views update stay
        // pending. Trace: the constructed value 0x2 gives 0x2 & 0x2 = 2, so the listener is
        // attached; a later 0x1 gives 0, so nothing happens.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvGetHelp.setOnClickListener(getHelpCallback);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.ralnotra.homedashboard.fragment.FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler clickHandler = mClickHandler;



        // Copying mClickHandler to a local means the same value is both null-checked and called. A
        // null handler makes the tap do nothing, and sourceId is ignored because only id 1 exists.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onGetHelpClick(tvGetHelp.getResources().getString(R.string.order_delivered_one_app));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): callbackFn
    flag mapping end*/
}
