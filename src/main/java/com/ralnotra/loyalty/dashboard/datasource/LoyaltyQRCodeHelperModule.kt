/*
 * Supplies, through Dagger, the objects used to observe an offer redemption: an observer wrapping
 * an interactor, a CompositeDisposable that the observer is added to, two singleton
 * MutableLiveData holders that the interactor writes into, a mapper, a DealModuleInteractor and
 * two Schedulers. Every provider builds an AspectJ join point from a static part prepared in the
 * companion's init block. It then calls a matching advice function, which runs the real body and
 * passes the join point and the result to logExecution when getTelemetryManager returns non-null.
 * A response reaching the interactor's onResponse is mapped and set on the LoyaltyOfferRedemption
 * holder, and an error is set on the McDException holder.
 */
package com.ralnotra.loyalty.dashboard.datasource

import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.contracts.LoyaltyObserversContracts
import com.ralnotra.loyalty.dashboard.mapper.OfferRedemptionMapper
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption
import com.ralnotra.loyalty.dashboard.observers.McdObserverOfferRedemption
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import javax.inject.Singleton
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Every provider here returns a value, not Unit, because the advice it delegates to returns Any
 * and the provider casts it back to the declared type.
 */
@Module
class LoyaltyQRCodeHelperModule {
    /**
     * Holds one join-point description per intercepted method. Kotlin initializes the companion,
     * and so runs this init block, before a provider first reads these properties, so each
     * lateinit here is set before any use.
     */
    companion object {
        lateinit var redeemObserverPoint: JoinPoint.StaticPart
        lateinit var mcdObserverOfferRedemptionPoint: JoinPoint.StaticPart
        lateinit var observerInteractorPoint: JoinPoint.StaticPart
        lateinit var offerRedemptionMapperPoint: JoinPoint.StaticPart
        lateinit var observableOfferRedemptionPoint: JoinPoint.StaticPart
        lateinit var observableOfferRedemptionExceptionPoint: JoinPoint.StaticPart
        lateinit var disposablePoint: JoinPoint.StaticPart
        lateinit var dealsDataSourcePoint: JoinPoint.StaticPart
        lateinit var subscribeOnThreadPoint: JoinPoint.StaticPart
        lateinit var mainThreadPoint: JoinPoint.StaticPart
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart
        init {
            // Each makeMethodSig call takes, in order, modifiers, method name, declaring type,
            // colon-separated parameter types and names, exception types and return type. Each
            // result is paired by makeSJP with the kind "method-execution".
            val factory = Factory("LoyaltyQRCodeHelperModule.java", LoyaltyQRCodeHelperModule::class.java)
            redeemObserverPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getRedeemObserver", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "com.ralnotra.loyalty.dashboard.observers.McdObserverOfferRedemption:io.reactivex.disposables.CompositeDisposable", "observerOfferRedemption:compositeDisposable", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 48)
            mcdObserverOfferRedemptionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getMcdObserverOfferRedemption", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "com.ralnotra.loyalty.dashboard.contract.LoyaltyObserversContracts${'$'}ObserverInteractor", "observerInteractor", "", "com.ralnotra.loyalty.dashboard.observers.McdObserverOfferRedemption"), 60)
            observerInteractorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getObserverInteractor", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "androidx.lifecycle.MutableLiveData:androidx.lifecycle.MutableLiveData:com.ralnotra.loyalty.dashboard.mapper.OfferRedemptionMapper", "mcDExceptionMutableLiveData:loyaltyOfferRedemptionMutableLiveData:offerRedemptionMapper", "", "com.ralnotra.loyalty.dashboard.contract.LoyaltyObserversContracts${'$'}ObserverInteractor"), 73)
            offerRedemptionMapperPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getOfferRedemptionMapper", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "", "", "", "com.ralnotra.loyalty.dashboard.mapper.OfferRedemptionMapper"), 94)
            observableOfferRedemptionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getObservableOfferRedemption", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "", "", "", "androidx.lifecycle.MutableLiveData"), 105)
            observableOfferRedemptionExceptionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getObservableOfferRedemptionException", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "", "", "", "androidx.lifecycle.MutableLiveData"), 116)
            disposablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getDisposable", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "", "", "", "io.reactivex.disposables.CompositeDisposable"), 126)
            dealsDataSourcePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealsDataSource", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "", "", "", "com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor"), 136)
            subscribeOnThreadPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSubscribeOnThread", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "", "", "", "io.reactivex.Scheduler"), 147)
            mainThreadPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getMainThread", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "", "", "", "io.reactivex.Scheduler"), 158)
            // These two describe the interactor's callbacks, declared on the anonymous class
            // LoyaltyQRCodeHelperModule$1. They are read inside the object built by
            // createObserverInteractor_aroundBody, not by a provider.
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule${'$'}1", "com.ralnotra.androidsdk.offer.network.model.OfferRedemption", "response", "", "void"), 76)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule${'$'}1", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 82)
        }
        /**
         * Adding the observer to the composite lets a later dispose or clear of that composite
         * dispose it too. If the composite is already disposed, RxJava disposes the observer at
         * once, so it would receive nothing.
         */
        @JvmStatic fun addRedeemObserver_aroundBody0(thiz: LoyaltyQRCodeHelperModule, observerOfferRedemption: McdObserverOfferRedemption, compositeDisposable: CompositeDisposable, joinPoint: JoinPoint): McDObserver<OfferRedemption> {
            compositeDisposable.add(observerOfferRedemption)
            return observerOfferRedemption
        }
        // Each advice runs its body and reports the join point with the result to telemetry.
        @JvmStatic fun addRedeemObserver_aroundBody1Advice(thiz: LoyaltyQRCodeHelperModule, observerOfferRedemption: McdObserverOfferRedemption, compositeDisposable: CompositeDisposable, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // The body's return value is dropped because it is the same observer that was passed
            // in, which is what gets logged and returned.
            addRedeemObserver_aroundBody0(thiz, observerOfferRedemption, compositeDisposable, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, observerOfferRedemption)
    return observerOfferRedemption
        }
        /**
         * Returns whatever DataSourceHelper hands back. The null check for this value is made in
         * LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory, not here.
         */
        @JvmStatic fun createDealsDataSource_aroundBody(thiz: LoyaltyQRCodeHelperModule, joinPoint: JoinPoint): DealModuleInteractor {
            return DataSourceHelper.getDealModuleInteractor()
        }
        @JvmStatic fun createDealsDataSource_aroundBody1Advice(thiz: LoyaltyQRCodeHelperModule, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val value = createDealsDataSource_aroundBody(thiz, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, value)
    return value
        }
        /**
         * Builds a new observer for each call because its provider has no scope. The observer
         * forwards its callbacks to the given interactor.
         */
        @JvmStatic fun createMcdObserverOfferRedemption_aroundBody4(thiz: LoyaltyQRCodeHelperModule, observerInteractor: LoyaltyObserversContracts.ObserverInteractor<OfferRedemption>, joinPoint: JoinPoint): McdObserverOfferRedemption {
            return McdObserverOfferRedemption(observerInteractor)
        }
        @JvmStatic fun createMcdObserverOfferRedemption_aroundBody5Advice(thiz: LoyaltyQRCodeHelperModule, observerInteractor: LoyaltyObserversContracts.ObserverInteractor<OfferRedemption>, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val value = createMcdObserverOfferRedemption_aroundBody4(thiz, observerInteractor, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, value)
    return value
        }
        @JvmStatic fun createObserverInteractor_aroundBody(thiz: LoyaltyQRCodeHelperModule, mcDExceptionMutableLiveData: MutableLiveData<McDException>, loyaltyOfferRedemptionMutableLiveData: MutableLiveData<LoyaltyOfferRedemption>, offerRedemptionMapper: OfferRedemptionMapper, joinPoint: JoinPoint): LoyaltyObserversContracts.ObserverInteractor<OfferRedemption> {
            return object : LoyaltyObserversContracts.ObserverInteractor<OfferRedemption> {
                /**
                 * Wraps this call in a join point whose single argument is the exception, then
                 * lets the advice store the exception and log the call.
                 */
                override fun onError(exception: McDException) {
                    val point = Factory.makeJP(onErrorPoint, this, this, exception)
                    onError_aroundBody1Advice(exception, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
                }

                /**
                 * Same path as onError, with the response as the join point's argument.
                 */
                override fun onResponse(response: OfferRedemption) {
                    val point = Factory.makeJP(onResponsePoint, this, this, response)
                    onResponse_aroundBody3Advice(response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
                }

                /**
                 * Replaces any earlier error, because LiveData keeps only its latest value.
                 */
                fun onError_aroundBody0(exception: McDException, joinPoint: JoinPoint) {
                    mcDExceptionMutableLiveData.setValue(exception)
                }

                /**
                 * The callback has no result, so telemetry receives null and the advice returns
                 * null.
                 */
                fun onError_aroundBody1Advice(exception: McDException, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                    onError_aroundBody0(exception, joinPoint)
                    McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
                    return null
                }

                /**
                 * Converts the network OfferRedemption into the LoyaltyOfferRedemption model
                 * before publishing it. If map throws, nothing is set and the exception propagates
                 * back out of onResponse.
                 */
                fun onResponse_aroundBody2(response: OfferRedemption, joinPoint: JoinPoint) {
                    loyaltyOfferRedemptionMutableLiveData.setValue(offerRedemptionMapper.map(response))
                }

                fun onResponse_aroundBody3Advice(response: OfferRedemption, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                    onResponse_aroundBody2(response, joinPoint)
                    McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
                    return null
                }
            }
        }
        /**
         * The interactor object is logged as the result, then returned as Any for the provider to
         * cast.
         */
        @JvmStatic fun createObserverInteractor_aroundBody2Advice(thiz: LoyaltyQRCodeHelperModule, mcDExceptionMutableLiveData: MutableLiveData<McDException>, loyaltyOfferRedemptionMutableLiveData: MutableLiveData<LoyaltyOfferRedemption>, offerRedemptionMapper: OfferRedemptionMapper, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val value = createObserverInteractor_aroundBody(thiz, mcDExceptionMutableLiveData, loyaltyOfferRedemptionMutableLiveData, offerRedemptionMapper, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, value)
    return value
        }
        /**
         * Schedules work on Android's main looper, which is where the LiveData writes above are
         * allowed to run.
         */
        @JvmStatic fun createMainThread_aroundBody(thiz: LoyaltyQRCodeHelperModule, joinPoint: JoinPoint): Scheduler {
            return AndroidSchedulers.mainThread()
        }
        @JvmStatic fun createMainThread_aroundBody1Advice(thiz: LoyaltyQRCodeHelperModule, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val value = createMainThread_aroundBody(thiz, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, value)
    return value
        }
        /**
         * Has no scope, so each injection point gets its own composite. Clearing one leaves
         * observers added to another undisposed.
         */
        @JvmStatic fun createDisposable_aroundBody(thiz: LoyaltyQRCodeHelperModule, joinPoint: JoinPoint): CompositeDisposable {
            return CompositeDisposable()
        }
        @JvmStatic fun createDisposable_aroundBody1Advice(thiz: LoyaltyQRCodeHelperModule, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val value = createDisposable_aroundBody(thiz, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, value)
    return value
        }
        @JvmStatic fun createObservableOfferRedemption_aroundBody(thiz: LoyaltyQRCodeHelperModule, joinPoint: JoinPoint): MutableLiveData<LoyaltyOfferRedemption> {
            return MutableLiveData()
        }
        @JvmStatic fun createObservableOfferRedemption_aroundBody1Advice(thiz: LoyaltyQRCodeHelperModule, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val value = createObservableOfferRedemption_aroundBody(thiz, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, value)
    return value
        }
        @JvmStatic fun createObservableOfferRedemptionException_aroundBody(thiz: LoyaltyQRCodeHelperModule, joinPoint: JoinPoint): MutableLiveData<McDException> {
            return MutableLiveData()
        }
        @JvmStatic fun createObservableOfferRedemptionException_aroundBody1Advice(thiz: LoyaltyQRCodeHelperModule, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val value = createObservableOfferRedemptionException_aroundBody(thiz, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, value)
    return value
        }
        /**
         * Builds a new mapper for each injection, because its provider has no scope.
         */
        @JvmStatic fun createOfferRedemptionMapper_aroundBody(thiz: LoyaltyQRCodeHelperModule, joinPoint: JoinPoint): OfferRedemptionMapper {
            return OfferRedemptionMapper()
        }
        @JvmStatic fun createOfferRedemptionMapper_aroundBody1Advice(thiz: LoyaltyQRCodeHelperModule, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val value = createOfferRedemptionMapper_aroundBody(thiz, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, value)
    return value
        }
        /**
         * Schedulers.io() is RxJava's shared, growing thread pool intended for blocking I/O work.
         */
        @JvmStatic fun createSubscribeOnThread_aroundBody(thiz: LoyaltyQRCodeHelperModule, joinPoint: JoinPoint): Scheduler {
            return Schedulers.io()
        }
        @JvmStatic fun createSubscribeOnThread_aroundBody1Advice(thiz: LoyaltyQRCodeHelperModule, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val value = createSubscribeOnThread_aroundBody(thiz, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, value)
    return value
        }
    }
    /**
     * Dagger supplies both arguments from the providers below. The join point records them in
     * parameter order, and the advice adds the observer to the composite. The advice result is
     * ignored because it is the same instance returned here.
     */
    @Provides
    fun getRedeemObserver(observerOfferRedemption: McdObserverOfferRedemption, compositeDisposable: CompositeDisposable): McDObserver<OfferRedemption> {
        val point = Factory.makeJP(redeemObserverPoint, this, this, observerOfferRedemption, compositeDisposable)
        addRedeemObserver_aroundBody1Advice(this, observerOfferRedemption, compositeDisposable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        return observerOfferRedemption
    }
    /**
     * The interactor argument comes from getObserverInteractor, so the observer reports into the
     * singleton LiveData holders.
     */
    @Provides
    fun getMcdObserverOfferRedemption(observerInteractor: LoyaltyObserversContracts.ObserverInteractor<OfferRedemption>): McdObserverOfferRedemption {
        val point = Factory.makeJP(mcdObserverOfferRedemptionPoint, this, this, observerInteractor)
        return createMcdObserverOfferRedemption_aroundBody5Advice(this, observerInteractor, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as McdObserverOfferRedemption
    }
    /**
     * Unlike the other providers, this one passes its three arguments to makeJP as one array, in
     * parameter order.
     */
    @Provides
    fun getObserverInteractor(mcDExceptionMutableLiveData: MutableLiveData<McDException>, loyaltyOfferRedemptionMutableLiveData: MutableLiveData<LoyaltyOfferRedemption>, offerRedemptionMapper: OfferRedemptionMapper): LoyaltyObserversContracts.ObserverInteractor<OfferRedemption> {
        val point = Factory.makeJP(observerInteractorPoint, this, this, arrayOf<Any>(mcDExceptionMutableLiveData, loyaltyOfferRedemptionMutableLiveData, offerRedemptionMapper))
        // The cast is unchecked because the interactor's generic type is erased at run time.
        @Suppress("UNCHECKED_CAST")
        return createObserverInteractor_aroundBody2Advice(this, mcDExceptionMutableLiveData, loyaltyOfferRedemptionMutableLiveData, offerRedemptionMapper, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as LoyaltyObserversContracts.ObserverInteractor<OfferRedemption>
    }
    @Provides
    fun getOfferRedemptionMapper(): OfferRedemptionMapper {
        val point = Factory.makeJP(offerRedemptionMapperPoint, this, this)
        return createOfferRedemptionMapper_aroundBody1Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as OfferRedemptionMapper
    }
    @Provides
    @Singleton
    fun getObservableOfferRedemption(): MutableLiveData<LoyaltyOfferRedemption> {
        val point = Factory.makeJP(observableOfferRedemptionPoint, this, this)
        @Suppress("UNCHECKED_CAST")
        return createObservableOfferRedemption_aroundBody1Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MutableLiveData<LoyaltyOfferRedemption>
    }
    /**
     * Shares one error holder per component, in the same way as the result holder above.
     */
    @Provides
    @Singleton
    fun getObservableOfferRedemptionException(): MutableLiveData<McDException> {
        val point = Factory.makeJP(observableOfferRedemptionExceptionPoint, this, this)
        @Suppress("UNCHECKED_CAST")
        return createObservableOfferRedemptionException_aroundBody1Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MutableLiveData<McDException>
    }
    /**
     * Each call logs through its own advice and returns a new CompositeDisposable.
     */
    @Provides
    fun getDisposable(): CompositeDisposable {
        val point = Factory.makeJP(disposablePoint, this, this)
        return createDisposable_aroundBody1Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as CompositeDisposable
    }
    /**
     * Also reached through LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory. In that path the
     * call is logged both by that factory's advice and by this module's own advice.
     */
    @Provides
    fun getDealsDataSource(): DealModuleInteractor {
        val point = Factory.makeJP(dealsDataSourcePoint, this, this)
        return createDealsDataSource_aroundBody1Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as DealModuleInteractor
    }
    /**
     * Returns Schedulers.io(), which is used for background work such as subscribing.
     */
    @Provides @Named
    fun getSubscribeOnThread(): Scheduler {
        val point = Factory.makeJP(subscribeOnThreadPoint, this, this)
        return createSubscribeOnThread_aroundBody1Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Scheduler
    }
    /**
     * Returns the Android main-thread scheduler, which is used so that results are delivered where
     * setValue may be called.
     */
    @Provides @Named
    fun getMainThread(): Scheduler {
        val point = Factory.makeJP(mainThreadPoint, this, this)
        return createMainThread_aroundBody1Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Scheduler
    }
}
