/*
 * Builds a nested wrapper model from a Cart each time a non-null cart is assigned, rebuilding
 * three lists: one for the cart's products, one for its promotions and one for its offers.
 * Promotions and offers wrap their product sets, and each product set wraps its products. Every
 * product goes through getCartProductWrapper, which recurses into choices, components,
 * customizations and selected choices. Any wrapper whose validation code equals
 * PRODUCT_OUT_OF_STOCK_CODE is flagged out of stock. The cart field must be stored before the
 * promotion and offer builders run, because they read it back with cart!!.
 */
package com.ralnotra.mcdcoreapp.order.model

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * Keeps a cart together with a hierarchical wrapper model
 * of its products, promotions and offers.
 */
class CartWrapper {
    /**
     * Assigning null stores null but skips the let block, so the three wrapper lists keep whatever
     * the previous cart produced.
     */
    var cart: Cart? = null
        set(value) {
            field = value

            field?.let { field ->
                val cartProducts = field.cartProducts
                // The list is reset before the emptiness check, so a cart with no products yields
                // an empty list instead of the previous cart's wrappers.
                this.cartProductWrappers = ArrayList()
                if (AppCoreUtils.isNotEmpty(cartProducts)) {
                    val cartProductWrappers = ArrayList<CartProductWrapper>()
                    for (cartProduct in cartProducts) {
                        val cartProductWrapper = getCartProductWrapper(cartProduct)
                        // Only top-level and product-set wrappers get validationErrorCode copied
                        // here; nested wrappers built by the fill helpers receive just the
                        // outOfStock flag.
                        cartProductWrapper.validationErrorCode = cartProduct.validationErrorCode
                        fillInProductCode(
                            cartProductWrapper,
                            cartProduct.validationErrorCode
                        )
                        cartProductWrappers.add(cartProductWrapper)
                    }
                    this.cartProductWrappers = cartProductWrappers
                }

                // Both calls dereference cart!!, which holds here because the backing field was
                // assigned a non-null value just above.
                getCartPromotionsData()
                getCartOffersData()
            }
        }
    var cartProductWrappers: MutableList<CartProductWrapper> = ArrayList()
        private set
    var cartPromotionsWrapper: MutableList<CartPromotionWrapper> = ArrayList()
        private set
    var cartOffersWrapper: MutableList<CartOfferWrapper> = ArrayList()
        private set

    /**
     * Each offer wrapper gets its product sets wrapped via getProductSetWrappers and its own
     * validation code copied.
     */
    private fun getCartOffersData() {
        val cartOffers = cart!!.getCartOffers()
        // A new list replaces the previous one, so offers from an earlier cart do not pile up
        // or remain.
        cartOffersWrapper = ArrayList()
        if (AppCoreUtils.isNotEmpty(cartOffers)) {
            for (cartOffer in cartOffers) {
                val cartOfferWrapper = CartOfferWrapper()
                cartOfferWrapper.cartOffer = cartOffer
                val productSetWrappers = getProductSetWrappers(cartOffer.getProductSets())
                cartOfferWrapper.productSetWrappers = productSetWrappers
                cartOfferWrapper.validationErrorCode = cartOffer.validationErrorCode
                cartOffersWrapper.add(cartOfferWrapper)
            }
        }
    }

    private fun getCartPromotionsData() {
        val cartPromotions = cart!!.getCartPromotions()
        // Replaced on every call, like the offers list, so promotions from an earlier cart are
        // dropped.
        cartPromotionsWrapper = ArrayList()
        if (AppCoreUtils.isNotEmpty(cartPromotions)) {
            for (cartPromotion in cartPromotions) {
                val cartPromotionWrapper = CartPromotionWrapper()
                cartPromotionWrapper.cartPromotion = cartPromotion
                val productSetWrappers = getProductSetWrappers(cartPromotion.getProductSets())
                cartPromotionWrapper.productSetWrappers = productSetWrappers
                cartPromotionWrapper.setValidationErrorCode(cartPromotion.validationErrorCode)
                cartPromotionsWrapper.add(cartPromotionWrapper)
            }
        }
    }

    /**
     * Produces one wrapper per product set in input order; for example, sets holding 3 and 1
     * products give 2 set wrappers containing 4 product wrappers in total.
     */
    private fun getProductSetWrappers(productSets: List<ProductSet>): MutableList<ProductSetWrapper> {
        val productSetWrappers = ArrayList<ProductSetWrapper>()
        for (productSet in productSets) {
            val productSetWrapper = ProductSetWrapper()
            productSetWrapper.productSet = productSet
            val cartProductWrappers = ArrayList<CartProductWrapper>()
            val products = productSet.getProducts()
            for (product in products) {
                val cartProductWrapper = getCartProductWrapper(product)
                // Set members get their validation code copied, like top-level products, before
                // the out-of-stock check.
                cartProductWrapper.validationErrorCode = product.validationErrorCode
                fillInProductCode(cartProductWrapper, product.validationErrorCode)
                cartProductWrappers.add(cartProductWrapper)
            }
            productSetWrapper.cartProductWrappers = cartProductWrappers
            productSetWrappers.add(productSetWrapper)
        }
        return productSetWrappers
    }

