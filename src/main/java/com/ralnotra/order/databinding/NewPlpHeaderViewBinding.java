/*
 * Exposes a FrameLayout container and a divider View as final fields, plus a public @Bindable slot
 * for a PLPViewModel that stays null until something assigns it. The constructor hands the root
 * and the binding component to ViewDataBinding and stores the two views. A static initializer
 * builds an AspectJ factory for the class. It declares join points for a getPlpViewModel accessor
 * and for the inflate and bind overloads.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.plpredesign.viewmodels.PLPViewModel;

import org.aspectj.runtime.reflect.Factory;

public abstract class NewPlpHeaderViewBinding extends ViewDataBinding {
    @Bindable
    public PLPViewModel mPlpViewModel;

    @NonNull
    public final FrameLayout headerContainer;

    /**
     * Typed only as View, so code using the divider can rely on nothing beyond View methods.
     */
    @NonNull
    public final View headerDivider;

    static {
        // Class initialization runs this block once, before any instance or static call, so the
        // signatures are registered first.
        initJoinPoints();
    }

    public NewPlpHeaderViewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout headerContainer, View headerDivider) {
        // ViewDataBinding needs the root and field count before the view references below are
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.headerContainer = headerContainer;
        this.headerDivider = headerDivider;
    }

    // Registers the AspectJ join points of this class's accessor and factory methods.
    public static void initJoinPoints() {
        Factory factory = new Factory("NewPlpHeaderViewBinding.java", NewPlpHeaderViewBinding.class);
        // Modifier "1" means public without static, which fits an instance getter; no parameter
        // types or names are listed, so the signature describes a no-argument method.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPlpViewModel", "com.ralnotra.order.databinding.NewPlpHeaderViewBinding", "", "", "",
                "com.ralnotra.plpredesign.viewmodels.PLPViewModel"), 39);
        // The remaining signatures use "9", public static, for the inflate and bind factories,
        // each returning this binding type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpHeaderViewBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.order.databinding.NewPlpHeaderViewBinding"), 45);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpHeaderViewBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.NewPlpHeaderViewBinding"),
                59);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpHeaderViewBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.order.databinding.NewPlpHeaderViewBinding"), 64);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpHeaderViewBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.order.databinding.NewPlpHeaderViewBinding"), 78);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.NewPlpHeaderViewBinding", "android.view.View",
                "view", "", "com.ralnotra.order.databinding.NewPlpHeaderViewBinding"), 82);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.NewPlpHeaderViewBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.order.databinding.NewPlpHeaderViewBinding"), 94);
    }
}
