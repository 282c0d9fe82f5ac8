/*
 * Builds the work Intent a silent push hands to RPCNotificationIntentService and calls
 * onHandleWork directly. It then checks the effect through the backend or local storage. A
 * menu-update for restaurant 1001 raises the count of catalogs served for it, and a config-update
 * makes a deleted subscriptionsConfig reappear. A message with appVersion "2.0" leaves the count
 * unchanged. catalogOf1001 takes a baseline after storing the catalog, handle builds and delivers
 * the work, and waitUntil polls while idling the main looper.
 */
package com.ralnotra.mcdcoreapp.notification

import android.content.Intent
import android.os.Looper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.configuration.ConfigurationManager
import com.ralnotra.androidsdk.configuration.ConfigurationManagerExtended
import com.ralnotra.androidsdk.configuration.persistence.model.Configuration
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.notification.service.RPCNotificationIntentService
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

/** The silent push: its work asks the app to fetch a restaurant's menu or its configuration again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class RPCNotificationIntentServiceTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun aMenuUpdateFetchesTheRestaurantsCatalogAgain() {
        val served = catalogOf1001()
        // The arguments extra is a JSON array string. Its appVersion "1.0" is the only difference
        // from the dropped message, which carries "2.0".
        handle("menu", "menu-update", """[{"id": "1001", "appVersion": "1.0"}]""")
        // Comparing against the baseline instead of a fixed count keeps catalogs served earlier in
        // the same JVM from affecting the result.
        waitUntil { SdkTestBackend.server.catalogsServed(1001) > served }
    }

    @Test
    fun aConfigUpdateFetchesTheNamedConfigurationAgain() {
        SdkTestBackend.startSdk()
        val storageManager = ConfigurationManagerExtended.getStorageManager()
        // The stored row is deleted and committed before the push, so only a fresh fetch can make
        // findConfiguration return it with the marker key.
        storageManager.getStorage().apply { delete("name", arrayOf("subscriptionsConfig"), Configuration::class.java); commit() }
        storageManager.close()
        handle("config", "config-update", """[{"configName": "subscriptionsConfig", "configVersion": "1", "appVersion": "1.0.0"}]""")
        waitUntil { ConfigurationManager.findConfiguration("subscriptionsConfig")?.getConfig()?.contains("acceptancePoliciesVersion") == true }
    }

    @Test
    fun aMessageForAnotherAppVersionIsDropped() {
        val served = catalogOf1001()
        handle("menu", "menu-update", """[{"id": "1001", "appVersion": "2.0"}]""")
        // An event that must not happen cannot be polled for. The test waits a fixed 3 s, drains
        // the main looper once, and then requires the served count to be unchanged.
        Thread.sleep(3_000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(served, SdkTestBackend.server.catalogsServed(1001))
    }

    /** The catalog of restaurant 1001 stored, as choosing the restaurant stores it; how often the stand-in served it. */
    private fun catalogOf1001(): Int {
        SdkTestBackend.startSdk()
        // The baseline is read after the catalog is stored, so the fetch made while storing it is
        // not mistaken for one caused by the push.
        SdkTestBackend.storedCatalog(1001)
        return SdkTestBackend.server.catalogsServed(1001)
    }

    /** The push's work as the platform hands it to the service. */
    private fun handle(capability: String, procedure: String, arguments: String) {
        // The service reads these four extras: param_action set to 1, and the capability,
        // procedure and arguments strings.
        val work = Intent(RuntimeEnvironment.getApplication(), RPCNotificationIntentService::class.java)
            .putExtra("param_action", 1).putExtra("capability", capability)
            .putExtra("procedure", procedure).putExtra("arguments", arguments)
        // create() attaches the service to the application. onHandleWork then runs synchronously
        // on the test thread.
        Robolectric.buildService(RPCNotificationIntentService::class.java).create().get().onHandleWork(work)
    }

    private fun waitUntil(condition: () -> Boolean) {
        // At most 30 s with 20 ms sleeps. assertTrue evaluates the condition once more, so a
        // timeout fails the test rather than returning quietly.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
