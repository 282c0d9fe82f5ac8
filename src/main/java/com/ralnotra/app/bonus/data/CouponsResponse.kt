/*
 * Carries the bonus coupon list with its base URL and hash; the version reported through
 * VersionedModel is the hash, not couponVersion.
 */
package com.ralnotra.app.bonus.data

import com.ralnotra.app.campaigns.data.VersionedModel
import java.util.Collections

/**
 * Model for the coupons of the bonus section.
 */
class CouponsResponse(@JvmField var couponVersion: String, hash: String, @JvmField var coupons: List<CouponModel>, @JvmField var baseURL: String) : HashModel(), VersionedModel {

    init {
        this.hash = hash
    }

    override fun version(): String = hash

    companion object {
        /**
         * Shared placeholder with blank strings and an empty list.
         */
        @JvmField
        val EMPTY_RESPONSE = CouponsResponse("","", Collections.emptyList<CouponModel>(),"")
    }
}
