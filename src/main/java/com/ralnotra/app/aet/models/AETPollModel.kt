/*
 * Mutable holder for a poll's background, label texts, choices, shuffle flag, navigation and
 * analytics strings; every field starts null or false.
 */
package com.ralnotra.app.aet.models

import java.util.ArrayList

class AETPollModel {

    //region Public Variables

    var background: AETBackgroundModel? = null
    /**
     * Java sees the accessors as getpollLabel and setPollLabel, not names derived from
     * primaryLabel.
     */
    @get:JvmName("getpollLabel")
    @set:JvmName("setPollLabel")
    var primaryLabel: ArrayList<CustomTextModel>? = null
    @get:JvmName("isShuffleChoices")
    var shuffleChoices: Boolean = false
    var choices: ArrayList<AETPollChoiceModel>? = null
    var analytics: String? = null
    var winnerAnalytics: String? = null
    var nonWinnerAnalytics: String? = null
    var navigation: AETNavigationModel? = null

    //endregion
}
