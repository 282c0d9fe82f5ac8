/*
 * Pushes the title and message strings of the unavailable layout into their two text views.
 * setTitle and setMessage store the value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears the flags and updates only the text view whose bit is
 * set, or both when the full-refresh bit 0x4 is set. No observable fields are used, so
 * onFieldChange never reports a change.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public class LayoutDashboardUnavailableBindingImpl extends LayoutDashboardUnavailableBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the six guidelines are listed, in slots 3 to 8; slots 0 to 2 are the root and the
        // two text views, which carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcfry_top_guideline, 3);
        sViewsWithIds.put(R.id.mcfry_bottom_guideline, 4);
        sViewsWithIds.put(R.id.srytext_bottom_guideline, 5);
        sViewsWithIds.put(R.id.unavailable_text_top_guideline, 6);
        sViewsWithIds.put(R.id.text_left_margin_guideline, 7);
        sViewsWithIds.put(R.id.text_right_margin_guideline, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;

    public LayoutDashboardUnavailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two text views and the six guidelines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutDashboardUnavailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observable fields, which matches the empty switch in onFieldChange;
        // bindings[2] is the message view and bindings[1] the title, in the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (McDAppCompatTextView) bindings[2]
            , (McDAppCompatTextView) bindings[1]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (Guideline) bindings[5]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[6]
            );
        this.messageTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a full-refresh bit included in both masks in executeBindings, so the
                // first pass sets both texts even when they are still null.
                mDirtyFlags = 0x4L;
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no id can match and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together, so a setter that runs during this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String message = mMessage;

        // 0x6 is the message bit 0x2 plus the full refresh 0x4; a null message is passed to
        // setText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.messageTextView, message);
        }
        // 0x5 is the title bit 0x1 plus 0x4. For example, after only setTitle the flags are 0x1,
        // so the message view is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
}
