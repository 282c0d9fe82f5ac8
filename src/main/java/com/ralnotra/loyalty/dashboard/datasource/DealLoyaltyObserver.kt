/*
 * Adapts a Boolean result into a rewards fetch for a downstream McDObserver. A true response
 * starts RewardsStrategyManager's fetchAllRewards, delivers on the Android main thread and
 * subscribes the wrapped observer. A false response forwards nothing, and errors go to the wrapped
 * observer as they are. Each callback builds a join point and runs through an advice, which
 * forwards first and then sends null to telemetry when a GTManager exists.
 */
package com.ralnotra.loyalty.dashboard.datasource

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.android.schedulers.AndroidSchedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The impl argument is not stored; only the downstream observer is kept.
 */
class DealLoyaltyObserver
    (
    impl: DealLoyaltyDataSourceImpl,
    observer: McDObserver<Boolean>
) : McDObserver<Boolean>() {

    // The downstream observer: it receives the rewards fetch when a response is true, and it
    // receives errors directly.
    val observer: McDObserver<Boolean>

    init {
        this.observer = observer
    }

    // Goes through onErrorAdvice, so the error reaches the downstream observer before any
    // telemetry report.
    override fun onError(@NonNull exception: McDException) {
        val point = Factory.makeJP(onErrorStaticPart, this, this, exception)
        onErrorAdvice(this, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Goes through onResponseAdvice; its only visible effect is to start the rewards fetch when
    // the value is true.
    override fun onResponse(
            @NonNull aBoolean: Boolean
    ) {
        val point = Factory.makeJP(onResponseStaticPart, this, this, aBoolean)
        onResponseAdvice(this, aBoolean, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onResponseStaticPart: JoinPoint.StaticPart

        lateinit var onErrorStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        /**
         * Creates the two StaticParts for the callbacks; the companion init runs this before any
         * callback can build a join point.
         */
        fun initStaticParts() {
            val factory = Factory("DealLoyaltyDataSourceImpl.java", DealLoyaltyObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse",
                        "com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSourceImpl\$1",
                        "java.lang.Boolean", "response", "", "void"), 194)
            onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError",
                        "com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSourceImpl\$1",
                        "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 204)
        }

        // Runs the error body, then reports to telemetry.
        fun onErrorAdvice(
            dealLoyaltyObserver: DealLoyaltyObserver,
            exception: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            forwardError(dealLoyaltyObserver, exception, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.updateTelemetryFromLoyalty(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the response body, then reports to telemetry.
        fun onResponseAdvice(
            dealLoyaltyObserver: DealLoyaltyObserver,
            aBoolean: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            forwardResponse(dealLoyaltyObserver, aBoolean, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.updateTelemetryFromLoyalty(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun forwardResponse(
                dealLoyaltyObserver: DealLoyaltyObserver,
                aBoolean: Boolean,
                point: JoinPoint
        ) {
            // For example, true starts fetchAllRewards and subscribes the downstream observer on
            // the main thread, while false returns with no call to the downstream observer, so it
            // gets no callback at all.
            if (aBoolean == true) {
                RewardsStrategyManager.getInstance().fetchAllRewards()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(dealLoyaltyObserver.observer)
            }
        }

        /**
         * Passes the exception through unchanged and starts no rewards fetch.
         */
        fun forwardError(dealLoyaltyObserver: DealLoyaltyObserver, exception: McDException, point: JoinPoint) {
            dealLoyaltyObserver.observer.onError(exception)
        }
    }
}
