package com.ralnotra.payments.ui.presenter

import androidx.lifecycle.Observer

/**
 * The add-card screen's presenter: follows the card component's state (T), tells whether the
 * entered card is valid and sends it to the customer's wallet.
 */
interface AddPaymentCardPresenter<T> {
    fun getCardDataChangeObserver(): Observer<T>

    fun onClear()

    fun validateCard(): Boolean

    fun setPaymentCardDetails(paymentCardDetails: T)

    fun addPaymentCard()
}
