/*
 * Keeps typed references to the views of a password-entry registration step: a password field in
 * an extended input layout, a rule header, two linear containers, a checkbox, a sign-up control
 * and several text views. No field holds a nested binding, so the constructor only stores views
 * after handing the root and field count to ViewDataBinding. The bindable RegistrationViewModel is
 * set through an abstract setter that a concrete subclass implements. Class initialization builds
 * the AspectJ join-point metadata once through initJoinPoints.
 */
package com.ralnotra.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.account.aet.viewmodels.RegistrationViewModel;
import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class FragmentRegistrationWizardPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView disclaimerText;
    /**
     * Two LinearLayout containers, firstContainer and secondContainer, with nothing shown here
     * telling them apart beyond their names.
     */
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final McDTextView signUp;
    @NonNull
    public final AppCompatCheckBox checkBox;
    /**
     * The password input is the McDEditText mcdPasswordId, hosted by the
     * McDTextInputLayoutExtended passwordLayout.
     */
    @NonNull
    public final McDEditText mcdPasswordId;
    @NonNull
    public final McDTextInputLayoutExtended passwordLayout;
    @NonNull
    public final TextView ruleHeader;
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
     * Parameter order differs from field order: mcdPasswordId and passwordLayout follow
     * disclaimerText, and checkBox comes between signUp and titleText. The four TextView
     * parameters share a type, so swapping any of them compiles but stores views in the wrong
     * fields.
     */
    public FragmentRegistrationWizardPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView disclaimerText, McDEditText mcdPasswordId, McDTextInputLayoutExtended passwordLayout, LinearLayout firstContainer, LinearLayout secondContainer, TextView ruleHeader, TextView secondaryText, McDTextView signUp, AppCompatCheckBox checkBox, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every argument is a plain view, so unlike binding layouts with included error views
        // there is no setContainedBinding step here.
        this.disclaimerText = disclaimerText;
        this.mcdPasswordId = mcdPasswordId;
        this.passwordLayout = passwordLayout;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.ruleHeader = ruleHeader;
        this.secondaryText = secondaryText;
        this.signUp = signUp;
        this.checkBox = checkBox;
        this.titleText = titleText;
    }

    // Registers the AspectJ method-execution join points of this binding's generated methods.
    public static void initJoinPoints() {
        // The Factory is keyed to this class; each makeSJP below builds one method-execution join
        // point from a signature of modifiers, name, declaring type, parameter types and names,
        // exceptions and return type.
        Factory factory = new Factory("FragmentRegistrationWizardPasswordBinding.java", FragmentRegistrationWizardPasswordBinding.class);
        // A no-argument accessor returning RegistrationViewModel, the one signature not returning
        // this binding type.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRegistrationViewModel", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBinding", "", "", "", "com.ralnotra.account.aet.viewmodels.RegistrationViewModel"), 80);
        // The four inflate signatures cover an optional parent with attachToRoot flag, combined
        // with an optional binding component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBinding"), 86);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBinding"), 100);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBinding"), 106);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBinding"), 120);
        // The bind signatures wrap an already inflated View, with or without a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBinding", "android.view.View", "view", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBinding"), 124);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBinding"), 137);
    }
}
