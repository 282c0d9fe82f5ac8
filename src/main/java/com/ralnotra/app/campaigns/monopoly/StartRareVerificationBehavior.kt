package com.ralnotra.app.campaigns.monopoly

import android.os.Bundle
import com.ralnotra.app.fragments.CampaignFragment

/**
 * Win list behavior that starts the verification of a street.
 */
class StartRareVerificationBehavior(@JvmField var response: MonopolyStreet) : WinListBehavior
{
    override fun execute(fragment: CampaignFragment)
    {
        val streetBundle = getStreetBundle(response)
        // Opens the overlay registered as "startVerification", passing the street bundle as its
        // content.
        fragment.getOverlayOpener()["startVerification", streetBundle]
    }

    /**
     * Private helper method to create a [Bundle]
     * containing parameters for defining content shown in claim form view.
     *
     * @return [Bundle] containing info to be presented within claim form.
     */
    private fun getStreetBundle(response: MonopolyStreet): Bundle
    {
        val startVerificationParams = Bundle()
        // The bracketed keys fill the claim form: "[headline]" gets the street name, "[name]" the
        // sticker and "[description]" the code.
        startVerificationParams.putString("[imageUrl]", response.imageUrl)
        startVerificationParams.putString("[headline]", response.name)
        startVerificationParams.putString("[name]", response.sticker)
        startVerificationParams.putString("[description]", response.code)
        return startVerificationParams
    }

    override fun isInvalidDynamicUrl(): Boolean
    {
        // This behavior never reports its dynamic URL as invalid.
        return false
    }
}
