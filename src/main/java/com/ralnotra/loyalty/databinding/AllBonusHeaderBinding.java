/*
 * Data-binding base for the all-bonus header layout, holding four guidelines, a CoinView and two
 * text views, plus a bindable AllBonusViewModel. A subclass implements setViewModel; no static
 * inflate helper is declared here, so instances come from elsewhere.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.ui.CoinView;
import com.ralnotra.loyalty.viewmodels.AllBonusViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public abstract class AllBonusHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final CoinView coinView;

  @NonNull
  public final McDAppCompatTextView mcDAppCompatTextView2;

  @NonNull
  public final McDAppCompatTextView titleText;

  /**
   * View model the header's bindings read; assign it through setViewModel rather than directly.
   */
  @Bindable
  public AllBonusViewModel mViewModel;

  /**
   * Stores the views located by the subclass so callers can reach them as final fields.
   */
  public AllBonusHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd,
      Guideline guidelineBottom, CoinView coinView, McDAppCompatTextView mcDAppCompatTextView2,
      McDAppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.coinView = coinView;
    this.mcDAppCompatTextView2 = mcDAppCompatTextView2;
    this.titleText = titleText;
  }

  /**
   * Implementations store the view model for the header's next binding pass.
   */
  public abstract void setViewModel(@Nullable AllBonusViewModel ViewModel);
}
