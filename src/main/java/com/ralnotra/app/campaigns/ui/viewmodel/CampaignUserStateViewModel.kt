/*
 * Keeps a campaign player's user state, recent prize wins and recent orders as LiveData for
 * screens to observe. getUserState and getRecentResponse each create their LiveData on first call.
 * They then start one Rx request through MonopolyUserState on an IO thread and post the result on
 * the main thread, or null on error. campaignPage is read when that first call happens, so it must
 * be set beforehand. onCleared disposes the stored subscriptions, and shoudShowAddressForm reads
 * the cached user state.
 */
package com.ralnotra.app.campaigns.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.app.campaigns.data.CampaignPage
import com.ralnotra.app.campaigns.monopoly.MonopolyUserState
import com.ralnotra.app.campaigns.monopoly.MonopolyUserStatusResponse
import com.ralnotra.app.campaigns.monopoly.WinListPrizeCollection
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CampaignUserStateViewModel : ViewModel() {
    /**
     * Null means no fetch has started, so clearUserState or a fresh instance makes the next
     * getUserState fetch again.
     */
    private var userStateData: MutableLiveData<MonopolyUserStatusResponse>? = null
    private var recentResponseData: MutableLiveData<List<WinListPrizeCollection>>? = null
    private var fetchUserDisposable: Disposable? = null
    private var fetchRecentDisposable: Disposable? = null
    var campaignData: CampaignData? = null
    var campaignPage: CampaignPage? = null
    /**
     * The recent-wins fetch uses its own URL field below, so the two requests can target different
     * endpoints.
     */
    var getUserStateURL =
        "https://campaign-api.example/restservice/service/monopoly/getUserState"

    /**
     * Java callers see the setter as setUserStateURLForRecent instead of the default name derived
     * from the property.
     */
    @set:JvmName("setUserStateURLForRecent")
    var getUserStateURLForRecent =
        "https://campaign-api.example/restservice/service/monopoly/getUserState"

    /**
     * Unlike the other two, this LiveData is created eagerly, and fetchRecentOrders treats a null
     * value as not loaded yet.
     */
    private val recentOrders = MutableLiveData<List<RecentOrder>>()


    /**
     * Only the first call, or the first after clearUserState, starts a request; later calls return
     * the same instance, whose value is null until the response arrives.
     */
    fun getUserState(): LiveData<MonopolyUserStatusResponse> {
        if (userStateData == null) {
            userStateData = MutableLiveData()
            fetchUserState(campaignData, campaignPage)
        }
        return userStateData!!
    }

    fun getRecentResponse(): MutableLiveData<List<WinListPrizeCollection>> {
        if (recentResponseData == null) {
            recentResponseData = MutableLiveData()
            fetchRecent(campaignData, campaignPage)
        }
        return recentResponseData!!
    }

    private fun fetchUserState(campaignData: CampaignData?, campaignPage: CampaignPage?) {
        this.campaignData = campaignData
        MonopolyUserState.getInstanceForUrl(getUserStateURL)
            .get(false, campaignPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<MonopolyUserStatusResponse>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    // Each new fetch overwrites this handle, and onCleared disposes whichever is
                    // stored.
                    fetchUserDisposable = d
                }

                override fun onNext(t: MonopolyUserStatusResponse) {
                    setUserState(t)
                }

                override fun onError(e: Throwable) {
                    // Observers receive null on failure, the same value they see before any
                    // response.
                    setUserState(null)
                }
            })
    }

    private fun fetchRecent(campaignData: CampaignData?, campaignPage: CampaignPage?) {
        this.campaignData = campaignData
        MonopolyUserState.getInstanceForUrl(getUserStateURLForRecent)
            .get(false, campaignPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<MonopolyUserStatusResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    // The recent fetch keeps its own handle so onCleared can dispose it.
                    fetchRecentDisposable = d
                }

                override fun onNext(t: MonopolyUserStatusResponse) {
                   // Only the recent list is kept from this response; the rest is dropped.
                   setRecentResponse(t.recent)

                }

                override fun onError(e: Throwable) {
                    setRecentResponse(null)
                }

            })
    }

    /**
     * The LiveData is recreated if clearUserState ran while a request was in flight, and the next
     * getUserState then returns it without fetching.
     */
    private fun setUserState(userState: MonopolyUserStatusResponse?) {
        if (userStateData == null){
            userStateData = MutableLiveData()
        }
        userStateData!!.value = userState
    }

    fun setRecentResponse(recent: List<WinListPrizeCollection>?) {
        if (recentResponseData == null){
            recentResponseData = MutableLiveData()
        }
        recentResponseData!!.value = recent
    }

    /**
     * Fetch recent data again to update the recent wins list
    * */
    fun getForcedRecentResponse(): MutableLiveData<List<WinListPrizeCollection>> {
        // Dropping the instance makes getRecentResponse build a new LiveData and fetch; observers
        // of the old instance get no further updates.
        recentResponseData = null
        return getRecentResponse()
    }

    public override fun onCleared() {
        super.onCleared()
        fetchUserDisposable?.dispose()
        fetchRecentDisposable?.dispose()
    }

    fun clearUserState() {
        userStateData = null
    }

    fun getRecentOrders(): LiveData<List<RecentOrder>> = recentOrders


    fun fetchRecentOrders() {
        // Once a list has arrived, later calls skip the request.
        if (recentOrders.value == null) {
            DataSourceHelper.getOrderModuleInteractor().getRecentOrders(MAX_ORDERS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : McDObserver<List<RecentOrder>>() {
                    override fun onResponse(response: List<RecentOrder>) {
                        recentOrders.value = response
                    }
                    override fun onError(e: McDException) {
                        McDLog.error("Do nothing")
                        // The error is logged rather than rethrown, and recentOrders stays null
                        // so a later call retries.
                    }

                })
        }
    }

    /**
     * Returns true when no user state or no instantPrizes is loaded, or when prizeId is null or
     * the text "null"; a matching prize returns the inverse of its isAddressUploaded. For prizes A
     * (uploaded) and B (not), "B" gives true, "A" false and an unknown "C" false. Calling
     * getUserState here can itself start the first fetch.
     */
    fun shoudShowAddressForm(prizeId: String?): Boolean {
        if (getUserState().value != null) {
            val instantPrizes = getUserState().value!!.instantPrizes
            instantPrizes?.let {

                var found = false
                var matchIndex = 0
                // The loop does not stop at a match, so with duplicate ids the last matching index
                // wins.
                for (index in instantPrizes.indices) {
                    if (prizeId != null) {
                        if (prizeId == instantPrizes[index].prizeId) {
                            found = true
                            matchIndex = index
                        }
                    }
                }
                if (prizeId != null) {
                    if (prizeId == "null") {
                        return true
                    }
                }
                if (found) {
                    return !getUserState().value!!.instantPrizes!![matchIndex].isAddressUploaded
                }
                return prizeId == null
            }
            return true
        }
        return true
    }

    companion object{
        /**
         * Passed as the count argument to getRecentOrders.
         */
        const val MAX_ORDERS = 500
    }

}
