/*
 * Keeps one cached user-status stream per URL. It loads the status through the campaign API and
 * publishes each result, failures included, into a BehaviorSubject that callers observe. Instances
 * come from the shared INSTANCES map through getInstanceForUrl, and forceNetworkRefresh makes
 * every registered instance refetch. Each get checks login and swaps in a fresh subject when the
 * user id changes. It starts a request only when the subject has no value yet or a refresh is
 * forced.
 */
package com.ralnotra.app.campaigns.monopoly

import com.ralnotra.app.campaigns.campaignnetworking.CampaignAPI
import com.ralnotra.app.campaigns.campaignnetworking.ICampaignAPI
import com.ralnotra.app.campaigns.data.CampaignPage
import com.ralnotra.app.util.CampaignUtils
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Collections
import java.util.HashMap

class MonopolyUserState (var getUserStateUrl: String?) {

    /**
     * The user id the current subject belongs to; it is reset to null by a logged-out call, so a
     * later login with a non-null id counts as a user change.
     */
    private var associatedUserId: String? = null

    private var statusCache : BehaviorSubject<MonopolyUserStatusResponse> = BehaviorSubject.create()

    private var monopoly : ICampaignAPI? = null

    fun get(forceFetchFromNetwork : Boolean, currentPage: CampaignPage?): BehaviorSubject<MonopolyUserStatusResponse> {
        if(DataSourceHelper.getAccountProfileInteractor()!!.isUserLoggedIn) {
            if (monopoly == null) {
                monopoly = CampaignAPI()
            }

            //invalidate the cache if user is changed
            if (associatedUserId != monopoly!!.getUserId()) {
                associatedUserId = monopoly!!.getUserId()
                statusCache = BehaviorSubject.create()
            }

            if (statusCache.value == null || forceFetchFromNetwork) {
                // Captured so a response that arrives after a user switch lands in the old
                // subject, not in the one created for the new user.
                val cache = statusCache
                // A null URL is sent as an empty string.
                monopoly!!.getUserState(getUserStateUrl ?: "", CampaignUtils.getFormId(currentPage))
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : CampaignObserver<MonopolyUserStatusResponse>() {
                        override fun onError(e: Throwable) {
                            cache.onNext(MonopolyUserStatusResponse.from(e))
                        }

                        override fun onResponse(response: MonopolyUserStatusResponse) {
                            cache.onNext(response)
                        }
                    })
            }

            return statusCache
        }else{
            // When logged out, no request is made and subscribers of the existing subject receive
            // an error response.
            statusCache.onNext(MonopolyUserStatusResponse.from(Exception("Not logged in")))
            associatedUserId = null
        }
        return statusCache
    }

    fun refresh(currentPage: CampaignPage?): BehaviorSubject<MonopolyUserStatusResponse>{
        //force a refresh on the cache
        if(getUserStateUrl != null) {
            return get(true, currentPage)
        }
        return statusCache
    }

    companion object{
        @JvmField
        val INSTANCES: MutableMap<String, MonopolyUserState> = Collections.synchronizedMap(HashMap<String,MonopolyUserState>(1))

        @JvmStatic
        @Synchronized
        fun getInstanceForUrl(url:String): MonopolyUserState{
            if(INSTANCES[url]==null){
                INSTANCES[url]= MonopolyUserState(
                    url
                )
            }
            return INSTANCES[url]!!
        }

        @JvmStatic
        @Synchronized
        fun forceNetworkRefresh(currentPage: CampaignPage?){
            // The subjects returned by refresh are discarded here; callers observe them through
            // their own instances.
            for (key in INSTANCES.keys) {
                INSTANCES[key]?.refresh(currentPage)
            }
        }
    }
}
