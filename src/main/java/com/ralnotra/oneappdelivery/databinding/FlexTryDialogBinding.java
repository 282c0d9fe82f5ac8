/*
 * Holds typed references to the views of a dialog layout: a close icon, an error title and
 * message, a try icon and two text actions, plus one bindable click-handler variable. The
 * constructor stores each argument in a final field after the superclass is set up. Unlike the
 * review-and-pay binding, it has no included child bindings, so there are no setContainedBinding
 * calls. A static initializer builds AspectJ join-point descriptors for a getter, four inflate
 * overloads and two bind overloads.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.oneappdelivery.util.FlexBottomSheetTryDialog;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract; a subclass must implement setCallbacks.
 */
public abstract class FlexTryDialogBinding extends ViewDataBinding {
    /**
     * The only bindable variable, typed as a handler nested in FlexBottomSheetTryDialog. Assigning
     * it directly bypasses setCallbacks.
     */
    @Bindable
    public FlexBottomSheetTryDialog.FlexOptionClickHandler callbacks;
    @NonNull
    public final ConstraintLayout dialogRoot;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final View dividerView;
    @NonNull
    public final McDTextView errorTitle;
    @NonNull
    public final McDTextView errorTitleMsg;
    @NonNull
    public final Guideline firstGuideline;
    @NonNull
    public final Guideline lastGuideline;
    @NonNull
    public final AppCompatImageView tryIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final McDTextView switchToPickUpTv;
    @NonNull
    public final McDTextView tryAgainTv;

    static {
        initJoinPoints();
    }

    /**
     * Several parameters share a type (AppCompatImageView, ConstraintLayout, Guideline,
     * McDTextView), so the call site must keep this exact order or views land in the wrong fields.
     */
    public FlexTryDialogBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout dialogRoot,
            AppCompatImageView closeIcon, View dividerView, McDTextView errorTitle, McDTextView errorTitleMsg,
            Guideline firstGuideline, Guideline lastGuideline, AppCompatImageView tryIcon,
            ConstraintLayout contentLayout, McDTextView switchToPickUpTv, McDTextView tryAgainTv) {
        super(bindingComponent, root, localFieldCount);
        this.dialogRoot = dialogRoot;
        this.closeIcon = closeIcon;
        this.dividerView = dividerView;
        this.errorTitle = errorTitle;
        this.errorTitleMsg = errorTitleMsg;
        this.firstGuideline = firstGuideline;
        this.lastGuideline = lastGuideline;
        this.tryIcon = tryIcon;
        this.contentLayout = contentLayout;
        this.switchToPickUpTv = switchToPickUpTv;
        this.tryAgainTv = tryAgainTv;
    }

    // Registers the AspectJ method-execution signatures of this binding's accessors.
    public static void initJoinPoints() {
        // Descriptors use the same encoding as the other bindings: "1" means public and "9" means
        // public static.
        Factory factory = new Factory("FlexTryDialogBinding.java", FlexTryDialogBinding.class);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBinding", "", "",
                "", "com.ralnotra.oneappdelivery.util.FlexBottomSheetTryDialog$FlexOptionClickHandler"), 82);
        // Parameter types and names are matching colon-separated lists, here three entries each.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBinding"), 88);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBinding"), 102);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBinding"), 107);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBinding"), 121);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBinding",
                "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBinding"), 125);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBinding"), 137);
    }

    public abstract void setCallbacks(@Nullable FlexBottomSheetTryDialog.FlexOptionClickHandler callbacks);
}
