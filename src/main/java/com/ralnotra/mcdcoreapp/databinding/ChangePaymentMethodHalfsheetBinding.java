/*
 * Holds typed references to the views of the change_payment_method_halfsheet layout, so a screen
 * can reach them without looking each one up. An instance comes from one of the static inflate
 * methods, which build the layout and its views, or from bind, which attaches to a view tree
 * already built from that layout. The subclass behind ViewDataBinding supplies every field once,
 * through the constructor. This class has no variable setters, so the view references are all it
 * carries.
 */
package com.ralnotra.mcdcoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

/** Views and variables of layout/change_payment_method_halfsheet.xml. */
public abstract class ChangePaymentMethodHalfsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final McDAppCompatTextView changePaymentMethodCta;

  @NonNull
  public final ImageView crossPrompt;

  @NonNull
  public final View dividerViewWithShadow;

  @NonNull
  public final McDAppCompatTextView expiredCardSheetDescription;

  @NonNull
  public final Guideline guideArchTop;

  @NonNull
  public final Guideline guideArrowTop;

  @NonNull
  public final Guideline guideCrossTop;

  @NonNull
  public final Guideline guideTextRight;

  @NonNull
  public final Guideline guidelineCrossLeft;

  @NonNull
  public final Guideline guidelineTextLeft;

  @NonNull
  public final ImageView imgCreditCardAlert;

  @NonNull
  public final ConstraintLayout setCustomTipPricePoint;

  @NonNull
  public final ConstraintLayout sheetContent;

  @NonNull
  public final McDAppCompatTextView titleExpiredCardSheet;

  /**
   * Each view argument is stored in a final field of the same name, so the references stay fixed
   * for the life of the binding. The first three arguments go to ViewDataBinding unchanged.
   */
  protected ChangePaymentMethodHalfsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout buttonLayout, McDAppCompatTextView changePaymentMethodCta, ImageView crossPrompt, View dividerViewWithShadow, McDAppCompatTextView expiredCardSheetDescription, Guideline guideArchTop, Guideline guideArrowTop, Guideline guideCrossTop, Guideline guideTextRight, Guideline guidelineCrossLeft, Guideline guidelineTextLeft, ImageView imgCreditCardAlert, ConstraintLayout setCustomTipPricePoint, ConstraintLayout sheetContent, McDAppCompatTextView titleExpiredCardSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.changePaymentMethodCta = changePaymentMethodCta;
    this.crossPrompt = crossPrompt;
    this.dividerViewWithShadow = dividerViewWithShadow;
    this.expiredCardSheetDescription = expiredCardSheetDescription;
    this.guideArchTop = guideArchTop;
    this.guideArrowTop = guideArrowTop;
    this.guideCrossTop = guideCrossTop;
    this.guideTextRight = guideTextRight;
    this.guidelineCrossLeft = guidelineCrossLeft;
    this.guidelineTextLeft = guidelineTextLeft;
    this.imgCreditCardAlert = imgCreditCardAlert;
    this.setCustomTipPricePoint = setCustomTipPricePoint;
    this.sheetContent = sheetContent;
    this.titleExpiredCardSheet = titleExpiredCardSheet;
  }

  /**
   * Uses DataBindingUtil's default binding component, which is null unless the app has set one.
   * When root is given and attachToRoot is false, root only supplies layout parameters for the new
   * root view. When attachToRoot is true, the view is added to root.
   */
  @NonNull
  public static ChangePaymentMethodHalfsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component. The layout id is fixed here, so only
   * this layout can come back.
   */
  @NonNull
  @Deprecated
  public static ChangePaymentMethodHalfsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePaymentMethodHalfsheetBinding>inflateInternal(inflater, R.layout.change_payment_method_halfsheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until a container adds it.
   */
  @NonNull
  public static ChangePaymentMethodHalfsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePaymentMethodHalfsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChangePaymentMethodHalfsheetBinding>inflateInternal(inflater, R.layout.change_payment_method_halfsheet, null, false, component);
  }

  /**
   * The view must be the root of a tree built from change_payment_method_halfsheet, because the
   * two-argument bind casts the result to this class.
   */
  public static ChangePaymentMethodHalfsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePaymentMethodHalfsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangePaymentMethodHalfsheetBinding) bind(component, view, R.layout.change_payment_method_halfsheet);
  }
}
