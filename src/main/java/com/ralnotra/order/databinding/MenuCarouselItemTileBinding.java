/*
 * Holds the nine views of a menu carousel tile as final fields, on top of androidx
 * ViewDataBinding, which keeps the binding component, the root view and the local field count. A
 * subclass must pass every view in through the constructor, and the fields cannot change after
 * that. When the class is initialized, a static block builds an AspectJ signature factory. It then
 * declares method-execution join points for four public static inflate overloads and two bind
 * overloads.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so an instance exists only through a subclass that calls the constructor below with
 * views it has already located.
 */
public abstract class MenuCarouselItemTileBinding extends ViewDataBinding {

    @NonNull
    public final McDTextView caloriePriceInfo;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final McDTextView customizationText;

    @NonNull
    public final McDTextView nameTextView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView itemBadgeImage;

    @NonNull
    public final ImageView itemArrowImage;

    @NonNull
    public final LinearLayout customizationLayout;

    static {
        // Runs once, when the JVM initializes the class, so the join-point signatures exist before
        // any constructor or static method of this class executes.
        initJoinPoints();
    }

    public MenuCarouselItemTileBinding(Object bindingComponent, View root, int localFieldCount, McDTextView caloriePriceInfo, ImageView itemImage, LinearLayout priceLayout, McDTextView customizationText, McDTextView nameTextView, CardView cardView, ImageView itemBadgeImage, ImageView itemArrowImage, LinearLayout customizationLayout) {
        // Must be the first statement; ViewDataBinding stores the root and uses localFieldCount as
        // the number of observed local fields.
        super(bindingComponent, root, localFieldCount);
        // Plain assignments with no null checks, so the @NonNull contract depends on the caller.
        this.caloriePriceInfo = caloriePriceInfo;
        this.itemImage = itemImage;
        this.priceLayout = priceLayout;
        this.customizationText = customizationText;
        this.nameTextView = nameTextView;
        this.cardView = cardView;
        this.itemBadgeImage = itemBadgeImage;
        this.itemArrowImage = itemArrowImage;
        this.customizationLayout = customizationLayout;
    }

    // Registers the AspectJ join points of this class's static factory methods.
    public static void initJoinPoints() {
        // Ties the factory to this class and a source file name, which AspectJ reports as the
        // location of each join point it makes.
        Factory factory = new Factory("MenuCarouselItemTileBinding.java", MenuCarouselItemTileBinding.class);
        // AspectJ parses the modifier string "9" as hex, so 0x1 | 0x8 gives public static. The
        // type and name lists are colon-separated and must line up, here three types with three
        // names.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.MenuCarouselItemTileBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.order.databinding.MenuCarouselItemTileBinding"), 66);
        // The same overload with a trailing java.lang.Object component, so both lists grow to four
        // entries.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.MenuCarouselItemTileBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.order.databinding.MenuCarouselItemTileBinding"), 80);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.MenuCarouselItemTileBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.order.databinding.MenuCarouselItemTileBinding"), 85);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.MenuCarouselItemTileBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.order.databinding.MenuCarouselItemTileBinding"), 99);
        // The bind signatures take a View, and optionally a component Object, and both record this
        // binding class as the return type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.MenuCarouselItemTileBinding",
                "android.view.View", "view", "", "com.ralnotra.order.databinding.MenuCarouselItemTileBinding"), 103);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.MenuCarouselItemTileBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.order.databinding.MenuCarouselItemTileBinding"), 115);
    }
}
