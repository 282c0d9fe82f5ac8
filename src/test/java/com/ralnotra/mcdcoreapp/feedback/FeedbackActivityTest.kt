/*
 * Opens the feedback form either by real navigation (the more screen's footer, then the about
 * page's button) or directly with restaurant extras. Each test types a comment and presses send.
 * The tests check the feedback the backend recorded, whether the form finishes, which screen it
 * starts next, and the banner text on that screen or on the form. waitUntil polls the main looper
 * for up to 10 seconds.
 */
package com.ralnotra.mcdcoreapp.feedback

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.about.activity.AboutActivity
import com.ralnotra.mcdcoreapp.common.activity.FeedbackActivity
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The feedback form: a comment goes to the customer service with what it is about; opened from the about page, the about page tells it was received. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class FeedbackActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private fun openForm(): FeedbackActivity {
        SdkTestBackend.startSdk()
        val more = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        // Footer position 0 is expected to start the about page. Its intent is taken from the more
        // screen's shadow and used to build that activity.
        more.onFooterClick(View(more), 0)
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(more).nextStartedActivity).setup().get()
        about.findViewById<View>(R.id.btn_feedback).performClick()
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the screens started so far (a splash the app's restart check may start) are not the form's answer
        while (shadowOf(form).nextStartedActivity != null) Unit
        return form
    }

    @Test
    fun aSentCommentReachesTheServiceAndTheAboutPageSaysItWasReceived() {
        val form = openForm()
        // The surrounding spaces are deliberate. The backend record is expected without them, so
        // the form must trim the comment before sending.
        form.findViewById<EditText>(R.id.feedback_comment).setText("  The order came quickly and warm.  ")
        form.findViewById<View>(R.id.feedback_send).performClick()
        // Sending completes asynchronously, so the backend is read only once the form has
        // finished.
        waitUntil { form.isFinishing }
        assertTrue(SdkTestBackend.server.feedback().any { it.get("userComment").asString == "The order came quickly and warm." })
        val back = shadowOf(form).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, back.component!!.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, back).setup().get()
        assertEquals(about.getString(R.string.feedback_received_successfully), about.findViewById<TextView>(R.id.notification_title).text.toString())
    }

    @Test
    fun aBlankCommentIsNotSentAndTheFormSaysWhy() {
        val form = openForm()
        // The count taken before pressing send, so the check below shows this press added nothing,
        // whatever earlier tests sent.
        val sent = SdkTestBackend.server.feedback().size
        // Only spaces, which become empty once trimmed.
        form.findViewById<EditText>(R.id.feedback_comment).setText("   ")
        form.findViewById<View>(R.id.feedback_send).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(form.isFinishing)
        assertNull(shadowOf(form).nextStartedActivity)
        assertEquals(sent, SdkTestBackend.server.feedback().size)
        assertEquals(form.getString(R.string.feedback_comment_empty), form.findViewById<TextView>(R.id.notification_title).text.toString())
    }

    /** Opened from a restaurant's details: the comment reaches the service with the restaurant it is about. */
    @Test
    fun feedbackAboutARestaurantSendsTheRestaurant() {
        SdkTestBackend.startSdk()
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java)
            .putExtra("FROM_RESTAURANT_DETAILS", true).putExtra("STORE_ADDRESS", "12 River Street")
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        assertEquals("12 River Street", form.findViewById<TextView>(R.id.feedback_subject).text.toString())
        form.findViewById<EditText>(R.id.feedback_comment).setText("Clean tables.")
        form.findViewById<View>(R.id.feedback_send).performClick()
        waitUntil { form.isFinishing }
        // The restaurant shown as the subject is prefixed to the comment, followed by a colon and
        // a space.
        assertTrue(SdkTestBackend.server.feedback().any { it.get("userComment").asString == "12 River Street: Clean tables." })
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Fails once the 10-second deadline has passed with the condition still false.
        assertEquals(true, condition())
    }
}
