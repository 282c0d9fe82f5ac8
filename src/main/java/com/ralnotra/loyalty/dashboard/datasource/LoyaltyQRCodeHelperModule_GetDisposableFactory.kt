/*
 * Supplies a CompositeDisposable taken from LoyaltyQRCodeHelperModule, and wraps every step so
 * telemetry sees it. A get call builds a join point and goes through aroundGet and
 * provideDisposable into getDisposable. getDisposable builds a second join point and goes through
 * aroundGetDisposable to checkedDisposable, where the module is called. The companion keeps static
 * join-point parts that all instances share, and fills them once when it is first used.
 */
package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.disposables.CompositeDisposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

class LoyaltyQRCodeHelperModule_GetDisposableFactory : Factory<CompositeDisposable> {
    /**
     * Has no initial value, and get reads it through provideDisposable. It must be assigned before
     * the first get, or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var module: LoyaltyQRCodeHelperModule

    override fun get(): CompositeDisposable {
        val point = org.aspectj.runtime.reflect.Factory.makeJP(getJoinPoint, this, this)
        // aroundGet returns Any, so the result is cast back to CompositeDisposable. point is cast
        // to ProceedingJoinPoint, and that cast throws if makeJP returns another kind of join
        // point.
        return aroundGet(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as CompositeDisposable
    }

    companion object {
        lateinit var getJoinPoint: JoinPoint.StaticPart
        lateinit var getDisposableJoinPoint: JoinPoint.StaticPart

        init {
            // Runs on first use of the companion, before get or getDisposable can read the
            // lateinit parts.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = org.aspectj.runtime.reflect.Factory("LoyaltyQRCodeHelperModule_GetDisposableFactory.java", LoyaltyQRCodeHelperModule_GetDisposableFactory::class.java)
            getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetDisposableFactory", "", "", "", "io.reactivex.disposables.CompositeDisposable"), 21)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetDisposableFactory", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "module", "", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetDisposableFactory"), 26)
            getDisposableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDisposable", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetDisposableFactory", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "instance", "", "io.reactivex.disposables.CompositeDisposable"), 30)
        }

        @JvmStatic
        fun getDisposable(module: LoyaltyQRCodeHelperModule): CompositeDisposable {
            // A static call has no this or target, so both are null and the module is the only
            // recorded argument.
            val point = org.aspectj.runtime.reflect.Factory.makeJP(getDisposableJoinPoint, null, null, module)
            return aroundGetDisposable(module, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as CompositeDisposable
        }

        @JvmStatic
        fun provideDisposable(instance: LoyaltyQRCodeHelperModule_GetDisposableFactory, point: JoinPoint): CompositeDisposable {
            return getDisposable(instance.module)
        }

        // Runs the getDisposable body and reports the result to telemetry.
        @JvmStatic
        fun aroundGetDisposable(module: LoyaltyQRCodeHelperModule, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val disposable = checkedDisposable(module, joinPoint)
            // With no manager, the value is returned untracked. With one, each get is tracked
            // twice: first here for the getDisposable join point, then in aroundGet for the get
            // join point, both times with the same disposable.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, disposable)
            }
            return disposable
        }

        // Runs the get body and reports the result to telemetry.
        @JvmStatic
        fun aroundGet(instance: LoyaltyQRCodeHelperModule_GetDisposableFactory, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val disposable = provideDisposable(instance, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, disposable)
            }
            return disposable
        }

        @JvmStatic
        fun checkedDisposable(module: LoyaltyQRCodeHelperModule, point: JoinPoint): CompositeDisposable {
            val disposable = module.getDisposable()
            // If the module returns null, this throws NullPointerException with the message before
            // any tracking, so get never returns null.
            Preconditions.checkNotNull(disposable, "Cannot return null from a non-@Nullable @Provides method")
            return disposable
        }
    }
}
