/*
 * Holds direct references to the views of an address-entry screen, along with two data-binding
 * variables: a FlexAddressEntryViewModel and a FlexAddressEntryFragment.AddressEntryClickHandlers
 * object. The constructor passes the binding component, root view and local field count up to
 * ViewDataBinding, then stores each view it was given in a final field, so the set of views is
 * fixed once the object exists. The two variables start unset and change only through the abstract
 * setters. Their @Bindable marks let the data-binding library give them property ids for change
 * notification. When the class first loads, a static initializer builds AspectJ static join-point
 * descriptions for the getters and the inflate and bind entry points.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.oneappdelivery.fragment.FlexAddressEntryFragment;
import com.ralnotra.oneappdelivery.viewmodel.FlexAddressEntryViewModel;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract because setAddressEntryVM and setCallbacks have no body here, so only a concrete
 * subclass can be instantiated.
 */
public abstract class FlexAddressEntryBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView addressAutoCompleteText;
    @NonNull
    public final View addressBackgroundView;
    @NonNull
    public final ConstraintLayout addressContainer;
    @NonNull
    public final ConstraintLayout addressFormContainer;
    @NonNull
    public final ConstraintLayout addressSuggestionContainer;
    /**
     * addressSuiteLayout and addressStreetLayout have the same type, and the constructor takes the
     * suite layout first. The compiler would not catch the two being swapped at a call site.
     */
    @NonNull
    public final McDTextInputLayoutExtended addressSuiteLayout;
    @NonNull
    public final McDTextInputLayoutExtended addressStreetLayout;
    @NonNull
    public final EditText addressSuiteText;
    @NonNull
    public final McDTextView btnContinue;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final McDTextInputLayoutExtended businessNameLayout;
    @NonNull
    public final EditText businessNameText;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final RecyclerView addressSuggestionList;
    @NonNull
    public final McDTextView orderGoingMessage;
    @NonNull
    public final View sectionDivider;
    @NonNull
    public final McDTextView requiredField;
    /**
     * clearSuiteIcon and clearBusinessNameIcon share a type with backIcon. All three
     * AppCompatImageView arguments depend on position alone to land in the right field.
     */
    @NonNull
    public final AppCompatImageView clearSuiteIcon;
    @NonNull
    public final AppCompatImageView clearBusinessNameIcon;
    @NonNull
    public final McDTextView tvCaliforniaPrivacyPolicy;
    @NonNull
    public final McDTextView tvDisclaimerPrivacyPolicy;
    @NonNull
    public final View bottomDivider;
    @Bindable
    public FlexAddressEntryViewModel addressEntryVM;
    /**
     * Stays null until setCallbacks runs. The type is the nested interface or class
     * AddressEntryClickHandlers inside FlexAddressEntryFragment.
     */
    @Bindable
    public FlexAddressEntryFragment.AddressEntryClickHandlers callbacks;

    /**
     * Arguments must follow the declared order. Several types repeat: four View, five McDTextView,
     * three ConstraintLayout, three McDTextInputLayoutExtended, three AppCompatImageView and two
     * EditText. A reordering within one type still compiles but wires the wrong view to the field.
     */
    public FlexAddressEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AutoCompleteTextView addressAutoCompleteText,
            View addressBackgroundView, ConstraintLayout addressContainer,
            ConstraintLayout addressFormContainer, ConstraintLayout addressSuggestionContainer,
            McDTextInputLayoutExtended addressSuiteLayout,
            McDTextInputLayoutExtended addressStreetLayout, EditText addressSuiteText,
            McDTextView btnContinue, View footerDivider,
            McDTextInputLayoutExtended businessNameLayout, EditText businessNameText,
            AppCompatImageView backIcon, RelativeLayout loadingLayout,
            RecyclerView addressSuggestionList, McDTextView orderGoingMessage, View sectionDivider,
            McDTextView requiredField, AppCompatImageView clearSuiteIcon,
            AppCompatImageView clearBusinessNameIcon,
            McDTextView tvCaliforniaPrivacyPolicy,
            McDTextView tvDisclaimerPrivacyPolicy, View bottomDivider) {
        // Java requires the super call first. ViewDataBinding keeps the root view and the number
        // of local observable fields it tracks before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressAutoCompleteText = addressAutoCompleteText;
        this.addressBackgroundView = addressBackgroundView;
        this.addressContainer = addressContainer;
        this.addressFormContainer = addressFormContainer;
        this.addressSuggestionContainer = addressSuggestionContainer;
        this.addressSuiteLayout = addressSuiteLayout;
        this.addressStreetLayout = addressStreetLayout;
        this.addressSuiteText = addressSuiteText;
        this.btnContinue = btnContinue;
        this.footerDivider = footerDivider;
        this.businessNameLayout = businessNameLayout;
        this.businessNameText = businessNameText;
        this.backIcon = backIcon;
        this.loadingLayout = loadingLayout;
        this.addressSuggestionList = addressSuggestionList;
        this.orderGoingMessage = orderGoingMessage;
        this.sectionDivider = sectionDivider;
        this.requiredField = requiredField;
        this.clearSuiteIcon = clearSuiteIcon;
        this.clearBusinessNameIcon = clearBusinessNameIcon;
        this.tvCaliforniaPrivacyPolicy = tvCaliforniaPrivacyPolicy;
        this.tvDisclaimerPrivacyPolicy = tvDisclaimerPrivacyPolicy;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setAddressEntryVM(
            @Nullable
                    FlexAddressEntryViewModel addressEntryVM);

    public abstract void setCallbacks(
            @Nullable
                    FlexAddressEntryFragment.AddressEntryClickHandlers callbacks);

    static {
        // Runs once, when the class is initialized, so the join-point descriptions exist before
        // any instance is constructed.
        initJoinPoints();
    }

    // Registers the AspectJ join points of this binding's methods.
    public static void initJoinPoints() {
        // The Factory is keyed by a source file name and this class. Each makeSJP call below
        // describes one "method-execution" join point through a method signature built from
        // strings.
        Factory factory = new Factory("FlexAddressEntryBinding.java", FlexAddressEntryBinding.class);
        // A modifier string of "1" is java.lang.reflect.Modifier.PUBLIC. Empty parameter and
        // exception strings mean a no-argument getter, here one returning
        // FlexAddressEntryViewModel.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddressEntryVM", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding", "", "", "", "com.ralnotra.oneappdelivery.viewmodel.FlexAddressEntryViewModel"), 143);
        // Nested types are written in binary-name form with '$', as in
        // FlexAddressEntryFragment$AddressEntryClickHandlers.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding", "", "", "", "com.ralnotra.oneappdelivery.fragment.FlexAddressEntryFragment$AddressEntryClickHandlers"), 151);
        // "9" is PUBLIC (1) plus STATIC (8). Parameter types and names are colon-separated lists
        // paired by position, so LayoutInflater goes with inflater, ViewGroup with root and
        // boolean with attachToRoot.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding"), 157);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding"), 171);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding"), 176);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding"), 190);
        // The bind signatures take a View, with an optional Object component as a second argument,
        // and return this binding type, just as the inflate variants do.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding"), 194);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding"), 206);
    }
}
