/*
 * Campaign media item that renders with the video list layout.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

class CampaignVideo : CampaignMedia(CampaignPageItemType.video) {

    override fun getLayout(): Int = R.layout.campaign_list_item_video

}
