package com.ralnotra.payments

import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import io.reactivex.Single

/**
 * The customer's payment accounts, cards and wallet as the account data source serves them, for
 * the payment module.
 */
object PaymentHelper {

    /**
     * How the card-registration page is requested: a plain GET of its address, or a POST of the
     * registration's response body.
     */
    enum class PaymentMethodType {
        GET, POST
    }

    @JvmStatic
    fun getPaymentAccounts(): Single<List<PaymentAccount>> = AccountDataSourceConnector.getInstance().getPaymentAccount()

    @JvmStatic
    fun getPaymentCards(): Single<List<PaymentCard>> = AccountDataSourceConnector.getInstance().getPaymentMethods()

    @JvmStatic
    fun getPaymentWallet(): Single<PaymentWallet> = AccountDataSourceConnector.getInstance().getPaymentWallet()

    /**
     * The card of the list (wallet items of any kind) that carries the given payment method id, or null.
     */
    @JvmStatic
    fun getLinkedPaymentCard(paymentCardItems: List<Any>?, selectedLPCard: Int): PaymentCard? =
            paymentCardItems?.filterIsInstance<PaymentCard>()?.firstOrNull { it.customerPaymentMethodId == selectedLPCard }
}
