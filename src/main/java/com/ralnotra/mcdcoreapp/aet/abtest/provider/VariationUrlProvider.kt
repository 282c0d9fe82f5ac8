package com.ralnotra.mcdcoreapp.aet.abtest.provider

/**
 * The content URLs of a test variation (null variation = the default content).
 */
interface VariationUrlProvider {
    fun getDlcFileURL(variation: String?): String?

    fun getMarketingTileURL(variation: String?): String?

    fun getSplashURL(variation: String?): String?

    fun getHeroURL(variation: String?): String?
}
