/*
 * Typed access to the views of arch_pass_error_view: an error container, left and right
 * guidelines, a refresh row holding a check-box icon and text, and a retry-later text. The static
 * inflate methods create the layout and its binding through ViewDataBinding.inflateInternal, while
 * bind wraps a view already inflated from that layout. The forms without a component pass
 * DataBindingUtil's default component to the deprecated forms that take one.
 */
package com.ralnotra.offer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.offer.R;

/** Views and variables of layout/arch_pass_error_view.xml. */
public abstract class ArchPassErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout refreshContainer;

  @NonNull
  public final CheckBox refreshIcon;

  @NonNull
  public final McDTextView refreshText;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final McDTextView textRetryLater;

  /**
   * The view references are final and set only here, so they stay the same for the binding's life;
   * the first three arguments go to ViewDataBinding unchanged.
   */
  protected ArchPassErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout errorContainer, Guideline leftGuideline, LinearLayout refreshContainer, CheckBox refreshIcon, McDTextView refreshText, Guideline rightGuideline, McDTextView textRetryLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.leftGuideline = leftGuideline;
    this.refreshContainer = refreshContainer;
    this.refreshIcon = refreshIcon;
    this.refreshText = refreshText;
    this.rightGuideline = rightGuideline;
    this.textRetryLater = textRetryLater;
  }

  @NonNull
  public static ArchPassErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArchPassErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies the layout parameters and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ArchPassErrorViewBinding>inflateInternal(inflater, R.layout.arch_pass_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static ArchPassErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArchPassErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller has to add it to a
    // hierarchy.
    return ViewDataBinding.<ArchPassErrorViewBinding>inflateInternal(inflater, R.layout.arch_pass_error_view, null, false, component);
  }

  public static ArchPassErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArchPassErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArchPassErrorViewBinding) bind(component, view, R.layout.arch_pass_error_view);
  }
}
