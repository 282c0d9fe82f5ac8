/*
 * Turns a Cart into a CartResponse by wrapping it in a CartWrapper, then walking every cart
 * product, promotion and offer and sorting each validation error code into the response's
 * restriction and promotion collections. convert builds the wrapper, and setProductErrorCode
 * visits top-level products, then promotion product sets, then offers through
 * setProductErrorCodeExtension. Each product goes through setProductErrorCodes, which flags its
 * wrapper, classifies its code with fillInProductCode and recurses into components, choices,
 * customizations and selected choices. The mutable isProduct field is read by every add call, so
 * it must be set before each group is walked, and it is shared by all calls on one instance.
 */
package com.ralnotra.mcdcoreapp.order.model.converter

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.common.converter.Converter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.CartResponse
import com.ralnotra.mcdcoreapp.order.model.CartWrapper

class CartToCartResponse : Converter<CartResponse, Cart> {
    /**
     * True while top-level cart products and their nested items are processed, false for promotion
     * and offer product sets; it keeps its last value after convert returns.
     */
    @JvmField
    var isProduct: Boolean = false

    override fun convert(cart: Cart?): CartResponse {
        val cartResponse = CartResponse()

        val cartWrapper = CartWrapper()
        cartWrapper.cart = cart

        cartResponse.cart = cartWrapper
        // Runs only after cartResponse.cart is assigned, because the OFFER_REDEEMED branch of
        // updatePromotionIdErrors reads the response's cart to mark the matching offer wrapper.
        setProductErrorCode(cartWrapper, cartResponse)
        return cartResponse
    }

    /**
     * Checks emptiness on the raw cartProduct.choices but iterates the wrapper's choices, skipping
     * null entries and recursing into each, so nested choices are classified to any depth.
     */
    private fun choiceErrorCode(cartProductWrapper: CartProductWrapper, cartResponse: CartResponse) {
        if (AppCoreUtils.isNotEmpty(cartProductWrapper.cartProduct.choices)) {
            for (component in cartProductWrapper.choices) {
                if (component != null) {
                    setProductErrorCodes(component, cartResponse)
                }
            }
        }
    }

    /**
     * Same pattern as choiceErrorCode, applied to components.
     */
    private fun componentErrorCode(cartProductWrapper: CartProductWrapper, cartResponse: CartResponse) {
        if (AppCoreUtils.isNotEmpty(cartProductWrapper.cartProduct.components)) {
            for (component in cartProductWrapper.components) {
                if (component != null) {
                    setProductErrorCodes(component, cartResponse)
                }
            }
        }
    }

    private fun customizationErrorCode(cartProductWrapper: CartProductWrapper, cartResponse: CartResponse) {
        if (AppCoreUtils.isNotEmpty(cartProductWrapper.cartProduct.customizations)) {
            for (customization in cartProductWrapper.customizations) {
                if (customization != null) {
                    setProductErrorCodes(customization, cartResponse)
                }
            }
        }
    }

    /**
     * Reached only for codes that fillInProductCode does not name, so the parameter always equals
     * cartProduct.validationErrorCode here. A product with a promotion routes the code to
     * promotion classification by promotion ID. Otherwise any code other than 1 is stored by
     * product code, and a later product with the same code overwrites the entry.
     */
    private fun defaultResponseFillInProductCode(cartProductWrapper: CartProductWrapper, validationErrorCode: Int, cartResponse: CartResponse, productCode: Long) {
        if (cartProductWrapper.cartProduct.promotion != null) {
            updatePromotionIdErrors(validationErrorCode, cartProductWrapper.cartProduct.promotion.promotionID, cartResponse)
        } else if (cartProductWrapper.cartProduct.validationErrorCode != 1) {
            cartResponse.otherRestrictedProductItems[productCode] = cartProductWrapper.cartProduct.validationErrorCode.toLong()
        }
    }

    /**
     * Catch-all for promotion codes with no named branch. Example: code -9999 for promotion 42
     * stores otherRestrictedDeals[42] = -9999, while code 1 stores nothing.
     */
    private fun defaultResponseUpdatePromotionIdErrors(validationErrorCode: Int, promotionId: Long, cartResponse: CartResponse) {
        if (validationErrorCode != 1) {
            cartResponse.otherRestrictedDeals[promotionId] = validationErrorCode.toLong()
        }
    }

