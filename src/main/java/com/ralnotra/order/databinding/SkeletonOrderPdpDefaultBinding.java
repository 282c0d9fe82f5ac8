/*
 * Abstract data-binding class for a single shimmer placeholder layout. It holds a Guideline, one
 * plain View and six ShimmerFrameLayout sections as public final fields filled by the constructor.
 * Unlike the choice-customization binding, it has no child bindings, so it makes no
 * setContainedBinding calls. The view model has a bindable slot, and setRootPdpViewModel is left
 * for a concrete subclass to implement. The class's static initializer builds the AspectJ
 * join-point descriptors once, at load time.
 */
package com.ralnotra.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel;

import org.aspectj.runtime.reflect.Factory;

public abstract class SkeletonOrderPdpDefaultBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;

    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    @Bindable
    public OrderPDPViewModel mPdpViewModel;
    @NonNull
    public final ShimmerFrameLayout shimmerButton;
    @NonNull
    public final ShimmerFrameLayout shimmerDescription;
    @NonNull
    public final ShimmerFrameLayout shimmerImage;
    @NonNull
    public final ShimmerFrameLayout shimmerPrice;
    @NonNull
    public final ShimmerFrameLayout shimmerTitle;
    @NonNull
    public final ShimmerFrameLayout shimmerTop;
    @NonNull
    public final View top;

    /**
     * Arguments are matched by position: guideline, shimmerTop, top, then image, title, price,
     * description and button. The six ShimmerFrameLayout parameters share one type, so a
     * misordered call compiles but binds the wrong section.
     */
    public SkeletonOrderPdpDefaultBinding(Object bindingComponent, View view, int localFieldCount, Guideline guideline, ShimmerFrameLayout shimmerFrameLayout, View view2, ShimmerFrameLayout shimmerFrameLayout2, ShimmerFrameLayout shimmerFrameLayout3, ShimmerFrameLayout shimmerFrameLayout4, ShimmerFrameLayout shimmerFrameLayout5, ShimmerFrameLayout shimmerFrameLayout6) {
        // The base class must be initialised first; localFieldCount sizes its tracking of
        // observable fields.
        super(bindingComponent, view, localFieldCount);
        this.guideline = guideline;
        this.shimmerTop = shimmerFrameLayout;
        this.top = view2;
        this.shimmerImage = shimmerFrameLayout2;
        this.shimmerTitle = shimmerFrameLayout3;
        this.shimmerPrice = shimmerFrameLayout4;
        this.shimmerDescription = shimmerFrameLayout5;
        this.shimmerButton = shimmerFrameLayout6;
    }

    public abstract void setRootPdpViewModel(@Nullable OrderPDPViewModel orderPDPViewModel);

    static {
        // Executes once per class load, so the join-point descriptors exist before any method of
        // an instance runs.
        initJoinPoints();
    }

    // Registers the AspectJ static join points for this binding's methods.
    public static void initJoinPoints() {
        Factory factory = new Factory("SkeletonOrderPdpDefaultBinding.java", SkeletonOrderPdpDefaultBinding.class);
        // Each descriptor joins the method-execution kind with a signature made of modifiers,
        // name, declaring type, parameter types and names, exceptions and return type, plus a
        // number.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootPdpViewModel", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel"), 67);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBinding"), 73);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBinding"), 87);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBinding"), 92);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBinding"), 106);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBinding"), 110);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBinding"), 123);
    }
}
