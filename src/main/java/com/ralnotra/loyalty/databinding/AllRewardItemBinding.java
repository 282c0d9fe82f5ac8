/*
 * Abstract binding for the all_reward_item layout. It holds three guidelines, the reward image and
 * the name view, plus two bindable variables: the LoyaltyReward shown and a
 * LoyaltyRedeemTabContract listener. Static inflate methods build the concrete binding from
 * R.layout.all_reward_item, and the subclass implements both setters.
 */
package com.ralnotra.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.mcduikit.widget.McDTextView;

public abstract class AllRewardItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final McDTextView rewardNameView;

  /**
   * The reward last set through setReward. It may be null.
   */
  @Bindable
  public LoyaltyReward mReward;

  /**
   * The listener last set through setListener. It may be null.
   */
  @Bindable
  public LoyaltyRedeemTabContract mListener;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount sizes the base class's
   * observer slots.
   */
  public AllRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
      ImageView rewardImage, McDTextView rewardNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.rewardImage = rewardImage;
    this.rewardNameView = rewardNameView;
  }

  public abstract void setReward(@Nullable LoyaltyReward reward);

  public abstract void setListener(@Nullable LoyaltyRedeemTabContract listener);

  @NonNull
  public static AllRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.all_reward_item and returns its binding. attachToRoot has
    // the usual LayoutInflater meaning.
    return ViewDataBinding.<AllRewardItemBinding>inflateInternal(inflater, R.layout.all_reward_item, root, attachToRoot, component);
  }
}
