/*
 * Page item for the photoImage type that holds an optional url and title and inflates
 * campaign_photo_image.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

class CampaignPhotoImage: CampaignPageItem(CampaignPageItemType.photoImage) {

    @JvmField
    var url: String? = null
    @JvmField
    var titleText: String? = null

    override fun getLayout(): Int = R.layout.campaign_photo_image
}
