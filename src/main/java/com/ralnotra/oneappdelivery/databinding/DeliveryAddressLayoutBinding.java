/*
 * Holds typed references to the views of a delivery address block: a label, an edit-address text,
 * address and delivery-message texts, and five guidelines. It also holds a @Bindable click handler
 * of a type nested in a review-and-pay fragment. When the class loads, it describes AspectJ join
 * points for a getter of that handler and for the static inflate and bind overloads. The views are
 * set once by the constructor, while the handler changes only through the abstract setter or a
 * direct write.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment;

import org.aspectj.runtime.reflect.Factory;

public abstract class DeliveryAddressLayoutBinding extends ViewDataBinding {

    static {
        // Runs once when the class is initialized, before any constructor or static method of this
        // type executes.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("DeliveryAddressLayoutBinding.java", DeliveryAddressLayoutBinding.class);
        // The only instance getter described: it takes no arguments and returns the fragment's
        // nested handler type in binary-name form.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddressCallbacks", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBinding", "", "", "", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment$ReviewAndPayClickHandler"), 72);
        // The next four entries list the inflate overloads, varying root, attachToRoot and the
        // Object component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBinding"), 78);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBinding"), 92);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBinding"), 97);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBinding"), 111);
        // bind entries take an already inflated root View, optionally with a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBinding"), 115);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBinding"), 127);
    }

    @NonNull
    public final McDTextView deliveryTxt;

    @NonNull
    public final McDTextView editAddress;

    /**
     * Five fields share the Guideline type, so their roles come only from their position in the
     * constructor's parameter list.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Guideline centerGuideline;

    /**
     * Text view for the address itself, separate from the deliveryTxt label and the
     * tvDeliveryMessage text.
     */
    @NonNull
    public final McDTextView tvAddress;

    @NonNull
    public final McDTextView tvDeliveryMessage;

    @Bindable
    public ReviewAndPayFragment.ReviewAndPayClickHandler addressCallbacks;

    /**
     * Four text-view and five Guideline parameters share types, so an order mistake at a call site
     * compiles and wires the wrong view into a field.
     */
    public DeliveryAddressLayoutBinding(Object obj, View view, int i, McDTextView deliveryTxt, McDTextView editAddress, Guideline startGuideline, Guideline endGuideline, Guideline topGuideline, Guideline bottomGuideline, Guideline centerGuideline, McDTextView tvAddress, McDTextView tvDeliveryMessage) {
        // The base class needs the component, the root and the observed-field count before the
        // view fields are stored.
        super(obj, view, i);
        this.deliveryTxt = deliveryTxt;
        this.editAddress = editAddress;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.centerGuideline = centerGuideline;
        this.tvAddress = tvAddress;
        this.tvDeliveryMessage = tvDeliveryMessage;
    }

    /**
     * Accepts null to drop the handler; being abstract, the subclass decides how the value reaches
     * addressCallbacks and the views.
     */
    public abstract void setAddressCallbacks(@Nullable ReviewAndPayFragment.ReviewAndPayClickHandler reviewAndPayClickHandler);
}
