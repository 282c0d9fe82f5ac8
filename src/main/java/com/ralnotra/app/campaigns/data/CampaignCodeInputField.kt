/*
 * Holds a code-input page item's settings (required flag, length limits, allowed characters, case
 * handling) alongside the entered text and transient validation state; getLayout supplies the
 * layout resource that renders it.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

/**
 * CodeInput page item.
 */
class CampaignCodeInputField(
    type: CampaignPageItemType,
    identifier: String?,
    @JvmField val required: Boolean,
    @JvmField var codeLength: Int,
    @JvmField var minCodeLength: Int,
    @JvmField var maxCodeLength: Int
) : CampaignPageItem(type) {

    init {
        // identifier belongs to the base class, whose constructor takes only type, so it is set
        // here.
        this.identifier = identifier
    }

    @JvmField
    var text: String? = null

    @JvmField
    var allowedCharacters: String? = null

    @JvmField
    var caseSensitivity: CodeInput.CaseSensitivity? = null

    @Deprecated("")
    @JvmField
    var isCaseSensitive: Boolean = false

    @Transient
    @JvmField
    var showErrors: Boolean = false

    override var value: String?
        get() = super.value
        set(value) { super.value = value }

    @Transient
    @JvmField
    var valid: Boolean = false

    /**
     * Parses the raw allowed characters string.
     */
    fun getAllowedCharacters(): CodeInputPageItem.Allowed {
        // Parsed again on every call without caching, so a changed or null allowedCharacters goes
        // straight to parse.
        return CodeInputPageItem.Allowed.parse(allowedCharacters)
    }

    fun isShowErrors(): Boolean {
        return showErrors
    }

    fun setShowErrors(showErrors: Boolean) {
        this.showErrors = showErrors
    }

    override fun getLayout(): Int {
        return R.layout.monopoly_code_input
    }
}
