package com.ralnotra.mcdcoreapp.paymentsecurity

import com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData
import com.ralnotra.mcdcoreapp.listeners.McDListener

/**
 * Fetches the card-security merchant data for a payment method at a store.
 */
interface CyberSourceSecurityInteractor {

    fun callGetMerchantDataApi(paymentMethodId: Int, storeId: Int, listener: McDListener<List<CyberSourceMerchantData>>?)
}
