/*
 * Abstract binding for the all_bonus_item layout. It exposes the item's views as final fields and
 * a bindable BonusProduct, and its static inflate methods build the concrete binding from the
 * layout resource. The subclass implements setProduct and pushes the product's data into the
 * views.
 */
package com.ralnotra.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.model.BonusProduct;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import com.ralnotra.mcduikit.widget.McDTextView;

public abstract class AllBonusItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineImgBottom;

  @NonNull
  public final Guideline guidelineImgTop;

  @NonNull
  public final Guideline guidelineTitleRight;

  @NonNull
  public final Guideline guidelineTitleStart;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final McDAppCompatTextView caloriesView;

  @NonNull
  public final McDTextView productNameView;

  /**
   * Holds the product last passed to setProduct, which the subclass reads in executeBindings. It
   * may be null.
   */
  @Bindable
  public BonusProduct mProduct;

  /**
   * The views arrive already resolved by the subclass from its bindings array. _localFieldCount
   * sizes the base class's observer slots.
   */
  public AllBonusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineImgBottom, Guideline guidelineImgTop, Guideline guidelineTitleRight,
      Guideline guidelineTitleStart, ImageView productImage, McDAppCompatTextView caloriesView,
      McDTextView productNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineImgBottom = guidelineImgBottom;
    this.guidelineImgTop = guidelineImgTop;
    this.guidelineTitleRight = guidelineTitleRight;
    this.guidelineTitleStart = guidelineTitleStart;
    this.productImage = productImage;
    this.caloriesView = caloriesView;
    this.productNameView = productNameView;
  }

  /**
   * In the subclass, setting a product only schedules a view update; the views change on the next
   * executeBindings.
   */
  public abstract void setProduct(@Nullable BonusProduct product);

  @NonNull
  public static AllBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.all_bonus_item and returns its binding. attachToRoot has
    // the usual LayoutInflater meaning.
    return ViewDataBinding.<AllBonusItemBinding>inflateInternal(inflater, R.layout.all_bonus_item, root, attachToRoot, component);
  }
}
