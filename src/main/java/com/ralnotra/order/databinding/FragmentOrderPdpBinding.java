/*
 * Holds typed references to the views of one fragment layout, four nested bindings for included
 * layouts, and three bindable variables, built on the data binding library's ViewDataBinding. The
 * constructor receives every view and nested binding already resolved and stores each one in a
 * final field. It also registers each nested binding with this binding through
 * setContainedBinding. The static initializer runs ajc$preClinit once, when the class is
 * initialized, so the AspectJ signatures exist before any instance does. A concrete subclass
 * implements the three abstract setters, and callers pass state in through those setters and read
 * views from the fields.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcduikit.widget.McDExpandableListView;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so instances come only from a subclass that implements setCartProduct, setPdpFragment
 * and setPdpViewModel.
 */
public abstract class FragmentOrderPdpBinding extends ViewDataBinding {

    @Bindable
    public CartProduct cartProduct;

    /**
     * A ConstraintLayout Barrier has no content; it lines up against the outer edge of the views
     * it references so that other views can be placed after all of them.
     */
    @NonNull
    public final Barrier nutritionIngredientBarrier;

    /**
     * Like cartProduct, it can be written by a subclass setter and may be null.
     */
    @Bindable
    public OrderPDPFragment pdpFragment;

    @Bindable
    public OrderPDPViewModel pdpViewModel;

    @NonNull
    public final Barrier quantityBarrier;

    @NonNull
    public final Barrier taxDisclaimerBarrier;

    /**
     * This is the binding of an included layout, not a plain view; its own fields hold that
     * layout's views, and the constructor links it to this binding.
     */
    @NonNull
    public final OrderPdpEditBottomLayoutBinding editBottomLayout;
    @NonNull
    public final OrderPdpButtonLayoutBinding buttonLayout;
    /**
     * Skeleton bindings are nested bindings like editBottomLayout and are linked in the same way
     * in the constructor.
     */
    @NonNull
    public final SkeletonOrderPdpChoiceCustomizationBinding choiceCustomizationSkeleton;
    @NonNull
    public final Barrier choiceBarrier;
    @NonNull
    public final McDTextView choiceHeaderName;
    @NonNull
    public final Barrier customizationBarrier;
    @NonNull
    public final McDExpandableListView choiceExpandableList;
    @NonNull
    public final McDTextView choiceSubheaderName;
    @NonNull
    public final McDTextView customizationDetail;
    @NonNull
    public final Barrier outageBarrier;
    /**
     * A Group only toggles the visibility of the views it references; customizationDetailLayout
     * and customizationOutageContainer are Groups, not containers, whatever their names suggest.
     */
    @NonNull
    public final Group customizationDetailLayout;
    @NonNull
    public final McDTextView customizationHeader;
    @NonNull
    public final McDTextView customizationHeaderType;
    @NonNull
    public final McDTextView customizationHeaderTypeWithChoice;
    @NonNull
    public final McDTextView customizationOutageDetail;
    @NonNull
    public final Group customizationOutageContainer;
    /**
     * Typed as a text view, not a layout, despite its name.
     */
    @NonNull
    public final McDTextView customizationOutageLayout;
    @NonNull
    public final McDTextView customizeIngredients;
    @NonNull
    public final McDExpandableListView customizationExpandableList;
    @NonNull
    public final SkeletonOrderPdpDefaultBinding defaultSkeleton;
    @NonNull
    public final RecyclerView dimensionRecyclerView;
    @NonNull
    public final Barrier ingredientBarrier;
    @NonNull
    public final LinearLayout nutritionDisclaimerContainer;
    @NonNull
    public final Barrier nutritionBarrier;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Space views take up room in the layout and draw nothing.
     */
    @NonNull
    public final Space leftSpace;
    @NonNull
    public final Space rightSpace;
    @NonNull
    public final ImageView minus;
    @NonNull
    public final McDTextView nutritionIngredient;
    @NonNull
    public final ImageView plus;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout productLayoutContainer;
    @NonNull
    public final McDTextView quantity;
    @NonNull
    public final LinearLayout disclaimerLayout;
    @NonNull
    public final McDTextView showNutritionDiscalimerForProduct;
    @NonNull
    public final McDTextView showTaxDisclaimer;
    @NonNull
    public final McDTextView sugarDisclaimerTextview;
    @NonNull
    public final Barrier sugarDisclaimerBarrier;

    static {
        // Runs once, at class initialization and before any constructor call, so the signature
        // setup happens a single time.
        ajc$preClinit();
    }

    // Registers the AspectJ join points for the generated accessors, inflate and bind methods
    public static void ajc$preClinit() {
        // The Factory is tied to this class and to the file name it reports in each signature.
        Factory factory = new Factory("FragmentOrderPdpBinding.java", FragmentOrderPdpBinding.class);
        // Arguments are modifiers, name, declaring type, parameter types, parameter names,
        // exception types and return type; the empty strings show that these three getters take no
        // parameters and declare no exceptions.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPdpFragment", "com.ralnotra.order.databinding.FragmentOrderPdpBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment"), 234);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPdpViewModel", "com.ralnotra.order.databinding.FragmentOrderPdpBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel"), 241);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartProduct", "com.ralnotra.order.databinding.FragmentOrderPdpBinding", "", "", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 248);
        // Four inflate signatures cover the combinations with and without root plus attachToRoot,
        // and with and without a trailing component Object; colon-separated types pair by position
        // with the colon-separated names.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentOrderPdpBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.FragmentOrderPdpBinding"), 254);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentOrderPdpBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.FragmentOrderPdpBinding"), 268);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentOrderPdpBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.FragmentOrderPdpBinding"), 273);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentOrderPdpBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.FragmentOrderPdpBinding"), 287);
        // The two bind signatures differ only by the optional component argument.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FragmentOrderPdpBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.FragmentOrderPdpBinding"), 291);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FragmentOrderPdpBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.FragmentOrderPdpBinding"), 303);
    }

