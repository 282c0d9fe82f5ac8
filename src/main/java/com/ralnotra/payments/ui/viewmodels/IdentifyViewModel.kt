/*
 * Runs the 3DS2 fingerprint step of a card identify flow. getIdentifyAction builds the fingerprint
 * action from the stored IdentifyDetail. sendFingerPrintToServer wraps the component's result in a
 * ThreeDsInfo request and publishes the outcome through LiveData. setIdentifyDetail must be called
 * before getIdentifyAction. Progress goes from NOT_STARTED (set by init) to RUNNING and then to
 * COMPLETED.
 */
package com.ralnotra.payments.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.components.model.payments.response.Threeds2FingerprintAction
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.CardResult
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.security.network.model.request.AdyenParam
import com.ralnotra.androidsdk.security.network.model.request.IdentifyParam
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo
import com.ralnotra.androidsdk.security.network.model.response.IdentifyDetail
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.payments.PaymentUtils
import com.ralnotra.payments.core.PaymentConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class IdentifyViewModel : ViewModel() {

    private val progressState = MutableLiveData<PaymentConstants.ThreeDSProgress>()
    private val onSuccessResult = MutableLiveData<CardResult>()
    private val onErrorResult = MutableLiveData<McDException>()
    private val disposables = CompositeDisposable()
    /**
     * Stays null until setIdentifyDetail is called; getIdentifyAction throws a
     * NullPointerException if it runs before then.
     */
    private var identifyDetail: IdentifyDetail? = null

    fun init() {
        progressState.setValue(PaymentConstants.ThreeDSProgress.NOT_STARTED)
    }

    fun getProgressState(): MutableLiveData<PaymentConstants.ThreeDSProgress> {
        return progressState
    }

    fun getOnSuccessResult(): MutableLiveData<CardResult> {
        return onSuccessResult
    }

    fun getOnErrorResult(): MutableLiveData<McDException> {
        return onErrorResult
    }

    fun setIdentifyDetail(identifyDetail: IdentifyDetail) {
        this.identifyDetail = identifyDetail
    }

    fun sendFingerPrintToServer(details: ActionComponentData) {
        // LiveData.setValue must run on the main thread, so this method must be called from it.
        progressState.setValue(PaymentConstants.ThreeDSProgress.RUNNING)

        val mcDObserver = object : McDObserver<CardResult>() {
            override fun onResponse(response: CardResult) {
                // Both callbacks set COMPLETED before posting their result, so the progress state
                // alone does not tell success from failure.
                progressState.setValue(PaymentConstants.ThreeDSProgress.COMPLETED)
                onSuccessResult.setValue(response)
            }

            override fun onError(e: McDException) {
                progressState.setValue(PaymentConstants.ThreeDSProgress.COMPLETED)
                getOnErrorResult().setValue(e)
                PaymentUtils.handleError(e)
            }
        }
        // Registering the observer lets onCleared dispose it, so no callbacks reach this ViewModel
        // after it is cleared.
        disposables.add(mcDObserver)

        val accountDataSourceConnector = AccountDataSourceConnector.getInstance()
        // The request runs on the io scheduler, and callbacks come back on the main thread, where
        // their setValue calls are valid.
        accountDataSourceConnector.sendIdentifyRequest(getSecureComponentFromAction(details))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mcDObserver)
    }

    private fun getSecureComponentFromAction(details: ActionComponentData): ThreeDsInfo {
        val identifyParam = IdentifyParam()
        // details!! throws if the component data has no details; optString returns an empty string
        // when the fingerprint key is missing.
        identifyParam.setDeviceFingerprint(details.details!!.optString("threeds2.fingerprint"))
        identifyParam.setPaymentData(details.paymentData)
        // Client info is attached only when the helper reports it is enabled.
        if(SiftHelper.getInstance().isEnable()) identifyParam.setClientInfo(SiftHelper.getInstance().getClientInfo())

        val adyen = AdyenParam()
        adyen.setIdentify(identifyParam)

        // The request nests as ThreeDsInfo → AdyenParam → IdentifyParam.
        val secureComponent = ThreeDsInfo()
        secureComponent.setAdyen(adyen)
        return secureComponent
    }

    fun getIdentifyAction(): Action {
        val action = Threeds2FingerprintAction(identifyDetail!!.fingerprintToken)
        action.paymentData = identifyDetail!!.paymentData
        action.type = "threeDS2Fingerprint"
        return action
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
