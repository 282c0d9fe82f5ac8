/*
 * Observes a product fetch for a promoted cart item and fills a price view with the item's
 * original price beside the deal's new price. On success, the original price is the fetched
 * product's display price plus the price of each chosen option, and the sugar disclaimer symbol is
 * shown. On error, it falls back to the promotion's stored original price and shows no disclaimer.
 * Each callback builds a join point from a static part held in the companion object, then runs its
 * body through an advice method. The advice logs the call to the telemetry manager when one is
 * available.
 */
package com.ralnotra.offer.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * newPrice is passed to the view unchanged as the deal price; promotionOrderProduct supplies both
 * the fallback price and the choices whose prices are added.
 */
class DealPriceObserver(private val promotionOrderProduct: CartProduct, private val priceView: McDTextView, private val newPrice: Double, private val sugarDisclaimerSymbol: String?) :
    McDObserver<Product>() {
    /**
     * Each callback assigns this before updating the view, so the initial zero is never what
     * reaches setPrice.
     */
    private var originalProductPrice = 0.0
    /**
     * Assigned only on a successful response; the error path leaves it uninitialized.
     */
    private lateinit var priceCalorieViewModelNew: PriceCalorieViewModel
    public override fun onError(mcDException: McDException?) {
        val point = Factory.makeJP(onErrorPoint, this, this, mcDException)
        onErrorAdvice(this, mcDException, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onErrorBody(dealPriceObserver: DealPriceObserver, mcDException: McDException?, joinPoint: JoinPoint) {
        // The exception is not inspected: any error falls back to the promotion's own original
        // price, and the view is updated with a null disclaimer symbol.
        dealPriceObserver.originalProductPrice = dealPriceObserver.promotionOrderProduct.promotion.originalPrice
        DealHelper.setPrice(dealPriceObserver.priceView, dealPriceObserver.originalProductPrice, dealPriceObserver.newPrice, null as String?, true, false)
    }

    private fun onErrorAdvice(dealPriceObserver: DealPriceObserver, mcDException: McDException?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint) {
        onErrorBody(dealPriceObserver, mcDException, proceedingJoinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logExecution(proceedingJoinPoint, 0, 0, null)
    }

    override fun onResponse(product: Product) {
        val point = Factory.makeJP(onResponsePoint, this, this, product)
        onResponseAdvice(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onResponseBody(dealPriceObserver: DealPriceObserver, product: Product, joinPoint: JoinPoint) {
        // The view model built from the fetched product supplies the display price that becomes
        // the starting original price.
        dealPriceObserver.priceCalorieViewModelNew = PriceCalorieViewModel(product, 1)
        val productPriceInteractor: ProductPriceInteractor = DataSourceHelper.getProductPriceInteractor()
        dealPriceObserver.originalProductPrice = productPriceInteractor.getProductDisplayPrice(dealPriceObserver.priceCalorieViewModelNew)
        // Choice prices are added on top: with a display price of 5.00 and choices priced at 0.50
        // and 1.00, the original price becomes 6.50.
        if (EmptyChecker.isNotEmpty(dealPriceObserver.promotionOrderProduct.choices)) {
            for (next in dealPriceObserver.promotionOrderProduct.choices!!) {
                // Each choice is priced against the reference price of its own reference product
                // before it is added to the running total.
                dealPriceObserver.originalProductPrice = productPriceInteractor.calculateChoicePrice(next, productPriceInteractor.getReferenceProductPrice(next.referencePriceProduct)) + dealPriceObserver.originalProductPrice
            }
        }
        // Unlike the error path, this update passes the sugar disclaimer symbol along with both
        // prices.
        DealHelper.setPrice(dealPriceObserver.priceView, dealPriceObserver.originalProductPrice, dealPriceObserver.newPrice, dealPriceObserver.sugarDisclaimerSymbol, true, false)
    }

    private fun onResponseAdvice(dealPriceObserver: DealPriceObserver, product: Product, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint) {
        onResponseBody(dealPriceObserver, product, proceedingJoinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logExecution(proceedingJoinPoint, 0, 0, null)
    }

    companion object {
        /**
         * Assigned by preClinit when the companion object initializes, which happens before any
         * observer instance exists, so both callbacks can read them.
         */
        lateinit var onResponsePoint : JoinPoint.StaticPart
        lateinit var onErrorPoint : JoinPoint.StaticPart
        private fun preClinit() {
            val factory = Factory("DealHelper.java", DealPriceObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.util.DealHelper\$1", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "void"), 1091)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.offer.util.DealHelper\$1", "com.ralnotra.androidsdk.core.McDException", "e", "", "void"), 1110)
        }

        init {
            preClinit()
        }
    }
}
