/*
 * Holds typed references to the views of the loyalty offer detail layout and its two bindable
 * variables, and leaves the binding work to a concrete subclass. A subclass constructor finds
 * every view in the inflated layout and passes it here, where each one is stored in a final field.
 * Callers then supply a view model and a click listener through the abstract setters. The static
 * inflate methods build an instance from the fragment_loyalty_offer_detail_base_screen layout
 * through the data binding runtime.
 */
package com.ralnotra.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.listeners.LoyaltyOfferDetailBaseClickListener;
import com.ralnotra.loyalty.ui.CoinView;
import com.ralnotra.loyalty.viewmodels.LoyaltyOfferDetailBaseViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import com.ralnotra.mcduikit.widget.McDTextView;

/**
 * Extends ViewDataBinding, so rebind scheduling, observer registration and root-view handling come
 * from the library base class; this level adds only view references and variable accessors.
 */
public abstract class FragmentLoyaltyOfferDetailBaseScreenBinding extends ViewDataBinding {

    /**
     * Every view field below is final and is assigned once in the constructor, so a binding refers
     * to the same view objects for its whole life; the Guideline fields are held only as
     * references, and nothing in this class or its subclass writes to them.
     */
    @NonNull
    public final CardView cardOffer;

    @NonNull
    public final Guideline guidelineCancelStart;

    @NonNull
    public final Guideline guidelineCancelTop;

    @NonNull
    public final ImageButton buttonCancel;

    @NonNull
    public final Guideline guidelineFooterTop;

    @NonNull
    public final ImageView imageCancel;

    @NonNull
    public final ImageView imageOffer;

    @NonNull
    public final CoinView coinView;

    @NonNull
    public final McDAppCompatTextView textOfferSubtitle;

    @NonNull
    public final FrameLayout frameOfferImage;

    @NonNull
    public final ImageView imageOfferBadge;

    @NonNull
    public final ImageView imageOfferPoint;

    @NonNull
    public final McDTextView textRedeemOption;

    @NonNull
    public final McDAppCompatTextView textRedeemStatus;

    @NonNull
    public final McDTextView textOfferTitle;

    @NonNull
    public final McDAppCompatTextView textOfferName;

    @NonNull
    public final Guideline guidelineOfferStart;

    @NonNull
    public final Guideline guidelineOfferEnd;

    @NonNull
    public final ImageView imageRewardLogo;

    @NonNull
    public final McDAppCompatTextView textOfferPointsLabel;

    @NonNull
    public final Guideline guidelineSubtitleStart;

    @NonNull
    public final Guideline guidelineSubtitleEnd;

    @NonNull
    public final Guideline guidelineSubtitleTop;

    @NonNull
    public final Guideline guidelineTitleEnd;

    @NonNull
    public final Guideline guidelineTitleStart;

    @NonNull
    public final Guideline guidelineImageEnd;

    @NonNull
    public final Guideline guidelineImageStart;

    @NonNull
    public final CardView cardOfferTop;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final Guideline guidelineOptionTop;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final Space spaceGreySection;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final Space spaceMiddle;

    @NonNull
    public final Space spaceRedeem;

    @NonNull
    public final Guideline guidelineSubTitleTop;

    @NonNull
    public final View viewSubSection;

    @NonNull
    public final McDAppCompatTextView textFooter;

    /**
     * Last model passed to setViewModel; it is public and mutable, but writing it directly skips
     * the dirty marking and rebind request that the concrete setter performs, so the views would
     * not refresh.
     */
    @Bindable
    public LoyaltyOfferDetailBaseViewModel viewModel;

    /**
     * The concrete binding reads this at click time, so a null value makes every click do nothing.
     */
    @Bindable
    public LoyaltyOfferDetailBaseClickListener mListener;

