/*
 * Camera page item with a title text and a URL, drawn with the campaign_camera layout.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

open class CampaignCamera : CampaignPageItem(CampaignPageItemType.camera) {

    @JvmField var titleText: String? = null
    @JvmField var url: String? = null

    override fun getLayout(): Int {
        return R.layout.campaign_camera
    }

}
