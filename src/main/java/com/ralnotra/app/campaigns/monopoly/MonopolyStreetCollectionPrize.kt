/*
 * Plain holder for a street-collection prize. imageUrl's fallback getter is its only logic.
 */
package com.ralnotra.app.campaigns.monopoly

import android.text.TextUtils

open class MonopolyStreetCollectionPrize {
    var description: String? = null

    var externalUrl: String? = null

    /**
     * The imageUrl getter returns this whenever imageUrl is null or empty.
     */
    var image: String? = null

    var headline: String? = null

    var prizeId: String? = null

    var code: String? = null

    // Falls back to image when imageUrl is empty
    var imageUrl: String? = null
        get() = if (TextUtils.isEmpty(field)) image else field

    var name: String? = null

    var postal = false
}
