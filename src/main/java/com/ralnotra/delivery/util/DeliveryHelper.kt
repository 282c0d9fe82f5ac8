/*
 * Holds the delivery-order logic in one object. It reads delivery settings from the app
 * configuration, classifies order status strings, reaches the delivery manager through RxJava
 * Singles, and maps between network, persisted and view models. Stored state sits behind
 * McDelivery, which this object reads, rewrites and deletes; DataSourceHelper gives the order
 * module's view of fulfillment type and status info. ETA and fee responses go through the
 * get...Model mappers into view models, or through the prepare...ValidationData methods into a
 * DeliveryDetailFulfillmentDataModel, while the storeChanged... methods write changed restaurant
 * data back to storage. The Singles for recent addresses, address updates and ETA fees are
 * subscribed on the io scheduler and observed on the Android main thread; those from
 * fetchRecentDeliveryOrder, placeOrder and getOrderStatus set no schedulers here.
 */
package com.ralnotra.delivery.util

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Location
import androidx.annotation.NonNull
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.address.AddressManager
import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptions
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionsList
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionsRestaurantFee
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee
import com.ralnotra.androidsdk.delivery.network.model.request.DeliveryAddress
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.model.RecentLocationCardInfo
import com.ralnotra.delivery.model.EtaFee
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.delivery.model.OneAppEtaFee
import com.ralnotra.delivery.model.OneAppFee
import com.ralnotra.delivery.places.IAddressPrediction
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.delivery.DeliveryPartnerConnector
import com.ralnotra.mcdcoreapp.delivery.DeliveryPartnerCredentials
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import com.ralnotra.mcdcoreapp.model.DeliveryFulfillmentDataModel
import com.ralnotra.mcdcoreapp.model.DeliveryPlaceOrder
import com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.util.concurrent.TimeUnit

object DeliveryHelper {

    /**
     * Status groups used by the classification helpers below. isStatusMatching compares the
     * order's status string against each entry exactly, case included. CREATED appears only in
     * this array; whether it counts as pending or in progress depends on vendorOrderId, as
     * isDeliveryOrderPending and isDeliveryOrderInProgress show. The arrays are public vars, so
     * reassigning one changes every later classification.
     */
    @JvmField
    var PENDING_ORDER_STATUS = arrayOf("CREATED")
    @JvmField
    var PROGRESS_ORDER_STATUS = arrayOf("ORDERED", "OFFERED", "SCHEDULED", "ACCEPTED", "EN_ROUTE")
    /**
     * Any status outside these four arrays, including one in a different letter case, classifies
     * as NOT_APPLICABLE in getDeliveryOrderStatus.
     */
    @JvmField
    var CANCELLED_ORDER_STATUS = arrayOf("NOT_ACCEPTED_BY_RESTAURANT", "CANCELED_BY_EATER",
            "CANCELED_BY_RESTAURANT", "DELIVERY_FAILED", "UNKNOWN")
    @JvmField
    var COMPLETED_ORDER_STATUS = arrayOf("FINISHED")
    /**
     * The pattern must match the whole string. It allows one or more of '#', '.', digits, ASCII
     * letters, whitespace, and the range ',' to '/', which covers comma, hyphen, dot and slash. An
     * empty string never matches because of the '+'.
     */
    @JvmStatic
    val addressFormatRule: String
        get() = "^[#.0-9a-zA-Z\\s,-/]+$"

    /**
     * The configured limit is read only when the key holds a non-null value; otherwise the limit
     * is 20, so a missing key never reaches getIntForKey.
     */
    @JvmStatic
    val addressMaxLength: Int
        get() = if (AppConfigurationManager.getConfiguration().getValueForKey<Any?>("delivery.address_max_length") != null) {
            AppConfigurationManager.getConfiguration().getIntForKey("delivery.address_max_length")
        } else 20

    /**
     * Returns category exclusion list
     */
    @JvmStatic
    val categoryExcludedList: ArrayList<Int>?
        get() = AppConfigurationManager.getConfiguration().getValueForKey<Any?>("ordering.delivery.categoryExclusion.excludedCategories") as ArrayList<Int>?

