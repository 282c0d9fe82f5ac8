package com.ralnotra.mcdcoreapp.common.model;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavoriteInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.ActivityFactory;
import com.ralnotra.mcdcoreapp.helper.interfaces.AddressFormatterInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.BasketModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.CloudPushHelperInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.DaypartManagerDataSourceInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.DealFilterInterface;
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.DeliveryModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.DynamicMenuInterface;
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator;
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculatorProvider;
import com.ralnotra.mcdcoreapp.helper.interfaces.FoundationalOrderManagerInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.HomeDashboardHeroInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.HomeDashboardModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.HomeModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.LocalCacheManagerDataSource;
import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.MonopolyGamingInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.NoThankYouPresenter;
import com.ralnotra.mcdcoreapp.helper.interfaces.NutritionModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.OneAppDeliveryModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderDeliveryModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderingDataSourceInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderingManagerInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.PaymentModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.PromoModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.PromotionModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.RememberMeInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantDataSourceInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantFactoryInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantSDKDataSourceInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.RouteHelper;
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferPresenter;
import com.ralnotra.mcdcoreapp.helper.interfaces.StoreModuleInteractor;
import com.ralnotra.mcdcoreapp.paymentsecurity.CyberSourceSecurityInteractor;
import com.ralnotra.middleware.datasource.interfaces.ModuleManagerDataSource;
import com.ralnotra.middleware.datasource.interfaces.NotificationCenterDataSource;


/**
 * Holds one shared reference per interactor, data source, presenter or calculator. All of the
 * state lives in static members, so every caller in the process sees the same references,
 * and creating an instance of this class adds no state of its own.
 */
public class DataSourceHelper {

    /**
     * Creating an instance only writes a debug log entry. Callers use the static members
     * directly instead.
     */
    public DataSourceHelper() {
        McDLog.debug(TAG, "Un-used Method");
    }

    public static final String TAG = "DataSourceHelper";
    /**
     * Every reference starts as null and stays null until its setter runs or the field is
     * assigned. Callers must handle null for any reference that may be read before it is
     * registered.
     */
    public static AccountAuthenticationInteractor accountAuthenticationInteractor;
    public static AccountProfileInteractor accountProfileInteractor;
    public static AccountFavoriteInteractor accountFavoriteInteractor;
    public static FoundationalOrderManagerInteractor foundationalOrderManagerInteractor;
    public static BasketModuleInteractor basketHelperModuleInteractor;
    public static OrderModuleInteractor orderModuleInteractor;
    public static OrderDeliveryModuleInteractor orderDeliveryModuleInteractor;
    public static CloudPushHelperInteractor cloudPushHelperInteractor;
    public static AddressFormatterInteractor addressFormatterInteractor;
    public static ProductPriceInteractor productPriceInteractor;
    public static LocalCacheManagerDataSource localCacheManagerDataSource;
    public static ModuleManagerDataSource moduleManagerDataSource;
    public static NotificationCenterDataSource notificationCenterDataSource;
    public static OrderingManagerInteractor orderingManagerInteractor;
    public static SlpOfferPresenter slpOfferPresenter;
    public static NoThankYouPresenter noThankYouPresenter;
    public static MonopolyGamingInteractor monopolyGamingInteractor;
    public static RememberMeInteractor rememberMeInteractor;
    /**
     * The field name and the accessor names differ here: getDaypartManagerInteractor and
     * setDaypartManagerInteractor read and write this field.
     */
    public static DaypartManagerDataSourceInteractor mDaypartManagerDataSourceInteractor;
    /**
     * getRestaurantFactory and setRestaurantFactory read and write this field.
     */
    public static RestaurantFactoryInteractor sRestaurantFactory;
    public static DealFilterInterface dealFilterInterface;
    public static PromotionModuleInteractor promotionModuleInteractor;
    public static NutritionModuleInteractor nutritionModuleInteractor;
    public static RestaurantDataSourceInteractor restaurantDataSourceInteractor;
    public static RestaurantModuleInteractor restaurantModuleInteractor;
    public static DeliveryModuleInteractor deliveryModuleInteractor;
    public static OrderingDataSourceInteractor orderingDataSourceInteractor;
    public static PromoModuleInteractor promoModuleInteractor;
    public static LoyaltyModuleInteractor dealsLoyaltyModuleInteractor;
    /**
     * getDealModuleInteractor and setDealModuleInteractor read and write this field, whose
     * name is spelled dealModuleInterator. Renaming it changes the static field name that Java
     * callers see.
     */
    public static DealModuleInteractor dealModuleInterator;
    public static ProductModuleInteractor productModuleInteractor;
    public static PaymentModuleInteractor paymentModuleInteractor;
    public static RestaurantSDKDataSourceInteractor restaurantSDKDataSourceInteractor;
    public static DynamicMenuInterface dynamicMenuInterface;
    public static CyberSourceSecurityInteractor cyberSourceSecurityInteractor;
    public static ActivityFactory activityFactory;
    public static HomeDashboardHeroInteractor homeDashboardHeroInteractor;
    public static HomeDashboardModuleInteractor homeDashboardModuleInteractor;
    public static HomeModuleInteractor homeModuleInteractor;
    public static RouteHelper routeHelper;
    public static OneAppDeliveryModuleInteractor oneAppDeliveryModuleInteractor;
    public static EnergyCalculatorProvider energyCalculatorProvider;
    /**
     * These three fields share the EnergyCalculator type. The compiler cannot catch a
     * calculator passed to the wrong setter, so each one must be registered through the setter
     * matching its role.
     */
    public static EnergyCalculator addsEnergyCalculator;
    public static EnergyCalculator variableEnergyCalculator;
    public static EnergyCalculator rangeEnergyCalculator;
    public static StoreModuleInteractor storeModuleInteractor;

