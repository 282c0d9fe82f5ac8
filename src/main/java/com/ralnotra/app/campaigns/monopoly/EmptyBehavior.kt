/*
 * Win-list behavior that does nothing when executed and never reports its dynamic URL as invalid.
 */
package com.ralnotra.app.campaigns.monopoly

import com.ralnotra.app.fragments.CampaignFragment

class EmptyBehavior : WinListBehavior {
    override fun execute(fragment: CampaignFragment) {
        // Intentionally empty
    }

    override fun isInvalidDynamicUrl(): Boolean {
        return false
    }
}
