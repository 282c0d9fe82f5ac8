/*
 * Yields the Scheduler that LoyaltyQRCodeHelperModule offers as its main thread, passing through
 * two telemetry-wrapped layers on the way. get makes a join point and calls aroundGet, which
 * reaches provideMainThread and then getMainThread. getMainThread makes a second join point and
 * calls aroundGetMainThread, which gets the scheduler from checkedMainThread. The join-point
 * static parts live in the companion, are shared by all instances and are set once on its first
 * use.
 */
package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.Scheduler
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

class LoyaltyQRCodeHelperModule_GetMainThreadFactory : Factory<Scheduler> {
    /**
     * Construction leaves this unset, and provideMainThread reads it on every get. Assigning it
     * only after the first get means that get throws UninitializedPropertyAccessException.
     */
    lateinit var module: LoyaltyQRCodeHelperModule

    override fun get(): Scheduler {
        val point = org.aspectj.runtime.reflect.Factory.makeJP(getJoinPoint, this, this)
        // Both casts can throw ClassCastException: point must be a ProceedingJoinPoint, and the
        // Any from aroundGet must be a Scheduler.
        return aroundGet(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Scheduler
    }

    companion object {
        lateinit var getJoinPoint: JoinPoint.StaticPart
        lateinit var getMainThreadJoinPoint: JoinPoint.StaticPart

        init {
            // Sets getJoinPoint and getMainThreadJoinPoint before get or any companion method
            // reads them.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = org.aspectj.runtime.reflect.Factory("LoyaltyQRCodeHelperModule_GetMainThreadFactory.java", LoyaltyQRCodeHelperModule_GetMainThreadFactory::class.java)
            getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetMainThreadFactory", "", "", "", "io.reactivex.Scheduler"), 21)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetMainThreadFactory", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "module", "", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetMainThreadFactory"), 26)
            getMainThreadJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMainThread", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetMainThreadFactory", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "instance", "", "io.reactivex.Scheduler"), 30)
        }

        @JvmStatic
        fun getMainThread(module: LoyaltyQRCodeHelperModule): Scheduler {
            // Null this and target mark a static call, and the module is kept as the join point's
            // single argument.
            val point = org.aspectj.runtime.reflect.Factory.makeJP(getMainThreadJoinPoint, null, null, module)
            return aroundGetMainThread(module, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Scheduler
        }

        @JvmStatic
        fun provideMainThread(instance: LoyaltyQRCodeHelperModule_GetMainThreadFactory, point: JoinPoint): Scheduler {
            return getMainThread(instance.module)
        }

        // Runs the getMainThread body and reports the result to telemetry.
        @JvmStatic
        fun aroundGetMainThread(module: LoyaltyQRCodeHelperModule, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // The scheduler is obtained before any telemetry lookup, so a failed null check skips
            // tracking at both layers.
            val scheduler = checkedMainThread(module, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, scheduler)
            }
            return scheduler
        }

        // Runs the get body and reports the result to telemetry.
        @JvmStatic
        fun aroundGet(instance: LoyaltyQRCodeHelperModule_GetMainThreadFactory, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val scheduler = provideMainThread(instance, joinPoint)
            // For a single get with a manager present, trackExecution runs twice: once in
            // aroundGetMainThread with the inner join point, then here with the get join point,
            // each time with the same scheduler.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, scheduler)
            }
            return scheduler
        }

        @JvmStatic
        fun checkedMainThread(module: LoyaltyQRCodeHelperModule, point: JoinPoint): Scheduler {
            val scheduler = module.getMainThread()
            // Throws NullPointerException with this message if the module's scheduler is null.
            Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method")
            return scheduler
        }
    }
}
