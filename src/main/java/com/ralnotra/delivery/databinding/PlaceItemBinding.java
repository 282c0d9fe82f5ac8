/*
 * Holds typed references to one place row: a constraint layout root and primary and secondary text
 * views, plus a bindable view model slot. A concrete ViewDataBinding subclass supplies the views
 * through the constructor. A static block builds AspectJ static join point data for the view model
 * getter and the inflate and bind factories when the class loads.
 */
package com.ralnotra.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.delivery.viewmodel.PlaceItemViewModel;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class PlaceItemBinding extends ViewDataBinding {
    @NonNull
    public final McDTextView primaryText;
    /**
     * Public and mutable; Bindable gives it a generated property id. No setter is declared in this
     * class.
     */
    @Bindable
    public PlaceItemViewModel placeItemVM;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final McDTextView secondaryText;

    /**
     * obj, view and i go to ViewDataBinding as component, root view and observed local field
     * count. The three views are stored as passed, without null checks, in parameter order root,
     * primary, secondary.
     */
    public PlaceItemBinding(Object obj, View view, int i, ConstraintLayout rootLayout, McDTextView primaryText, McDTextView secondaryText) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    static {
        // Runs once at class initialization, before any constructor or static method of this class
        // executes.
        initJoinPoints();
    }

    // AspectJ join point registration for the binding's accessors
    public static void initJoinPoints() {
        Factory factory = new Factory("PlaceItemBinding.java", PlaceItemBinding.class);
        // "1" marks a public instance getter taking no parameters; the inflate and bind entries
        // use "9", public plus static.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPlaceItemVM", "com.ralnotra.delivery.databinding.PlaceItemBinding", "", "", "", "com.ralnotra.delivery.viewmodel.PlaceItemViewModel"), 44);
        // The inflate overloads differ in whether they take a root with attachToRoot and a
        // component; bind takes a view, optionally with a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.delivery.databinding.PlaceItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.delivery.databinding.PlaceItemBinding"), 50);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.delivery.databinding.PlaceItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.delivery.databinding.PlaceItemBinding"), 64);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.delivery.databinding.PlaceItemBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.delivery.databinding.PlaceItemBinding"), 69);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.delivery.databinding.PlaceItemBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.delivery.databinding.PlaceItemBinding"), 83);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.delivery.databinding.PlaceItemBinding", "android.view.View", "view", "", "com.ralnotra.delivery.databinding.PlaceItemBinding"), 87);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.delivery.databinding.PlaceItemBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.delivery.databinding.PlaceItemBinding"), 99);
    }

}
