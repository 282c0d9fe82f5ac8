/*
 * Holds typed references to the views of a card-style error layout: a title text, a CardView, two
 * constraint layouts, a check box and a refresh text. FragmentHistoryListBinding has two fields of
 * this type, errorCard and secondaryErrorCard. A subclass passes each view to the constructor,
 * which only stores it, and no bindable variables are declared. When the class loads, the static
 * initializer builds AspectJ method-execution signatures for the inflate and bind entry points.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class HistoryErrorCardBinding extends ViewDataBinding {

    static {
        // Runs once, when the class is initialized, before any instance exists.
        initFactory();
    }

    // Registers the AspectJ join-point signatures of this binding's methods.
    public static void initFactory() {
        // This is the same signature set as in HistoryErrorBinding, differing only in declaring
        // type and return type: four public static inflate overloads and two bind overloads.
        Factory factory = new Factory("HistoryErrorCardBinding.java", HistoryErrorCardBinding.class);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBinding"), 53);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBinding"), 67);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBinding"), 72);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBinding"), 86);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBinding"), 90);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBinding"), 102);
    }

    @NonNull
    public final McDTextView errorTitle;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * footerLayout and contentLayout share the ConstraintLayout type, so they are told apart only
     * by argument position.
     */
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final McDTextView refreshText;


    /**
     * Arguments map one to one onto the fields in declaration order. errorTitle and refreshText
     * are both McDTextView, so a swap compiles yet puts the wrong view behind each field.
     */
    public HistoryErrorCardBinding(Object component, View view, int localFieldCount, McDTextView errorTitle, CardView cardView, ConstraintLayout contentLayout, ConstraintLayout footerLayout, CheckBox checkBox, McDTextView refreshText) {
        super(component, view, localFieldCount);
        this.errorTitle = errorTitle;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.checkBox = checkBox;
        // Only the view fields are set, and no setContainedBinding call is made for any of them.
        this.refreshText = refreshText;
    }

}
