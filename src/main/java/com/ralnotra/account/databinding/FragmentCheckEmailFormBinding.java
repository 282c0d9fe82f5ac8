/*
 * Abstract binding for the check-email form layout. It keeps the next button, the open-mail text
 * and picture layout, and the secondary and title texts as final fields. It also holds a bindable
 * CheckEmailViewModel for a concrete binding to read. The static factories route to
 * ViewDataBinding.inflateInternal or bind with this layout's id, using DataBindingUtil's default
 * component where none is given.
 */
package com.ralnotra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnotra.account.R;
import com.ralnotra.account.aet.viewmodels.CheckEmailViewModel;
import com.ralnotra.mcduikit.widget.McDTextView;
import androidx.databinding.Bindable;

/** Views and variables of layout/fragment_check_email_form.xml. */
public abstract class FragmentCheckEmailFormBinding extends ViewDataBinding {
  @NonNull
  public final McDTextView next;

  @NonNull
  public final ConstraintLayout openMailTextAndPictureLayout;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected CheckEmailViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches. The views
   * arrive already found in the inflated tree.
   */
  protected FragmentCheckEmailFormBinding(Object _bindingComponent, View _root, int _localFieldCount, McDTextView next, ConstraintLayout openMailTextAndPictureLayout, TextView secondaryText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.openMailTextAndPictureLayout = openMailTextAndPictureLayout;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentCheckEmailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckEmailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the inflated view
    // comes back unattached.
    return ViewDataBinding.<FragmentCheckEmailFormBinding>inflateInternal(inflater, R.layout.fragment_check_email_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckEmailFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckEmailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated on its own and never attached.
    return ViewDataBinding.<FragmentCheckEmailFormBinding>inflateInternal(inflater, R.layout.fragment_check_email_form, null, false, component);
  }

  public static FragmentCheckEmailFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckEmailFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_check_email_form, because the result is cast to this
    // layout's binding type.
    return (FragmentCheckEmailFormBinding) bind(component, view, R.layout.fragment_check_email_form);
  }
}