    /**
     * Each get/set pair below reads or writes exactly one static field with no other logic.
     * Passing null to a setter clears that reference, and later getters return null.
     */
    public static MonopolyGamingInteractor getMonopolyGamingInteractor() {
        return monopolyGamingInteractor;
    }

    public static void setMonopolyGamingInteractor(MonopolyGamingInteractor interactor) {
        monopolyGamingInteractor = interactor;
    }

    public static RestaurantModuleInteractor getRestaurantModuleInteractor() {
        return restaurantModuleInteractor;
    }

    public static void setRestaurantModuleInteractor(RestaurantModuleInteractor interactor) {
        restaurantModuleInteractor = interactor;
    }

    /**
     * The accessor is named PromotionHelper, but it returns promotionModuleInteractor. Do not
     * confuse it with getPromoHelper, which returns the separate promoModuleInteractor.
     */
    public static PromotionModuleInteractor getPromotionHelper() {
        return promotionModuleInteractor;
    }

    public static void setPromotionHelper(PromotionModuleInteractor interactor) {
        promotionModuleInteractor = interactor;
    }

    /**
     * Backed by promoModuleInteractor, which is distinct from promotionModuleInteractor above.
     */
    public static PromoModuleInteractor getPromoHelper() {
        return promoModuleInteractor;
    }

    public static void setPromoHelper(PromoModuleInteractor interactor) {
        promoModuleInteractor = interactor;
    }

    public static ActivityFactory getActivityFactory() {
        return activityFactory;
    }

    public static void setActivityFactory(ActivityFactory factory) {
        activityFactory = factory;
    }

    public static OrderModuleInteractor getOrderModuleInteractor() {
        return orderModuleInteractor;
    }

    public static void setOrderModuleInteractor(OrderModuleInteractor interactor) {
        orderModuleInteractor = interactor;
    }

    public static OrderDeliveryModuleInteractor getOrderDeliveryModuleInteractor() {
        return orderDeliveryModuleInteractor;
    }

    public static void setOrderDeliveryModuleInteractor(OrderDeliveryModuleInteractor interactor) {
        orderDeliveryModuleInteractor = interactor;
    }

    /**
     * Backed by storeModuleInteractor.
     */
    public static StoreModuleInteractor getStoreHelper() {
        return storeModuleInteractor;
    }

