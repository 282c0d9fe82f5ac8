/*
 * Builds OrderPayment requests from the selected payment source and attaches device client
 * information to order requests. Each public call is routed through an AspectJ join point so
 * telemetry records both the call and its result. A public method creates a runtime join point
 * from one of four static parts and passes it to an advice method, which runs the matching body
 * method and then logs the returned object. Both createOrderPayment overloads choose payment
 * method ids by precedence: a zero total first, then Google Pay for the card overload, then a
 * stored card or account, otherwise cash. The getClientInfoForOrderRequest pair mutate the request
 * object they receive instead of building a new one.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.paymentsecurity.PaymentSecurityOperationImpl
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The class is open while the methods are final; the static parts and body methods live in the
 * companion.
 */
open class OrderPaymentHelper {

    fun createOrderPayment(paymentAccount: PaymentAccount?, isCashSelected: Boolean, isTotalZero: Boolean): OrderPayment? {
        // Conversions.booleanObject boxes the flags so they fit the Object argument array, in the
        // order paymentAccount, isCashSelected, isTotalZero named by tjp1.
        val point: JoinPoint = Factory.makeJP(tjp1, this, this, arrayOf<Any?>(paymentAccount, Conversions.booleanObject(isCashSelected), Conversions.booleanObject(isTotalZero)))
        // The advice returns Any?, and the cast restores the concrete type; the body always
        // returns a non-null OrderPayment.
        return createOrderPaymentAroundBody3Advice(this, paymentAccount, isCashSelected, isTotalZero, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as OrderPayment?
    }

    fun createOrderPayment(paymentCard: PaymentCard?, isGooglePaySelected: Boolean, isCashSelected: Boolean, isTotalZero: Boolean, googlePayToken: String?): OrderPayment? {
        val point: JoinPoint = Factory.makeJP(tjp0, this, this, arrayOf<Any?>(paymentCard, Conversions.booleanObject(isGooglePaySelected), Conversions.booleanObject(isCashSelected), Conversions.booleanObject(isTotalZero), googlePayToken))
        // Uses tjp0, whose signature lists the five card-overload parameters in this same order.
        return createOrderPaymentAroundBody1Advice(this, paymentCard, isGooglePaySelected, isCashSelected, isTotalZero, googlePayToken, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as OrderPayment?
    }

    companion object {

        lateinit var tjp0: JoinPoint.StaticPart

        lateinit var tjp1: JoinPoint.StaticPart

        lateinit var tjp2: JoinPoint.StaticPart

        lateinit var tjp3: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun createOrderPaymentAroundBody0(helper: OrderPaymentHelper, paymentCard: PaymentCard?, isGooglePaySelected: Boolean, isCashSelected: Boolean, isTotalZero: Boolean, googlePayToken: String?, point: JoinPoint): OrderPayment {
            // A fresh OrderPayment is built on every call, so callers never share one instance.
            val orderPayment = OrderPayment()
            // A zero total wins over every other flag; for example, isTotalZero=true with
            // isCashSelected=true still takes this branch, never the cash one.
            if (isTotalZero) {
                // When isFraudEnabled(2) is true, a zero-total order carries the configured
                // credit-card method id instead of 0.
                if (PaymentSecurityOperationImpl().isFraudEnabled(2)) {
                    orderPayment.setPaymentMethodId(AppConfigurationManager.getConfiguration().getIntForKey("supportedPaymentMethods.creditCard.expectedPaymentMethodID"))
                } else {
                    orderPayment.setPaymentMethodId(0)
                }
                orderPayment.setCustomerPaymentMethodId(0)
            } else if (!isCashSelected && isGooglePaySelected) {
                orderPayment.setPaymentMethodId(AppConfigurationManager.getConfiguration().getIntForKey("supportedPaymentMethods.creditCard.expectedPaymentMethodID"))
                orderPayment.setCustomerPaymentMethodId(0)
                orderPayment.setInstrument("GOOGLE_PAY")
                // The token is passed through as given, including null.
                orderPayment.setPaymentToken(googlePayToken)
            } else if (!isCashSelected && paymentCard != null) {
                orderPayment.setPaymentMethodId(paymentCard.getPaymentMethodId())
                orderPayment.setCustomerPaymentMethodId(paymentCard.getCustomerPaymentMethodId())
            } else {
                // Cash is the fallback: it is chosen when cash is selected, and also when cash is
                // off with no Google Pay and a null paymentCard.
                orderPayment.setPaymentMethodId(AppConfigurationManager.getConfiguration().getIntForKey("supportedPaymentMethods.cash.expectedPaymentMethodID"))
                orderPayment.setCustomerPaymentMethodId(0)
            }
            // Every branch ends with a payment data id of -1.
            orderPayment.setPaymentDataId(-1)
            return orderPayment
        }

        // Runs the original body, then reports the call and its result to telemetry.
        @JvmStatic
        fun createOrderPaymentAroundBody1Advice(helper: OrderPaymentHelper, paymentCard: PaymentCard?, isGooglePaySelected: Boolean, isCashSelected: Boolean, isTotalZero: Boolean, googlePayToken: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body throws nothing of its own, but anything thrown by the configuration or
            // security calls propagates, and then nothing is logged.
            val orderPayment: Any = createOrderPaymentAroundBody0(helper, paymentCard, isGooglePaySelected, isCashSelected, isTotalZero, googlePayToken, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // The built OrderPayment is passed as the logged result, so telemetry sees the chosen
            // ids.
            manager?.logExecution(joinPoint, 0L, 0L, orderPayment)
            return orderPayment
        }

        @JvmStatic
        fun createOrderPaymentAroundBody2(helper: OrderPaymentHelper, paymentAccount: PaymentAccount?, isCashSelected: Boolean, isTotalZero: Boolean, point: JoinPoint): OrderPayment {
            val orderPayment = OrderPayment()
            // This overload has no Google Pay branch; otherwise its precedence matches the card
            // overload: zero total, then account, then cash.
            if (isTotalZero) {
                if (PaymentSecurityOperationImpl().isFraudEnabled(2)) {
                    orderPayment.setPaymentMethodId(AppConfigurationManager.getConfiguration().getIntForKey("supportedPaymentMethods.creditCard.expectedPaymentMethodID"))
                } else {
                    orderPayment.setPaymentMethodId(0)
                }
                orderPayment.setCustomerPaymentMethodId(0)
            } else if (!isCashSelected && paymentAccount != null) {
                orderPayment.setPaymentMethodId(paymentAccount.getPaymentMethodId())
                orderPayment.setCustomerPaymentMethodId(paymentAccount.getCustomerPaymentMethodId())
            } else {
                orderPayment.setPaymentMethodId(AppConfigurationManager.getConfiguration().getIntForKey("supportedPaymentMethods.cash.expectedPaymentMethodID"))
                orderPayment.setCustomerPaymentMethodId(0)
            }
            orderPayment.setPaymentDataId(-1)
            return orderPayment
        }

        // Runs the original body, then reports the call and its result to telemetry.
        @JvmStatic
        fun createOrderPaymentAroundBody3Advice(helper: OrderPaymentHelper, paymentAccount: PaymentAccount?, isCashSelected: Boolean, isTotalZero: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val orderPayment: Any = createOrderPaymentAroundBody2(helper, paymentAccount, isCashSelected, isTotalZero, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, orderPayment)
            return orderPayment
        }

        @JvmStatic
        fun getClientInfoForOrderRequest(orderFulfilmentInfo: OrderFulfilmentInfo?, deviceDataViaBrainTree: String?): OrderFulfilmentInfo? {
            // Null this and target are passed because the method is static; the two trailing
            // arguments become the join point's arguments.
            val point: JoinPoint = Factory.makeJP(tjp3, null, null, orderFulfilmentInfo, deviceDataViaBrainTree)
            // The advice's result is discarded because the body mutates and returns the same
            // object it was given, so returning the argument yields the same reference.
            getClientInfoForOrderRequestAroundBody7Advice(orderFulfilmentInfo, deviceDataViaBrainTree, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            return orderFulfilmentInfo
        }

        @JvmStatic
        fun getClientInfoForOrderRequest(orderRequestInfo: OrderRequestInfo?, deviceDataViaBrainTree: String?): OrderRequestInfo? {
            // Uses tjp2, the static part whose signature takes OrderRequestInfo.
            val point: JoinPoint = Factory.makeJP(tjp2, null, null, orderRequestInfo, deviceDataViaBrainTree)
            // As in the other overload, the argument itself is returned because the body changes
            // that object in place.
            getClientInfoForOrderRequestAroundBody5Advice(orderRequestInfo, deviceDataViaBrainTree, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            return orderRequestInfo
        }

        @JvmStatic
        fun getClientInfoForOrderRequestAroundBody4(orderRequestInfo: OrderRequestInfo?, deviceDataViaBrainTree: String?, point: JoinPoint): OrderRequestInfo? {
            // The client info is fetched before the checks, so it is read even when neither
            // condition later holds.
            val clientInfo: ClientInfo? = SiftHelper.getInstance().getClientInfo()
            // Client info is attached when Sift reports itself enabled or the cached
            // isPayPalSelected flag is true; when both are false, the request is returned
            // untouched.
            if (SiftHelper.getInstance().isEnable() || LocalCacheManager.getInstance().getBoolean("isPayPalSelected", false)) {
                if (LocalCacheManager.getInstance().getBoolean("isPayPalSelected", false)) {
                    // With PayPal selected, clientInfo must be non-null, because the !! operator
                    // throws NullPointerException on null; the device data string is stored as the
                    // PSP transaction id.
                    clientInfo!!.getDevice().setPspTransactionId(deviceDataViaBrainTree)
                }
                // orderRequestInfo must be non-null whenever this branch runs; a null request
                // throws here.
                orderRequestInfo!!.setClientInfo(clientInfo)
            }
            return orderRequestInfo
        }

        // Runs the original body, then reports the call and its result to telemetry.
        @JvmStatic
        fun getClientInfoForOrderRequestAroundBody5Advice(orderRequestInfo: OrderRequestInfo?, deviceDataViaBrainTree: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The returned request, possibly carrying new client info, is what gets logged.
            val result: Any? = getClientInfoForOrderRequestAroundBody4(orderRequestInfo, deviceDataViaBrainTree, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Same logic as the OrderRequestInfo body, applied to OrderFulfilmentInfo with the same
         * non-null preconditions.
         */
        @JvmStatic
        fun getClientInfoForOrderRequestAroundBody6(orderFulfilmentInfo: OrderFulfilmentInfo?, deviceDataViaBrainTree: String?, point: JoinPoint): OrderFulfilmentInfo? {
            val clientInfo: ClientInfo? = SiftHelper.getInstance().getClientInfo()
            if (SiftHelper.getInstance().isEnable() || LocalCacheManager.getInstance().getBoolean("isPayPalSelected", false)) {
                if (LocalCacheManager.getInstance().getBoolean("isPayPalSelected", false)) {
                    clientInfo!!.getDevice().setPspTransactionId(deviceDataViaBrainTree)
                }
                orderFulfilmentInfo!!.setClientInfo(clientInfo)
            }
            return orderFulfilmentInfo
        }

        // Runs the original body, then reports the call and its result to telemetry.
        @JvmStatic
        fun getClientInfoForOrderRequestAroundBody7Advice(orderFulfilmentInfo: OrderFulfilmentInfo?, deviceDataViaBrainTree: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Runs the fulfilment body and logs the possibly mutated object through the safe call,
            // which skips logging when no telemetry manager exists.
            val result: Any? = getClientInfoForOrderRequestAroundBody6(orderFulfilmentInfo, deviceDataViaBrainTree, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        // Builds the static join point parts for the woven methods.
        @JvmStatic
        fun preClinit() {
            // Factory records OrderPaymentHelper.java as the source file and binds all four static
            // parts to this class.
            val factory = Factory("OrderPaymentHelper.java", OrderPaymentHelper::class.java)
            // tjp0 and tjp1 use modifier "1" (public instance), and their parameter lists
            // distinguish the two createOrderPayment overloads.
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOrderPayment", "com.ralnotra.order.util.OrderPaymentHelper", "com.ralnotra.androidsdk.account.network.model.PaymentCard:boolean:boolean:boolean:java.lang.String", "paymentCard:isGooglePaySelected:isCashSelected:isTotalZero:googlePayToken", "", "com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment"), 43)
            tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOrderPayment", "com.ralnotra.order.util.OrderPaymentHelper", "com.ralnotra.androidsdk.account.network.model.PaymentAccount:boolean:boolean", "paymentAccount:isCashSelected:isTotalZero", "", "com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment"), 86)
            // Modifier "9" combines public (1) and static (8), matching the companion's @JvmStatic
            // methods.
            tjp2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getClientInfoForOrderRequest", "com.ralnotra.order.util.OrderPaymentHelper", "com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo:java.lang.String", "orderRequestInfo:deviceDataViaBrainTree", "", "com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo"), 122)
            tjp3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getClientInfoForOrderRequest", "com.ralnotra.order.util.OrderPaymentHelper", "com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo:java.lang.String", "orderFulfilmentInfo:deviceDataViaBrainTree", "", "com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo"), 142)
        }
    }
}
