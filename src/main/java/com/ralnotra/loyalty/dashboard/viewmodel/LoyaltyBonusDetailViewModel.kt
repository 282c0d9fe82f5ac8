/*
 * Drives the loyalty bonus detail screen by turning a LoyaltyBonus into the LiveData values
 * inherited from the base detail view model, and by handling the screen's actions. A bonus arrives
 * either from a request through the data source (fetchBonusDetail to getBonusDetailFromAPI to
 * bonusObserver) or directly through initDetailViewModel and init. init can first run a reactive
 * chain that gets the location, finds the nearest restaurants and asks whether the first one is a
 * loyalty restaurant, and only then calls updateBonusDetails. The pickup and delivery actions go
 * through first-time-ordering and address checks before navigateToBonusOrder hands the bonus to
 * BonusToBagNavigator. Most methods dereference the shared bonus field with !!, so a bonus must be
 * set before they run.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.activity.QRCodeActivity
import com.ralnotra.loyalty.datasource.DaggerLoyaltyIdentificationDataSourceComponent
import com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSource
import com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSourceImpl
import com.ralnotra.loyalty.datasource.LoyaltyIdentificationDataSourceModule
import com.ralnotra.loyalty.dashboard.mapper.DealsMapper
import com.ralnotra.loyalty.dashboard.model.BonusProduct
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.util.BonusToBagNavigator
import com.ralnotra.loyalty.util.CategoryResolver
import com.ralnotra.loyalty.util.LoyaltyApiHelper
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.loyalty.constants.LoyaltyConstants.BonusToBagNavigations
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel
import com.ralnotra.offer.util.Deals2DeliveryUtil

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections

/**
 * Relies on many base-class LiveData getters, such as getIsLoading, getOfferTitle and
 * getNavigationEvent, and overrides its hooks for unlocking, collecting points, ordering and
 * activity results.
 */
class LoyaltyBonusDetailViewModel (application : Application) : OfferRewardBonusDetailBaseViewModel(application) {

    /**
     * Built once at construction and reused as the subscriber for every bonus-detail request made
     * by getBonusDetailFromAPI.
     */
    private val bonusObserver : McDObserver<LoyaltyBonus> = LoyaltyBonusDetailObserver(this)
    /**
     * Nullable only because initializeData assigns it after construction. The init block
     * guarantees it is set before any public method can run.
     */
    private var dealLoyaltyDataSource: DealLoyaltyDataSource? = null
    private var bonusProducts: MutableLiveData<List<BonusProduct>>? = null
    var bonus: LoyaltyBonus? = null

    private val showBonusError = MutableLiveData<Boolean>()
    private val showError = MutableLiveData<Boolean>()
    private val noProductsMessage = MutableLiveData<Pair<Boolean, Int>>()
    val bonusUnlocked = MutableLiveData<Boolean>()
    val profileBonusUnlocked = MutableLiveData<Boolean>()

    /** The bonus could not be loaded. */
    fun getShowBonusError() = showBonusError

    /** The opt-in or the nearby check failed. */
    fun getShowError() = showError

    /** The bonus's featured category has no products to show. */
    fun getNoProductsMessage() = noProductsMessage

    /**
     * The !! throws if bonusProducts is null. The init block prevents that. Because
     * initializeLiveData swaps in a new MutableLiveData, observers attached to the earlier
     * instance stop getting updates, so callers should fetch it again after a reset.
     */
    fun getBonusProducts() = bonusProducts!!


    /**
     * Declared after the property initializers, so it runs after them. If it were placed above
     * them, their `= null` initializers would overwrite what initializeData assigns.
     */
    init {
        initializeData()
    }

    /**
     * Replaces both the products LiveData and the data source with fresh instances. Both the init
     * block and initializeLiveData call it.
     */
    fun initializeData() {
        bonusProducts = MutableLiveData<List<BonusProduct>>()
        dealLoyaltyDataSource = DealLoyaltyDataSourceImpl()
    }

