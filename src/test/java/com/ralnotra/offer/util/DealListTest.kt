/*
 * Checks the path from offers to deals against the test backend's store 1001. Offers fetched with
 * blockingGet become Deal objects. DealHelper.removeExpiredOffers and filterOutLockedDealItems
 * both take deals out of the same mutable list and append one OfferAudit per removed deal.
 * McDControlOfferUtility then orders groups of deals by a position string, and an offer detail
 * converts into a deal that carries product sets.
 */
package com.ralnotra.offer.util

import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.androidsdk.offer.network.model.OfferAudit
import com.ralnotra.androidsdk.offer.network.model.OfferRequestParam
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.offer.model.McDControlOffer
import com.ralnotra.offer.presenter.DealFilterInterfaceImpl
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/**
 * A store's deal list as the deal screens build it: the offers service's offers become deals, the filters take off the
 * locked and run-out ones with the reasons the audit reports, and a deal's detail gives the product sets the deal
 * screens then fetch from the catalog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealListTest {

    /**
     * Each test restarts the SDK and replaces the configuration with an empty JSON object, so keys
     * left behind by other tests don't change the conversions or filters.
     */
    @Before
    fun start() {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        AppConfigurationManager.getConfiguration().setConfiguration("{}")
    }

    /**
     * Asks for store 1001's offers only. blockingGet waits for the answer on the test thread, so
     * every call fetches a fresh list.
     */
    private fun storeOffers() = OfferManager.getInstance().getOffers(OfferRequestParam(null, false, true, null, null, null).apply {
        storeIds = arrayOf(1001L)
    }).blockingGet().offers

    @Test
    fun theStoreOffersBecomeDealsAndTheFiltersTakeOffLockedAndRunOutOnesWithTheirReasons() {
        val offers = storeOffers()
        val deals = DealHelper.convertToDeal(offers)
        // Conversion must keep one deal per offer, in the offers' order, checked here by id and by
        // name.
        assertEquals(offers.map { it.offerId }, deals.map { it.offerId })
        assertEquals(offers.map { it.name }, deals.map { it.name })
        // the points reward is locked for a customer without the points (here: not signed in)
        val reward = deals.first { it.offerId == 5004L }
        assertTrue(reward.isLocked && reward.isPunchCard)
        assertTrue(deals.none { it.isExpired })

        // Setting the valid-through date 86,400,000 ms (one day) in the past makes deal 5001 run
        // out; the check just above confirmed every deal was unexpired until now.
        val runOut = deals.first { it.offerId == 5001L }.apply { localValidThrough = Date(System.currentTimeMillis() - 86_400_000L) }
        val audits = mutableListOf<OfferAudit>()
        // The expired filter runs before the locked one, so the audit lists 5001 before 5004;
        // swapping the two calls would swap the expected pairs.
        DealHelper.removeExpiredOffers(deals, audits)
        DealFilterInterfaceImpl().filterOutLockedDealItems(deals, audits)

        // List subtraction keeps the remaining ids in their original order, so this also checks
        // that neither filter reorders the deals.
        assertEquals(offers.map { it.offerId } - listOf(5001L, 5004L), deals.map { it.offerId })
        assertEquals(listOf(runOut.offerId to Deal.ReasonCode.EXPIRED.value, reward.offerId to Deal.ReasonCode.LOCKED.value),
            audits.map { it.offerId to it.reasonCode })
    }

    @Test
    fun aControlOfferPositionKeepsEveryGroupOfDeals() {
        val (segmented, fullPunchCard, unsegmented) = DealHelper.convertToDeal(storeOffers()).take(3)
        // The groups are passed in an order different from the expected one, with an empty first
        // list, so the result's order can only come from the position string.
        val placed = McDControlOfferUtility.positionOffers(McDControlOffer("position:s,r,n"), emptyList(),
            listOf(fullPunchCard), listOf(segmented), listOf(unsegmented))
        assertEquals(listOf(segmented, fullPunchCard, unsegmented), placed)
    }

    @Test
    fun aDealsDetailGivesItsProductSetsAsTheCatalogIsAskedForThem() {
        val detail = OfferManager.getInstance().getOfferDetail(5002).blockingGet()
        val deal = DealHelper.convertOfferDetailToDeal(detail)
        assertEquals(detail.name, deal.name)
        assertEquals(detail.offerProducts.size, deal.products!!.size)
        // Codes on both sides are compared after toInt(), so the element types of the two lists
        // may differ as long as each converts to the same int.
        val codes = detail.offerProducts[0].products.map { it.toInt() }.toIntArray()
        assertArrayEquals(codes, deal.products!![0].products!!.map { it.toInt() }.toIntArray())
        // Conversion must attach a non-null action to the first product set.
        assertTrue(deal.products!![0].action != null)
    }
}