    /**
     * Maps one code to one wrapper flag and one or two response lists, each tagged with the
     * current isProduct. For example, -1089 sets hasTimeRestrictions and adds the product code to
     * both the item time restriction list and the products time restriction list. Code 1 falls to
     * the default branch, which records nothing for it.
     */
    private fun fillInProductCode(cartProductWrapper: CartProductWrapper, validationErrorCode: Int, cartResponse: CartResponse) {
        val productCode = cartProductWrapper.cartProduct.productCode
        when (validationErrorCode) {
            PRODUCT_UNAVAILABLE_FOR_FULFILMENT -> {
                cartProductWrapper.isUnavailableForFulfillment = true
                cartResponse.addToProductsUnavailableForFulfilment(productCode, isProduct)
            }
            PRODUCT_SALABLE_RESTRICTION -> {
                cartProductWrapper.hasTimeRestrictions = true
                cartResponse.addToProductItemTimeRestriction(productCode, isProduct)
                cartResponse.addToProductsTimeRestriction(productCode, isProduct)
            }
            PRODUCT_ITEM_TIME_RESTRICTION_NOT_COINCIDE_CODE -> {
                cartProductWrapper.setProductItemTimeRestrictionDoNotCoincide(true)
                cartResponse.addToProductItemTimeRestriction(productCode, isProduct)
            }
            PRODUCT_TIME_RESTRICTION_CODE -> {
                cartProductWrapper.hasTimeRestrictions = true
                cartResponse.addToProductItemTimeRestriction(productCode, isProduct)
            }
            // Also receives the -1075 that setProductErrorCodes substitutes when a product is not
            // available now.
            PRODUCT_TIME_RESTRICTION_DAY_PART_CODE, ORDER_WITH_DIFFERENT_DAYPART_PRODUCTS_NOT_PERMITTED_CODE -> {
                cartProductWrapper.isUnavailableCurrentDayPart = true
                cartResponse.addToProductItemDayPartRestriction(productCode, isProduct)
                cartResponse.addToProductsTimeRestriction(productCode, isProduct)
            }
            PRODUCT_UNAVAILABLE_CODE, PRODUCT_UNAVAILABLE_AT_RESTAURANT_CODE -> {
                cartProductWrapper.isUnavailable = true
                cartResponse.addToProductsUnavailable(productCode, isProduct)
            }
            PRODUCT_TIME_RESTRICTION_NOT_COINCIDE_CODE -> {
                cartProductWrapper.isTimeRestrictionsDoNotCoincide = true
                cartResponse.addToProductsTimeRestriction(productCode, isProduct)
            }
            PRODUCT_OUT_OF_STOCK_CODE -> {
                cartProductWrapper.isOutOfStock = true
                cartResponse.addToProductsOutOfStock(productCode, isProduct)
            }
            else -> defaultResponseFillInProductCode(cartProductWrapper, validationErrorCode, cartResponse, productCode)
        }
    }

    /**
     * Same pattern as choiceErrorCode, applied to selected choices.
     */
    private fun selectedChoicesErrorCode(cartProductWrapper: CartProductWrapper, cartResponse: CartResponse) {
        if (AppCoreUtils.isNotEmpty(cartProductWrapper.cartProduct.selectedChoices)) {
            for (component in cartProductWrapper.selectedChoices) {
                if (component != null) {
                    setProductErrorCodes(component, cartResponse)
                }
            }
        }
    }

