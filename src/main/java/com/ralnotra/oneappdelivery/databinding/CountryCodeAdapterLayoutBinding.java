/*
 * Holds typed references to the views of one country-code list row: text views for the code and
 * the name, a selection image and seven guidelines. The constructor sets each of these once. When
 * the class loads, initJoinPoints uses the AspectJ runtime Factory to describe method-execution
 * join points for four static inflate overloads and two static bind overloads, each returning this
 * type. The class is abstract, so instances come from a concrete subclass that passes the views up
 * in the declared parameter order.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class CountryCodeAdapterLayoutBinding extends ViewDataBinding {

    static {
        // Runs once, when the JVM initializes this class, so the join-point descriptions are built
        // before any constructor or static method of this type executes.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        // The factory is tagged with this source file name and class, and every signature below
        // names this class as both its declaring type and its return type.
        Factory factory = new Factory("CountryCodeAdapterLayoutBinding.java", CountryCodeAdapterLayoutBinding.class);
        // Each signature gives the method name, the parameter types and the parameter names as
        // colon-separated lists, an empty exception list and the return type; this one describes
        // inflate(inflater, root, attachToRoot).
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBinding"), 71);
        // Same as the previous overload plus a trailing Object component argument; the two
        // single-inflater forms below follow the same pattern.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBinding"), 85);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBinding"), 90);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBinding"), 104);
        // The bind pair mirrors the inflate pair: one takes only the root View, the other adds the
        // Object component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBinding"), 108);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBinding"), 121);
    }


    @NonNull
    public final McDTextView countryCode;
    @NonNull
    public final McDTextView countryName;
    /**
     * The seven Guideline fields share one type, so the compiler cannot catch a caller passing
     * them in the wrong order; each one's meaning comes only from its position in the
     * constructor's parameter list.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final ImageView selectionIcon;

    public CountryCodeAdapterLayoutBinding(Object obj, View view, int i, McDTextView countryCode, McDTextView countryName, Guideline startGuideline, Guideline endGuideline, Guideline topGuideline, Guideline bottomGuideline, Guideline leftGuideline, Guideline rightGuideline, Guideline centerGuideline, ImageView selectionIcon) {
        // Passes the binding component, the root view and the count of observed local fields to
        // ViewDataBinding before any view field is assigned.
        super(obj, view, i);
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.centerGuideline = centerGuideline;
        this.selectionIcon = selectionIcon;
    }
}
