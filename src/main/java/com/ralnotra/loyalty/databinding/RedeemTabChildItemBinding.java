/*
 * Declares a reward row binding: the views for the card, reward image and name text, plus the
 * bindable reward and click listener that the implementing class reads when it binds and when the
 * row is clicked. The static inflate methods inflate the redeem_tab_child_item layout through
 * ViewDataBinding.inflateInternal, the shorter one using DataBindingUtil's default component.
 */
package com.ralnotra.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.contracts.LoyaltyRedeemClickListener;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.mcduikit.widget.McDTextView;

public abstract class RedeemTabChildItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView dealCardView;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final McDTextView rewardNameText;

  /**
   * Read on every bind and again on each click; null binds empty text and an unlocked row.
   */
  @Bindable
  public LoyaltyReward mReward;

  /**
   * When null, clicks on the row do nothing.
   */
  @Bindable
  public LoyaltyRedeemClickListener mClickListener;

  public RedeemTabChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dealCardView, ImageView rewardImage, McDTextView rewardNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealCardView = dealCardView;
    this.rewardImage = rewardImage;
    this.rewardNameText = rewardNameText;
  }

  public abstract void setReward(@Nullable LoyaltyReward loyaltyReward);

  /**
   * Setting only the listener rewrites no view, since the click handler reads it at click time.
   */
  public abstract void setClickListener(@Nullable
      LoyaltyRedeemClickListener loyaltyRedeemClickListener);

  @NonNull
  public static RedeemTabChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemTabChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.redeem_tab_child_item, root, attachToRoot, component);
  }
}
