/*
 * Gives typed, final access to the ten views of the pay-easier fragment layout. These include a
 * logo, the tvPayEasier text and a description, an add-payment button in a container, and two
 * policy links and two guidelines inside a content layout. The constructor passes the binding
 * component, root view and SDK level to the ViewDataBinding base and then stores each view. When
 * the class loads, the static initializer records AspectJ signatures for four inflate overloads
 * and two bind overloads. No bindable variable is declared, so unlike the onboarding fragment
 * binding there is no listener to set.
 */
package com.ralnotra.payments.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class FragmentPayEasierBinding extends ViewDataBinding {
  @NonNull
  public final McDAppCompatTextView addPaymentCta;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final McDAppCompatTextView payEasierDescription;

  @NonNull
  public final McDTextView payeasierCaliforniaPrivacyPolicyLink;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final McDTextView payeasierPrivacyPolicyLink;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final McDAppCompatTextView tvPayEasier;

  static  {
    // Executes once at class initialization, ahead of any instance creation or static member use.
    ajc$preClinit();
  }

  /**
   * Parameters follow the field declaration order. The two McDTextView links, the two guidelines
   * and the three McDAppCompatTextViews share types, so swapping arguments among them compiles but
   * wires the wrong view.
   */
  public FragmentPayEasierBinding(Object dataBindingComponent,
      View root_,
      int sdkInt,
      McDAppCompatTextView addPaymentCta,
      ImageView logoImage,
      McDAppCompatTextView payEasierDescription,
      McDTextView payeasierCaliforniaPrivacyPolicyLink,
      LinearLayout buttonContainer,
      McDTextView payeasierPrivacyPolicyLink,
      Guideline guidelineStart,
      Guideline guidelineEnd,
      ConstraintLayout contentLayout,
      McDAppCompatTextView tvPayEasier) {
    super(dataBindingComponent, root_, sdkInt);
    this.addPaymentCta = addPaymentCta;
    this.logoImage = logoImage;
    this.payEasierDescription = payEasierDescription;
    this.payeasierCaliforniaPrivacyPolicyLink = payeasierCaliforniaPrivacyPolicyLink;
    this.buttonContainer = buttonContainer;
    this.payeasierPrivacyPolicyLink = payeasierPrivacyPolicyLink;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.contentLayout = contentLayout;
    this.tvPayEasier = tvPayEasier;
  }

  // Registers the AspectJ join point signatures of the inflate and bind methods.
  public static void ajc$preClinit() {
    // The file name and class given here become the source location of each join point built
    // below.
    Factory factory = new Factory("FragmentPayEasierBinding.java", FragmentPayEasierBinding.class);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.payments.databinding.FragmentPayEasierBinding",
        "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
        "com.ralnotra.payments.databinding.FragmentPayEasierBinding"), 74);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.payments.databinding.FragmentPayEasierBinding",
        "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
        "inflater:root:attachToRoot:component", "",
        "com.ralnotra.payments.databinding.FragmentPayEasierBinding"), 88);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.payments.databinding.FragmentPayEasierBinding",
        "android.view.LayoutInflater", "inflater", "",
        "com.ralnotra.payments.databinding.FragmentPayEasierBinding"), 93);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.payments.databinding.FragmentPayEasierBinding",
        "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
        "com.ralnotra.payments.databinding.FragmentPayEasierBinding"), 107);
    // These bind signatures hold the same seven parts as the inflate ones: modifiers, name,
    // declaring type, parameter types, parameter names, exceptions and return type.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.payments.databinding.FragmentPayEasierBinding",
        "android.view.View", "view", "", "com.ralnotra.payments.databinding.FragmentPayEasierBinding"), 111);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.payments.databinding.FragmentPayEasierBinding",
        "android.view.View:java.lang.Object", "view:component", "",
        "com.ralnotra.payments.databinding.FragmentPayEasierBinding"), 123);
  }
}
