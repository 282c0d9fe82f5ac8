/*
 * Holds typed references to the views of an FAQ section layout (an expandable FAQ list, two text
 * views and two guidelines), so callers can use them directly instead of looking them up by id.
 * The constructor receives each view already resolved and passes the component, root view and
 * observed-field count to ViewDataBinding. A static initializer builds AspectJ join-point
 * descriptors for the class's inflate and bind signatures when the class loads.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDExpandableListView;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so an instance exists only through a subclass that resolves the views and calls the
 * constructor below.
 */
public abstract class MissedLogVisitFaqSectionBinding extends ViewDataBinding {

    @NonNull
    public final McDExpandableListView faqList;

    @NonNull
    public final McDTextView haveQuestions;

    @NonNull
    public final McDTextView howDoesItWork;

    /**
     * A Guideline is an invisible ConstraintLayout anchor line; it draws nothing itself.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    static {
        // Runs once during class initialization, before any constructor, so the descriptors exist
        // before the first instance does.
        preClinit();
    }

    /**
     * Views are assigned strictly by argument position, and that order differs from field order:
     * the first Guideline argument becomes guidelineStart and the second becomes guidelineEnd, so
     * swapping them swaps start and end without a compile error.
     */
    public MissedLogVisitFaqSectionBinding(Object component, View view, int localFieldCount, McDExpandableListView mcDExpandableListView, McDTextView mcDTextView, McDTextView mcDTextView2, Guideline guideline, Guideline guideline2) {
        // Must be the first statement; component and localFieldCount go unchanged to
        // ViewDataBinding, which sizes its observer slots from the count.
        super(component, view, localFieldCount);
        this.faqList = mcDExpandableListView;
        this.haveQuestions = mcDTextView;
        this.howDoesItWork = mcDTextView2;
        this.guidelineStart = guideline;
        this.guidelineEnd = guideline2;
    }

    // Builds the AspectJ join-point parts for the inflate/bind methods; the results are not kept.
    public static void preClinit() {
        Factory factory = new Factory("MissedLogVisitFaqSectionBinding.java", MissedLogVisitFaqSectionBinding.class);
        // Modifier string "9" is public (1) plus static (8), and parameter types and names are
        // colon-separated in matching order, e.g. inflater:root:attachToRoot for LayoutInflater,
        // ViewGroup, boolean.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBinding"), 49);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBinding"), 63);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBinding"), 68);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBinding"), 82);
        // The two bind entries take a View, and the second one adds an Object component; every
        // entry here returns this binding type.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBinding"), 86);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBinding"), 99);
    }
}
