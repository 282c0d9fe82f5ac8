/*
 * Keeps one process-wide reference for each interactor, presenter, data source, helper and energy
 * calculator that the app's modules share. Each reference lives in a companion-object field that
 * starts as null. Code that owns an implementation stores it through a setter, or by writing the
 * public static field directly. Consumers read it back through the matching getter. Both routes
 * touch the same field, so the last write wins, and a getter called before any write for its field
 * returns null. Nothing here creates an implementation; constructing the class only writes a log
 * entry.
 */
package com.ralnotra.mcdcoreapp.common.model

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavoriteInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.ActivityFactory
import com.ralnotra.mcdcoreapp.helper.interfaces.AddressFormatterInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.BasketModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.CloudPushHelperInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.DaypartManagerDataSourceInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.DealFilterInterface
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.DeliveryModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.DynamicMenuInterface
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculatorProvider
import com.ralnotra.mcdcoreapp.helper.interfaces.FoundationalOrderManagerInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.HomeDashboardHeroInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.HomeDashboardModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.HomeModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.LocalCacheManagerDataSource
import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.MonopolyGamingInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.NoThankYouPresenter
import com.ralnotra.mcdcoreapp.helper.interfaces.NutritionModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.OneAppDeliveryModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderDeliveryModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderingDataSourceInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderingManagerInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.PaymentModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.PromoModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.PromotionModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.RememberMeInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantDataSourceInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantFactoryInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantSDKDataSourceInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.RouteHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferPresenter
import com.ralnotra.mcdcoreapp.helper.interfaces.StoreModuleInteractor
import com.ralnotra.mcdcoreapp.paymentsecurity.CyberSourceSecurityInteractor
import com.ralnotra.middleware.datasource.interfaces.ModuleManagerDataSource
import com.ralnotra.middleware.datasource.interfaces.NotificationCenterDataSource

/**
 * Acts only as a holder: all state sits in the companion, which Java sees as static fields and
 * static methods on DataSourceHelper itself, so no caller needs an instance to register or look up
 * a reference.
 */
class DataSourceHelper {

    /**
     * Runs on each construction and only writes a debug log entry under TAG; it reads and writes
     * none of the companion fields, so creating an instance changes nothing that a getter returns.
     */
    init {
        McDLog.debug(TAG, "Un-used Method")
    }

