/*
 * Holds typed references to sixteen views of a bubble info card. It has the same drive-thru and
 * in-restaurant groups as the bubble container binding, but with LinearLayout containers, and adds
 * a close icon, a divider, a content guideline and an outer ConstraintLayout. A subclass passes
 * all sixteen views to the constructor, which stores them in final fields; there are no nested
 * bindings and no view model. A static initializer builds AspectJ join points for four inflate and
 * two bind overloads once at class load.
 */
package com.ralnotra.offer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class IdAtCodQrCodeBubbleInfoBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final LinearLayout driveThruContainer;

    @NonNull
    public final LinearLayout driveThruInfoContainer;

    @NonNull
    public final LinearLayout inRestaurantContainer;

    @NonNull
    public final LinearLayout inRestaurantInfoContainer;

    @NonNull
    public final ConstraintLayout bubbleContainer;

    @NonNull
    public final ImageView driveThruIcon;

    @NonNull
    public final ImageView inRestaurantIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final View divider;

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
    public final Guideline contentGuideline;

    static {
        // initJoinPoints is private here, so this initializer is its only caller.
        initJoinPoints();
    }

    /**
     * Order differs from the fields: divider and closeIcon come between the containers and the
     * texts, and bubbleContainer, declared early, comes last. The four LinearLayout arguments and
     * the five McDTextView arguments each share a type, so a swap compiles and binds the wrong
     * view.
     */
    public IdAtCodQrCodeBubbleInfoBinding(final Object bindingComponent, final View root, final int localFieldCount, final CardView cardContainer, final ImageView driveThruIcon, final LinearLayout driveThruContainer, final LinearLayout driveThruInfoContainer, final ImageView inRestaurantIcon, final LinearLayout inRestaurantContainer, final LinearLayout inRestaurantInfoContainer, final View divider, final ImageView closeIcon, final McDTextView bubbleSubHeaderDriveThru, final McDTextView bubbleSubHeaderDriveThruInfo, final McDTextView bubbleSubHeaderInRestaurant, final McDTextView bubbleSubHeaderInRestaurantInfo, final McDTextView gotIt, final Guideline contentGuideline, final ConstraintLayout bubbleContainer) {
        // Base constructor first; root becomes the binding's root view.
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.driveThruIcon = driveThruIcon;
        this.driveThruContainer = driveThruContainer;
        this.driveThruInfoContainer = driveThruInfoContainer;
        this.inRestaurantIcon = inRestaurantIcon;
        this.inRestaurantContainer = inRestaurantContainer;
        this.inRestaurantInfoContainer = inRestaurantInfoContainer;
        this.divider = divider;
        this.closeIcon = closeIcon;
        this.bubbleSubHeaderDriveThru = bubbleSubHeaderDriveThru;
        this.bubbleSubHeaderDriveThruInfo = bubbleSubHeaderDriveThruInfo;
        this.bubbleSubHeaderInRestaurant = bubbleSubHeaderInRestaurant;
        this.bubbleSubHeaderInRestaurantInfo = bubbleSubHeaderInRestaurantInfo;
        this.gotIt = gotIt;
        this.contentGuideline = contentGuideline;
        this.bubbleContainer = bubbleContainer;
    }

    // Builds the AspectJ join points for this binding's methods.
    private static void initJoinPoints() {
        // Pairs each join point with this class and the given file name.
        Factory factory = new Factory("IdAtCodQrCodeBubbleInfoBinding.java", IdAtCodQrCodeBubbleInfoBinding.class);
        // Modifier "9" is PUBLIC (1) plus STATIC (8); parameter types and names are parallel
        // colon-separated lists.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBinding"), 101);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBinding"), 115);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBinding"), 120);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBinding"), 134);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBinding",
                "android.view.View", "view", "", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBinding"), 138);
        // Last signature: bind with a view and a component object.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBinding"), 151);
    }
}
