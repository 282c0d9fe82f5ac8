/*
 * Mutable holder for a scan page's texts, icon and two buttons; every field is nullable and starts
 * null.
 */
package com.ralnotra.app.aet.models

class AETScanPageModel {
    var header: String? = null
    var scannerHelplabel: ArrayList<CustomTextModel>? = null
    var cameraPermissionsDeniedLabel: ArrayList<CustomTextModel>? = null
    var cameraAccessibilityString: String? = null
    /**
     * A list of lists, so each entry is itself a sequence of text models.
     */
    var randomTips: ArrayList<ArrayList<CustomTextModel>>? = null
    var tipIcon: AETImageModel? = null
    var leftButton: AETButtonModel? = null
    var rightButton: AETButtonModel? = null
}
