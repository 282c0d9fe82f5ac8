/*
 * Extends ViewDataBinding with final references to a ConstraintLayout, a plain View and an
 * McDTextView, plus two bindable variables: an Integer and a PLPViewModel. The constructor hands
 * the binding component, root view and local field count to ViewDataBinding, then stores the
 * views. Concrete subclasses supply setPosition and setPlpViewModel. The first time the class is
 * initialised, a static block registers AspectJ static join points for two getters and for the
 * inflate and bind overloads.
 */
package com.ralnotra.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.plpredesign.viewmodels.PLPViewModel;

import org.aspectj.runtime.reflect.Factory;

public abstract class PlpSubcategoryExpandedTabItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final McDTextView subCategoryTitle;

    @Bindable
    public Integer position;

    /**
     * This is also null until it is set. The two bindable variables change independently, each
     * through its own setter.
     */
    @Bindable
    public PLPViewModel plpViewModel;

    public PlpSubcategoryExpandedTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   ConstraintLayout rootLayout, View dividerView, McDTextView subCategoryTitle) {
        // ViewDataBinding has to be built first, because it sizes its observer tracking from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.subCategoryTitle = subCategoryTitle;
    }

    static {
        // Runs once, when the class is initialised and before any instance exists.
        initJoinPoints();
    }

    // Registers the AspectJ join point signatures of this binding's methods.
    public static void initJoinPoints() {
        Factory factory = new Factory("PlpSubcategoryExpandedTabItemBinding.java", PlpSubcategoryExpandedTabItemBinding.class);

        // "1" is the public modifier bit. The empty parameter-type, name and exception strings
        // give a no-argument getter returning Integer, and the final int is the source position
        // stored with the join point.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPosition", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding", "", "", "", "java.lang.Integer"), 49);

        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPlpViewModel", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding", "", "", "", "com.ralnotra.plpredesign.viewmodels.PLPViewModel"), 56);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding"), 62);

        // In this four-parameter overload the colon lists line up by position, so java.lang.Object
        // pairs with component. "9" is public (1) plus static (8).
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding"), 76);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding"), 81);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding"), 95);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding"), 99);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding"), 112);
    }

    public abstract void setPosition(@Nullable Integer position);

    /**
     * The view model is set separately from position, so the two may be set in either order.
     */
    public abstract void setPlpViewModel(@Nullable PLPViewModel plpViewModel);

}
