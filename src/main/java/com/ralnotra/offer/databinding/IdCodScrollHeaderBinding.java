/*
 * Binds a scroll header layout that has a card and a title text, and keeps both views in final
 * fields that callers reach directly. Construction hands the shared data-binding arguments to
 * ViewDataBinding first and stores the views afterwards. When the class is initialized, a static
 * block registers AspectJ join points for the inflate and bind method signatures: four inflate
 * overloads and two bind overloads.
 */
package com.ralnotra.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so a concrete subclass must supply the instance and pass in the resolved card and
 * title views.
 */
public abstract class IdCodScrollHeaderBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final McDTextView title;

    static {
        // Class initialization triggers this exactly once, before any instance is created.
        initJoinPoints();
    }

    public IdCodScrollHeaderBinding(Object dataBindingComponent, View view, int localFieldCount, CardView cardView, McDTextView title) {
        // Stores the root view and observed-field count through the base class before the fields
        // are assigned.
        super(dataBindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.title = title;
    }

    // Registers the AspectJ join points of the woven inflate and bind methods.
    public static void initJoinPoints() {
        // Each makeSJP call records a method-execution join point against this class, using a
        // signature from makeMethodSig.
        Factory factory = new Factory("IdCodScrollHeaderBinding.java", IdCodScrollHeaderBinding.class);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdCodScrollHeaderBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.offer.databinding.IdCodScrollHeaderBinding"), 34);
        // This overload appends java.lang.Object and the name component to the parameter lists, so
        // both lists keep the same length.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdCodScrollHeaderBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "", "com.ralnotra.offer.databinding.IdCodScrollHeaderBinding"),
                48);
        // The single-argument inflate lists only LayoutInflater and inflater, and its exception
        // string is empty.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdCodScrollHeaderBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.offer.databinding.IdCodScrollHeaderBinding"), 53);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdCodScrollHeaderBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.offer.databinding.IdCodScrollHeaderBinding"), 67);
        // The bind entries take a View, with or without a component, and both give this binding
        // class as their return type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.IdCodScrollHeaderBinding", "android.view.View",
                "view", "", "com.ralnotra.offer.databinding.IdCodScrollHeaderBinding"), 71);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.IdCodScrollHeaderBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.offer.databinding.IdCodScrollHeaderBinding"), 83);
    }

}