    public static void setStoreHelper(StoreModuleInteractor interactor) {
        storeModuleInteractor = interactor;
    }

    /**
     * Backed by homeModuleInteractor. This is separate from homeDashboardModuleInteractor and
     * homeDashboardHeroInteractor, which have their own pairs.
     */
    public static HomeModuleInteractor getHomeHelper() {
        return homeModuleInteractor;
    }

    public static void setHomeHelper(HomeModuleInteractor interactor) {
        homeModuleInteractor = interactor;
    }

    /**
     * Backed by homeDashboardModuleInteractor.
     */
    public static HomeDashboardModuleInteractor getHomeDashboardHelper() {
        return homeDashboardModuleInteractor;
    }

    public static void setHomeDashboardHelper(HomeDashboardModuleInteractor interactor) {
        homeDashboardModuleInteractor = interactor;
    }

    public static HomeDashboardHeroInteractor getHomeDashboardHeroInteractor() {
        return homeDashboardHeroInteractor;
    }

    public static void setHomeDashboardHeroInteractor(HomeDashboardHeroInteractor interactor) {
        homeDashboardHeroInteractor = interactor;
    }

    /**
     * Backed by foundationalOrderManagerInteractor.
     */
    public static FoundationalOrderManagerInteractor getFoundationalOrderManagerHelper() {
        return foundationalOrderManagerInteractor;
    }

    public static void setFoundationalOrderManagerHelper(FoundationalOrderManagerInteractor interactor) {
        foundationalOrderManagerInteractor = interactor;
    }

    public static NotificationCenterDataSource getNotificationCenterDataSource() {
        return notificationCenterDataSource;
    }

    public static void setNotificationCenterDataSource(NotificationCenterDataSource source) {
        notificationCenterDataSource = source;
    }

    public static ModuleManagerDataSource getModuleManagerDataSource() {
        return moduleManagerDataSource;
    }

    public static void setModuleManagerDataSource(ModuleManagerDataSource source) {
        moduleManagerDataSource = source;
    }

    /**
     * Backed by orderingManagerInteractor. This is separate from orderingDataSourceInteractor
     * and orderModuleInteractor.
     */
    public static OrderingManagerInteractor getOrderingManagerHelper() {
        return orderingManagerInteractor;
    }

    public static void setOrderingManagerHelper(OrderingManagerInteractor interactor) {
        orderingManagerInteractor = interactor;
    }

    /**
     * Backed by productModuleInteractor. This is separate from productPriceInteractor.
     */
    public static ProductModuleInteractor getProductHelper() {
        return productModuleInteractor;
    }

    public static void setProductHelper(ProductModuleInteractor interactor) {
        productModuleInteractor = interactor;
    }

    public static DealModuleInteractor getDealModuleInteractor() {
        return dealModuleInterator;
    }

    public static void setDealModuleInteractor(DealModuleInteractor interactor) {
        dealModuleInterator = interactor;
    }

    /**
     * Returns the calculator stored through setRangeEnergyCalculator only. It does not go
     * through energyCalculatorProvider.
     */
    public static EnergyCalculator getRangeEnergyCalculator() {
        return rangeEnergyCalculator;
    }

    public static void setRangeEnergyCalculator(EnergyCalculator calculator) {
        rangeEnergyCalculator = calculator;
    }

    public static EnergyCalculator getVariableEnergyCalculator() {
        return variableEnergyCalculator;
    }

    public static void setVariableEnergyCalculator(EnergyCalculator calculator) {
        variableEnergyCalculator = calculator;
    }

    public static EnergyCalculator getAddsEnergyCalculator() {
        return addsEnergyCalculator;
    }

    public static void setAddsEnergyCalculator(EnergyCalculator calculator) {
        addsEnergyCalculator = calculator;
    }

    /**
     * The provider is stored independently of the three calculator fields. Setting one does
     * not fill or change the others.
     */
    public static EnergyCalculatorProvider getEnergyCalculatorProvider() {
        return energyCalculatorProvider;
    }

    public static void setEnergyCalculatorProvider(EnergyCalculatorProvider provider) {
        energyCalculatorProvider = provider;
    }

