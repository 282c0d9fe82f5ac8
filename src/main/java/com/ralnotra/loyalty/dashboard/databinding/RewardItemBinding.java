/*
 * Gives typed access to the views of one reward item. These are a reward view, a linear layout and
 * a constraint layout, two text views for the product name and an outage error, an image, and a
 * guideline. Two bindable values feed the item: a DealLoyaltyRedeemContract listener and the
 * LoyaltyReward being shown. Each value is set through an abstract setter that the concrete
 * subclass implements. The constructor stores the views once and forwards the binding component,
 * root and tracked field count to ViewDataBinding. The static block registers AspectJ descriptors
 * for the getters, inflate and bind methods.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyRedeemContract;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.mcduikit.widget.McDRewardView;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class RewardItemBinding extends ViewDataBinding {

    /**
     * All seven view fields are final and non-null by contract. They are assigned exactly once, in
     * the constructor, and are never replaced afterwards.
     */
    @NonNull
    public final McDRewardView rewardView;

    @NonNull
    public final LinearLayout rewardLayout;

    @NonNull
    public final McDTextView activeRewardOutageError;

    @NonNull
    public final McDTextView activeRewardProductName;

    @NonNull
    public final ImageView rewardImage;

    @NonNull
    public final ConstraintLayout rewardContainer;

    @NonNull
    public final Guideline rewardGuideline;

    /**
     * Public and mutable. setRewardsListener is the path the subclass controls, and a direct
     * assignment here bypasses it.
     */
    @Bindable
    public DealLoyaltyRedeemContract rewardsListener;

    @Bindable
    public LoyaltyReward dealLoyaltyReward;

    static{
      // Triggered by the first use of the class, before any constructor or static method of it
      // runs.
      initJoinPoints();
    }

    /**
     * Left abstract, so how a new listener is applied to the views is defined only in the
     * subclass.
     */
    public abstract void setRewardsListener(@Nullable DealLoyaltyRedeemContract rewardsListener);

    /**
     * Left abstract, like setRewardsListener. Setting a reward and setting a listener are
     * independent calls with no required order here.
     */
    public abstract void setDealLoyaltyReward(@Nullable LoyaltyReward dealLoyaltyReward);

    /**
     * Registers the AspectJ join point static parts for this binding's methods.
     */
    public static void initJoinPoints() {
        // A new Factory is created on every call and is tied to this class and file name.
        Factory factory= new Factory("RewardItemBinding.java", RewardItemBinding.class);
        // Two getter descriptors come first, one per bindable value. They are followed by four
        // inflate overloads, with and without a parent and a binding component, and two bind
        // overloads.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealLoyaltyReward", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding", "", "", "", "com.ralnotra.loyalty.model.LoyaltyReward"), 70);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRewardsListener", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding", "", "", "", "com.ralnotra.loyalty.dashboard.contract.DealLoyaltyRedeemContract"), 77);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding"), 83);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding"), 97);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding"), 102);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding"), 116);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding"), 120);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding"), 132);
    }

    public RewardItemBinding(Object bindingComponent, View root, int localFieldCount, McDRewardView rewardView, LinearLayout rewardLayout,
                             McDTextView activeRewardOutageError, McDTextView activeRewardProductName, ImageView rewardImage, ConstraintLayout rewardContainer, Guideline rewardGuideline) {
        // The base constructor must run first. The three leading arguments go to ViewDataBinding
        // unchanged, and the remaining seven fill the view fields in order.
        super(bindingComponent, root, localFieldCount);
        this.rewardView=rewardView;
        this.rewardLayout=rewardLayout;
        this.activeRewardOutageError=activeRewardOutageError;
        this.activeRewardProductName=activeRewardProductName;
        this.rewardImage=rewardImage;
        this.rewardContainer=rewardContainer;
        this.rewardGuideline=rewardGuideline;
    }

}
