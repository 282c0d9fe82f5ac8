/*
 * Exercises the offer, restaurant and address modules end to end, plus a few helpers that need no
 * network. Restaurant and offer list queries run without a customer, while redemption and the
 * address book first sign one in. @After clears that session so the next test starts signed out.
 * The helper tests build plain model objects by hand and call static sorting, checking and cloning
 * methods directly, so they depend only on those methods' own rules.
 */
package com.ralnotra.androidsdk.offer

import android.location.Location
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.address.AddressManager
import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.offer.hydra.NearbyOfferFetcher
import com.ralnotra.androidsdk.offer.hydra.OfferConditionChecker
import com.ralnotra.androidsdk.offer.hydra.OfferListRequest
import com.ralnotra.androidsdk.offer.network.model.Offer
import com.ralnotra.androidsdk.offer.network.model.OfferDetail
import com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo
import com.ralnotra.androidsdk.offer.network.model.OfferRequestParam
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
import com.ralnotra.androidsdk.ordering.util.CloneUtil
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The offer, restaurant and address modules against the backend: restaurants near a point and by store number, offers listed and one redeemed, the address book kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferRestaurantManagerTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    /**
     * Builds a Location from coordinates alone; only latitude and longitude are set on it.
     */
    private fun location(latitude: Double, longitude: Double) = Location("test").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    /** Signed out again, as the other tests find the SDK. */
    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun findsRestaurantsNearAPointNearestFirstAndByStoreNumber() {
        val restaurants = RestaurantManager.createRequest()
        // Searches within 5.0 of the point for at most 10 results. Ids 1001 and 1002 must come
        // back nearest first, which the distance check confirms.
        val near = restaurants.getRestaurantsForGeoDistance(location(41.881, -87.631), 5.0, null, 10).blockingGet()
        assertEquals(listOf(1001L, 1002L), near.map { it.id })
        assertTrue(near[0].distance < near[1].distance)

        // A second lookup, by id list rather than by position, must return exactly the one store
        // asked for.
        val found = restaurants.getRestaurantsForStoreIds(longArrayOf(1003), "NSN", null).blockingGet()
        assertEquals(listOf(1003L), found.map { it.id })
    }

    @Test
    fun listsTheOffersOfAStoreAndTheirDetail() {
        val offers = OfferManager.getInstance()
        val listed = offers.getOffers(OfferRequestParam(null, false, true, null, null, null).apply {
            // storeIds is set after construction, which limits the request to store 1001.
            storeIds = arrayOf(1001L)
        }).blockingGet().offers
        assertTrue(listed.any { it.offerId == 5002L })
        assertEquals("1.00 off any sandwich", offers.getOfferDetail(5002).blockingGet().name)
    }

    @Test
    fun bothOfferListsSortTheOffersWithoutAnExpiryLast() {
        // Builds three offers: id 0 expires at 5000 ms, id 1 has no expiry, and id 2 expires at
        // 1000 ms. A fresh list is built for each sorter, so neither sees the other's result.
        fun offers() = listOf(Date(5_000), null, Date(1_000)).mapIndexed { id, validTo ->
            Offer().apply { offerId = id.toLong(); localValidTo = validTo }
        }
        val nearby = offers().toMutableList().also { NearbyOfferFetcher.sortByValidTo(it) }
        val listed = offers().toMutableList().also { OfferListRequest.sortOffersByValidTo(it) }
        // The expected order is 2, 0, 1: earliest expiry first (1000 before 5000), and the offer
        // with no expiry last. Both sorters must agree on it.
        assertEquals(listOf(2L, 0L, 1L), nearby.map { it.offerId })
        assertEquals(listOf(2L, 0L, 1L), listed.map { it.offerId })
    }

    @Test
    fun aPunchCardDealIsRedeemableOnlyOnceItsCardIsFull() {
        fun detail(current: Int) = OfferDetail().apply {
            // Both cases use offerType 5 with a five-punch card; only currentPunch varies.
            offerType = 5
            punchInfo = OfferPunchInfo().apply { totalPunch = 5; currentPunch = current }
        }
        val checker = OfferConditionChecker()
        // Five of five punches makes the deal redeemable, while three of five does not.
        assertTrue(checker.isRedeemableDetail(detail(5)))
        assertFalse(checker.isRedeemableDetail(detail(3)))
    }

    /** A loyalty reward of two product sets, as the order's answer gives it back: each of the reward's products takes the set at its own place. */
    @Test
    fun eachRewardProductTakesTheOrdersSetAtItsPlace() {
        // Each ProductSet holds a single CartProduct, so set(201) stands for one slot whose
        // product code is 201.
        fun set(code: Long) = ProductSet().apply { setProducts(RealmList(CartProduct().apply { productCode = code })) }
        val answered = CartOffer().apply { setProductSets(RealmList(set(201), set(202))) }
        // The reward has two product slots, and each is given an empty selected-products list to
        // be filled.
        val reward = OfferInfo().apply { setProductSet(RealmList(OrderOfferProduct(), OrderOfferProduct()).onEach { it.setSelectedProducts(RealmList()) }) }
        CloneUtil.updateOfferInfoForMultipleLoyaltyRewards(reward, answered)
        // Slots are matched by position: slot 0 gets the first set's 201 and slot 1 gets the
        // second set's 202.
        assertEquals(listOf(listOf(201L), listOf(202L)), reward.getProductSet().map { product -> product.getSelectedProducts().map { it.productCode } })
    }

    @Test
    fun redeemsAnOfferOnce() {
        SdkTestBackend.signIn("grace@example.test", "Grace", "Hopper")

        val offers = OfferManager.getInstance()
        fun wallet() = offers.getOffers(OfferRequestParam(null, false, true, null, null, null).apply {
            storeIds = arrayOf(1001L)
        }).blockingGet().offers
        // The offer must be in the wallet before it is redeemed.
        assertTrue(wallet().any { it.offerId == 5001L })

        // Redeeming offer 5001 at store 1001 must yield a non-empty code and take the offer out of
        // the wallet list.
        val redemption = offers.selectToRedeem(5001, 5001L, 1001).blockingGet()
        assertFalse(redemption.randomCode.isNullOrEmpty())
        assertFalse(wallet().any { it.offerId == 5001L })
        try {
            offers.selectToRedeem(5001, 5001L, 1001).blockingGet()
            fail("a spent offer is redeemed again")
        } catch (e: McDException) {
            // Only a non-zero error code is required here, not a particular one.
            assertTrue(e.errorCode != 0)
        }
    }

    @Test
    fun keepsTheCustomersAddressBook() {
        SdkTestBackend.signIn("alan@example.test", "Alan", "Turing", "60002")

        val addresses = AddressManager.getInstance()
        addresses.addAddress(CustomerAddress().apply { setAddressLine1("1 Loop Street"); setCity("Chicago") }).blockingGet()
        addresses.addAddress(CustomerAddress().apply { setAddressLine1("2 Lake Road"); setCity("Chicago") }).blockingGet()
        // Both added addresses are read back and compared as a set, because the listing order is
        // not checked.
        val book = addresses.getAddresses("summary", "delivery", 10).blockingGet()
        assertEquals(setOf("1 Loop Street", "2 Lake Road"), book.map { it.addressLine1 }.toSet())

        val first = book.first { it.addressLine1 == "1 Loop Street" }
        // Changes only the phone number on the fetched object, then sends the whole address back
        // with updateCustomerAddress.
        first.setPhoneNumber("5550100")
        addresses.updateCustomerAddress(first).blockingGet()
        // Reading by addressKey afresh shows the update was stored, not just set on the local
        // object.
        assertEquals("5550100", addresses.getCustomerAddress(first.addressKey).blockingGet().phoneNumber)
    }
}
