/*
 * Runs the loyalty dashboard's points module: fetchRewardStore loads the reward store using skip
 * and take values from app configuration and caches it through LoyaltyDashboardHelper, then
 * fetchPoints always runs, told whether the store call failed. fetchPoints caches the points
 * total, publishes it to pointBalance, and hands both outcomes to setAPIResponse, which sets
 * pointModuleApiFetched and a numeric apiStatus. Both calls run on the io scheduler but deliver on
 * the main thread, so every LiveData value assignment happens there. Failures of either call are
 * posted to errorFound as ErrorModel(false, ex).
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSource
import com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSourceImpl
import com.ralnotra.loyalty.dashboard.model.ErrorModel
import com.ralnotra.loyalty.dashboard.model.LoyaltyPoints
import com.ralnotra.loyalty.dashboard.model.LoyaltyStore
import com.ralnotra.loyalty.dashboard.model.PointUpdateInfo
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PointModuleViewModel : ViewModel() {

    /**
     * These fields are declared nullable but are all assigned by init() at construction, which is
     * what the !! uses below rely on.
     */
    private var dataSource: DealLoyaltyDataSource? = null
    private var shouldShowCelebratoryAnimation: MutableLiveData<Boolean>? = null
    private var celebratoryAnimEnded: MutableLiveData<Boolean>? = null
    private var pointModuleApiFetched: MutableLiveData<Boolean>? = null
    private var apiStatus: MutableLiveData<Int>? = null
    private var errorFound: MutableLiveData<ErrorModel>? = null
    private var pointUpdateInfo: MutableLiveData<PointUpdateInfo>? = null
    private var pointAnimationDuration: MutableLiveData<Int>? = null
    private var alphaAnimationValue: MutableLiveData<Float>? = null
    private val pointBalance = MutableLiveData<Int>()

    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * the declarations above, or their null initializers would wipe what init() assigns.
     */
    init {
        init()
    }

    private fun init() {
        dataSource = DealLoyaltyDataSourceImpl()
        pointModuleApiFetched = MutableLiveData()
        shouldShowCelebratoryAnimation = MutableLiveData()
        celebratoryAnimEnded = MutableLiveData()
        apiStatus = MutableLiveData()
        errorFound = MutableLiveData()
        pointUpdateInfo = MutableLiveData()
        pointAnimationDuration = MutableLiveData()
        alphaAnimationValue = MutableLiveData()
    }

    fun fetchRewardStore() {
        // The store is cached in onResponse before fetchPoints starts, so isStoreEmpty later reads
        // the store fetched here.
        dataSource!!.getLoyaltyRewardsStore(AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.storeSkip"), AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.storeTake")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : McDObserver<LoyaltyStore>() {
            override fun onResponse(response: LoyaltyStore) {
                storeFetched(response)
                fetchPoints(false)
            }

            override fun onError(ex: McDException) {
                // These two error codes are not reported as exceptions
                if (ex.genericErrorCode != -10020 && ex.genericErrorCode != -10037) {
                    PerfAnalyticsInteractor.getInstance().reportException(ex, McDMiddlewareError.getLocalizedMessage(ex))
                }
                // On failure the cached store is dropped so no stale store remains, and points are
                // still fetched with isRewardFailed set to true.
                LoyaltyDashboardHelper.removeCurrentRewardStore()
                errorFound!!.value = ErrorModel(false, ex)
                fetchPoints(true)
            }
        })
    }

    fun fetchPoints(isRewardFailed: Boolean) {
        dataSource!!.getLoyaltyPoints().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : McDObserver<LoyaltyPoints>() {
            override fun onResponse(response: LoyaltyPoints) {
                // The force-fetch flag is cleared on success and on failure alike, so a failed
                // fetch does not keep forcing new ones.
                DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchLoyaltyPoint(false)
                BreadcrumbUtils.trackLoyaltyPoints(false, DataSourceHelper.getDealLoyaltyModuleInteractor().userLoyaltyPoints)
                pointFetched(response)
                // The points call succeeded here, so only the store outcome can make the combined
                // result a failure.
                setAPIResponse(isRewardFailed, false)
            }

            override fun onError(ex: McDException) {
                // These two error codes are not reported as exceptions
                if (ex.genericErrorCode != -10020 && ex.genericErrorCode != -10037) {
                    PerfAnalyticsInteractor.getInstance().reportException(ex, McDMiddlewareError.getLocalizedMessage(ex))
                }
                DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchLoyaltyPoint(false)
                LoyaltyDashboardHelper.removeUserCurrentPoint()
                errorFound!!.value = ErrorModel(false, ex)
                setAPIResponse(isRewardFailed, true)
            }
        })
    }

    /**
     * apiStatus is 4 when both calls succeeded and the store has offers, 2 when both succeeded but
     * the store is empty, and 3 when either call failed; pointModuleApiFetched is set to true in
     * every case.
     */
    private fun setAPIResponse(isRewardAPIFailed: Boolean, isPointAPIFailed: Boolean) {
        pointModuleApiFetched!!.value = true
        if (!isPointAPIFailed && !isRewardAPIFailed) {
            if (isStoreEmpty()) {
                LoyaltyDashboardHelper.removeCurrentRewardStore()
                LoyaltyDashboardHelper.updateFistTimeDashboardLaunch(true)
                apiStatus!!.value = 2
                // ErrorModel(true, null) marks the empty-store case, which carries no exception.
                errorFound!!.value = ErrorModel(true, null)
            } else {
                apiStatus!!.value = 4
            }
        } else {
            // The flag follows the points call only; for example, a store failure with points
            // fetched gives flag true and status 3, while a points failure gives flag false and
            // status 3.
            LoyaltyDashboardHelper.updateFistTimeDashboardLaunch(!isPointAPIFailed)
            apiStatus!!.value = 3
        }
    }

    private fun isStoreEmpty(): Boolean {
        val store = LoyaltyDashboardHelper.currentRewardStore ?: return true
        // && binds tighter than ||, so the store counts as empty with a blank storeId, null or
        // empty offerTiers, or a single tier of 0; offerTiers [0] is empty, [0, 500] is not.
        return AppCoreUtils.isEmpty(store.storeId) || store.offerTiers?.isEmpty() != false || store.offerTiers!!.size == 1 && store.offerTiers!![0] == 0
    }

    private fun storeFetched(loyaltyStore: LoyaltyStore?) {
        // The cache is written only when the fetched store differs from the cached one by
        // equality.
        if (loyaltyStore != null && loyaltyStore != LoyaltyDashboardHelper.currentRewardStore) {
            LoyaltyDashboardHelper.updateCurrentRewardStore(loyaltyStore)
        }
    }

    private fun pointFetched(loyaltyPoints: LoyaltyPoints?) {
        if (loyaltyPoints != null) {
            // The cached total is rewritten only when it changed, but pointBalance below is set on
            // every successful fetch, so its observers are notified even when the total is
            // unchanged.
            val userCurrentPoint = LoyaltyDashboardHelper.getUserCurrentPoint()
            if (loyaltyPoints.totalPoints != userCurrentPoint) {
                LoyaltyDashboardHelper.updateUserCurrentPoint(loyaltyPoints.totalPoints)
            }
            pointBalance.value = loyaltyPoints.totalPoints
        }
    }

    /**
     * Bundles the three values into a new PointUpdateInfo and posts it on the main-thread LiveData
     * returned by getPointUpdateInfo.
     */
    fun updatePointInfo(currentProgress: Int, prevProgress: Int, animDelay: Int) {
        val pointUpdateInfo = PointUpdateInfo()
        pointUpdateInfo.setAnimDelay(animDelay)
        pointUpdateInfo.setCurrentProgress(currentProgress)
        pointUpdateInfo.setPrevProgress(prevProgress)
        getPointUpdateInfo()!!.value = pointUpdateInfo
    }

    /**
     * The getters hand out the MutableLiveData itself, so callers can write values as well as
     * observe them.
     */
    fun getPointModuleApiFetched(): MutableLiveData<Boolean>? {
        return pointModuleApiFetched
    }

    fun getShouldShowCelebratoryAnimation(): MutableLiveData<Boolean>? {
        return shouldShowCelebratoryAnimation
    }

    fun getCelebratoryAnimEnded(): MutableLiveData<Boolean>? {
        return celebratoryAnimEnded
    }

    fun getApiStatus(): MutableLiveData<Int>? {
        return apiStatus
    }

    fun getErrorFound(): MutableLiveData<ErrorModel>? {
        return errorFound
    }

    fun getPointUpdateInfo(): MutableLiveData<PointUpdateInfo>? {
        return pointUpdateInfo
    }

    /**
     * Nothing in this class ever assigns pointAnimationDuration, alphaAnimationValue or the two
     * celebratory-animation fields; any value they carry is set by a caller through these getters.
     */
    fun getPointAnimationDuration(): MutableLiveData<Int>? {
        return pointAnimationDuration
    }

    /** The points total as last fetched, for the dashboard's point ticker. */
    fun getPointBalance(): MutableLiveData<Int> = pointBalance

    fun getAlphaAnimationValue(): MutableLiveData<Float>? {
        return alphaAnimationValue
    }
}
