/*
 * Works out which punchcard sunset stage applies to the signed-in loyalty user and, in the later
 * stages, starts a one-time punchcard exchange request. Stage entries are built from app
 * configuration in enum order, and setStage walks them against the current time and the configured
 * entry point to pick one. checkAndCallPunchcardExchange gates the exchange on network, loyalty,
 * login, subscription and stage checks, then sets the in-progress flag that fetchPunchcardExchange
 * clears in both of its callbacks. Two shared atomic flags in the companion object carry state
 * between these calls: one blocks overlapping exchange requests, the other caches whether a
 * punchcard reward was seen.
 */
package com.ralnotra.loyalty.dashboard.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSourceImpl
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.model.PunchcardSunsetConfig
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.helper.interfaces.PunchcardSunsetConfigStages
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

/**
 * All behaviour lives in the companion object as JVM statics, so instances hold no state;
 * constructing one only writes a debug log entry.
 */
public open class PunchcardSunsetHelper {
    init {
        McDLog.debug(TAG, "Un-used Method")
    }

    public companion object {
        @JvmField
        val TAG: String = PunchcardSunsetHelper::class.java.simpleName
        /**
         * Set to true by checkAndCallPunchcardExchange before the request and back to false when
         * the request responds or fails; while it is true, shouldTriggerPunchcardExchange returns
         * false, so no second exchange starts.
         */
        @JvmField
        var sExchangeApiInProgress: AtomicBoolean = AtomicBoolean(false)
        /**
         * Cached result of the punch reward lookup; it becomes true only when a matching reward is
         * found, and it is reset to false before each exchange and after the exchange finishes.
         */
        @JvmField
        val mIsPunchCard: AtomicBoolean = AtomicBoolean(false)

        /**
         * A null stage, meaning the user is not subject to the sunset, gives false; because &&
         * binds tighter than ||, the opt-in check applies only to the stage three branch, so stage
         * four alone is always enough.
         */
        @JvmStatic
        public fun isStageThreeOrStageFour(): Boolean {
            val punchcardSunsetConfigStages: PunchcardSunsetConfigStages? = getCurrentSunsetStage(false)
            return PunchcardSunsetConfigStages.STAGE03 == punchcardSunsetConfigStages && !DataSourceHelper.getDealLoyaltyModuleInteractor().isValidOptionalOptInFlow() || PunchcardSunsetConfigStages.STAGE04 == punchcardSunsetConfigStages
        }

        /**
         * The conditions short-circuit left to right, so the reward lookup in isHavingPunchCards
         * starts only after login, completion, subscription and in-flight checks have all passed.
         */
        @JvmStatic
        public fun shouldTriggerPunchcardExchange(): Boolean {
            return DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && !AppCoreUtils.isPunchcardExchangeCompleted() && DataSourceHelper.getAccountProfileInteractor().isLoyaltySubscriptionsPresent() && !sExchangeApiInProgress.get() && isHavingPunchCards()
        }

        /**
         * The lookup is subscribed on the io scheduler and observed on the main thread, and the
         * returned value is whatever mIsPunchCard holds when subscribe returns, which may come
         * from an earlier lookup.
         */
        @JvmStatic
        public fun isHavingPunchCards(): Boolean {
            // The lookup runs asynchronously; the flag is read before the response arrives
            DealLoyaltyDataSourceImpl().getPunchRewardDeals(1, false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : McDObserver<List<LoyaltyReward>>() {
                public override fun onResponse(loyaltyReward: List<LoyaltyReward>) {
                    val iterator = loyaltyReward.iterator()
                    while (iterator.hasNext()) {
                        val deal: Deal? = iterator.next().getDeal()
                        // A reward counts only if its deal has offer type 5 or 9 and its offer
                        // bucket equals "PunchcardReward"; the first match ends the scan, and a
                        // list with no match leaves the flag as it was instead of clearing it.
                        if (deal!!.getOfferType() == 5 || deal.getOfferType() == 9) {
                            if (deal.getOfferBucket().equals("PunchcardReward")) {
                                mIsPunchCard.set(true)
                                break
                            }
                        }
                    }
                }

                // A failed lookup clears the cached flag, so the next isHavingPunchCards call
                // reads false until a later lookup succeeds.
                public override fun onError(ex: McDException) {
                    McDLog.error(ex)
                    mIsPunchCard.set(false)
                }
            })
            return mIsPunchCard.get()
        }

        @JvmStatic
        public fun fetchPunchcardExchange() {
            val dealLoyaltyDataSource: DealLoyaltyDataSourceImpl = DealLoyaltyDataSourceImpl()
            // Both callbacks reset sExchangeApiInProgress and mIsPunchCard, so a later
            // checkAndCallPunchcardExchange can try again when the exchange has not been marked
            // complete.
            dealLoyaltyDataSource.getPunchcardExchange().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : McDObserver<HashMapResponse>() {
                public override fun onResponse(hashMapResponse: HashMapResponse) {
                    // Marking completion makes shouldTriggerPunchcardExchange return false from
                    // then on, which stops any further exchange request.
                    AppCoreUtils.setPunchcardExchangeCompleted(true)
                    dealLoyaltyDataSource.invalidateDealsCache()
                    sExchangeApiInProgress.set(false)
                    mIsPunchCard.set(false)
                }

                public override fun onError(ex: McDException) {
                    // Network failures are neither reported nor marked complete, so a later check
                    // can retry the exchange; every other failure is reported to performance
                    // analytics first.
                    if (!isNetworkIssue(ex)) {
                        PerfAnalyticsInteractor.getInstance().reportException(ex, McDMiddlewareError.getLocalizedMessage(ex))
                        // These error codes also mark the exchange as done
                        if (ex.getErrorCode() == 30775 || ex.getErrorCode() == 50510) {
                            AppCoreUtils.setPunchcardExchangeCompleted(true)
                        }
                    }
                    sExchangeApiInProgress.set(false)
                    mIsPunchCard.set(false)
                }
            })
        }

