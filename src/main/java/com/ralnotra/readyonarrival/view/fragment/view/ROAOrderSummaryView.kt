/*
 * Defines the callbacks ROAOrderSummaryPresenter uses to drive the place-order screen. They supply
 * the preferred card or account, show and hide progress, and report check-in and order outcomes.
 * They also surface payment, fraud and 3-D Secure steps. Every implementer must provide all of
 * them, since none has a default body.
 */
package com.ralnotra.readyonarrival.view.fragment.view

import androidx.core.util.Pair
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.mcdcoreapp.view.BaseView

/**
 * The ready-on-arrival place-order screen as ROAOrderSummaryPresenter sees it: the payment found in the
 * wallet, the check-in and order results, and the payment errors to show.
 */
interface ROAOrderSummaryView : BaseView {
    fun launchOrderConfirmationScreen()

    fun startActivityIndicator()

    fun showChangePaymentMethodHalfSheet()

    fun getOrderChoosePaymentMethodFullDisplayName()

    fun resetPaymentMethod()

    fun hideProgressForPreferredCardFetch()

    fun checkForPaymentFailureAlert(isPaymentFailed: Boolean)

    fun checkGooglePayPreferredByDefaultROA(paymentWallet: PaymentWallet?)

    fun onCheckInPrepared(payType: String?)

    fun handlePaymentCardListEmptyErrors(erroCode: Int)

    /**
     * Nullable, so an implementer must handle being given no account.
     */
    fun setPaymentAccount(paymentAccount: PaymentAccount?)

    /**
     * Nullable, so an implementer must handle being given no card.
     */
    fun setPaymentCard(creditCard: PaymentCard?)

    fun showFraudDialog(exception: McDException?)

    /**
     * The second element of the pair may be null.
     */
    fun handleThreeDSResponse(orderPair: Pair<Order, OrderInfo?>)

    fun handlePlaceRoaOrderSuccessResponse(order: Order)

    fun handlePlaceRoaOrderErrorResponse(mcdException: McDException?)
}
