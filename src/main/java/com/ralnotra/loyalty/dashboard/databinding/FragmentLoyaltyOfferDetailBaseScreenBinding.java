/*
 * Holds typed references to the views of an offer detail screen layout, together with three
 * bindable values: an OfferRewardBonusDetailBaseViewModel, a LoyaltyOfferDetailBaseClickListener
 * and a Deal.OfferType. A subclass passes every view to the constructor in one fixed order, and
 * the constructor only stores each one into a final field. Unlike the history list binding, it
 * links no contained bindings. When the class loads, the static initializer builds AspectJ
 * method-execution signatures for the three getters and for the inflate and bind entry points.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.dashboard.listeners.LoyaltyOfferDetailBaseClickListener;
import com.ralnotra.loyalty.dashboard.ui.CoinView;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel;

import org.aspectj.runtime.reflect.Factory;

/**
 * The class is abstract, so only a subclass can be instantiated, and that subclass must supply
 * every view through the constructor below.
 */
public abstract class FragmentLoyaltyOfferDetailBaseScreenBinding extends ViewDataBinding {
    @Bindable
    public OfferRewardBonusDetailBaseViewModel offerDetailViewModel;
    @Bindable
    public LoyaltyOfferDetailBaseClickListener listener;
    /**
     * This field holds a value of the nested type Deal.OfferType. It is a separate bindable slot
     * from the view model, so the two can change independently.
     */
    @Bindable
    public Deal.OfferType offertype;
    @NonNull
    public final CardView offerCard;
    /**
     * Guideline is a ConstraintLayout helper that draws nothing and only offers a line for other
     * views to constrain against.
     */
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final ImageView offerImage;
    @NonNull
    public final ImageView offerBadge;
    /**
     * CoinView is a custom view type from the dashboard ui package, held like any other view
     * reference.
     */
    @NonNull
    public final CoinView coinView;
    @NonNull
    public final McDAppCompatTextView imgOfferLabel;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final ImageView overlayImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final McDTextView linkViewAll;
    @NonNull
    public final McDAppCompatTextView mcDAppCompatTextView;
    @NonNull
    public final McDTextView offerDetailSubtitleTxv;
    @NonNull
    public final McDAppCompatTextView offerDetailTitle;
    @NonNull
    public final Guideline guidelineLeftEdge;
    @NonNull
    public final Guideline guidelineRightEdge;
    @NonNull
    public final ImageView dividerImage;
    @NonNull
    public final McDAppCompatTextView offerOptionDividerTxv;
    @NonNull
    public final Guideline guidelineInnerTop;
    @NonNull
    public final Guideline guidelineInnerBottom;
    @NonNull
    public final Guideline guidelineInnerStart;
    @NonNull
    public final Guideline guidelineInnerEnd;
    /**
     * guidelineWidth1 to guidelineWidth3 are three Guideline fields in a row, so a subclass must
     * pass them in exactly this order.
     */
    @NonNull
    public final Guideline guidelineWidth1;
    @NonNull
    public final Guideline guidelineWidth2;
    @NonNull
    public final Guideline guidelineWidth3;
    /**
     * termsCard is a second CardView next to offerCard, and the two are told apart only by
     * argument position.
     */
    @NonNull
    public final CardView termsCard;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Guideline guidelineImage;
    /**
     * Space is a view that draws nothing and only takes up room in the layout. Five such fields
     * follow here, from topSpace to centerSpace.
     */
    @NonNull
    public final Space topSpace;
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final Space startSpace;
    @NonNull
    public final Space endSpace;
    @NonNull
    public final Space centerSpace;
    @NonNull
    public final Guideline guidelineFooter;
    /**
     * footerView is typed only as View, so calling widget-specific methods on it needs a cast.
     */
    @NonNull
    public final View footerView;
    @NonNull
    public final McDAppCompatTextView textViewTerms;


    static {
        // Runs once, at class initialization, before the first instance is built or a static
        // member is used.
        ajc$preClinit();
    }

