/*
 * Builds an ordering-layer OfferInfo from a Deal by copying fields and converting nested
 * collections into RealmLists. Scalar fields are copied one by one. Product sets are rebuilt into
 * fresh OrderOfferProduct objects with empty selection lists, and expiry is computed against the
 * current time.
 */
package com.ralnotra.offer.util

import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet
import com.ralnotra.mcdcoreapp.common.model.Deal

import io.realm.RealmList

import java.util.Date

object OfferInfoParser {

    @JvmStatic
    @TrackPerformance
    fun createOfferInfoFormDeal(deal: Deal): OfferInfo {
        val offerInfo = OfferInfo()
        // The proposition id is stored negated, so 25 becomes -25.
        offerInfo.propositionId = deal.offerPropositionId * (-1)
        offerInfo.offerId = deal.offerId
        offerInfo.offerType = deal.offerType
        offerInfo.offerBucket = deal.offerBucket
        offerInfo.type = 1
        offerInfo.localValidFrom = deal.localValidFrom
        offerInfo.localValidTo = deal.localValidThrough
        offerInfo.shortDescription = deal.shortDescription
        offerInfo.longDescription = deal.longDescription
        offerInfo.name = deal.name
        offerInfo.subtitle = deal.subtitle
        offerInfo.imageUrl = deal.imageUrl
        offerInfo.imageBaseName = deal.imageUrl
        offerInfo.discountType = deal.orderDiscountType
        offerInfo.isPunchCard = deal.isPunchCard
        offerInfo.isFullPunchCard = deal.isFullPunchCard
        offerInfo.colorCode = deal.colorCode

        // exclusiveTod is set only when dealDetails exists; otherwise it keeps whatever a new
        // OfferInfo starts with.
        if (deal.dealDetails != null) {
            offerInfo.exclusiveTod = deal.dealDetails.isExclusiveTOD
        }

        // participatingRestaurants always gets a list, empty when the deal has none, unlike
        // fulfillmentTypes below, which becomes null.
        var restaurantList: RealmList<String>? = RealmList()
        if (null != deal.participatingRestaurants) {
            restaurantList!!.addAll(deal.participatingRestaurants)
        }

        offerInfo.participatingRestaurants = restaurantList
        offerInfo.redemptionMode = deal.redemptionMode
        // Expired once localValidThrough is past; a null end date never expires.
        offerInfo.isExpired = null != deal.localValidThrough && deal.localValidThrough.compareTo(Date()) < 0

        val productSet = deal.products
        // Starts empty so productSet is a non-null, possibly empty list even when the deal has no
        // products.
        var orderOfferProductRealmList = RealmList<OrderOfferProduct>()
        if (null != productSet) {
            // Each deal product set yields one OrderOfferProduct in the same order, with
            // quantities, alias and products copied into a new OrderOfferProductSet.
            for (dealProductSet in productSet) {
                val orderOfferProduct = OrderOfferProduct()
                val orderOfferProductSet = OrderOfferProductSet()
                orderOfferProductSet.minQuantity = dealProductSet.minQuantity
                orderOfferProductSet.maxQuantity = dealProductSet.maxQuantity
                orderOfferProductSet.quantity = dealProductSet.quantity
                orderOfferProductSet.alias = dealProductSet.alias
                val tempProductList = RealmList<String>()
                // Like the other collections here, dealProductSet.products is added only when it
                // is not null.
                dealProductSet.products?.let { tempProductList.addAll(it) }
                orderOfferProductSet.products = tempProductList
                val orderOfferProductAction = OfferOrderProductAction()
                val action = dealProductSet.action
                // A missing action leaves the set's action null rather than an empty
                // OfferOrderProductAction.
                if (null != action) {
                    orderOfferProductAction.discountType = action.discountType
                    orderOfferProductAction.priceFromCode = action.priceFromCode
                    orderOfferProductAction.type = action.type
                    orderOfferProductAction.value = action.value
                    orderOfferProductSet.action = orderOfferProductAction
                } else {
                    orderOfferProductSet.action = null
                }
                orderOfferProduct.orderOfferProductSet = orderOfferProductSet
                // Selected and valid products start empty; nothing from the deal fills them here.
                orderOfferProduct.selectedProducts = RealmList()
                orderOfferProduct.validProducts = RealmList()
                orderOfferProductRealmList.add(orderOfferProduct)
            }
        }
        offerInfo.productSet = orderOfferProductRealmList
        // The restaurantList variable is reused for fulfillment types; reassigning it does not
        // change participatingRestaurants, which already holds the earlier list.
        if (null != deal.fulfillmentTypes) {
            restaurantList = RealmList()
            restaurantList.addAll(deal.fulfillmentTypes)
        } else {
            restaurantList = null
        }
        offerInfo.fulfillmentTypes = restaurantList
        return offerInfo
    }
}
