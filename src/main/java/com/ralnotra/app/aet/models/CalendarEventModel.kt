/*
 * Holds settings for one calendar event as mutable properties; every property except the offset
 * starts as null, so callers must handle each being absent.
 */
package com.ralnotra.app.aet.models

class CalendarEventModel {

    var date: String? = null
    var background: AETBackgroundModel? = null
    var dayColor: String? = null
    var todayPlayedIcon: String? = null
    var todayNotPlayedIcon: String? = null
    var pastPlayedIcon: String? = null
    var button: AETButtonModel? = null
    var playedTodayDayColor: String? = null
    var secondaryLabel: ArrayList<CustomTextModel>? = null
    var primaryLabel: ArrayList<CustomTextModel>? = null
    /**
     * Unlike the other properties this is not nullable, so an unset offset reads as 0f.
     */
    var contentYOffset: Float = 0.0.toFloat()
    var link: AETButtonModel? = null
    var navigation: AETNavigationModel? = null
    var analytics: String? = null

}
