package com.ralnotra.order.fragment

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.plpredesign.ui.fragments.OrderPLPFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The order wall in pickup: opened with a current restaurant and no store shown yet, it loads that store and lists
 *  the categories of its menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderFragmentTest {

    private val store = StoreHelper.getCurrentRestaurant()

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun forgetStore() {
        StoreHelper.setCurrentRestaurant(store)
        DataSourceHelper.getLocalCacheManagerDataSource().remove("SELECTED_PICK_UP_MENU_ID")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("STORE_ID")
    }

    @Test
    fun thePickupWallListsTheMenuCategoriesOfTheCurrentStore() {
        val (_, list) = pickupWall()
        assertEquals(11, DataSourceHelper.getOrderModuleInteractor().currentOrderMode)

        assertEquals(listOf("Burgers & Sandwiches", "Sides", "Drinks"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun backFromACategorysProductListReturnsToTheCategories() {
        val (screen, list) = pickupWall()
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.orderFragment) is OrderPLPFragment)

        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.orderFragment) is OrderFragment)
        waitUntil { screen.findViewById<LinearLayout>(R.id.order_wall_categories).childCount == 3 }
    }

    @Test
    fun backOnTheMenuLeavesIt() {
        val (screen, _) = pickupWall()
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    /** The order screen over the current restaurant 1001, once its wall lists the categories. */
    private fun pickupWall(): Pair<OrderActivity, LinearLayout> {
        SdkTestBackend.startSdk()
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])
        val screen = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        val list = screen.findViewById<LinearLayout>(R.id.order_wall_categories)
        waitUntil { list.childCount > 0 }
        return screen to list
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
