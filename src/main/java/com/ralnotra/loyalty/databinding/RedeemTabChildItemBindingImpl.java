/*
 * Binds one reward row: setReward and setClickListener store their value, set a dirtyFlags bit and
 * request a rebind. executeBindings turns the reward's image URL, name and lock state into the
 * image, name text, overlay and lock icon visibility, row clickability and content description.
 * Clicks on the row reach onViewClicked through one OnClickListener callback built in the
 * constructor, and that method reads the current listener and reward at click time. Nothing is
 * observed, so onFieldChange returns false.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.RewardBindingAdapter;
import com.ralnotra.loyalty.contracts.LoyaltyRedeemClickListener;
import com.ralnotra.loyalty.generated.callback.OnClickListener;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.mcduikit.widget.McDTextView;

public class RedeemTabChildItemBindingImpl extends RedeemTabChildItemBinding implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdsMap;

  static {
    includedLayouts = null;
    viewIdsMap = new SparseIntArray();
    // Only the card has an id entry (slot 5); the root, image, overlay, lock icon and name text
    // take slots 0 to 4 outside this map.
    viewIdsMap.put(R.id.deal_card_view, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @Nullable
  public final View.OnClickListener rowClickListener;

  @NonNull
  public final View lockedOverlay;

  @NonNull
  public final ImageView lockIcon;

  public long dirtyFlags = -1L;

  public RedeemTabChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsMap));
  }

  public RedeemTabChildItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[5]
        , (ImageView) bindings[1]
        , (McDTextView) bindings[4]
        );
    this.rewardImage.setTag(null);
    this.rewardNameText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.lockedOverlay = (View) bindings[2];
    this.lockedOverlay.setTag(null);
    this.lockIcon = (ImageView) bindings[3];
    this.lockIcon.setTag(null);
    setRootTag(root);
    // Source id 1 is the only callback, so onViewClicked does not need to check sourceId.
    rowClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is inside the 0xc mask, so the next pass rewrites every view.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void setClickListener(
      @Nullable LoyaltyRedeemClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        // 0x1 is outside the 0xc mask: a new listener alone rewrites no view, because
        // onViewClicked reads mClickListener when the row is clicked.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setReward(@Nullable LoyaltyReward Reward) {
    this.mReward = Reward;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.reward);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String contentDescription = null;
    String rewardImageUrl = null;
    String rewardName = null;
    boolean rewardIsLocked = false;
    boolean rootLayoutClickable = false;
    int lockedOverlayVisibility = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LoyaltyRedeemClickListener clickListener = this.mClickListener;
    LoyaltyReward reward = this.mReward;

    // 0xc means invalidate or new reward.
    if ((dirtyFlags & 0xcL) != 0) {

        // read reward != null
        boolean rewardJavaLangObjectNull = (reward) != (null);
        // A null reward leaves the URL and name null and the lock flag false, so the row binds as
        // unlocked and clickable.
        if (rewardJavaLangObjectNull) {

          // read reward.getImageUrl()
          rewardImageUrl = reward.getImageUrl();
          // read reward.getName()
          rewardName = reward.getName();
          // read reward.isLocked()
          rewardIsLocked = reward.isLocked();
        }
    if((dirtyFlags & 0xcL) != 0) {
      // Bit 0x20 marks a locked reward; the unavailable description below is built only then.
      if(rewardIsLocked) {
            dirtyFlags |= 0x20L | 0x80L;
      }
      else {
            dirtyFlags |= 0x10L | 0x40L;
      }
      if(rewardIsLocked) {
            dirtyFlags |= 0x200L;
      }
      else {
            dirtyFlags |= 0x100L;
      }
    }

        // locked rewards cannot be clicked
        rootLayoutClickable = !rewardIsLocked;
        // read reward.isLocked() ? View.VISIBLE : View.GONE
        lockedOverlayVisibility = ((rewardIsLocked) ? (View.VISIBLE) : (View.GONE));
    }
    String contentDescriptionJavaLangString = null;
    // Example: a locked reward named X gets the loyalty_acs_reward_item_unavailable template
    // formatted with X; an unlocked one uses its name as is.
    if ((dirtyFlags & 0x20L) != 0) {
      // read String.format(rootLayout.getResources().getString(R.string.loyalty_acs_reward_item_unavailable), rewardName)
      contentDescriptionJavaLangString = String.format(rootLayout.getResources().getString(R.string.loyalty_acs_reward_item_unavailable),rewardName);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // read reward.isLocked() ? String.format(rootLayout.getResources().getString(R.string.loyalty_acs_reward_item_unavailable), rewardName) : rewardName
        contentDescription = ((rewardIsLocked) ? (contentDescriptionJavaLangString) : (rewardName));
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The image adapter also receives the loyalty_arch_logo drawable alongside the URL, which
      // may be null.
      RewardBindingAdapter.loadImage(this.rewardImage, rewardImageUrl, ViewDataBinding.getDrawableFromResource(this.rewardImage, R.drawable.loyalty_arch_logo));
      TextViewBindingAdapter.setText(this.rewardNameText, rewardName);
      // clickListener.onRedeemClick(reward, view)
      ViewBindingAdapter.setOnClick(this.rootLayout, rowClickListener, rootLayoutClickable);
      this.lockedOverlay.setVisibility(lockedOverlayVisibility);
      // The lock icon shares the overlay's visibility: VISIBLE when locked, GONE otherwise.
      this.lockIcon.setVisibility(lockedOverlayVisibility);

      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.rootLayout.setContentDescription(contentDescription);
      }
    }
  }

  @Override
  public final void onViewClicked(int sourceId, android.view.View view) {
    LoyaltyRedeemClickListener clickListener = this.mClickListener;
    LoyaltyReward reward = this.mReward;
    // A missing listener makes the click a no-op; the reward is passed as is, null included.
    boolean clickListenerJavaLangObjectNull = clickListener != null;

    if (clickListenerJavaLangObjectNull) {

      clickListener.onRedeemClick(reward, view);
    }
  }
}
