/*
 * Wires the loyalty identification data source by hand, in the style of a Dagger component. It
 * builds two shared offer-redemption LiveData holders and chains a new interactor, a new
 * McdObserverOfferRedemption and a new redeem observer for each request, then passes them with
 * threads and the deals data source into redeemOffer or requestIdentificationCode on the data
 * source module. Each method builds a join point from a StaticPart in a companion and calls a
 * matching advice. The advice runs the body function, then hands the result to
 * updateTelemetryFromLoyalty when a GTManager exists. The companion init must fill the
 * StaticParts, and initialize must set the providers, before any accessor runs; instances come
 * only from Builder.build.
 */
package com.ralnotra.loyalty.dashboard.datasource

import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.contracts.LoyaltyObserversContracts
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption
import com.ralnotra.loyalty.dashboard.observers.McdObserverOfferRedemption
import com.ralnotra.mcdglobaltelemetry.GTManager
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The constructor is private, so instances come only from Builder.buildBody, which has already
 * checked that the data source module is set and has filled in a default QR helper module.
 */
class DaggerLoyaltyIdentificationDataSourceComponent private constructor(
    dataSourceModule: LoyaltyIdentificationDataSourceModule,
    qrCodeHelperModule: LoyaltyQRCodeHelperModule
) : LoyaltyIdentificationDataSourceComponent {

  /**
   * Set once by initializeBody during construction and wrapped in DoubleCheck, so every get()
   * returns the same LiveData. The instance returned by getObservableOfferRedemptionException is
   * the one given to every interactor.
   */
  lateinit var observableOfferRedemptionExceptionProvider: Provider<MutableLiveData<McDException>>

  /**
   * Memoized like the exception provider, so getObservableOfferRedemption and every interactor
   * built by getObserverInteractorBody share one LiveData.
   */
  lateinit var observableOfferRedemptionProvider: Provider<MutableLiveData<LoyaltyOfferRedemption>>

  /**
   * A JvmField so the companion's body functions can read it directly; the same instance is used
   * for the whole life of the component.
   */
  @JvmField
  val qrCodeHelperModule: LoyaltyQRCodeHelperModule = qrCodeHelperModule

  @JvmField
  val dataSourceModule: LoyaltyIdentificationDataSourceModule = dataSourceModule

  /**
   * Runs after both module properties are assigned and before any accessor can be called, so the
   * lateinit providers exist before the first get(); without it any accessor would throw an
   * uninitialized-property error.
   */
  init {
    initialize(dataSourceModule, qrCodeHelperModule)
  }

  /**
   * Goes through the advice and returns the memoized LiveData, so repeated calls give the same
   * object; the cast is needed because the advice returns Any?.
   */
  override fun getObservableOfferRedemption(): MutableLiveData<LoyaltyOfferRedemption> {
    val point = Factory.makeJP(observableOfferRedemptionStaticPart, this, this)
    return getObservableOfferRedemptionAdvice(this, point, AspectLogging.aspectOf(),
        point as ProceedingJoinPoint) as MutableLiveData<LoyaltyOfferRedemption>
  }

  /**
   * Like getObservableOfferRedemption, but for the shared exception LiveData.
   */
  override fun getObservableOfferRedemptionException(): MutableLiveData<McDException> {
    val point = Factory.makeJP(observableOfferRedemptionExceptionStaticPart, this, this)
    return getObservableOfferRedemptionExceptionAdvice(this, point, AspectLogging.aspectOf(),
        point as ProceedingJoinPoint) as MutableLiveData<McDException>
  }

  /**
   * The advice boxes the body's Int with intObject so that telemetry can take it as Any?, and
   * intValue unboxes it here, so the module's Int comes back unchanged.
   */
  override fun redeemOffer(): Int {
    val point = Factory.makeJP(redeemOfferStaticPart, this, this)
    return Conversions.intValue(redeemOfferAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
  }

  /**
   * Boxed and unboxed the same way as redeemOffer; each call builds a fresh redeem-observer chain
   * through getMcDObserverOfOfferRedemption.
   */
  override fun requestIdentificationCode(): Int {
    val point = Factory.makeJP(requestIdentificationCodeStaticPart, this, this)
    return Conversions.intValue(requestIdentificationCodeAdvice(this, point, AspectLogging.aspectOf(),
        point as ProceedingJoinPoint))
  }

  /**
   * Not memoized: each call builds a new redeem observer, a new McdObserverOfferRedemption and a
   * new disposable from the QR helper module. Each of these nested accessors sends its own
   * telemetry report.
   */
  fun getMcDObserverOfOfferRedemption(): McDObserver<OfferRedemption> {
    val point = Factory.makeJP(mcDObserverOfOfferRedemptionStaticPart, this, this)
    return getMcDObserverOfOfferRedemptionAdvice(this, point, AspectLogging.aspectOf(),
        point as ProceedingJoinPoint) as McDObserver<OfferRedemption>
  }

  /**
   * Each call builds a new McdObserverOfferRedemption around a new interactor from
   * getObserverInteractorOfOfferRedemption.
   */
  fun getMcdObserverOfferRedemption(): McdObserverOfferRedemption {
    val point = Factory.makeJP(mcdObserverOfferRedemptionStaticPart, this, this)
    return getMcdObserverOfferRedemptionAdvice(this, point, AspectLogging.aspectOf(),
        point as ProceedingJoinPoint) as McdObserverOfferRedemption
  }

  /**
   * Each call returns a new interactor, but it always holds the two shared LiveData instances, so
   * results from any request show up in the same observables.
   */
  fun getObserverInteractorOfOfferRedemption(): LoyaltyObserversContracts.ObserverInteractor<OfferRedemption> {
    val point = Factory.makeJP(observerInteractorStaticPart, this, this)
    return getObserverInteractorAdvice(this, point, AspectLogging.aspectOf(),
        point as ProceedingJoinPoint) as LoyaltyObserversContracts.ObserverInteractor<OfferRedemption>
  }

  /**
   * The advice returns null for this Unit method, and that value is ignored here; the module
   * parameters are the same objects the constructor stores in its fields.
   */
  fun initialize(loyaltyIdentificationDataSourceModuleParam: LoyaltyIdentificationDataSourceModule,
      loyaltyQRCodeHelperModuleParam: LoyaltyQRCodeHelperModule) {
    val point = Factory.makeJP(initializeStaticPart, this, this, loyaltyIdentificationDataSourceModuleParam,
        loyaltyQRCodeHelperModuleParam)
    initializeAdvice(this, loyaltyIdentificationDataSourceModuleParam, loyaltyQRCodeHelperModuleParam, point,
        AspectLogging.aspectOf(), point as ProceedingJoinPoint)
  }

  /**
   * Holds the join-point StaticParts and the advice and body functions. The body functions take
   * the component explicitly and read its JvmField modules and providers.
   */
  companion object {
    lateinit var builderStaticPart: JoinPoint.StaticPart

    lateinit var observerInteractorStaticPart: JoinPoint.StaticPart

    lateinit var mcdObserverOfferRedemptionStaticPart: JoinPoint.StaticPart

    lateinit var mcDObserverOfOfferRedemptionStaticPart: JoinPoint.StaticPart

    lateinit var initializeStaticPart: JoinPoint.StaticPart

    lateinit var requestIdentificationCodeStaticPart: JoinPoint.StaticPart

    lateinit var redeemOfferStaticPart: JoinPoint.StaticPart

    lateinit var observableOfferRedemptionStaticPart: JoinPoint.StaticPart

    lateinit var observableOfferRedemptionExceptionStaticPart: JoinPoint.StaticPart

    /**
     * Runs when the class is first loaded, so every StaticPart is assigned before any constructor,
     * builder() or accessor builds a join point from it.
     */
    init {
      initStaticParts()
    }

    /**
     * Each makeSJP records a method-execution signature with the declaring type, parameter types,
     * parameter names and return type. Telemetry reads these from the join point to tell which
     * operation it is reporting.
     */
    fun initStaticParts() {
      val factory = Factory("DaggerLoyaltyIdentificationDataSourceComponent.java",
          DaggerLoyaltyIdentificationDataSourceComponent::class.java)
      builderStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "builder",
              "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent", "", "", "",
              "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent\$Builder"),
          37)
      observerInteractorStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "getObserverInteractorOfOfferRedemption",
              "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent", "", "", "",
              "com.ralnotra.loyalty.dashboard.contract.LoyaltyObserversContracts\$ObserverInteractor"), 42)
      mcdObserverOfferRedemptionStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "getMcdObserverOfferRedemption",
              "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent", "", "", "",
              "com.ralnotra.loyalty.dashboard.observers.McdObserverOfferRedemption"), 45)
      mcDObserverOfOfferRedemptionStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "getMcDObserverOfOfferRedemption",
              "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent", "", "", "",
              "com.ralnotra.androidsdk.core.observer.McDObserver"), 48)
      initializeStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "initialize",
              "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent",
              "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule:com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule",
              "loyaltyIdentificationDataSourceModuleParam:loyaltyQRCodeHelperModuleParam", "", "void"), 54)
      requestIdentificationCodeStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "requestIdentificationCode",
              "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent", "", "", "",
              "int"), 60)
      redeemOfferStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "redeemOffer",
              "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent", "", "", "",
              "int"), 64)
      observableOfferRedemptionStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getObservableOfferRedemption",
              "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent", "", "", "",
              "androidx.lifecycle.MutableLiveData"), 68)
      observableOfferRedemptionExceptionStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getObservableOfferRedemptionException",
              "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent", "", "", "",
              "androidx.lifecycle.MutableLiveData"), 72)
    }

    /**
     * A static entry point, so the join point has null as both this and target; the advice reports
     * the new Builder to telemetry before returning it.
     */
    @JvmStatic
    fun builder(): Builder {
      val point = Factory.makeJP(builderStaticPart, null, null)
      return builderAdvice(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Builder
    }

    // Each advice runs the method body, then reports the result to telemetry.
    fun getMcdObserverOfferRedemptionAdvice(component: DaggerLoyaltyIdentificationDataSourceComponent,
        point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
      // The body runs before telemetry, so if it throws, nothing is reported and the exception
      // reaches the caller; with no telemetry manager, the result is returned unchanged.
      val redemption = getMcdObserverOfferRedemptionBody(component, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.updateTelemetryFromLoyalty(joinPoint, 0L, 0L, redemption)
      }
      return redemption
    }

    fun getObservableOfferRedemptionExceptionAdvice(component: DaggerLoyaltyIdentificationDataSourceComponent,
        point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
      val data = getObservableOfferRedemptionExceptionBody(component, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.updateTelemetryFromLoyalty(joinPoint, 0L, 0L, data)
      }
      return data
    }

    fun getObservableOfferRedemptionAdvice(component: DaggerLoyaltyIdentificationDataSourceComponent,
        point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
      val data = getObservableOfferRedemptionBody(component, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.updateTelemetryFromLoyalty(joinPoint, 0L, 0L, data)
      }
      return data
    }

    fun getObserverInteractorAdvice(component: DaggerLoyaltyIdentificationDataSourceComponent,
        point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
      val interactor = getObserverInteractorBody(component, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.updateTelemetryFromLoyalty(joinPoint, 0L, 0L, interactor)
      }
      return interactor
    }

    fun redeemOfferAdvice(component: DaggerLoyaltyIdentificationDataSourceComponent,
        point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
      // Boxes the Int so that it fits the telemetry method's Any? parameter; redeemOffer unboxes
      // the same object again.
      val returnValue: Any? = Conversions.intObject(redeemOfferBody(component, joinPoint))
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.updateTelemetryFromLoyalty(joinPoint, 0L, 0L, returnValue)
      }
      return returnValue
    }

    fun requestIdentificationCodeAdvice(component: DaggerLoyaltyIdentificationDataSourceComponent,
        point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
      val returnValue: Any? = Conversions.intObject(requestIdentificationCodeBody(component, joinPoint))
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.updateTelemetryFromLoyalty(joinPoint, 0L, 0L, returnValue)
      }
      return returnValue
    }

    fun builderAdvice(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
      val builder = builderBody(joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.updateTelemetryFromLoyalty(joinPoint, 0L, 0L, builder)
      }
      return builder
    }

    /**
     * Composes the chain one level down: it calls the interactor accessor and then has the QR
     * helper module wrap the result in a McdObserverOfferRedemption.
     */
    fun getMcdObserverOfferRedemptionBody(component: DaggerLoyaltyIdentificationDataSourceComponent,
        point: JoinPoint) =
        LoyaltyQRCodeHelperModule_GetMcdObserverOfferRedemptionFactory.getMcdObserverOfferRedemption(
            component.qrCodeHelperModule, component.getObserverInteractorOfOfferRedemption())

    fun getObservableOfferRedemptionExceptionBody(component: DaggerLoyaltyIdentificationDataSourceComponent,
        point: JoinPoint): MutableLiveData<McDException> =
        component.observableOfferRedemptionExceptionProvider.get()

    fun getObservableOfferRedemptionBody(component: DaggerLoyaltyIdentificationDataSourceComponent,
        point: JoinPoint): MutableLiveData<LoyaltyOfferRedemption> =
        component.observableOfferRedemptionProvider.get()

    /**
     * Reads both providers, which return the shared memoized LiveData instances, and a new
     * offer-redemption mapper from the QR helper module. The interactor is built from these.
     */
    fun getObserverInteractorBody(component: DaggerLoyaltyIdentificationDataSourceComponent, point: JoinPoint) =
        LoyaltyQRCodeHelperModule_GetObserverInteractorFactory.getObserverInteractor(component.qrCodeHelperModule,
            component.observableOfferRedemptionExceptionProvider.get(),
            component.observableOfferRedemptionProvider.get(),
            LoyaltyQRCodeHelperModule_GetOfferRedemptionMapperFactory.getOfferRedemptionMapper(
                component.qrCodeHelperModule))

    /**
     * Calls the data source module's redeemOffer with the loyalty deal that module provides, a new
     * redeem observer, the deals data source and the two schedulers. For example, one redeemOffer
     * call sends four telemetry reports: interactor, McdObserverOfferRedemption, McDObserver, then
     * redeemOffer last.
     */
    fun redeemOfferBody(component: DaggerLoyaltyIdentificationDataSourceComponent, point: JoinPoint): Int {
      val dataSourceModule = component.dataSourceModule
      return dataSourceModule.redeemOffer(
          LoyaltyIdentificationDataSourceModule_GetLoyaltyDealFactory.provideLoyaltyDeal(dataSourceModule),
          component.getMcDObserverOfOfferRedemption(),
          LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory.getDealsDataSource(component.qrCodeHelperModule),
          LoyaltyQRCodeHelperModule_GetSubscribeOnThreadFactory.getSubscribeOnThread(component.qrCodeHelperModule),
          LoyaltyQRCodeHelperModule_GetMainThreadFactory.getMainThread(component.qrCodeHelperModule))
    }

    /**
     * Like redeemOfferBody, but without a loyalty deal and with the deals data source passed
     * first; the module's Int result is returned as is.
     */
    fun requestIdentificationCodeBody(component: DaggerLoyaltyIdentificationDataSourceComponent,
        point: JoinPoint): Int {
      return component.dataSourceModule.requestIdentificationCode(
          LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory.getDealsDataSource(component.qrCodeHelperModule),
          component.getMcDObserverOfOfferRedemption(),
          LoyaltyQRCodeHelperModule_GetSubscribeOnThreadFactory.getSubscribeOnThread(component.qrCodeHelperModule),
          LoyaltyQRCodeHelperModule_GetMainThreadFactory.getMainThread(component.qrCodeHelperModule))
    }

    /**
     * Runs inside redeemOffer and requestIdentificationCode bodies, so its telemetry report comes
     * before the outer method's report.
     */
    fun getMcDObserverOfOfferRedemptionAdvice(component: DaggerLoyaltyIdentificationDataSourceComponent,
        point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
      val observer = getMcDObserverOfOfferRedemptionBody(component, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.updateTelemetryFromLoyalty(joinPoint, 0L, 0L, observer)
      }
      return observer
    }

    /**
     * initialize returns no value, so null is passed to telemetry and returned.
     */
    fun initializeAdvice(component: DaggerLoyaltyIdentificationDataSourceComponent,
        loyaltyIdentificationDataSourceModuleParam: LoyaltyIdentificationDataSourceModule,
        loyaltyQRCodeHelperModuleParam: LoyaltyQRCodeHelperModule, point: JoinPoint, logging: AspectLogging,
        joinPoint: ProceedingJoinPoint): Any? {
      initializeBody(component, loyaltyIdentificationDataSourceModuleParam, loyaltyQRCodeHelperModuleParam, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.updateTelemetryFromLoyalty(joinPoint, 0L, 0L, null)
      }
      return null
    }

    /**
     * Both module fields of the new Builder start as null; build needs the data source module to
     * be set first.
     */
    fun builderBody(point: JoinPoint): Builder {
      return Builder()
    }

    /**
     * The redeem observer wraps a new McdObserverOfferRedemption and a disposable obtained from
     * the QR helper module on this call.
     */
    fun getMcDObserverOfOfferRedemptionBody(component: DaggerLoyaltyIdentificationDataSourceComponent,
        point: JoinPoint) =
        LoyaltyQRCodeHelperModule_GetRedeemObserverFactory.getRedeemObserver(component.qrCodeHelperModule,
            component.getMcdObserverOfferRedemption(),
            LoyaltyQRCodeHelperModule_GetDisposableFactory.getDisposable(component.qrCodeHelperModule))

    /**
     * Uses the parameters rather than the component fields because it runs while the constructor
     * is still in its init block. DoubleCheck defers the factory until the first get() and then
     * returns the cached LiveData on every later get().
     */
    fun initializeBody(component: DaggerLoyaltyIdentificationDataSourceComponent,
        loyaltyIdentificationDataSourceModuleParam: LoyaltyIdentificationDataSourceModule,
        loyaltyQRCodeHelperModuleParam: LoyaltyQRCodeHelperModule, point: JoinPoint) {
      component.observableOfferRedemptionExceptionProvider = DoubleCheck.provider(
          LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory.createFactory(
              loyaltyQRCodeHelperModuleParam))
      component.observableOfferRedemptionProvider = DoubleCheck.provider(
          LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory.create(loyaltyQRCodeHelperModuleParam))
    }
  }

  /**
   * Obtained through builder(); set the data source module, then call build.
   */
  class Builder internal constructor() {
    /**
     * Required: buildBody throws if this is still null.
     */
    @JvmField
    var dataSourceModule: LoyaltyIdentificationDataSourceModule? = null

    /**
     * Optional: buildBody creates a default LoyaltyQRCodeHelperModule when this is null at build
     * time.
     */
    @JvmField
    var qrCodeHelperModule: LoyaltyQRCodeHelperModule? = null

    /**
     * Each call to build creates a new component with its own memoized LiveData, but a second call
     * reuses any QR helper module that an earlier build stored in this builder.
     */
    fun build(): LoyaltyIdentificationDataSourceComponent {
      val point = Factory.makeJP(buildStaticPart, this, this)
      return buildAdvice(this, point, AspectLogging.aspectOf(),
          point as ProceedingJoinPoint) as LoyaltyIdentificationDataSourceComponent
    }

    /**
     * Returns this for chaining and ignores the advice's return value; a null argument makes
     * setDataSourceModuleBody throw before the field changes.
     */
    fun setDataSourceModule(loyaltyIdentificationDataSourceModule: LoyaltyIdentificationDataSourceModule?): Builder {
      val point = Factory.makeJP(setDataSourceModuleStaticPart, this, this, loyaltyIdentificationDataSourceModule)
      setDataSourceModuleAdvice(this, loyaltyIdentificationDataSourceModule, point, AspectLogging.aspectOf(),
          point as ProceedingJoinPoint)
      return this
    }

    companion object {
      lateinit var setDataSourceModuleStaticPart: JoinPoint.StaticPart

      lateinit var buildStaticPart: JoinPoint.StaticPart

      init {
        initStaticParts()
      }

      /**
       * Builds StaticParts for the builder's methods in the same way as the component's
       * initStaticParts.
       */
      fun initStaticParts() {
        val factory = Factory("DaggerLoyaltyIdentificationDataSourceComponent.java", Builder::class.java)
        setDataSourceModuleStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "loyaltyIdentificationDataSourceModule",
                "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent\$Builder",
                "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule",
                "loyaltyIdentificationDataSourceModule", "",
                "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent\$Builder"),
            84)
        factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "loyaltyQRCodeHelperModule",
                "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent\$Builder",
                "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "loyaltyQRCodeHelperModule",
                "",
                "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent\$Builder"),
            89)
        buildStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "build",
                "com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent\$Builder",
                "", "", "", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceComponent"),
            94)
      }

      /**
       * Reports the new component to telemetry after it has been built; if buildBody throws,
       * nothing is reported.
       */
      fun buildAdvice(builder: Builder, point: JoinPoint, logging: AspectLogging,
          joinPoint: ProceedingJoinPoint): Any? {
        val component = buildBody(builder, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
          manager.updateTelemetryFromLoyalty(joinPoint, 0L, 0L, component)
        }
        return component
      }

      /**
       * Reports the builder itself as the result, which matches the chaining return of
       * setDataSourceModule.
       */
      fun setDataSourceModuleAdvice(builder: Builder,
          loyaltyIdentificationDataSourceModule: LoyaltyIdentificationDataSourceModule?, point: JoinPoint,
          logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        setDataSourceModuleBody(builder, loyaltyIdentificationDataSourceModule, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
          manager.updateTelemetryFromLoyalty(joinPoint, 0L, 0L, builder)
        }
        return builder
      }

      fun setDataSourceModuleBody(builder: Builder,
          loyaltyIdentificationDataSourceModule: LoyaltyIdentificationDataSourceModule?, point: JoinPoint): Builder {
        Preconditions.checkNotNull(loyaltyIdentificationDataSourceModule)
        builder.dataSourceModule = loyaltyIdentificationDataSourceModule
        return builder
      }

      /**
       * Checks for the missing data source module before the default QR module is created, so a
       * failed build leaves the builder's qrCodeHelperModule untouched.
       */
      fun buildBody(builder: Builder, point: JoinPoint): LoyaltyIdentificationDataSourceComponent {
        Preconditions.checkBuilderRequirement(builder.dataSourceModule, LoyaltyIdentificationDataSourceModule::class.java)
        if (builder.qrCodeHelperModule == null) {
          builder.qrCodeHelperModule = LoyaltyQRCodeHelperModule()
        }
        // Both fields are non-null at this point: the first was checked above and the second was
        // just filled if it was empty.
        return DaggerLoyaltyIdentificationDataSourceComponent(builder.dataSourceModule!!, builder.qrCodeHelperModule!!)
      }
    }
  }
}
