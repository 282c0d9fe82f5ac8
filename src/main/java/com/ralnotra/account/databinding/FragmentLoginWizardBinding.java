/*
 * Abstract binding for the login wizard layout. It exposes the disclaimer and title texts, the
 * e-mail and password inputs with their input layouts, the forgot-password link, the logIn button
 * and the social channels layout. It also exposes the included e-mail error binding and a bindable
 * LogInViewModel kept in logInViewModel. The view model setter is left to a concrete binding. The
 * static factories inflate or bind through ViewDataBinding with the fragment_login_wizard id,
 * using DataBindingUtil's default component unless one is passed.
 */
package com.ralnotra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralnotra.account.R;
import com.ralnotra.account.aet.viewmodels.LogInViewModel;
import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDTextView;
import androidx.databinding.Bindable;

/** Views and variables of layout/fragment_login_wizard.xml. */
public abstract class FragmentLoginWizardBinding extends ViewDataBinding {
  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextInputLayout emailInputLayoutRegistration;

  @NonNull
  public final McDEditText emailInputRegistration;

  /**
   * Binding of the included error layout. Its views and variables are reached through it, not
   * found directly in this layout.
   */
  @NonNull
  public final RegistrationErrorViewSignupBinding emailErrorLayout;

  @NonNull
  public final TextView forgotPasswordLink;

  @NonNull
  public final McDTextView logIn;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final LinearLayout socialChannelsLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable field a concrete binding reads when binding. It is null until the setter stores a
   * view model.
   */
  @Bindable
  protected LogInViewModel logInViewModel;

  /**
   * Receives the views a concrete binding found and forwards the observed-field count to
   * ViewDataBinding.
   */
  protected FragmentLoginWizardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView disclaimerText, TextInputLayout emailInputLayoutRegistration, McDEditText emailInputRegistration, RegistrationErrorViewSignupBinding emailErrorLayout, TextView forgotPasswordLink, McDTextView logIn, TextInputEditText passwordInput, TextInputLayout passwordInputLayout, LinearLayout socialChannelsLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerText = disclaimerText;
    this.emailInputLayoutRegistration = emailInputLayoutRegistration;
    this.emailInputRegistration = emailInputRegistration;
    this.emailErrorLayout = emailErrorLayout;
    this.forgotPasswordLink = forgotPasswordLink;
    this.logIn = logIn;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.socialChannelsLayout = socialChannelsLayout;
    this.titleText = titleText;
  }

  /**
   * Callers hand the view model over here, and the concrete binding implements how it reaches the
   * views.
   */
  public abstract void setLogInViewModel(@Nullable LogInViewModel logInViewModel);

  @NonNull
  public static FragmentLoginWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads fill in the default component and call the deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only shapes layout parameters, and the returned view
    // is not attached.
    return ViewDataBinding.<FragmentLoginWizardBinding>inflateInternal(inflater, R.layout.fragment_login_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left unattached for the caller to place.
    return ViewDataBinding.<FragmentLoginWizardBinding>inflateInternal(inflater, R.layout.fragment_login_wizard, null, false, component);
  }

  public static FragmentLoginWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWizardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_login_wizard.
    return (FragmentLoginWizardBinding) bind(component, view, R.layout.fragment_login_wizard);
  }
}
