/*
 * Binds a larger form layout: two McDEditText inputs, a password field held in an
 * McDTextInputLayoutExtended, a rules container with a header, a scroll container, several text
 * views and a divider. It also holds two included error-view bindings of the same type. The
 * constructor stores every reference once and links both nested bindings to this parent. The
 * ResetPasswordViewModel field is bindable, and its setter is left abstract. At class load the
 * static block calls initJoinPoints, which builds AspectJ join points for the getter, four inflate
 * overloads and two bind overloads.
 */
package com.ralnotra.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public abstract class FragmentRegistrationFormResetPasswordBinding extends ViewDataBinding {
    // Registers the AspectJ method-execution join points of this binding
    public static void initJoinPoints() {
        // The file name and class given here become the source location of every signature built
        // by this Factory.
        Factory factory = new Factory("FragmentRegistrationFormResetPasswordBinding.java",
                FragmentRegistrationFormResetPasswordBinding.class);
        // Modifier "1" marks a public non-static getter with no parameters. The last argument is
        // the source line tied to the join point.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResetPasswordViewModel",
                "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBinding", "", "", "",
                "com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel"), 115);
        // Modifier "9" combines PUBLIC and STATIC. The parameter strings list types and names in
        // matching colon-separated order, for example inflater:root:attachToRoot against
        // LayoutInflater:ViewGroup:boolean.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBinding"), 121);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBinding"), 136);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBinding"), 142);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBinding"), 156);
        // The bind overloads take a View, or a View followed by an Object component, and return
        // this binding type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBinding",
                "android.view.View", "view", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBinding"), 160);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBinding"), 173);
    }
    /**
     * The constructor takes twenty arguments, and their order must match the constructor call in
     * any subclass. The first three go to ViewDataBinding, and the rest are views or nested
     * bindings stored as-is.
     */
    public FragmentRegistrationFormResetPasswordBinding(Object bindingComponent, View root, int localFieldCount, McDEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout, RegistrationErrorViewBinding confirmPasswordError, RegistrationErrorViewBinding verificationCodeError, McDEditText mcdPasswordId, McDTextInputLayoutExtended mcdPasswordLayout, LinearLayout passwordRulesLayout, TextView requestCodeLink, McDTextView resetPassword, ScrollView scrollContainer, LinearLayout resetFormLayout, TextView ruleHeader, TextView secondaryText, View dividerView, TextView titleText, McDEditText verificationCodeInput, TextInputLayout verificationCodeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.confirmPasswordError = confirmPasswordError;
        // Both error-view bindings are registered as contained bindings. If either registration
        // were dropped, rebind requests from that included view would not pass through this
        // binding.
        setContainedBinding(confirmPasswordError);
        this.verificationCodeError = verificationCodeError;
        setContainedBinding(verificationCodeError);
        this.mcdPasswordId = mcdPasswordId;
        this.mcdPasswordLayout = mcdPasswordLayout;
        this.passwordRulesLayout = passwordRulesLayout;
        this.requestCodeLink = requestCodeLink;
        this.resetPassword = resetPassword;
        this.scrollContainer = scrollContainer;
        this.resetFormLayout = resetFormLayout;
        this.ruleHeader = ruleHeader;
        this.secondaryText = secondaryText;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.verificationCodeInput = verificationCodeInput;
        this.verificationCodeLayout = verificationCodeLayout;
    }
    /**
     * The annotation allows null, so the concrete setter must cope with a form that has no view
     * model attached.
     */
    public abstract void setResetPasswordViewModel(@Nullable ResetPasswordViewModel resetPasswordViewModel);
    /**
     * These fields are final and non-null, set only in the constructor. A field added here needs a
     * matching constructor parameter and assignment.
     */
    @NonNull
    public final McDEditText confirmPasswordInput;
    @NonNull
    public final TextInputLayout confirmPasswordLayout;
    @NonNull
    public final RegistrationErrorViewBinding confirmPasswordError;
    @NonNull
    public final RegistrationErrorViewBinding verificationCodeError;
    @NonNull
    public final McDEditText mcdPasswordId;
    @NonNull
    public final McDTextInputLayoutExtended mcdPasswordLayout;
    @NonNull
    public final LinearLayout passwordRulesLayout;
    @NonNull
    public final TextView requestCodeLink;
    @NonNull
    public final McDTextView resetPassword;
    /**
     * The scroll container and the form's LinearLayout are exposed separately, so code can reach
     * the scrolling parent and the inner layout independently.
     */
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final LinearLayout resetFormLayout;
    @NonNull
    public final TextView ruleHeader;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final McDEditText verificationCodeInput;
    @NonNull
    public final TextInputLayout verificationCodeLayout;
    @Bindable
    public ResetPasswordViewModel resetPasswordViewModel;
    static {
        // Join points are created during class initialisation, before the first call to any
        // described method.
        initJoinPoints();
    }

}
