/*
 * Declares the binding for a meal edit bottom layout with two text views, held as removeOrder and
 * saveChanges, plus bindable slots for a meal view model and a meal fragment. The constructor
 * passes the binding component, root view and observable-field count to ViewDataBinding, then
 * stores both views in final fields in argument order. Two abstract setters leave the binding
 * behaviour to a subclass. A static block builds AspectJ join-point descriptions for this class's
 * getter, inflate and bind signatures.
 */
package com.ralnotra.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel;

import org.aspectj.runtime.reflect.Factory;

public abstract class OrderPdpMealEditBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final McDTextView removeOrder;

  @NonNull
  public final McDTextView saveChanges;

  @Bindable
  public OrderPDPMealViewModel mMealViewModel;

  @Bindable
  public OrderPDPMealFragment mMealFragment;

  static {
    // Runs once when the class is first initialised, so the join-point descriptions are built
    // before any constructor of this class can run.
    initJoinPoints();
  }

  public OrderPdpMealEditBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, McDTextView removeOrder, McDTextView saveChanges) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored as given. The order of the two McDTextView parameters matters: swapping
    // them at a call site would still compile but bind each field to the other view.
    this.removeOrder = removeOrder;
    this.saveChanges = saveChanges;
  }

  // Builds the AspectJ join point metadata for this binding's methods.
  public static void initJoinPoints() {
    // The Factory is keyed by a source file name and this class object, and every signature below
    // names this class as its declaring type.
    Factory factory = new Factory("OrderPdpMealEditBottomLayoutBinding.java",
        OrderPdpMealEditBottomLayoutBinding.class);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getRootMealViewModel",
            "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding", "", "", "",
            "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel"), 43);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getRootMealFragment",
            "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding", "", "", "",
            "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment"), 50);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding",
            "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
            "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding"), 56);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding",
            "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
            "inflater:root:attachToRoot:component", "",
            "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding"), 70);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding",
            "android.view.LayoutInflater", "inflater", "",
            "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding"), 75);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding",
            "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
            "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding"), 89);
    // Both bind overloads take a View, and the second also takes a binding component as an Object.
    // Their parameter-name strings, view and view:component, line up with the colon-separated type
    // lists.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding",
            "android.view.View", "view", "", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding"),
        93);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding",
            "android.view.View:java.lang.Object", "view:component", "",
            "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding"), 106);
  }

  public abstract void setRootMealViewModel(@Nullable OrderPDPMealViewModel mealViewModel);

  public abstract void setRootMealFragment(@Nullable OrderPDPMealFragment mealFragment);
}
