package com.ralnotra.mcdcoreapp.order.sugarlevy

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager

/**
 * The market's sugar-levy disclaimer settings (configuration "sugarLevy.*").
 */
class SugarDisclaimerManager private constructor() {

    /** The symbol that marks a price carrying the generic sugar-levy disclaimer; "" when none is configured. */
    fun getGenericDisclaimerSymbol(): String =
        AppConfigurationManager.getConfiguration().getStringForKey("sugarLevy.genericDisclaimerSymbol") ?: ""

    /** Whether the market shows sugar-levy disclaimers ("sugarLevy.enabled"). */
    fun isSugarDisclaimerEnabled(): Boolean =
        AppConfigurationManager.getConfiguration().getBooleanForKey("sugarLevy.enabled")

    /** The text read out when a row carries several disclaimers; null when none is configured. */
    fun getGenericDisclaimerText(): String? =
        AppConfigurationManager.getConfiguration().getStringForKey("sugarLevy.genericDisclaimerText")

    /** The configured disclaimers ("sugarLevy.disclaimerIds": each id with the string keys of its texts and symbols). */
    fun getDisclaimerIdModels(): List<SugarDisclaimerIdModel> {
        val models: Any = AppConfigurationManager.getConfiguration().getValueForKey<Any>("sugarLevy.disclaimerIds") ?: return emptyList()
        return Gson().fromJson(Gson().toJson(models), object : TypeToken<List<SugarDisclaimerIdModel>>() {}.type)
    }

    /** The string key of the disclaimer text for a meal or a single product ("sugarLevy.textKeyMeal" / "sugarLevy.textKeySingleProduct"). */
    fun getDisclaimerTextKey(productType: Product.Type?, screen: String?): String? =
        AppConfigurationManager.getConfiguration().getStringForKey(
            if (productType == Product.Type.MEAL) "sugarLevy.textKeyMeal" else "sugarLevy.textKeySingleProduct")

    companion object {
        private val instance = SugarDisclaimerManager()

        @JvmStatic
        fun getInstance(): SugarDisclaimerManager = instance
    }
}