    /**
     * With a current restaurant, resolves the bonus's featured category and lets the listener
     * handle the result. Without one, it first records breadcrumb data through captureBonusDetails
     * and then sends the user to restaurant selection. Either way, bonus must be non-null.
     */
    override fun handleSeeAllItemsClick(){
        handleSeeAllItemsAnalytics()
        if(isRestaurantSelected()) {
            CategoryResolver().resolveCategory(bonus!!.featuredCategoryId, LoyaltyBonusDetailViewModelCategoryListener(this))
        }else{
            captureBonusDetails()
            BonusToBagNavigator.Builder.newInstance()
                    .setNavigationEvent(getNavigationEvent())
                    .setApplication(getApplication<Application>())
                    .build().navigateToRestaurantSelection()
        }
    }

    /**
     * The content name always wraps getBonusPoints in the collect-points format. The last
     * click-event argument is chosen by whether the bonus is currently locked.
     */
    fun handleSeeAllItemsAnalytics(){
        val contentName = getApplication<Application>().resources.getString(R.string.collect_bonus_points_android_acs,
                getBonusPoints(bonus!!))
        AnalyticsHelper.getOrInitInstance().trackData("content.name", contentName)
        AnalyticsHelper.getOrInitInstance().trackClickEvent("View All Eligible Items",
                "Loyalty Bonus", "Loyalty > Loyalty Interaction",
                if (LoyaltyDashboardHelper.isBonusLocked(bonus!!)) "1185"
                else "573")
    }

    override fun initializeLiveData() {
        initializeData()
    }

    /**
     * Sets the loading flag but does not clear it. Builds the identification component from a
     * module fed with DealsMapper().mapsTo(null), then passes the component, a QR listener and a
     * reference to its requestIdentificationCode to LoyaltyApiHelper.
     */
    override fun onCollectPoints() {
        AnalyticsHelper.getOrInitInstance().trackModalityEvent("Scan", "Loyalty Bonus")
        getIsLoading().setValue(true)
        val loyaltyIdentificationDataSourceComponent = DaggerLoyaltyIdentificationDataSourceComponent
                .builder()
                .loyaltyIdentificationDataSourceModule(LoyaltyIdentificationDataSourceModule(DealsMapper().mapsTo(null)))
                .build()
        LoyaltyApiHelper.getInstance().initialize(
                loyaltyIdentificationDataSourceComponent,
                LoyaltyBonusDetailViewModelQRCodeListener(this),
                loyaltyIdentificationDataSourceComponent::requestIdentificationCode
        )
    }

    /**
     * A restaurant counts as selected only when the order module reports a non-null current
     * restaurant.
     */
    fun isRestaurantSelected(): Boolean {
        return  (DataSourceHelper.getOrderModuleInteractor().currentRestaurant != null)
    }

    /**
     * Passes the current bonus and the shared error, loading and navigation LiveData to the
     * navigator, which reports its outcome through them.
     */
    fun navigateToBonusOrder() {
        BonusToBagNavigator.Builder.newInstance()
                .setApplication(getApplication<Application>())
                .setBonus(bonus)
                .setErrorNotification(getErrorNotification())
                .setIsLoading(getIsLoading())
                .setNavigateToOrderEvent(getNavigateToOrderEvent())
                .setNavigationEvent(getNavigationEvent())
                .build().navigate()
    }

    /**
     * getBonusPoints falls back to the plain loyalty_section_bonus label when there is no value.
     * That label is used as is, and anything else is wrapped in the collect-points format. For
     * example, offerValueType 1 with offerValue 2 gives the multiplier text, which is then
     * wrapped.
     */
    fun setAnalyticsContentName(){
        val resourceString = getApplication<Application>().resources.getString(
                R.string.loyalty_section_bonus)
        var contentName = getBonusPoints(bonus!!)
        if (contentName != resourceString) {
            contentName = getApplication<Application>().resources.getString(R.string.collect_bonus_points_android_acs, contentName)
        }
        getContentName().setValue(contentName)
        AnalyticsHelper.getOrInitInstance().trackData("content.name", contentName)
    }

