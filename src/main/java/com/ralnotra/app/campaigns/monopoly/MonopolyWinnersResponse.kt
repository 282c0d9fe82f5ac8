/*
 * Carries a campaign's jackpot winners. The list starts empty rather than null, so the getter
 * returns a list until something assigns null.
 */
package com.ralnotra.app.campaigns.monopoly

import com.ralnotra.app.campaigns.campaignnetworking.CampaignResponse
import java.util.Collections

open class MonopolyWinnersResponse : CampaignResponse() {
    @JvmField
    var jackpotWinners: List<MonopolyJackpot>? = Collections.emptyList()

    open fun getJackpotWinners(): List<MonopolyJackpot>? {
        return jackpotWinners
    }
}
