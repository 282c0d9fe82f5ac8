/*
 * Implements the delivery module interactor by handing most queries and persistence calls to
 * DeliveryHelper and by building Intents that open DeliveryActivity on a chosen screen. Each
 * screen launch stores a FragmentState under "DELIVERY_LAUNCH_SCREEN_STATE" and goes through
 * launch("DELIVERY", ...), which calls the inherited launchActivity. validateRestaurant reads the
 * persisted fulfillment data and picks one of three ETA/fee requests on the DeliveryManagerUE
 * instance, depending on the one-app and flex flags. It maps each response back into a
 * DeliveryDetailFulfillmentDataModel. The shared state lives in DeliveryHelper, McDelivery and
 * CartViewModel, so the order in which callers persist and read data there decides what these
 * methods return.
 */
package com.ralnotra.delivery.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle

import androidx.annotation.NonNull

import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.delivery.factory.DeliveryManager
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionData
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptions
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFeeData
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.activity.DeliveryActivity
import com.ralnotra.delivery.enums.FragmentState
import com.ralnotra.mcdcoreapp.common.AppCoreConstants.AnimationType
import com.ralnotra.mcdcoreapp.common.AppCoreConstants.FulfillmentType
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.delivery.DeliveryPartnerConnector
import com.ralnotra.mcdcoreapp.helper.interfaces.DeliveryModuleInteractor
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import com.ralnotra.mcdcoreapp.model.DeliveryPlaceOrder
import com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils

import io.reactivex.Single
import io.reactivex.functions.Function

import java.util.ArrayList

/**
 * Holds no fields, so every answer is read at call time from DeliveryHelper, McDelivery,
 * CartViewModel or the one-app interactor that DataSourceHelper returns.
 */
class DeliveryModuleImplementation: DeliveryModuleInteractor() {

    public override fun clearDeliveryPartnerAuthData(activity: Activity) {
        // Without a delivery partner connector (none in the build) there is nothing to clear.
        getDeliveryPartnerConnector(activity)?.clear()
    }

    public override fun deleteRecentCachedDeliveryOrder() {
        DeliveryHelper.deleteRecentCachedDeliveryOrder()
    }

    public override fun fetchDeliveryOrderStatus(): Single<String> {
        return DeliveryHelper.getOrderStatus()
    }

    public override fun getCategoryExcludedList(): ArrayList<Int>? {
        return DeliveryHelper.categoryExcludedList
    }

    public override fun getClassName() : Class<*> {
        return DeliveryActivity::class.java
    }

    public override fun getCurrentPODType() : Int {
        return DeliveryHelper.currentPODType
    }

    public override fun getDeliveryCheckoutDeepLink(): String? {
        return DeliveryHelper.deliveryCheckoutDeepLink
    }

    public override fun getDeliveryOrderDeepLink(): String? {
        return DeliveryHelper.deliveryOrderStatusDeepLink
    }

    /**
     * May return null, and clearDeliveryPartnerAuthData depends on that by using a safe call, so
     * callers must handle a missing connector.
     */
    public override fun getDeliveryPartnerConnector(@NonNull activity: Activity): DeliveryPartnerConnector? {
        return DeliveryHelper.getDeliveryPartner(activity)
    }

    public override fun getDeliveryPartnerDeepLinkURI(): String? {
        return DeliveryHelper.deliveryPartnerDeepLinkURI
    }

    public override fun getDeliveryPartnerPackageName(): String? {
        return DeliveryHelper.deliveryPartnerPackageName
    }

    public override fun getDeliveryPartnerPlayStorePackageName(): String? {
        return DeliveryHelper.deliveryPartnerPlayStorePackageName
    }

    public override fun getDeliveryRestaurantId(): Long {
        return DeliveryHelper.deliveryRestaurantId
    }

    public override fun getDeliveryStatusInfo(): DeliveryStatusInfo? {
        return DeliveryHelper.deliveryStatusInfo
    }

    public override fun getFulfillmentType(): String? {
        return DeliveryHelper.fulfillmentType
    }

    public override fun getPersistedDeliveryDetailFulfillmentData(): DeliveryDetailFulfillmentDataModel? {
        return DeliveryHelper.persistedDeliveryDetailFulfillmentData
    }

    public override fun getPlaceDetailsById(placeId: String?, listener: McDAsyncListener<LatLng>) {
        DeliveryHelper.getPlaceDetailsById(placeId, listener)
    }

