/*
 * Limits how often a campaign's shake can succeed each calendar day by keeping a count in a
 * SharedPreferences file named after the campaign, keyed by the current date string. shake() asks
 * canShakeToday() and, if allowed, raises the count through getShakes() and setShakes(). Since the
 * key changes with the date, a new day starts at zero.
 */
package com.ralnotra.app.campaigns.shake

import android.content.Context
import android.content.SharedPreferences
import com.ralnotra.app.campaigns.CampaignTimeUtil
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class ShakeCounter(
    val campaignName: String,
    val maxShakesPerDay: Int
) {
    companion object {
        @JvmField
        val DATE_FORMAT: DateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.US)
    }

    val context: Context = ApplicationContext.getAppContext()
    /**
     * A limit of zero means no limit, so no counts are read or stored.
     */
    val unlimitedShakes: Boolean = maxShakesPerDay == 0

    fun shake(): Boolean {
        if (unlimitedShakes) return true

        if (canShakeToday()) {
            val newShakes = getShakes() + 1
            setShakes(newShakes)
            return true
        }
        return false
    }

    /**
     * Indicates if it can shake today. Will return true if the unlimited shakes flag is set or
     * if max nr of shakes is not yet reached.
     */
    fun canShakeToday(): Boolean {
        if (unlimitedShakes) return true
        val shakesToday = getShakes()
        // With a limit of 3, counts 0, 1 and 2 allow a shake, and 3 refuses it.
        return shakesToday < maxShakesPerDay
    }

    fun getShakes(): Int = getSharedPrefs().getInt(getCurrentDate(), 0)

    fun setShakes(newValue: Int) {
        // apply() writes to disk later, but the in-memory value changes at once, so the next
        // getShakes() sees it.
        getSharedPrefs().edit().putInt(getCurrentDate(), newValue).apply()
    }

    private fun getSharedPrefs(): SharedPreferences = context.getSharedPreferences("shakeCounter.$campaignName", Context.MODE_PRIVATE)

    private fun getCurrentDate(): String {
        val date = CampaignTimeUtil.nowDate()
        return DATE_FORMAT.format(date)
    }
}
