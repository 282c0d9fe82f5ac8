/*
 * Binds a toast shown when a store does not support loyalty. It is made of a root constraint
 * layout, a relative toast layout, a toast icon, a close icon, the text view myncdErrorTxt and an
 * overlay view. A bindable click listener is the only input, and it is set through an abstract
 * setter that the concrete subclass implements. The constructor stores the views once after
 * initializing ViewDataBinding. The static block registers AspectJ descriptors for the listener
 * getter and the inflate and bind overloads.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class StoreUnsupportedLoyaltyToastBinding extends ViewDataBinding {

    /**
     * Final and non-null by contract, like the other five views. A subclass must supply all six to
     * the constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView toastIcon;

    @NonNull
    public final RelativeLayout toastLayout;

    @NonNull
    public final ImageView closeIcon;

    /**
     * A text view kept under this field name. It is stored and exposed like the other views.
     */
    @NonNull
    public final McDTextView myncdErrorTxt;

    /**
     * A plain View rather than a specific widget type. The binding only holds a reference to it.
     */
    @NonNull
    public final View overlay;

    /**
     * One listener field serves the whole toast. Which views use it depends on the subclass and
     * layout.
     */
    @Bindable
    public View.OnClickListener viewOnClickListener;

    static{
      // Ensures the descriptors are registered on the first use of the class.
      initJoinPoints();
    }

    /**
     * Abstract, so only the subclass determines how the listener is attached. Assigning the field
     * directly skips this setter.
     */
    public abstract void setViewOnClickListener(@Nullable View.OnClickListener viewOnClickListener);

    /**
     * Registers the AspectJ join point static parts for this binding's methods.
     */
    public static void initJoinPoints() {
        // Builds a new Factory for this class on each call, so a repeated call registers the same
        // descriptors again.
        Factory factory= new Factory("StoreUnsupportedLoyaltyToastBinding.java", StoreUnsupportedLoyaltyToastBinding.class);
        // The getter descriptor is followed by inflate overloads that take a parent, attach flag
        // and component in different combinations, then two bind overloads.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewOnClickListener", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBinding", "", "", "", "android.view.View$OnClickListener"), 59);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBinding"), 65);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBinding"), 79);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBinding"), 84);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBinding"), 98);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBinding"), 102);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBinding"), 115);
    }

    public StoreUnsupportedLoyaltyToastBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView toastIcon, RelativeLayout toastLayout,
                                               ImageView closeIcon, McDTextView myncdErrorTxt, View overlay) {
        // The base constructor gets the binding component, root and field count before the six
        // views are stored.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout=rootLayout;
        this.toastIcon=toastIcon;
        this.toastLayout=toastLayout;
        this.closeIcon=closeIcon;
        this.myncdErrorTxt=myncdErrorTxt;
        this.overlay=overlay;
    }

}
