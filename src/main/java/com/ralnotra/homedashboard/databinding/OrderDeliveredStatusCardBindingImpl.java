/*
 * Binds the delivered-order status card: it finds the card's views once, attaches one click
 * listener to tvGetHelp, and passes each tap to whichever click handler is set at that moment. The
 * constructor fills a 19-slot view array through mapBindings and the id table, hands the views to
 * the superclass, then calls invalidateAll so the first executeBindings pass attaches the
 * listener. setClickHandler and invalidateAll record pending work in the shared mDirtyFlags word
 * under the object lock, and executeBindings consumes it. A tap goes through mCallback1 into
 * _internalCallbackOnClick, which reads mClickHandler only then, so changing handlers needs no
 * rewiring.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.homedashboard.BR;
import com.ralnotra.homedashboard.R;

public class OrderDeliveredStatusCardBindingImpl extends OrderDeliveredStatusCardBinding implements com.ralnotra.homedashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 and 1 have no entry here,
        // so mapBindings fills them from the root and from view tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_order_status, 16);
        sViewsWithIds.put(R.id.tv_track_order, 17);
        sViewsWithIds.put(R.id.order_status_tracker, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OrderDeliveredStatusCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one more than the highest index in sViewsWithIds (18). Raising an
        // index past 18 without raising this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public OrderDeliveredStatusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (com.ralnotra.mcduikit.widget.OrderTrackerView) bindings[18]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[3]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[7]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[6]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[1]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[16]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags of the bound views once they have been found; setRootTag then
        // tags the root so the binding can be recovered from it.
        this.mboundView0.setTag(null);
        this.tvGetHelp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, because the rebind it requests reads that field in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the initial all-ones value and any pending 0x1. Bit
                // 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is from construction or a setter call until the next
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickHandler variable is accepted and any other id returns false. A value of
        // the wrong type for that id fails the cast with ClassCastException.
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
            // Marks bit 0x1 only. executeBindings never tests 0x1, so the listener is not rewired;
            // clicks still see the new handler because they read mClickHandler at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 as the field count, so
        // no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a bit set by a concurrent setter
            // lands either in this pass or in the next one and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the word is 0x2, so 0x2 & 0x2 is nonzero and the
        // listener is set. A later setClickHandler alone leaves 0x1, so 0x1 & 0x2 is zero and the
        // pass only clears the flags.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvGetHelp.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the handler once into a local so the null check and the call use the same
        // reference. With no handler set, a tap does nothing. sourceId is not checked because only
        // one callback exists.
        com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            // The status string is looked up from resources on every tap, so it follows the
            // current configuration.
            clickHandler.onGetHelpClick(tvGetHelp.getResources().getString(R.string.order_delivered_one_app));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
