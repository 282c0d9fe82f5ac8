/*
 * Holds typed references to the views of the order-placement timeout error layout, together with
 * the click listener that layout is bound to. Each view arrives through the constructor and is
 * kept in a public final field. The listener lives in a bindable field, and only a concrete
 * subclass's setter can fill it. When the class is first loaded, its static initializer builds
 * AspectJ static join point descriptors for the getter, inflate and bind signatures, so this setup
 * runs once, before any instance exists.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.oneappdelivery.interfaces.ErrorStateClickListener;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract because the listener setter has no body here; a concrete subclass must supply it and do
 * the actual view wiring.
 */
public abstract class PlaceorderTimeoutErrorBinding extends ViewDataBinding{

    /**
     * The view fields are final and marked non-null, so they are fixed at construction and cannot
     * be swapped later; callers can read them directly without lookups.
     */
    @NonNull
    public final McDTextView btnClose;
    @NonNull
    public final McDTextView btnGotIt;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final McDTextView errorDescription;
    @NonNull
    public final McDTextView errorTitle;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline contentStartGuideline;
    @NonNull
    public final Guideline contentEndGuideline;
    @NonNull
    public final Space spacer;

    @Bindable
    public ErrorStateClickListener mErrorStateClickListener;

    static {
        // Runs once per class load, so the join point descriptors exist before the first
        // constructor call or static method execution.
        initJoinPoints();
    }

    /**
     * Views must be passed in the same order as the parameter list; the three leading arguments go
     * unchanged to ViewDataBinding.
     */
    public PlaceorderTimeoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, McDTextView btnClose, McDTextView btnGotIt, Guideline startGuideline, Guideline topGuideline, Guideline endGuideline, McDTextView errorDescription, McDTextView errorTitle, Guideline bottomGuideline, Guideline contentStartGuideline, Guideline contentEndGuideline, Space spacer) {
        // ViewDataBinding uses the root view and the count of observed local fields to set up its
        // change tracking, so this call must come before any field use.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnGotIt = btnGotIt;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.endGuideline = endGuideline;
        this.errorDescription = errorDescription;
        this.errorTitle = errorTitle;
        this.bottomGuideline = bottomGuideline;
        this.contentStartGuideline = contentStartGuideline;
        this.contentEndGuideline = contentEndGuideline;
        this.spacer = spacer;
    }

    /**
     * This Method set a click listener object for the error state.
     *
     * @param errorStateClickListener click listener
     */
    public abstract void setErrorStateClickListener( @Nullable ErrorStateClickListener errorStateClickListener);

    /**
     * Registers the AspectJ method-execution join points of this binding.
     */
    public static void initJoinPoints() {
        // The factory ties every descriptor it makes to this class and the given source file name.
        Factory factory = new Factory("PlaceorderTimeoutErrorBinding.java", PlaceorderTimeoutErrorBinding.class);
        // The modifier string "1" is the reflection flag for public; the empty strings mean the
        // getter takes no parameters and declares no exceptions.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrorStateClickListener", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBinding", "", "", "", "com.ralnotra.oneappdelivery.interfaces.ErrorStateClickListener"), 81);
        // Modifier "9" is public plus static (1 + 8); parameter types and names are
        // colon-separated lists that match position by position.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBinding"), 87);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBinding"), 101);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBinding"), 106);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBinding"), 120);
        // Both bind descriptors differ only in whether an extra Object component parameter follows
        // the View.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBinding"), 124);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBinding"), 136);
    }
}