    public static NutritionModuleInteractor getNutritionModuleInteractor() {
        return nutritionModuleInteractor;
    }

    public static void setNutritionModuleInteractor(NutritionModuleInteractor interactor) {
        nutritionModuleInteractor = interactor;
    }

    public static AccountFavoriteInteractor getAccountFavoriteInteractor() {
        return accountFavoriteInteractor;
    }

    public static void setAccountFavoriteInteractor(AccountFavoriteInteractor interactor) {
        accountFavoriteInteractor = interactor;
    }

    public static AccountProfileInteractor getAccountProfileInteractor() {
        return accountProfileInteractor;
    }

    public static void setAccountProfileInteractor(AccountProfileInteractor interactor) {
        accountProfileInteractor = interactor;
    }

    /**
     * The getter is named getAccountAuthenticatorInterface, while its setter is
     * setAccountAuthenticationInteractor. Both use accountAuthenticationInteractor.
     */
    public static AccountAuthenticationInteractor getAccountAuthenticatorInterface() {
        return accountAuthenticationInteractor;
    }

    public static void setAccountAuthenticationInteractor(AccountAuthenticationInteractor interactor) {
        accountAuthenticationInteractor = interactor;
    }

    public static CloudPushHelperInteractor getCloudPushHelperInteractor() {
        return cloudPushHelperInteractor;
    }

    public static void setCloudPushHelperInteractor(CloudPushHelperInteractor interactor) {
        cloudPushHelperInteractor = interactor;
    }

    public static PaymentModuleInteractor getPaymentModuleInteractor() {
        return paymentModuleInteractor;
    }

    public static void setPaymentModuleInteractor(PaymentModuleInteractor interactor) {
        paymentModuleInteractor = interactor;
    }

    public static SlpOfferPresenter getSlpOfferPresenter() {
        return slpOfferPresenter;
    }

    public static void setSlpOfferPresenter(SlpOfferPresenter presenter) {
        slpOfferPresenter = presenter;
    }

    /**
     * Backed by the field sRestaurantFactory.
     */
    public static RestaurantFactoryInteractor getRestaurantFactory() {
        return sRestaurantFactory;
    }

    public static void setRestaurantFactory(RestaurantFactoryInteractor interactor) {
        sRestaurantFactory = interactor;
    }

    public static ProductPriceInteractor getProductPriceInteractor() {
        return productPriceInteractor;
    }

    public static void setProductPriceInteractor(ProductPriceInteractor interactor) {
        productPriceInteractor = interactor;
    }

    /**
     * Backed by addressFormatterInteractor.
     */
    public static AddressFormatterInteractor getAddressFormatter() {
        return addressFormatterInteractor;
    }

    public static void setAddressFormatter(AddressFormatterInteractor interactor) {
        addressFormatterInteractor = interactor;
    }

    /**
     * The getter is getBasketHelperInteractor and the setter is
     * setBasketHelperModuleInteractor. Both use basketHelperModuleInteractor.
     */
    public static BasketModuleInteractor getBasketHelperInteractor() {
        return basketHelperModuleInteractor;
    }

    public static void setBasketHelperModuleInteractor(BasketModuleInteractor interactor) {
        basketHelperModuleInteractor = interactor;
    }

    public static NoThankYouPresenter getNoThankYouPresenter() {
        return noThankYouPresenter;
    }

    public static void setNoThankYouPresenter(NoThankYouPresenter presenter) {
        noThankYouPresenter = presenter;
    }

    /**
     * Here the setter comes before the getter, unlike the other pairs. Order within the
     * class has no effect on behavior.
     */
    public static void setDealFilterInterface(DealFilterInterface dfi) {
        dealFilterInterface = dfi;
    }

    public static DealFilterInterface getDealFilterInterface() {
        return dealFilterInterface;
    }

    /**
     * Backed by restaurantDataSourceInteractor. This is separate from
     * restaurantSDKDataSourceInteractor, restaurantModuleInteractor and sRestaurantFactory.
     */
    public static RestaurantDataSourceInteractor getRestaurantDataSourceInteractor() {
        return restaurantDataSourceInteractor;
    }

