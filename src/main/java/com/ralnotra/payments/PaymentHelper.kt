package com.ralnotra.payments

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.payment.model.PaymentCardDetails
import com.ralnotra.mcdcoreapp.payment.util.PaymentProviderUtils
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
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

    /** Linked-payment onboarding for identification at the counter only: no card can be linked in this market. */
    @JvmStatic
    fun isIdCodFlow(): Boolean = IDAtCoDUtil.isIDCODEnabled() && !AppCoreUtils.isLpSupport()

    /** Linked-payment onboarding that adds a card to the customer's code (identification at the counter with linked payment). */
    @JvmStatic
    fun isArchPassFlow(): Boolean = IDAtCoDUtil.isIDCODEnabled() && AppCoreUtils.isLpSupport()

    /** The code pays as well ("linkedPayment.isPayWithCodeEnabled"): the screens say so. */
    @JvmStatic
    fun isPayWithCodeFlow(): Boolean = AppConfigurationManager.getConfiguration().getBooleanForKey("linkedPayment.isPayWithCodeEnabled")

    /** The customer's linked payment is on (toggled on and not turned off). */
    @JvmStatic
    fun isLinkedPaymentSetUp(): Boolean = PaymentUtils.isLPToggleOn() && !PaymentUtils.getLinkedPaymentTurnOffStatus()

    /** A card can be added for linked payment: the market supports it and a payment provider is configured. */
    @JvmStatic
    fun canAddLinkedPayment(): Boolean = AppCoreUtils.isLpSupport() && PaymentProviderUtils.getDefaultPaymentProvider() != null

    @JvmStatic
    fun getLogoDrawable(context: Context?): Drawable? = context?.let { ContextCompat.getDrawable(it, R.drawable.loyalty_arch_logo) }

    @JvmStatic
    fun getTitleText(context: Context?): String? =
            context?.getString(if (isArchPassFlow()) R.string.s6_paydeals_lp_onboarding_title else R.string.s6_paydeals_idcod_onboarding_title)

    @JvmStatic
    fun getDescriptionText(context: Context?): String? =
            context?.getString(if (isArchPassFlow()) R.string.s6_paydeals_lp_onboarding_description else R.string.s6_paydeals_idcod_onboarding_description)

    /**
     * The id of the card of the list that is linked for payment (the wallet's linked-payment id,
     * or the card marked for it); 0 when none is.
     */
    @JvmStatic
    fun getLinkedPaymentMethodId(paymentCards: List<PaymentCard>?, linkedPaymentId: Int): Int =
            paymentCards?.firstOrNull { (linkedPaymentId != 0 && it.customerPaymentMethodId == linkedPaymentId) || it.isPreferredForLinkedPayment }
                    ?.customerPaymentMethodId ?: 0

    /** A wallet row's text: the card's name as its provider gives it, marked when the card has expired. */
    @JvmStatic
    fun setPaymentCardText(textView: TextView, cardDetails: PaymentCardDetails) {
        textView.text = if (cardDetails.isCardExpired) cardDetails.nickName + " " + textView.context.getString(R.string.payment_card_expired)
                else cardDetails.nickName
    }

    /**
     * The card has used up its payment attempts (the count per card that a refused check-in payment
     * keeps under "ROA_FRAUD_PAYMENT", over "payment.maxNumberOfROAPaymentAttempts").
     */
    @JvmStatic
    fun hasCardAlert(customerPaymentMethodId: Int): Boolean {
        val config = AppConfigurationManager.getConfiguration()
        val attempts = DataSourceHelper.getLocalCacheManagerDataSource().getIntegerHashMap("ROA_FRAUD_PAYMENT")?.get(customerPaymentMethodId)
        return config.getBooleanForKey("payment.isROAFraudLoopEnabled") && attempts != null
                && attempts > config.getIntForKey("payment.maxNumberOfROAPaymentAttempts")
    }

    /** Cards are entered with their billing postal code ("user_interface.payment.zipCodeEnabled" — GUESS key). */
    @JvmStatic
    fun isZipCodeEnabled(): Boolean = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.payment.zipCodeEnabled")
}
