/*
 * Holds typed references to the views of the home opt-in checkout screen and the click-handlers
 * object bound to it. The constructor stores a card view, a reward image, four guidelines and four
 * text views in the order they are passed. A subclass implements setClickHandlers to supply the
 * handlers to the layout.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.homedashboard.fragment.HomeOptinCheckoutFragment;
import com.ralnotra.mcduikit.widget.McDTextView;

/**
 * Extends ViewDataBinding, so binding and notification behavior comes from that superclass and its
 * implementation.
 */
public abstract class FragmentHomeOptinCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView rewardCard;

  @NonNull
  public final McDTextView getStartedButton;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final McDTextView learnMoreButton;

  @NonNull
  public final McDTextView myRewardTitle;

  @NonNull
  public final McDTextView subHeader;

  /**
   * A single bindable object that carries this screen's click handlers; it may be null.
   */
  @Bindable
  public HomeOptinCheckoutFragment.HomeOptinCheckoutClickHandlers mClickHandlers;

  /**
   * Parameters are positional. Because several share a type (four Guidelines, four McDTextViews),
   * a wrong order still compiles but binds the wrong views.
   */
  public FragmentHomeOptinCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView rewardCard, McDTextView getStartedButton,
      Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop,
      Guideline guidelineBottom, ImageView rewardImage, McDTextView learnMoreButton,
      McDTextView myRewardTitle, McDTextView subHeader) {
    // _localFieldCount is passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardCard = rewardCard;
    this.getStartedButton = getStartedButton;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.rewardImage = rewardImage;
    this.learnMoreButton = learnMoreButton;
    this.myRewardTitle = myRewardTitle;
    this.subHeader = subHeader;
  }

  /**
   * The abstract setter that a subclass implements to supply the click-handlers object.
   */
  public abstract void setClickHandlers(@Nullable HomeOptinCheckoutFragment.HomeOptinCheckoutClickHandlers clickHandlers);
}
