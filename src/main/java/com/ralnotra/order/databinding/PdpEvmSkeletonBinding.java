/*
 * Declares the binding for a loading skeleton. It holds a ConstraintLayout root, five shimmer
 * layouts, a divider and four nested PdpEvmCategoryPlaceHolderSkeletonBinding instances, plus
 * bindable slots for a meal view model and a meal fragment. The constructor gives ViewDataBinding
 * the binding component, root and observable-field count, then stores each view. It registers each
 * nested binding as contained in this one right after assigning it. Two abstract setters leave the
 * binding logic to a subclass, and a static block builds AspectJ join-point descriptions for this
 * class at load time.
 */
package com.ralnotra.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel;

import org.aspectj.runtime.reflect.Factory;

public abstract class PdpEvmSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout skeletonRoot;

  /**
   * Each nested placeholder is a whole binding object rather than a view, and its views are
   * reached through it, e.g. categoryPlaceholderOne.shimmerFirst.
   */
  @NonNull
  public final PdpEvmCategoryPlaceHolderSkeletonBinding categoryPlaceholderOne;

  @NonNull
  public final PdpEvmCategoryPlaceHolderSkeletonBinding categoryPlaceholderTwo;

  @NonNull
  public final PdpEvmCategoryPlaceHolderSkeletonBinding categoryPlaceholderThree;

  @NonNull
  public final PdpEvmCategoryPlaceHolderSkeletonBinding categoryPlaceholderFour;

  @NonNull
  public final ShimmerFrameLayout shimmerHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final ShimmerFrameLayout shimmerTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerPrice;

  @NonNull
  public final ShimmerFrameLayout shimmerImage;

  @NonNull
  public final ShimmerFrameLayout shimmerDescription;

  /**
   * These bindable slots belong to this parent. The nested placeholder bindings carry their own
   * slots of the same types, and the constructor does not copy any values into them.
   */
  @Bindable
  public OrderPDPMealViewModel mMealViewModel;

  @Bindable
  public OrderPDPMealFragment mMealFragment;

  static {
    // Class initialisation runs this once, before the first constructor call, so the join points
    // exist before any skeleton binding is created.
    initJoinPoints();
  }

  public PdpEvmSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout skeletonRoot, PdpEvmCategoryPlaceHolderSkeletonBinding categoryPlaceholderOne,
      PdpEvmCategoryPlaceHolderSkeletonBinding categoryPlaceholderTwo,
      PdpEvmCategoryPlaceHolderSkeletonBinding categoryPlaceholderThree,
      PdpEvmCategoryPlaceHolderSkeletonBinding categoryPlaceholderFour,
      ShimmerFrameLayout shimmerHeader, View divider, ShimmerFrameLayout shimmerTitle,
      ShimmerFrameLayout shimmerPrice, ShimmerFrameLayout shimmerImage,
      ShimmerFrameLayout shimmerDescription) {
    // Java requires the super call before any field assignment. The superclass then knows the root
    // view and how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonRoot = skeletonRoot;
    this.categoryPlaceholderOne = categoryPlaceholderOne;
    // setContainedBinding is passed the field just assigned; calling it before the assignment
    // would pass null, because a final field reads as null until it is set. The call records this
    // binding as the nested binding's containing binding.
    setContainedBinding(this.categoryPlaceholderOne);
    this.categoryPlaceholderTwo = categoryPlaceholderTwo;
    // The same assign-then-register pairing repeats for each remaining placeholder. All four are
    // registered, so a fifth placeholder field would need its own setContainedBinding call.
    setContainedBinding(this.categoryPlaceholderTwo);
    this.categoryPlaceholderThree = categoryPlaceholderThree;
    setContainedBinding(this.categoryPlaceholderThree);
    this.categoryPlaceholderFour = categoryPlaceholderFour;
    setContainedBinding(this.categoryPlaceholderFour);
    // The shimmer layouts and the divider are plain views, not bindings, so they need no
    // registration.
    this.shimmerHeader = shimmerHeader;
    this.divider = divider;
    this.shimmerTitle = shimmerTitle;
    this.shimmerPrice = shimmerPrice;
    this.shimmerImage = shimmerImage;
    this.shimmerDescription = shimmerDescription;
  }

  // Builds the AspectJ join point metadata for this binding's methods.
  public static void initJoinPoints() {
    // Signatures are built against this class: "1" marks the public getters, and "9" marks the
    // public static inflate and bind overloads.
    Factory factory = new Factory("PdpEvmSkeletonBinding.java", PdpEvmSkeletonBinding.class);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getRootMealViewModel", "com.ralnotra.order.databinding.PdpEvmSkeletonBinding", "", "",
            "", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel"), 91);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getRootMealFragment", "com.ralnotra.order.databinding.PdpEvmSkeletonBinding", "", "",
            "", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment"), 98);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpEvmSkeletonBinding",
            "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
            "com.ralnotra.order.databinding.PdpEvmSkeletonBinding"), 104);
    // This overload's four colon-joined parameter types pair one-to-one with the names inflater,
    // root, attachToRoot and component.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpEvmSkeletonBinding",
            "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
            "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.PdpEvmSkeletonBinding"),
        118);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpEvmSkeletonBinding",
            "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.PdpEvmSkeletonBinding"),
        123);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpEvmSkeletonBinding",
            "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
            "com.ralnotra.order.databinding.PdpEvmSkeletonBinding"), 137);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PdpEvmSkeletonBinding", "android.view.View",
            "view", "", "com.ralnotra.order.databinding.PdpEvmSkeletonBinding"), 141);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PdpEvmSkeletonBinding",
            "android.view.View:java.lang.Object", "view:component", "",
            "com.ralnotra.order.databinding.PdpEvmSkeletonBinding"), 153);
  }

  public abstract void setRootMealViewModel(@Nullable OrderPDPMealViewModel mealViewModel);

  public abstract void setRootMealFragment(@Nullable OrderPDPMealFragment mealFragment);
}
