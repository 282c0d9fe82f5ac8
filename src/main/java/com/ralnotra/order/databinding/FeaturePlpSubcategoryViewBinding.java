/*
 * Holds typed references to the views of one product-list subcategory row and declares four
 * bindable variables: a shimmer placeholder view, a position, an outage flag and a PLPViewModel.
 * Callers read the final view fields directly and pass values in through the abstract setters. A
 * concrete subclass supplies the setter bodies along with the binding logic that ViewDataBinding
 * leaves abstract. Before any constructor or static method runs, class initialization calls
 * initJoinPoints. That call records AspectJ method-execution join points for the variable getters
 * and for the static inflate and bind entry points.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.plpredesign.viewmodels.PLPViewModel;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract: it fixes the view fields and the setter contract, while instances always come from a
 * concrete subclass.
 */
public abstract class FeaturePlpSubcategoryViewBinding extends ViewDataBinding {
    @NonNull
    public final McDTextView caloriePriceInfo;
    @NonNull
    public final McDTextView customLabel;
    @NonNull
    public final McDTextView customizationDetail;
    @NonNull
    public final McDTextView depositInfo;
    @NonNull
    public final View backgroundView;
    /**
     * A ConstraintLayout helper rather than visible content; it lines up against the farthest edge
     * of the views it references.
     */
    @NonNull
    public final Barrier priceBarrier;
    @NonNull
    public final McDTextView mcdOutageErrorText;
    @NonNull
    public final McDTextView mealLabel;
    @NonNull
    public final McDTextView mealPrice;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final McDTextView productOutageLabel;
    @NonNull
    public final McDTextView productTitle;
    /**
     * The Shimmer library container, which animates a loading shine across its child views.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final View shimmerDivider;
    @NonNull
    public final McDTextView tvFeatured;

    @Bindable
    public View shimmerImageView;
    /**
     * Boxed Integer and Boolean let position and isProductOutage be null; unboxing either while it
     * is null throws NullPointerException.
     */
    @Bindable
    public Integer position;
    @Bindable
    public Boolean isProductOutage;
    @Bindable
    public PLPViewModel plpViewModel;

    /**
     * Parameters after the first three arrive in field declaration order and are stored
     * one-to-one; several share the McDTextView type, so swapping two arguments still compiles but
     * wires up the wrong views.
     */
    public FeaturePlpSubcategoryViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, McDTextView caloriePriceInfo, McDTextView customLabel,
            McDTextView customizationDetail, McDTextView depositInfo, View backgroundView,
            Barrier priceBarrier, McDTextView mcdOutageErrorText, McDTextView mealLabel,
            McDTextView mealPrice, ImageView leftImage, ImageView rightImage,
            ConstraintLayout contentLayout, ConstraintLayout containerLayout, McDTextView productOutageLabel,
            McDTextView productTitle, ShimmerFrameLayout shimmerFrameLayout, View shimmerDivider,
            McDTextView tvFeatured) {
        // Must come first in Java; ViewDataBinding keeps the binding component and root view, and
        // _localFieldCount tells it how many observable values this layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.caloriePriceInfo = caloriePriceInfo;
        this.customLabel = customLabel;
        this.customizationDetail = customizationDetail;
        this.depositInfo = depositInfo;
        this.backgroundView = backgroundView;
        this.priceBarrier = priceBarrier;
        this.mcdOutageErrorText = mcdOutageErrorText;
        this.mealLabel = mealLabel;
        this.mealPrice = mealPrice;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.productOutageLabel = productOutageLabel;
        this.productTitle = productTitle;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.shimmerDivider = shimmerDivider;
        this.tvFeatured = tvFeatured;
    }

    public abstract void setShimmerImageView(@Nullable android.view.View shimmerImageView);
    public abstract void setPosition(@Nullable java.lang.Integer position);
    public abstract void setIsProductOutage(@Nullable java.lang.Boolean isProductOutage);
    public abstract void setPlpViewModel(@Nullable com.ralnotra.plpredesign.viewmodels.PLPViewModel plpViewModel);

    static {
        // Runs once per class load, so the join point metadata exists before any instance is
        // built.
        initJoinPoints();
    }

    // Registers AspectJ join point metadata for this binding's methods.
    public static void initJoinPoints() {
        // Each makeMethodSig call below takes, in order, the modifiers, method name, declaring
        // type, colon-separated parameter types, matching parameter names, declared exceptions and
        // return type.
        Factory factory = new Factory("FeaturePlpSubcategoryViewBinding.java", FeaturePlpSubcategoryViewBinding.class);
        // Four no-argument getters, one per bindable variable, each returning that variable's
        // declared type.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPosition", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding", "", "", "", "java.lang.Integer"), 124);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getShimmerImageView", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding", "", "", "", "android.view.View"), 131);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsProductOutage", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding", "", "", "", "java.lang.Boolean"), 138);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPlpViewModel", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding", "", "", "", "com.ralnotra.plpredesign.viewmodels.PLPViewModel"), 145);
        // Four inflate overloads follow, differing in whether a parent ViewGroup with attachToRoot
        // and a binding component Object are passed; the last two entries are bind overloads that
        // take a View with or without a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding"), 151);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding"), 165);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding"), 170);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding"), 184);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding"), 188);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding"), 201);

    }

}
