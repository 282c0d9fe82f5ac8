/*
 * Holds typed references to the views of one fragment layout and two bindable variables, built on
 * the data binding library's ViewDataBinding. Whoever constructs it passes in every view already
 * found in the inflated hierarchy, and the constructor stores each one in a final field. The
 * static initializer runs ajc$preClinit once, when the class is initialized and before any
 * instance exists, so the AspectJ signatures are built first. Callers then read the view fields
 * directly and pass state in through the two abstract setters, which a concrete subclass
 * implements.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.plpredesign.ui.customview.CustomiseTabLayoutView;
import com.ralnotra.plpredesign.ui.customview.CustomisedPLPRecyclerView;
import com.ralnotra.plpredesign.viewmodels.PLPViewModel;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract because the two setters have no body here, so only a subclass can be instantiated.
 */
public abstract class FragmentNewPlpBinding extends ViewDataBinding {

    @Bindable
    public LinearLayoutManager layoutManager;

    /**
     * Same rules as layoutManager: it can be written by the subclass setter and may be null.
     */
    @Bindable
    public PLPViewModel orderPLPViewModel;
    @NonNull
    public final RelativeLayout filterLayout;
    @NonNull
    public final ImageView sortIcon;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Barrier and Group are ConstraintLayout helpers with no content of their own: a Barrier lines
     * up against the outer edge of several views, and a Group shows or hides its referenced views
     * together.
     */
    @NonNull
    public final Barrier tabBarrier;
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final Group stickyGroup;
    @NonNull
    public final CustomiseTabLayoutView categoryTabs;

    /**
     * A separate field from recyclerView below; each is passed in through its own constructor
     * parameter.
     */
    @NonNull
    public final CustomisedPLPRecyclerView plpRecyclerView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final View tabDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View stickyView;

    static {
        // Runs once, when the class is initialized and before the constructor can be reached, so
        // the join point setup happens a single time.
        ajc$preClinit();
    }

    // Registers the AspectJ join points for the generated accessors, inflate and bind methods
    public static void ajc$preClinit() {
        // The Factory is tied to this class and to the file name it reports in the signatures it
        // builds.
        Factory factory = new Factory("FragmentNewPlpBinding.java", FragmentNewPlpBinding.class);
        // The makeMethodSig arguments are, in order: modifiers, method name, declaring type,
        // parameter types, parameter names, exception types and return type; empty strings here
        // mean these getters take no parameters and declare no exceptions.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderPLPViewModel", "com.ralnotra.order.databinding.FragmentNewPlpBinding", "", "", "", "com.ralnotra.plpredesign.viewmodels.PLPViewModel"), 112);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayoutManager", "com.ralnotra.order.databinding.FragmentNewPlpBinding", "", "", "", "androidx.recyclerview.widget.LinearLayoutManager"), 119);
        // Parameter types and parameter names are colon-separated and must line up by position;
        // here three types pair with inflater, root and attachToRoot.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentNewPlpBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.FragmentNewPlpBinding"), 125);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentNewPlpBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.FragmentNewPlpBinding"), 139);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentNewPlpBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.FragmentNewPlpBinding"), 144);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentNewPlpBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.FragmentNewPlpBinding"), 158);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FragmentNewPlpBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.FragmentNewPlpBinding"), 162);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FragmentNewPlpBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.FragmentNewPlpBinding"), 174);
    }

    /**
     * The parameters come in a different order from the field declarations, so a caller must
     * follow this signature exactly; each final field is assigned once here and cannot be replaced
     * afterwards.
     */
    public FragmentNewPlpBinding(Object bindingComponent, View root, int localFieldCount, View backgroundView, RelativeLayout filterLayout, ImageView sortIcon, ConstraintLayout contentLayout, ConstraintLayout bottomLayout, CustomisedPLPRecyclerView plpRecyclerView, Barrier tabBarrier, View tabDivider, View bottomDivider, Group emptyGroup, View emptyView, CustomiseTabLayoutView categoryTabs, View stickyView, Group stickyGroup, Guideline guideline, RecyclerView recyclerView) {
        // Java requires the superclass call first; it passes bindingComponent, root and
        // localFieldCount through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.filterLayout = filterLayout;
        this.sortIcon = sortIcon;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.plpRecyclerView = plpRecyclerView;
        this.tabBarrier = tabBarrier;
        this.tabDivider = tabDivider;
        this.bottomDivider = bottomDivider;
        this.emptyGroup = emptyGroup;
        this.emptyView = emptyView;
        this.categoryTabs = categoryTabs;
        this.stickyView = stickyView;
        this.stickyGroup = stickyGroup;
        this.guideline = guideline;
        this.recyclerView = recyclerView;
    }

    /**
     * A subclass decides how the value is stored and what it refreshes; null is accepted.
     */
    public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

    public abstract void setOrderPLPViewModel(@Nullable PLPViewModel pLPViewModel);
}
