/*
 * Holds references to the views of a dialog laid out as an error icon, title and message, two
 * guidelines, a switch icon and a container with two text actions, plus one data-binding variable
 * of type FlexConsentTryDialog.FlexTryClickHandler. The constructor first hands the binding
 * component, root and local field count to ViewDataBinding, then stores every view in a final
 * field. The click-handler variable is left unset until the abstract setCallbacks is called. When
 * the class loads, a static initializer prepares AspectJ join-point descriptions for the getter
 * and the inflate and bind entry points.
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
import com.ralnotra.oneappdelivery.util.FlexConsentTryDialog;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract because setCallbacks has no body here. Only a subclass can be created, and it decides
 * how the handler reaches the views.
 */
public abstract class FlexConsentTryDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout dialogRoot;
    @NonNull
    public final AppCompatImageView errorIcon;
    @NonNull
    public final View titleDivider;
    @NonNull
    public final McDTextView errorTitle;
    @NonNull
    public final McDTextView errorTitleMsg;
    /**
     * startGuideline and endGuideline are both Guideline, and the constructor takes start before
     * end. A swapped pair would compile without complaint.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatImageView switchIcon;
    @NonNull
    public final ConstraintLayout buttonContainer;
    /**
     * switchToPickUpTv and tryAgainTv are the last two McDTextView arguments, in that order.
     * errorTitle and errorTitleMsg come earlier with the same type, so position alone keeps them
     * apart.
     */
    @NonNull
    public final McDTextView switchToPickUpTv;
    @NonNull
    public final McDTextView tryAgainTv;
    @Bindable
    public FlexConsentTryDialog.FlexTryClickHandler callbacks;

    /**
     * Parameter order mirrors the field order. There are eleven view arguments after the three
     * that go to ViewDataBinding, and each is stored as is, with no checks.
     */
    public FlexConsentTryDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout dialogRoot,
            AppCompatImageView errorIcon, View titleDivider, McDTextView errorTitle,
            McDTextView errorTitleMsg, Guideline startGuideline,
            Guideline endGuideline, AppCompatImageView switchIcon,
            ConstraintLayout buttonContainer, McDTextView switchToPickUpTv,
            McDTextView tryAgainTv) {
        // The superclass must see the root and the local field count before any subclass state
        // exists, and Java requires this call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRoot = dialogRoot;
        this.errorIcon = errorIcon;
        this.titleDivider = titleDivider;
        this.errorTitle = errorTitle;
        this.errorTitleMsg = errorTitleMsg;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.switchIcon = switchIcon;
        this.buttonContainer = buttonContainer;
        this.switchToPickUpTv = switchToPickUpTv;
        this.tryAgainTv = tryAgainTv;
    }

    public abstract void setCallbacks(
            @Nullable
                    FlexConsentTryDialog.FlexTryClickHandler callbacks);

    static {
        // Class initialization runs this once, before the first instance or static use of the
        // class.
        initJoinPoints();
    }

    // Registers the AspectJ join points of this binding's methods.
    public static void initJoinPoints() {
        Factory factory = new Factory("FlexConsentTryDialogBinding.java", FlexConsentTryDialogBinding.class);
        // getCallbacks is the only getter described here, with modifier "1" (public) and a return
        // type written with '$' for the nested FlexTryClickHandler.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBinding", "", "", "", "com.ralnotra.oneappdelivery.util.FlexConsentTryDialog$FlexTryClickHandler"), 81);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBinding"), 87);
        // The four-argument inflate adds an Object component after attachToRoot. Its
        // colon-separated type and name lists line up one to one.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBinding"), 101);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBinding"), 106);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBinding"), 120);
        // "9" means public static. The bind variants take a View, optionally with a component, and
        // return FlexConsentTryDialogBinding.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBinding"), 124);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBinding"), 136);
    }
}