    /**
     * The companion is initialised once when the class is loaded, so each field below is one
     * shared slot for the whole process, not one per instance, and every getter and setter works
     * on that same slot.
     */
    companion object{

        /**
         * A compile-time constant: Kotlin inlines it at each use and Java sees it as a static
         * final field; the init block uses it as the log tag.
         */
        const val TAG = "DataSourceHelper"
        @JvmField var accountAuthenticationInteractor: AccountAuthenticationInteractor? = null
        @JvmField var accountProfileInteractor: AccountProfileInteractor? = null
        @JvmField var accountFavoriteInteractor: AccountFavoriteInteractor? = null
        @JvmField var foundationalOrderManagerInteractor: FoundationalOrderManagerInteractor? = null
        @JvmField var basketHelperModuleInteractor: BasketModuleInteractor? = null
        @JvmField var orderModuleInteractor: OrderModuleInteractor? = null
        @JvmField var orderDeliveryModuleInteractor: OrderDeliveryModuleInteractor? = null
        @JvmField var cloudPushHelperInteractor: CloudPushHelperInteractor? = null
        @JvmField var addressFormatterInteractor: AddressFormatterInteractor? = null
        @JvmField var productPriceInteractor: ProductPriceInteractor? = null
        @JvmField var localCacheManagerDataSource: LocalCacheManagerDataSource? = null
        @JvmField var moduleManagerDataSource: ModuleManagerDataSource? = null
        @JvmField var notificationCenterDataSource: NotificationCenterDataSource? = null
        @JvmField var orderingManagerInteractor: OrderingManagerInteractor? = null
        @JvmField var slpOfferPresenter: SlpOfferPresenter? = null
        @JvmField var noThankYouPresenter : NoThankYouPresenter? = null
        @JvmField var monopolyGamingInteractor : MonopolyGamingInteractor? = null
        @JvmField var rememberMeInteractor: RememberMeInteractor? = null
        /**
         * Its accessors are named getDaypartManagerInteractor and setDaypartManagerInteractor, not
         * after this field, so search by both names when tracing who writes it.
         */
        @JvmField var mDaypartManagerDataSourceInteractor: DaypartManagerDataSourceInteractor? = null
        /**
         * Backs getRestaurantFactory and setRestaurantFactory.
         */
        @JvmField var sRestaurantFactory: RestaurantFactoryInteractor? = null
        @JvmField var dealFilterInterface: DealFilterInterface? = null
        @JvmField var promotionModuleInteractor: PromotionModuleInteractor? = null
        @JvmField var nutritionModuleInteractor: NutritionModuleInteractor? = null
        @JvmField var restaurantDataSourceInteractor: RestaurantDataSourceInteractor? = null
        @JvmField var restaurantModuleInteractor: RestaurantModuleInteractor? = null
        @JvmField var deliveryModuleInteractor: DeliveryModuleInteractor? = null
        @JvmField var orderingDataSourceInteractor: OrderingDataSourceInteractor? = null
        @JvmField var promoModuleInteractor: PromoModuleInteractor? = null
        @JvmField var dealsLoyaltyModuleInteractor: LoyaltyModuleInteractor? = null
        /**
         * Backs getDealModuleInteractor and setDealModuleInteractor; Java code that writes the
         * static field directly must use this field's own spelling, not the accessor's.
         */
        @JvmField var dealModuleInterator: DealModuleInteractor? = null
        @JvmField var productModuleInteractor: ProductModuleInteractor? = null
        @JvmField var paymentModuleInteractor: PaymentModuleInteractor? = null
        @JvmField var restaurantSDKDataSourceInteractor: RestaurantSDKDataSourceInteractor? = null
        @JvmField var dynamicMenuInterface: DynamicMenuInterface? = null
        @JvmField var cyberSourceSecurityInteractor: CyberSourceSecurityInteractor? = null
        @JvmField var activityFactory: ActivityFactory? = null
        @JvmField var homeDashboardHeroInteractor: HomeDashboardHeroInteractor? = null
        @JvmField var homeDashboardModuleInteractor: HomeDashboardModuleInteractor? = null
        @JvmField var homeModuleInteractor: HomeModuleInteractor? = null
        @JvmField var routeHelper: RouteHelper? = null
        @JvmField var oneAppDeliveryModuleInteractor: OneAppDeliveryModuleInteractor? = null
        /**
         * One provider slot followed by three calculator slots that all have the EnergyCalculator
         * type. Because the three share a type, the compiler cannot catch a calculator stored in
         * the wrong one of addsEnergyCalculator, variableEnergyCalculator and
         * rangeEnergyCalculator.
         */
        @JvmField var energyCalculatorProvider: EnergyCalculatorProvider? = null
        @JvmField var addsEnergyCalculator: EnergyCalculator? = null
        @JvmField var variableEnergyCalculator: EnergyCalculator? = null
        @JvmField var rangeEnergyCalculator: EnergyCalculator? = null
        @JvmField var storeModuleInteractor: StoreModuleInteractor? = null

        /**
         * Hands a reference out as a Java getter would: an unset one is null, and a Kotlin caller
         * meets that null where it uses the reference, or where it compares it with null.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> unchecked(value: Any?): T = value as T

        /**
         * Each getter reads its field at call time, so it sees whatever the latest setter call or
         * direct field write left there. unchecked infers T as the declared return type, here
         * MonopolyGamingInteractor, and a cast to that type lets null through. So if
         * monopolyGamingInteractor is still null, this returns null despite the non-null
         * signature, and the failure appears later at the caller rather than here.
         */
        @JvmStatic
        fun getMonopolyGamingInteractor(): MonopolyGamingInteractor = unchecked(monopolyGamingInteractor)

        /**
         * Each setter only stores its argument. Passing null clears the slot, and the paired
         * getter then returns null again. Nothing stops a second registration from silently
         * replacing the first.
         */
        @JvmStatic
        fun setMonopolyGamingInteractor(interactor: MonopolyGamingInteractor?) {
            monopolyGamingInteractor = interactor
        }

        /**
         * Each field above has exactly one getter and one setter in this companion, but the
         * accessor names need not match the field names.
         */
        @JvmStatic
        fun getRestaurantModuleInteractor(): RestaurantModuleInteractor = unchecked(restaurantModuleInteractor)

        @JvmStatic
        fun setRestaurantModuleInteractor(interactor: RestaurantModuleInteractor?) {
            restaurantModuleInteractor = interactor
        }

        /**
         * getPromotionHelper and setPromotionHelper work on promotionModuleInteractor, one of the
         * pairs whose names do not follow the field.
         */
        @JvmStatic
        fun getPromotionHelper(): PromotionModuleInteractor = unchecked(promotionModuleInteractor)

        @JvmStatic
        fun setPromotionHelper(interactor: PromotionModuleInteractor?) {
            promotionModuleInteractor = interactor
        }

        /**
         * Reads promoModuleInteractor, a separate slot from promotionModuleInteractor with a
         * different type, so registering one leaves the other as it was.
         */
        @JvmStatic
        fun getPromoHelper(): PromoModuleInteractor = unchecked(promoModuleInteractor)

        @JvmStatic
        fun setPromoHelper(interactor: PromoModuleInteractor?) {
            promoModuleInteractor = interactor
        }

        /**
         * Returns whatever ActivityFactory was last stored, or null before the first call to
         * setActivityFactory.
         */
        @JvmStatic
        fun getActivityFactory(): ActivityFactory = unchecked(activityFactory)

        @JvmStatic
        fun setActivityFactory(factory: ActivityFactory?) {
            activityFactory = factory
        }

        /**
         * The order module and order delivery module slots are independent; setting one does not
         * fill the other.
         */
        @JvmStatic
        fun getOrderModuleInteractor(): OrderModuleInteractor = unchecked(orderModuleInteractor)

        @JvmStatic
        fun setOrderModuleInteractor(interactor: OrderModuleInteractor?) {
            orderModuleInteractor = interactor
        }

        @JvmStatic
        fun getOrderDeliveryModuleInteractor(): OrderDeliveryModuleInteractor = unchecked(orderDeliveryModuleInteractor)

        @JvmStatic
        fun setOrderDeliveryModuleInteractor(interactor: OrderDeliveryModuleInteractor?) {
            orderDeliveryModuleInteractor = interactor
        }

        /**
         * The Store helper accessors work on storeModuleInteractor.
         */
        @JvmStatic
        fun getStoreHelper(): StoreModuleInteractor = unchecked(storeModuleInteractor)

        @JvmStatic
        fun setStoreHelper(interactor: StoreModuleInteractor?) {
            storeModuleInteractor = interactor
        }

        /**
         * The home, home dashboard and home dashboard hero references each have their own slot and
         * their own pair of accessors.
         */
        @JvmStatic
        fun getHomeHelper(): HomeModuleInteractor = unchecked(homeModuleInteractor)

        @JvmStatic
        fun setHomeHelper(interactor: HomeModuleInteractor?) {
            homeModuleInteractor = interactor
        }

        @JvmStatic
        fun getHomeDashboardHelper(): HomeDashboardModuleInteractor = unchecked(homeDashboardModuleInteractor)

        @JvmStatic
        fun setHomeDashboardHelper(interactor: HomeDashboardModuleInteractor?) {
            homeDashboardModuleInteractor = interactor
        }

        @JvmStatic
        fun getHomeDashboardHeroInteractor(): HomeDashboardHeroInteractor = unchecked(homeDashboardHeroInteractor)

        @JvmStatic
        fun setHomeDashboardHeroInteractor(interactor: HomeDashboardHeroInteractor?) {
            homeDashboardHeroInteractor = interactor
        }

        @JvmStatic
        fun getFoundationalOrderManagerHelper(): FoundationalOrderManagerInteractor = unchecked(foundationalOrderManagerInteractor)

        @JvmStatic
        fun setFoundationalOrderManagerHelper(interactor: FoundationalOrderManagerInteractor?) {
            foundationalOrderManagerInteractor = interactor
        }

        /**
         * This slot and the module manager slot below hold types from the middleware datasource
         * interfaces package, not from helper.interfaces like most of the others.
         */
        @JvmStatic
        fun getNotificationCenterDataSource(): NotificationCenterDataSource = unchecked(notificationCenterDataSource)

        @JvmStatic
        fun setNotificationCenterDataSource(source: NotificationCenterDataSource?) {
            notificationCenterDataSource = source
        }

        @JvmStatic
        fun getModuleManagerDataSource(): ModuleManagerDataSource = unchecked(moduleManagerDataSource)

        @JvmStatic
        fun setModuleManagerDataSource(source: ModuleManagerDataSource?) {
            moduleManagerDataSource = source
        }

        /**
         * getOrderingManagerHelper reads orderingManagerInteractor, which is separate from
         * orderingDataSourceInteractor further down.
         */
        @JvmStatic
        fun getOrderingManagerHelper(): OrderingManagerInteractor = unchecked(orderingManagerInteractor)

        @JvmStatic
        fun setOrderingManagerHelper(interactor: OrderingManagerInteractor?) {
            orderingManagerInteractor = interactor
        }

        @JvmStatic
        fun getProductHelper(): ProductModuleInteractor = unchecked(productModuleInteractor)

        @JvmStatic
        fun setProductHelper(interactor: ProductModuleInteractor?) {
            productModuleInteractor = interactor
        }

        @JvmStatic
        fun getDealModuleInteractor(): DealModuleInteractor = unchecked(dealModuleInterator)

        @JvmStatic
        fun setDealModuleInteractor(interactor: DealModuleInteractor?) {
            dealModuleInterator = interactor
        }

        /**
         * The range, variable and adds calculator accessors each touch only their own field, even
         * though all three return EnergyCalculator.
         */
        @JvmStatic
        fun getRangeEnergyCalculator(): EnergyCalculator = unchecked(rangeEnergyCalculator)

        @JvmStatic
        fun setRangeEnergyCalculator(calculator: EnergyCalculator?) {
            rangeEnergyCalculator = calculator
        }

        @JvmStatic
        fun getVariableEnergyCalculator(): EnergyCalculator = unchecked(variableEnergyCalculator)

        @JvmStatic
        fun setVariableEnergyCalculator(calculator: EnergyCalculator?) {
            variableEnergyCalculator = calculator
        }

        @JvmStatic
        fun getAddsEnergyCalculator(): EnergyCalculator = unchecked(addsEnergyCalculator)

        @JvmStatic
        fun setAddsEnergyCalculator(calculator: EnergyCalculator?) {
            addsEnergyCalculator = calculator
        }

        /**
         * Setting the provider does not fill any of the three calculator slots, and setting a
         * calculator does not change the provider; each getter returns only its own field.
         */
        @JvmStatic
        fun getEnergyCalculatorProvider(): EnergyCalculatorProvider = unchecked(energyCalculatorProvider)

        @JvmStatic
        fun setEnergyCalculatorProvider(provider: EnergyCalculatorProvider?) {
            energyCalculatorProvider = provider
        }

        @JvmStatic
        fun getNutritionModuleInteractor(): NutritionModuleInteractor = unchecked(nutritionModuleInteractor)

        @JvmStatic
        fun setNutritionModuleInteractor(interactor: NutritionModuleInteractor?) {
            nutritionModuleInteractor = interactor
        }

        /**
         * The three account slots, favourite, profile and authentication, are set and read
         * independently.
         */
        @JvmStatic
        fun getAccountFavoriteInteractor(): AccountFavoriteInteractor = unchecked(accountFavoriteInteractor)

        @JvmStatic
        fun setAccountFavoriteInteractor(interactor: AccountFavoriteInteractor?) {
            accountFavoriteInteractor = interactor
        }

        @JvmStatic
        fun getAccountProfileInteractor(): AccountProfileInteractor = unchecked(accountProfileInteractor)

        @JvmStatic
        fun setAccountProfileInteractor(interactor: AccountProfileInteractor?) {
            accountProfileInteractor = interactor
        }

        /**
         * The getter is named getAccountAuthenticatorInterface, but it pairs with
         * setAccountAuthenticationInteractor below; both work on accountAuthenticationInteractor.
         */
        @JvmStatic
        fun getAccountAuthenticatorInterface(): AccountAuthenticationInteractor = unchecked(accountAuthenticationInteractor)

        @JvmStatic
        fun setAccountAuthenticationInteractor(interactor: AccountAuthenticationInteractor?) {
            accountAuthenticationInteractor = interactor
        }

        @JvmStatic
        fun getCloudPushHelperInteractor(): CloudPushHelperInteractor = unchecked(cloudPushHelperInteractor)

        @JvmStatic
        fun setCloudPushHelperInteractor(interactor: CloudPushHelperInteractor?) {
            cloudPushHelperInteractor = interactor
        }

        @JvmStatic
        fun getPaymentModuleInteractor(): PaymentModuleInteractor = unchecked(paymentModuleInteractor)

        @JvmStatic
        fun setPaymentModuleInteractor(interactor: PaymentModuleInteractor?) {
            paymentModuleInteractor = interactor
        }

        @JvmStatic
        fun getSlpOfferPresenter(): SlpOfferPresenter = unchecked(slpOfferPresenter)

        @JvmStatic
        fun setSlpOfferPresenter(presenter: SlpOfferPresenter?) {
            slpOfferPresenter = presenter
        }

        /**
         * Reads sRestaurantFactory, the field whose name carries the prefix that its accessors
         * drop.
         */
        @JvmStatic
        fun getRestaurantFactory(): RestaurantFactoryInteractor = unchecked(sRestaurantFactory)

        @JvmStatic
        fun setRestaurantFactory(interactor: RestaurantFactoryInteractor?) {
            sRestaurantFactory = interactor
        }

        @JvmStatic
        fun getProductPriceInteractor(): ProductPriceInteractor = unchecked(productPriceInteractor)

        @JvmStatic
        fun setProductPriceInteractor(interactor: ProductPriceInteractor?) {
            productPriceInteractor = interactor
        }

        @JvmStatic
        fun getAddressFormatter(): AddressFormatterInteractor = unchecked(addressFormatterInteractor)

        @JvmStatic
        fun setAddressFormatter(interactor: AddressFormatterInteractor?) {
            addressFormatterInteractor = interactor
        }

        /**
         * getBasketHelperInteractor pairs with setBasketHelperModuleInteractor; both work on
         * basketHelperModuleInteractor.
         */
        @JvmStatic
        fun getBasketHelperInteractor(): BasketModuleInteractor = unchecked(basketHelperModuleInteractor)

        @JvmStatic
        fun setBasketHelperModuleInteractor(interactor: BasketModuleInteractor?) {
            basketHelperModuleInteractor = interactor
        }

        @JvmStatic
        fun getNoThankYouPresenter(): NoThankYouPresenter = unchecked(noThankYouPresenter)

        @JvmStatic
        fun setNoThankYouPresenter(presenter: NoThankYouPresenter?) {
            noThankYouPresenter = presenter
        }

        /**
         * Here the setter comes before its getter, which has no effect: both work on
         * dealFilterInterface whenever they are called.
         */
        @JvmStatic
        fun setDealFilterInterface(dfi: DealFilterInterface?) {
            dealFilterInterface = dfi
        }

        @JvmStatic
        fun getDealFilterInterface(): DealFilterInterface = unchecked(dealFilterInterface)

        @JvmStatic
        fun getRestaurantDataSourceInteractor(): RestaurantDataSourceInteractor = unchecked(restaurantDataSourceInteractor)

        @JvmStatic
        fun setRestaurantDataSourceInteractor(interactor: RestaurantDataSourceInteractor?) {
            restaurantDataSourceInteractor = interactor
        }

        /**
         * The restaurant SDK data source slot is distinct from restaurantDataSourceInteractor
         * above and from the restaurant module and factory slots.
         */
        @JvmStatic
        fun getRestaurantSDKDataSourceInteractor(): RestaurantSDKDataSourceInteractor = unchecked(restaurantSDKDataSourceInteractor)

        @JvmStatic
        fun setRestaurantSDKDataSourceInteractor(interactor: RestaurantSDKDataSourceInteractor?) {
            restaurantSDKDataSourceInteractor = interactor
        }

        @JvmStatic
        fun getLocalCacheManagerDataSource(): LocalCacheManagerDataSource = unchecked(localCacheManagerDataSource)

        @JvmStatic
        fun setLocalCacheManagerDataSource(source: LocalCacheManagerDataSource?) {
            localCacheManagerDataSource = source
        }

        @JvmStatic
        fun getDeliveryModuleInteractor(): DeliveryModuleInteractor = unchecked(deliveryModuleInteractor)

        @JvmStatic
        fun setDeliveryModuleInteractor(interactor: DeliveryModuleInteractor?) {
            deliveryModuleInteractor = interactor
        }

        /**
         * The getter is spelled getOneApDeliveryModuleInteractor while its setter is
         * setOneAppDeliveryModuleInteractor; callers must use each spelling as written.
         */
        @JvmStatic
        fun getOneApDeliveryModuleInteractor(): OneAppDeliveryModuleInteractor = unchecked(oneAppDeliveryModuleInteractor)

        @JvmStatic
        fun setOneAppDeliveryModuleInteractor(interactor: OneAppDeliveryModuleInteractor?) {
            oneAppDeliveryModuleInteractor = interactor
        }

        /**
         * getDealLoyaltyModuleInteractor and setDealLoyaltyModuleInteractor work on
         * dealsLoyaltyModuleInteractor, which holds a LoyaltyModuleInteractor.
         */
        @JvmStatic
        fun getDealLoyaltyModuleInteractor(): LoyaltyModuleInteractor = unchecked(dealsLoyaltyModuleInteractor)

        @JvmStatic
        fun setDealLoyaltyModuleInteractor(interactor: LoyaltyModuleInteractor?) {
            dealsLoyaltyModuleInteractor = interactor
        }

        @JvmStatic
        fun getRouteHelper(): RouteHelper = unchecked(routeHelper)

        @JvmStatic
        fun setRouteHelper(helper: RouteHelper?) {
            routeHelper = helper
        }

        /**
         * The ordering data source slot is separate from the ordering manager and foundational
         * order manager slots.
         */
        @JvmStatic
        fun getOrderingDataSourceInteractor(): OrderingDataSourceInteractor = unchecked(orderingDataSourceInteractor)

        @JvmStatic
        fun setOrderingDataSourceInteractor(interactor: OrderingDataSourceInteractor?) {
            orderingDataSourceInteractor = interactor
        }

        /**
         * These daypart accessors are the only ones that work on
         * mDaypartManagerDataSourceInteractor.
         */
        @JvmStatic
        fun getDaypartManagerInteractor(): DaypartManagerDataSourceInteractor = unchecked(mDaypartManagerDataSourceInteractor)

        @JvmStatic
        fun setDaypartManagerInteractor(interactor: DaypartManagerDataSourceInteractor?) {
            mDaypartManagerDataSourceInteractor = interactor
        }

        @JvmStatic
        fun getRememberMeInteractor(): RememberMeInteractor = unchecked(rememberMeInteractor)

        @JvmStatic
        fun setRememberMeInteractor(interactor: RememberMeInteractor?) {
            rememberMeInteractor = interactor
        }

        /**
         * Holds a CyberSourceSecurityInteractor, which comes from the paymentsecurity package
         * rather than helper.interfaces; otherwise it behaves like every other getter.
         */
        @JvmStatic
        fun getCyberSourceSecurityInteractor(): CyberSourceSecurityInteractor = unchecked(cyberSourceSecurityInteractor)

        @JvmStatic
        fun setCyberSourceSecurityInteractor(interactor: CyberSourceSecurityInteractor?) {
            cyberSourceSecurityInteractor = interactor
        }

        /**
         * Like the other getters, this returns null until setDynamicMenuInterface or a direct
         * write to dynamicMenuInterface stores a value.
         */
        @JvmStatic
        fun getDynamicMenuInterface(): DynamicMenuInterface = unchecked(dynamicMenuInterface)

        @JvmStatic
        fun setDynamicMenuInterface(dmi: DynamicMenuInterface?) {
            // A later call with a different value, or with null, replaces this one for every
            // caller in the process.
            dynamicMenuInterface = dmi
        }
    }
}
