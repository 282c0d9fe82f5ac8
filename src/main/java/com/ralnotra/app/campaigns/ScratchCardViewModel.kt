/*
 * Runs the two scratch-card form requests, status and participate, and turns each reply into an
 * Either posted to a LiveData the caller supplies. Both requests follow one flow: the client's
 * Single is observed on the main thread, and a successful response with an empty error field
 * becomes data. A failed HTTP response has its error body parsed into a CampaignResponseException,
 * and every other outcome becomes the default campaign error. Each subscription joins one
 * CompositeDisposable, which onCleared disposes.
 */
package com.ralnotra.app.campaigns

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.app.campaigns.coupons.CouponResponse
import com.ralnotra.app.campaigns.repository.client.CampaignNetworkClient
import com.ralnotra.app.campaigns.repository.parser.CampaignParser
import com.ralnotra.app.util.CampaignUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import retrofit2.Response

class ScratchCardViewModel : ViewModel() {
    private val networkClient = CampaignNetworkClient.getInstance()
    /**
     * Holds every request subscription; once it is disposed in onCleared, RxJava disposes any
     * subscription added later at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Fallback for any reply that cannot be read either as data or as a server error.
     */
    private fun generalError(liveData: MutableLiveData<Either<CouponResponse, Throwable>>) {
        liveData.value = Either.error(CampaignResponseException(CampaignUtils.getDefaultError()))
    }

    private fun handleError(
        couponResponse: Response<CouponResponse>,
        liveData: MutableLiveData<Either<CouponResponse, Throwable>>
    ) {
        // A missing error body (the !! throws) and unparseable JSON both land in the catch, so the
        // caller still receives an error value instead of an exception.
        try {
            val errorApiResponse =
                CampaignParser.INSTANCE.fromJson(couponResponse.errorBody()!!.charStream(), CouponResponse.Error::class.java)
            liveData.value = Either.error(CampaignResponseException(errorApiResponse.error))
        } catch (e: Exception) {
            generalError(liveData)
        }
    }

    fun loadFormStatus(liveData: MutableLiveData<Either<CouponResponse, Throwable>>, url: String, formId: String) {
        // Observing on the main thread is needed because LiveData.value may only be set from that
        // thread.
        networkClient.status(url, formId).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<CouponResponse>> {

                override fun onSuccess(couponResponse: Response<CouponResponse>) {
                    // Example: HTTP 200 with a body whose error is non-empty fails this test and
                    // gives the default error, as does HTTP 200 with a null body; HTTP 404 passes
                    // and is routed to handleError.
                    if (couponResponse != null && (!couponResponse.isSuccessful || (couponResponse.body() != null
                        && AppCoreUtils.isEmpty(couponResponse.body()?.error)))
                    ) {
                        when {
                            couponResponse.isSuccessful && couponResponse.body() != null -> liveData.value =
                                Either.data(couponResponse.body())
                            !couponResponse.isSuccessful -> handleError(couponResponse, liveData)
                            else -> generalError(liveData)
                        }
                    } else {
                        generalError(liveData)
                    }
                }

                // Transport failures drop the throwable and report only the default error.
                override fun onError(e: Throwable) {
                    generalError(liveData)
                }

                override fun onSubscribe(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }
            })
    }

    fun loadParticipate(liveData: MutableLiveData<Either<CouponResponse, Throwable>>, url: String, formId: String) {
        // Same reply handling as loadFormStatus, but against the participate endpoint.
        networkClient.participate(url, formId).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<CouponResponse>> {

                override fun onSuccess(couponResponse: Response<CouponResponse>) {
                    if (couponResponse != null && (!couponResponse.isSuccessful || (couponResponse.body() != null
                        && AppCoreUtils.isEmpty(couponResponse.body()?.error)))
                    ) {
                        when {
                            couponResponse.isSuccessful && couponResponse.body() != null -> liveData.value =
                                Either.data(couponResponse.body())
                            !couponResponse.isSuccessful -> handleError(couponResponse, liveData)
                            else -> generalError(liveData)
                        }
                    } else {
                        generalError(liveData)
                    }
                }

                override fun onError(e: Throwable) {
                    generalError(liveData)
                }

                override fun onSubscribe(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels requests still in flight, so their callbacks never write to LiveData after the
        // ViewModel is cleared.
        if (compositeDisposable != null && !compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    companion object {
        /**
         * Scoped to the activity, so every fragment in it that calls this shares one instance and
         * its subscriptions.
         */
        @JvmStatic
        fun get(activity: FragmentActivity): ScratchCardViewModel {
            return ViewModelProviders.of(activity)
                .get(ScratchCardViewModel::class.java)
        }
    }

}
