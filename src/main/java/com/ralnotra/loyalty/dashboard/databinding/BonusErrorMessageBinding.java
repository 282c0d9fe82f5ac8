/*
 * Declares the typed binding for the bonus error message layout. It holds four non-null view
 * references (an error text view, an icon and two guidelines), each set once in the constructor.
 * It also holds one nullable BonusViewModel variable with an abstract setter. Every inflate and
 * bind path uses R.layout.bonus_error_message, with the default component unless one is given.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnotra.loyalty.dashboard.R;
import com.ralnotra.loyalty.dashboard.viewmodel.BonusViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import androidx.databinding.Bindable;

/** Views and variables of layout/bonus_error_message.xml. */
public abstract class BonusErrorMessageBinding extends ViewDataBinding {
  @NonNull
  public final McDAppCompatTextView bonusError;

  @NonNull
  public final Guideline guidelineErrorIconStart;

  @NonNull
  public final Guideline guidelineErrorTextEnd;

  @NonNull
  public final ImageView imgErrorIcon;

  /**
   * It is protected, so code outside this package and its subclasses reaches it only through
   * setBonusViewModel.
   */
  @Bindable
  protected BonusViewModel bonusViewModel;

  /**
   * A subclass must pass the views in this order. The two Guideline parameters share a type, so
   * swapping them would still compile.
   */
  protected BonusErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, McDAppCompatTextView bonusError, Guideline guidelineErrorIconStart, Guideline guidelineErrorTextEnd, ImageView imgErrorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusError = bonusError;
    this.guidelineErrorIconStart = guidelineErrorIconStart;
    this.guidelineErrorTextEnd = guidelineErrorTextEnd;
    this.imgErrorIcon = imgErrorIcon;
  }

  public abstract void setBonusViewModel(@Nullable BonusViewModel bonusViewModel);

  @NonNull
  public static BonusErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached and root only supplies layout params;
    // with true it is added to root.
    return ViewDataBinding.<BonusErrorMessageBinding>inflateInternal(inflater, R.layout.bonus_error_message, root, attachToRoot, component);
  }

  @NonNull
  public static BonusErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the layout_ attributes on the layout's root are dropped.
    return ViewDataBinding.<BonusErrorMessageBinding>inflateInternal(inflater, R.layout.bonus_error_message, null, false, component);
  }

  public static BonusErrorMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BonusErrorMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast applies to whatever binding the base bind returns for this view and layout.
    return (BonusErrorMessageBinding) bind(component, view, R.layout.bonus_error_message);
  }
}
