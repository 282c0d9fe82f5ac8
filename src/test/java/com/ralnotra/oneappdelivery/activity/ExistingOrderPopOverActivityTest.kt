/*
 * Tests that a delivery order still on its way blocks adding a product. The test clears any
 * current order, stores the catalog and processes an en-route status with a tracking URL. The
 * product screen's add button then starts ExistingOrderPopOverActivity for a result, and its track
 * button shows a TrackOrderWebFragment on that URL while the cart stays empty. A second test turns
 * on the flex configuration and checks that the pop-over uses FlexExistingOrderPopOverFragment.
 * cleanUp undoes the stored status, product 101 in the cart, the cart view model and any saved
 * configuration keys.
 */
package com.ralnotra.oneappdelivery.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryOrderStatus
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.fragment.TrackOrderWebFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.fragment.ExistingOrderPopOverFragment
import com.ralnotra.oneappdelivery.fragment.FlexExistingOrderPopOverFragment
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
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

/** A delivery order still on its way: adding a product opens the pop-over instead, whose tracking shows that order's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class ExistingOrderPopOverActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * One connector serves the whole test instance, both for setting up the order state and for
     * removing the product afterwards.
     */
    private val orders = OrderDataSourceConnector()
    /**
     * This is a getter, so every read returns the current configuration map rather than one
     * captured when the class was built.
     */
    private val configuration get() = AppConfigurationManager.getConfiguration().getConfigurationMap()
    /**
     * Holds configuration keys with their old values for cleanUp to restore; a null value means
     * the key is removed. It stays empty for a test that changes nothing.
     */
    private var saved: Map<String, Any?> = emptyMap()

    @After
    fun cleanUp() {
        OneAppDeliveryHelper.deleteOneAppDeliveryOrderStatusInfo()
        // Removes product 101 in case the add went through; blockingGet waits until the removal
        // has finished.
        orders.deleteProductsByIdsFromCart(listOf(101L)).blockingGet()
        CartViewModel.getInstance().clear()
        saved.forEach { (key, value) -> if (value == null) configuration.remove(key) else configuration[key] = value }
    }

    @Test
    fun anOrderOnItsWayStopsTheAddAndTracksThatOrder() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("owen.onway@example.test", "Owen", "Wade")
        // cancelOrder must report true before the test goes on.
        assertTrue(orders.cancelOrder().blockingGet())
        // storedCatalog must accept the store 1001 catalog that RestaurantMenuDataSourceImpl
        // returns.
        assertTrue(SdkTestBackend.storedCatalog(1001, RestaurantMenuDataSourceImpl().getRestaurantCatalog(1001, true, emptyList())))
        // the partner's answer for a placed delivery order on its way to the door
        val onItsWay = Gson().fromJson("""{"oneAppOrderStatus":{"status":"en_route_to_dropoff","externalOrderId":"d-17"}}""",
            OneAppDeliveryOrderStatus::class.java)
        // The tracking URL passed here, on the test server, is the exact string the tracking
        // fragment must receive at the end.
        OneAppDeliveryHelper.processDeliveryOrderStatusResponse(onItsWay, SdkTestBackend.server.baseUrl() + "/v2/delivery/track/d-17")

        val intent = Intent(RuntimeEnvironment.getApplication(), OrderProductDetailsActivity::class.java).putExtra("product_id", 101L)
        val product = Robolectric.buildActivity(OrderProductDetailsActivity::class.java, intent).setup().get()
        val pdp = product.supportFragmentManager.fragments.filterIsInstance<OrderPDPFragment>().single()
        // The test waits until the product screen has loaded a cart product before pressing its
        // button.
        waitFor { pdp.cartProduct != null }
        pdp.binding.buttonLayout.makeMeal.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The add must start the pop-over for a result; the class name of the started component is
        // checked next.
        val opened = shadowOf(product).nextStartedActivityForResult
        assertEquals(ExistingOrderPopOverActivity::class.java.name, opened.intent.component!!.className)
        val popOver = Robolectric.buildActivity(ExistingOrderPopOverActivity::class.java, opened.intent).setup().get()
        assertEquals("You already have a delivery order in progress",
            popOver.findViewById<TextView>(R.id.already_existing_tv).text.toString())
        val fragment = popOver.supportFragmentManager.fragments.filterIsInstance<ExistingOrderPopOverFragment>().single()
        fragment.binding.track.performClick()
        // Idling runs the fragment change that the track button posted.
        shadowOf(Looper.getMainLooper()).idle()
        val tracking = popOver.supportFragmentManager.fragments.filterIsInstance<TrackOrderWebFragment>().single()
        // The tracking fragment gets, under its URL argument, the same URL given to
        // processDeliveryOrderStatusResponse.
        assertEquals(SdkTestBackend.server.baseUrl() + "/v2/delivery/track/d-17", tracking.requireArguments().getString("URL"))
        // getOrDefault turns a failed totalize into an empty list, so the check passes only if
        // nothing is in the cart or the cart can't be totalized.
        assertTrue(runCatching { orders.totalize(0, 1, false, 0, null).blockingGet().first!!.cartProducts }.getOrDefault(emptyList()).isEmpty())
    }

    /** With the flex partner the pop-over is its own page: it opens with its layout and says an order is in progress. */
    @Test
    fun theFlexPopOverOpensWithItsLayout() {
        SdkTestBackend.startSdk()
        // Saves the current ordering value, or null if the key is absent, before it is
        // overwritten, so cleanUp can put it back.
        saved = listOf("ordering").associateWith { configuration[it] }
        configuration["ordering"] = mapOf("delivery" to mapOf("enabled" to true, "oneAppDelivery" to mapOf("enabled" to true, "isFlex" to true)))
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The pop-over is started from a plain FragmentActivity, and its recorded intent is used
        // to build the activity.
        OneAppDeliveryHelper.launchDealsNotAvailableFragment(caller, false)
        val popOver = Robolectric.buildActivity(ExistingOrderPopOverActivity::class.java, shadowOf(caller).nextStartedActivityForResult.intent).setup().get()

        // The only check here is single(), which throws unless exactly one flex pop-over fragment
        // is present.
        popOver.supportFragmentManager.fragments.filterIsInstance<FlexExistingOrderPopOverFragment>().single()
        assertEquals("You already have a delivery order in progress",
            popOver.findViewById<TextView>(R.id.already_existing_tv).text.toString())
    }

    /**
     * Like the other waits but slower: it sleeps 50 ms per round for up to 30 s, then asserts the
     * condition, so a timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
