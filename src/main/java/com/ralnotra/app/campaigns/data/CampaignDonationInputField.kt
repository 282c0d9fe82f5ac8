/*
 * Donation code entry item with legal icon and text, using the donation form layout. Its owning
 * CampaignDonationInputForm reads its value and valid flag and sets showErrors; these and the form
 * back-reference are Transient, so JVM serialization skips them.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R
import kotlin.jvm.Transient

class CampaignDonationInputField(type: CampaignPageItemType,

                                 var legalIconUrl: String?,
                                 var legalText: CampaignText?,

                                 @Transient var inputForm: CampaignDonationInputForm

) : CampaignPageItem(type) {

    override fun getLayout(): Int = R.layout.monopoly_donation_form

    // Raw value; exposed as a field so getAllowedCharacters() can return the parsed type
    @JvmField var allowedCharacters : String = "digits"

    override var value: String?
        get() = super.value
        set(value) { super.value = value }

    @Transient var valid: Boolean = false

    @Transient @get:JvmName("isShowErrors") var showErrors: Boolean = false

    /**
     * Parsed anew from the raw string on each call.
     */
    fun getAllowedCharacters(): CodeInputPageItem.Allowed = CodeInputPageItem.Allowed.parse(allowedCharacters)
}
