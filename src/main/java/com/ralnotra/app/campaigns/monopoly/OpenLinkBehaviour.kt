/*
 * Launches the stored url unchanged, with the fragment's context point, unlike
 * OpenBrowserBehavior, which rewrites the url through CampaignUtils and passes no context point.
 */
package com.ralnotra.app.campaigns.monopoly

import com.ralnotra.app.fragments.CampaignFragment
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

public open class OpenLinkBehaviour(@JvmField var url : String?) : WinListBehavior {

    override public fun execute(fragment : CampaignFragment) {
        fragment.launchUrl(fragment.getContextPoint(), url)
    }

    public fun getUrl() : String? {
        return url
    }

    override public fun isInvalidDynamicUrl() : Boolean {
        return AppCoreUtils.isEmpty(url)
    }
}
