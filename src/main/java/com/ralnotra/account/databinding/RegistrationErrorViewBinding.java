/*
 * Declares the three views of the registration_error_view layout, a container, an icon and a text,
 * as an abstract ViewDataBinding without variables. A subclass supplies the views through the
 * protected constructor. The inflate and bind methods create or attach an instance under this
 * layout's id, with the non-component overloads passing the default DataBindingComponent.
 */
package com.ralnotra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnotra.account.R;
import com.ralnotra.mcduikit.widget.McDTextView;

/** Views and variables of layout/registration_error_view.xml. */
public abstract class RegistrationErrorViewBinding extends ViewDataBinding {
  /**
   * errorContainer is the layout that holds the icon and the message.
   */
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageView errorIcon;

  /**
   * mcdErrorText is the text view that shows the error message.
   */
  @NonNull
  public final McDTextView mcdErrorText;

  /**
   * The views are stored in the order the subclass passes them, and _localFieldCount is its number
   * of observed slots.
   */
  protected RegistrationErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout errorContainer, ImageView errorIcon, McDTextView mcdErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.mcdErrorText = mcdErrorText;
  }

  @NonNull
  public static RegistrationErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<RegistrationErrorViewBinding>inflateInternal(inflater, R.layout.registration_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates the layout with no parent and does not attach it.
    return ViewDataBinding.<RegistrationErrorViewBinding>inflateInternal(inflater, R.layout.registration_error_view, null, false, component);
  }

  public static RegistrationErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound under this layout's id, and the result is cast to this binding type.
    return (RegistrationErrorViewBinding) bind(component, view, R.layout.registration_error_view);
  }
}
