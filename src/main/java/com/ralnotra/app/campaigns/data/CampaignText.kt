package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

import androidx.annotation.LayoutRes
import java.io.Serializable

/** A text on a campaign page: its words (with the links in them) and how it is set. */
open class CampaignText() : CampaignPageItem(CampaignPageItemType.text) {

    enum class Style { normal, headline, bold, disclaimer }

    /** The words of a text and the links in them. */
    class Content(@JvmField var text: String? = null, @JvmField var links: List<LinkInText>? = null) : Serializable

    @JvmField var text: Content = Content()
    @JvmField var style: Style = Style.normal
    @JvmField @Transient @LayoutRes var layout: Int = 0

    constructor(text: String?) : this() {
        this.text = Content(text)
    }

    constructor(style: Style, text: String?, links: List<LinkInText>? = null) : this() {
        this.style = style
        this.text = Content(text, links)
    }

    constructor(text: String?, @LayoutRes layout: Int, links: List<LinkInText>?) : this() {
        this.text = Content(text, links)
        this.layout = layout
    }

    override fun getLayout(): Int = if (layout != 0) layout else R.layout.campaign_list_item_text
}
