/*
 * Holds the views of a popover layout together with one bindable click-handler variable, whose
 * type is nested in ExistingOrderPopOverFragment. A subclass supplies all views through the
 * constructor, which forwards the binding component, root view and local field count to
 * ViewDataBinding before filling the final fields. The handler stays null until the subclass's
 * setCallbacks assigns it. Loading the class runs initJoinPoints once to describe join points for
 * one getter, four inflate overloads and two bind overloads.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.oneappdelivery.fragment.ExistingOrderPopOverFragment;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract; a subclass must implement setCallbacks, and callers read the public view fields
 * directly.
 */
public abstract class ExistingOrderPopoverBinding extends ViewDataBinding {
    /**
     * This field is declared before popoverRootLayout, yet the constructor takes popoverRootLayout
     * first and alreadyExistingTv second. Positional arguments follow the constructor, not this
     * declaration order.
     */
    @NonNull
    public final McDTextView alreadyExistingTv;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final LinearLayout popoverRootLayout;
    @NonNull
    public final McDTextView contact;
    @NonNull
    public final ConstraintLayout popoverContentLayout;
    @NonNull
    public final AppCompatImageView infoIcon;
    /**
     * Nine guidelines of the same type, passed One through Nine in order; swapping two still
     * compiles, so a mismatch shows only as the wrong guideline behind a field.
     */
    @NonNull
    public final Guideline guidelineOne;
    @NonNull
    public final Guideline guidelineTwo;
    @NonNull
    public final Guideline guidelineThree;
    @NonNull
    public final Guideline guidelineFour;
    @NonNull
    public final Guideline guidelineFive;
    @NonNull
    public final Guideline guidelineSix;
    @NonNull
    public final Guideline guidelineSeven;
    @NonNull
    public final Guideline guidelineEight;
    @NonNull
    public final Guideline guidelineNine;
    @NonNull
    public final McDTextView newOrderNotAllowedTv;
    /**
     * A Space view, which draws nothing, held as a final field like the other views.
     */
    @NonNull
    public final Space spacer;
    @NonNull
    public final McDTextView track;

    /**
     * Not final and not a constructor parameter; it stays null until setCallbacks runs.
     */
    @Bindable
    public ExistingOrderPopOverFragment.ExistingOrderPopOverClickHandler callbacks;


    /**
     * The subclass implements this setter for callbacks; null is accepted.
     */
    public abstract void setCallbacks(@Nullable ExistingOrderPopOverFragment.ExistingOrderPopOverClickHandler existingOrderPopOverClickHandler);

    /**
     * Takes twenty-one parameters: binding component, root view, local field count i, then 18
     * views, starting with popoverRootLayout and ending with newOrderNotAllowedTv, spacer and
     * track.
     */
    public ExistingOrderPopoverBinding(Object obj, View view, int i, LinearLayout popoverRootLayout, McDTextView alreadyExistingTv, AppCompatImageView closeIcon, McDTextView contact, ConstraintLayout popoverContentLayout, AppCompatImageView infoIcon, Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour, Guideline guidelineFive, Guideline guidelineSix, Guideline guidelineSeven, Guideline guidelineEight, Guideline guidelineNine, McDTextView newOrderNotAllowedTv, Space spacer, McDTextView track) {
        // The binding component, root and field count go to ViewDataBinding before any view field
        // is set.
        super(obj, view, i);
        this.popoverRootLayout = popoverRootLayout;
        this.alreadyExistingTv = alreadyExistingTv;
        this.closeIcon = closeIcon;
        this.contact = contact;
        this.popoverContentLayout = popoverContentLayout;
        this.infoIcon = infoIcon;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.guidelineFive = guidelineFive;
        this.guidelineSix = guidelineSix;
        this.guidelineSeven = guidelineSeven;
        this.guidelineEight = guidelineEight;
        this.guidelineNine = guidelineNine;
        this.newOrderNotAllowedTv = newOrderNotAllowedTv;
        this.spacer = spacer;
        this.track = track;
    }


    static {
        // Runs once at class initialisation, ahead of any instance.
        initJoinPoints();
    }

    // Registers the AspectJ join points for this binding's methods
    public static void initJoinPoints() {
        Factory factory = new Factory("ExistingOrderPopoverBinding.java", ExistingOrderPopoverBinding.class);
        // The return type uses '$' because the handler is a nested class; this is the binary-name
        // form of ExistingOrderPopOverFragment.ExistingOrderPopOverClickHandler.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCallbacks", "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding",
                "", "", "",
                "com.ralnotra.oneappdelivery.fragment.ExistingOrderPopOverFragment$ExistingOrderPopOverClickHandler"),
                116);
        // The three-argument inflate signature lists types and names in matching colon-separated
        // order: LayoutInflater/inflater, ViewGroup/root, boolean/attachToRoot.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding"), 122);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding"), 136);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding"), 141);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding"), 155);
        // The bind signatures take a View alone, or a View plus an Object component, mirroring the
        // inflate pairs.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding",
                "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding"),
                159);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding"), 171);
    }
}
