/*
 * Robolectric test of the home's punch card section in its new display form. Before each test it
 * edits the live configuration map so that only the punch section is enabled and the new offers
 * display is chosen, grants fine location, turns GPS on and caches a fixed location. Afterwards it
 * undoes each of these changes, along with the punch caches and the sign-in. The test signs in,
 * starts the home, polls until the earn-now button shows, taps it, and checks the intent it
 * started. The configuration accessors are getters, so every read fetches the current map instead
 * of one captured when the test instance was built.
 */
package com.ralnotra.homedashboard.fragment

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.homedashboard.util.HomeDealHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.offer.activity.DealsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home's punch card section in its new form: the customer's punch card from the offers at their location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class HomeNewPunchDealFragmentTest {

    /**
     * Touching the server property once per class brings the backend up before the SDK is started
     * in start().
     */
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * Re-fetched on each access, so it reflects the configuration loaded by startSdk even though
     * the test instance is created earlier.
     */
    private val configuration get() = AppConfigurationManager.getConfiguration().getConfigurationMap()
    @Suppress("UNCHECKED_CAST")
    private val userInterface get() = configuration["user_interface"] as MutableMap<String, Any?>
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow of the location manager lets the test switch providers on and off.
     */
    private val gps get() = shadowOf(app.getSystemService(LocationManager::class.java))
    /**
     * These hold the values start() replaces; forget() writes them back.
     */
    private var sections: Any? = null
    private var offers: Any? = null
    private var gpsWasOn = false

    @Before
    fun start() {
        SdkTestBackend.startSdk()
        // the market shows the punch card section, in its new form
        sections = configuration["homeDashboardSections"]
        // Replaces the whole section list with one enabled PUNCH entry, so the home builds only
        // that section. It uses Gson's map type.
        configuration["homeDashboardSections"] = arrayListOf(LinkedTreeMap<String, Any>().apply { put("Name", "PUNCH"); put("Enabled", true) })
        offers = userInterface["mcCafeOffers"]
        userInterface["mcCafeOffers"] = mapOf("displayType" to "new")
        // the device's location is on
        gpsWasOn = app.getSystemService(LocationManager::class.java).isProviderEnabled(LocationManager.GPS_PROVIDER)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Stores a fixed location under the cache key that forget() removes again.
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.88, -87.63))
    }

    @After
    fun forget() {
        configuration["homeDashboardSections"] = sections
        // An entry that was absent is removed, not stored as null, so the map ends as it began.
        if (offers == null) userInterface.remove("mcCafeOffers") else userInterface["mcCafeOffers"] = offers
        DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
        // Drops the cached punch UI, the earn-button entry and the in-memory offers, so the next
        // test fetches offers again.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("HOMEDASHBOARD_PUNCH_UI_CACHE")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("start_earn_button")
        HomeDealHelper.cleaInMemoryOffersCache()
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsWasOn)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(null)
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun aNewCustomersPunchCardOffersToStartEarningAndOpensItsDeal() {
        SdkTestBackend.signIn("nico.new@example.test", "Nico", "New")
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName("nico.new@example.test")
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        // no punches yet of the stand-in's five: the card offers to start earning
        waitUntil { home.findViewById<View>(R.id.deal_earn_now_button)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.include_punchcard_layout).visibility)
        home.findViewById<View>(R.id.deal_earn_now_button).performClick()
        // Robolectric records activities started from the home; this takes the next recorded
        // intent.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(DealsActivity::class.java.name, opened.component!!.className)
        // The offer id comes from the test backend's punch deal, carried in the intent as a
        // parcelable extra.
        assertEquals(5007L, opened.getParcelableExtra<Deal>("DEAL_NOTIFICATION")!!.offerId)
    }

    /**
     * Polls for up to 30 seconds. Each round sleeps 20 ms and then drains the main looper. The
     * final assertion re-evaluates the condition, so a timeout fails the test here.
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
