/*
 * Gives typed access to the views of a selection screen for pickup options (called pods here) and
 * exposes a FulfillmentSelectionVM as the layout's single bindable variable. The constructor
 * stores the six views passed in, and none of them is an included binding. Loading the class runs
 * a static block that records AspectJ join points for the getter and for the static inflate and
 * bind methods.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.readyonarrival.viewmodel.FulfillmentSelectionVM;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so a subclass supplies the six views. This class declares no setter for viewModel.
 */
public abstract class FragmentPodSelectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout podSelectionLayout;
    @NonNull
    public final RelativeLayout podContentLayout;
    @NonNull
    public final RecyclerView podRecyclerView;
    @NonNull
    public final McDTextView tvContinuePodSelection;
    @NonNull
    public final McDTextView tvPodSelectionTitle;
    @NonNull
    public final McDTextView tvPodUnavailableMsg;
    /**
     * The only bindable variable. It is public and not final, and it stays null until something
     * assigns it.
     */
    @Bindable
    public FulfillmentSelectionVM viewModel;

    static {
        // Runs once on class load, so the join-point records exist before any inflate, bind or
        // getter method runs.
        initJoinPoints();
    }

    /**
     * This constructor has no setContainedBinding calls because none of its six parameters is a
     * binding.
     */
    public FragmentPodSelectionBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayout podSelectionLayout, final RelativeLayout podContentLayout, final RecyclerView podRecyclerView, final McDTextView tvContinuePodSelection, final McDTextView tvPodSelectionTitle, final McDTextView tvPodUnavailableMsg) {
        // The values bindingComponent, view and localFieldCount are handed to ViewDataBinding untouched. Here localFieldCount is the count of
        // observed fields.
        super(bindingComponent, view, localFieldCount);
        this.podSelectionLayout = podSelectionLayout;
        this.podContentLayout = podContentLayout;
        this.podRecyclerView = podRecyclerView;
        this.tvContinuePodSelection = tvContinuePodSelection;
        this.tvPodSelectionTitle = tvPodSelectionTitle;
        this.tvPodUnavailableMsg = tvPodUnavailableMsg;
    }

    // Registers the AspectJ method-execution join points of the binding's accessors
    public static void initJoinPoints() {
        // The factory records the source file name and the declaring class, and the signatures
        // built below are attributed to them.
        Factory factory = new Factory("FragmentPodSelectionBinding.java", FragmentPodSelectionBinding.class);
        // The getter record uses modifier "1" (public), with empty parameter and exception lists,
        // and returns FulfillmentSelectionVM.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getViewModel", "com.ralnotra.order.databinding.FragmentPodSelectionBinding", "", "",
                "", "com.ralnotra.readyonarrival.viewmodel.FulfillmentSelectionVM"), 60);
        // Each inflate record uses modifier "9", which is public (1) plus static (8) in
        // java.lang.reflect.Modifier bits. The four inflate overloads differ only in their
        // colon-separated parameter types and names.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentPodSelectionBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.order.databinding.FragmentPodSelectionBinding"), 66);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentPodSelectionBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.order.databinding.FragmentPodSelectionBinding"), 80);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentPodSelectionBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.order.databinding.FragmentPodSelectionBinding"), 85);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentPodSelectionBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.order.databinding.FragmentPodSelectionBinding"), 99);
        // The two bind records take a View, with or without a binding component, and return this
        // binding type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FragmentPodSelectionBinding",
                "android.view.View", "view", "", "com.ralnotra.order.databinding.FragmentPodSelectionBinding"), 103);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FragmentPodSelectionBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.order.databinding.FragmentPodSelectionBinding"), 115);
    }

}
