/*
 * Declares the data-binding holder for an eyebrow error row: an error icon and an error text view
 * laid out between two guidelines in a root constraint layout. It has no bindable variables, so
 * callers work with the view references directly. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and stores five views. Join points for the static
 * inflate and bind signatures are registered when the class initializes.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class ClEyebrowErrorBinding extends ViewDataBinding {

    static {
        // Runs once during class initialization, before any inflate or bind call on this type can
        // proceed.
        registerJoinPoints();
    }

    // Registers the AspectJ method-execution join points of this binding.
    public static void registerJoinPoints() {
        Factory factory;
        factory = new Factory("ClEyebrowErrorBinding.java", ClEyebrowErrorBinding.class);
        // Each signature names its parameters in a colon list aligned by position with the types.
        // For example, inflater:component pairs with LayoutInflater and Object, and
        // inflater:root:attachToRoot pairs with LayoutInflater, ViewGroup and boolean.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding"), 49);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding"), 63);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding"), 68);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding"), 82);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding"), 86);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding"), 98);
    }

    /**
     * Typed as McDAppCompatTextView, unlike the McDTextView used by the other bindings in this
     * package.
     */
    @NonNull
    public final McDAppCompatTextView eyebrowErrorText;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The argument order (text, start guideline, end guideline, icon, root) differs from the field
     * order. The two Guideline arguments share a type, so swapping them compiles but stores the
     * wrong reference in each field.
     */
    public ClEyebrowErrorBinding(Object bindingComponent, View root, int localFieldCount, McDAppCompatTextView eyebrowErrorText, Guideline guidelineStart, Guideline guidelineEnd, ImageView errorIcon, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.eyebrowErrorText = eyebrowErrorText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.errorIcon = errorIcon;
        this.rootLayout = rootLayout;
    }

}
