/*
 * Holds one item's price, price-per-unit, calorie, revised-price and sugar-disclaimer strings, and
 * joins the non-empty ones into display lines. The builders differ in separators and in which
 * parts they include. The reward line uses " | ", and the detail line's price part depends on a
 * configuration flag. The price-disclaimer lines add a sugar symbol, and only one of them adds
 * calories, and only when the order module allows nutrition info. Each getter reads the fields at
 * call time, so it reflects whatever was set last.
 */
package com.ralnotra.mcdcoreapp.order.model

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerManager

class PriceEnergyDisclaimerInfo {
    var disclaimerId: Int = 0
    var priceText: String? = null
    /**
     * These JvmName annotations make Java callers see getPPUText and setPPUText instead of the
     * default getPpuText and setPpuText.
     */
    @get:JvmName("getPPUText")
    @set:JvmName("setPPUText")
    var ppuText: String? = null
    var caloriesText: String? = null
    var revisedPriceText: String? = null
    var accessibilityText: String? = null
    var sugarDisclaimerText: String? = null
    var sugarDisclaimerSymbolText: String? = null
    var isGenericDisclaimer: Boolean = false

    /**
     * With priceText "$5", revisedPriceText "$4" and caloriesText "300 Cal", this gives "$5 | $4 |
     * 300 Cal". If priceText is empty, the result starts with " | ".
     */
    val rewardPriceCaloriesText: String
        get() {
            var rewardPriceCalorie = ""
            if (!AppCoreUtils.isEmpty(priceText)) {
                rewardPriceCalorie += priceText
            }
            if (!AppCoreUtils.isEmpty(revisedPriceText)) {
                rewardPriceCalorie += " | $revisedPriceText"
            }
            if (!AppCoreUtils.isEmpty(caloriesText)) {
                rewardPriceCalorie += " | $caloriesText"
            }
            return rewardPriceCalorie
        }

    val rewardPriceCaloriesTextForDetail: String
        get() {
            var rewardPriceCalorie = ""
            // When this flag is true, priceText is dropped and only revisedPriceText and calories
            // appear.
            val isHiddenLoyaltyDiscountPriceForReward = AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.reward.hideLoyaltyDiscountPrice")
            if (isHiddenLoyaltyDiscountPriceForReward) {
                if (!AppCoreUtils.isEmpty(revisedPriceText)) {
                    rewardPriceCalorie += revisedPriceText
                }
            } else {
                if (AppCoreUtils.isNotEmpty(priceText)) {
                    rewardPriceCalorie += priceText
                }
                if (!AppCoreUtils.isEmpty(revisedPriceText)) {
                    rewardPriceCalorie += """  $revisedPriceText"""
                }

            }
            if (!AppCoreUtils.isEmpty(caloriesText)) {
                rewardPriceCalorie += "  $caloriesText"
            }
            return rewardPriceCalorie
        }

    val priceCaloriesDisclaimerText: String
        get() {
            var priceDisclaimerText = ""
            if (!AppCoreUtils.isEmpty(priceText)) {
                priceDisclaimerText += priceText
            }

            // hasPPU picks the gap before calories: four spaces after a PPU text, two otherwise.
            var hasPPU = false
            if (!AppCoreUtils.isEmpty(ppuText)) {
                hasPPU = true
                priceDisclaimerText += "    " + ppuText
            }

            if (!AppCoreUtils.isEmpty(sugarDisclaimerSymbolText)) {
                // The generic symbol from SugarDisclaimerManager replaces
                // sugarDisclaimerSymbolText, but it is added only when that field is itself
                // non-empty.
                if (isGenericDisclaimer) {
                    priceDisclaimerText += SugarDisclaimerManager.getInstance().getGenericDisclaimerSymbol()
                } else {
                    priceDisclaimerText += sugarDisclaimerSymbolText
                }
            }

            if (DataSourceHelper.getOrderModuleInteractor().shouldShowNutritionInfo() && !AppCoreUtils.isEmpty(caloriesText)) {
                priceDisclaimerText += if (!hasPPU) "  $caloriesText" else "    $caloriesText"
            }

            return priceDisclaimerText
        }

    /**
     * This builds the same text as priceCaloriesDisclaimerText but never appends calories.
     */
    fun getPriceDisclaimerTextForMeal(): String {
        var priceDisclaimerText = ""
        if (!AppCoreUtils.isEmpty(priceText)) {
            priceDisclaimerText += priceText
        }
        if (!AppCoreUtils.isEmpty(ppuText)) {
            priceDisclaimerText += "    " + ppuText
        }
        if (!AppCoreUtils.isEmpty(sugarDisclaimerSymbolText)) {
            if (isGenericDisclaimer) {
                priceDisclaimerText += SugarDisclaimerManager.getInstance().getGenericDisclaimerSymbol()
            } else {
                priceDisclaimerText += sugarDisclaimerSymbolText
            }
        }
        return priceDisclaimerText
    }
}