    companion object {
        /**
         * Validation code that fillInProductCode treats as out of stock; any other value leaves
         * the flag unchanged.
         */
        const val PRODUCT_OUT_OF_STOCK_CODE = -1036

        /**
         * Wraps each choice recursively, so choices of choices are nested too. The loop stops at
         * the first null entry, so for [a, null, b] only a is wrapped.
         */
        private fun fillChoices(product: CartProduct, cartProductWrapper: CartProductWrapper) {
            val choices = product.getChoices()
            if (AppCoreUtils.isEmpty(choices)) return
            var counter = 0
            while (counter < choices.size) {
                val choice = choices[counter] ?: break
                val choiceWrapper = getCartProductWrapper(choice)
                fillInProductCode(choiceWrapper, choice.validationErrorCode)
                cartProductWrapper.choices.add(choiceWrapper)
                counter++
            }
        }

        /**
         * Same pattern as fillChoices, appending into components; entries after the first null are
         * skipped.
         */
        private fun fillComponents(
            product: CartProduct,
            cartProductWrapper: CartProductWrapper
        ) {
            val cartProducts = product.getComponents()
            if (AppCoreUtils.isEmpty(cartProducts)) return
            var counter = 0
            while (counter < cartProducts.size) {
                val component = cartProducts[counter] ?: break
                val componentWrapper = getCartProductWrapper(component)
                fillInProductCode(componentWrapper, component.validationErrorCode)
                cartProductWrapper.components.add(componentWrapper)
                counter++
            }
        }

        /**
         * Same pattern as fillChoices, appending into customizations; entries after the first null
         * are skipped.
         */
        private fun fillCustomizations(
            product: CartProduct,
            cartProductWrapper: CartProductWrapper
        ) {
            val cartProducts = product.getCustomizations()
            if (AppCoreUtils.isEmpty(cartProducts)) return
            var counter = 0
            while (counter < cartProducts.size) {
                val choice = cartProducts[counter] ?: break
                val choiceWrapper = getCartProductWrapper(choice)
                fillInProductCode(choiceWrapper, choice.validationErrorCode)
                cartProductWrapper.customizations.add(choiceWrapper)
                counter++
            }
        }

        /** Marks the wrapper as out of stock when the validation code says so. */
        private fun fillInProductCode(
            cartProductWrapper: CartProductWrapper,
            validationErrorCodeCandidate: Int
        ) {
            // The flag is only ever set, never cleared, so calling this again with another code
            // cannot undo it.
            if (validationErrorCodeCandidate == PRODUCT_OUT_OF_STOCK_CODE) {
                cartProductWrapper.outOfStock = true
            }
        }

        private fun fillSelectedChoices(
            product: CartProduct,
            cartProductWrapper: CartProductWrapper
        ) {
            val selectedChoices = product.getSelectedChoices()
            if (AppCoreUtils.isEmpty(selectedChoices)) return
            var counter = 0
            while (counter < selectedChoices.size) {
                val orgSelectedChoice = selectedChoices[counter] ?: break
                // Unlike the other three helpers, this wraps the value returned by
                // AppCoreUtils.cloneCartProduct rather than the list entry itself.
                val selectedChoice = AppCoreUtils.cloneCartProduct(orgSelectedChoice)
                val selectedChoiceWrapper = getCartProductWrapper(selectedChoice)
                fillInProductCode(selectedChoiceWrapper, selectedChoice.validationErrorCode)
                cartProductWrapper.selectedChoices.add(selectedChoiceWrapper)
                counter++
            }
        }

        @JvmStatic
        fun getCartProductWrapper(cartProduct: CartProduct): CartProductWrapper {
            val cartProductWrapper = CartProductWrapper()
            cartProductWrapper.cartProduct = cartProduct
            cartProductWrapper.choices = ArrayList()
            cartProductWrapper.components = ArrayList()
            cartProductWrapper.customizations = ArrayList()
            cartProductWrapper.selectedChoices = ArrayList()
            fillChoices(cartProduct, cartProductWrapper)
            fillComponents(cartProduct, cartProductWrapper)
            fillCustomizations(cartProduct, cartProductWrapper)
            fillSelectedChoices(cartProduct, cartProductWrapper)
            return cartProductWrapper
        }
    }
}