    /**
     * The parameter order differs from the field declaration order, so a caller must follow this
     * signature exactly; every final field is assigned exactly once here.
     */
    public FragmentOrderPdpBinding(Object bindingComponent, View root, int localFieldCount, OrderPdpEditBottomLayoutBinding editBottomLayout, OrderPdpButtonLayoutBinding buttonLayout, SkeletonOrderPdpChoiceCustomizationBinding choiceCustomizationSkeleton, Barrier choiceBarrier, McDTextView choiceHeaderName, Barrier customizationBarrier, McDExpandableListView choiceExpandableList, McDTextView choiceSubheaderName, McDTextView customizationDetail, Barrier outageBarrier, Group customizationDetailLayout, McDTextView customizationHeader, McDTextView customizationHeaderType, McDTextView customizationHeaderTypeWithChoice, McDTextView customizationOutageDetail, Group customizationOutageContainer, McDTextView customizationOutageLayout, McDTextView customizeIngredients, McDExpandableListView customizationExpandableList, SkeletonOrderPdpDefaultBinding defaultSkeleton, RecyclerView dimensionRecyclerView, Barrier ingredientBarrier, LinearLayout nutritionDisclaimerContainer, Barrier nutritionBarrier, ConstraintLayout contentLayout, Space leftSpace, Space rightSpace, ImageView minus, McDTextView nutritionIngredient, Barrier nutritionIngredientBarrier, ImageView plus, ScrollView scrollView, LinearLayout productLayoutContainer, McDTextView quantity, Barrier quantityBarrier, LinearLayout disclaimerLayout, McDTextView showNutritionDiscalimerForProduct, McDTextView showTaxDisclaimer, Barrier taxDisclaimerBarrier, McDTextView sugarDisclaimerTextview, Barrier sugarDisclaimerBarrier) {
        // Java requires the superclass call first; bindingComponent, root and localFieldCount are
        // passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.editBottomLayout = editBottomLayout;
        // Marks this binding as the container of the included layout's binding, so the data
        // binding library treats the child as part of this one; the same is done for buttonLayout,
        // choiceCustomizationSkeleton and defaultSkeleton.
        setContainedBinding(editBottomLayout);
        this.buttonLayout = buttonLayout;
        setContainedBinding(buttonLayout);
        this.choiceCustomizationSkeleton = choiceCustomizationSkeleton;
        setContainedBinding(choiceCustomizationSkeleton);
        this.choiceBarrier = choiceBarrier;
        this.choiceHeaderName = choiceHeaderName;
        this.customizationBarrier = customizationBarrier;
        this.choiceExpandableList = choiceExpandableList;
        this.choiceSubheaderName = choiceSubheaderName;
        this.customizationDetail = customizationDetail;
        this.outageBarrier = outageBarrier;
        this.customizationDetailLayout = customizationDetailLayout;
        this.customizationHeader = customizationHeader;
        this.customizationHeaderType = customizationHeaderType;
        this.customizationHeaderTypeWithChoice = customizationHeaderTypeWithChoice;
        this.customizationOutageDetail = customizationOutageDetail;
        this.customizationOutageContainer = customizationOutageContainer;
        this.customizationOutageLayout = customizationOutageLayout;
        this.customizeIngredients = customizeIngredients;
        this.customizationExpandableList = customizationExpandableList;
        // defaultSkeleton is the fourth and last nested binding, so it also gets the
        // setContainedBinding call that plain views do not.
        this.defaultSkeleton = defaultSkeleton;
        setContainedBinding(defaultSkeleton);
        this.dimensionRecyclerView = dimensionRecyclerView;
        this.ingredientBarrier = ingredientBarrier;
        this.nutritionDisclaimerContainer = nutritionDisclaimerContainer;
        this.nutritionBarrier = nutritionBarrier;
        this.contentLayout = contentLayout;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.minus = minus;
        this.nutritionIngredient = nutritionIngredient;
        // Assigned here in parameter order, although the field is declared near the top of the
        // class.
        this.nutritionIngredientBarrier = nutritionIngredientBarrier;
        this.plus = plus;
        this.scrollView = scrollView;
        this.productLayoutContainer = productLayoutContainer;
        this.quantity = quantity;
        this.quantityBarrier = quantityBarrier;
        this.disclaimerLayout = disclaimerLayout;
        this.showNutritionDiscalimerForProduct = showNutritionDiscalimerForProduct;
        this.showTaxDisclaimer = showTaxDisclaimer;
        this.taxDisclaimerBarrier = taxDisclaimerBarrier;
        this.sugarDisclaimerTextview = sugarDisclaimerTextview;
        // The last assignment; if any final field were left unassigned, the class would not
        // compile.
        this.sugarDisclaimerBarrier = sugarDisclaimerBarrier;
    }

    /**
     * A subclass decides how the product is stored and what it refreshes; null is accepted.
     */
    public abstract void setCartProduct(@Nullable CartProduct cartProduct);

    /**
     * Same contract as setCartProduct, for the fragment reference.
     */
    public abstract void setPdpFragment(@Nullable OrderPDPFragment orderPDPFragment);

    /**
     * Same contract again, for the view model; the parameter name differs from the field name
     * pdpViewModel.
     */
    public abstract void setPdpViewModel(@Nullable OrderPDPViewModel orderPDPViewModel);
}
