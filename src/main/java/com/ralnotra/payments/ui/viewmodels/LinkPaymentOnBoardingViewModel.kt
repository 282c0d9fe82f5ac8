package com.ralnotra.payments.ui.viewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.account.network.model.request.DefaultPaymentInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentCardManagerInterface
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.mcdcoreapp.payment.util.PaymentProviderUtils
import com.ralnotra.payments.core.PaymentCardOperationImpl
import com.ralnotra.payments.core.PaymentInputModel
import com.ralnotra.payments.ui.view.LinkPaymentWalletHandler

/**
 * The linked-payment onboarding flow's state, shared by its activity and its two screens: the
 * customer's wallet as last read, the loader and the error message the screens show, and the
 * card operations (add a card, mark the linked-payment card) behind them.
 */
class LinkPaymentOnBoardingViewModel : ViewModel() {

    val showLoader = MutableLiveData<Boolean>()
    val walletApiErrorMessage = MutableLiveData<String>()

    private val cardOperation = PaymentCardOperationImpl()
    private var paymentWallet: PaymentWallet? = null
    private var linkPaymentIDCODFlow = false

    /** Set up now was chosen on the code screen (the flow closes back to it). */
    fun setLinkPaymentIDCODFlow(linkPaymentIDCODFlow: Boolean) {
        this.linkPaymentIDCODFlow = linkPaymentIDCODFlow
    }

    fun getPaymentCardImplementer(): PaymentCardManagerInterface = cardOperation.initWithDefaultProvider()

    fun getPaymentWallet(): PaymentWallet? = paymentWallet

    fun getPaymentCards(): List<PaymentCard> = paymentWallet?.paymentCards.orEmpty()

    /** The payment method id the wallet keeps for linked payment (0: none). */
    fun getPaymentCustomerLinkedPayment(): Int = paymentWallet?.preferredPaymentMethods?.linkedPayment ?: 0

    /** The wallet's linked-payment card, or null when none is linked. */
    fun validateIfLinkedPaymentAvailable(wallet: PaymentWallet?): PaymentCard? {
        val linkedPaymentId = wallet?.preferredPaymentMethods?.linkedPayment ?: 0
        return wallet?.paymentCards?.firstOrNull {
            it.isPreferredForLinkedPayment || (linkedPaymentId != 0 && it.customerPaymentMethodId == linkedPaymentId)
        }
    }

    /**
     * Drops the cached wallet and reads it again. The first read is handed on as the wallet got;
     * a later one as the updated wallet with the card to select: a card that was not in the
     * wallet before (one just added), else the linked-payment card, else the first card.
     */
    fun invalidatePaymentCache(handler: LinkPaymentWalletHandler) {
        cardOperation.invalidatePaymentCache(object : PaymentOperationCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                fetchWallet(handler)
            }

            override fun onError(exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                handler.onErrorResponse(exception, telemetryData)
            }
        })
    }

    private fun fetchWallet(handler: LinkPaymentWalletHandler) {
        cardOperation.fetchCards(object : PaymentOperationCallback<PaymentWallet> {
            override fun onSuccess(result: PaymentWallet?) {
                val previous = paymentWallet
                paymentWallet = result
                if (previous == null) {
                    handler.onSuccessGettingWallet(result)
                } else {
                    val knownIds = previous.paymentCards.orEmpty().map { it.customerPaymentMethodId }
                    val cards = result?.paymentCards.orEmpty()
                    val selected = cards.firstOrNull { it.customerPaymentMethodId !in knownIds }
                            ?: validateIfLinkedPaymentAvailable(result) ?: cards.firstOrNull()
                    handler.onUpdatedWallet(result, selected)
                }
            }

            override fun onError(exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                handler.onErrorResponse(exception, telemetryData)
            }
        })
    }

    /**
     * Opens the configured payment provider's add-card screen over the given activity; its
     * result comes back to the activity with request code 1002.
     */
    fun launchAddNewCardScreen(activity: Activity?, isFromLinkList: Boolean) {
        val provider = PaymentProviderUtils.getDefaultPaymentProvider() ?: return
        val inputModel = PaymentInputModel()
        inputModel.activityContext = activity
        inputModel.cardsListSize = getPaymentCards().size
        inputModel.isFromLinkedPaymentOnBoard = true
        inputModel.isFromLinkedPaymentIDCOD = linkPaymentIDCODFlow
        inputModel.isFromLinkList = isFromLinkList
        provider.setWallet(paymentWallet)
        cardOperation.initProvider(provider).addCard(inputModel, object : PaymentOperationCallback<Any?> {
            override fun onSuccess(result: Any?) {
                // the card's result reaches the activity through onActivityResult
            }

            override fun onError(exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                walletApiErrorMessage.value = exception?.message
            }
        })
    }

    /**
     * Marks the first card of the freshly read wallet as the linked-payment card (after a card
     * was added from a wallet that had none).
     */
    fun markFirstCardAsLPCard(callback: PaymentOperationCallback<Any?>) {
        cardOperation.fetchCards(object : PaymentOperationCallback<PaymentWallet> {
            override fun onSuccess(result: PaymentWallet?) {
                paymentWallet = result
                val card = result?.paymentCards?.firstOrNull()
                if (card == null) {
                    callback.onError(null, null)
                    return
                }
                val paymentInfo = DefaultPaymentInfo().apply {
                    nickName = card.nickName
                    customerPaymentMethodId = card.customerPaymentMethodId
                    isPreferredForLinkedPayment = true
                    isPreferred = card.isPreferred
                }
                cardOperation.markCardFavourite(paymentInfo, object : PaymentOperationCallback<Boolean> {
                    override fun onSuccess(result: Boolean?) {
                        callback.onSuccess(result)
                    }

                    override fun onError(exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                        callback.onError(exception, telemetryData)
                    }
                })
            }

            override fun onError(exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                callback.onError(exception, telemetryData)
            }
        })
    }

    /**
     * Makes the given card the linked-payment card (the payment module's card update); the result
     * says whether it was saved, with the error when it was not.
     */
    fun updateLinkedPaymentCard(card: PaymentCard?, linkedPaymentId: Int, result: (Boolean?, McDException?) -> Unit) {
        DataSourceHelper.getPaymentModuleInteractor().updatePaymentCard(card, linkedPaymentId, true, object : McDObserver<Boolean>() {
            override fun onResponse(response: Boolean?) {
                result(response, null)
            }

            override fun onError(exception: McDException) {
                result(false, exception)
            }
        })
    }
}
