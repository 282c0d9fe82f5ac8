/*
 * Holds typed references to twelve views of a bubble card: a card container, plus two parallel
 * groups named for drive-thru and in-restaurant, each with an icon, a container, an info container
 * and two sub-header texts, and a single gotIt text. A subclass resolves all twelve views and
 * passes them to the constructor. The constructor stores them in final fields, with no nested
 * bindings and no view model. A static initializer builds AspectJ join points for four inflate and
 * two bind overloads once at class load.
 */
package com.ralnotra.offer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class IdAtCodQrCodeBubbleContainerBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final ConstraintLayout driveThruContainer;

    @NonNull
    public final ConstraintLayout driveThruInfoContainer;

    @NonNull
    public final ConstraintLayout inRestaurantContainer;

    @NonNull
    public final ConstraintLayout inRestaurantInfoContainer;

    @NonNull
    public final McDTextView bubbleSubHeaderDriveThru;

    @NonNull
    public final McDTextView bubbleSubHeaderDriveThruInfo;

    @NonNull
    public final McDTextView bubbleSubHeaderInRestaurant;

    @NonNull
    public final McDTextView bubbleSubHeaderInRestaurantInfo;

    @NonNull
    public final McDTextView gotIt;

    @NonNull
    public final ImageView driveThruIcon;

    @NonNull
    public final ImageView inRestaurantIcon;

    static {
        // initJoinPoints is public in this class, so callers other than this initializer can run
        // it again; each call builds a new factory and new join points.
        initJoinPoints();
    }

    /**
     * Arguments run card first, then the drive-thru icon and containers, then the in-restaurant
     * ones, then the four sub-header texts and gotIt. Those five texts share one type, so their
     * order must match the caller's, or text binds to the wrong view without any error.
     */
    public IdAtCodQrCodeBubbleContainerBinding(final Object bindingComponent, final View root, final int localFieldCount, final CardView cardContainer, final ImageView driveThruIcon, final ConstraintLayout driveThruContainer, final ConstraintLayout driveThruInfoContainer, final ImageView inRestaurantIcon, final ConstraintLayout inRestaurantContainer, final ConstraintLayout inRestaurantInfoContainer, final McDTextView bubbleSubHeaderDriveThru, final McDTextView bubbleSubHeaderDriveThruInfo, final McDTextView bubbleSubHeaderInRestaurant, final McDTextView bubbleSubHeaderInRestaurantInfo, final McDTextView gotIt) {
        // The base constructor runs first and takes root as the binding's root view.
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.driveThruIcon = driveThruIcon;
        this.driveThruContainer = driveThruContainer;
        this.driveThruInfoContainer = driveThruInfoContainer;
        this.inRestaurantIcon = inRestaurantIcon;
        this.inRestaurantContainer = inRestaurantContainer;
        this.inRestaurantInfoContainer = inRestaurantInfoContainer;
        this.bubbleSubHeaderDriveThru = bubbleSubHeaderDriveThru;
        this.bubbleSubHeaderDriveThruInfo = bubbleSubHeaderDriveThruInfo;
        this.bubbleSubHeaderInRestaurant = bubbleSubHeaderInRestaurant;
        this.bubbleSubHeaderInRestaurantInfo = bubbleSubHeaderInRestaurantInfo;
        this.gotIt = gotIt;
    }

    // Builds the AspectJ join points for this binding's methods.
    public static void initJoinPoints() {
        // Pairs each join point with this class and the given file name.
        Factory factory = new Factory("IdAtCodQrCodeBubbleContainerBinding.java",
                IdAtCodQrCodeBubbleContainerBinding.class);
        // Modifier "9" is PUBLIC (1) plus STATIC (8); the empty string before the return type
        // means no declared exceptions.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBinding"), 82);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBinding"), 96);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBinding"), 101);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBinding"), 115);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBinding",
                "android.view.View", "view", "", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBinding"),
                119);
        // Final signature: bind with a view and a component object. As in the voice-code binding,
        // no getter join point is made, since there is no view model field.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBinding"), 132);
    }
}
