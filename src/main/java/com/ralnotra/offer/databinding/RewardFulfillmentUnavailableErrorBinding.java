/*
 * Binds an error layout built from a root constraint layout, an error text, an error icon, start
 * and end guidelines and a bottom spacer view. The constructor passes the usual data-binding
 * arguments to ViewDataBinding and then stores the six views in final fields. A static block, run
 * at class initialization, records AspectJ join points for four inflate signatures and two bind
 * signatures.
 */
package com.ralnotra.offer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so a concrete subclass creates the instance and supplies the resolved views.
 */
public abstract class RewardFulfillmentUnavailableErrorBinding extends ViewDataBinding {

    /**
     * Root constraint layout of the error view; the guidelines and spacer below belong to it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final McDAppCompatTextView errorTxt;
    @NonNull
    public final ImageView errorIcon;
    /**
     * Guidelines are invisible helpers that mark a start and an end position, and other views in
     * the layout can be constrained to them.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    /**
     * A plain View used as a spacer at the bottom, with no content of its own.
     */
    @NonNull
    public final View bottomSpacer;

    static {
        // Class initialization calls this once, so the join points are recorded before any
        // instance or static method is used.
        initJoinPoints();
    }

    /**
     * The constructor of the generated class
     *
     * @param dataBindingComponent The DataBindingComponent
     * @param view                 The root view of the inflated layout.
     * @param localFieldCount      The number of locally observed fields
     */
    public RewardFulfillmentUnavailableErrorBinding(final Object dataBindingComponent, final View view,
                                                    final int localFieldCount, final ConstraintLayout rootLayout,
                                                    final McDAppCompatTextView errorTxt, final ImageView errorIcon,
                                                    final Guideline startGuideline, final Guideline endGuideline,
                                                    final View bottomSpacer) {
        // The base constructor must complete first, as Java requires; the views are stored only
        // afterwards.
        super(dataBindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.errorTxt = errorTxt;
        this.errorIcon = errorIcon;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.bottomSpacer = bottomSpacer;
    }

    // Registers the AspectJ join points of the woven inflate and bind methods.
    public static void initJoinPoints() {
        // The factory is given this class and a file name, and each signature below is recorded
        // against both.
        Factory factory = new Factory("RewardFulfillmentUnavailableErrorBinding.java",
                RewardFulfillmentUnavailableErrorBinding.class);
        // The three-argument inflate takes a LayoutInflater, a ViewGroup root and a boolean
        // attachToRoot, as the aligned type and name lists show.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBinding"), 53);
        // The component overload adds java.lang.Object and the name component at the end of both
        // lists, so they stay the same length.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBinding"), 67);
        // The inflate overloads that take only an inflater, or an inflater and a component, have
        // no root or attach flag.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBinding"), 72);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBinding"), 86);
        // The bind entries take a View, one of them also with a component, and return this binding
        // type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBinding",
                "android.view.View", "view", "",
                "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBinding"), 90);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBinding"), 103);
    }
}
