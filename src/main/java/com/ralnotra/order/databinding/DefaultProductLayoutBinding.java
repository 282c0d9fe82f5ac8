/*
 * Holds direct references to the views of the default product layout, plus two bindable inputs: a
 * PDP view model and a cart product. All view fields are final and come from constructor
 * arguments, after the binding component, root view and local field count are passed to
 * ViewDataBinding. The setters are abstract, so a concrete subclass both creates instances and
 * decides how new inputs reach the views. The static block runs initJoinPoints once, when the
 * class is loaded, and it builds AspectJ static join point parts for eight method signatures from
 * one Factory.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcduikit.widget.FavouritesButton;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel;

import org.aspectj.runtime.reflect.Factory;

public abstract class DefaultProductLayoutBinding extends ViewDataBinding {

    // region Instance Variables
    @NonNull
    public final Barrier defaultProductBarrier;

    /**
     * Many constructor arguments share the McDTextView or Barrier type, so the argument order
     * alone maps each field to its view; a swap still compiles.
     */
    @NonNull
    public final McDTextView bottleFee;

    @NonNull
    public final McDTextView defaultProductOutage;

    @NonNull
    public final LinearLayout disclaimerContainer;

    @NonNull
    public final FavouritesButton favouritesButton;

    @NonNull
    public final McDTextView frozenBeefText;

    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * One of three Barrier fields, along with defaultProductBarrier and secondBarrier; each is
     * matched only by its position in the constructor call.
     */
    @NonNull
    public final Barrier nameBarrier;

    @NonNull
    public final McDTextView productDetails;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final McDTextView productName;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final View separatorView;

    @NonNull
    public final Barrier secondBarrier;

    @NonNull
    public final McDTextView wotdTitle;

    @Bindable
    public OrderPDPViewModel pdpViewModel;

    @Bindable
    public CartProduct cartProduct;
    // endregion

    static {
        // Runs once at class initialization, before the first constructor call; if Factory throws,
        // class loading fails with ExceptionInInitializerError.
        initJoinPoints();
    }


    // region Constructor
    public DefaultProductLayoutBinding(Object bindingComponent, View root, int localFieldCount, Barrier defaultProductBarrier, McDTextView bottleFee, McDTextView defaultProductOutage, LinearLayout disclaimerContainer, FavouritesButton favouritesButton, McDTextView frozenBeefText, ConstraintLayout constraintRoot, Barrier nameBarrier, McDTextView productDetails, ImageView productImage, McDTextView productName, ShimmerFrameLayout shimmerLayout, View separatorView, Barrier secondBarrier, McDTextView wotdTitle) {
        // Java requires this call first; the base class keeps the binding component and root view
        // and uses the local field count for its observable-field tracking.
        super(bindingComponent, root, localFieldCount);
        // Views are stored exactly as passed, with no null checks, so the @NonNull contract
        // depends on the caller.
        this.defaultProductBarrier = defaultProductBarrier;
        this.bottleFee = bottleFee;
        this.defaultProductOutage = defaultProductOutage;
        this.disclaimerContainer = disclaimerContainer;
        this.favouritesButton = favouritesButton;
        this.frozenBeefText = frozenBeefText;
        this.constraintRoot = constraintRoot;
        this.nameBarrier = nameBarrier;
        this.productDetails = productDetails;
        this.productImage = productImage;
        this.productName = productName;
        this.shimmerLayout = shimmerLayout;
        this.separatorView = separatorView;
        this.secondBarrier = secondBarrier;
        this.wotdTitle = wotdTitle;
    }
    // endregion


    // region Setters
    public abstract void setPdpViewModel(@Nullable OrderPDPViewModel pdpViewModel);

    public abstract void setCartProduct(@Nullable CartProduct cartProduct);
    // endregion


    // region Join Points
    // Builds the AspectJ join point static parts for this class; the results are not kept.
    public static void initJoinPoints() {
        // This Factory is labeled with this file name and class, and every signature it builds
        // carries that label.
        Factory factory = new Factory("DefaultProductLayoutBinding.java", DefaultProductLayoutBinding.class);
        // Each call pairs method-execution with a signature string set: modifier text, method
        // name, declaring type, parameter types, parameter names, exception types, and return
        // type.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPdpViewModel", "com.ralnotra.order.databinding.DefaultProductLayoutBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel"), 106);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartProduct", "com.ralnotra.order.databinding.DefaultProductLayoutBinding", "", "", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 113);
        // The inflate overloads differ only in their colon-joined parameter lists; here
        // LayoutInflater:ViewGroup:boolean, and on the next line the same list with Object added.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.DefaultProductLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.DefaultProductLayoutBinding"), 119);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.DefaultProductLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.DefaultProductLayoutBinding"), 133);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.DefaultProductLayoutBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.DefaultProductLayoutBinding"), 138);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.DefaultProductLayoutBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.DefaultProductLayoutBinding"), 152);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.DefaultProductLayoutBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.DefaultProductLayoutBinding"), 156);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.DefaultProductLayoutBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.DefaultProductLayoutBinding"), 168);
    }
    // endregion

}