    public override fun isCategoryExclusionEnabled(): Boolean {
        return DeliveryHelper.isCategoryExclusionEnabled()
    }

    public override fun isDeliverEnabled(): Boolean {
        return DeliveryHelper.isDeliveryEnabled
    }

    public override fun isDeliveryOrderAvailableAndNotExpired(): Boolean {
        return DeliveryHelper.isDeliveryOrderAvailableAndNotExpired
    }

    /**
     * Compares the enum's name while ignoring case, so "delivery" or "DELIVERY" match. A null
     * fulfillment type gives false, because String.equals(null) is false.
     */
    public override fun isFulfillmentTypeDelivery(): Boolean {
        return FulfillmentType.DELIVERY.name.equals(getFulfillmentType(), ignoreCase = true)
    }

    /**
     * Uses the same case-insensitive check against PICKUP. When the stored type is null or any
     * other value, both this method and isFulfillmentTypeDelivery return false.
     */
    public override fun isFulfillmentTypePickUp(): Boolean {
        return FulfillmentType.PICKUP.toString().equals(getFulfillmentType(), ignoreCase = true)
    }

    public override fun isPodTypeChanged(): Boolean {
        return DeliveryHelper.isPODTypeChanged
    }

    /**
     * Only the "DELIVERY" activity type starts DeliveryActivity. Any other string falls into the
     * empty else branch and does nothing, with no error or return value to signal it.
     */
    public override fun launch(activityType: String, intent: Intent, context: Context, requestCode: Int, animType: AnimationType) {
        when (activityType) {
            "DELIVERY" -> {
                launchActivity(context, intent, requestCode, DeliveryActivity::class.java, animType)
            }
            else -> {
            }
        }
    }

    /**
     * This overload takes an animation on/off flag instead of an AnimationType. Note that it
     * passes the flag before the request code, which is a different argument order from the other
     * overload.
     */
    public override fun launch(activityType: String, intent: Intent, context: Context, requestCode: Int, isAnimationRequired: Boolean) {
        when (activityType) {
            "DELIVERY" -> {
                launchActivity(context, intent, isAnimationRequired, requestCode, DeliveryActivity::class.java)
            }
            else -> {
            }
        }
    }

    /**
     * requestCode is used twice: once as the "PUT_EXTRA_REQUEST_CODE_CHANGE_ADDRESS" extra that
     * DeliveryActivity reads, and once as the request code for the launch itself. The repopulate
     * flag is always true here.
     */
    public override fun launchAddressEntryScreen(activity: Activity, requestCode: Int, animType: AnimationType) {
        val extras = Intent().apply {
            putExtra("PUT_EXTRA_REQUEST_CODE_CHANGE_ADDRESS", requestCode)
            putExtra("DELIVERY_LAUNCH_SCREEN_STATE", FragmentState.ADDRESS_ENTRY_FRAGMENT)
            putExtra("PUT_EXTRA_TO_REPOPULATE_ADDRESS_ENTRY", true)
        }
        launch("DELIVERY", extras, activity, requestCode, animType)
    }

    /**
     * Takes the same steps as launchAddressEntryScreen but opens the address list fragment instead
     * of the entry form.
     */
    public override fun launchAddressListScreen(activity: Activity, requestCode: Int, animType: AnimationType) {
        val extras = Intent().apply {
            putExtra("PUT_EXTRA_REQUEST_CODE_CHANGE_ADDRESS", requestCode)
            putExtra("DELIVERY_LAUNCH_SCREEN_STATE", FragmentState.ADDRESS_LIST_FRAGMENT)
            putExtra("PUT_EXTRA_TO_REPOPULATE_ADDRESS_ENTRY", true)
        }
        launch("DELIVERY", extras, activity, requestCode, animType)
    }

