/*
 * Abstract binding base holding six views of a deal item layout as final fields: a card, an image,
 * two text views, the root ConstraintLayout and a guideline. Its constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view; it declares
 * no variables or handlers.
 */
package com.ralnotra.homedashboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

public abstract class HomeDealAdapterLoyBinding extends ViewDataBinding {
  @NonNull
  public final CardView dealCardView;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final McDTextView dealNameText;

  @NonNull
  public final McDTextView expireDateText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline startPointGuideline;

  /**
   * Views are matched by position, so callers must pass them in this parameter order; two adjacent
   * McDTextView parameters would compile even if swapped.
   */
  public HomeDealAdapterLoyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dealCardView, ImageView dealImage, McDTextView dealNameText,
      McDTextView expireDateText, ConstraintLayout rootLayout, Guideline startPointGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealCardView = dealCardView;
    this.dealImage = dealImage;
    this.dealNameText = dealNameText;
    this.expireDateText = expireDateText;
    this.rootLayout = rootLayout;
    this.startPointGuideline = startPointGuideline;
  }
}
