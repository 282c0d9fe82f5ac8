/*
 * Shows the debug date picker and then the time picker on a bare FragmentActivity, confirms both,
 * and reads the campaigns' debug clock back into a Calendar. The debug preferences are cleared
 * after the test, so a picked time does not move the campaign clock in other tests.
 */
package com.ralnotra.app.fragments

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.app.campaigns.CampaignTimeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** Debug clock: the date and time picked in the pickers become the campaigns' current date and time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class DatePickerFragmentTest {

    @After
    fun cleanUp() {
        // commit() clears synchronously, before the next test reads the campaign clock.
        RuntimeEnvironment.getApplication().getSharedPreferences(CampaignTimeUtil.DEBUG_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit().clear().commit()
    }

    @Test
    fun thePickedDateAndTimeMoveTheCampaignClock() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val datePicker = DatePickerFragment()
        datePicker.show(host.supportFragmentManager, "date")
        // show() commits the fragment transaction asynchronously, so the dialog exists only after
        // the looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        (datePicker.dialog as DatePickerDialog).apply { updateDate(2030, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val timePicker = TimePickerFragment()
        timePicker.show(host.supportFragmentManager, "time")
        shadowOf(Looper.getMainLooper()).idle()
        (timePicker.dialog as TimePickerDialog).apply { updateTime(14, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs anything the time picker's confirm click posted before the clock is read.
        shadowOf(Looper.getMainLooper()).idle()

        val clock = Calendar.getInstance()
        // setDebugTime writes the stored debug date and time into the Calendar passed in.
        CampaignTimeUtil.setDebugTime(clock)
        // Calendar months are zero-based: the month 0 given to updateDate is JANUARY.
        assertEquals(listOf(2030, Calendar.JANUARY, 15, 14, 30),
            listOf(clock[Calendar.YEAR], clock[Calendar.MONTH], clock[Calendar.DAY_OF_MONTH], clock[Calendar.HOUR_OF_DAY], clock[Calendar.MINUTE]))
    }
}
