/*
 * Holds typed references to the views and included layouts of the review-and-pay screen, plus four
 * data-binding variables: a view model, two delivery listeners and a click handler. The
 * constructor receives every view and child binding as an argument and stores each one in a final
 * field. It also links the five included child bindings to this binding through
 * setContainedBinding. The variables are public @Bindable fields, but their setters are abstract,
 * so a concrete subclass decides how a new value reaches the layout. A static initializer builds
 * AspectJ join-point descriptors once, when the class is loaded.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDScrollView;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment;
import com.ralnotra.oneappdelivery.interfaces.DeliveryOptionListener;
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener;
import com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so it is never instantiated directly. A subclass must implement all four setters
 * declared at the end before the binding can be used.
 */
public abstract class FlexReviewPayFragmentBinding extends ViewDataBinding {
    /**
     * Current view-model variable. Because the field is public, assigning it directly skips
     * setReviewAndPayVM and whatever that setter does in the subclass.
     */
    @Bindable
    public ReviewAndPayVM reviewAndPayVM;
    /**
     * Listener variable for the tip or pickup section. As with the other variables, writing the
     * field directly does not go through the matching abstract setter.
     */
    @Bindable
    public DeliveryTipPickupListener deliveryTipPickupListener;
    @Bindable
    public DeliveryOptionListener deliveryOptionListener;
    /**
     * Click-handler variable whose type is nested in FlexReviewAndPayFragment. It is set through
     * setCallbacks.
     */
    @Bindable
    public FlexReviewAndPayFragment.FlexReviewAndPayClickHandler callbacks;
    @NonNull
    public final RelativeLayout reviewContainer;
    @NonNull
    public final McDTextView addNewCard;
    @NonNull
    public final LinearLayout nutritionalInfo;
    @NonNull
    public final McDTextView additionalNutritionalText;
    @NonNull
    public final McDTextView allergenBookletLinkText;
    @NonNull
    public final McDTextView allergenNoticeLinkText;
    @NonNull
    public final McDTextView byPlacingYourText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayout checkoutContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final McDTextView countryCode;
    /**
     * An included layout, held as its own binding type rather than a View. The constructor
     * registers it with setContainedBinding, and it does the same for deliveryInstructions,
     * deliveryOptions, deliveryTipSection and orderSummary.
     */
    @NonNull
    public final FlexDeliveryAddressLayoutBinding deliveryAddressLayout;
    @NonNull
    public final FlexDeliveryInstructionsBinding deliveryInstructions;
    @NonNull
    public final FlexDeliveryOptionsBinding deliveryOptions;
    /**
     * A plain edit-text view rather than an included binding, so the constructor does not call
     * setContainedBinding for it.
     */
    @NonNull
    public final McDEditText deliveryPhoneNumber;
    @NonNull
    public final DeliveryTipLayoutBinding deliveryTipSection;
    @NonNull
    public final LinearLayout dropoffLayout;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final Space firstSpacer;
    @NonNull
    public final McDTextView gotIt;
    /**
     * Five guideline references that differ only by name. The constructor matches each one to its
     * field purely by parameter position.
     */
    @NonNull
    public final Guideline firstGuideline;
    @NonNull
    public final Guideline secondGuideline;
    @NonNull
    public final Guideline thirdGuideline;
    @NonNull
    public final Guideline fourthGuideline;
    @NonNull
    public final Guideline fifthGuideline;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final McDScrollView scrollView;
    @NonNull
    public final Space middleSpacer;
    /**
     * Typed only as View, so callers get View methods alone unless they cast.
     */
    @NonNull
    public final View noPaymentLayout;
    /**
     * The fifth included binding. It is registered with setContainedBinding right after it is
     * assigned, like the other four.
     */
    @NonNull
    public final OrderSummaryFlexLayoutBinding orderSummary;
    @NonNull
    public final ConstraintLayout paymentMethodLayout;
    @NonNull
    public final AppCompatImageView paymentIconImage;
    @NonNull
    public final McDTextView privacyStatement;
    @NonNull
    public final McDTextView reviewAndPayPrivacyPolicyLink;
    @NonNull
    public final Space secondSpacer;
    @NonNull
    public final Space thirdSpacer;
    @NonNull
    public final Space topSpacer;
    @NonNull
    public final LinearLayout privacyPolicy;
    @NonNull
    public final McDTextView tvCaliforniaLink;
    @NonNull
    public final McDTextView tvDeliveredBy;
    @NonNull
    public final McDTextView tvDeliveryDetails;
    @NonNull
    public final McDTextView tvDeliveryDetailsHeading;
    @NonNull
    public final McDTextView tvDeliveryInstructions;
    @NonNull
    public final McDTextView tvDeliveryNoHeader;
    @NonNull
    public final McDTextView tvDeliveryNoSubHeader;
    @NonNull
    public final McDTextView tvDisclaimerDesc;
    @NonNull
    public final McDTextView tvDisclaimerLearnMore;
    @NonNull
    public final McDTextView tvErrorMessage;
    @NonNull
    public final McDTextView tvOrderSummaryHeading;
    @NonNull
    public final McDTextView tvRequired;
    @NonNull
    public final McDTextView tvSelectOneDelivery;
    @NonNull
    public final ConstraintLayout phoneErrorLayout;
    @NonNull
    public final ImageView warningIcon;
    /**
     * Three divider views typed as plain View. Like the guidelines, they are told apart only by
     * their position in the constructor.
     */
    @NonNull
    public final View firstDividerView;
    @NonNull
    public final View secondDividerView;
    @NonNull
    public final View thirdDividerView;

