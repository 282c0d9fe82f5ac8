/*
 * Checks the poll winner screen, which takes its labels from the "vote" campaign folder and its
 * counts from the Firebase vote counters of an earlier poll. Tests seed the counters either
 * directly with setCounter or through AETPollIncrementManager.incrementVote, then build
 * AETPollWinnerActivity by its class rather than through the factory. The schedules pair a
 * finished poll, "poll-yesterday" (01:00 to 02:00 yesterday), with today's running entry. The
 * asserts expect the leading choice's labels, or the error text when no earlier poll is listed.
 * cleanUp clears the counters and the folder after each test.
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
import com.ralnotra.app.aet.util.AETPollIncrementManager
import com.ralnotra.app.application.McDMarketApplication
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
import java.time.LocalDate

/** Poll: the votes cast on yesterday's poll are counted, and today's screen shows the choice that won. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class AETPollWinnerActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * Unlike the poll screen test's helper, this one returns nothing; passing null deletes the
     * node.
     */
    private fun setCounter(path: String, value: Int?) {
        FirebaseDatabase.getInstance().a(path).runTransaction(object : Transaction.Handler {
            override fun doTransaction(mutableData: MutableData): Transaction.Result {
                mutableData.setValue(value)
                return Transaction.success(mutableData)
            }

            override fun onComplete(databaseError: DatabaseError?, committed: Boolean, dataSnapshot: DataSnapshot?) {}
        })
    }

    @After
    fun cleanUp() {
        // Deletes the node that holds every item counter the tests seed.
        setCounter("poll-yesterday", null)
        File(RuntimeEnvironment.getApplication().filesDir, "campaigns/vote/").deleteRecursively()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The schedule text is spliced as-is into the schedule array, so it can be empty, one entry,
     * or several entries separated by commas.
     */
    private fun openPoll(schedule: String): Activity {
        SdkTestBackend.startSdk()
        val app = RuntimeEnvironment.getApplication()
        val folder = File(app.filesDir, "campaigns/vote/").apply { mkdirs() }
        folder.resolve("strings-en-US.json").writeText(
            """{"title":"Yesterday's winner","w1":"Fries won","w2":"Shakes won","d1":"Fries deal","d2":"Shakes deal"}""")
        folder.resolve("poll.json").writeText("""{"schedule":[$schedule]}""")
        val screen = AETPollWinnerActivity::class.java
        val poll = Robolectric.buildActivity(screen, Intent(app, screen).putExtra("campaign", "vote")).setup().get()
        // This extra idle runs any work the screen posted during setup before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        return poll
    }

    /**
     * Runs from 03:00 yesterday to 03:00 tomorrow, so this is the running poll in every test that
     * lists it. It carries no pollWinner block.
     */
    private val today = """{"pollID":"poll-today","startDate":"${LocalDate.now().minusDays(1)} 03:00","endDate":"${LocalDate.now().plusDays(1)} 03:00"}"""

    @Test
    fun theChoiceWithTheMostVotesIsShownAsYesterdaysWinner() {
        // Zeroing all three counters gives the increments a known starting point.
        for (item in 1..3) setCounter("poll-yesterday/item${item}Votes", 0)
        // Votes for 2, 1 and 2 leave counts of 1, 2 and 0. Choice two leads, so its w2 and d2
        // labels are expected.
        AETPollIncrementManager.incrementVote(2, "poll-yesterday")
        AETPollIncrementManager.incrementVote(1, "poll-yesterday")
        AETPollIncrementManager.incrementVote(2, "poll-yesterday")
        val yesterday = LocalDate.now().minusDays(1)
        val poll = openPoll("""
            {"pollID":"poll-yesterday","startDate":"$yesterday 01:00","endDate":"$yesterday 02:00","pollWinner":{
              "primaryLabel":[{"key":"title"}],"choices":[
              {"winnerLabel":[{"key":"w1"}],"descriptionLabel":[{"key":"d1"}]},
              {"winnerLabel":[{"key":"w2"}],"descriptionLabel":[{"key":"d2"}]}]}},
            $today""")

        assertEquals("Yesterday's winner", poll.findViewById<TextView>(R.id.todays_winner).text.toString())
        assertEquals("Shakes won", poll.findViewById<TextView>(R.id.deal_winner).text.toString())
        assertEquals("Shakes deal", poll.findViewById<TextView>(R.id.winner_detail).text.toString())
        assertEquals(View.GONE, poll.findViewById<View>(R.id.trivia_model_error_text).visibility)
    }

    @Test
    fun aTieForTheLeadGoesToTheEarlierOfTheTiedChoices() {
        // Counts of 1, 4 and 4 tie choices two and three for the lead. The third choice reuses
        // choice one's labels, so "Shakes won" can only come from choice two, the earlier of the
        // tied pair.
        setCounter("poll-yesterday/item1Votes", 1)
        setCounter("poll-yesterday/item2Votes", 4)
        setCounter("poll-yesterday/item3Votes", 4)
        val yesterday = LocalDate.now().minusDays(1)
        val poll = openPoll("""
            {"pollID":"poll-yesterday","startDate":"$yesterday 01:00","endDate":"$yesterday 02:00","pollWinner":{
              "primaryLabel":[{"key":"title"}],"choices":[
              {"winnerLabel":[{"key":"w1"}],"descriptionLabel":[{"key":"d1"}]},
              {"winnerLabel":[{"key":"w2"}],"descriptionLabel":[{"key":"d2"}]},
              {"winnerLabel":[{"key":"w1"}],"descriptionLabel":[{"key":"d1"}]}]}},
            $today""")

        assertEquals("Shakes won", poll.findViewById<TextView>(R.id.deal_winner).text.toString())
    }

    @Test
    fun withAnEmptyScheduleTheErrorIsShown() {
        // An empty string leaves the schedule array empty, so there is no poll to take a winner
        // from.
        val poll = openPoll("")
        assertEquals(View.VISIBLE, poll.findViewById<View>(R.id.trivia_model_error_text).visibility)
    }

    @Test
    fun onThePollsFirstDayThereIsNoEarlierWinnerToShow() {
        // Only today's running poll is listed. With no earlier poll, the winner title stays hidden
        // and the error shows.
        val poll = openPoll(today)
        assertEquals(View.VISIBLE, poll.findViewById<View>(R.id.trivia_model_error_text).visibility)
        assertEquals(View.GONE, poll.findViewById<View>(R.id.todays_winner).visibility)
    }
}
