/*
 * Follows a product from its details screen to the favourites list: the test signs in on the SDK
 * backend, stores restaurant 1001's catalog and makes it current, taps the heart and the add
 * button on OrderPDPFragment, confirms the dialog and waits for FavoriteManager to report product
 * 101 as favourited. It then opens RecentAndFavActivity and waits for the favourites ListView's
 * adapter to list that product alone. Cart, current restaurant, login name and session are
 * process-wide, so signOut resets them after the test.
 */
package com.ralnotra.account.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import com.ralnotra.account.R
import com.ralnotra.account.activity.RecentAndFavActivity
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.favorite.FavoriteManager
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Favourite items: a product favourited on its details screen is listed on the favourites tab of the recents and
 *  favourites screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class FavoriteItemListFragmentTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            // Touching server builds the backend before any test starts the application.
            SdkTestBackend.server
        }
    }

    /**
     * One connector serves the test and the After hook, which deletes product 101 through it.
     */
    private val orders = OrderDataSourceConnector()

    /** The basket, the current restaurant and the customer go as on sign-out (the stand-in store lives as long as the JVM). */
    @After
    fun signOut() {
        // runCatching lets the rest of the cleanup run even if the delete throws, for example when
        // product 101 never reached the cart.
        runCatching { orders.deleteProductsByIdsFromCart(listOf(101L)).blockingGet() }
        CartViewModel.getInstance().clear()
        StoreHelper.setCurrentRestaurant(null)
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("")
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun productFavouritedOnItsDetailsIsOnTheFavouritesTab() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("fay.fav@example.test", "Fay", "Favour")
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("fay.fav@example.test")   // as the app's sign-in does
        // cancelOrder must report true, or the test stops before the catalog is touched.
        assertTrue(orders.cancelOrder().blockingGet())
        // Store 1001's catalog, read with the flag set to true, is handed to storedCatalog, which
        // must report true.
        assertTrue(SdkTestBackend.storedCatalog(1001, RestaurantMenuDataSourceImpl().getRestaurantCatalog(1001, true, emptyList())))
        // The first restaurant returned for store id 1001 becomes current; an empty result fails
        // the test with an index error.
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])

        // the heart on the product's details, then the add: the customer confirms saving the favourite
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderProductDetailsActivity::class.java).putExtra("product_id", 101L)
        val details = Robolectric.buildActivity(OrderProductDetailsActivity::class.java, intent).setup().get()
        val pdp = details.supportFragmentManager.fragments.filterIsInstance<OrderPDPFragment>().single()
        // The buttons are only used once the fragment holds its cart product.
        waitFor { pdp.cartProduct != null }
        pdp.defaultLayoutBinding!!.favouritesButton.performClick()
        pdp.binding.buttonLayout.makeMeal.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestAlertDialog takes the dialog opened most recently, the one the add tap raised.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { FavoriteManager.getInstance().isFavoritedProduct(101L).blockingGet() }

        // the tabs come once the current restaurant's details are read
        val screen = Robolectric.buildActivity(RecentAndFavActivity::class.java).setup().get()
        // A lambda, so each poll looks the list up again, since the view may only exist after the
        // restaurant's details are read.
        val list = { screen.findViewById<ListView>(R.id.favorite_items_list)?.adapter }
        waitFor { (list()?.count ?: 0) > 0 }
        // Maps each adapter item to its product code; the list must be exactly [101].
        assertEquals(listOf(101L), (0 until list()!!.count).map { (list()!!.getItem(it) as CartProductWrapper).cartProduct!!.productCode })
    }

    private fun waitFor(condition: () -> Boolean) {
        // A 30 second deadline with 50 ms sleeps between looper idles, longer than the other
        // tests' waits.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
