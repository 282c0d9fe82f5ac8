/*
 * Opens an external page from the campaign fragment, first passing the stored url through
 * CampaignUtils.getExternalUrl.
 */
package com.ralnotra.app.campaigns.monopoly

import com.ralnotra.app.fragments.CampaignFragment
import com.ralnotra.app.util.CampaignUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

open class OpenBrowserBehavior(@JvmField var url: String?) : WinListBehavior {

    override fun execute(fragment : CampaignFragment) {
        fragment.launchUrl(null, CampaignUtils.getExternalUrl(url))

    }

    override fun isInvalidDynamicUrl(): Boolean {
        // Reports invalid when AppCoreUtils.isEmpty judges the url empty.
        return AppCoreUtils.isEmpty(url)
    }
}
