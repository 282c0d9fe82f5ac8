/*
 * Holds typed references to a popover layout's views, namely a root LinearLayout, a
 * ConstraintLayout container, nine guidelines, a spacer and several text and icon views, plus one
 * bindable click handler of type
 * FlexExistingOrderPopOverFragment.FlexExistingOrderPopOverClickHandler. The constructor forwards
 * the component, root view and local field count to ViewDataBinding, then copies each view
 * argument into its final field. The handler is not set here and is meant to change only through
 * the abstract setCallbacks. Class loading runs initFactory, which builds AspectJ signatures for a
 * callbacks getter and static inflate and bind entry points.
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
import com.ralnotra.oneappdelivery.fragment.FlexExistingOrderPopOverFragment;

import org.aspectj.runtime.reflect.Factory;

public abstract class FlexExistingOrderPopoverBinding extends ViewDataBinding {

    /**
     * The only non-final field; the constructor does not assign it, so it is null until a handler
     * is stored.
     */
    @Bindable
    public FlexExistingOrderPopOverFragment.FlexExistingOrderPopOverClickHandler mCallbacks;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final McDTextView alreadyExistingTv;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final McDTextView contact;
    /**
     * The field is spelled popoverContainer while the constructor parameter is popOverContainer;
     * the two differ only in letter case.
     */
    @NonNull
    public final ConstraintLayout popoverContainer;
    @NonNull
    public final AppCompatImageView alertIcon;
    /**
     * The nine guidelines are stored in the order they are passed, guidelineOne first; they are
     * layout helpers with no content of their own.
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
     * A Space view, which takes up room in the layout but draws nothing.
     */
    @NonNull
    public final Space spacer;
    @NonNull
    public final McDTextView track;

    public abstract void setCallbacks(@Nullable FlexExistingOrderPopOverFragment.FlexExistingOrderPopOverClickHandler callbacks);

    /**
     * This constructor initializes class fields which are included in FlexExistingOrderPopoverBinding.java class
     */
    public FlexExistingOrderPopoverBinding(Object component, View view, int localFieldCount, LinearLayout rootLayout, McDTextView alreadyExistingTv, AppCompatImageView closeIcon, McDTextView contact, ConstraintLayout popOverContainer, AppCompatImageView alertIcon, Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour, Guideline guidelineFive, Guideline guidelineSix, Guideline guidelineSeven, Guideline guidelineEight, Guideline guidelineNine, McDTextView newOrderNotAllowedTv, Space spacer, McDTextView track) {
        // Must come first; it gives ViewDataBinding the component, the root view and the count of
        // observable local fields, and the eighteen assignments below only copy arguments.
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.alreadyExistingTv = alreadyExistingTv;
        this.closeIcon = closeIcon;
        this.contact = contact;
        // Java names are case-sensitive, so popOverContainer does not shadow popoverContainer; the
        // value still lands in the field.
        this.popoverContainer = popOverContainer;
        this.alertIcon = alertIcon;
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
        // Runs initFactory once, when the class is first initialized.
        initFactory();
    }

    /** Registers the AspectJ join point signatures of this binding. */
    public static void initFactory() {
        // Every signature below names this file and this class as its source.
        Factory factory = new Factory("FlexExistingOrderPopoverBinding.java", FlexExistingOrderPopoverBinding.class);
        // A public (1) no-argument getter signature whose return type is the nested handler,
        // written with $ between the outer and inner class names.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBinding", "", "", "", "com.ralnotra.oneappdelivery.fragment.FlexExistingOrderPopOverFragment$FlexExistingOrderPopOverClickHandler"), 116);
        // 9 is the public and static bits together (1 + 8); LayoutInflater, ViewGroup and boolean
        // pair with inflater, root and attachToRoot as matching colon-separated lists.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBinding"), 122);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBinding"), 136);
        // Inflater-only variant; the next entry adds an Object named component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBinding"), 141);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBinding"), 155);
        // The bind pair mirrors the inflate pairs: a View alone, then a View plus an Object
        // component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBinding"), 159);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBinding"), 172);
    }
}
