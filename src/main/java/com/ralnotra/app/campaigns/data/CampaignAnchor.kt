/*
 * Anchor page item holding an optional id, drawn with the campaign_anchor layout.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

class CampaignAnchor : CampaignPageItem(CampaignPageItemType.anchor) {

    var id: String? = null

    override fun getLayout(): Int {
        return R.layout.campaign_anchor
    }

}
