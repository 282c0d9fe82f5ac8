/*
 * Decides the hero variation and tracks whether it changed since the last call. The config value
 * picks the source: ON takes the experiment variation, OFF forces none, and anything else asks the
 * fallback provider. The chosen value is compared with the one in the DAO, written back only when
 * it differs, and returned with that change flag, so each new value is reported as changed once.
 */
package com.ralnotra.mcdcoreapp.aet.abtest.provider

import com.ralnotra.mcdcoreapp.aet.abtest.dao.StringDao
import com.ralnotra.mcdcoreapp.aet.abtest.model.HeroAbTestObject
import java.util.Objects

class HeroAbTestProviderImpl(
        @JvmField var mVariationDao: StringDao?,
        @JvmField var mConfigProvider: AbTestConfigProvider?,
        @JvmField var mFallbackProvider: AbTestProvider?) : HeroAbTestProvider {

    override fun getVariation(): HeroAbTestObject {
        // Locals let the null check below smart-cast the mutable fields.
        val variationDao = mVariationDao
        val configProvider = mConfigProvider
        val fallbackProvider = mFallbackProvider

        if (variationDao == null || configProvider == null || fallbackProvider == null)
            return HeroAbTestObject(null, false)

        val savedVariation = variationDao.value
        val configValue = configProvider.getAbTestConfigValue()
        return when (configValue) {
            AbTestConfigValue.ON -> {
                val currentVariation = configProvider.getAbTestVariation()
                // Example: saved "b" and current "a" give true and save "a"; the next call then
                // returns false.
                val hasVariationChanged = !Objects.equals(currentVariation, savedVariation)
                if (hasVariationChanged)
                    variationDao.save(currentVariation)

                HeroAbTestObject(currentVariation, hasVariationChanged)
            }
            AbTestConfigValue.OFF -> {
                val hasVariationChanged = savedVariation != null
                if (hasVariationChanged)
                    variationDao.save(null)

                HeroAbTestObject(null, hasVariationChanged)
            }
            else -> {
                // Any other config value defers to the fallback provider
                val fallbackVariation = fallbackProvider.variation
                val hasVariationChanged = !Objects.equals(fallbackVariation, savedVariation)
                if (hasVariationChanged)
                    variationDao.save(fallbackVariation)

                HeroAbTestObject(fallbackVariation, hasVariationChanged)
            }
        }
    }
}
