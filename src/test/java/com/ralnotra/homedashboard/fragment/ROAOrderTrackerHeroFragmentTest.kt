/*
 * Robolectric test of the home dashboard's ready-on-arrival tracker. It holds an order for a
 * customer, sets the same name as the logged-in user, flags a pending ready-on-arrival order and
 * opens HomeDashboardActivity. It then checks that tapping the tracker button starts
 * OrderConfirmationActivity marked as coming from the tracker. The test writes process-wide
 * singletons (cart view model, pending-order flag, login name, local cache); its finally block and
 * forgetOrder undo them for the tests that follow. waitUntil is how the test lets queued
 * main-thread work and backend replies catch up.
 */
package com.ralnotra.homedashboard.fragment

import android.os.Looper
import android.view.View
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.readyonarrival.view.activity.OrderConfirmationActivity
import com.ralnotra.readyonarrival.view.activity.OrderConfirmationActivityTest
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

/** The home screen tracks a held ready-on-arrival order; its tracker opens the order's confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class ROAOrderTrackerHeroFragmentTest {

    companion object {
        /**
         * Reads the backend's server once, before the first test of the class has the application
         * created.
         */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** The held order and the sign-in forgotten, as the other tests find the app. */
    @After
    fun forgetOrder() {
        val orders = OrderDataSourceConnector()
        // runCatching keeps cleanup going when there is no order to cancel or the cancel fails, so
        // the connector is still cleaned up and the session cleared.
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun theHomeScreenTracksTheHeldOrder() {
        // FirebaseApp.initializeApp throws if a default app already exists, so it runs only when
        // none is registered for the application.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        // Holds an order under this name and sets the same name as the logged-in user on the next
        // line; the finally block resets the name to null.
        OrderConfirmationActivityTest.holdOrder("ida.tracker@example.test")
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName("ida.tracker@example.test")
        OrderHelperExtended.setPendingOrderForROA(true)
        try {
            val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
            waitUntil { home.findViewById<View>(R.id.roa_order_tracker_btn_order_tracker) != null }
            ReadableViews.assertReadable(home.findViewById(R.id.roa_order_tracker_btn_order_tracker))
            // Drains every activity start queued during setup, since nextStartedActivity removes
            // the head of the queue; the start read after the click is then the click's own.
            while (shadowOf(home).nextStartedActivity != null) { }
            home.findViewById<View>(R.id.roa_order_tracker_btn_order_tracker).performClick()
            // peekNextStartedActivity leaves the intent queued, so the next line can still take
            // it.
            waitUntil { shadowOf(home).peekNextStartedActivity() != null }
            val opened = shadowOf(home).nextStartedActivity
            // component!! fails the test if the started intent names no explicit class.
            assertEquals(OrderConfirmationActivity::class.java.name, opened.component!!.className)
            assertEquals(true, opened.getBooleanExtra("IS_FROM_ROA_ORDER_TRACKER", false))
        } finally {
            // Runs even when an assertion fails, undoing each shared value this test changed.
            CartViewModel.getInstance().checkedOutOrder = null
            OrderHelperExtended.setPendingOrderForROA(false)
            DataSourceHelper.getAccountProfileInteractor().setLoginUserName(null)
            DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
        }
    }

    /**
     * Polls every 20 ms for at most 15 s, idling the main looper each round so posted work and
     * callbacks run; the final assert fails the test if the condition is still false at the
     * deadline.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}
