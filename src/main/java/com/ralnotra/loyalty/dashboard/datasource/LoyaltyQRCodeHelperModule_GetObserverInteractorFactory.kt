/*
 * Builds the ObserverInteractor<OfferRedemption> from a LoyaltyQRCodeHelperModule and three
 * providers (exception LiveData, redemption LiveData and OfferRedemptionMapper), logging each
 * tracked call to telemetry. The module and provider fields start null and must all be set on the
 * instance before get() is called. get() runs aroundGet, which takes one value from each provider
 * in getFromFactory and passes them to getObserverInteractor. That call goes through
 * aroundGetObserverInteractor to the module. Each stage builds its join point from a static part
 * filled by initStaticParts in the companion init, and each around method reports its result after
 * the work returns, inner call first.
 */
package com.ralnotra.loyalty.dashboard.datasource

import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.contracts.LoyaltyObserversContracts.ObserverInteractor
import com.ralnotra.loyalty.dashboard.mapper.OfferRedemptionMapper
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

class LoyaltyQRCodeHelperModule_GetObserverInteractorFactory :
    Factory<ObserverInteractor<OfferRedemption>> {

    /**
     * This field stays nullable. A null module is only caught by the !! in
     * aroundGetObserverInteractor, after all three providers have already been asked for values.
     */
    @JvmField
    var module: LoyaltyQRCodeHelperModule? = null

    /**
     * Each provider is dereferenced with !!, so an unset one throws NullPointerException inside
     * getFromFactory before any telemetry is recorded for this get().
     */
    @JvmField
    var mcDExceptionProvider: Provider<MutableLiveData<McDException>>? = null

    @JvmField
    var loyaltyOfferRedemptionProvider: Provider<MutableLiveData<LoyaltyOfferRedemption>>? = null

    @JvmField
    var offerRedemptionMapperProvider: Provider<OfferRedemptionMapper>? = null

    /**
     * Reading getStaticPart touches the companion, which runs initStaticParts first, so the
     * lateinit part is already set when makeJP uses it.
     */
    override fun get(): ObserverInteractor<OfferRedemption> {
        val jp = org.aspectj.runtime.reflect.Factory.makeJP(com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetObserverInteractorFactory.Companion.getStaticPart, this, this)
        return com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetObserverInteractorFactory.Companion.aroundGet(this, jp,
            AspectLogging.getInstance(), jp as ProceedingJoinPoint) as ObserverInteractor<OfferRedemption>
    }

    companion object {

        /**
         * JvmStatic on these lateinit properties also exposes them as static fields of the outer
         * class; their values come only from initStaticParts.
         */
        @kotlin.jvm.JvmStatic
        lateinit var getStaticPart: JoinPoint.StaticPart;

        @kotlin.jvm.JvmStatic
        lateinit var getObserverInteractorStaticPart: JoinPoint.StaticPart;

        init {
            Companion.initStaticParts();
        }

        @JvmStatic
        fun getObserverInteractor(module: LoyaltyQRCodeHelperModule?,
                                  mcDExceptionMutableLiveData: MutableLiveData<McDException>,
                                  loyaltyOfferRedemptionMutableLiveData: MutableLiveData<LoyaltyOfferRedemption>,
                                  offerRedemptionMapper: OfferRedemptionMapper): ObserverInteractor<OfferRedemption> {
            // All four arguments go into one array as the join point's arguments, in the same
            // order as the parameter names listed in getObserverInteractorStaticPart.
            val jp = org.aspectj.runtime.reflect.Factory.makeJP(getObserverInteractorStaticPart, null, null, arrayOf(module,
                mcDExceptionMutableLiveData, loyaltyOfferRedemptionMutableLiveData,
                offerRedemptionMapper))
            return aroundGetObserverInteractor(module,
                mcDExceptionMutableLiveData, loyaltyOfferRedemptionMutableLiveData,
                offerRedemptionMapper, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as ObserverInteractor<OfferRedemption>
        }

        @JvmStatic
        fun aroundGet(moduleFactory: LoyaltyQRCodeHelperModule_GetObserverInteractorFactory?,
                      point: JoinPoint,
                      aspect: AspectLogging?,
                      jp: ProceedingJoinPoint): Any {
            // A null factory fails here with NullPointerException before any work or tracking
            // happens.
            val returnValue: Any = getFromFactory(moduleFactory!!, jp)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(jp,0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getFromFactory(factory: LoyaltyQRCodeHelperModule_GetObserverInteractorFactory,
                           point: JoinPoint): ObserverInteractor<OfferRedemption> {
            // Each provider's get() is called once per factory get(), in this order: exception
            // LiveData, redemption LiveData, mapper. Whether they yield new or shared objects is
            // up to the providers.
            return getObserverInteractor(factory.module,
                factory.mcDExceptionProvider!!.get(),
                factory.loyaltyOfferRedemptionProvider!!.get(),
                factory.offerRedemptionMapperProvider!!.get())
        }

        @JvmStatic
        fun initStaticParts() {
            val factory = org.aspectj.runtime.reflect.Factory(
                "LoyaltyQRCodeHelperModule_GetObserverInteractorFactory.java",
                LoyaltyQRCodeHelperModule_GetObserverInteractorFactory::class.java)
            // Each static part pairs a method signature with a kind string, and parameter types
            // and parameter names are each joined with colons in matching order.
            getStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                    "get",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetObserverInteractorFactory",
                    "",
                    "",
                    "",
                    "com.ralnotra.loyalty.dashboard.contract.LoyaltyObserversContracts\$ObserverInteractor"),
                39)
            // The create() join point is built but not kept.
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9",
                    "create",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetObserverInteractorFactory",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider",
                    "module:mcDExceptionMutableLiveDataProvider:loyaltyOfferRedemptionMutableLiveDataProvider:offerRedemptionMapperProvider",
                    "",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetObserverInteractorFactory"),
                47)
            // Its parameter names list instance first, although the Kotlin method calls that
            // parameter module, so anything reading names from this signature sees instance.
            getObserverInteractorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9",
                    "getObserverInteractor",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetObserverInteractorFactory",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule:androidx.lifecycle.MutableLiveData:androidx.lifecycle.MutableLiveData:com.ralnotra.loyalty.dashboard.mapper.OfferRedemptionMapper",
                    "instance:mcDExceptionMutableLiveData:loyaltyOfferRedemptionMutableLiveData:offerRedemptionMapper",
                    "",
                    "com.ralnotra.loyalty.dashboard.contract.LoyaltyObserversContracts\$ObserverInteractor"),
                54)
        }

        @JvmStatic
        fun aroundGetObserverInteractor(moduleFactory: LoyaltyQRCodeHelperModule?,
                                        mcDExceptionMutableLiveData: MutableLiveData<McDException>,
                                        loyaltyOfferRedemptionMutableLiveData: MutableLiveData<LoyaltyOfferRedemption>,
                                        offerRedemptionMapper: OfferRedemptionMapper,
                                        point: JoinPoint,
                                        aspect: AspectLogging?,
                                        jp: ProceedingJoinPoint): Any {
            // The !! turns a null module, passed through from the factory, into
            // NullPointerException here, so nothing is recorded in telemetry for the failed call.
            val returnValue: Any = doGetObserverInteractor(moduleFactory!!,
                mcDExceptionMutableLiveData,
                loyaltyOfferRedemptionMutableLiveData,
                offerRedemptionMapper,
                jp)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(jp,0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun doGetObserverInteractor(module: LoyaltyQRCodeHelperModule,
                                    mcDExceptionMutableLiveData: MutableLiveData<McDException>,
                                    loyaltyOfferRedemptionMutableLiveData: MutableLiveData<LoyaltyOfferRedemption>,
                                    offerRedemptionMapper: OfferRedemptionMapper,
                                    point: JoinPoint): ObserverInteractor<OfferRedemption> {
            // checkNotNull throws NullPointerException with this message if the module returns
            // null. Because checkNotNull either returns a non-null value or throws, the trailing
            // !! only narrows the type and cannot fire.
            return Preconditions.checkNotNull(module.getObserverInteractor(mcDExceptionMutableLiveData,
                loyaltyOfferRedemptionMutableLiveData,
                offerRedemptionMapper),
                "Cannot return null from a non-@Nullable @Provides method")!!
        }
    }
}
