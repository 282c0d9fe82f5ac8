/*
 * Reports post-purchase campaign analytics: impressions and taps on a home-screen banner, and
 * views and button taps on a half sheet shown after order confirmation. Every function sets
 * campaign info with the given campaign name before sending its final page view or event, and each
 * final call carries its own event id. The two half-sheet button functions first send a page view
 * and a content record for the same page through getOrInitInstance, then switch to peekInstance
 * for the campaign calls.
 */
package com.ralnotra.mcdcoreapp.aet.util

import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper

object PostPurchaseAnalytics {

    @JvmStatic
    fun trackHalfModalScreenView(campaignName: String?) {
        AnalyticsHelper.peekInstance().setCampaignInfo("", "Post Purchase", "", campaignName)
        AnalyticsHelper.peekInstance().trackPageViewWithLabel("Checkout > Basket View > Review & Pay > Order Confirmation > Post Purchase Half Sheet", "Post Purchase", "US > Campaign View", "1397")
    }

    @JvmStatic
    fun trackHalfModalLeftButton(buttonName: String?, campaignName: String?) {
        AnalyticsHelper.getOrInitInstance().trackPageView("Checkout > Basket View > Review & Pay > Order Confirmation > Post Purchase Half Sheet", null)
        AnalyticsHelper.getOrInitInstance().trackPageContent(buttonName, "Content Click", "Post Purchase", "Post Purchase", "Checkout > Basket View > Review & Pay > Order Confirmation > Post Purchase Half Sheet")
        AnalyticsHelper.peekInstance().setCampaignInfo("", "Post Purchase", "", campaignName)
        AnalyticsHelper.peekInstance().trackPageEventWithId(buttonName, "Content Click", "US > Campaign Interaction", "1398")
    }

    @JvmStatic
    fun trackHalfModalRightButton(buttonName: String?, campaignName: String?) {
        AnalyticsHelper.getOrInitInstance().trackPageView("Checkout > Basket View > Review & Pay > Order Confirmation > Post Purchase Half Sheet", null)
        AnalyticsHelper.getOrInitInstance().trackPageContent(buttonName, "Content Click", "Post Purchase", "Post Purchase", "Checkout > Basket View > Review & Pay > Order Confirmation > Post Purchase Half Sheet")
        AnalyticsHelper.peekInstance().setCampaignInfo("", "Post Purchase", "", campaignName)
        AnalyticsHelper.peekInstance().trackPageEventWithId(buttonName, "Content Click", "US > Campaign Success", "1399")
    }

    @JvmStatic
    fun trackBannerImpression(campaignName: String?) {
        // Impression and tap send the same page alias and campaign info, and differ only in the
        // action text, label and id of the final event.
        AnalyticsHelper.peekInstance().trackPageAlias("Home > Post Purchase Banner", "Post Purchase")
        AnalyticsHelper.peekInstance().setCampaignInfo("", "Post Purchase", "", campaignName)
        AnalyticsHelper.peekInstance().trackPageEventWithId("Impression", "Banner", "US > Campaign View", "1395")
    }

    @JvmStatic
    fun trackBannerTap(campaignName: String?) {
        AnalyticsHelper.peekInstance().trackPageAlias("Home > Post Purchase Banner", "Post Purchase")
        AnalyticsHelper.peekInstance().setCampaignInfo("", "Post Purchase", "", campaignName)
        AnalyticsHelper.peekInstance().trackPageEventWithId("Tap", "Banner", "US > Campaign Interaction", "1396")
    }
}
