/*
 * Sends the outcome of a card 3DS redirect to the server and reports the result through LiveData.
 * A caller runs init first, which sets progress to not started. It then calls
 * sendRedirectResponseToServer with the component data. That method marks progress as running and
 * builds the request payload. It then either posts a generic error at once or subscribes an
 * observer that posts completion along with a card result or an exception. The observer is tracked
 * in a composite disposable, which is cleared with the view model.
 */
package com.ralnotra.payments.ui.viewmodels

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.adyen.checkout.components.ActionComponentData
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.CardResult
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.security.network.model.request.AdyenParam
import com.ralnotra.androidsdk.security.network.model.request.RedirectParam
import com.ralnotra.androidsdk.security.network.model.request.RedirectParamDetails
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.payments.PaymentUtils
import com.ralnotra.payments.core.PaymentConstants

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RedirectViewModel : ViewModel() {

    /**
     * Goes from NOT_STARTED to RUNNING to COMPLETED. COMPLETED is set on success and on every
     * error, so observers must read the two result fields to learn which happened.
     */
    val progressState: MutableLiveData<PaymentConstants.ThreeDSProgress> = MutableLiveData()

    val onSuccessResult: MutableLiveData<CardResult> = MutableLiveData()

    val onErrorResult: MutableLiveData<McDException> = MutableLiveData()

    private val disposables: CompositeDisposable = CompositeDisposable()

    var redirectDeepLink: Uri? = null

    var redirectIntent: Intent? = null

    fun init() {
        // LiveData setValue must run on the main thread, so this and sendRedirectResponseToServer
        // must be called from it.
        progressState.setValue(PaymentConstants.ThreeDSProgress.NOT_STARTED)
    }

    // Builds the 3DS redirect payload; returns null when the component data lacks details, payment data or the 3DS values.
    private fun getSecureComponentFromActionComponentData(actionComponentData: ActionComponentData?): ThreeDsInfo? {
        var threeDsInfo: ThreeDsInfo? = null

        if (actionComponentData != null && actionComponentData.getDetails() != null && actionComponentData.getPaymentData() != null) {
            val details = actionComponentData.getDetails()
            val windowDataDetails = RedirectParamDetails()
            // optString gives an empty string rather than null for a missing key, so the has
            // checks below are what reject absent MD or PaRes.
            windowDataDetails.setPaRes(details!!.optString("PaRes"))
            windowDataDetails.setDetailsMD(details.optString("MD"))

            if (details.has("MD") && details.has("PaRes") &&
                windowDataDetails.getDetailsMD() != null &&
                windowDataDetails.getPaRes() != null
            ){
                val windowData = RedirectParam()
                windowData.setRedirectParamDetails(windowDataDetails)

                windowData.setPaymentData(actionComponentData.getPaymentData())

                // Client info is attached only while the Sift helper reports itself enabled;
                // otherwise the field stays unset.
                if (SiftHelper.getInstance().isEnable()) {
                    windowData.setClientInfo(SiftHelper.getInstance().getClientInfo())
                }

                val adyenParam = AdyenParam()
                adyenParam.setRedirect(windowData)

                threeDsInfo = ThreeDsInfo()
                threeDsInfo.setAdyen(adyenParam)
            }
        }

        return threeDsInfo
    }

    fun sendRedirectResponseToServer(
        actionComponentData: ActionComponentData?
    ) {
        progressState.setValue(PaymentConstants.ThreeDSProgress.RUNNING)

        val mcDSecureObserver = object : McDObserver<CardResult>() {

            override fun onResponse(
                cardResult: CardResult
            ) {
                progressState.setValue(PaymentConstants.ThreeDSProgress.COMPLETED)
                onSuccessResult.setValue(cardResult)
            }

            override fun onError(
                ex: McDException
            ) {
                // Progress is completed before the exception is posted, and the shared error
                // handler runs last.
                progressState.setValue(PaymentConstants.ThreeDSProgress.COMPLETED)

                onErrorResult.setValue(ex)

                PaymentUtils.handleError(ex)
            }
        }

        val threeDsInfo = getSecureComponentFromActionComponentData(actionComponentData)

        // A missing payload ends the flow without any network call.
        if (threeDsInfo == null) {
            onErrorResult.setValue(PaymentUtils.getGenericException())
            progressState.setValue(PaymentConstants.ThreeDSProgress.COMPLETED)

            return
        }

        // The observer is registered before subscribing, so onCleared can dispose a request still
        // in flight and drop its callbacks.
        disposables.add(mcDSecureObserver)

        // The request runs on the io scheduler, and results come back on the main thread, which
        // setValue requires.
        AccountDataSourceConnector.getInstance()
            .sendRedirectRequest(threeDsInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mcDSecureObserver)
    }

    override fun onCleared() {
        super.onCleared()

        // clear disposes every tracked observer but leaves the composite usable.
        disposables.clear()
    }
}
