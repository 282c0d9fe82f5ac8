/*
 * Answers two PayPal questions about a payment wallet through one shared helper. The first is
 * whether the wallet already holds as many PayPal accounts as the configuration allows. The second
 * is whether PayPal can be offered, and that answer is delivered through a callback.
 * getPayPalHelper returns the shared instance. Each public call, including getPayPalHelper, builds
 * an AspectJ join point and runs an advice helper, which does the work in the companion and then
 * reports the call to the global telemetry manager. Both checks read AppConfigurationManager on
 * every call, so configuration changes apply from the next call.
 */
package com.ralnotra.mcdcoreapp.payment.paypal

import com.ralnotra.androidsdk.account.network.model.Component
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentProvider
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.payment.interfaces.PayPalCallback
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class PayPalHelper {

    /**
     * Construction is refused once the shared instance exists: after getPayPalHelper has run,
     * calling this constructor directly throws McDException with code 0, while before that the
     * check passes.
     */
    constructor() {
        if (instance != null) {
            throw McDException(0, "Use getInstance() method to get the single instance of this class.")
        }
    }

    open fun isPayPalAccountMaxLimitReached(paymentWallet: PaymentWallet): Boolean {
        // The wallet is the join point's single argument, so telemetry receives it with the call.
        val point = Factory.makeJP(isPayPalAccountMaxLimitReachedPoint, this, this, paymentWallet)
        // The advice returns a boxed Boolean typed as Any?; Conversions.booleanValue turns it back
        // into the primitive result.
        return Conversions.booleanValue(reachesPayPalAccountLimitAdvice(this, paymentWallet, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    open fun isPayPalAvailable(paymentWallet: PaymentWallet, isFromAccountFlow: Boolean, payPayCallback: PayPalCallback) {
        // With several arguments, the join point takes them as an array, with the boolean boxed.
        val point = Factory.makeJP(isPayPalAvailablePoint, this, this, arrayOf<Any?>(paymentWallet, Conversions.booleanObject(isFromAccountFlow), payPayCallback))
        // The answer reaches the caller only through payPayCallback; the advice's null return is
        // discarded.
        sendPayPalAvailabilityAdvice(this, paymentWallet, isFromAccountFlow, payPayCallback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Volatile so that a thread reading a non-null reference outside the lock sees a fully
         * constructed helper.
         */
        @JvmField
        @Volatile
        var instance: PayPalHelper? = null

        @JvmField
        var getPayPalHelperPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isPayPalAvailablePoint: JoinPoint.StaticPart? = null

        @JvmField
        var isPayPalAccountMaxLimitReachedPoint: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("PayPalHelper.java", PayPalHelper::class.java)
            getPayPalHelperPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPayPalHelper", "com.ralnotra.mcdcoreapp.payment.paypal.PayPalHelper", "", "", "", "com.ralnotra.mcdcoreapp.payment.paypal.PayPalHelper"), 36)
            isPayPalAvailablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPayPalAvailable", "com.ralnotra.mcdcoreapp.payment.paypal.PayPalHelper", "com.ralnotra.androidsdk.account.network.model.PaymentWallet:boolean:com.ralnotra.mcdcoreapp.payment.interfaces.PayPalCallback", "paymentWallet:isFromAccountFlow:payPayCallback", "", "void"), 55)
            isPayPalAccountMaxLimitReachedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPayPalAccountMaxLimitReached", "com.ralnotra.mcdcoreapp.payment.paypal.PayPalHelper", "com.ralnotra.androidsdk.account.network.model.PaymentWallet", "paymentWallet", "", "boolean"), 77)
        }

        @JvmStatic
        fun getPayPalHelper(): PayPalHelper {
            // A static method has no this or target, so both join point objects are null.
            val point = Factory.makeJP(getPayPalHelperPoint, null, null)
            // The advice returns Any?, so the result is cast back to PayPalHelper.
            return `ajc$aroundBody1$advice`(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as PayPalHelper
        }

        // Lazily creates the single instance with double-checked locking.
        @JvmStatic
        fun `ajc$aroundBody0`(point: JoinPoint): PayPalHelper {
            if (instance == null) {
                synchronized(PayPalHelper::class.java) {
                    if (instance == null) {
                        instance = PayPalHelper()
                    }
                }
            }
            // Both branches above leave instance set, so the non-null assertion holds here.
            return instance!!
        }

        // Runs the body and reports the call with its result to telemetry.
        @JvmStatic
        fun `ajc$aroundBody1$advice`(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Every call to getPayPalHelper therefore logs the helper instance itself as its
            // result.
            val helper = `ajc$aroundBody0`(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, helper)
            }
            return helper
        }

        @JvmStatic
        fun reachesPayPalAccountLimitAdvice(helper: PayPalHelper, paymentWallet: PaymentWallet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed once, and that object is both logged and returned.
            val limitReached = Conversions.booleanObject(reachesPayPalAccountLimit(helper, paymentWallet, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, limitReached)
            }
            return limitReached
        }

        @JvmStatic
        fun sendPayPalAvailabilityAdvice(helper: PayPalHelper, paymentWallet: PaymentWallet, isFromAccountFlow: Boolean, payPayCallback: PayPalCallback, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // onResult is called synchronously inside this call, so telemetry is logged after the
            // callback has already run.
            sendPayPalAvailability(helper, paymentWallet, isFromAccountFlow, payPayCallback, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Counts the wallet's PayPal accounts (schema id 5) against the configured maximum.
        @JvmStatic
        fun reachesPayPalAccountLimit(helper: PayPalHelper, paymentWallet: PaymentWallet, point: JoinPoint): Boolean {
            // The configured integer is used directly as the threshold, without checking its
            // range.
            val maxAccounts = AppConfigurationManager.getConfiguration().getIntForKey("payment.payPal.maximumPayPalAccounts")
            var limitReached = false
            // An empty account list skips counting and returns false, even when the configured
            // maximum is zero.
            if (AppCoreUtils.isNotEmpty(paymentWallet.getPaymentAccounts())) {
                var payPalAccounts = 0
                for (account: PaymentAccount in paymentWallet.getPaymentAccounts()) {
                    if (account.getSchemaId() == 5) {
                        payPalAccounts++
                    }
                }
                // Example: with a maximum of 2, a wallet with two schema-5 accounts and one other
                // account counts 2, so the limit is reached; with one schema-5 account it is not.
                if (payPalAccounts >= maxAccounts) {
                    limitReached = true
                }
            }
            return limitReached
        }

        // PayPal is available when it is enabled in the configuration and the wallet has a public key.
        @JvmStatic
        fun sendPayPalAvailability(helper: PayPalHelper, paymentWallet: PaymentWallet, isFromAccountFlow: Boolean, payPayCallback: PayPalCallback, point: JoinPoint) {
            // Read on every call, so turning this flag off disables PayPal regardless of the key
            // lookup below.
            val payPalEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("payment.payPal.enablePayPal")
            val paypalPublicKey: String?
            if (AppCoreUtils.isNotEmpty(paymentWallet.getPaymentProviders()) && AppCoreUtils.isNotEmpty((paymentWallet.getPaymentProviders().get(0) as PaymentProvider).getComponents())) {
                // Only the first provider and its first component are checked; a provider with no
                // components falls back to null.
                paypalPublicKey = ((paymentWallet.getPaymentProviders().get(0) as PaymentProvider).getComponents().get(0) as Component).getPaypalPublicKey()
            } else {
                paypalPublicKey = null
            }
            // The key is passed even when the answer is false, so callers must rely on the
            // boolean. For example, enabled with an empty key gives false, and disabled with a
            // non-empty key gives false plus that key.
            payPayCallback.onResult(payPalEnabled && AppCoreUtils.isNotEmpty(paypalPublicKey), paypalPublicKey)
        }
    }
}
