/*
 * Holds typed references to the views of the review-and-pay order summary layout, plus one
 * bindable click-handler field whose type is nested in ReviewAndPayFragment. A concrete subclass
 * hands every view to the constructor and implements setOrderCallbacks, while the base
 * ViewDataBinding keeps the root and component given to super. Loading the class runs the static
 * block, which calls initJoinPoints to build AspectJ join point signatures for one getter, four
 * inflate overloads and two bind overloads.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract because setOrderCallbacks has no body here; callers read the public final view fields
 * directly after construction.
 */
public abstract class OrderSummaryLayoutBinding extends ViewDataBinding {
    @Bindable
    public ReviewAndPayFragment.ReviewAndPayClickHandler orderCallbacks;
    /**
     * The constructor receives these three guidelines in top, middle, bottom order, matching the
     * field order.
     */
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    /**
     * The following containers are of three layout types; since the constructor takes them by
     * position, each argument must have the type declared for its slot.
     */
    @NonNull
    public final LinearLayout splitTaxLayout;
    @NonNull
    public final FrameLayout bagFeeLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final FrameLayout deliveryTipLayout;
    @NonNull
    public final FrameLayout discountLayout;
    @NonNull
    public final FrameLayout taxLayout;
    @NonNull
    public final LinearLayout thirdLinearLayout;
    @NonNull
    public final LinearLayout fourthLinearLayout;
    @NonNull
    public final RelativeLayout smallOrderFeeLayout;
    @NonNull
    public final FrameLayout fifthFrameLayout;
    @NonNull
    public final FrameLayout sixthFrameLayout;
    /**
     * This text view lacks the tv prefix of the others but is declared and assigned the same way,
     * from the parameter with its name.
     */
    @NonNull
    public final McDTextView originalSmallOrderFee;
    @NonNull
    public final RelativeLayout deliveryFeeLayout;
    @NonNull
    public final RelativeLayout serviceFeeLayout;
    /**
     * From here to tvTotalValue the text views are in alphabetical order, and the constructor
     * lists its parameters in that same order, which callers passing by position must follow.
     */
    @NonNull
    public final McDTextView tvBagFee;
    @NonNull
    public final McDTextView tvBagFeeValue;
    @NonNull
    public final McDTextView tvDeliverFee;
    @NonNull
    public final McDTextView tvDeliveryTipValue;
    @NonNull
    public final McDTextView tvDiscount;
    @NonNull
    public final McDTextView tvDiscountValue;
    @NonNull
    public final McDTextView tvDiscountedDeliveryFee;
    @NonNull
    public final McDTextView tvDiscountedServiceFee;
    @NonNull
    public final McDTextView tvOriginalDeliverFeeValue;
    @NonNull
    public final McDTextView tvOriginalServiceFee;
    @NonNull
    public final McDTextView tvPromotionApplied;
    @NonNull
    public final McDTextView tvSalesTax;
    @NonNull
    public final McDTextView tvSalesTaxValue;
    @NonNull
    public final McDTextView tvServiceFee;
    @NonNull
    public final McDTextView tvServicePromotionApplied;
    @NonNull
    public final McDTextView tvSmallOrderFee;
    @NonNull
    public final McDTextView tvSmallOrderFeeDiscountedValue;
    @NonNull
    public final McDTextView tvSmallOrderPromotionApplied;
    @NonNull
    public final McDTextView tvSubtotal;
    @NonNull
    public final McDTextView tvSubtotalValue;
    @NonNull
    public final McDTextView tvTotal;
    @NonNull
    public final McDTextView tvTotalValue;
    /**
     * Declared as a plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View separatorView;

    public abstract void setOrderCallbacks(@Nullable ReviewAndPayFragment.ReviewAndPayClickHandler reviewAndPayClickHandler);

    static {
        // Executes once during class initialization, ahead of any instance, so the signatures
        // exist whether or not a binding is constructed.
        initJoinPoints();
    }

    public OrderSummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline topGuideline, Guideline middleGuideline, Guideline bottomGuideline, LinearLayout splitTaxLayout, FrameLayout bagFeeLayout, LinearLayout secondLinearLayout, FrameLayout deliveryTipLayout, FrameLayout discountLayout, FrameLayout taxLayout, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, RelativeLayout smallOrderFeeLayout, FrameLayout fifthFrameLayout, FrameLayout sixthFrameLayout, McDTextView originalSmallOrderFee, RelativeLayout deliveryFeeLayout, RelativeLayout serviceFeeLayout, McDTextView tvBagFee, McDTextView tvBagFeeValue, McDTextView tvDeliverFee, McDTextView tvDeliveryTipValue, McDTextView tvDiscount, McDTextView tvDiscountValue, McDTextView tvDiscountedDeliveryFee, McDTextView tvDiscountedServiceFee, McDTextView tvOriginalDeliverFeeValue, McDTextView tvOriginalServiceFee, McDTextView tvPromotionApplied, McDTextView tvSalesTax, McDTextView tvSalesTaxValue, McDTextView tvServiceFee, McDTextView tvServicePromotionApplied, McDTextView tvSmallOrderFee, McDTextView tvSmallOrderFeeDiscountedValue, McDTextView tvSmallOrderPromotionApplied, McDTextView tvSubtotal, McDTextView tvSubtotalValue, McDTextView tvTotal, McDTextView tvTotalValue, View separatorView) {
        // The base constructor must be called first, before the fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field gets its only assignment here; omitting one would stop compilation,
        // because final fields must be set before the constructor ends.
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.splitTaxLayout = splitTaxLayout;
        this.bagFeeLayout = bagFeeLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.deliveryTipLayout = deliveryTipLayout;
        this.discountLayout = discountLayout;
        this.taxLayout = taxLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.smallOrderFeeLayout = smallOrderFeeLayout;
        this.fifthFrameLayout = fifthFrameLayout;
        this.sixthFrameLayout = sixthFrameLayout;
        this.originalSmallOrderFee = originalSmallOrderFee;
        this.deliveryFeeLayout = deliveryFeeLayout;
        this.serviceFeeLayout = serviceFeeLayout;
        this.tvBagFee = tvBagFee;
        this.tvBagFeeValue = tvBagFeeValue;
        this.tvDeliverFee = tvDeliverFee;
        this.tvDeliveryTipValue = tvDeliveryTipValue;
        this.tvDiscount = tvDiscount;
        this.tvDiscountValue = tvDiscountValue;
        this.tvDiscountedDeliveryFee = tvDiscountedDeliveryFee;
        this.tvDiscountedServiceFee = tvDiscountedServiceFee;
        this.tvOriginalDeliverFeeValue = tvOriginalDeliverFeeValue;
        this.tvOriginalServiceFee = tvOriginalServiceFee;
        this.tvPromotionApplied = tvPromotionApplied;
        this.tvSalesTax = tvSalesTax;
        this.tvSalesTaxValue = tvSalesTaxValue;
        this.tvServiceFee = tvServiceFee;
        this.tvServicePromotionApplied = tvServicePromotionApplied;
        this.tvSmallOrderFee = tvSmallOrderFee;
        this.tvSmallOrderFeeDiscountedValue = tvSmallOrderFeeDiscountedValue;
        this.tvSmallOrderPromotionApplied = tvSmallOrderPromotionApplied;
        this.tvSubtotal = tvSubtotal;
        this.tvSubtotalValue = tvSubtotalValue;
        this.tvTotal = tvTotal;
        this.tvTotalValue = tvTotalValue;
        this.separatorView = separatorView;
    }

    // Registers the AspectJ join point signatures of this binding's methods.
    public static void initJoinPoints() {
        // The factory records this class and a source file name, which every signature it builds
        // reports as its location.
        Factory factory = new Factory("OrderSummaryLayoutBinding.java", OrderSummaryLayoutBinding.class);
        // The modifier string is hexadecimal, so 1 is public: a public instance getter with no
        // parameters that returns the ReviewAndPayFragment click handler type.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderCallbacks", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBinding", "", "", "", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment$ReviewAndPayClickHandler"), 210);
        // 9 is public (1) plus static (8); these four inflate signatures vary only in their
        // parameter lists, from inflater alone to inflater, parent, attach flag and component, and
        // all return this binding type.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBinding"), 216);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBinding"), 230);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBinding"), 235);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBinding"), 249);
        // The two bind signatures take a View with or without a component object; each
        // colon-separated type list must pair one to one with its name list.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBinding"), 253);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBinding"), 265);
    }
}
