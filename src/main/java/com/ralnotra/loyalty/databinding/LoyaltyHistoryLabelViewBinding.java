/*
 * Declares the abstract binding for the history label layout, which holds its title, date and
 * amount text views.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public abstract class LoyaltyHistoryLabelViewBinding extends ViewDataBinding {
  @NonNull
  public final McDAppCompatTextView dateView;

  @NonNull
  public final McDAppCompatTextView amountView;

  @NonNull
  public final McDAppCompatTextView titleView;

  /**
   * The constructor takes title, date and amount in that order, which differs from the field
   * declaration order. Each one is assigned by name.
   */
  public LoyaltyHistoryLabelViewBinding(Object bindingComponent, View root,
      int localFieldCount, McDAppCompatTextView titleView, McDAppCompatTextView dateView,
      McDAppCompatTextView amountView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.dateView = dateView;
    this.amountView = amountView;
  }
}
