/*
 * Plain Serializable holder of a VR asset string, target yaw and pitch with their tolerances,
 * completion actions, help icon and analytics.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

class AETVrModel : Serializable {
    var vrAsset: String? = null

    var targetYaw: Double = 0.0

    var targetPitch: Double = 0.0

    var toleranceYaw: Double = 0.0

    var tolerancePitch: Double = 0.0

    /**
     * Null by default; Java serialization of this object fails unless each element in the list is
     * Serializable.
     */
    var onActionComplete: ArrayList<AETActionCompleteModel>? = null

    var helpIcon: String? = null

    var analytics: String? = null

}
