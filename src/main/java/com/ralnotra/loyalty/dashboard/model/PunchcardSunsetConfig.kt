package com.ralnotra.loyalty.dashboard.model

import com.ralnotra.mcdcoreapp.helper.interfaces.PunchcardSunsetConfigStages

/**
 * One configured stage of the punch card's retirement: whether it is on, the date it starts (as
 * configured, in the loyalty.punchcardSunset.dateChangeFormat pattern) and which stage it is.
 */
class PunchcardSunsetConfig {
    private var enabled: Boolean = false
    private var dateChange: String? = null
    private var stage: PunchcardSunsetConfigStages? = null

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun getDateChange(): String? = dateChange

    fun setDateChange(dateChange: String?) {
        this.dateChange = dateChange
    }

    fun getStage(): PunchcardSunsetConfigStages = stage!!

    fun setStage(stage: PunchcardSunsetConfigStages) {
        this.stage = stage
    }
}
