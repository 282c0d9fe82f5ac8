/*
 * Abstract data-binding class for one small shimmer grid cell with a Guideline, a plain View and
 * three ShimmerFrameLayout sections. The choice-customization binding holds eight instances of it
 * and registers each as a contained binding. Its own constructor only stores references, because
 * it has no nested bindings. A bindable view-model slot and the abstract setter match the other
 * skeleton bindings, and join points are built when the class loads.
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

public abstract class SkeletonOrderPdpSmallGridBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;

    /**
     * Stays null after construction because the constructor does not assign it.
     */
    @Bindable
    public OrderPDPViewModel mPdpViewModel;
    @NonNull
    public final ShimmerFrameLayout shimmerPrice;
    @NonNull
    public final ShimmerFrameLayout shimmerTitle;
    @NonNull
    public final ShimmerFrameLayout shimmerTop;
    @NonNull
    public final View top;

    /**
     * The three ShimmerFrameLayout parameters are matched by position to top, title and price. The
     * same eight-argument order must be kept by every caller, since a swap still compiles.
     */
    public SkeletonOrderPdpSmallGridBinding(Object bindingComponent, View view, int localFieldCount, Guideline guideline, ShimmerFrameLayout shimmerFrameLayout, View view2, ShimmerFrameLayout shimmerFrameLayout2, ShimmerFrameLayout shimmerFrameLayout3) {
        // Runs before the fields are set, as Java requires the super call first; localFieldCount
        // is passed through unchanged.
        super(bindingComponent, view, localFieldCount);
        this.guideline = guideline;
        this.shimmerTop = shimmerFrameLayout;
        this.top = view2;
        this.shimmerTitle = shimmerFrameLayout2;
        this.shimmerPrice = shimmerFrameLayout3;
    }

    public abstract void setRootPdpViewModel(@Nullable OrderPDPViewModel orderPDPViewModel);

    static {
        // Runs a single time at class load, so the parent binding's eight grids share the same
        // descriptors.
        initJoinPoints();
    }

    // Registers the AspectJ static join points for this binding's methods.
    public static void initJoinPoints() {
        Factory factory = new Factory("SkeletonOrderPdpSmallGridBinding.java", SkeletonOrderPdpSmallGridBinding.class);
        // Signature fields are modifiers, method name, declaring type, parameter types, parameter
        // names, exception types (empty) and return type. Parameter lists are colon-separated, and
        // the getter has none.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootPdpViewModel", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel"), 54);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding"), 60);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding"), 74);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding"), 79);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding"), 93);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding"), 97);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding"), 110);
    }
}
