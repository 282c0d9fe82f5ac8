/*
 * Starts the jackpot payout flow by storing the won jackpot in the JackpotFlowData for the
 * fragment's lifecycleActivity, then opening the jackpotWon identifier link.
 */
package com.ralnotra.app.campaigns.monopoly

import com.ralnotra.app.campaigns.ui.viewmodel.JackpotFlowData
import com.ralnotra.app.fragments.CampaignFragment

open class StartPayoutFlowBehavior constructor(@JvmField var jackpot: MonopolyJackpot?) :
    WinListBehavior {

    override fun execute(fragment : CampaignFragment) {
        // Set before launchUrl so the jackpot is in place when the link is handled; a null jackpot
        // is stored as null.
        JackpotFlowData.of(fragment.lifecycleActivity).wonJackpot = jackpot
        fragment.launchUrl(fragment.getContextPoint(), "identifier://jackpotWon")
    }

    override fun isInvalidDynamicUrl(): Boolean {
        return false
    }
}
