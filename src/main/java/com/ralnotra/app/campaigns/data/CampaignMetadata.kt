package com.ralnotra.app.campaigns.data

import kotlin.jvm.Transient

/**
 * An item which represents the metadata item.
 * Metadata is an item in the page that allows the submission of codes
 * specified in a particular format.
 */
class CampaignMetadata internal constructor(type: CampaignPageItemType,
                                            identifier: String?, value: String) : CampaignPageItem(type) {

    /**
     * the allowed characters of the code
     */
    val allowedCharacters: String = "digits"
        get() = CodeInputPageItem.Allowed.parse(field).toString()

    /**
     * Transient fields are skipped by Gson, so they never come from the JSON.
     */
    @Transient
    val valid = true

    @Transient
    var values: String? = value

    /**
     * Java callers see the getter as isShowErrors().
     */
    @get:JvmName("isShowErrors")
    var showErrors: Boolean = false

    init {
        // The identifier is declared on the base item, so it is assigned here.
        this.identifier = identifier
    }
}