    /**
     * Order matters: standalone products are processed with isProduct true before promotions and
     * offers set it to false. Nested items inherit whatever value is current.
     */
    private fun setProductErrorCode(cartWrapper: CartWrapper, cartResponse: CartResponse) {
        for (cartProduct in cartWrapper.cartProductWrappers) {
            isProduct = true
            setProductErrorCodes(cartProduct, cartResponse)
        }

        for (promotionWrapper in cartWrapper.cartPromotionsWrapper) {
            // Products inside a promotion's sets are recorded with isProduct false, so the
            // response can tell them apart from items added on their own.
            isProduct = false
            for (productSetWrapper in promotionWrapper.productSetWrappers) {
                for (cartProduct in productSetWrapper.cartProductWrappers) {
                    setProductErrorCodes(cartProduct, cartResponse)
                }
            }
            // The promotion's own code is classified by cartPromotion.id after its products, and
            // code 1 is skipped.
            if (promotionWrapper.validationErrorCode != 1) {
                updatePromotionIdErrors(promotionWrapper.validationErrorCode, promotionWrapper.cartPromotion.id, cartResponse)
            }
        }

        setProductErrorCodeExtension(cartWrapper, cartResponse)
    }

    /**
     * Offers reuse the promotion collections, keyed by offerId. An offer ID equal to a promotion
     * ID would land in the same entries.
     */
    private fun setProductErrorCodeExtension(cartWrapper: CartWrapper, cartResponse: CartResponse) {
        for (offerWrapper in cartWrapper.cartOffersWrapper) {
            isProduct = false

            for (productSetWrapper in offerWrapper.productSetWrappers) {
                for (cartProduct in productSetWrapper.cartProductWrappers) {
                    setProductErrorCodes(cartProduct, cartResponse)
                }
            }

            if (offerWrapper.validationErrorCode != 1) {
                updatePromotionIdErrors(offerWrapper.validationErrorCode, offerWrapper.cartOffer.offerId, cartResponse)
            }
        }
    }

    /**
     * Classifies one product and then all its nested items depth-first. Unless the server code is
     * already -1080, a product that the ordering manager reports as unavailable now has its code
     * replaced by -1075. Example: code 1 with product id 55 unavailable now becomes -1075, so
     * hasErrors and isUnavailableCurrentDayPart are set and the code goes to the day-part and time
     * restriction lists.
     */
    private fun setProductErrorCodes(cartProductWrapper: CartProductWrapper, cartResponse: CartResponse) {
        var validationErrorCode = cartProductWrapper.cartProduct.validationErrorCode
        if (validationErrorCode != PRODUCT_TIME_RESTRICTION_CODE
                && cartProductWrapper.cartProduct != null
                && cartProductWrapper.cartProduct.product != null
                && !DataSourceHelper.getOrderingManagerHelper().isProductAvailableNow(cartProductWrapper.cartProduct.product.id.toInt())) {
            validationErrorCode = ORDER_WITH_DIFFERENT_DAYPART_PRODUCTS_NOT_PERMITTED_CODE
        }
        // Any code other than 1 marks the wrapper. The flag is only ever set here, never cleared.
        if (validationErrorCode != 1) {
            cartProductWrapper.hasErrors = true
        }

        // The product's own code is handled before its nested items, so a parent's flags are set
        // before its children are visited.
        fillInProductCode(cartProductWrapper, validationErrorCode, cartResponse)
        componentErrorCode(cartProductWrapper, cartResponse)
        choiceErrorCode(cartProductWrapper, cartResponse)
        customizationErrorCode(cartProductWrapper, cartResponse)
        selectedChoicesErrorCode(cartProductWrapper, cartResponse)
    }

