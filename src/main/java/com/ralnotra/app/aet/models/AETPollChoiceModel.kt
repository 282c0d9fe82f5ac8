/*
 * Mutable holder of icons, a button, text lists, colours and a result screen model for one poll
 * choice; every field starts null except the opacity.
 */
package com.ralnotra.app.aet.models

class AETPollChoiceModel {
    var voteIcon: AETImageModel? = null

    var button: AETButtonModel? = null

    var resultIcon: AETImageModel? = null

    var percentageLabel: java.util.ArrayList<CustomTextModel>? = null

    var barBackgroundColor: String? = null

    var voteLabel: java.util.ArrayList<CustomTextModel>? = null

    var iconColor: String? = null

    var resultLabel: java.util.ArrayList<CustomTextModel>? = null

    var iconBackgroundColor: String? = null

    /**
     * Starts at 0.0, not null, so an unset opacity looks the same as an explicit zero.
     */
    var barBackgroundOpacity: Double = 0.toDouble()

    var barColor: String? = null

    var selectedBarColor: String? = null

    var result: AETPollResultScreenModel? = null

}
