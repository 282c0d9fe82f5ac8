/*
 * Gives typed, final access to the views of the link-payment onboarding fragment layout. These
 * include a header area, a scrollable content section, add-payment and maybe-later buttons, two
 * policy links, a takeover prompt and eleven guidelines. Unlike the view fields, the listener
 * field is mutable and marked @Bindable, so the layout can read click handlers supplied after
 * construction through the abstract setListener. When the class loads, the static initializer
 * records AspectJ signatures for a listener getter, four inflate overloads and two bind overloads.
 */
package com.ralnotra.payments.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.payments.ui.fragment.LinkPaymentOnBoardingFragment;

import org.aspectj.runtime.reflect.Factory;

public abstract class FragmentLinkPaymentOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final McDAppCompatTextView titleTakeoverPrompt;

  @NonNull
  public final ConstraintLayout takeoverLayout;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineInner;

  @NonNull
  public final McDAppCompatTextView addPaymentCta;

  @NonNull
  public final McDAppCompatTextView maybeLaterCta;

  /**
   * Like privacyPolicyLink, this link is a McDTextView while the other text views here are
   * McDAppCompatTextView, so code handling all text views together must allow for both types.
   */
  @NonNull
  public final McDTextView californiaNoticePolicyLink;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public LinkPaymentOnBoardingFragment.ButtonClickHandlers listener;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final McDAppCompatTextView subheader;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final McDAppCompatTextView header;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final McDTextView privacyPolicyLink;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineOuter;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBody;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final McDAppCompatTextView takeoverPromptDescription;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineFooter;

  static  {
    // Runs once when the class initializes, building the signatures before any instance or static
    // member is used.
    ajc$preClinit();
  }

  /**
   * Views come in a different order from the field declarations. Eleven of them are Guideline, six
   * McDAppCompatTextView and three each ImageView and ConstraintLayout, so an argument swapped
   * between two of the same type still compiles but attaches the wrong view.
   */
  public FragmentLinkPaymentOnBoardingBinding(Object dataBindingComponent,
      View root_,
      int sdkInt,
      McDAppCompatTextView addPaymentCta,
      ConstraintLayout rootLayout,
      Guideline guidelineTop,
      McDTextView californiaNoticePolicyLink,
      ImageView closeIcon,
      ImageView logoImage,
      Guideline guidelineLeft,
      Guideline guidelineRight,
      Guideline guidelineBottom,
      Guideline guidelineCenter,
      Guideline guidelineMiddle,
      Guideline guidelineInner,
      Guideline guidelineOuter,
      Guideline guidelineHeader,
      Guideline guidelineBody,
      Guideline guidelineFooter,
      McDAppCompatTextView header,
      ImageView headerImage,
      McDAppCompatTextView maybeLaterCta,
      NestedScrollView scrollView,
      LinearLayout buttonContainer,
      McDTextView privacyPolicyLink,
      ConstraintLayout contentLayout,
      McDAppCompatTextView subheader,
      McDAppCompatTextView takeoverPromptDescription,
      ConstraintLayout takeoverLayout,
      McDAppCompatTextView titleTakeoverPrompt) {
    // The base constructor must run first, so the root view and binding component are registered
    // before the view fields are filled.
    super(dataBindingComponent, root_, sdkInt);
    this.addPaymentCta = addPaymentCta;
    this.rootLayout = rootLayout;
    this.guidelineTop = guidelineTop;
    this.californiaNoticePolicyLink = californiaNoticePolicyLink;
    this.closeIcon = closeIcon;
    this.logoImage = logoImage;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineInner = guidelineInner;
    this.guidelineOuter = guidelineOuter;
    this.guidelineHeader = guidelineHeader;
    this.guidelineBody = guidelineBody;
    this.guidelineFooter = guidelineFooter;
    this.header = header;
    this.headerImage = headerImage;
    this.maybeLaterCta = maybeLaterCta;
    this.scrollView = scrollView;
    this.buttonContainer = buttonContainer;
    this.privacyPolicyLink = privacyPolicyLink;
    this.contentLayout = contentLayout;
    this.subheader = subheader;
    this.takeoverPromptDescription = takeoverPromptDescription;
    this.takeoverLayout = takeoverLayout;
    this.titleTakeoverPrompt = titleTakeoverPrompt;
  }

  // Registers the AspectJ join point signatures of the listener getter and the inflate and bind methods.
  public static void ajc$preClinit() {
    // Every join point below uses this file name and class as its source location.
    Factory factory = new Factory("FragmentLinkPaymentOnBoardingBinding.java",
        FragmentLinkPaymentOnBoardingBinding.class);
    // Describes a no-argument getListener whose return type is written as a binary name, with $
    // between the fragment class and the nested ButtonClickHandlers type; that text must match the
    // nested class's real name for the signature to line up.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getListener", "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBinding",
        "", "", "", "com.ralnotra.payments.ui.fragment.LinkPaymentOnBoardingFragment$ButtonClickHandlers"),
        156);
    // The four inflate signatures cover each pairing of with or without parent and attach flag and
    // with or without binding component; parameter types and names align pair by pair through the
    // colon separators.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBinding",
        "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
        "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBinding"), 162);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBinding",
        "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
        "inflater:root:attachToRoot:component", "",
        "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBinding"), 176);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBinding",
        "android.view.LayoutInflater", "inflater", "",
        "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBinding"), 181);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBinding",
        "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
        "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBinding"), 195);
    // The two bind signatures take an existing view, the second also a binding component.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBinding",
        "android.view.View", "view", "",
        "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBinding"), 199);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBinding",
        "android.view.View:java.lang.Object", "view:component", "",
        "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBinding"), 212);
  }

  public abstract void setListener(
      @Nullable LinkPaymentOnBoardingFragment.ButtonClickHandlers listener);
}
