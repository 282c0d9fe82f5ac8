/*
 * Holds typed, non-null handles to the views of an order-total summary layout, so fragment code
 * can reach each widget without looking it up by id. The class is an abstract ViewDataBinding: a
 * concrete subclass finds the views and passes them, by position, into the single constructor,
 * which stores each one in a final field and links the nested bag-fee binding to this one. A
 * static initializer builds AspectJ static join-point descriptions for six inflate and bind
 * signatures once, when the class is first initialized. No field changes after construction, so
 * each handle stays the exact object the subclass handed in.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

/**
 * Extends ViewDataBinding, which keeps the root view, the binding component and the observer slots
 * for bound fields. This class only adds the named view handles on top of that, and being abstract
 * it is only ever created through a subclass that calls the constructor below.
 */
public abstract class FragmentRoaOrderTotalSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView orderSummaryImage;

    /**
     * An annotation on a multi-variable field declaration applies to every variable in it, so both
     * layouts are marked non-null by this one line.
     */
    @NonNull
    public final LinearLayout summaryContentLayout, summaryFooterLayout;

    /**
     * These two text views share a declaration but are filled from separate constructor
     * parameters, so keeping the parameter order matched to the field order is what keeps them
     * from being swapped.
     */
    @NonNull
    public final McDTextView descriptionAddAFinalPaymentMethodTxt,
        errorMsg;
    /**
     * The scroll container for the summary content; callers that scroll to a section do it through
     * this handle rather than through the root view.
     */
    @NonNull
    public final ScrollView summaryScrollView;

    /**
     * ConstraintLayout guidelines are invisible anchors; changing their begin, end or percent
     * through layout params moves every view constrained to them, so a change to one of these
     * eight can shift several sections at once.
     */
    @NonNull
    public final Guideline guidelineStart, guidelineEnd,
            guidelineTop, guidelineBottom, guidelineMiddle,
            guidelineInner, guidelineOuter, guidelinePayment;

    /**
     * Unlike the other fields this is a whole binding for an included layout, not a view; its own
     * widgets are reached through it, and the constructor registers it as a child of this binding.
     */
    @NonNull
    public final AddBagFeeBinding addBagFee;

    /**
     * Declared as a text view, not a Button, so code that treats it as a button must go through
     * generic View click handling.
     */
    @NonNull
    public final McDTextView roaOrderSummaryBtnPayAndPlaceOrder;

    /**
     * One of two root-level constraint layouts; they are separate fields so each can be shown,
     * hidden or re-constrained on its own.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutPrimary;

    @NonNull
    public final ConstraintLayout constraintLayoutSecondary ;

    /**
     * Plain Space views take up room but draw nothing, so toggling their visibility between
     * VISIBLE and GONE is how surrounding spacing is added or removed.
     */
    @NonNull
    public final Space spacer;

    /**
     * Six frame containers declared together; each gets its own constructor argument, and since
     * they share one type a swapped argument compiles without error.
     */
    @NonNull
    public final FrameLayout frameDiscount, frameTax, frameDonation,
            frameFulfillment, framePayment, frameFooter;

    /**
     * Both a RecyclerView here and a ListView further down are held; they are distinct widgets
     * with separate adapters, so items set on one do not show in the other.
     */
    @NonNull
    public final RecyclerView itemsRecyclerView;

    /**
     * Seven icons in one declaration, all assigned from consecutive ImageView parameters of the
     * constructor in this same order.
     */
    @NonNull
    public final ImageView iconBagFee, iconDonation, iconDiscount, iconTax, iconSubtotal, iconTotal, iconInfo;


    /**
     * Container fields below mix LinearLayout, RelativeLayout and ConstraintLayout, so layout
     * params taken from one must be cast to the matching subclass type.
     */
    @NonNull
    public final LinearLayout bagFeeContainer;

    @NonNull
    public final RelativeLayout donationContainer;

    @NonNull
    public final LinearLayout discountContainer;

    @NonNull
    public final LinearLayout taxContainer;

    @NonNull
    public final RelativeLayout fulfillmentContainer;

    /**
     * A second Space distinct from spacer, assigned from its own constructor argument.
     */
    @NonNull
    public final Space bottomSpacer;
    @NonNull
    public final McDTextView roaOrderSummaryNoPaymentNeededCard;
    @NonNull
    public final ListView itemList;

    @NonNull
    public final RelativeLayout pickupContainer;

    @NonNull
    public final RelativeLayout payNowContainer;

    /**
     * The only container declared as a ConstraintLayout, so children placed in it follow
     * constraint rules rather than linear or relative ones.
     */
    @NonNull
    public final ConstraintLayout cancellationContainer;

    /**
     * The two Button fields are assigned from parameters separated by a RelativeLayout argument,
     * which keeps them from sliding into each other's slot by mistake.
     */
    @NonNull
    public final Button primaryButton;

    @NonNull
    public final RelativeLayout tipContainer;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final RelativeLayout noPaymentContainer;


    /**
     * Tooltip-related handles: the icon, a pod-number text, and later the title and description
     * texts each come from their own parameter.
     */
    @NonNull
    public final ImageView tooltipIcon;

    @NonNull
    public final McDTextView roaOrderSummaryToolTipTvPodNumber;

    /**
     * A separate ImageView from the icon group above; it is passed just before the long run of
     * text-view parameters.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * Thirty-one text views in one declaration. The constructor receives them as a run of
     * same-typed parameters in this exact order, so inserting or reordering one here requires the
     * same change in the parameter list and in the subclass call, or views silently land in the
     * wrong fields.
     */
    @NonNull
    public final McDTextView roaOrderSummaryTvAddDonationLabel,
            roaOrderSummaryTvBagFeeLabel, roaOrderSummaryTvBagFeeValue,
            roaOrderSummaryTvCancelPartialPayment, roaOrderSummaryTvCancellationPolicyHeader,
            roaOrderSummaryTvCancellationPolicyReview, roaOrderSummaryTvChoosePaymentMethod,
            roaOrderSummaryTvClosedPodHeaderMsg, roaOrderSummaryTvDiscount,
            roaOrderSummaryTvDiscountValue, roaOrderSummaryTvDonationAmount,
            roaOrderSummaryTvFulfillmentDescription, roaOrderSummaryTvFulfillmentPodAvailability,
            roaOrderSummaryTvFulfilmentStoreAddress, roaOrderSummaryTvOrderSummaryHeading,
            roaOrderSummaryTvPickupDetailsHeading, roaOrderSummaryTvRmhcDonationLabel,
            roaOrderSummaryTvRmhcDonationValue, roaOrderSummaryTvRmhcTitle,
            roaOrderSummaryTvSpotPicker, roaOrderSummaryTvStoreStatus,
            roaOrderSummaryTvSubtotalLabel, roaOrderSummaryTvSubtotalValue,
            roaOrderSummaryTvTableService, roaOrderSummaryTvTaxesLabel,
            roaOrderSummaryTvTaxesValue, roaOrderSummaryTvToolTipDescription,
            roaOrderSummaryTvToolTipTitle, roaOrderSummaryTvTotalLabel,
            roaOrderSummaryTvTotalValue, roaViewCancellationPolicyLink;


    /**
     * Takes every view handle by position and stores it; the first three arguments go to
     * ViewDataBinding, the rest map one-to-one onto the fields. Because many neighbouring
     * parameters share a type, the compiler cannot catch an argument passed in the wrong slot, so
     * the subclass call must follow this order exactly.
     */
    public FragmentRoaOrderTotalSummaryBinding(Object bindingComponent, View view, int localFieldCount,
                                              ImageView orderSummaryImage,
                                              LinearLayout summaryContentLayout, LinearLayout summaryFooterLayout,
                                              McDTextView descriptionAddAFinalPaymentMethodTxt,
                                              McDTextView errorMsg,
                                              ScrollView summaryScrollView,
                                              Guideline guidelineStart,
                                              Guideline guidelineEnd, Guideline guidelineTop,
                                              Guideline guidelineBottom, Guideline guidelineMiddle,
                                              Guideline guidelineInner, Guideline guidelineOuter,
                                              Guideline guidelinePayment,
                                              AddBagFeeBinding addBagFee,
                                              McDTextView roaOrderSummaryBtnPayAndPlaceOrder,
                                              ConstraintLayout constraintLayoutPrimary,
                                              ConstraintLayout constraintLayoutSecondary,
                                              Space spacer,
                                              FrameLayout frameDiscount, FrameLayout frameTax,
                                              FrameLayout frameDonation,
                                              FrameLayout frameFulfillment, FrameLayout framePayment,
                                              FrameLayout frameFooter,
                                              RecyclerView itemsRecyclerView, ImageView iconBagFee,
                                              ImageView iconDonation, ImageView iconDiscount,
                                              ImageView iconTax, ImageView iconSubtotal,
                                              ImageView iconTotal, ImageView iconInfo,
                                              LinearLayout bagFeeContainer,
                                              RelativeLayout donationContainer, LinearLayout discountContainer,
                                              LinearLayout taxContainer, RelativeLayout fulfillmentContainer,
                                              Space bottomSpacer, McDTextView roaOrderSummaryNoPaymentNeededCard, ListView itemList,
                                              RelativeLayout pickupContainer,
                                              RelativeLayout payNowContainer,
                                              ConstraintLayout cancellationContainer,
                                              Button primaryButton, RelativeLayout tipContainer,
                                              Button secondaryButton, RelativeLayout
                                                      noPaymentContainer,
                                              ImageView tooltipIcon, McDTextView
                                                      roaOrderSummaryToolTipTvPodNumber,
                                              ImageView closeIcon,McDTextView roaOrderSummaryTvAddDonationLabel,
                                              McDTextView roaOrderSummaryTvBagFeeLabel,
                                              McDTextView roaOrderSummaryTvBagFeeValue,
                                              McDTextView roaOrderSummaryTvCancelPartialPayment,
                                              McDTextView roaOrderSummaryTvCancellationPolicyHeader,
                                              McDTextView roaOrderSummaryTvCancellationPolicyReview,
                                              McDTextView roaOrderSummaryTvChoosePaymentMethod,
                                              McDTextView roaOrderSummaryTvClosedPodHeaderMsg,
                                              McDTextView roaOrderSummaryTvDiscount,
                                              McDTextView roaOrderSummaryTvDiscountValue,
                                              McDTextView roaOrderSummaryTvDonationAmount,
                                              McDTextView roaOrderSummaryTvFulfillmentDescription,
                                              McDTextView roaOrderSummaryTvFulfillmentPodAvailability,
                                              McDTextView roaOrderSummaryTvFulfilmentStoreAddress,
                                              McDTextView roaOrderSummaryTvOrderSummaryHeading,
                                              McDTextView roaOrderSummaryTvPickupDetailsHeading,
                                              McDTextView roaOrderSummaryTvRmhcDonationLabel,
                                              McDTextView roaOrderSummaryTvRmhcDonationValue,
                                              McDTextView roaOrderSummaryTvRmhcTitle,
                                              McDTextView roaOrderSummaryTvSpotPicker,
                                              McDTextView roaOrderSummaryTvStoreStatus,
                                              McDTextView roaOrderSummaryTvSubtotalLabel,
                                              McDTextView roaOrderSummaryTvSubtotalValue,
                                              McDTextView roaOrderSummaryTvTableService,
                                              McDTextView roaOrderSummaryTvTaxesLabel,
                                              McDTextView roaOrderSummaryTvTaxesValue,
                                              McDTextView roaOrderSummaryTvToolTipDescription,
                                              McDTextView roaOrderSummaryTvToolTipTitle,
                                              McDTextView roaOrderSummaryTvTotalLabel,
                                              McDTextView roaOrderSummaryTvTotalValue,
                                              McDTextView roaViewCancellationPolicyLink) {
        // ViewDataBinding keeps the root view and binding component and sizes its array of field
        // observers from localFieldCount, so that count must equal the number of observable fields
        // the subclass binds.
        super(bindingComponent, view, localFieldCount);
        // Every field is final, so it can be assigned only here, after the super call; the order
        // of these assignments does not matter as none of them reads another.
        this.orderSummaryImage = orderSummaryImage;
        this.summaryContentLayout = summaryContentLayout;
        this.summaryFooterLayout = summaryFooterLayout;
        this.descriptionAddAFinalPaymentMethodTxt = descriptionAddAFinalPaymentMethodTxt;
        this.errorMsg = errorMsg;
        this.summaryScrollView = summaryScrollView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineInner = guidelineInner;
        this.guidelineOuter = guidelineOuter;
        this.guidelinePayment = guidelinePayment;
        this.addBagFee = addBagFee;
        // setContainedBinding makes this binding the containing binding of addBagFee, so a rebind
        // the nested binding requests is sent up to this one and runs with the parent's pending
        // bindings; it needs the field set on the line above.
        setContainedBinding(this.addBagFee);
        this.roaOrderSummaryBtnPayAndPlaceOrder = roaOrderSummaryBtnPayAndPlaceOrder;
        this.constraintLayoutPrimary = constraintLayoutPrimary;
        this.constraintLayoutSecondary = constraintLayoutSecondary;
        this.spacer = spacer;
        this.frameDiscount = frameDiscount;
        this.frameTax = frameTax;
        this.frameDonation = frameDonation;
        this.frameFulfillment = frameFulfillment;
        this.framePayment = framePayment;
        this.frameFooter = frameFooter;
        this.itemsRecyclerView = itemsRecyclerView;
        this.iconBagFee = iconBagFee;
        this.iconDonation = iconDonation;
        this.iconDiscount = iconDiscount;
        this.iconTax = iconTax;
        this.iconSubtotal = iconSubtotal;
        this.iconTotal = iconTotal;
        this.iconInfo = iconInfo;
        this.bagFeeContainer = bagFeeContainer;
        this.donationContainer = donationContainer;
        this.discountContainer = discountContainer;
        this.taxContainer = taxContainer;
        this.fulfillmentContainer = fulfillmentContainer;
        this.bottomSpacer = bottomSpacer;
        this.roaOrderSummaryNoPaymentNeededCard = roaOrderSummaryNoPaymentNeededCard;
        this.itemList = itemList;
        this.pickupContainer = pickupContainer;
        this.payNowContainer = payNowContainer;
        this.cancellationContainer = cancellationContainer;
        this.primaryButton = primaryButton;
        this.tipContainer = tipContainer;
        this.secondaryButton = secondaryButton;
        this.noPaymentContainer = noPaymentContainer;
        this.tooltipIcon = tooltipIcon;
        this.roaOrderSummaryToolTipTvPodNumber = roaOrderSummaryToolTipTvPodNumber;
        this.closeIcon = closeIcon;
        this.roaOrderSummaryTvAddDonationLabel = roaOrderSummaryTvAddDonationLabel;
        this.roaOrderSummaryTvBagFeeLabel = roaOrderSummaryTvBagFeeLabel;
        this.roaOrderSummaryTvBagFeeValue = roaOrderSummaryTvBagFeeValue;
        this.roaOrderSummaryTvCancelPartialPayment = roaOrderSummaryTvCancelPartialPayment;
        this.roaOrderSummaryTvCancellationPolicyHeader = roaOrderSummaryTvCancellationPolicyHeader;
        this.roaOrderSummaryTvCancellationPolicyReview = roaOrderSummaryTvCancellationPolicyReview;
        this.roaOrderSummaryTvChoosePaymentMethod = roaOrderSummaryTvChoosePaymentMethod;
        this.roaOrderSummaryTvClosedPodHeaderMsg = roaOrderSummaryTvClosedPodHeaderMsg;
        this.roaOrderSummaryTvDiscount = roaOrderSummaryTvDiscount;
        this.roaOrderSummaryTvDiscountValue = roaOrderSummaryTvDiscountValue;
        this.roaOrderSummaryTvDonationAmount = roaOrderSummaryTvDonationAmount;
        this.roaOrderSummaryTvFulfillmentDescription = roaOrderSummaryTvFulfillmentDescription;
        this.roaOrderSummaryTvFulfillmentPodAvailability = roaOrderSummaryTvFulfillmentPodAvailability;
        this.roaOrderSummaryTvFulfilmentStoreAddress = roaOrderSummaryTvFulfilmentStoreAddress;
        this.roaOrderSummaryTvOrderSummaryHeading = roaOrderSummaryTvOrderSummaryHeading;
        this.roaOrderSummaryTvPickupDetailsHeading = roaOrderSummaryTvPickupDetailsHeading;
        this.roaOrderSummaryTvRmhcDonationLabel = roaOrderSummaryTvRmhcDonationLabel;
        this.roaOrderSummaryTvRmhcDonationValue = roaOrderSummaryTvRmhcDonationValue;
        this.roaOrderSummaryTvRmhcTitle = roaOrderSummaryTvRmhcTitle;
        this.roaOrderSummaryTvSpotPicker = roaOrderSummaryTvSpotPicker;
        this.roaOrderSummaryTvStoreStatus = roaOrderSummaryTvStoreStatus;
        this.roaOrderSummaryTvSubtotalLabel = roaOrderSummaryTvSubtotalLabel;
        this.roaOrderSummaryTvSubtotalValue = roaOrderSummaryTvSubtotalValue;
        this.roaOrderSummaryTvTableService = roaOrderSummaryTvTableService;
        this.roaOrderSummaryTvTaxesLabel = roaOrderSummaryTvTaxesLabel;
        this.roaOrderSummaryTvTaxesValue = roaOrderSummaryTvTaxesValue;
        this.roaOrderSummaryTvToolTipDescription = roaOrderSummaryTvToolTipDescription;
        this.roaOrderSummaryTvToolTipTitle = roaOrderSummaryTvToolTipTitle;
        this.roaOrderSummaryTvTotalLabel = roaOrderSummaryTvTotalLabel;
        this.roaOrderSummaryTvTotalValue = roaOrderSummaryTvTotalValue;
        // Last assignment; from here on every public field refers to the view passed in and cannot
        // be reassigned.
        this.roaViewCancellationPolicyLink = roaViewCancellationPolicyLink;
    }

    // Registers the AspectJ static join points for the inflate and bind entry points.
    public static void initJoinPoints() {
        // The Factory is given a source-file name and this class, which AspectJ attaches as the
        // location of each static part it makes; a fresh Factory is built on every call.
        Factory factory = new Factory("FragmentRoaOrderTotalSummaryBinding.java",
                FragmentRoaOrderTotalSummaryBinding.class);
        // Describes execution of a static inflate(LayoutInflater, ViewGroup, boolean) returning
        // this binding type; parameter types and names are colon-separated strings whose positions
        // must line up.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBinding"), 412);
        // Same inflate shape with a fourth Object parameter named component, so four types are
        // paired with four names.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBinding"), 426);
        // The single-argument inflate(LayoutInflater) signature; one type and one name, so no
        // colon separator.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBinding"), 431);
        // inflate with a LayoutInflater and an Object component, two types matched to two names.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBinding"), 445);
        // Switches to a bind signature taking one View, with the same return type as the inflate
        // entries.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBinding",
                "android.view.View", "view", "", "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBinding"),
                449);
        // bind with a View and an Object component; with this, the method covers four inflate and
        // two bind shapes.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBinding"), 462);
    }

    static {
        // Class initialization runs this once, the first time the class is used; because
        // initJoinPoints is also public, further explicit calls run it again with a new Factory
        // each time.
        initJoinPoints();
    }
}
