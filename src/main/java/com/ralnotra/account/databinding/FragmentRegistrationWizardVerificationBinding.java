/*
 * Declares the views and the LogInViewModel variable of the
 * fragment_registration_wizard_verification layout as an abstract ViewDataBinding. A subclass
 * fills in the view fields through the protected constructor and implements setLogInViewModel. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding, using this
 * layout's id.
 */
package com.ralnotra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/** Views and variables of layout/fragment_registration_wizard_verification.xml. */
public abstract class FragmentRegistrationWizardVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextInputLayout emailInputLayoutRegistration;

  @NonNull
  public final McDEditText emailInputRegistration;

  /**
   * This is a nested binding for an included error layout and not a plain view, so its own
   * bindings run through it.
   */
  @NonNull
  public final RegistrationErrorViewSignupBinding includedEmailError;

  @NonNull
  public final TextView forgotPasswordLink;

  @NonNull
  public final McDTextView logIn;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView titleText;

  /**
   * The variable is stored here but assigned only through the subclass's setLogInViewModel, so the
   * binding can mark itself dirty.
   */
  @Bindable
  protected LogInViewModel logInViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks, and the views are stored
   * exactly in the order the subclass passes them.
   */
  protected FragmentRegistrationWizardVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView disclaimerText, TextInputLayout emailInputLayoutRegistration, McDEditText emailInputRegistration, RegistrationErrorViewSignupBinding includedEmailError, TextView forgotPasswordLink, McDTextView logIn, TextInputEditText passwordInput, TextInputLayout passwordInputLayout, TextView secondaryText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerText = disclaimerText;
    this.emailInputLayoutRegistration = emailInputLayoutRegistration;
    this.emailInputRegistration = emailInputRegistration;
    this.includedEmailError = includedEmailError;
    this.forgotPasswordLink = forgotPasswordLink;
    this.logIn = logIn;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
  }

  /**
   * The implementation is expected to store the value and schedule a rebind. A null clears the
   * view model.
   */
  public abstract void setLogInViewModel(@Nullable LogInViewModel logInViewModel);

  @NonNull
  public static FragmentRegistrationWizardVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the app's default DataBindingComponent and defers to the component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationWizardVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id into root and returns the typed binding.
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentRegistrationWizardVerificationBinding>inflateInternal(inflater, R.layout.fragment_registration_wizard_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationWizardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationWizardVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<FragmentRegistrationWizardVerificationBinding>inflateInternal(inflater, R.layout.fragment_registration_wizard_verification, null, false, component);
  }

  public static FragmentRegistrationWizardVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationWizardVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound under this layout's id, and the result is cast to this binding type.
    return (FragmentRegistrationWizardVerificationBinding) bind(component, view, R.layout.fragment_registration_wizard_verification);
  }
}
