/*
 * Runs the full store selection activity under the market application against the test backend.
 * Before the activity opens, a customer is signed in through the SDK and through the app's login
 * store. openFavourites polls the main looper until the favourites fragment's view meets a
 * condition, because the fetch answers off the test thread. Each test then checks the view model
 * and the tab's views. The After hook clears the stored login and the session, so each test starts
 * signed out.
 */
package com.ralnotra.restaurant.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.favorite.FavoriteManager
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.activity.StoreSelectionActivity
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The favourites tab of the store locator: the customer's favourite stores, as the backend keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class StoreFavoriteListTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // Reading the server once before the first test makes its set-up run before any test
            // starts the SDK against it.
            SdkTestBackend.server
        }
    }

    @Before
    fun start() {
        SdkTestBackend.startSdk()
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
        // Besides the backend session, the app's own login name is set; the After hook empties it
        // again.
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(email)
    }

    /** Opens the store selection screen, which fetches the favourites for its tab, until the tab shows the answer. */
    private fun openFavourites(shown: (View) -> Boolean): Pair<View, StoreSelectionViewModel> {
        val activity = Robolectric.buildActivity(StoreSelectionActivity::class.java).setup().get()
        // The favourites fragment sits one level down, in the child fragment manager of one of the
        // activity's fragments. The lambda gives null until that fragment and its view exist, and
        // it is re-evaluated on each call.
        val tab = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is StoreFavoriteListFragment }?.view }
        // Up to 50 rounds of 100 ms, about five seconds, for the backend's answer to reach the
        // main thread; each round first runs queued main-looper work, then tests the condition.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            // let(shown) runs only when the tab exists; a missing tab gives null, which is not
            // true, so the loop goes on.
            if (tab()?.let(shown) == true) break
            Thread.sleep(100)
        }
        // One more idle after the loop lets work posted by the last delivered answer run; if the
        // tab never appeared, tab()!! fails the test here.
        shadowOf(Looper.getMainLooper()).idle()
        return tab()!! to ViewModelProvider(activity)[StoreSelectionViewModel::class.java]
    }

    @Test
    fun theCustomersFavouriteStoresAreListed() {
        signIn("frances@example.test", "Frances", "Allen", "60005")
        // The store is fetched first because addFavorite takes the restaurant object, not its id;
        // [0] takes the first result for store 1002.
        val store = RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1002), "NSN", null).blockingGet()[0]
        // blockingGet waits until the backend has kept the favourite, so the screen's fetch
        // afterwards finds it.
        FavoriteManager.getInstance().addFavorite(store, "By the office").blockingGet()

        // The wait ends once the list adapter has at least one row.
        val (tab, selection) = openFavourites { it.findViewById<RecyclerView>(R.id.restaurant_list).adapter!!.itemCount > 0 }
        val list = tab.findViewById<RecyclerView>(R.id.restaurant_list)
        // Layout is needed here for the RecyclerView to bind row 0, as in the open-stores test.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        // The view model holds exactly one favourite, the store with id 1002.
        assertEquals(listOf(1002L), selection.getFavoriteStores().value!!.map { it.restaurant!!.id })
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(store.address.addressLine1, row.findViewById<TextView>(R.id.store_address).text.toString())
    }

    @Test
    fun aCustomerWithoutFavouritesSeesTheZeroState() {
        // A new customer, with no favourite added.
        signIn("john@example.test", "John", "Backus", "60006")

        // Here the wait ends when the zero-state block becomes visible.
        val (tab, _) = openFavourites { it.findViewById<View>(R.id.ll_no_near_by).visibility == View.VISIBLE }

        assertEquals(View.GONE, tab.findViewById<View>(R.id.restaurant_list).visibility)
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.ll_no_near_by).visibility)
        assertEquals(tab.context.getString(R.string.no_fav_store_title), tab.findViewById<TextView>(R.id.tv_zero_state_header).text.toString())
        // The zero-state text for signed-out customers stays hidden because this customer is
        // signed in.
        assertEquals(View.GONE, tab.findViewById<View>(R.id.tv_zero_state_non_login).visibility)
    }
}