    @JvmStatic
    val currentPODType: Int
        get() = if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.enabled") && isFulfillmentTypeDelivery) {
            // 1 only when delivery is enabled in configuration and the order module's fulfillment
            // type equals DELIVERY; every other combination yields 11.
            1
        } else {
            11
        }

    /**
     * Read again from McDelivery on every access; null when no status info is persisted.
     */
    @JvmStatic
    val deliveryStatusInfo: DeliveryStatusInfo?
        get() = McDelivery.getMcDelivery().getPersistedDeliveryOrderStatusInfo()


    /**
     * Status to check for if order is pending
     *
     * @param status pre check status info
     * @return order is pending
     */
    @JvmStatic
    fun isDeliveryOrderPending(status: DeliveryOrderStatus?): Boolean {
        // Pending means status CREATED with no vendorOrderId. Once the vendor id is filled in, the
        // same CREATED status is reported by isDeliveryOrderInProgress instead. A null status
        // gives false.
        return status != null && AppCoreUtils.isEmpty(status.vendorOrderId) && isStatusMatching(status, PENDING_ORDER_STATUS)
    }

    /**
     * Status to check for if order is now in progress
     *
     * @param status pre check status info
     * @return order is in progress
     */
    @JvmStatic
    fun isDeliveryOrderInProgress(status: DeliveryOrderStatus?): Boolean {
        // Example: CREATED with vendorOrderId "A1" is in progress, CREATED with an empty id is not
        // (it is pending), and EN_ROUTE is in progress whatever the id. A null status gives false.
        return if (status != null) {
            val orderId: String? = status.vendorOrderId
            (AppCoreUtils.isNotEmpty(orderId) && isStatusMatching(status, PENDING_ORDER_STATUS)) || isStatusMatching(status, PROGRESS_ORDER_STATUS)
        } else {
            false
        }
    }

    /**
     * This getter has a side effect: when the order has expired it starts
     * deleteRecentCachedDeliveryOrder, which runs asynchronously, so false is returned before any
     * deletion happens.
     */
    @JvmStatic
    val isDeliveryOrderAvailableAndNotExpired: Boolean
        get() {
            val deliverySdkConfigEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.enabled")
            // The null check uses McDelivery's persisted status info, but orderTime below comes
            // from the order module's deliveryStatusInfo.
            if (deliverySdkConfigEnabled && deliveryStatusInfo != null) {
                val expiryTime: Long
                val orderStatusCardTimeout = AppConfigurationManager.getConfiguration().getIntForKey("ordering.delivery.orderStatusCardTimeout")
                val ssfoDeliveryStatusInfo = DataSourceHelper.getOrderModuleInteractor().deliveryStatusInfo
                // The timeout is configured in seconds and orderTime is in milliseconds. Example:
                // orderTime 1,000,000 and timeout 600 give expiryTime 1,000,000 + 600,000 =
                // 1,600,000. At 1,599,999 the card is still available; at 1,600,000 it has
                // expired.
                expiryTime = ssfoDeliveryStatusInfo.orderTime + TimeUnit.SECONDS.toMillis(orderStatusCardTimeout.toLong())
                if (System.currentTimeMillis() < expiryTime) {
                    return true
                } else {
                    // On expiry this asks the delivery manager to confirm the expiry and drop the
                    // cached status info, without waiting for the result.
                    deleteRecentCachedDeliveryOrder()
                    return false
                }
            }
            return false

        }

    /**
     * Compares the order module's fulfillment type with the DELIVERY constant's toString() form.
     */
    @JvmStatic
    val isFulfillmentTypeDelivery: Boolean
        get() = DataSourceHelper.getOrderModuleInteractor().fulfillmentType.equals(AppCoreConstants.FulfillmentType.DELIVERY.toString())

    /**
     * Check user has location services turned on.
     */
    @JvmStatic
    val isLocationServicesEnabled: Boolean
        get() = DataSourceHelper.getOrderModuleInteractor().isLocationServicesEnabled

    @JvmStatic
    val isPODTypeChanged: Boolean
        get() = McDelivery.getMcDelivery().isFulfillmentTypeChanged()

    /**
     * Each read builds a new Single, and nothing is requested until it is subscribed. The
     * flex-delivery flag from the OneApp delivery module picks between the flex call and the
     * standard recent-address call. Both calls get the same two arguments and deliver on the main
     * thread.
     */
    @JvmStatic
    val recentAddresses: Single<MutableList<CustomerAddress>>
        get() {
            val fulfillmentAPI = "summary"
            val featureToggleEnableName = "delivery"
            return if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled) {
                AddressManager.getInstance().getFlexRecentAddresses(fulfillmentAPI, featureToggleEnableName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            } else {
                AddressManager.getInstance().getRecentAddresses(fulfillmentAPI, featureToggleEnableName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }

        }

    /**
     * A missing or null config value becomes an empty string. A value of another type would make
     * the String? cast throw ClassCastException.
     */
    @JvmStatic
    val deliveryCheckoutDeepLink: String
        get() = AppConfigurationManager.getConfiguration().getValueForKey<Any?>("delivery.deliveryPartner.ubereats_checkout_deeplink") as String? ?: ""

    @JvmStatic
    val deliveryPartnerDeepLinkURI: String
        get() = AppConfigurationManager.getConfiguration().getValueForKey<Any?>("delivery.deliveryPartner.ubereats_market_deeplink_uri") as String? ?: ""

    @JvmStatic
    val fulfillmentType: String?
        get() = McDelivery.getMcDelivery().getFulfillmentType()

    @JvmStatic
    val deliveryPartnerPackageName: String
        get() = AppConfigurationManager.getConfiguration().getValueForKey<Any?>("delivery.deliveryPartner.ubereats_package_name") as String? ?: ""

    @JvmStatic
    val deliveryPartnerPlayStorePackageName: String
        get() = AppConfigurationManager.getConfiguration().getValueForKey<Any?>("delivery.deliveryPartner.ubereats_playstore_package_name") as String? ?: ""

    /**
     * Returns the checkout deep link while the order module's status info reports ORDER_PENDING.
     * Otherwise, including when there is no status info, it returns the order deep link. Either
     * falls back to an empty string.
     */
    @JvmStatic
    val deliveryOrderStatusDeepLink: String
        get() = if (DataSourceHelper.getOrderModuleInteractor().getDeliveryStatusInfo() != null && DataSourceHelper.getOrderModuleInteractor().getDeliveryStatusInfo().orderStatus.equals(AppCoreConstants.DELIVERY_ORDER_STATUS.ORDER_PENDING.name)) {
            AppConfigurationManager.getConfiguration().getValueForKey<Any?>("delivery.deliveryPartner.ubereats_checkout_deeplink") as String? ?: ""
        } else {
            AppConfigurationManager.getConfiguration().getValueForKey<Any?>("delivery.deliveryPartner.ubereats_order_deeplink") as String? ?: ""
        }

    /**
     * A null from getStringForKey becomes an empty string, which placeOrder and getOrderStatus
     * then pass on as the vendor id.
     */
    @JvmStatic
    val externalVendorId: String
        get() = AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.externalVendorId") ?: ""

    /**
     * Deprecated reader of the older fulfillment model; in this object only migrateDataModel uses
     * it.
     */
    @JvmStatic
    val persistedDeliveryFulfillmentData: DeliveryFulfillmentDataModel?
        @Deprecated("")
        get() = McDelivery.getMcDelivery().getPersistedDeliveryFulfillmentData()

    @JvmStatic
    val providerAccessLink: String
        get() = AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.provider_access_link") ?: ""

    /**
     * Returns cached restaurant id for delivery, or 0 when none is stored
     */
    @JvmStatic
    val deliveryRestaurantId: Long
        get() {
            // Example: a stored restaurant id "1234" gives 1234L, and no stored model or an empty
            // id gives 0. A non-numeric id makes toLong throw NumberFormatException.
            val persistedFulfillmentData = persistedDeliveryDetailFulfillmentData
            return if (persistedFulfillmentData != null &&
                    AppCoreUtils.isNotEmpty(persistedFulfillmentData.getRestaurantId())) {
                persistedFulfillmentData.getRestaurantId().toLong()
            } else 0
        }

    @JvmStatic
    val isDeliveryEnabled: Boolean
        get() = AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.enabled")

    @JvmStatic
    val persistedDeliveryDetailFulfillmentData: DeliveryDetailFulfillmentDataModel?
        get() = McDelivery.getMcDelivery().getPersistedDeliveryDetailFulfillmentData()

    @JvmStatic
    fun getDeliveryPartner(activity: Activity): DeliveryPartnerConnector? {
        // The connector comes from AppCoreUtils.getClassInstance by class name. When that yields
        // null, init is skipped and null is returned. The credentials are filled from two config
        // keys, and either may be null.
        val deliveryPartnerConnector = AppCoreUtils.getClassInstance("com.ralnotra.delivery.partner.DeliveryUberSdkWrapper") as DeliveryPartnerConnector?
        val deliveryPartnerCredentials = DeliveryPartnerCredentials()
        deliveryPartnerCredentials.setClientId(AppConfigurationManager.getConfiguration().getValueForKey<Any?>("uberClientId") as String?)
        deliveryPartnerCredentials.setRedirectURI(AppConfigurationManager.getConfiguration().getValueForKey<Any?>("ordering.delivery.uberAuthorizationURI") as String?)
        deliveryPartnerConnector?.init(activity, deliveryPartnerCredentials)
        return deliveryPartnerConnector
    }

    /**
     * A new lookup runs on every read. getPlaceDetailsById relies on a null result to answer its
     * listener with nulls.
     */
    @JvmStatic
    val placePredictionWrapper: IAddressPrediction?
        get() = AppCoreUtils.getClassInstance("com.ralnotra.delivery.places.GPlacesPredictionWrapper") as IAddressPrediction?

    @JvmStatic
    val deliveryPlaceProvider: String
        get() = AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.order_creation_placeProvider") ?: ""

    /**
     * Status to check for if order is cancelled
     *
     * @param status pre check status info
     * @return order is cancelled
     */
    @JvmStatic
    fun isDeliveryOrderCancelled(status: DeliveryOrderStatus?): Boolean {
        return status != null && isStatusMatching(status, CANCELLED_ORDER_STATUS)
    }

    /**
     * Status to check for if order is now completed
     *
     * @param status pre check status info
     * @return order is completed
     */
    @JvmStatic
    fun isDeliveryOrderCompleted(status: DeliveryOrderStatus?): Boolean {
        return status != null && isStatusMatching(status, COMPLETED_ORDER_STATUS)
    }

    /**
     * Return latest order information
     *
     * @return recentDeliveryOrder
     */
    @JvmStatic
    fun fetchRecentDeliveryOrder(): Single<DeliveryOrderStatus> {
        // Passes null to getOrderStatusList and keeps only the first element, so the list's order
        // decides which order counts as most recent. An empty list yields a fresh
        // DeliveryOrderStatus instead of an error.
        return DeliveryManagerUE.getInstance().getOrderStatusList(null)
            .map { list ->
                if (list.size > 0) {
                    list[0]
                } else DeliveryOrderStatus()
            }
    }

    @JvmStatic
    fun isStatusMatching(deliveryOrderStatusModel: DeliveryOrderStatus, status: Array<out String?>): Boolean {
        // Linear scan using Kotlin ==, so a null entry would match only a null status; the arrays
        // declared above hold no nulls.
        for (statusString in status) {
            if (statusString == deliveryOrderStatusModel.status) {
                return true
            }
        }
        return false
    }

    /**
     * Removes recent cached delivery order
     */
    @JvmStatic
    fun deleteRecentCachedDeliveryOrder() {
        // Does nothing when delivery is disabled. Otherwise it fetches the most recent order on
        // the io scheduler and lets validateOrderStatus decide whether the order has expired. On
        // the main thread it deletes the persisted status info only when that answer is true.
        if (isDeliveryEnabled) {
            fetchRecentDeliveryOrder()
                .flatMap { deliveryOrderStatusModel ->
                    DeliveryManagerUE.getInstance().validateOrderStatus(deliveryOrderStatusModel)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(@NonNull isOrderExpired: Boolean) {
                        if (isOrderExpired) {
                            deleteOrderStatusInfo()
                        }
                    }

                    // Errors are dropped silently, so a failed fetch or validation leaves the
                    // persisted status info in place until the next call.
                    override fun onError(@NonNull e: Throwable) {

                    }
                })
        }
    }

    @JvmStatic
    fun getDeliveryOrderStatus(it: DeliveryOrderStatus?): String {
        // Checks run in a fixed order: pending, in progress, cancelled, completed. The order
        // matters only for CREATED, which pending claims when vendorOrderId is empty. A null or
        // unknown status falls through to NOT_APPLICABLE; FINISHED returns COMPLETED.
        return if (isDeliveryOrderPending(it)) {
            AppCoreConstants.DELIVERY_ORDER_STATUS.ORDER_PENDING.name
        } else if (isDeliveryOrderInProgress(it)) {
            AppCoreConstants.DELIVERY_ORDER_STATUS.ORDER_IN_PROGRESS.name
        } else if (isDeliveryOrderCancelled(it)) {
            AppCoreConstants.DELIVERY_ORDER_STATUS.CANCELLED.name
        } else if (isDeliveryOrderCompleted(it)) {
            AppCoreConstants.DELIVERY_ORDER_STATUS.COMPLETED.name
        } else {
            AppCoreConstants.DELIVERY_ORDER_STATUS.NOT_APPLICABLE.name
        }
    }

    @JvmStatic
    fun placeOrder(): Single<DeliveryPlaceOrder> {
        // The address stays unset when no detail fulfillment data is persisted. Otherwise it
        // carries the stored place id, the configured place provider and the apartment or suite
        // text.
        val externalVendorId: String = externalVendorId
        val deliveryAddress = DeliveryAddress()
        val deliveryFulfillmentDataModel = DeliveryHelper.persistedDeliveryDetailFulfillmentData
        if (deliveryFulfillmentDataModel != null) {
            deliveryAddress.placeId = deliveryFulfillmentDataModel.getPlaceId()
            deliveryAddress.setPlaceProvider(deliveryPlaceProvider)
            deliveryAddress.setSecondaryAddressUnit(deliveryFulfillmentDataModel.getAptSuite())
        }
        return DeliveryManagerUE.getInstance().createDeliveryOrder(externalVendorId, deliveryAddress)
                .map { deliveryOrder ->
                    val deliveryPlaceOrder = DeliveryPlaceOrder()
                    // Exactly one of cart and vendorDraftOrderID is set. A base cart wins and
                    // clears the draft id; otherwise the draft id comes from the order's status.
                    if (deliveryOrder.getBaseCart() != null) {
                        deliveryPlaceOrder.cart = deliveryOrder.getBaseCart()
                        deliveryPlaceOrder.vendorDraftOrderID = null
                    } else {
                        deliveryPlaceOrder.vendorDraftOrderID = deliveryOrder.getDeliveryOrderStatus().getVendorDraftOrderId()
                        deliveryPlaceOrder.cart = null
                    }
                    deliveryPlaceOrder
                }
                .onErrorReturn { throwable ->
                    BreadcrumbUtils.trackBasketError("deliveryDraftOrderApiFail", if (throwable is McDException) throwable as McDException else null)
                    null
                }
    }

    @JvmStatic
    fun isCategoryExclusionEnabled(): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.categoryExclusion.enabled")
    }

    /**
     * Checks that vendorStoreId, restaurantId, both ETA values and formattedPrice are set
     *
     * @param etaFee eta fee model to check
     * @return is valid.
     */
    @JvmStatic
    fun validateEtaFeeDataModel(etaFee: EtaFee): Boolean {
        // A zero in either ETA fails validation: minEta 0 with maxEta 15 is invalid even when
        // every id and the price are present.
        val areEtaValid = etaFee.getMinEta() != 0 && etaFee.getMaxEta() != 0
        return (!AppCoreUtils.isEmpty(etaFee.getVendorStoreId()) && !AppCoreUtils.isEmpty(etaFee.getRestaurantId())
                && areEtaValid && !AppCoreUtils.isEmpty(etaFee.getFormattedPrice()))
    }

    /**
     * This setter and the persist and delete helpers that follow forward directly to McDelivery
     * without checks.
     */
    @JvmStatic
    fun setFulfillmentType(fulfillmentType: String) {
        McDelivery.getMcDelivery().setFulfillmentType(fulfillmentType)
    }

    @JvmStatic
    fun setFulfillmentEnabled(isFulfillmentEnabled: Boolean) {
        McDelivery.getMcDelivery().setFulfillmentEnabled(isFulfillmentEnabled)
    }

    /**
     * Save delivery fulfillment data in DB
     *
     * @param deliveryFulfillmentDataModel delivery fulfillment data model.
     */
    @JvmStatic
    fun persistDeliveryDetailFulfillmentData(deliveryFulfillmentDataModel: DeliveryDetailFulfillmentDataModel) {
        McDelivery.getMcDelivery().persistDeliveryDetailFulfillmentData(deliveryFulfillmentDataModel)
    }
    @JvmStatic
    fun persistDeliveryStatusInfo(deliveryStatusInfo: DeliveryStatusInfo) {
        McDelivery.getMcDelivery().persistDeliveryOrderStatusInfo(deliveryStatusInfo)
    }
    @JvmStatic
    fun deleteDeliveryFulfillmentData() {
        McDelivery.getMcDelivery().deleteDeliveryFulfillmentData()
    }

    @JvmStatic
    fun deleteOrderStatusInfo() {
        McDelivery.getMcDelivery().deleteDeliveryOrderStatusInfo()
    }

    /**
     * Update info of default address
     *
     * @param defaultAddress default address
     */
    @JvmStatic
    fun updateRecentAddress(defaultAddress: CustomerAddress): Single<HashMapResponse> {

        // Subscribed on the io scheduler with results on the main thread; nothing is sent until a
        // subscriber attaches.
        return AddressManager.getInstance().updateRecentAddress(defaultAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    @JvmStatic
    fun isPermissionEnabled(context: Context) = DataSourceHelper.getOrderModuleInteractor().isLocationPermissionEnabled(context)

    @JvmStatic
    fun getEtaFee(externalVendorId: String, coordinates: Location?): Single<DeliveryEtaAndFee> {
        // coordinates must be non-null; the !! throws NullPointerException before any request is
        // built.
        return DeliveryManagerUE.getInstance().getEtaAndFee(externalVendorId, coordinates!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    @JvmStatic
    fun migrateDataModel() {
        // Copies every field of the deprecated model into a new detail model, deletes the old
        // record, and only then persists the new one. When the deprecated reader returns null,
        // nothing happens.
        val deliveryFulfillmentDataModel = persistedDeliveryFulfillmentData

        if (deliveryFulfillmentDataModel != null) {
            val deliveryDetailFulfillmentDataModel = DeliveryDetailFulfillmentDataModel()

            deliveryDetailFulfillmentDataModel.setVendorId(deliveryFulfillmentDataModel.getVendorStoreId())
            deliveryDetailFulfillmentDataModel.setRestaurantId(deliveryFulfillmentDataModel.getDeliveryRestaurantId())
            deliveryDetailFulfillmentDataModel.setAddressLineOne(deliveryFulfillmentDataModel.getAddressLineOne())
            deliveryDetailFulfillmentDataModel.setAddressLineTwo(deliveryFulfillmentDataModel.getAddressLineTwo())
            deliveryDetailFulfillmentDataModel.setPlaceId(deliveryFulfillmentDataModel.getPlaceId())
            deliveryDetailFulfillmentDataModel.setAptSuite(deliveryFulfillmentDataModel.getAppSuiteText())
            deliveryDetailFulfillmentDataModel.setAddress(deliveryFulfillmentDataModel.getFullAddress())
            deliveryDetailFulfillmentDataModel.setCurrencyCode(deliveryFulfillmentDataModel.getCurrencyCode())
            deliveryDetailFulfillmentDataModel.setFormattedPrice(deliveryFulfillmentDataModel.getFormattedPrice())
            deliveryDetailFulfillmentDataModel.setName(deliveryFulfillmentDataModel.getName())
            deliveryDetailFulfillmentDataModel.setMinEta(deliveryFulfillmentDataModel.getMinEta())
            deliveryDetailFulfillmentDataModel.setMaxEta(deliveryFulfillmentDataModel.getMaxEta())

            // The copy above completes before this delete, so no value is read from a record that
            // has already been removed.
            deleteDeliveryFulfillmentData()

            persistDeliveryDetailFulfillmentData(deliveryDetailFulfillmentDataModel)
        }
    }

    /**
     * Create moderate eta&fee object from ditto eta&fee object
     *
     * @param etaFeeEntity eta fee entity
     */
    @JvmStatic
    fun getEtaFeeModel(etaFeeEntity: DeliveryEtaAndFee): EtaFee {
        // Flattens the nested eta (min, max) and fee (adjusted fee, currency, formatted price)
        // objects of the response into one EtaFee. The values getEta() and getFee() return are
        // dereferenced directly.
        val etaFee = EtaFee()
        etaFee.setName(etaFeeEntity.getName())
        etaFee.setRestaurantId(etaFeeEntity.getRestaurantId())
        etaFee.setVendorStoreId(etaFeeEntity.getVendorStoreId())
        etaFee.setMinEta(etaFeeEntity.getEta().getMin())
        etaFee.setMaxEta(etaFeeEntity.getEta().getMax())
        etaFee.setAdjustedFee(etaFeeEntity.getFee().getAdjustedFee())
        etaFee.setCurrencyCode(etaFeeEntity.getFee().getCurrencyCode())
        etaFee.setFormattedPrice(etaFeeEntity.getFee().getFormattedPrice())
        return etaFee
    }

    /**
     * Show user's current location in card
     *
     * @param address user selected current address
     */
    @JvmStatic
    fun getLocationCardInfo(address: Address?): RecentLocationCardInfo {
        // Fields keep their defaults when address is null, and only the first address line is
        // used. Example: country Canada, admin area Ontario and postal code K1A 0B1 give
        // countryInfo "Canada, Ontario K1A 0B1". If any of the three is null, countryInfo is left
        // unset, while postalCode is copied even when null.
        val currentLocationCardInfo = RecentLocationCardInfo()
        if (address != null) {
            val deliveryAddress = address.getAddressLine(0)

            if (deliveryAddress != null) {
                currentLocationCardInfo.addressInfo = deliveryAddress
            }

            if (address.countryName != null && address.adminArea != null && address.postalCode != null) {
                currentLocationCardInfo.countryInfo = "${address.countryName}, ${address.adminArea} ${address.postalCode}"
            }

            currentLocationCardInfo.postalCode = address.postalCode
        }
        return currentLocationCardInfo
    }

    /**
     * Show user's recently used address in card
     *
     * @param address user selected recently used address
     */
    @JvmStatic
    fun getRecentLocationCardInfo(address: CustomerAddress?): RecentLocationCardInfo {
        val recentLocationCardInfo = RecentLocationCardInfo()
        if (address != null) {
            // addressInfo joins address line one with the comma-separated city, state, zip and
            // country from getCountryInfo. countryInfo below uses a different layout, "country,
            // area zip", and is set only when all three parts are present.
            val deliveryAddress = address.getAddressLine1() + ", " + getCountryInfo(address)
            recentLocationCardInfo.addressInfo = deliveryAddress

            if (address.getCountry() != null && address.getArea() != null && address.getZipCode() != null) {
                recentLocationCardInfo.countryInfo = "${address.getCountry()}, ${address.getArea()} ${address.getZipCode()}"
            }

            address.setZipCode(address.getZipCode())
        }
        return recentLocationCardInfo
    }

    /**
     * Return correct format of country info address
     *
     * @param address user selected recently used address
     * @return formatted country info
     */
    @JvmStatic
    fun getCountryInfo(address: CustomerAddress): String {
        // Example: city Austin, state null, zip 78701 and country US build "Austin, 78701, US, ".
        // The last two characters are cut, giving "Austin, 78701, US". All four null give "".
        val addressList = ArrayList<String?>()

        addressList.add(address.getCity())
        addressList.add(address.getState())
        addressList.add(address.getZipCode())
        addressList.add(address.getCountry())

        val fsuAddress = StringBuilder()

        for (addr in addressList) {
            if (addr != null) {
                fsuAddress.append(addr).append(",").append(" ")
            }

        }
        return if (fsuAddress.isNotEmpty()) {
            fsuAddress.substring(0, fsuAddress.length - 2)
        } else {
            ""
        }
    }

    /**
     * Secondary text of places object for auto suggestion/Save Address/ Recent Used Address
     *
     * @param place user selected recently used address
     */

    @JvmStatic
    fun updateSecondaryAddress(place: McPlace?, address: Address?) {
        // Joins parts the same way as getCountryInfo, but over locality, admin area, postal code
        // and country name. Besides the secondary text it copies locality, country code and postal
        // code onto the place. A null place or address leaves everything untouched.
        if (place != null && address != null) {
            val addressList = ArrayList<String?>()

            addressList.add(address.locality)
            addressList.add(address.adminArea)
            addressList.add(address.postalCode)
            addressList.add(address.countryName)

            val fsuAddress = StringBuilder()

            for (addr in addressList) {
                if (addr != null) {
                    fsuAddress.append(addr).append(",").append(" ")
                }

            }

            place.setCity(address.locality)
            place.setCountryCode(address.countryCode)
            place.setZipcode(address.postalCode)
            place.setSecondaryText(
                    if (fsuAddress.isNotEmpty()) {
                        fsuAddress.substring(0, fsuAddress.length - 2)
                    } else {
                        ""
                    })
        }
    }

    @JvmStatic
    fun updateSecondaryAddress(place: McPlace?, address: CustomerAddress?) {
        // Only the secondary text is set here; unlike the Address overload, the place's city,
        // country code and zip are not touched.
        if (place != null && address != null) {
            val addressList = ArrayList<String?>()

            addressList.add(address.getCity())
            addressList.add(address.getState())
            addressList.add(address.getZipCode())
            addressList.add(address.getCountry())

            val fsuAddress = StringBuilder()

            for (addr in addressList) {
                if (addr != null) {
                    fsuAddress.append(addr).append(",").append(" ")
                }
            }

            place.setSecondaryText(
                    if (fsuAddress.isNotEmpty()) {
                        fsuAddress.substring(0, fsuAddress.length - 2)
                    } else {
                        ""
                    })
        }
    }

    @JvmStatic
    fun geETAandFeeFromDeliveryFulfillmentDataModel(deliveryFulfillmentDataModel: DeliveryDetailFulfillmentDataModel?): EtaFee? {
        // Null in gives null out. The copy is field for field, the reverse of what
        // prepareRestaurantValidationData builds from a response.
        if (deliveryFulfillmentDataModel != null) {
            val etaFee = EtaFee()
            etaFee.setRestaurantId(deliveryFulfillmentDataModel.getRestaurantId())
            etaFee.setVendorStoreId(deliveryFulfillmentDataModel.getVendorId())
            etaFee.setName(deliveryFulfillmentDataModel.getName())
            etaFee.setMinEta(deliveryFulfillmentDataModel.getMinEta())
            etaFee.setMaxEta(deliveryFulfillmentDataModel.getMaxEta())
            etaFee.setCurrencyCode(deliveryFulfillmentDataModel.getCurrencyCode())
            etaFee.setFormattedPrice(deliveryFulfillmentDataModel.getFormattedPrice())
            etaFee.setAdjustedFee(deliveryFulfillmentDataModel.getAdjustedFee())
            return etaFee
        }
        return null
    }

    @JvmStatic
    fun getOneAppETAandFeeFromDeliveryFulfillmentDataModel(deliveryFulfillmentDataModel: DeliveryDetailFulfillmentDataModel?): OneAppEtaFee? {
        // Fees are converted with getOneAppFeeModel, so quantity and threshold carry over. Null in
        // gives null out.
        if (deliveryFulfillmentDataModel != null) {
            val oneAppEtaFee = OneAppEtaFee()
            oneAppEtaFee.restaurantId = deliveryFulfillmentDataModel.getRestaurantId()
            oneAppEtaFee.vendorStoreId = deliveryFulfillmentDataModel.getVendorId()
            oneAppEtaFee.estimateId = deliveryFulfillmentDataModel.getEstimateId()
            oneAppEtaFee.estimatedAt = deliveryFulfillmentDataModel.getEstimatedAt()
            oneAppEtaFee.placeId = deliveryFulfillmentDataModel.getPlaceId()
            oneAppEtaFee.addressLine2 = deliveryFulfillmentDataModel.getAddressLineTwo()
            oneAppEtaFee.expiresAt = deliveryFulfillmentDataModel.getExpiresAt()
            oneAppEtaFee.deliveryEta = deliveryFulfillmentDataModel.getDeliveryEta()
            oneAppEtaFee.oneAppEtaFees = getOneAppFeeModel(deliveryFulfillmentDataModel.getFees())
            return oneAppEtaFee
        }
        return null
    }

    @JvmStatic
    fun getMcPlaceFromDeliveryFulfillmentDataModel(deliveryDetailFulfillmentDataModel: DeliveryDetailFulfillmentDataModel?): McPlace? {
        // Empty or null address line one, line two and apartment text become null on the place.
        // The full address text is copied as stored.
        if (deliveryDetailFulfillmentDataModel != null) {
            val mcPlace = McPlace()
            mcPlace.setPlaceId(deliveryDetailFulfillmentDataModel.getPlaceId())
            mcPlace.setPrimaryText(if (AppCoreUtils.isNotEmpty(deliveryDetailFulfillmentDataModel.getAddressLineOne()))
                deliveryDetailFulfillmentDataModel.getAddressLineOne()
            else
                null)
            mcPlace.setSecondaryText(if (AppCoreUtils.isNotEmpty(deliveryDetailFulfillmentDataModel.getAddressLineTwo()))
                deliveryDetailFulfillmentDataModel.getAddressLineTwo()
            else
                null)
            mcPlace.setFullText(deliveryDetailFulfillmentDataModel.getAddress())
            mcPlace.setAppSuiteText(if (AppCoreUtils.isNotEmpty(deliveryDetailFulfillmentDataModel.getAptSuite()))
                deliveryDetailFulfillmentDataModel.getAptSuite()
            else
                null)

            return mcPlace
        }
        return null
    }

    /**
     * Get place detail using placeId from places
     *
     * @param placeId  place id of address
     * @param listener callback for place details fetched.
     */
    @JvmStatic
    fun getPlaceDetailsById(placeId: String?, listener: McDAsyncListener<LatLng>) {
        // With an empty or null placeId, or when no prediction wrapper is available, the listener
        // is answered at once with three nulls and no lookup runs.
        val placePredictionWrapper = placePredictionWrapper

        if (AppCoreUtils.isEmpty(placeId) || placePredictionWrapper == null) {
            listener.onResponse(null, null, null)
        } else {
            placePredictionWrapper.getPlaceDetailsById(placeId!!, listener::onResponse)
        }
    }

    /**
     * Map OneApp DeliveryOptions ViewModel to ETA Fee data model
     * @param deliveryOption OneApp DeliveryOptions object
     */
    @JvmStatic
    fun getFlexOneAppEtaFeeModel(deliveryOption: DeliveryOptions, addressLine2: String?, placeId: String?): OneAppEtaFee {
        // Every entry of getDeliveryData() overwrites the same object, so with several entries the
        // last one's values remain. With no entries the result is a blank OneAppEtaFee, and
        // addressLine2 and placeId stay unset too because they are assigned inside the loop.
        val etaFee = OneAppEtaFee()
        for(data in deliveryOption.getDeliveryData()){
            etaFee.vendorStoreId = data.getDspId()
            etaFee.restaurantId = data.getStore().getMcdStoreId()
            etaFee.estimateId = data.getEstimateId()
            etaFee.estimatedAt = DateUtil.getMilliseconds(data.getExpiresAt())
            etaFee.expiresAt = DateUtil.getMilliseconds(data.getExpiresAt())
            etaFee.deliveryEta = data.getEstimatedDeliveryTimeMinutes().toLong()
            etaFee.oneAppEtaFees = getOneAppFlexFeeModel(data.getFees())
            etaFee.addressLine2 = addressLine2
            etaFee.placeId = placeId
        }

        return etaFee
    }

    /**
     * Map OneApp V2 Delivery Option Fee to Oneapp v2 Fee model
     * @param deliveryOptionFee OneApp DeliveryEtaAndFee Options
     */
    @JvmStatic
    fun getOneAppFlexFeeModel(deliveryOptionFee: List<DeliveryOptionsRestaurantFee>): List<OneAppFee> {
        // Builds a new list in input order. Unlike getOneAppFeeModel, it does not copy quantity
        // and threshold, so those keep OneAppFee's defaults.
        val list = ArrayList<OneAppFee>()
        for (fee in deliveryOptionFee){
            val oneAppFee = OneAppFee()
            oneAppFee.code = fee.getCode()
            oneAppFee.title = fee.getTitle()
            oneAppFee.value = fee.getValue()
            oneAppFee.plu = fee.getPlu()
            list.add(oneAppFee)
        }
        return list
    }

    /**
     * Map Option changed fee data to ETA Fee data model
     * @param deliveryEtaAndFee OneApp Option changed fee
     */
    @JvmStatic
    fun getOneAppEtaFeeModel(deliveryEtaAndFee: OneAppDeliveryEtaAndFee): OneAppEtaFee {
        // Direct field copy from the option-changed response. The response's store id becomes
        // restaurantId, and its vendor store id becomes vendorStoreId.
        val etaFee = OneAppEtaFee()
        etaFee.vendorStoreId = deliveryEtaAndFee.getVendorStoreId()
        etaFee.restaurantId = deliveryEtaAndFee.getStoreId()
        etaFee.estimateId = deliveryEtaAndFee.getEstimateId()
        etaFee.estimatedAt = deliveryEtaAndFee.getEstimatedAt()
        etaFee.addressLine2 = deliveryEtaAndFee.getAddressLine2()
        etaFee.placeId = deliveryEtaAndFee.getPlaceId()
        etaFee.expiresAt = deliveryEtaAndFee.getExpiresAt()
        etaFee.deliveryEta = deliveryEtaAndFee.getDeliveryEta()
        etaFee.oneAppEtaFees = getOneAppFeeModel(deliveryEtaAndFee.getFees())

        return etaFee
    }

    /**
     * Map OneApp V2 Fee to Oneapp v2 Fee model
     * @param feesList OneApp EtaAndFee
     */
    @JvmStatic
    fun getOneAppFeeModel(feesList: List<OneAppDeliveryRestaurantFee>): List<OneAppFee> {
        // Empty input gives an empty list. Each fee keeps its position and all six fields.
        val list = ArrayList<OneAppFee>()
        for (fee in feesList){
            val oneAppFee = OneAppFee()
            oneAppFee.code = fee.getCode()
            oneAppFee.title = fee.getTitle()
            oneAppFee.value = fee.getValue()
            oneAppFee.plu = fee.getPlu()
            oneAppFee.quantity = fee.getQuantity()
            oneAppFee.threshold = fee.getThreshold()
            list.add(oneAppFee)
        }
        return list
    }

    /**
     * Only McDException error codes -23002 and 31082 count as valid, also when wrapped first in a CompositeException
     */
    @JvmStatic
    fun isValidErrorCode(throwable: Throwable?): Boolean {
        // Example: an McDException with code 31082 returns true. A CompositeException whose first
        // inner exception has code -23002 returns true, but one holding that exception second
        // returns false, because only index 0 is checked. Null returns false.
        if (throwable is McDException) {
            val errorCode = throwable.getErrorCode()
            return errorCode == -23002 || errorCode == 31082
        }
        if (throwable is CompositeException) {
            if (!AppCoreUtils.isEmpty(throwable.exceptions)) {
                val firstException = throwable.exceptions[0]
                if (firstException is McDException) {
                    val errorCode = firstException.getErrorCode()
                    return errorCode == -23002 || errorCode == 31082
                }
            }
        }
        return false
    }

    /**
     * Builds a detail fulfillment data model from the ETA and fee response and stores changed restaurant data
     * @param deliveryEtaAndFee ETA and fee response
     * @return detail fulfillment data model
     */
    @JvmStatic
    fun prepareRestaurantValidationData(deliveryEtaAndFee: DeliveryEtaAndFee?): DeliveryDetailFulfillmentDataModel? {
        // The returned model is not persisted. storeChangedRestaurantData separately updates the
        // stored model when the restaurant id differs. No address fields are set here.
        if (deliveryEtaAndFee != null) {
            val deliveryDetailFulfillmentDataModel = DeliveryDetailFulfillmentDataModel()
            deliveryDetailFulfillmentDataModel.setName(deliveryEtaAndFee.getName())
            deliveryDetailFulfillmentDataModel.setRestaurantId(deliveryEtaAndFee.getRestaurantId())
            deliveryDetailFulfillmentDataModel.setVendorId(deliveryEtaAndFee.getVendorStoreId())
            deliveryDetailFulfillmentDataModel.setMinEta(deliveryEtaAndFee.getEta().getMin())
            deliveryDetailFulfillmentDataModel.setMaxEta(deliveryEtaAndFee.getEta().getMax())
            deliveryDetailFulfillmentDataModel.setAdjustedFee(deliveryEtaAndFee.getFee().getAdjustedFee())
            deliveryDetailFulfillmentDataModel.setCurrencyCode(deliveryEtaAndFee.getFee().getCurrencyCode())
            deliveryDetailFulfillmentDataModel.setFormattedPrice(deliveryEtaAndFee.getFee().getFormattedPrice())
            storeChangedRestaurantData(deliveryEtaAndFee)
            return deliveryDetailFulfillmentDataModel
        }
        return null
    }

    @JvmStatic
    fun prepareOneAppRestaurantValidationData(deliveryOptions: DeliveryOptions?, addressLine2 : String?):
            DeliveryDetailFulfillmentDataModel? {
        // Null options return null without a breadcrumb. Otherwise a breadcrumb named
        // deliveryFeeETAApiSuccess is recorded before any mapping.
        if (deliveryOptions == null) {
            return null
        }
        BreadcrumbUtils.trackBasketError(
            "deliveryFeeETAApiSuccess",
            null
        )
        val oneAppEtaAndFee = DeliveryDetailFulfillmentDataModel()
        // Each entry overwrites the same fields, so the last delivery-data entry wins.
        for (data in deliveryOptions.getDeliveryData()) {
            oneAppEtaAndFee.setRestaurantId(data.getStore().getMcdStoreId())
            oneAppEtaAndFee.setVendorId(data.getDspId())
            oneAppEtaAndFee.setDeliveryEta(data.getEstimatedDeliveryTimeMinutes().toLong())
            oneAppEtaAndFee.setExpiresAt(DateUtil.getMilliseconds(data.getExpiresAt()))
            oneAppEtaAndFee.setEstimateId(data.getEstimateId())
            oneAppEtaAndFee.setOneAppOptionsEtaFees(data.getFees())
        }

        val persistedFulfillmentData = persistedDeliveryDetailFulfillmentData
        // With persisted data, the address fields, place id, business name, drop-off type and
        // notes carry over, and a missing place provider defaults to "google_places". Without it,
        // addressLine2 fills both the full address and line one, and no place id or provider is
        // set.
        if (persistedFulfillmentData != null) {
            oneAppEtaAndFee.setAddress(persistedFulfillmentData.getAddress())
            oneAppEtaAndFee.setAddressLineOne(persistedFulfillmentData.getAddressLineOne())
            oneAppEtaAndFee.setAddressLineTwo(persistedFulfillmentData.getAddressLineTwo())
            oneAppEtaAndFee.setAptSuite(persistedFulfillmentData.getAptSuite())
            oneAppEtaAndFee.setPlaceId(persistedFulfillmentData.getPlaceId())
            oneAppEtaAndFee.setBusinessName(persistedFulfillmentData.getBusinessName())
            oneAppEtaAndFee.setDropOffType(persistedFulfillmentData.getDropOffType())
            oneAppEtaAndFee.setNotes(persistedFulfillmentData.getNotes())
            if(persistedFulfillmentData.getPlaceProvider() != null)
                oneAppEtaAndFee.setPlaceProvider(persistedFulfillmentData.getPlaceProvider()!!)
            else
                oneAppEtaAndFee.setPlaceProvider("google_places")
        } else {
            oneAppEtaAndFee.setAddress(addressLine2)
            oneAppEtaAndFee.setAddressLineOne(addressLine2)
        }

        // Runs after the model above is built, so the returned model's address fields come from
        // storage as it was before this update. Storage is changed only when a detail model
        // already exists.
        storeChangedOneAppRestaurantData(deliveryOptions.getDeliveryData())

        return oneAppEtaAndFee
    }

    @JvmStatic
    fun prepareOneAppRestaurantValidationData(oneAppDeliveryEtaAndFee: OneAppDeliveryEtaAndFee?):
            DeliveryDetailFulfillmentDataModel? {
        // Null input returns null without a breadcrumb; otherwise the success breadcrumb is
        // recorded first, as in the other overload.
        if (oneAppDeliveryEtaAndFee == null) {
            return null
        }
        BreadcrumbUtils.trackBasketError(
            "deliveryFeeETAApiSuccess",
            null
        )
        val oneAppEtaAndFee = DeliveryDetailFulfillmentDataModel()
        oneAppEtaAndFee.setRestaurantId(oneAppDeliveryEtaAndFee.getStoreId())
        oneAppEtaAndFee.setVendorId(oneAppDeliveryEtaAndFee.getVendorStoreId())
        oneAppEtaAndFee.setDeliveryEta(oneAppDeliveryEtaAndFee.getDeliveryEta())
        oneAppEtaAndFee.setEstimatedAt(oneAppDeliveryEtaAndFee.getEstimatedAt())
        oneAppEtaAndFee.setEstimateId(oneAppDeliveryEtaAndFee.getEstimateId())
        oneAppEtaAndFee.setPlaceId(oneAppDeliveryEtaAndFee.getPlaceId())

        val persistedFulfillmentData = persistedDeliveryDetailFulfillmentData
        // Same split between persisted data and fallback as the other overload, except that
        // placeId already came from the response and is not copied from storage.
        if (persistedFulfillmentData != null) {
            oneAppEtaAndFee.setAddress(persistedFulfillmentData.getAddress())
            oneAppEtaAndFee.setAddressLineOne(persistedFulfillmentData.getAddressLineOne())
            oneAppEtaAndFee.setAddressLineTwo(persistedFulfillmentData.getAddressLineTwo())
            oneAppEtaAndFee.setAptSuite(persistedFulfillmentData.getAptSuite())
            oneAppEtaAndFee.setBusinessName(persistedFulfillmentData.getBusinessName())
            oneAppEtaAndFee.setDropOffType(persistedFulfillmentData.getDropOffType())
            oneAppEtaAndFee.setNotes(persistedFulfillmentData.getNotes())
            if(persistedFulfillmentData.getPlaceProvider() != null)
                oneAppEtaAndFee.setPlaceProvider(persistedFulfillmentData.getPlaceProvider()!!)
            else
                oneAppEtaAndFee.setPlaceProvider("google_places")
            } else {
            oneAppEtaAndFee.setAddress(oneAppDeliveryEtaAndFee.getAddressLine2())
            oneAppEtaAndFee.setAddressLineOne(oneAppDeliveryEtaAndFee.getAddressLine2())
        }

        // These run after the branch, so the response's addressLine2 replaces any line two copied
        // from storage. Example: stored line two "Apt 4" and response line two "Suite 9" leave
        // "Suite 9".
        oneAppEtaAndFee.setExpiresAt(oneAppDeliveryEtaAndFee.getExpiresAt())
        oneAppEtaAndFee.setAddressLineTwo(oneAppDeliveryEtaAndFee.getAddressLine2())
        oneAppEtaAndFee.setFees(oneAppDeliveryEtaAndFee.getFees())

       // Writes changed data only when a detail model is already stored; the model returned below
       // is not persisted here.
       storeChangedOneAppRestaurantData(oneAppDeliveryEtaAndFee)

        return oneAppEtaAndFee
    }

    /**
     * Checks that restaurantId and estimateId are set and expiresAt is not zero
     *
     * @param oneAppEtaFee eta fee model to check
     * @return is valid.
     */
    @JvmStatic
    fun validateOneAppEtaFeeDataModel(oneAppEtaFee: OneAppEtaFee): kotlin.Boolean {
        // Example: expiresAt 0 fails even when both ids are set.
        return (AppCoreUtils.isNotEmpty(oneAppEtaFee.restaurantId)
                && AppCoreUtils.isNotEmpty(oneAppEtaFee.estimateId) && oneAppEtaFee.expiresAt != 0L)
    }

    /**
     * Get MOD Latest Order Status
     */
    @JvmStatic
    fun getOrderStatus(): Single<String> {
        // Fetches the recent order, asks updateOrderStatus for its latest state, writes the
        // returned vendorOrderId into deliveryStatusInfo, and maps the status through
        // getDeliveryOrderStatus. Status info must be persisted before success arrives, because
        // the !! throws when it is null.
        val externalVendorId = externalVendorId
        return fetchRecentDeliveryOrder()
            .flatMap { recentOrder -> DeliveryManagerUE.getInstance().updateOrderStatus(externalVendorId, recentOrder) }
            .doOnSuccess { deliveryOrderStatusModel -> deliveryStatusInfo!!.vendorOrderId = deliveryOrderStatusModel.getVendorOrderId() }
            .map { getDeliveryOrderStatus(it) }
    }

    /**
     * Reset FulfillmentSettings
     */
    @JvmStatic
    fun resetFulfillmentSettings() {
        McDelivery.getMcDelivery().resetFulfillmentSettings()
    }

    @JvmStatic
    fun storeChangedOneAppRestaurantData(
        oneAppDeliveryEtaAndFee: OneAppDeliveryEtaAndFee
    ) {
        // Returns early when nothing is stored. A different store id or a different estimate id
        // triggers a full overwrite of vendor, restaurant, ETA, estimate time and id, place, fees
        // and expiry, then a persist. When both match, storage is left as is.
        val dataModel: DeliveryDetailFulfillmentDataModel = McDelivery.getMcDelivery().getPersistedDeliveryDetailFulfillmentData() ?: return
        if (!oneAppDeliveryEtaAndFee.getStoreId().equals(dataModel.getRestaurantId())
            || !oneAppDeliveryEtaAndFee.getEstimateId().equals(dataModel.getEstimateId())
        ) {
            dataModel.setVendorId(oneAppDeliveryEtaAndFee.getVendorStoreId())
            dataModel.setRestaurantId(oneAppDeliveryEtaAndFee.getStoreId())
            dataModel.setDeliveryEta(oneAppDeliveryEtaAndFee.getDeliveryEta())
            dataModel.setEstimatedAt(oneAppDeliveryEtaAndFee.getEstimatedAt())
            dataModel.setEstimateId(oneAppDeliveryEtaAndFee.getEstimateId())
            dataModel.setPlaceId(oneAppDeliveryEtaAndFee.getPlaceId())
            dataModel.setFees(oneAppDeliveryEtaAndFee.getFees())
            dataModel.setExpiresAt(oneAppDeliveryEtaAndFee.getExpiresAt())
            McDelivery.getMcDelivery().persistDeliveryDetailFulfillmentData(dataModel)
        }
    }

    @JvmStatic
    fun storeChangedOneAppRestaurantData(
            fee: RealmList<DeliveryOptionsList>
    ) {
        val dataModel: DeliveryDetailFulfillmentDataModel = McDelivery.getMcDelivery().getPersistedDeliveryDetailFulfillmentData() ?: return
        // Each entry is compared against the model as already updated. With two entries that both
        // differ from storage, the first is persisted; the second is then compared with the
        // first's values and, if different, persisted over it. The last differing entry ends up
        // stored.
        for (data in fee) {
            if (!data.getStore().getMcdStoreId().equals(dataModel.getRestaurantId())
                    || !data.getEstimateId().equals(dataModel.getEstimateId())
            ) {
                dataModel.setVendorId(data.getDspId())
                dataModel.setRestaurantId(data.getStore().getMcdStoreId())
                dataModel.setDeliveryEta(data.getEstimatedDeliveryTimeMinutes().toLong())
                dataModel.setEstimateId(data.getEstimateId())
                dataModel.setOneAppOptionsEtaFees(data.getFees())
                dataModel.setExpiresAt(DateUtil.getMilliseconds(data.getExpiresAt()))
                McDelivery.getMcDelivery().persistDeliveryDetailFulfillmentData(dataModel)
            }
        }
    }

    @JvmStatic
    fun storeChangedRestaurantData(
            deliveryEtaAndFee: DeliveryEtaAndFee
    ) {
        val dataModel: DeliveryDetailFulfillmentDataModel = McDelivery.getMcDelivery().getPersistedDeliveryDetailFulfillmentData() ?: return
        // Only a changed restaurant id triggers the update; a new ETA or fee for the same
        // restaurant leaves storage unchanged.
        if (!deliveryEtaAndFee.getRestaurantId()
                .equals(dataModel.getRestaurantId())) {
            dataModel.setVendorId(deliveryEtaAndFee.getVendorStoreId())
            dataModel.setName(deliveryEtaAndFee.getName())
            dataModel.setMinEta(deliveryEtaAndFee.getEta().getMin())
            dataModel.setMaxEta(deliveryEtaAndFee.getEta().getMax())
            dataModel.setCurrencyCode(deliveryEtaAndFee.getFee().getCurrencyCode())
            dataModel.setFormattedPrice(deliveryEtaAndFee.getFee().getFormattedPrice())
            dataModel.setAdjustedFee(deliveryEtaAndFee.getFee().getAdjustedFee())
            dataModel.setPlaceId(dataModel.getPlaceId())
            dataModel.setRestaurantId(deliveryEtaAndFee.getRestaurantId())
            McDelivery.getMcDelivery().persistDeliveryDetailFulfillmentData(dataModel)
        }
    }
}
