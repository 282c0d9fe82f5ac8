/*
 * Handles the reward list fetched in a refresh for one offer proposition. A response goes whole to
 * the view model's handleRewardFromOfferPropositionID, together with the id. An error hides
 * loading and posts the exception as the reward error. It also reports the error to performance
 * analytics unless the generic code is one of two excluded values. Both callbacks go through
 * tracked wrappers built from descriptors that the companion's init block sets.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * offerPropositionId is only passed on to the view model; this observer does no matching of its
 * own.
 */
class RewardListRefreshObserver(val viewModel: LoyaltyRewardDetailViewModel, val offerPropositionId: Int) : McDObserver<List<LoyaltyReward>>() {

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(errorExecution, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(list: List<LoyaltyReward>) {
        val point = Factory.makeJP(responseExecution, this, this, list)
        aroundOnResponse(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        @JvmStatic
        lateinit var responseExecution: JoinPoint.StaticPart
        /**
         * Unset until ajc$preClinit runs from the companion's init block; reading one earlier
         * throws.
         */
        lateinit var errorExecution: JoinPoint.StaticPart

        // Woven around advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnResponse(observer: RewardListRefreshObserver, list: List<LoyaltyReward>, join: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleResponse(observer, list, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(observer: RewardListRefreshObserver, list: List<LoyaltyReward>, joinPoint: JoinPoint) {
            // The list is passed unfiltered, even when empty, and picking the reward is left to
            // the view model.
            observer.viewModel.handleRewardFromOfferPropositionID(list, observer.offerPropositionId)
        }

        // Woven around advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnError(observer: RewardListRefreshObserver, ex: McDException, join: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleError(observer: RewardListRefreshObserver, ex: McDException, joinPoint: JoinPoint) {
            // Loading is hidden and the error posted before any reporting, so the screen ends in
            // the same state whether or not the error is reported.
            observer.viewModel.getShowLoading().setValue(false)
            observer.viewModel.getRewardError().setValue(ex)
            // Errors with generic code -10020 or -10037 are still posted to the screen but not
            // reported. Any other code is reported with the message from McDMiddlewareError rather
            // than the exception's own message.
            if (ex.genericErrorCode != -10020 && ex.genericErrorCode != -10037) {
                PerfAnalyticsInteractor.getInstance().reportException(ex, McDMiddlewareError.getLocalizedMessage(ex))
            }
        }

        // Builds the static join point descriptors for the woven methods.
        @JvmStatic
        fun `ajc$preClinit`() {
            // Builds the two descriptors that the callbacks pass to Factory.makeJP.
            val factory = Factory("LoyaltyRewardDetailViewModel.java", RewardListRefreshObserver::class.java)
            responseExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$2", "java.util.List", "list", "", "void"), 404)
            errorExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$2", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 409)
        }

        /**
         * Runs on first use of the companion, so both descriptors are set before either callback
         * needs them.
         */
        init {
            `ajc$preClinit`()
        }
    }
}
