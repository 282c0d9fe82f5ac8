/*
 * Exercises offer geofencing with Play services' geofencing and fused location subclassed. Fences
 * records the fences the engine adds and clears them on removal, and LastFix answers last-location
 * requests with one point. locatedAt installs both through reflection, grants location and turns
 * GPS on. transition builds the broadcast for the engine's pending intent and runs the transition
 * service's work on it. The tests check the fence ids added, the location event the backend
 * records and the daily send limits. clear restores the radius, GPS, permission, caches and
 * singletons.
 */
package com.ralnotra.mcdcoreapp.geofence

import android.Manifest
import android.app.PendingIntent
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.core.app.JobIntentService
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.services.JobIntentReciever
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.core.McDCoreGeoFenceInteractor
import com.ralnotra.mcdcoreapp.geofence.model.GeoFenceModel
import com.ralnotra.mcdcoreapp.geofence.service.GeofenceTransitionIntentService
import com.ralnotra.mcdcoreapp.geofence.service.OfferGeofenceService
import com.ralnotra.mcdcoreapp.model.McdLocation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Offers by location: entering a watched store's fence sends the customer's location event, within the daily limits; check-in pauses the fences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OfferGeofenceTransitionTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }

    }

    /**
     * A getter. gps, gpsWasOn and radius below are read once, when each test's instance is built,
     * before that test changes anything.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val gps = app.getSystemService(android.location.LocationManager::class.java)
    /**
     * Captured so that clear can return the GPS provider to its state before the test.
     */
    private val gpsWasOn = gps.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
    /**
     * Captured before leavingTheOuterFenceWatchesTheStoresAroundTheCustomer sets 30000, so clear
     * can merge the original value back.
     */
    private val radius = AppConfigurationManager.getConfiguration().getDoubleForKey("modules.storeLocator.defaultSearchRadius")

    @After
    fun clear() {
        for (key in listOf("is_geofence_added", "is_fetch_new_store", "is_store_change", "MOCK_LOCATION_CACHE_KEY")) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove(key)
        }
        // the market's search radius again
        AppConfigurationManager.getConfiguration().setConfiguration("""{"modules": {"storeLocator": {"defaultSearchRadius": $radius}}}""")
        // The field is static, so it is set on null. This drops the LastFix that locatedAt
        // installed.
        LocationManager::class.java.getDeclaredField("fusedLocationClient").apply { isAccessible = true }.set(null, null)
        shadowOf(gps).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, gpsWasOn)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The served settings are cached under their own URL as the key, so that URL is the key
        // removed.
        DataSourceHelper.getLocalCacheManagerDataSource().remove(GeofenceConfigHelper.getGeoConfigURL()!!)
        LocalCacheManager.getSharedInstance().remove("DEVICE_TOKEN")
        DataSourceHelper.getLocalCacheManagerDataSource().clearPreferenceFile("geofence")
        // Dropping the manager means the next getInstance builds a new one, so each test installs
        // Fences on a new engine.
        OfferGeofenceManager.instance = null
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        ClearCache.removeUserData(true)
    }

    @Test
    fun theHomeWatchesTheStoresAroundTheCustomerAndEnteringOneSendsItsLocationEventOnceADay() {
        val email = "ada.fence@example.test"
        signIn(email)
        // the device is at Market Square, with location on
        val fences = locatedAt(41.895, -87.62)
        Robolectric.buildActivity(HomeDashboardActivity::class.java).setup()
        // The home screen adds the fences asynchronously, so the added flag is awaited before the
        // ids are read.
        waitUntil { GeofenceUtil.isGeofenceAdded() }
        // with the settings the stand-in serves: the nearest store gets an entry fence, the next one sizes the outer fence
        assertEquals(listOf("1002", "exit_geofence_id_value"), fences.added.map { it.requestId })

        // An enter transition for fence 1002, at the device's own point.
        transition("1002", 41.895, -87.62, Geofence.GEOFENCE_TRANSITION_ENTER)
        // The event is sent asynchronously, so the backend is polled until it holds one for this
        // address.
        waitUntil { SdkTestBackend.server.locationEventOf(email) != null }
        val event = SdkTestBackend.server.locationEventOf(email)!!
        assertEquals(email, event.get("emailAddress").asString)
        // The token signIn cached under DEVICE_TOKEN.
        assertEquals("device-token-1", event.get("deviceToken").asString)
        // the store entered, from the watched list
        assertEquals("Lakeview", event.get("region").asString)
        assertEquals("IL", event.get("province").asString)
        // once a day for that store
        assertFalse(OfferGeofenceManager.canSendUpdateToCIM("1002"))
    }

    @Test
    fun leavingTheOuterFenceWatchesTheStoresAroundTheCustomer() {
        signIn("grace.fence@example.test")
        // The geofence settings are fetched and cached first, because no home screen runs in this
        // test to do it.
        servedSettings()
        // The radius is widened to 30000 for this test only; clear merges the original back.
        AppConfigurationManager.getConfiguration().setConfiguration("""{"modules": {"storeLocator": {"defaultSearchRadius": 30000}}}""")
        // the device is by the river, with location on
        val fences = locatedAt(41.881, -87.631)

        // The exit transition for the outer fence is what triggers the new store search.
        transition("exit_geofence_id_value", 41.9, -87.6, Geofence.GEOFENCE_TRANSITION_EXIT)
        waitUntil { GeofenceUtil.isGeofenceAdded() }
        // the nearest stores each get an entry fence; the farthest one sizes the new outer fence
        assertEquals(listOf("1001", "1002", "exit_geofence_id_value"), fences.added.map { it.requestId })
        assertTrue(GeofenceUtil.isGeofenceAdded())
    }

    @Test
    fun checkInMonitoringPausesTheOfferFences() {
        // No locatedAt here. Fences is set on the engine directly and seeded with one fence, with
        // the added flag on, so there is something for the service to remove.
        val fences = Fences(app)
        GeofenceEngine::class.java.getDeclaredField("geofencingClient").apply { isAccessible = true }
            .set(OfferGeofenceManager.getInstance().geofenceEngine, fences)
        fences.added.add(Geofence.Builder().setRequestId("1001").setCircularRegion(41.881, -87.631, 150f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build())
        GeofenceUtil.setGeofenceAdded(true)

        // the check-in alarm's monitoring hands the offer fences to their service
        GeofenceUtil.startGeofenceFeatureServices("com.ralnotra.mcdcoreapp.action.ORDER_CHECKIN", null)
        val job = shadowOf(app.getSystemService(JobScheduler::class.java)).getPendingJob(3000)
        assertEquals(OfferGeofenceService::class.java.name, job.service.className)
        val service = Robolectric.buildService(OfferGeofenceService::class.java).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent("com.ralnotra.mcdcoreapp.action.ORDER_CHECKIN"))
        // Idles the main looper so any results posted there run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // Fences.removeGeofences clears the list, so an empty list shows that the service removed
        // the fences.
        assertTrue(fences.added.isEmpty())
        assertFalse(GeofenceUtil.isGeofenceAdded())
    }

    @Test
    fun aStoreIsUpdatedOnceADayWithinTheDailyTotal() {
        // The limits come from the served settings, so those are cached first.
        servedSettings()
        // Traced: 1001 is allowed, then 1001 again is refused as already sent today. 1002 is
        // allowed as the second update of the day. 1003 is refused because the daily total of two
        // is reached.
        assertTrue(OfferGeofenceManager.canSendUpdateToCIM("1001"))
        assertFalse(OfferGeofenceManager.canSendUpdateToCIM("1001"))
        assertTrue(OfferGeofenceManager.canSendUpdateToCIM("1002"))
        // two updates a day in all
        assertFalse(OfferGeofenceManager.canSendUpdateToCIM("1003"))
    }

    /** Signed in as the app's log-in leaves it, with the token the messaging service keeps. */
    private fun signIn(email: String) {
        // initializeApp throws if a default app already exists, so Firebase is set up only when
        // none exists yet.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn(email, "Ada", "Lovelace")
        AccountHelper.getCustomerProfile(null, true).blockingGet()
        // The profile cache fills asynchronously. The loop waits up to 30 seconds for it to hold
        // this address, without failing on timeout.
        val deadline = System.currentTimeMillis() + 30_000
        while (AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress != email && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName(email)
        // Cached as the messaging token the location event is expected to carry.
        LocalCacheManager.getSharedInstance().putString("DEVICE_TOKEN", "device-token-1")
    }

    /** The settings the stand-in serves, fetched from the address of the shipped setting and kept there, as the home does. */
    private fun servedSettings() {
        // !! requires the shipped configuration to name a settings URL.
        val url = GeofenceConfigHelper.getGeoConfigURL()!!
        var settings: GeoFenceModel? = null
        // Only the model is kept; the callback's other three arguments are ignored.
        McDCoreGeoFenceInteractor().getGeoFenceLocationConfig(url) { model, _, _, _ -> settings = model }
        waitUntil { settings != null }
        DataSourceHelper.getLocalCacheManagerDataSource().putObject(url, settings)
    }

    /** The device at the point with location on; Play services' last fix there, and its geofencing, which keeps the fences added. */
    private fun locatedAt(latitude: Double, longitude: Double): Fences {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(gps).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        // The same point is also written to the cache under MOCK_LOCATION_CACHE_KEY; clear removes
        // it.
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(latitude, longitude))
        val point = Location("fused").apply { this.latitude = latitude; this.longitude = longitude }
        // The static field is set through reflection, so getLastLocation on it returns this point.
        LocationManager::class.java.getDeclaredField("fusedLocationClient").apply { isAccessible = true }.set(null, LastFix(app, point))
        val fences = Fences(app)
        // The client belongs to the current manager's engine. clear drops that manager, so each
        // test sets it again on a new engine.
        GeofenceEngine::class.java.getDeclaredField("geofencingClient").apply { isAccessible = true }
            .set(OfferGeofenceManager.getInstance().geofenceEngine, fences)
        return fences
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    /** Play services broadcasts the transition to the engine's pending intent; the receiver hands it to the service's work. */
    private fun transition(id: String, latitude: Double, longitude: Double, type: Int) {
        // A 150-metre circle at the given point that never expires, with only the given transition
        // type.
        val fence = Geofence.Builder().setRequestId(id).setCircularRegion(latitude, longitude, 150f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(type).build()
        // The geofence is parcelled and its bytes marshalled into the geofence_list extra, so the
        // service can decode it from the intent.
        val parcel = Parcel.obtain()
        (fence as Parcelable).writeToParcel(parcel, 0)
        // A copy of the intent saved in the engine's pending intent, so the broadcast goes where
        // the engine registered.
        val fired = Intent(shadowOf(GeofenceEngine.getGeofencePendingIntent()).savedIntent)
            .putExtra("com.google.android.location.intent.extra.transition", type)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall()))
        // Recycled only after marshall has copied the bytes out.
        parcel.recycle()
        JobIntentReciever().onReceive(app, fired)
        // onReceive must retarget the intent to the transition service before its work is run.
        assertEquals(GeofenceTransitionIntentService::class.java.name, fired.component?.className)
        val service = Robolectric.buildService(GeofenceTransitionIntentService::class.java).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, fired)
    }

    /** Play services' geofencing, absent here: it keeps the fences the app adds. */
    private class Fences(context: Context) : GeofencingClient(context) {
        /**
         * The ids of the fences in force: adding appends in request order, and removing clears the
         * whole list.
         */
        val added = ArrayList<Geofence>()

        override fun addGeofences(request: GeofencingRequest, intent: PendingIntent): Task<Void> {
            added.addAll(request.geofences)
            // An already-completed task, so success listeners on it run without waiting.
            return Tasks.forResult(null)
        }

        override fun removeGeofences(intent: PendingIntent): Task<Void> {
            added.clear()
            return Tasks.forResult(null)
        }
    }

    /** Play services' fused location, absent here: the last fix is the device's. */
    private class LastFix(context: Context, private val fix: Location) : FusedLocationProviderClient(context) {
        /**
         * Always returns the point given at construction.
         */
        override fun getLastLocation(): Task<Location> = Tasks.forResult(fix)
    }
}
