/*
 * Holds a button area made of two McDTextViews and a plain container View, with two @Bindable
 * slots: an OrderPDPViewModel and an OrderPDPFragment. Each slot has an abstract setter that a
 * subclass must implement, and both setters accept null. The constructor gives ViewDataBinding the
 * root, component and field count, then stores the three views in final fields. A static
 * initializer declares AspectJ join points for the two getters and the six inflate and bind
 * overloads.
 */
package com.ralnotra.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so the two setters below and the view lookup are left to a subclass.
 */
public abstract class OrderPdpButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final McDTextView addToBag;

    @NonNull
    public final McDTextView makeMeal;

    /**
     * Typed as View rather than a layout class, so callers may rely only on View methods for the
     * container.
     */
    @NonNull
    public final View buttonContainer;

    /**
     * Public and mutable; assigning it directly skips whatever the subclass's setRootPdpViewModel
     * does.
     */
    @Bindable
    public OrderPDPViewModel mRootPdpViewModel;

    /**
     * Holds a fragment reference, so the binding keeps that fragment reachable for as long as the
     * field points to it.
     */
    @Bindable
    public OrderPDPFragment mRootFragment;

    static {
        // Class initialization runs this block once, before the first constructor or static call
        // on the class.
        initJoinPoints();
    }

    public OrderPdpButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount, McDTextView addToBag, McDTextView makeMeal, View buttonContainer) {
        // Must come first; ViewDataBinding stores the root and the local field count before any
        // view is assigned.
        super(bindingComponent, root, localFieldCount);
        // The three views are stored without checks and stay fixed for the life of the binding.
        this.addToBag = addToBag;
        this.makeMeal = makeMeal;
        this.buttonContainer = buttonContainer;
    }

    // Registers the AspectJ join points of this class's accessor and factory methods.
    public static void initJoinPoints() {
        Factory factory = new Factory("OrderPdpButtonLayoutBinding.java", OrderPdpButtonLayoutBinding.class);
        // Modifier "1" marks a public instance getter with no parameters that returns the view
        // model type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRootPdpViewModel", "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding", "",
                "", "", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel"), 47);
        // The fragment getter signature follows the same form, with OrderPDPFragment as its return
        // type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRootFragment", "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding", "", "",
                "", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment"), 54);
        // "9" means public static (0x1 | 0x8); three types pair with three names, in order.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding"), 60);
        // The component overload appends java.lang.Object to the type list and "component" to the
        // name list.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding"), 74);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding"), 79);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding"), 93);
        // Both bind signatures take the View to attach to and return this binding class.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding",
                "android.view.View", "view", "", "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding"), 97);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding"), 109);
    }

    /**
     * A null argument is allowed, so an implementation has to cope with clearing the view model.
     */
    public abstract void setRootPdpViewModel(@Nullable OrderPDPViewModel rootPdpViewModel);

    public abstract void setRootFragment(@Nullable OrderPDPFragment rootFragment);
}
