/*
 * Calls RestaurantDataSourceInteractorImpl directly against the SDK test backend, with a plain
 * Application rather than the app's own. Before each test, the SDK is started, ApplicationContext
 * is initialized, and a configuration JSON is loaded whose only setting is the store locator's
 * storeIdType "NSN". Each test then calls the source and blocks on the result.
 */
package com.ralnotra.restaurant.datasource

import android.location.Location
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The locator's data source as the app registers it: restaurants near a point, nearest first, and by store number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestaurantDataSourceTest {

    @Before
    fun start() {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        AppConfigurationManager.getConfiguration().setConfiguration(
            """{"connectors": {"MiddlewareStoreLocator": {"storeLocator": {"storeIdType": "NSN"}}}}""")
    }

    /**
     * Only the point matters here; "test" is just the provider name a Location needs.
     */
    private fun location(latitude: Double, longitude: Double) = Location("test").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    @Test
    fun findsTheRestaurantsNearAPointNearestFirstAndOneByItsNumber() {
        val source = RestaurantDataSourceInteractorImpl()
        // The point lies between the first two stores. The 5.0 and 10 arguments are the same in
        // both tests, so only the point differs between them.
        val near = source.getNearestRestaurantsByLocation(location(41.881, -87.631), null, 5.0, null, 10)!!.blockingGet()
        assertEquals(listOf(1001L, 1002L), near.map { it.id })

        val byIds = source.getRestaurantsByIds(longArrayOf(1003), 0.0).blockingGet()
        assertEquals(listOf(1003L), byIds.map { it.id })
        // Store 1003, fetched by its number, reports drive-thru support.
        assertTrue(source.isDriveThruSupportedRestaurant(byIds[0]))
    }

    @Test
    fun aSearchFarFromEveryRestaurantFindsNone() {
        // (10.0, 10.0) lies far from every backend store, so the search gives an empty list rather
        // than an error.
        val none = RestaurantDataSourceInteractorImpl()
            .getNearestRestaurantsByLocation(location(10.0, 10.0), null, 5.0, null, 10)!!.blockingGet()
        assertTrue(none.isEmpty())
    }
}
