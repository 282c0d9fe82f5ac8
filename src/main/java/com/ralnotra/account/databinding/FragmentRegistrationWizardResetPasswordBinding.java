/*
 * Gathers the views of a password-reset step: a verification-code input, a new-password input in
 * an extended layout, a confirm-password input, two nested error-view bindings, two linear
 * containers, a request-code link, a reset control and header texts. The constructor hands the
 * root and field count to ViewDataBinding, stores each view, and links both error bindings as
 * children of this one. A concrete subclass implements setResetPasswordViewModel to store the
 * bindable ResetPasswordViewModel. Class initialization registers the AspectJ join points once
 * through initJoinPoints.
 */
package com.ralnotra.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel;
import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class FragmentRegistrationWizardResetPasswordBinding extends ViewDataBinding {
    /**
     * Each McDEditText input pairs with a layout field: confirmPassword and verificationCode with
     * TextInputLayout, mcdPasswordId with the extended passwordLayout.
     */
    @NonNull
    public final McDEditText confirmPasswordInput;
    @NonNull
    public final TextInputLayout confirmPasswordLayout;
    /**
     * Typed as RegistrationErrorViewBinding, a different nested binding class from
     * RegistrationErrorViewSignupBinding; both error fields use this type and are registered as
     * contained bindings.
     */
    @NonNull
    public final RegistrationErrorViewBinding firstErrorView;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final RegistrationErrorViewBinding secondErrorView;
    @NonNull
    public final McDEditText mcdPasswordId;
    /**
     * requestCodeLink is a plain TextView; nothing here attaches behaviour to it.
     */
    @NonNull
    public final TextView requestCodeLink;
    @NonNull
    public final McDTextInputLayoutExtended passwordLayout;
    @NonNull
    public final McDTextView resetPassword;
    @NonNull
    public final TextView ruleHeader;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final McDEditText verificationCodeInput;
    @NonNull
    public final TextInputLayout verificationCodeLayout;
    @Bindable
    public ResetPasswordViewModel viewModel;

    static {
        // Runs once at class initialization, before any instance is built.
        initJoinPoints();
    }

    /**
     * A concrete subclass supplies the body; null is an accepted argument.
     */
    public abstract void setResetPasswordViewModel(@Nullable ResetPasswordViewModel viewModel);

    /**
     * Parameter order differs from field order: the error bindings follow confirmPasswordLayout,
     * and the two containers are split around requestCodeLink and resetPassword. Several
     * parameters share a type (two LinearLayouts, three McDEditTexts, four TextViews), so a
     * swapped call compiles but stores views in the wrong fields.
     */
    public FragmentRegistrationWizardResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, McDEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout, RegistrationErrorViewBinding firstErrorView, RegistrationErrorViewBinding secondErrorView, McDEditText mcdPasswordId, McDTextInputLayoutExtended passwordLayout, LinearLayout firstContainer, TextView requestCodeLink, McDTextView resetPassword, LinearLayout secondContainer, TextView ruleHeader, TextView secondaryText, TextView titleText, McDEditText verificationCodeInput, TextInputLayout verificationCodeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.firstErrorView = firstErrorView;
        // Linked right after its assignment because setContainedBinding reads the field; this
        // binding becomes the parent that receives the nested binding's rebind requests, and the
        // second error view follows the same step.
        setContainedBinding(this.firstErrorView);
        this.secondErrorView = secondErrorView;
        setContainedBinding(this.secondErrorView);
        // All remaining arguments are plain views, so they are only stored.
        this.mcdPasswordId = mcdPasswordId;
        this.passwordLayout = passwordLayout;
        this.firstContainer = firstContainer;
        this.requestCodeLink = requestCodeLink;
        this.resetPassword = resetPassword;
        this.secondContainer = secondContainer;
        this.ruleHeader = ruleHeader;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
        this.verificationCodeInput = verificationCodeInput;
        this.verificationCodeLayout = verificationCodeLayout;
    }

    // Registers the AspectJ method-execution join points of this binding's generated methods.
    public static void initJoinPoints() {
        // The Factory is keyed to this class; each makeSJP below builds one method-execution join
        // point from a signature of modifiers, name, declaring type, parameter types and names,
        // exceptions and return type.
        Factory factory = new Factory("FragmentRegistrationWizardResetPasswordBinding.java", FragmentRegistrationWizardResetPasswordBinding.class);
        // A no-argument accessor returning ResetPasswordViewModel; the other six signatures return
        // this binding type.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResetPasswordViewModel", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBinding", "", "", "", "com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel"), 105);
        // The four inflate signatures cover an optional parent with attachToRoot flag, combined
        // with an optional binding component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBinding"), 111);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBinding"), 126);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBinding"), 132);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBinding"), 146);
        // The two bind signatures wrap an existing View, with or without a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBinding", "android.view.View", "view", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBinding"), 150);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBinding"), 163);
    }
}
