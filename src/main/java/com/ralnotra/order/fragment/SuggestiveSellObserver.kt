/*
 * Two observers drive suggestive selling in the basket. SuggestiveSellListObserver receives the
 * list of suggested products, while SuggestiveSellObserver collects CartProduct responses into a
 * list until its size equals the number of suggestions. Both route every callback through a join
 * point built from companion static parts and an around-style method that runs a handler and then
 * logs the execution to telemetry. The list observer passes a non-empty list to the fragment's
 * updateSuggestions and otherwise stops the activity indicator and updates the total price. The
 * item observer finishes the batch once its count matches, and errors in either observer stop the
 * activity indicator.
 */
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
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * addedProducts is appended to on every response, so the list passed in is mutated and its count
 * includes any entries it already held. suggestions is only read for its size and passed on to
 * updateDaypartItems.
 */
internal class SuggestiveSellObserver constructor(
        private val basketFragment: OrderBasketFragment,
        private val addedProducts: MutableList<CartProduct>,
        private val suggestions: List<CartProduct>
) : McDObserver<CartProduct>() {

    companion object {

        /**
         * These are private static parts for the two callbacks, assigned once by initJoinPoints
         * when the companion initializes.
         */
        private lateinit var onResponsePoint: JoinPoint.StaticPart
        private lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("OrderBasketFragment.java", SuggestiveSellObserver::class.java)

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
            // The handler runs before telemetry. Telemetry gets zero for both numeric arguments
            // and is skipped if no manager exists, and the method always returns null after both
            // steps.
            addProductAndCheck(observer, response, pjp)
            McDTelemetryManager.getTelemetryManager()
                ?.logMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun adviseError(
            observer: SuggestiveSellObserver, ex: McDException, joinPoint: JoinPoint?,
            aspectLogging: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            logSuggestiveError(observer, ex, pjp)
            McDTelemetryManager.getTelemetryManager()
                ?.logMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        /**
         * Completion is detected by count, not by which products arrived. With three suggestions,
         * the third response makes the size 3 and the batch finishes; a fourth would make it 4,
         * which never matches again. Since this method grows the list by one per response, the
         * block runs at most once here, and duplicate responses count toward the total.
         */
        @JvmStatic
        private fun addProductAndCheck(
            observer: SuggestiveSellObserver,
            response: CartProduct,
            joinPoint: JoinPoint?
        ) {
            observer.addedProducts.add(response)
            if (observer.addedProducts.size == observer.suggestions.size) {
                // The daypart items are updated and the shown flag is set before the basket state
                // is reset and the indicator is stopped, so the reset runs with the new items in
                // place.
                OrderBasketFragment.updateDaypartItems(observer.basketFragment, observer.addedProducts, observer.suggestions)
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
            // A failed item is not added to addedProducts, so it never counts toward completion.
            // This error handler stops the indicator but, unlike the list observer's, does not
            // update the total price.
            McDLog.error("SELL_SUGGESTIVE", ex.localizedMessage)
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

/**
 * Public observer for the suggestion list. Its static parts and handlers are public companion
 * members, it obtains the aspect through AspectLogging.getInstance(), and it logs through
 * logExecution rather than logMethodExecution.
 */
class SuggestiveSellListObserver(val fragment: OrderBasketFragment) : McDObserver<List<Product>>() {

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, ex)
        onErrorAround(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: List<Product>) {
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        onResponseAround(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * These are public lateinit static parts assigned by initJoinPoints from the companion
         * init. Because initJoinPoints is public, calling it again replaces both with new objects.
         */
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderBasketFragment.java", SuggestiveSellListObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.fragment.OrderBasketFragment\$9",
                            "java.util.List", "response", "", "void"), 1792)
            onErrorPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onError", "com.ralnotra.order.fragment.OrderBasketFragment\$9",
                            "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1804)
        }

        /**
         * Runs the error handler and reports the execution to telemetry.
         */
        @JvmStatic
        fun onErrorAround(observer: SuggestiveSellListObserver, ex: McDException, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, joinPoint)
            // The let block runs only when a manager is returned. The handler has already run
            // either way, and the method returns null after it.
            McDTelemetryManager.getTelemetryManager()?.let {
                it.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Runs the response handler and reports the execution to telemetry.
         */
        @JvmStatic
        fun onResponseAround(observer: SuggestiveSellListObserver, response: List<Product>, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleSuggestions(observer, response, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.let {
                it.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleSuggestions(observer: SuggestiveSellListObserver, response: List<Product>, joinPoint: JoinPoint) {
            // AppCoreUtils.isEmpty decides the branch. An empty list stops the indicator and
            // updates the total price here; a non-empty list goes to updateSuggestions, and this
            // method neither stops the indicator nor updates the price.
            if (!AppCoreUtils.isEmpty(response)) {
                OrderBasketFragment.updateSuggestions(observer.fragment, response)
            } else {
                McDLog.error("SELL_SUGGESTIVE", "No Suggestive sell item for you!")
                AppDialogUtilsExtended.stopActivityIndicator()
                observer.fragment.updateTotalPrice()
            }
        }

        @JvmStatic
        fun handleError(observer: SuggestiveSellListObserver, ex: McDException, joinPoint: JoinPoint) {
            // These are the same closing steps as the empty-list branch, so from this method's
            // side a failed request and an empty list leave the fragment in the same state.
            McDLog.error("SELL_SUGGESTIVE", ex.localizedMessage)
            AppDialogUtilsExtended.stopActivityIndicator()
            observer.fragment.updateTotalPrice()
        }
    }
}
