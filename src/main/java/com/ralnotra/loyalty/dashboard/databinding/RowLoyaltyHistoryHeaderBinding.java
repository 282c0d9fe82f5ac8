/*
 * Binds the header row of a loyalty history list: a month title, a points disclaimer text and a
 * divider view. Three bindable inputs drive the row: the HistoryListModel for the row, a Boolean
 * saying whether the disclaimer is shown, and the disclaimer text itself. Each input has an
 * abstract setter that the concrete subclass implements. The views reach the final fields only
 * through the constructor, after the base ViewDataBinding is set up. Class initialization
 * registers AspectJ descriptors for the three getters and for the inflate and bind overloads.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.model.HistoryListModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class RowLoyaltyHistoryHeaderBinding extends ViewDataBinding {

    /**
     * Final and non-null by contract. The constructor stores whatever view it is given without
     * checking.
     */
    @NonNull
    public final McDAppCompatTextView monthTitle;

    @NonNull
    public final McDTextView pointsDisclaimer;

    @NonNull
    public final View headerDivider;

    /**
     * The same model type as the history item row, so a single model object can be passed to a
     * header and to item rows.
     */
    @Bindable
    public HistoryListModel loyaltyHistory;

    /**
     * A boxed Boolean rather than a primitive, so it can also be null besides true and false, and
     * its setter accepts null.
     */
    @Bindable
    public Boolean showPointsDisclaimer;

    /**
     * Held separately from the visibility flag, so text and visibility can be set in either order.
     */
    @Bindable
    public String pointsDisclaimerText;

    static{
      // Runs on the first use of the class, ahead of any instance or static call.
      initJoinPoints();
    }

    /**
     * All three setters are abstract. Only the subclass defines what happens to the views when
     * each value changes.
     */
    public abstract void setLoyaltyHistory(@Nullable HistoryListModel loyaltyHistory);

    public abstract void setShowPointsDisclaimer(@Nullable Boolean showPointsDisclaimer);

    public abstract void setPointsDisclaimerText(@Nullable String pointsDisclaimerText);

    /**
     * Registers the AspectJ join point static parts for this binding's methods.
     */
    public static void initJoinPoints() {
        // Registers descriptors on a new Factory bound to this class. The getters come first, one
        // per bindable field, then the inflate and bind overloads.
        Factory factory= new Factory("RowLoyaltyHistoryHeaderBinding.java", RowLoyaltyHistoryHeaderBinding.class);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoyaltyHistory", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding", "", "", "", "com.ralnotra.loyalty.dashboard.model.HistoryListModel"), 53);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getShowPointsDisclaimer", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding", "", "", "", "java.lang.Boolean"), 60);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPointsDisclaimerText", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding", "", "", "", "java.lang.String"), 67);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding"), 73);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding"), 87);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding"), 92);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding"), 106);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding"), 110);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding"), 123);
    }

    public RowLoyaltyHistoryHeaderBinding(Object bindingComponent, View root, int localFieldCount, McDAppCompatTextView monthTitle, McDTextView pointsDisclaimer, View headerDivider) {
        // Calls the base constructor with the binding component, root and tracked field count,
        // then keeps the three views in the order given.
        super(bindingComponent, root, localFieldCount);
        this.monthTitle=monthTitle;
        this.pointsDisclaimer=pointsDisclaimer;
        this.headerDivider=headerDivider;
    }

}
