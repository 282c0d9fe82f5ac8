/*
 * Gathers the views of a registration step that asks for first name, last name and zip code: three
 * edit texts with their input layouts, three nested error-view bindings, a next control, a privacy
 * link and a title. A concrete subclass supplies setViewModel, which stores the bindable
 * RegistrationViewModel. The constructor passes the root and field count to ViewDataBinding, then
 * stores and links each nested error binding before assigning the plain views. Class
 * initialization builds the AspectJ join points once through initJoinPoints.
 */
package com.ralnotra.account.databinding;

import android.view.View;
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

public abstract class FragmentRegistrationWizardNameBinding extends ViewDataBinding {
    @NonNull
    public final RegistrationErrorViewSignupBinding firstErrorView;
    @NonNull
    public final McDEditText firstNameInput;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final RegistrationErrorViewSignupBinding thirdErrorView;
    @NonNull
    public final McDEditText lastNameInput;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final McDTextView nextNameFragment;
    @NonNull
    public final TextView privacyLink;
    @NonNull
    public final RegistrationErrorViewSignupBinding secondErrorView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final McDEditText zipcodeInput;
    @NonNull
    public final TextInputLayout zipcodeLayout;
    @Bindable
    public RegistrationViewModel viewModel;

    static {
        // Runs once when the class is initialized, before any constructor call.
        initJoinPoints();
    }

    /**
     * Abstract, so a concrete subclass supplies the body; null is an accepted argument.
     */
    public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

    /**
     * Parameter order differs from field order: the three error bindings come first, as first,
     * third, then second, so thirdErrorView is the second argument; all three share one type, so a
     * swapped call still compiles but wires errors to the wrong field.
     */
    public FragmentRegistrationWizardNameBinding(Object _bindingComponent, View _root, int _localFieldCount, RegistrationErrorViewSignupBinding firstErrorView, RegistrationErrorViewSignupBinding thirdErrorView, RegistrationErrorViewSignupBinding secondErrorView, McDEditText firstNameInput, TextInputLayout firstNameLayout, McDEditText lastNameInput, TextInputLayout lastNameLayout, McDTextView nextNameFragment, TextView privacyLink, TextView titleText, McDEditText zipcodeInput, TextInputLayout zipcodeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstErrorView = firstErrorView;
        // Each nested binding is linked right after its own assignment, since setContainedBinding
        // reads the field just set; the three calls make this binding the parent that receives
        // their rebind requests.
        setContainedBinding(this.firstErrorView);
        this.thirdErrorView = thirdErrorView;
        setContainedBinding(this.thirdErrorView);
        this.secondErrorView = secondErrorView;
        setContainedBinding(this.secondErrorView);
        // The remaining arguments are plain views, so they are only stored and need no linking.
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.nextNameFragment = nextNameFragment;
        this.privacyLink = privacyLink;
        this.titleText = titleText;
        this.zipcodeInput = zipcodeInput;
        this.zipcodeLayout = zipcodeLayout;
    }

    // Registers the AspectJ method-execution join points of this binding's generated methods.
    public static void initJoinPoints() {
        // The Factory is keyed to this class; each makeSJP below builds one method-execution join
        // point from a signature string of modifiers, name, declaring type, parameter types,
        // parameter names, exceptions and return type.
        Factory factory = new Factory("FragmentRegistrationWizardNameBinding.java", FragmentRegistrationWizardNameBinding.class);
        // A no-argument accessor signature returning RegistrationViewModel; the other six return
        // this binding type.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRegistrationViewModel", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBinding", "", "", "", "com.ralnotra.account.aet.viewmodels.RegistrationViewModel"), 91);
        // Four inflate signatures, one for each mix of an optional parent with attachToRoot flag
        // and an optional binding component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBinding"), 97);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBinding"), 111);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBinding"), 116);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBinding"), 130);
        // The two bind signatures take an existing View, with or without a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBinding", "android.view.View", "view", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBinding"), 134);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBinding"), 147);
    }
}
