/*
 * Holds a loading flag and a fetched string as LiveData for the UI, filled by one network request.
 * The request is sent by calling getValue with its four arguments. It sets loading to true,
 * creates the API if needed, and runs the call on the io scheduler. Results come back on the main
 * thread, where the response's value is posted and loading is cleared. The subscription is kept so
 * that onCleared can dispose of it. The companion get returns the instance scoped to the activity.
 */
package com.ralnotra.app.campaigns

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.ralnotra.app.campaigns.campaignnetworking.CampaignAPI
import com.ralnotra.app.campaigns.campaignnetworking.ICampaignAPI

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CampaignInfoViewModel : ViewModel() {

    private val loading = MutableLiveData<Boolean>()
    private val value = MutableLiveData<String>()

    /**
     * Overwritten by each getValue call, so onCleared disposes only the most recent subscription.
     */
    var infoDisposable: Disposable? = null
    var mICampaignAPI: ICampaignAPI? = null

    /**
     * Creates the API only when none is set, so an ICampaignAPI assigned to the public property
     * beforehand is kept and used.
     */
    private fun instantiateService() {
        if (mICampaignAPI == null) {
            mICampaignAPI = CampaignAPI()
        }
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getValue(): LiveData<String> {
        return value
    }

    fun getValue(url: String, key: String, dateFrom: String, dateTo: String) {
        loading.value = true
        instantiateService()
        infoDisposable = mICampaignAPI?.getValue(url, key, dateFrom, dateTo)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({response ->
                value.value = response.value
                loading.value = false
            },{
                // On failure only loading is reset, so observers of value keep the last successful
                // result.
                loading.value = false
            })
    }

    override fun onCleared() {
        super.onCleared()

        infoDisposable?.let {
            if(!it.isDisposed) {
                it.dispose()
            }
        }
    }

    companion object {
        @JvmStatic
        fun get(activity: FragmentActivity) = ViewModelProviders.of(activity)
            .get(CampaignInfoViewModel::class.java)
    }


}
