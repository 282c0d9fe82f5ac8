/*
 * Holds typed references to the views of the delivery-error screen and the click handler it binds.
 * The constructor stores the nine guidelines, hero image and four text views in the order the
 * subclass passes them. The subclass implements setClickHandler and wires tvGetHelp and
 * tvTrackOrder to that handler.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment;
import com.ralnotra.mcduikit.widget.McDTextView;

/**
 * Extends ViewDataBinding, which supplies rebinding and property notification for the subclass.
 */
public abstract class FragmentHomeDashboardDeliveryErrorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCtaRight;

  @NonNull
  public final Guideline guidelineImageStart;

  @NonNull
  public final Guideline guidelineScreenHelpCtaTop;

  @NonNull
  public final Guideline guidelineScreenLeft;

  @NonNull
  public final Guideline guidelineScreenRight;

  @NonNull
  public final Guideline guidelineSubheadingTop;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTopCta;

  @NonNull
  public final Guideline guidelineTopImage;

  /**
   * The only image view on this screen.
   */
  @NonNull
  public final AppCompatImageView heroScooterImage;

  @NonNull
  public final McDTextView tvDeliveryErrorHeader;

  @NonNull
  public final McDTextView tvDeliveryErrorSubHeader;

  /**
   * tvGetHelp and tvTrackOrder are the two views that receive click listeners.
   */
  @NonNull
  public final McDTextView tvGetHelp;

  @NonNull
  public final McDTextView tvTrackOrder;

  /**
   * Read when a click happens; null is allowed and makes both click targets do nothing.
   */
  @Bindable
  public OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler mClickHandler;

  /**
   * The parameters are positional. Passing two Guidelines in swapped order compiles but leaves
   * each field pointing at the wrong view.
   */
  public FragmentHomeDashboardDeliveryErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineCtaRight, Guideline guidelineImageStart,
      Guideline guidelineScreenHelpCtaTop, Guideline guidelineScreenLeft,
      Guideline guidelineScreenRight, Guideline guidelineSubheadingTop, Guideline guidelineTop,
      Guideline guidelineTopCta, Guideline guidelineTopImage, AppCompatImageView heroScooterImage,
      McDTextView tvDeliveryErrorHeader, McDTextView tvDeliveryErrorSubHeader,
      McDTextView tvGetHelp, McDTextView tvTrackOrder) {
    // _localFieldCount goes straight to ViewDataBinding; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCtaRight = guidelineCtaRight;
    this.guidelineImageStart = guidelineImageStart;
    this.guidelineScreenHelpCtaTop = guidelineScreenHelpCtaTop;
    this.guidelineScreenLeft = guidelineScreenLeft;
    this.guidelineScreenRight = guidelineScreenRight;
    this.guidelineSubheadingTop = guidelineSubheadingTop;
    this.guidelineTop = guidelineTop;
    this.guidelineTopCta = guidelineTopCta;
    this.guidelineTopImage = guidelineTopImage;
    this.heroScooterImage = heroScooterImage;
    this.tvDeliveryErrorHeader = tvDeliveryErrorHeader;
    this.tvDeliveryErrorSubHeader = tvDeliveryErrorSubHeader;
    this.tvGetHelp = tvGetHelp;
    this.tvTrackOrder = tvTrackOrder;
  }

  /**
   * Implementations store the handler and request a rebind.
   */
  public abstract void setClickHandler(@Nullable OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler clickHandler);
}
