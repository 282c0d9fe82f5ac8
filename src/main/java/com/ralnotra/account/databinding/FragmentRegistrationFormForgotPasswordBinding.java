/*
 * Holds typed references to the views of one layout, namely an email input with its
 * TextInputLayout, two text views and an McDTextView, plus the binding of an included error view,
 * all received once through the constructor and kept in final fields. A ForgotPasswordViewModel
 * sits in a bindable field whose setter is left abstract for a concrete subclass. Loading the
 * class runs the static block, and initJoinPoints then builds AspectJ join points for the
 * accessor, inflate and bind signatures before any instance exists.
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

public abstract class FragmentRegistrationFormForgotPasswordBinding extends ViewDataBinding {
    // Registers the AspectJ method-execution join points of this binding
    public static void initJoinPoints() {
        // The Factory ties every join point it makes to this source file name and to this class.
        // makeMethodSig takes these arguments in order: a modifier string, the method name, the
        // declaring type, the parameter types and names (each colon-separated), the exception
        // types, and the return type.
        Factory factory = new Factory("FragmentRegistrationFormForgotPasswordBinding.java",
                FragmentRegistrationFormForgotPasswordBinding.class);
        // Modifier "1" is Modifier.PUBLIC, so this describes a public instance getter returning
        // the view model. The trailing int is the source line recorded with the join point.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getForgotPasswordViewModel",
                "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBinding", "", "", "",
                "com.ralnotra.account.aet.viewmodels.ForgotPasswordViewModel"), 62);
        // Modifier "9" is PUBLIC (1) plus STATIC (8). The four inflate entries differ only in
        // their parameter lists, with or without a parent ViewGroup and attach flag, and with or
        // without a trailing Object binding component.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBinding"), 68);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBinding"), 83);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBinding"), 89);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBinding"), 103);
        // The two bind signatures mirror the inflate ones: one takes just a View, and the other
        // also takes a binding component.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind",
                "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBinding", "android.view.View",
                "view", "", "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBinding"), 107);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind",
                "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBinding"), 120);
    }
    /**
     * The super call must come first. It gives ViewDataBinding the binding component, root view
     * and local field count before any view reference is stored.
     */
    public FragmentRegistrationFormForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount, McDEditText emailInput, TextInputLayout emailInputLayout, RegistrationErrorViewSignupBinding registrationErrorView, McDTextView logIn, TextView secondaryText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.registrationErrorView = registrationErrorView;
        // This registers the included layout's binding as a child of this one, so rebind requests
        // raised by the child are routed through this parent binding.
        setContainedBinding(registrationErrorView);
        this.logIn = logIn;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
    }
    /**
     * A null argument is allowed by the annotation. The concrete subclass decides how the value
     * reaches the bindable field and the views.
     */
    public abstract void setForgotPasswordViewModel(@Nullable ForgotPasswordViewModel forgotPasswordViewModel);
    /**
     * Each view field is final and assigned exactly once in the constructor, so callers may read
     * these references at any time without null checks.
     */
    @NonNull
    public final McDEditText emailInput;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final RegistrationErrorViewSignupBinding registrationErrorView;
    @NonNull
    public final McDTextView logIn;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public ForgotPasswordViewModel forgotPasswordViewModel;
    static {
        // This runs once, at class initialisation, so every join point exists before any static or
        // instance method of the class is called.
        initJoinPoints();
    }

}
