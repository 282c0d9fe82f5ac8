/*
 * Checks the closed-store popup. The test fetches stores 1004 and 1005 from the test backend and
 * registers them with the shared GeofenceManager, then builds StoreClosePopupActivity with no
 * intent extras and asserts its texts and the intent its button starts. The tracked stores live in
 * a shared instance, so the after-method deletes them before the next test.
 */
package com.ralnotra.restaurant.activity

import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager
import com.ralnotra.restaurant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The closed-store notice: the customer's nearby store is closed, and the open one near it is offered instead. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class StoreClosePopupActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // Only reads the property before any test, so whatever that read sets up happens
            // before startSdk.
            SdkTestBackend.server
        }
    }

    @After
    fun forgetTrackedStores() {
        GeofenceManager.getGeoFenceManagerSharedInstance().deletePreviousCheckInGeoFenceConfiguration()
    }

    @Test
    fun aClosedStoreOffersTheOpenLocationNearIt() {
        SdkTestBackend.startSdk()
        // the stores the geofence tracks around the customer: theirs (closed) and an open one
        val near = RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1004, 1005), "NSN", null).blockingGet()
        // The popup reads its stores from these tracked restaurants, so this call must come before
        // the activity is built.
        GeofenceManager.getGeoFenceManagerSharedInstance().addRestaurantsToTrack(near, null)

        val popup = Robolectric.buildActivity(StoreClosePopupActivity::class.java).setup().get()
        assertEquals("8 GREEN LANE", popup.findViewById<TextView>(R.id.tv_location_name).text.toString())
        assertEquals(popup.getString(R.string.location_is_currently_closed_withOut_placeholder), popup.findViewById<TextView>(R.id.tv_error_title).text.toString())
        assertEquals(popup.getString(R.string.another_location_selection_text_ios), popup.findViewById<TextView>(R.id.tv_error_description).text.toString())
        val seeOpen = popup.findViewById<TextView>(R.id.tv_close_popup)
        assertEquals(popup.getString(R.string.see_open_locations), seeOpen.text.toString())
        seeOpen.performClick()

        // Robolectric records started activities instead of launching them; nextStartedActivity
        // returns the one the click started.
        val opened = shadowOf(popup).nextStartedActivity
        assertEquals(OpenStoreSelectionActivity::class.java.name, opened.component!!.className)
        // The "close" extra is an Integer list holding the open store's id, 1005, so it equals
        // arrayListOf(1005).
        assertEquals(arrayListOf(1005), opened.getIntegerArrayListExtra("close"))
    }
}
