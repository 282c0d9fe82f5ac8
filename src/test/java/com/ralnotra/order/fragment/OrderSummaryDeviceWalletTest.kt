/*
 * Drives a pickup checkout through the real order screens with the device wallet as the payment,
 * and checks that cancelling the wallet step leaves no placed order. The single test signs a
 * customer in and adds a burger. It opens the basket from the bag bar and then the order summary,
 * marks the wallet ready and chosen, and continues to the wallet screen, whose result it hands
 * back by hand. Cleanup after each test clears the pending order, the basket, the wallet
 * preference, the provider's client key, the wallet helper and the session, since these live in
 * singletons and caches that outlast a test.
 */
package com.ralnotra.order.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.activity.OrderSentActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.payments.ui.activity.GooglePayActivity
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

/** Pickup checkout paid with the device wallet: the order summary hands the order to the wallet screen and keeps it on a cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderSummaryDeviceWalletTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            // Only the access matters: it brings the backend up once for the class, and the value
            // is discarded.
            SdkTestBackend.server
        }
    }

    /** The basket and the customer go as on sign-out; the wallet choice and its readiness are forgotten. */
    @After
    fun forget() {
        OrderHelper.clearPendingOrderState()
        val orders = OrderDataSourceConnector()
        // runCatching keeps a failing cancel or delete from throwing out of cleanup, so the later
        // steps still run.
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        runCatching { orders.deleteProductsByIdsFromCart(listOf(101L)).blockingGet() }
        CartViewModel.getInstance().clear()
        // Without this the next test's summary would open with the wallet already chosen.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("isGooglePayPreferredPaymentMethod")
        LocalCacheManager.getSharedInstance().remove("ADYEN_CLIENT_KEY")
        GooglePayHelper.getInstance().release()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        StoreHelper.setCurrentRestaurant(null)
    }

    @Test
    fun aCancelledWalletPaymentPlacesNoOrderAndKeepsTheWalletChoice() {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // The wallet is kept for the readiness callback further down.
        val wallet = SdkTestBackend.signIn("gina.wallet@example.test", "Gina", "Wallet").paymentWallet.blockingGet()
        val orders = OrderDataSourceConnector()
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001))
        OrderBasketCheckoutTest.addOnItsPage(101L)

        // Cleared before the summary opens, so the wait below on this key only passes once this
        // summary has read the wallet.
        LocalCacheManager.getSharedInstance().remove("ADYEN_CLIENT_KEY")
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])
        val controller = Robolectric.buildActivity(OrderActivity::class.java).setup()
        val screen = controller.get()
        // the basket that the bag bar opens prices the burger: 4.49 and 8 % tax
        ReadableViews.tap(screen.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
        // A missing view gives null text, which toString turns into "null", so the wait keeps
        // polling instead of throwing; 4.49 × 1.08 = 4.8492, shown as $4.85.
        waitUntil { screen.findViewById<TextView>(R.id.order_basket_total)?.text.toString() == "\$4.85" }
        screen.findViewById<View>(R.id.order_basket_checkout).performClick()
        waitUntil { screen.findViewById<TextView>(R.id.tvTotalValue)?.text?.isNotEmpty() == true }
        // the summary read the wallet (its provider's key) for the device wallet's readiness check
        waitUntil { LocalCacheManager.getSharedInstance().getString("ADYEN_CLIENT_KEY", null) != null }
        // The summary fragment is looked up with its class's simple name as tag; the cast fails if
        // no such fragment is attached.
        val summary = screen.supportFragmentManager.findFragmentByTag(OrderTotalSummaryFragment::class.java.simpleName) as OrderTotalSummaryFragment
        // on a device whose wallet service answers ready (not in this build), the customer makes the wallet her
        // payment on the payment screen and comes back to the summary
        GooglePayResultCallback(summary, wallet).onResult(true, null, null)
        // The preference is set as the payment screen would set it, and the pause and resume cycle
        // lets the summary read it again on resume.
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("isGooglePayPreferredPaymentMethod", true)
        controller.pause().resume()
        val choice = screen.findViewById<View>(R.id.add_card)
        assertTrue(choice.contentDescription.startsWith(screen.getString(R.string.google_pay)))
        assertTrue(screen.findViewById<View>(R.id.btn_continue).isEnabled)

        screen.findViewById<View>(R.id.btn_continue).performClick()
        // Takes the next activity the summary started for a result; the test fails on a null
        // dereference if none was started.
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(GooglePayActivity::class.java.name, started.intent.component?.className)
        val pay = Robolectric.buildActivity(GooglePayActivity::class.java, started.intent).setup().get()
        // Whatever result code and intent the wallet screen has set by the end of its setup go
        // back to the summary as its activity result.
        shadowOf(screen).receiveResult(started.intent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, CartViewModel.getInstance().getCheckedOutOrder())
        // The sequence drains every queued started activity until none remain, and none of them
        // may be the order-sent screen.
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.component?.className == OrderSentActivity::class.java.name })
        assertTrue(choice.contentDescription.startsWith(screen.getString(R.string.google_pay)))
    }

    /**
     * Polls every 20 ms for up to 30 seconds, idling the main looper each round so posted
     * callbacks run; the final check evaluates the condition again, so a timeout fails as an
     * assertion.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}
