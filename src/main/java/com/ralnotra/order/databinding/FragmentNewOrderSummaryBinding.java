/*
 * Holds typed references to every view of an order summary screen. These include payment and
 * pickup sections, allergen links, donation, bag fee, tip, coupon and tax frames, six label and
 * value text pairs, and the guidelines, barriers and dividers that position them. No variables are
 * bindable, so callers only read the final fields and work on the views they hold. The constructor
 * stores each view exactly once. Class initialization records AspectJ join points for the static
 * inflate and bind entry points.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class FragmentNewOrderSummaryBinding extends ViewDataBinding {
    // Field names are those the summary screens read; each is paired with its layout id in
    // FragmentNewOrderSummaryBindingImpl's constructor.
    @NonNull
    public final RelativeLayout paymentMethodLayout;
    /**
     * paymentMethodLayout and footerLayout are both RelativeLayout, as are pickupLayout and
     * promoLayout further down.
     */
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final McDTextView addDonationButtonTxt;
    @NonNull
    public final McDTextView addNewCard;
    /**
     * This allergen link container and its two link texts are separated by
     * additionalNutritionalText in declaration order, which the constructor mirrors.
     */
    @NonNull
    public final LinearLayout allergenLinkLayout;
    @NonNull
    public final McDTextView additionalNutritionalText;
    @NonNull
    public final LinearLayout pickupAddressLayout;
    @NonNull
    public final McDTextView allergenBookletLinkText;
    @NonNull
    public final McDTextView allergenNoticeLinkText;
    /**
     * bagFeeLayout, tipFrame, couponFrame, taxLayout and orderTotalLayout are the five FrameLayout
     * fields.
     */
    @NonNull
    public final FrameLayout bagFeeLayout;
    /**
     * A text view, not a Button, so any click listener is attached to an McDTextView.
     */
    @NonNull
    public final McDTextView btnContinue;
    @NonNull
    public final McDTextView cancelPartialPaymentTxt;
    /**
     * leftIcon and rightIcon share the ImageView type with editIcon and infoIcon, so their
     * constructor positions must not be mixed up.
     */
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RelativeLayout pickupLayout;
    @NonNull
    public final LinearLayout disclaimerContainer;
    @NonNull
    public final LinearLayout paymentDisclaimerLayout;
    @NonNull
    public final McDTextView descriptionAddAFinalPaymentMethodTxt;
    @NonNull
    public final FrameLayout tipFrame;
    @NonNull
    public final McDTextView donationAmountTxt;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final McDTextView editTxt;
    /**
     * The only ScrollView among the fields.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * Six section guidelines, separate from the five summaryGuideline fields declared later.
     */
    @NonNull
    public final Guideline sectionGuideline1;
    @NonNull
    public final Guideline sectionGuideline2;
    @NonNull
    public final Guideline sectionGuideline3;
    @NonNull
    public final Guideline sectionGuideline4;
    @NonNull
    public final Guideline sectionGuideline5;
    @NonNull
    public final Guideline sectionGuideline6;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final LinearLayout taxDetailsLayout;
    @NonNull
    public final FrameLayout couponFrame;
    @NonNull
    public final FrameLayout taxLayout;
    @NonNull
    public final LinearLayout summaryFrame;
    /**
     * Typed as plain View, so only View methods such as setVisibility work without a cast.
     */
    @NonNull
    public final View tvFree;
    /**
     * A Space widget takes up room in layout and draws nothing.
     */
    @NonNull
    public final Space spacer;
    /**
     * A ListView shows rows only once an adapter is set on it.
     */
    @NonNull
    public final ListView partialPaidCardsList;
    /**
     * Three ConstraintLayout barriers that follow the farthest edge of the views they reference.
     */
    @NonNull
    public final Barrier barrier1;
    @NonNull
    public final Barrier barrier2;
    @NonNull
    public final Barrier barrier3;
    @NonNull
    public final McDTextView paymentCheckoutText;
    /**
     * Typed as plain View; reaching anything inside it takes findViewById or a cast.
     */
    @NonNull
    public final View paymentInfoLayout;
    /**
     * summaryGuideline1 to 4 are declared before newPaymentMessageLayout and summaryGuideline5
     * after it; the constructor keeps this exact order.
     */
    @NonNull
    public final Guideline summaryGuideline1;
    @NonNull
    public final Guideline summaryGuideline2;
    @NonNull
    public final Guideline summaryGuideline3;
    @NonNull
    public final Guideline summaryGuideline4;
    /**
     * A second ConstraintLayout besides contentLayout; the two are distinct fields despite sharing
     * a type.
     */
    @NonNull
    public final ConstraintLayout newPaymentMessageLayout;
    @NonNull
    public final Guideline summaryGuideline5;
    @NonNull
    public final McDTextView pickupAddressTxt;
    @NonNull
    public final McDTextView rmhcTitle;
    @NonNull
    public final McDTextView storeStatus;
    @NonNull
    public final RelativeLayout promoLayout;
    @NonNull
    public final FrameLayout orderTotalLayout;
    /**
     * From here, six label and value pairs follow, such as tvSubtotal with tvSubtotalValue,
     * covering bag fee, discount, donation, subtotal, taxes and total; tvLearnMore, its
     * description and two headings sit among them.
     */
    @NonNull
    public final McDTextView tvAddress;
    @NonNull
    public final McDTextView tvBagFee;
    @NonNull
    public final McDTextView tvBagFeeValue;
    @NonNull
    public final McDTextView tvDiscount;
    @NonNull
    public final McDTextView tvDiscountValue;
    @NonNull
    public final McDTextView tvLearnMore;
    @NonNull
    public final McDTextView tvLearnMoreDesc;
    @NonNull
    public final McDTextView tvOrderSummaryHeading;
    @NonNull
    public final McDTextView tvPickupDetailsHeading;
    @NonNull
    public final McDTextView tvRMHCDDonation;
    @NonNull
    public final McDTextView tvRMHCDDonationValue;
    @NonNull
    public final McDTextView tvSubtotal;
    @NonNull
    public final McDTextView tvSubtotalValue;
    @NonNull
    public final McDTextView tvTaxes;
    @NonNull
    public final McDTextView tvTaxesValue;
    @NonNull
    public final McDTextView tvTotal;
    @NonNull
    public final McDTextView tvTotalValue;
    /**
     * middleDivider and lowerDivider are also the last two constructor parameters.
     */
    @NonNull
    public final View middleDivider;
    @NonNull
    public final View lowerDivider;

    /**
     * Every view arrives as a positional parameter in field declaration order; many share the
     * McDTextView, Guideline or ImageView types, so swapping two arguments compiles yet binds the
     * wrong views.
     */
    public FragmentNewOrderSummaryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout paymentMethodLayout,
            RelativeLayout footerLayout, McDTextView addDonationButtonTxt,
            McDTextView addNewCard, LinearLayout allergenLinkLayout,
            McDTextView additionalNutritionalText, LinearLayout pickupAddressLayout,
            McDTextView allergenBookletLinkText, McDTextView allergenNoticeLinkText, FrameLayout bagFeeLayout,
            McDTextView btnContinue, McDTextView cancelPartialPaymentTxt, ImageView leftIcon,
            ImageView rightIcon, ConstraintLayout contentLayout, RelativeLayout pickupLayout,
            LinearLayout disclaimerContainer, LinearLayout paymentDisclaimerLayout, McDTextView descriptionAddAFinalPaymentMethodTxt,
            FrameLayout tipFrame, McDTextView donationAmountTxt, ImageView editIcon,
            McDTextView editTxt, ScrollView scrollView, Guideline sectionGuideline1,
            Guideline sectionGuideline2, Guideline sectionGuideline3, Guideline sectionGuideline4,
            Guideline sectionGuideline5, Guideline sectionGuideline6, ImageView infoIcon,
            LinearLayout taxDetailsLayout, FrameLayout couponFrame, FrameLayout taxLayout,
            LinearLayout summaryFrame, View tvFree, Space spacer, ListView partialPaidCardsList,
            Barrier barrier1, Barrier barrier2, Barrier barrier3, McDTextView paymentCheckoutText,
            View paymentInfoLayout, Guideline summaryGuideline1, Guideline summaryGuideline2, Guideline summaryGuideline3,
            Guideline summaryGuideline4, ConstraintLayout newPaymentMessageLayout, Guideline summaryGuideline5, McDTextView pickupAddressTxt,
            McDTextView rmhcTitle, McDTextView storeStatus, RelativeLayout promoLayout,
            FrameLayout orderTotalLayout, McDTextView tvAddress, McDTextView tvBagFee,
            McDTextView tvBagFeeValue, McDTextView tvDiscount, McDTextView tvDiscountValue,
            McDTextView tvLearnMore, McDTextView tvLearnMoreDesc, McDTextView tvOrderSummaryHeading,
            McDTextView tvPickupDetailsHeading, McDTextView tvRMHCDDonation, McDTextView tvRMHCDDonationValue,
            McDTextView tvSubtotal, McDTextView tvSubtotalValue, McDTextView tvTaxes,
            McDTextView tvTaxesValue, McDTextView tvTotal, McDTextView tvTotalValue,
            View middleDivider, View lowerDivider) {
        // Must come first; ViewDataBinding keeps the component and root, and _localFieldCount
        // passes through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain one-to-one assignments with no null checks, so a null argument surfaces only when
        // code later calls a method on that field.
        this.paymentMethodLayout = paymentMethodLayout;
        this.footerLayout = footerLayout;
        this.addDonationButtonTxt = addDonationButtonTxt;
        this.addNewCard = addNewCard;
        this.allergenLinkLayout = allergenLinkLayout;
        this.additionalNutritionalText = additionalNutritionalText;
        this.pickupAddressLayout = pickupAddressLayout;
        this.allergenBookletLinkText = allergenBookletLinkText;
        this.allergenNoticeLinkText = allergenNoticeLinkText;
        this.bagFeeLayout = bagFeeLayout;
        this.btnContinue = btnContinue;
        this.cancelPartialPaymentTxt = cancelPartialPaymentTxt;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.pickupLayout = pickupLayout;
        this.disclaimerContainer = disclaimerContainer;
        this.paymentDisclaimerLayout = paymentDisclaimerLayout;
        this.descriptionAddAFinalPaymentMethodTxt = descriptionAddAFinalPaymentMethodTxt;
        this.tipFrame = tipFrame;
        this.donationAmountTxt = donationAmountTxt;
        this.editIcon = editIcon;
        this.editTxt = editTxt;
        this.scrollView = scrollView;
        this.sectionGuideline1 = sectionGuideline1;
        this.sectionGuideline2 = sectionGuideline2;
        this.sectionGuideline3 = sectionGuideline3;
        this.sectionGuideline4 = sectionGuideline4;
        this.sectionGuideline5 = sectionGuideline5;
        this.sectionGuideline6 = sectionGuideline6;
        this.infoIcon = infoIcon;
        this.taxDetailsLayout = taxDetailsLayout;
        this.couponFrame = couponFrame;
        this.taxLayout = taxLayout;
        this.summaryFrame = summaryFrame;
        this.tvFree = tvFree;
        this.spacer = spacer;
        this.partialPaidCardsList = partialPaidCardsList;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.barrier3 = barrier3;
        this.paymentCheckoutText = paymentCheckoutText;
        this.paymentInfoLayout = paymentInfoLayout;
        this.summaryGuideline1 = summaryGuideline1;
        this.summaryGuideline2 = summaryGuideline2;
        this.summaryGuideline3 = summaryGuideline3;
        this.summaryGuideline4 = summaryGuideline4;
        this.newPaymentMessageLayout = newPaymentMessageLayout;
        this.summaryGuideline5 = summaryGuideline5;
        this.pickupAddressTxt = pickupAddressTxt;
        this.rmhcTitle = rmhcTitle;
        this.storeStatus = storeStatus;
        this.promoLayout = promoLayout;
        this.orderTotalLayout = orderTotalLayout;
        this.tvAddress = tvAddress;
        this.tvBagFee = tvBagFee;
        this.tvBagFeeValue = tvBagFeeValue;
        this.tvDiscount = tvDiscount;
        this.tvDiscountValue = tvDiscountValue;
        this.tvLearnMore = tvLearnMore;
        this.tvLearnMoreDesc = tvLearnMoreDesc;
        this.tvOrderSummaryHeading = tvOrderSummaryHeading;
        this.tvPickupDetailsHeading = tvPickupDetailsHeading;
        this.tvRMHCDDonation = tvRMHCDDonation;
        this.tvRMHCDDonationValue = tvRMHCDDonationValue;
        this.tvSubtotal = tvSubtotal;
        this.tvSubtotalValue = tvSubtotalValue;
        this.tvTaxes = tvTaxes;
        this.tvTaxesValue = tvTaxesValue;
        this.tvTotal = tvTotal;
        this.tvTotalValue = tvTotalValue;
        this.middleDivider = middleDivider;
        this.lowerDivider = lowerDivider;
    }

    static {
        // Runs once at class initialization, before any constructor call or any static inflate or
        // bind call.
        initJoinPoints();
    }

    // Registers AspectJ join point metadata for this binding's methods.
    public static void initJoinPoints() {
        // Unlike the other two bindings, no getter signatures are registered here, which matches
        // the absence of @Bindable variables.
        Factory factory = new Factory("FragmentNewOrderSummaryBinding.java", FragmentNewOrderSummaryBinding.class);
        // Four inflate overloads: one with a parent ViewGroup and attachToRoot, the same plus a
        // component Object, the inflater alone, and the inflater with a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding"), 355);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding"), 369);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding"), 374);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding"), 388);
        // Two bind overloads attach the binding to an existing View, the second also taking a
        // component Object.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding"), 392);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding"), 405);

    }

}
