/*
 * Holds references to three text views of a loyalty history label layout: a divider, a history
 * label and a how-it-works label. It declares no bindable properties, so the binding carries views
 * only. The constructor passes the binding component, root and local field count to
 * ViewDataBinding before storing the views. A static initializer registers AspectJ join points for
 * the inflate and bind entry points once per class initialization.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class LoyaltyHistoryLabelViewBinding extends ViewDataBinding {
    @NonNull
    public final McDAppCompatTextView historyDivider;
    @NonNull
    public final McDAppCompatTextView historyLabel;
    @NonNull
    public final McDAppCompatTextView howItWorksLabel;

    static {
        // Executes before the first instance is constructed or any static method of the class
        // runs.
        initJoinPoints();
    }

    /**
     * All three view parameters share one type and are assigned in argument order with no checks,
     * so swapping two of them would still compile but bind the wrong view.
     */
    public LoyaltyHistoryLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             McDAppCompatTextView historyDivider, McDAppCompatTextView historyLabel, McDAppCompatTextView howItWorksLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyDivider = historyDivider;
        this.historyLabel = historyLabel;
        this.howItWorksLabel = howItWorksLabel;
    }

    // Registers the AspectJ join points of this binding's methods
    public static void initJoinPoints() {
        // Only static entry points are described here, since the class has no bindable getters,
        // and every signature uses mask 9, public and static.
        Factory factory = new Factory("LoyaltyHistoryLabelViewBinding.java", LoyaltyHistoryLabelViewBinding.class);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBinding"), 38);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBinding"), 52);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBinding"), 57);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBinding"), 71);
        // The bind variants take an already inflated View, and the second adds an Object
        // component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBinding"), 75);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBinding"), 88);
    }
}
