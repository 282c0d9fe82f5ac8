/*
 * Concrete binding for an active reward card. Setters store the reward or listener, set a dirty
 * bit and request a rebind; executeBindings later reads and clears the bits under the object lock,
 * copies the reward's fields and pushes them into the views. The card's click listener is enabled
 * only for unlocked rewards, and a click forwards the current reward to the listener's
 * redeemReward. Bits: 0x1 listener, 0x2 reward, 0x4 full refresh.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;

public class ActiveRewardChildItemBindingImpl extends ActiveRewardChildItemBinding implements com.ralnotra.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps IDs of views that carry no binding expression to their array slot, so mapBindings fills
     * slots 7 to 17; slots 0 to 6 hold the bound views, whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_reward_item_image_right, 7);
        sViewsWithIds.put(R.id.guideline_reward_item_image_top, 8);
        sViewsWithIds.put(R.id.guideline_reward_txt_conatiner_left, 9);
        sViewsWithIds.put(R.id.guideline_reward_txt_conatiner_right, 10);
        sViewsWithIds.put(R.id.guideline_reward_txt_conatiner_top, 11);
        sViewsWithIds.put(R.id.reward_txt_conatiner, 12);
        sViewsWithIds.put(R.id.guideline_reward_item_arrow_left, 13);
        sViewsWithIds.put(R.id.guideline_reward_item_arrow_right, 14);
        sViewsWithIds.put(R.id.guideline_reward_item_arrow_top, 15);
        sViewsWithIds.put(R.id.reward_item_arrow, 16);
        sViewsWithIds.put(R.id.guideline_deal_expires_left, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActiveRewardChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActiveRewardChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the binding tags now that each bound view is mapped, leaving the views with no
        // leftover tag.
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.shortDescriptionText.setTag(null);
        this.rewardImage.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralnotra.loyalty.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone makes executeBindings rebind every view
                // and any pending bit would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a listener-only change that executeBindings
            // will not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(@Nullable com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 records the listener change; no check in executeBindings tests it alone
            // because onViewClicked reads mListener at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the listener property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setReward(@Nullable com.ralnotra.loyalty.model.LoyaltyReward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            // Bit 0x2 records the reward change, which makes executeBindings refresh every
            // reward-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reward);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // fresh bits for the next rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once so the whole pass works from one consistent reward.
        com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract listener = mListener;
        com.ralnotra.loyalty.model.LoyaltyReward reward = mReward;
        boolean rewardNotLocked = false;
        java.lang.String rewardName = null;
        java.lang.String shortDescription = null;
        java.util.Date rewardLocalValidTo = null;
        java.lang.String rewardImageUrl = null;
        java.lang.String contentDescription = null;
        boolean rewardIsLocked = false;

        // 0x6 matches a reward change (0x2) or a full refresh (0x4); for example setReward alone
        // gives 0x2 and passes this check.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null reward the strings stay null and rewardIsLocked stays false, so
                // rewardNotLocked becomes true and the card remains clickable.
                if (reward != null) {
                    rewardLocalValidTo = reward.getLocalValidTo();
                    rewardImageUrl = reward.getImageUrl();
                    rewardName = reward.getName();
                    rewardIsLocked = reward.isLocked();
                    shortDescription = reward.getShortDescription();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(rewardIsLocked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Builds the spoken description by plain string concatenation: name "Free Fries"
                // and description "Any size" give "Free Fries.Any size", and a null part becomes
                // the text "null".
                contentDescription = (rewardName) + (".");
                rewardNotLocked = !rewardIsLocked;
                contentDescription = (contentDescription) + (shortDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // the card only reacts to clicks while the reward is unlocked
                androidx.databinding.adapters.ViewBindingAdapter.a(cardView, mCallback1, rewardNotLocked);
                // Labels the date with the localized expires string; formatting is left to
                // RewardBindingAdapter.setExpiryDate.
                com.ralnotra.loyalty.adapter.RewardBindingAdapter.setExpiryDate(nameText, rewardLocalValidTo, nameText.getResources().getString(R.string.expires));
                androidx.databinding.adapters.TextViewBindingAdapter.b(shortDescriptionText, shortDescription);
                // Passes the image URL together with the mc_group_icon drawable looked up from
                // resources.
                com.ralnotra.loyalty.adapter.RewardBindingAdapter.loadImage(rewardImage, rewardImageUrl, getDrawableFromResource(rewardImage, R.drawable.mc_group_icon));
                androidx.databinding.adapters.TextViewBindingAdapter.b(nameTextView, rewardName);
                // api target 4
                if (getBuildSdkInt() >= 4) {

                    // The inner container, not each text view, carries the combined description
                    // for accessibility.
                    mboundView2.setContentDescription(contentDescription);
                }
        }
    }

    @Override
    public final void onViewClicked(int id,  View view) {
        com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract listener = mListener;

        boolean listenerNotNull = (listener != null);
        if (listenerNotNull) {
            com.ralnotra.loyalty.model.LoyaltyReward reward = mReward;
            listener.redeemReward(reward);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
