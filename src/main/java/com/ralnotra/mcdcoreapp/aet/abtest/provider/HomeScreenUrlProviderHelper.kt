/*
 * Lazily builds one shared HomeScreenUrlProvider wired to server config URLs, the stored current
 * variation, hero config and the feature-test fallback.
 */
package com.ralnotra.mcdcoreapp.aet.abtest.provider

import com.ralnotra.mcdcoreapp.aet.abtest.dao.CurrentVariationDao
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager

object HomeScreenUrlProviderHelper {
    @JvmField
    var instance: HomeScreenUrlProvider? = null

    @JvmStatic
    fun getHomeScreenUrlProvider(): HomeScreenUrlProvider {
        // Built on the first call, then reused until instance is reassigned.
        if (instance == null) {
            instance = HomeScreenUrlProvider(ServerConfigVariationUrlProvider(),
                    HeroAbTestProviderImpl(
                            CurrentVariationDao.getInstance(),
                            HeroAbTestConfigProvider(AppConfigurationManager.getConfiguration()),
                            HeroFeatureTestProvider()))
        }

        return instance!!
    }
}
