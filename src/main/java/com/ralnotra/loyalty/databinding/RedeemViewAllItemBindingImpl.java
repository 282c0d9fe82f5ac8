/*
 * Binds a RewardHeader to the "view all" row and forwards clicks on the root to a
 * LoyaltyRedeemTabContract. The coin view shows the header's reward count as text and as a
 * formatted content description, and the locked flag switches between showing the coin and showing
 * the lock icon. Dirty bits are 0x1 for the header, 0x2 for the listener and 0x4 for
 * invalidate-all, and executeBindings takes and clears all of them at once under the object's
 * lock. Clicks reach onViewClicked through mCallback1 with id 1.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract;
import com.ralnotra.loyalty.generated.callback.OnClickListener;
import com.ralnotra.loyalty.model.RewardHeader;
import com.ralnotra.loyalty.ui.CoinView;
import com.ralnotra.mcduikit.widget.McDTextView;

public class RedeemViewAllItemBindingImpl extends RedeemViewAllItemBinding implements com.ralnotra.loyalty.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the see-all text is mapped by id, to slot 3; the constructor reads the lock icon from
    // slot 2 and the coin view from slot 1.
    sViewsWithIds.put(R.id.txt_seeall, 3);
  }

  /**
   * One shared click listener for the root; it is created in the constructor and attached during
   * the first binding pass.
   */
  @Nullable
  public final View.OnClickListener mCallback1;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1;

  public RedeemViewAllItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  public RedeemViewAllItemBindingImpl(final DataBindingComponent bindingComponent,
      final View view, final Object[] bindings) {
    super(bindingComponent, view, 0
        , (ImageView) bindings[2]
        , (CoinView) bindings[1]
        , (McDTextView) bindings[3]
        );
    this.lockIcon.setTag(null);
    this.coinView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(view);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x4, which also reattaches the click listener on the next pass.
      mDirtyFlags = 4L;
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
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void setListener(@Nullable LoyaltyRedeemTabContract Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // No view depends on this bit in executeBindings; the listener is read when a click arrives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setRewardHeader(@Nullable RewardHeader RewardHeader) {
    this.mRewardHeader = RewardHeader;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rewardHeader);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RewardHeader rewardHeader = mRewardHeader;
    LoyaltyRedeemTabContract listener = mListener;
    String coinText = null;
    int lockIconVisibility = 0;
    // 0x5 combines the header and invalidate-all bits, so a change to the listener alone skips the
    // view updates.
    long headerDirtyFlags = dirtyFlags & 0x5L;
    String coinDescription;
    int coinViewVisibility;

    if (headerDirtyFlags != 0) {
      int rewardHeaderRewardCount;
      boolean rewardHeaderLocked;
      if(rewardHeader != null) {
        // read rewardHeader.rewardCount
        rewardHeaderRewardCount = rewardHeader.getRewardCount();
        // read rewardHeader.locked
        rewardHeaderLocked = rewardHeader.isLocked();
      } else {
        // A null header binds as zero rewards and unlocked, so the coin shows 0.
        rewardHeaderLocked = false;
        rewardHeaderRewardCount = 0;
      }
      if (headerDirtyFlags != 0) {
        if(rewardHeaderLocked) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
      }

      // read String.valueOf(rewardHeader.rewardCount)
      coinText = String.valueOf(rewardHeaderRewardCount);
      // For example, a count of 5 formats the loyalty_points string with 5 for the accessibility
      // description.
      coinDescription = String.format(coinView.getResources().getString(R.string.loyalty_points), Integer.valueOf(rewardHeaderRewardCount));

      // the coin is hidden and the lock shown while the header is locked
      coinViewVisibility = rewardHeaderLocked ? 4 : 0;
      // 4 is View.INVISIBLE, so hidden views keep their layout space. Locked gives the coin
      // INVISIBLE and the lock VISIBLE; unlocked gives the reverse.
      if (!rewardHeaderLocked) {
        lockIconVisibility = 4;
      }
    } else {
      coinDescription = null;
      coinViewVisibility = 0;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.lockIcon.setVisibility(lockIconVisibility);
      this.coinView.setVisibility(coinViewVisibility);
      this.coinView.setCoinText(coinText);
      if(getBuildSdkInt() >= 4) {
        this.coinView.setContentDescription(coinDescription);
      }
    }
    // Attached only on an invalidate-all pass, since the listener object never changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onViewClicked(int callbackArg_0, android.view.View callbackArg_1) {
    // localize variables for thread safety
    // rewardHeader
    RewardHeader rewardHeader = mRewardHeader;
    // listener
    LoyaltyRedeemTabContract listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // rewardHeader != null
    boolean rewardHeaderJavaLangObjectNull = false;
    // rewardHeader.rewardCount
    int rewardHeaderRewardCount = 0;

    listenerJavaLangObjectNull = (listener) != (null);
    rewardHeaderJavaLangObjectNull = (rewardHeader) != (null);
    // A click does nothing until both a listener and a header are bound; the count is read at
    // click time, not taken from the last binding pass.
    if (listenerJavaLangObjectNull && rewardHeaderJavaLangObjectNull) {

      rewardHeaderRewardCount = rewardHeader.getRewardCount();

      listener.selectTab(rewardHeaderRewardCount);
    }
  }
}
