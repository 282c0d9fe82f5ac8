/*
 * Holds the views of one product-dimension item, three McDTextView fields and an icon, handed in
 * by a subclass constructor. It also keeps ten bindable variables that carry strings, a position,
 * focus state, the PDP view model and fragment, and related views. Values arrive through abstract
 * setters that a subclass implements, and each of these accepts null. A static initializer
 * registers AspectJ join point signatures for the class's getter, inflate and bind methods when
 * the class loads.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel;

import org.aspectj.runtime.reflect.Factory;

public abstract class ItemDimensionPdpBinding extends ViewDataBinding {
    @NonNull
    public final McDTextView dimensionAccesibiltyLayout;

    @NonNull
    public final McDTextView dimensionCircle;

    @NonNull
    public final McDTextView dimensionName;

    @NonNull
    public final ImageView dimensionIcon;

    /**
     * dimensionLabel is set through setDimensionName, not through a setter named after the field.
     * It is a String and is separate from the dimensionName text view above.
     */
    @Bindable
    public String dimensionAbbreviation;

    @Bindable
    public String dimensionLabel;

    /**
     * Boxed, so null is a distinct state from 0, and unboxing a null value throws
     * NullPointerException.
     */
    @Bindable
    public Integer position;

    /**
     * Unlike the other variables, this is an observable holder. Calling set on the same
     * ObservableBoolean notifies its listeners without replacing the variable.
     */
    @Bindable
    public ObservableBoolean isItemFocused;

    @Bindable
    public OrderPDPViewModel pdpViewModel;

    @Bindable
    public OrderPDPFragment pdpFragment;

    /**
     * These three variables hold other views rather than data. Storing them here keeps those views
     * reachable for as long as the binding itself is.
     */
    @Bindable
    public View accesibilityView;

    @Bindable
    public View accesibilityAbbreviationView;

    @Bindable
    public View accesibilityNameView;

    /**
     * A boxed Boolean has three states: true, false, or null when never set.
     */
    @Bindable
    public Boolean isDimensionProductOutage;

    /**
     * Arguments are matched by position. dimensionAccesibiltyLayout, dimensionCircle and
     * dimensionName are all McDTextView, so swapping them compiles but stores the wrong view in
     * each field.
     */
    public ItemDimensionPdpBinding(Object bindingComponent, View view, int localFieldCount, McDTextView dimensionAccesibiltyLayout, McDTextView dimensionCircle, McDTextView dimensionName, ImageView dimensionIcon) {
        super(bindingComponent, view, localFieldCount);
        this.dimensionAccesibiltyLayout = dimensionAccesibiltyLayout;
        this.dimensionCircle = dimensionCircle;
        this.dimensionName = dimensionName;
        this.dimensionIcon = dimensionIcon;
    }

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setPdpViewModel(@Nullable OrderPDPViewModel pdpViewModel);

    public abstract void setDimensionAbbreviation(@Nullable String dimensionAbbreviation);

    /**
     * Takes the string stored in dimensionLabel. The name matches the getDimensionName signature
     * registered below, not the field.
     */
    public abstract void setDimensionName(@Nullable String dimensionLabel);

    public abstract void setAccesibilityView(@Nullable View view);

    public abstract void setAccesibilityAbbreviationView(@Nullable View view);

    public abstract void setAccesibilityNameView(@Nullable View view);

    public abstract void setIsDimensionProductOutage(@Nullable Boolean bool);

    static {
        // Runs once at class initialization, before any instance is constructed.
        initJoinPoints();
    }

    // Registers the AspectJ join point signatures of this binding's methods.
    public static void initJoinPoints() {
        // Registers sixteen signatures: ten getters, four inflate overloads and two bind
        // overloads. Each ties a method name to its parameter and return types.
        Factory factory = new Factory("ItemDimensionPdpBinding.java", ItemDimensionPdpBinding.class);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDimensionAbbreviation", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "", "", "", "java.lang.String"), 80);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDimensionName", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "", "", "", "java.lang.String"), 87);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.ItemDimensionPdpBinding"), 149);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.ItemDimensionPdpBinding"), 163);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.ItemDimensionPdpBinding"), 168);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.ItemDimensionPdpBinding"), 182);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.ItemDimensionPdpBinding"), 186);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.ItemDimensionPdpBinding"), 198);
        // Getter signatures declare no parameters, so their parameter-type and parameter-name
        // strings are empty.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPosition", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "", "", "", "java.lang.Integer"), 94);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsItemFocused", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "", "", "", "androidx.databinding.ObservableBoolean"), 101);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPdpViewModel", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel"), 108);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPdpFragment", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment"), 115);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccesibilityView", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "", "", "", "android.view.View"), 122);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccesibilityAbbreviationView", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "", "", "", "android.view.View"), 129);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccesibilityNameView", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "", "", "", "android.view.View"), 136);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsDimensionProductOutage", "com.ralnotra.order.databinding.ItemDimensionPdpBinding", "", "", "", "java.lang.Boolean"), 143);
    }
}
