/*
 * Gives typed, final access to the nine views of the link-payment onboarding activity layout,
 * including a toolbar with a close icon, a content frame, an error text and a loading image. The
 * constructor hands the binding component, root view and SDK level to the ViewDataBinding base,
 * then stores each view, and nothing reassigns them afterwards. When the class loads, its static
 * initializer records AspectJ signatures for four inflate overloads and two bind overloads.
 */
package com.ralnotra.payments.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class ActivityLinkPaymentOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final McDTextView errorTxt;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView loadingImage;

  static  {
    // Runs once at class initialization, so the signatures below are built before any constructor
    // or static member of this class executes.
    ajc$preClinit();
  }

  /**
   * Parameters arrive in a different order from the field declarations, with rootLayout first.
   * Callers must follow this parameter order: closeIcon and loadingImage share a type, as do
   * rootLayout and contentLayout, so swapping either pair compiles but binds the wrong view.
   */
  public ActivityLinkPaymentOnBoardingBinding(Object dataBindingComponent,
      View root_,
      int sdkInt,
      ConstraintLayout rootLayout,
      Guideline guideline,
      McDTextView errorTxt,
      FrameLayout contentFrame,
      ImageView loadingImage,
      RelativeLayout toolbar,
      ImageView closeIcon,
      ConstraintLayout contentLayout,
      View divider) {
    // Java requires the base constructor to run first, so the base is set up before any view field
    // is assigned.
    super(dataBindingComponent, root_, sdkInt);
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.errorTxt = errorTxt;
    this.contentFrame = contentFrame;
    this.loadingImage = loadingImage;
    this.toolbar = toolbar;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.divider = divider;
  }

  // Registers the AspectJ join point signatures of the inflate and bind methods.
  public static void ajc$preClinit() {
    // The file name and class given here become the source location attached to every join point
    // made below.
    Factory factory = new Factory("ActivityLinkPaymentOnBoardingBinding.java",
        ActivityLinkPaymentOnBoardingBinding.class);
    // Each signature lists modifiers, name, declaring type, colon-separated parameter types and
    // matching parameter names, an empty exception list and the return type; the types and names
    // must stay aligned position by position.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBinding",
        "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
        "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBinding"), 69);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBinding",
        "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
        "inflater:root:attachToRoot:component", "",
        "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBinding"), 83);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBinding",
        "android.view.LayoutInflater", "inflater", "",
        "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBinding"), 88);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBinding",
        "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
        "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBinding"), 102);
    // The bind overloads take an existing view, the second adding a binding component, mirroring
    // the with- and without-component pairs of the inflate overloads above.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBinding",
        "android.view.View", "view", "",
        "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBinding"), 106);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBinding",
        "android.view.View:java.lang.Object", "view:component", "",
        "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBinding"), 119);
  }
}
