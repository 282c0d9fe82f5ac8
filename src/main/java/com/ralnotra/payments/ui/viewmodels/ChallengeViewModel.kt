/*
 * Runs the server side of a 3-D Secure 2 challenge for a card. It keeps the ChallengeDetail from
 * which getChallengeAction builds the Adyen Threeds2ChallengeAction. Once a challenge result
 * arrives as ActionComponentData, it validates the result, wraps it in ThreeDsInfo and sends it
 * through AccountDataSourceConnector. The outcome is published through the progress, success and
 * error LiveData. setChallengeDetail must be called before getChallengeAction, and init sets the
 * starting progress.
 */
package com.ralnotra.payments.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.components.model.payments.response.Threeds2ChallengeAction
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.CardResult
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.security.network.model.request.AdyenParam
import com.ralnotra.androidsdk.security.network.model.request.ChallengeParam
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo
import com.ralnotra.androidsdk.security.network.model.response.ChallengeDetail
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.payments.PaymentUtils
import com.ralnotra.payments.core.PaymentConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class ChallengeViewModel : ViewModel() {

    /**
     * Moves from NOT_STARTED (init) to RUNNING (request sent), then to COMPLETED on either success
     * or error.
     */
    private val progressState = MutableLiveData<PaymentConstants.ThreeDSProgress>()
    private val onSuccessResult = MutableLiveData<CardResult>()
    private val onErrorResult = MutableLiveData<McDException>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * getChallengeAction dereferences this with !!, so it throws NullPointerException if it is
     * still null.
     */
    private var challengeDetail: ChallengeDetail? = null

    fun init() {
        progressState.value = PaymentConstants.ThreeDSProgress.NOT_STARTED
    }

    fun getProgressState(): LiveData<PaymentConstants.ThreeDSProgress> {
        return progressState
    }

    fun setChallengeDetail(challengeDetail: ChallengeDetail?) {
        this.challengeDetail = challengeDetail
    }

    fun getOnSuccessResult(): MutableLiveData<CardResult> {
        return onSuccessResult
    }

    fun getOnErrorResult(): MutableLiveData<McDException> {
        return onErrorResult
    }

    /**
     * An invalid result is ignored without notice: progress stays as it was, no request is made
     * and neither result LiveData is updated.
     */
    fun sendChallengeDetailsToServer(actionComponentData: ActionComponentData?) {
        if (isValidChallengeResult(actionComponentData)) {
            progressState.value = PaymentConstants.ThreeDSProgress.RUNNING
            // Both callbacks assign LiveData through value, which must happen on the main thread,
            // so they depend on the observeOn(mainThread) below.
            val observer = object : McDObserver<CardResult>() {
                override fun onResponse(cardResult: CardResult) {
                    progressState.value = PaymentConstants.ThreeDSProgress.COMPLETED
                    onSuccessResult.value = cardResult
                }

                override fun onError(ex: McDException) {
                    progressState.value = PaymentConstants.ThreeDSProgress.COMPLETED
                    getOnErrorResult().value = ex
                    PaymentUtils.handleError(ex)
                }
            }
            // Adding the observer to the composite lets onCleared dispose a request that is still
            // in flight, so no callback touches LiveData afterwards.
            compositeDisposable.add(observer)
            // The !! holds here because isValidChallengeResult has already checked that
            // actionComponentData and its details are non-null.
            AccountDataSourceConnector.getInstance().sendChallengeRequest(getSecureComponentFromChallengeAction(actionComponentData!!))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

    /**
     * org.json optString returns an empty string for a missing key, so a missing
     * "threeds2.challengeResult" is judged by the same AppCoreUtils.isNotEmpty check as an empty
     * one.
     */
    fun isValidChallengeResult(actionComponentData: ActionComponentData?): Boolean {
        val bool = (actionComponentData != null && actionComponentData.details != null && AppCoreUtils.isNotEmpty(
                actionComponentData.details!!.optString("threeds2.challengeResult")))
        return bool
    }

    fun getChallengeAction(): Action {
        val action: Action = Threeds2ChallengeAction(challengeDetail!!.getChallengeToken())
        action.paymentData = challengeDetail!!.getPaymentData()
        // The type string is set explicitly after construction, along with the paymentData taken
        // from the stored detail.
        action.type = "threeDS2Challenge"
        return action
    }

    /**
     * Builds the nesting ThreeDsInfo → AdyenParam → ChallengeParam, which holds the challenge
     * result string and the component's paymentData.
     */
    private fun getSecureComponentFromChallengeAction(actionComponentData: ActionComponentData): ThreeDsInfo {
        var optionalDetails: JSONObject =  actionComponentData.details!!
        var challengeParam: ChallengeParam = ChallengeParam()
        challengeParam.setChallengeResult(optionalDetails.optString("threeds2.challengeResult"))
        challengeParam.setPaymentData(actionComponentData.paymentData)

        // Client info from SiftHelper is attached only when it is enabled; otherwise that field is
        // left unset.
        if (SiftHelper.getInstance().isEnable()){
            challengeParam.setClientInfo(SiftHelper.getInstance().getClientInfo())
        }


        var adyenParam:AdyenParam = AdyenParam()

        adyenParam.setChallenge(challengeParam)

        var threeDsInfo: ThreeDsInfo = ThreeDsInfo()

        threeDsInfo.setAdyen(adyenParam)

        return threeDsInfo
    }

    /**
     * clear disposes every observer added by sendChallengeDetailsToServer.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
