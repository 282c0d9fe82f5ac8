/*
 * Routes energy lookups and energy text for products, cart items and orders to calculators
 * supplied by DataSourceHelper's provider, and hands the results to list rows through callbacks.
 * setCaloriePriceInfo uses a preloaded disclaimer model from the row's data provider when there is
 * one. Otherwise it shows the preload message and starts a calculation whose listener carries the
 * row's provider, view model, ids and flags. Display types come from configuration per workflow
 * and fall back to a default when missing or unknown. Total and per-item figures go through one
 * total-energy calculator, while add-on texts use a calculator resolved by display type.
 */
package com.ralnotra.order.nutrition.util

import android.content.Context

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.order.model.ProductInfoModel

import java.util.Locale

object EnergyInfoHelper {
    /**
     * Gets a row's result in one of two forms: a complete price and energy disclaimer model, or a
     * plain text with its display type.
     */
    interface CaloriePriceInfoTextViewProvider {
        fun onPriceCaloriesModelReceived(model: PriceEnergyDisclaimerInfo?)
        fun onCalorieTextReceived(text: String?, displayType: String?)
    }

    /**
     * Gives the row id that setCaloriePriceInfoAsync passes to the async listener along with the
     * other row data.
     */
    interface ViewHolderIdProvider {
        val uniqueRowId: Int
    }

    @JvmStatic
    fun setCaloriePriceInfo(productInfoModel: ProductInfoModel) {
        // A non-null preloaded model is delivered at once, and no calculation is started.
        val priceInfoFromPreload = productInfoModel.listItemDataProvider.getPriceEnergyDisclaimerInfo()
        if (priceInfoFromPreload != null) {
            productInfoModel.caloriePriceInfoTextViewProvider.onPriceCaloriesModelReceived(priceInfoFromPreload)
        } else {
            setCaloriePriceInfoAsync(productInfoModel)
        }
    }

    @JvmStatic
    fun setCaloriePriceInfoAsync(productInfoModel: ProductInfoModel) {
        // The preload message goes out first with an empty display type, so the row has text
        // before the calculator answers through the listener built below.
        productInfoModel.caloriePriceInfoTextViewProvider.onCalorieTextReceived(productInfoModel.preLoadMessage,"")
        val caloriePriceInfoAsyncPriceListener = CaloriePriceInfoAsyncListener(productInfoModel.caloriePriceInfoTextViewProvider, productInfoModel.priceCalorieViewModel, productInfoModel.isFromReward, productInfoModel.viewHolderIdProvider, productInfoModel.listItemDataProvider, productInfoModel.isFavourite, productInfoModel.screenName)
        getEnergyValue(productInfoModel.priceCalorieViewModel, caloriePriceInfoAsyncPriceListener)
    }

    @JvmStatic
    fun getEnergyValue(priceCalorieViewModel: PriceCalorieViewModel, energyValueListener: McDListener<EnergyTextValue>?) {
        // This form always uses "CALCULATED_ENERGY" as the display type.
        getEnergyValue(priceCalorieViewModel, energyValueListener, "CALCULATED_ENERGY")
    }

    @JvmStatic
    fun getEnergyValue(priceCalorieViewModel: PriceCalorieViewModel, energyValueListener: McDListener<EnergyTextValue>?, displayType: String?) {
        // The calculator is resolved again on every call from the product and the display type, so
        // the same view model can go to different calculators for different display types.
        DataSourceHelper.getEnergyCalculatorProvider().resolveEnergyCalculator(priceCalorieViewModel.product, displayType).calculateCalorie(priceCalorieViewModel, energyValueListener)
    }

    @JvmStatic
    fun getEnergyValueForPDP(priceCalorieViewModel: PriceCalorieViewModel, energyValueListener: McDListener<EnergyTextValue>) {
        val energyCalculator = DataSourceHelper.getEnergyCalculatorProvider().resolveEnergyCalculator(priceCalorieViewModel.product, "CALCULATED_ENERGY")
        // A calculator of type 2 is answered right away with the total energy and the configured unit
        if (energyCalculator.type == 2) {
            val energyUnit = AppConfigurationManager.getConfiguration().getValueForKey("interface.nutritionalInfo.energyUnit") as String?
            var totalEnergy = energyCalculator.getTotalEnergy(priceCalorieViewModel)
            // A negative total is clamped to 0, and 0 gives an empty text. So totals of -5 and 0
            // both send "", while a total of 250 with unit U sends "250 U".
            if (totalEnergy < 0) {
                totalEnergy = 0
            }
            var energyText = ""
            if (totalEnergy > 0) {
                energyText = "$totalEnergy $energyUnit"
            }
            // The same text fills both EnergyTextValue arguments, and no exception or telemetry
            // data is passed.
            energyValueListener.onResponse(EnergyTextValue(energyText, energyText), null, null)
        } else {
            energyCalculator.calculateCalorie(priceCalorieViewModel, energyValueListener)
        }
    }

    @JvmStatic
    fun renderCalorieText(viewListener: McDListener<EnergyTextValue>, orderProduct: CartProduct, displayType: String?) {
        // The cart product is wrapped in a view model with quantity 1, and the result, error and
        // telemetry are forwarded unchanged to viewListener.
        DataSourceHelper.getEnergyCalculatorProvider().resolveAddsEnergyCalculator(displayType)
            .calculateCalorie(PriceCalorieViewModel(orderProduct.product, 1, orderProduct), McDListener<EnergyTextValue> { response, exception, telemetryData ->
                viewListener.onResponse(response, exception, telemetryData)
            })
    }

