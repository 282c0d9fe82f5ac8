/*
 * Turns the Adyen action data from a Klarna redirect into an account request, posts it on an IO
 * thread, and reports the outcome through live data the UI observes. The caller calls init to set
 * NOT_STARTED. Then sendRedirectResponseToServer sets RUNNING, and on a response or an error it
 * sets COMPLETED before publishing the success or error value. The deep link and intent are plain
 * state for the screen to store and read back. onCleared clears pending subscriptions.
 */
package com.ralnotra.payments.ui.viewmodels

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.adyen.checkout.components.ActionComponentData
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.KlarnaRedirectResult
import com.ralnotra.androidsdk.account.network.model.request.AddKlarnaAccountRedirect
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.payments.core.PaymentConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class KlarnaRedirectViewModel : ViewModel() {

    /** observables for the data to be consumed by the UI **/
    private val progressState = MutableLiveData<PaymentConstants.KlarnaRedirectProgress>()
    private val successResult = MutableLiveData<KlarnaRedirectResult>()
    private val errorResult = MutableLiveData<McDException>()

    /**
     * Holds each server subscription so onCleared can drop it, and its callbacks stop writing to
     * the live data once the ViewModel is cleared.
     */
    private val disposables = CompositeDisposable()

    /** local state **/
    private var redirectDeepLink: Uri? = null
    private var redirectIntent: Intent? = null

    fun getOnSuccessResult():MutableLiveData<KlarnaRedirectResult>{
        return successResult
    }

    fun getOnErrorResult():MutableLiveData<McDException>{
        return errorResult
    }

    fun getProgressState():MutableLiveData<PaymentConstants.KlarnaRedirectProgress>{
        return progressState
    }

    fun getRedirectDeepLink():Uri?{
        return redirectDeepLink
    }

    fun setRedirectDeepLink(redirectDeepLink: Uri?){
        this.redirectDeepLink = redirectDeepLink
    }

    fun getRedirectIntent():Intent?{
        return redirectIntent
    }

    fun setRedirectIntent(redirectIntent: Intent?){
        this.redirectIntent = redirectIntent
    }

    override fun onCleared() {
        super.onCleared()
        // dispose of pending subscriptions
        disposables.clear()
    }

    fun init(){
        progressState.value = PaymentConstants.KlarnaRedirectProgress.NOT_STARTED
    }

    fun sendRedirectResponseToServer(actionComponentData: ActionComponentData?){
        progressState.value = PaymentConstants.KlarnaRedirectProgress.RUNNING

        val disposable = object : McDObserver<KlarnaRedirectResult> (){
            override fun onResponse(klarnaRedirectResult: KlarnaRedirectResult) {
                // Progress is set before the result, so progress observers are told of completion
                // before success observers receive the result.
                progressState.value = PaymentConstants.KlarnaRedirectProgress.COMPLETED

                successResult.value = klarnaRedirectResult
            }

            override fun onError(ex: McDException) {
                progressState.value = PaymentConstants.KlarnaRedirectProgress.COMPLETED

                // Mirrors onResponse: COMPLETED first, then the exception goes to error observers.
                getOnErrorResult().value = ex
            }
        }
        // Added before the request check, so on the null-request path the observer also sits in
        // the container until onCleared clears it.
        disposables.add(disposable)
        val request = getAddKlarnaRedirectRequest(actionComponentData)
        if (request == null) {
            // With no request to send, onError is called directly, so the UI gets COMPLETED and
            // the request-failed exception without any network call.
            disposable.onError(McDMiddlewareError.requestFailedException)
            return
        }
        // post the redirect result to the server; the observer updates the live data
        AccountDataSourceConnector.getInstance()
                .addKlarnaAccountRedirect(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable)
    }

    /**
     * Returns null when the data, its details or its paymentData is null; the redirect then ends
     * with an error.
     */
    private fun getAddKlarnaRedirectRequest(actionComponentData: ActionComponentData?): AddKlarnaAccountRedirect?{
        val returnValue: AddKlarnaAccountRedirect?

        if(actionComponentData != null && actionComponentData.details!=null &&
                actionComponentData.paymentData != null){
            val detailsFromSDK = actionComponentData.details!!
            val request = AddKlarnaAccountRedirect()
            // The account name is the first email of the cached profile; this line throws if no
            // profile is cached or its email list is empty.
            request.accountName = AccountHelper.getCachedProfile()!!.email[0].emailAddress
            // optString does not return null for a missing key, so an absent redirectResult still
            // yields a request.
            request.redirectResult = detailsFromSDK.optString("redirectResult")
            request.paymentData = actionComponentData.paymentData
            returnValue = request
        } else {
            returnValue = null
        }
        return returnValue
    }

}
