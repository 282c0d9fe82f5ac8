/*
 * Declares the views and the two bindable strings, title and message, for a layout that shows an
 * unavailable notice, and leaves pushing them into the views to a subclass. The constructor only
 * stores the views it is handed and passes the binding component, root and observable-field count
 * to ViewDataBinding. Callers supply the text through the two abstract setters.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public abstract class LayoutDashboardUnavailableBinding extends ViewDataBinding {

  @NonNull
  public final McDAppCompatTextView messageTextView;

  @NonNull
  public final McDAppCompatTextView titleTextView;

  @NonNull
  public final Guideline mcfryBottomGuideline;

  @NonNull
  public final Guideline mcfryTopGuideline;

  @NonNull
  public final Guideline srytextBottomGuideline;

  @NonNull
  public final Guideline textLeftMarginGuideline;

  @NonNull
  public final Guideline textRightMarginGuideline;

  @NonNull
  public final Guideline unavailableTextTopGuideline;

  /**
   * Holds the last value given to setTitle; the subclass's setter writes it before scheduling a
   * rebind.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public String mMessage;

  /**
   * The views arrive already located; the parameter order must match the order in which the
   * subclass reads them from its bindings array.
   */
  public LayoutDashboardUnavailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, McDAppCompatTextView messageTextView,
      McDAppCompatTextView titleTextView, Guideline mcfryBottomGuideline,
      Guideline mcfryTopGuideline, Guideline srytextBottomGuideline,
      Guideline textLeftMarginGuideline, Guideline textRightMarginGuideline,
      Guideline unavailableTextTopGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
    this.mcfryBottomGuideline = mcfryBottomGuideline;
    this.mcfryTopGuideline = mcfryTopGuideline;
    this.srytextBottomGuideline = srytextBottomGuideline;
    this.textLeftMarginGuideline = textLeftMarginGuideline;
    this.textRightMarginGuideline = textRightMarginGuideline;
    this.unavailableTextTopGuideline = unavailableTextTopGuideline;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setMessage(@Nullable String message);
}
