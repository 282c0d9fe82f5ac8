/*
 * Holds typed references to the views of an order summary layout, plus one bindable click-handler
 * field, so callers reach each row directly instead of looking views up by id. A concrete subclass
 * passes every view to the constructor and implements setOrderCallbacks; the base ViewDataBinding
 * keeps the root and binding component handed to super. When the class first loads, its static
 * block calls initJoinPoints, which builds AspectJ join point signatures for a getter, four
 * inflate overloads and two bind overloads of this type.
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
import com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract so that a concrete subclass supplies setOrderCallbacks; every view field is public and
 * final, set once in the constructor and then read directly by callers.
 */
public abstract class OrderSummaryFlexLayoutBinding extends ViewDataBinding {
    @Bindable
    public FlexReviewAndPayFragment.FlexReviewAndPayClickHandler orderCallbacks;
    /**
     * The three guidelines are taken by the constructor in top, middle, bottom order, the same
     * order as these fields.
     */
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    /**
     * The containers that follow mix LinearLayout, FrameLayout and RelativeLayout; a caller
     * passing them by position must match each declared type, or the call will not compile.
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
     * Unlike its neighbours this text view has no tv prefix, yet it has the same type and is
     * assigned from the parameter of the same name.
     */
    @NonNull
    public final McDTextView originalSmallOrderFee;
    @NonNull
    public final RelativeLayout deliveryFeeLayout;
    @NonNull
    public final RelativeLayout serviceFeeLayout;
    /**
     * The text views from here to tvTotalValue run in alphabetical order, and the constructor
     * parameters follow the same sequence, so a caller passing views by position must keep it.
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
     * Typed as a plain View, so only base View operations are available on it without a cast.
     */
    @NonNull
    public final View separatorView;

    public abstract void setOrderCallbacks(@Nullable FlexReviewAndPayFragment.FlexReviewAndPayClickHandler flexReviewAndPayClickHandler);

    static {
        // Runs once, when the class is initialized and before any instance exists, so the
        // signatures are built even if no binding is ever created.
        initJoinPoints();
    }

    public OrderSummaryFlexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline topGuideline, Guideline middleGuideline, Guideline bottomGuideline, LinearLayout splitTaxLayout, FrameLayout bagFeeLayout, LinearLayout secondLinearLayout, FrameLayout deliveryTipLayout, FrameLayout discountLayout, FrameLayout taxLayout, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, RelativeLayout smallOrderFeeLayout, FrameLayout fifthFrameLayout, FrameLayout sixthFrameLayout, McDTextView originalSmallOrderFee, RelativeLayout deliveryFeeLayout, RelativeLayout serviceFeeLayout, McDTextView tvBagFee, McDTextView tvBagFeeValue, McDTextView tvDeliverFee, McDTextView tvDeliveryTipValue, McDTextView tvDiscount, McDTextView tvDiscountValue, McDTextView tvDiscountedDeliveryFee, McDTextView tvDiscountedServiceFee, McDTextView tvOriginalDeliverFeeValue, McDTextView tvOriginalServiceFee, McDTextView tvPromotionApplied, McDTextView tvSalesTax, McDTextView tvSalesTaxValue, McDTextView tvServiceFee, McDTextView tvServicePromotionApplied, McDTextView tvSmallOrderFee, McDTextView tvSmallOrderFeeDiscountedValue, McDTextView tvSmallOrderPromotionApplied, McDTextView tvSubtotal, McDTextView tvSubtotalValue, McDTextView tvTotal, McDTextView tvTotalValue, View separatorView) {
        // Java requires the base constructor to run first, before any of the field assignments
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once; dropping any of these lines would fail
        // compilation, since every final field must be set by the end of the constructor.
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
        // The factory is tied to this class and a source file name, and each signature it builds
        // reports that as its location.
        Factory factory = new Factory("OrderSummaryFlexLayoutBinding.java", OrderSummaryFlexLayoutBinding.class);
        // The modifier string is read as hexadecimal: 1 means public, so this describes a public
        // instance getter with no parameters, returning the fragment's click handler type.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderCallbacks", "com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBinding", "", "", "", "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment$FlexReviewAndPayClickHandler"), 210);
        // Modifier 9 combines public (1) and static (8); the four inflate signatures differ only
        // in their parameters, from a LayoutInflater alone up to inflater, parent, attach flag and
        // component, and each returns this binding type.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBinding"), 216);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBinding"), 230);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBinding"), 235);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBinding"), 249);
        // Both bind signatures take an existing View, with or without a component object; in every
        // signature the colon-separated type list and name list must line up one to one.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBinding"), 253);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBinding"), 265);
    }
}
