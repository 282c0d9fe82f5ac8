/*
 * Wires the in-progress order card to a click handler through two tappable views. The constructor
 * resolves 19 slots and builds two listeners: id 1 for tvGetHelp and id 2 for tvTrackOrder. The
 * first executeBindings attaches both, and every tap goes through one callback that switches on
 * the id. mDirtyFlags, under synchronized(this), carries pending work between the setters,
 * invalidateAll and executeBindings. The handler is fetched at tap time, so it may be set before
 * or after the first pass.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.homedashboard.BR;
import com.ralnotra.homedashboard.R;
import com.ralnotra.homedashboard.fragment.FlexOneAppHomeDeliveryFragment;

public class FlexOrderInProgressStatusCardBindingImpl extends FlexOrderInProgressStatusCardBinding implements com.ralnotra.homedashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 2 (root, tvGetHelp, tvTrackOrder) are found through binding tags, so the ids here
     * run from 3 to 18.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.uber_logo, 17);
        sViewsWithIds.put(R.id.tv_order_status, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener getHelpCallback;
    @Nullable
    public final android.view.View.OnClickListener trackOrderCallback;

    public FlexOrderInProgressStatusCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FlexOrderInProgressStatusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in base constructor order, so slots interleave. For example,
        // screenTopGuideline is slot 14 while progressImageTopGuideline is 15, tvGetHelp is slot 1
        // and tvTrackOrder is slot 2.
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
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[4]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[8]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[7]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[1]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[18]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetHelp.setTag(null);
        this.tvTrackOrder.setTag(null);
        setRootTag(root);
        // listeners
        getHelpCallback = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 1);
        trackOrderCallback = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 2);
        // The two listeners above have ids 1 and 2, matching the switch cases in
        // _internalCallbackOnClick. invalidateAll sets 0x2 so the first pass attaches both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 only. A dropped 0x1 costs nothing, since
                // executeBindings ignores it.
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
        // Only BR.clickHandler is accepted, and other ids return false. A value of the wrong type
        // under that id fails the cast.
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
            // The handler bit triggers no view change. Both listeners read mClickHandler when
            // tapped, so a new handler takes effect without re-attaching.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps bits raised mid-pass for the next
        // run. Example: construction leaves 0x2, and a setClickHandler before the first pass makes
        // it 0x3. Then 0x3 & 0x2 = 2 and both listeners attach; 0x1 alone gives 0, so nothing is
        // redone.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvGetHelp.setOnClickListener(getHelpCallback);
            // Both listeners share one dirty bit, so they are always attached together.
            this.tvTrackOrder.setOnClickListener(trackOrderCallback);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies the tapped view. Any id other than 1 or 2 matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ralnotra.homedashboard.fragment.FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler clickHandler = mClickHandler;



                // The local copy is checked and then called as one value. A null handler makes the
                // help tap do nothing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // Passes the confirming-order text, resolved from the view's resources at tap
                    // time.
                    clickHandler.onGetHelpClick(tvGetHelp.getResources().getString(R.string.confirming_order));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ralnotra.homedashboard.fragment.FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler clickHandler = mClickHandler;



                // Same null guard for the track-order tap.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // Sends two strings: the track-your-order label first, then the same
                    // confirming-order text the help tap uses.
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
        flag 1 (0x2L): callbackFn
    flag mapping end*/
}
