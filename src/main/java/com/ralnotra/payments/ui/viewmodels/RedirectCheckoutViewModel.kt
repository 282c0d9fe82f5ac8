/*
 * Holds the state of a 3DS redirect during checkout and resends the checkout call once the
 * redirect returns. A screen calls init, observes the progress, success and error LiveData, then
 * passes the redirect result to sendRedirectResponseToServer. That method builds a ThreeDsInfo
 * request from the result's PaRes, MD and payment data. It runs the resend on the io scheduler and
 * posts the outcome on the main thread. Requests still pending are disposed when the ViewModel is
 * cleared.
 */
package com.ralnotra.payments.ui.viewmodels

import com.ralnotra.payments.core.PaymentConstants
import android.content.Intent
import android.net.Uri
import android.util.Pair

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.adyen.checkout.components.ActionComponentData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.security.network.model.request.AdyenParam
import com.ralnotra.androidsdk.security.network.model.request.RedirectParam
import com.ralnotra.androidsdk.security.network.model.request.RedirectParamDetails
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.payments.PaymentUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

open class RedirectCheckoutViewModel : ViewModel() {
    /**
     * Moves from NOT_STARTED to RUNNING to COMPLETED, and COMPLETED is set on success, on server
     * error and on missing redirect data alike.
     */
    private val progressState = MutableLiveData<PaymentConstants.ThreeDSProgress>()
    private val onSuccessResult = MutableLiveData<Pair<Order, OrderInfo>>()
    private val onErrorResult = MutableLiveData<McDException>()
    private var redirectDeepLink: Uri? = null
    private var redirectIntent: Intent? = null
    /**
     * Holds each resend observer so onCleared can dispose a request that is still in flight.
     */
    private val disposables = CompositeDisposable()

    fun init() {
        progressState.value = PaymentConstants.ThreeDSProgress.NOT_STARTED
    }

    /**
     * These getters hand out the MutableLiveData itself, so callers can post values as well as
     * observe them.
     */
    fun getProgressState(): MutableLiveData<PaymentConstants.ThreeDSProgress> {
        return progressState
    }

    fun getOnSuccessResult(): MutableLiveData<Pair<Order, OrderInfo>> {
        return onSuccessResult
    }

    fun getOnErrorResult(): MutableLiveData<McDException> {
        return onErrorResult
    }

    fun setRedirectDeepLink(redirectDeepLink: Uri?) {
        this.redirectDeepLink = redirectDeepLink
    }

    /**
     * The redirect intent is only stored and returned here, which lets it outlive configuration
     * changes with the ViewModel.
     */
    fun getRedirectIntent(): Intent? {
        return redirectIntent
    }

    fun setRedirectIntent(redirectIntent: Intent?) {
        this.redirectIntent = redirectIntent
    }

    /**
     * Must be called on the main thread, because it sets LiveData values synchronously before any
     * work is scheduled.
     */
    fun sendRedirectResponseToServer(actionComponentData: ActionComponentData?) {
        progressState.value = PaymentConstants.ThreeDSProgress.RUNNING
        val observer = object : McDObserver<Pair<Order, OrderInfo>>() {
            override fun onResponse(orderInfoPair: Pair<Order, OrderInfo>) {
                // Progress is set before the result, so progress observers are notified first.
                progressState.value = PaymentConstants.ThreeDSProgress.COMPLETED
                onSuccessResult.value = orderInfoPair
            }

            override fun onError(ex: McDException) {
                progressState.value = PaymentConstants.ThreeDSProgress.COMPLETED
                getOnErrorResult().value = ex
            }
        }
        val threeDsInfo = getSecureComponentFromActionComponentData(actionComponentData)
        // Incomplete redirect data reports a generic error without any network call, and the
        // observer is never added or subscribed.
        if (threeDsInfo == null) {
            getOnErrorResult().value = PaymentUtils.getGenericException()
            progressState.value = PaymentConstants.ThreeDSProgress.COMPLETED
            return
        }
        // Added before subscribing, so clearing the ViewModel mid-request disposes the
        // subscription and no callback fires afterwards.
        disposables.add(observer)
        // observeOn(mainThread) is needed because the observer calls LiveData.setValue, which is
        // only allowed on the main thread.
        CheckoutThreeDSResponseHandler.getInstance().reSendCheckoutCallAfterThreeDsVerification(threeDsInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    // Builds the 3DS verification request from the redirect result; null when details or payment data are missing.
    private fun getSecureComponentFromActionComponentData(actionComponentData: ActionComponentData?): ThreeDsInfo? {
        var threeDsInfo: ThreeDsInfo? = null
        if (actionComponentData != null && actionComponentData.details != null && actionComponentData.paymentData != null) {
            val objDetails: JSONObject = actionComponentData.details!!
            val redirectParamDetails = RedirectParamDetails()
            // optString returns an empty string, never null, for an absent key, so an empty value
            // is treated as a missing PaRes or MD.
            val paRes: String? = objDetails.optString("PaRes")
            val md: String? = objDetails.optString("MD")
            // For example, details of {"PaRes":"abc","MD":""} fail this check, so null is returned
            // and a generic error is shown.
            if (!paRes.isNullOrEmpty() && !md.isNullOrEmpty()) {
                redirectParamDetails.setPaRes(paRes)
                redirectParamDetails.setDetailsMD(md)
                val redirectParam = RedirectParam()
                redirectParam.setRedirectParamDetails(redirectParamDetails)
                redirectParam.setPaymentData(actionComponentData.paymentData)
                val adyenParam = AdyenParam()
                adyenParam.setRedirect(redirectParam)
                // The request nests as ThreeDsInfo, then adyen, then redirect, which carries the
                // PaRes/MD details and the payment data.
                threeDsInfo = ThreeDsInfo()
                threeDsInfo.setAdyen(adyenParam)
            }
        }
        return threeDsInfo
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposes every tracked observer, so late responses no longer touch the LiveData.
        disposables.clear()
    }
}
