/*
 * Holds typed references to the views of an error layout that FragmentHistoryListBinding includes
 * as errorLayout: header and subheader texts, two constraint layouts, a check box and a refresh
 * text. A subclass supplies each view through the constructor, which stores it in a final field.
 * No bindable variables are declared, so this binding carries views only. When the class loads,
 * the static initializer builds AspectJ method-execution signatures for the inflate and bind entry
 * points.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class HistoryErrorBinding extends ViewDataBinding {

    static {
        // Runs once, at class initialization, before any instance exists.
        initFactory();
    }

    // Registers the AspectJ join-point signatures of this binding's methods.
    public static void initFactory() {

        // Only static entry points are described here, four inflate overloads and two bind
        // overloads, all with the modifier string "9", which is public plus static.
        Factory factory = new Factory("HistoryErrorBinding.java", HistoryErrorBinding.class);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorBinding"), 53);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorBinding"), 67);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorBinding"), 72);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorBinding"), 86);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorBinding"), 90);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorBinding"), 102);

    }


    /**
     * contentLayout and constraintLayout2 are both ConstraintLayout, and three arguments are
     * McDTextView, so swapped arguments still compile. The argument order must match the
     * assignments below.
     */
    public HistoryErrorBinding(Object component, View view, int localFieldCount, McDTextView errorHeader, McDTextView errorSubheader, ConstraintLayout contentLayout, ConstraintLayout constraintLayout2, CheckBox checkBox, McDTextView refreshText) {
        super(component, view, localFieldCount);
        this.errorHeader = errorHeader;
        this.errorSubheader = errorSubheader;
        this.contentLayout = contentLayout;
        // The parameter constraintLayout2 is stored as retryLayout.
        this.retryLayout = constraintLayout2;
        this.checkBox = checkBox;
        this.refreshText = refreshText;
    }

    /**
     * The fields are declared after the constructor. Java allows this, and each final field is
     * still assigned exactly once above.
     */
    @NonNull
    public final McDTextView errorHeader;
    @NonNull
    public final McDTextView errorSubheader;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout retryLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final McDTextView refreshText;

}
