package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

/** The text field of a form's text input: what the customer typed and whether it passes. */
class CampaignTextInputField(identifier: String?, @JvmField val label: String?, @JvmField val required: Boolean,
                             @JvmField val maxLength: Int?) : CampaignPageItem(CampaignPageItemType.textInput) {

    @JvmField @Transient var valid: Boolean = false
    @JvmField @Transient var showErrors: Boolean = false

    init {
        this.identifier = identifier
    }

    fun setShowErrors(showErrors: Boolean) {
        this.showErrors = showErrors
    }

    override fun getLayout(): Int = R.layout.campaign_list_item_text_input
}
