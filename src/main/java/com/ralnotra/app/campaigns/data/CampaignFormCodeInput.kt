/*
 * Provides a code-entry form item whose value, validity and error display all come from a
 * CampaignCodeInputField built in addFormItems with this item's length limits.
 */
package com.ralnotra.app.campaigns.data

class CampaignFormCodeInput : CampaignFormItem<String>(CampaignPageItemType.monopolyCodeInput) {

    @JvmField
    var codeLength: Int = 0

    @JvmField
    var minCodeLength: Int = 0

    @JvmField
    var maxCodeLength: Int = 0

    @Transient
    lateinit var codeInputField: CampaignCodeInputField

    override fun getFormValue(): String? = codeInputField.value

    override fun isValid(): Boolean = codeInputField.valid

    /**
     * Creates the input field here, so getFormValue, isValid and setShowErrors fail until this has
     * run.
     */
    override fun addFormItems(items: ArrayList<CampaignPageItem>) {
        // Each call replaces the field, so value and validity come from the most recently added
        // one.
        codeInputField = CampaignCodeInputField(CampaignPageItemType.monopolyCodeInput, identifier, required, codeLength, minCodeLength, maxCodeLength)
        items.add(codeInputField)
    }

    override fun setShowErrors(showErrors: Boolean) {
        codeInputField.setShowErrors(showErrors)
    }
}
