/*
 * Packs seven campaign and error strings into one tag map under fixed keys and sends it as a
 * single analytics event through the shared PerfAnalyticsInteractor instance.
 */
package com.ralnotra.mcdcoreapp.aet.util

import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * Reports AET campaign details as the "GT_aetCampaigns" analytics event.
 */
class AETTelemetryTracker {

    companion object {
        @JvmStatic
        fun trackAETCampaigns(
            errorMessage: String,
            errorCode: String,
            campaignName: String,
            campaignStartDate: String,
            campaignEndDate: String,
            minAppVersion: String,
            dlcURL: String
        ) {
            // Each call builds a new map, so no tags carry over from one report to the next.
            val tagMap = HashMap<String, Any>()
            tagMap["errorMessage"] = errorMessage
            tagMap["errorCode"] = errorCode
            tagMap["campaignName"] = campaignName
            // The dates go under the shorter keys startDate and endDate, not under the parameter
            // names.
            tagMap["startDate"] = campaignStartDate
            tagMap["endDate"] = campaignEndDate
            tagMap["minAppVersion"] = minAppVersion
            tagMap["dlcURL"] = dlcURL
            PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("GT_aetCampaigns", tagMap, true)
        }
    }
}
