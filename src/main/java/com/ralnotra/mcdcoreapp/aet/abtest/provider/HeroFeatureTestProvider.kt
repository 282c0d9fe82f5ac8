package com.ralnotra.mcdcoreapp.aet.abtest.provider

import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

class HeroFeatureTestProvider : AbTestProvider {

    // Falls back to the locally cached variation when the feature variable is not available
    override fun getVariation(): String? {
        // The feature variable wins. The cached content variation is read only when it is null,
        // and may itself be null.
        return OPtimizelyHelper.getInstance().getFeatureVariableString("home_screen_hero", "version")
                ?: DataSourceHelper.getLocalCacheManagerDataSource().getString("OPTIMIZELY_HOME_CONTENT_VARIATION", null)
    }
}
