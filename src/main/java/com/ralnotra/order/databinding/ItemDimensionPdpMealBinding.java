/*
 * Holds the views of one meal dimension row, handed in by a subclass constructor: text, icons, a
 * container, an error message, a divider and a shimmer loading overlay. It also keeps five
 * bindable variables for the position, the meal view model, a catalog Product, the root fragment
 * and an accessibility view. Values arrive through abstract setters that a subclass implements,
 * and each of these accepts null. A static initializer registers AspectJ join point signatures for
 * the class's getter, inflate and bind methods as the class loads.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel;

import org.aspectj.runtime.reflect.Factory;

public abstract class ItemDimensionPdpMealBinding extends ViewDataBinding {
    @NonNull
    public final McDTextView dimensionAccesibiltyLayout;

    @NonNull
    public final ImageView dimensionIcon;

    @NonNull
    public final McDTextView dimensionName;

    @NonNull
    public final McDTextView dimensionSide;

    @NonNull
    public final ImageView dimensionBadge;

    @NonNull
    public final LinearLayout dimensionContainer;

    @NonNull
    public final McDTextView errorMsg;

    @NonNull
    public final ConstraintLayout mealRootLayout;

    @NonNull
    public final ImageView dimensionArrow;

    /**
     * shimmerOverlay and dimensionDivider are typed as plain View, so only View methods such as
     * setVisibility are available on them without a cast.
     */
    @NonNull
    public final View shimmerOverlay;

    /**
     * A ShimmerFrameLayout draws an animated highlight across its child views while its shimmer is
     * running.
     */
    @NonNull
    public final ShimmerFrameLayout loadingShimmer;

    @NonNull
    public final View dimensionDivider;

    /**
     * Boxed, so null and 0 are distinct values, and unboxing null throws NullPointerException.
     */
    @Bindable
    public Integer position;

    @Bindable
    public OrderPDPMealViewModel pdpMealViewModel;

    /**
     * Holds a reference to a catalog Product, which may be null because setProduct accepts null.
     */
    @Bindable
    public Product product;

    /**
     * Storing the fragment here keeps it reachable for as long as the binding itself is reachable.
     */
    @Bindable
    public OrderPDPMealFragment rootMealFragment;

    @Bindable
    public View accesibilityView;

    /**
     * Implemented by a subclass. Each of the five setters accepts null.
     */
    public abstract void setAccesibilityView(@Nullable View view);

    public abstract void setPdpMealViewModel(@Nullable OrderPDPMealViewModel orderPDPMealViewModel);

    public abstract void setPosition(@Nullable Integer num);

    public abstract void setProduct(@Nullable Product product);

    public abstract void setRootMealFragment(@Nullable OrderPDPMealFragment orderPDPMealFragment);

    static {
        // Java runs this block when the class is initialized, before the constructor below can
        // execute, so placing it above the constructor changes nothing.
        initJoinPoints();
    }

    // Registers the AspectJ join point signatures of this binding's methods.
    public static void initJoinPoints() {
        // Registers eleven signatures: five getters, four inflate overloads and two bind
        // overloads.
        Factory factory = new Factory("ItemDimensionPdpMealBinding.java", ItemDimensionPdpMealBinding.class);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPosition", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding", "", "", "", "java.lang.Integer"), 101);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPdpMealViewModel", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel"), 108);
        // This bind overload takes a View and an Object component; the one-argument bind is
        // registered last.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding"), 184);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProduct", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding", "", "", "", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product"), 115);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootMealFragment", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment"), 122);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccesibilityView", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding", "", "", "", "android.view.View"), 129);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding"), 135);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding"), 149);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding"), 154);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding"), 168);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.ItemDimensionPdpMealBinding"), 172);
    }

    /**
     * Arguments are matched by position. Several neighbours share a type (McDTextView, ImageView
     * or plain View), so an out-of-order argument compiles yet lands in the wrong field.
     */
    public ItemDimensionPdpMealBinding(Object bindingComponent, View view, int localFieldCount, McDTextView dimensionAccesibiltyLayout, ImageView dimensionIcon, McDTextView dimensionName, McDTextView dimensionSide, ImageView dimensionBadge, LinearLayout dimensionContainer, McDTextView errorMsg, ConstraintLayout mealRootLayout, ImageView dimensionArrow, View shimmerOverlay, ShimmerFrameLayout loadingShimmer, View dimensionDivider) {
        // Hands the component, root view and localFieldCount to ViewDataBinding before the twelve
        // view fields are assigned.
        super(bindingComponent, view, localFieldCount);
        this.dimensionAccesibiltyLayout = dimensionAccesibiltyLayout;
        this.dimensionIcon = dimensionIcon;
        this.dimensionName = dimensionName;
        this.dimensionSide = dimensionSide;
        this.dimensionBadge = dimensionBadge;
        this.dimensionContainer = dimensionContainer;
        this.errorMsg = errorMsg;
        this.mealRootLayout = mealRootLayout;
        this.dimensionArrow = dimensionArrow;
        this.shimmerOverlay = shimmerOverlay;
        this.loadingShimmer = loadingShimmer;
        this.dimensionDivider = dimensionDivider;
    }
}
