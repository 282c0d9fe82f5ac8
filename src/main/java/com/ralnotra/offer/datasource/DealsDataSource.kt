/*
 * Declares the data calls of the deals feature as RxJava Singles, each emitting one result or an
 * error: deal lists by location, by store ids or nationally, identification and voice codes,
 * selecting a deal to redeem, unlocking an offer, redemption details and lookups of single deals.
 */
package com.ralnotra.offer.datasource

import android.location.Location
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail
import com.ralnotra.androidsdk.offer.network.model.OfferUnLocker
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealDetails
import io.reactivex.Single

/** Source of deals and redemptions; implemented by DealsDataSourceImpl. */
interface DealsDataSource {
    /**
     * offerTypes may be null, and each of the three list calls also takes forceFetch and sort
     * flags.
     */
    fun getDealsByLocation(latLng: Location, offerTypes: Array<Int>?, forceFetch: Boolean, sort: Boolean): Single<List<Deal>>
    fun getDealsByStoreId(storeIds: Array<Long>, offerTypes: Array<Int>?, forceFetch: Boolean, sort: Boolean): Single<List<Deal>>
    fun getNationalDeals(forceFetch: Boolean, sort: Boolean): Single<List<Deal>>
    fun getIdentificationCode(storeId: Long?): Single<OfferRedemption>
    fun selectToRedeem(offerPropositionId: Int, offerId: Long?, storeId: Long?): Single<OfferRedemption>
    /**
     * storeId, previousRandomCode and pId may all be null.
     */
    fun getVoiceIdentificationCode(storeId: Long?, previousRandomCode: String?, pId: String?, forceFetch: Boolean): Single<OfferRedemption>
    fun selectToRedeemVoiceCode(offerPropositionId: Int, offerId: Long?, storeId: Long?, previousRandomCode: String?, pId: String?, forceFetch: Boolean): Single<OfferRedemption>
    fun getUnlockOffer(offerPropositionId: Int): Single<OfferUnLocker>
    fun getRedemptionDetail(offerPropositionId: Int, offerId: Long): Single<OfferRedemptionDetail>
    /**
     * Takes an array of coupon codes and returns a single Deal.
     */
    fun getMonopolyOffer(couponCodes: Array<String>): Single<Deal>
    fun getDeepLinkOfferDetails(offerPropositionId: Int): Single<Deal>
    fun getOfferDetails(offerPropositionId: Int): Single<DealDetails>
}
