/*
 * Holds a basket offer together with its product set wrappers and the result of validating it: a
 * numeric error code and separate boolean flags, each naming one reason the offer or deal cannot
 * be applied.
 */
package com.ralnotra.mcdcoreapp.order.model

import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer

class CartOfferWrapper {
    /**
     * Starts at 0, and the flags below also start false; this class never derives one from the
     * other, so each is set on its own.
     */
    var validationErrorCode: Int = 0
    var cartOffer: CartOffer? = null
    var productSetWrappers: List<ProductSetWrapper>? = null
    var isMultipleOfferUnsupported: Boolean = false
    var isOfferNotValidForFulfillmentType: Boolean = false
    var isDeliveryPLUNotAvailable: Boolean = false
    var isOfferLoyaltyRewardLimitReached: Boolean = false
    var isOfferRegularOfferLimitReached: Boolean = false
    var isOfferPunchCardOfferLimitReached: Boolean = false
    var isOfferPrizeOfferLimitReached: Boolean = false
    var isDealExpired: Boolean = false
    var isDealUnavailableAtStore: Boolean = false
    var isDealNoLongerValid: Boolean = false
    var isDealNotEffective: Boolean = false
    var isDealInvalid: Boolean = false
    var isDealRedeemed: Boolean = false
    var isDealInvalidDateTime: Boolean = false
    var isDealInvalidPODError: Boolean = false
    var isDealServerError: Boolean = false
}
