/*
 * Abstract binding for the registration form. It holds the social channels container, the e-mail,
 * first name, last name, zip code and password inputs, and one nested error binding for each of
 * the first four. It also holds the password rule header and rules layout, the disclaimer, the
 * sign-up button and a RegistrationViewModel. FragmentRegistrationFormFlowBindingImpl passes these
 * in from its mapped bindings with a field count of 6 and implements setViewModel. Two factories
 * build it: inflate under an optional parent, and bind on an existing view, both with
 * DataBindingUtil's default component.
 */
package com.ralnotra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.ralnotra.account.R;
import com.ralnotra.account.aet.viewmodels.RegistrationViewModel;
import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDTextView;

/** Views and variables of layout/fragment_registration_form_flow.xml. */
public abstract class FragmentRegistrationFormFlowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout socialChannelsContainer;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final McDEditText emailInputLayoutRegistration;

  /**
   * Nested binding for an included error strip. The Impl invalidates it, executes it and gives it
   * the lifecycle owner together with this binding.
   */
  @NonNull
  public final RegistrationErrorViewSignupBinding emailError;

  @NonNull
  public final McDEditText firstNameInputRegistration;

  @NonNull
  public final RegistrationErrorViewSignupBinding firstNameError;

  @NonNull
  public final McDEditText lastNameInputRegistration;

  @NonNull
  public final RegistrationErrorViewSignupBinding lastNameError;

  @NonNull
  public final McDEditText zipCodeInput;

  @NonNull
  public final RegistrationErrorViewSignupBinding zipCodeError;

  /**
   * The password field. The Impl binds it both ways to passwordInput as LiveData slot 4.
   */
  @NonNull
  public final McDEditText mcdPasswordId;

  @NonNull
  public final TextView ruleHeader;

  @NonNull
  public final LinearLayout passwordRulesLayout;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final McDTextView signUp;

  /**
   * Read by the Impl when binding and when the sign-up click arrives. It is null until
   * setViewModel runs.
   */
  @Bindable
  protected RegistrationViewModel viewModel;

  protected FragmentRegistrationFormFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout socialChannelsContainer, TextInputLayout emailTextInputLayout, McDEditText emailInputLayoutRegistration, RegistrationErrorViewSignupBinding emailError, McDEditText firstNameInputRegistration, RegistrationErrorViewSignupBinding firstNameError, McDEditText lastNameInputRegistration, RegistrationErrorViewSignupBinding lastNameError, McDEditText zipCodeInput, RegistrationErrorViewSignupBinding zipCodeError, McDEditText mcdPasswordId, TextView ruleHeader, LinearLayout passwordRulesLayout, TextView disclaimerText, McDTextView signUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialChannelsContainer = socialChannelsContainer;
    this.emailTextInputLayout = emailTextInputLayout;
    this.emailInputLayoutRegistration = emailInputLayoutRegistration;
    this.emailError = emailError;
    this.firstNameInputRegistration = firstNameInputRegistration;
    this.firstNameError = firstNameError;
    this.lastNameInputRegistration = lastNameInputRegistration;
    this.lastNameError = lastNameError;
    this.zipCodeInput = zipCodeInput;
    this.zipCodeError = zipCodeError;
    this.mcdPasswordId = mcdPasswordId;
    this.ruleHeader = ruleHeader;
    this.passwordRulesLayout = passwordRulesLayout;
    this.disclaimerText = disclaimerText;
    this.signUp = signUp;
  }

  /**
   * The Impl stores the view model, sets its view-model dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentRegistrationFormFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_registration_form_flow with the default component. With attachToRoot true,
    // the root is added to the parent.
    return ViewDataBinding.<FragmentRegistrationFormFlowBinding>inflateInternal(inflater, R.layout.fragment_registration_form_flow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegistrationFormFlowBinding bind(@NonNull View view) {
    // The view must come from this layout for the cast to the binding type to hold.
    return (FragmentRegistrationFormFlowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_registration_form_flow);
  }
}
