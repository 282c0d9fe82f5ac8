/*
 * Handles the answer to a PayPal availability check made for one PaymentAccount. When PayPal is
 * available, it publishes that account as a successful Resource on the view model's payment-wallet
 * response holder; otherwise it does nothing. onResult builds a join point from the companion's
 * static part, boxing the boolean, and passes it to the advice. The advice runs the body and then
 * tracks the join point with the telemetry manager if one is present.
 */
package com.ralnotra.oneappdelivery.viewmodel

import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.interfaces.PayPalCallback
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.model.Resource
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class PayPalResultCallback : PayPalCallback {

    private val viewModel: ReviewAndPayVM
    /**
     * The account published on a positive result; it is fixed at construction, not taken from the
     * callback's arguments.
     */
    private val paymentAccount: PaymentAccount

    constructor(viewModel: ReviewAndPayVM, paymentAccount: PaymentAccount) {
        this.viewModel = viewModel
        this.paymentAccount = paymentAccount
    }

    override fun onResult(isAvailable: Boolean, payPalPublicKey: String?) {
        // Conversions.booleanObject boxes the primitive flag so it can sit in the join point's
        // argument array next to the nullable key.
        val point = Factory.makeJP(onResultJoinPoint, this, this, Conversions.booleanObject(isAvailable), payPalPublicKey)
        // The join point is passed both plain and cast to ProceedingJoinPoint; the cast throws if
        // makeJP's result lacks that interface.
        onResultAdvice(this, isAvailable, payPalPublicKey, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onResultJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints();
        }

        @JvmStatic
        fun initJoinPoints() {
            // The signature records two parameters, a boolean and a String, joined with colons in
            // both the type list and the name list.
            val factory = Factory("ReviewAndPayVM.java", PayPalResultCallback::class.java)
            onResultJoinPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onResult",
                        "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM\$2",
                        "boolean:java.lang.String",
                        "isAvailable:payPalPublicKey",
                        "",
                        "void"
                    ),
                    683
                )
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun onResultAdvice(
            callback: PayPalResultCallback,
            isAvailable: Boolean,
            payPalPublicKey: String?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before telemetry, so the account is already published when tracking
            // happens.
            onResultBody(callback, isAvailable, payPalPublicKey, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Passes zero for both long arguments and null for the last; with no manager, the
                // call is skipped.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResultBody(callback: PayPalResultCallback, isAvailable: Boolean, payPalPublicKey: String?, point: JoinPoint) {
            // A false flag publishes nothing, so observers keep their previous value and get no
            // error Resource for an unavailable wallet.
            if (isAvailable) {
                callback.viewModel.paymentWalletResponsePoint().setValue(Resource.success(callback.paymentAccount))
            }
        }
    }
}
