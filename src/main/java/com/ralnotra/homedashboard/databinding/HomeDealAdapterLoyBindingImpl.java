/*
 * Binds a six-view deal item layout with a ConstraintLayout root and no variables or listeners.
 * The constructor maps the views by id, clears the root's tag and calls invalidateAll to schedule
 * one rebind. executeBindings only zeroes the dirty flags, since no view takes its value from
 * data.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.homedashboard.R;

public class HomeDealAdapterLoyBindingImpl extends HomeDealAdapterLoyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from these ids and slot 0 is the root; the startPoint id fills the slot
     * later stored as startPointGuideline.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.deal_card_view, 1);
        sViewsWithIds.put(R.id.deal_image, 2);
        sViewsWithIds.put(R.id.startPoint, 3);
        sViewsWithIds.put(R.id.expire_date_text, 4);
        sViewsWithIds.put(R.id.deal_name_text, 5);
    }

    public HomeDealAdapterLoyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HomeDealAdapterLoyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the name text comes from slot 5 and
        // the expiry text from slot 4, the reverse of their id order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[5]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, stands for the whole layout; hasPendingBindings is true
                // until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so any id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to data, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
