package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

/** A button on a campaign page: its label and the link it opens (or the AR game it starts). */
open class CampaignButton : CampaignPageItem(CampaignPageItemType.button) {

    enum class Style { primary, secondary, subtle }

    @JvmField var text: String? = null
    @JvmField var url: String? = null
    @JvmField var style: Style? = Style.primary
    @JvmField var arOptions: AROptions? = null
    /** The instant prize the page was opened for, handed on to the link. */
    @JvmField @Transient var prizeId: String? = null

    fun getArOptions(): AROptions? = arOptions

    override fun getLayout(): Int = R.layout.campaign_list_item_button
}
