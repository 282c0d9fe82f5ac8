/*
 * Sends the app's locale-change broadcast with the last configuration key for US stored, then
 * checks that the market, build configuration and environment preferences are rewritten for that
 * market and that the process is killed as a restart.
 */
package com.ralnotra.app.common

import android.content.Intent
import android.os.Looper
import android.os.Process
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess

/** The locale-change broadcast reloads the stored market's configuration and restarts the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LocaleChangeReceiverTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun restore() {
        // Robolectric records the kill instead of ending the test process; clearing the record
        // keeps it from showing up in later tests.
        ShadowProcess.clearKilledProcesses()
    }

    @Test
    fun theBroadcastReloadsTheStoredMarketsConfiguration() {
        val app = RuntimeEnvironment.getApplication()
        // Mode 0 is MODE_PRIVATE; this is the preferences file the receiver reads and writes.
        val preferences = app.getSharedPreferences("com.mcd", 0)
        // commit() writes synchronously, so the key is stored before the broadcast is sent.
        preferences.edit().putString("PREF_LAST_CONFIG_KEY", "gma_api_config_US").commit()

        app.sendBroadcast(Intent("com.ralnotra.app.action.LOCALE_CHANGED"))
        shadowOf(Looper.getMainLooper()).idle()

        // Each expected value carries the US of the stored key: market US and the build
        // configuration file for US.
        assertEquals("US", preferences.getString("PREF_SELECTED_MARKET_ID", null))
        assertEquals("gma_build_config_US.json", preferences.getString("PREF_LAST_CONFIG_KEY_BUILD", null))
        assertEquals("production", preferences.getString("SELECTED_CONFIG", null))
        // The recorded kill of this process's pid is how the restart shows up in the test.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
