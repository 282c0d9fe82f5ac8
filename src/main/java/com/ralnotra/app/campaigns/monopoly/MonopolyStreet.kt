package com.ralnotra.app.campaigns.monopoly

/** A street the customer collected: its name, sticker, code and picture. */
open class MonopolyStreet {
    var name: String? = null
    var sticker: String? = null
    var code: String? = null
    var imageUrl: String? = null
}