    static {
        // Runs once, during class initialization and before any instance is constructed. The
        // descriptors therefore exist before any constructor runs.
        initJoinPoints();
    }

    /**
     * Many parameters share a type (McDTextView, Guideline, Space, View). Swapping two of them at
     * the call site still compiles but stores the wrong view in a field, so the argument order
     * must follow this declaration exactly.
     */
    public FlexReviewPayFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout reviewContainer, McDTextView addNewCard, LinearLayout nutritionalInfo,
            McDTextView additionalNutritionalText, McDTextView allergenBookletLinkText,
            McDTextView allergenNoticeLinkText, McDTextView byPlacingYourText, ImageView closeImage,
            LinearLayout checkoutContainer, ConstraintLayout contentLayout, McDTextView countryCode,
            FlexDeliveryAddressLayoutBinding deliveryAddressLayout,
            FlexDeliveryInstructionsBinding deliveryInstructions, FlexDeliveryOptionsBinding deliveryOptions,
            McDEditText deliveryPhoneNumber, DeliveryTipLayoutBinding deliveryTipSection, LinearLayout dropoffLayout,
            ImageView errorIcon, Space firstSpacer, McDTextView gotIt, Guideline firstGuideline,
            Guideline secondGuideline, Guideline thirdGuideline, Guideline fourthGuideline, Guideline fifthGuideline,
            ImageView infoIcon, McDScrollView scrollView, Space middleSpacer, View noPaymentLayout,
            OrderSummaryFlexLayoutBinding orderSummary, ConstraintLayout paymentMethodLayout,
            AppCompatImageView paymentIconImage, McDTextView privacyStatement,
            McDTextView reviewAndPayPrivacyPolicyLink, Space secondSpacer, Space thirdSpacer, Space topSpacer,
            LinearLayout privacyPolicy, McDTextView tvCaliforniaLink, McDTextView tvDeliveredBy,
            McDTextView tvDeliveryDetails, McDTextView tvDeliveryDetailsHeading, McDTextView tvDeliveryInstructions,
            McDTextView tvDeliveryNoHeader, McDTextView tvDeliveryNoSubHeader, McDTextView tvDisclaimerDesc,
            McDTextView tvDisclaimerLearnMore, McDTextView tvErrorMessage, McDTextView tvOrderSummaryHeading,
            McDTextView tvRequired, McDTextView tvSelectOneDelivery, ConstraintLayout phoneErrorLayout,
            ImageView warningIcon, View firstDividerView, View secondDividerView, View thirdDividerView) {
        // The superclass must be initialised first because the setContainedBinding(...) calls below act on this
        // binding's state.
        super(bindingComponent, root, localFieldCount);
        this.reviewContainer = reviewContainer;
        this.addNewCard = addNewCard;
        this.nutritionalInfo = nutritionalInfo;
        this.additionalNutritionalText = additionalNutritionalText;
        this.allergenBookletLinkText = allergenBookletLinkText;
        this.allergenNoticeLinkText = allergenNoticeLinkText;
        this.byPlacingYourText = byPlacingYourText;
        this.closeImage = closeImage;
        this.checkoutContainer = checkoutContainer;
        this.contentLayout = contentLayout;
        this.countryCode = countryCode;
        this.deliveryAddressLayout = deliveryAddressLayout;
        // Each included child binding is passed to setContainedBinding(...) right after it is stored, so that it is
        // tied to this parent binding; any new include needs the same call.
        setContainedBinding(deliveryAddressLayout);
        this.deliveryInstructions = deliveryInstructions;
        setContainedBinding(deliveryInstructions);
        this.deliveryOptions = deliveryOptions;
        setContainedBinding(deliveryOptions);
        this.deliveryPhoneNumber = deliveryPhoneNumber;
        this.deliveryTipSection = deliveryTipSection;
        setContainedBinding(deliveryTipSection);
        this.dropoffLayout = dropoffLayout;
        this.errorIcon = errorIcon;
        this.firstSpacer = firstSpacer;
        this.gotIt = gotIt;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.fifthGuideline = fifthGuideline;
        this.infoIcon = infoIcon;
        this.scrollView = scrollView;
        this.middleSpacer = middleSpacer;
        this.noPaymentLayout = noPaymentLayout;
        this.orderSummary = orderSummary;
        setContainedBinding(orderSummary);
        this.paymentMethodLayout = paymentMethodLayout;
        this.paymentIconImage = paymentIconImage;
        this.privacyStatement = privacyStatement;
        this.reviewAndPayPrivacyPolicyLink = reviewAndPayPrivacyPolicyLink;
        this.secondSpacer = secondSpacer;
        this.thirdSpacer = thirdSpacer;
        this.topSpacer = topSpacer;
        this.privacyPolicy = privacyPolicy;
        this.tvCaliforniaLink = tvCaliforniaLink;
        this.tvDeliveredBy = tvDeliveredBy;
        this.tvDeliveryDetails = tvDeliveryDetails;
        this.tvDeliveryDetailsHeading = tvDeliveryDetailsHeading;
        this.tvDeliveryInstructions = tvDeliveryInstructions;
        this.tvDeliveryNoHeader = tvDeliveryNoHeader;
        this.tvDeliveryNoSubHeader = tvDeliveryNoSubHeader;
        this.tvDisclaimerDesc = tvDisclaimerDesc;
        this.tvDisclaimerLearnMore = tvDisclaimerLearnMore;
        this.tvErrorMessage = tvErrorMessage;
        this.tvOrderSummaryHeading = tvOrderSummaryHeading;
        this.tvRequired = tvRequired;
        this.tvSelectOneDelivery = tvSelectOneDelivery;
        this.phoneErrorLayout = phoneErrorLayout;
        this.warningIcon = warningIcon;
        this.firstDividerView = firstDividerView;
        this.secondDividerView = secondDividerView;
        this.thirdDividerView = thirdDividerView;
    }

    // Registers the AspectJ method-execution signatures of this binding's accessors.
    public static void initJoinPoints() {
        // Builds one Factory tied to this class and its source file name. Each makeSJP call below
        // describes one public method of this binding as a method-execution join point.
        Factory factory = new Factory("FlexReviewPayFragmentBinding.java", FlexReviewPayFragmentBinding.class);
        // Modifier string "1" is the java.lang.reflect.Modifier value for public. The empty
        // parameter-type and parameter-name strings describe a no-argument getter whose return
        // type is the bindable variable's type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getReviewAndPayVM",
                "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding", "", "", "",
                "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM"), 305);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDeliveryTipPickupListener",
                "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding", "", "", "",
                "com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener"), 313);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDeliveryOptionListener",
                "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding", "", "", "",
                "com.ralnotra.oneappdelivery.interfaces.DeliveryOptionListener"), 321);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding",
                "", "", "",
                "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment$FlexReviewAndPayClickHandler"), 329);
        // Modifier "9" is public plus static (1 + 8). Parameter types and names are
        // colon-separated lists of equal length: here three types go with inflater, root and
        // attachToRoot.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding"), 335);
        // Same as the previous descriptor, with a fourth Object parameter named component added to
        // both lists.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding"), 349);
        // The single-argument inflate signature, taking only a LayoutInflater.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding"), 354);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding"), 368);
        // Static bind signatures follow the same pattern: one takes only the View, and the next
        // adds the component Object.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding",
                "android.view.View", "view", "",
                "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding"), 372);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding"), 384);
    }

    public abstract void setCallbacks(@Nullable FlexReviewAndPayFragment.FlexReviewAndPayClickHandler callbacks);

    public abstract void setDeliveryOptionListener(@Nullable DeliveryOptionListener deliveryOptionListener);

    public abstract void setDeliveryTipPickupListener(@Nullable DeliveryTipPickupListener deliveryTipPickupListener);

    public abstract void setReviewAndPayVM(@Nullable ReviewAndPayVM reviewAndPayVM);
}
