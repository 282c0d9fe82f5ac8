/*
 * Binds a twelve-view cancelled-order card and routes one click to a handler stored in
 * mClickHandler. The constructor maps the views, creates one OnClickListener with source id 1 and
 * calls invalidateAll, which sets bit 0x2 and schedules a rebind. executeBindings then attaches
 * that listener to tvTrackOrder. A click reads mClickHandler at that moment and passes it a string
 * from resources, so changing the handler needs no new listener.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.homedashboard.BR;
import com.ralnotra.homedashboard.R;
import com.ralnotra.homedashboard.generated.callback.OnClickListener;

public class OrderCancelledStatusCardBindingImpl extends OrderCancelledStatusCardBinding implements com.ralnotra.homedashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 2 to 11; slot 0 is the root and slot 1, the track-order text view, is found
     * by its binding tag, so 12 slots are needed.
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
    public final View.OnClickListener mCallback3;

    public OrderCancelledStatusCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public OrderCancelledStatusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order rather than slot order, for example
        // slot 9 goes to guidelineCtaRight and slot 3 to guidelineTop.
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
        // The tag was only needed to locate this view during mapping and is cleared now that the
        // view is held in a field.
        this.tvTrackOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, the only bit that executeBindings
                // acts on.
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
        // Only the clickHandler id is accepted; other ids return false, and a value of another
        // type fails the cast.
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
        // Stored before the flag is set; clicks read this field directly, so the change applies on
        // the next click.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 records the handler change, but executeBindings tests only 0x2, so the
            // listener is not re-attached.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2 and the listener is set; a later
        // setClickHandler leaves 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvTrackOrder.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler clickHandler = mClickHandler;



        // sourceId is not checked because this binding creates only one callback; the handler is
        // read into a local so the check and the call use the same reference.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            // The message comes from the view's resources at click time, so it follows the current
            // locale and configuration.
            clickHandler.onGetHelpClick(tvTrackOrder.getResources().getString(R.string.your_order_was_cancelled));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
