/*
 * Covers the test-location screens. Before each test, ApplicationContext is initialized and a new
 * LocalCacheManagerImpl is installed as the cache data source. The tests then check that saving on
 * MockGeofenceActivity, or tapping a row of MockStoreListFragment, writes a McdLocation under
 * MOCK_LOCATION_CACHE_KEY and finishes the activity. Only the first test starts the SDK; the
 * second gets its rows without starting it.
 */
package com.ralnotra.restaurant.fragment

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.activity.MockGeofenceActivity
import com.ralnotra.restaurant.activity.MockRestaurantActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The test-location screens: a location the market configures, once picked, stands in for the device's own; so does
 *  one typed on the geofence screen. */
@RunWith(RobolectricTestRunner::class)
class MockLocationPickerTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Before
    fun start() {
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
    }

    @Test
    @Config(application = McDMarketApplication::class)
    fun theTestLocationScreensOpenAndATypedGeofenceLocationIsSaved() {
        SdkTestBackend.startSdk()
        val picker = Robolectric.buildActivity(MockRestaurantActivity::class.java).setup().get()
        // Idling lets the picker's list fill before its count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, picker.findViewById<RecyclerView>(R.id.mock_store_list).adapter!!.itemCount)   // the stand-in's stores

        val geofence = Robolectric.buildActivity(MockGeofenceActivity::class.java).setup().get()
        geofence.findViewById<EditText>(R.id.mock_geofence_latitude).setText("41.5")
        geofence.findViewById<EditText>(R.id.mock_geofence_longitude).setText("-90.5")
        // Saving reads both text fields, so the typed strings must be set first.
        geofence.findViewById<View>(R.id.mock_geofence_save).performClick()
        val cache = DataSourceHelper.getLocalCacheManagerDataSource()
        // The finally block removes the key even when an assertion fails, because other tests read
        // the same key as the device's location.
        try {
            // Compared with a 1e-9 tolerance because the value is a double.
            assertEquals(-90.5, cache.getObject("MOCK_LOCATION_CACHE_KEY", McdLocation::class.java).longitude, 1e-9)
            assertTrue(geofence.isFinishing)
        } finally {
            cache.remove("MOCK_LOCATION_CACHE_KEY")
        }
    }

    @Test
    @Config(application = McDMarketApplication::class)
    fun aPickedTestLocationIsSavedAsTheMockLocation() {
        // A bare FragmentActivity hosts the fragment. commitNow attaches it synchronously, so the
        // list exists on the next line.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MockStoreListFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.mock_store_list)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        // Position 1 is the second configured location; layout above made its row bound.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Market Square", row.findViewById<TextView>(R.id.store_name).text.toString())
        row.performClick()

        val saved = DataSourceHelper.getLocalCacheManagerDataSource().getObject("MOCK_LOCATION_CACHE_KEY", McdLocation::class.java)
        assertEquals(41.895, saved.latitute, 1e-9)
        assertEquals(-87.62, saved.longitude, 1e-9)
        // Picking a row finishes the hosting activity as well as saving the location.
        assertTrue(activity.isFinishing)
    }
}
