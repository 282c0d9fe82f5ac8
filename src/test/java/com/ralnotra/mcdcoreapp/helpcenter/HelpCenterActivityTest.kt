/*
 * Puts a help-centre entry into the live "user_interface" configuration map and taps the More
 * screen's help centre row. It checks that HelpCenterActivity is started and that its web view
 * loads the configured page. restore() removes the key afterwards, since the map is shared by
 * every later test.
 */
package com.ralnotra.mcdcoreapp.helpcenter

import android.view.View
import android.webkit.WebView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The More screen's help centre row opens the help centre on its configured page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class HelpCenterActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * A getter rather than a stored value, so each access fetches the current map. Writes mutate
     * that map in place, which is how activities built afterwards see the entry.
     */
    @Suppress("UNCHECKED_CAST")
    private val ui get() = AppConfigurationManager.getConfiguration().getConfigurationMap()["user_interface"] as MutableMap<String, Any?>

    @After
    fun restore() {
        ui.remove("moreUIUpdate")
    }

    @Test
    fun theHelpCentreRowOpensTheHelpPage() {
        SdkTestBackend.startSdk()
        val page = "https://help.example.test/faq"
        // The entry needs enabled, url, title and icon. The asserted page is the url given here.
        ui["moreUIUpdate"] = mutableMapOf("helpCenter" to mutableMapOf("enabled" to true, "url" to page, "title" to "Help", "icon" to "ic_more_item"))
        val more = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        // Calling the click handler directly with a throwaway View and position 0 skips finding
        // the row in the list.
        more.onHelpCenterClick(View(more), 0)

        val next = shadowOf(more).nextStartedActivity
        assertEquals(HelpCenterActivity::class.java.name, next.component!!.className)
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java, next).setup().get()
        // lastLoadedUrl is Robolectric's record of the most recent loadUrl on that WebView.
        assertEquals(page, shadowOf(help.findViewById<WebView>(R.id.main_webview)).lastLoadedUrl)
    }
}
