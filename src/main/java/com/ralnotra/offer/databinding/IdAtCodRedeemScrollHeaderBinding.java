/*
 * Holds the views of a header layout made of a card and a text title, and exposes both as final
 * fields once the layout is inflated. The constructor passes the binding component, root view and
 * observed-field count to ViewDataBinding and then stores the two children. A static initializer
 * builds AspectJ static join-point records for four inflate signatures and two bind signatures
 * when the class is initialized, which is before any instance exists.
 */
package com.ralnotra.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so instances can only come from a concrete subclass that calls the constructor with
 * views already found in the layout.
 */
public abstract class IdAtCodRedeemScrollHeaderBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final McDTextView title;

    static {
        // Runs once, when the class is initialized, so the join-point records exist before any
        // constructor or static method of this class executes.
        initJoinPoints();
    }

    public IdAtCodRedeemScrollHeaderBinding(Object dataBindingComponent, View view, int localFieldCount, CardView cardView, McDTextView title) {
        // Java requires the base constructor to run first, so the child views are stored only
        // after it returns.
        super(dataBindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.title = title;
    }

    // Registers the AspectJ join points of the woven inflate and bind methods.
    public static void initJoinPoints() {
        // The factory is tied to this class and a source file name, and each makeSJP call below
        // records one method-execution join point from the signature that makeMethodSig builds.
        Factory factory = new Factory("IdAtCodRedeemScrollHeaderBinding.java", IdAtCodRedeemScrollHeaderBinding.class);
        // The makeMethodSig arguments are modifiers, method name, declaring type, colon-separated
        // parameter types, matching colon-separated parameter names, exception types (none here)
        // and return type, so LayoutInflater:ViewGroup:boolean pairs up with
        // inflater:root:attachToRoot.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBinding"), 34);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBinding"), 48);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBinding"), 53);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBinding"), 67);
        // Both bind entries take a View, one with an Object component and one without, and return
        // this binding type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBinding",
                "android.view.View", "view", "", "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBinding"),
                71);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBinding"), 84);
    }

}
