/*
 * Abstract binding base for a two-view layout: the root ConstraintLayout and a FrameLayout
 * container. The constructor forwards the component, root and field count to ViewDataBinding and
 * stores both views; it declares no variables.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OneAppHomeDeliveryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout orderStatusContainer;

  public OneAppHomeDeliveryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout orderStatusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.orderStatusContainer = orderStatusContainer;
  }
}
