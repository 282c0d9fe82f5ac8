/*
 * Drives the order survey prompt end to end under Robolectric: a last order is saved through
 * AppCoreUtils, the "VOICE_SURVEY" route is launched from a MoreLandingActivity host, the prompt
 * is built from the intent the host recorded as started, and the prompt's start button leads to
 * FeedbackSurveyWebViewActivity. Each test then polls the main looper until the survey's web view
 * exists and checks the URL it last loaded. The saved order values are process-wide state, so
 * restore overwrites them after every test.
 */
package com.ralnotra.account.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.ralnotra.account.R
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The order survey prompt: starting it sends the last order to the survey service and opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class VoiceFeedbackSurveyActivityTest {

    /**
     * The BeforeClass hook only touches SdkTestBackend.server, so the backend exists before any
     * test in the class runs.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun restore() {
        // Overwrites the order id, store id and half-screen flag that the tests set, so the next
        // test does not start with another test's order.
        AppCoreUtils.saveLastOrderId("")
        AppCoreUtils.saveLastOrderStoreID("")
        AppCoreUtils.setFeedbackSurveyHalfScreenShown(false)
    }

    @Test
    fun startingTheSurveyOpensTheLastOrdersSurveyPage() {
        SdkTestBackend.startSdk()
        // The expected prefix of the loaded URL; the assertion below escapes it with Regex.escape
        // so its dots and question mark match literally.
        val page = "file:///android_asset/legal/feedback.html?code="
        // the last order, as the home's order card keeps it
        AppCoreUtils.saveLastOrderId("order-42")
        AppCoreUtils.saveLastOrderStoreID("1001")
        AppCoreUtils.saveLastOrderTime(System.currentTimeMillis())
        AppCoreUtils.saveLastOrderAmountSpent("6.5")

        val host = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        // The launch only records the prompt's intent on the host's shadow; the next line reads it
        // back and builds the prompt from it.
        DataSourceHelper.getAccountProfileInteractor().launch("VOICE_SURVEY", Intent(), host, -1, false)
        val prompt = Robolectric.buildActivity(VoiceFeedbackSurveyActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        prompt.findViewById<View>(R.id.tv_voice_feedback_survey_start).performClick()
        // Tapping start must finish the prompt as well as start the survey screen read next.
        assertTrue(prompt.isFinishing)

        val survey = Robolectric.buildActivity(FeedbackSurveyWebViewActivity::class.java, shadowOf(prompt).nextStartedActivity).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        var web: WebView? = null
        // The web view may only appear after work posted to the main looper, so the loop idles and
        // sleeps 50 ms until it is found or 20 seconds pass; web!! then fails the test if it never
        // appeared.
        while (web == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
            web = survey.findViewById(com.ralnotra.mcdcoreapp.R.id.main_webview)
        }
        val url = shadowOf(web!!).lastLoadedUrl
        // Worked example: store "1001" and order "order-42" must give a code starting
        // 1001-order42-, so the hyphen inside the order id is absent, followed by one or more word
        // characters that the test does not pin down.
        assertTrue(url, url.matches(Regex(Regex.escape(page) + "1001-order42-\\w+")))
    }

    @Test
    fun startingTheSurveyWithoutAStoredAmountOpensTheSurveyPage() {
        SdkTestBackend.startSdk()
        // the last order, kept without its amount
        AppCoreUtils.saveLastOrderId("order-43")
        AppCoreUtils.saveLastOrderStoreID("1001")
        AppCoreUtils.saveLastOrderTime(System.currentTimeMillis())
        // An empty amount, unlike the first test's "6.5"; the survey must still open.
        AppCoreUtils.saveLastOrderAmountSpent("")

        val host = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        DataSourceHelper.getAccountProfileInteractor().launch("VOICE_SURVEY", Intent(), host, -1, false)
        val prompt = Robolectric.buildActivity(VoiceFeedbackSurveyActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        prompt.findViewById<View>(R.id.tv_voice_feedback_survey_start).performClick()
        val survey = Robolectric.buildActivity(FeedbackSurveyWebViewActivity::class.java, shadowOf(prompt).nextStartedActivity).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (survey.findViewById<WebView>(com.ralnotra.mcdcoreapp.R.id.main_webview) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        // Only the 1001-order43- part is checked, with contains rather than the full pattern the
        // first test uses.
        assertTrue(shadowOf(survey.findViewById<WebView>(com.ralnotra.mcdcoreapp.R.id.main_webview)).lastLoadedUrl.contains("1001-order43-"))
    }
}
