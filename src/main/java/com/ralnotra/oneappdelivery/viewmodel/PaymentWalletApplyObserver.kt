/*
 * Handles the result of applying a payment wallet to a ReviewAndPayVM. On success it stores the
 * wallet in the view model, copies the view model's client key into AppCoreUtils, and then
 * publishes the wallet as Resource.success. On failure it publishes Resource.error and reports the
 * exception to performance analytics. Each callback builds a join point from a companion static
 * part and passes it to an advice function. The advice runs the body, then tracks the join point
 * with the telemetry manager when one exists.
 */
package com.ralnotra.oneappdelivery.viewmodel

import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.model.Resource
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PaymentWalletApplyObserver : McDObserver<PaymentWallet> {

    /**
     * The view model this observer updates; it is assigned only by the constructor.
     */
    private val viewModel: ReviewAndPayVM

    constructor(viewModel: ReviewAndPayVM) : super() {
        this.viewModel = viewModel
    }

    override fun onResponse(paymentWallet: PaymentWallet?) {
        // The wallet may be null and is stored as the join point's only argument.
        val point = Factory.makeJP(onResponseJoinPoint, this, this, paymentWallet)
        // The cast to ProceedingJoinPoint throws ClassCastException if makeJP returns an object
        // without that interface.
        onResponseAdvice(this, paymentWallet, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        onErrorAdvice(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Lateinit static parts read by every callback; the companion init block assigns them
         * before any instance exists.
         */
        lateinit var onResponseJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints();
        }

        @JvmStatic
        fun initJoinPoints() {
            // Both static parts are declared against PaymentWalletApplyObserver, each describing a
            // one-argument method that returns void.
            val factory = Factory("ReviewAndPayVM.java", PaymentWalletApplyObserver::class.java)
            onResponseJoinPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onResponse",
                        "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM\$3",
                        "com.ralnotra.androidsdk.account.network.model.PaymentWallet",
                        "response",
                        "",
                        "void"
                    ),
                    705
                )
            onErrorJoinPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onError",
                        "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM\$3",
                        "com.ralnotra.androidsdk.core.McDException",
                        "ex",
                        "",
                        "void"
                    ),
                    712
                )
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun onErrorAdvice(
            observer: PaymentWalletApplyObserver,
            ex: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The error Resource is published and reported before the telemetry lookup.
            onErrorBody(observer, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Tracking passes zero for both long arguments and null for the last, and is
                // skipped when there is no manager.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun onResponseAdvice(
            observer: PaymentWalletApplyObserver,
            paymentWallet: PaymentWallet?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // A null wallet still flows through the whole body.
            onResponseBody(observer, paymentWallet, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            // Always null; the callbacks ignore it.
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: PaymentWalletApplyObserver, paymentWallet: PaymentWallet?, point: JoinPoint) {
            // Runs first so the view model holds the new wallet before the client key is read and
            // before observers are notified.
            ReviewAndPayVM.setPaymentWallet(observer.viewModel, paymentWallet)
            // Copies the view model's client key into AppCoreUtils before publishing, so observers
            // reacting to the success value see the key already set.
            AppCoreUtils.setClientKey(ReviewAndPayVM.getClientKey(observer.viewModel))
            // Publishes last; a null wallet still arrives as Resource.success(null).
            observer.viewModel.paymentWalletLiveData().value = Resource.success(paymentWallet)
        }

        @JvmStatic
        fun onErrorBody(observer: PaymentWalletApplyObserver, ex: McDException, point: JoinPoint) {
            // The error Resource goes out before analytics reporting, so observers are notified
            // even if reporting fails.
            observer.viewModel.paymentWalletLiveData().value = Resource.error(ex, null, null)
            PerfAnalyticsInteractor.getInstance().reportException(ex, "");
        }
    }
}
