/*
 * Refreshes the payment cards shown in a PaymentWebView. invalidatePaymentCache asks
 * PaymentCardOperationImpl to invalidate its cache, passing a RetryCardsCallback. When that
 * succeeds, the callback calls getCards, which fetches the cards with a ShowCardsCallback that
 * passes the wallet's cards to the view. An error at either stage calls view.onError() and ends
 * the chain. Each step runs through an AspectJ join point whose advice performs the body and then
 * reports the execution to the telemetry manager; the static parts for these join points are set
 * up in each class's companion object.
 */
package com.ralnotra.payments.ui.presenter

import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.aop.AspectLogging
import com.ralnotra.payments.core.PaymentCardOperationImpl
import com.ralnotra.payments.ui.view.PaymentWebView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Each instance owns one PaymentCardOperationImpl for its lifetime, plus the view that both
 * callbacks write to.
 */
class PaymentsWebViewPresenterImpl : PaymentsWebViewPresenter {
    /**
     * Created in the constructor and used for both the invalidate and the fetch, so the fetch that
     * follows an invalidation goes through the same operation object.
     */
    private val cardOperation: PaymentCardOperationImpl
    /**
     * The callbacks dereference this with !!, so a presenter built with a null view throws as soon
     * as any reply arrives.
     */
    private var view: PaymentWebView? = null

    constructor(view: PaymentWebView?) {
        cardOperation = PaymentCardOperationImpl()
        this.view = view
    }

