package com.ralnotra.mcdcoreapp.aet.abtest.provider

interface HomePromosUrlProvider {
    fun getHomePromosUrl(): String?

    /** The name of the variation in use, "default" for none. */
    fun getVariationName(): String
}
