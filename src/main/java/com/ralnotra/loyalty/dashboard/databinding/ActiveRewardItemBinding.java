/*
 * Declares the typed binding for the active reward card layout: two nullable variables set through
 * abstract setters, which a concrete subclass implements. Its static inflate and bind entry points
 * all resolve to R.layout.active_reward_item. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnotra.loyalty.dashboard.R;
import com.ralnotra.loyalty.dashboard.contract.CarouselItemContract;
import com.ralnotra.loyalty.model.LoyaltyReward;
import androidx.databinding.Bindable;

/** Views and variables of layout/active_reward_item.xml. */
public abstract class ActiveRewardItemBinding extends ViewDataBinding {
  @Bindable
  protected CarouselItemContract<LoyaltyReward> mContract;

  @Bindable
  protected LoyaltyReward mReward;

  protected ActiveRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, as does setDealLoyaltyReward below.
   */
  public abstract void setActiveRewardsListener(@Nullable CarouselItemContract<LoyaltyReward> activeRewardsListener);

  public abstract void setDealLoyaltyReward(@Nullable LoyaltyReward dealLoyaltyReward);

  @NonNull
  public static ActiveRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // ActiveRewardsAdapter calls this with its parent and false. The row takes the parent's layout
    // params, and RecyclerView adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveRewardItemBinding>inflateInternal(inflater, R.layout.active_reward_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the layout_ attributes on the layout's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActiveRewardItemBinding>inflateInternal(inflater, R.layout.active_reward_item, null, false, component);
  }

  public static ActiveRewardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveRewardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast depends on that.
    return (ActiveRewardItemBinding) bind(component, view, R.layout.active_reward_item);
  }
}
