/*
 * Builds an engagement calendar from files the test writes, then drives it. openCalendar starts
 * the SDK and writes a string table and a calendar.json for the current month into
 * filesDir/campaigns/days/. It looks up the calendar activity class through the activity factory's
 * "AET_CALENDAR_ACTIVITY" key and starts it with the extra campaign "days". The tests check the
 * heading and the no-content cover, tap today's grid cell, and fire the reminder alarm by hand.
 * The @After hook deletes the written folder.
 */
package com.ralnotra.app.aet.activities

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.R
import com.ralnotra.app.aet.util.AETEngagementTracker
import com.ralnotra.app.aet.util.AETBroadcastReceiver
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import org.junit.After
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
import java.io.File
import java.time.LocalDate

/** Calendar: the month shows today's event; tapping today opens the event's screen; the event's button can set a reminder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class AETCalendarActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun cleanUp() {
        // Removes the folder openCalendar writes, so one test's calendar files are not read by the
        // next.
        File(RuntimeEnvironment.getApplication().filesDir, "campaigns/days/").deleteRecursively()
    }

    /**
     * reminder is raw JSON spliced into the button object after "target", so it must start with a
     * comma; the empty default gives a button without a notification.
     */
    private fun openCalendar(eventDate: LocalDate, reminder: String = ""): Activity {
        SdkTestBackend.startSdk()
        val app = RuntimeEnvironment.getApplication()
        val today = LocalDate.now()
        val folder = File(app.filesDir, "campaigns/days/").apply { mkdirs() }
        // The calendar refers to these texts by key: "head" for the heading, "go" for the button
        // and "later" for the reminder.
        folder.resolve("strings-en-US.json").writeText("""{"head":"Today's treat","go":"Play now","later":"Your treat is waiting"}""")
        folder.resolve("calendar.json").writeText("""{"year":${today.year},"month":${today.monthValue},"schedule":[
            {"date":"$eventDate","primaryLabel":[{"key":"head"}],
             "button":{"label":[{"key":"go"}],"target":"mcdmobileapp://aet_trivia_activity?campaign=quiz"$reminder}}]}""")
        val screen = DataSourceHelper.getActivityFactory().getActivityClass("AET_CALENDAR_ACTIVITY") as Class<out Activity>
        // The "campaign" extra names the folder under campaigns/ that the screen reads.
        val calendar = Robolectric.buildActivity(screen, Intent(app, screen).putExtra("campaign", "days")).setup().get()
        // Idles the main looper so the screen's posted loading runs before any view is checked.
        shadowOf(Looper.getMainLooper()).idle()
        return calendar
    }

    @Test
    fun tappingTodayOpensTheEventsScreen() {
        val calendar = openCalendar(LocalDate.now())
        assertEquals("Today's treat", calendar.findViewById<TextView>(R.id.calendar_heading).text.toString())
        assertEquals(View.GONE, calendar.findViewById<View>(R.id.no_content_cover).visibility)

        val grid = calendar.findViewById<GridView>(R.id.calendar_grid_view)
        // Each cell is built straight from the adapter. Only today's cell is expected to have a
        // click listener, and single() fails if none or several do.
        val cells = (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) }
        val today = cells.single { it.hasOnClickListeners() }
        today.performClick()

        val started = shadowOf(calendar).nextStartedActivity
        assertEquals(DeepLinkRouter::class.java.name, started.component!!.className)
        // The router receives the event button's target URI unchanged as the intent's data.
        assertEquals(Uri.parse("mcdmobileapp://aet_trivia_activity?campaign=quiz"), started.data)
    }

    @Test
    fun theEventsButtonSetsItsReminder() {
        val calendar = openCalendar(LocalDate.now(), ""","notification":{"message":"later","scheduleMinutes":5}""")
        calendar.findViewById<View>(R.id.todays_event_button).performClick()

        val app = RuntimeEnvironment.getApplication()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        // scheduleMinutes 5 is 300,000 ms; the 290,000 bound leaves 10 s for the time that passes
        // between the click and this check.
        assertTrue(alarm.triggerAtTime >= System.currentTimeMillis() + 290_000)
        // the alarm's broadcast, as the system delivers it, posts the reminder
        AETBroadcastReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your treat is waiting", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun openedWithoutACampaignTheCoverIsShown() {
        SdkTestBackend.startSdk()
        // No campaign is set as currently playing, and the intent below carries no "campaign"
        // extra, so the screen has no campaign to show.
        AETEngagementTracker.setCurrentlyPlayingCampaign(null)
        val app = RuntimeEnvironment.getApplication()
        val screen = DataSourceHelper.getActivityFactory().getActivityClass("AET_CALENDAR_ACTIVITY") as Class<out Activity>
        val calendar = Robolectric.buildActivity(screen, Intent(app, screen)).setup().get()
        assertEquals(View.VISIBLE, calendar.findViewById<View>(R.id.no_content_cover).visibility)
    }

    @Test
    fun withNoEventTodayTheCoverIsShown() {
        // The only event is dated yesterday, so today has nothing and the cover stays visible.
        val calendar = openCalendar(LocalDate.now().minusDays(1))
        assertEquals(View.VISIBLE, calendar.findViewById<View>(R.id.no_content_cover).visibility)
    }
}
