package com.ralnotra.mcdcoreapp.helper.interfaces

import android.app.Activity
import android.location.Location
import android.os.Bundle
import androidx.annotation.NonNull
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.mcdcoreapp.common.AppCoreConstants.AnimationType
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.delivery.DeliveryPartnerConnector
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import com.ralnotra.mcdcoreapp.model.DeliveryPlaceOrder
import com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo
import io.reactivex.Single
import java.util.ArrayList

abstract class DeliveryModuleInteractor : McdModuleInteractor() {
    abstract fun clearDeliveryPartnerAuthData(activity: Activity)
    abstract fun deleteRecentCachedDeliveryOrder()
    abstract fun fetchDeliveryOrderStatus(): Single<String>
    abstract fun getCategoryExcludedList(): ArrayList<Int>
    abstract fun getClassName(): Class<*>
    abstract fun getCurrentPODType(): Int
    abstract fun getDeliveryCheckoutDeepLink(): String?
    abstract fun getDeliveryOrderDeepLink(): String?
    abstract fun getDeliveryPartnerConnector(@NonNull activity: Activity): DeliveryPartnerConnector?
    abstract fun getDeliveryPartnerDeepLinkURI(): String?
    abstract fun getDeliveryPartnerPackageName(): String?
    abstract fun getDeliveryPartnerPlayStorePackageName(): String?
    abstract fun getDeliveryRestaurantId(): Long
    abstract fun getDeliveryStatusInfo(): DeliveryStatusInfo?
    abstract fun getFulfillmentType(): String?
    abstract fun getPersistedDeliveryDetailFulfillmentData(): DeliveryDetailFulfillmentDataModel?
    abstract fun getPlaceDetailsById(placeId: String?, listener: McDAsyncListener<LatLng?>?)
    abstract fun isCategoryExclusionEnabled(): Boolean
    abstract fun isDeliverEnabled(): Boolean
    abstract fun isDeliveryOrderAvailableAndNotExpired(): Boolean
    abstract fun isFulfillmentTypeDelivery(): Boolean
    abstract fun isFulfillmentTypePickUp(): Boolean
    abstract fun isPodTypeChanged(): Boolean
    abstract fun launchAddressEntryScreen(activity: Activity?, requestCode: Int, animType: AnimationType?)
    abstract fun launchAddressListScreen(activity: Activity?, requestCode: Int, animType: AnimationType?)
    abstract fun launchFeeAndETAScreen(activity: Activity?, requestCode: Int, animType: AnimationType?)
    abstract fun migrateDataModel()
    abstract fun persistDeliveryNewFulfillmentDate(fulfillmentDataModel: DeliveryDetailFulfillmentDataModel?)
    abstract fun persistDeliveryStatusInfo(deliveryStatusInfo: DeliveryStatusInfo?)
    abstract fun placeOrder(): Single<DeliveryPlaceOrder>
    abstract fun resetFulfillmentSettings()
    abstract fun resetOneAppFulfillmentData()
    abstract fun resetPriceType()
    abstract fun setFulfillmentEnabled(isFulfillmentEnabled: Boolean)
    abstract fun setFulfillmentType(fulfillmentType: String?)
    abstract fun showDealsNotAvailableScreen(activity: Activity?, deal: Deal?)
    abstract fun showDownloadUbereatsScreen(activity: Activity?)
    abstract fun showRewardsAndDealsNotAvailableScreen(activity: Activity?, bundle: Bundle?)
    abstract fun validateRestaurant(location: Location?): Single<DeliveryDetailFulfillmentDataModel>?
}
