/*
 * Drives location-based check-in end to end. placed signs in a new customer, adds a card and
 * places an order at restaurant 1001. It also switches mobileOrderingSupported on in the live
 * configuration, grants location, sends the app to the background and runs the alarm service's
 * monitor work. fix wraps a location in a location-result broadcast, passes it through
 * JobIntentReciever and runs the location service's work on it. The tests then wait for the cached
 * nearest store, the tracked restaurant list or a posted notification. forget restores the
 * ordering entry and clears the geofence singletons, cached keys, order, session and user data.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.os.Looper
import androidx.core.app.JobIntentService
import com.google.android.gms.location.LocationResult
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.services.McDAlarmCallbackService
import com.ralnotra.mcdcoreapp.common.services.JobIntentReciever
import com.ralnotra.mcdcoreapp.common.services.LocationReceiver
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.StoreHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Check-in by location: once a pickup order is placed, arriving at its restaurant tells the customer to check in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class GeofenceCheckInTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * One connector places the order in placed and later cancels it and cleans up in forget.
     */
    private val orders = OrderDataSourceConnector()
    /**
     * The map is the shared configuration, so writes to it change what the app reads. JUnit builds
     * a new instance for each test, so ordering is captured before that test overrides it.
     */
    private val configuration = AppConfigurationManager.getConfiguration().getConfigurationMap()
    private val ordering = configuration["ordering"]
    private val app = RuntimeEnvironment.getApplication()

    /** Monitoring stopped, and the order, the sign-in and the places it kept forgotten. */
    @After
    fun forget() {
        // Puts back the captured entry, or removes the key when there was none, undoing the
        // override made in placed.
        if (ordering == null) configuration.remove("ordering") else configuration["ordering"] = ordering
        GeofenceManager.setGeofenceManagerNull()
        GeofenceManager.setServiceLocationNull()
        CartViewModel.getInstance().checkedOutOrder = null
        // Each cached key the check-in flow may have written is removed, including the one
        // prefixed with 1001, so a value cached in one test cannot satisfy a wait in the next.
        for (key in listOf("LAST_NEAREST_STORE", "LAST_NEAREST_STORE_ID", "1001LAST_NEAREST_STORE",
                "STORES_NOTIFICATION_SHOWN", "isInside", "TARGET_STORE_LAT", "TARGET_STORE_LNG", "CHECK_IN_MODEL", "FOUNDATIONAL_CHECKIN_DATA")) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove(key)
        }
        // Wrapped in runCatching because there may be no order to cancel. A failure here must not
        // mask the test's own result.
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        StoreHelper.setCurrentRestaurant(null)
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        ClearCache.removeUserData(true)
    }

    @Test
    fun arrivingAtTheOrdersRestaurantAsksToCheckIn() {
        val order = placed()
        // the first fix near the restaurant is noted, the next one there asks for the check-in
        fix(41.881, -87.631)
        // waitUntil asserts at the end, so the test stops here if 1001 is not cached as the
        // nearest store within 30 seconds. The second location is sent only after this.
        waitUntil { DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE", null as String?) == "1001" }
        // This is 0.0001 degrees of latitude, about 11 metres, north of the first point, so the
        // device is still at the restaurant.
        fix(41.8811, -87.631)
        // waitForNotification returns null on timeout, and !! turns that into a failure.
        val posted = waitForNotification()!!
        // The message is expected to show only the first four characters of the order's check-in
        // code.
        val code = order.baseCart.checkInCode.take(4)
        assertEquals("Ina, you are at 12 River Street. Check in your order $code when you are ready.",
                posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // a tap opens the pickup-point choice for that restaurant
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertTrue(tap.getBooleanExtra("LAUNCH_POD", false))
        // The restaurant id is read as a long extra. The default 0 would appear if the extra were
        // missing or stored with another type.
        assertEquals(1001L, tap.getLongExtra("POD_STORE", 0))
    }

    @Test
    fun farFromTheRestaurantNothingIsPosted() {
        placed()
        // These coordinates are roughly 1,100 km from the 41.88, -87.63 area used for restaurant
        // 1001.
        fix(40.7, -74.01)
        // the order's restaurant is watched, but the device is not near it
        waitUntil { GeofenceManager.getGeoFenceManagerSharedInstance().trackedRestaurantList.any { it.id == 1001L } }
        // A 3-second wait, because nothing is expected to be posted and the default would always
        // spend the full 30 seconds.
        assertNull(waitForNotification(3_000))
        assertNull(DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE", null as String?))
    }

    /** A held counter order at 1001, placed by a signed-in customer, then the app is left. */
    private fun placed(): Order {
        SdkTestBackend.startSdk()
        // nanoTime makes the address different on every call, so each test signs in a new account.
        val email = "ina.arrive.${System.nanoTime()}@example.test"
        val account = SdkTestBackend.signIn(email, "Ina", "Hale")
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName(email)
        // The profile fetch fills the cache asynchronously. The loop polls for up to 30 seconds
        // until the cached address matches, and it does not fail on timeout, leaving that to later
        // steps.
        AccountHelper.getCustomerProfile(null, true).blockingGet()
        val deadline = System.currentTimeMillis() + 30_000
        while (AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress != email && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        account.addCard(CardDetails.Builder().holderName("Ina Hale").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        // !! fails at once if the wallet returns no card at index 0.
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        // Cancels any order left from an earlier run before the cart is built.
        orders.cancelOrder().blockingGet()
        SdkTestBackend.storedCatalog(1001)
        orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 1 }).blockingGet()
        orders.validateCartRoa(0, 1, false, 0, null, true).blockingGet()
        val order = orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0).apply { prepareFood = 1 }, 0).blockingGet()
        // Held in the shared CartViewModel; forget sets it back to null.
        CartViewModel.getInstance().checkedOutOrder = order

        @Suppress("UNCHECKED_CAST")
        configuration["ordering"] = (ordering as Map<String, Any?>) + ("mobileOrderingSupported" to true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Creating, pausing and stopping a plain activity leaves the app with no resumed screen.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        // the order screen stamps the order and hands the monitoring to the alarm service
        DataSourceHelper.getFoundationalOrderManagerHelper().setLastOrderPlacedTime(System.currentTimeMillis())
        // The monitor work is run directly on a freshly created service rather than through a
        // scheduled job.
        val monitor = Intent(app, McDAlarmCallbackService::class.java).setAction("com.ralnotra.mcdcoreapp.action.MONITOR")
        val service = Robolectric.buildService(McDAlarmCallbackService::class.java).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, monitor)
        return order
    }

    /** A fix from Play services, sent to the pending intent of the location updates as it sends one. */
    private fun fix(latitude: Double, longitude: Double) {
        // The location carries a 10-metre accuracy and the current time.
        val location = Location("fused").apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 10f; time = System.currentTimeMillis()
        }
        // The extra key is the one the Play services location result is stored under, so
        // LocationResult can be read back from this intent.
        val sent = Intent(app, JobIntentReciever::class.java)
            .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(location)))
        // onReceive is expected to retarget the same intent object to LocationReceiver, and the
        // assertion below reads its component after the call.
        JobIntentReciever().onReceive(app, sent)
        // handed to the location service's work
        assertEquals(LocationReceiver::class.java.name, sent.component?.className)
        val service = Robolectric.buildService(LocationReceiver::class.java).create().get()
        // The work runs synchronously on the test thread. Any broadcasts or notifications it
        // causes are waited for by the callers.
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, sent)
    }

    /**
     * Polls every 20 ms for up to 30 seconds, idling the main looper each round, then checks the
     * condition once more so a timeout fails at the caller.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    /**
     * Returns the first posted notification, or null if none appeared before the wait ran out.
     * Each caller decides whether null is a failure.
     */
    private fun waitForNotification(wait: Long = 30_000): Notification? {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + wait
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return notifications.allNotifications.firstOrNull()
    }
}
