/*
 * Opens the about page the way a user does. openAbout clicks the footer row at index 0 of the More
 * landing screen and builds AboutActivity from the intent that click started. The tests then check
 * the version text and that the links are visible. They also check that the terms link loads a
 * bundled asset page into the web view, and that feedback opens FeedbackActivity with a flag
 * saying it came from About.
 */
package com.ralnotra.mcdcoreapp.about.activity

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.FeedbackActivity
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The More screen's legal row opens the about page: its version and links (terms, privacy, feedback). */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class AboutActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private fun openAbout(): AboutActivity {
        SdkTestBackend.startSdk()
        val more = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        // Footer position 0 is the row that leads to the about page; the view passed in is a
        // throwaway.
        more.onFooterClick(View(more), 0)
        val next = shadowOf(more).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(AboutActivity::class.java, next).setup().get()
    }

    @Test
    fun theLegalRowOpensTheAboutPageWithItsVersionAndLinks() {
        val about = openAbout()
        // the manifest's version
        assertEquals("Version 1.0.0", about.findViewById<TextView>(R.id.about_version).text.toString())
        // Each of the three links must be visible, not just present in the layout.
        for (link in listOf(R.id.terms_conditions_link, R.id.privacy_policy_link, R.id.btn_feedback)) {
            assertEquals(View.VISIBLE, about.findViewById<View>(link).visibility)
        }
    }

    @Test
    fun theTermsLinkShowsTheMarketsTermsPage() {
        val about = openAbout()
        about.findViewById<View>(R.id.terms_conditions_link).performClick()
        // Idling lets any posted load run before the web view's last URL is read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(about.findViewById<WebView>(R.id.main_webview)).lastLoadedUrl
        // the market's page, which the app carries
        assertEquals("file:///android_asset/legal/terms.html", page)
    }

    @Test
    fun theFeedbackLinkOpensTheFeedbackForm() {
        val about = openAbout()
        about.findViewById<View>(R.id.btn_feedback).performClick()
        val next = shadowOf(about).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, next.component!!.className)
        // The extra is read with false as the default, so a missing extra fails the check.
        assertTrue(next.getBooleanExtra("NAVIGATION_FROM_ABOUT", false))
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The built form must show its comment field and a send button whose label is the
        // feedback_send string.
        assertEquals(View.VISIBLE, feedback.findViewById<EditText>(R.id.feedback_comment).visibility)
        assertEquals(about.getString(R.string.feedback_send), feedback.findViewById<TextView>(R.id.feedback_send).text.toString())
    }
}
