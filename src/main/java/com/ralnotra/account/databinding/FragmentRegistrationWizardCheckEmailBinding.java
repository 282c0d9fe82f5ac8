/*
 * Binds a small layout with one McDTextView and two TextViews, stored once by the constructor in
 * final fields, with no nested binding to link. A CheckEmailViewModel is kept in a bindable field
 * whose setter is abstract. The static block calls initJoinPoints during class initialisation,
 * which creates AspectJ join points for the getter and for each inflate and bind overload.
 */
package com.ralnotra.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.account.aet.viewmodels.CheckEmailViewModel;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class FragmentRegistrationWizardCheckEmailBinding extends ViewDataBinding {
    // Registers the AspectJ method-execution join points of this binding
    public static void initJoinPoints() {
        // Each join point made through this Factory is attributed to this file name and class.
        Factory factory = new Factory("FragmentRegistrationWizardCheckEmailBinding.java",
                FragmentRegistrationWizardCheckEmailBinding.class);
        // This is the public getter signature, with modifier "1", no parameters and a
        // CheckEmailViewModel return type. The final argument is the source line.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCheckEmailViewModel",
                "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBinding", "", "", "",
                "com.ralnotra.account.aet.viewmodels.CheckEmailViewModel"), 44);
        // Modifier "9" (PUBLIC plus STATIC) covers the four inflate overloads, which vary by
        // parent, attach flag and binding component.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBinding"), 50);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBinding"), 65);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBinding"), 71);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBinding"), 85);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBinding",
                "android.view.View", "view", "",
                "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBinding"), 89);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBinding"), 102);
    }
    /**
     * The super call must precede the assignments. Only three views follow, and none is an
     * included binding.
     */
    public FragmentRegistrationWizardCheckEmailBinding(Object bindingComponent, View root, int localFieldCount, McDTextView next, TextView secondaryText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.next = next;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
    }
    /**
     * A null view model is permitted by the annotation.
     */
    public abstract void setCheckEmailViewModel(@Nullable CheckEmailViewModel checkEmailViewModel);
    /**
     * These references are final and set only here, so they cannot change after construction.
     */
    @NonNull
    public final McDTextView next;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public CheckEmailViewModel checkEmailViewModel;
    static {
        // Runs once at class load, so the join points are in place before any method executes.
        initJoinPoints();
    }

}
