/*
 * Holds three engagement tracking strings, each read back as empty instead of null.
 */
package com.ralnotra.app.aet.models

class AETEngagementTrackingModel(
    date: String?,
    campaignName: String?,
    playlistEndID: String?
) {
    var date: String? = null
        get() = field ?: ""

    var campaignName: String? = null
        get() = field ?: ""

    var playlistEndID: String? = null
        get() = field ?: ""

    /**
     * Null arguments are stored as null but read back as empty.
     */
    init {
        this.date = date
        this.campaignName = campaignName
        this.playlistEndID = playlistEndID
    }
}
