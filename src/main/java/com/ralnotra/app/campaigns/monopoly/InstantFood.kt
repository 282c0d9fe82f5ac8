/*
 * Holds the fields of a food prize won instantly and turns them into a map of page variables
 * through BaseInstantItem's pageVariableFields.
 */
package com.ralnotra.app.campaigns.monopoly

import java.util.HashMap

open class InstantFood : BaseInstantItem() {
    var code: String? = null

    var couponId: String? = null

    var description: String? = null

    var prizeButtonText: String? = null

    var headline: String? = null

    var imageUrl: String? = null

    var prizeUrl: String? = null

    var name: String? = null

    var prizeId: String? = null

    var isAddressFormSent = false

    override fun pageVariableFields(): HashMap<String, String?>? {
        // Returns null only when headline, name, description and imageUrl are all null. A set
        // prizeUrl alone does not count, and headline is used only in this check, never in the
        // map.
        if (headline == null && name == null && description == null && imageUrl == null) {
            return null
        }
        val vars = HashMap<String, String?>()
        vars["name"] = name
        vars["description"] = description
        vars["imageUrl"] = imageUrl
        vars["prizeUrl"] = prizeUrl
        // prizeCode is always the empty string here, while prizeId is stored as it is and may be
        // null.
        vars["prizeCode"] = ""
        vars["prizeId"] = prizeId
        vars["prizeButtonText"] = forceEmpty(prizeButtonText)
        // Stored as the text "true" or "false".
        vars["isAddressUploaded"] = isAddressFormSent.toString()
        return vars
    }
}