    /**
     * The three leading arguments go straight to ViewDataBinding: the binding component, the root
     * view, and the number of observable local fields the subclass tracks (ten in the concrete
     * binding). The remaining arguments are matched by position, and several share a type such as
     * Guideline, so swapping two of them compiles but binds the wrong view.
     */
    public FragmentLoyaltyOfferDetailBaseScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardOffer, Guideline guidelineCancelStart, Guideline guidelineCancelTop, ImageButton buttonCancel, Guideline guidelineFooterTop, ImageView imageCancel, ImageView imageOffer, CoinView coinView, McDAppCompatTextView textOfferSubtitle, FrameLayout frameOfferImage, ImageView imageOfferBadge, ImageView imageOfferPoint, McDTextView textRedeemOption, McDAppCompatTextView textRedeemStatus, McDTextView textOfferTitle, McDAppCompatTextView textOfferName, Guideline guidelineOfferStart, Guideline guidelineOfferEnd, ImageView imageRewardLogo, McDAppCompatTextView textOfferPointsLabel, Guideline guidelineSubtitleStart, Guideline guidelineSubtitleEnd, Guideline guidelineSubtitleTop, Guideline guidelineTitleEnd, Guideline guidelineTitleStart, Guideline guidelineImageEnd, Guideline guidelineImageStart, CardView cardOfferTop, ConstraintLayout layoutRoot, Guideline guidelineOptionTop, Space spaceTop, Space spaceGreySection, Space spaceBottom, Space spaceMiddle, Space spaceRedeem, Guideline guidelineSubTitleTop, View viewSubSection, McDAppCompatTextView textFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOffer = cardOffer;
        this.guidelineCancelStart = guidelineCancelStart;
        this.guidelineCancelTop = guidelineCancelTop;
        this.buttonCancel = buttonCancel;
        this.guidelineFooterTop = guidelineFooterTop;
        this.imageCancel = imageCancel;
        this.imageOffer = imageOffer;
        this.coinView = coinView;
        this.textOfferSubtitle = textOfferSubtitle;
        this.frameOfferImage = frameOfferImage;
        this.imageOfferBadge = imageOfferBadge;
        this.imageOfferPoint = imageOfferPoint;
        this.textRedeemOption = textRedeemOption;
        this.textRedeemStatus = textRedeemStatus;
        this.textOfferTitle = textOfferTitle;
        this.textOfferName = textOfferName;
        this.guidelineOfferStart = guidelineOfferStart;
        this.guidelineOfferEnd = guidelineOfferEnd;
        this.imageRewardLogo = imageRewardLogo;
        this.textOfferPointsLabel = textOfferPointsLabel;
        this.guidelineSubtitleStart = guidelineSubtitleStart;
        this.guidelineSubtitleEnd = guidelineSubtitleEnd;
        this.guidelineSubtitleTop = guidelineSubtitleTop;
        this.guidelineTitleEnd = guidelineTitleEnd;
        this.guidelineTitleStart = guidelineTitleStart;
        this.guidelineImageEnd = guidelineImageEnd;
        this.guidelineImageStart = guidelineImageStart;
        this.cardOfferTop = cardOfferTop;
        this.layoutRoot = layoutRoot;
        this.guidelineOptionTop = guidelineOptionTop;
        this.spaceTop = spaceTop;
        this.spaceGreySection = spaceGreySection;
        this.spaceBottom = spaceBottom;
        this.spaceMiddle = spaceMiddle;
        this.spaceRedeem = spaceRedeem;
        this.guidelineSubTitleTop = guidelineSubTitleTop;
        this.viewSubSection = viewSubSection;
        this.textFooter = textFooter;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted, in which case texts
     * bind to null and each observed visibility flag is treated as false.
     */
    public abstract void setViewModel(@Nullable LoyaltyOfferDetailBaseViewModel viewModel);

    /**
     * Implementations store the listener and request a rebind; clicks are forwarded through it on
     * demand, so a replacement takes effect on the next click.
     */
    public abstract void setListener(@Nullable LoyaltyOfferDetailBaseClickListener listener);

    /**
     * Uses the process-wide default binding component, which is null if none was ever set.
     */
    @NonNull
    public static FragmentLoyaltyOfferDetailBaseScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned binding's
     * root view to a hierarchy itself; the generic return type of inflateInternal supplies the
     * cast.
     */
    @NonNull
    @Deprecated
    public static FragmentLoyaltyOfferDetailBaseScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_offer_detail_base_screen, null, false, component);
    }
}
