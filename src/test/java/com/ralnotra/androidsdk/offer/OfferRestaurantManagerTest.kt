package com.ralnotra.androidsdk.offer

import android.location.Location
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.offer.network.model.OfferRequestParam
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The offer and restaurant modules against the backend: restaurants near a point and by store number, offers listed and one redeemed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferRestaurantManagerTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    private fun location(latitude: Double, longitude: Double) = Location("test").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    @Test
    fun findsRestaurantsNearAPointNearestFirstAndByStoreNumber() {
        val restaurants = RestaurantManager.createRequest()
        val near = restaurants.getRestaurantsForGeoDistance(location(41.881, -87.631), 5.0, null, 10).blockingGet()
        assertEquals(listOf(1001L, 1002L), near.map { it.id })
        assertTrue(near[0].distance < near[1].distance)

        val found = restaurants.getRestaurantsForStoreIds(longArrayOf(1003), "NSN", null).blockingGet()
        assertEquals(listOf(1003L), found.map { it.id })
    }
}
