package com.ralnotra.app.order.nutrition

import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CalorieModel
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.listeners.McDListener

/**
 * Base of the calculators that show an energy range ("min - max" with the energy unit): the range
 * is read from the view model's minEnergy / maxEnergy, which the range calculators and
 * EnergyRangeRepositoryHelper fill in.
 */
abstract class BaseRangeEnergyCalculator : BaseEnergyCalculator() {

    override fun getType(): Int {
        return 1
    }

    override fun getTotalEnergy(priceCalorieViewModel: PriceCalorieViewModel): Int {
        return priceCalorieViewModel.getTotalEnergy(shouldUseKCal).toInt()
    }

    override fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel): CalorieModel? {
        return getCalorieModel(priceCalorieViewModel)
    }

    fun calculateRangeCalorie(priceCalorieViewModel: PriceCalorieViewModel, energyValueListener: McDListener<EnergyTextValue>) {
        notifyEnergyValue(priceCalorieViewModel, energyValueListener)
    }

    /** The view model's range as a calorie model; null without a view model. */
    fun getCalorieModel(priceCalorieViewModel: PriceCalorieViewModel?): CalorieModel? {
        return priceCalorieViewModel?.let { getCalorieModel(it.minEnergy.toInt(), it.maxEnergy.toInt(), it) }
    }

    /** Sends the view model's range text (empty without a view model) to the listener. */
    fun notifyEnergyValue(priceCalorieViewModel: PriceCalorieViewModel?, energyValueListener: McDListener<EnergyTextValue>?) {
        val calorieModel = getCalorieModel(priceCalorieViewModel)
        val unit = if (shouldUseKCal) EnergyProviderUtil.secondaryEnergyUnit else EnergyProviderUtil.primaryEnergyUnit
        val energyText = if (calorieModel != null) getFormattedEnergyString(calorieModel) + " " + unit else ""
        energyValueListener?.onResponse(EnergyTextValue(energyText, getAccessibilityText(energyText)), null, null)
    }

    /** "min - max" (the range separator), or the one value when both ends are equal; "" without a model. */
    fun getFormattedEnergyString(calorieModel: CalorieModel?): String {
        if (calorieModel == null) {
            return ""
        }
        if (calorieModel.minCalorie == calorieModel.maxCalorie) {
            return calorieModel.minCalorie.toString()
        }
        return calorieModel.minCalorie.toString() + EnergyProviderUtil.rangeSeparator + calorieModel.maxCalorie
    }

    /** The range text with its separator read out as "to". */
    fun getAccessibilityText(energyText: String): String {
        return AccessibilityUtil.replaceDelimiter(energyText, EnergyProviderUtil.rangeSeparator,
                ApplicationContext.getAppContext().getString(R.string.acs_to), true)
    }
}
