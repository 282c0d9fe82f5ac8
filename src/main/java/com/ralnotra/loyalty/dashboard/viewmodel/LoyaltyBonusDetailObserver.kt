/*
 * Turns the result of loading one loyalty bonus into LiveData updates on the
 * LoyaltyBonusDetailViewModel the observer was built with. Each callback first wraps its argument
 * in an AspectJ join point, using a static part from the companion object. It then passes the work
 * to a companion aspect method, which updates the view model and logs the join point to the
 * telemetry manager when one exists. The companion's init block assigns both static parts on first
 * use of the class, before any callback can read them.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class LoyaltyBonusDetailObserver(val viewModel: LoyaltyBonusDetailViewModel) : McDObserver<LoyaltyBonus>() {

    override fun onResponse(@NonNull bonus: LoyaltyBonus) {
        // makeJP records this observer as both this and target, with the bonus as the only
        // argument. The same object is then passed twice: once as a JoinPoint and once, cast, as
        // the ProceedingJoinPoint that logExecution takes.
        val joinPoint = Factory.makeJP(onResponseStaticPart, this, this, bonus)
        onResponseAspect(this, bonus, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(@NonNull ex: McDException) {
        val joinPoint = Factory.makeJP(onErrorStaticPart, this, this, ex)
        onErrorAspect(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onResponseStaticPart: JoinPoint.StaticPart

        lateinit var onErrorStaticPart: JoinPoint.StaticPart

        /**
         * This runs on first access to the companion. Reading either lateinit static part before
         * it ran would throw UninitializedPropertyAccessException.
         */
        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("LoyaltyBonusDetailViewModel.java", LoyaltyBonusDetailObserver::class.java)
            // The signature strings only label the join points handed to telemetry. They do not
            // change which code runs.
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel\$6", "com.ralnotra.loyalty.dashboard.model.LoyaltyBonus", "bonus", "", "void"), 710)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel\$6", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 728)
        }

        // Applies the loaded bonus, then reports the join point to telemetry
        fun onResponseAspect(loyaltyBonusDetailObserver: LoyaltyBonusDetailObserver, bonus: LoyaltyBonus, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            // A campaignId of 0 is treated as no usable bonus. The deeplink error notification and
            // the bonus error flag are raised, and the view model is not initialised.
            if (bonus.campaignId == 0) {
                AppCoreUtils.setShowDeeplinkErrorNotification(true)
                loyaltyBonusDetailObserver.viewModel.getShowBonusError().value = true
            } else if ("Profile".equals(bonus.getBonusType(), ignoreCase = true) && 1 == bonus.getAttributeId().toInt() && !LoyaltyDashboardHelper.isBonusLocked(bonus)) {
                // This branch is reached only by a bonus whose type is "Profile" in any case and
                // whose attribute id is 1, and that LoyaltyDashboardHelper reports as not locked.
                // For example, type "PROFILE", attribute 1 and unlocked sets profileBonusUnlocked
                // and skips init.
                loyaltyBonusDetailObserver.viewModel.profileBonusUnlocked.value = true
            } else {
                // Every other bonus populates the view model, including a locked Profile bonus or
                // one with another attribute id.
                loyaltyBonusDetailObserver.viewModel.init(bonus, null, null)
            }

            // Loading is cleared on all three branches, after the outcome flag has been set.
            loyaltyBonusDetailObserver.viewModel.getIsLoading().value = false

            val instance: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When getTelemetryManager returns null, the log step is skipped and the method still
            // returns null.
            instance?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        // Shows the load error, then reports the join point to telemetry
        fun onErrorAspect(loyaltyBonusDetailObserver: LoyaltyBonusDetailObserver, exception: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Loading is cleared and the error flag is set before any reporting, so the UI shows
            // the failure whatever the error code.
            loyaltyBonusDetailObserver.viewModel.getIsLoading().value = false
            loyaltyBonusDetailObserver.viewModel.getShowBonusError().value = true
            // Generic codes -10020 and -10037 show the error but skip performance reporting. Every
            // other code is reported with its localized middleware message.
            if (exception.genericErrorCode != -10020 && exception.genericErrorCode != -10037) {
                PerfAnalyticsInteractor.getInstance().reportException(exception, McDMiddlewareError.getLocalizedMessage(exception))
            }

            val instance: GTManager? = McDTelemetryManager.getTelemetryManager()
            instance?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }
}
