/*
 * Handles the result of opting a user into a loyalty bonus campaign, working on a
 * LoyaltyBonusDetailViewModel whose bonus must already be set. onResponse and onError each wrap
 * their argument in an AspectJ join point and call a matching aspect method. That method sets the
 * unlock or error flags, clears loading, and calls captureLoyaltyOptInBonus to record a breadcrumb
 * with the outcome. Each aspect method ends by logging its own join point to the telemetry manager
 * when one exists. The companion object prepares the three static parts on first use.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The view model is read for its current bonus and written through its LiveData flags. A null
 * bonus makes both the success and the error path throw at their !! reads.
 */
class LoyaltyBonusOptInObserver(val viewModel: LoyaltyBonusDetailViewModel) : McDObserver<BonusCampaignOpted>() {
    fun captureLoyaltyOptInBonus(bonus: LoyaltyBonus, isSuccess: Boolean,
                                 mcDException: McDException?) {
        // isSuccess is boxed with Conversions.booleanObject because the join point's argument
        // array holds objects. The exception is null on the success path.
        val joinPoint = Factory.makeJP(captureStaticPart, this, this,
            arrayOf<Any?>(bonus, Conversions.booleanObject(isSuccess), mcDException))
        captureLoyaltyOptInBonusAspect(this, bonus, isSuccess, mcDException, joinPoint, AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint)
    }

    override fun onResponse(@NonNull bonusCampaignOpted: BonusCampaignOpted) {
        val joinPoint = Factory.makeJP(onResponseStaticPart, this, this, bonusCampaignOpted)
        onResponseAspect(this, bonusCampaignOpted, joinPoint, AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint)
    }

    override fun onError(@NonNull mcDException: McDException) {
        val joinPoint = Factory.makeJP(onErrorStaticPart, this, this, mcDException)
        onErrorAspect(this, mcDException, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Records the opt-in breadcrumb, then reports the join point to telemetry
    fun captureLoyaltyOptInBonusAspect(loyaltyBonusOptInObserver: LoyaltyBonusOptInObserver,
                                       bonus: LoyaltyBonus, isSuccess: Boolean, mcDException: McDException?,
                                       joinPoint: JoinPoint,
                                       aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        var bonusTypeLabel: String
        // The comparison ignores case, so "transactional" also gets the label "Transactional".
        // Every other type, including any other spelling, is labelled "Non Transactional".
        if (bonus.bonusType.equals("Transactional", true)) {
            bonusTypeLabel = "Transactional"
        } else {
            bonusTypeLabel = "Non Transactional"
        }
        // The breadcrumb gets the raw campaign id, the two-way label, the outcome flag and the
        // exception, which is null for a successful opt-in.
        BreadcrumbUtils.trackLoyaltyOptIn(bonus.campaignId, bonusTypeLabel, isSuccess, mcDException)
        val instance: GTManager? =
            McDTelemetryManager.getTelemetryManager()
        if (instance != null) {
            instance.logExecution(proceedingJoinPoint, 0L, 0L, null)
        }
        return null
    }

    // Marks the bonus as unlocked, then reports the join point to telemetry
    fun onResponseAspect(loyaltyBonusOptInObserver: LoyaltyBonusOptInObserver,
                         response: BonusCampaignOpted,
                         joinPoint: JoinPoint,
                         aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        // No lock check is made here. A bonus of type "Profile" in any case with attribute id 1
        // sets profileBonusUnlocked, and every other bonus sets bonusUnlocked. For example, type
        // "Transactional" with attribute 1 sets bonusUnlocked.
        if ("Profile".equals(loyaltyBonusOptInObserver.viewModel.bonus!!.bonusType, true)
            && 1 == loyaltyBonusOptInObserver.viewModel.bonus!!.attributeId.toInt()) {
            loyaltyBonusOptInObserver.viewModel.profileBonusUnlocked.value = true
        } else {
            loyaltyBonusOptInObserver.viewModel.bonusUnlocked.value = true
        }
        loyaltyBonusOptInObserver.viewModel.getIsLoading().value = false
        // The success breadcrumb is recorded after the flags change, with isSuccess true and no
        // exception. This call builds its own join point, so it logs a separate telemetry
        // execution before this method logs its own.
        loyaltyBonusOptInObserver.captureLoyaltyOptInBonus(loyaltyBonusOptInObserver.viewModel.bonus!!, true, null)
        val instance: GTManager? =
            McDTelemetryManager.getTelemetryManager()
        if (instance != null) {
            instance.logExecution(proceedingJoinPoint, 0L, 0L, null)
        }
        return null
    }

    // Shows the opt-in error, then reports the join point to telemetry
    fun onErrorAspect(loyaltyBonusOptInObserver: LoyaltyBonusOptInObserver,
                      mcDException: McDException,
                      joinPoint: JoinPoint,
                      aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        // Loading is cleared and getShowError, the opt-in error flag, is set before the breadcrumb
        // and the report run.
        loyaltyBonusOptInObserver.viewModel.getIsLoading().value = false
        loyaltyBonusOptInObserver.viewModel.getShowError().value = true
        // The failure breadcrumb carries the exception. Because the bonus is read with !!, a
        // missing bonus throws here after both flags have already been set.
        loyaltyBonusOptInObserver.captureLoyaltyOptInBonus(loyaltyBonusOptInObserver.viewModel.bonus!!, false, mcDException)
        // Every opt-in error is reported, whatever its code, and with an empty message rather than
        // a localized one.
        PerfAnalyticsInteractor.getInstance().reportException(mcDException, "")
        val instance: GTManager? =
            McDTelemetryManager.getTelemetryManager()
        if (instance != null) {
            instance.logExecution(proceedingJoinPoint, 0L, 0L, null)
        }
        return null
    }

    companion object {
        lateinit var captureStaticPart: JoinPoint.StaticPart
        lateinit var onResponseStaticPart: JoinPoint.StaticPart
        lateinit var onErrorStaticPart: JoinPoint.StaticPart

        /**
         * This runs when the companion is first accessed and assigns all three lateinit static
         * parts. A callback that read one before this point would throw
         * UninitializedPropertyAccessException.
         */
        init {
            initStaticParts()
        }

        /**
         * One Factory builds all three static parts. For the three-argument capture method, the
         * parameter types and parameter names are each joined by colons. These strings only label
         * the join points sent to telemetry.
         */
        fun initStaticParts() {
            val factory =
                Factory("LoyaltyBonusDetailViewModel.java", LoyaltyBonusOptInObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                    "onResponse",
                    "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel\$5",
                    "com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted",
                    "response",
                    "",
                    "void"
                ),
                570)
            onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                    "onError",
                    "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel\$5",
                    "com.ralnotra.androidsdk.core.McDException",
                    "ex",
                    "",
                    "void"
                ),
                583)
            captureStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                    "2",
                    "captureLoyaltyOptInBonus",
                    "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel\$5",
                    "com.ralnotra.loyalty.model.LoyaltyBonus:boolean:com.ralnotra.androidsdk.core.McDException",
                    "bonus:isSuccess:ex",
                    "",
                    "void"
                ),
                591)
        }
    }
}
