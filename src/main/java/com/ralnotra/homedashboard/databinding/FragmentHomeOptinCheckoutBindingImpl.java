/*
 * Binds an eleven-view layout with a ConstraintLayout root and wires two buttons to a
 * click-handler object held in mClickHandlers. The constructor maps the views, creates two
 * OnClickListener instances with source ids 2 and 1, and calls invalidateAll, which sets dirty bit
 * 0x2 and schedules a rebind. executeBindings takes and clears the flags, and only while bit 0x2
 * is set does it attach the listeners to learnMoreButton and getStartedButton. A click comes back
 * through _internalCallbackOnClick, which reads mClickHandlers at that moment. Replacing the
 * handler therefore needs no listener rebind, and with a null handler a click does nothing.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.homedashboard.BR;
import com.ralnotra.homedashboard.R;
import com.ralnotra.homedashboard.generated.callback.OnClickListener;

public class FragmentHomeOptinCheckoutBindingImpl extends FragmentHomeOptinCheckoutBinding implements com.ralnotra.homedashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array; slots 1 and 2 are not in this map, so
     * those two views are located by their binding tags, which the constructor clears afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.get_reward_cardview, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.guide_learn_mode_left, 5);
        sViewsWithIds.put(R.id.guide_learn_mode_right, 6);
        sViewsWithIds.put(R.id.guide_get_start_end, 7);
        sViewsWithIds.put(R.id.guide_subheader_right, 8);
        sViewsWithIds.put(R.id.subHeader, 9);
        sViewsWithIds.put(R.id.my_reward_title, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public FragmentHomeOptinCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array: slot 0 for the root, slots 1 and 2 for the two
        // tagged views, and slots 3 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentHomeOptinCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed; the casts follow the
        // superclass constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[2]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[10]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[9]
            );
        // The binding tags were only needed to find these views during mapBindings; they are
        // cleared once the views are held in fields.
        this.getStartedButton.setTag(null);
        this.learnMoreButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Runs last so the first rebind finds both listeners already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites every bit, including the all-ones starting value, with just 0x2, the bit for
        // bindings that depend on no variable.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a 0x1 left by setClickHandlers that
            // executeBindings would not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickHandler id is accepted; any other id returns false and the value is
        // dropped, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandlers((com.ralnotra.homedashboard.fragment.HomeOptinCheckoutFragment.HomeOptinCheckoutClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandlers(@Nullable com.ralnotra.homedashboard.fragment.HomeOptinCheckoutFragment.HomeOptinCheckoutClickHandlers ClickHandlers) {
        // Stored outside the lock; clicks read this field directly, so the new handler applies to
        // the next click even before any rebind runs.
        this.mClickHandlers = ClickHandlers;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings tests only 0x2, so this
            // rebind does not re-attach listeners.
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
        // Reading and zeroing the flags under one lock means a change made during this pass sets
        // fresh bits and schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x2, so the listeners are set; after
        // only a setClickHandlers call it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.getStartedButton.setOnClickListener(mCallback2);
            this.learnMoreButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with; any id other than 1 or 2 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // clickHandlers != null
                boolean clickHandlersJavaLangObjectNull = false;
                // clickHandlers
                com.ralnotra.homedashboard.fragment.HomeOptinCheckoutFragment.HomeOptinCheckoutClickHandlers clickHandlers = mClickHandlers;



                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {



                    clickHandlers.onGetStartedClick();
                }
                break;
            }
            case 2: {
                // clickHandlers != null
                boolean clickHandlersJavaLangObjectNull = false;
                // clickHandlers
                com.ralnotra.homedashboard.fragment.HomeOptinCheckoutFragment.HomeOptinCheckoutClickHandlers clickHandlers = mClickHandlers;



                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {



                    clickHandlers.onLearnMoreClick();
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
