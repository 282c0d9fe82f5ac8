/*
 * Replaces every "[emailAddress]" tag in the input with the address from
 * CampaignUtils.getUserEmailAddress(), which is called only when the tag is present. Null input is
 * returned as null.
 */
package com.ralnotra.app.campaigns.ui.item.placeholder

import com.ralnotra.app.util.CampaignUtils

class EmailReplacementStrategy : ReplaceStrategy {

    override fun apply(input: String?): String? {
        var finalString = input
        if (finalString != null) {
            if (finalString.contains(EMAIL_PLACEHOLDER)) {
                finalString = finalString.replace(EMAIL_PLACEHOLDER, CampaignUtils.getUserEmailAddress())
            }
        }

        return finalString

    }

    companion object {
        const val EMAIL_PLACEHOLDER = "[emailAddress]"
    }
}
