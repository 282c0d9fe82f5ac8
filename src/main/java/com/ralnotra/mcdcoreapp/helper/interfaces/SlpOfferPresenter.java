/*
 * SLP offer rules for the deal flow, exposing the SlpOfferValidator they build on. Overloads test
 * a Deal, an OfferInfo, a product set or a list of offer products for SLP. Other members find a
 * deal's SLP product set and eligible item and resolve a deal id. The rest trim a choice list, or
 * update a Bundle, for a given step index.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.os.Bundle;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.model.DealProductSet;
import java.util.List;

public interface SlpOfferPresenter {

    SlpOfferValidator getSlpOfferValidator();
    String getDealId(Deal deal, OfferInfo orderOffer);
    CartProduct getEligibleItem(List<OrderOfferProduct> orderOfferProducts);
    DealProductSet getSlpProduct(Deal deal);
    boolean isPreDefinedSlpOffer(List<OrderOfferProduct> orderOfferProductList);
    boolean isSlpOffer(Deal deal);
    boolean isSlpOfferForSingleProduct(OrderOfferProductSet offerProduct);
    List<OrderOfferProduct> removeNonSelectedSlpOfferFromList(String id, List<OrderOfferProduct> orderOfferProductChoiceList, int currentStep, int productSetIndex);
    void updateBundleForSlpOffer(Bundle bundle, OrderOfferProduct offerInfo, int indexCurrentStep);
    boolean isSlpOffer(OfferInfo offerInfo);
}
