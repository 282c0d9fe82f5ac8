/*
 * Tests the trivia screen. One test writes the "quiz" campaign folder with strings and a schedule
 * dated by CoreDateUtil.getCurrentDate(), taps the first answer, and steps main-looper time to see
 * its feedback and then the end screen. Another parses a trivia file with Gson and checks that the
 * model can be written with Java serialization. The link test goes through DeepLinkRouter, builds
 * the screen it started, lets the content be fetched, then waits for the question and checks its
 * readability and colour on a fixed screen size.
 */
package com.ralnotra.app.aet.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.R
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.aet.models.AETTriviaWrapperModel
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.aet.util.CoreDateUtil
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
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
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectOutputStream
import java.time.Duration

/** Trivia: today's question with its answers; the tapped answer shows its feedback, then the end screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class AETTriviaActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun answeringShowsTheFeedbackAndTheEndScreen() {
        SdkTestBackend.startSdk()
        val app = RuntimeEnvironment.getApplication()
        val folder = File(app.filesDir, "campaigns/quiz/").apply { mkdirs() }
        folder.resolve("strings-en-US.json").writeText(
            """{"q":"Which one is round?","a1":"A bun","a2":"A box","f1":"Right!","f2":"Not quite","end":"Thanks for playing"}""")
        // The entry is dated by CoreDateUtil.getCurrentDate(), so it carries today's date in that
        // helper's format.
        folder.resolve("trivia.json").writeText("""{"schedule":[{"date":"${CoreDateUtil.getCurrentDate()}","questions":[
            {"questionLabel":[{"key":"q"}],"choices":[
              {"label":[{"key":"a1"}],"feedbackLabel":[{"key":"f1"}],"end":{"primaryLabel":[{"key":"end"}]}},
              {"label":[{"key":"a2"}],"feedbackLabel":[{"key":"f2"}],"end":{"primaryLabel":[{"key":"end"}]}}]}]}]}""")

        val screen = DataSourceHelper.getActivityFactory().getActivityClass("AET_TRIVIA_ACTIVITY") as Class<out Activity>
        val trivia = Robolectric.buildActivity(screen, Intent(app, screen).putExtra("campaign", "quiz")).setup().get()
        assertEquals("Which one is round?", trivia.findViewById<TextView>(R.id.question_text).text.toString())
        assertEquals("A bun", trivia.findViewById<TextView>(R.id.response_1_text).text.toString())
        // Only two choices are configured, so the third row is hidden.
        assertEquals(View.GONE, trivia.findViewById<View>(R.id.response_3_layout).visibility)

        trivia.findViewById<View>(R.id.response_1_layout).performClick()
        // One second after the tap, the tapped row's text has been replaced by its feedback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Right!", trivia.findViewById<TextView>(R.id.response_1_text).text.toString())
        // Five more seconds of main-looper time bring up the end screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val end = trivia.findViewById<TextView>(R.id.aet_end_primary_label)
        assertEquals("Thanks for playing", end.text.toString())
        // in white on the end screen's black page
        ReadableViews.assertReadable(end)
        assertEquals(Color.WHITE, end.currentTextColor)
    }

    /** The trivia file's model, which is serializable, writes out whole with its day's question and answers. */
    @Test
    fun theTriviaScheduleSerializes() {
        // Only parsing and writeObject run: the test passes if neither throws, for example with
        // NotSerializableException for a nested type. The bytes written are not checked.
        val wrapper = Gson().fromJson("""{"schedule":[{"date":"01/01/2026","questions":[{"questionLabel":[{"key":"q"}],
            "choices":[{"label":[{"key":"a1"}],"end":{"primaryLabel":[{"key":"end"}]}}]}]}]}""", AETTriviaWrapperModel::class.java)
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(wrapper)
    }

    /** A calendar entry's link, through the router: the question arrives after the screen opened and is shown in white on its black page. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun openedFromALinkTheScreenFetchesTodaysQuestionFromTheStandIn() {
        SdkTestBackend.startSdk()
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mcdmobileapp://aet_trivia_activity?campaign=daily-trivia"), app, DeepLinkRouter::class.java)
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
        // This single deadline covers both waits below, so the router and the question share one
        // 20-second budget.
        val deadline = System.currentTimeMillis() + 20_000
        while (shadowOf(router).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val opened = shadowOf(router).nextStartedActivity
        // The link's host leads the router to AETTriviaActivity.
        assertEquals(AETTriviaActivity::class.java.name, opened.component!!.className)
        val trivia = Robolectric.buildActivity(AETTriviaActivity::class.java, opened).setup().get()
        // the content is not on the device yet: the screen has the content service fetch it
        runTheContentServiceItStarted()

        val question = trivia.findViewById<TextView>(R.id.question_text)
        // Reuses the deadline set before the router wait, so the time left is whatever that wait
        // did not use.
        while (question.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the question fades in some seconds after it arrived
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // the day's question of the campaign's schedule, with its two answers
        assertTrue(question.text.toString(), question.text.toString() in listOf("Which one is round?", "Which one is cold?"))
        // The question and both answers go through assertReadable, and only the question's colour
        // is checked against white.
        ReadableViews.assertReadable(question, trivia.findViewById(R.id.response_1_text), trivia.findViewById(R.id.response_2_text))
        assertEquals(Color.WHITE, question.currentTextColor)
        assertEquals(View.GONE, trivia.findViewById<View>(R.id.response_3_layout).visibility)
    }
}