    public static void setRestaurantDataSourceInteractor(RestaurantDataSourceInteractor interactor) {
        restaurantDataSourceInteractor = interactor;
    }

    /**
     * Backed by restaurantSDKDataSourceInteractor.
     */
    public static RestaurantSDKDataSourceInteractor getRestaurantSDKDataSourceInteractor() {
        return restaurantSDKDataSourceInteractor;
    }

    public static void setRestaurantSDKDataSourceInteractor(RestaurantSDKDataSourceInteractor interactor) {
        restaurantSDKDataSourceInteractor = interactor;
    }

    public static LocalCacheManagerDataSource getLocalCacheManagerDataSource() {
        return localCacheManagerDataSource;
    }

    public static void setLocalCacheManagerDataSource(LocalCacheManagerDataSource source) {
        localCacheManagerDataSource = source;
    }

    /**
     * Backed by deliveryModuleInteractor. This is separate from
     * oneAppDeliveryModuleInteractor.
     */
    public static DeliveryModuleInteractor getDeliveryModuleInteractor() {
        return deliveryModuleInteractor;
    }

    public static void setDeliveryModuleInteractor(DeliveryModuleInteractor interactor) {
        deliveryModuleInteractor = interactor;
    }

    /**
     * The getter is spelled getOneApDeliveryModuleInteractor, and callers must use that exact
     * name. The setter is setOneAppDeliveryModuleInteractor, and both use
     * oneAppDeliveryModuleInteractor.
     */
    public static OneAppDeliveryModuleInteractor getOneApDeliveryModuleInteractor() {
        return oneAppDeliveryModuleInteractor;
    }

    public static void setOneAppDeliveryModuleInteractor(OneAppDeliveryModuleInteractor interactor) {
        oneAppDeliveryModuleInteractor = interactor;
    }

    /**
     * Backed by dealsLoyaltyModuleInteractor. This is separate from dealModuleInterator.
     */
    public static LoyaltyModuleInteractor getDealLoyaltyModuleInteractor() {
        return dealsLoyaltyModuleInteractor;
    }

    public static void setDealLoyaltyModuleInteractor(LoyaltyModuleInteractor interactor) {
        dealsLoyaltyModuleInteractor = interactor;
    }

    public static RouteHelper getRouteHelper() {
        return routeHelper;
    }

    public static void setRouteHelper(RouteHelper helper) {
        routeHelper = helper;
    }

    public static OrderingDataSourceInteractor getOrderingDataSourceInteractor() {
        return orderingDataSourceInteractor;
    }

    public static void setOrderingDataSourceInteractor(OrderingDataSourceInteractor interactor) {
        orderingDataSourceInteractor = interactor;
    }

    public static DaypartManagerDataSourceInteractor getDaypartManagerInteractor() {
        return mDaypartManagerDataSourceInteractor;
    }

    public static void setDaypartManagerInteractor(DaypartManagerDataSourceInteractor interactor) {
        mDaypartManagerDataSourceInteractor = interactor;
    }

    public static RememberMeInteractor getRememberMeInteractor() {
        return rememberMeInteractor;
    }

    public static void setRememberMeInteractor(RememberMeInteractor interactor) {
        rememberMeInteractor = interactor;
    }

    /**
     * Backed by cyberSourceSecurityInteractor, whose type comes from the paymentsecurity
     * package rather than helper.interfaces.
     */
    public static CyberSourceSecurityInteractor getCyberSourceSecurityInteractor() {
        return cyberSourceSecurityInteractor;
    }

    public static void setCyberSourceSecurityInteractor(CyberSourceSecurityInteractor interactor) {
        cyberSourceSecurityInteractor = interactor;
    }

    /**
     * Backed by dynamicMenuInterface.
     */
    public static DynamicMenuInterface getDynamicMenuInterface() {
        return dynamicMenuInterface;
    }

    public static void setDynamicMenuInterface(DynamicMenuInterface dmi) {
        dynamicMenuInterface = dmi;
    }
}
