/*
 * Holds typed references to the views of the second loyalty opt-in screen and one bindable
 * LoyaltyOptInViewModel slot. A concrete subclass passes the views to the constructor and supplies
 * the model setter. The constructor hands the root and observer count to ViewDataBinding before
 * filling the final fields. The static block builds AspectJ execution descriptors once, when the
 * class loads.
 */
package com.ralnotra.mcdcoreapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class FragmentLoyaltyOptinSecondScreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final McDAppCompatTextView header1;

    @NonNull
    public final ImageView illustrationImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @Bindable
    public LoyaltyOptInViewModel viewModel;

    @NonNull
    public final McDAppCompatTextView secondaryText;

    @NonNull
    public final Guideline startGuideline;

    static {
        // Runs once at class initialisation, before the first constructor call.
        registerJoinPoints();
    }

    /**
     * Arguments bind by position, in an order unlike the field declarations. Three ImageViews and
     * three Guidelines share a type, so swapping two of them still compiles and silently wires the
     * wrong view into a field.
     */
    public FragmentLoyaltyOptinSecondScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage, ImageView illustrationImage, View divider, ImageView logoImage, McDAppCompatTextView header1, LottieAnimationView animationView, FrameLayout contentFrame, McDAppCompatTextView secondaryText, Guideline bottomGuideline, Guideline endGuideline, ConstraintLayout rootLayout, Guideline startGuideline) {
        // ViewDataBinding keeps the root view and sizes its table of observed fields from
        // localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.illustrationImage = illustrationImage;
        this.divider = divider;
        this.logoImage = logoImage;
        this.header1 = header1;
        this.animationView = animationView;
        this.contentFrame = contentFrame;
        this.secondaryText = secondaryText;
        this.bottomGuideline = bottomGuideline;
        this.endGuideline = endGuideline;
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
    }

    // Builds the AspectJ join point descriptors for this binding's methods.
    public static void registerJoinPoints() {
        // Every descriptor below comes from this one Factory, keyed on this file name and class.
        Factory factory = new Factory("FragmentLoyaltyOptinSecondScreenBinding.java", FragmentLoyaltyOptinSecondScreenBinding.class);
        // Each descriptor names a method, its owner, its colon-separated parameter types and
        // names, and its return type. This one is the no-argument getter, the next four are the
        // inflate overloads, and the last two are bind.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoyaltyOptInViewModel", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding", "", "", "", "com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel"), 89);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding"), 95);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding"), 109);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding"), 114);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding"), 128);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding", "android.view.View", "view", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding"), 132);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding"), 145);
    }

    public abstract void setLoyaltyOptInViewModel(@Nullable LoyaltyOptInViewModel loyaltyOptInViewModel);

}
