/*
 * Holds typed references to the views of a screen that offers a delivery choice and a pickup
 * choice, together with three bindable view-model variables that feed it. A subclass passes every
 * view into the constructor, which hands the binding component, root view and local field count to
 * ViewDataBinding and then stores each view in a final field. View models reach the binding
 * through abstract setters that the subclass implements. A static initializer registers AspectJ
 * method-execution join point signatures for the class when it loads, before any instance exists.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.viewmodel.DeliverySelectionViewModel;
import com.ralnotra.order.viewmodel.FulFillmentSelectionViewModel;
import com.ralnotra.order.viewmodel.PickupRestaurantSelectionViewModel;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so only a subclass that implements the three view-model setters can be instantiated.
 * ViewDataBinding, which it extends, owns the root view and the binding component passed up from
 * the constructor.
 */
public abstract class FulfillmentSelectorFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deliveryIcon;

    @NonNull
    public final McDTextView changeAddressBtnTitle;

    @NonNull
    public final McDTextView changeLocationBtnTitle;

    @NonNull
    public final McDTextView daypartTimeText;

    @NonNull
    public final McDTextView deliveryAddress;

    @NonNull
    public final ImageView deliveryBadge;

    @NonNull
    public final McDTextView deliveryDescriptionTxt;

    @NonNull
    public final McDTextView deliveryFeeEta;

    @NonNull
    public final ImageView pickupIcon;

    @NonNull
    public final McDTextView deliveryLegalHeader;

    @NonNull
    public final McDTextView deliveryLegalMessage;

    @NonNull
    public final McDTextView deliveryTxt;

    /**
     * deliveryCard is a CardView and deliveryContainer a ConstraintLayout, so code that changes
     * their layout must use the parameter types of those classes.
     */
    @NonNull
    public final CardView deliveryCard;

    @NonNull
    public final ImageView deliveryChevron;

    @NonNull
    public final ConstraintLayout deliveryContainer;

    @NonNull
    public final McDTextView fulfillmentInterstitialSubHeading;

    /**
     * guidelineLeft through guidelinePickupEnd are twenty Guideline references. A Guideline is an
     * invisible, zero-size anchor that only takes effect inside a ConstraintLayout, so code moves
     * it by changing its position rather than by drawing anything.
     */
    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineCenterLeft;

    @NonNull
    public final Guideline guidelineCenterRight;

    @NonNull
    public final Guideline guidelineMidTop;

    @NonNull
    public final Guideline guidelineMidBottom;

    @NonNull
    public final Guideline guidelineInnerStart;

    @NonNull
    public final Guideline guidelineInnerEnd;

    @NonNull
    public final Guideline guidelineOuterStart;

    @NonNull
    public final Guideline guidelineOuterEnd;

    @NonNull
    public final Guideline guidelineSpacerOne;

    @NonNull
    public final Guideline guidelineSpacerTwo;

    @NonNull
    public final Guideline guidelineSpacerThree;

    @NonNull
    public final Guideline guidelinePickupTop;

    @NonNull
    public final Guideline guidelinePickupBottom;

    @NonNull
    public final Guideline guidelinePickupStart;

    @NonNull
    public final Guideline guidelinePickupEnd;

    /**
     * A Space draws nothing and only takes up room. pickupSpacer and spacerOne to spacerThirteen
     * are held as fields, so their size or visibility can be changed without a lookup by id.
     */
    @NonNull
    public final Space pickupSpacer;

    @NonNull
    public final McDTextView pickupAddress;

    @NonNull
    public final ImageView pickupChevron;

    @NonNull
    public final McDTextView pickupTxt;

    @NonNull
    public final CardView pickupCard;

    @NonNull
    public final McDTextView selectRestaurantTxt;

    /**
     * Typed as AppCompatImageView, unlike the other icons, which are plain ImageView; any value
     * assigned here in a subclass must have this narrower type.
     */
    @NonNull
    public final AppCompatImageView selectRestaurantIcon;

    @NonNull
    public final Space spacerOne;

    @NonNull
    public final Space spacerTwo;

    @NonNull
    public final Space spacerThree;

    @NonNull
    public final Space spacerFour;

    @NonNull
    public final Space spacerFive;

    @NonNull
    public final Space spacerSix;

    @NonNull
    public final Space spacerSeven;

    @NonNull
    public final Space spacerEight;

    @NonNull
    public final Space spacerNine;

    @NonNull
    public final Space spacerTen;

    @NonNull
    public final Space spacerEleven;

    @NonNull
    public final Space spacerTwelve;

    @NonNull
    public final Space spacerThirteen;

    @NonNull
    public final McDTextView startOrderHeader;

    @Bindable
    public FulFillmentSelectionViewModel fulFillmentSelectionVM;

    @Bindable
    public PickupRestaurantSelectionViewModel pickupVM;

    @Bindable
    public DeliverySelectionViewModel deliveryVM;

    /**
     * Arguments are matched by position. Many neighbouring parameters share a type: twenty
     * Guidelines, thirteen spacers in a row and runs of McDTextView. Swapping two of them still
     * compiles but wires the wrong view to a field, so a subclass must pass views in exactly this
     * order.
     */
    public FulfillmentSelectorFragmentBinding(Object bindingComponent, View view, int localFieldCount, ImageView deliveryIcon, McDTextView changeAddressBtnTitle, McDTextView changeLocationBtnTitle, McDTextView daypartTimeText, McDTextView deliveryAddress, ImageView deliveryBadge, McDTextView deliveryDescriptionTxt, McDTextView deliveryFeeEta, ImageView pickupIcon, McDTextView deliveryLegalHeader, McDTextView deliveryLegalMessage, McDTextView deliveryTxt, CardView deliveryCard, ImageView deliveryChevron, ConstraintLayout deliveryContainer, McDTextView fulfillmentInterstitialSubHeading, Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineCenter, Guideline guidelineCenterLeft, Guideline guidelineCenterRight, Guideline guidelineMidTop, Guideline guidelineMidBottom, Guideline guidelineInnerStart, Guideline guidelineInnerEnd, Guideline guidelineOuterStart, Guideline guidelineOuterEnd, Guideline guidelineSpacerOne, Guideline guidelineSpacerTwo, Guideline guidelineSpacerThree, Guideline guidelinePickupTop, Guideline guidelinePickupBottom, Guideline guidelinePickupStart, Guideline guidelinePickupEnd, Space pickupSpacer, McDTextView pickupAddress, ImageView pickupChevron, McDTextView pickupTxt, CardView pickupCard, McDTextView selectRestaurantTxt, AppCompatImageView selectRestaurantIcon, Space spacerOne, Space spacerTwo, Space spacerThree, Space spacerFour, Space spacerFive, Space spacerSix, Space spacerSeven, Space spacerEight, Space spacerNine, Space spacerTen, Space spacerEleven, Space spacerTwelve, Space spacerThirteen, McDTextView startOrderHeader) {
        // Must come first. It gives ViewDataBinding the binding component, the root view and
        // localFieldCount, the number of observable local fields the binding can listen to.
        super(bindingComponent, view, localFieldCount);
        // Each view argument is stored in the final field of the same name, and no other code
        // shown here reassigns those fields.
        this.deliveryIcon = deliveryIcon;
        this.changeAddressBtnTitle = changeAddressBtnTitle;
        this.changeLocationBtnTitle = changeLocationBtnTitle;
        this.daypartTimeText = daypartTimeText;
        this.deliveryAddress = deliveryAddress;
        this.deliveryBadge = deliveryBadge;
        this.deliveryDescriptionTxt = deliveryDescriptionTxt;
        this.deliveryFeeEta = deliveryFeeEta;
        this.pickupIcon = pickupIcon;
        this.deliveryLegalHeader = deliveryLegalHeader;
        this.deliveryLegalMessage = deliveryLegalMessage;
        this.deliveryTxt = deliveryTxt;
        this.deliveryCard = deliveryCard;
        this.deliveryChevron = deliveryChevron;
        this.deliveryContainer = deliveryContainer;
        this.fulfillmentInterstitialSubHeading = fulfillmentInterstitialSubHeading;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.guidelineCenterLeft = guidelineCenterLeft;
        this.guidelineCenterRight = guidelineCenterRight;
        this.guidelineMidTop = guidelineMidTop;
        this.guidelineMidBottom = guidelineMidBottom;
        this.guidelineInnerStart = guidelineInnerStart;
        this.guidelineInnerEnd = guidelineInnerEnd;
        this.guidelineOuterStart = guidelineOuterStart;
        this.guidelineOuterEnd = guidelineOuterEnd;
        this.guidelineSpacerOne = guidelineSpacerOne;
        this.guidelineSpacerTwo = guidelineSpacerTwo;
        this.guidelineSpacerThree = guidelineSpacerThree;
        this.guidelinePickupTop = guidelinePickupTop;
        this.guidelinePickupBottom = guidelinePickupBottom;
        this.guidelinePickupStart = guidelinePickupStart;
        this.guidelinePickupEnd = guidelinePickupEnd;
        this.pickupSpacer = pickupSpacer;
        this.pickupAddress = pickupAddress;
        this.pickupChevron = pickupChevron;
        this.pickupTxt = pickupTxt;
        this.pickupCard = pickupCard;
        this.selectRestaurantTxt = selectRestaurantTxt;
        this.selectRestaurantIcon = selectRestaurantIcon;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.spacerThree = spacerThree;
        this.spacerFour = spacerFour;
        this.spacerFive = spacerFive;
        this.spacerSix = spacerSix;
        this.spacerSeven = spacerSeven;
        this.spacerEight = spacerEight;
        this.spacerNine = spacerNine;
        this.spacerTen = spacerTen;
        this.spacerEleven = spacerEleven;
        this.spacerTwelve = spacerTwelve;
        this.spacerThirteen = spacerThirteen;
        this.startOrderHeader = startOrderHeader;
    }

    /**
     * Implemented by a subclass. Null is accepted, so the binding must cope with this view model
     * being absent.
     */
    public abstract void setFulFillmentSelectionVM(@Nullable FulFillmentSelectionViewModel fulFillmentSelectionViewModel);

    public abstract void setPickupVM(@Nullable PickupRestaurantSelectionViewModel pickupRestaurantSelectionViewModel);

    public abstract void setDeliveryVM(@Nullable DeliverySelectionViewModel deliverySelectionViewModel);

    static {
        // Runs once, when the class is initialized, so the join points are registered before any
        // instance is built.
        initJoinPoints();
    }

    // Registers the AspectJ join point signatures of this binding's methods.
    public static void initJoinPoints() {
        // The Factory records the source file name and the class that every signature below
        // belongs to.
        Factory factory = new Factory("FulfillmentSelectorFragmentBinding.java", FulfillmentSelectorFragmentBinding.class);
        // Each makeMethodSig call lists, in order: modifiers, method name, declaring type,
        // colon-separated parameter types, matching colon-separated parameter names, exception
        // types (empty here) and return type. "1" is the public modifier flag and "9" is public
        // plus static.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFulFillmentSelectionVM", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding", "", "", "", "com.ralnotra.order.viewmodel.FulFillmentSelectionViewModel"), 296);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPickupVM", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding", "", "", "", "com.ralnotra.order.viewmodel.PickupRestaurantSelectionViewModel"), 303);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryVM", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding", "", "", "", "com.ralnotra.order.viewmodel.DeliverySelectionViewModel"), 310);
        // The four inflate signatures differ only in their parameter lists, so each type string
        // and its name string must stay in step. For example, LayoutInflater, ViewGroup and
        // boolean pair with inflater, root and attachToRoot.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding"), 316);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding"), 330);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding"), 335);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding"), 349);
        // The two bind signatures take either a View alone or a View and an Object component. They
        // complete the nine signatures registered here: three getters, four inflate overloads and
        // two bind overloads.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding"), 353);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding"), 366);
    }
}
