package com.ralnotra.app.campaigns.data

import java.io.Serializable

/** A word of a campaign text that opens a link (a page, an overlay, a browser page). */
class LinkInText : Serializable {
    @JvmField var text: String? = null
    @JvmField var url: String = ""
}
