/*
 * Sends the campaign fragment to the fixed deals deep link, so there is no dynamic url to check
 * and it is never invalid.
 */
package com.ralnotra.app.campaigns.monopoly

import com.ralnotra.app.fragments.CampaignFragment

open class OpenCouponsBehavior : WinListBehavior {

    override fun execute(fragment : CampaignFragment) {
        fragment.launchUrl(null, "mcdmobileapp://deals")
    }

    override fun isInvalidDynamicUrl() : Boolean {
        return false
    }
}
