/*
 * Exposes the views of a shimmer placeholder layout for a points module: six guidelines, a
 * ConstraintLayout container and eight ShimmerFrameLayout blocks, plus one bindable boolean that
 * layout expressions can read. The constructor takes every view by position and hands component,
 * root and field count to ViewDataBinding. Class initialization builds AspectJ descriptors for the
 * boolean's getter and for the inflate and bind signatures. PointsContainerCardBinding holds an
 * instance of this type as its included skeleton.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so only a subclass can be constructed; the views are final and fixed once the
 * constructor returns.
 */
public abstract class PointModuleSkeletonBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineFifth;

    @NonNull
    public final Guideline guidelineFirst;

    @NonNull
    public final Guideline guidelineFourth;

    @NonNull
    public final Guideline guidelineSecond;

    @NonNull
    public final Guideline guidelineSixth;

    @NonNull
    public final Guideline guidelineThird;

    @Bindable
    public boolean mIsShowSubtitle;

    @NonNull
    public final ConstraintLayout skeletonContainer;

    /**
     * Each ShimmerFrameLayout animates a moving highlight across its child views, which gives the
     * placeholder its loading look.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerButton;

    @NonNull
    public final ShimmerFrameLayout shimmerCard;

    @NonNull
    public final ShimmerFrameLayout shimmerExtra;

    @NonNull
    public final ShimmerFrameLayout shimmerFooter;

    @NonNull
    public final ShimmerFrameLayout shimmerIcon;

    @NonNull
    public final ShimmerFrameLayout shimmerPoints;

    @NonNull
    public final ShimmerFrameLayout shimmerSubtitle;

    @NonNull
    public final ShimmerFrameLayout shimmerTitle;

    static {
        preClinit();
    }

    /**
     * The fifteen arguments after the first three map by position: six Guidelines to first through
     * sixth, the ConstraintLayout to skeletonContainer, then eight shimmer layouts in the order
     * title, subtitle, points, button, card, icon, footer, extra. All eight shimmer arguments
     * share one type, so a wrong order compiles and puts the wrong view behind a field.
     */
    public PointModuleSkeletonBinding(Object component, View view, int localFieldCount, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, ConstraintLayout constraintLayout, ShimmerFrameLayout shimmerFrameLayout, ShimmerFrameLayout shimmerFrameLayout2, ShimmerFrameLayout shimmerFrameLayout3, ShimmerFrameLayout shimmerFrameLayout4, ShimmerFrameLayout shimmerFrameLayout5, ShimmerFrameLayout shimmerFrameLayout6, ShimmerFrameLayout shimmerFrameLayout7, ShimmerFrameLayout shimmerFrameLayout8) {
        super(component, view, localFieldCount);
        this.guidelineFirst = guideline;
        this.guidelineSecond = guideline2;
        this.guidelineThird = guideline3;
        this.guidelineFourth = guideline4;
        this.guidelineFifth = guideline5;
        this.guidelineSixth = guideline6;
        this.skeletonContainer = constraintLayout;
        this.shimmerTitle = shimmerFrameLayout;
        this.shimmerSubtitle = shimmerFrameLayout2;
        this.shimmerPoints = shimmerFrameLayout3;
        this.shimmerButton = shimmerFrameLayout4;
        this.shimmerCard = shimmerFrameLayout5;
        this.shimmerIcon = shimmerFrameLayout6;
        this.shimmerFooter = shimmerFrameLayout7;
        this.shimmerExtra = shimmerFrameLayout8;
    }

    // Builds the AspectJ join-point parts for the getter and inflate/bind methods; the results are not kept.
    public static void preClinit() {
        Factory factory = new Factory("PointModuleSkeletonBinding.java", PointModuleSkeletonBinding.class);
        // Modifier "1" is public without static, so this entry describes a no-argument instance
        // getter returning boolean, unlike the "9" (public static) inflate and bind entries below.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsShowSubtitle", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding", "", "", "", "boolean"), 97);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding"), 103);
        // The overloads differ only in their parameter lists: this one adds an Object component
        // after the root and attach flag, and the next two drop the parent and flag.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding"), 117);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding"), 122);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding"), 136);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding"), 140);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding"), 152);
    }
}
