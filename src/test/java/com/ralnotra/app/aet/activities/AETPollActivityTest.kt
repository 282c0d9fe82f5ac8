/*
 * Drives the poll screen under Robolectric against the SDK test backend. Each test writes a
 * campaign folder with a strings file and a poll schedule into the app's files directory, opens
 * the activity that the activity factory maps to AET_POLL_ACTIVITY, and reads its views. Vote
 * counters live in the Firebase realtime database, and setCounter both seeds them and reads them
 * back in one transaction. cleanUp removes the counter node and the campaign folder after each
 * test, so schedules and counts don't carry into the next test. The link test writes no folder and
 * waits for the content to arrive.
 */
package com.ralnotra.app.aet.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.R
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import java.time.LocalDate

/** Poll: today's question with its two choices; a tap counts the vote and the results show each choice's share. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class AETPollActivityTest {

    companion object {
        /**
         * Reads SdkTestBackend.server once before any test in the class runs, so whatever its
         * first access does happens before any test calls startSdk.
         */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    // Sets (or, given null, removes) a counter and returns what it held before.
    private fun setCounter(path: String, value: Int?): Int? {
        // before stays null when the node holds no number, because the safe cast to Number yields
        // null for an absent or non-numeric value; a stored Long or Double is narrowed with toInt.
        var before: Int? = null
        // The read and the write happen in the same doTransaction, so the value reported is the
        // one that the new value replaced.
        FirebaseDatabase.getInstance().a(path).runTransaction(object : Transaction.Handler {
            override fun doTransaction(mutableData: MutableData): Transaction.Result {
                before = (mutableData.getValue(Any::class.java) as? Number)?.toInt()
                // A null value deletes the node, which is how cleanUp clears the whole poll-today
                // subtree.
                mutableData.setValue(value)
                return Transaction.success(mutableData)
            }

            // Completion is ignored: the returned value comes only from what doTransaction
            // captured.
            override fun onComplete(databaseError: DatabaseError?, committed: Boolean, dataSnapshot: DataSnapshot?) {}
        })
        return before
    }

    @After
    fun cleanUp() {
        // Removing "poll-today" drops both item counters that the vote test seeds.
        setCounter("poll-today", null)
        File(RuntimeEnvironment.getApplication().filesDir, "campaigns/pick/").deleteRecursively()
        // Idling the main looper runs any callbacks queued by the removal or by the open activity
        // before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Writes campaign "pick" with a one-entry schedule whose window runs from 03:00 on startDay to
     * 03:00 two days later, then builds the screen with a campaign extra naming that folder. With
     * startDay set to yesterday, now falls inside the window. With startDay set to tomorrow, the
     * poll has not started yet.
     */
    private fun openPoll(startDay: LocalDate): Activity {
        SdkTestBackend.startSdk()
        val app = RuntimeEnvironment.getApplication()
        val folder = File(app.filesDir, "campaigns/pick/").apply { mkdirs() }
        // The schedule's labels refer to the keys q, c1 and c2, so the screen's text comes from
        // this strings file and not from the schedule.
        folder.resolve("strings-en-US.json").writeText("""{"q":"Fries or shakes?","c1":"Fries","c2":"Shakes"}""")
        folder.resolve("poll.json").writeText("""{"schedule":[{"pollID":"poll-today",
            "startDate":"$startDay 03:00","endDate":"${startDay.plusDays(2)} 03:00",
            "pollOpen":{"primaryLabel":[{"key":"q"}],"choices":[{"voteLabel":[{"key":"c1"}]},{"voteLabel":[{"key":"c2"}]}]}}]}""")
        // The class is looked up by key through the activity factory, so the test opens whichever
        // screen the app maps to the poll.
        val screen = DataSourceHelper.getActivityFactory().getActivityClass("AET_POLL_ACTIVITY") as Class<out Activity>
        // setup() runs create, start and resume, so the views are filled in before the asserts
        // read them.
        return Robolectric.buildActivity(screen, Intent(app, screen).putExtra("campaign", "pick")).setup().get()
    }

    @Test
    fun aVoteIsCountedAndTheResultsShowEachChoicesShare() {
        // Seeds 2 votes for choice one and 1 for choice two. The tap below adds one to choice two,
        // which makes the count 2 to 2.
        setCounter("poll-today/item1Votes", 2)
        setCounter("poll-today/item2Votes", 1)
        val poll = openPoll(LocalDate.now().minusDays(1))
        assertEquals("Fries or shakes?", poll.findViewById<TextView>(R.id.question_text).text.toString())
        assertEquals("Fries", poll.findViewById<TextView>(R.id.response_1_text).text.toString())
        assertEquals("Shakes", poll.findViewById<TextView>(R.id.response_2_text).text.toString())
        // Only two choices are configured, so the third row is hidden.
        assertEquals(View.GONE, poll.findViewById<View>(R.id.response_3_layout).visibility)

        poll.findViewById<View>(R.id.response_2_layout).performClick()
        // Advancing five seconds of main-looper time lets the vote's write and the switch to the
        // results finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        // Setting item2Votes back to 2 returns its previous value, which proves the tap raised it
        // from 1 to 2. With 2 of 4 votes each, both shares read 50%.
        assertEquals(2, setCounter("poll-today/item2Votes", 2))
        // After the vote, each choice row gives way to its result row.
        assertEquals(View.GONE, poll.findViewById<View>(R.id.response_2_layout).visibility)
        assertEquals(View.VISIBLE, poll.findViewById<View>(R.id.result_2_layout).visibility)
        assertEquals("50%", poll.findViewById<TextView>(R.id.percentage_1_text).text.toString())
        assertEquals("50%", poll.findViewById<TextView>(R.id.percentage_2_text).text.toString())
        assertEquals(View.GONE, poll.findViewById<View>(R.id.result_3_layout).visibility)
    }

    @Test
    fun aPollThatIsNotRunningNowOffersNoChoices() {
        // A start at 03:00 tomorrow puts now before the window, so the error text shows and no
        // choice row appears.
        val poll = openPoll(LocalDate.now().plusDays(1))
        assertEquals(View.VISIBLE, poll.findViewById<View>(R.id.trivia_model_error_text).visibility)
        assertEquals(View.GONE, poll.findViewById<View>(R.id.response_1_layout).visibility)
    }

    @Test
    fun openedFromALinkTheScreenFetchesItsPollFromTheStandIn() {
        // No folder is written for "fries-or-shakes" and the deep-link flag is set, so the screen
        // has to obtain its content itself.
        SdkTestBackend.startSdk()
        val app = RuntimeEnvironment.getApplication()
        val screen = DataSourceHelper.getActivityFactory().getActivityClass("AET_POLL_ACTIVITY") as Class<out Activity>
        val opened = Intent(app, screen).putExtra("campaign", "fries-or-shakes").putExtra("NAVIGATION_FROM_DEEPLINK", true)
        val poll = Robolectric.buildActivity(screen, opened).setup().get()
        // the content is not on the device yet: the screen has the content service fetch it
        runTheContentServiceItStarted()

        val question = poll.findViewById<TextView>(R.id.question_text)
        // Idles the main looper every 50 ms for up to 20 seconds of wall-clock time until the
        // question is filled in, because the content arrives off the main thread.
        val deadline = System.currentTimeMillis() + 20_000
        while (question.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Fries or shakes?", question.text.toString())
        assertEquals("Shakes", poll.findViewById<TextView>(R.id.response_2_text).text.toString())
    }
}
