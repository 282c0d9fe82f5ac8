/*
 * Holds one cart item as a mutable tree node: nested wrappers hold its choices, components and
 * customizations, and boolean and int fields record availability, time-restriction and validation
 * state. Two derived properties combine these flags with the wrapped product's catalog data.
 */
package com.ralnotra.mcdcoreapp.order.model

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product

class CartProductWrapper {
    var cartProduct: CartProduct? = null
    var selectedChoice: CartProductWrapper? = null
    var choices: MutableList<CartProductWrapper> = ArrayList()
    var selectedChoices: MutableList<CartProductWrapper> = ArrayList()
    var components: MutableList<CartProductWrapper> = ArrayList()
    var customizations: MutableList<CartProductWrapper> = ArrayList()
    var isWOTD: Boolean = false
    var favoriteName: String? = null
    var favoriteId: String? = null
    var advertisableProduct: Product? = null
    var isUnavailable: Boolean = false
    var originalProductCode: Int = 0
    /**
     * The JvmName annotation makes Java callers see the getter as hasErrors() rather than
     * getHasErrors().
     */
    @get:JvmName("hasErrors")
    var hasErrors: Boolean = false
    var isUnavailableForFulfillment: Boolean = false
    var promotionAction: Int = 0
    @get:JvmName("hasTimeRestrictions")
    var hasTimeRestrictions: Boolean = false
    var isProductItemTimeRestrictionDoNotCoincide: Boolean = false
    var isUnavailableCurrentDayPart: Boolean = false
    var isChoiceNotAvailable: Boolean = false
    @get:JvmName("timeRestrictionsDoNotCoincide")
    var timeRestrictionsDoNotCoincide: Boolean = false
    var validationErrorCode: Int = 0
    var outOfStock: Boolean = false

    /**
     * When outOfStock is false, cartProduct must be set because it is dereferenced with !!, and a
     * missing catalog product counts as in stock.
     */
    val isOutOfStock: Boolean
        get() = outOfStock || cartProduct!!.product != null && cartProduct!!.product!!.isSoldOut()


    /**
     * A null cartProduct gives false, and either meal check on the cart product or its catalog
     * type is enough to give true.
     */
    val isMeal: Boolean
        get() = cartProduct != null && (cartProduct!!.isMeal() || isProductMeal())


    /**
     * Gives false when cartProduct or its catalog product is missing.
     */
    private fun isProductMeal(): Boolean {
        return cartProduct?.product != null && cartProduct?.product?.getProductType() == Product.Type.MEAL
    }


}
