/*
 * Donation form item that hands its value, validity and error display to a
 * CampaignDonationInputField built in addFormItems, so addFormItems must run before those calls.
 * Payout fields are appended only while skipPayoutFormFields is false, and resetFormItem changes
 * that flag.
 */
package com.ralnotra.app.campaigns.data

import kotlin.jvm.Transient

class CampaignDonationInputForm : CampaignFormItem<String>(CampaignPageItemType.donation) {

    var payoutFormFields: MutableList<CampaignPageItem> = mutableListOf()
    var skipPayoutFormFields: Boolean = true

    @Transient lateinit var codeInputField: CampaignDonationInputField

    override fun getFormValue(): String? {
        return codeInputField.value
    }

    override fun isValid(): Boolean {
        return codeInputField.valid
    }

    override fun setShowErrors(show: Boolean) {
        codeInputField.showErrors = show
    }

    override fun addFormItems(list: ArrayList<CampaignPageItem>) {
        // Each call builds a new field that replaces any earlier one, dropping its valid and
        // showErrors state.
        codeInputField = CampaignDonationInputField(CampaignPageItemType.donation, legalIconUrl, legalText, this)
        list.add(codeInputField)

        if (!skipPayoutFormFields) list.addAll(payoutFormFields)
    }

    fun resetFormItem(skip: Boolean) {
        skipPayoutFormFields = skip
        allItems = null
    }
}
