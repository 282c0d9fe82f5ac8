/*
 * Selectable campaign form option holding a value, label and optional media, plus transient
 * enabled and selected flags that are excluded from serialization.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

class CampaignFormSelectionOption : CampaignPageItem(CampaignPageItemType.option) {

    override var value: String?
        get() = super.value
        set(value) { super.value = value }

    var label: CampaignText? = null

    var media: CampaignMedia? = null

    @Transient
    @JvmField
    var isEnabled: Boolean = true

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    @Transient
    var isSelected: Boolean = false

    override fun getLayout(): Int {
        // Image media selects the image option layout; null media or any other media type uses the
        // text layout.
        return when (media?.type) {
            CampaignPageItemType.image -> R.layout.campaign_list_item_option_image
            else -> R.layout.campaign_list_item_option_text
        }
    }

}
