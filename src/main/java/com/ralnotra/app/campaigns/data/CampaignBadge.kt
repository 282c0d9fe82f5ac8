package com.ralnotra.app.campaigns.data

import java.io.Serializable

/** A badge on a stage picture or slider card: a price or a short text. */
class CampaignBadge : Serializable {
    enum class Style { PRICE, TEXT }

    @JvmField var style: Style? = Style.TEXT
    @JvmField var value: String? = null
}
