/*
 * Extends ViewDataBinding with final references to nine views (a LottieAnimationView, a
 * LinearLayout, a RelativeLayout, three ImageViews and three TextViews) and one bindable
 * AvailablePOD variable. The constructor forwards the binding component, root view and local field
 * count to ViewDataBinding, then stores each view in the order it receives them. A concrete
 * subclass must implement setAvailablePODItem. On first class initialisation, a static block
 * builds AspectJ static join points for a getter and for the inflate and bind overloads.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnotra.order.model.AvailablePOD;

import org.aspectj.runtime.reflect.Factory;

public abstract class PodSelectionHorizontalListItemBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final TextView podHorizontalListClosedText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView podHorizontalListPodUnavailableText;

    @NonNull
    public final RelativeLayout unavailableLayout;

    @NonNull
    public final TextView podHorizontalListText;

    @Bindable
    public AvailablePOD availablePODItem;

    /**
     * Several parameters share a type: three ImageView parameters sit next to each other, and the
     * three TextView parameters share that type too. An argument passed in the wrong slot still
     * compiles but stores the wrong widget in a field.
     */
    public PodSelectionHorizontalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    LottieAnimationView animationView, LinearLayout listLayout,
                                                    TextView podHorizontalListClosedText, ImageView leftIcon, ImageView centerIcon,
                                                    ImageView rightIcon, TextView podHorizontalListPodUnavailableText,
                                                    RelativeLayout unavailableLayout, TextView podHorizontalListText) {
        // ViewDataBinding must be initialised first. It keeps the root view and sizes its observer
        // slots from _localFieldCount before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.listLayout = listLayout;
        this.podHorizontalListClosedText = podHorizontalListClosedText;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.podHorizontalListPodUnavailableText = podHorizontalListPodUnavailableText;
        this.unavailableLayout = unavailableLayout;
        this.podHorizontalListText = podHorizontalListText;
    }

    static {
        // Java runs this once at class initialisation, ahead of any constructor call.
        initJoinPoints();
    }

    // Registers the AspectJ join point signatures of this binding's methods.
    public static void initJoinPoints() {
        // Every signature built below is tied to this source name and to this class.
        Factory factory = new Factory("PodSelectionHorizontalListItemBinding.java", PodSelectionHorizontalListItemBinding.class);

        // With modifier "1" (public) and empty parameter, name and exception lists, this is a
        // no-argument getter returning AvailablePOD. The final int records the source position.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAvailablePODItem", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding", "", "", "", "com.ralnotra.order.model.AvailablePOD"), 75);

        // "9" sets the public (1) and static (8) bits. The colon-separated types and names pair by
        // position: inflater with LayoutInflater, root with ViewGroup, attachToRoot with boolean.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding"), 81);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding"), 95);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding"), 100);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding"), 114);

        // The single-argument bind overload takes a View named view. The next entry adds an Object
        // named component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding"), 118);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding"), 131);
    }

    public abstract void setAvailablePODItem(@Nullable AvailablePOD availablePODItem);

}
