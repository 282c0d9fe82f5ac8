package com.ralnotra.mcdcoreapp.order.sugarlevy

import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager

/**
 * The market's sugar-levy disclaimer settings (configuration "sugarLevy.*").
 */
class SugarDisclaimerManager private constructor() {

    /** The symbol that marks a price carrying the generic sugar-levy disclaimer; "" when none is configured. */
    fun getGenericDisclaimerSymbol(): String =
        AppConfigurationManager.getConfiguration().getStringForKey("sugarLevy.genericDisclaimerSymbol") ?: ""

    companion object {
        private val instance = SugarDisclaimerManager()

        @JvmStatic
        fun getInstance(): SugarDisclaimerManager = instance
    }
}
