/*
 * Gives typed access to the views of loyalty_opt_in_sheet, among them a NestedScrollView and a
 * Lottie animation view. It also holds the LoyaltyOptInSheet.LoyaltyOptInClickHandler passed to
 * setListener. An instance comes from inflate, or from bind on an existing tree built from this
 * layout, and setListener is then called to supply the handler, whose storage is left to the
 * subclass. View fields are final and are set once in the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import androidx.databinding.Bindable;

/** Views and variables of layout/loyalty_opt_in_sheet.xml. */
public abstract class LoyaltyOptInSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView notNowButton;

  @NonNull
  public final View dividerViewWithShadow;

  @NonNull
  public final McDAppCompatTextView halfsheetJoinNow;

  @NonNull
  public final NestedScrollView halfsheetScrollLayout;

  @NonNull
  public final ImageView ivMyMRewards;

  @NonNull
  public final LottieAnimationView lottieViewInitial;

  @NonNull
  public final ConstraintLayout etaFeeResponsePoint;

  @NonNull
  public final McDAppCompatTextView optinDescription;

  @NonNull
  public final ConstraintLayout optinHalfsheetLayout;

  @NonNull
  public final McDAppCompatTextView optinHeadingTv;

  @NonNull
  public final McDAppCompatTextView optinSubheadingTv;

  @NonNull
  public final Guideline titleLeftAlignment;

  @NonNull
  public final Guideline titleRightAlignment;

  @NonNull
  public final View ccpaOptinView;

  @NonNull
  public final View optinTopView;

  @Bindable
  protected LoyaltyOptInSheet.LoyaltyOptInClickHandler mListenerClickHandler;

  /**
   * The first three arguments go to ViewDataBinding, and every other argument is kept in the final
   * field of the same name.
   */
  protected LoyaltyOptInSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, ImageView notNowButton, View dividerViewWithShadow, McDAppCompatTextView halfsheetJoinNow, NestedScrollView halfsheetScrollLayout, ImageView ivMyMRewards, LottieAnimationView lottieViewInitial, ConstraintLayout etaFeeResponsePoint, McDAppCompatTextView optinDescription, ConstraintLayout optinHalfsheetLayout, McDAppCompatTextView optinHeadingTv, McDAppCompatTextView optinSubheadingTv, Guideline titleLeftAlignment, Guideline titleRightAlignment, View ccpaOptinView, View optinTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.notNowButton = notNowButton;
    this.dividerViewWithShadow = dividerViewWithShadow;
    this.halfsheetJoinNow = halfsheetJoinNow;
    this.halfsheetScrollLayout = halfsheetScrollLayout;
    this.ivMyMRewards = ivMyMRewards;
    this.lottieViewInitial = lottieViewInitial;
    this.etaFeeResponsePoint = etaFeeResponsePoint;
    this.optinDescription = optinDescription;
    this.optinHalfsheetLayout = optinHalfsheetLayout;
    this.optinHeadingTv = optinHeadingTv;
    this.optinSubheadingTv = optinSubheadingTv;
    this.titleLeftAlignment = titleLeftAlignment;
    this.titleRightAlignment = titleRightAlignment;
    this.ccpaOptinView = ccpaOptinView;
    this.optinTopView = optinTopView;
  }

  /**
   * Abstract, so how a null listener is handled is up to the subclass; the annotation allows null.
   */
  public abstract void setListener(@Nullable LoyaltyOptInSheet.LoyaltyOptInClickHandler listener);

  /**
   * With a non-null root and attachToRoot false, root only lends layout parameters to the new root
   * view. With attachToRoot true, the view is added to root.
   */
  @NonNull
  public static LoyaltyOptInSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for a caller-supplied binding component. The layout id is fixed, so only
   * loyalty_opt_in_sheet can come back.
   */
  @NonNull
  @Deprecated
  public static LoyaltyOptInSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoyaltyOptInSheetBinding>inflateInternal(inflater, R.layout.loyalty_opt_in_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static LoyaltyOptInSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltyOptInSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoyaltyOptInSheetBinding>inflateInternal(inflater, R.layout.loyalty_opt_in_sheet, null, false, component);
  }

  /**
   * The view must be the root of a tree built from loyalty_opt_in_sheet, because the two-argument
   * bind casts the result to this class.
   */
  public static LoyaltyOptInSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyOptInSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoyaltyOptInSheetBinding) bind(component, view, R.layout.loyalty_opt_in_sheet);
  }
}
