/*
 * Abstract data-binding base for an order cancellation layout: it holds a got-it text view, an
 * icon, and header and description text views as final fields, stored once by the constructor
 * after ViewDataBinding receives the root view, binding component and observable field count. A
 * bindable click listener comes in through the abstract setOrderCancellationClickListener, which a
 * subclass implements. On class load the static initializer records AspectJ method-execution join
 * points for a getOrderCancellationClickListener accessor and the inflate and bind signatures of
 * this class.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.readyonarrival.view.interfaces.OrderCancellationScreenClickListener;

import org.aspectj.runtime.reflect.Factory;

public abstract class ActivityOrderCancellationBinding extends ViewDataBinding {

    @NonNull
    public final McDTextView activityOrderCancellationBtnGotIt;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final McDTextView activityOrderCancellationTvDescription;

    @NonNull
    public final McDTextView activityOrderCancellationTvHeader;

    @Bindable
    public OrderCancellationScreenClickListener clickListener;

    static {
        // Runs once at class initialization, so join points are registered before any instance is
        // created.
        initStaticJoinPoints();
    }

    public ActivityOrderCancellationBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final McDTextView activityOrderCancellationBtnGotIt,
            final ImageView iconImage,
            final McDTextView activityOrderCancellationTvDescription,
            final McDTextView activityOrderCancellationTvHeader) {
        // super must be the first statement; ViewDataBinding takes the root view and how many
        // observable local fields it tracks.
        super(bindingComponent, root, localFieldCount);
        // The four views are stored without checks; the @NonNull contract rests on the caller.
        this.activityOrderCancellationBtnGotIt = activityOrderCancellationBtnGotIt;
        this.iconImage = iconImage;
        this.activityOrderCancellationTvDescription = activityOrderCancellationTvDescription;
        this.activityOrderCancellationTvHeader = activityOrderCancellationTvHeader;
    }

    // Registers the AspectJ static join points for this binding's methods.
    public static void initStaticJoinPoints() {
        // "1" means public and "9" public static, as java.lang.reflect.Modifier bit values add up
        // (1 + 8).
        Factory factory = new Factory("ActivityOrderCancellationBinding.java", ActivityOrderCancellationBinding.class);
        // Accessor returning the listener type; it has no parameters, hence the empty type and
        // name strings.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOrderCancellationClickListener",
                "com.ralnotra.order.databinding.ActivityOrderCancellationBinding", "", "", "",
                "com.ralnotra.readyonarrival.view.interfaces.OrderCancellationScreenClickListener"), 51);
        // The four inflate variants differ only in whether a parent/attachToRoot pair and a
        // component Object are declared.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ActivityOrderCancellationBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.order.databinding.ActivityOrderCancellationBinding"), 57);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ActivityOrderCancellationBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.order.databinding.ActivityOrderCancellationBinding"), 71);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ActivityOrderCancellationBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.order.databinding.ActivityOrderCancellationBinding"), 76);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ActivityOrderCancellationBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.order.databinding.ActivityOrderCancellationBinding"), 90);
        // bind variants take an existing View, with or without a component.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.ActivityOrderCancellationBinding",
                "android.view.View", "view", "", "com.ralnotra.order.databinding.ActivityOrderCancellationBinding"),
                94);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.ActivityOrderCancellationBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.order.databinding.ActivityOrderCancellationBinding"), 107);
    }

    public abstract void setOrderCancellationClickListener(
            @Nullable final OrderCancellationScreenClickListener clickListener);
}
