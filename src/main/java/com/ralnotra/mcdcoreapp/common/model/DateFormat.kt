/*
 * Holds a start date and end date as unparsed strings, plus an optional time that Gson maps to the
 * capitalised JSON key.
 */
package com.ralnotra.mcdcoreapp.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DateFormat {
    var startDate: String? = null
    var endDate: String? = null
    @Expose
    @SerializedName(value = "Time")
    var time: TimeFormat? = null
}
