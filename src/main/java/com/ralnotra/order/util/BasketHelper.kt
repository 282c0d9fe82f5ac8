/*
 * Answers questions about the ordering basket and builds data from it. It checks whether a cart
 * holds only delivery-eligible items, looking at products, then promotions, then offers, and stops
 * at the first item that fails. It walks a product's customizations, components and choices
 * recursively to find validation failures. It also compares the current fulfillment type and
 * restaurant with earlier values, and builds the Intent that reopens an offer in OrderActivity.
 * Error codes from a response are gathered into a SparseIntArray keyed by product code. The only
 * mutable state is SUCCESS_VALIDATION_ERROR_CODE, which every validity check compares against.
 */
package com.ralnotra.order.util

import android.content.Intent
import android.util.SparseIntArray

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity

object BasketHelper {


    /**
     * Any product whose validationErrorCode differs from this value counts as invalid. Because it
     * is a var exposed to Java as a static field, changing it changes every later check.
     */
    @JvmField
    var SUCCESS_VALIDATION_ERROR_CODE = 1


    @JvmStatic
    fun checkForDeliveryPluProducts(cart: Cart?): Boolean {
        // A null cart gets the same false answer as a cart holding a non-delivery item.
        if (cart == null)
            return false

        // If Cart has non-Delivery plus return false else true.
        if (AppCoreUtils.isNotEmpty(cart.cartProducts) && !hasOnlyDeliveryPLUProducts(cart.cartProducts)) {
            return false
        }

        if (AppCoreUtils.isNotEmpty(cart.cartPromotions) && !hasOnlyDeliveryPLUProductsInPromotions(cart.cartPromotions)) {
            return false
        }

        // A missing or empty offer list passes, so a cart with empty products, promotions and
        // offers returns true.
        return !AppCoreUtils.isNotEmpty(cart.cartOffers) || hasOnlyDeliveryPLUProductsInOffers(cart.cartOffers)
    }

    private fun containsNonDeliveryPLU(cartProductSets: List<ProductSet>?): Boolean {
        // An empty or null set list counts as non-delivery. A promotion or offer with no product
        // sets therefore makes the whole cart fail the delivery check.
        if (AppCoreUtils.isEmpty(cartProductSets)) {
            return true
        }
        for (productSet in cartProductSets!!) {
            if (isHavingNonDeliveryPlu(productSet.products)) {
                return true
            }
        }
        return false
    }

    private fun isHavingNonDeliveryPlu(productList: List<CartProduct>): Boolean {

        for (cartProduct in productList) {
            // Bag and no-bag fee items are skipped, so they never stop a cart from qualifying for
            // delivery.
            if (BagFeeUtils.isBagNoBagProduct(cartProduct.productCode, AppConfigurationManager.getConfiguration())) {
                continue
            }
            if (!DataSourceHelper.getDealModuleInteractor().isDeliveryPLU(cartProduct)) {
                return true
            }
        }
        return false
    }

    private fun hasOnlyDeliveryPLUProducts(productList: List<CartProduct>): Boolean {
        return !isHavingNonDeliveryPlu(productList)
    }

    private fun hasOnlyDeliveryPLUProductsInPromotions(list: List<CartPromotion>): Boolean {
        for (product in list) {
            if (containsNonDeliveryPLU(product.productSets)) {
                return false
            }
        }
        return true
    }

