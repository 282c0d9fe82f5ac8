/*
 * A ViewModel that runs the 3DS2 fingerprint step of checkout. It builds a fingerprint action from
 * the stored identify detail, then wraps the returned fingerprint into a request and resends the
 * checkout call. Progress and the outcome are reported through LiveData. setIdentifyDetail must be
 * called with a non-null detail before getIdentifyAction. Progress moves from NOT_STARTED to
 * RUNNING, then to COMPLETED on either success or error.
 */
package com.ralnotra.payments.ui.viewmodels

import com.ralnotra.payments.core.PaymentConstants
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.components.model.payments.response.Threeds2FingerprintAction
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.security.network.model.request.AdyenParam
import com.ralnotra.androidsdk.security.network.model.request.IdentifyParam
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo
import com.ralnotra.androidsdk.security.network.model.response.IdentifyDetail
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class IdentifyCheckoutViewModel : ViewModel() {
    val progressState: MutableLiveData<PaymentConstants.ThreeDSProgress> = MutableLiveData<PaymentConstants.ThreeDSProgress>()
    val onSuccessResult: MutableLiveData<Pair<Order, OrderInfo>> = MutableLiveData<Pair<Order, OrderInfo>>()
    val onErrorResult: MutableLiveData<McDException> = MutableLiveData()
    /**
     * Holds the detail from setIdentifyDetail and is read only by getIdentifyAction.
     */
    private var identifyDetail: IdentifyDetail? = null
    /**
     * Collects each checkout observer so onCleared can dispose of every pending call at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    fun init() {
        progressState.setValue(PaymentConstants.ThreeDSProgress.NOT_STARTED)
    }

    fun getIdentifyAction(): Action {
        // The double-bang throws NullPointerException if setIdentifyDetail has not stored a
        // non-null detail.
        val fingerprintAction: Action = Threeds2FingerprintAction(identifyDetail!!.fingerprintToken)
        fingerprintAction.paymentData = identifyDetail!!.paymentData
        fingerprintAction.type = "threeDS2Fingerprint"
        return fingerprintAction
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes of the added observers, so a checkout response that arrives after clearing
        // never posts to the LiveData fields.
        disposables.clear()
    }

    // Wraps the 3DS2 device fingerprint into the request used to resend the checkout call.
    private fun getSecureComponentFromAction(details: ActionComponentData): ThreeDsInfo {
        val identifyParam = IdentifyParam()
        // getDetails must return non-null, or the double-bang throws before any request is built.
        identifyParam.deviceFingerprint = details.getDetails()!!.optString("threeds2.fingerprint")
        identifyParam.paymentData = details.getPaymentData()
        val adyenParam = AdyenParam()
        adyenParam.identify = identifyParam
        val param = ThreeDsInfo()
        param.adyen = adyenParam
        return param
    }

    fun setIdentifyDetail(identifyDetail: IdentifyDetail?) {
        this.identifyDetail = identifyDetail
    }

    fun sendFingerPrintToServer(data: ActionComponentData?) {
        progressState.setValue(PaymentConstants.ThreeDSProgress.RUNNING)
        val callbackEvent = object : McDObserver<Pair<Order, OrderInfo>>() {
            override fun onResponse(orderInfoPair: Pair<Order, OrderInfo>) {
                // COMPLETED is posted before the result, so progress observers see the finish
                // first on either path.
                progressState.setValue(PaymentConstants.ThreeDSProgress.COMPLETED)
                onSuccessResult.setValue(orderInfoPair)
            }

            override fun onError(ex: McDException) {
                progressState.setValue(PaymentConstants.ThreeDSProgress.COMPLETED)
                onErrorResult.setValue(ex)
            }
        }
        // Added before subscribing, so the observer is tracked even if clearing happens while the
        // call is in flight.
        disposables.add(callbackEvent)
        // A null data value throws here, after progress is already RUNNING.
        val param = getSecureComponentFromAction(data!!)
        val result = CheckoutThreeDSResponseHandler.getInstance().reSendCheckoutCallAfterThreeDsVerification(param)
        // Results come back on the main thread because setValue must be called there.
        result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callbackEvent)
    }
}
