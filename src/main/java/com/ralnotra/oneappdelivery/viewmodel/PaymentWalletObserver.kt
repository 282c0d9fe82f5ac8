/*
 * Resolves one payment method by id from a fetched PaymentWallet. A matching account is published
 * to the view model's wallet response holder and a matching card to its card response holder.
 * Every match is also cached under the "PAYMENT_ORDER" key. On failure, both holders receive the
 * same error Resource and the exception is reported to performance analytics. Each callback builds
 * a join point from a companion static part, and the advice runs the body before tracking that
 * join point with the telemetry manager when one exists.
 */
package com.ralnotra.oneappdelivery.viewmodel

import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.model.Resource
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PaymentWalletObserver : McDObserver<PaymentWallet> {

    /**
     * Takes the view model to update and the customer payment method id that accounts and cards
     * are matched against.
     */
    constructor(viewModel: ReviewAndPayVM, paymentMethodId: Int) : super() {
        this.viewModel = viewModel
        this.paymentMethodId = paymentMethodId
    }

    private val viewModel: ReviewAndPayVM
    /**
     * Compared by equality with each account's and card's getCustomerPaymentMethodId in
     * onResponseBody.
     */
    private val paymentMethodId: Int

    override fun onResponse(paymentWallet: PaymentWallet) {
        val point = Factory.makeJP(onResponseJoinPoint, this, this, paymentWallet)
        // The cast to ProceedingJoinPoint throws if makeJP's result does not implement that
        // interface.
        onResponseAdvice(this, paymentWallet, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        onErrorAdvice(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Lateinit static parts assigned by initJoinPoints from the companion init block; reading
         * them earlier would throw.
         */
        lateinit var onResponseJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints();
        }

        @JvmStatic
        fun initJoinPoints() {
            // Both static parts are declared against PaymentWalletObserver with one-argument,
            // void-returning signatures.
            val factory = Factory("ReviewAndPayVM.java", PaymentWalletObserver::class.java)
            onResponseJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM\$1", "com.ralnotra.androidsdk.account.network.model.PaymentWallet", "response", "", "void"), 639)
            onErrorJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 657)
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun onErrorAdvice(
            observer: PaymentWalletObserver,
            ex: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Both error Resources are published before telemetry is looked up.
            onErrorBody(observer, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Passes zero for both long arguments and null for the last; tracking is skipped
                // when there is no manager.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun onResponseAdvice(
            observer: PaymentWalletObserver,
            paymentWallet: PaymentWallet,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body handles the entire wallet before tracking runs.
            onResponseBody(observer, paymentWallet, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: PaymentWalletObserver, paymentWallet: PaymentWallet, point: JoinPoint) {
            // Scans every account without stopping at the first match, so if several accounts
            // share the id, the last one wins both in the holder and in the cache.
            for (account in paymentWallet.paymentAccounts) {
                if (account.getCustomerPaymentMethodId() == observer.paymentMethodId) {
                    // If no account or card matches, nothing is published and both holders keep
                    // their previous values.
                    observer.viewModel.paymentWalletResponsePoint().setValue(Resource.success(account))
                    DataSourceHelper.getLocalCacheManagerDataSource()
                        .putObject("PAYMENT_ORDER", account)
                }
            }
            // Cards are scanned after accounts and write to the same cache key. For example, with
            // id 7, one matching account and one matching card, the account goes to the wallet
            // holder, the card goes to the card holder, and the cache ends up holding the card.
            for (card in paymentWallet.paymentCards) {
                if (card.getCustomerPaymentMethodId() == observer.paymentMethodId) {
                    observer.viewModel.paymentCardResponsePoint().setValue(Resource.success(card))
                    DataSourceHelper.getLocalCacheManagerDataSource()
                        .putObject("PAYMENT_ORDER", card)
                }
            }
        }

        @JvmStatic
        fun onErrorBody(observer: PaymentWalletObserver, ex: McDException, point: JoinPoint) {
            // Both holders receive an error Resource with the same exception, since it is unknown
            // whether the id belonged to an account or a card.
            observer.viewModel.paymentWalletResponsePoint().setValue(Resource.error(ex, null, null))
            observer.viewModel.paymentCardResponsePoint().setValue(Resource.error(ex, null, null))
            // Reported with an empty message after both holders are updated.
            PerfAnalyticsInteractor.getInstance().reportException(ex, "");
        }
    }
}
