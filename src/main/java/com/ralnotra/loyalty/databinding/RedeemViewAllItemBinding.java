/*
 * Declares the binding for the redeem "view all" row. It holds final references to the lock icon,
 * coin view and see-all text, plus two bound variables: a LoyaltyRedeemTabContract listener and a
 * RewardHeader. The concrete subclass implements both setters and handles clicks on the row root.
 * The static inflate methods create the binding from the redeem_view_all_item layout.
 */
package com.ralnotra.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract;
import com.ralnotra.loyalty.model.RewardHeader;
import com.ralnotra.loyalty.ui.CoinView;
import com.ralnotra.mcduikit.widget.McDTextView;

public abstract class RedeemViewAllItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final CoinView coinView;

  @NonNull
  public final McDTextView seeAllText;

  /**
   * Read when a click arrives, so a listener set later is used without rebinding the views.
   */
  @Bindable
  public LoyaltyRedeemTabContract mListener;

  /**
   * Supplies the reward count and locked flag that the coin view and lock icon show.
   */
  @Bindable
  public RewardHeader mRewardHeader;

  public RedeemViewAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lockIcon, CoinView coinView, McDTextView seeAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockIcon = lockIcon;
    this.coinView = coinView;
    this.seeAllText = seeAllText;
  }

  public abstract void setListener(@Nullable LoyaltyRedeemTabContract listener);

  public abstract void setRewardHeader(@Nullable RewardHeader rewardHeader);

  @NonNull
  public static RedeemViewAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemViewAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedeemViewAllItemBinding>inflateInternal(inflater, R.layout.redeem_view_all_item, root, attachToRoot, component);
  }
}
