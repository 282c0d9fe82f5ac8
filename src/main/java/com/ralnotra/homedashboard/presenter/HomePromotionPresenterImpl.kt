/*
 * loadPromotions takes promotions either from the expiring response cache or from a network
 * request, and postPromotions passes them into the view model's list. A second key, written by
 * savePromotions and read by getCachedPromotions, holds the list the section last showed;
 * shouldRefreshPromotions compares a fresh list against it. The fragment is consulted twice:
 * whether its activity is alive when a response arrives, and its current promotions when an
 * impression is tracked.
 */
package com.ralnotra.homedashboard.presenter

import com.google.gson.reflect.TypeToken
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.homedashboard.fragment.HomePromotionFragment
import com.ralnotra.homedashboard.model.MarketingBanner
import com.ralnotra.homedashboard.model.Promotion
import com.ralnotra.homedashboard.network.MarketingBannerRequest
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.HomePromotionViewModel
import com.ralnotra.mcdcoreapp.aet.abtest.provider.HomeScreenUrlProviderHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.network.McDRequestManager
import java.util.concurrent.TimeUnit

/**
 * Loads the home promotions (the marketing tiles at the home promos URL of the hero variation),
 * keeps the answer for the configured time (user_interface.home_page.homePromos.cacheExpiresIn,
 * minutes), filters it by the promotions' criteria (HomeDashboardHelper.filterPromoCards: first
 * container, then second) and posts it to the section's view model.
 */
class HomePromotionPresenterImpl(private val viewModel: HomePromotionViewModel?, private val fragment: HomePromotionFragment) : HomePromotionPresenter {

    override fun loadPromotions() {
        val cache = DataSourceHelper.getLocalCacheManagerDataSource()
        // A cache hit skips the network but still goes through postPromotions, so the filter
        // criteria are applied again on every load.
        val cached = cache.getObjectWithExpiry("HOMEDASHBOARD_PROMOTION_RESPONSE", MarketingBanner::class.java)
        if (cached != null) {
            postPromotions(cached)
            return
        }
        val url = HomeScreenUrlProviderHelper.getHomeScreenUrlProvider().getHomePromosUrl()
        // Nothing is cached on this path, so each later load asks the URL provider again.
        if (AppCoreUtils.isEmpty(url)) {
            viewModel?.getPromotionList()?.postValue(ArrayList())
            return
        }
        McDRequestManager.getInstance().processRequest(MarketingBannerRequest(url), object : McDListener<MarketingBanner?> {
            override fun onResponse(response: MarketingBanner?, exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                if (response != null) {
                    // The minutes arrive as a double and toLong truncates them: 2.9 becomes 2
                    // minutes, or 120000 ms, and any value below 1 becomes 0 ms.
                    val minutes = AppConfigurationManager.getConfiguration().getDoubleForKey("user_interface.home_page.homePromos.cacheExpiresIn")
                    cache.putObjectWithExpiry("HOMEDASHBOARD_PROMOTION_RESPONSE", response, TimeUnit.MINUTES.toMillis(minutes.toLong()))
                }
                // The callback can arrive after the activity is gone; then nothing is posted,
                // though a good answer has already been cached for the next load.
                if (fragment.isActivityAlive()) {
                    postPromotions(response)
                }
            }
        })
    }

    /** No answer (or an error) posts an empty list: the section then hides. */
    private fun postPromotions(banner: MarketingBanner?) {
        val promotions = ArrayList<Promotion>()
        if (banner != null) {
            val filtered = HomeDashboardHelper.filterPromoCards(banner)
            promotions.addAll(filtered.firstPromoContainer)
            promotions.addAll(filtered.secondPromoContainer)
        }
        // postValue is used because this also runs from the network callback; LiveData delivers
        // the value to observers on the main thread.
        viewModel?.getPromotionList()?.postValue(promotions)
    }

    override fun getCachedPromotions(): List<Promotion>? {
        // The TypeToken carries the generic List<Promotion> type, which a plain class literal
        // cannot express.
        return DataSourceHelper.getLocalCacheManagerDataSource()
            .getObjectOfType<List<Promotion>>("HOMEDASHBOARD_PROMOTION_UI_CACHE", PromotionUICacheType().type)
    }

    /** The list changed: other size, or another promotion (by name) or order at some position. */
    override fun shouldRefreshPromotions(promotions: List<Promotion>?, cachedPromotions: List<Promotion>?): Boolean {
        val new = promotions ?: emptyList()
        val old = cachedPromotions ?: emptyList()
        // Same names in another order count as a change: [A,B] against [B,A] differs at index 0.
        // Null and empty lists compare equal, both having size 0.
        return new.size != old.size || new.indices.any { new[it].name != old[it].name }
    }

    override fun savePromotions(promotions: List<Promotion>?) {
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("HOMEDASHBOARD_PROMOTION_UI_CACHE", promotions ?: ArrayList<Promotion>())
    }

    /** Reported as the menu and deal tiles are: the tile's one-based position in the section. */
    override fun trackPromotionImpression(position: Int) {
        val promotions = fragment.promotions
        // With no list yet or a position out of range, nothing is sent instead of an exception
        // being thrown.
        if (promotions == null || position !in promotions.indices) {
            return
        }
        val name = promotions[position].name
        val analytics = AnalyticsHelper.getOrInitInstance()
        analytics.setScreenInfo("Home", "Home")
        analytics.trackPageDetails("Home", "Home", "Promotion Tile", name, null)
        // The carousel number is fixed at 1 here, whereas menu tiles pass theirs in.
        analytics.trackEventWithLabel("$name > Impression", "Tile Impression",
            analytics.buildCarouselLabel("Promotion Tile", 1, position + 1), "Global > Impression", null)
    }

    private class PromotionUICacheType : TypeToken<List<Promotion>>()
}
