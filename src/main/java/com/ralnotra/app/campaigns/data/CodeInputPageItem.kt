package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

/** A code field of fixed length, one box a character, built from its settings; keeps what the customer typed. */
class CodeInputPageItem(input: CodeInput) : CampaignPageItem(CampaignPageItemType.monopolyCodeInput) {

    /** The characters a code may hold ("digits", "letters", else any). */
    enum class Allowed {
        DIGITS, LETTERS, ALL;

        companion object {
            @JvmStatic
            fun parse(value: String?): Allowed = when (value?.lowercase()) {
                "digits" -> DIGITS
                "letters" -> LETTERS
                else -> ALL
            }
        }
    }

    @JvmField val maxCodeLength: Int = input.maxCodeLength
    @JvmField val isCaseSensitive: Boolean = input.isCaseSensitive
    @JvmField val caseSensitivity: CodeInput.CaseSensitivity? = input.caseSensitivity
    @JvmField val allowedCharacters: Allowed = Allowed.parse(input.allowedCharacters)
    @JvmField @Transient var valid: Boolean = false

    init {
        identifier = input.identifier
        criteria = input.criteria
    }

    override fun getLayout(): Int = R.layout.monopoly_code_input
}
