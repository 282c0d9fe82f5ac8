/*
 * Holds typed references to the views of a legal text block: several text views (a disclaimer, a
 * market disclaimer, a California notice, privacy links and a joining word) and three guidelines,
 * plus a bindable address click-handler slot. A concrete ViewDataBinding subclass passes the
 * resolved views to the constructor and implements setAddressCallbacks. A static block builds
 * AspectJ static join point data for the getter, inflate and bind signatures when the class loads.
 */
package com.ralnotra.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.delivery.fragment.AddressEntryFragment;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class FulfillmentLegalDefaultLayoutBinding extends ViewDataBinding {
    @NonNull
    public final McDTextView and;
    /**
     * Public and mutable, unlike the view fields; Bindable gives it a generated property id, and
     * setAddressCallbacks is the declared way to change it.
     */
    @Bindable
    public AddressEntryFragment.AddressEntryClickHandlers addressCallbacks;
    @NonNull
    public final McDTextView californiaNotice;
    @NonNull
    public final McDTextView disclaimer;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final McDTextView marketDisclaimer;
    @NonNull
    public final McDTextView privacyLinks;

    /**
     * obj, view and i pass straight to ViewDataBinding as the binding component, root view and
     * observed local field count. The remaining views are stored without null checks; the
     * guideline parameters come top, bottom, start, which differs from field order, so callers
     * must match the parameter list.
     */
    public FulfillmentLegalDefaultLayoutBinding(Object obj, View view, int i, McDTextView and, McDTextView californiaNotice, McDTextView disclaimer, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart, McDTextView marketDisclaimer, McDTextView privacyLinks) {
        super(obj, view, i);
        this.and = and;
        this.californiaNotice = californiaNotice;
        this.disclaimer = disclaimer;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.marketDisclaimer = marketDisclaimer;
        this.privacyLinks = privacyLinks;
    }

    static {
        // Executes once at class initialization, ahead of any constructor or static method call on
        // this class.
        initJoinPoints();
    }

    // AspectJ join point registration for the binding's accessors
    public static void initJoinPoints() {
        // Each makeSJP call below records one method-execution join point against this Factory,
        // which is tied to the file name and class.
        Factory factory = new Factory("FulfillmentLegalDefaultLayoutBinding.java", FulfillmentLegalDefaultLayoutBinding.class);
        // "1" is the public modifier bit for this no-argument getter, whose return type is the
        // nested handler written with a dollar sign.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddressCallbacks", "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBinding", "", "", "", "com.ralnotra.delivery.fragment.AddressEntryFragment$AddressEntryClickHandlers"), 68);
        // The four inflate entries use "9" (public plus static) and vary by whether a root with
        // attachToRoot and a component object are taken.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBinding"), 74);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBinding"), 88);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBinding"), 93);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBinding"), 107);
        // The two bind entries wrap an existing view, with or without a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBinding", "android.view.View", "view", "", "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBinding"), 111);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBinding"), 124);
    }

    /**
     * Abstract, so the implementing binding controls how the handler is applied; null is accepted.
     */
    public abstract void setAddressCallbacks(@Nullable AddressEntryFragment.AddressEntryClickHandlers addressCallbacks);

}
