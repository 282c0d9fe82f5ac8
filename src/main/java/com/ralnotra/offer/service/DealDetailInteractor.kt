/*
 * Declares the detail screen's requests: the deal detail by proposition id, the identification
 * code, catalog products for a product set's codes, converting one product into a cart product for
 * the set at productSetIndex, and selecting an offer to redeem.
 */
package com.ralnotra.offer.service

import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product

/** Service calls of the deal detail screen; implemented by DealDetailInteractorImpl. */
interface DealDetailInteractor {
    fun cleanUp()
    fun convertProductToCartProduct(product: Product?, offerInfo: OfferInfo?, offerId: String?, productSetIndex: Int)
    fun getDealDetail(offerPropositionId: Int)
    fun getIdentificationCode()
    fun productsByIds(orderOfferProductList: List<OrderOfferProduct>?, offerId: String?, productCodes: IntArray?)
    fun selectToRedeem(offerPropositionId: Int, offerId: Long)
}
