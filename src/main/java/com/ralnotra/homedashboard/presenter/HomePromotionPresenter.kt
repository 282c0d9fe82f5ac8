package com.ralnotra.homedashboard.presenter

import com.ralnotra.homedashboard.model.Promotion

/**
 * The home promotion section's presenter (HomePromotionFragment).
 */
interface HomePromotionPresenter {
    /** Fetches the promotions (or takes the unexpired cached answer) and posts the filtered ones. */
    fun loadPromotions()

    /** The promotions the section showed last (the UI cache). */
    fun getCachedPromotions(): List<Promotion>?

    fun shouldRefreshPromotions(promotions: List<Promotion>?, cachedPromotions: List<Promotion>?): Boolean

    fun savePromotions(promotions: List<Promotion>?)

    /** The promotion tile at this position came into view. */
    fun trackPromotionImpression(position: Int)
}
