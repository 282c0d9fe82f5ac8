/*
 * Abstract data-binding base for a layout with a root LinearLayout, two side icons, two nested
 * layouts, a heading, a description and a got-it text view, all held as final references. It
 * declares no bindable variable and no abstract setter, so the views set by its constructor are
 * its only state. The constructor forwards root view, component and observable field count to
 * ViewDataBinding first. Loading the class records AspectJ method-execution join points for four
 * inflate and two bind signatures.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

/**
 * Declared abstract even though it has no abstract member, so only a subclass can be constructed.
 */
public abstract class ActivityRoaWrongLocationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final McDTextView activityRoaWrongLocationBtnGotIt;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final McDTextView activityRoaWrongLocationTvDescription;

    @NonNull
    public final McDTextView activityRoaWrongLocationTvHeading;

    @NonNull
    public final LinearLayout secondLayout;

    static {
        // Static block runs once on class load, before any constructor, so the join points below
        // exist first.
        initStaticJoinPoints();
    }

    public ActivityRoaWrongLocationBinding(final Object bindingComponent, final View root,
                                              final int localFieldCount, final LinearLayout rootLayout,
                                              final McDTextView activityRoaWrongLocationBtnGotIt,
                                              final ImageView leftIcon, final ImageView rightIcon,
                                              final LinearLayout firstLayout,
                                              final McDTextView activityRoaWrongLocationTvDescription,
                                              final McDTextView activityRoaWrongLocationTvHeading,
                                              final LinearLayout secondLayout) {
        // ViewDataBinding receives root view, component and observable field count before any
        // field is assigned, as Java requires super first.
        super(bindingComponent, root, localFieldCount);
        // Each final view field is set once; values are taken as given with no null check.
        this.rootLayout = rootLayout;
        this.activityRoaWrongLocationBtnGotIt = activityRoaWrongLocationBtnGotIt;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.firstLayout = firstLayout;
        this.activityRoaWrongLocationTvDescription = activityRoaWrongLocationTvDescription;
        this.activityRoaWrongLocationTvHeading = activityRoaWrongLocationTvHeading;
        this.secondLayout = secondLayout;
    }

    // Registers the AspectJ static join points for this binding's methods.
    public static void initStaticJoinPoints() {
        // The Factory ties every join point below to this file name and class.
        Factory factory = new Factory("ActivityRoaWrongLocationBinding.java", ActivityRoaWrongLocationBinding.class);
        // Each signature uses modifier "9" (public static, 1 + 8), colon-separated parameter types
        // and names, an empty exception list and this binding as return type; the trailing int is
        // kept as source location.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ActivityRoaWrongLocationBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.order.databinding.ActivityRoaWrongLocationBinding"), 63);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ActivityRoaWrongLocationBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.order.databinding.ActivityRoaWrongLocationBinding"), 77);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ActivityRoaWrongLocationBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.order.databinding.ActivityRoaWrongLocationBinding"), 82);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ActivityRoaWrongLocationBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.order.databinding.ActivityRoaWrongLocationBinding"), 96);
        // bind signatures: one with just a View, one also taking a component Object.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.ActivityRoaWrongLocationBinding",
                "android.view.View", "view", "", "com.ralnotra.order.databinding.ActivityRoaWrongLocationBinding"),
                100);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.ActivityRoaWrongLocationBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.order.databinding.ActivityRoaWrongLocationBinding"), 113);
    }
}