    /**
     * Sends the opt-in for the bonus's campaign on the IO scheduler and delivers the result on the
     * main thread to LoyaltyBonusOptInObserver, so that observer can update LiveData directly.
     */
    override fun unlockBonus() {
        dealLoyaltyDataSource!!.bonusCampaignOptedIn(bonus!!.campaignId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoyaltyBonusOptInObserver(this))
    }

    override fun onParticipatingRestaurantsClick(context: Context?) {
        AnalyticsHelper.getOrInitInstance().trackButtonClick(
                "2",
                "Participating Restaurants",
                "Loyalty Bonus", "Offers",
                getContentName().getValue() as String?,
                "Loyalty > Loyalty Interaction",
                if (LoyaltyDashboardHelper.isBonusLocked(bonus!!)) "1187"
                else "575")
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, such as the application context passed below. CLEAR_TOP reuses an existing
        // search screen in the task.
        val intent = Intent()
        intent.putExtra("NAVIGATION_FROM_DEAL_LOYALTY", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_SEARCH",
                intent,
                getApplication<Application>().applicationContext,
                -1,
                true)
    }

    override fun getOfferTermsText(): String {
        return getApplication<Application>().getString(R.string.terms_of_bonus)
    }

    /**
     * offerValueType 1 selects the coin and multiplier wording. Every other type shows the offer
     * value itself.
     */
    fun getBonusPoints(bonus: LoyaltyBonus): String {
        return if (bonus.offerValueType.toInt() == 1)
            getCoinText(bonus)
        else getOfferValueText(bonus)
    }


    /**
     * A non-zero offerValue, for example 3, is formatted into loyalty_bonus_multiplier_format. A
     * zero offerValue gives the generic bonus label.
     */
    fun getCoinText(bonus: LoyaltyBonus): String{
        return if (bonus.offerValue.toInt() != 0) {
            getApplication<Application>().resources.getString(
                    R.string.loyalty_bonus_multiplier_format,
                    bonus.offerValue)
        } else {
            getApplication<Application>().resources.getString(
                    R.string.loyalty_section_bonus)
        }
    }

    /**
     * A null or zero offerValue gives the generic bonus label. Otherwise the value's own toString
     * form is returned with no formatting.
     */
    fun getOfferValueText(bonus: LoyaltyBonus): String {
        return if (null != bonus.offerValue && bonus.offerValue.toInt() != 0) {
            bonus.offerValue.toString()
        } else {
            getApplication<Application>().resources.getString(R.string.loyalty_section_bonus)
        }
    }

    /**
     * Each product must have a non-null name, or the !! throws. Collections.sort uses String's
     * natural order, which compares UTF-16 code units, so "Zebra" sorts before "apple".
     */
    fun getProductNameList(itemsList: List<BonusProduct>): List<String> {
        val bonusProductsNames = ArrayList<String>()
        for (item in itemsList) {
            bonusProductsNames.add(item.getProductName()!!)
        }
        Collections.sort(bonusProductsNames)
        return bonusProductsNames
    }

    /**
     * Only logs under TAG. The bonus screen has no deal-scenario validation of its own.
     */
    override fun performDealScenarioValidation(offerId: String) {
        McDLog.debug(TAG, "Un-used Method")
    }

    /**
     * The unchecked cast throws ClassCastException for any non-null argument that is not a
     * LoyaltyBonus. A null argument is accepted and init ignores it.
     */
    override fun initDetailViewModel(any: Any?) {
        init(any as LoyaltyBonus?, null, null)
    }

    override fun onRedeemAtRestaurantClick(deal: Deal?) {
        McDLog.debug(TAG, "Un-used Method")
    }

    public override fun updateExpiryDateFromListingAPI(any: Any?, offerInfo: OfferInfo?) {
        McDLog.debug(TAG, "Un-used Method")
    }

