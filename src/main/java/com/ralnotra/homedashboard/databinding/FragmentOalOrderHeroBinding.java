/*
 * Abstract binding base holding six views of an order layout as final fields: a RelativeLayout
 * root, an image view and four McDTextView views. The constructor passes the binding component,
 * root and observed-field count to ViewDataBinding, then stores each view as given; it declares no
 * variables.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

public abstract class FragmentOalOrderHeroBinding extends ViewDataBinding {
  @NonNull
  public final McDTextView btnOrderDetails;

  @NonNull
  public final AppCompatImageView imgOalTracker;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final McDTextView tvOrderNumber;

  @NonNull
  public final McDTextView txtOalOrderNumber;

  @NonNull
  public final McDTextView txtShareNumber;

  public FragmentOalOrderHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      McDTextView btnOrderDetails, AppCompatImageView imgOalTracker,
      RelativeLayout rootLayout, McDTextView tvOrderNumber, McDTextView txtOalOrderNumber,
      McDTextView txtShareNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderDetails = btnOrderDetails;
    this.imgOalTracker = imgOalTracker;
    this.rootLayout = rootLayout;
    this.tvOrderNumber = tvOrderNumber;
    this.txtOalOrderNumber = txtOalOrderNumber;
    this.txtShareNumber = txtShareNumber;
  }
}
