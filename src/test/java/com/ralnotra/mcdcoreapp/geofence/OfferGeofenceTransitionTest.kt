package com.ralnotra.mcdcoreapp.geofence

import android.content.Intent
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import androidx.core.app.JobIntentService
import com.google.android.gms.location.Geofence
import com.google.gson.Gson
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.services.JobIntentReciever
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.geofence.model.GeoFenceModel
import com.ralnotra.mcdcoreapp.geofence.service.GeofenceTransitionIntentService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Offers by location: entering a watched store's fence sends the customer's location event, within the daily limits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OfferGeofenceTransitionTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }

        const val CONFIG_URL = "geofencing-configuration"
    }

    @Before
    fun configure() {
        SdkTestBackend.startSdk()
        // the market's geofencing settings and the model fetched from their address
        AppConfigurationManager.getConfiguration().configurationMap["geoFencing"] = mapOf("enabled" to true, "url" to CONFIG_URL)
        DataSourceHelper.getLocalCacheManagerDataSource().putObject(CONFIG_URL, Gson().fromJson("""{"geoFencing": {"frequencyPerDay": 2,
            "lastKnownStoreFrequency": 1, "noOfStores": 3, "storeRadius": 150,
            "campaignDates": [{"startDate": "2020-01-01T00:00:00", "endDate": "2099-12-31T23:59:59"}]}}""", GeoFenceModel::class.java))
    }

    @After
    fun clear() {
        AppConfigurationManager.getConfiguration().removeKey("geoFencing")
        DataSourceHelper.getLocalCacheManagerDataSource().remove(CONFIG_URL)
        LocalCacheManager.getSharedInstance().remove("DEVICE_TOKEN")
        DataSourceHelper.getLocalCacheManagerDataSource().clearPreferenceFile("geofence")
        OfferGeofenceManager.instance = null
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        ClearCache.removeUserData(true)
    }

    @Test
    fun enteringAWatchedStoreSendsTheCustomersLocationEvent() {
        val email = "ada.fence@example.test"
        SdkTestBackend.signIn(email, "Ada", "Lovelace")
        AccountHelper.getCustomerProfile(null, true).blockingGet()
        val deadline = System.currentTimeMillis() + 30_000
        while (AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress != email && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        // signed in as the app's log-in leaves it, with the token the messaging service keeps
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName(email)
        LocalCacheManager.getSharedInstance().putString("DEVICE_TOKEN", "device-token-1")
        val point = Location("test").apply { latitude = 41.881; longitude = -87.631 }
        val stores = RestaurantManager.createRequest().getRestaurantsForGeoDistance(point, 5.0, null, 10).blockingGet()
        OfferGeofenceManager.getInstance().listGeofencestore = GeofenceUtil.getGeofenceRestaurantFromRestaurantList(stores)!!
        val store = OfferGeofenceManager.getInstance().listGeofencestore.first()

        // Play services broadcasts the transition to the engine's pending intent
        val app = RuntimeEnvironment.getApplication()
        val fence = Geofence.Builder().setRequestId(store.id).setCircularRegion(store.latitude, store.longitude, store.radius)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        val parcel = Parcel.obtain()
        (fence as Parcelable).writeToParcel(parcel, 0)
        val fired = Intent(shadowOf(GeofenceEngine.getGeofencePendingIntent()).savedIntent)
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall()))
        parcel.recycle()
        JobIntentReciever().onReceive(app, fired)
        // handed to the transition service's work
        assertEquals(GeofenceTransitionIntentService::class.java.name, fired.component?.className)

        val service = Robolectric.buildService(GeofenceTransitionIntentService::class.java).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, fired)
        val sent = System.currentTimeMillis() + 30_000
        while (SdkTestBackend.server.locationEventOf(email) == null && System.currentTimeMillis() < sent) {
            Thread.sleep(10)
        }
        val event = SdkTestBackend.server.locationEventOf(email)!!
        assertEquals(email, event.get("emailAddress").asString)
        assertEquals("device-token-1", event.get("deviceToken").asString)
        // the store entered, from the watched list
        assertEquals("Lakeview", event.get("region").asString)
    }

    @Test
    fun aStoreIsUpdatedOnceADayWithinTheDailyTotal() {
        assertTrue(OfferGeofenceManager.canSendUpdateToCIM("1001"))
        assertFalse(OfferGeofenceManager.canSendUpdateToCIM("1001"))
        assertTrue(OfferGeofenceManager.canSendUpdateToCIM("1002"))
        // two updates a day in all
        assertFalse(OfferGeofenceManager.canSendUpdateToCIM("1003"))
    }
}
