/*
 * Text-type campaign item holding a code length, shown with the campaign_monopoly_jackpot layout.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

open class MonoPolyEntryField(@JvmField var codeLength: Int) :
    CampaignPageItem(CampaignPageItemType.text) {

    override fun getLayout(): Int = R.layout.campaign_monopoly_jackpot
}