    @JvmStatic
    fun appendAddsEnergyPerItemText(calorieText: String?, orderProduct: CartProduct?, choiceExternalId: Long, displayType: String?): String? {
        return DataSourceHelper.getEnergyCalculatorProvider().resolveAddsEnergyCalculator(displayType).getAddsEnergyPerItemText(calorieText, orderProduct, choiceExternalId)
    }

    @JvmStatic
    fun appendTextForAddsDisplay(cartProduct: CartProduct?, choiceExternalId: Int?, quantity: Int, choiceName: String?, product: Product?, addNewLineAfter: Boolean, displayType: String?): String? {
        return DataSourceHelper.getEnergyCalculatorProvider().resolveAddsEnergyCalculator(displayType).getTextForAddsDisplay(cartProduct, choiceExternalId, quantity, choiceName, product, addNewLineAfter)
    }

    @JvmStatic
    fun getDisplayType(workFlow: String?): String? {
        // With no workflow setting, this form falls back to "BASIC_ENERGY".
        return getDisplayType(workFlow, "BASIC_ENERGY")
    }

    @JvmStatic
    fun getDisplayType(workFlow: String?, defaultDisplayType: String?): String? {
        // The workflow is appended to the configuration key, so a null workFlow looks up a key
        // ending in "null".
        val displayType = AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.order.nutrition.energy.displayType.$workFlow") as String?
        if (AppCoreUtils.isEmpty(displayType)) {
            return defaultDisplayType
        }
        // Only the three known values are accepted. A configured "NO_ENERGY" is returned as is,
        // while any other non-empty value gives the default.
        return when (displayType) {
            "CALCULATED_ENERGY", "BASIC_ENERGY", "NO_ENERGY" -> displayType
            else -> defaultDisplayType
        }
    }

    @JvmStatic
    private fun getTotalEnergyCalculator(): EnergyCalculator {
        // Every total and per-item method below delegates here, and the calculator is fetched from
        // the provider on each call.
        return DataSourceHelper.getEnergyCalculatorProvider().getTotalEnergyCalculator()
    }

    @JvmStatic
    fun getTotalEnergy(priceCalorieViewModel: PriceCalorieViewModel?): Int {
        return getTotalEnergyCalculator().getTotalEnergy(priceCalorieViewModel)
    }

    @JvmStatic
    fun getTotalEnergyFromOrder(order: Order?): Int {
        return getTotalEnergyCalculator().getTotalEnergyFromOrder(order)
    }

    @JvmStatic
    fun getCaloriePerItemText(recipe: Product?, quantity: Int): String? {
        return getTotalEnergyCalculator().getCaloriePerItemText(recipe, quantity)
    }

    @JvmStatic
    fun getCaloriePerItemText(recipe: Product?, isFromOutside: Boolean, quantity: Int): String? {
        return getTotalEnergyCalculator().getCaloriePerItemText(recipe, isFromOutside, quantity)
    }

    @JvmStatic
    fun getCaloriePerItemTextForPDP(recipe: Product?, quantity: Int, displayType: String?): String? {
        return getTotalEnergyCalculator().getCaloriePerItemTextForPDP(recipe, quantity, displayType)
    }

    @JvmStatic
    fun getCaloriePerItemText(product: Product?, quantity: Int, energyText: String?): String? {
        return getTotalEnergyCalculator().getCaloriePerItemText(product, quantity, energyText)
    }

    @JvmStatic
    fun getProductDetailText(energyTextValue: EnergyTextValue?, priceCalorieViewModel: PriceCalorieViewModel?): PriceEnergyDisclaimerInfo? {
        // energyTextValue must not be null, or the !! throws. A display text equal to
        // Int.MIN_VALUE in string form is sent as an empty string, for example "-2147483648"
        // becomes "".
        var priceEnergy = energyTextValue!!.displayText
        if (priceEnergy == Int.MIN_VALUE.toString()) priceEnergy = ""
        return DataSourceHelper.getOrderModuleInteractor().getProductDetails(priceCalorieViewModel, priceEnergy, false)
    }

    @JvmStatic
    fun getEnergyAccessibilityText(energyText: String): String? {
        // The input is lowercased with the default locale, and the calorie word it is matched
        // against is lowercased the same way.
        val lowerCaseText = energyText.lowercase(Locale.getDefault())
        val context: Context = ApplicationContext.getAppContext()
        // The replacements run from the innermost call outward: the calorie word first, then the
        // per-each text, then the k text, then the j text. The spoken forms added by earlier steps
        // are present in the text that later steps search.
        val accessibilityText = AccessibilityUtil.replaceDelimiter(AccessibilityUtil.replaceDelimiter(AccessibilityUtil.replaceDelimiter(AccessibilityUtil.replaceDelimiter(lowerCaseText,
            context.getString(R.string.cal_text).lowercase(Locale.getDefault()), context.getString(R.string.acs_calories), true),
            context.getString(R.string.order_product_cal_per_ea), context.getString(R.string.acs_energy_unit_each),
            true), context.getString(R.string.acs_k), context.getString(R.string.acs_kilo), true),
            context.getString(R.string.acs_j).lowercase(Locale.getDefault()), context.getString(R.string.acs_joule), true)
        // After the four replacements, each slash is replaced with the localized "or" text.
        return if (!AppCoreUtils.isEmpty("/"))
            AccessibilityUtil.replaceDelimiter(accessibilityText, "/", context.getString(R.string.acs_or), true) else accessibilityText
    }

}
