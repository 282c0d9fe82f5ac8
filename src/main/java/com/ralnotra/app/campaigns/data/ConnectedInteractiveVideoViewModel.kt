/*
 * Fetches and submits prize participation status through the campaign network client, and hands
 * each result to the UI as a fresh MutableLiveData holding either the PrizeResponse or a
 * CampaignResponseException. Each request subscribes to a Single and observes on the main thread,
 * so LiveData.value can be set directly. Each request's disposable goes into one shared
 * CompositeDisposable, which onCleared disposes. Responses with no body, a non-empty error field
 * or a non-success status go to handleError. Network failures, and failed responses whose error
 * cannot be read, get only the default error.
 */
package com.ralnotra.app.campaigns.data

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.app.campaigns.CampaignResponseException
import com.ralnotra.app.campaigns.Either
import com.ralnotra.app.campaigns.prizes.PrizeResponse
import com.ralnotra.app.campaigns.repository.client.CampaignNetworkClient
import com.ralnotra.app.campaigns.repository.parser.CampaignParser
import com.ralnotra.app.util.CampaignUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import retrofit2.Response

class ConnectedInteractiveVideoViewModel : ViewModel() {
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    private val mNetworkClient: CampaignNetworkClient = CampaignNetworkClient.getInstance()
    var playAfterDownload: Boolean = false

    /**
     * Reports the error branch with the default message alone, used when no service message is
     * available.
     */
    private fun generalError(data: MutableLiveData<Either<PrizeResponse, Throwable>>) {
        data.value = Either.error(CampaignResponseException(
                CampaignUtils.getDefaultError()
        ))
    }

    private fun handleError(response: Response<PrizeResponse>,
                            data: MutableLiveData<Either<PrizeResponse, Throwable>>) {
        try {
            // A failed call has no body: its message is read from the error body. Anything
            // unreadable falls back to the default error alone.
            val wsError = (response.body() ?: CampaignParser.INSTANCE.fromJson(response.errorBody()!!.charStream(), PrizeResponse::class.java)).error!!
            // The service text comes first, then a blank line, then the default text; for example
            // "Form closed" becomes "Form closed\n\n" followed by the default error.
            val error = "$wsError\n\n${CampaignUtils.getDefaultError()}"
            data.value = Either.error(CampaignResponseException(error))
        } catch (e: Exception) {
            generalError(data)
        }

    }

    fun getPrizeParticipationStatus(url: String,
                                    formId: String): MutableLiveData<Either<PrizeResponse, Throwable>> {
        // Each call creates its own LiveData, so a caller observes only this request's outcome; it
        // holds no value until the request finishes.
        val data = MutableLiveData<Either<PrizeResponse, Throwable>>()
        mNetworkClient.getPrizeParticipationStatus(url, formId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Response<PrizeResponse>> {
                    override fun onSubscribe(d: Disposable) {
                        mCompositeDisposable.add(d)
                    }

                    override fun onSuccess(prizeResponse: Response<PrizeResponse>) {
                        // A populated error field counts as failure even with a success status,
                        // and handleError then takes its message from that same body.
                        if (prizeResponse == null
                                || prizeResponse.body() == null
                                || !AppCoreUtils.isEmpty(prizeResponse.body()!!.error)
                                || !prizeResponse.isSuccessful) {
                            handleError(prizeResponse, data)
                        } else {
                            if (prizeResponse.isSuccessful && prizeResponse.body() != null) {
                                data.value = Either.data(prizeResponse.body())
                            } else {
                                generalError(data)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Network or conversion failures carry no service message to show.
                        generalError(data)
                    }
                })
        return data
    }

    /**
     * Follows the same steps as getPrizeParticipationStatus, with prizeId also passed to the
     * client; success and errors are reported in the same way.
     */
    fun setPrizeParticipationStatus(url: String,
                                    formId: String,
                                    prizeId: String): MutableLiveData<Either<PrizeResponse, Throwable>> {
        val data = MutableLiveData<Either<PrizeResponse, Throwable>>()
        mNetworkClient.setPrizeParticipationStatus(url, formId, prizeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Response<PrizeResponse>> {
                    override fun onSubscribe(d: Disposable) {
                        mCompositeDisposable.add(d)
                    }

                    override fun onSuccess(prizeResponse: Response<PrizeResponse>) {
                        if (prizeResponse == null
                                || prizeResponse.body() == null
                                || !AppCoreUtils.isEmpty(prizeResponse.body()!!.error)
                                || !prizeResponse.isSuccessful) {
                            handleError(prizeResponse, data)
                        } else {
                            if (prizeResponse.isSuccessful && prizeResponse.body() != null) {
                                data.value = Either.data(prizeResponse.body())
                            } else {
                                generalError(data)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        generalError(data)
                    }
                })
        return data
    }

    /**
     * Disposing cuts off requests still in flight, so no LiveData is updated after the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    companion object {
        @JvmStatic
        operator fun get(activity: FragmentActivity): ConnectedInteractiveVideoViewModel {
            return ViewModelProviders.of(activity)[ConnectedInteractiveVideoViewModel::class.java]
        }
    }
}
