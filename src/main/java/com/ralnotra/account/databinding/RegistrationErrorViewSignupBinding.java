/*
 * Declares the views of the registration_error_view_signup layout as an abstract ViewDataBinding
 * without variables. The views are a container and a text, with no icon, unlike
 * registration_error_view. The form verification binding holds an instance of it as its included
 * error view, invalidating, checking and executing it alongside itself. The inflate and bind
 * methods create or attach an instance under this layout's id.
 */
package com.ralnotra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnotra.account.R;
import com.ralnotra.mcduikit.widget.McDTextView;

/** Views and variables of layout/registration_error_view_signup.xml. */
public abstract class RegistrationErrorViewSignupBinding extends ViewDataBinding {
  /**
   * errorContainer is the layout that holds the error message.
   */
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final McDTextView mcdErrorText;

  /**
   * The subclass passes the two views in this order, and _localFieldCount is its number of
   * observed slots.
   */
  protected RegistrationErrorViewSignupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout errorContainer, McDTextView mcdErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.mcdErrorText = mcdErrorText;
  }

  @NonNull
  public static RegistrationErrorViewSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationErrorViewSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<RegistrationErrorViewSignupBinding>inflateInternal(inflater, R.layout.registration_error_view_signup, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationErrorViewSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationErrorViewSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates the layout with no parent and does not attach it.
    return ViewDataBinding.<RegistrationErrorViewSignupBinding>inflateInternal(inflater, R.layout.registration_error_view_signup, null, false, component);
  }

  public static RegistrationErrorViewSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationErrorViewSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound under this layout's id, and the result is cast to this binding type.
    return (RegistrationErrorViewSignupBinding) bind(component, view, R.layout.registration_error_view_signup);
  }
}
