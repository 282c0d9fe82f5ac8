/*
 * Wraps the callback-based energy lookup of EnergyInfoHelper as a lazy RxJava Single. Each
 * subscription builds a PriceCalorieViewModel for the product and hands it to getEnergyValueForPDP
 * together with a PlpPriceCalorieListener. That listener is given this Single and the observer, so
 * the result can come back through onEnergyResult. onEnergyResult passes it to the repository,
 * which is given the observer to emit the final disclaimer info.
 */
package com.ralnotra.plpredesign.repositories

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import io.reactivex.Single
import io.reactivex.SingleObserver
import plp.repository.callbacks.PlpPriceCalorieListener

class PLPRepositoryCalorieSingle : Single<PriceEnergyDisclaimerInfo>  {
    private val repository: PLPRepository
    private val product: Product
    private val cartProduct: CartProduct?

    constructor(
        repository: PLPRepository,
        product: Product,
        cartProduct: CartProduct?) {
        this.repository = repository
        this.product = product
        this.cartProduct = cartProduct
    }

    override fun subscribeActual(observer: SingleObserver<in PriceEnergyDisclaimerInfo>) {
        // Quantity is fixed at 1, and a cart product, when present, is attached to the view model
        // before the lookup starts.
        val priceCalorieViewModel = PriceCalorieViewModel(product, 1).apply {
            this@PLPRepositoryCalorieSingle.cartProduct?.let {
                setCartProduct(it)
            }
        }
        @Suppress("UNCHECKED_CAST")
        EnergyInfoHelper.getEnergyValueForPDP(priceCalorieViewModel,
            PlpPriceCalorieListener(this, priceCalorieViewModel, observer) as McDListener<EnergyTextValue>)
    }

    fun onEnergyResult(priceCalorieViewModel: PriceCalorieViewModel,
                       observer: SingleObserver<in PriceEnergyDisclaimerInfo>,
                       response: EnergyTextValue?, exception: McDException?,
                       telemetryData: PerfHttpErrorInfo?) {
        // Only the possibly null response and the view model are forwarded with the observer;
        // exception and telemetryData are not passed on.
        repository.accessRouteCalorieInfo(
            response,
            priceCalorieViewModel,
            observer
        )

    }
}
