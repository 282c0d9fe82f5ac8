/*
 * Abstract data-binding base for a bag-fee section: it holds final references to a RecyclerView,
 * two guidelines, nested constraint and linear layouts, a bag icon, and text views for yes and no
 * choices, their prices, quantity, fee and labels. The constructor forwards root view, binding
 * component and observable field count to ViewDataBinding, then stores each view once. No bindable
 * variable or setter is declared, so the views are its only state. On class load a static
 * initializer records AspectJ method-execution join points for four inflate and two bind
 * signatures.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract with no abstract members, so instances come only from a subclass.
 */
public abstract class AddBagFeeBinding extends ViewDataBinding {

    /**
     * RecyclerView for the bag list; no adapter is set anywhere in this class.
     */
    @NonNull
    public final RecyclerView bagRecyclerView;

    /**
     * Guidelines are invisible anchors inside a ConstraintLayout and hold no content.
     */
    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ImageView bagIcon;

    @NonNull
    public final LinearLayout noBagLayout;

    @NonNull
    public final LinearLayout addBagLayout;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final McDTextView roaOrderSummaryTvAddBag;

    @NonNull
    public final McDTextView roaOrderSummaryTvBagFeeValue;

    @NonNull
    public final McDTextView roaOrderSummaryTvBagNo;

    @NonNull
    public final McDTextView roaOrderSummaryTvBagNoPrice;

    @NonNull
    public final McDTextView roaOrderSummaryTvBagValue;

    @NonNull
    public final McDTextView roaOrderSummaryTvBagYes;

    @NonNull
    public final McDTextView roaOrderSummaryTvBagYesPrice;

    @NonNull
    public final McDTextView roaOrderSummaryTvBagimage;

    @NonNull
    public final McDTextView roaOrderSummaryTvBagsLabel;

    @NonNull
    public final McDTextView roaOrderSummaryTvPrice;

    @NonNull
    public final McDTextView roaOrderSummaryTvQuantity;

    static {
        // Runs once at class initialization, so join points are registered before any instance
        // exists.
        initStaticJoinPoints();
    }

    public AddBagFeeBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                final RecyclerView bagRecyclerView, final Guideline guidelineTop,
                                final Guideline guidelineBottom, final ConstraintLayout firstLayout,
                                final ConstraintLayout secondLayout, final ImageView bagIcon,
                                final LinearLayout noBagLayout, final LinearLayout addBagLayout,
                                final LinearLayout thirdRow, final McDTextView roaOrderSummaryTvAddBag,
                                final McDTextView roaOrderSummaryTvBagFeeValue,
                                final McDTextView roaOrderSummaryTvBagNo,
                                final McDTextView roaOrderSummaryTvBagNoPrice,
                                final McDTextView roaOrderSummaryTvBagValue,
                                final McDTextView roaOrderSummaryTvBagYes,
                                final McDTextView roaOrderSummaryTvBagYesPrice,
                                final McDTextView roaOrderSummaryTvBagimage,
                                final McDTextView roaOrderSummaryTvBagsLabel,
                                final McDTextView roaOrderSummaryTvPrice,
                                final McDTextView roaOrderSummaryTvQuantity) {
        // super must come first; ViewDataBinding keeps the root, the component and the count of
        // observable local fields it tracks.
        super(bindingComponent, root, localFieldCount);
        // Twenty view references follow, each stored as passed; their order has no effect because
        // no assignment reads another field.
        this.bagRecyclerView = bagRecyclerView;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.bagIcon = bagIcon;
        this.noBagLayout = noBagLayout;
        this.addBagLayout = addBagLayout;
        this.thirdRow = thirdRow;
        this.roaOrderSummaryTvAddBag = roaOrderSummaryTvAddBag;
        this.roaOrderSummaryTvBagFeeValue = roaOrderSummaryTvBagFeeValue;
        this.roaOrderSummaryTvBagNo = roaOrderSummaryTvBagNo;
        this.roaOrderSummaryTvBagNoPrice = roaOrderSummaryTvBagNoPrice;
        this.roaOrderSummaryTvBagValue = roaOrderSummaryTvBagValue;
        this.roaOrderSummaryTvBagYes = roaOrderSummaryTvBagYes;
        this.roaOrderSummaryTvBagYesPrice = roaOrderSummaryTvBagYesPrice;
        this.roaOrderSummaryTvBagimage = roaOrderSummaryTvBagimage;
        this.roaOrderSummaryTvBagsLabel = roaOrderSummaryTvBagsLabel;
        this.roaOrderSummaryTvPrice = roaOrderSummaryTvPrice;
        this.roaOrderSummaryTvQuantity = roaOrderSummaryTvQuantity;
    }

    // Registers the AspectJ static join points for this binding's methods.
    public static void initStaticJoinPoints() {
        // The Factory records this file name and class as the source of the join points below.
        Factory factory = new Factory("AddBagFeeBinding.java", AddBagFeeBinding.class);
        // Modifier "9" is public static (1 + 8 as java.lang.reflect.Modifier bits); types and
        // names are colon-separated, the empty string means no declared exceptions, and the int is
        // kept as source location.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.AddBagFeeBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.order.databinding.AddBagFeeBinding"), 119);
        // Same inflate shape plus a component Object argument.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.AddBagFeeBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.AddBagFeeBinding"), 133);
        // Inflater-only variant, with no parent or attach flag.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.AddBagFeeBinding",
                "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.AddBagFeeBinding"), 138);
        // Inflater and component, no parent.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.AddBagFeeBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.order.databinding.AddBagFeeBinding"), 152);
        // bind against an existing View; the next entry adds a component Object to the same
        // signature.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.AddBagFeeBinding", "android.view.View", "view",
                "", "com.ralnotra.order.databinding.AddBagFeeBinding"), 156);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.AddBagFeeBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.order.databinding.AddBagFeeBinding"), 168);
    }
}
