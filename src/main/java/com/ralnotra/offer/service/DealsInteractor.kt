/*
 * Declares the deal screen's data requests: the current location, the store id, deal lists by
 * location, by store or national (each with a deeplink variant that carries a Deal through), one
 * deal's detail, a redemption detail and the deals audit.
 */
package com.ralnotra.offer.service

import android.location.Location
import com.ralnotra.androidsdk.offer.network.model.OfferAuditInfo
import com.ralnotra.mcdcoreapp.common.model.Deal

/** Loads the deals screen's data; each answer goes back to the DealsActivityPresenter. */
interface DealsInteractor {
    fun cleanUp()
    fun getCurrentLocation()
    /**
     * This is the only synchronous call: it returns the id directly, and the id may be null.
     */
    fun getCurrentStoreId(): Long?
    fun getDealDetail(offerPropositionId: Int)
    fun getDealsByLocation(location: Location, forceFetch: Boolean)
    fun getDealsByLocationForDeeplink(location: Location, forceFetch: Boolean, deal: Deal?)
    fun getDealsForCurrentStore(storeId: Long, forceFetch: Boolean)
    fun getDealsForCurrentStoreForDeeplink(storeId: Long, forceFetch: Boolean, deal: Deal?)
    fun getNationalDeals(forceFetch: Boolean)
    fun getRedemptionDetail(offerPropositionId: Int, offerId: Long)
    fun sendDealsAuditInfo2(auditInfo: OfferAuditInfo)
}
