/*
 * Declares the data-binding holder for a carousel reward card. It keeps typed references to the
 * card's views and exposes bindable variables for the item, the click listener, a default image
 * and a placeholder. A concrete subclass must implement the abstract setters, because only the
 * fields are declared here. The constructor hands the binding component, root view and local field
 * count to ViewDataBinding, then stores each view reference once in a final field. Class loading
 * runs the static block first, so join-point registration happens before any constructor or static
 * call on this type.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.dashboard.contract.CarouselItemContract;
import com.ralnotra.loyalty.dashboard.model.CarouselItem;
import com.ralnotra.mcduikit.widget.McDRewardView;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class CarouselCardItemBinding extends ViewDataBinding {

    static {
        // Runs once, when the JVM initializes the class. A failure here surfaces as an
        // ExceptionInInitializerError and leaves the class unusable.
        registerJoinPoints();
    }

    // Registers the AspectJ method-execution join points of this binding.
    public static void registerJoinPoints() {
        Factory factory;
        // The Factory is keyed by source file name and class, and every signature below is built
        // from this one instance.
        factory = new Factory("CarouselCardItemBinding.java", CarouselCardItemBinding.class);
        // Modifier strings are parsed as hexadecimal Modifier bits: "1" is public, while the "9"
        // used for inflate and bind is public plus static (1 + 8). Parameter types and names are
        // colon-separated lists that pair by position, so inflater:root:attachToRoot lines up with
        // LayoutInflater, ViewGroup and boolean.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCaraousalItem", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding", "", "", "", "com.ralnotra.loyalty.dashboard.model.CarouselItem"), 95);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCarausalClickListener", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding", "", "", "", "com.ralnotra.loyalty.dashboard.contract.CarouselItemContract"), 103);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultResImage", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding", "", "", "", "android.graphics.drawable.Drawable"), 110);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPlaceHolder", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding", "", "", "", "android.graphics.drawable.Drawable"), 117);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding"), 123);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding"), 137);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding"), 142);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding"), 156);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding"), 160);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBinding"), 172);
    }

    @Bindable
    public CarouselItemContract carausalClickListener;
    @Bindable
    public Drawable defaultResImage;
    @Bindable
    public CarouselItem caraousalItem;
    @NonNull
    public final McDTextView activeRewardExpiryDate;
    @NonNull
    public final McDTextView activeRewardProductName;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final McDTextView pointValue;
    @Bindable
    public Drawable placeHolder;
    @NonNull
    public final ImageView rewardImage;
    @NonNull
    public final McDRewardView rewardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Space spaceEnd;
    @NonNull
    public final Space spaceStart;

    public abstract void setCaraousalItem(@Nullable CarouselItem carousalItem);

    public abstract void setCarausalClickListener(@Nullable CarouselItemContract carouselItemContract);

    /**
     * Arguments are matched by position, and their order differs from the field order above.
     * activeRewardExpiryDate and activeRewardProductName are both McDTextView, so swapping them
     * compiles but wires the wrong text views. ViewDataBinding uses localFieldCount to size its
     * set of observed-field listeners.
     */
    public CarouselCardItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, McDTextView activeRewardExpiryDate, ImageView rewardImage, McDTextView activeRewardProductName, Guideline guidelineStart, McDTextView pointValue, McDRewardView rewardView, ConstraintLayout rootLayout, Guideline guidelineEnd, Space spaceStart, Space spaceEnd) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.activeRewardExpiryDate = activeRewardExpiryDate;
        this.rewardImage = rewardImage;
        this.activeRewardProductName = activeRewardProductName;
        this.guidelineStart = guidelineStart;
        this.pointValue = pointValue;
        this.rewardView = rewardView;
        this.rootLayout = rootLayout;
        this.guidelineEnd = guidelineEnd;
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
    }

    public abstract void setDefaultResImage(@Nullable Drawable drawable);

}
