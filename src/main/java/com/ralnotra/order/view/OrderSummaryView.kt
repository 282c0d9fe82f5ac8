package com.ralnotra.order.view

import androidx.core.util.Pair
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.order.model.OrderQRCodeSaleType

/**
 * The order summary (checkout) screen as its presenter sees it: the presenter hands it the payment
 * found in the customer's wallet, the check-in and order results, and the payment errors to show.
 */
interface OrderSummaryView : BaseView {
    fun onCheckInPrepared(payType: String?)

    fun getThreeDSCheckInResponse(): Boolean

    fun handleInsideFlow(saleType: OrderQRCodeSaleType?)

    fun initListeners()

    fun isFoundationalCheckInError(): Boolean

    fun getCartResponse(): Cart?

    fun resetPaymentMethod()

    fun hideProgressForPreferredCardFetch()

    fun launchOrderSentScreen()

    fun onErrorResponse(message: String?, rightArrowVisible: Boolean, errorIconVisible: Boolean)

    fun handleThreeDSResponse(orderInfoPair: Pair<Order?, OrderInfo?>)

    fun setPaymentAccount(paymentAccount: PaymentAccount?)

    /** Shows the card chosen for this order; null shows none. */
    fun setPaymentCard(paymentCard: PaymentCard?)

    fun checkGooglePayPreferredByDefault(response: PaymentWallet?)

    fun handlePaymentCardListEmptyErrors(errorCode: Int)

    fun startActivityIndicator()

    fun handlePlaceOrderError(exc: McDException?)

    fun handleGenericPaymentError(errorCode: Int)

    fun handlePaymentFailureError(errorCode: Int)

    fun handleCardRefusedErrors(errorCode: Int)

    fun getChoosePaymentMethodFullDisplayName()

    fun getOrderChoosePaymentMethodFullDisplayName()

    fun getEventLabel(): String?

    fun getBeaconId(): String?
}
