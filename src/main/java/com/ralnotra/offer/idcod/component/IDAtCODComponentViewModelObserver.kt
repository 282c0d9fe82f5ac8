/*
 * Receives the result of a payment-wallet request and writes it into an IDAtCODComponentViewModel.
 * On success it clears the model's error and sets the card that matches the wallet's linked
 * payment; on error it stores the exception and clears the card. Each callback builds an AspectJ
 * join point from a static part prepared in the companion init. It then hands that join point to
 * an aspect method, which runs the body and reports the execution to the telemetry manager with a
 * null result.
 */
package com.ralnotra.offer.idcod.component

import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.util.ArrayList
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class IDAtCODComponentViewModelObserver(val model: IDAtCODComponentViewModel) : McDObserver<PaymentWallet>() {

    override fun onResponse(
            response: PaymentWallet) {
        // The observer is both this and target of the join point, and the wallet is its only
        // argument, matching the onResponse signature built in initJoinPoints.
        val joinPoint = Factory.makeJP(onResponseJoinPoint, this, this, response)
        onResponseAspect(this, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        onErrorAspect(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onResponseJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory =
                    Factory("IDAtCODComponentViewModel.java", IDAtCODComponentViewModelObserver::class.java)
            // The declaring type is given as IDAtCODComponentViewModel$1, so telemetry reports
            // these callbacks under that name rather than under this class.
            onResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResponse",
                            "com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel\$1",
                            "com.ralnotra.androidsdk.account.network.model.PaymentWallet", "response", "",
                            "void"), 569)
            onErrorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onError",
                            "com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel\$1",
                            "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 584)
        }

        fun onResponseAspect(
                observer: IDAtCODComponentViewModelObserver,
                response: PaymentWallet, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so if applyPaymentWallet throws, no execution is
            // logged.
            applyPaymentWallet(observer, response, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)

            return null
        }

        fun applyPaymentWallet(
                observer: IDAtCODComponentViewModelObserver,
                paymentWallet: PaymentWallet, thisJoinPoint: JoinPoint) {
            val model = observer.model
            var paymentCard: PaymentCard? = null
            // Clearing the error first means a success that follows an earlier failure leaves no
            // stale error on the model.
            IDAtCODComponentViewModel.setError(model, null)
            val paymentCardList =
                    ArrayList<Any>()
            // Both conditions are needed: if isEmpty reports no cards, or preferredPaymentMethods
            // is null, the lookup is skipped and the model gets a null card. For example, a wallet
            // with two cards but no preferred methods still clears the card.
            if (!AppCoreUtils.isEmpty(paymentWallet.paymentCards)
                    && paymentWallet.preferredPaymentMethods != null) {
                paymentCardList.addAll(paymentWallet.paymentCards)
                // findPaymentCard picks from the copied cards using the linked payment, and its
                // result is set on the model unchanged.
                paymentCard =
                        DataSourceHelper.getPaymentModuleInteractor().findPaymentCard(paymentCardList,
                                paymentWallet.preferredPaymentMethods.linkedPayment)
            }
            observer.model.setPaymentCard(paymentCard)
        }

        fun onErrorAspect(observer: IDAtCODComponentViewModelObserver, ex: McDException, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)

            return null
        }

        fun handleError(observer: IDAtCODComponentViewModelObserver, ex: McDException, thisJoinPoint: JoinPoint) {
            // Error and card are reset together, so after a failure the model never keeps a card
            // from an earlier successful response.
            IDAtCODComponentViewModel.setError(observer.model, ex)
            observer.model.setPaymentCard(null)
        }

    }
}
