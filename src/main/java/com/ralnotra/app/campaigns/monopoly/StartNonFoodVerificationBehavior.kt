/*
 * Opens the nonFood overlay for an instant non-food win, passing the winner's display text in a
 * Bundle keyed by bracketed names.
 */
package com.ralnotra.app.campaigns.monopoly

import android.os.Bundle
import com.ralnotra.app.fragments.CampaignFragment

open class StartNonFoodVerificationBehavior constructor(@JvmField var response : MonopolyInstantNonFood) : WinListBehavior {

    override fun execute(fragment : CampaignFragment) {
        fragment.overlayOpener.openOverlay("nonFood", getInstantNonFoodBundle(response))
    }

    /**
     * Copies five text fields of the winner into a new Bundle, and a null field is stored as a
     * null string.
     */
    private fun getInstantNonFoodBundle(winner : MonopolyInstantNonFood) : Bundle {
        val bundle = Bundle()
        bundle.putString("[imageUrl]", winner.imageUrl)
        bundle.putString("[headline]", winner.headline)
        bundle.putString("[name]", winner.name)
        bundle.putString("[description]", winner.description)
        bundle.putString("[externalUrl]", winner.externalUrl)
        return bundle
    }

    /**
     * Always false, because the overlay gets its data from the bundle and not from a url.
     */
    override fun isInvalidDynamicUrl(): Boolean {
        return false
    }
}
