package com.ralnotra.app.campaigns.monopoly

import com.ralnotra.app.campaigns.campaignnetworking.CampaignResponse

class MonopolyUploadCodeResponse : CampaignResponse() {

    /**
     * Video URL shown when revealing the prize
     */
    var revealVideoUrl: String? = null

    // INSTANT SECTION
    /**
     * Instant Food Prize got by user
     */
    var instantFood: InstantFood? = null
    /**
     * Instant Non Food Prize got by user
     */
    var instantNonFood: MonopolyInstantNonFood? = null
    /**
     * Street Wallet got by user
     */
    var streetWallet: MonopolyStreet? = null
    /**
     * Jackpot got by user
     */
    var jackpot: MonopolyJackpot? = null
    //endregion


    // COLLECTION SECTION
    /**
     * Street Collection Prize available for user in this current response
     */
    var streetPrize: InstantPrize? = null
    /**
     * Collection Prize got by user
     */
    var collectionPrize: MonopolyStreetCollectionPrize? = null
    /**
     * List of all Street collections available for the user
     */
    var collection: List<MonopolyCollection>? = null
    //endregion

    override fun pageVariableFields(): HashMap<String, String> {
        // The reveal video URL is always put, even when it is null
        val dataProperties = HashMap<String, String?>()
        dataProperties[FIELD_REVEAL_VIDEO_URL] = revealVideoUrl
        // The cast changes only the static type, because generic arguments are erased at runtime,
        // so the returned map can still hold a null value under this key.
        @Suppress("UNCHECKED_CAST")
        return dataProperties as HashMap<String, String>
    }
    /**
     * Campaign custom method to know if we have some relevant data to show in
     * sucess page
     */
    fun isValid() : Boolean {
        // The reveal video URL alone does not count, and an empty collection list still makes the
        // response valid because only null is checked.
        return (instantFood != null) ||
                (instantNonFood != null) ||
                (streetWallet != null) ||
                (jackpot != null) ||
                (streetPrize != null)||
                (collectionPrize != null) ||
                (collection != null)
    }

    companion object {
        /**
         * Key under which pageVariableFields exposes the reveal video URL.
         */
        const val FIELD_REVEAL_VIDEO_URL = "revealVideoUrl"
    }
}