    /**
     * Maps a promotion or offer code to exactly one response collection. Codes without a named
     * branch go to defaultResponseUpdatePromotionIdErrors.
     */
    private fun updatePromotionIdErrors(validationErrorCode: Int, promotionId: Long, cartResponse: CartResponse) {
        when (validationErrorCode) {
            OFFER_NOT_EFFECTIVE -> cartResponse.promotionNotEffective.add(promotionId)
            OFFER_EXPIRED -> cartResponse.promotionExpired.add(promotionId)
            OFFER_REDEEMED -> {
                cartResponse.promotionRedeemed.add(promotionId)
                // Marks only the first offer wrapper whose offerId matches. A redeemed promotion
                // ID with no matching offer is just added to promotionRedeemed.
                for (cartWrapper in cartResponse.getCart().cartOffersWrapper) {
                    if (cartWrapper.cartOffer.offerId == promotionId) {
                        cartWrapper.setDealRedeemed(true)
                        break
                    }
                }
            }
            OFFER_INVALID_DATE_TIME -> cartResponse.promotionInvalidDateTime.add(promotionId)
            OFFER_INVALID_AT_POD -> cartResponse.promotionsInvalidAtPOD.add(promotionId)
            PROMOTION_NOT_AVAILABLE_CODE -> cartResponse.promotionsNotAvailableAtStore.add(promotionId)
            REGULAR_OFFER_LIMIT_REACHED -> cartResponse.promotionRegularOfferLimitReached.add(promotionId)
            PUNCHCARD_OFFER_LIMIT_REACHED -> cartResponse.promotionPunchCardOfferLimitReached.add(promotionId)
            PRIZE_OFFER_LIMIT_REACHED -> cartResponse.promotionPrizeOfferLimitReached.add(promotionId)
            LOYALTY_REWARD_LIMIT_REACHED -> cartResponse.loyaltyRewardOfferLimitReached.add(promotionId)
            MULTIPLE_OFFERS_UNSUPPORTED -> cartResponse.getMultipleOffersUnsupported().add(promotionId)
            OFFERS_NOT_VALID_FOR_FULFILLMENT_TYPE_CODE -> cartResponse.getOffersNotValidForFulfillmentType().add(promotionId)
            // -1075 is recorded nowhere at promotion level. Without this empty branch it would
            // fall to the default and be stored in otherRestrictedDeals.
            ORDER_WITH_DIFFERENT_DAYPART_PRODUCTS_NOT_PERMITTED_CODE -> {
            }

            // Both server error codes share the one promotionServerError collection.
            SERVER_ERROR_8001, SERVER_ERROR_8008 -> cartResponse.promotionServerError.add(promotionId)
            DEAL_INVALID_8206 -> cartResponse.promotionsDealError.add(promotionId)
            else -> defaultResponseUpdatePromotionIdErrors(validationErrorCode, promotionId, cartResponse)
        }
    }

    /**
     * Validation codes compared against server-sent values. Elsewhere the class compares with the
     * literal 1 rather than DEFAULT_ORDER_VALIDATION_CODE, so both must stay equal.
     */
    companion object {
        const val DEFAULT_ORDER_VALIDATION_CODE = 1
        const val PRODUCT_OUT_OF_STOCK_CODE = -1036
        const val PRODUCT_UNAVAILABLE_AT_RESTAURANT_CODE = -1035
        const val PRODUCT_UNAVAILABLE_CODE = -1023
        const val PRODUCT_ITEM_TIME_RESTRICTION_NOT_COINCIDE_CODE = -1084
        const val PRODUCT_TIME_RESTRICTION_DAY_PART_CODE = -1078
        const val PRODUCT_TIME_RESTRICTION_NOT_COINCIDE_CODE = -1077
        const val PRODUCT_TIME_RESTRICTION_CODE = -1080
        const val ORDER_WITH_DIFFERENT_DAYPART_PRODUCTS_NOT_PERMITTED_CODE = -1075
        const val PRODUCT_UNAVAILABLE_FOR_FULFILMENT = -1133
        const val PRODUCT_SALABLE_RESTRICTION = -1089
        const val OFFER_EXPIRED = -8014
        const val OFFER_NOT_EFFECTIVE = -8016
        const val OFFER_REDEEMED = -8022
        const val OFFER_INVALID_DATE_TIME = -8021
        const val OFFER_INVALID_AT_POD = -8020
        const val REGULAR_OFFER_LIMIT_REACHED = -8044
        const val PUNCHCARD_OFFER_LIMIT_REACHED = -8046
        const val PRIZE_OFFER_LIMIT_REACHED = -8045
        const val LOYALTY_REWARD_LIMIT_REACHED = -8047
        const val MULTIPLE_OFFERS_UNSUPPORTED = -8048
        const val OFFERS_NOT_VALID_FOR_FULFILLMENT_TYPE_CODE = 40734
        const val PROMOTION_NOT_AVAILABLE_CODE = -8015
        const val SERVER_ERROR_8008 = -8008
        const val SERVER_ERROR_8001 = -8001
        const val DEAL_INVALID_8206 = -8206
    }

}
