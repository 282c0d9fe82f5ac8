/*
 * Holds typed references to the views of the layout used with OrderPDPMealFragment, plus three
 * bindable variables: a view model, a cart product and the owning fragment. The constructor
 * receives the already-found views and stores each one in a public final field. Five of those
 * fields are bindings of included layouts, and the constructor attaches them as children of this
 * binding. Storing the three variables is left to a subclass through abstract setters. Loading the
 * class runs a static block that builds AspectJ static join-point records for the getters and for
 * the static inflate and bind methods.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcduikit.widget.FavouritesButton;
import com.ralnotra.mcduikit.widget.McDExpandableListView;
import com.ralnotra.mcduikit.widget.McDStickyScrollView;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel;

import org.aspectj.runtime.reflect.Factory;

public abstract class FragmentOrderPdpmealBinding extends ViewDataBinding {
    /**
     * Bindable and not final, so it is null until a subclass setter stores a value. Its setter is
     * named setPdpMealViewModel rather than setViewModel, and the join-point getter is
     * getPdpMealViewModel.
     */
    @Bindable
    public OrderPDPMealViewModel viewModel;
    /**
     * The Barrier and Guideline fields show no content of their own; they only give position
     * references to sibling views inside their ConstraintLayout parents.
     */
    @NonNull
    public final Barrier bottleFeeBarrier;
    @NonNull
    public final McDTextView bottleFee;
    @NonNull
    public final Barrier topBarrier;
    @NonNull
    public final Barrier bottomBarrier;
    /**
     * This field holds the binding of an included layout rather than a View, so its own views are
     * reached through it.
     */
    @NonNull
    public final OrderPdpMealEditBottomLayoutBinding editBottomLayout;
    @NonNull
    public final OrderPdpMealBottomLayoutBinding bottomLayout;
    @NonNull
    public final McDTextView changeMeal;
    @NonNull
    public final PdpMealChoiceBottomLayoutBinding choiceBottomLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final McDTextView choiceSubheaderName;
    @NonNull
    public final McDTextView choiceTitle;
    @NonNull
    public final McDTextView choiceViewAllLink;
    @NonNull
    public final McDExpandableListView expandableList;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final Barrier priceBarrier;
    @NonNull
    public final McDTextView customProductOutage;
    @NonNull
    public final RecyclerView choiceRecyclerView;
    @NonNull
    public final McDTextView dimensionTitle;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final LinearLayout dimensionLayout;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final LinearLayout extrasLayout;
    @NonNull
    public final LinearLayout sidesLayout;
    /**
     * This field also holds an included layout's binding rather than a plain view, and the
     * constructor attaches it as a child binding.
     */
    @NonNull
    public final PdpEvmSkeletonBinding evmSkeleton;
    @NonNull
    public final FavouritesButton favouriteButton;
    @NonNull
    public final McDTextView frozenBeefText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final LinearLayout bottomBarLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final McDStickyScrollView stickyScrollView;
    @NonNull
    public final RecyclerView mealRecyclerView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final McDTextView orderPdpmealNutritionIngredient;
    @NonNull
    public final Barrier ingredientBarrier;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final McDTextView productDetailss;
    @NonNull
    public final ImageView collapseIcon;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final McDTextView productName;
    /**
     * The quantity selector is an included layout's binding too, and it is the last of the five
     * child bindings that the constructor attaches.
     */
    @NonNull
    public final OrderPdpMealQuantitySelectorLayoutBinding quantitySelector;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ConstraintLayout mealLayout;
    @NonNull
    public final Barrier mealBarrier;
    @NonNull
    public final McDTextView wotdTitle;
    @Bindable
    public CartProduct cartProduct;
    /**
     * Holds a reference to a fragment rather than plain data. It starts as null, and
     * setRootMealFragment replaces or clears it.
     */
    @Bindable
    public OrderPDPMealFragment rootMealFragment;

    static {
        // Static initialisers run once when the class loads, so the join-point records exist
        // before any instance or static inflate or bind method is used.
        initJoinPoints();
    }

    /**
     * The parameters follow the order of the field declarations, and each one is stored in the
     * field of the same name.
     */
    public FragmentOrderPdpmealBinding(final Object bindingComponent, final View view, final int localFieldCount, final Barrier bottleFeeBarrier, final McDTextView bottleFee, final Barrier topBarrier, final Barrier bottomBarrier, final OrderPdpMealEditBottomLayoutBinding editBottomLayout, final OrderPdpMealBottomLayoutBinding bottomLayout, final McDTextView changeMeal, final PdpMealChoiceBottomLayoutBinding choiceBottomLayout, final ConstraintLayout contentLayout, final LottieAnimationView lottieAnimation, final McDTextView choiceSubheaderName, final McDTextView choiceTitle, final McDTextView choiceViewAllLink, final McDExpandableListView expandableList, final ConstraintLayout detailsLayout, final Barrier priceBarrier, final McDTextView customProductOutage, final RecyclerView choiceRecyclerView, final McDTextView dimensionTitle, final ConstraintLayout footerLayout, final LinearLayout dimensionLayout, final LinearLayout optionsLayout, final LinearLayout extrasLayout, final LinearLayout sidesLayout, final PdpEvmSkeletonBinding evmSkeleton, final FavouritesButton favouriteButton, final McDTextView frozenBeefText, final Guideline guideline, final ImageView productImage, final LinearLayout bottomBarLayout, final ConstraintLayout headerLayout, final McDStickyScrollView stickyScrollView, final RecyclerView mealRecyclerView, final View dividerView, final McDTextView orderPdpmealNutritionIngredient, final Barrier ingredientBarrier, final LinearLayout buttonsLayout, final McDTextView productDetailss, final ImageView collapseIcon, final ConstraintLayout contentContainer, final McDTextView productName, final OrderPdpMealQuantitySelectorLayoutBinding quantitySelector, final LinearLayout priceLayout, final ShimmerFrameLayout shimmerLayout, final View overlayView, final ConstraintLayout mealLayout, final Barrier mealBarrier, final McDTextView wotdTitle) {
        // Java requires the superclass constructor to run before any field assignment.
        // ViewDataBinding keeps the binding component and root view, and sizes its observed-field
        // tracking from localFieldCount.
        super(bindingComponent, view, localFieldCount);
        this.bottleFeeBarrier = bottleFeeBarrier;
        this.bottleFee = bottleFee;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.editBottomLayout = editBottomLayout;
        // Registers the included binding as contained by this one, so rebind requests from the
        // child route through this parent. Only the five included bindings get this call
        // (editBottomLayout, bottomLayout, choiceBottomLayout, evmSkeleton and quantitySelector);
        // plain views do not.
        this.setContainedBinding(editBottomLayout);
        this.bottomLayout = bottomLayout;
        this.setContainedBinding(bottomLayout);
        this.changeMeal = changeMeal;
        this.choiceBottomLayout = choiceBottomLayout;
        this.setContainedBinding(choiceBottomLayout);
        this.contentLayout = contentLayout;
        this.lottieAnimation = lottieAnimation;
        this.choiceSubheaderName = choiceSubheaderName;
        this.choiceTitle = choiceTitle;
        this.choiceViewAllLink = choiceViewAllLink;
        this.expandableList = expandableList;
        this.detailsLayout = detailsLayout;
        this.priceBarrier = priceBarrier;
        this.customProductOutage = customProductOutage;
        this.choiceRecyclerView = choiceRecyclerView;
        this.dimensionTitle = dimensionTitle;
        this.footerLayout = footerLayout;
        this.dimensionLayout = dimensionLayout;
        this.optionsLayout = optionsLayout;
        this.extrasLayout = extrasLayout;
        this.sidesLayout = sidesLayout;
        this.evmSkeleton = evmSkeleton;
        this.setContainedBinding(evmSkeleton);
        this.favouriteButton = favouriteButton;
        this.frozenBeefText = frozenBeefText;
        this.guideline = guideline;
        this.productImage = productImage;
        this.bottomBarLayout = bottomBarLayout;
        this.headerLayout = headerLayout;
        this.stickyScrollView = stickyScrollView;
        this.mealRecyclerView = mealRecyclerView;
        this.dividerView = dividerView;
        this.orderPdpmealNutritionIngredient = orderPdpmealNutritionIngredient;
        this.ingredientBarrier = ingredientBarrier;
        this.buttonsLayout = buttonsLayout;
        this.productDetailss = productDetailss;
        this.collapseIcon = collapseIcon;
        this.contentContainer = contentContainer;
        this.productName = productName;
        this.quantitySelector = quantitySelector;
        this.setContainedBinding(quantitySelector);
        this.priceLayout = priceLayout;
        this.shimmerLayout = shimmerLayout;
        this.overlayView = overlayView;
        this.mealLayout = mealLayout;
        this.mealBarrier = mealBarrier;
        this.wotdTitle = wotdTitle;
    }

    // Registers the AspectJ method-execution join points of the binding's accessors
    public static void initJoinPoints() {
        // The factory records the source file name and the declaring class, and every signature
        // built below is attributed to them.
        Factory factory = new Factory("FragmentOrderPdpmealBinding.java", FragmentOrderPdpmealBinding.class);
        // makeMethodSig takes the modifiers, name, declaring type, parameter types, parameter
        // names, exceptions and return type. The modifier string uses java.lang.reflect.Modifier
        // bits, so "1" means public. Empty strings stand for no parameters and no declared
        // exceptions. The trailing integer is the source position stored in the static part.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPdpMealViewModel", "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding", "",
                "", "", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel"), 268);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCartProduct", "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding", "", "",
                "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 275);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRootMealFragment", "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding", "",
                "", "", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment"), 282);
        // Here "9" is public (1) plus static (8). The four inflate records differ only in their
        // colon-separated parameter lists, which range from inflater alone to inflater, root,
        // attachToRoot and component.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding"), 288);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding"), 302);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding"), 307);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding"), 321);
        // The two bind records take a View, with or without a binding component, and return this
        // binding type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding",
                "android.view.View", "view", "", "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding"), 325);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.order.databinding.FragmentOrderPdpmealBinding"), 337);
    }

    public abstract void setCartProduct(@Nullable final CartProduct cartProduct);

    public abstract void setRootMealFragment(@Nullable final OrderPDPMealFragment rootMealFragment);

    public abstract void setPdpMealViewModel(@Nullable final OrderPDPMealViewModel viewModel);

}
