/*
 * Holds a campaigns update, with bonusbookMeta read from the "bonusbook_meta" JSON key.
 * getTabBarItem picks the active tab bar item. It returns the first valid item in tabBarItems
 * whose criteria are met now, otherwise the single tabBarItem if it passes the same checks,
 * otherwise null.
 */
package com.ralnotra.app.campaigns

import com.google.gson.annotations.SerializedName
import com.ralnotra.app.campaigns.data.CampaignCriteria

class CampaignsUpdate {
    /**
     * The campaign criteria selecting the Tab Bar Item
     */
    private var tabBarItems: List<DynamicMenuItem>? = null
    private var tabBarItem: DynamicMenuItem? = null

    var coupons: String? = null
    /**
     * The bonus book meta information.
     */
    @SerializedName("bonusbook_meta")
    var bonusbookMeta: String? = null

    var campaigns: Map<String, String>? = null

    fun getTabBarItem(): DynamicMenuItem? {
        // The loop variable shadows the property, and the property is checked only after the list
        // yields no match.
        for (tabBarItem in tabBarItems ?: emptyList()) {
            if(tabBarItem.isValid() && CampaignCriteria.isNowMet(tabBarItem))
                return tabBarItem
        }
        // The !! is needed because a mutable member property cannot be smart-cast after its null
        // check.
        if(tabBarItem != null && tabBarItem!!.isValid() && CampaignCriteria.isNowMet(tabBarItem!!))
            return tabBarItem
        return null
    }
}
