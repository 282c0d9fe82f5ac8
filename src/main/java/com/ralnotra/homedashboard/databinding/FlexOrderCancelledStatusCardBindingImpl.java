/*
 * Wires the cancelled-order card's layout to a click handler. The constructor finds the card's
 * views and creates one click listener. The first executeBindings pass attaches that listener to
 * tvTrackOrder, and each tap then sends the handler the order-cancelled message text. Pending work
 * is kept in mDirtyFlags under synchronized(this): setters and invalidateAll raise bits, and
 * executeBindings clears them and acts only on the listener bit. The handler is read when a tap
 * arrives, so it can be set before or after the first pass without re-attaching anything.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.homedashboard.BR;
import com.ralnotra.homedashboard.R;
import com.ralnotra.homedashboard.fragment.FlexOneAppHomeDeliveryFragment;

public class FlexOrderCancelledStatusCardBindingImpl extends FlexOrderCancelledStatusCardBinding implements com.ralnotra.homedashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slots 0 and 1 hold the root and the
     * tappable text view, which mapBindings finds by their binding tags, so the ids here fill
     * slots 2 to 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancelled_image, 2);
        sViewsWithIds.put(R.id.guideline_top, 3);
        sViewsWithIds.put(R.id.guideline_subheading_top, 4);
        sViewsWithIds.put(R.id.guideline_top_image, 5);
        sViewsWithIds.put(R.id.guideline_top_cta, 6);
        sViewsWithIds.put(R.id.guideline_image_start, 7);
        sViewsWithIds.put(R.id.guideline_screen_left, 8);
        sViewsWithIds.put(R.id.guideline_cta_right, 9);
        sViewsWithIds.put(R.id.tv_order_status, 10);
        sViewsWithIds.put(R.id.order_status_message, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener trackOrderCallback;

    public FlexOrderCancelledStatusCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 through 11, the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FlexOrderCancelledStatusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared. The casts follow the base constructor's
        // parameter order, not slot order, so swapping two indexes would give a field the wrong
        // view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[11]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[10]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTrackOrder.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        trackOrderCallback = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 1);
        // The listener built above has source id 1 and calls back into _internalCallbackOnClick.
        // invalidateAll then leaves the flags at 0x2 and requests a rebind, so the first pass
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops a pending 0x1 bit; executeBindings does nothing
        // with that bit, so no update is lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickHandler is accepted, and any other id returns false. A value of the wrong
        // type under that id fails the cast.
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
            // Raises the handler bit, which executeBindings never acts on; the click callback
            // reads mClickHandler at tap time instead.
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
        // Snapshots and clears the flags in one locked step, so a bit raised while the views
        // update stays pending. Trace: after construction the flags are 0x2, and 0x2 & 0x2 is
        // nonzero, so the listener is attached. A later 0x1 gives 0x1 & 0x2 = 0, so nothing is
        // redone.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvTrackOrder.setOnClickListener(trackOrderCallback);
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



        // A null handler makes the tap do nothing. sourceId is not checked because this card has
        // only one listener, and the message is resolved from the view's resources at tap time.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onGetHelpClick(tvTrackOrder.getResources().getString(R.string.your_order_was_cancelled));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): callbackFn
    flag mapping end*/
}
