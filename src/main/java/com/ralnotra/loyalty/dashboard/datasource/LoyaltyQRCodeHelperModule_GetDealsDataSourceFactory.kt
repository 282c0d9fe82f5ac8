/*
 * Gives Dagger a DealModuleInteractor by calling getDealsDataSource on the module stored in the
 * module field. The path is get, then its advice, then proxyGetDealsDataSource, then that
 * function's advice, then the module's own provider. Each of these steps builds a join point and
 * logs its result, so one get call produces three telemetry entries: one for get, one for the
 * module call made here, and one from the module's own advice. The returned interactor is checked
 * for null before it is handed back.
 */
package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import dagger.internal.Factory
import dagger.internal.Preconditions
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

class LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory : Factory<DealModuleInteractor> {
    /**
     * Must be assigned before get is called. If it is null, provideDealsDataSource_aroundBody2
     * throws NullPointerException at thiz!!.
     */
    @JvmField
    var module: LoyaltyQRCodeHelperModule? = null
    override fun get(): DealModuleInteractor {
        // Builds a join point with this factory as both this and target, and no arguments.
        val point = org.aspectj.runtime.reflect.Factory.makeJP(getPoint, this, this)
        return getFromFactory_aroundBody1Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as DealModuleInteractor
    }
    companion object {
        lateinit var getPoint: JoinPoint.StaticPart
        lateinit var provideDealsDataSourcePoint: JoinPoint.StaticPart
        init {
            val factory = org.aspectj.runtime.reflect.Factory("LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory.java", LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory::class.java)
            getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory", "", "", "", "com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor"), 21)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "module", "", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory"), 26)
            provideDealsDataSourcePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDealsDataSource", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "instance", "", "com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor"), 30)
        }
        /**
         * Passes the stored module, which may still be null, to the static proxy.
         */
        @JvmStatic fun getFromFactory_aroundBody0(factory: LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory, joinPoint: JoinPoint): DealModuleInteractor {
            return proxyGetDealsDataSource(factory.module)
        }
        // Runs the body and reports the join point with the result to telemetry.
        @JvmStatic fun getFromFactory_aroundBody1Advice(factory: LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val value = getFromFactory_aroundBody0(factory, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, value)
    return value
        }
        /**
         * Dagger's Preconditions.checkNotNull throws NullPointerException with the given message
         * if the interactor is null; otherwise it returns the same instance.
         */
        @JvmStatic fun provideDealsDataSource_aroundBody2(thiz: LoyaltyQRCodeHelperModule?, joinPoint: JoinPoint): DealModuleInteractor {
            val interactor = thiz!!.getDealsDataSource()
            Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method")
            return interactor
        }
        @JvmStatic fun provideDealsDataSource_aroundBody3Advice(thiz: LoyaltyQRCodeHelperModule?, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val value = provideDealsDataSource_aroundBody2(thiz, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, value)
    return value
        }
        @JvmStatic
        fun proxyGetDealsDataSource(instance: LoyaltyQRCodeHelperModule?): DealModuleInteractor {
            // This is a static call, so the join point's this and target are null, and its only
            // argument is the module instance.
            val point = org.aspectj.runtime.reflect.Factory.makeJP(provideDealsDataSourcePoint, null, null, instance)
            return provideDealsDataSource_aroundBody3Advice(instance, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as DealModuleInteractor
        }
    }
}
