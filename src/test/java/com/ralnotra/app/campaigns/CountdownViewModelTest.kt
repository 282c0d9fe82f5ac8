/*
 * Checks that CountdownViewModel.countTo splits the time left until a date into days, hours,
 * minutes and seconds, and fills three value and label slots from them.
 */
package com.ralnotra.app.campaigns

import com.ralnotra.app.campaigns.countdown.CountdownModel
import com.ralnotra.app.campaigns.ui.holder.CountdownViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CountdownViewModelTest {

    private val labels = CountdownModel.CountdownLabels("d", "h", "m", "s")

    @Test
    fun countsDownToAFutureDateInDaysHoursMinutesSeconds() {
        // 90,061,000 ms is 86,400,000 + 3,600,000 + 60,000 + 1,000, that is one day, hour, minute
        // and second; the extra 500 ms keeps the remainder above one second while the call runs.
        val target = Date(System.currentTimeMillis() + 90_061_000L + 500L)

        val model = CountdownViewModel().countTo(target, labels).value!!

        assertEquals(listOf(1L, 1L, 1L, 1L), listOf(model.days, model.hours, model.minutes, model.seconds))
        // With at least one day left, the three slots show days, hours and minutes, and the
        // seconds are not shown.
        assertEquals(listOf("1", "d", "1", "h", "1", "m"),
            listOf(model.firstValue(), model.firstLabel(), model.secondValue(), model.secondLabel(), model.thirdValue(), model.thirdLabel()))
    }

    @Test
    fun aPassedDateShowsZeroAndTheSlotsDropToHoursMinutesSeconds() {
        // A target one hour in the past gives zero in every unit rather than negative values.
        val model = CountdownViewModel().countTo(Date(System.currentTimeMillis() - 3_600_000L), labels).value!!

        assertEquals(listOf(0L, 0L, 0L, 0L), listOf(model.days, model.hours, model.minutes, model.seconds))
        // With no days left, the slots move down to hours, minutes and seconds.
        assertEquals(listOf("0", "h", "0", "m", "0", "s"),
            listOf(model.firstValue(), model.firstLabel(), model.secondValue(), model.secondLabel(), model.thirdValue(), model.thirdLabel()))
    }
}
