/*
 * Builds the OrderSummaryPresenter.CheckinData object used at checkout in three ways: for a card,
 * for the Google Pay wallet, and for a payment account. Each builder starts from a fresh
 * CheckinData, copies the cash flag, and loads the localized cash label from the application
 * context's string resources. It then fills in the fields for its payment type. The card and
 * payment-account builders also attach the OrderingManager singleton, but the Google Pay builder
 * does not. convertToPaymentCard turns a basket Payment into a PaymentCard, so that a split
 * payment can be shown as the preferred card.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.order.R
import com.ralnotra.order.presenter.OrderSummaryPresenter

object OrderSummaryHelper {
    @JvmStatic
    fun prepareCheckinData(isCashSelected: Boolean, preferredPaymentCard: PaymentCard?, isSplitPayment: Boolean, partialPaymentCards: List<Payment>?): OrderSummaryPresenter.CheckinData {
        val checkinData = OrderSummaryPresenter.CheckinData()
        checkinData.paymentTitle = ApplicationContext.getApplicationContext().getString(R.string.card)
        checkinData.isCashSelected = isCashSelected
        checkinData.cashLabel = ApplicationContext.getApplicationContext().getString(R.string.cash)

        // Examples: if isSplitPayment is false, the given card is used whatever the list holds. If
        // isSplitPayment is true but partialPaymentCards is null or empty, the given card is used
        // too.
        if (!isSplitPayment || partialPaymentCards.isNullOrEmpty()) {
            checkinData.preferredPaymentCard = preferredPaymentCard
        } else {
            // Only the first partial payment becomes the preferred card; without partial payments
            // the given card stays.
            checkinData.preferredPaymentCard = OrderSummaryHelper.convertToPaymentCard(partialPaymentCards!![0])
        }

        checkinData.orderingManager = OrderingManager.getInstance()
        return checkinData
    }

    @JvmStatic
    fun prepareGooglePayCheckinData(isCashSelected: Boolean): OrderSummaryPresenter.CheckinData {
        val checkinData = OrderSummaryPresenter.CheckinData()
        // Google Pay data sets walletType only, so paymentTitle, the preferred card and
        // orderingManager stay at their defaults.
        checkinData.walletType = "GOOGLE_PAY"
        checkinData.isCashSelected = isCashSelected
        checkinData.cashLabel = ApplicationContext.getApplicationContext().getString(R.string.cash)
        return checkinData
    }


    @JvmStatic
    fun prepareCheckinDataForPaymentAccount(isCashSelected: Boolean, preferredPaymentAccount: PaymentAccount?, isSplitPayment: Boolean): OrderSummaryPresenter.CheckinData {
        val checkinData = OrderSummaryPresenter.CheckinData()
        checkinData.paymentTitle = "KLARNA_PAYNOW"
        checkinData.isCashSelected = isCashSelected
        checkinData.cashLabel = ApplicationContext.getApplicationContext().getString(R.string.cash)
        checkinData.paymentType = "KLARNA_PAYNOW"

        // For a split payment the preferred account stays unset, because unlike the card builder
        // there is no partial-payment fallback here.
        if (!isSplitPayment) {
            checkinData.preferredPaymentAccount = preferredPaymentAccount
        }

        checkinData.orderingManager = OrderingManager.getInstance()
        return checkinData
    }

    @JvmStatic
    fun convertToPaymentCard(payment: Payment): PaymentCard {
        val paymentCard = PaymentCard()
        paymentCard.paymentMethodId = payment.paymentMethodId
        paymentCard.customerPaymentMethodId = payment.customerPaymentMethodId
        paymentCard.cardAlias = payment.cardAlias
        paymentCard.nickName = payment.nickName
        paymentCard.isOneTimePayment = payment.isOneTimePayment
        paymentCard.schemaId = payment.schemaId
        return paymentCard
    }
}
