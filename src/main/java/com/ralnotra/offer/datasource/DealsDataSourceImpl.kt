/*
 * Fetches offers through the shared OfferManager and turns the responses into the app's Deal,
 * DealDetails and McdDealStack models as RxJava Singles. The location and store list calls build
 * an OfferRequestParam from configuration flags and the customer's subscription ids. They then
 * pick one of three endpoints: a guest call, a single v2 offers call, or the older location or
 * store call. Non-guest location and store responses also overwrite the cached correlation id and
 * restaurant list before conversion. Every list call, national deals included, goes through
 * convertOffersToDeals, which drops duplicate offers and reports counts to performance analytics
 * before mapping. Redemption, unlock and deal stack calls mostly pass their arguments on, adding
 * the device id or timezone offset where the endpoint takes it.
 */
package com.ralnotra.offer.datasource

import android.location.Location
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.androidsdk.offer.network.model.Offer
import com.ralnotra.androidsdk.offer.network.model.OfferAuditInfo
import com.ralnotra.androidsdk.offer.network.model.OfferAuditResponse
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail
import com.ralnotra.androidsdk.offer.network.model.OfferRequestParam
import com.ralnotra.androidsdk.offer.network.model.OfferUnLocker
import com.ralnotra.androidsdk.offer.network.model.ParentOffer
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealDetails
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionDirector
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import com.ralnotra.offer.model.McdDealStack
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.offer.util.DealHelperExtended
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.ArrayList
import java.util.HashMap

class DealsDataSourceImpl : DealsDataSource {

