/*
 * Holds an instant prize's data and turns it into page variables for BaseInstantItem's
 * pageVariableFields. The url getter supplies the map's prizeUrl entry, and canBeRedeemed looks
 * only at code.
 */
package com.ralnotra.app.campaigns.monopoly

import android.text.TextUtils
import java.util.HashMap

open class InstantPrize : BaseInstantItem() {
    var code: String? = null

    var description: String? = null

    var prizeButtonText: String? = null

    var headline: String? = null

    var imageUrl: String? = null

    var prizeUrl: String? = null

    var prizeId: String? = null

    var prizeCode: String? = null

    var isAddressUploaded = false

    // Falls back to prizeUrl when no url is set
    var url: String? = null
        get() = field ?: prizeUrl

    var name: String? = null

    /**
     * True when code is neither null nor empty. prizeCode plays no part here.
     */
    fun canBeRedeemed(): Boolean {
        return !TextUtils.isEmpty(code)
    }

    override fun pageVariableFields(): HashMap<String, String?>? {
        // Unlike the food item, a set prizeUrl alone is enough to produce a map.
        if (headline == null && name == null && description == null && imageUrl == null && prizeUrl == null) {
            return null
        }
        val vars = HashMap<String, String?>()
        vars["name"] = name
        vars["description"] = description
        vars["imageUrl"] = imageUrl
        // Reads through the url getter, so an explicit url wins over prizeUrl. When both are null,
        // the entry is null.
        vars["prizeUrl"] = url
        vars["prizeCode"] = forceEmpty(prizeCode)
        vars["prizeId"] = forceEmpty(prizeId)
        vars["prizeButtonText"] = forceEmpty(prizeButtonText)
        // Stored as the text "true" or "false".
        vars["isAddressUploaded"] = isAddressUploaded.toString()
        return vars
    }
}
