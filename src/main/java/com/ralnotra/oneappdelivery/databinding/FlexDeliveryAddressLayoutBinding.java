/*
 * Holds references to the views of a delivery-address block (text views for a label, an edit
 * action, the address and a message, laid out against five guidelines) and one click-handler
 * variable. The handler type, FlexReviewAndPayFragment.FlexReviewAndPayClickHandler, is the same
 * type FlexDeliveryInstructionsBinding uses for its own variable. So one handler object can be
 * handed to both bindings. Construction passes the binding component, root and local field count
 * to ViewDataBinding, then fixes each view in a final field. A static initializer describes the
 * getter, inflate and bind entry points as AspectJ join points when the class loads.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract because setAddressCallbacks has no body here. Instances come only from a subclass.
 */
public abstract class FlexDeliveryAddressLayoutBinding extends ViewDataBinding {
    @NonNull
    public final McDTextView deliveryTxt;
    @NonNull
    public final McDTextView editAddress;
    /**
     * The five Guideline fields come one after another in the constructor as start, top, middle,
     * bottom, end. Mixing up any two still compiles.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline endGuideline;
    /**
     * tvAddress and tvDeliveryMessage are the last two McDTextView arguments. deliveryTxt and
     * editAddress are the first two, so all four text views are told apart only by position.
     */
    @NonNull
    public final McDTextView tvAddress;
    @NonNull
    public final McDTextView tvDeliveryMessage;
    @Bindable
    public FlexReviewAndPayFragment.FlexReviewAndPayClickHandler addressCallbacks;

    /**
     * Nine view arguments follow the three passed to the superclass. Each is stored exactly as
     * passed, in declaration order.
     */
    public FlexDeliveryAddressLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, McDTextView deliveryTxt,
            McDTextView editAddress, Guideline startGuideline, Guideline topGuideline,
            Guideline middleGuideline, Guideline bottomGuideline,
            Guideline endGuideline, McDTextView tvAddress,
            McDTextView tvDeliveryMessage) {
        // Must run first, so ViewDataBinding has its root and local field count before the view
        // fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryTxt = deliveryTxt;
        this.editAddress = editAddress;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.endGuideline = endGuideline;
        this.tvAddress = tvAddress;
        this.tvDeliveryMessage = tvDeliveryMessage;
    }

    public abstract void setAddressCallbacks(
            @Nullable
                    FlexReviewAndPayFragment.FlexReviewAndPayClickHandler addressCallbacks);

    static {
        // Runs once, at class initialization, ahead of any constructor call.
        initJoinPoints();
    }

    // Registers the AspectJ join points of this binding's methods.
    public static void initJoinPoints() {
        Factory factory = new Factory("FlexDeliveryAddressLayoutBinding.java", FlexDeliveryAddressLayoutBinding.class);
        // Modifier "1" is public. The no-argument getAddressCallbacks returns the nested handler
        // type, written with '$' between the fragment and handler names.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddressCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBinding", "", "", "", "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment$FlexReviewAndPayClickHandler"), 72);
        // "9" combines PUBLIC (1) and STATIC (8). The three colon-separated types pair by position
        // with inflater, root and attachToRoot.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBinding"), 78);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBinding"), 92);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBinding"), 97);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBinding"), 111);
        // Both bind variants start from an existing View, the second adding an Object component,
        // and return FlexDeliveryAddressLayoutBinding.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBinding"), 115);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBinding"), 128);
    }
}
