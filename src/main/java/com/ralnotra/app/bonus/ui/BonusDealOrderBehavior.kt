/*
 * Turns a coupon into ordering actions by looking up its extra data in the metadata, keyed by the
 * coupon id, and passing the result to the caller's BonusOrderOptionsHandler. Metadata must be set
 * first. Until then every lookup yields null, the order methods return silently, and the checks
 * report no in-app use and no order actions. App orders keep only products that have both a name
 * and a url: one product opens its url directly, while several are offered as parallel name and
 * url arrays.
 */
package com.ralnotra.app.bonus.ui

import com.ralnotra.app.bonus.data.BonusMetadataModel
import com.ralnotra.app.bonus.data.BonusOrderProduct
import com.ralnotra.app.bonus.data.CouponModel
import com.ralnotra.app.bonus.data.CouponModelUtil
import com.ralnotra.app.campaigns.model.UserLoginState
import com.ralnotra.app.campaigns.ui.UrlQueryHelper

class BonusDealOrderBehavior(@JvmField var orderHandler: BonusOrderOptionsHandler) {

    @JvmField
    var metadata: BonusMetadataModel? = null

    fun setMetadata(metadata: BonusMetadataModel) {
        this.metadata = metadata
    }

    /**
     * Tracking runs whenever extra data exists, even if filtering leaves no product and nothing is
     * sent to the handler.
     */
    fun orderViaApp(coupon: CouponModel) {
        val couponExtraData = getCouponExtraData(coupon) ?: return
        val orderProducts = couponExtraData.orderProducts.filter {
            it.name.isNotEmpty() && it.url.isNotEmpty()
        }.toTypedArray()

        when {
            orderProducts.size == 1 -> orderHandler.handleOrderDeeplink(orderProducts[0].url)
            orderProducts.size > 1 -> handleMultipleOptions(orderProducts)
        }

        orderHandler.trackOrderViaApp(coupon)
    }

    fun orderViaBarcode(coupon: CouponModel) {
        val couponExtraData = getCouponExtraData(coupon) ?: return
        orderHandler.handleQRSimpleOption(couponExtraData)
        orderHandler.trackOrderViaBarcode(coupon)
    }

    /**
     * Index i of names matches index i of urls, so the handler can pair a chosen name with its
     * url.
     */
    private fun handleMultipleOptions(orderProducts: Array<BonusOrderProduct>) {
        val names = Array(orderProducts.size) { "" }
        val urls = Array(orderProducts.size) { "" }

        orderProducts.indices.forEach {
            names[it] = orderProducts[it].name
            urls[it] = orderProducts[it].url
        }

        orderHandler.handleMultipleOptions(names, urls)
    }

    fun isCouponActive(selectedCoupon: CouponModel): Boolean =
        CouponModelUtil.isValid(selectedCoupon)

    /**
     * The single-product branch agrees with the any check; for example, products ("", "u") and
     * ("Menu", "u2") give true because the second has both fields.
     */
    fun canCouponBeUsedInApp(selectedCoupon: CouponModel): Boolean {
        if (metadata == null) return false

        val couponExtraData = getCouponExtraData(selectedCoupon) ?: return false
        val orderProducts = couponExtraData.orderProducts

        if (orderProducts.isEmpty()) {
            return false
        }

        if (orderProducts.size == 1) {
            return orderProducts[0].name.isNotEmpty() && orderProducts[0].url.isNotEmpty()
        }

        return orderProducts.any {
            it.name.isNotEmpty() && it.url.isNotEmpty()
        }
    }

    /**
     * Products with an empty name or url still count as actions here, so this and
     * canCouponBeUsedInApp can both be false.
     */
    fun hasNoCouponOrderActions(coupon: CouponModel): Boolean {
        val couponExtraData = getCouponExtraData(coupon) ?: return true
        return couponExtraData.orderProducts.isEmpty()
    }

    /**
     * Keys are the string form of the coupon id, so id 42 matches only the key "42".
     */
    fun getCouponExtraData(coupon: CouponModel): BonusMetadataModel.CouponExtraData? {
        val metadata = metadata ?: return null
        return metadata.getCouponExtras()[coupon.id.toString()]
    }

    /**
     * Logged-out users go to registration and the id is ignored. In any other state the id is read
     * with !!, so callers must pass a non-null id.
     */
    fun orderExclusive(offerPropositionId: Int?, userLoginState: UserLoginState) {
        val deeplink = if (userLoginState == UserLoginState.LOGGED_OUT)
            "mcdmobileapp://register"
        else
            UrlQueryHelper.ofUrl("mcdmobileapp://deal/dealDetails")
                .appendArgument(
                    "offerPropID",
                    offerPropositionId!!.toString()
                )

        orderHandler.handleOrderDeeplink(deeplink)
    }

    interface BonusOrderOptionsHandler {
        fun handleOrderDeeplink(deeplink: String)
        fun handleMultipleOptions(names: Array<String>, urls: Array<String>)
        fun handleQRSimpleOption(couponExtraData: BonusMetadataModel.CouponExtraData)
        fun trackOrderViaApp(coupon: CouponModel)
        fun trackOrderViaBarcode(coupon: CouponModel)
    }
}
