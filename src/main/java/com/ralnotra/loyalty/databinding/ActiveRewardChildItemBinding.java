/*
 * Data-binding base for the active reward card layout. It exposes the layout's views as final
 * fields and two bindable variables, a reward and a redeem-tab listener, whose setters the Impl
 * subclass implements. The subclass locates each view, passes it to the constructor, and later
 * fills them from the reward. The static inflate methods create the binding from
 * R.layout.active_reward_child_item, the shorter one supplying DataBindingUtil's default
 * component.
 */
package com.ralnotra.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.mcduikit.widget.McDTextView;

public abstract class ActiveRewardChildItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Receives the formatted expiry date in the subclass's executeBindings; the reward name goes to
   * nameTextView instead.
   */
  @NonNull
  public final McDTextView nameText;

  @NonNull
  public final Guideline guidelineExpiresLeft;

  @NonNull
  public final Guideline guidelineArrowLeft;

  @NonNull
  public final Guideline guidelineArrowRight;

  @NonNull
  public final Guideline guidelineArrowTop;

  @NonNull
  public final Guideline guidelineImageRight;

  @NonNull
  public final Guideline guidelineImageTop;

  @NonNull
  public final Guideline guidelineTextLeft;

  @NonNull
  public final Guideline guidelineTextRight;

  @NonNull
  public final Guideline guidelineTextTop;

  /**
   * Shows the reward's short description, which is also appended to the container's content
   * description.
   */
  @NonNull
  public final McDTextView shortDescriptionText;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Loaded from the reward's image URL, with the mc_group_icon drawable handed to the loader as
   * well.
   */
  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final McDTextView nameTextView;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Reward currently shown; the subclass copies its fields into the views on rebind and passes it
   * to the listener when the card is clicked.
   */
  @Bindable
  public LoyaltyReward mReward;

  /**
   * Receives redeemReward when the card is clicked; when it is null the click does nothing.
   */
  @Bindable
  public LoyaltyRedeemTabContract mListener;

  /**
   * Stores each view already located by the subclass, which maps them out of a bindings array by
   * slot index before calling this.
   */
  public ActiveRewardChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, McDTextView nameText,
      Guideline guidelineExpiresLeft, Guideline guidelineArrowLeft, Guideline guidelineArrowRight,
      Guideline guidelineArrowTop, Guideline guidelineImageRight, Guideline guidelineImageTop,
      Guideline guidelineTextLeft, Guideline guidelineTextRight, Guideline guidelineTextTop,
      McDTextView shortDescriptionText, ImageView arrowImage, ImageView rewardImage,
      McDTextView nameTextView, LinearLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.nameText = nameText;
    this.guidelineExpiresLeft = guidelineExpiresLeft;
    this.guidelineArrowLeft = guidelineArrowLeft;
    this.guidelineArrowRight = guidelineArrowRight;
    this.guidelineArrowTop = guidelineArrowTop;
    this.guidelineImageRight = guidelineImageRight;
    this.guidelineImageTop = guidelineImageTop;
    this.guidelineTextLeft = guidelineTextLeft;
    this.guidelineTextRight = guidelineTextRight;
    this.guidelineTextTop = guidelineTextTop;
    this.shortDescriptionText = shortDescriptionText;
    this.arrowImage = arrowImage;
    this.rewardImage = rewardImage;
    this.nameTextView = nameTextView;
    this.textContainer = textContainer;
  }

  /**
   * Implementations store the reward, mark it changed and request a rebind, so views update on the
   * next binding pass rather than at once.
   */
  public abstract void setReward(@Nullable LoyaltyReward Reward);

  /**
   * Implementations store the listener and request a rebind; the listener is read again at click
   * time.
   */
  public abstract void setListener(@Nullable LoyaltyRedeemTabContract Listener);

  @NonNull
  public static ActiveRewardChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiveRewardChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource into root when attachToRoot is true and returns
    // the binding attached to the inflated views.
    return ViewDataBinding.<ActiveRewardChildItemBinding>inflateInternal(inflater, R.layout.active_reward_child_item, root, attachToRoot, component);
  }
}
