/*
 * Switches one configuration flag through the editor screen and checks that the change is saved.
 * The test starts the SDK, opens EditConfigActivity, narrows its flag list with the search field,
 * toggles the only matching row and saves. It then checks both the stored "serverConfig" record
 * and the live configuration's answer. The @After hook undoes what outlives the test: the flag in
 * the in-memory map, the stored record, and the server-config-requested flag captured at the
 * test's start.
 */
package com.ralnotra.app.activities

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.configuration.ConfigurationManager
import com.ralnotra.androidsdk.configuration.ConfigurationManagerExtended
import com.ralnotra.androidsdk.configuration.persistence.model.Configuration
import com.ralnotra.app.R
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The configuration editor lists the configuration's on/off flags; a flag switched and saved is what the configuration answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class EditConfigActivityTest {

    companion object {
        /**
         * Section and key joined by a dot; restore() writes the same key back into the
         * "user_interface" section.
         */
        private const val FLAG = "user_interface.loyaltyHeroPromotionEnabled"

        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * Captured right after startSdk and written back in restore(); it stays false if the test
     * fails before the capture.
     */
    private var serverConfigRequested = false

    @After
    fun restore() {
        // the flag as the market's files set it, no saved server configuration, its request state as before
        @Suppress("UNCHECKED_CAST")
        (AppConfigurationManager.getConfiguration().getConfigurationMap()["user_interface"] as MutableMap<String, Any?>)["loyaltyHeroPromotionEnabled"] = false
        val storageManager = ConfigurationManagerExtended.getStorageManager()
        val storage = storageManager.getStorage()
        // Removes the record saved under the name "serverConfig" and commits before the storage
        // manager is closed.
        storage.delete("name", arrayOf("serverConfig"), Configuration::class.java)
        storage.commit()
        storageManager.close()
        AppCoreConstants.setServerConfigRequested(serverConfigRequested)
    }

    @Test
    fun aFlagSwitchedOnAndSavedIsWhatTheConfigurationAnswers() {
        SdkTestBackend.startSdk()
        serverConfigRequested = AppCoreConstants.isServerConfigRequested()
        val controller = Robolectric.buildActivity(EditConfigActivity::class.java).setup()
        val screen = controller.get()
        screen.findViewById<EditText>(R.id.config_search).setText("loyaltyHeroPromotion")
        // Idling lets the search filter's posted work update the list before rows are counted.
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.featureFlag)
        // Exactly one row, so the search text matches only this flag.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(FLAG, row.findViewById<TextView>(R.id.flagView).text.toString())
        val toggle = row.findViewById<Switch>(R.id.togglebutton)
        // Off at first, the same value restore() writes back.
        assertFalse(toggle.isChecked)

        toggle.performClick()
        screen.findViewById<View>(R.id.toolbar_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // saved as the stored server configuration and loaded from there again
        assertTrue(ConfigurationManager.findConfiguration("serverConfig")!!.getConfig().contains("\"loyaltyHeroPromotionEnabled\":true"))
        assertTrue(AppConfigurationManager.getConfiguration().getBooleanForKey(FLAG))
        controller.pause().stop().destroy()
    }
}
