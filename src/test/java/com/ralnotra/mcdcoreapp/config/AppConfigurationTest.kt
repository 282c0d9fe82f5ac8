/*
 * Reads the shipped configuration with the shared instance set aside, so getConfiguration builds
 * one from the asset alone. It then checks dotted-key lookups and how setConfiguration merges a
 * JSON layer over the configuration key by key. The finally block puts the shared instance back
 * whatever the assertions do.
 */
package com.ralnotra.mcdcoreapp.config

import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's configuration: the asset read by dotted keys, and later layers merged over it key by key. */
@RunWith(RobolectricTestRunner::class)
class AppConfigurationTest {

    @Test
    fun readsTheAssetAndMergesLayersByKey() {
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        // the asset alone: the app's start (another test) merges the market's layers into the shared configuration
        val shared = AppConfigurationManager.sharedInstance
        // Cleared so that getConfiguration builds a fresh configuration instead of returning the
        // one other tests have layered.
        AppConfigurationManager.sharedInstance = null
        try {
            readAndMerge(AppConfigurationManager.getConfiguration())
        } finally {
            AppConfigurationManager.sharedInstance = shared
        }
    }

    private fun readAndMerge(configuration: AppConfiguration) {
        assertEquals("en-US", configuration.getStringForKey("locale.default_locale"))
        assertTrue(configuration.getBooleanForKey("payment.payPal.enablePayPal"))
        // A missing dotted path yields null rather than throwing.
        assertNull(configuration.getValueForKey<Any>("locale.missing.key"))

        // The layer sets enablePayPal to false, adds order.limit 12 and adds locale.language fr.
        // The checks below show that sibling keys such as locale.default_locale survive, so nested
        // objects are merged rather than replaced.
        configuration.setConfiguration("""{"payment": {"payPal": {"enablePayPal": false}}, "order": {"limit": 12}, "locale": {"language": "fr"}}""")
        assertFalse(configuration.getBooleanForKey("payment.payPal.enablePayPal"))
        // A key present in neither the asset nor the layer reads as false.
        assertFalse(configuration.getBooleanForKey("payment.fraudProtection.isEnabled"))
        assertEquals(12, configuration.getIntForKey("order.limit"))
        assertEquals("fr", configuration.getStringForKey("locale.language"))
        assertEquals("en-US", configuration.getStringForKey("locale.default_locale"))

        // removeKey takes the same dotted path and deletes just that leaf.
        configuration.removeKey("order.limit")
        assertFalse(configuration.hasKey("order.limit"))
    }
}
