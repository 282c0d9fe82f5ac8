/*
 * Holds the views and bindable slots for a meal bottom layout whose only bound view is one text
 * view. The binding logic is left to a subclass that implements the two abstract setters. The
 * constructor hands the binding component, root view and observable-field count to ViewDataBinding
 * and keeps the text view. Loading the class runs a static block that builds AspectJ join-point
 * descriptions for getter, inflate and bind signatures under this class's name.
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

public abstract class OrderPdpMealBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final McDTextView makeMeal;

  @Bindable
  public OrderPDPMealViewModel mMealViewModel;

  @Bindable
  public OrderPDPMealFragment mMealFragment;

  static {
    // Static initialization runs once per class load, ahead of any constructor, so the join-point
    // metadata is built before the first binding instance exists.
    initJoinPoints();
  }

  public OrderPdpMealBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      McDTextView makeMeal) {
    // ViewDataBinding uses the local field count to size its table of observed fields; zero means
    // this instance tracks nothing observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.makeMeal = makeMeal;
  }

  // Builds the AspectJ join point metadata for this binding's methods.
  public static void initJoinPoints() {
    Factory factory = new Factory("OrderPdpMealBottomLayoutBinding.java", OrderPdpMealBottomLayoutBinding.class);
    // makeMethodSig takes modifiers as a hexadecimal string, then the name, declaring type,
    // colon-joined parameter types, parameter names, exceptions and return type. Here "1" is
    // public, and the getter takes no parameters, hence the empty strings.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getRootMealViewModel",
            "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding", "", "", "",
            "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel"), 39);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getRootMealFragment",
            "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding", "", "", "",
            "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment"), 46);
    // "9" is public plus static (0x1 | 0x8). The inflate overloads below vary by which of parent
    // ViewGroup, attach flag and binding component they list, from all three down to the inflater
    // alone.
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding",
            "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
            "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding"), 52);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding",
            "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
            "inflater:root:attachToRoot:component", "",
            "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding"), 66);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding",
            "android.view.LayoutInflater", "inflater", "",
            "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding"), 71);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding",
            "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
            "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding"), 85);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding",
            "android.view.View", "view", "", "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding"), 89);
    factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding",
            "android.view.View:java.lang.Object", "view:component", "",
            "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding"), 102);
  }

  public abstract void setRootMealViewModel(@Nullable OrderPDPMealViewModel mealViewModel);

  public abstract void setRootMealFragment(@Nullable OrderPDPMealFragment mealFragment);
}
