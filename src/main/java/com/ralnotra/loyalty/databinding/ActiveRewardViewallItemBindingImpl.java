/*
 * Concrete binding for the view-all row. Setters store a value, set its dirty bit and request a
 * rebind; executeBindings snapshots and clears the bits under lock and updates only the view
 * properties those bits affect. Bits: 0x1 position, 0x2 listener, 0x4 title, 0x10 full refresh.
 * Clicking the text calls openRewardCategory with the current title when a listener is set.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;

public class ActiveRewardViewallItemBindingImpl extends ActiveRewardViewallItemBinding implements com.ralnotra.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the guideline is unbound, so it gets slot 2; slots 0 and 1 are the root and the
        // text view.
        sViewsWithIds.put(R.id.guideline_viewall_close_text_left, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public ActiveRewardViewallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: root, text view and guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActiveRewardViewallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on the text view once it is mapped.
        this.viewAllText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.ralnotra.loyalty.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit that each check in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the listener bit that executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 triggers only the end-drawable update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.ralnotra.loyalty.contracts.LoyaltyRewardViewAllContract Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested by no check below because onViewClicked reads mListener at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 triggers the text and content-description update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step so a concurrent setter's bit survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.ralnotra.loyalty.contracts.LoyaltyRewardViewAllContract listener = mListener;
        java.lang.String title = mTitle;

        // The click listener and single-line limit do not depend on any variable, so they are set
        // only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.viewAllText.setOnClickListener(mCallback);
            this.viewAllText.setMaxLines(1);
        }
        // 0x14 matches a title change (0x4) or full refresh (0x10); for example setTitle("Deals")
        // sets 0x4 and updates both the description and the text.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 4
            if (getBuildSdkInt() >= 4) {

                    viewAllText.setContentDescription(title);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.b(viewAllText, title);
        }
        // 0x11 matches a position change (0x1) or full refresh; setPosition(3) alone sets 0x1, so
        // only the end drawable is recomputed.
        if ((dirtyFlags & 0x11L) != 0) {
            com.ralnotra.loyalty.adapter.RewardBindingAdapter.setEndDrawable(viewAllText, position);
        }
    }

    @Override
    public final void onViewClicked(int id,  View view) {
        com.ralnotra.loyalty.contracts.LoyaltyRewardViewAllContract listener = mListener;
        java.lang.String title = mTitle;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener != null);
        if (listenerJavaLangObjectNull) {
            listener.openRewardCategory(title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
