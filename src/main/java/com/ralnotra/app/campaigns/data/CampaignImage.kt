/*
 * Image media item shown with the image list layout, optionally built directly from a URL.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

class CampaignImage() : CampaignMedia(CampaignPageItemType.image) {

    override fun getLayout(): Int {
        return R.layout.campaign_list_item_image
    }

    constructor(url: String?) : this() {
        this.url = url
    }
}
