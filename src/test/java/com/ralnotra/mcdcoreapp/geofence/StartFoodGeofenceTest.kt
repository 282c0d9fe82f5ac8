/*
 * Drives the ready-on-arrival flow end to end. The test holds an order and marks it pending, then
 * opens the order confirmation screen as if the customer were outside the start-food boundary. It
 * checks that this registers a broadcast PendingIntent for McdGeofenceReceiver. It then delivers
 * an enter transition for fence "1" straight to the receiver and polls until the checked-out
 * order's status reads "Released". The test works through process-wide singletons (CartViewModel,
 * StoreHelper, the local cache, the account session and the receiver's callback), so clear()
 * resets each of them after every test.
 */
package com.ralnotra.mcdcoreapp.geofence

import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.Geofence
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.location.McdGeofenceReceiver
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.readyonarrival.view.activity.OrderConfirmationActivity
import com.ralnotra.readyonarrival.view.activity.OrderConfirmationActivityTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Ready on arrival: an order held far from the restaurant is released when the customer enters the restaurant's boundary. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class StartFoodGeofenceTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun clear() {
        // Each reset removes something a run leaves behind: the geofence callback, the held order,
        // the chosen restaurant and three cached keys. Without them, a later test in the same JVM
        // could start with an order already held or a fence callback still registered.
        McdGeofenceReceiver.setGeofenceCallback(null)
        CartViewModel.getInstance().checkedOutOrder = null
        StoreHelper.setCurrentRestaurant(null)
        DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_PENDING_ORDER")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_ORDER_IN_KITCHEN")
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun enteringTheRestaurantsBoundaryReleasesTheHeldOrder() {
        // holdOrder is borrowed from OrderConfirmationActivityTest. Its order's baseCart.storeId
        // chooses the restaurant whose location the fence is later built around.
        val order = OrderConfirmationActivityTest.holdOrder("ida.boundary@example.test")
        // the order's restaurant and the pending flag, as the order summary leaves them
        StoreHelper.setCurrentRestaurant(RestaurantDataSourceImpl().getRestaurant(order.baseCart.storeId.toLong()).blockingGet())
        OrderHelperExtended.setPendingOrderForROA(true)
        val app = RuntimeEnvironment.getApplication()
        val fences = Intent(app, McdGeofenceReceiver::class.java)
        // FLAG_NO_CREATE makes getBroadcast a lookup. It returns null unless a PendingIntent with
        // request code 0 and an equal Intent already exists, so the probe never registers one
        // itself.
        val flags = PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE
        // Nothing is registered before the screen opens, so the non-null lookup after setup() can
        // only come from the activity's own registration.
        assertNull(PendingIntent.getBroadcast(app, 0, fences, flags))

        // opened as the arrival animation opens it for an order placed outside the start-food boundary
        val opened = Intent(app, OrderConfirmationActivity::class.java)
            .putExtra("IS_OUTSIDE_START_FOOD_GEO_FENCE", true).putExtra("IS_START_FOOD_GEOFENCE_REQUIRED", true)
        // setup() runs the full create, start, post-create and resume sequence, which is where the
        // activity hands the fence to the client.
        Robolectric.buildActivity(OrderConfirmationActivity::class.java, opened).setup()
        // the fence is handed to the client with the receiver's pending intent
        val registered = PendingIntent.getBroadcast(app, 0, fences, flags)
        assertNotNull(registered)

        // Play services reports entering fence "1" to that pending intent
        val store = StoreHelper.getCurrentRestaurant()!!.location
        // A circular 100 m region around the restaurant's own coordinates, id "1", never expiring
        // and reporting only entry.
        val fence = Geofence.Builder().setRequestId("1").setCircularRegion(store.latitude, store.longitude, 100f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        // The geofence_list extra carries each fence as the marshalled bytes of a Parcel. The
        // built Geofence is therefore written into a parcel, and its bytes are taken before
        // recycle() returns the parcel to the pool.
        val parcel = Parcel.obtain()
        (fence as Parcelable).writeToParcel(parcel, 0)
        // savedIntent is the Intent the PendingIntent was created with. Copying it keeps the
        // component and any extras the app set, and the transition and fence list are added on
        // top.
        val fired = Intent(shadowOf(registered).savedIntent)
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall()))
        parcel.recycle()
        // onReceive is called directly on a fresh receiver instance, so the code runs
        // synchronously on the test thread rather than through broadcast dispatch.
        McdGeofenceReceiver().onReceive(app, fired)

        // the stand-in releases the order to the kitchen
        val deadline = System.currentTimeMillis() + 10_000
        // The release completes asynchronously. Each pass sleeps 20 ms and idles the main looper
        // so posted callbacks run, for at most 10 s. The assertion after the loop then shows the
        // last status seen if the deadline passed.
        while (CartViewModel.getInstance().checkedOutOrder?.orderStatus != "Released" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Released", CartViewModel.getInstance().checkedOutOrder?.orderStatus)
    }
}
