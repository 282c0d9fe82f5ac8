/*
 * Maps the result of a loyalty bonus request onto the view model's content state. Each callback
 * wraps its argument in an AspectJ join point built from a static part prepared once in the
 * companion's init. It passes that join point to an around method, which runs the matching body
 * and then tracks the execution when a telemetry manager exists. The static parts stay null until
 * initJoinPoints runs, and the companion init runs during class initialization, before any
 * instance can receive a callback.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DealsLoyaltyViewAllViewModelBonusObserver(private val viewModel: DealsLoyaltyViewAllViewModel) : McDObserver<List<LoyaltyBonus?>?>() {
    override fun onResponse(@NonNull loyaltyBonuses: List<LoyaltyBonus?>) {
        // The observer is passed as both this and target, and the received list is the only
        // argument recorded on the join point.
        val point = Factory.makeJP(onResponseStaticPart, this, this, loyaltyBonuses)
        onResponseAround(this, loyaltyBonuses, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(@NonNull ex: McDException) {
        val point = Factory.makeJP(onErrorStaticPart, this, this, ex)
        onErrorAround(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Shared by every instance; filled once by initJoinPoints and read by each onResponse call
         * to build its join point.
         */
        @JvmField
        var onResponseStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealsLoyaltyViewAllViewModel.java", DealsLoyaltyViewAllViewModelBonusObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel\$6", "java.util.List", "loyaltyBonuses", "", "void"), 1459)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel\$6", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1469)
        }

        // Logging advice: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun onErrorAround(observer: DealsLoyaltyViewAllViewModelBonusObserver, ex: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onErrorBody(observer, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Tracking is skipped when no telemetry manager is registered, and it never runs if
            // the body throws, because the exception leaves the method before this check.
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Logging advice: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun onResponseAround(observer: DealsLoyaltyViewAllViewModelBonusObserver, loyaltyBonuses: List<LoyaltyBonus?>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onResponseBody(observer, loyaltyBonuses, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: DealsLoyaltyViewAllViewModelBonusObserver, loyaltyBonuses: List<LoyaltyBonus?>, point: JoinPoint) {
            // An empty list yields the EMPTY state without touching sections. Otherwise sections
            // are applied first, so anything reacting to DATA finds them already in place.
            if (!ListUtils.isEmpty(loyaltyBonuses)) {
                observer.viewModel.applySections(loyaltyBonuses)
                observer.viewModel.selectedLiveData.setValue(DealsLoyaltyViewAllContentType.DATA)
            } else {
                observer.viewModel.selectedLiveData.setValue(DealsLoyaltyViewAllContentType.EMPTY)
            }
        }

        @JvmStatic
        fun onErrorBody(observer: DealsLoyaltyViewAllViewModelBonusObserver, ex: McDException, point: JoinPoint) {
            // ERROR is set before onLoadError is consulted. A false result sends the exception
            // with its localized message to performance analytics, while true puts the view model
            // into refreshing instead.
            observer.viewModel.selectedLiveData.setValue(DealsLoyaltyViewAllContentType.ERROR)
            if (!observer.viewModel.onLoadError(ex)) {
                PerfAnalyticsInteractor.getInstance().reportException(ex, McDMiddlewareError.getLocalizedMessage(ex))
            } else {
                observer.viewModel.setRefreshing(true)
            }
        }
    }
}
