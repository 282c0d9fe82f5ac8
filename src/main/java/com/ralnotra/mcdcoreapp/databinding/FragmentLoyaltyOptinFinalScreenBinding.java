/*
 * Gives typed access to the views of fragment_loyalty_optin_final_screen and carries the
 * LoyaltyOptInViewModel bound to that layout. A screen gets an instance from inflate, or from bind
 * on a tree already built from this layout. It then hands the instance a view model through
 * setLoyaltyOptInViewModel, and the subclass behind ViewDataBinding does the binding work. The
 * view fields are filled once in the constructor and never change.
 */
package com.ralnotra.mcdcoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import com.ralnotra.mcduikit.widget.McDTextView;
import androidx.databinding.Bindable;

/** Views and variables of layout/fragment_loyalty_optin_final_screen.xml. */
public abstract class FragmentLoyaltyOptinFinalScreenBinding extends ViewDataBinding {
  @NonNull
  public final McDAppCompatTextView californiaNotice;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout disclaimerLayout;

  @NonNull
  public final McDAppCompatTextView disclaimerText;

  @NonNull
  public final View dividerShadow;

  @NonNull
  public final ImageView dots1;

  @NonNull
  public final McDAppCompatTextView header1;

  @NonNull
  public final McDTextView interrupterJoinNow;

  @NonNull
  public final ImageView loyaltyOptIn4th;

  @NonNull
  public final FrameLayout loyaltyOptIn4thContainer;

  @NonNull
  public final McDAppCompatTextView privacyStatementBody;

  @NonNull
  public final Guideline titleLeftAlignment;

  @NonNull
  public final Guideline titleRightAlignment;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Guideline verticalHalfwayPoint;

  @Bindable
  protected LoyaltyOptInViewModel viewModel;

  /**
   * The view references are fixed at construction, and the first three arguments pass straight to
   * ViewDataBinding.
   */
  protected FragmentLoyaltyOptinFinalScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, McDAppCompatTextView californiaNotice, ImageView previousButton, AppCompatCheckBox checkbox, ConstraintLayout disclaimerLayout, McDAppCompatTextView disclaimerText, View dividerShadow, ImageView dots1, McDAppCompatTextView header1, McDTextView interrupterJoinNow, ImageView loyaltyOptIn4th, FrameLayout loyaltyOptIn4thContainer, McDAppCompatTextView privacyStatementBody, Guideline titleLeftAlignment, Guideline titleRightAlignment, ConstraintLayout rootContainer, Guideline verticalHalfwayPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.californiaNotice = californiaNotice;
    this.previousButton = previousButton;
    this.checkbox = checkbox;
    this.disclaimerLayout = disclaimerLayout;
    this.disclaimerText = disclaimerText;
    this.dividerShadow = dividerShadow;
    this.dots1 = dots1;
    this.header1 = header1;
    this.interrupterJoinNow = interrupterJoinNow;
    this.loyaltyOptIn4th = loyaltyOptIn4th;
    this.loyaltyOptIn4thContainer = loyaltyOptIn4thContainer;
    this.privacyStatementBody = privacyStatementBody;
    this.titleLeftAlignment = titleLeftAlignment;
    this.titleRightAlignment = titleRightAlignment;
    this.rootContainer = rootContainer;
    this.verticalHalfwayPoint = verticalHalfwayPoint;
  }

  /**
   * Abstract here, so what happens on a set, including on null, which the annotation allows, is up
   * to the subclass.
   */
  public abstract void setLoyaltyOptInViewModel(@Nullable LoyaltyOptInViewModel loyaltyOptInViewModel);

  /**
   * With a non-null root and attachToRoot false, root lends layout parameters to the new root view
   * without taking it as a child. With attachToRoot true, the view is added to root.
   */
  @NonNull
  public static FragmentLoyaltyOptinFinalScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyOptinFinalScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyOptinFinalScreenBinding>inflateInternal(inflater, R.layout.fragment_loyalty_optin_final_screen, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentLoyaltyOptinFinalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers with their own binding component. The same layout id is used, so the result
   * matches the one-argument form.
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyOptinFinalScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyOptinFinalScreenBinding>inflateInternal(inflater, R.layout.fragment_loyalty_optin_final_screen, null, false, component);
  }

  /**
   * Expects the root view of a tree built from fragment_loyalty_optin_final_screen, because the
   * two-argument bind casts the result to this class.
   */
  public static FragmentLoyaltyOptinFinalScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyOptinFinalScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoyaltyOptinFinalScreenBinding) bind(component, view, R.layout.fragment_loyalty_optin_final_screen);
  }
}