    /**
     * The price and energy lookup is asynchronous. The listener receives the same
     * PriceCalorieViewModel instance, so it can read the filled-in values.
     */
    public override fun addPriceInfo(product: Product?) {
        val priceCalorieViewModel = PriceCalorieViewModel(product, 1)
        DataSourceHelper.getOrderModuleInteractor().getEnergyValue(priceCalorieViewModel, LoyaltyBonusDetailViewModelPriceListener(this,priceCalorieViewModel))
    }

    /**
     * Private, so it is reached only through init, onCampaignActivated or the observers in this
     * class. It overwrites the shared bonus before publishing any field.
     */
    private fun updateBonusDetails(bonus: LoyaltyBonus, labelString: String?, redeemLabel: String?) {
        this.bonus = bonus

        isOfferDataAvailable().setValue(true);
        getOfferTitle().setValue(bonus.offerName);
        // The subtitle comes from subTitle when bonus API V3 is enabled and from offerExclusion
        // otherwise.
        getOfferSubtitle().setValue(if (LoyaltyDashboardHelper.isBonusApiVersionV3Enabled) {bonus.subTitle} else {bonus.offerExclusion});
        getOfferImageUrl().setValue(bonus.imageUrl);
        getLabelText().setValue(labelString);
        // "See all" requires a non-null, non-zero featured category and a selected restaurant, so
        // an id of 0 hides it just like null does.
        getShowSeeAllItems().setValue(bonus.featuredCategoryId != null && bonus.featuredCategoryId != 0 && isRestaurantSelected());
        getRedeemLabel().setValue(redeemLabel);
        getHidePickup().setValue(!bonus.isPickupEnabled());
        // The delivery flag is written only when the delivery config key and the delivery
        // interactor both allow it. Otherwise the previous value stays.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.enabled") && DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
            getDeliveryEnabled().setValue(bonus.isDeliveryEnabled());
        }
        updateExclusionVisibility(bonus.offerExclusion, "hideUnhide.scanAtRestaurant");
        // Reads the hide-scan value set before this line and hides scanning if either that value
        // or the bonus's own flag says so. The !! requires that value to be non-null at this
        // point.
        getHideScanAtRestaurant().setValue(getHideScanAtRestaurant().getValue()!! || !bonus.isScanAtRestaurantEnabled());
        getAvailabilityText().setValue(getBonusAvailabilityBasedOnChannels(bonus));
        // Must run after the pickup and scan lines above, because it combines their values. It is
        // true when either one is hidden.
        getHidePickupOrScan().setValue(getHidePickup().getValue()!! || getHideScanAtRestaurant().getValue()!!);
        // offerValueType 3 hides the offer value. All other types show it.
        getShowOfferValue().setValue(bonus.offerValueType.toInt() != 3);
        isBonusLocked().setValue(LoyaltyDashboardHelper.isBonusLocked(bonus));
        // Set only when present, so a null featured product id leaves any earlier value unchanged.
        if (this.bonus!!.featuredProductId != null) {
            getFeaturedProductId().setValue(this.bonus!!.featuredProductId)
        }
        if (AppCoreUtils.isNotEmpty(bonus.description)) {
            updateDescription(bonus.description);
        }
        var copyRightYear: String? = bonus.tnc
        if (AppCoreUtils.isEmpty(copyRightYear)) {
            val year: String? = AppConfigurationManager.getConfiguration().getStringForKey("loyalty.copyRightYear")
            copyRightYear = if (AppCoreUtils.isEmpty(year)) {
                Calendar.getInstance().get(Calendar.YEAR).toString()
            } else {
                year
            }
            copyRightYear = (getApplication<Application>().getResources().getString(com.ralnotra.offer.R.string.loyalty_bonus_terms_android, copyRightYear))
        }
        updateTermsText(copyRightYear)
        AnalyticsHelper.getOrInitInstance().trackScreenLoad(null, "Offers", null , getContentName().getValue() as String?)
        setAnalyticsContentName()
        updateOfferName(bonus.offerName)
        // The expiry line needs both loyalty and the bonus-expiry-on-detail switch enabled.
        // Otherwise the expiry LiveData keeps its previous value.
        if(checkToShowExpiryOnBonusDetailCondition()){
            getExpiryDate().setValue(LoyaltyDashboardHelper.getBonusExpiryString(getApplication<Application>(), bonus.campaignEndDate, false))
        }
    }

    /**
     * A null bonus is ignored. When the nearby check is required, the details appear only after
     * LoyaltyBonusDetailViewModelCampaignObserver receives the result. In RxJava, subscribeOn
     * moves the subscription to IO wherever it sits in the chain, while observeOn still delivers
     * on the main thread.
     */
    fun init(bonus: LoyaltyBonus?, labelString: String?, redeemLabel: String?) {
        if (null != bonus) {
            if (!isNearbyLoyaltyCheckRequired()) {
                updateBonusDetails(bonus, labelString, redeemLabel)
            } else {
                getIsLoading().setValue(true)
                isNoNearByStoreOrRestaurantTypeLoyalty()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                LoyaltyBonusDetailViewModelCampaignObserver(this,bonus)
                        )
            }
        }
    }

    /**
     * Returns null when the bonus has no channels or the current POD type is neither 1 nor 11. For
     * POD type 1, a MOP-only bonus gives "order ahead only" and a pickup channel gives "pick up
     * only". For POD type 11, the second check is for delivery channels instead.
     */
    fun getBonusAvailabilityBasedOnChannels(bonus: LoyaltyBonus): String? {
        if (AppCoreUtils.isNotEmpty(bonus.channels)) {
            if (DataSourceHelper.getOrderModuleInteractor().currentPODType == 1) {
                if (LoyaltyDashboardHelper.isMOPOnlyChannelAvailable(bonus)) {
                    return ApplicationContext.getAppContext().getString(R.string.order_ahead_only)
                } else if (LoyaltyDashboardHelper.isPickupChannelsAvailable(bonus)) {
                    return ApplicationContext.getAppContext().getString(R.string.pick_up_only)
                }
            } else if (DataSourceHelper.getOrderModuleInteractor().currentPODType == 11) {
                if (LoyaltyDashboardHelper.isMOPOnlyChannelAvailable(bonus)) {
                    return ApplicationContext.getAppContext().getString(R.string.order_ahead_only)
                } else if (LoyaltyDashboardHelper.isDeliveryChannelsAvailable(bonus)) {
                    return ApplicationContext.getAppContext().getString(R.string.delivery_only)
                }
            }
        }
        return null
    }

    /**
     * An existing delivery order raises its event and stops. A pickup fulfilment or an expired
     * delivery ETA opens address selection, whose result comes back through
     * handleAddressSelectionResult. Otherwise the code navigates, unless the first-time check took
     * over.
     */
    override fun addToMcDeliveryOrderClicked() {
        if(DataSourceHelper.getOneApDeliveryModuleInteractor().checkExistingDeliveryOrder()){
            getExistingDeliveryOrderEvent().setValue(true)
            return
        }
        if (DataSourceHelper.getDeliveryModuleInteractor().isFulfillmentTypePickUp() || DataSourceHelper.getOneApDeliveryModuleInteractor().isDeliveryETAExpired()) {
            launchAddressSelection()
        } else {
            if(!validateCurrentRestaurant()) {
                navigateToBonusOrder()
            }
        }
    }

    /**
     * When a switch to pickup is required, the code switches and does not navigate here. Otherwise
     * it navigates only if the first-time pickup check did not launch restaurant search.
     */
    override fun addToMobileOrderClicked() {
        AnalyticsHelper.getOrInitInstance().trackButtonClick(null, "Pickup", "Loyalty Bonus",
                "Offers", getContentName().getValue() as String?,
                "Loyalty > Order Start", "576")
        if (Deals2DeliveryUtil.isSwitchToPickupRequired)
        {
            switchToPickup()
        } else {
            if(!validateCurrentRestaurantForPickup()) {
                navigateToBonusOrder()
            }
        }
    }

    /**
     * Returns true, after firing the first-time order event, only when this is a first-time order
     * with no current restaurant and no selected day part. Callers navigate only on false.
     */
    fun validateCurrentRestaurant(): Boolean {
        if (DataSourceHelper.getDealModuleInteractor().isFirstTimeOrdering() &&
                DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant() == null &&
                DataSourceHelper.getStoreHelper().getSelectedRestaurantDayPart() == null) {
            orderingEvents.getFirstTimeOrderEvent().setValue(true)
            return true
        }
        return false
    }

    /**
     * Uses the same condition as validateCurrentRestaurant, but opens restaurant search with
     * pickup settings and request code 987. Returns true when it launched.
     */
    fun validateCurrentRestaurantForPickup(): Boolean {
        if (DataSourceHelper.getDealModuleInteractor().isFirstTimeOrdering() &&
                DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant() == null &&
                DataSourceHelper.getStoreHelper().getSelectedRestaurantDayPart() == null) {
            val intent = Intent()
            // setIntentForPickUpSetting returns an Intent, which receives the launch flags and is
            // the object that gets launched.
            val bundle = DataSourceHelper.getOrderModuleInteractor().setIntentForPickUpSetting(intent, false)
            bundle.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            DataSourceHelper.getRestaurantModuleInteractor().launch(
                    "RESTAURANT_SEARCH", bundle,
                    getApplication<Application>().applicationContext, 987, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
            return true
        }
        return false
    }


    fun checkToShowExpiryOnBonusDetailCondition(): Boolean {
            return DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && DataSourceHelper
                    .getDealLoyaltyModuleInteractor().isBonusExpiryOnDetailEnabled()
    }

    /**
     * The menu type is sent as 0 when no restaurant day part is selected. The restaurant id is
     * sent as text.
     */
    fun captureBonusDetails() {
        BreadcrumbUtils.trackBonusDetail(bonus!!.featuredCategoryId, bonus!!.featuredProductId,
                bonus!!.bonusType,
                DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId().toString(),
                if (DataSourceHelper.getStoreHelper().getSelectedRestaurantDayPart() == null) 0 else
                    DataSourceHelper.getStoreHelper().getSelectedRestaurantDayPart().menuTypeID)
    }

    public override fun handleAddressSelectionResult(resultCode: Int, offerInfo: OfferInfo?) {
        // RESULT_OK or the result code 988 goes straight to navigateToBonusOrder. Every other code
        // goes to the base handling.
        if (resultCode == Activity.RESULT_OK || resultCode == 988) {
            navigateToBonusOrder()
        } else {
            super.handleAddressSelectionResult(resultCode, offerInfo)
        }
    }

    override fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is treated as an address-selection result, whatever its
        // requestCode, and the returned data is dropped.
        handleAddressSelectionResult(resultCode, null)
    }

    fun fetchBonusDetail(selectedBonusId: Int) {
        // An id of 0 sends no request. It stops loading and shows the bonus error instead.
        if (selectedBonusId == 0) {
            getIsLoading().setValue(false)
            getShowBonusError().setValue(true)
        } else {
            getBonusDetailFromAPI(selectedBonusId)
        }
    }

    private fun getBonusDetailFromAPI(bonusOfferId: Int) {
        // The result goes to the shared bonusObserver on the main thread, so it can write LiveData
        // directly.
        dealLoyaltyDataSource!!.getLoyaltyBonusDetail(bonusOfferId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bonusObserver)
    }

    fun showQRCodeForBonus(contract: BasicQRCodeContract, bonus: LoyaltyBonus) {
        val qrCodeIntent = Intent(getApplication<Application>(),QRCodeActivity::class.java)
        qrCodeIntent.putExtra("loyalty_offer_data_key", contract)
        qrCodeIntent.putExtra(LoyaltyBonus::class.java.simpleName, bonus)
        // The bottom call-to-action is shown only when the bonus has no exclusion.
        qrCodeIntent.putExtra("showBottomCTA", !hasExclusion(bonus.offerExclusion))
        qrCodeIntent.putExtra("QRCODE_TYPE", QRCodeActivity.QRCodeType.TYPE_BONUS_DETAIL)
        qrCodeIntent.putExtra("navigationEventType", BonusToBagNavigations.COLLECT_POINTS)
        // The view model only publishes the intent. The observing view is expected to start
        // QRCodeActivity.
        getLaunchIntent().setValue(qrCodeIntent)
    }

    companion object {
        private const val TAG = "BonusDetail"

        @JvmStatic
        fun getBonus(viewModel: LoyaltyBonusDetailViewModel): LoyaltyBonus = viewModel.bonus!!

        /** The nearest restaurant takes part in loyalty: the bonus is shown. */
        @JvmStatic
        fun onCampaignActivated(viewModel: LoyaltyBonusDetailViewModel, bonus: LoyaltyBonus) {
            viewModel.getIsLoading().setValue(false)
            // Uses null labels, which clears any label or redeem text set by an earlier init.
            viewModel.updateBonusDetails(bonus, null, null)
        }

        /** The category's products as the bonus detail lists them. */
        @JvmStatic
        fun mapBonusProducts(viewModel: LoyaltyBonusDetailViewModel, items: List<com.ralnotra.loyalty.model.BonusProduct?>): List<BonusProduct> {
            // Null entries are skipped. For example, [a, null, b] gives two products, each copying
            // name, calories, URL and calorie visibility.
            val products = ArrayList<BonusProduct>()
            for (item in items) {
                if (item == null) continue
                val product = BonusProduct()
                product.setProductName(item.productName)
                product.setProductCalories(item.productCalories)
                product.setProductUrl(item.productUrl)
                product.setCalorieItemVisible(item.isCalorieItemVisible)
                products.add(product)
            }
            return products
        }

        @JvmStatic
        fun isNoNearByStoreOrRestaurantTypeLoyalty(): Single<Boolean> {
            val locationFetcher = DataSourceHelper.getRestaurantFactory().getLocationFetcher()
                    ?: return Single.just<Boolean>(java.lang.Boolean.FALSE)
            return locationFetcher.getCurrentLocationAsync(ApplicationContext.getAppContext())!!
                    .flatMap { location -> onLocationFetch(location) }
        }

        private fun onLocationFetch(location: Location?): Single<Boolean> {
            val departments: Array<String> = arrayOf()

            // Divides by a Double, so the result keeps fractions: a default radius of 2500 gives
            // 2.5, not 2.
            val radius: Double = LocationHelper.getDefaultRadius() / 1000.toDouble()
            val minimumStartWindowTime: Double = DataSourceHelper.getRestaurantDataSourceInteractor().getThreasholdDistance()
            val pageSize: Int = GeofenceUtil.getNoOfStoresPageSize()
            // A null or empty restaurant result emits false without checking loyalty.
            return DataSourceHelper.getRestaurantDataSourceInteractor()
                    .getNearestRestaurantsByLocation(location, departments, radius, minimumStartWindowTime, pageSize)
                    .flatMap { restaurants ->
                        if (!AppCoreUtils.isEmpty(restaurants)) {
                            checkRestaurantsForLoyalty(restaurants!!)
                        } else {
                            Single.just<Boolean>(java.lang.Boolean.FALSE)
                        }
                    }
        }

        // Only the nearest restaurant is checked
        private fun checkRestaurantsForLoyalty(restaurants: List<Restaurant>): Single<Boolean> {
            if (AppCoreUtils.isNotEmpty(restaurants)) {
                return isLoyaltyStore(restaurants!!.get(0))
            }
            return Single.just<Boolean>(java.lang.Boolean.FALSE)
        }

        private fun isLoyaltyStore(restaurant: Restaurant): Single<Boolean> {
            // Single.just evaluates isLoyaltyRestaurant right away, inside the calling flatMap,
            // and not again for each subscriber.
            return Single.just<Boolean>(DataSourceHelper.getRestaurantDataSourceInteractor().isLoyaltyRestaurant(restaurant))
        }
    }
}
