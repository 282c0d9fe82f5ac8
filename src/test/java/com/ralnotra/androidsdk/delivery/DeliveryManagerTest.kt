/*
 * Asks the delivery module for quotes and options at drop-off points near and far from the
 * backend's restaurants. getEtaAndFee picks the nearest restaurant and prices by distance, and it
 * throws for a point out of reach. getDeliveryOptions lists the stores in reach, and for a far
 * point it returns an empty list rather than an error.
 */
package com.ralnotra.androidsdk.delivery

import android.location.Location
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionData
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The delivery module against the backend: ETA, fee and delivery options from the restaurant nearest the drop-off point, and a point too far away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeliveryManagerTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    /**
     * The Location carries only the coordinates, under a provider named "test".
     */
    private fun location(latitude: Double, longitude: Double) = Location("test").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    @Test
    fun givesEtaAndFeeFromTheNearestRestaurant() {
        val quote = DeliveryManagerUE.getInstance().getEtaAndFee("local-courier", location(41.881, -87.631)).blockingGet()
        assertEquals("Riverside", quote.name)
        assertEquals("1001", quote.restaurantId)
        assertTrue(quote.isDeliverable)
        // 0.14 km away: 10 min preparation + 1 min on the road, fee 1.99 + 0.50 a km
        assertEquals(11, quote.eta.min)
        // The asserted window runs from 11 to 21 minutes, ten minutes wide.
        assertEquals(21, quote.eta.max)
        // 1.99 + 0.50 × 0.14 km = 2.06, compared within 0.001.
        assertEquals(2.06, quote.fee.adjustedFee, 0.001)
        assertEquals("USD", quote.fee.currencyCode)
    }

    @Test
    fun failsForADropOffTooFarFromAnyRestaurant() {
        try {
            DeliveryManagerUE.getInstance().getEtaAndFee("local-courier", location(42.5, -88.5)).blockingGet()
            fail("a quote for a drop-off 80 km from the nearest restaurant")
        } catch (e: McDException) {
            // The expected code for a point 80 km from the nearest restaurant is -23002.
            assertEquals(-23002, e.errorCode)
        }
    }

    @Test
    fun offersDeliveryFromTheNearestStoreOnlyWithinReach() {
        fun options(latitude: Double, longitude: Double) = DeliveryManagerUE.getInstance().getDeliveryOptions(DeliveryOptionData().apply {
            this.latitude = latitude; this.longitude = longitude; placeId = "place-1"; placeProvider = "test"
        }).blockingGet().deliveryData

        val near = options(41.895, -87.621)
        // Only store 1002 is offered for this point.
        assertEquals(listOf("1002"), near.map { it.store.mcdStoreId })
        // Distance adds to the 1.99 base, so the fee must come out above it.
        assertTrue(near[0].fees[0].value!! > 1.99)
        // A point out of reach gives an empty list here, unlike the quote above, which throws.
        assertTrue(options(42.5, -88.5).isEmpty())
    }
}
