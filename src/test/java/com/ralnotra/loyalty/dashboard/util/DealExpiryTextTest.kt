/*
 * Checks LoyaltyDashboardHelper's expiry wording for deals that end 0, 1, 3 and 7 days from now.
 * It also checks that a past date gives a negative day count and an empty text. Every date is
 * built from the current Calendar, so each case is relative to the moment the test runs.
 */
package com.ralnotra.loyalty.dashboard.util

import android.app.Application
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

/** The expiry text of a deal that runs out within a week, counted in calendar days; a deal that has run out has none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DealExpiryTextTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Adds whole days to now. Calendar rolls the year over, so -368 always lands in an earlier
     * year.
     */
    private fun inDays(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time

    @Before
    fun start() {
        // Points ApplicationContext at the Robolectric application before each test.
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
    }

    @Test
    fun aDealRunningOutWithinAWeekSaysWhen() {
        assertEquals(context.getString(R.string.home_deal_expires_today), LoyaltyDashboardHelper.getExpiryString(context, inDays(0)))
        assertEquals(context.getString(R.string.home_deal_expires_tomorrow), LoyaltyDashboardHelper.getExpiryString(context, inDays(1)))
        // The day count goes into the format resource as the string "3", not as a number.
        assertEquals(context.getString(R.string.home_deal_expires_days, "3"), LoyaltyDashboardHelper.getExpiryString(context, inDays(3)))
        assertEquals(context.getString(R.string.home_deal_expires_one_week), LoyaltyDashboardHelper.getExpiryString(context, inDays(7)))
    }

    @Test
    fun aDealThatRanOutInAnEarlierYearHasRunOut() {
        assertEquals(-3, LoyaltyDashboardHelper.getDaysUntil(inDays(-3)))
        // -368 days crosses at least one year boundary, so only the sign is checked, not an exact
        // count.
        assertTrue(LoyaltyDashboardHelper.getDaysUntil(inDays(-368)) < 0)
        assertEquals("", LoyaltyDashboardHelper.getExpiryString(context, inDays(-368)))
    }
}
