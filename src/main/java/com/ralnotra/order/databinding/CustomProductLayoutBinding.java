/*
 * Holds direct references to the views of a product layout, plus two bindable inputs: a PDP view
 * model and a cart product. The constructor receives every view already resolved and passes the
 * binding component, root view and local field count to ViewDataBinding. The class is abstract, so
 * only a concrete subclass can create instances, and that subclass decides through the two
 * abstract setters how new inputs reach the views. When the class is first loaded, its static
 * block runs initJoinPoints, which uses a single Factory to build AspectJ static join point parts
 * for eight method signatures.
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

public abstract class CustomProductLayoutBinding extends ViewDataBinding {

    // region Instance Variables
    @NonNull
    public final Barrier customProductBarrier;

    /**
     * Nine of the constructor's view arguments share the McDTextView type, so only their order in
     * the call decides which field each one lands in; swapping two of them still compiles but
     * points the fields at the wrong views.
     */
    @NonNull
    public final McDTextView bottleFee;

    @NonNull
    public final Barrier outageBarrier;

    @NonNull
    public final McDTextView customProductOutage;

    @NonNull
    public final LinearLayout disclaimerContainer;

    @NonNull
    public final FavouritesButton favouritesButton;

    @NonNull
    public final McDTextView frozenBeefText;

    @NonNull
    public final ConstraintLayout constraintRoot;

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
        // Runs once, when the JVM initializes the class, so the join point parts are built before
        // the first constructor call; an exception thrown inside Factory would surface as an
        // ExceptionInInitializerError.
        initJoinPoints();
    }


    // region Constructor
    public CustomProductLayoutBinding(Object bindingComponent, View root, int localFieldCount, Barrier customProductBarrier, McDTextView bottleFee, Barrier outageBarrier, McDTextView customProductOutage, LinearLayout disclaimerContainer, FavouritesButton favouritesButton, McDTextView frozenBeefText, ConstraintLayout constraintRoot, McDTextView productDetails, ImageView productImage, McDTextView productName, ShimmerFrameLayout shimmerLayout, View separatorView, Barrier secondBarrier, McDTextView wotdTitle) {
        // Java requires this call first; the base class keeps the binding component and root view
        // and uses the local field count for its own tracking of observable fields.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as given, with no null check here, so the @NonNull contract
        // depends on the caller.
        this.customProductBarrier = customProductBarrier;
        this.bottleFee = bottleFee;
        this.outageBarrier = outageBarrier;
        this.customProductOutage = customProductOutage;
        this.disclaimerContainer = disclaimerContainer;
        this.favouritesButton = favouritesButton;
        this.frozenBeefText = frozenBeefText;
        this.constraintRoot = constraintRoot;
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
        // The file name and class given here label every signature this Factory builds.
        Factory factory = new Factory("CustomProductLayoutBinding.java", CustomProductLayoutBinding.class);
        // Each call pairs the method-execution kind with a signature made of modifier text, method
        // name, declaring type, parameter types, parameter names and exception types as strings,
        // followed by the return type.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPdpViewModel", "com.ralnotra.order.databinding.CustomProductLayoutBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel"), 106);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartProduct", "com.ralnotra.order.databinding.CustomProductLayoutBinding", "", "", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 113);
        // Overloads with the same name differ only in their colon-joined parameter lists: here
        // LayoutInflater:ViewGroup:boolean, and on the next line the same list with Object added.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.CustomProductLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.CustomProductLayoutBinding"), 119);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.CustomProductLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.CustomProductLayoutBinding"), 133);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.CustomProductLayoutBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.CustomProductLayoutBinding"), 138);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.CustomProductLayoutBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.CustomProductLayoutBinding"), 152);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.CustomProductLayoutBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.CustomProductLayoutBinding"), 156);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.CustomProductLayoutBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.CustomProductLayoutBinding"), 168);
    }
    // endregion

}
