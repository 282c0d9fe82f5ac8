/*
 * Holds typed references to the views of a country selection screen. These are header and content
 * layouts, a search area with an edit text, a clear icon and a no-result text, a divider, the
 * recycler view for the list, and a nested country-row binding. As in the row binding, loading the
 * class runs initJoinPoints to describe AspectJ join points for the static inflate and bind
 * overloads that return this type. The constructor stores each reference once and then links the
 * nested row binding to this one, so the two bindings are updated together.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class CountryCodeSelectionFragmentBinding extends ViewDataBinding {

    static {
        // Class initialization triggers this exactly once, ahead of any use of the type.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        // initJoinPoints is public, so calling it again builds a new Factory and repeats every
        // description rather than reusing the first set.
        Factory factory = new Factory("CountryCodeSelectionFragmentBinding.java", CountryCodeSelectionFragmentBinding.class);
        // Signature of inflate(inflater, root, attachToRoot); the next three entries cover the
        // component-taking and single-inflater variants with the same return type.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBinding"), 71);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBinding"), 85);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBinding"), 90);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBinding"), 104);
        // bind entries describe attaching this binding to an already inflated View, with and
        // without a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBinding"), 108);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBinding"), 121);
    }


    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView countryList;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Unlike the other fields, this is a whole binding for an included row layout, so its views
     * are reached through countryCodeItem rather than directly.
     */
    @NonNull
    public final CountryCodeAdapterLayoutBinding countryCodeItem;
    @NonNull
    public final McDEditText countrySearchInput;
    @NonNull
    public final ImageView clearSearchIcon;
    @NonNull
    public final McDTextView noResultText;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final View divider;

    /**
     * Parameters must arrive in exactly this order; headerLayout and contentLayout are both
     * LinearLayout, so swapping them at a call site compiles silently.
     */
    public CountryCodeSelectionFragmentBinding(Object obj,
                                               View view,
                                               int i,
                                               LinearLayout headerLayout,
                                               RecyclerView countryList,
                                               LinearLayout contentLayout,
                                               CountryCodeAdapterLayoutBinding countryCodeItem,
                                               McDEditText countrySearchInput,
                                               ImageView clearSearchIcon,
                                               McDTextView noResultText,
                                               RelativeLayout searchLayout,
                                               View divider) {
        // The base constructor receives the component, the root view and the observed-field count
        // before any field here is set.
        super(obj, view, i);
        this.headerLayout = headerLayout;
        this.countryList = countryList;
        this.contentLayout = contentLayout;
        this.countryCodeItem = countryCodeItem;
        // Makes this binding the container of the included row binding, so rebind requests and
        // pending executions on the row are routed through this one; it reads the field just
        // assigned, so it must stay after that assignment.
        setContainedBinding(this.countryCodeItem);
        this.countrySearchInput = countrySearchInput;
        this.clearSearchIcon = clearSearchIcon;
        this.noResultText = noResultText;
        this.searchLayout = searchLayout;
        this.divider = divider;
    }
}
