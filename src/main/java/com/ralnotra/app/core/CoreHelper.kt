/*
 * Wires the app's service layer by building concrete implementations and installing each one into
 * the static DataSourceHelper registry. Every entry point builds an AspectJ join point from a
 * companion static part and calls an around function, which does the work first and then logs to
 * the telemetry manager if one exists. initialize performs only the interactor registrations. The
 * energy calculators, product price interactor and address formatter are installed by three
 * separate static functions, which initialize does not call. The companion init block fills the
 * static parts before any entry point runs.
 */
package com.ralnotra.app.core

import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.account.util.AccountFavoriteImplementation
import com.ralnotra.account.util.AccountProfileImplementation
import com.ralnotra.account.util.CloudPushHelperImplementation
import com.ralnotra.account.util.RememberMeInteractorImpl
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.DynamicMenuInterfaceImpl
import com.ralnotra.app.formatter.AddressFormatterHelper
import com.ralnotra.app.order.nutrition.EnergyModuleManager
import com.ralnotra.delivery.util.DeliveryModuleImplementation
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.util.HomeDashboardHeroInteractorImpl
import com.ralnotra.homedashboard.util.HomeDashboardModuleImpl
import com.ralnotra.homedashboard.util.HomeHelperImplementation
import com.ralnotra.homedashboard.util.PromoHelperImplementation
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyImplementation
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.ralnotra.middleware.datasource.ModuleManagerDataImpl
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.middleware.datasource.NotificationCenterDataImpl
import com.ralnotra.nutrition.helpers.NutritionModuleImplementation
import com.ralnotra.offer.presenter.DealFilterInterfaceImpl
import com.ralnotra.offer.slpoffers.NoThankYouPresenterImpl
import com.ralnotra.offer.slpoffers.SlpOfferPresenterImpl
import com.ralnotra.offer.util.DealModuleImplementation
import com.ralnotra.offer.util.MonopolyGamingInteractorImpl
import com.ralnotra.oneappdelivery.util.OneAppDeliveryModuleImplementation
import com.ralnotra.order.datasource.DaypartManagerDataSourceInteractorImpl
import com.ralnotra.order.datasource.OrderingDataSourceInteractorImpl
import com.ralnotra.order.util.BasketHelperModuleImplementation
import com.ralnotra.order.util.CyberSourcePaymentSecurityHelperImpl
import com.ralnotra.order.util.DeliveryRouteHelper
import com.ralnotra.order.util.FoundationalOrderManagerHelperImpl
import com.ralnotra.order.util.OrderDeliveryImplementation
import com.ralnotra.order.util.OrderModuleImplementation
import com.ralnotra.order.util.OrderingManagerHelperImplementation
import com.ralnotra.order.util.ProductHelperImplementation
import com.ralnotra.order.util.PromotionHelperImplementation
import com.ralnotra.order.util.StoreHelperImplementation
import com.ralnotra.payments.PaymentModuleImplementation
import com.ralnotra.restaurant.datasource.RestaurantDataSourceInteractorImpl
import com.ralnotra.restaurant.datasource.RestaurantSDKDataSourceInteractorImpl
import com.ralnotra.restaurant.helpers.RestaurantModuleImplementation

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds no instance state. initialize is open, so in a subclass that overrides it the
 * registrations run only if the override calls super.
 */
open class CoreHelper {

    /**
     * Each call constructs a fresh implementation object for every setter in registerInteractors
     * and hands it over again.
     */
    open fun initialize() {
        val jointPointObj = Factory.makeJP(initializeStaticPart, this, this)
        aroundInitialize(this, jointPointObj, AspectLogging.getInstance(), jointPointObj as ProceedingJoinPoint)
    }

