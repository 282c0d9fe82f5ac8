/*
 * Holds typed references to the views of the first registration step: an email input in a text
 * input layout, a nested error-view binding, a next control, a privacy link, header texts and a
 * linear container. The constructor passes the root and field count to ViewDataBinding, stores
 * each view and links the error binding as a child of this one. A concrete subclass implements
 * setRegistrationViewModel to store the bindable model. Class initialization builds the AspectJ
 * join points once through initJoinPoints.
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
import com.ralnotra.account.aet.viewmodels.RegistrationViewModel;
import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class FragmentRegistrationWizardStartBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    /**
     * The email field is the McDEditText emailInputRegistration, and its TextInputLayout is
     * emailLayout.
     */
    @NonNull
    public final McDEditText emailInputRegistration;
    @NonNull
    public final TextInputLayout emailLayout;
    /**
     * A nested binding, so the constructor registers it with setContainedBinding rather than only
     * storing it.
     */
    @NonNull
    public final RegistrationErrorViewSignupBinding errorView;
    @NonNull
    public final McDTextView next;
    @NonNull
    public final TextView privacyLink;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public RegistrationViewModel viewModel;

    static {
        // Runs once per class initialization, not per instance.
        initJoinPoints();
    }

    /**
     * Abstract, so a concrete subclass provides the body; null is an accepted argument.
     */
    public abstract void setRegistrationViewModel(@Nullable RegistrationViewModel viewModel);

    /**
     * Parameter order differs from field order: emailLayout precedes emailInputRegistration, and
     * container comes between secondaryText and titleText. Three TextView parameters share a type,
     * so swapping them compiles but stores views in the wrong fields.
     */
    public FragmentRegistrationWizardStartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout emailLayout, McDEditText emailInputRegistration, RegistrationErrorViewSignupBinding errorView, McDTextView next, TextView privacyLink, TextView secondaryText, LinearLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailLayout = emailLayout;
        this.emailInputRegistration = emailInputRegistration;
        this.errorView = errorView;
        // Must follow the assignment it reads; it makes this binding the parent that receives
        // rebind requests from the nested error view.
        setContainedBinding(this.errorView);
        this.next = next;
        this.privacyLink = privacyLink;
        this.secondaryText = secondaryText;
        this.container = container;
        this.titleText = titleText;
    }

    // Registers the AspectJ method-execution join points of this binding's generated methods.
    public static void initJoinPoints() {
        // The Factory is keyed to this class; each makeSJP below builds one method-execution join
        // point from a signature of modifiers, name, declaring type, parameter types and names,
        // exceptions and return type.
        Factory factory = new Factory("FragmentRegistrationWizardStartBinding.java", FragmentRegistrationWizardStartBinding.class);
        // A no-argument accessor returning RegistrationViewModel, the only signature not returning
        // this binding type.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRegistrationViewModel", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBinding", "", "", "", "com.ralnotra.account.aet.viewmodels.RegistrationViewModel"), 72);
        // The inflate signatures cover each mix of an optional parent with attachToRoot flag and
        // an optional binding component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBinding"), 78);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBinding"), 92);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBinding"), 97);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBinding"), 111);
        // The bind signatures wrap an existing View, with or without a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBinding", "android.view.View", "view", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBinding"), 115);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBinding"), 128);
    }
}
