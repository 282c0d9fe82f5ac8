/*
 * Debug hooks for the campaign data layer: both overloads of d accept a message, and one also a
 * throwable, but they do nothing with them.
 */
package com.ralnotra.app.campaigns.repository.debug

object DataLayerDebug {
    const val CAMPAIGN_FRAMEWORK_DATA_LAYER_TAG = "CampaignFrameworkData"

    @Suppress("SameParameterValue")
    @JvmStatic
    fun d(message: String?, throwable: Throwable?) {
        // no-op
    }

    @Suppress("SameParameterValue")
    @JvmStatic
    fun d(message: String?) {
        // no-op
    }
}
