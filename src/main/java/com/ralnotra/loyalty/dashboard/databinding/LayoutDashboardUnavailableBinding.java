/*
 * Holds typed references to the views of a dashboard-unavailable layout (two text views and six
 * guidelines) and declares two bindable string properties whose setters a concrete subclass must
 * implement. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view reference, so every view field is fixed once the object
 * exists. A static initializer builds an AspectJ Factory when the class is first initialized. It
 * registers method-execution join points for the heading and description getters and for the
 * static inflate and bind entry points.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class LayoutDashboardUnavailableBinding extends ViewDataBinding {
    @NonNull
    public final McDAppCompatTextView emptyDescriptionTxt;
    @Bindable public String mErrorHeading;
    @Bindable public String mErrorDescription;

    public abstract void setErrorHeading(String errorHeading);

    public abstract void setErrorDescription(String errorDescription);
    @NonNull
    public final McDAppCompatTextView emptyHeadingTxt;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;

    static {
        // Runs once, when the class is initialized, so the join points are registered before the
        // first instance is built or any static method of this class runs.
        initJoinPoints();
    }

    public LayoutDashboardUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            McDAppCompatTextView emptyDescriptionTxt,
            McDAppCompatTextView emptyHeadingTxt, Guideline leftGuideline, Guideline rightGuideline,
            Guideline topGuideline, Guideline bottomGuideline, Guideline startGuideline,
            Guideline endGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDescriptionTxt = emptyDescriptionTxt;
        this.emptyHeadingTxt = emptyHeadingTxt;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    // Registers the AspectJ join points of this binding's methods
    public static void initJoinPoints() {
        // A new Factory is created on every call and records this class and source name for each
        // signature made from it, so calling initJoinPoints again builds a second, separate set.
        Factory factory = new Factory("LayoutDashboardUnavailableBinding.java", LayoutDashboardUnavailableBinding.class);
        // The first makeMethodSig string is the Java modifier mask: "1" is public and "9" is
        // public plus static (1 + 8). Empty strings mean no parameters, no names and no declared
        // exceptions, and the last string is the return type.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrorHeading", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBinding", "", "", "", "java.lang.String"), 71);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrorDescription", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBinding", "", "", "", "java.lang.String"), 78);
        // Parameter types and names are colon-separated lists paired by position, so
        // LayoutInflater goes with inflater, ViewGroup with root and boolean with attachToRoot;
        // the next variant appends Object with component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBinding"), 84);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBinding"), 98);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBinding"), 103);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBinding"), 117);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBinding"), 121);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBinding"), 134);
    }
}
