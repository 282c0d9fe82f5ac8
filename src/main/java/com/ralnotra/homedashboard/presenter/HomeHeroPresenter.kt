package com.ralnotra.homedashboard.presenter

import com.ralnotra.homedashboard.model.HeroItems

/**
 * Loads the home hero list (from the cache or the network), picks the hero to show and asks for its
 * content to be cached.
 */
interface HomeHeroPresenter {
    fun loadCachedHero()
    fun loadHeroItems()
    fun fetchHeroItems()
    fun fetchCurrentHero(heroItems: HeroItems?, isHeroChanged: Boolean)
    fun updateHeroItems(heroItems: HeroItems?, isHeroChanged: Boolean)
    fun getCurrentHero(): HeroItems.Hero?
    fun getPreviousHero(): HeroItems.Hero?
    fun getCachedHero(): HeroItems.Hero?
    fun isHeroChanged(hero: HeroItems.Hero?, previousHero: HeroItems.Hero?): Boolean
    fun isHeroClickable(hero: HeroItems.Hero): Boolean
    fun isVideoContent(content: HeroItems.BackgroundContent): Boolean
    fun isContentCached(url: String?): Boolean
    fun saveEvergreenHero()
    fun handleResponseCode(responseCode: Int)
}
