/*
 * Declares the data-binding holder for a carousel header row, which holds an icon, a title text
 * view and a view-all text view. It adds two bindable variables, a title string and a visibility
 * flag, and leaves how those values reach the views to a concrete subclass through abstract
 * setters. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores the six view references. The static block registers join points as
 * soon as the class is initialized.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class CarouselHeaderContentBinding extends ViewDataBinding {

    static {
        // Executes during class initialization, ahead of the first constructor call or static
        // inflate or bind call.
        registerJoinPoints();
    }

    // Registers the AspectJ method-execution join points of this binding.
    public static void registerJoinPoints() {
        Factory factory;
        factory = new Factory("CarouselHeaderContentBinding.java", CarouselHeaderContentBinding.class);
        // The Factory layout matches the other bindings: hexadecimal modifier "1" is public and
        // "9" is public static. The return type for getIsVisible is the primitive boolean,
        // matching the isVisible field.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsVisible", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding", "", "", "", "boolean"), 60);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitle", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding", "", "", "", "java.lang.String"), 67);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding"), 73);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding"), 87);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding"), 92);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding"), 106);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding"), 110);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding"), 122);
    }

    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView headerIcon;
    /**
     * Primitive, so it starts as false until setIsVisible runs, and unlike title it cannot hold
     * null.
     */
    @Bindable
    public boolean isVisible;
    @NonNull
    public final McDTextView myRewardsTitle;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    public String title;
    @NonNull
    public final McDTextView viewAll;

    /**
     * Takes a primitive boolean, so there is no null case to handle.
     */
    public abstract void setIsVisible(boolean isVisible);

    public abstract void setTitle(@Nullable String title);

    /**
     * headerIcon comes before the two guidelines, and both Guideline arguments share a type.
     * Passing guidelineEnd where guidelineStart is expected would compile and silently swap the
     * references, as would swapping the two McDTextView arguments, myRewardsTitle and viewAll.
     */
    public CarouselHeaderContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView headerIcon, Guideline guidelineStart, Guideline guidelineEnd, ConstraintLayout rootLayout, McDTextView myRewardsTitle, McDTextView viewAll) {
        super(bindingComponent, root, localFieldCount);
        this.headerIcon = headerIcon;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.rootLayout = rootLayout;
        this.myRewardsTitle = myRewardsTitle;
        this.viewAll = viewAll;
    }

}
