/*
 * Produces a product's energy range, either asynchronously through a listener or synchronously as
 * a CalorieModel. Both paths read the product's stored minEnergy and maxEnergy. A nonzero range
 * goes to ModelRangeEnergyCalculator. A range that is zero at both ends is looked up through
 * EnergyRangeRepositoryHelper when a current restaurant is set, and otherwise goes to the basic
 * calculator. The listener path copies the stored range onto the view model before deciding, and
 * routes repository results through notifyEnergyValue.
 */
package com.ralnotra.app.order.nutrition

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.CalorieModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.order.nutrition.util.EnergyRangeRepositoryHelper

class RangeEnergyCalculator : BaseRangeEnergyCalculator() {

    override fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel, energyValueListener: McDListener<EnergyTextValue>) {
        val rangeRepositoryHelper = EnergyRangeRepositoryHelper.getRepositoryHelper()
        val currentOrderingStore = DataSourceHelper.getOrderModuleInteractor().currentRestaurant
        // The repository answers through this listener; the exception and telemetry are ignored,
        // and the response, possibly null, goes to notifyEnergyValue.
        val databaseResponseListener = object : McDListener<PriceCalorieViewModel> {
            override fun onResponse(response: PriceCalorieViewModel?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                notifyEnergyValue(response, energyValueListener)
            }
        }
        // This passes the view model's own product; calculateCalorieWithProduct is public, so
        // other callers can pass a different product.
        calculateCalorieWithProduct(priceCalorieViewModel.product, priceCalorieViewModel, energyValueListener,
                rangeRepositoryHelper, currentOrderingStore, databaseResponseListener)
    }

    @Override
    override fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel): CalorieModel? {
        val rangeRepositoryHelper = EnergyRangeRepositoryHelper.getRepositoryHelper()
        val currentOrderingStore = DataSourceHelper.getOrderModuleInteractor().currentRestaurant
        var minEnergy = 0.0
        var maxEnergy = 0.0
        // A null product or nutrition leaves both ends at 0, which leads to the fallbacks below.
        if (priceCalorieViewModel.product != null && priceCalorieViewModel.product.nutrition != null) {
            minEnergy = priceCalorieViewModel.product.nutrition.minEnergy
            maxEnergy = priceCalorieViewModel.product.nutrition.maxEnergy
        }
        if (minEnergy == 0.0 && maxEnergy == 0.0) {
            if (currentOrderingStore != null) {
                // This uses the synchronous overload of the repository lookup and wraps its result
                // with getCalorieModel.
                return getCalorieModel(rangeRepositoryHelper.getCalorieChoiceMaxMinValuesForProduct(priceCalorieViewModel, shouldUseKCal))
            }
            return useBasicCalculator(priceCalorieViewModel, shouldUseKCal)
        }
        ModelRangeEnergyCalculator().setShouldUseKCal(shouldUseKCal)
        // A nonzero stored range builds the model straight from the view model.
        return getCalorieModel(priceCalorieViewModel)
    }

    fun calculateCalorieWithProduct(product: Product?, priceCalorieViewModel: PriceCalorieViewModel, energyValueListener: McDListener<EnergyTextValue>,
                                    rangeRepositoryHelper: EnergyRangeRepositoryHelper, currentOrderingStore: Restaurant?, databaseResponseListener: McDListener<PriceCalorieViewModel>) {
        var minEnergy = 0.0
        var maxEnergy = 0.0
        if (product != null && product.nutrition != null) {
            minEnergy = product.nutrition.minEnergy
            maxEnergy = product.nutrition.maxEnergy
            // The stored range is copied onto the view model before branching, so whichever
            // calculator runs next receives it with the view model.
            priceCalorieViewModel.setMinEnergy(minEnergy)
            priceCalorieViewModel.setMaxEnergy(maxEnergy)
        }
        // The range counts as absent only when both ends are exactly 0; min 0 with max 300 still
        // goes to the model calculator.
        if (minEnergy == 0.0 && maxEnergy == 0.0) {
            // No stored range: ask the repository when a store is selected
            if (currentOrderingStore != null) {
                rangeRepositoryHelper.getCalorieChoiceMaxMinValuesForProduct(priceCalorieViewModel, databaseResponseListener, shouldUseKCal)
            } else {
                useBasicCalculator(priceCalorieViewModel, energyValueListener, shouldUseKCal)
            }
        } else {
            val modelRangeEnergyCalculator = ModelRangeEnergyCalculator()
            // The unit setting is passed on before calculating, so the result uses the same unit
            // as this calculator.
            modelRangeEnergyCalculator.setShouldUseKCal(shouldUseKCal)
            modelRangeEnergyCalculator.calculateCalorie(priceCalorieViewModel, energyValueListener)
        }
    }
}
