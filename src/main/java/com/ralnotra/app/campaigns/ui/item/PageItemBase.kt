/*
 * Common base for list entries: each declares a layout and may carry a parent item and a
 * reassignable box.
 */
package com.ralnotra.app.campaigns.ui.item

import com.ralnotra.app.campaigns.data.CampaignPageItem
import com.ralnotra.app.campaigns.data.CampaignPageItemContainer

abstract class PageItemBase(val itemParent: CampaignPageItem?, var box: CampaignPageItemContainer.Box?) {
    abstract val layout: Int
}
