/*
 * Mutable holder for a closed poll's display parts; every property starts null until assigned.
 */
package com.ralnotra.app.aet.models

import java.util.ArrayList

class AETPollClosedModel {
    var analytics: String? = null
    var background: AETBackgroundModel? = null
    var button: AETButtonModel? = null
    var primaryImage: AETImageModel? = null
    var primaryLabel: ArrayList<CustomTextModel>? = null
}
