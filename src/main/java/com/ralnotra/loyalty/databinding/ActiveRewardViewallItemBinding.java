/*
 * Data-binding base for the view-all row of the active rewards list, exposing its guideline and
 * text view plus three bindable variables: a listener, a position and a title. The Impl subclass
 * implements the setters, and the static inflate methods build it from
 * R.layout.active_reward_viewall_item.
 */
package com.ralnotra.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.contracts.LoyaltyRewardViewAllContract;
import com.ralnotra.mcduikit.widget.McDTextView;

public abstract class ActiveRewardViewallItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline textGuideline;

  /**
   * Shows the title, carries it as content description and is the row's only click target.
   */
  @NonNull
  public final McDTextView viewAllText;

  /**
   * Receives openRewardCategory with the current title when the text is clicked; null means clicks
   * do nothing.
   */
  @Bindable
  public LoyaltyRewardViewAllContract mListener;

  /**
   * Passed to RewardBindingAdapter.setEndDrawable by the subclass whenever it changes.
   */
  @Bindable
  public int mPosition;

  /**
   * Shown as the text and content description, and handed to openRewardCategory on click.
   */
  @Bindable
  public String mTitle;

  public ActiveRewardViewallItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline textGuideline, McDTextView viewAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textGuideline = textGuideline;
    this.viewAllText = viewAllText;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind.
   */
  public abstract void setListener(@Nullable LoyaltyRewardViewAllContract Listener);

  public abstract void setPosition(int Position);

  public abstract void setTitle(@Nullable String Title);

  @NonNull
  public static ActiveRewardViewallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiveRewardViewallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource through inflateInternal, optionally attaching it to root.
    return ViewDataBinding.<ActiveRewardViewallItemBinding>inflateInternal(inflater, R.layout.active_reward_viewall_item, root, attachToRoot, component);
  }
}
