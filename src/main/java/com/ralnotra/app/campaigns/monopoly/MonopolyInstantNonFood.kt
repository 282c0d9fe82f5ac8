package com.ralnotra.app.campaigns.monopoly

/** A non-food instant prize the customer won. */
open class MonopolyInstantNonFood {
    var imageUrl: String? = null
    var headline: String? = null
    var name: String? = null
    var description: String? = null
    var externalUrl: String? = null
}
