/*
 * Holds a two-button bottom bar, two McDTextViews stored in final fields, plus @Bindable slots for
 * an OrderPDPViewModel and an OrderPDPFragment. Each slot is changed through an abstract,
 * null-accepting setter. The constructor hands the root, component and field count to
 * ViewDataBinding before storing the buttons. A static initializer builds an AspectJ factory and
 * declares join points for the two getters and the inflate and bind overloads.
 */
package com.ralnotra.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract; a subclass supplies the setter bodies and the two button views.
 */
public abstract class OrderPdpEditBottomLayoutBinding extends ViewDataBinding {

    @NonNull
    public final McDTextView removeOrder;

    @NonNull
    public final McDTextView saveChanges;

    /**
     * Public and non-final, so it stays null until assigned; writing it directly bypasses
     * setRootPdpViewModel.
     */
    @Bindable
    public OrderPDPViewModel mRootPdpViewModel;

    /**
     * Keeps the fragment reachable for as long as this field refers to it.
     */
    @Bindable
    public OrderPDPFragment mRootFragment;

    static {
        // Runs during class initialization, so the join points are declared before any binding of
        // this type is created.
        initJoinPoints();
    }

    public OrderPdpEditBottomLayoutBinding(Object bindingComponent, View root, int localFieldCount, McDTextView removeOrder, McDTextView saveChanges) {
        // The super call has to come first; ViewDataBinding keeps the root and sizes local field
        // tracking from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        // Assigned without null checks, so the @NonNull contract rests on whoever calls this
        // constructor.
        this.removeOrder = removeOrder;
        this.saveChanges = saveChanges;
    }

    // Registers the AspectJ join points of this class's accessor and factory methods.
    public static void initJoinPoints() {
        Factory factory = new Factory("OrderPdpEditBottomLayoutBinding.java", OrderPdpEditBottomLayoutBinding.class);
        // Modifier "1" is a public instance getter; with no parameters listed, it takes no
        // arguments and returns the view model.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRootPdpViewModel", "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding",
                "", "", "", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel"), 43);
        // The fragment getter uses the same layout, returning OrderPDPFragment.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRootFragment", "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding", "",
                "", "", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment"), 50);
        // Public static inflate signature ("9" = 0x1 | 0x8), with three types matched to three
        // names.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding"), 56);
        // The four-argument form adds the Object component to both lists.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding"), 70);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding"), 75);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding"), 89);
        // The bind overloads take a View, and optionally a component Object, and return this
        // binding type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding",
                "android.view.View", "view", "", "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding"), 93);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding"), 106);
    }

    /**
     * Accepts null, so implementations must handle the view model being cleared.
     */
    public abstract void setRootPdpViewModel(@Nullable OrderPDPViewModel rootPdpViewModel);

    public abstract void setRootFragment(@Nullable OrderPDPFragment rootFragment);
}