        @JvmStatic
        public fun isNetworkIssue(ex: McDException): Boolean {
            // Only these two generic error codes count as network issues; any other failure takes
            // the reporting path in fetchPunchcardExchange.
            return ex.getGenericErrorCode() == -10020 || ex.getGenericErrorCode() == -10037
        }

        @JvmStatic
        public fun checkAndCallPunchcardExchange() {
            // The stage check runs last because it reads several configuration keys; the
            // in-progress flag is set before the request starts, so a call made while the request
            // is pending fails shouldTriggerPunchcardExchange.
            if (AppCoreUtils.isNetworkAvailable() && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && shouldTriggerPunchcardExchange() && isStageThreeOrStageFour()) {
                sExchangeApiInProgress.set(true)
                mIsPunchCard.set(false)
                fetchPunchcardExchange()
            }
        }

        @JvmStatic
        public fun getCurrentSunsetStage(skipConditions: Boolean): PunchcardSunsetConfigStages? {
            val isPunchardSunsetEnabled: Boolean = AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.punchcardSunset.enabled")
            val dateChangeFormat: String? = AppConfigurationManager.getConfiguration().getStringForKey("loyalty.punchcardSunset.dateChangeFormat")
            val entryPoint: String? = AppConfigurationManager.getConfiguration().getStringForKey("loyalty.punchcardSunset.entryPoint")
            val punchcardSunsetConfigList: List<PunchcardSunsetConfig> = getPunchcardSunsetList()
            // The configuration is read before the eligibility check. When skipConditions is true,
            // the login and subscription checks are bypassed, but setStage still returns null when
            // loyalty or the sunset flag is off.
            if (!skipConditions && !isUserSubjectToPunchCardSunset()) {
                return null
            }
            return setStage(isPunchardSunsetEnabled, dateChangeFormat, entryPoint, punchcardSunsetConfigList)
        }

        @JvmStatic
        public fun canShowMultiplePunchCard(): Boolean {
            // Uses the same four conditions as isUserSubjectToPunchCardSunset.
            return DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.punchcardSunset.enabled") && DataSourceHelper.getAccountProfileInteractor().isLoyaltySubscriptionsPresent()
        }

        @JvmStatic
        public fun isUserSubjectToPunchCardSunset(): Boolean {
            return DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.punchcardSunset.enabled") && DataSourceHelper.getAccountProfileInteractor().isLoyaltySubscriptionsPresent()
        }

        @JvmStatic
        public fun validateUserSubjectToPunchCardSunset(): Boolean {
            return isUserSubjectToPunchCardSunset()
        }

