/*
 * Turns a code-entry configuration into the page items the campaign screen shows: an optional
 * title, a code field, a terms selection option, a submit button and a disclaimer. getItems picks
 * a plain variable-length field or a separated fixed-length field from the length settings, and
 * keeps references to the field and button it builds. value, isValid and setSubmitButtonHandler
 * read those references, so getItems must run before them.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R
import com.ralnotra.app.campaigns.CampaignTimeUtil
import com.ralnotra.app.fragments.CampaignFragment
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * Configures a text field for code input.
 */
open class CodeEntryPageItem : CampaignPageItem(CampaignPageItemType.codeInput) {

    /**
     * @deprecated Use `caseSensitivity` instead.
     */
    @Deprecated("")
    @JvmField
    var isCaseSensitive: Boolean


    /**
     * Case sensitivity type.
     */
    @JvmField
    var caseSensitivity: CodeInput.CaseSensitivity? = null

    /**
     * Identifies the confirmation dialog to show on code submission.
     */
    @JvmField
    var confirmationIdentifier: String? = null

    /**
     * Total number of characters the user must input.
     */
    @JvmField
    var codeLength: Int = 0

    /**
     * Minimum number of characters a user must input.
     */
    @JvmField
    var minCodeLength: Int = 0

    /**
     * Maximum number of characters a user can input.
     */
    @JvmField
    var maxCodeLength: Int = 0

    /**
     * Optional. Allowed characters in code.
     */
    @JvmField
    var allowedCharacters: String? = null

    /**
     * Text for the submit button
     */
    @JvmField
    var submitButtonLabel: String? = null

    /**
     * Url for the submit image
     */
    @JvmField
    var submitImageURL: String? = null

    /**
     * A link to terms and conditions.
     */
    @JvmField
    var termsAndConditions: CampaignLinkText? = null

    /**
     * Text to hint to the user what they must enter.
     */
    @JvmField
    var titleDefault: String? = null

    @JvmField
    var style: String? = null

    /**
     * Url to which this form's input will be uploaded to.
     */
    @JvmField
    var codeUploadUrl: String? = null

    /**
     * Url from which the UserState will be downloaded.
     */
    @JvmField
    var getUserStateURL: String? = null

    @JvmField
    var formId: String? = null

    /**
     * Configures an info button used to display information related to this code input.
     */
    @JvmField
    var infoButton: InfoButton? = null

    @JvmField
    var disclaimer: String? = null

    /**
     * Built by getItems when the length is not fixed. value and isValid read it, and it keeps the
     * instance from the last build that met the criteria.
     */
    @Transient
    @JvmField
    var plainCodeInputField: CampaignCodeInputField? = null

    @Transient
    @JvmField
    var separatorCodeField: CodeInputPageItem? = null

    /**
     * Assigned only when a submit label or image URL exists, so setSubmitButtonHandler does
     * nothing before getItems or when neither is set.
     */
    @Transient
    @JvmField
    var submitButton: CampaignSubmitButton? = null

    @JvmField
    var inputBackgroundImageURL: String? = null
    /**
     * The same list instance is cleared and refilled on each getItems call, so a list returned
     * earlier changes along with it.
     */
    @Transient
    @JvmField
    var allItems: ArrayList<CampaignPageItem> = arrayListOf()

    init {
        isCaseSensitive = true
    }

    /**
     * Null when titleDefault is empty. Each read builds a new bold CampaignText.
     */
    val defaultTitle: CampaignPageItem?
        get() {
            return if (AppCoreUtils.isEmpty(titleDefault)) null else CampaignText(CampaignText.Style.bold, titleDefault)
        }

