/*
 * Supplies the current time and lets a debug setting replace parts of a caller's Calendar.
 * setDebugTime reads a date string and a time string from shared preferences. It parses them with
 * DATE_FORMAT and TIME_FORMAT and copies only the fields that parsed into the given calendar. The
 * result is date fields only, time fields only, or both. When neither value parses, the calendar
 * is left unchanged, and when the calendar is null nothing is written.
 */
package com.ralnotra.app.campaigns

import android.content.Context

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.ApplicationContext

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CampaignTimeUtil {
    /**
     * Used for debugging the default system date
     */
    const val DEBUG_SHARED_PREFERENCES: String = "bonus_debug"
    const val DEBUG_SHARED_PREFERENCES_KEY_DATE = "DEBUG_SHARED_PREFERENCES_KEY_DATE"
    const val DEBUG_SHARED_PREFERENCES_KEY_TIME = "DEBUG_SHARED_PREFERENCES_KEY_TIME"

    /**
     * The parsers used by setDebugTime for the preference strings; they are public and
     * reassignable, so replacing one changes parsing for every later call.
     */
    @JvmField
    var DATE_FORMAT = SimpleDateFormat("dd.MM.yyyy", Locale.US)
    @JvmField
    var TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.US)

    @JvmStatic
    fun nowDate(): Date {
        // A Date is an instant with no zone, so the result is the current moment whatever zone the
        // Calendar uses.
        return Calendar.getInstance(TimeZone.getTimeZone("Europe/Berlin")).time
    }

    /**
     * #1 Override Date
     * #2 Override Time
     * #3 Override Date and Time
     * #4 Override default system date and time
     */
    @JvmStatic
    fun setDebugTime(calendar: Calendar?) {
        // A value that is missing or does not match its pattern makes parse throw, which the
        // catches below turn into a null date or time.
        var debugOverrideDate = ApplicationContext.getAppContext().getSharedPreferences(DEBUG_SHARED_PREFERENCES, Context.MODE_MULTI_PROCESS).getString(DEBUG_SHARED_PREFERENCES_KEY_DATE, "")
        var debugOverrideTime = ApplicationContext.getAppContext().getSharedPreferences(DEBUG_SHARED_PREFERENCES, Context.MODE_MULTI_PROCESS).getString(DEBUG_SHARED_PREFERENCES_KEY_TIME, "")

        var date: Date? = null
        try {
            date = DATE_FORMAT.parse(debugOverrideDate)
        } catch (e: ParseException) {
            McDLog.debug("Unable to parse date and time: " + debugOverrideDate + ". Using system date instead")
        }

        var time: Date? = null
        try {
            time = TIME_FORMAT.parse(debugOverrideTime)
        } catch (e: ParseException) {
            McDLog.debug("Unable to parse date and time: " + debugOverrideTime + ". Using system time instead")
        }

        // Only fields that parsed are written. For example, with no usable date and a time of
        // "14:30", the calendar keeps its day and gets hour 14, minute 30 and second 0.
        if (date != null && time == null) {
            // overriding date, but not time -> use date provided and system time
            val calDebug = Calendar.getInstance()
            // Only year, month and day are copied, so the caller's hour, minute, second and
            // millisecond stay as they were.
            calDebug.time = date
            calendar?.set(Calendar.YEAR, calDebug[Calendar.YEAR])
            calendar?.set(Calendar.MONTH, calDebug[Calendar.MONTH])
            calendar?.set(Calendar.DAY_OF_MONTH, calDebug[Calendar.DAY_OF_MONTH])
        } else if (date == null && time != null) {
            // overriding time, but not date -> use time provided and system date
            val calDebug = Calendar.getInstance()
            calDebug.time = time
            calendar?.set(Calendar.HOUR_OF_DAY, calDebug[Calendar.HOUR_OF_DAY])
            calendar?.set(Calendar.MINUTE, calDebug[Calendar.MINUTE])
            // HH:mm carries no seconds, so seconds are reset to 0; milliseconds are not touched.
            calendar?.set(Calendar.SECOND, 0)
        } else if (date != null && time != null) {
            // overriding date and time
            val calDebugTime = Calendar.getInstance()
            calDebugTime.time = time
            val calDebugDate = Calendar.getInstance()
            calDebugDate.time = date
            calendar?.set(Calendar.YEAR, calDebugDate[Calendar.YEAR])
            calendar?.set(Calendar.MONTH, calDebugDate[Calendar.MONTH])
            calendar?.set(Calendar.DAY_OF_MONTH, calDebugDate[Calendar.DAY_OF_MONTH])
            calendar?.set(Calendar.HOUR_OF_DAY, calDebugTime[Calendar.HOUR_OF_DAY])
            calendar?.set(Calendar.MINUTE, calDebugTime[Calendar.MINUTE])
            calendar?.set(Calendar.SECOND, 0)
        }
    }
}
