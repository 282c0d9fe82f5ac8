/*
 * Holds typed references to every view of the review-and-pay screen, plus three bindable values
 * that drive it: the ReviewAndPayVM view model, a delivery-tip listener and the fragment's click
 * handler. The constructor stores each view in a public final field. It also registers the
 * delivery address, delivery tip and order summary bindings as children of this binding. The three
 * bindable values stay null until a concrete subclass's abstract setters store them. A static
 * initializer runs once at class load and builds AspectJ static join point descriptors for the
 * three getters and for the inflate and bind overloads.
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
import com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment;
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener;
import com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract because the three setters have no body here; a concrete subclass must implement them
 * and apply the values to the views.
 */
public abstract class ReviewPayFragmentBinding extends ViewDataBinding {

    @Bindable
    public ReviewAndPayVM reviewAndPayVM;

    /**
     * Starts out null; it is stored by the concrete setDeliveryTipPickupListener and exposed to
     * layout expressions as a bindable property.
     */
    @Bindable
    public DeliveryTipPickupListener deliveryTipPickupListener;

    /**
     * The type is nested in ReviewAndPayFragment, so this binding depends on that fragment class
     * for its click contract.
     */
    @Bindable
    public ReviewAndPayFragment.ReviewAndPayClickHandler callbacks;

    /**
     * Every view field below is final and marked non-null; once the constructor has assigned it,
     * it cannot be replaced.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final McDTextView addNewCard;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final McDTextView additionalNutritionalText;

    @NonNull
    public final McDTextView allergenBookletLinkText;

    @NonNull
    public final McDTextView allergenNoticeLinkText;

    @NonNull
    public final McDTextView byPlacingYourText;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final ConstraintLayout paymentLayout;

    @NonNull
    public final McDTextView countryCode;

    /**
     * This is a nested binding for an included layout, not a plain view, so its own views are
     * reached through this field.
     */
    @NonNull
    public final DeliveryAddressLayoutBinding deliveryAddressLayout;

    @NonNull
    public final McDEditText deliveryPhoneNumber;

    /**
     * Like the address layout, this nested binding is attached to this one as a contained child in
     * the constructor.
     */
    @NonNull
    public final DeliveryTipLayoutBinding deliveryTipLayout;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final ImageView tipIcon;

    @NonNull
    public final Space bottomSpacer;

    @NonNull
    public final McDTextView gotIt;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline middleGuideline;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final McDScrollView scrollView;

    @NonNull
    public final Space footerSpacer;

    @NonNull
    public final View divider;

    /**
     * A third nested binding; together with the address and tip layouts it is one of the three
     * children passed to setContainedBinding.
     */
    @NonNull
    public final OrderSummaryLayoutBinding orderSummaryLayout;

    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final AppCompatImageView summaryIcon;

    @NonNull
    public final Space topSpacer;

    @NonNull
    public final Space firstSpacer;

    @NonNull
    public final Space secondSpacer;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final McDTextView tvDeliveryDetailsHeading;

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
    public final McDTextView tvPrivacyPolicy;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    static {
        // Runs once when the class is initialized, so the descriptors are built before any
        // instance or static factory method is used.
        initJoinPoints();
    }