    fun getItems(): List<CampaignPageItem> {

        if (!allItems.isEmpty()) {
            allItems.clear()
        }

        // Unless a length is configured and the campaign criteria hold at the current time,
        // nothing is added and an empty list is returned.
        val checkCriteriaMet = this.isValidLength() && CampaignCriteria.met(this, CampaignTimeUtil.nowDate())

        if (checkCriteriaMet) {
            defaultTitle?.let {
                allItems.add(it)
            }

            // Equal nonzero min and max lengths select the separated fixed-length field. Anything
            // else, for example min 4 and max 8, gets the plain field, with all three lengths
            // passed through.
            if (!isFixedLength) {
                val campaignCodeInputField = CampaignCodeInputField(CampaignPageItemType.codeInput, identifier, true, codeLength, minCodeLength, maxCodeLength)
                plainCodeInputField = campaignCodeInputField
                plainCodeInputField?.allowedCharacters = allowedCharacters
                plainCodeInputField?.isCaseSensitive = this.isCaseSensitive
                plainCodeInputField?.caseSensitivity = this.caseSensitivity
                allItems.add(campaignCodeInputField)
            } else {
                val codeField = CodeInputPageItem(toCodeInput())
                separatorCodeField = codeField
                allItems.add(codeField)
            }

            // Terms are shown as one enabled selection option, inside a parent selection limited
            // to one item, whose bold label keeps the text's links.
            termsAndConditions?.let {
                val parent = CampaignFormSelection()
                parent.maxItems = 1
                val selectionOption = CampaignFormSelectionOption()
                val text = it.text
                val selectionLabel = CampaignText(CampaignText.Style.bold, text.text, text.links)
                selectionLabel.setParent(parent)
                selectionOption.label = selectionLabel
                selectionOption.setEnabled(true)

                allItems.add(selectionOption)
            }

            if (submitButtonLabel != null || submitImageURL != null) {
                val campaignSubmitButton = CampaignSubmitButton(null, submitButtonLabel, codeUploadUrl, null, null, submitImageURL)
                submitButton = campaignSubmitButton
                allItems.add(campaignSubmitButton)
            }

            if (!AppCoreUtils.isEmpty(disclaimer)) {
                allItems.add(CampaignText(CampaignText.Style.disclaimer, disclaimer))
            }
        }
        return allItems
    }

    override fun getLayout(): Int {
        return R.layout.campaign_code_entry
    }

    /**
     * Reads from whichever field matches isFixedLength. Before getItems has built that field, the
     * value is an empty string. Setting goes straight to the superclass.
     */
    override var value: String?
        get() {
            return if (this.isFixedLength) {
                separatorCodeField.let { if (it != null) it.value else "" }
            } else {
                plainCodeInputField.let { if (it != null) it.value else "" }
            }
        }
        set(value) { super.value = value }

    /**
     * For example, min and max both 6 is fixed, but both 0 is not, because maxCodeLength must be
     * positive.
     */
    val isFixedLength: Boolean
        get() = minCodeLength == maxCodeLength && maxCodeLength > 0

    /**
     * @return Whether or not the length values are set correctly
     */
    private fun isValidLength(): Boolean {
        // Either the total or the maximum length must be positive. With both at 0, getItems builds
        // no items.
        return codeLength > 0 || maxCodeLength > 0
    }

    /**
     * Requires getItems to have built the field for the current mode. Otherwise the non-null
     * assertion throws.
     */
    val isValid: Boolean
        get() {
            return if (this.isFixedLength) {
                separatorCodeField!!.valid
            } else {
                plainCodeInputField!!.valid
            }
        }

    fun setSubmitButtonHandler(submitHandler: SubmitHandler) {
        submitButton?.submitHandler = submitHandler
    }

    /**
     * Copies the length, style, criteria, case and character settings into a CodeInput, falls back
     * to the identifier "code" and marks the input required.
     */
    private fun toCodeInput(): CodeInput {
        val input = CodeInput()
        input.codeLength = codeLength
        input.minCodeLength = minCodeLength
        input.maxCodeLength = maxCodeLength
        input.style = style
        input.criteria = criteria
        input.identifier = if (identifier == null) "code" else identifier
        input.inputBackgroundImageURL = inputBackgroundImageURL
        input.isCaseSensitive = isCaseSensitive
        input.caseSensitivity = caseSensitivity
        input.allowedCharacters = allowedCharacters
        input.required = true
        return input
    }

    /**
     * Passed to the submit button by setSubmitButtonHandler. onSubmit takes a CampaignFragment.
     */
    interface SubmitHandler {
        fun onSubmit(codeEntryFragment: CampaignFragment)
    }
}
