/*
 * Base for A/B test config providers: reads an ON/OFF-style switch from app configuration under
 * configKey and the live experiment variation from the Optimizely helper under experimentKey, with
 * subclasses supplying the keys.
 */
package com.ralnotra.mcdcoreapp.aet.abtest.provider

import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper

abstract class AbTestProviderImpl(
        @JvmField val appConfiguration: AppConfiguration,
        @JvmField val configKey: String,
        @JvmField val experimentKey: String) : AbTestConfigProvider {

    // Unknown or missing config values are treated as OFF
    override fun getAbTestConfigValue(): AbTestConfigValue = AbTestConfigValue.fromString(appConfiguration.getStringForKey(configKey)) ?: AbTestConfigValue.OFF

    override fun getAbTestVariation(): String? = OPtimizelyHelper.getInstance().getExperimentVariation(experimentKey)
}
