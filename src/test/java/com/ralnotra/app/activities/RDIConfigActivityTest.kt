/*
 * Covers the debug environment screen and the file wipe it uses. The first test opens
 * RDIConfigActivity, checks that the list inside rdi_parent_layout has one "US" row, taps it, and
 * then reads the "com.mcd" shared preferences, the next alarm, and ShadowProcess's record of
 * killed processes. The second test fills a cache folder and calls ConfigHelper.deleteFiles on it.
 * The @After hook clears the kill record so that it doesn't leak into later tests.
 */
package com.ralnotra.app.activities

import android.app.AlarmManager
import android.os.Looper
import android.os.Process
import android.view.ViewGroup
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.R
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.app.util.ConfigHelper
import com.ralnotra.mcdcoreapp.common.activity.SplashActivity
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
import org.robolectric.shadows.ShadowProcess
import java.io.File

/** The debug environment screen lists the configured market; a tapped row switches the app to that market's configuration and restarts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class RDIConfigActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun restore() {
        // Under Robolectric, killProcess records the pid instead of ending the JVM, so the record
        // must be cleared for wasKilled to mean this test only.
        ShadowProcess.clearKilledProcesses()
    }

    @Test
    fun aTappedEnvironmentIsStoredAsTheConfigurationAndTheAppRestarts() {
        val controller = Robolectric.buildActivity(RDIConfigActivity::class.java).setup()
        val screen = controller.get()
        // The row list is the first child of rdi_parent_layout.
        val list = screen.findViewById<ViewGroup>(R.id.rdi_parent_layout).getChildAt(0) as ViewGroup
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        assertEquals("US", row.findViewById<TextView>(android.R.id.text1).text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the market's configuration files and the app parameter are what the next start reads
        val preferences = screen.getSharedPreferences("com.mcd", 0)
        assertEquals("gma_api_config_US", preferences.getString("PREF_LAST_CONFIG_KEY", null))
        assertEquals("production", preferences.getString("SELECTED_CONFIG", null))
        assertEquals("US", preferences.getString("SELECTED_CONFIG_NAME", null))
        // the splash screen is scheduled and this process ended
        val alarm = shadowOf(screen.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(SplashActivity::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        controller.pause().stop().destroy()
    }

    @Test
    fun theWipeBeforeTheRestartKeepsTheTranslationFilesAndReportsThemAsNotDeleted() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "wipe").apply { mkdirs() }
        File(dir, "menu.json").writeText("{}")
        File(dir, "phrase").apply { mkdirs() }.resolve("en.json").writeText("{}")

        // false because not every file was deleted: menu.json goes, but the "phrase" folder and
        // its en.json stay.
        assertFalse(ConfigHelper.deleteFiles(dir))
        assertEquals(listOf("phrase"), dir.list()!!.toList())
        assertTrue(File(dir, "phrase/en.json").exists())
    }
}
