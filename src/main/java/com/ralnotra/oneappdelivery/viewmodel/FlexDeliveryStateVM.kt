/*
 * Keeps the delivery screen's observable state and saves a delivery fulfillment record built from
 * an ETA/fee result and a chosen place. Each getter creates its MutableLiveData on the first call
 * and returns that same instance on every later call. As a result, whoever posts a value and
 * whoever observes it share one channel for each kind of state.
 * persistOneAppDeliveryFulfillmentData copies the fields of both inputs into a
 * DeliveryDetailFulfillmentDataModel. It converts the fee list through getOneAppFeeModel and then
 * passes the model to McDelivery for storage.
 */
package com.ralnotra.oneappdelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionsRestaurantFee
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.enums.FragmentState
import com.ralnotra.delivery.enums.LaunchScreen
import com.ralnotra.delivery.model.LaunchLocationCardState
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.delivery.model.OneAppEtaFee
import com.ralnotra.delivery.model.OneAppFee
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel

class FlexDeliveryStateVM : ViewModel() {
  private var launchScreenLiveData: MutableLiveData<LaunchScreen>? = null
  private var partnerAppAvailableLiveData: MutableLiveData<Boolean>? = null
  private var fulfillmentErrorLiveData: MutableLiveData<Boolean>? = null
  private var fragmentStateLiveData: MutableLiveData<FragmentState>? = null
  private var locationStateLiveData: MutableLiveData<LaunchLocationCardState>? = null
  fun persistOneAppDeliveryFulfillmentData(etaFee: OneAppEtaFee, mcPlace: McPlace) {
    val fulfillmentDataModel = DeliveryDetailFulfillmentDataModel()
    // A null primary or secondary text is stored as an empty string. Fields such as address, city
    // and zip code below are copied with no such defaulting.
    fulfillmentDataModel.addressLineOne = if (mcPlace.primaryText != null) mcPlace.primaryText else ""
    fulfillmentDataModel.addressLineTwo = if (mcPlace.secondaryText != null) mcPlace.secondaryText else ""
    fulfillmentDataModel.restaurantId = etaFee.restaurantId
    // The provider is a fixed value whatever mcPlace holds.
    fulfillmentDataModel.placeProvider = "google_places"
    fulfillmentDataModel.vendorId = etaFee.vendorStoreId
    fulfillmentDataModel.deliveryEta = etaFee.deliveryEta
    fulfillmentDataModel.estimatedAt = etaFee.estimatedAt
    fulfillmentDataModel.estimateId = etaFee.estimateId
    fulfillmentDataModel.placeId = etaFee.placeId
    // When oneAppEtaFees is null, an empty list is stored here, not null.
    fulfillmentDataModel.oneAppOptionsEtaFees = getOneAppFeeModel(etaFee.oneAppEtaFees)
    fulfillmentDataModel.expiresAt = etaFee.expiresAt
    fulfillmentDataModel.address = mcPlace.fullText
    fulfillmentDataModel.city = mcPlace.city
    fulfillmentDataModel.countryCode = mcPlace.countryCode
    fulfillmentDataModel.zipCode = mcPlace.zipcode
    // A missing delivery type falls back to the string "10". The apartment and business name
    // fields fall back to empty strings in the same way.
    fulfillmentDataModel.deliveryType = if (mcPlace.deliveryType != null) mcPlace.deliveryType else "10"
    fulfillmentDataModel.aptSuite = if (mcPlace.appSuiteText != null) mcPlace.appSuiteText else ""
    fulfillmentDataModel.businessName = if (mcPlace.businessName != null) mcPlace.businessName else ""
    // Storage goes through the McDelivery singleton, and this ViewModel keeps no copy of the
    // model.
    McDelivery.getMcDelivery().persistDeliveryDetailFulfillmentData(fulfillmentDataModel)
  }


  fun getDeliveryFulfillmentScreenErrorFlow(): MutableLiveData<Boolean>? {
    // The first call creates the LiveData and later calls return the same one, so a value posted
    // through one caller reaches every observer. The other getters follow the same pattern.
    if (fulfillmentErrorLiveData == null) fulfillmentErrorLiveData = MutableLiveData()
    return fulfillmentErrorLiveData
  }

  // send the fragment screen that has to be launched
  fun getDeliveryLiveFragmentState(): MutableLiveData<FragmentState>? {
    if (fragmentStateLiveData == null) fragmentStateLiveData = MutableLiveData()
    return fragmentStateLiveData
  }

  // send the screen that has to be launched
  fun getDeliveryLiveLaunchScreen(): MutableLiveData<LaunchScreen>? {
    if (launchScreenLiveData == null) launchScreenLiveData = MutableLiveData()
    return launchScreenLiveData
  }

  fun getDeliveryPartnerAppAvailable(): MutableLiveData<Boolean>? {
    // This value is created lazily, as with the other channels, and is returned on each call.
    if (partnerAppAvailableLiveData == null) partnerAppAvailableLiveData =
            MutableLiveData()
    return partnerAppAvailableLiveData
  }

  fun getLocationStateMutableLiveData(): MutableLiveData<LaunchLocationCardState>? {
    if (locationStateLiveData == null) locationStateLiveData = MutableLiveData()
    return locationStateLiveData
  }

  companion object {
    /**
     * The annotation lets Java callers use this as a plain static method on the class.
     */
    @JvmStatic
    fun getOneAppFeeModel(feesList: List<OneAppFee>?): List<DeliveryOptionsRestaurantFee> {
      val deliveryOptionsRestaurantFeeList: MutableList<DeliveryOptionsRestaurantFee> = ArrayList()
      if (feesList != null) {
        for (fees in feesList) {
          val deliveryOptionsRestaurantFee = DeliveryOptionsRestaurantFee()
          deliveryOptionsRestaurantFee.code = fees.code
          deliveryOptionsRestaurantFee.title = fees.title
          deliveryOptionsRestaurantFee.value = fees.value
          deliveryOptionsRestaurantFee.plu = fees.plu
          deliveryOptionsRestaurantFeeList.add(deliveryOptionsRestaurantFee)
        }
      }
      return deliveryOptionsRestaurantFeeList
    }
  }
}
