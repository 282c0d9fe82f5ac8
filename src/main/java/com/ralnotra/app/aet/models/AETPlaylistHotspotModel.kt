/*
 * Holds one hotspot's settings as mutable properties: size and position floats start at zero,
 * while text, nested button, image, timer, VR view and the label, action and target lists stay
 * null until set.
 */
package com.ralnotra.app.aet.models

class AETPlaylistHotspotModel {

    /**
     * Renames the Java getter to isAccessibilityFocus.
     */
    @get:JvmName("isAccessibilityFocus")
    var accessibilityFocus : Boolean = false

    var height : Float = 0.toFloat()

    var type: String? = null

    var width : Float = 0.toFloat()

    var x : Float = 0.toFloat()

    var y : Float = 0.toFloat()

    /**
     * Java sees getVisible instead of Kotlin's default isVisible, and null remains distinct from
     * false.
     */
    @get:JvmName("getVisible")
    var isVisible: Boolean? = null

    var accessibilityCopy: String? = null

    var analytics: String? = null

    var accessibilityOrder: Int? = null

    var direction: String? = null

    var button: AETButtonModel? = null

    var image: AETImageModel? = null

    var id: String? = null

    var label: ArrayList<CustomTextModel>? = null

    var onActionComplete: ArrayList<AETActionCompleteModel>? = null

    var targets: ArrayList<AETPlaylistTargetModel>? = null

    var timer: AETPlaylistTimerModel? = null

    var vrView: AETVrModel? = null

}