    /**
     * Starts the refresh chain and returns before the cache is invalidated. The two arguments are
     * stored in the retry callback and handed to getCards later.
     */
    override fun invalidatePaymentCache(resultCode: Int, isPaymentSuccessful: Boolean) {
        // Runs the method body through the logging advice, which reports the join point to telemetry
        val joinPoint = Factory.makeJP(
            invalidatePaymentCachePart, this, this,
            Conversions.intObject(resultCode), Conversions.booleanObject(isPaymentSuccessful)
        )
        invalidatePaymentCacheAdvice(
            this,
            resultCode,
            isPaymentSuccessful,
            joinPoint,
            AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Public so RetryCardsCallback can trigger the fetch. Calling it directly fetches the cards
     * without invalidating first.
     */
    fun getCards(resultCode: Int, isPaymentSuccessful: Boolean) {
        // The primitive arguments are boxed with Conversions because join point arguments are
        // objects.
        val joinPoint = Factory.makeJP(
            getCardsPart, this, this,
            Conversions.intObject(resultCode), Conversions.booleanObject(isPaymentSuccessful)
        )
        getCardsAdvice(
            this,
            resultCode,
            isPaymentSuccessful,
            joinPoint,
            AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Delivers the fetched wallet to the view. It holds only the presenter, and on error it
     * reports to the view without retrying.
     */
    private class ShowCardsCallback(private val presenter: PaymentsWebViewPresenterImpl) :
        PaymentOperationCallback<PaymentWallet?> {
        /**
         * Wraps the success reply in a join point with the wallet as its argument. The advice
         * shows the cards before tracking.
         */
        override fun onSuccess(paymentWallet: PaymentWallet?) {
            val joinPoint = Factory.makeJP(onSuccessPart, this, this, paymentWallet)
            onSuccessAdvice(
                this,
                paymentWallet,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        }

        /**
         * Both the exception and the telemetry data go into the join point arguments, yet the view
         * is told only that an error happened.
         */
        override fun onError(exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
            val joinPoint = Factory.makeJP(onErrorPart, this, this, exception, telemetryData)
            onErrorAdvice(
                this,
                exception,
                telemetryData,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        }

        companion object {
            /**
             * Static parts for this callback's two methods, set once when the class loads and
             * shared by every instance.
             */
            private var onSuccessPart: JoinPoint.StaticPart? = null
            private var onErrorPart: JoinPoint.StaticPart? = null

            init {
                initJoinPoints()
            }

            /**
             * onError takes two parameters, so their types and their names are each joined with a
             * colon, in the same order.
             */
            private fun initJoinPoints() {
                val factory = Factory("PaymentsWebViewPresenterImpl.java", ShowCardsCallback::class.java)
                onSuccessPart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onSuccess", "com.ralnotra.payments.ui.presenter.PaymentsWebViewPresenterImpl\$2",
                        "com.ralnotra.androidsdk.account.network.model.PaymentWallet", "paymentWallet", "", "void"
                    ), 49
                )
                onErrorPart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onError", "com.ralnotra.payments.ui.presenter.PaymentsWebViewPresenterImpl\$2",
                        "com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                        "exception:telemetryData", "", "void"
                    ), 54
                )
            }

            /**
             * Forwards the error first and tracks afterwards. If the forwarding throws, for
             * example on a null view, the tracking is skipped.
             */
            private fun onErrorAdvice(
                callback: ShowCardsCallback,
                exception: McDException?,
                telemetryData: PerfHttpErrorInfo?,
                point: JoinPoint,
                logging: AspectLogging,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                forwardError(callback, exception, telemetryData, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.trackMethodExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            /**
             * Shows the cards, then tracks, with null as the result because onSuccess returns
             * nothing.
             */
            private fun onSuccessAdvice(
                callback: ShowCardsCallback,
                paymentWallet: PaymentWallet?,
                point: JoinPoint,
                logging: AspectLogging,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                showCards(callback, paymentWallet, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.trackMethodExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            /**
             * The view is checked first and then the wallet. If either is null, a
             * NullPointerException is thrown before showPaymentCards is reached.
             */
            private fun showCards(callback: ShowCardsCallback, paymentWallet: PaymentWallet?, point: JoinPoint) {
                callback.presenter.view!!.showPaymentCards(paymentWallet!!.paymentCards)
            }

            /**
             * The exception and telemetry data are not passed on; the view only receives
             * onError().
             */
            private fun forwardError(
                callback: ShowCardsCallback,
                exception: McDException?,
                info: PerfHttpErrorInfo?,
                point: JoinPoint
            ) {
                callback.presenter.view!!.onError()
            }
        }
    }

    /**
     * Carries the resultCode and isPaymentSuccessful given to invalidatePaymentCache, so the
     * follow-up getCards call receives the same values, for example 1 and true go in and
     * getCards(1, true) comes out.
     */
    private class RetryCardsCallback(
        private val presenter: PaymentsWebViewPresenterImpl,
        private val resultCode: Int,
        private val isPaymentSuccessful: Boolean
    ) : PaymentOperationCallback<Boolean?> {
        /**
         * The invalidation status becomes the join point argument. The advice then triggers the
         * card fetch.
         */
        override fun onSuccess(status: Boolean?) {
            val joinPoint = Factory.makeJP(onSuccessPart, this, this, status)
            onSuccessAdvice(
                this,
                status,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        }

        override fun onError(exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
            val joinPoint = Factory.makeJP(onErrorPart, this, this, exception, telemetryData)
            onErrorAdvice(
                this,
                exception,
                telemetryData,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        }

        companion object {
            /**
             * Static parts for the retry callback. They are kept separate from
             * ShowCardsCallback's, even though both classes have onSuccess and onError.
             */
            private var onSuccessPart: JoinPoint.StaticPart? = null
            private var onErrorPart: JoinPoint.StaticPart? = null

            init {
                initJoinPoints()
            }

            private fun initJoinPoints() {
                val factory = Factory("PaymentsWebViewPresenterImpl.java", RetryCardsCallback::class.java)
                onSuccessPart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onSuccess", "com.ralnotra.payments.ui.presenter.PaymentsWebViewPresenterImpl\$1",
                        "java.lang.Boolean", "status", "", "void"
                    ), 32
                )
                onErrorPart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onError", "com.ralnotra.payments.ui.presenter.PaymentsWebViewPresenterImpl\$1",
                        "com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                        "exception:telemetryData", "", "void"
                    ), 37
                )
            }

            /**
             * Forwards first, then tracks. A failed invalidation ends the chain here, and no fetch
             * follows.
             */
            private fun onErrorAdvice(
                callback: RetryCardsCallback,
                exception: McDException?,
                telemetryData: PerfHttpErrorInfo?,
                point: JoinPoint,
                logging: AspectLogging,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                forwardError(callback, exception, telemetryData, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.trackMethodExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            /**
             * Retries the fetch, then tracks. The tracked execution ends when getCards returns,
             * not when the cards arrive.
             */
            private fun onSuccessAdvice(
                callback: RetryCardsCallback,
                status: Boolean?,
                point: JoinPoint,
                logging: AspectLogging,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                retryCards(callback, status, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.trackMethodExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            /**
             * The status value is not inspected: a success reply of true, false or null all lead
             * to getCards.
             */
            private fun retryCards(callback: RetryCardsCallback, status: Boolean?, point: JoinPoint) {
                callback.presenter.getCards(callback.resultCode, callback.isPaymentSuccessful)
            }

            /**
             * Calls view.onError() and leaves the invalidation exception and telemetry data
             * unused.
             */
            private fun forwardError(
                callback: RetryCardsCallback,
                exception: McDException?,
                info: PerfHttpErrorInfo?,
                point: JoinPoint
            ) {
                callback.presenter.view!!.onError()
            }
        }
    }

    /**
     * Static parts for invalidatePaymentCache and getCards. initJoinPoints builds them when the
     * companion loads, before either entry method can call makeJP.
     */
    companion object {
        private var invalidatePaymentCachePart: JoinPoint.StaticPart? = null
        private var getCardsPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("PaymentsWebViewPresenterImpl.java", PaymentsWebViewPresenterImpl::class.java)
            invalidatePaymentCachePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "invalidatePaymentCache",
                    "com.ralnotra.payments.ui.presenter.PaymentsWebViewPresenterImpl", "int:boolean",
                    "resultCode:isPaymentSuccessful", "", "void"
                ), 28
            )
            getCardsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getCards", "com.ralnotra.payments.ui.presenter.PaymentsWebViewPresenterImpl",
                    "int:boolean", "resultCode:isPaymentSuccessful", "", "void"
                ), 45
            )
        }

        /**
         * Hands a fresh RetryCardsCallback to the card operation on each call, so overlapping
         * calls each keep their own resultCode and flag.
         */
        private fun invalidatePaymentCacheBody(
            impl: PaymentsWebViewPresenterImpl,
            resultCode: Int,
            isPaymentSuccessful: Boolean,
            point: JoinPoint
        ) {
            impl.cardOperation.invalidatePaymentCache(RetryCardsCallback(impl, resultCode, isPaymentSuccessful))
        }

        /**
         * Runs the fetch body, then tracks. Tracking happens as soon as the fetch has been
         * started.
         */
        private fun getCardsAdvice(
            impl: PaymentsWebViewPresenterImpl,
            resultCode: Int,
            isPaymentSuccessful: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            getCardsBody(impl, resultCode, isPaymentSuccessful, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Same order for invalidation: start it through the card operation, then report the join
         * point.
         */
        private fun invalidatePaymentCacheAdvice(
            impl: PaymentsWebViewPresenterImpl,
            resultCode: Int,
            isPaymentSuccessful: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            invalidatePaymentCacheBody(impl, resultCode, isPaymentSuccessful, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Each fetch gets its own ShowCardsCallback bound to this presenter, whose view receives
         * the cards or the error.
         */
        private fun getCardsBody(
            impl: PaymentsWebViewPresenterImpl,
            resultCode: Int,
            isPaymentSuccessful: Boolean,
            point: JoinPoint
        ) {
            impl.cardOperation.fetchCards(ShowCardsCallback(impl))
        }
    }
}