    /**
     * Steps run in a fixed order: trim the coordinates, build the request, then return from the
     * first branch that matches (guest, then v2, then legacy). A not-logged-in guest therefore
     * never reaches the v2 call, even when v2 is enabled.
     */
    override fun getDealsByLocation(latLng: Location, offerTypes: Array<Int>?, forceFetch: Boolean, sort: Boolean): Single<List<Deal>> {
        // Trim the coordinates to the configured number of decimal digits
        val geoDecimalDigits = AppConfigurationManager.getConfiguration().getIntForKey("locationTrimDecimalValue.geoDecimalDigitValue")
        val latitude = AppCoreUtils.getValueAfterPrecision(latLng.latitude, geoDecimalDigits)
        val longitude = AppCoreUtils.getValueAfterPrecision(latLng.longitude, geoDecimalDigits)
        // Writes the trimmed values back into the caller's Location object, so the caller sees
        // trimmed coordinates after this call, and the same object is sent by every branch below.
        latLng.latitude = latitude
        latLng.longitude = longitude
        // The same value is passed as both the distance and the cache distance in all three
        // branches.
        val cacheDistance = DealHelperExtended.getDealsCacheDistance()
        val profile: CustomerProfile? = DataSourceHelper.getAccountProfileInteractor().profile
        // When createBuilder returns null this is null, and the request carries no subscription
        // ids.
        val subscriptionIds = SubscriptionDirector.createBuilder()?.getSubscriptionIds(profile)
        val param: OfferRequestParam
        // The current timezone offset is sent only while this flag is on; otherwise the last
        // argument is null.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("offers.offersApiWithOffset.state")) {
            param = OfferRequestParam(null, sort, forceFetch, subscriptionIds, offerTypes, DealHelper.getCurrentTimezoneOffset())
        } else {
            param = OfferRequestParam(null, sort, forceFetch, subscriptionIds, offerTypes, null)
        }
        // The default exclusion list is set only when no offer types were asked for, whether the
        // array is null or empty.
        if (offerTypes == null || offerTypes.isEmpty()) {
            param.setExclude(AppCoreConstants.DEFAULT_OFFER_EXCLUDE)
        }
        // This branch is taken only while the cached login flag is false or absent. Unlike the
        // branches below, its response is not written to the local cache.
        if (DealHelper.isGuestBrowseDealsFlow()
            && !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("isLoginSuccessful", false)) {
            return OfferManager.getInstance().getGuestLocationOffers(latLng, cacheDistance, cacheDistance, param)
                .map(Function<ParentOffer, List<Deal>> { response ->
                    convertOffersToDeals(response.offers, null)
                })
        }
        if (DealHelper.isOfferApiVersionV2Enabled()) {
            // The v2 call carries location and distances inside the param instead of as separate
            // arguments.
            param.setLatLng(latLng)
            param.setDistance(cacheDistance)
            param.setCacheDistance(cacheDistance)
            // Requests Pickup as the fulfillment type when the one-app delivery feature is off,
            // and leaves it null when delivery is on.
            param.setFulfillmentType(if (!DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled) "Pickup" else null)
            return OfferManager.getInstance().getOffers(param)
                .map(Function<ParentOffer, List<Deal>> { response ->
                    DataSourceHelper.getLocalCacheManagerDataSource().putString("correlationId", response.correlationID)
                    DataSourceHelper.getLocalCacheManagerDataSource().putObject("stores", response.restaurants)
                    convertOffersToDeals(response.offers, null)
                })
        }
        return OfferManager.getInstance().getLocationOffers(latLng, cacheDistance, cacheDistance, param)
            .map(Function<ParentOffer, List<Deal>> { response ->
                DataSourceHelper.getLocalCacheManagerDataSource().putString("correlationId", response.correlationID)
                DataSourceHelper.getLocalCacheManagerDataSource().putObject("stores", response.restaurants)
                convertOffersToDeals(response.offers, null)
            })
    }

    /**
     * Builds the request the same way as getDealsByLocation, without coordinate trimming. Here the
     * guest branch depends only on the guest flow check, not on the cached login flag.
     */
    override fun getDealsByStoreId(storeIds: Array<Long>, offerTypes: Array<Int>?, forceFetch: Boolean, sort: Boolean): Single<List<Deal>> {
        val storeUniqueId = DealHelperExtended.getStoreUniqueId()
        val profile: CustomerProfile? = DataSourceHelper.getAccountProfileInteractor().profile
        val subscriptionIds = SubscriptionDirector.createBuilder()?.getSubscriptionIds(profile)
        val param: OfferRequestParam
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("offers.offersApiWithOffset.state")) {
            param = OfferRequestParam(null, sort, forceFetch, subscriptionIds, offerTypes, DealHelper.getCurrentTimezoneOffset())
        } else {
            param = OfferRequestParam(null, sort, forceFetch, subscriptionIds, offerTypes, null)
        }
        if (offerTypes == null || offerTypes.isEmpty()) {
            param.setExclude(AppCoreConstants.DEFAULT_OFFER_EXCLUDE)
        }
        if (DealHelper.isGuestBrowseDealsFlow()) {
            return OfferManager.getInstance().getGuestStoreOffers(storeIds, storeUniqueId, param)
                .map(Function<ParentOffer, List<Deal>> { response ->
                    convertOffersToDeals(response.offers, storeIds)
                })
        }
        if (DealHelper.isOfferApiVersionV2Enabled()) {
            param.setStoreIds(storeIds)
            param.setStoreUniqueIdType(storeUniqueId)
            param.setFulfillmentType(if (!DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled) "Pickup" else null)
            return OfferManager.getInstance().getOffers(param)
                .map(Function<ParentOffer, List<Deal>> { response ->
                    DataSourceHelper.getLocalCacheManagerDataSource().putString("correlationId", response.correlationID)
                    DataSourceHelper.getLocalCacheManagerDataSource().putObject("stores", response.restaurants)
                    convertOffersToDeals(response.offers, null)
                })
        }
        return OfferManager.getInstance().getStoreOffers(storeIds, storeUniqueId, param)
            .map(Function<ParentOffer, List<Deal>> { response ->
                DataSourceHelper.getLocalCacheManagerDataSource().putString("correlationId", response.correlationID)
                DataSourceHelper.getLocalCacheManagerDataSource().putObject("stores", response.restaurants)
                convertOffersToDeals(response.offers, null)
            })
    }

    override fun getNationalDeals(forceFetch: Boolean, sort: Boolean): Single<List<Deal>> {
        // Takes no request param, so none of the flags, subscription ids or exclusions used by the
        // other list calls apply here.
        return OfferManager.getInstance().getNationalOffers(null, forceFetch, sort)
            .map(Function<ParentOffer, List<Deal>> { response ->
                convertOffersToDeals(response.offers, null)
            })
    }

    /**
     * A null store id is sent to OfferManager as null.
     */
    override fun getIdentificationCode(storeId: Long?): Single<OfferRedemption> {
        var storeIdValue: Int? = null
        if (storeId != null) {
            try {
                storeIdValue = storeId.toInt()
            } catch (e: Exception) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
        return OfferManager.getInstance().getIdentificationCode(storeIdValue)
    }

    override fun selectToRedeem(offerPropositionId: Int, offerId: Long?, storeId: Long?): Single<OfferRedemption> {
        var storeIdValue: Int? = null
        if (storeId != null) {
            try {
                storeIdValue = storeId.toInt()
            } catch (e: Exception) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
        return OfferManager.getInstance().selectToRedeem(offerPropositionId, offerId, storeIdValue)
    }

    override fun getVoiceIdentificationCode(storeId: Long?, previousRandomCode: String?,
                                            pId: String?, forceFetch: Boolean): Single<OfferRedemption> {
        // Unlike the non-voice calls, a null store id is sent as 0 here, and the device id is
        // added to the request.
        val storeIdValue = if (storeId != null) storeId.toInt() else 0
        return OfferManager.getInstance().getVoiceIdentificationCode(storeIdValue, previousRandomCode, pId, forceFetch, IDAtCoDUtil.getUniqueDeviceId())
    }

    override fun selectToRedeemVoiceCode(offerPropositionId: Int, offerId: Long?, storeId: Long?,
                                         previousRandomCode: String?, pId: String?, forceFetch: Boolean): Single<OfferRedemption> {
        val storeIdValue = if (storeId != null) storeId.toInt() else 0
        // Non-positive offer ids are sent as no offer id
        val validOfferId = if (offerId == null || offerId <= 0L) null else offerId
        // Example: offerId 0 or -5 goes out as null, while 42 goes out as 42.
        return OfferManager.getInstance().selectToRedeemVoiceCode(offerPropositionId, storeIdValue, validOfferId, previousRandomCode, pId, forceFetch, IDAtCoDUtil.getUniqueDeviceId())
    }

    override fun getUnlockOffer(offerPropositionId: Int): Single<OfferUnLocker> {
        return OfferManager.getInstance().getUnlockOffer(offerPropositionId, null)
    }

    override fun getRedemptionDetail(offerPropositionId: Int, offerId: Long): Single<OfferRedemptionDetail> {
        return OfferManager.getInstance().getRedemptionDetail(offerPropositionId, offerId)
    }

    /**
     * Each returned Offer is turned into one Deal by DealsDataSourceImplOfferFunction.
     */
    override fun getMonopolyOffer(couponCodes: Array<String>): Single<Deal> {
        return OfferManager.getInstance().getMonopolyOffer(couponCodes)
            .map(DealsDataSourceImplOfferFunction())
    }

    /**
     * Uses the same detail call as getOfferDetails but maps the result to a Deal instead of
     * DealDetails.
     */
    override fun getDeepLinkOfferDetails(offerPropositionId: Int): Single<Deal> {
        return OfferManager.getInstance().getOfferDetail(offerPropositionId)
            .map(DealsDataSourceImplOfferDetailFunction())
    }

    override fun getOfferDetails(offerPropositionId: Int): Single<DealDetails> {
        return OfferManager.getInstance().getOfferDetail(offerPropositionId)
            .map(DealsDataSourceImplDealDetailsFunction())
    }

    fun sendOfferAuditInfo(offerAuditInfo: OfferAuditInfo): Single<OfferAuditResponse> {
        return OfferManager.getInstance().sendOfferAuditInfo(offerAuditInfo)
    }

    /**
     * The deal stack calls convert the current timezone offset with toInt where the endpoint takes
     * it, and map every response with DealHelper.convertToMcdDealStack.
     */
    fun fetchDealStack(storeId: String, forceFetch: Boolean): Single<McdDealStack> {
        return OfferManager.getInstance().fetchDealStack(storeId, DealHelper.getCurrentTimezoneOffset().toInt(), forceFetch)
            .map(DealHelper.convertToMcdDealStack())
    }

    fun addToDealStack(storeId: String, offerPropositionId: Int, offerId: Long?, pId: String?, uniqueDeviceId: String?): Single<McdDealStack> {
        // pId goes before offerId in this OfferManager call, the reverse of this method's own
        // parameter order.
        return OfferManager.getInstance().addToDealStack(storeId, DealHelper.getCurrentTimezoneOffset().toInt(), offerPropositionId, pId, offerId, uniqueDeviceId)
            .map(DealHelper.convertToMcdDealStack())
    }

    fun removeFromDealStack(storeId: String, offerPropositionId: Int, offerId: Long?): Single<McdDealStack> {
        return OfferManager.getInstance().removeFromDealStack(storeId, DealHelper.getCurrentTimezoneOffset().toInt(), offerPropositionId, offerId)
            .map(DealHelper.convertToMcdDealStack())
    }

    /**
     * Clearing is the only deal stack call here that sends no timezone offset.
     */
    fun clearFromDealStack(storeId: String): Single<McdDealStack> {
        return OfferManager.getInstance().clearDealStack(storeId)
            .map(DealHelper.convertToMcdDealStack())
    }

    fun postDealStackPayment(storeId: String, pId: String?, previousRandomCode: String?): Single<McdDealStack> {
        // Posting a payment sends the device id; deleting one below does not.
        return OfferManager.getInstance().postDealStackPayment(storeId, DealHelper.getCurrentTimezoneOffset().toInt(), pId, previousRandomCode, IDAtCoDUtil.getUniqueDeviceId())
            .map(DealHelper.convertToMcdDealStack())
    }

    fun deleteDealStackPayment(storeId: String, pId: String?, previousRandomCode: String?): Single<McdDealStack> {
        return OfferManager.getInstance().deleteDealStackPayment(storeId, DealHelper.getCurrentTimezoneOffset().toInt(), pId, previousRandomCode)
            .map(DealHelper.convertToMcdDealStack())
    }

    /**
     * Drops duplicates first, so both the analytics report and the returned deals use the
     * deduplicated list.
     */
    private fun convertOffersToDeals(offers: List<Offer>, storeIds: Array<Long>?): List<Deal> {
        val offerList = removeDuplicates(offers)
        // The first store id is used for the report; a null or empty array gives 0.
        val storeId = if (storeIds != null && storeIds.isNotEmpty() && storeIds[0] != null) storeIds[0].toInt() else 0
        PerfAnalyticsInteractor.getInstance().reportOffersFetchedList(0, storeId, offerList)
        return DealHelper.convertToDeal(offerList)
    }

    // Drops repeated offers and reports how many offers of each kind were received
    private fun removeDuplicates(offers: List<Offer>): List<Offer> {
        // Keeps the first offer for each key, in input order. Example: offers A, A, B give A, B,
        // while the counters below still see both copies of A and the report total is 3.
        val offerKeys = HashMap<String, Boolean>()
        val list = ArrayList<Offer>()
        var punchCardCount = 0
        var loyaltyCount = 0
        var totalPunches = 0
        var mobileOrderCount = 0
        var deliveryCount = 0
        var scanOnlyCount = 0
        for (offer in offers) {
            // These three checks run for every offer, duplicates included, before the key check.
            val scanEnabledForDeal = DataSourceHelper.getDealModuleInteractor()
                .isScanEnabledForDeal(offer.shortDescription, offer.fulfillmentTypes)
            val addToMobileOrderSupported = DataSourceHelper.getOrderModuleInteractor()
                .isAddToMobileOrderSupported(offer.shortDescription, offer.fulfillmentTypes)
            val shouldShowAddToDeliveryOrderForDeals = DataSourceHelper.getDealModuleInteractor()
                .shouldShowAddToDeliveryOrderForDeals(offer.fulfillmentTypes)
            // The key joins the two ids with a separator, so distinct id pairs always give
            // distinct keys.
            val key = "${offer.offerId}:${offer.offerPropositionId}"
            if (offerKeys.containsKey(key)) {
                offerKeys[key] = false
            } else {
                offerKeys[key] = true
                list.add(offer)
            }
            // Punch card is checked first, so an offer that is both kinds counts only as a punch
            // card. totalPunches adds up the current punch of each punch card offer.
            if (OfferManager.getInstance().isPunchCardOffer(offer)) {
                punchCardCount++
                totalPunches += offer.punchInfo.currentPunch
            } else if (OfferManager.getInstance().isLoyaltyOffer(offer)) {
                loyaltyCount++
            }
            // Each offer lands in at most one of scan only, mobile order or delivery, checked in
            // that order. An offer that supports both mobile order and delivery counts as mobile
            // order only, and one with none of the three is not counted.
            if (scanEnabledForDeal && !shouldShowAddToDeliveryOrderForDeals && !addToMobileOrderSupported) {
                scanOnlyCount++
            } else if (addToMobileOrderSupported) {
                mobileOrderCount++
            } else if (shouldShowAddToDeliveryOrderForDeals) {
                deliveryCount++
            }
        }
        // The total is the raw input size, taken before duplicates were dropped.
        PerfAnalyticsInteractor.getInstance().reportTotalOffers(offers.size, punchCardCount, loyaltyCount, totalPunches, mobileOrderCount, deliveryCount, scanOnlyCount)
        return list
    }
}
