package com.ralnotra.homedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.homedashboard.BR;
import com.ralnotra.homedashboard.R;

/**
 * Binds the order-on-its-way card and forwards taps on tvGetHelp and tvTrackOrder to the current
 * click handler. Construction fills 19 view slots through mapBindings, passes them by position to
 * OrderOnWayStatusCardBinding, creates callbacks numbered 1 and 2, and calls invalidateAll. Bit
 * 0x2 set there makes the first executeBindings attach both listeners. Each tap reaches
 * _internalCallbackOnClick with its callback number, which selects the handler method. mDirtyFlags
 * is the state shared between invalidateAll, setClickHandler and executeBindings, always accessed
 * under the object lock.
 */
public class OrderOnWayStatusCardBindingImpl extends OrderOnWayStatusCardBinding implements com.ralnotra.homedashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns ids to slots 3 to 18. Slots 0, 1 and 2 (root, tvGetHelp, tvTrackOrder) are
        // absent and are filled by mapBindings from the root and from view tags.
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.space_for_line, 4);
        sViewsWithIds.put(R.id.container_eta, 5);
        sViewsWithIds.put(R.id.space_eta, 6);
        sViewsWithIds.put(R.id.tv_eta_value, 7);
        sViewsWithIds.put(R.id.tv_eta_hint, 8);
        sViewsWithIds.put(R.id.guideline_order_status_card_progress_image_top, 9);
        sViewsWithIds.put(R.id.guideline_order_status_card_progress_image_start, 10);
        sViewsWithIds.put(R.id.guideline_screen_left, 11);
        sViewsWithIds.put(R.id.guideline_screen_right, 12);
        sViewsWithIds.put(R.id.guideline_order_status_card_progress_cta_top, 13);
        sViewsWithIds.put(R.id.guideline_order_status_card_progress_text_top, 14);
        sViewsWithIds.put(R.id.guideline_screen_top, 15);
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

    public OrderOnWayStatusCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 19 because the highest index used is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public OrderOnWayStatusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position: slot 5 (container_eta) becomes rootLayout1, slot 17 tvOrderStatus, slot 1
        // tvGetHelp and slot 2 tvTrackOrder. The guideline slots differ from the in-progress
        // card's, so copy neither table without checking.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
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
        // Clears the lookup tags on the two clickable views; the root is cleared above and then
        // tagged again by setRootTag.
        this.tvGetHelp.setTag(null);
        this.tvTrackOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves exactly bit 0x2 set, the one bit that makes executeBindings attach
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the clickHandler id; other ids return false, and a wrongly typed value
        // throws on the cast.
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
            // Records the change in bit 0x1. The listeners already installed pick up the new
            // handler on the next tap, so no rewiring is needed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and zero the flags atomically, so a setter running in parallel is not lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a new binding starts at 0x2, so both listeners are set. After only
        // setClickHandler the word is 0x1, the test gives 0, and the pass just clears it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvGetHelp.setOnClickListener(mCallback1);
            this.tvTrackOrder.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is mCallback1 on tvGetHelp and 2 is mCallback2 on tvTrackOrder; other values do
        // nothing.
        switch(sourceId) {
            case 1: {
                // Copying the field first means a concurrent setter cannot make the call see null
                // after the check passed.
                com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    // The on-its-way status text is fetched from resources on each tap and passed
                    // as the help context.
                    clickHandler.onGetHelpClick(tvGetHelp.getResources().getString(R.string.your_order_is_on_its_way));
                }
                break;
            }
            case 2: {
                com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    // First argument is the track-your-order label, second the on-its-way status
                    // text that the help tap also sends.
                    clickHandler.onTrackYourOrderClick(tvTrackOrder.getResources().getString(R.string.track_your_order), tvTrackOrder.getResources().getString(R.string.your_order_is_on_its_way));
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
