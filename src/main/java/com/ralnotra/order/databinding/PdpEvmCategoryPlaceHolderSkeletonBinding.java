/*
 * Declares a placeholder binding made of three guidelines, two shimmer layouts and a plain divider
 * view, plus bindable slots for a meal view model and a meal fragment. The constructor hands the
 * binding component, root and observable-field count to ViewDataBinding and stores the six views.
 * A static block builds AspectJ join-point descriptions, including getters for both bindable
 * slots, when the class loads. PdpEvmSkeletonBinding holds four instances of this binding as
 * nested bindings.
 */
package com.ralnotra.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel;

import org.aspectj.runtime.reflect.Factory;

public abstract class PdpEvmCategoryPlaceHolderSkeletonBinding extends ViewDataBinding {
  /**
   * Guideline views mark positions within a ConstraintLayout and draw nothing. These three are
   * held as start, middle and end.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * ShimmerFrameLayout comes from the shimmer library and animates a highlight sweep over its
   * children. Two of them are held here, shimmerFirst and shimmerSecond.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFirst;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View placeholderDivider;

  @NonNull
  public final ShimmerFrameLayout shimmerSecond;

  @Bindable
  public OrderPDPMealViewModel mMealViewModel;

  @Bindable
  public OrderPDPMealFragment mMealFragment;

  static {
    // Runs once at class initialisation, before any placeholder instance is built.
    initJoinPoints();
  }

  public PdpEvmCategoryPlaceHolderSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineStart, Guideline guidelineMiddle,
      Guideline guidelineEnd, ShimmerFrameLayout shimmerFirst, View placeholderDivider,
      ShimmerFrameLayout shimmerSecond) {
    // The parameters arrive in the same order as the fields are declared. Each final field is
    // assigned exactly once, after the mandatory super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.shimmerFirst = shimmerFirst;
    this.placeholderDivider = placeholderDivider;
    this.shimmerSecond = shimmerSecond;
  }

  // Builds the AspectJ join point metadata for this binding's methods.
  public static void initJoinPoints() {
    Factory factory = new Factory("PdpEvmCategoryPlaceHolderSkeletonBinding.java",
        PdpEvmCategoryPlaceHolderSkeletonBinding.class);
    // Getter signatures for both bindable slots, with the modifier string "1" (public), no
    // parameters, and the slot types as return types.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getRootMealViewModel",
            "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding", "", "", "",
            "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel"), 62);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getRootMealFragment",
            "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding", "", "", "",
            "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment"), 69);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding",
            "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
            "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding"), 75);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding",
            "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
            "inflater:root:attachToRoot:component", "",
            "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding"), 89);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding",
            "android.view.LayoutInflater", "inflater", "",
            "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding"), 94);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding",
            "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
            "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding"), 108);
    // The bind overloads take a View, with or without a binding component. "9" marks them public
    // static, like the inflate overloads above.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding",
            "android.view.View", "view", "",
            "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding"), 112);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding",
            "android.view.View:java.lang.Object", "view:component", "",
            "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding"), 125);
  }
}
