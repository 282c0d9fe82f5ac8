/*
 * Exposes one UI flag by reading the boolean stored in the app configuration under the
 * user_interface.showPDPMealCTAInWhite key.
 */
package com.ralnotra.pdpredesign.data.repository

import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.pdpredesign.domain.repository.ConfigurationRepository

open class ConfigurationDataRepository(val appConfiguration: AppConfiguration) : ConfigurationRepository {

    override fun isMealCtaInWhite(): Boolean = appConfiguration.getBooleanForKey("user_interface.showPDPMealCTAInWhite")
}
