/*
 * Abstract binding for the reward header layout. It holds the guidelines, reward image, coin view
 * and title view as final fields, plus a bindable AllRewardViewModel. The concrete subclass
 * implements setViewModel and turns the view model's reward total and no-results state into view
 * text and visibility.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.ui.CoinView;
import com.ralnotra.loyalty.viewmodels.AllRewardViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public abstract class AllRewardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCoinLeft;

  @NonNull
  public final Guideline guidelineCoinRight;

  @NonNull
  public final Guideline guidelineTitleLeft;

  @NonNull
  public final Guideline guidelineTitleRight;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final CoinView coinView;

  @NonNull
  public final McDAppCompatTextView titleView;

  /**
   * The view model last passed to setViewModel. It may be null, in which case the subclass falls
   * back to default values.
   */
  @Bindable
  public AllRewardViewModel mViewModel;

  /**
   * The views arrive already resolved from the subclass's bindings array, in constructor parameter
   * order.
   */
  public AllRewardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineCoinLeft, Guideline guidelineCoinRight, Guideline guidelineTitleLeft,
      Guideline guidelineTitleRight, ImageView rewardImage, CoinView coinView,
      McDAppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCoinLeft = guidelineCoinLeft;
    this.guidelineCoinRight = guidelineCoinRight;
    this.guidelineTitleLeft = guidelineTitleLeft;
    this.guidelineTitleRight = guidelineTitleRight;
    this.rewardImage = rewardImage;
    this.coinView = coinView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable AllRewardViewModel viewModel);
}
