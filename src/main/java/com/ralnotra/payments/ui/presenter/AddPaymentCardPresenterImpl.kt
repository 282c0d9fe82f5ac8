/*
 * Holds the latest card-entry state pushed by the Adyen card component and turns it into a card
 * request for the account service, reporting the outcome to a weakly held view. Component updates
 * arrive through the observer from getCardDataChangeObserver and are stored by
 * setPaymentCardDetails, so a state must be stored before validateCard or addPaymentCard can
 * succeed. addPaymentCard converts the stored state on the io scheduler and chains it into the
 * network call. The result comes back on the main thread, where the add-card observer chooses
 * between a 3DS step, success or failure. onClear cancels any request still in flight.
 */
package com.ralnotra.payments.ui.presenter

import androidx.annotation.NonNull
import androidx.lifecycle.Observer

import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.components.model.payments.request.CardPaymentMethod
import com.adyen.checkout.components.model.payments.request.PaymentMethodDetails
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.CardResult
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.payments.PaymentHelper
import com.ralnotra.payments.PaymentUtils
import com.ralnotra.payments.ui.view.AddPaymentMethodView

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

import org.json.JSONObject

/**
 * The view is held weakly so the presenter does not keep it alive, and each callback checks get()
 * before touching it.
 */
class AddPaymentCardPresenterImpl(var viewRef: WeakReference<AddPaymentMethodView>) : AddPaymentCardPresenter<CardComponentState?> {
    /**
     * Collects the add-card observers so onClear can cancel pending requests; clear() leaves the
     * container usable for later calls.
     */
    var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Null until the component sends its first update, and replaced by each later update.
     */
    var cardComponentState: CardComponentState? = null

    /* Get add card observer */
    fun getAddCardObserver(): McDObserver<CardResult> {
        return object : McDObserver<CardResult>() {
            override fun onResponse(@NonNull cardResult: CardResult) {
                if (viewRef.get() != null) {
                    // Results whose code is one of three specific codes go to the 3DS handler
                    // instead of success; the progress indicator stops either way.
                    if (isThreeDsVerificationRequired(cardResult)) {
                        viewRef.get()!!.launch3DSHandlerActivity(cardResult)
                    } else {
                        viewRef.get()!!.onCardAddSuccess(cardResult)
                    }
                    viewRef.get()!!.stopProgressIndicator()
                }
            }

            override fun onError(@NonNull mcDException: McDException) {
                if (viewRef.get() != null) {
                    // Invalid-card errors show a dialog, while any other error is reported as a
                    // failure and stops the progress indicator.
                    if (PaymentUtils.isInvalidCardError(mcDException.errorCode)) {
                        viewRef.get()!!.showCardInvalidDialog()
                    } else {
                        viewRef.get()!!.onCardAddFailure(mcDException)
                        viewRef.get()!!.stopProgressIndicator()
                    }
                }
            }
        }
    }

    /* Get observer for data updates from AdyenComponent */
    override fun getCardDataChangeObserver(): Observer<CardComponentState?> {
        return Observer { cardComponentState -> setPaymentCardDetails(cardComponentState) }
    }

    /* Clear Disposables */
    override fun onClear() {
        disposables.clear()
    }

    /* Validate the card state from AdyenComponent */
    override fun validateCard(): Boolean {
        val state = cardComponentState
        // A missing state counts as invalid, so validation fails before the component has sent any
        // data.
        return state != null && state.isValid
    }

    /* Save the last card data */
    override fun setPaymentCardDetails(paymentCardDetails: CardComponentState?) {
        cardComponentState = paymentCardDetails
    }

    /* Add payment card request initiate */
    override fun addPaymentCard() {
        // A fresh observer is created per call, and that same instance is both subscribed and
        // registered for disposal.
        val addCardObserver: McDObserver<CardResult> = getAddCardObserver()
        // Convert the card state, send it to the account service and deliver the result on the main thread
        convertToCardDetails(cardComponentState)
                .flatMap(Function<CardDetails, SingleSource<CardResult>> { cardDetails ->
                    AccountDataSourceConnector.getInstance().addPaymentCard(cardDetails) as SingleSource<CardResult>
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addCardObserver)
        disposables.add(addCardObserver)
    }

    fun convertToCardDetails(cardComponentState: CardComponentState?): Single<CardDetails> {
        // Single.create defers the conversion until subscription, so it runs on the io scheduler;
        // a null state throws at the !! and the catch turns it into an error.
        return Single.create(SingleOnSubscribe<CardDetails> { emitter ->
            try {
                if (cardComponentState!!.data.paymentMethod != null) {
                    // Serializing and then deserializing converts the generic payment method
                    // details into a CardPaymentMethod that exposes the encrypted card fields.
                    val paymentMethodJson: JSONObject = PaymentMethodDetails.SERIALIZER.serialize(cardComponentState.data.paymentMethod!!)
                    // The postal code is sent only when zip codes are enabled, otherwise an empty
                    // string; a missing billing address gives null.
                    emitter.onSuccess(getPaymentCardModel(CardPaymentMethod.SERIALIZER.deserialize(paymentMethodJson),
                            if (PaymentHelper.isZipCodeEnabled()) cardComponentState.data.billingAddress?.postalCode else ""))
                } else {
                    // With no payment method in the state, the Single fails and the observer's
                    // onError receives it.
                    emitter.onError(Throwable())
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })
    }

    /**
     * The encrypted fields are copied as given; the nickname is always empty, and Sift client info
     * is attached only when Sift is enabled.
     */
    fun getPaymentCardModel(cardPaymentMethod: CardPaymentMethod, zipCode: String?): CardDetails {
        return CardDetails.Builder()
                .holderName(cardPaymentMethod.holderName)
                .cardNumber(cardPaymentMethod.encryptedCardNumber)
                .expiryMonth(cardPaymentMethod.encryptedExpiryMonth)
                .expiryYear(cardPaymentMethod.encryptedExpiryYear)
                .securityCode(cardPaymentMethod.encryptedSecurityCode)
                .nickName("")
                .zipCode(zipCode)
                .returnUrl("mcdmobileapp://3ds1_return")
                .clientInfo(if (SiftHelper.getInstance().isEnable()) SiftHelper.getInstance().getClientInfo() else null)
                .build()
    }

    /* Result codes that still need a 3DS verification step */
    fun isThreeDsVerificationRequired(cardResult: CardResult): Boolean {
        return cardResult.resultCode == 30966 || cardResult.resultCode == 30965 || cardResult.resultCode == 30964
    }
}
