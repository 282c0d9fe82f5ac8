/*
 * Offer and promotion handling for the basket and rewards screens. Some members add wrapped offers
 * and promotions to a row list. Others check a Cart response or a configuration switch. The rest
 * restyle views in place or supply the plain and spannable texts those screens show.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.RelativeLayout;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper;
import com.ralnotra.mcdcoreapp.order.model.CartPromotionWrapper;
import com.ralnotra.mcduikit.widget.McDTextView;
import java.util.ArrayList;
import java.util.List;

public interface PromotionModuleInteractor {

    /**
     * itemsList is an ArrayList<Object> because it holds mixed row types. Offers here and
     * promotions in addPromotionDataNew go into the same kind of list, each call with its own
     * order-level flag.
     */
    void addOfferDataNew(ArrayList<Object> itemsList, List<CartOfferWrapper> offerList, boolean checkOrderLevelOffer);
    void addPromotionDataNew(ArrayList<Object> itemsList, List<CartPromotionWrapper> promotionList, boolean checkOrderLevelPromotion);
    List<String> getPromotionContent();
    boolean hasPromotionInResponse(Cart response);
    void modifyUIForWOTD(boolean wotdProduct, String name, McDTextView offerName, View offerBorder, RelativeLayout promotionRoot);
    boolean processPromotionEnable();
    void setPromotionContent();
    void setTextViewAppearance(String shortDescription, McDTextView offerDescription);
    /** A rewards promotion restyles the punch-card and reward screens (the texts below apply during it). */
    boolean isPromotionEnabled();
    String getAddToOrderText();
    String getRewardsDisclaimerText();
    String formatDealName(String name);
    SpannableStringBuilder getRewardDealTitle(Boolean isPlural, String dealNumber);
    String getPunchCardLegalText();
    SpannableStringBuilder getPunchCardDealName();
    String getPunchCardDisclaimerText();
    String getQrCodeHeaderText();
}
