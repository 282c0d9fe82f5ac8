/*
 * Holds typed references to the views of a payment error layout: two text views used as buttons, a
 * title and a description, six guidelines and a spacer, plus a bindable listener field. A concrete
 * subclass passes every view to the constructor and implements setErrorStateClickListener. Loading
 * the class runs its static block, which builds AspectJ join point signatures for a listener
 * getter and for the inflate and bind overloads.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.oneappdelivery.interfaces.ErrorStateClickListener;

import org.aspectj.runtime.reflect.Factory;

public abstract class PaymentErrorDeliveryBinding extends ViewDataBinding {
    /**
     * Both buttons are typed as text views, and the constructor takes them first, ahead of the
     * guidelines.
     */
    @NonNull
    public final McDTextView btnClose;
    @NonNull
    public final McDTextView btnGotIt;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final McDTextView errorDescription;
    @NonNull
    public final McDTextView errorTitle;
    /**
     * The start, end and center guidelines come after the title and description in the
     * constructor, not beside the other three guidelines, so a caller passing by position must
     * keep that split.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline centerGuideline;
    @Bindable
    public ErrorStateClickListener errorStateClickListener;
    @NonNull
    public final Space spacer;

    public abstract void setErrorStateClickListener(@Nullable ErrorStateClickListener errorStateClickListener);

    static {
        // Runs once when the class is initialized, so the signatures are built before any instance
        // exists.
        initJoinPoints();
    }

    /**
     * Forwards the component, root and local field count to the base class, then takes the eleven
     * views in field order without any null check.
     */
    public PaymentErrorDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, McDTextView btnClose, McDTextView btnGotIt, Guideline topGuideline, Guideline middleGuideline, Guideline bottomGuideline, McDTextView errorDescription, McDTextView errorTitle, Guideline startGuideline, Guideline endGuideline, Guideline centerGuideline, Space spacer) {
        // Must run before the field assignments, as Java requires the base constructor to come
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnGotIt = btnGotIt;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.errorDescription = errorDescription;
        this.errorTitle = errorTitle;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.centerGuideline = centerGuideline;
        this.spacer = spacer;
    }

    // Registers the AspectJ join point signatures of this binding's methods.
    public static void initJoinPoints() {
        // The factory ties each signature it builds to this class and a source file name.
        Factory factory = new Factory("PaymentErrorDeliveryBinding.java", PaymentErrorDeliveryBinding.class);
        // Modifier 1, read as hexadecimal, is public: this describes an instance getter with no
        // parameters returning the listener type, while the signatures below use 9, public plus
        // static, for the inflate and bind overloads.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrorStateClickListener", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBinding", "", "", "", "com.ralnotra.oneappdelivery.interfaces.ErrorStateClickListener"), 80);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBinding"), 86);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBinding"), 100);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBinding"), 105);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBinding"), 119);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBinding"), 123);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBinding"), 135);
    }
}
