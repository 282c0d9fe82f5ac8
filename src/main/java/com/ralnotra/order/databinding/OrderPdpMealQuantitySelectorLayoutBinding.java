/*
 * Declares the binding for a quantity selector: two image views, a text view held as quantity, and
 * a ConstraintLayout. It has one bindable slot, for the meal fragment, and no view-model slot. A
 * subclass implements the single abstract setter. The constructor stores all four views after
 * ViewDataBinding receives the binding component, root and observable-field count. The static
 * block registers AspectJ join-point descriptions for one getter, four inflate overloads and two
 * bind overloads.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment;

import org.aspectj.runtime.reflect.Factory;

public abstract class OrderPdpMealQuantitySelectorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView minusIcon;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final McDTextView quantity;

  @NonNull
  public final ConstraintLayout selectorLayout;

  @Bindable
  public OrderPDPMealFragment mMealFragment;

  static {
    // Executed during class initialisation, before the first instance is created, so join-point
    // construction happens once per class load.
    initJoinPoints();
  }

  public OrderPdpMealQuantitySelectorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView minusIcon, ImageView plusIcon, McDTextView quantity,
      ConstraintLayout selectorLayout) {
    // Java requires the super call first. The four final view fields are then each assigned once,
    // in the constructor's parameter order: minus, plus, quantity, layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.minusIcon = minusIcon;
    this.plusIcon = plusIcon;
    this.quantity = quantity;
    this.selectorLayout = selectorLayout;
  }

  // Builds the AspectJ join point metadata for this binding's methods.
  public static void initJoinPoints() {
    Factory factory = new Factory("OrderPdpMealQuantitySelectorLayoutBinding.java",
        OrderPdpMealQuantitySelectorLayoutBinding.class);
    // Only the fragment getter is described here, matching the single bindable slot; the modifier
    // string "1" means public.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getRootMealFragment",
            "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBinding", "", "", "",
            "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment"), 50);
    // The modifier string "9" means public static. This overload lists LayoutInflater, ViewGroup
    // and boolean, and the next one adds java.lang.Object as the binding component.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBinding",
            "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
            "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBinding"), 56);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBinding",
            "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
            "inflater:root:attachToRoot:component", "",
            "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBinding"), 70);
    // The shorter overloads drop the parent and the attach flag, keeping just the inflater, or the
    // inflater and the component.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBinding",
            "android.view.LayoutInflater", "inflater", "",
            "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBinding"), 76);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBinding",
            "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
            "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBinding"), 90);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBinding",
            "android.view.View", "view", "",
            "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBinding"), 94);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBinding",
            "android.view.View:java.lang.Object", "view:component", "",
            "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBinding"), 107);
  }

  public abstract void setRootMealFragment(@Nullable OrderPDPMealFragment mealFragment);
}
