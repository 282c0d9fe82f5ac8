/*
 * Binds one entry of a loyalty history list. The entry has an icon, a divider, and text views for
 * the point description, the reward points and the time. A single bindable HistoryListModel
 * supplies the entry's data, and the concrete subclass implements its setter. The constructor
 * stores the views once and forwards the first three arguments to ViewDataBinding. The static
 * block registers AspectJ descriptors for the model getter and the inflate and bind overloads when
 * the class is initialized.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.model.HistoryListModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class RowLoyaltyHistoryItemBinding extends ViewDataBinding {

    /**
     * The view fields are final, so a row keeps the same views for its lifetime, and only the
     * bound model changes between uses.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View itemDivider;

    @NonNull
    public final McDAppCompatTextView pointDescriptionTxt;

    @NonNull
    public final McDAppCompatTextView rewardPointTxt;

    @NonNull
    public final McDAppCompatTextView timeTxt;

    /**
     * Public, so it can be read or assigned directly. Direct assignment skips the abstract setter
     * below.
     */
    @Bindable
    public HistoryListModel loyaltyHistory;

    static{
      // Executes once per class load, before any row binding is constructed.
      initJoinPoints();
    }

    /**
     * Accepts null. Only the subclass defines how a model, or its absence, reaches the text views.
     */
    public abstract void setLoyaltyHistory(@Nullable HistoryListModel loyaltyHistory);

    /**
     * Registers the AspectJ join point static parts for this binding's methods.
     */
    public static void initJoinPoints() {
        // A fresh Factory, tied to this class and its file name, is created on each call.
        Factory factory= new Factory("RowLoyaltyHistoryItemBinding.java", RowLoyaltyHistoryItemBinding.class);
        // Only one getter descriptor is registered, matching the single bindable field, followed
        // by four inflate and two bind overloads.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoyaltyHistory", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBinding", "", "", "", "com.ralnotra.loyalty.model.HistoryListModel"), 53);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBinding"), 59);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBinding"), 73);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBinding"), 78);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBinding"), 92);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBinding"), 96);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBinding"), 108);
    }

    public RowLoyaltyHistoryItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, View itemDivider, McDAppCompatTextView pointDescriptionTxt,
                                        McDAppCompatTextView rewardPointTxt, McDAppCompatTextView timeTxt) {
        // Runs the base setup first, then stores the five views in the order the caller passes
        // them.
        super(bindingComponent, root, localFieldCount);
        this.iconImage=iconImage;
        this.itemDivider=itemDivider;
        this.pointDescriptionTxt=pointDescriptionTxt;
        this.rewardPointTxt=rewardPointTxt;
        this.timeTxt=timeTxt;
    }

}
