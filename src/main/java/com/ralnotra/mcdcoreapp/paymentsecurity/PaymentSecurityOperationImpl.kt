/*
 * Decides whether an order payment needs a security check and, when fraud screening applies, asks
 * a security provider for a token. The provider class is named in app configuration and is
 * instantiated by name on each lookup, so every fraud check builds a fresh instance. handleFraud
 * screens when the provider's market code is 2 in any flow, 3 from checkout, or 1 outside
 * checkout; otherwise it answers the listener with true at once.
 */
package com.ralnotra.mcdcoreapp.paymentsecurity

import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class PaymentSecurityOperationImpl: PaymentSecurityOperations {

    override fun isPaymentSecurityRequired(orderPayment: OrderPayment?): Boolean {
        val isSecurityEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface_build.payment.security.isEnabled")
        val cashPaymentMethodId = AppConfigurationManager.getConfiguration().getIntForKey("supportedPaymentMethods.cash.expectedPaymentMethodID")
        // All four must hold: for example, a payment whose paymentMethodId equals the configured
        // cash id returns false even when security is enabled.
        return isSecurityEnabled &&
                orderPayment != null &&
                (orderPayment.paymentDataId != 0) &&
        orderPayment.paymentMethodId != cashPaymentMethodId
    }

    override fun handleFraud(orderPayment: OrderPayment?, storeId: String?, isFromCheckout: Boolean, responseListener: McDListener<Boolean>) {
        if (isFraudEnabled(2) || isFromCheckOutAndCAEnable(isFromCheckout) || isFromCheckInAndUKEnable(isFromCheckout)) {
            val securityRequestData = getSecurityTokenRequestData(orderPayment, storeId)
            getDefaultProvider()?.requestSecurityToken(
                responseListener,
                securityRequestData
            )
        } else {
            responseListener.onResponse(true, null, null)
        }
    }

    override fun isFraudEnabled(marketCode: Int): Boolean {
        val securityProvider = getDefaultProvider()
        // With no wrapper configured the provider is null, so fraud is off for every market code.
        return securityProvider != null && marketCode == securityProvider.getMarketCode()
    }

    private fun getDefaultProvider(): PaymentSecurityProvider? {
        val wrapper = AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.payment.security.wrapper") as String?
        return wrapper?.let {
            AppCoreUtils.getClassInstance(wrapper) as PaymentSecurityProvider?
        }
    }

    private fun getSecurityTokenRequestData(orderPayment: OrderPayment?, storeId: String?): Map<String, Any?>? {
        return HashMap<String, Any?>().apply {
            // The payment is stored as given, so a null payment is sent as a null entry.
            put("payment_data", orderPayment)
            // an unparsable store id is sent as 0
            try { put("store_id", Integer.parseInt(storeId)) } catch (exception: NumberFormatException) { put("store_id", 0); PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null) }
        }
    }

    /**
     * Market code 3 counts only in the checkout flow, and market code 1 only outside it.
     */
    private fun isFromCheckOutAndCAEnable(isFromCheckout: Boolean): Boolean  = isFromCheckout && isFraudEnabled(3)

    private fun isFromCheckInAndUKEnable(isFromCheckout: Boolean): Boolean = !isFromCheckout && isFraudEnabled(1)
}
