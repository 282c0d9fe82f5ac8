/*
 * Runs the store selection screen's filter round trip under Robolectric. The device location is
 * faked in three ways: a granted fine-location permission, an enabled GPS provider, and a
 * McdLocation cached under MOCK_LOCATION_CACHE_KEY. The filter button's started-for-result intent
 * is then used to build FilterActivity by hand. Robolectric does not pass results between
 * activities on its own, so the filter's result code and intent are fed back with receiveResult,
 * and the nearby list is polled until it shrinks. cleanUp undoes all three location settings so
 * the next test starts without the faked location.
 */
package com.ralnotra.restaurant.activity

import android.Manifest
import android.app.Activity
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.fragment.StoreListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The store selection screen: the stores near the customer, narrowed by the filters chosen on its filter screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class StoreSelectionActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * A getter, so every use fetches the current test's application instead of one captured at
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun cleanUp() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun aFilterChosenOnTheFilterScreenLeavesTheStoresOfferingIt() {
        SdkTestBackend.startSdk()
        // the device is in Millbrook, where one store is closed and the other has a drive-thru
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Both the permission and an enabled GPS provider are set, so the screen treats the device
        // as able to report a location.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The cached point (41.5, −90.5) is the one the search test's geocoder gives for
        // Millbrook, and cleanUp removes this same key.
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.5, -90.5))
        val activity = Robolectric.buildActivity(StoreSelectionActivity::class.java).setup().get()
        val list = waitFor(activity, 2)

        activity.findViewById<TextView>(R.id.filter).performClick()
        // The recorded intent is reused twice: to build FilterActivity and to address the result
        // back to this screen.
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FilterActivity::class.java.name, opened.intent.component!!.className)
        val filter = Robolectric.buildActivity(FilterActivity::class.java, opened.intent).setup().get()
        // Idling lets the filter screen fill its options list before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle()
        val filters = filter.findViewById<RecyclerView>(R.id.filter_options_list)
        filters.measure(0, 0)
        filters.layout(0, 0, 1080, 1920)
        val row = filters.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Drive-thru", row.findViewById<TextView>(R.id.filter_title).text.toString())
        // The click goes to filter_parent, the row's clickable container. The next assertion shows
        // that a tap alone sets RESULT_OK.
        row.findViewById<android.view.View>(R.id.filter_parent).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)

        // receiveResult matches the original intent to its request code and delivers the filter's
        // code and data to the selection screen.
        shadowOf(activity).receiveResult(opened.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        waitFor(activity, 1)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val store = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The distance check below follows from 0.7 km ÷ 1.609 ≈ 0.43 miles, which is shown as
        // "0.4".
        assertEquals("40 Mill Road", store.findViewById<TextView>(R.id.store_address).text.toString())
        // 0.7 km from the device, shown in miles to one place
        assertEquals(activity.getString(R.string.distance_label, "0.4"), store.findViewById<TextView>(R.id.store_distance).text.toString())
    }

    /** The nearby stores' list, once it holds the given number of stores. */
    private fun waitFor(activity: StoreSelectionActivity, count: Int): RecyclerView {
        // The deadline is 20 seconds, twice the search test's, and each pass sleeps 50 ms.
        val deadline = System.currentTimeMillis() + 20_000
        var list: RecyclerView? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The StoreListFragment sits inside a child fragment manager of one of the activity's
            // fragments, so the lookup goes one level down. It repeats on every pass in case the
            // fragment is created late.
            val nearby = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is StoreListFragment }
            list = nearby?.view?.findViewById(R.id.restaurant_list)
            // The loop breaks only on the exact count. A timeout falls through to the assertion,
            // which fails with the last count seen, or throws if no list was found.
            if (list?.adapter?.itemCount == count) break
            Thread.sleep(50)
        }
        assertEquals(count, list!!.adapter!!.itemCount)
        return list
    }
}
