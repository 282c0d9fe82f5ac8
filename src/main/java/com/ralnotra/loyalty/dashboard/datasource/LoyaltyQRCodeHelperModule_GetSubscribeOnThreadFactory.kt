/*
 * Supplies Dagger with an RxJava Scheduler taken from a LoyaltyQRCodeHelperModule, and wraps each
 * step in AspectJ join-point logging. get() builds a join point and passes it to aroundGet, which
 * calls provideFromFactory. That calls getSubscribeOnThread, which builds a second join point and
 * goes through aroundGetSubscribeOnThread to provideSubscribeOnThread, where the module is finally
 * asked for its scheduler. Each around method reports the scheduler to the telemetry manager when
 * one exists. The module property must be assigned before get() runs, and the companion's static
 * parts are filled when the companion is first loaded.
 */
package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.Scheduler
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

class LoyaltyQRCodeHelperModule_GetSubscribeOnThreadFactory : Factory<Scheduler> {
    /**
     * Must be set before get() is called, because provideFromFactory reads it and an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var module: LoyaltyQRCodeHelperModule

    override fun get(): Scheduler {
        // This factory is both the this and target of the join point. The cast to
        // ProceedingJoinPoint below throws ClassCastException if makeJP returns any other kind.
        val jp = org.aspectj.runtime.reflect.Factory.makeJP(getJoinPoint, this, this)
        return aroundGet(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as Scheduler
    }

    /**
     * The static parts here are shared by every factory instance and are used as templates when
     * each call builds its join point.
     */
    companion object {
        @JvmField
        var getJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getSubscribeOnThreadJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs once, when the companion loads, so the fields are set before get() or
         * getSubscribeOnThread can pass them to makeJP.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val ajc = org.aspectj.runtime.reflect.Factory("LoyaltyQRCodeHelperModule_GetSubscribeOnThreadFactory.java",
                LoyaltyQRCodeHelperModule_GetSubscribeOnThreadFactory::class.java)
            getJoinPoint =
                ajc.makeSJP("method-execution", ajc.makeMethodSig("1", "get", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetSubscribeOnThreadFactory", "", "", "", "io.reactivex.Scheduler"), 21)
            ajc.makeSJP("method-execution", ajc.makeMethodSig("9", "create", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetSubscribeOnThreadFactory", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule",
                "module", "", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetSubscribeOnThreadFactory"), 26)
            getSubscribeOnThreadJoinPoint = ajc.makeSJP("method-execution", ajc.makeMethodSig("9", "getSubscribeOnThread", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetSubscribeOnThreadFactory", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule",
                "instance", "", "io.reactivex.Scheduler"), 30)
        }

        @JvmStatic
        fun getSubscribeOnThread(instance: LoyaltyQRCodeHelperModule): Scheduler {
            // The call is static, so this and target are null and the module is the only
            // join-point argument.
            val jp = org.aspectj.runtime.reflect.Factory.makeJP(getSubscribeOnThreadJoinPoint, null, null, instance)
            return aroundGetSubscribeOnThread(
                instance,
                jp,
                AspectLogging.getInstance(),
                jp as ProceedingJoinPoint
            ) as Scheduler
        }

        @JvmStatic
        fun provideFromFactory(factory: LoyaltyQRCodeHelperModule_GetSubscribeOnThreadFactory, jp: JoinPoint?): Scheduler {
            // Goes through getSubscribeOnThread rather than the module itself, so one get()
            // produces two logged executions: one for get and one for getSubscribeOnThread.
            return getSubscribeOnThread(factory.module)
        }

        @JvmStatic
        fun aroundGetSubscribeOnThread(instance: LoyaltyQRCodeHelperModule, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            val scheduler = provideSubscribeOnThread(instance, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // If there is no telemetry manager, logging is skipped but the scheduler is still
            // returned.
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, scheduler)
            }
            return scheduler
        }

        @JvmStatic
        fun aroundGet(
            factory: LoyaltyQRCodeHelperModule_GetSubscribeOnThreadFactory,
            jp: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val scheduler = provideFromFactory(factory, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // Logs the same scheduler that aroundGetSubscribeOnThread already logged, this time
            // under the get join point.
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, scheduler)
            }
            return scheduler
        }

        @JvmStatic
        fun provideSubscribeOnThread(instance: LoyaltyQRCodeHelperModule, jp: JoinPoint?): Scheduler {
            val subscribeOnThread = instance.getSubscribeOnThread()
            // A @Provides result may not be null, so checkNotNull throws NullPointerException with
            // this message if the module returns null.
            return Preconditions.checkNotNull(subscribeOnThread,
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }
    }
}