    private fun hasOnlyDeliveryPLUProductsInOffers(list: List<CartOffer>): Boolean {
        for (offer in list) {

            if (containsNonDeliveryPLU(offer.productSets)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun hasInvalidProduct(product: CartProduct): Boolean {
        // The checks run in order and stop at the first failure: the product's own code, then
        // customizations, components and choices. Each helper calls back into this method, so
        // nesting at any depth is checked.
        return product.validationErrorCode != SUCCESS_VALIDATION_ERROR_CODE
                || hasInvalidProductInCustomisation(product)
                || hasInvalidProductInComponent(product)
                || hasInvalidProductInChoices(product)
    }

    private fun hasInvalidProductInCustomisation(product: CartProduct): Boolean {
        // Null entries are skipped rather than treated as invalid.
        for (customisedProduct in product.customizations) {
            if (customisedProduct != null && hasInvalidProduct(customisedProduct)) {
                return true
            }
        }
        return false
    }

    private fun hasInvalidProductInComponent(product: CartProduct): Boolean {
        for (componentProduct in product.components) {
            if (componentProduct != null && hasInvalidProduct(componentProduct)) {
                return true
            }
        }
        return false
    }

    private fun hasInvalidProductInChoices(product: CartProduct): Boolean {
        for (choiceProduct in product.choices) {
            // A choice with no selections is judged by its own code. A choice that has selections
            // is judged only through its selected products, so its own error code is not checked.
            if (AppCoreUtils.isEmpty(choiceProduct.selectedChoices) && hasInvalidProduct(choiceProduct)) {
                return true
            }

            if (hasInvalidSelectedChoice(choiceProduct)) {
                return true
            }
        }
        return false
    }

    private fun hasInvalidSelectedChoice(choiceProduct: CartProduct): Boolean {
        for (product in choiceProduct.selectedChoices)
            if (hasInvalidProduct(product)) return true
        return false
    }

    @JvmStatic
    fun removeBagProduct(orderProduct: CartProduct?) {
        // Both configured codes are read on every call and compared as Ints against the product
        // code.
        val bagProductCode = AppConfigurationManager.getConfiguration()
                .getIntForKey("ordering.bagFee.bagProductCode")
        val noBagProductCode = AppConfigurationManager.getConfiguration()
                .getIntForKey("ordering.bagFee.noBagProductCode")
        // The argument must be non-null, because the !! throws an exception on null.
        val productCode = orderProduct?.productCode!!.toInt()

        if (productCode == bagProductCode || productCode == noBagProductCode) {
            // Only the bag or no-bag product is removed; any other product passed in is left in
            // the order.
            OrderingManager.getInstance().helper.removeOrderProduct(orderProduct)
        }
    }

    @JvmStatic
    fun isFulfillmentRestaurantChanged(previousFulfillmentType: String?, previousRestaurantSelected: String?): Boolean {
        // The result is true when the fulfillment type differs. When the type matches, the
        // restaurant ID is compared instead.
        var isChanged = false
        val basketFulfillmentType = DataSourceHelper.getOrderModuleInteractor().fulfillmentType
        if (basketFulfillmentType != previousFulfillmentType) {
            isChanged = true
        } else {
            val basketFufillmentRestaurantId: String?
            if (previousFulfillmentType == AppCoreConstants.FulfillmentType.PICKUP.toString())
                basketFufillmentRestaurantId = DataSourceHelper.getStoreHelper().currentRestaurant.storeId
            else/*current fufillment type is Delivery*/
                basketFufillmentRestaurantId = DataSourceHelper.getDeliveryModuleInteractor()
                        .persistedDeliveryDetailFulfillmentData.restaurantId
            if (basketFufillmentRestaurantId != previousRestaurantSelected) isChanged = true
        }
        return isChanged
    }


    /**
     * This method checks for pending order modified with a check for re-checkout for same order.
     */
    @JvmStatic
    fun checkIfPendingOrderModified() {
        // Nothing is announced unless the pending order was modified.
        if (OrderHelperExtended.isPendingOrderModified()) {
            val appContext = ApplicationContext.getAppContext()
            val errorMessage: String
            var checkoutMessage: String

            // The message pair depends on whether re-checkout of the same order is disabled.
            if (DataSourceHelper.getOrderModuleInteractor().isReCheckoutDisabledForSameOrder) {
                errorMessage = appContext.getString(R.string.your_order_was_updated)
                checkoutMessage = appContext.getString(R.string.choose_payment_to_check_out)
            } else {
                errorMessage = appContext.getString(R.string.basket_pending_order_updated_text)
                checkoutMessage = appContext.getString(R.string.basket_pending_order_checkout_text)
            }
            // The spoken text is the error label, a space, the error message, a newline, then the
            // checkout prompt.
            AccessibilityUtil.announceErrorAccessibility(appContext.getString(R.string.error) + " " + errorMessage + "\n" + checkoutMessage, 3000, 50)
        }
    }

    @JvmStatic
    fun clearPromotionBasketInfo() {
        // Foundational caches and the basket are cleared before the promotion info.
        FoundationalOrderManager.getInstance().clearFoundationalCachesAndClearBasket()
        OrderHelper.clearPromotionBasketInfo()
    }

    @JvmStatic
    fun getCartProductsWithProductErrors(cart: Cart?, productCodes: List<Long>): MutableList<CartProduct> {
        // A fresh list is always returned. A null cart yields an empty list, and matches keep the
        // cart's order.
        val productsWithError = ArrayList<CartProduct>()
        cart?.let {
            for (cartProduct in cart.cartProducts) {
                if (productCodes.contains(cartProduct.productCode)) {
                    productsWithError.add(cartProduct)
                }
            }
        }

        return productsWithError
    }

    @JvmStatic
    fun getOrderIntent(offer: CartOffer): Intent {
        val intent = Intent(ApplicationContext.getAppContext(), OrderActivity::class.java)
        intent.putExtra("ORDER_FLOW_FROM_DEAL", true)
        intent.putExtra("IS_STORE_DAYPART_SELECTED", true)
        // The offer info is stored through DataPassUtils, and the handle it returns is put in the
        // extra. It is stored again below, after offerId is set.
        intent.putExtra("DEAL_ITEM_CHOICES", DataPassUtils.getInstance().putData(offer.offerInfo))

        // The reward PLU list is added only when size filtering is enabled, offerInfo and its
        // productSet exist, and the card is a full punch card. Sets without an
        // orderOfferProductSet are skipped.
        if (AppCoreUtils.isFilterRewardSizesEnabled() && offer.offerInfo != null && offer.offerInfo.productSet != null) {
            if (offer.offerInfo.isFullPunchCard) {
                val filteredRewardProducts = java.util.ArrayList<String>()
                for (productSet in offer.offerInfo.productSet) {
                    if (productSet.orderOfferProductSet != null) {
                        filteredRewardProducts.addAll(productSet.orderOfferProductSet.products)
                    }
                }
                intent.putStringArrayListExtra("CA_REWARD_PLU_LIST", filteredRewardProducts)
            }
        }

        val dealsList: List<String>? = offer.offerInfo.participatingRestaurants
        // Participating restaurants are copied into a new list that is empty when there are none,
        // so DEALS_DETAIL is always present.
        val storeList = ArrayList<String>()
        if (dealsList != null) {
            storeList.addAll(dealsList)
        }
        intent.putExtra("DEALS_DETAIL", storeList)
        // This changes the caller's offerInfo object, so the ID is carried inside the data stored
        // for ORDER_OFFER_TO_UPDATE.
        offer.offerInfo.offerId = offer.offerId
        intent.putExtra("ORDER_OFFER_TO_UPDATE", DataPassUtils.getInstance().putData(offer.offerInfo))
        return intent
    }

    @JvmStatic
    fun populateProductErrorArrayFromResponse(cartProduct: CartProductWrapper, productErrorArray: SparseIntArray) {
        // A wrapper with errors records its own validationErrorCode. Otherwise, a product that is
        // not active now records -1075. SparseIntArray.put overwrites, so a repeated product code
        // keeps the last value written.
        if (cartProduct.hasErrors) {
            productErrorArray.put(cartProduct.cartProduct!!.productCode.toInt(), cartProduct.cartProduct!!.validationErrorCode)
        } else if (cartProduct != null && cartProduct.cartProduct != null && cartProduct.cartProduct!!.product != null && !OrderHelper.isProductActiveNow(cartProduct.cartProduct!!.product.id)) {
            productErrorArray.put(cartProduct.cartProduct!!.productCode.toInt(), -1075)
        }

        // Null components are skipped. The rest recurse with the same array, so a component with
        // product code 123 and error 5 adds 123→5.
        if (!AppCoreUtils.isEmpty(cartProduct.components)) {
            for (wrapperCartProduct in cartProduct.components) if (wrapperCartProduct != null) populateProductErrorArrayFromResponse(wrapperCartProduct, productErrorArray)
        }
        // Choices are handled after components and feed the same array.
        populateProductErrorChoice(cartProduct, productErrorArray)
    }

    private fun populateProductErrorChoice(cartProduct: CartProductWrapper?, productErrorArray: SparseIntArray) {
        // Each selected choice goes into a new wrapper that holds only that product. The wrapper
        // then goes back through populateProductErrorArrayFromResponse.
        if (!AppCoreUtils.isEmpty(cartProduct!!.choices)) {
            for (choice in cartProduct.choices) {
                if (choice != null && choice.cartProduct!!.selectedChoice != null) {
                    val tempWrapper = CartProductWrapper()
                    tempWrapper.cartProduct = choice.cartProduct!!.selectedChoice
                    populateProductErrorArrayFromResponse(tempWrapper, productErrorArray)
                }
            }
        }
    }

    @JvmStatic
    fun validateOneAppEtaFeeDataModel(deliveryDetailFulfillmentDataModel: DeliveryDetailFulfillmentDataModel) : Boolean {

        // The model is valid only when restaurantId and estimateId are non-empty and expiresAt is
        // nonzero.
        if (AppCoreUtils.isNotEmpty(deliveryDetailFulfillmentDataModel.restaurantId)
                && AppCoreUtils.isNotEmpty(deliveryDetailFulfillmentDataModel.estimateId) &&
                deliveryDetailFulfillmentDataModel.expiresAt != 0L) {
            return true
        }
        return false
    }
}
