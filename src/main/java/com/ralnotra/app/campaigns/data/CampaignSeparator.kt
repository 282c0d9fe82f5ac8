/*
 * Fieldless separator item that only maps its type to a layout.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

class CampaignSeparator : CampaignPageItem(CampaignPageItemType.separator) {
	override fun getLayout(): Int = R.layout.campaign_list_item_separator
}
