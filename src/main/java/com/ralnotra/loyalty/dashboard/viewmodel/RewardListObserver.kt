/*
 * Uses the reward list fetched for one offer proposition to set that reward's expiry text, then
 * asks the view model to refresh the reward detail for the same proposition. The detail refresh is
 * requested after both a response and an error, so a failed list fetch only loses the expiry text.
 * Both callbacks run through the companion's tracked wrappers, whose descriptors are set in its
 * init block.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * offerPropositionId is both the id matched against the list and the id whose detail is then
 * refreshed.
 */
class RewardListObserver(val viewModel: LoyaltyRewardDetailViewModel, val offerPropositionId: Int): McDObserver<List<LoyaltyReward>>() {

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(errorExecution, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(loyaltyRewards: List<LoyaltyReward>) {
        val point = Factory.makeJP(responseExecution, this, this, loyaltyRewards)
        aroundOnResponse(this, loyaltyRewards, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        @JvmStatic
        lateinit var responseExecution: JoinPoint.StaticPart
        /**
         * Unset until ajc$preClinit runs from the companion's init block; a callback that reads a
         * descriptor earlier throws.
         */
        lateinit var errorExecution: JoinPoint.StaticPart

        // Woven around advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnResponse(observer: RewardListObserver, loyaltyRewards: List<LoyaltyReward>, join: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleResponse(observer, loyaltyRewards, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(observer: RewardListObserver, loyaltyRewards: List<LoyaltyReward>, joinPoint: JoinPoint) {
            // Only the first reward with a matching id is used. For ids 3, 7 and 7 with
            // offerPropositionId 7, the second entry sets the text and the third is never read;
            // with no match or an empty list, the expiry text stays unchanged.
            for (loyaltyReward in loyaltyRewards) {
                if (loyaltyReward.offerPropositionId == observer.offerPropositionId) {
                    observer.viewModel.getRewardExpiryText().setValue(observer.viewModel.getRewardDetailExpiryDate(loyaltyReward.localValidTo))
                    break
                }
            }
            // Runs after the loop whether or not a match was found, so the detail refresh never
            // depends on the list's contents.
            observer.viewModel.refreshRewardDetail(observer.offerPropositionId)
        }

        // Woven around advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnError(observer: RewardListObserver, ex: McDException, join: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleError(observer: RewardListObserver, ex: McDException, joinPoint: JoinPoint) {
            // A failed list fetch shows no error; the detail refresh still goes ahead, just as
            // after a response.
            observer.viewModel.refreshRewardDetail(observer.offerPropositionId)
        }

        // Builds the static join point descriptors for the woven methods.
        @JvmStatic
        fun `ajc$preClinit`() {
            // Builds the two descriptors whose method names, parameter types and parameter names
            // the join points report.
            val factory = Factory("LoyaltyRewardDetailViewModel.java", RewardListObserver::class.java)
            responseExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$1", "java.util.List", "loyaltyRewards", "", "void"), 359)
            errorExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 371)
        }

        /**
         * Runs on first use of the companion, before any callback reads a descriptor.
         */
        init {
            `ajc$preClinit`()
        }
    }
}
