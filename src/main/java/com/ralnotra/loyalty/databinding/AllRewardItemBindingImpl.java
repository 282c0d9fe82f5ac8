/*
 * Binds one loyalty reward and a redeem-tab listener to a reward tile: the image, the name text, a
 * lock overlay, whether the root can be clicked, and the root's accessibility description. Each
 * setter stores its value, sets a dirty bit (0x1 listener, 0x2 reward, 0x4 full refresh) and
 * requests a rebind. executeBindings later takes and clears those bits, and it pushes reward data
 * to the views only when bit 0x2 or 0x4 is set. Clicks on the root pass through clickListener to
 * onViewClicked, which reads the listener and the reward at click time.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.RewardBindingAdapter;
import com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract;
import com.ralnotra.loyalty.generated.callback.OnClickListener;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.mcduikit.widget.McDTextView;

public class AllRewardItemBindingImpl extends AllRewardItemBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps the ids of views that carry no binding expressions to their slots in the bindings
     * array; it is filled in the static block.
     */
    @Nullable
    public static final SparseIntArray idToIndex;

    // Bit set of bindings still to be executed; -1 marks everything as dirty.
    public long dirtyFlags = -1L;

    /**
     * Slot 0 of the bindings array; it receives the click listener and the content description.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Slot 2; it is visible for a locked reward and gone otherwise.
     */
    @NonNull
    public final View lockedOverlay;

    /**
     * Created once in the constructor with id 1; it forwards root clicks to onViewClicked.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    public AllRewardItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Uses seven slots. Slots 0–3 hold the root, image, overlay and name text, found through
        // their layout tags. Slots 4–6 hold the guidelines listed in idToIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, idToIndex));
    }

    public AllRewardItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Passes the slots in the parent's positional order: guidelines from slots 6, 5 and 4,
        // then the image (1) and the name text (3). The zero is the count of observed fields,
        // because nothing here is observed.
        super(bindingComponent, view, 0, (Guideline) bindings[6], (Guideline) bindings[5], (Guideline) bindings[4], (ImageView) bindings[1], (McDTextView) bindings[3]);
        // Clears the layout tag that mapBindings used to find each bound view.
        this.rewardImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lockedOverlay = (View) bindings[2];
        this.lockedOverlay.setTag(null);
        this.rewardNameView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(view);
        this.clickListener = new OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 passes the 0x6 test in executeBindings even when no reward has been set, so
            // the views still get their null-reward defaults.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setListener(@Nullable final LoyaltyRedeemTabContract newValue) {
        // Only flags the change. The listener is read when a click arrives, so bit 0x1 on its own
        // triggers no view work in executeBindings.
        this.mListener = newValue;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setReward(@Nullable final LoyaltyReward newValue) {
        // Bit 0x2 triggers the reward block of executeBindings. The rebind runs later, so several
        // setter calls made before it are handled in one pass.
        this.mReward = newValue;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.reward);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int rewardNameViewGone;
        boolean mReward$isLocked;
        LoyaltyRedeemTabContract mListener;
        boolean mReward$isNotLocked;
        String mReward$getImageUrl;
        String s;
        String mReward$getName;
        // Takes and clears the flags under the lock. A change made during the pass then sets fresh
        // bits and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        mListener = this.mListener;
        final LoyaltyReward mReward = this.mReward;
        rewardNameViewGone = 0;
        mReward$isLocked = false;
        mReward$isNotLocked = false;
        mReward$getImageUrl = null;
        s = null;
        mReward$getName = null;
        // Runs when the reward changed (0x2) or on a full refresh (0x4). A null reward keeps the
        // defaults: unlocked, no name and no image URL.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            if (mReward != null) {
                mReward$isLocked = mReward.isLocked();
                mReward$getName = mReward.getName();
                mReward$getImageUrl = mReward.getImageUrl();
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                // A locked reward sets bit 0x10, which makes the next step format the unavailable
                // text.
                if (mReward$isLocked) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            mReward$isNotLocked = !mReward$isLocked;
            // 0 is View.VISIBLE and 8 is View.GONE. This value goes to the lock overlay, which
            // therefore shows only for locked rewards.
            rewardNameViewGone = (mReward$isLocked ? 0 : 8);
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // Substitutes the reward name into the unavailable-reward string resource; the result
            // becomes the tile's description.
            s = String.format(this.rootLayout.getResources().getString(R.string.loyalty_acs_reward_item_unavailable), mReward$getName);
        }
        String s2 = null;
        // The content description is the formatted unavailable text for a locked reward and just
        // the name for an unlocked one.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            String s3;
            if (mReward$isLocked) {
                s3 = s;
            }
            else {
                s3 = mReward$getName;
            }
            s2 = s3;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            final ImageView rewardImage = this.rewardImage;
            // Passes the image URL and the R.drawable.archus drawable to the image adapter.
            RewardBindingAdapter.loadImage(rewardImage, mReward$getImageUrl, ViewDataBinding.getDrawableFromResource(rewardImage, R.drawable.archus));
            // Sets the click listener and the clickable flag together. For a locked reward,
            // clickable is false, so taps on the tile do not reach onViewClicked.
            ViewBindingAdapter.setOnClick(this.rootLayout, this.clickListener, mReward$isNotLocked);
            this.lockedOverlay.setVisibility(rewardNameViewGone);
            TextViewBindingAdapter.setText(this.rewardNameView, mReward$getName);
            // setContentDescription needs API level 4, so the call is guarded by the build SDK
            // level.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(s2);
            }
        }
    }

    @Override
    public final void onViewClicked(final int n, final View view) {
        // Reads both values at click time and passes the reward as it is, even if null. Nothing
        // happens when no listener is set.
        final LoyaltyRedeemTabContract listener = this.mListener;
        final LoyaltyReward reward = this.mReward;
        if (listener != null) {
            listener.redeemReward(reward);
        }
    }

    /**
     * Returns true while any dirty bit remains, that is, until executeBindings has consumed the
     * latest changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * No fields are observed (the count is zero), so a field change never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    static {
        includedLayouts = null;
        // The three guidelines have no bindings, so they are found by id and put in slots 4–6 of
        // the seven-slot array.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.guideline_title_right, 4);
        idToIndex.put(R.id.guideline_reward_item_img_top, 5);
        idToIndex.put(R.id.guideline_reward_item_img_bottom, 6);
    }
}
