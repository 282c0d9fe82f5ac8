/*
 * Represents a campaign page form that renders either its input items followed by a submit button,
 * or a confirmation box once the customer participates. getItemsToRender builds the list lazily
 * into allItems according to isParticipating, and setParticipating discards that list when the
 * flag changes so the next render switches views. The participation flag goes out through
 * saveState and comes back through restoreState, and checkParticipation asks a
 * ParticipationCallback to look up the flag when the form requires it. Rendering the confirmation
 * also writes header image and confetti settings onto page, so page must be set before rendering.
 */
package com.ralnotra.app.campaigns.data

import android.os.Bundle
import android.text.TextUtils

import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext

class CampaignForm : CampaignPageItemContainer(CampaignPageItemType.form), StatefulItem {

    @JvmField
    var allowMultiDaySubmissions: Boolean = false

    @JvmField
    var checkParticipation: Boolean = false

    @JvmField
    var checkParticipationURL: String? = null

    @JvmField
    var confirmationHeaderImageURL: String? = null

    @JvmField
    var confirmationHeadline: String? = null

    @JvmField
    var confirmationIdentifier: String? = null

    @JvmField
    var confirmationOverlay: String? = null

    @JvmField
    var confirmationText: CampaignText? = null

    @JvmField
    var submitButtonLabel: String? = null

    @JvmField
    var submitImageURL: String? = null

    @JvmField
    var submitURL: String? = null

    @JvmField
    var confirmationShowConfetti: Boolean = true

    /** The account properties a confirmation asks the customer for; none by default. */
    @JvmField
    var accountCreationProperties: List<String>? = null

    /** The page the form was sent from. */
    @JvmField
    @Transient
    var pageIdentifier: String? = null

    fun hasAccountCreationProperties(): Boolean = !accountCreationProperties.isNullOrEmpty()

    @JvmField
    var confirmationItems: List<CampaignPageItem> = emptyList()

    @JvmField
    var isSystemForm : Boolean = false

    /**
     * saveState writes into this same Bundle and returns it, so every save reuses one instance.
     */
    @Transient
    @JvmField
    var state: Bundle = Bundle()

    @Transient
    @JvmField
    var participationCallback: ParticipationCallback? = null

    @Transient
    @JvmField
    var isParticipating: Boolean = false
    /**
     * Cached render list; null means getItemsToRender rebuilds it on its next call.
     */
    @Transient
    @JvmField
    var allItems: MutableList<CampaignPageItem>? = null

    override fun restoreState(state: Bundle) {
        // A Bundle without the key yields false, i.e. not participating.
        isParticipating = state.getBoolean(IS_PARTICIPATING)
    }

    override fun saveState(): Bundle {
        state.putBoolean(IS_PARTICIPATING, isParticipating)
        return state
    }

    fun checkParticipation(participationCallback: ParticipationCallback?) {
        // Queries only when the form demands a check and the customer is not yet known to
        // participate; uses the argument, not the stored callback, so a null argument does
        // nothing, and a null page throws.
        if (checkParticipation && !isParticipating) {
            participationCallback?.checkParticipating(page!!.identifier!!, this, isParticipating)
        }
    }

    fun setParticipationCallback(participationCallback: ParticipationCallback?) {
        this.participationCallback = participationCallback
    }

    /**
     * @param participating the new participation flag.
     * @return returns true if `participating` is different from the existing flag, otherwise false.
     */
    fun setParticipating(participating: Boolean): Boolean {
        // Example: false then true returns true and drops the cache; true then true returns false
        // and keeps it.
        val result = isParticipating != participating
        isParticipating = participating
        if (result) {
            // Items to render have changed.
            allItems = null
        }
        return result
    }

    override fun stateIdentifier(): String? {
        // Example: a page with identifier "promo" gives "promo.form"; throws if page is null.
        return "${page!!.identifier}.form"
    }

    /**
     * Implemented by the host to receive submissions, answer participation checks and be told of
     * invalid fields.
     */
    interface ParticipationCallback {
        fun onSubmit(identifier: String, form: CampaignForm, data: Map<String, Any>)

        fun checkParticipating(
            identifier: String, form: CampaignForm,
            participating: Boolean
        )

        fun onFieldInvalid(form: CampaignForm, item: CampaignFormItem<*>)
    }

    override fun getItemsToRender(): MutableList<CampaignPageItem> {
        if (allItems == null) {
            allItems = mutableListOf()
            if (isParticipating) {
                addConfirmationItems()
            } else {
                // The button is added after the items so it renders last; it receives the callback
                // held at build time, so a later setParticipationCallback reaches it only after
                // allItems is cleared.
                allItems!!.addAll(items)
                allItems!!.add(
                    CampaignSubmitButton(page!!.identifier, submitButtonLabel, submitURL, this,
                        participationCallback, submitImageURL))
            }
        }
        return allItems!!
    }

    /**
     * Exposes only the form's own items, not the confirmation items or the generated submit
     * button.
     */
    override fun getAllContainingItemsList(): List<List<CampaignPageItem>> = mutableListOf(items)

    /**
     * Adds the confirmation headline, text and items to allItems, wrapped in a [CampaignBoxItem].
     */
    private fun addConfirmationItems() {
        // A null or empty URL leaves the page's current header image unchanged.
        confirmationHeaderImageURL?.let {
            if (!TextUtils.isEmpty(it)) {
                page!!.headerImageURL = confirmationHeaderImageURL
            }
        }
        // The default headline is stored in the field, so later rebuilds find it non-empty.
        if (TextUtils.isEmpty(confirmationHeadline)) {
            confirmationHeadline =
                ApplicationContext.getAppContext().getString(R.string.campaign_form_confirmation_headline)
        }
        page!!.showConfetti = confirmationShowConfetti
        val headline = CampaignText(CampaignText.Style.headline, confirmationHeadline)
        val container: CampaignPageItemContainer = CampaignBoxItem()
        val itemsToRender = mutableListOf<CampaignPageItem>()
        container.setItems(itemsToRender)
        itemsToRender.add(headline)
        val currentText = confirmationText
        // Text counts as missing when absent or when its inner text is empty; the default is then
        // stored.
        if (currentText == null || TextUtils.isEmpty(currentText.text.text)) {
            confirmationText =
                CampaignText(ApplicationContext.getAppContext().getString(R.string.campaign_form_confirmation_text))
        }
        itemsToRender.add(confirmationText!!)
        itemsToRender.addAll(confirmationItems)
        // Only the box is added, so while participating neither the form's inputs nor the submit
        // button render.
        allItems!!.add(container)
    }

    val isNotParticipating: Boolean
        get() = !isParticipating

    companion object {
        const val IS_PARTICIPATING = "isParticipating"
    }
}