    /**
     * Builds the fee/ETA screen from the persisted fulfillment model, which it reads through
     * McDelivery rather than through DeliveryHelper directly.
     */
    public override fun launchFeeAndETAScreen(activity: Activity, requestCode: Int, animType: AnimationType) {
        val extras = Intent()
        val dataModel: DeliveryDetailFulfillmentDataModel? = McDelivery.getMcDelivery().getPersistedDeliveryDetailFulfillmentData()
        // If no model is persisted, the Intent carries only the screen state and possibly the
        // basket flag, with no ETA/fee or place extras.
        dataModel?.let { model ->
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
                // On the one-app path the converted data goes under "ONE_APP_ETA_FEE", and the
                // request code is stored too. For example, -1 becomes 7002 and 2100 stays 2100.
                extras?.putExtra("ONE_APP_ETA_FEE", DeliveryHelper.getOneAppETAandFeeFromDeliveryFulfillmentDataModel(model))
                // Without a request code the fee/ETA screen gets its own default one
                extras?.putExtra("PUT_EXTRA_REQUEST_CODE_CHANGE_ADDRESS", if (requestCode == -1) 7002 else requestCode
                )
            } else {
                // On the other path the data goes under "ETA_FEE", and no request-code extra is
                // added.
                extras?.putExtra("ETA_FEE", DeliveryHelper.geETAandFeeFromDeliveryFulfillmentDataModel(model))
            }
            // The place extra is added on both paths whenever a model exists.
            extras?.putExtra("MC_PLACE", DeliveryHelper.getMcPlaceFromDeliveryFulfillmentDataModel(model))
        }
        extras?.putExtra("DELIVERY_LAUNCH_SCREEN_STATE", FragmentState.ETA_FEE_FRAGMENT)
        // For example, requestCode 2100 leaves out "PUT_EXTRA_IS_FROM_BASKET". Every other value,
        // including -1, sets it to true.
        if (requestCode != 2100) {
            extras?.putExtra("PUT_EXTRA_IS_FROM_BASKET", true)
        }
        launch("DELIVERY", extras, activity, requestCode, animType)
    }

    public override fun migrateDataModel() {
        DeliveryHelper.migrateDataModel()
    }

    /**
     * Stores the model that getPersistedDeliveryDetailFulfillmentData, launchFeeAndETAScreen and
     * validateRestaurant later read.
     */
    public override fun persistDeliveryNewFulfillmentDate(fulfillmentDataModel: DeliveryDetailFulfillmentDataModel) {
        DeliveryHelper.persistDeliveryDetailFulfillmentData(fulfillmentDataModel)
    }

    public override fun persistDeliveryStatusInfo(deliveryStatusInfo: DeliveryStatusInfo) {
        DeliveryHelper.persistDeliveryStatusInfo(deliveryStatusInfo)
    }

    public override fun placeOrder(): Single<DeliveryPlaceOrder> {
        return DeliveryHelper.placeOrder()
    }

    public override fun resetFulfillmentSettings() {
        DeliveryHelper.resetFulfillmentSettings()
    }

    public override fun resetOneAppFulfillmentData() {
        McDelivery.getMcDelivery().resetOneAppFulfillmentData()
    }

    public override fun resetPriceType() {
        // When the cart has no info, nothing is reset. Otherwise the price type is set to 1.
        if (CartViewModel.getInstance().getCartInfo() != null) {
            CartViewModel.getInstance().getCartInfo().setPriceType(1)
        }
    }

    public override fun setFulfillmentEnabled(isFulfillmentEnabled: Boolean) {
        DeliveryHelper.setFulfillmentEnabled(isFulfillmentEnabled)
    }

    public override fun setFulfillmentType(fulfillmentType: String) {
        DeliveryHelper.setFulfillmentType(fulfillmentType)
    }

    /**
     * Finishes the calling activity first and then still passes it as the launch context with
     * request code -1, so the screen returns no result to it. A null deal is put in as the extra
     * as it is.
     */
    public override fun showDealsNotAvailableScreen(activity: Activity, deal: Deal?) {
        val extras = Intent().apply {
            putExtra("DELIVERY_LAUNCH_SCREEN_STATE", FragmentState.DEALS_NOT_AVAILABLE_FRAGMENT)
            putExtra("DEAL_NOTIFICATION", deal)
        }
        activity!!.finish()
        launch("DELIVERY", extras, activity, -1, AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_DOWN)
    }

    /**
     * Unlike the two "not available" screens, this one leaves the calling activity running.
     */
    public override fun showDownloadUbereatsScreen(activity: Activity) {
        val extras = Intent().apply {
            putExtra("DELIVERY_LAUNCH_SCREEN_STATE", FragmentState.DOWNLOAD_UBER_EATS_FRAGMENT)
        }
        launch("DELIVERY", extras, activity, -1, AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
    }

    /**
     * Order matters here. The screen state is put first, so a caller bundle holding
     * "DELIVERY_LAUNCH_SCREEN_STATE" replaces it. "FROM_LOYALTY" is put last, so it is true
     * whatever the bundle held.
     */
    public override fun showRewardsAndDealsNotAvailableScreen(activity: Activity, bundle: Bundle?) {
        val extras = Intent().apply {
            putExtra("DELIVERY_LAUNCH_SCREEN_STATE", FragmentState.DEALS_NOT_AVAILABLE_FRAGMENT)
            bundle?.let { data ->
                putExtras(data)
            }
            putExtra("FROM_LOYALTY", true)
        }
        activity!!.finish()
        launch("DELIVERY", extras, activity, -1, AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_DOWN)
    }

    /**
     * Without persisted fulfillment data this returns an errored Single holding
     * requestFailedException and makes no network call. Every path returns a non-null Single
     * despite the nullable return type.
     */
    public override fun validateRestaurant(location: Location?): Single<DeliveryDetailFulfillmentDataModel?>? {
        val cachedData: DeliveryDetailFulfillmentDataModel? = DeliveryHelper.persistedDeliveryDetailFulfillmentData
        return when {
            cachedData == null -> {
                Single.error(McDMiddlewareError.requestFailedException)
            }
            else -> {
                val uberManger: DeliveryManager = DeliveryManagerUE.getInstance()
                val deliveryOptionData = DeliveryOptionData()
                val oneAppDeliveryEtaAndFeeData = OneAppDeliveryEtaAndFeeData()
                // One-app path: it records a start breadcrumb and fills both request objects from
                // the cached model, since only one of them is sent depending on the flex flag.
                if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
                    BreadcrumbUtils.trackBasketError("deliveryFeeETAApiStart", null as McDException?)
                    // The provider falls back to the "google_places" literal when the cached model
                    // has none, and both request objects always get the same provider.
                    var deliveryPartnerName: String? = cachedData?.placeProvider
                    if (deliveryPartnerName != null) {
                        deliveryPartnerName = cachedData?.placeProvider
                        deliveryOptionData.placeProvider = deliveryPartnerName
                        oneAppDeliveryEtaAndFeeData.placeProvider = deliveryPartnerName
                    } else {
                        deliveryOptionData.placeProvider = "google_places"
                        oneAppDeliveryEtaAndFeeData.placeProvider = "google_places"
                    }
                    // A null place id leaves the field at whatever default a freshly built request
                    // object has.
                    if (cachedData?.placeId != null) {
                        deliveryOptionData.placeId = cachedData?.placeId
                        oneAppDeliveryEtaAndFeeData.placeId = cachedData?.placeId
                    }
                    // Flex path: coordinates go only on the delivery-options request, and a null
                    // location sends it without them. The response is combined with the cached
                    // first address line.
                    if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()) {
                        if (location != null) {
                            deliveryOptionData.latitude = location.latitude
                            deliveryOptionData.longitude = location.longitude
                        }
                        // doOnError records the failure breadcrumb but does not swallow the error,
                        // so subscribers still get it.
                        return uberManger.getDeliveryOptions(deliveryOptionData).map { deliveryEtaAndFee: DeliveryOptions ->
                            DeliveryHelper.prepareOneAppRestaurantValidationData(deliveryEtaAndFee, cachedData!!.addressLineOne)
                        }.doOnError { throwable ->
                            BreadcrumbUtils.trackBasketError("deliveryFeeETAApiFail", null as McDException?)
                        }
                    }
                    // Non-flex one-app path: coordinates go on the ETA/fee request instead, and
                    // the call is keyed by DeliveryHelper.externalVendorId.
                    if (location != null) {
                        oneAppDeliveryEtaAndFeeData.latitude = location.latitude
                        oneAppDeliveryEtaAndFeeData.longitude = location.longitude
                    }
                    // Failures are logged under the same "deliveryFeeETAApiFail" breadcrumb as the
                    // flex path and still reach the subscriber.
                    return uberManger.getOneAppEtaAndFee(DeliveryHelper.externalVendorId, oneAppDeliveryEtaAndFeeData).map(Function<OneAppDeliveryEtaAndFee, DeliveryDetailFulfillmentDataModel> { etaAndFee -> DeliveryHelper.prepareOneAppRestaurantValidationData(etaAndFee) }).doOnError { throwable ->
                        BreadcrumbUtils.trackBasketError("deliveryFeeETAApiFail", null as McDException?)
                    }
                }
                // Reached only when one-app delivery is off. The delivery service needs the
                // location here: a null one gives an errored Single.
                if (location == null) Single.error(McDMiddlewareError.requestFailedException)
                else uberManger.getEtaAndFee(DeliveryHelper.externalVendorId, location).map(DeliveryHelper::prepareRestaurantValidationData)

            }
        }
    }
}
