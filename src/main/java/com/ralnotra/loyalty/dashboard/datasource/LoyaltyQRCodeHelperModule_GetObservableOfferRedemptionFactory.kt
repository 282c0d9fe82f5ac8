/*
 * Wraps a LoyaltyQRCodeHelperModule and hands out the MutableLiveData<LoyaltyOfferRedemption> it
 * provides, reporting each step to the telemetry manager. Each public entry point (get, create,
 * getObservableOfferRedemption) builds an AspectJ join point from a static part and passes it to a
 * matching around method. That method does the real work, then hands the join point and the result
 * to trackMethodExecution. The static parts are shared companion state, filled by initStaticParts
 * when the companion is first initialised, so they are set before any entry point reads them. A
 * get() call runs through getFromFactory into getObservableOfferRedemption, so it yields two
 * telemetry records, the inner one first.
 */
package com.ralnotra.loyalty.dashboard.datasource

import androidx.lifecycle.MutableLiveData
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption
import dagger.internal.Factory
import dagger.internal.Preconditions
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

/**
 * The module is fixed at construction and read on every get(). It can come from create() or from
 * the constructor directly, and only the create() path is tracked.
 */
class LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory(@JvmField val module: LoyaltyQRCodeHelperModule) : Factory<MutableLiveData<LoyaltyOfferRedemption>> {
    override fun get(): MutableLiveData<LoyaltyOfferRedemption> {
        val jp = org.aspectj.runtime.reflect.Factory.makeJP(getStaticPart, this, this)
        // The same join point is passed twice, once as the plain point and once cast to
        // ProceedingJoinPoint, along with the AspectLogging instance.
        return aroundGet(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as MutableLiveData<LoyaltyOfferRedemption>
    }

    companion object {

        /**
         * These are set once by initStaticParts from the companion init block; because they are
         * lateinit, reading one before that would throw.
         */
        lateinit var getStaticPart: JoinPoint.StaticPart
        lateinit var createStaticPart: JoinPoint.StaticPart
        lateinit var getObservableOfferRedemptionStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        @JvmStatic
        fun create(module: LoyaltyQRCodeHelperModule): LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory {
            val jp = org.aspectj.runtime.reflect.Factory.makeJP(createStaticPart, null, null, module)
            return aroundCreate(module, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory
        }

        @JvmStatic
        fun getObservableOfferRedemption(module: LoyaltyQRCodeHelperModule): MutableLiveData<LoyaltyOfferRedemption> {
            val jp = org.aspectj.runtime.reflect.Factory.makeJP(getObservableOfferRedemptionStaticPart, null, null, module)
            return aroundGetObservableOfferRedemption(module, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as MutableLiveData<LoyaltyOfferRedemption>
        }

        @JvmStatic
        fun aroundGet(moduleFactory: LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory, point: JoinPoint, aspect: AspectLogging?, jp: ProceedingJoinPoint): Any {
            val returnValue = getFromFactory(moduleFactory, jp)
            // The safe call skips tracking when getTelemetryManager returns null, and the value is
            // still returned; both long arguments are passed as zero.
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(jp,0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getFromFactory(moduleFactory: LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory, point: JoinPoint): MutableLiveData<LoyaltyOfferRedemption> {
            // This goes back through the tracked static entry point rather than calling the module
            // directly, which is why a get() also records the inner call.
            return getObservableOfferRedemption(moduleFactory.module)
        }

        @JvmStatic
        fun initStaticParts() {
            val factory = org.aspectj.runtime.reflect.Factory("LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory.java", LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory::class.java)
            getStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory", "", "", "", "androidx.lifecycle.MutableLiveData"), 23)
            createStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "module", "", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory"), 28)
            getObservableOfferRedemptionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getObservableOfferRedemption", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "instance", "", "androidx.lifecycle.MutableLiveData"), 33)
        }

        @JvmStatic
        fun aroundCreate(moduleFactory: LoyaltyQRCodeHelperModule, point: JoinPoint, aspect: AspectLogging?, jp: ProceedingJoinPoint): Any {
            val returnValue = newFactory(moduleFactory, jp)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(jp,0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun newFactory(module: LoyaltyQRCodeHelperModule, point: JoinPoint): LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory {
            // This runs inside aroundCreate, so a factory made through create() is recorded as the
            // tracked result, while one made with the constructor directly is not.
            return LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory(module)
        }

        @JvmStatic
        fun aroundGetObservableOfferRedemption(moduleFactory: LoyaltyQRCodeHelperModule, point: JoinPoint, aspect: AspectLogging?, jp: ProceedingJoinPoint): Any {
            val returnValue = doGetObservableOfferRedemption(moduleFactory, jp)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(jp,0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun doGetObservableOfferRedemption(module: LoyaltyQRCodeHelperModule, point: JoinPoint): MutableLiveData<LoyaltyOfferRedemption> {
            // If the module's provider returns null, this throws NullPointerException with this
            // message instead of handing null to callers.
            return Preconditions.checkNotNull(module.getObservableOfferRedemption(), "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
