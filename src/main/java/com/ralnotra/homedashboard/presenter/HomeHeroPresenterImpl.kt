package com.ralnotra.homedashboard.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.homedashboard.listener.HomeHeroListener
import com.ralnotra.homedashboard.model.HeroItems
import com.ralnotra.homedashboard.model.HeroViewModel
import com.ralnotra.homedashboard.util.HeroSpotHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.FileUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import java.net.HttpURLConnection

/**
 * Hero presenter of the dashboard fragments (results go to the activity's HeroViewModel) and of
 * the hero interactor (results go to its HomeHeroListener). The hero list and the hero last shown
 * are kept in the local cache, so a new presenter starts from them.
 */
class HomeHeroPresenterImpl private constructor(
    private val viewModel: HeroViewModel?,
    private val listener: HomeHeroListener?
) : HomeHeroPresenter {

    private var heroItems: HeroItems? = null
    private var currentHero: HeroItems.Hero? = null
    private var previousHero: HeroItems.Hero? = null

    constructor(viewModel: HeroViewModel) : this(viewModel, null)

    constructor(listener: HomeHeroListener) : this(null, listener)

    private fun heroItems(): HeroItems? = viewModel?.heroItems?.value ?: listener?.heroItems ?: heroItems

    override fun loadCachedHero() {
        val cached = cache().getObject(HERO_ITEMS_KEY, HeroItems::class.java) ?: return
        heroItems = cached
        viewModel?.heroItems?.postValue(cached)
        listener?.setHeroItems(cached)
        fetchCurrentHero(cached, false)
    }

    override fun loadHeroItems() {
        // The cached list is used until its time (homeHeroItem.cacheExpiredIn) is over.
        if (heroItems() == null || HeroSpotHelper.checkIfHeroCachedTimeIsOver()) {
            fetchHeroItems()
        } else {
            fetchCurrentHero(heroItems(), false)
        }
    }

    override fun fetchHeroItems() {
        HeroSpotHelper.getHerosData(object : McDListener<HeroItems> {
            override fun onResponse(response: HeroItems?, exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                if (response == null || response.heroData == null) {
                    // A failed fetch keeps the cached list; the listener learns that none arrived.
                    listener?.setHeroItems(heroItems())
                    return
                }
                cache().putObject(HERO_ITEMS_KEY, response)
                LocalCacheManager.getSharedInstance().putString("HERO_RECENT_CACHED_TIMESTAMP", System.currentTimeMillis().toString())
                heroItems = response
                viewModel?.heroItems?.postValue(response)
                listener?.setHeroItems(response)
                viewModel?.trigegrCachingService?.postValue(response)
                listener?.triggerCachingService()
                fetchCurrentHero(response, true)
            }
        })
    }

    /**
     * The hero to show: the loyalty hero when one applies, else the best ranked hero of the
     * location-filtered list whose content is cached; else the evergreen hero. The chosen hero's
     * content is asked for when it is not cached yet.
     */
    override fun fetchCurrentHero(heroItems: HeroItems?, isHeroChanged: Boolean) {
        val heroData = heroItems?.heroData
        val heroes = heroData?.heroList ?: emptyList()
        val context = ApplicationContext.getAppContext()
        var hero = HeroSpotHelper.isHeroEnabledForLoyalty(heroes)
        if (hero == null) {
            val candidates = HeroSpotHelper.getHerosSortedByRank(HeroSpotHelper.getFilteredHeroItems(heroes))
            hero = candidates.firstOrNull { HeroSpotHelper.isHeroContentDownloaded(context, it) }
            if (hero == null && candidates.isNotEmpty()) {
                viewModel?.trigegrCurrentHeroCachingService?.postValue(candidates[0])
                listener?.triggerCurrentHeroCachingService()
            }
        }
        if (hero == null) {
            hero = heroData?.everGreenHero ?: cache().getObject(EVERGREEN_HERO_KEY, HeroItems.Hero::class.java)
        }
        setCurrentHero(hero)
    }

    override fun updateHeroItems(heroItems: HeroItems?, isHeroChanged: Boolean) {
        // The list comes from the view model's own observers, so it is not posted back to it.
        this.heroItems = heroItems
        fetchCurrentHero(heroItems, isHeroChanged)
    }

    private fun setCurrentHero(hero: HeroItems.Hero?) {
        previousHero = getCurrentHero()
        currentHero = hero
        if (hero != null) {
            cache().putObject(CACHED_HERO_KEY, hero)
        }
        viewModel?.currentHero?.postValue(hero)
        listener?.setCurrentHero(hero)
    }

    override fun getCurrentHero(): HeroItems.Hero? = viewModel?.currentHero?.value ?: currentHero

    override fun getPreviousHero(): HeroItems.Hero? = previousHero

    override fun getCachedHero(): HeroItems.Hero? = cache().getObject(CACHED_HERO_KEY, HeroItems.Hero::class.java)

    override fun isHeroChanged(hero: HeroItems.Hero?, previousHero: HeroItems.Hero?): Boolean {
        if (hero == null || previousHero == null) {
            return hero !== previousHero
        }
        return hero.classification?.id != previousHero.classification?.id
    }

    override fun isHeroClickable(hero: HeroItems.Hero): Boolean =
        listOf(hero.leftButton, hero.rightButton).any { it != null && it.isEnabled && !it.buttonLink.isNullOrEmpty() }

    override fun isVideoContent(content: HeroItems.BackgroundContent): Boolean = content.contentType.equals("video", ignoreCase = true)

    override fun isContentCached(url: String?): Boolean =
        url != null && (FileUtils.isLocalFile(url) || HeroSpotHelper.isCachedFilePathExists(url))

    /** Keeps the evergreen hero, whose content is now cached, as the hero shown when no other applies. */
    override fun saveEvergreenHero() {
        val evergreen = heroItems()?.heroData?.everGreenHero ?: return
        cache().putObject(EVERGREEN_HERO_KEY, evergreen)
        if (getCurrentHero() == null) {
            setCurrentHero(evergreen)
        }
    }

    /** A hero content download ended (its HTTP status): with new content cached, the hero is chosen again. */
    override fun handleResponseCode(responseCode: Int) {
        if (responseCode == HttpURLConnection.HTTP_OK) {
            fetchCurrentHero(heroItems(), true)
        }
    }

    private fun cache() = DataSourceHelper.getLocalCacheManagerDataSource()

    companion object {
        private const val HERO_ITEMS_KEY = "HERO_ITEMS"
        private const val CACHED_HERO_KEY = "CACHED_HERO"
        private const val EVERGREEN_HERO_KEY = "EVERGREEN_HERO"
    }
}
