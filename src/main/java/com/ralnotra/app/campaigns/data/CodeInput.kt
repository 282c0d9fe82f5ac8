package com.ralnotra.app.campaigns.data

/** The settings of a code field (from the campaign json): its lengths, the characters it takes and their case. */
class CodeInput : CampaignPageItem(CampaignPageItemType.monopolyCodeInput) {

    enum class CaseSensitivity { uppercase, lowercase, mixedcase }

    @JvmField var codeLength: Int = 0
    @JvmField var minCodeLength: Int = 0
    @JvmField var maxCodeLength: Int = 0
    @JvmField var style: String? = null
    @JvmField var inputBackgroundImageURL: String? = null
    @JvmField var isCaseSensitive: Boolean = false
    @JvmField var caseSensitivity: CaseSensitivity? = null
    @JvmField var allowedCharacters: String? = null
    @JvmField var required: Boolean = false
}
