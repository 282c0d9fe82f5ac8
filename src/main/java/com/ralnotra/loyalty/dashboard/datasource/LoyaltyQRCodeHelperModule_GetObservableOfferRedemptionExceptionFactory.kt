/*
 * Supplies a MutableLiveData of McDException from LoyaltyQRCodeHelperModule, and also offers
 * create for building this factory, reporting both paths to telemetry. create builds a join point
 * and goes through aroundCreate and newFactory to the constructor. get builds a join point and
 * goes through aroundGet and provideException into getObservableOfferRedemptionException. That
 * method builds a second join point and goes through aroundGetObservableOfferRedemptionException
 * to checkedException, where the module is called. The module arrives through the constructor, and
 * the three static join-point parts live in the companion, shared by all instances and set once on
 * its first use.
 */
package com.ralnotra.loyalty.dashboard.datasource

import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

class LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory(@JvmField val module: LoyaltyQRCodeHelperModule) : Factory<MutableLiveData<McDException>> {

    override fun get(): MutableLiveData<McDException> {
        val point = org.aspectj.runtime.reflect.Factory.makeJP(getJoinPoint, this, this)
        // aroundGet returns Any, so the LiveData is cast back to the declared type, and its
        // generic argument cannot be checked at run time. point must be a ProceedingJoinPoint, or
        // that cast throws.
        return aroundGet(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MutableLiveData<McDException>
    }

    companion object {
        lateinit var getJoinPoint: JoinPoint.StaticPart
        lateinit var createJoinPoint: JoinPoint.StaticPart
        lateinit var getObservableOfferRedemptionExceptionJoinPoint: JoinPoint.StaticPart

        init {
            // Runs on first use of the companion, so get and create find their static parts
            // already set.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = org.aspectj.runtime.reflect.Factory(
                "LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory.java",
                LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory::class.java
            )
            getJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "get",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory",
                    "",
                    "",
                    "",
                    "androidx.lifecycle.MutableLiveData"
                ),
                23
            )
            // Kept in createJoinPoint so that create can build its join point from it.
            createJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "create",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule",
                    "module",
                    "",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory"
                ),
                28
            )
            getObservableOfferRedemptionExceptionJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "getObservableOfferRedemptionException",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule",
                    "instance",
                    "",
                    "androidx.lifecycle.MutableLiveData"
                ),
                33
            )
        }

        @JvmStatic
        fun getObservableOfferRedemptionException(module: LoyaltyQRCodeHelperModule): MutableLiveData<McDException> {
            // Null this and target mark a static call, with the module as its only argument.
            val point = org.aspectj.runtime.reflect.Factory.makeJP(getObservableOfferRedemptionExceptionJoinPoint, null, null, module)
            return aroundGetObservableOfferRedemptionException(
                module,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            ) as MutableLiveData<McDException>
        }

        @JvmStatic
        fun create(module: LoyaltyQRCodeHelperModule): LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory {
            // No factory exists yet, so the join point has no this or target, and the module is
            // recorded as its only argument.
            val point = org.aspectj.runtime.reflect.Factory.makeJP(createJoinPoint, null, null, module)
            return aroundCreate(
                module,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            ) as LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory
        }

        // Runs the getObservableOfferRedemptionException body and reports the result to telemetry.
        @JvmStatic
        fun aroundGetObservableOfferRedemptionException(
            module: LoyaltyQRCodeHelperModule,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            // The LiveData is obtained before the telemetry lookup, so if the module returns null,
            // checkedException throws and nothing is tracked.
            val data = checkedException(module, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun provideException(
            instance: LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory,
            point: JoinPoint
        ): MutableLiveData<McDException> {
            return getObservableOfferRedemptionException(instance.module)
        }

        @JvmStatic
        fun newFactory(
            module: LoyaltyQRCodeHelperModule,
            point: JoinPoint
        ): LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory {
            // Returns a new factory on every call and caches nothing, so two create calls with the
            // same module give two distinct instances.
            return LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory(module)
        }

        @JvmStatic
        fun checkedException(module: LoyaltyQRCodeHelperModule, point: JoinPoint): MutableLiveData<McDException> {
            val data = module.getObservableOfferRedemptionException()
            // Throws NullPointerException with this message when the module returns null, so get
            // never yields null.
            Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method")
            return data
        }

        // Runs the create body and reports the result to telemetry.
        @JvmStatic
        fun aroundCreate(
            module: LoyaltyQRCodeHelperModule,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val factory = newFactory(module, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With a manager present, one create is tracked once, with the create join point and
            // the new factory.
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, factory)
            }
            return factory
        }

        // Runs the get body and reports the result to telemetry.
        @JvmStatic
        fun aroundGet(
            instance: LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val data = provideException(instance, joinPoint)
            // One get with a manager present is tracked twice: first in
            // aroundGetObservableOfferRedemptionException with the inner join point, then here
            // with the get join point, both times with the same LiveData.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }
    }
}
