/*
 * Runs the step after a 3DS2 challenge during checkout. It builds the challenge action from a
 * stored ChallengeDetail and checks the result the component returns. It wraps that result in a
 * ThreeDsInfo and resends checkout, publishing progress, success and error through LiveData.
 * setChallengeDetail must be called before challengeAction is read. The request runs on the io
 * scheduler and the callbacks run on the main thread, which lets them assign LiveData values
 * directly.
 */
package com.ralnotra.payments.ui.viewmodels

import android.util.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.components.model.payments.response.Threeds2ChallengeAction
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.security.network.model.request.AdyenParam
import com.ralnotra.androidsdk.security.network.model.request.ChallengeParam
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo
import com.ralnotra.androidsdk.security.network.model.response.ChallengeDetail
import com.ralnotra.payments.core.PaymentConstants.ThreeDSProgress
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

open class ChallengeCheckoutViewModel : ViewModel() {

    /**
     * Null until setChallengeDetail is called; challengeAction dereferences it with !!, so reading
     * the action before then throws.
     */
    private var challengeDetail: ChallengeDetail? = null
    private val progressState = MutableLiveData<ThreeDSProgress>()
    private val onSuccessResult = MutableLiveData<Pair<Order, OrderInfo>>()
    private val onErrorResult = MutableLiveData<McDException>()

    private val disposables = CompositeDisposable()

    open fun init() {
        progressState.value = ThreeDSProgress.NOT_STARTED
    }

    open fun getProgressState(): LiveData<ThreeDSProgress> {
        return progressState
    }

    open fun setChallengeDetail(challengeDetail: ChallengeDetail?) {
        this.challengeDetail = challengeDetail
    }

    open fun getOnSuccessResult(): MutableLiveData<Pair<Order, OrderInfo>> {
        return onSuccessResult
    }

    open fun getOnErrorResult(): MutableLiveData<McDException> {
        return onErrorResult
    }

    /**
     * Resends the checkout call with the 3DS2 challenge result and publishes the outcome.
     */
    open fun sendChallengeDetailsToServer(actionComponentData: ActionComponentData) {
        // Set on the calling thread before the request starts. Success and error both move the
        // state to COMPLETED, so observers must watch the two result LiveData objects to tell the
        // outcomes apart.
        progressState.value = ThreeDSProgress.RUNNING
        val orderUpdateObserver = object : McDObserver<Pair<Order, OrderInfo>>() {
            override fun onResponse(orderInfoPair: Pair<Order, OrderInfo>) {
                progressState.value = ThreeDSProgress.COMPLETED
                onSuccessResult.value = orderInfoPair
            }

            override fun onError(ex: McDException?) {
                progressState.value = ThreeDSProgress.COMPLETED
                getOnErrorResult().value = ex
            }
        }
        // Holding the observer here lets onCleared dispose of it when the ViewModel goes away.
        disposables.add(orderUpdateObserver)
        CheckoutThreeDSResponseHandler.getInstance()
            .reSendCheckoutCallAfterThreeDsVerification(
                getSecureComponentFromChallengeAction(actionComponentData)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(orderUpdateObserver)
    }

    open fun isValidChallengeResult(actionComponentData: ActionComponentData?): Boolean {
        // Null component data and null details are both treated as an invalid result.
        if (actionComponentData?.details == null) {
            return false
        }
        // optString gives an empty string for a missing key, so a details object without the
        // challenge-result key returns false.
        return AppCoreUtils.isNotEmpty(actionComponentData.details!!.optString(KEY_CHALLENGE_RESULT))
    }

    open val challengeAction: Action
        get() {
            // The token and payment data both come from the stored detail, and the type is always
            // set to threeDS2Challenge.
            val challengeAction: Action = Threeds2ChallengeAction(challengeDetail!!.challengeToken)
            challengeAction.paymentData = challengeDetail!!.paymentData
            challengeAction.type = "threeDS2Challenge"
            return challengeAction
        }

    fun getSecureComponentFromChallengeAction(actionComponentData: ActionComponentData): ThreeDsInfo {
        // Requires non-null details, which isValidChallengeResult checks; null details throw here.
        // The result nests ChallengeParam inside AdyenParam inside ThreeDsInfo.
        val details = actionComponentData.details!!
        val challengeParam = ChallengeParam()
        challengeParam.challengeResult = details.optString(
            KEY_CHALLENGE_RESULT
        )
        // Payment data comes from the component's returned data, not from the stored
        // challengeDetail.
        challengeParam.paymentData = actionComponentData.paymentData
        val adyenParam = AdyenParam()
        adyenParam.challenge = challengeParam
        val securityInfo = ThreeDsInfo()
        securityInfo.adyen = adyenParam
        return securityInfo
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposes every observer added by sendChallengeDetailsToServer.
        disposables.clear()
    }

    companion object {
        private const val KEY_CHALLENGE_RESULT = "threeds2.challengeResult"
    }
}
