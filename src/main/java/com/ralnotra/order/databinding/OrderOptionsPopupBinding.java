/*
 * Holds the views of an order options popup: four McDTextViews, each alongside a LinearLayout, all
 * passed in once through the constructor and kept in final fields. It also carries a public
 * @Bindable PLPViewModel slot that starts null. ViewDataBinding receives the binding component,
 * root and local field count before any view is stored. A static initializer builds an AspectJ
 * factory and declares join points for a getPlpViewModel accessor and the inflate and bind
 * overloads.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.plpredesign.viewmodels.PLPViewModel;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract; only a subclass can create it, and it must supply all eight views.
 */
public abstract class OrderOptionsPopupBinding extends ViewDataBinding {

    /**
     * A field despite its get prefix, so it is read as binding.getItemText with no call
     * parentheses.
     */
    @NonNull
    public final McDTextView getItemText;

    /**
     * Each text view in this class is declared next to a LinearLayout, giving four text and layout
     * pairs that the constructor fills in the same order.
     */
    @NonNull
    public final LinearLayout getItemLayout;

    @NonNull
    public final McDTextView makeMeal;

    @NonNull
    public final LinearLayout makeMealLayout;

    @NonNull
    public final McDTextView orderItemCal;

    @NonNull
    public final LinearLayout orderItemCalLayout;

    @NonNull
    public final McDTextView orderMealCal;

    @NonNull
    public final LinearLayout orderMealCalLayout;

    /**
     * Public and non-final, so it reads as null until something assigns a view model.
     */
    @Bindable
    public PLPViewModel mPlpViewModel;

    static {
        // Class initialization runs this once, before any instance exists, so the signatures are
        // in place first.
        initJoinPoints();
    }

    public OrderOptionsPopupBinding(Object bindingComponent, View root, int localFieldCount, McDTextView getItemText, LinearLayout getItemLayout, McDTextView makeMeal, LinearLayout makeMealLayout, McDTextView orderItemCal, LinearLayout orderItemCalLayout, McDTextView orderMealCal, LinearLayout orderMealCalLayout) {
        // Has to run before the field assignments, because a Java constructor must call super
        // first.
        super(bindingComponent, root, localFieldCount);
        // No null checks are made here, so passing a null view breaks the @NonNull promise without
        // any error at this point.
        this.getItemText = getItemText;
        this.getItemLayout = getItemLayout;
        this.makeMeal = makeMeal;
        this.makeMealLayout = makeMealLayout;
        this.orderItemCal = orderItemCal;
        this.orderItemCalLayout = orderItemCalLayout;
        this.orderMealCal = orderMealCal;
        this.orderMealCalLayout = orderMealCalLayout;
    }

    // Registers the AspectJ join points of this class's accessor and factory methods.
    public static void initJoinPoints() {
        Factory factory = new Factory("OrderOptionsPopupBinding.java", OrderOptionsPopupBinding.class);
        // Modifier "1" marks a public instance getter that takes no arguments and returns
        // PLPViewModel.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPlpViewModel", "com.ralnotra.order.databinding.OrderOptionsPopupBinding", "", "",
                "", "com.ralnotra.plpredesign.viewmodels.PLPViewModel"), 66);
        // "9" is hex for 0x1 | 0x8, public static; the three parameter types line up with the
        // three names.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderOptionsPopupBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.order.databinding.OrderOptionsPopupBinding"), 72);
        // Appending the Object component makes both colon-separated lists four entries long.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderOptionsPopupBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.OrderOptionsPopupBinding"),
                86);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderOptionsPopupBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.order.databinding.OrderOptionsPopupBinding"), 91);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.OrderOptionsPopupBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.order.databinding.OrderOptionsPopupBinding"), 105);
        // The bind signatures take a View, and optionally a component Object, and return this
        // binding type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.OrderOptionsPopupBinding", "android.view.View",
                "view", "", "com.ralnotra.order.databinding.OrderOptionsPopupBinding"), 109);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.OrderOptionsPopupBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.order.databinding.OrderOptionsPopupBinding"), 121);
    }
}
