/*
 * Holds the views of a linked-payment section: an icon and Lottie animation, expand and collapse
 * icons with their containers, a link switch, nudge, payment and unavailable texts, and two
 * shimmer layouts. Two @Bindable properties hold a view model and a click-handler object, which
 * layout expressions can read. The constructor forwards the standard binding arguments to
 * ViewDataBinding and then assigns each view field once. A static initializer records AspectJ join
 * points for the two property getters, four inflate overloads and two bind overloads. A subclass
 * provides the callback through the abstract setter.
 */
package com.ralnotra.offer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.offer.fragment.IDAtCODQRCodeFragment;
import com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so a concrete subclass supplies the instance and the implementation of setCallback.
 */
public abstract class LinkedPaymentViewSectionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    /**
     * Lottie view for the section's animation, kept beside the static icon.
     */
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final View divider;
    /**
     * The expand and collapse icons sit next to the expanded and collapsed containers below, so
     * one set of views exists for each state.
     */
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final ImageView collapseIcon;
    @NonNull
    public final LinearLayout expandedContainer;
    @NonNull
    public final McDTextView expandedNudgeText;
    @NonNull
    public final LinearLayout collapsedContainer;
    @NonNull
    public final LinearLayout nudgeContainer;
    @NonNull
    public final LinearLayout setupContainer;
    /**
     * Switch control for linking, exposed so callers can read or change its checked state
     * directly.
     */
    @NonNull
    public final SwitchCompat linkSwitch;
    @NonNull
    public final McDTextView nudgeSetUpNow;
    @NonNull
    public final McDTextView paymentCardText;
    @NonNull
    public final LinearLayout paymentContainer;
    @NonNull
    public final McDTextView paymentNudgeText;
    @NonNull
    public final McDTextView paymentUnavailableText;
    @NonNull
    public final LinearLayout unavailableContainer;
    /**
     * Two separate shimmer layouts, each a loading placeholder that can be started and stopped on
     * its own.
     */
    @NonNull
    public final ShimmerFrameLayout loadingShimmer;
    @NonNull
    public final ShimmerFrameLayout secondaryShimmer;
    @Bindable
    public IDAtCODQRCodeViewModel idAtCODViewModel;
    /**
     * Handlers from the fragment's nested ClickHandlers type, read by layout click expressions;
     * like the view model, it starts null.
     */
    @Bindable
    public IDAtCODQRCodeFragment.ClickHandlers callback;

    static {
        // Runs once at class initialization, before any instance exists, so the join-point records
        // are ready first.
        initJoinPoints();
    }

    public LinkedPaymentViewSectionBinding(Object dataBindingComponent, View view, int localFieldCount, ImageView icon, LottieAnimationView animationView, View divider, ImageView expandIcon, ImageView collapseIcon, LinearLayout expandedContainer, McDTextView expandedNudgeText, LinearLayout collapsedContainer, LinearLayout nudgeContainer, LinearLayout setupContainer, SwitchCompat linkSwitch, McDTextView nudgeSetUpNow, McDTextView paymentCardText, LinearLayout paymentContainer, McDTextView paymentNudgeText, McDTextView paymentUnavailableText, LinearLayout unavailableContainer, ShimmerFrameLayout loadingShimmer, ShimmerFrameLayout secondaryShimmer) {
        // The base class must be constructed before any field is assigned, as Java requires.
        super(dataBindingComponent, view, localFieldCount);
        this.icon = icon;
        this.animationView = animationView;
        this.divider = divider;
        this.expandIcon = expandIcon;
        this.collapseIcon = collapseIcon;
        this.expandedContainer = expandedContainer;
        this.expandedNudgeText = expandedNudgeText;
        this.collapsedContainer = collapsedContainer;
        this.nudgeContainer = nudgeContainer;
        this.setupContainer = setupContainer;
        this.linkSwitch = linkSwitch;
        this.nudgeSetUpNow = nudgeSetUpNow;
        this.paymentCardText = paymentCardText;
        this.paymentContainer = paymentContainer;
        this.paymentNudgeText = paymentNudgeText;
        this.paymentUnavailableText = paymentUnavailableText;
        this.unavailableContainer = unavailableContainer;
        this.loadingShimmer = loadingShimmer;
        this.secondaryShimmer = secondaryShimmer;
    }

    // Registers the AspectJ join points of the woven getter, inflate and bind methods.
    private static void initJoinPoints() {
        // Builds join-point records for every method-execution signature of this binding, keyed to
        // this class.
        Factory factory = new Factory("LinkedPaymentViewSectionBinding.java", LinkedPaymentViewSectionBinding.class);
        // The getter signature has empty parameter-type and parameter-name strings because it
        // takes no arguments, and it returns the view model type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIdAtCODViewModel", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding",
                "", "", "", "com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel"), 124);
        // The return type is written as IDAtCODQRCodeFragment$ClickHandlers, the binary name Java
        // uses for a nested class.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCallback", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding", "", "",
                "", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment$ClickHandlers"), 131);
        // The four inflate overloads follow, from the three-argument form down to the
        // single-inflater form, each returning this binding type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding"), 137);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding"), 151);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding"), 156);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding"), 170);
        // The two bind overloads take a View, with and without an Object component.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding",
                "android.view.View", "view", "", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding"),
                174);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding"), 187);
    }

    public abstract void setCallback(@Nullable IDAtCODQRCodeFragment.ClickHandlers clickHandlers);

}
