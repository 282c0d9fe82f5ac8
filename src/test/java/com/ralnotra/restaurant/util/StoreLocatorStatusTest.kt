/*
 * Feeds RestaurantStatusUtil and StoreStatusUtil restaurants from two sources: the test backend's
 * answer near a fixed point, and single restaurants parsed from inline JSON through the SDK. The
 * JSON cases set only the fields a check needs, such as status, restaurantStatus, facilities and
 * weekOpeningHours. That way each test pins one rule: mobile-order filtering, open filtering,
 * status wording, or how today's hours read. The hours tests build all seven days and change only
 * today's entry.
 */
package com.ralnotra.restaurant.util

import android.location.Location
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo.StoreCurrentStatus
import com.ralnotra.restaurant.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/** The store locator's reading of the restaurants the backend finds: the nearest store to order from, its address and status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreLocatorStatusTest {

    @Before
    fun start() {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
    }

    /**
     * Parses the JSON into the SDK's Restaurant model and waits for it, so a test can state only
     * the fields it needs.
     */
    private fun restaurant(json: String): Restaurant =
        RestaurantManager.createRequest().getRestaurantFromJson(json).blockingGet()

    @Test
    fun picksTheNearestStoreThatTakesMobileOrdersNearAPoint() {
        val point = Location("test").apply { latitude = 41.881; longitude = -87.631 }
        val near = RestaurantManager.createRequest().getRestaurantsForGeoDistance(point, 5.0, null, 10).blockingGet()

        // single() fails the test unless the util gives exactly one store, and !! fails it on
        // null, which the next test shows is the answer when no store takes mobile orders.
        val nearest = RestaurantStatusUtil.getNearestFilteredStore(near)!!.single()
        assertEquals(1001L, nearest.id)
        assertEquals("12 River Street", RestaurantStatusUtil.getAddressLine(nearest))
        assertEquals("12 River Street, Lakeview, 60001", RestaurantStatusUtil.getRestaurantAddress(nearest))
        assertEquals("Open", RestaurantStatusUtil.getStatusLocalized(RestaurantStatusUtil.getRestaurantStatus(nearest)))
        // Every store the backend returned near the point counts as open, so the open list equals
        // it, in the same order.
        assertEquals(near.map { it.id }, RestaurantStatusUtil.getOpenStores(near)!!.map { it.id })
    }

    @Test
    fun skipsStoresWithoutMobileOrderingOrClosedAndNamesTheirStatus() {
        val closed = restaurant("""{"nationalStoreNumber": 7001, "status": false, "restaurantStatus": "TEMPCLOSE",
            "facilities": ["MOBILEORDERS"], "address": {"addressLine1": "1 Side Street"}}""")
        val noOrdering = restaurant("""{"nationalStoreNumber": 7002, "status": true, "restaurantStatus": "OPEN",
            "facilities": ["WIFI"]}""")

        // A store without the MOBILEORDERS facility is skipped even though it is open, leaving no
        // nearest store at all.
        assertNull(RestaurantStatusUtil.getNearestFilteredStore(listOf(noOrdering)))
        // Open filtering ignores facilities: 7002 stays although it takes no mobile orders, while
        // store 7001, which has status false and TEMPCLOSE, is dropped.
        assertTrue(RestaurantStatusUtil.getOpenStores(listOf(closed, noOrdering))!!.map { it.id } == listOf(7002L))
        // The same closed store reads two ways: its localized restaurant status names the
        // temporary closure, while getStoreStatus only says Closed.
        assertEquals("Temporarily closed", RestaurantStatusUtil.getStatusLocalized(RestaurantStatusUtil.getRestaurantStatus(closed)))
        assertEquals("Closed", RestaurantStatusUtil.getStoreStatus(closed))
        // store timing is hidden for a store the middleware does not report open, and for data not from it
        assertTrue(RestaurantStatusUtil.handleStoreStatus("TEMPCLOSE", true))
        assertTrue(RestaurantStatusUtil.handleStoreStatus("OPEN", false))
        assertEquals(false, RestaurantStatusUtil.handleStoreStatus("OPEN", true))
    }

    @Test
    fun todaysHoursReadOpen24HoursOrNothingForAStoreWithoutHours() {
        // joinToString separates with a comma and a space by default, giving seven JSON entries,
        // ids 0 to 6, each open 24 hours.
        val everyDay = (0..6).joinToString { "{\"dayOfWeekId\": $it, \"is24HoursOpen\": true}" }
        val allDay = restaurant("""{"nationalStoreNumber": 7003, "weekOpeningHours": [$everyDay]}""")

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.store_open_24_hours), RestaurantStatusUtil.getRestaurantHours(allDay))
        // A store with no weekOpeningHours at all gives an empty string, not null.
        assertEquals("", RestaurantStatusUtil.getRestaurantHours(restaurant("""{"nationalStoreNumber": 7004}""")))
    }

    @Test
    fun hoursWithoutSecondsReadClosedTodayAndLeaveAStoreOpenNowOpen() {
        // DAY_OF_WEEK counts from 1 for Sunday to 7 for Saturday; minus 1 gives the 0-to-6 range
        // of the dayOfWeekId values below, e.g. Wednesday's 4 becomes 3.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        fun day(id: Int, open: String, close: String) = """{"dayOfWeekId": $id, "openHourStartTime": "$open", "openHourEndTime": "$close"}"""
        fun store(number: Int, todayOpen: String, todayClose: String): Restaurant {
            // Only today's entry takes the given times; every other day runs from 06:00 to 23:00,
            // also without seconds.
            val days = (0..6).joinToString { if (it == today) day(it, todayOpen, todayClose) else day(it, "06:00", "23:00") }
            return restaurant("""{"nationalStoreNumber": $number, "weekOpeningHours": [$days]}""")
        }

        // Today's 06:00 to 23:00 without seconds must read CLOSED whatever the clock says when the
        // test runs, since the assertion does not depend on the current time.
        assertEquals(StoreCurrentStatus.CLOSED, StoreStatusUtil.calculateStoreOpenCloseTiming(store(7005, "06:00", "23:00")).status)
        // open round the clock today, tomorrow's hours without seconds
        assertEquals(StoreCurrentStatus.OPEN, StoreStatusUtil.calculateStoreOpenCloseTiming(store(7006, "00:00:00", "00:00:00")).status)
    }
}
