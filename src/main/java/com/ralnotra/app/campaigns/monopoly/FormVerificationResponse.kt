/*
 * Form verification reply that extends CampaignResponse with a nullable collection prize and claim
 * id.
 */
package com.ralnotra.app.campaigns.monopoly

import com.ralnotra.app.campaigns.campaignnetworking.CampaignResponse

class FormVerificationResponse : CampaignResponse() {
    var collectionPrize: MonopolyStreetCollectionPrize? = null

    var claimId: String? = null
}
