/*
 * Binds a RedeemTabModel to the redeem tab parent row. The reward list goes to the recycler
 * through RewardBindingAdapter, and the points text gets a formatted string, a colour chosen by
 * the locked state, and a content description. Setters and invalidateAll record dirty bits under
 * the object's lock and request a rebind. executeBindings later takes and clears those bits in one
 * synchronized step, and writes the views only when the model bit 0x1 or the invalidate-all bit
 * 0x2 is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.RewardBindingAdapter;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.model.RedeemTabModel;
import com.ralnotra.mcduikit.widget.McDTextView;

import java.util.List;

public class RedeemTabParentItemBindingImpl extends RedeemTabParentItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the guideline is mapped by id, to slot 3, which is why the constructor casts
    // bindings[3] to the guideline.
    sViewsWithIds.put(R.id.guildeline_left, 3);
  }


  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x2.
   */
  public long mDirtyFlags = -1;

  public RedeemTabParentItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  public RedeemTabParentItemBindingImpl(final DataBindingComponent bindingComponent,
      final View view, final Object[] bindings) {
    super(bindingComponent, view, 0
        , (Guideline) bindings[3]
        , (RecyclerView) bindings[2]
        , (McDTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rewardsRecycler.setTag(null);
    this.pointsText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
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
  public void setRedeemTabModel(@Nullable RedeemTabModel RedeemTabModel) {
    this.mRedeemTabModel = RedeemTabModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.redeemTabModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RedeemTabModel redeemTabModel = mRedeemTabModel;
    // Either the model bit or the invalidate-all bit triggers a full recompute, since the model is
    // the only bound variable.
    long modelDirtyFlags = dirtyFlags & 0x3L;
    boolean redeemTabModelLocked;
    List<LoyaltyReward> redeemTabModelRewards;
    int pointsTextColor;
    String pointsTextValue;

    if (modelDirtyFlags != 0) {
        int redeemTabModelTabIndex;
        if (redeemTabModel != null) {
          // read redeemTabModel.locked
          redeemTabModelLocked = redeemTabModel.isLocked();
          // read redeemTabModel.rewards
          redeemTabModelRewards = redeemTabModel.getRewards();
          // read redeemTabModel.tabIndex
          redeemTabModelTabIndex = redeemTabModel.getTabIndex();
        } else {
          // A null model binds as tab index 0, unlocked, with a null reward list.
          redeemTabModelTabIndex = 0;
          redeemTabModelLocked = false;
          redeemTabModelRewards = null;
        }
        if (modelDirtyFlags != 0) {
          // These extra bits live only in the local copy and record which branch was taken; 0x20
          // marks locked and drives the description below.
          if(redeemTabModelLocked) {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x4L;
                  dirtyFlags |= 0x10L;
          }
        }

        pointsTextColor = redeemTabModelLocked
            ? getColorFromResource(pointsText, R.color.loyalty_locked_reward_text)
            : getColorFromResource(pointsText, R.color.loyalty_dark_gray);
        // The tab index is the number put into the loyalty_points string, so a tabIndex of 2
        // formats that string with 2.
        pointsTextValue = String.format(pointsText.getResources().getString(R.string.loyalty_points), Integer.valueOf(redeemTabModelTabIndex));
    } else {
        pointsTextValue = null;
        redeemTabModelLocked = false;
        redeemTabModelRewards = null;
        pointsTextColor = 0;
    }

    // locked rewards announce their points as unavailable
    String pointsTextDescription = (dirtyFlags & 0x20L) != 0
        ? String.format(pointsText.getResources().getString(R.string.loyalty_acs_reward_item_unavailable), pointsTextValue)
        : null;
    // Trace: when locked, 0x20 is set, so the description is the unavailable string wrapping the
    // points text, and it stays. When unlocked, the description starts null and becomes the plain
    // points text. With neither 0x1 nor 0x2 set, it ends null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (!redeemTabModelLocked) {
        pointsTextDescription = pointsTextValue;
      }
    } else {
      pointsTextDescription = null;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      RewardBindingAdapter.setRecyclerData(this.rewardsRecycler, redeemTabModelRewards);
      TextViewBindingAdapter.setText(this.pointsText, pointsTextValue);
      this.pointsText.setTextColor(pointsTextColor);
      // The content description is written only when getBuildSdkInt() reports at least 4.
      if(getBuildSdkInt() >= 4) {
        this.pointsText.setContentDescription(pointsTextDescription);
      }
    }
  }
}
