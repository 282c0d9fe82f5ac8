/*
 * Abstract data-binding class for a shimmer placeholder layout made of eight nested small-grid
 * bindings and several ShimmerFrameLayout sections. The constructor receives every view and child
 * binding by position and stores each in a public final field. It also registers each of the eight
 * grids as a contained binding, so they take part in this binding's update passes. The bindable
 * mPdpViewModel field is the slot for the view model, while setRootPdpViewModel is left for a
 * concrete subclass to implement. Loading the class runs initJoinPoints once, which builds AspectJ
 * static join-point descriptors for the getter, inflate and bind signatures.
 */
package com.ralnotra.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel;

import org.aspectj.runtime.reflect.Factory;

public abstract class SkeletonOrderPdpChoiceCustomizationBinding extends ViewDataBinding {
    @NonNull
    public final SkeletonOrderPdpSmallGridBinding eighthGrid;
    @NonNull
    public final SkeletonOrderPdpSmallGridBinding fifthGrid;
    @NonNull
    public final SkeletonOrderPdpSmallGridBinding firstGrid;
    @NonNull
    public final SkeletonOrderPdpSmallGridBinding fourthGrid;
    @NonNull
    public final ShimmerFrameLayout loadingLayout;

    /**
     * Unlike the view references this field is not final, so it can change after construction; the
     * constructor never assigns it, so it stays null until something sets it.
     */
    @Bindable
    public OrderPDPViewModel mPdpViewModel;
    @NonNull
    public final View second;
    @NonNull
    public final SkeletonOrderPdpSmallGridBinding secondGrid;
    @NonNull
    public final SkeletonOrderPdpSmallGridBinding seventhGrid;
    @NonNull
    public final ShimmerFrameLayout shimmerOptions;
    @NonNull
    public final ShimmerFrameLayout shimmerSizes;
    @NonNull
    public final ShimmerFrameLayout shimmerTitle;
    @NonNull
    public final ShimmerFrameLayout shimmerToppings;
    @NonNull
    public final SkeletonOrderPdpSmallGridBinding sixthGrid;
    @NonNull
    public final SkeletonOrderPdpSmallGridBinding thirdGrid;

    /**
     * Every argument is positional and many share a type, so swapping two grids or two
     * ShimmerFrameLayouts still compiles but wires the wrong view to a field. The expected order
     * is grids first to eighth, then loadingLayout, second, title, sizes, options, toppings, which
     * differs from the field declaration order.
     */
    public SkeletonOrderPdpChoiceCustomizationBinding(Object bindingComponent, View view, int localFieldCount, SkeletonOrderPdpSmallGridBinding skeletonOrderPdpSmallGridBinding, SkeletonOrderPdpSmallGridBinding skeletonOrderPdpSmallGridBinding2, SkeletonOrderPdpSmallGridBinding skeletonOrderPdpSmallGridBinding3, SkeletonOrderPdpSmallGridBinding skeletonOrderPdpSmallGridBinding4, SkeletonOrderPdpSmallGridBinding skeletonOrderPdpSmallGridBinding5, SkeletonOrderPdpSmallGridBinding skeletonOrderPdpSmallGridBinding6, SkeletonOrderPdpSmallGridBinding skeletonOrderPdpSmallGridBinding7, SkeletonOrderPdpSmallGridBinding skeletonOrderPdpSmallGridBinding8, ShimmerFrameLayout shimmerFrameLayout, View view2, ShimmerFrameLayout shimmerFrameLayout2, ShimmerFrameLayout shimmerFrameLayout3, ShimmerFrameLayout shimmerFrameLayout4, ShimmerFrameLayout shimmerFrameLayout5) {
        // The ViewDataBinding base must be built before any field is set; localFieldCount tells it
        // how many observable fields this binding tracks.
        super(bindingComponent, view, localFieldCount);
        this.firstGrid = skeletonOrderPdpSmallGridBinding;
        // setContainedBinding links the child grid to this parent, so executing pending bindings
        // here also runs the child's; without it that grid would have to be updated on its own.
        setContainedBinding(skeletonOrderPdpSmallGridBinding);
        this.secondGrid = skeletonOrderPdpSmallGridBinding2;
        setContainedBinding(skeletonOrderPdpSmallGridBinding2);
        this.thirdGrid = skeletonOrderPdpSmallGridBinding3;
        setContainedBinding(skeletonOrderPdpSmallGridBinding3);
        this.fourthGrid = skeletonOrderPdpSmallGridBinding4;
        setContainedBinding(skeletonOrderPdpSmallGridBinding4);
        this.fifthGrid = skeletonOrderPdpSmallGridBinding5;
        setContainedBinding(skeletonOrderPdpSmallGridBinding5);
        this.sixthGrid = skeletonOrderPdpSmallGridBinding6;
        setContainedBinding(skeletonOrderPdpSmallGridBinding6);
        this.seventhGrid = skeletonOrderPdpSmallGridBinding7;
        setContainedBinding(skeletonOrderPdpSmallGridBinding7);
        this.eighthGrid = skeletonOrderPdpSmallGridBinding8;
        setContainedBinding(skeletonOrderPdpSmallGridBinding8);
        // The remaining arguments are plain views rather than bindings, so they need no
        // setContainedBinding call.
        this.loadingLayout = shimmerFrameLayout;
        this.second = view2;
        this.shimmerTitle = shimmerFrameLayout2;
        this.shimmerSizes = shimmerFrameLayout3;
        this.shimmerOptions = shimmerFrameLayout4;
        this.shimmerToppings = shimmerFrameLayout5;
    }

    public abstract void setRootPdpViewModel(@Nullable OrderPDPViewModel orderPDPViewModel);

    static {
        // Runs once when the class is first loaded, before any instance is created.
        initJoinPoints();
    }

    // Registers the AspectJ static join points for this binding's methods.
    public static void initJoinPoints() {
        Factory factory = new Factory("SkeletonOrderPdpChoiceCustomizationBinding.java", SkeletonOrderPdpChoiceCustomizationBinding.class);
        // Each makeMethodSig call lists modifiers, method name, declaring type, colon-separated
        // parameter types, matching parameter names, exception types (empty here) and return type.
        // makeSJP then pairs that signature with the method-execution kind and a number.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootPdpViewModel", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel"), 105);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBinding"), 111);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBinding"), 125);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBinding"), 131);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBinding"), 145);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBinding"), 149);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBinding"), 162);
    }
}
