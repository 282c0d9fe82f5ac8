/*
 * Holds a moment's targeting criteria, such as rank, audience, dates, locations and impression
 * count; outside code can only read most properties, though events and dates have public setters.
 */
package com.ralnotra.mcdcoreapp.common.model

class Criteria {

    var rank: Int = 0
        private set
    var audience: Int = 0
        private set
    var events: String? = null
    /**
     * Nullable, so an unset flag stays distinct from false.
     */
    var firstTimeUse: Boolean? = null
        private set
    var appOpenCountRanges: List<AppOpenCountRange>? = null
        private set
    var dates: List<DateFormat>? = null
    var locations: List<MomentLocation>? = null
        private set
    var numberOfImpressions: Int = 0
        private set
}
