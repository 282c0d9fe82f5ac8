/*
 * Campaign page item for entering a code, whose child list is rebuilt on each read of items. When
 * the code length is non-negative and the criteria check passes for the current time, the list
 * holds a title, the code field, a terms checkbox, a submit button, a disclaimer and a separator.
 * A subtle FAQ button always ends the list.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R
import com.ralnotra.app.campaigns.CampaignTimeUtil

open class LiptonCodePageItem: CampaignPageItem(CampaignPageItemType.liptonCode) {

    @JvmField var titleDefault: String? = null
    @JvmField var titleWins: String? = null
    /**
     * Both lateinit fields must be set before items is read, or the getter throws.
     */
    lateinit var codeInput: CodeInput
    lateinit var termsAndConditions: CampaignLinkText
    @JvmField var disclaimer: String? = null
    @JvmField var submitButtonLabel: String? = null
    @JvmField var faqButtonLabel: String? = null
    @JvmField var faqURL: String? = null
    @JvmField var uploadCodeURL: String? = null
    @JvmField var getUserStateURL: String? = null
    @JvmField var winButtonLabel: String? = null

    /**
     * Assigned only by the items getter when the form is shown, so it stays null until then and
     * keeps the last built field afterwards.
     */
    @JvmField var codeInputPageItem: CodeInputPageItem? = null

    override fun getLayout(): Int = R.layout.lipton_code

    val items: List<CampaignPageItem>
        get() {
            val items = ArrayList<CampaignPageItem>()

            // A negative code length, for example -1, hides the whole form and leaves only the FAQ
            // button.
            if (codeInput.codeLength >= 0 && CampaignCriteria.met(codeInput, CampaignTimeUtil.nowDate())) {
                items.add(CampaignText(CampaignText.Style.bold, titleDefault))
                codeInputPageItem = CodeInputPageItem(codeInput).also { items.add(it) }

                // The selection section is not added to the list itself; the checkbox reaches it
                // only through its label's parent.
                CampaignFormSelection().also { termsAndConditionsSection ->
                    termsAndConditionsSection.maxItems = 1
                    CampaignFormSelectionOption().also { termsAndConditionsCheckbox ->
                        CampaignText(CampaignText.Style.bold, termsAndConditions.text.text, termsAndConditions.text.links).also {
                            it.parent = termsAndConditionsSection
                            termsAndConditionsCheckbox.label = it
                        }
                        termsAndConditionsCheckbox.isEnabled = true
                        items.add(termsAndConditionsCheckbox)
                    }
                }
                items.add(CampaignSubmitButton(null, submitButtonLabel, null, null, null))

                items.add(CampaignText(disclaimer))
                items.add(CampaignSeparator())
            }

            CampaignButton().also { faqButton ->
                faqButton.text = faqButtonLabel
                faqButton.url = faqURL
                faqButton.style = CampaignButton.Style.subtle
                items.add(faqButton)
            }
            return items
        }

}
