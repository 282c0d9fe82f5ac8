/*
 * Walks More, then About, then Feedback, and asserts that opening the feedback form stores true
 * under "feedbackFromAbout" in the telemetry global cache. A second test evaluates a two-number
 * comparison with DataFetchFactory.extractValue. The @After hook puts null back under that key so
 * a value left by one run cannot satisfy the assertion in another.
 */
package com.ralnotra.mcdcoreapp.telemetry

import android.view.View
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.about.activity.AboutActivity
import com.ralnotra.mcdcoreapp.common.activity.FeedbackActivity
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import com.ralnotra.mcdglobaltelemetry.cache.LocalCacheManager
import com.ralnotra.mcdglobaltelemetry.util.DataFetchFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The woven join points report to the telemetry manager the app starts, which tracks the methods its events config names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class TelemetryTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun forgetTrackedValue() {
        LocalCacheManager.putValue("feedbackFromAbout", null)
    }

    @Test
    fun openingTheFeedbackFormFromAboutIsTrackedWithItsSource() {
        // The manager is asserted before the flow, so a failure points at the manager rather than
        // at a missing cached value.
        assertNotNull(McDTelemetryManager.getTelemetryManager())
        SdkTestBackend.startSdk()
        val more = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        // The footer handler at position 0 starts AboutActivity, which the next line builds from
        // the intent the More screen queued.
        more.onFooterClick(View(more), 0)
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(more).nextStartedActivity).setup().get()
        about.findViewById<View>(R.id.btn_feedback).performClick()
        // Only building FeedbackActivity is needed: the tracked value is written while the form is
        // created.
        Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(about).nextStartedActivity).setup()
        // the form's onCreate event keeps the property it was configured to capture
        assertEquals(true, LocalCacheManager.getFromGlobalCache("feedbackFromAbout"))
    }

    @Test
    fun aTrackedValueThatComparesTwoNumbersIsEvaluated() {
        // Both other arguments are null, so the expression needs no event data. It compares the
        // braced numbers 2 and 3, and 2 <= 3 gives true.
        assertEquals(true, DataFetchFactory.extractValue("{2} <= {3}", null, null))
    }
}
