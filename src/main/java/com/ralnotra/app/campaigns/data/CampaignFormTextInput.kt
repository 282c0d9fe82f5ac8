/*
 * Text question for a campaign form that hands its value, validity and error display to a
 * CampaignTextInputField created in addFormItems.
 */
package com.ralnotra.app.campaigns.data

class CampaignFormTextInput() : CampaignFormItem<String>(CampaignPageItemType.textInput) {

    var label: String? = null

    var maxLength: Int? = null

    @Transient
    lateinit var textInputField: CampaignTextInputField

    override fun addFormItems(allItems: ArrayList<CampaignPageItem>) {
        textInputField = CampaignTextInputField(identifier, label, required, maxLength)
        allItems.add(textInputField)
    }

    /**
     * Call addFormItems first, or reading the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    override fun getFormValue(): String? {
        return textInputField.value
    }

    override fun isValid(): Boolean {
        return textInputField.valid
    }

    override fun setShowErrors(showErrors: Boolean) {
        textInputField.setShowErrors(showErrors)
    }
}
