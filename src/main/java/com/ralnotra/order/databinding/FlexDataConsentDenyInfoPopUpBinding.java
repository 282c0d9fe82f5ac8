/*
 * Holds typed references to the views of a consent-deny pop-up and declares one bindable
 * ConsentDenyHandler variable. The views are a root ConstraintLayout and a dialog
 * ConstraintLayout, nine guidelines, a close icon, a button row and four text views. Callers read
 * the final fields directly and pass the handler through setCallback, whose body a concrete
 * subclass supplies. Class initialization calls initJoinPoints, which records AspectJ join points
 * for the callback getter and for the static inflate and bind entry points.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.util.FlexDataConsentDenyPopupWindow;

import org.aspectj.runtime.reflect.Factory;

/**
 * Only one variable is bindable here, so a concrete subclass has a single setter to implement.
 */
public abstract class FlexDataConsentDenyInfoPopUpBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * guideline1 to guideline9 are invisible ConstraintLayout anchors; they take part in layout
     * but draw nothing.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final Guideline guideline7;
    @NonNull
    public final Guideline guideline8;
    @NonNull
    public final Guideline guideline9;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ConstraintLayout dialogLayout;
    @NonNull
    public final McDTextView tvDenyHeader;
    @NonNull
    public final McDTextView tvDenyMessage;
    @NonNull
    public final McDTextView tvDismiss;
    @NonNull
    public final McDTextView tvTryAgain;

    /**
     * Starts null; its type is nested in FlexDataConsentDenyPopupWindow, which ties this binding
     * to that class.
     */
    @Bindable
    public FlexDataConsentDenyPopupWindow.ConsentDenyHandler callback;

    /**
     * After the first three parameters, arguments map in field declaration order; nine Guideline
     * parameters sit side by side, so a swapped pair compiles without any warning.
     */
    public FlexDataConsentDenyInfoPopUpBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout, Guideline guideline1,
            Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
            Guideline guideline6, Guideline guideline7, Guideline guideline8, Guideline guideline9,
            AppCompatImageView closeIcon, LinearLayout buttonLayout, ConstraintLayout dialogLayout,
            McDTextView tvDenyHeader, McDTextView tvDenyMessage, McDTextView tvDismiss,
            McDTextView tvTryAgain) {
        // ViewDataBinding keeps the component and the root view; _localFieldCount is passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.closeIcon = closeIcon;
        this.buttonLayout = buttonLayout;
        this.dialogLayout = dialogLayout;
        this.tvDenyHeader = tvDenyHeader;
        this.tvDenyMessage = tvDenyMessage;
        this.tvDismiss = tvDismiss;
        this.tvTryAgain = tvTryAgain;
    }

    /**
     * Abstract and nullable; writing the public callback field directly skips whatever the
     * subclass does in this setter.
     */
    public abstract void setCallback(@Nullable FlexDataConsentDenyPopupWindow.ConsentDenyHandler callback);
    static {
        // Runs once when the class is initialized, ahead of any constructor call.
        initJoinPoints();
    }

    // Registers AspectJ join point metadata for this binding's methods.
    public static void initJoinPoints() {
        // The Factory records this source file name and class; each signature below lists
        // modifiers, name, declaring type, parameter types, parameter names, exceptions and return
        // type.
        Factory factory = new Factory("FlexDataConsentDenyInfoPopUpBinding.java", FlexDataConsentDenyInfoPopUpBinding.class);
        // The return type uses the binary name with a dollar sign,
        // FlexDataConsentDenyPopupWindow$ConsentDenyHandler, because the handler is a nested type.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallback", "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBinding", "", "", "", "com.ralnotra.order.util.FlexDataConsentDenyPopupWindow$ConsentDenyHandler"), 111);
        // Four inflate overloads vary by whether a parent ViewGroup plus attachToRoot is passed
        // and by an optional component Object.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBinding"), 117);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBinding"), 131);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBinding"), 136);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBinding"), 150);
        // Two bind overloads wrap an existing View, with or without a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBinding"), 154);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBinding"), 167);

    }
}
