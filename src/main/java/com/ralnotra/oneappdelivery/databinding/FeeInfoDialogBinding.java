/*
 * Holds the views of a fee information dialog: a close icon, a confirm text view, and three fee
 * sections, each with a header, a body text view and a divider, inside a scroll container. The
 * constructor receives all views positionally, passes the binding component, root and local field
 * count to ViewDataBinding, and fills the final fields. A bindable click handler stays null until
 * the subclass's setCallbacks sets it. Class loading runs initJoinPoints once.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.oneappdelivery.util.FeeInfoDialog;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract; a subclass supplies setCallbacks.
 */
public abstract class FeeInfoDialogBinding extends ViewDataBinding {
    /**
     * The confirm control is a text view, not a button type, so it shares its type with the six
     * fee text views and could be swapped with them in the constructor without a compile error.
     */
    @NonNull
    public final McDTextView btnGotIt;
    /**
     * There are three dividers (delivery, order and service), all plain View objects that carry no
     * text.
     */
    @NonNull
    public final View deliveryFeeDivider;
    @NonNull
    public final McDTextView deliveryFeeHeaderTv;
    @NonNull
    public final McDTextView deliveryFeeTv;
    @NonNull
    public final View orderFeeDivider;

    /**
     * Declared among the views but absent from the constructor, so it starts null and changes only
     * through setCallbacks or direct assignment.
     */
    @Bindable
    public FeeInfoDialog.FeeInfoDialogClickHandler callbacks;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final Guideline guidelineOne;
    @NonNull
    public final Guideline guidelineTwo;
    /**
     * A NestedScrollView, the container the fee sections can scroll in when they exceed the dialog
     * height.
     */
    @NonNull
    public final NestedScrollView contentScrollView;
    @NonNull
    public final McDTextView orderFeeHeaderTv;
    @NonNull
    public final McDTextView orderFeeTv;
    @NonNull
    public final View serviceFeeDivider;
    @NonNull
    public final McDTextView serviceFeeHeaderTv;
    @NonNull
    public final McDTextView serviceFeeTv;


    /**
     * The subclass implements this; a null handler is accepted.
     */
    public abstract void setCallbacks(@Nullable FeeInfoDialog.FeeInfoDialogClickHandler clickHandler);

    /**
     * Takes seventeen parameters: binding component, root view, local field count i, then 14 views
     * in the same order as the field declarations, with callbacks skipped.
     */
    public FeeInfoDialogBinding(Object obj, View view, int i, McDTextView btnGotIt, View deliveryFeeDivider, McDTextView deliveryFeeHeaderTv,
                                McDTextView deliveryFeeTv, View orderFeeDivider, AppCompatImageView closeIcon, Guideline guidelineOne,
                                Guideline guidelineTwo, NestedScrollView contentScrollView,
                                McDTextView orderFeeHeaderTv, McDTextView orderFeeTv, View serviceFeeDivider, McDTextView serviceFeeHeaderTv,
                                McDTextView serviceFeeTv) {
        // The field count and root reach ViewDataBinding before the views are stored.
        super(obj, view, i);
        this.btnGotIt = btnGotIt;
        this.deliveryFeeDivider = deliveryFeeDivider;
        this.deliveryFeeHeaderTv = deliveryFeeHeaderTv;
        this.deliveryFeeTv = deliveryFeeTv;
        this.orderFeeDivider = orderFeeDivider;
        this.closeIcon = closeIcon;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.contentScrollView = contentScrollView;
        this.orderFeeHeaderTv = orderFeeHeaderTv;
        this.orderFeeTv = orderFeeTv;
        this.serviceFeeDivider = serviceFeeDivider;
        this.serviceFeeHeaderTv = serviceFeeHeaderTv;
        this.serviceFeeTv = serviceFeeTv;
    }


    static {
        // Runs once when the class is initialised.
        initJoinPoints();
    }

    // Registers the AspectJ join points for this binding's methods
    public static void initJoinPoints() {
        Factory factory = new Factory("FeeInfoDialogBinding.java", FeeInfoDialogBinding.class);
        // The getter signature has empty parameter and exception strings and returns the nested
        // FeeInfoDialog$FeeInfoDialogClickHandler type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCallbacks", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBinding", "", "",
                "", "com.ralnotra.oneappdelivery.util.FeeInfoDialog$FeeInfoDialogClickHandler"), 94);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBinding"), 100);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBinding"), 114);
        // The single-argument inflate signature has one type and one name, LayoutInflater and
        // inflater.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBinding"), 119);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBinding"), 133);
        // The bind signatures differ only by the optional java.lang.Object component parameter.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBinding",
                "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBinding"), 137);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBinding"), 149);
    }
}
