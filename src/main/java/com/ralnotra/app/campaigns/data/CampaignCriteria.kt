package com.ralnotra.app.campaigns.data

import androidx.lifecycle.LiveData
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import com.ralnotra.app.campaigns.CampaignTimeUtil
import java.io.Serializable
import java.util.Date

/**
 * When a campaign element (a campaign, page, page item, slider card, tab-bar entry …) is shown:
 * from its start date (inclusive) until its end date (exclusive); a missing date leaves that side
 * open.
 */
open class CampaignCriteria : Serializable {

    /** An element that may carry criteria; one without criteria is always shown. */
    interface Criteriazable {
        fun criteria(): CampaignCriteria?
    }

    @JvmField
    var startDate: Date? = null
    @JvmField
    var endDate: Date? = null

    /** Hands the customer's recent orders to criteria that depend on them; the dates here don't. */
    open fun setRecentOrders(recentOrders: LiveData<List<RecentOrder>>?) {
    }

    open fun met(now: Date): Boolean {
        return (startDate == null || !now.before(startDate)) && (endDate == null || now.before(endDate))
    }

    companion object {
        @JvmStatic
        fun met(item: Criteriazable?, now: Date): Boolean {
            return item?.criteria()?.met(now) ?: true
        }

        @JvmStatic
        fun isNowMet(item: Criteriazable): Boolean {
            return met(item, CampaignTimeUtil.nowDate())
        }
    }
}
