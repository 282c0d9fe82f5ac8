/*
 * Wraps nine views, on top of ViewDataBinding: a LinearLayout, a LottieAnimationView, an
 * ImageView, two RelativeLayouts, three McDTextViews and a plain View. It also holds one bindable
 * AvailablePOD variable. The constructor sends the binding component, root view and local field
 * count to ViewDataBinding, then stores the views in parameter order. A concrete subclass supplies
 * setAvailablePODItem. The first time the class is initialised, a static block registers AspectJ
 * static join points for a getter and six inflate and bind overloads.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.model.AvailablePOD;

import org.aspectj.runtime.reflect.Factory;

public abstract class PodSelectionListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView podIcon;

    @NonNull
    public final RelativeLayout descriptionLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final McDTextView tvPodDesOpt;

    @NonNull
    public final McDTextView tvPodOrderLaneTitle;

    @NonNull
    public final McDTextView tvPodTitleOpt;

    @NonNull
    public final View dividerView;

    /**
     * Set through setAvailablePODItem, which the generated subclass implements.
     */
    @Bindable
    public AvailablePOD availablePODItem;

    public abstract void setAvailablePODItem(AvailablePOD availablePODItem);

    /**
     * Adjacent parameters share types (two RelativeLayouts, then three McDTextViews), so swapped
     * arguments compile but bind the wrong widget to a field.
     */
    public PodSelectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout rootLayout, LottieAnimationView animationView, ImageView podIcon,
                                          RelativeLayout descriptionLayout, RelativeLayout titleLayout,
                                          McDTextView tvPodDesOpt, McDTextView tvPodOrderLaneTitle,
                                          McDTextView tvPodTitleOpt, View dividerView) {
        // The base constructor has to run first. ViewDataBinding sizes its per-field observer
        // slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.podIcon = podIcon;
        this.descriptionLayout = descriptionLayout;
        this.titleLayout = titleLayout;
        this.tvPodDesOpt = tvPodDesOpt;
        this.tvPodOrderLaneTitle = tvPodOrderLaneTitle;
        this.tvPodTitleOpt = tvPodTitleOpt;
        this.dividerView = dividerView;
    }

    static {
        // This runs exactly once, during class initialisation and before any instance is created.
        initJoinPoints();
    }

    // Registers the AspectJ join point signatures of this binding's methods.
    public static void initJoinPoints() {
        // The Factory links every join point below to this source name and class.
        Factory factory = new Factory("PodSelectionListItemBinding.java", PodSelectionListItemBinding.class);

        // "1" is the public modifier bit, and the empty lists mean no parameters and no
        // exceptions. The trailing int is the source position kept with the join point.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAvailablePODItem", "com.ralnotra.order.databinding.PodSelectionListItemBinding", "", "", "", "com.ralnotra.order.model.AvailablePOD"), 74);

        // "9" is public (1) plus static (8). The colon-separated type and name lists are matched
        // by position.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PodSelectionListItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.PodSelectionListItemBinding"), 80);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PodSelectionListItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.PodSelectionListItemBinding"), 94);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PodSelectionListItemBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.PodSelectionListItemBinding"), 99);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PodSelectionListItemBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.PodSelectionListItemBinding"), 113);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PodSelectionListItemBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.PodSelectionListItemBinding"), 117);

        // This matches the single-View bind overload with an extra Object named component, paired
        // by position as in the lists above.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PodSelectionListItemBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.PodSelectionListItemBinding"), 129);
    }

}
