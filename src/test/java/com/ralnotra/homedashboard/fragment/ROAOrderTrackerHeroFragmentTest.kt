package com.ralnotra.homedashboard.fragment

import android.os.Looper
import com.ralnotra.readyonarrival.view.activity.SpotPickerEntryFormActivity
import android.widget.EditText
import android.view.View
import android.widget.TextView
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
import com.ralnotra.order.util.OrderHelper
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
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** The held order and the sign-in forgotten, as the other tests find the app. */
    @After
    fun forgetOrder() {
        val orders = OrderDataSourceConnector()
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun theHomeScreenTracksTheHeldOrder() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        OrderConfirmationActivityTest.holdOrder("ida.tracker@example.test")
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName("ida.tracker@example.test")
        OrderHelperExtended.setPendingOrderForROA(true)
        try {
            val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
            waitUntil { home.findViewById<View>(R.id.roa_order_tracker_btn_order_tracker) != null }
            ReadableViews.assertReadable(home.findViewById(R.id.roa_order_tracker_btn_order_tracker))
            while (shadowOf(home).nextStartedActivity != null) { }
            home.findViewById<View>(R.id.roa_order_tracker_btn_order_tracker).performClick()
            waitUntil { shadowOf(home).peekNextStartedActivity() != null }
            val opened = shadowOf(home).nextStartedActivity
            assertEquals(OrderConfirmationActivity::class.java.name, opened.component!!.className)
            assertEquals(true, opened.getBooleanExtra("IS_FROM_ROA_ORDER_TRACKER", false))
        } finally {
            CartViewModel.getInstance().checkedOutOrder = null
            OrderHelperExtended.setPendingOrderForROA(false)
            DataSourceHelper.getAccountProfileInteractor().setLoginUserName(null)
            DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
        }
    }

    /** Held, the order keeps its basket; released at the counter, the kitchen hands it over and the home's tracker ends it. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theHomeEndsTheOrderOnceItIsReleased() = endsOnceReleasedAt(0, "ida.done@example.test")

    /** Released at the drive-thru, the order comes back with the kitchen's number, done: the home tracks it no more. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aDriveThruOrderEndsOnceItIsReleased() = endsOnceReleasedAt(1, "ida.drive@example.test")

    /** Released at the curb with its spot, the order is handed over with its number: the home tracks it no more. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aCurbsideOrderEndsOnceItIsReleasedAtItsSpot() = endsOnceReleasedAt(4, "ida.curb@example.test")

    private fun endsOnceReleasedAt(pod: Int, email: String) {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        val order = OrderConfirmationActivityTest.holdOrder(email)
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(email)
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("previous_selected_pod", pod)
        OrderHelperExtended.setPendingOrderForROA(true)
        try {
            CartViewModel.getInstance().cartInfo = DataSourceHelper.getBasketHelperInteractor().cartInfo.blockingGet()
            val held = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
            val count = held.findViewById<TextView>(com.ralnotra.mcdcoreapp.R.id.bottom_bag_quantity)
            waitUntil { count.isShown && count.text.toString() == "1" }
            held.finish()

            // at the restaurant, "I'm here" releases it to the kitchen
            val screen = Robolectric.buildActivity(OrderConfirmationActivity::class.java).setup().get()
            ReadableViews.tap(screen.findViewById(com.ralnotra.order.R.id.fragment_roa_order_confirmation_btn_already_here))
            if (pod == 4) {   // at the curb, with the parking spot
                val asked = shadowOf(screen).nextStartedActivityForResult
                val picker = Robolectric.buildActivity(SpotPickerEntryFormActivity::class.java, asked.intent).setup().get()
                picker.findViewById<EditText>(com.ralnotra.order.R.id.activity_spot_picker_entry_form_edt_curbside_number).setText("7")
                ReadableViews.tap(picker.findViewById(com.ralnotra.order.R.id.activity_spot_picker_entry_form_btn_submit_number))
                shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            }
            waitUntil { CartViewModel.getInstance().checkedOutOrder?.orderStatus == "Released" }
            screen.finish()

            // the home's tracker finds it handed over and ends it (at the counter), or no longer tracks it
            Robolectric.buildActivity(HomeDashboardActivity::class.java).setup()
            waitUntil { !OrderHelper.isROAOrderPending() }
            val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, home.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.bottom_bag_bar).visibility)
            assertEquals(null, home.findViewById<View>(R.id.roa_order_tracker_btn_order_tracker))
            val recent = DataSourceHelper.getOrderModuleInteractor().getRecentOrders(10).blockingGet()!!
            assertEquals("Order " + order.orderNumber, recent[0].name)
        } finally {
            CartViewModel.getInstance().checkedOutOrder = null
            OrderHelperExtended.setPendingOrderForROA(false)
            DataSourceHelper.getAccountProfileInteractor().setLoginUserName(null)
            DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}
