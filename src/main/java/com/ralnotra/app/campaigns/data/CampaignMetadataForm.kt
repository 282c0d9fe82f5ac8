/*
 * Wraps a metadata code entry as a form item. The constructor stores identifier and value,
 * addFormItems builds the CampaignMetadata field and appends it to the page list, and the value,
 * validity and error calls then delegate to that field. addFormItems must run first, because the
 * others dereference the field with !!.
 */
package com.ralnotra.app.campaigns.data

import java.util.ArrayList

/**
 * The campaign metadata form
 */
open class CampaignMetadataForm internal constructor(type: CampaignPageItemType, identifier: String,
                                                     value: String) : CampaignFormItem<String>(type) {

    /**
     * Marked transient so serialization skips it; only addFormItems assigns it.
     */
    @Transient
    private var codeInputField: CampaignMetadata? = null

    init {
        this.identifier = identifier
        this.value = value
    }

    override fun addFormItems(formElements: ArrayList<CampaignPageItem>) {
        // Each call builds a new field and replaces the reference, so calling twice adds two
        // entries but tracks only the last.
        codeInputField = CampaignMetadata(
            type = CampaignPageItemType.metadata,
            identifier = this.identifier,
            value = this.value!!
        )

        formElements!!.add(codeInputField!!)
    }

    override fun getFormValue(): String? {
        return codeInputField!!.values
    }

    override fun isValid(): Boolean {
        return codeInputField!!.valid
    }

    override fun setShowErrors(showErrors: Boolean) {
        codeInputField!!.showErrors = showErrors
    }
}
