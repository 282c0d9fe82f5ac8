/*
 * Finds bag and no-bag products in carts and order product lists by comparing each product's Long
 * code with two Int codes read from configuration under ordering.bagFee.bagProductCode and
 * ordering.bagFee.noBagProductCode. Most functions take the configuration from the caller as a
 * ServerConfig or AppConfiguration, while emitBagProduct fetches it from AppConfigurationManager.
 * The Int codes are widened to Long before comparing. The two AppConfiguration boolean checks
 * catch NumberFormatException while reading codes, log it, report it and answer false. The other
 * functions have no such handling.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

object BagFeeUtils {

    /**
     * Returns the first product whose code matches the configured bag or no bag product code.
     */
    @JvmStatic
    fun emitBagProduct(cartProducts: List<CartProduct>): CartProduct? {
        for (product in cartProducts) {
            // Both codes are read again from the global configuration on every iteration. An empty
            // list returns null without reading them.
            val bagProductCode = AppConfigurationManager.getConfiguration().getIntForKey("ordering.bagFee.bagProductCode")
            val noBagProductCode = AppConfigurationManager.getConfiguration().getIntForKey("ordering.bagFee.noBagProductCode")
            // The first product whose code equals either configured code is returned. For example,
            // with a bag code of 501, a product with code 501L matches.
            return if (product.productCode == bagProductCode.toLong() || product.productCode == noBagProductCode.toLong()) {
                product
            } else {
                continue
            }
        }
        return null
    }

    /**
     * Only the bag code is checked, so a cart holding just a no-bag product gives null.
     */
    @JvmStatic
    fun getBagProductView(cart: Cart, config: ServerConfig): CartProduct? {
        val products = cart.cartProducts
        val bagProductCode = config.getIntForKey("ordering.bagFee.bagProductCode")
        for (product in products) {
            if (isBagProduct(product.productCode, bagProductCode)) {
                return product
            }
        }
        return null
    }

    /**
     * Gives null when the order or its baseCart is null. Otherwise it delegates to the Cart
     * overload.
     */
    @JvmStatic
    fun getBagProductView(order: Order?, config: ServerConfig): CartProduct? =
            order?.baseCart?.let {
                return@let getBagProductView(it, config)
            }

    private fun isBagNoBagProduct(productCode: Long, bagProductCode: Int, noBagProductCode: Int): Boolean =
            productCode == bagProductCode.toLong() || productCode == noBagProductCode.toLong()


    /**
     * A NumberFormatException from either read gives false, after it is logged and reported.
     */
    @JvmStatic
    fun isBagNoBagProduct(productCode: Long, configuration: AppConfiguration): Boolean {
        return try {
            val bagProductCode = configuration.getIntForKey("ordering.bagFee.bagProductCode")
            val noBagProductCode = configuration.getIntForKey("ordering.bagFee.noBagProductCode")
            isBagNoBagProduct(productCode, bagProductCode, noBagProductCode)
        } catch (exception: NumberFormatException) {
            McDLog.error("BagFeeUtils", "isBagNoBagProduct", exception)
            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
            false
        }
    }

    @JvmStatic
    fun isBagPresentInCartProducts(list: List<CartProduct>, configuration: AppConfiguration): Boolean {
        try {
            // An empty list skips the loop and falls through to false.
            if (AppCoreUtils.isNotEmpty(list)) {
                for (product in list) {
                    // The codes are read inside the loop, so a NumberFormatException aborts the
                    // whole scan and the function returns false.
                    val bagProductCode = configuration.getIntForKey("ordering.bagFee.bagProductCode")
                    val noBagProductCode = configuration.getIntForKey("ordering.bagFee.noBagProductCode")
                    if (isBagNoBagProduct(product.productCode, bagProductCode, noBagProductCode)) {
                        return true
                    }
                }
            }
        } catch (exception: NumberFormatException) {
            McDLog.error("BagFeeUtils", "isBagNoBagProduct", exception)
            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
        }
        return false
    }

    /**
     * @return true if the product code matches the bag product code
     */
    private fun isBagProduct(productCode: Long, bagProductCode: Int): Boolean =
            productCode == bagProductCode.toLong()

    /**
     * Removes the first bag or no bag product from the given products
     * @param productList of a customer order
     */
    @JvmStatic
    fun removeBagOrNoBagFromCustomerOrderProduct(productList: MutableList<CartProduct>?, configuration: AppConfiguration) {
        // A null list is left alone. Both codes are read once before the scan.
        productList?.let {
            val bagProductCode = configuration.getIntForKey("ordering.bagFee.bagProductCode")
            val noBagProductCode = configuration.getIntForKey("ordering.bagFee.noBagProductCode")

            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val cartProduct = iterator.next()
                // Null entries are skipped. The break means only the first match is removed in
                // place, so [bag, noBag] becomes [noBag].
                if (cartProduct != null && isBagNoBagProduct(cartProduct.productCode, bagProductCode, noBagProductCode)) {
                    iterator.remove()
                    break
                }
            }
        }
    }
}
