/*
 * Declares the data-binding holder for a carousel loading skeleton: two shimmer layouts separated
 * by a divider view, positioned against ten guidelines inside a root constraint layout. It has no
 * bindable variables or setters, so the binding only carries view references. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and then stores
 * fourteen views. The static block registers join points for the static inflate and bind
 * signatures when the class is initialized.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.aspectj.runtime.reflect.Factory;

public abstract class CarouselRewardSkeletonBinding extends ViewDataBinding {

    static {
        // Runs once at class initialization, when no instance exists yet.
        registerJoinPoints();
    }

    // Registers the AspectJ method-execution join points of this binding.
    public static void registerJoinPoints() {
        Factory factory;
        factory = new Factory("CarouselRewardSkeletonBinding.java", CarouselRewardSkeletonBinding.class);
        // Only public static signatures appear here (modifier "9", public 1 plus static 8). There
        // are four inflate overloads and two bind overloads, with and without a trailing Object
        // component parameter.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBinding"), 88);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBinding"), 102);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBinding"), 107);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBinding"), 121);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBinding"), 125);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBinding"), 137);
    }

    /**
     * The guideline fields are declared in string order, so guideline10 sits between guideline1
     * and guideline2. The constructor, in contrast, takes them in numeric order from 1 to 10.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final Guideline guideline7;
    @NonNull
    public final Guideline guideline8;
    @NonNull
    public final Guideline guideline9;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View skeletonDivider;
    @NonNull
    public final ShimmerFrameLayout shimmerPrimary;
    @NonNull
    public final ShimmerFrameLayout shimmerSecondary;

    /**
     * Ten Guideline arguments in a row means swapping any two of them compiles and silently
     * mismatches fields. Call sites must pass guideline1 through guideline10 in numeric order,
     * then rootLayout, shimmerPrimary, skeletonDivider and shimmerSecondary.
     */
    public CarouselRewardSkeletonBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8, Guideline guideline9, Guideline guideline10, ConstraintLayout rootLayout, ShimmerFrameLayout shimmerPrimary, View skeletonDivider, ShimmerFrameLayout shimmerSecondary) {
        super(bindingComponent, root, localFieldCount);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.guideline10 = guideline10;
        this.rootLayout = rootLayout;
        this.shimmerPrimary = shimmerPrimary;
        this.skeletonDivider = skeletonDivider;
        this.shimmerSecondary = shimmerSecondary;
    }

}
