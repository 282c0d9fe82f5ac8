package com.ralnotra.order.view

import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.mcdcoreapp.view.BaseView

/**
 * The order summary screen as its presenter sees it: the presenter hands it the payment card
 * found in the customer's wallet and the payment errors to show.
 */
interface OrderSummaryView : BaseView {
    /** Shows the card chosen for this order; null shows none. */
    fun updatePaymentCard(paymentCard: PaymentCard?)

    fun showPaymentError(errorCode: Int)
}
