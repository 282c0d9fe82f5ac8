/*
 * Holds the settings of a jackpot code-entry campaign block and turns them into lists of page
 * items for three cases: a user who is not logged in, a user who has already taken part, and the
 * default form. Each list adds an element only when its text is non-empty, or when codeLength is
 * non-zero for the code input field. The default form from getItems goes title, code field, terms
 * option with its error text, submit button, disclaimer. termsAndConditions must be set before
 * getItems runs with alreadyParticipated false.
 */
package com.ralnotra.app.campaigns.data

import android.text.TextUtils
import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import java.io.Serializable

class CampaignMonopolyJackpot : CampaignPageItem(CampaignPageItemType.monopolyJackpot) {
    var titleDefault: String? = null
    var titleParticipating: String? = null
    var participatingImageURL: String? = null
    var titleWins: String? = null
    /**
     * Zero means no code input field is built; when non-zero it is passed on with minCodeLength
     * and maxCodeLength.
     */
    var codeLength: Int = 0
    var minCodeLength: Int = 0
    var maxCodeLength: Int = 0
    var directPayoutPrizes: ArrayList<String>? = null
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var termsAndConditions: CampaignLinkText
    var disclaimer: String? = null
    var uploadJackpotCodeURL: String? = null
    var uploadDonationURL: String? = null
    var uploadAccountURL: String? = null
    var firstNotification: JackpotNotification? = null
    var secondNotification: JackpotNotification? = null
    var timeSyncURL: String? = null
    var getUserStateURL: String? = null
    var getWinnersURL: String? = null
    var submitButtonLabel: String? = null
    var notWon: String? = null
    var winPayed: String? = null
    var winDonated: String? = null
    var winNotified: String? = null
    var winPayoutButtonLabel: String? = null

    override fun getLayout(): Int = R.layout.campaign_monopoly_jackpot

    val notLoggedInItems: List<CampaignPageItem>
        get() {
            val items = ArrayList<CampaignPageItem>()
            // The button label is the first comma-separated part of the resource string
            val (text) = ApplicationContext.getAppContext().resources.getString(R.string.reg_or_log_in_for_feedback_notification).split(",")
            // If the resource string has no comma, the whole string becomes the label.
            items.add(CampaignSubmitButton(null, text, null, null, null))
            if (!TextUtils.isEmpty(disclaimer)) {
                items.add(CampaignText(CampaignText.Style.disclaimer, disclaimer!!))
            }
            return items
        }

    val participatedItems: List<CampaignPageItem>
        get() {
            val items = ArrayList<CampaignPageItem>()
            if (!TextUtils.isEmpty(titleParticipating)) {
                items.add(CampaignText(CampaignText.Style.normal, titleParticipating!!))
            }
            if (codeLength != 0) {
                items.add(CampaignCodeInputField(CampaignPageItemType.monopolyCodeInput, "", true, codeLength, minCodeLength, maxCodeLength))
            }
            return items
        }

    val userStateURL: String?
        get() = getUserStateURL

    val winnersURL: String?
        get() = getWinnersURL

    fun getItems(alreadyParticipated: Boolean): List<CampaignPageItem> {
        val items = ArrayList<CampaignPageItem>()
        if (!TextUtils.isEmpty(titleDefault)) {
            items.add(CampaignText(CampaignText.Style.normal, titleDefault!!))
        }
        if (codeLength != 0) {
            items.add(CampaignCodeInputField(CampaignPageItemType.monopolyCodeInput, "", true, codeLength, minCodeLength, maxCodeLength))
        }
        // Short-circuiting means termsAndConditions is only read when the user has not taken part,
        // and a null text then throws.
        if (!alreadyParticipated && !TextUtils.isEmpty(termsAndConditions.text!!.text)) {
            // The selection form is never added to the list; it only serves as parent of the
            // option and its label, with maxItems 1 allowing a single choice.
            val button = CampaignFormSelection()
            button.maxItems = 1
            val caption = CampaignFormSelectionOption()
            val textT = termsAndConditions.text
            val text = CampaignText(CampaignText.Style.normal, textT!!.text, textT.links)
            text.parent = button
            caption.label = text
            caption.setEnabled(true)
            caption.parent = button
            items.add(caption)
            // Placed directly after the terms option, with its identifier set to the localized
            // error string.
            val errorMessage = CampaignText(ApplicationContext.getAppContext().getString(R.string.campaign_form_selection_error_required), R.layout.campaign_list_item_option_error, null)
            errorMessage.identifier = ApplicationContext.getAppContext().resources.getString(R.string.error)
            items.add(errorMessage)
        }
        if (!TextUtils.isEmpty(submitButtonLabel)) {
            // Only the label is given; the other text fields are empty strings.
            items.add(CampaignSubmitButton("", submitButtonLabel, "", null, null))
        }
        if (!TextUtils.isEmpty(disclaimer)) {
            items.add(CampaignText(CampaignText.Style.disclaimer, disclaimer!!))
        }
        return items
    }

    /**
     * As an inner class, each instance keeps a reference to its enclosing jackpot item.
     */
    inner class JackpotNotification : Serializable {
        var isEnabled: Boolean = false
        var title: String? = null
        var body: String? = null
        var url: String? = null

        /**
         * isEnabled plays no part, so a disabled notification with all three texts still counts as
         * valid.
         */
        val isValid: Boolean
            get() = title != null && body != null && url != null
    }

    companion object {
        const val monopolyJackpot = "monopolyJackpot"
    }
}
