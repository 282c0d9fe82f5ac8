/*
 * Holds typed references to the views of a layout with a download button, title and subtitle text
 * views, an icon and eight guidelines, plus a bindable click-handler slot. Because the class is
 * abstract, a concrete ViewDataBinding subclass calls the constructor with every resolved view and
 * implements setCallbacks. Loading the class runs a static block that builds AspectJ static join
 * point data for the getter, inflate and bind signatures.
 */
package com.ralnotra.delivery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.delivery.fragment.DownloadUberEatsFragment;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class FragmentDownloadUberEatsBinding extends ViewDataBinding {
    @NonNull
    public final McDTextView btnDownloadUberEats;
    @Bindable
    public DownloadUberEatsFragment.DownloadUEClickHandler callbacks;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final McDTextView textviewSubtitle;
    @NonNull
    public final McDTextView textviewTitle;

    /**
     * obj, view and i go unchanged to ViewDataBinding as the binding component, root view and
     * count of observed local fields. The rest are stored as passed, with no null check. The
     * guideline parameters run top, bottom, start, end, center, middle, left, right, which differs
     * from field order, so callers must follow the parameter list.
     */
    public FragmentDownloadUberEatsBinding(Object obj, View view, int i, McDTextView btnDownloadUberEats, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineCenter, Guideline guidelineMiddle, Guideline guidelineLeft, Guideline guidelineRight, ImageView icon, McDTextView textviewSubtitle, McDTextView textviewTitle) {
        super(obj, view, i);
        this.btnDownloadUberEats = btnDownloadUberEats;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.icon = icon;
        this.textviewSubtitle = textviewSubtitle;
        this.textviewTitle = textviewTitle;
    }

    static {
        // Runs once at class initialization, so the join point data exists before any constructor
        // or static method of this class executes.
        initJoinPoints();
    }

    // AspectJ join point registration for the binding's accessors
    public static void initJoinPoints() {
        // The Factory is keyed to the source file name and this class; each makeSJP call below
        // builds one method-execution static part from a signature.
        Factory factory = new Factory("FragmentDownloadUberEatsBinding.java", FragmentDownloadUberEatsBinding.class);
        // The modifiers string holds Java modifier bits: "1" is public for this instance getter,
        // while "9" (public 1 plus static 8) marks the inflate and bind factories. Empty strings
        // mean the getter takes no parameters and declares no exceptions.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallbacks", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding", "", "", "", "com.ralnotra.delivery.fragment.DownloadUberEatsFragment$DownloadUEClickHandler"), 86);
        // Four inflate overloads are described, differing in whether they take a parent root with
        // attachToRoot and whether they take a component object; types and names are
        // colon-separated in matching order.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding"), 92);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding"), 106);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding"), 111);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding"), 125);
        // The two bind overloads wrap an existing view, with or without a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding", "android.view.View", "view", "", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding"), 129);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding"), 142);
    }

    /**
     * Abstract, so the concrete binding decides how the handler reaches the views; null is
     * accepted to clear it.
     */
    public abstract void setCallbacks(@Nullable DownloadUberEatsFragment.DownloadUEClickHandler callbacks);

}
