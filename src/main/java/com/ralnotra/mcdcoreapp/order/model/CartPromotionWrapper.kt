/*
 * Bundles a cart promotion with its product-set wrappers, a validation error code and an error
 * flag. Each field is a public @JvmField, so callers can use it directly or through the
 * pass-through accessors. Nothing ties the code to the flag, so each must be set separately.
 */
package com.ralnotra.mcdcoreapp.order.model

import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion

class CartPromotionWrapper {

    @JvmField
    var cartPromotion: CartPromotion? = null
    @JvmField
    var productSetWrappers: MutableList<ProductSetWrapper>? = null
    @JvmField
    var mValidationErrorCode: Int = 0
    @JvmField
    var hasError: Boolean = false

    fun getCartPromotion(): CartPromotion? {
        return cartPromotion
    }

    fun getProductSetWrappers(): MutableList<ProductSetWrapper>? {
        return productSetWrappers
    }

    fun setCartPromotion(cartPromotion: CartPromotion?) {
        this.cartPromotion = cartPromotion
    }

    fun setProductSetWrappers(productSetWrappers: MutableList<ProductSetWrapper>?) {
        this.productSetWrappers = productSetWrappers
    }

    fun setValidationErrorCode(inErrorCode: Int) {
        mValidationErrorCode = inErrorCode
    }

    /**
     * Read-only view of mValidationErrorCode, which starts at 0; only setValidationErrorCode or a
     * direct field write changes it.
     */
    val validationErrorCode: Int
        get() = mValidationErrorCode

    fun isHasError(): Boolean {
        return hasError
    }

    fun setHasError(hasError: Boolean) {
        this.hasError = hasError
    }
}
