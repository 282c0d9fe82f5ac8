package com.ralnotra.restaurant.fragment

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.restaurant.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The test-location screen: a location the market configures, once picked, stands in for the device's own. */
@RunWith(RobolectricTestRunner::class)
class MockLocationPickerTest {

    @Before
    fun start() {
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
        AppConfigurationManager.getConfiguration().setConfiguration(
            """{"user_interface": {"restaurant_finder": {"mockLocations": [
                 {"name": "Test kitchen", "storeID": "1001", "latitude": "41.881", "longitude": "-87.631", "labType": "LAB"},
                 {"name": "Harbour point", "storeID": "", "latitude": "40.7", "longitude": "-74.01", "labType": ""}]}}}""")
    }

    @Test
    fun aPickedTestLocationIsSavedAsTheMockLocation() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MockStoreListFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.mock_store_list)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Harbour point", row.findViewById<TextView>(R.id.store_name).text.toString())
        row.performClick()

        val saved = DataSourceHelper.getLocalCacheManagerDataSource().getObject("MOCK_LOCATION_CACHE_KEY", McdLocation::class.java)
        assertEquals(40.7, saved.latitute, 1e-9)
        assertEquals(-74.01, saved.longitude, 1e-9)
        assertTrue(activity.isFinishing)
    }
}
