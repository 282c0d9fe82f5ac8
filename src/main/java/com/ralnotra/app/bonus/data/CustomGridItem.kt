package com.ralnotra.app.bonus.data

/** A banner of the bonus book list: its image, and the link a tap opens. */
class CustomGridItem {
    @JvmField
    var imageURL: String? = null
    @JvmField
    var url: String? = null
}
