/*
 * Declares the views and the dashboard model that the status pane binding works with. A subclass
 * maps the views from the inflated layout and hands them to the constructor, which stores each in
 * a final field. The subclass also implements setLoyaltyDashboardViewModel, which stores the model
 * in mLoyaltyDashboardViewModel and schedules the rebind that reads it. The Guideline fields are
 * layout guides only, while welcomeTextView and coinView are the views of this class that the
 * binding writes to.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.ui.CoinView;
import com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public abstract class LoyaltyNewStatusPaneBinding extends ViewDataBinding {
  @NonNull
  public final Guideline circleTopGuideline;

  @NonNull
  public final McDAppCompatTextView currencySymbol;

  @NonNull
  public final McDAppCompatTextView currencyTextview;

  @NonNull
  public final Guideline currencyVerticalGuideline;

  @NonNull
  public final McDAppCompatTextView equalToText;

  @NonNull
  public final Guideline equalToVerticalGuideline;

  /**
   * Its content description is set by the implementing class on a full invalidation, from two
   * string resources joined by a space.
   */
  @NonNull
  public final CoinView coinView;

  @NonNull
  public final Guideline learnMoreBottomGuideline;

  @NonNull
  public final McDAppCompatTextView learnMoreLabel;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final McDAppCompatTextView messageTextView1;

  @NonNull
  public final McDAppCompatTextView messageTextView2;

  @NonNull
  public final McDAppCompatTextView messageTextView3;

  @NonNull
  public final Guideline pointsValueHorizontalGuideline;

  @NonNull
  public final Guideline pointsValueVerticalGuideline;

  @NonNull
  public final Guideline rightMarginGuideline;

  /**
   * Shows the greeting: the implementing class formats the model's greeting into the
   * loyalty_greeting string and passes it through RewardBindingAdapter.setTruncatedText.
   */
  @NonNull
  public final McDAppCompatTextView welcomeTextView;

  /**
   * May be null; the implementing class then formats the greeting with a null argument and hides
   * the pane, because a missing enabled value unboxes to false.
   */
  @Bindable
  public LoyaltyDashboardViewModel mLoyaltyDashboardViewModel;

  /**
   * The implementing class passes 3 as _localFieldCount, one slot each for the greeting,
   * hideStatus and enabled LiveData.
   */
  public LoyaltyNewStatusPaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline circleTopGuideline, McDAppCompatTextView currencySymbol,
      McDAppCompatTextView currencyTextview, Guideline currencyVerticalGuideline,
      McDAppCompatTextView equalToText, Guideline equalToVerticalGuideline, CoinView coinView,
      Guideline learnMoreBottomGuideline, McDAppCompatTextView learnMoreLabel,
      Guideline leftMarginGuideline, McDAppCompatTextView messageTextView1,
      McDAppCompatTextView messageTextView2, McDAppCompatTextView messageTextView3,
      Guideline pointsValueHorizontalGuideline, Guideline pointsValueVerticalGuideline,
      Guideline rightMarginGuideline, McDAppCompatTextView welcomeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTopGuideline = circleTopGuideline;
    this.currencySymbol = currencySymbol;
    this.currencyTextview = currencyTextview;
    this.currencyVerticalGuideline = currencyVerticalGuideline;
    this.equalToText = equalToText;
    this.equalToVerticalGuideline = equalToVerticalGuideline;
    this.coinView = coinView;
    this.learnMoreBottomGuideline = learnMoreBottomGuideline;
    this.learnMoreLabel = learnMoreLabel;
    this.leftMarginGuideline = leftMarginGuideline;
    this.messageTextView1 = messageTextView1;
    this.messageTextView2 = messageTextView2;
    this.messageTextView3 = messageTextView3;
    this.pointsValueHorizontalGuideline = pointsValueHorizontalGuideline;
    this.pointsValueVerticalGuideline = pointsValueVerticalGuideline;
    this.rightMarginGuideline = rightMarginGuideline;
    this.welcomeTextView = welcomeTextView;
  }

  public abstract void setLoyaltyDashboardViewModel(
      @Nullable LoyaltyDashboardViewModel loyaltyDashboardViewModel);
}
