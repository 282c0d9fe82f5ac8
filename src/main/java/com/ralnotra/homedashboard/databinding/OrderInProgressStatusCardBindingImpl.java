/*
 * Binds the in-progress order card and routes taps on two views, tvGetHelp and tvTrackOrder, to
 * the current click handler. The constructor resolves 19 view slots through mapBindings, passes
 * them by position to OrderInProgressStatusCardBinding, builds two callbacks numbered 1 and 2, and
 * calls invalidateAll. The first executeBindings pass sees dirty bit 0x2 and attaches both
 * listeners. After that, each tap enters _internalCallbackOnClick with its callback number, which
 * picks the handler method. The dirty word mDirtyFlags is shared by invalidateAll, setClickHandler
 * and executeBindings, and every access to it takes the object lock.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.homedashboard.BR;
import com.ralnotra.homedashboard.R;

public class OrderInProgressStatusCardBindingImpl extends OrderInProgressStatusCardBinding implements com.ralnotra.homedashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to array slots 3 to 18. Slots 0, 1 and 2 (root, tvGetHelp, tvTrackOrder)
        // have no entry, so mapBindings fills them from the root and from view tags.
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.space_for_line, 4);
        sViewsWithIds.put(R.id.container_eta, 5);
        sViewsWithIds.put(R.id.space_eta, 6);
        sViewsWithIds.put(R.id.tv_eta_value, 7);
        sViewsWithIds.put(R.id.tv_eta_hint, 8);
        sViewsWithIds.put(R.id.guideline_screen_left, 9);
        sViewsWithIds.put(R.id.guideline_order_status_card_progress_image_start, 10);
        sViewsWithIds.put(R.id.guideline_order_status_card_progress_text_top, 11);
        sViewsWithIds.put(R.id.guideline_order_status_card_progress_cta_top, 12);
        sViewsWithIds.put(R.id.guideline_screen_right, 13);
        sViewsWithIds.put(R.id.guideline_screen_top, 14);
        sViewsWithIds.put(R.id.guideline_order_status_card_progress_image_top, 15);
        sViewsWithIds.put(R.id.guideline_cta_right, 16);
        sViewsWithIds.put(R.id.tv_order_status, 17);
        sViewsWithIds.put(R.id.order_status_tracker, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public OrderInProgressStatusCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, one more than the highest index, 18 (order_status_tracker).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public OrderInProgressStatusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional mapping: slot 5 (container_eta) becomes rootLayout1, slot 17 tvOrderStatus,
        // slot 18 orderStatusTracker, slot 1 tvGetHelp and slot 2 tvTrackOrder. Keep this order in
        // step with the superclass parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (com.ralnotra.mcduikit.widget.OrderTrackerView) bindings[18]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[4]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[8]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[7]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[1]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[17]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views that take listeners and the root had lookup tags, so only those are
        // cleared.
        this.tvGetHelp.setTag(null);
        this.tvTrackOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Requests the listener pass by setting only bit 0x2, which also discards the
                // initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setter call until executeBindings clears the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than clickHandler. A value of the wrong type fails the
        // cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings ignores it. Listeners stay
            // in place and read the new handler on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set concurrently go either into this pass
            // or into the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the word is 0x2, so both listeners are attached. A later
        // handler change leaves 0x1, 0x1 & 0x2 is 0, and nothing is rewired.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvGetHelp.setOnClickListener(mCallback1);
            this.tvTrackOrder.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback1 on tvGetHelp and 2 from mCallback2 on tvTrackOrder. Any
        // other value falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // A single read of the field, so the null test and the call agree on one handler;
                // a null handler means the tap is dropped.
                com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    // Passes the confirming-order status text, read from resources at tap time, as
                    // the help context.
                    clickHandler.onGetHelpClick(tvGetHelp.getResources().getString(R.string.confirming_order));
                }
                break;
            }
            case 2: {
                com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    // Sends two strings: the track-your-order label first, then the same
                    // confirming-order status text used by the help tap.
                    clickHandler.onTrackYourOrderClick(tvTrackOrder.getResources().getString(R.string.track_your_order), tvTrackOrder.getResources().getString(R.string.confirming_order));
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