        @JvmStatic
        public fun setStage(isPunchardSunsetEnabled: Boolean, dateChangeFormat: String?, entryPoint: String?, punchcardSunsetConfigList: List<PunchcardSunsetConfig>?): PunchcardSunsetConfigStages? {
            var recentStage: PunchcardSunsetConfigStages? = null
            // Returns null when loyalty is disabled, when sunset is disabled, or when
            // configuration enables no stage.
            if (!DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() || !isPunchardSunsetEnabled || ListUtils.isEmpty(punchcardSunsetConfigList)) {
                return recentStage
            }
            // Walk from the last stage back to the first
            var isStageFound = false
            val currentDate: Long = Calendar.getInstance().getTimeInMillis()
            // Scanning from the end returns the latest stage whose transition date is not in the
            // future; a missing or unparsable date also counts as reached. A future stage whose
            // key equals entryPoint stops the scan with no result, so earlier stages are never
            // checked. Example: stages one to three, stage three dated in the future and stage two
            // in the past; the result is stage two, or null if entryPoint is stage three's key.
            var i = punchcardSunsetConfigList!!.size - 1
            while (i >= 0) {
                val punchcardSunsetConfig: PunchcardSunsetConfig = punchcardSunsetConfigList.get(i)
                val futureTransitionDate: Long? = getFormattedPunchcardSunsetStageDate(punchcardSunsetConfig, dateChangeFormat)
                // The <= comparison treats a transition date equal to the current millisecond as
                // still in the future.
                if (futureTransitionDate != null && currentDate <= futureTransitionDate) {
                    if (punchcardSunsetConfig.getStage().getKey().equals(entryPoint)) isStageFound = true
                } else {
                    recentStage = punchcardSunsetConfig.getStage()
                    isStageFound = true
                }
                if (isStageFound) {
                    break
                }
                i--
            }
            return recentStage
        }

        @JvmStatic
        public fun getFormattedPunchcardSunsetStageDate(punchcardSunsetConfig: PunchcardSunsetConfig, dateChangeFormat: String?): Long? {
            // The pattern comes from configuration; a null dateChange or a ParseException yields
            // null, which setStage treats as a stage already reached.
            val dateFormat = SimpleDateFormat(dateChangeFormat)
            val dateChange: String? = punchcardSunsetConfig.getDateChange()
            if (dateChange != null) {
                try {
                    return dateFormat.parse(dateChange).getTime()
                } catch (e: ParseException) {
                    McDLog.debug(TAG, *e.getStackTrace())
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                }
            }
            return null
        }

        @JvmStatic
        public fun getPunchcardSunsetList(): List<PunchcardSunsetConfig> {
            val punchcardSunsetConfigs: MutableList<PunchcardSunsetConfig> = ArrayList<PunchcardSunsetConfig>()
            val stages: Array<PunchcardSunsetConfigStages> = PunchcardSunsetConfigStages.values()
            for (stage in stages) {
                // Stages are added in PunchcardSunsetConfigStages.values() order and skipped when
                // their enabled key is false, so the backward walk in setStage depends on that
                // declaration order.
                if (AppConfigurationManager.getConfiguration().getBooleanForKey(stage.getEnabledKey())) {
                    val punchcardSunsetConfig: PunchcardSunsetConfig = PunchcardSunsetConfig()
                    punchcardSunsetConfig.setEnabled(AppConfigurationManager.getConfiguration().getBooleanForKey(stage.getEnabledKey()))
                    punchcardSunsetConfig.setDateChange(AppConfigurationManager.getConfiguration().getStringForKey(stage.getDateChangeKey()))
                    punchcardSunsetConfig.setStage(stage)
                    punchcardSunsetConfigs.add(punchcardSunsetConfig)
                }
            }
            return punchcardSunsetConfigs
        }

        @JvmStatic
        public fun verifyPunchcardForStageTwo(): Boolean {
            val punchcardSunsetConfigStages: PunchcardSunsetConfigStages? = getCurrentSunsetStage(false)
            val isStageTwo: Boolean = PunchcardSunsetConfigStages.STAGE02 == punchcardSunsetConfigStages
            val forKeepingExistingPunchCards: Boolean = PunchcardSunsetConfigStages.STAGE03 == punchcardSunsetConfigStages && DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()
            // Returns true in stage two when the user is not flagged as loyalty-not-opted or is
            // subject to sunset, and true in stage three when the user is flagged as
            // loyalty-not-opted.
            return isStageTwo && (!DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted() || validateUserSubjectToPunchCardSunset()) || forKeepingExistingPunchCards
        }
    }
}
