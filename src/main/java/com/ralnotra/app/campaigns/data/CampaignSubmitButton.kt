/*
 * Routes a campaign page's submit button either to a form submission or to a plain handler call.
 * With a form, submit gathers every form item, including those inside nested containers, validates
 * them all, and then either reports the first invalid field or passes an identifier-to-value map
 * to the form's participation callback. Without a form, the fragment goes to submitHandler.
 * Overlay buttons go through submitSystemForm instead.
 */
package com.ralnotra.app.campaigns.data

import androidx.collection.ArrayMap
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.ui.holder.SubmitButtonViewHolder
import com.ralnotra.app.fragments.CampaignFragment
import com.ralnotra.app.fragments.CampaignOverLayFragment

open class CampaignSubmitButton(@JvmField var pageIdentifier: String?,
                                @JvmField var submitButtonLabel: String?,
                                @JvmField var submitURL: String?,
                                @JvmField var campaignForm: CampaignForm?,
                                @JvmField var participationCallback: CampaignForm.ParticipationCallback?,
                                @JvmField var submitImageURL: String?
) : CampaignPageItem(CampaignPageItemType.submitButton) {

    /**
     * Used by submit only when campaignForm is null.
     */
    @JvmField var submitHandler: CodeEntryPageItem.SubmitHandler? = null
    /**
     * Called only from submitSystemForm, never from submit.
     */
    @JvmField var onOverlaySubmit: CampaignOverLayFragment.OnOverlaySubmit? = null

    /**
     * Leaves submitImageURL null.
     */
    constructor(pageIdentifier: String?,
                submitButtonLabel: String?,
                submitURL: String?,
                campaignForm: CampaignForm?,
                participationCallback: CampaignForm.ParticipationCallback?
    ) : this(pageIdentifier, submitButtonLabel, submitURL, campaignForm, participationCallback, null )

    /**
     * With a form, values go to its participation callback, the one of the screen now showing it (a
     * parsed campaign is kept in memory for the next screen); otherwise the submit handler runs. A
     * null fragment does nothing.
     */
    fun submit(campaignFragment: CampaignFragment?) {
        // Returning here also skips validation, so no field errors get shown.
        if(campaignFragment == null) return

        val form = campaignForm
        if(form != null) {
            // If validation fails, formData is null: the form shows its errors and is not sent.
            val formData = getFormData(form.getItemsToRender()) ?: return
            @Suppress("UNCHECKED_CAST")
            form.participationCallback?.onSubmit(pageIdentifier ?: "", form, formData as Map<String, Any>)
        } else {
            // No validation happens on this path, and with no handler set the click does nothing.
            submitHandler?.onSubmit(campaignFragment)
        }
    }

    // Collects form items, descending into nested containers
    private fun getAllFormItems(items: List<CampaignPageItem>): List<CampaignFormItem<*>> {
        val retVal = mutableListOf<CampaignFormItem<*>>()
        for(item: CampaignPageItem in items) {
            if(item is CampaignFormItem<*>) retVal.add(item)
            // This is not an else-if, so an item that is both a form item and a container is added
            // and then searched; the order is depth-first, e.g. [A, C[B, D]] yields [A, B, D].
            if(item is CampaignPageItemContainer) {
                retVal.addAll(getAllFormItems(item.getItemsToRender()))
            }
        }
        return retVal
    }

    private fun flagFormErrors(items: List<CampaignFormItem<*>>) {
        items.forEach {
            // Every invalid item is flagged, not just the first, so all errors appear at once.
            if(!it.isValid()) {
                it.setShowErrors(true)
            }
        }
    }

    private fun getFirstError(items: List<CampaignFormItem<*>>): CampaignFormItem<*>? {
        items.forEach {
            // The order comes from getAllFormItems, so in the example above B is reported ahead of
            // D.
            if(!it.isValid()) {
                return it
            }
        }
        return null as CampaignFormItem<*>?
    }

    // Returns null and reports the first invalid field when validation fails
    fun getFormData(items: List<CampaignPageItem>): ArrayMap<String, Any?>? {
        val allFormItems = getAllFormItems(items)
        flagFormErrors(allFormItems)
        val error = getFirstError(allFormItems)
        if(error != null) {
            // Reported through this button's own participationCallback and only when a form is
            // set; null is returned either way.
            campaignForm?.let { participationCallback?.onFieldInvalid(it, error) }
        } else {
            val formData = ArrayMap<String, Any?>()
            allFormItems.forEach {
                // Items that share an identifier overwrite each other, and the last one in order
                // wins.
                formData.put(
                        it.identifier, it.getFormValue())
            }
            return formData
        }

        return null as ArrayMap<String, Any?>?
    }

    override fun getLayout(): Int {
        return R.layout.campaign_list_item_button_submit
    }

    fun submitSystemForm(submitButtonViewHolder: SubmitButtonViewHolder?) {
        // The view holder is ignored, and the callback receives null.
        onOverlaySubmit?.onSubmit(null)
    }
}