    /**
     * The long parameter list must match the field order used by the caller, because each argument
     * is assigned by position to the field of the same name.
     */
    public ReviewPayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout contentLayout, McDTextView addNewCard, LinearLayout cardLayout, McDTextView additionalNutritionalText, McDTextView allergenBookletLinkText, McDTextView allergenNoticeLinkText, McDTextView byPlacingYourText, ImageView cardIcon, ConstraintLayout paymentLayout, McDTextView countryCode, DeliveryAddressLayoutBinding deliveryAddressLayout, McDEditText deliveryPhoneNumber, DeliveryTipLayoutBinding deliveryTipLayout, LinearLayout tipLayout, ImageView tipIcon, Space bottomSpacer, McDTextView gotIt, Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline, Guideline middleGuideline, Guideline bottomGuideline, ImageView arrowIcon, McDScrollView scrollView, Space footerSpacer, View divider, OrderSummaryLayoutBinding orderSummaryLayout, ConstraintLayout summaryLayout, AppCompatImageView summaryIcon, Space topSpacer, Space firstSpacer, Space secondSpacer, LinearLayout buttonLayout, McDTextView tvDeliveryDetailsHeading, McDTextView tvDeliveryNoHeader, McDTextView tvDeliveryNoSubHeader, McDTextView tvDisclaimerDesc, McDTextView tvDisclaimerLearnMore, McDTextView tvErrorMessage, McDTextView tvOrderSummaryHeading, McDTextView tvPrivacyPolicy, ConstraintLayout bottomLayout, View firstDivider, View secondDivider) {
        // Must run first, since ViewDataBinding sets up the root view and local field tracking
        // that setContainedBinding relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.addNewCard = addNewCard;
        this.cardLayout = cardLayout;
        this.additionalNutritionalText = additionalNutritionalText;
        this.allergenBookletLinkText = allergenBookletLinkText;
        this.allergenNoticeLinkText = allergenNoticeLinkText;
        this.byPlacingYourText = byPlacingYourText;
        this.cardIcon = cardIcon;
        this.paymentLayout = paymentLayout;
        this.countryCode = countryCode;
        this.deliveryAddressLayout = deliveryAddressLayout;
        // Marks the included address binding as contained in this binding, so data binding handles
        // it as a child rather than as an independent root; the field must already be assigned,
        // since the call reads it.
        setContainedBinding(this.deliveryAddressLayout);
        this.deliveryPhoneNumber = deliveryPhoneNumber;
        this.deliveryTipLayout = deliveryTipLayout;
        // Same registration for the tip binding; without it that child would not be linked to this
        // parent binding.
        setContainedBinding(this.deliveryTipLayout);
        this.tipLayout = tipLayout;
        this.tipIcon = tipIcon;
        this.bottomSpacer = bottomSpacer;
        this.gotIt = gotIt;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.arrowIcon = arrowIcon;
        this.scrollView = scrollView;
        this.footerSpacer = footerSpacer;
        this.divider = divider;
        this.orderSummaryLayout = orderSummaryLayout;
        // Final child registration; the remaining constructor arguments are plain views and need
        // no linking.
        setContainedBinding(this.orderSummaryLayout);
        this.summaryLayout = summaryLayout;
        this.summaryIcon = summaryIcon;
        this.topSpacer = topSpacer;
        this.firstSpacer = firstSpacer;
        this.secondSpacer = secondSpacer;
        this.buttonLayout = buttonLayout;
        this.tvDeliveryDetailsHeading = tvDeliveryDetailsHeading;
        this.tvDeliveryNoHeader = tvDeliveryNoHeader;
        this.tvDeliveryNoSubHeader = tvDeliveryNoSubHeader;
        this.tvDisclaimerDesc = tvDisclaimerDesc;
        this.tvDisclaimerLearnMore = tvDisclaimerLearnMore;
        this.tvErrorMessage = tvErrorMessage;
        this.tvOrderSummaryHeading = tvOrderSummaryHeading;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.bottomLayout = bottomLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    /**
     * This Method sets the DeliveryTipPickupListener.
     *
     */
    public abstract void setDeliveryTipPickupListener( @Nullable DeliveryTipPickupListener deliveryTipPickupListener);

    /**
     * This Method sets the ReviewAndPayClickHandler.
     *
     */
    public abstract void setCallbacks( @Nullable ReviewAndPayFragment.ReviewAndPayClickHandler callbacks);

    /**
     * This Method sets the ReviewAndPayVM.
     *
     */
    public abstract void setReviewAndPayVM( @Nullable ReviewAndPayVM reviewAndPayVM);

    /**
     * Registers the AspectJ method-execution join points of this binding.
     */
    public static void initJoinPoints() {
        // The factory records this class and its source file name in every descriptor it produces.
        Factory factory = new Factory("ReviewPayFragmentBinding.java", ReviewPayFragmentBinding.class);
        // Modifier "1" is public; the empty strings mean no parameters and no declared exceptions,
        // and the last argument names the return type.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReviewAndPayVM", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding", "", "", "", "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM"), 244);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryTipPickupListener", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding", "", "", "", "com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener"), 252);
        // Uses the binary name with $ because the return type is an inner class of
        // ReviewAndPayFragment.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallbacks", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding", "", "", "", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment$ReviewAndPayClickHandler"), 260);
        // Modifier "9" is public plus static (1 + 8); the colon-separated type and name lists line
        // up position by position.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding"), 266);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding"), 280);
        // The two single-inflater overloads differ only in whether an Object component follows the
        // inflater.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding"), 285);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding"), 299);
        // The bind descriptors cover binding an existing View, with or without an extra Object
        // component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding"), 303);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding"), 315);
    }
}
