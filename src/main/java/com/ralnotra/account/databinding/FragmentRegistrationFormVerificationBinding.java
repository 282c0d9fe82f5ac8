/*
 * Binds a sign-in style layout with an email input and its TextInputLayout, a TextInputEditText
 * password field with its own layout, disclaimer, link, title and secondary text views, an
 * McDTextView, and an included error-view binding. Each reference is passed once to the
 * constructor and kept in a final field. The included binding is also registered as a child. A
 * LogInViewModel is held in a bindable field whose setter is abstract. The static block runs
 * initJoinPoints at class load, which creates AspectJ join points for the getter and for each
 * inflate and bind overload.
 */
package com.ralnotra.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralnotra.account.aet.viewmodels.LogInViewModel;
import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class FragmentRegistrationFormVerificationBinding extends ViewDataBinding {
    // Registers the AspectJ method-execution join points of this binding
    public static void initJoinPoints() {
        // Every signature below is created through this Factory, so each join point reports this
        // file and class as its source.
        Factory factory = new Factory("FragmentRegistrationFormVerificationBinding.java",
                FragmentRegistrationFormVerificationBinding.class);
        // This describes the public getter for the LogInViewModel. The number at the end is the
        // source line stored with the join point.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLogInViewModel",
                "com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBinding", "", "", "",
                "com.ralnotra.account.aet.viewmodels.LogInViewModel"), 79);
        // Modifier "9" (PUBLIC plus STATIC) is used for all four inflate signatures, which differ
        // in whether a parent, attach flag and binding component are passed.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBinding"), 85);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBinding"), 100);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBinding"), 106);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBinding"), 120);
        // The bind signatures take an existing View, optionally with a binding component, and
        // return this binding type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBinding",
                "android.view.View", "view", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBinding"), 124);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBinding"), 137);
    }
    /**
     * The ten arguments after the first three must arrive in exactly this order, because each is
     * assigned to the field of the same position and type.
     */
    public FragmentRegistrationFormVerificationBinding(Object bindingComponent, View root, int localFieldCount, TextView disclaimerText, TextInputLayout emailInputLayout, McDEditText emailInputRegistration, RegistrationErrorViewSignupBinding registrationErrorView, TextView forgotPasswordLink, McDTextView logIn, TextInputEditText passwordInput, TextInputLayout passwordLayout, TextView secondaryText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.disclaimerText = disclaimerText;
        this.emailInputLayout = emailInputLayout;
        this.emailInputRegistration = emailInputRegistration;
        this.registrationErrorView = registrationErrorView;
        // Linking the included error-view binding to this parent means its rebind requests go
        // through this binding rather than being handled on their own.
        setContainedBinding(registrationErrorView);
        this.forgotPasswordLink = forgotPasswordLink;
        this.logIn = logIn;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
    }
    /**
     * Null is accepted, so the subclass's setter must handle a binding with no view model.
     */
    public abstract void setLogInViewModel(@Nullable LogInViewModel logInViewModel);
    /**
     * The view fields are final and set only once, in the constructor, so they stay fixed for the
     * life of the binding.
     */
    @NonNull
    public final TextView disclaimerText;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final McDEditText emailInputRegistration;
    @NonNull
    public final RegistrationErrorViewSignupBinding registrationErrorView;
    @NonNull
    public final TextView forgotPasswordLink;
    @NonNull
    public final McDTextView logIn;
    /**
     * The password field is a Material TextInputEditText, while the email field uses McDEditText.
     * Code that casts or styles these inputs must treat them as different types.
     */
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public LogInViewModel logInViewModel;
    static {
        // The static block makes sure the join points are ready before any method of this class
        // runs.
        initJoinPoints();
    }

}
