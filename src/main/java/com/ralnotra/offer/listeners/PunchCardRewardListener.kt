package com.ralnotra.offer.listeners

import com.ralnotra.mcdcoreapp.common.model.Deal

/** Told when the punch card deals of the deal list change, so the rewards module can show them. */
interface PunchCardRewardListener {
    fun onPunchCardDealsUpdated(punchcardRewards: MutableList<Deal>)
}
