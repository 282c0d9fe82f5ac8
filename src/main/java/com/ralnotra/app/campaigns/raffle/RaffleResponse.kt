/*
 * Holds a raffle submission reply and decides from it whether the user has already taken part.
 * isAlreadyParticipating reads the participation timestamps: any entry blocks a new entry when
 * multi-day submissions are off, and only an entry from today blocks it when they are on.
 * wasSuccessful reads the success string on its own.
 */
package com.ralnotra.app.campaigns.raffle

import android.text.format.DateUtils
import com.google.gson.JsonElement
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RaffleResponse {
    var success: String? = null
    var id: String? = null
    var participations: List<String>? = null
    var errors: JsonElement? = null
    override fun toString(): String {
        return "RaffleResponse{" +
                "errors=" + errors +
                ", success='" + success + '\''.toString() +
                ", id='" + id + '\''.toString() +
                ", participations=" + participations +
                '}'.toString()
    }

    /**
     * Returns false when participations is empty, and true for any non-empty list when
     * allowMultiDaySubmissions is false.
     */
    fun isAlreadyParticipating(allowMultiDaySubmissions: Boolean): Boolean {
        if (!AppCoreUtils.isEmpty(participations)) {
            if (!allowMultiDaySubmissions) {
                // allow no participation in same campaign
                return true
            } else {
                // parse times and check whether any participation entry is from today
                val calendar = Calendar.getInstance()
                // Timestamps are parsed as "dd.MM.yyyy HH:mm" in the device default locale and
                // time zone, and isToday compares them against the current local day.
                val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                // A parse failure or a null parse result is reported and ends the loop, so entries
                // after a bad one are not checked and the method returns false.
                try {
                    for (item in participations!!) {
                        val date = sdf.parse(item)
                        calendar.time = date
                        if (DateUtils.isToday(calendar.timeInMillis)) {
                            return true
                        }
                    }
                } catch (e: ParseException) {
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                } catch (e: NullPointerException) {
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                }

            }
        }
        return false
    }

    fun wasSuccessful(): Boolean {
        // Only the exact strings "ok" and "true" count as success, and null or any other value
        // gives false.
        return "ok" == success || "true" == success
    }
}
