/*
 * Gives typed access to the views of fragment_loyalty_optin_first_screen, including a Lottie
 * animation view, and carries the LoyaltyOptInViewModel bound to it. An instance comes from
 * inflate, or from bind on an existing tree built from this layout. A view model is then given
 * through setLoyaltyOptInViewModel and can be read back with getLoyaltyOptInViewModel. View fields
 * are set once in the constructor.
 */
package com.ralnotra.mcdcoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import androidx.databinding.Bindable;

/** Views and variables of layout/fragment_loyalty_optin_first_screen.xml. */
public abstract class FragmentLoyaltyOptinFirstScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final View dividerShadow;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final McDAppCompatTextView header1;

  @NonNull
  public final LottieAnimationView loyaltyOptIn0;

  @NonNull
  public final ImageView loyaltyOptIn1st;

  @NonNull
  public final FrameLayout loyaltyOptIn1stContainer;

  @NonNull
  public final McDAppCompatTextView secondaryText;

  @NonNull
  public final McDAppCompatTextView thirdText;

  @NonNull
  public final Guideline titleLeftAlignment;

  @NonNull
  public final Guideline titleRightAlignment;

  @NonNull
  public final ConstraintLayout tutorialLayout;

  @NonNull
  public final Guideline verticalHalfwayPoint;

  @Bindable
  protected LoyaltyOptInViewModel mLoyaltyOptInViewModel;

  /**
   * References are fixed for the life of the binding, and the first three arguments go unchanged
   * to ViewDataBinding.
   */
  protected FragmentLoyaltyOptinFirstScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView nextButton, View dividerShadow, ImageView buttonImage, McDAppCompatTextView header1, LottieAnimationView loyaltyOptIn0, ImageView loyaltyOptIn1st, FrameLayout loyaltyOptIn1stContainer, McDAppCompatTextView secondaryText, McDAppCompatTextView thirdText, Guideline titleLeftAlignment, Guideline titleRightAlignment, ConstraintLayout tutorialLayout, Guideline verticalHalfwayPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.dividerShadow = dividerShadow;
    this.buttonImage = buttonImage;
    this.header1 = header1;
    this.loyaltyOptIn0 = loyaltyOptIn0;
    this.loyaltyOptIn1st = loyaltyOptIn1st;
    this.loyaltyOptIn1stContainer = loyaltyOptIn1stContainer;
    this.secondaryText = secondaryText;
    this.thirdText = thirdText;
    this.titleLeftAlignment = titleLeftAlignment;
    this.titleRightAlignment = titleRightAlignment;
    this.tutorialLayout = tutorialLayout;
    this.verticalHalfwayPoint = verticalHalfwayPoint;
  }

  public abstract void setLoyaltyOptInViewModel(@Nullable LoyaltyOptInViewModel loyaltyOptInViewModel);

  /**
   * Returns whatever the setter last stored, or null if no view model has been set, since the
   * constructor leaves the field unset.
   */
  @Nullable
  public LoyaltyOptInViewModel getLoyaltyOptInViewModel() {
    return mLoyaltyOptInViewModel;
  }

  /**
   * When root is given with attachToRoot false, it only supplies layout parameters for the new
   * root view. With attachToRoot true, the view is added to root.
   */
  @NonNull
  public static FragmentLoyaltyOptinFirstScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for a caller-supplied binding component. DataBindingUtil.getDefaultComponent is null
   * unless the app has set one, so the common path passes null here.
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyOptinFirstScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyOptinFirstScreenBinding>inflateInternal(inflater, R.layout.fragment_loyalty_optin_first_screen, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no layout parameters until a container adds it.
   */
  @NonNull
  public static FragmentLoyaltyOptinFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyOptinFirstScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyOptinFirstScreenBinding>inflateInternal(inflater, R.layout.fragment_loyalty_optin_first_screen, null, false, component);
  }

  /**
   * The view must be the root of a tree built from fragment_loyalty_optin_first_screen, because
   * the two-argument bind casts the result to this class.
   */
  public static FragmentLoyaltyOptinFirstScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyOptinFirstScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoyaltyOptinFirstScreenBinding) bind(component, view, R.layout.fragment_loyalty_optin_first_screen);
  }
}
