package com.ralnotra.homedashboard.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.models.MenuSection
import com.ralnotra.homedashboard.util.HomeMenuHelper
import com.ralnotra.homedashboard.viewmodel.McdHomeMenuSectionSnap
import com.ralnotra.homedashboard.viewmodel.MenuViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

/**
 * Builds the home menu section's tiles from the home menu (HomeMenuHelper: fetched from the
 * configured menu URL, kept for the configured time) for a day part, with the "full menu" tile
 * last, and publishes them through the section's snap (and its UI cache).
 */
class HomeMenuSectionPresenterImpl(private val snap: McdHomeMenuSectionSnap?) : HomeMenuSectionPresenter {

    /** The home menu answer (MenuRequest's response). */
    interface MenuDataResponseListener : McDListener<MenuSection>

    private var menuList: List<MenuViewModel>? = null
    private var stopped = false

    override fun fetchMenu() {
        fetchMenuForDaypart(null)
    }

    override fun fetchMenuForDaypart(calendar: StoreMenuTypeCalendar?) {
        stopped = false
        if (!HomeMenuHelper.isMenuCategoryEmpty() && !HomeMenuHelper.checkIfMenuCachedTimeIsOver()) {
            publishMenu(calendar)
            return
        }
        HomeMenuHelper.getMenuData(object : MenuDataResponseListener {
            override fun onResponse(response: MenuSection?, exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                if (response != null) {
                    HomeMenuHelper.setMenuSection(response)
                    AppCoreUtils.putStringInSharedPreference("MENU_RECENT_CACHED_TIMESTAMP", System.currentTimeMillis().toString())
                }
                if (!stopped) {
                    publishMenu(calendar)
                }
            }
        })
    }

    private fun publishMenu(calendar: StoreMenuTypeCalendar?) {
        val tiles = ArrayList<MenuViewModel>()
        for (category in HomeMenuHelper.getMenuCategories(calendar)) {
            tiles.add(MenuViewModel(null, HomeMenuHelper.getDisplayName(category), category.imageName,
                HomeMenuHelper.getCategoryImageUrl(category), false))
        }
        if (tiles.isNotEmpty()) {
            tiles.add(MenuViewModel(null, ApplicationContext.getAppContext().getString(R.string.menu_wall_full_menu), null, null, true))
            HomeMenuHelper.updateHomeDashboardMenuInUiCache(tiles)
        }
        snap?.getMenuLiveData()?.value = tiles
    }

    override fun setMenuList(menuList: List<MenuViewModel>?) {
        this.menuList = menuList
    }

    override fun hasMenuChanged(menuList: List<MenuViewModel>?): Boolean {
        val current = this.menuList
        if (current == null || menuList == null || current.size != menuList.size) {
            return current?.size ?: 0 != menuList?.size ?: 0
        }
        return current.indices.any { current[it].name != menuList[it].name || current[it].imageUrl != menuList[it].imageUrl }
    }

    /** A menu tile came into view (its one-based position in the carousel is reported). */
    override fun sendMenuAnalytics(name: String?, position: Int, carouselPosition: Int) {
        val analytics = AnalyticsHelper.getOrInitInstance()
        analytics.setScreenInfo("Home", "Home")
        analytics.trackPageDetails("Home", "Home", "Menu Tile", name, ImmersiveCampaignHelper.getAnalyticsContentVersion())
        analytics.trackEventWithLabel("$name > Impression", "Tile Impression",
            analytics.buildCarouselLabel("Menu Tile", carouselPosition, position + 1), "Global > Impression", null)
    }

    /** A menu answer arriving after the section stopped is kept in HomeMenuHelper but not shown. */
    override fun onStop() {
        stopped = true
    }
}
