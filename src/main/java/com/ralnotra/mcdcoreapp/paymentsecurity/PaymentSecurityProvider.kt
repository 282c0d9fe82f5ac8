package com.ralnotra.mcdcoreapp.paymentsecurity

import com.ralnotra.mcdcoreapp.listeners.McDListener

/**
 * A payment security provider, configured by class name (user_interface_build.payment.security.wrapper).
 */
interface PaymentSecurityProvider {

    /** The market code the provider serves. */
    fun getMarketCode(): Int

    /** Requests a security token for the payment data and store; the listener is told whether it was granted. */
    fun requestSecurityToken(responseListener: McDListener<Boolean>, securityRequestData: Map<String, Any?>?)
}
