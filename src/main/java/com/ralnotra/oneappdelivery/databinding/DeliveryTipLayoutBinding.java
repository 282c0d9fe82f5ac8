/*
 * Holds direct references to the views of a delivery-tip layout, plus two bindable variables: a
 * review-and-pay view model and a tip pickup listener. A concrete subclass passes every view to
 * the constructor, which forwards the binding component, root view and local field count to
 * ViewDataBinding and then fills the final fields. The two variables start null and are set
 * through the abstract setters that the subclass implements. Loading the class runs initJoinPoints
 * once, which describes method-execution join points for two getters, four inflate overloads and
 * two bind overloads.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener;
import com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so instances come only from subclasses that implement both setters; every field is
 * public, so callers read views straight from the fields.
 */
public abstract class DeliveryTipLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout tipRootLayout;

    @Bindable
    public ReviewAndPayVM reviewAndPayVM;
    /**
     * Follows the same pattern as the view model: it is null until setDeliveryTipPickupListener
     * runs, and that setter accepts null.
     */
    @Bindable
    public DeliveryTipPickupListener deliveryTipPickupListener;
    @NonNull
    public final LinearLayout tipOptionsLayout;
    @NonNull
    public final ConstraintLayout deliveryTipContainer;
    @NonNull
    public final McDTextView deliveryTipTv;
    /**
     * Six guidelines, One to Six, each filled from the matching constructor position; since they
     * all share the Guideline type, a swapped argument compiles and only ties the field to the
     * wrong guideline.
     */
    @NonNull
    public final Guideline tipGuidelineOne;
    @NonNull
    public final Guideline tipGuidelineTwo;
    @NonNull
    public final Guideline tipGuidelineThree;
    @NonNull
    public final Guideline tipGuidelineFour;
    @NonNull
    public final Guideline tipGuidelineFive;
    @NonNull
    public final Guideline tipGuidelineSix;
    @NonNull
    public final ConstraintLayout tipPriceLayout;
    /**
     * The four option containers are declared and taken by the constructor in the order First,
     * Fourth, Second, Third, not numeric order; the percent and price text views follow the same
     * First, Fourth, Second, Third sequence.
     */
    @NonNull
    public final RelativeLayout tipOptionFirst;
    @NonNull
    public final RelativeLayout tipOptionFourth;
    @NonNull
    public final RelativeLayout tipOptionSecond;
    @NonNull
    public final RelativeLayout tipOptionThird;
    @NonNull
    public final McDTextView tvCustomPrice;
    @NonNull
    public final McDTextView tvDeliveryTipError;
    @NonNull
    public final McDTextView tvDesc;
    @NonNull
    public final McDTextView tvTipCustom;
    @NonNull
    public final McDTextView tvTipPercentFirst;
    @NonNull
    public final McDTextView tvTipPercentFourth;
    @NonNull
    public final McDTextView tvTipPercentSecond;
    @NonNull
    public final McDTextView tvTipPercentThird;
    @NonNull
    public final McDTextView tvTipPriceFirst;
    @NonNull
    public final McDTextView tvTipPriceFourth;
    @NonNull
    public final McDTextView tvTipPriceSecond;
    @NonNull
    public final McDTextView tvTipPriceThird;


    /**
     * The subclass implements this, and it is the only method here that gives reviewAndPayVM a
     * value; the parameter may be null.
     */
    public abstract void setReviewAndPayVM(@Nullable ReviewAndPayVM reviewAndPayVM);

    public abstract void setDeliveryTipPickupListener(@Nullable DeliveryTipPickupListener deliveryTipPickupListener);

    /**
     * Takes thirty parameters: the binding component, the root view, the local field count i, then
     * 27 views whose order must match the subclass's call exactly, because many neighbours share a
     * type.
     */
    public DeliveryTipLayoutBinding(Object obj, View view, int i, RelativeLayout tipRootLayout, LinearLayout tipOptionsLayout, ConstraintLayout deliveryTipContainer, McDTextView deliveryTipTv, Guideline tipGuidelineOne, Guideline tipGuidelineTwo, Guideline tipGuidelineThree, Guideline tipGuidelineFour, Guideline tipGuidelineFive, Guideline tipGuidelineSix, ConstraintLayout tipPriceLayout, RelativeLayout tipOptionFirst, RelativeLayout tipOptionFourth, RelativeLayout tipOptionSecond, RelativeLayout tipOptionThird, McDTextView tvCustomPrice, McDTextView tvDeliveryTipError, McDTextView tvDesc, McDTextView tvTipCustom, McDTextView tvTipPercentFirst, McDTextView tvTipPercentFourth, McDTextView tvTipPercentSecond, McDTextView tvTipPercentThird, McDTextView tvTipPriceFirst, McDTextView tvTipPriceFourth, McDTextView tvTipPriceSecond, McDTextView tvTipPriceThird) {
        // Hands obj to ViewDataBinding as the binding component, view as the root and i as the
        // number of observed local fields; the view fields are assigned only after this call.
        super(obj, view, i);
        this.tipRootLayout = tipRootLayout;
        this.tipOptionsLayout = tipOptionsLayout;
        this.deliveryTipContainer = deliveryTipContainer;
        this.deliveryTipTv = deliveryTipTv;
        this.tipGuidelineOne = tipGuidelineOne;
        this.tipGuidelineTwo = tipGuidelineTwo;
        this.tipGuidelineThree = tipGuidelineThree;
        this.tipGuidelineFour = tipGuidelineFour;
        this.tipGuidelineFive = tipGuidelineFive;
        this.tipGuidelineSix = tipGuidelineSix;
        this.tipPriceLayout = tipPriceLayout;
        this.tipOptionFirst = tipOptionFirst;
        this.tipOptionFourth = tipOptionFourth;
        this.tipOptionSecond = tipOptionSecond;
        this.tipOptionThird = tipOptionThird;
        this.tvCustomPrice = tvCustomPrice;
        this.tvDeliveryTipError = tvDeliveryTipError;
        this.tvDesc = tvDesc;
        this.tvTipCustom = tvTipCustom;
        this.tvTipPercentFirst = tvTipPercentFirst;
        this.tvTipPercentFourth = tvTipPercentFourth;
        this.tvTipPercentSecond = tvTipPercentSecond;
        this.tvTipPercentThird = tvTipPercentThird;
        this.tvTipPriceFirst = tvTipPriceFirst;
        this.tvTipPriceFourth = tvTipPriceFourth;
        this.tvTipPriceSecond = tvTipPriceSecond;
        this.tvTipPriceThird = tvTipPriceThird;
    }


    static {
        // Runs once, when the class is initialised and before any instance exists, so the join
        // point setup happens before the first construction.
        initJoinPoints();
    }

    // Registers the AspectJ join points for this binding's methods
    public static void initJoinPoints() {
        // The Factory is keyed by the source file name and this class literal, and every static
        // part below is built from it.
        Factory factory = new Factory("DeliveryTipLayoutBinding.java", DeliveryTipLayoutBinding.class);
        // Each call pairs the kind "method-execution" with a signature given as strings:
        // modifiers, name, declaring type, parameter types, parameter names, exceptions and return
        // type. For this getter, the three parameter and exception strings are empty.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getReviewAndPayVM", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding",
                "", "", "", "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM"), 158);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDeliveryTipPickupListener",
                "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding", "", "", "",
                "com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener"), 166);
        // Overloads share a name, so only the parameter strings tell them apart. Here the types
        // "android.view.LayoutInflater:android.view.ViewGroup:boolean" pair by position with the
        // names "inflater:root:attachToRoot", colon-separated in both.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding"), 172);
        // The trailing java.lang.Object component adds one entry to each colon list, so types and
        // names stay equal in count at four.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding"), 186);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding"), 191);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding"), 205);
        // The two bind signatures differ only by the optional component parameter, the same way
        // the inflate pairs differ.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding",
                "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding"),
                209);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding"), 221);
    }
}
