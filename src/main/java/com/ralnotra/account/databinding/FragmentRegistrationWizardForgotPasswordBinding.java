/*
 * Holds typed references to the views of a forgot-password screen, one nested error-view binding
 * and a bindable ForgotPasswordViewModel that a concrete subclass sets through the abstract
 * setter. The constructor hands the root view and observable field count to ViewDataBinding,
 * stores each view, then links the nested binding to this one. Class initialization runs
 * initJoinPoints once, so the AspectJ join-point metadata exists before any instance is built.
 */
package com.ralnotra.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralnotra.account.aet.viewmodels.ForgotPasswordViewModel;
import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class FragmentRegistrationWizardForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final McDEditText emailInput;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final RegistrationErrorViewSignupBinding errorView;
    @NonNull
    public final McDTextView logIn;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public ForgotPasswordViewModel viewModel;

    static {
        // Runs once per class initialization, on the first use of the class, so join-point
        // registration is not repeated per instance.
        initJoinPoints();
    }

    public abstract void setForgotPasswordViewModel(@Nullable ForgotPasswordViewModel viewModel);

    /**
     * Arguments arrive in the same order as the fields are declared; the root is the layout root
     * these views belong to, and _localFieldCount sizes the observers the superclass keeps.
     */
    public FragmentRegistrationWizardForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, McDEditText emailInput, TextInputLayout emailInputLayout, RegistrationErrorViewSignupBinding errorView, McDTextView logIn, TextView secondaryText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.errorView = errorView;
        // Must follow the assignment above because it reads this.errorView; it marks this binding
        // as the containing one, so rebinds requested by the nested error view are routed through
        // this binding.
        setContainedBinding(this.errorView);
        this.logIn = logIn;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
    }

    // Registers the AspectJ method-execution join points of this binding's generated methods.
    public static void initJoinPoints() {
        // The Factory is tied to this class and a source file name; each makeSJP call below builds
        // one method-execution join point from a signature listing modifiers, method name,
        // declaring type, colon-separated parameter types and names, exceptions (none here) and
        // return type.
        Factory forgotPasswordBinding = new Factory("FragmentRegistrationWizardForgotPasswordBinding.java", FragmentRegistrationWizardForgotPasswordBinding.class);
        // A no-argument accessor returning ForgotPasswordViewModel, the only signature here that
        // does not return this binding type.
        forgotPasswordBinding.makeSJP("method-execution", forgotPasswordBinding.makeMethodSig("1", "getForgotPasswordViewModel", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBinding", "", "", "", "com.ralnotra.account.aet.viewmodels.ForgotPasswordViewModel"), 62);
        // The four inflate signatures cover each mix of an optional parent ViewGroup with
        // attachToRoot flag and an optional binding component.
        forgotPasswordBinding.makeSJP("method-execution", forgotPasswordBinding.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBinding"), 68);
        forgotPasswordBinding.makeSJP("method-execution", forgotPasswordBinding.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBinding"), 83);
        forgotPasswordBinding.makeSJP("method-execution", forgotPasswordBinding.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBinding"), 89);
        forgotPasswordBinding.makeSJP("method-execution", forgotPasswordBinding.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBinding"), 103);
        // The two bind signatures wrap an already inflated View, with or without a binding
        // component.
        forgotPasswordBinding.makeSJP("method-execution", forgotPasswordBinding.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBinding", "android.view.View", "view", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBinding"), 107);
        forgotPasswordBinding.makeSJP("method-execution", forgotPasswordBinding.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBinding"), 120);
    }
}
