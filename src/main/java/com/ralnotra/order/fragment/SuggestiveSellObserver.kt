package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Collects suggested products as each response arrives; the basket is updated only once every
 * suggestion has come back.
 */
internal class SuggestiveSellObserver constructor(
        private val basketFragment: OrderBasketFragment,
        private val addedProducts: MutableList<CartProduct>,
        private val suggestions: List<CartProduct>
) : McDObserver<CartProduct>() {

    companion object {

        private lateinit var onResponsePoint: JoinPoint.StaticPart
        private lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("OrderBasketFragment.java", SuggestiveSellObserver::class.java)

            // Static parts for the response and error callbacks, built once and shared by all
            // observers.
            onResponsePoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                            "1",
                            "onResponse",
                            "com.ralnotra.order.fragment.OrderBasketFragment\$11",
                            "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct",
                            "response",
                            "",
                            "void"
                    ),
                    1872
            )

            onErrorPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                            "1",
                            "onError",
                            "com.ralnotra.order.fragment.OrderBasketFragment\$11",
                            "com.ralnotra.androidsdk.core.McDException",
                            "ex",
                            "",
                            "void"
                    ),
                    1883
            )
        }

        @JvmStatic
        fun adviseResponse(
            observer: SuggestiveSellObserver, response: CartProduct, joinPoint: JoinPoint?,
            aspectLogging: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            // The product is added and checked before telemetry is logged.
            addProductAndCheck(observer, response, pjp)
            McDTelemetryManager.instance.getTelemetryManager()
                ?.logMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        /**
         * On error the activity indicator is stopped, but the products already collected stay in
         * the list and the basket is not updated.
         */
        @JvmStatic
        fun adviseError(
            observer: SuggestiveSellObserver, ex: McDException, joinPoint: JoinPoint?,
            aspectLogging: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            logSuggestiveError(observer, ex, pjp)
            McDTelemetryManager.instance.getTelemetryManager()
                ?.logMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        private fun addProductAndCheck(
            observer: SuggestiveSellObserver,
            response: CartProduct,
            joinPoint: JoinPoint?
        ) {
            observer.addedProducts.add(response)
            // Completion is decided by count alone: with 3 suggestions the update runs on the
            // third response. Duplicate responses count too, and with no suggestions this never
            // matches because a response always adds one.
            if (observer.addedProducts.size == observer.suggestions.size) {
                OrderBasketFragment.updateDaypartItems(observer.basketFragment, observer.addedProducts, observer.suggestions)
                // The shown flag is set before the basket state is reset, and the indicator is
                // stopped last, once the basket is ready.
                OrderHelper.setShownSuggestiveSell(true)
                OrderBasketFragment.resetBasketState(observer.basketFragment)
                AppDialogUtilsExtended.stopActivityIndicator()
            }
        }

        @JvmStatic
        private fun logSuggestiveError(
            observer: SuggestiveSellObserver,
            ex: McDException,
            joinPoint: JoinPoint?
        ) {
            McDLog.e("SELL_SUGGESTIVE", ex.localizedMessage)
            AppDialogUtilsExtended.stopActivityIndicator()
        }
    }

    override fun onResponse(response: CartProduct) {
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        adviseResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, ex)
        adviseError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
