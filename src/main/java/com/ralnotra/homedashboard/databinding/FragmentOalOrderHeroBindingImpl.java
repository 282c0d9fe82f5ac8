/*
 * Binds a six-view layout whose root, in slot 0, is a RelativeLayout, with no variables and no
 * listeners. The constructor maps the views by id, clears the root's tag and calls invalidateAll
 * to schedule one rebind. executeBindings then only zeroes the dirty flags, because no view value
 * depends on data.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.homedashboard.R;

public class FragmentOalOrderHeroBindingImpl extends FragmentOalOrderHeroBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill slots 1 to 5, and slot 0 is the root itself, which is why mapBindings is sized
     * 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_oal_tracker, 1);
        sViewsWithIds.put(R.id.txt_oal_order_number, 2);
        sViewsWithIds.put(R.id.txt_share_number, 3);
        sViewsWithIds.put(R.id.btn_order_details, 4);
        sViewsWithIds.put(R.id.tv_order_number, 5);
    }

    public FragmentOalOrderHeroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentOalOrderHeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order (button, image, root, then three text
        // views), so the slot numbers are not in sequence.
        super(bindingComponent, root, 0
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[5]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[2]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; once executeBindings clears it, hasPendingBindings reports
                // false until invalidateAll runs again.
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
        // With no variables declared, any id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass; no view is written.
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
