/*
 * Maps the current hero variation to the home screen's URLs by handing it to the variation URL
 * provider, one method per content kind, and checks whether the DLC URL moved since it was last
 * saved.
 */
package com.ralnotra.mcdcoreapp.aet.abtest.provider

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import java.util.Objects

class HomeScreenUrlProvider(
        @JvmField val variationUrlProvider: VariationUrlProvider,
        @JvmField val heroAbTestProvider: HeroAbTestProvider) : HeroUrlProvider, ImmersiveCampaignUrlProvider, HomePromosUrlProvider, DlcUrlProvider {

    override fun getImmersiveCampaignUrl(): String? {
        // Each getter repeats the lookup, which may save a new variation to the DAO; its change
        // flag is dropped here.
        val variation = heroAbTestProvider.variation.getVariation()
        return variationUrlProvider.getSplashURL(variation)
    }

    override fun getHeroUrl(): String? {
        val variation = heroAbTestProvider.variation.getVariation()
        return variationUrlProvider.getHeroURL(variation)
    }

    override fun getHomePromosUrl(): String? {
        val variation = heroAbTestProvider.variation.getVariation()
        return variationUrlProvider.getMarketingTileURL(variation)
    }

    override fun getDlcUrl(): String? {
        val variation = heroAbTestProvider.variation.getVariation()
        return variationUrlProvider.getDlcFileURL(variation)
    }

    override fun getVariationName(): String {
        val variation = heroAbTestProvider.variation.getVariation()
        return variation ?: "default"
    }

    // Compares the last saved DLC url with the one for the current variation
    fun hasDLCUrlChanged(): Boolean {
        // A missing saved URL reads as "", so a null DLC URL still counts as changed.
        return !Objects.equals(DataSourceHelper.getLocalCacheManagerDataSource().getString("SAVED_DLC_URL", ""), getDlcUrl())
    }
}
