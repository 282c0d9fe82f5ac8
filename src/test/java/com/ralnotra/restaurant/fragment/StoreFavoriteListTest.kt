package com.ralnotra.restaurant.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.account.util.AccountFavoriteImplementation
import com.ralnotra.account.util.AccountProfileImplementation
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.favorite.FavoriteManager
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.listener.OrderHereClickListener
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The favourites tab of the store locator: the customer's favourite stores, as the backend keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreFavoriteListTest {

    /** The store selection screen's part that the tab needs: it takes "order here". */
    class Host : FragmentActivity(), OrderHereClickListener {
        override fun onOrderHereClick(restaurant: Restaurant?) = Unit
    }

    @Before
    fun start() {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
        DataSourceHelper.setAccountFavoriteInteractor(AccountFavoriteImplementation())
        DataSourceHelper.setAccountProfileInteractor(AccountProfileImplementation())
    }

    /** The customer goes as on sign-out. */
    @After
    fun signOut() {
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("")
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    /** Signs in against the backend and keeps the login as the app's sign-in does. */
    private fun signIn(email: String, firstName: String, lastName: String, zipCode: String) {
        SdkTestBackend.signIn(email, firstName, lastName, zipCode)
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(email)
    }

    /** Opens the tab and has the screen's view model fetch the favourites, until the tab shows the answer. */
    private fun openFavourites(shown: (Host) -> Boolean): Pair<Host, StoreSelectionViewModel> {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val selection = ViewModelProvider(activity)[StoreSelectionViewModel::class.java]
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, StoreFavoriteListFragment()).commitNow()
        selection.fetchFavouriteStore()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shown(activity)) break
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity to selection
    }

    @Test
    fun theCustomersFavouriteStoresAreListed() {
        signIn("frances@example.test", "Frances", "Allen", "60005")
        val store = RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1002), "NSN", null).blockingGet()[0]
        FavoriteManager.getInstance().addFavorite(store, "By the office").blockingGet()

        val (activity, selection) = openFavourites { it.findViewById<RecyclerView>(R.id.restaurant_list).adapter!!.itemCount > 0 }
        val list = activity.findViewById<RecyclerView>(R.id.restaurant_list)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        assertEquals(listOf(1002L), selection.getFavoriteStores().value!!.map { it.restaurant!!.id })
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(store.address.addressLine1, row.findViewById<TextView>(R.id.store_address).text.toString())
    }

    @Test
    fun aCustomerWithoutFavouritesSeesTheZeroState() {
        signIn("john@example.test", "John", "Backus", "60006")

        val (activity, _) = openFavourites { it.findViewById<View>(R.id.ll_no_near_by).visibility == View.VISIBLE }

        assertEquals(View.GONE, activity.findViewById<View>(R.id.restaurant_list).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_no_near_by).visibility)
        assertEquals(activity.getString(R.string.no_fav_store_title), activity.findViewById<TextView>(R.id.tv_zero_state_header).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_zero_state_non_login).visibility)
    }
}