    companion object {
        // Join point metadata passed to the telemetry advice
        @JvmField
        var initializeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var energyProvidersStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var productPriceProvidersStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var storeAddressFormatterStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        /**
         * Calling this again replaces all four static parts with new objects, which affects only
         * join points created afterwards.
         */
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("CoreHelper.java", CoreHelper::class.java)
            initializeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initialize", "com.ralnotra.app.core.CoreHelper", "", "", "", "void"), 53)
            energyProvidersStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "initEnergyProviders", "com.ralnotra.app.core.CoreHelper", "", "", "", "void"), 97)
            productPriceProvidersStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "initProductPriceProviders", "com.ralnotra.app.core.CoreHelper", "", "", "", "void"), 107)
            storeAddressFormatterStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "initStoreAddressFormatter", "com.ralnotra.app.core.CoreHelper", "", "", "", "void"), 114)
        }

        @JvmStatic
        fun initEnergyProviders() {
            // These entry points have no receiver, so the join point is built with null this and
            // target, and telemetry records no instance for them.
            val joinPoint = Factory.makeJP(energyProvidersStaticPart, null, null)
            aroundInitEnergyProviders(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        @JvmStatic
        fun initProductPriceProviders() {
            // Produces three telemetry records in order: getPriceProviderClassName logs the
            // configured name, getProductPriceProvider logs the chosen interactor, and
            // aroundInitProductPriceProviders logs a null result.
            val joinPoint = Factory.makeJP(productPriceProvidersStaticPart, null, null)
            aroundInitProductPriceProviders(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        @JvmStatic
        fun initStoreAddressFormatter() {
            val joinPoint = Factory.makeJP(storeAddressFormatterStaticPart, null, null)
            aroundInitStoreAddressFormatter(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        /**
         * Always returns null because the wrapped initialiser produces no value; that null is also
         * the result passed to logExecution.
         */
        @JvmStatic
        fun aroundInitEnergyProviders(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyEnergyCalculators(joinPoint)
            val gtelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtelManager != null) {
                gtelManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundInitProductPriceProviders(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyProductPriceProvider(joinPoint)
            val gtelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtelManager != null) {
                gtelManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * If applyAddressFormatter throws, the exception leaves before the telemetry manager is
         * fetched, so a failed install is not logged.
         */
        @JvmStatic
        fun aroundInitStoreAddressFormatter(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyAddressFormatter(joinPoint)
            val gtelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtelManager != null) {
                gtelManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Registration finishes before logging, so the record for initialize is written only after
         * every setter has returned.
         */
        @JvmStatic
        fun aroundInitialize(helper: CoreHelper, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            registerInteractors(helper, joinPoint)
            val gtelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtelManager != null) {
                gtelManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The interactor installed here is either the configured class or a default
         * ProductPriceProvider, because createProductPriceProvider replaces a null result with the
         * default.
         */
        @JvmStatic
        fun applyProductPriceProvider(jointPointObj: JoinPoint?) {
            // The provider is chosen from configuration at call time, so a later configuration
            // change takes effect only if initProductPriceProviders runs again.
            DataSourceHelper.setProductPriceInteractor(ProductPriceModuleManager.getProductPriceProvider())
        }

        /**
         * Passes the formatter from AddressFormatterHelper.getFormatterImpl straight to
         * DataSourceHelper.
         */
        @JvmStatic
        fun applyAddressFormatter(jointPointObj: JoinPoint?) {
            DataSourceHelper.setAddressFormatter(AddressFormatterHelper.getFormatterImpl())
        }

        /**
         * The ActivityFactoryImplementation is installed before the home dashboard helper and
         * route helper it depends on. This works because the factory does nothing on construction
         * and reads those helpers only when a screen name is resolved.
         */
        @JvmStatic
        fun registerInteractors(helper: CoreHelper, jointPointObj: JoinPoint?) {
            // A new instance is enough here because the factory keeps all of its tables and
            // join-point metadata in its companion.
            DataSourceHelper.setActivityFactory(ActivityFactoryImplementation())
            DataSourceHelper.setOrderModuleInteractor(OrderModuleImplementation())
            DataSourceHelper.setStoreHelper(StoreHelperImplementation())
            DataSourceHelper.setHomeHelper(HomeHelperImplementation())
            // Supplies the optional dashboard class that
            // ActivityFactoryImplementation.resolveHomeClass prefers over HomeDashboardActivity.
            DataSourceHelper.setHomeDashboardHelper(HomeDashboardModuleImpl())
            DataSourceHelper.setHomeDashboardHeroInteractor(HomeDashboardHeroInteractorImpl())
            DataSourceHelper.setOrderingManagerHelper(OrderingManagerHelperImplementation())
            DataSourceHelper.setNotificationCenterDataSource(NotificationCenterDataImpl())
            DataSourceHelper.setFoundationalOrderManagerHelper(FoundationalOrderManagerHelperImpl())
            DataSourceHelper.setPromotionHelper(PromotionHelperImplementation())
            DataSourceHelper.setPromoHelper(PromoHelperImplementation())
            DataSourceHelper.setDealModuleInteractor(DealModuleImplementation())
            DataSourceHelper.setDeliveryModuleInteractor(DeliveryModuleImplementation())
            DataSourceHelper.setOrderDeliveryModuleInteractor(OrderDeliveryImplementation())
            DataSourceHelper.setOneAppDeliveryModuleInteractor(OneAppDeliveryModuleImplementation())
            DataSourceHelper.setProductHelper(ProductHelperImplementation())
            DataSourceHelper.setNutritionModuleInteractor(NutritionModuleImplementation())
            DataSourceHelper.setRestaurantModuleInteractor(RestaurantModuleImplementation())
            DataSourceHelper.setAccountFavoriteInteractor(AccountFavoriteImplementation())
            DataSourceHelper.setAccountProfileInteractor(AccountProfileImplementation())
            DataSourceHelper.setPaymentModuleInteractor(PaymentModuleImplementation())
            DataSourceHelper.setAccountAuthenticationInteractor(AccountAuthenticatorImplementation())
            DataSourceHelper.setCloudPushHelperInteractor(CloudPushHelperImplementation())
            DataSourceHelper.setRestaurantFactory(RestaurantFactoryImplementation())
            DataSourceHelper.setSlpOfferPresenter(SlpOfferPresenterImpl())
            DataSourceHelper.setBasketHelperModuleInteractor(BasketHelperModuleImplementation())
            DataSourceHelper.setNoThankYouPresenter(NoThankYouPresenterImpl())
            DataSourceHelper.setDealFilterInterface(DealFilterInterfaceImpl())
            DataSourceHelper.setDynamicMenuInterface(DynamicMenuInterfaceImpl())
            DataSourceHelper.setRestaurantDataSourceInteractor(RestaurantDataSourceInteractorImpl())
            DataSourceHelper.setRestaurantSDKDataSourceInteractor(RestaurantSDKDataSourceInteractorImpl())
            // Route helper that ActivityFactoryImplementation asks for the DELIVERY screen and the
            // one-app delivery address screen.
            DataSourceHelper.setRouteHelper(DeliveryRouteHelper())
            DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
            DataSourceHelper.setModuleManagerDataSource(ModuleManagerDataImpl())
            DataSourceHelper.setOrderingDataSourceInteractor(OrderingDataSourceInteractorImpl())
            DataSourceHelper.setRememberMeInteractor(RememberMeInteractorImpl())
            DataSourceHelper.setDealLoyaltyModuleInteractor(DealsLoyaltyImplementation())
            DataSourceHelper.setCyberSourceSecurityInteractor(CyberSourcePaymentSecurityHelperImpl())
            DataSourceHelper.setMonopolyGamingInteractor(MonopolyGamingInteractorImpl())
            DataSourceHelper.setDaypartManagerInteractor(DaypartManagerDataSourceInteractorImpl())
        }

        /**
         * Copies four calculators from EnergyModuleManager into DataSourceHelper, using whatever
         * EnergyModuleManager returns at call time; a repeat call of initEnergyProviders reads
         * them again.
         */
        @JvmStatic
        fun applyEnergyCalculators(jointPointObj: JoinPoint?) {
            DataSourceHelper.setRangeEnergyCalculator(EnergyModuleManager.getRangeEnergyCalculator())
            DataSourceHelper.setVariableEnergyCalculator(EnergyModuleManager.getVariableEnergyCalculator())
            DataSourceHelper.setAddsEnergyCalculator(EnergyModuleManager.getAddsEnergyCalculator())
            DataSourceHelper.setEnergyCalculatorProvider(EnergyModuleManager.getEnergyCalculatorProvider())
        }
    }
}
