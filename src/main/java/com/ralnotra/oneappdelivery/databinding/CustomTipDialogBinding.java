/*
 * Holds typed references to the views of a custom tip dialog. These are two containers, a scroll
 * view, an amount edit text, close, back and info icons, three text views, a divider and two
 * guidelines. It also holds a @Bindable handler field. Loading the class builds AspectJ join-point
 * descriptions for an instance getter of that handler as well as the static inflate and bind
 * overloads. The views are fixed by the constructor. The handler is the only mutable state and
 * changes through the abstract setCallbacks, whose body comes from a concrete subclass.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.oneappdelivery.util.CustomTipDialog;

import org.aspectj.runtime.reflect.Factory;

public abstract class CustomTipDialogBinding extends ViewDataBinding {

    static {
        // Executes once during class initialization, before any instance or static call sees the
        // type.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CustomTipDialogBinding.java", CustomTipDialogBinding.class);
        // This entry differs from the rest: it uses a different modifier string, has no
        // parameters, and returns the nested click-handler type, written with the dollar sign Java
        // uses for nested classes in binary names.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallbacks", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBinding", "", "", "", "com.ralnotra.oneappdelivery.util.CustomTipDialog$CustomTipClickHandler"), 94);
        // From here on the entries describe the four static inflate overloads, which differ only
        // in whether root, attachToRoot and an Object component are passed.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBinding"), 100);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBinding"), 114);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBinding"), 119);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBinding"), 133);
        // The two bind entries take an existing root View, one of them also taking the component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBinding"), 137);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBinding"), 149);
    }
    @NonNull
    public final FrameLayout dialogContainer;

    @NonNull
    public final ConstraintLayout tipRootLayout;

    @NonNull
    public final McDTextView chooseOtherAmountTv;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final McDTextView continueTip;

    /**
     * Edit text where the amount is entered; this class only exposes it, so parsing it and
     * checking it against any limit happen wherever it is read.
     */
    @NonNull
    public final McDEditText customTipAmount;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final McDTextView tipLimitTv;

    @Bindable
    public CustomTipDialog.CustomTipClickHandler callbacks;

    /**
     * Thirteen view arguments follow the three base-class ones; three AppCompatImageView, three
     * text-view and two Guideline parameters share types, so reordering any of them at a call site
     * still compiles.
     */
    public CustomTipDialogBinding(Object obj, View view, int i, FrameLayout dialogContainer, ConstraintLayout tipRootLayout, McDTextView chooseOtherAmountTv, AppCompatImageView closeIcon, McDTextView continueTip, McDEditText customTipAmount, View divider, AppCompatImageView backIcon, Guideline startGuideline, Guideline endGuideline, AppCompatImageView infoIcon, NestedScrollView scrollContainer, McDTextView tipLimitTv) {
        // The base class must be constructed first; the views are assigned only afterwards.
        super(obj, view, i);
        this.dialogContainer = dialogContainer;
        this.tipRootLayout = tipRootLayout;
        this.chooseOtherAmountTv = chooseOtherAmountTv;
        this.closeIcon = closeIcon;
        this.continueTip = continueTip;
        this.customTipAmount = customTipAmount;
        this.divider = divider;
        this.backIcon = backIcon;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.infoIcon = infoIcon;
        this.scrollContainer = scrollContainer;
        this.tipLimitTv = tipLimitTv;
    }

    public abstract void setCallbacks(@Nullable CustomTipDialog.CustomTipClickHandler customTipClickHandler);
}