    // Registers the AspectJ join-point signatures of this binding's methods.
    public static void ajc$preClinit() {

        // The Factory is bound to this class and the given file name, and every signature below
        // names this class as its declaring type.
        Factory factory = new Factory("FragmentLoyaltyOfferDetailBaseScreenBinding.java", FragmentLoyaltyOfferDetailBaseScreenBinding.class);
        // "1" is the java.lang.reflect.Modifier bit for public and is used for the three getters.
        // The inflate and bind entries use "9", which is public plus static.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOfferDetailViewModel", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding", "", "", "", "com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel"), 215);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListener", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding", "", "", "", "com.ralnotra.loyalty.dashboard.listeners.LoyaltyOfferDetailBaseClickListener"), 222);
        // The return type is written as Deal$OfferType, the binary name of a nested class, rather
        // than Deal.OfferType as it appears in source.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOffertype", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding", "", "", "", "com.ralnotra.mcdcoreapp.common.model.Deal$OfferType"), 229);
        // These are four inflate overloads: one with a parent ViewGroup and attach flag, one with
        // the inflater alone, and each of those again with a trailing Object component. Types and
        // names are paired by position, so both colon-separated lists need the same number of
        // entries.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding"), 235);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding"), 250);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding"), 256);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding"), 270);
        // bind takes an existing View, optionally together with an Object component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding"), 274);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding"), 287);

    }


    /**
     * Arguments map one to one onto fields in this order. Many neighbouring arguments share a
     * type, such as the runs of Guideline and Space arguments, so a swap compiles without error
     * yet puts the wrong view behind a field. When adding a view, extend the parameter list and
     * the assignments at matching positions.
     */
    public FragmentLoyaltyOfferDetailBaseScreenBinding(Object component, View view, int localFieldCount, CardView offerCard,
                                                          Guideline guidelineTop, Guideline guidelineBottom, ImageButton closeButton,
                                                          Guideline guidelineMiddle, ImageView offerImage, ImageView offerBadge,
                                                          CoinView coinView, McDAppCompatTextView imgOfferLabel, FrameLayout imageContainer,
                                                          ImageView overlayImage, ImageView arrowImage, McDTextView linkViewAll,
                                                          McDAppCompatTextView mcDAppCompatTextView, McDTextView offerDetailSubtitleTxv, McDAppCompatTextView offerDetailTitle,
                                                          Guideline guidelineLeftEdge, Guideline guidelineRightEdge, ImageView dividerImage,
                                                          McDAppCompatTextView offerOptionDividerTxv, Guideline guidelineInnerTop, Guideline guidelineInnerBottom,
                                                          Guideline guidelineInnerStart, Guideline guidelineInnerEnd,
                                                          Guideline guidelineWidth1, Guideline guidelineWidth2, Guideline guidelineWidth3,
                                                          CardView termsCard, ConstraintLayout contentLayout, Guideline guidelineImage,
                                                          Space topSpace, Space bottomSpace, Space startSpace, Space endSpace, Space centerSpace,
                                                          Guideline guidelineFooter, View footerView, McDAppCompatTextView textViewTerms) {
        // Parameter localFieldCount goes straight to ViewDataBinding before any field is assigned, as required
        // for final fields set in the constructor.
        super(component, view, localFieldCount);
        // The assignments follow the parameter order. Each final field must be assigned exactly
        // once here, or the class does not compile.
        this.offerCard = offerCard;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.closeButton = closeButton;
        this.guidelineMiddle = guidelineMiddle;
        this.offerImage = offerImage;
        this.offerBadge = offerBadge;
        this.coinView = coinView;
        this.imgOfferLabel = imgOfferLabel;
        this.imageContainer = imageContainer;
        this.overlayImage = overlayImage;
        this.arrowImage = arrowImage;
        this.linkViewAll = linkViewAll;
        this.mcDAppCompatTextView = mcDAppCompatTextView;
        this.offerDetailSubtitleTxv = offerDetailSubtitleTxv;
        this.offerDetailTitle = offerDetailTitle;
        this.guidelineLeftEdge = guidelineLeftEdge;
        this.guidelineRightEdge = guidelineRightEdge;
        this.dividerImage = dividerImage;
        this.offerOptionDividerTxv = offerOptionDividerTxv;
        this.guidelineInnerTop = guidelineInnerTop;
        this.guidelineInnerBottom = guidelineInnerBottom;
        this.guidelineInnerStart = guidelineInnerStart;
        this.guidelineInnerEnd = guidelineInnerEnd;
        this.guidelineWidth1 = guidelineWidth1;
        this.guidelineWidth2 = guidelineWidth2;
        this.guidelineWidth3 = guidelineWidth3;
        this.termsCard = termsCard;
        this.contentLayout = contentLayout;
        this.guidelineImage = guidelineImage;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.startSpace = startSpace;
        this.endSpace = endSpace;
        this.centerSpace = centerSpace;
        this.guidelineFooter = guidelineFooter;
        this.footerView = footerView;
        // This is the last assignment, and no other work follows it, so the bindable fields stay
        // null until something sets them.
        this.textViewTerms = textViewTerms;
    }

}
