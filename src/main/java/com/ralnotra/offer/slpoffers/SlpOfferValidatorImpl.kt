package com.ralnotra.offer.slpoffers

import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DealProductSet
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferValidator

/**
 * A product set is an SLP offer when its action takes its price from one product code
 * (priceFromCode); the market switches the feature on or off.
 */
class SlpOfferValidatorImpl : SlpOfferValidator {

    override fun isSlpOffersEnabled(): Boolean = DataSourceHelper.getDealModuleInteractor().isSlpOffersEnabled()

    override fun isSlpOffer(productSet: DealProductSet?): Boolean =
        productSet?.action != null && AppCoreUtils.isNotEmpty(productSet.action!!.priceFromCode)

    override fun isSlpOffer(productSet: OrderOfferProductSet?): Boolean =
        productSet?.action != null && AppCoreUtils.isNotEmpty(productSet.action.priceFromCode)

    // Pre-defined: the set names a single product, so there is nothing to choose.
    override fun isPreDefinedSlpOffer(productSet: OrderOfferProductSet?, productCount: Int): Boolean =
        isSlpOffer(productSet) && productCount == 1

    // Several items of the set take the one price.
    override fun isMultipleSlpOffer(productSet: OrderOfferProductSet?): Boolean =
        isSlpOffer(productSet) && productSet!!.quantity > 1
}
