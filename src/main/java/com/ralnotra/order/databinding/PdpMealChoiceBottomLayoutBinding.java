/*
 * Gives typed access, on top of ViewDataBinding, to a ConstraintLayout, two McDTextView widgets
 * and one bindable OrderPDPMealFragment variable. The constructor passes the binding component,
 * root view and local field count to ViewDataBinding, then stores each view it receives. A
 * concrete subclass must implement setRootMealFragment. When the class is first initialised, the
 * static block records AspectJ static join points for a getter, four inflate overloads and two
 * bind overloads.
 */
package com.ralnotra.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment;

import org.aspectj.runtime.reflect.Factory;

public abstract class PdpMealChoiceBottomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final McDTextView removeOrder;

    @NonNull
    public final McDTextView saveChanges;

    @Bindable
    public OrderPDPMealFragment rootMealFragment;

    public PdpMealChoiceBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ConstraintLayout rootLayout, McDTextView removeOrder, McDTextView saveChanges) {
        // The super call must run before the field stores, because ViewDataBinding sizes its
        // observer slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.removeOrder = removeOrder;
        this.saveChanges = saveChanges;
    }

    static {
        // Java runs this once, at class initialisation and before any constructor, so every join
        // point below exists before the first instance.
        initJoinPoints();
    }

    // Registers the AspectJ join point signatures of this binding's methods.
    public static void initJoinPoints() {
        Factory factory = new Factory("PdpMealChoiceBottomLayoutBinding.java", PdpMealChoiceBottomLayoutBinding.class);

        // Factory reads the modifier string as Modifier bits, so "1" means public. The empty type,
        // name and exception strings describe a getter with no arguments that returns the
        // fragment, and the last int is the source position kept with the join point.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootMealFragment", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment"), 45);

        // "9" is public (1) plus static (8). Types and names are colon-separated and paired by
        // position, so inflater goes with LayoutInflater, root with ViewGroup and attachToRoot
        // with boolean.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBinding"), 51);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBinding"), 65);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBinding"), 70);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBinding"), 84);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBinding"), 88);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBinding"), 101);
    }

    public abstract void setRootMealFragment(@Nullable OrderPDPMealFragment rootMealFragment);

}
