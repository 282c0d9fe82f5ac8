/*
 * Declares the calls the payment methods screen makes on its presenter, with no behaviour of its
 * own. The wallet comes in through setPaymentWallet and may be null. Adding a card or a Klarna
 * account takes a PaymentProviderConfig, the host Activity and flags for the flow the screen sits
 * in.
 */
package com.ralnotra.payments.ui.presenter

import android.app.Activity
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.mcdcoreapp.payment.model.PaymentProviderConfig

/**
 * Presenter of the payment methods screen: the wallet, adding and removing cards, the edit mode.
 */
interface PaymentMethodsPresenter {
    fun getCards()

    fun invalidatePaymentCache()

    fun isEditModeEnabled(): Boolean

    fun setEditModeEnabled(enabled: Boolean)

    fun isLinkedPaymentIDCODEnabled(): Boolean

    fun isPayEasierScreenState(): Boolean

    fun isValidComponent(): Boolean

    fun setPaymentWallet(paymentWallet: PaymentWallet?)

    /**
     * currentNumberOfCards is passed in by the caller, not read from a stored wallet.
     */
    fun addCardOperation(config: PaymentProviderConfig, activity: Activity, mIsCheckoutFlow: Boolean,
                         mIsFromPODScreen: Boolean, currentNumberOfCards: Int, isFromLinkPaymentList: Boolean)

    fun addKlarnaAccount(config: PaymentProviderConfig, activity: Activity, isCheckoutFlow: Boolean, isFromPODScreen: Boolean)

    /**
     * deletedPosition indexes mPayments, whose items are typed Any.
     */
    fun removeCard(deletedPosition: Int, mPayments: MutableList<Any>)
}
