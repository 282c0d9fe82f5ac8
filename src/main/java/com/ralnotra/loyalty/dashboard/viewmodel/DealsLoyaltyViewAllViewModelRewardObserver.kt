/*
 * Maps the result of a loyalty reward request onto the view model, using the same wrapping as the
 * bonus observer: a static part built once in the companion's init, and an around method that runs
 * the body and then tracks it when a telemetry manager exists. A successful response goes straight
 * to applyItems, with no content state set here. A failure refreshes deals and rewards, installs a
 * fallback ActiveRewards and sets bonusLiveData rather than selectedLiveData. It then either
 * reports the exception or starts refreshing.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.model.ActiveRewards
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DealsLoyaltyViewAllViewModelRewardObserver(private val viewModel: DealsLoyaltyViewAllViewModel) : McDObserver<List<LoyaltyReward?>?>() {
    override fun onError(@NonNull ex: McDException) {
        val point = Factory.makeJP(onErrorStaticPart, this, this, ex)
        onErrorAround(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(@NonNull response: List<LoyaltyReward?>) {
        // Same join point shape as in onError above: the observer is this and target, and the
        // reward list is the sole argument.
        val point = Factory.makeJP(onResponseStaticPart, this, this, response)
        onResponseAround(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var onResponseStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealsLoyaltyViewAllViewModel.java", DealsLoyaltyViewAllViewModelRewardObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel\$7", "java.util.List", "response", "", "void"), 1713)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel\$7", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1718)
        }

        // Logging advice: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun onErrorAround(observer: DealsLoyaltyViewAllViewModelRewardObserver, ex: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onErrorBody(observer, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // No tracking happens without a registered telemetry manager, and none happens if the
            // error body throws first.
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Logging advice: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun onResponseAround(observer: DealsLoyaltyViewAllViewModelRewardObserver, response: List<LoyaltyReward?>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onResponseBody(observer, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: DealsLoyaltyViewAllViewModelRewardObserver, response: List<LoyaltyReward?>, point: JoinPoint) {
            // There is no emptiness check here, so an empty list reaches applyItems like any
            // other.
            observer.viewModel.applyItems(response)
        }

        @JvmStatic
        fun onErrorBody(observer: DealsLoyaltyViewAllViewModelRewardObserver, ex: McDException, point: JoinPoint) {
            // Deals and rewards refreshes are triggered first, before the fallback rewards are
            // built.
            observer.viewModel.refreshDeals()
            observer.viewModel.refreshRewards()
            // The fallback holds only the sections from buildSections(false), merged with a null
            // first list, so the view model still receives an ActiveRewards object after a
            // failure.
            val activeRewards = ActiveRewards()
            val array = observer.viewModel.buildSections(false)
            activeRewards.activeRewards = observer.viewModel.mergeLists(null, array)
            observer.viewModel.setActiveRewards(activeRewards)
            // With location disabled the bonus area shows EMPTY rather than ERROR; a failed load
            // with location on yields ERROR.
            observer.viewModel.bonusLiveData.setValue(if (!LocationUtil.isLocationEnabled()) DealsLoyaltyViewAllContentType.EMPTY else DealsLoyaltyViewAllContentType.ERROR)
            // A false from onLoadError reports the exception with a null message, unlike the bonus
            // observer's localized one; true switches the view model to refreshing.
            if (!observer.viewModel.onLoadError(ex)) {
                PerfAnalyticsInteractor.getInstance().reportException(ex, null)
            } else {
                observer.viewModel.setRefreshing(true)
            }
        }
    }
}
