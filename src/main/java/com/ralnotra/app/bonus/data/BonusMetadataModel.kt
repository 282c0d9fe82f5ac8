/*
 * Holds bonus-page metadata: images, text settings for guest, loyalty and customer users, coupon
 * extras and promo teasers. The inherited hash serves as its version. Coupon extras arrive as an
 * array and are indexed by id into a map on first lookup. Promo teasers are filtered against the
 * current date on each read.
 */
package com.ralnotra.app.bonus.data

import androidx.collection.ArrayMap
import com.ralnotra.app.campaigns.CampaignTimeUtil
import com.ralnotra.app.campaigns.data.VersionedModel

class BonusMetadataModel : HashModel(), VersionedModel {
    @JvmField
    var headerImage: String? = null
    @JvmField
    var unregisteredTeaserImage: String? = null
    @JvmField
    var guestConfiguration: BonusTextConfig? = null
    @JvmField
    var loyaltyConfiguration: BonusTextConfig? = null
    @JvmField
    var customerConfiguration: BonusTextConfig? = null
    @JvmField
    var couponExtrasMap: ArrayMap<String?, CouponExtraData>? = null
    @JvmField
    var couponExtras: Array<CouponExtraData>? = null
    @JvmField
    var promos: List<PromoTeaser>? = null
    @JvmField
    var campaignId: String? = null
    /**
     * Starts as "top" until another value is assigned.
     */
    @JvmField
    var promoPosition: String? = "top"

    /**
     * Uses the hash inherited from HashModel as the version string.
     */
    override fun version(): String? {
        return this.hash
    }

    fun getCouponExtras(): Map<String?, CouponExtraData> {
        if (couponExtrasMap == null) {
            // A null array returns an empty map without caching it, so an array set later is still
            // indexed on the next call.
            val extras = couponExtras ?: return emptyMap()

            // The map is built only once, so later changes to couponExtras are not seen. With
            // duplicate ids the later element wins: ids [a, b, a] keep the third entry under a.
            couponExtrasMap = ArrayMap(extras.size)
            for (e in couponExtras!!) {
                couponExtrasMap?.put(e.id, e)
            }
        }

        return couponExtrasMap!!
    }

    val promoTeasers: List<PromoTeaser>
        get() {
            // Rebuilt on every read so the date check uses the current time. The order of promos
            // is kept, and a null list gives an empty result.
            val now = CampaignTimeUtil.nowDate()
            val teasers = ArrayList<PromoTeaser>()

            promos?.forEach {
                val criteria = it.criteria
                if (criteria != null) {
                    if (criteria.met(now)) {
                        teasers.add(it)
                    }
                } else {
                    teasers.add(it)
                }
            }

            return teasers
        }

    inner class BonusTextConfig {
        @JvmField
        var coupons: BonusText? = null
        @JvmField
        var promos: BonusText? = null
        @JvmField
        var customGridItems: List<CustomGridItem>? = null

        fun getCouponsHeadline(): String? {
            return coupons?.headline
        }

        fun getCouponsDescription(): String? {
            return coupons?.description
        }

        fun getCouponsDescription(personalMarketing: Boolean): String? {
            val coupons = coupons ?: return null

            if (personalMarketing) return coupons.description

            // Without personal marketing, the dedicated text is used, falling back to the general
            // description when it is null.
            return coupons.descriptionNoPersonalMarketing ?: coupons.description
        }

        fun getPromosHeadline(): String? {
            return promos?.headline
        }

        fun getPromosDescription(): String? {
            return promos?.description
        }
    }

    inner class BonusText {
        @JvmField
        var headline: String? = null
        @JvmField
        var description: String? = null
        @JvmField
        var descriptionNoPersonalMarketing: String? = null
    }

    class CouponExtraData {
        @JvmField
        var orderProducts: Array<BonusOrderProduct> = BonusOrderProduct.DEFAULT_PRODUCT_ARRAY
        @JvmField
        var qrUrl: String? = ""
        @JvmField
        var qrValue: String? = ""
        @JvmField
        var copy: String? = null
        @JvmField
        var id: String? = null
        @JvmField
        var title: String? = null
        @JvmField
        var disclaimer: String? = null
        @JvmField
        var offerPropositionId: Int? = null
        @JvmField
        var isExclusive: Boolean = false

        /**
         * Never returns null: a missing title becomes an empty string.
         */
        fun getTitle(): String {
            return title ?: ""
        }
    }
}
