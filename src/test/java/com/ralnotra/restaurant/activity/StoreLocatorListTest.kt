package com.ralnotra.restaurant.activity

import android.location.Location
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.account.util.AccountFavoriteImplementation
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.core.RestaurantFactoryImplementation
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.ralnotra.order.util.OrderingManagerHelperImplementation
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.datasource.RestaurantDataSourceInteractorImpl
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

/** The restaurant locator: once the customer's location is known, the stores the backend finds near it are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreLocatorListTest {

    @Before
    fun start() {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        // what CoreHelper registers for the locator
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
        DataSourceHelper.setRestaurantDataSourceInteractor(RestaurantDataSourceInteractorImpl())
        DataSourceHelper.setAccountFavoriteInteractor(AccountFavoriteImplementation())
        DataSourceHelper.setRestaurantFactory(RestaurantFactoryImplementation())
        DataSourceHelper.setOrderingManagerHelper(OrderingManagerHelperImplementation())
    }

    @Test
    fun theStoresNearTheCustomerAreListedAndATappedOneIsSelected() {
        val point = Location("test").apply { latitude = 41.881; longitude = -87.631 }
        val near = RestaurantManager.createRequest().getRestaurantsForGeoDistance(point, 5.0, null, 10).blockingGet()
        assertTrue(near.size >= 2)

        val activity = Robolectric.buildActivity(StoreSelectionActivity::class.java).setup().get()
        val selection = ViewModelProvider(activity)[StoreSelectionViewModel::class.java]
        selection.getCurrentLocationLiveData().value = point
        val list = activity.findViewById<RecyclerView>(R.id.restaurant_list)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (selection.getNearByStores().value != null) break
            Thread.sleep(25)
        }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val listed = selection.getNearByStores().value!!.getNearStoresFromLocation()!!
        assertTrue(listed.isNotEmpty())
        assertEquals(listed.size, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listed[0].restaurant!!.address.addressLine1, row.findViewById<TextView>(R.id.store_address).text.toString())
        row.performClick()

        assertEquals(listed[0].restaurant!!.id, selection.getUserSelectedStore().value!!.restaurant!!.id)
    }
}
