/*
 * Holds typed references to the views of the third loyalty opt-in screen, with the same view
 * names, types and LoyaltyOptInViewModel slot as the second-screen binding. A subclass constructs
 * it with every view and implements the model setter. The constructor forwards the root and
 * observer count to ViewDataBinding first, then stores each view. Class loading triggers
 * registerJoinPoints once through the static block.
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

public abstract class FragmentLoyaltyOptinThirdScreenBinding extends ViewDataBinding {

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
        // Executes once when the class is initialised, ahead of any instance.
        registerJoinPoints();
    }

    /**
     * Parameter order does not follow field order, and matching is positional. header1 and
     * secondaryText are both McDAppCompatTextView and the three Guidelines share a type, so a swap
     * between them still compiles.
     */
    public FragmentLoyaltyOptinThirdScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage, ImageView illustrationImage, View divider, ImageView logoImage, McDAppCompatTextView header1, LottieAnimationView animationView, FrameLayout contentFrame, McDAppCompatTextView secondaryText, Guideline bottomGuideline, Guideline endGuideline, ConstraintLayout rootLayout, Guideline startGuideline) {
        // Java requires the super call first. ViewDataBinding stores the root and uses
        // localFieldCount to size its listener table.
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
        // All descriptors below hang off this Factory, built from the file name and class.
        Factory factory = new Factory("FragmentLoyaltyOptinThirdScreenBinding.java", FragmentLoyaltyOptinThirdScreenBinding.class);
        // Describes the public getLoyaltyOptInViewModel, which takes no parameters and returns the
        // model type.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoyaltyOptInViewModel", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding", "", "", "", "com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel"), 89);
        // Four inflate descriptors follow, with or without parent and attachToRoot and with or
        // without a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding"), 95);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding"), 109);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding"), 114);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding"), 128);
        // The two bind descriptors take a View, with or without a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding", "android.view.View", "view", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding"), 132);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding"), 145);
    }

    public abstract void setLoyaltyOptInViewModel(@Nullable LoyaltyOptInViewModel loyaltyOptInViewModel);

}
