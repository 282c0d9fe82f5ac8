package com.ralnotra.mcdcoreapp.aet.abtest.provider

/**
 * Reads an A/B test's configured state and, when it is on, the experiment's variation.
 */
interface AbTestConfigProvider {
    fun getAbTestConfigValue(): AbTestConfigValue

    fun getAbTestVariation(): String?
}
