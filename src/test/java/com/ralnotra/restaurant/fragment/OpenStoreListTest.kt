/*
 * Runs the store list fragment inside a bare FragmentActivity under Robolectric. It feeds the
 * fragment the restaurants the test backend returns near a fixed point, with a radius argument of
 * 5.0 and at most 10 results. Each test fetches the stores first, then pushes them, converted,
 * into the nearby-stores LiveData of the activity-scoped StoreSelectionViewModel, and then reads
 * the RecyclerView rows. The first test lays out the list by hand and taps a row; the second lets
 * the main looper run and checks two texts of the first row.
 */
package com.ralnotra.restaurant.fragment

import android.location.Location
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.model.NearByStoresWithLocation
import com.ralnotra.restaurant.util.RestaurantModuleTransformationUtil
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The open-stores list: the stores the backend finds near a point are listed, and a tapped one becomes the selected store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OpenStoreListTest {

    @Before
    fun start() {
        // Each test needs the SDK pointed at the test backend, the application context set up and
        // a local cache data source in place before any request or fragment runs.
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
    }

    @Test
    fun aTappedStoreOfTheListBecomesTheSelectedStore() {
        val point = Location("test").apply { latitude = 41.881; longitude = -87.631 }
        // blockingGet waits for the backend's answer on the test thread, so the stores are known
        // before any view exists.
        val near = RestaurantManager.createRequest().getRestaurantsForGeoDistance(point, 5.0, null, 10).blockingGet()
        // At least two stores are needed so that the tapped last row is not also the first one.
        assertTrue(near.size >= 2)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The test writes to and reads from the activity-scoped instance; its checks hold only
        // when the fragment uses that same instance.
        val selection = ViewModelProvider(activity)[StoreSelectionViewModel::class.java]
        // commitNow attaches the fragment synchronously, so its view exists before the stores are
        // pushed.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, OpenStoreListFragment()).commitNow()
        // Setting a LiveData value on the main thread hands it at once to observers that are
        // already active; the location part is left null.
        selection.getNearByStores().value = NearByStoresWithLocation(null, RestaurantModuleTransformationUtil.convertToFilterStore(near))
        val list = activity.findViewById<RecyclerView>(R.id.restaurant_list)
        // A RecyclerView binds rows only during layout; without this measure and layout,
        // findViewHolderForAdapterPosition below would give null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        assertEquals(near.size, list.adapter!!.itemCount)
        // With three stores, for example, last is 2, the third row; the 1920-pixel-tall layout
        // must have bound that row for the lookup to succeed.
        val last = near.size - 1
        val row = list.findViewHolderForAdapterPosition(last)!!.itemView
        assertEquals(near[last].address.addressLine1, row.findViewById<TextView>(R.id.store_address).text.toString())
        // The selection is read right after the click with no looper idle, so the test expects the
        // row's click to set it synchronously.
        row.performClick()

        assertEquals(near[last].id, selection.getUserSelectedStore().value!!.restaurant!!.id)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aListedStoreShowsItsAddressAndOrderHere() {
        // Same fetch as the first test but without the size check, so an empty answer would make
        // the row lookup below fail.
        val near = RestaurantManager.createRequest().getRestaurantsForGeoDistance(Location("test").apply { latitude = 41.881; longitude = -87.631 }, 5.0, null, 10).blockingGet()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, OpenStoreListFragment()).commitNow()
        ViewModelProvider(activity)[StoreSelectionViewModel::class.java].getNearByStores().value =
            NearByStoresWithLocation(null, RestaurantModuleTransformationUtil.convertToFilterStore(near))
        // Runs the main looper's pending work before the row is read; unlike the first test, no
        // manual measure or layout is done.
        shadowOf(Looper.getMainLooper()).idle()

        val row = activity.findViewById<RecyclerView>(R.id.restaurant_list).findViewHolderForAdapterPosition(0)!!.itemView
        ReadableViews.assertReadable(row.findViewById(R.id.store_address), row.findViewById(R.id.store_order_here))
    }
}
