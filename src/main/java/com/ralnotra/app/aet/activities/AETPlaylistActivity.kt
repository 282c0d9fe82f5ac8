package com.ralnotra.app.aet.activities

import com.ralnotra.app.aet.models.AETActionCompleteModel

/**
 * The video playlist screen. Only what the buttons ask of it is written so far: the location
 * settings flag and the hotspot action-complete hand-off; the playlist itself is not yet in the
 * build.
 */
abstract class AETPlaylistActivity : AETBaseActivity() {

    // Set when the user is sent to the location settings, so the screen can tell on return.
    private var locationPreviouslyDisabled: Boolean = false

    fun setLocationPreviouslyDisabled(locationPreviouslyDisabled: Boolean) {
        this.locationPreviouslyDisabled = locationPreviouslyDisabled
    }

    abstract fun handleHotspotActionComplete(actionCompleteModels: ArrayList<AETActionCompleteModel>)
}
