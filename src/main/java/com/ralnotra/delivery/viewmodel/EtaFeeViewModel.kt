/*
 * Formats delivery ETA and fee text for display, and copies a chosen delivery estimate plus a
 * selected place into a new DeliveryDetailFulfillmentDataModel that is handed to McDelivery for
 * persisting. It has two parallel paths. EtaFee carries a min/max ETA range and a pre-formatted
 * price. OneAppEtaFee carries a single deliveryEta and a list of OneAppFee entries. On the OneApp
 * path, a flex-delivery flag decides which of the two companion mappers turns that fee list into
 * network fee models. The class holds no state, and each persist call builds a fresh model.
 */
package com.ralnotra.delivery.viewmodel

import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionsRestaurantFee
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.model.EtaFee
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.delivery.model.OneAppEtaFee
import com.ralnotra.delivery.model.OneAppFee
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

class EtaFeeViewModel : ViewModel() {
    /**
     * Joins the min and max ETA with a hyphen and appends the minutes label, so min 20, max 35 and
     * label "min" give "20-35 min". Null estimate data gives an empty string.
     */
    fun getEtaTimeText(etaFeeData: EtaFee?, minutes: String?): String {
        if (etaFeeData != null) {
            return "${etaFeeData.getMinEta()}-${etaFeeData.getMaxEta()} $minutes"
        }
        return ""
    }
    /**
     * Unlike the EtaFee variant, this writes the single deliveryEta value followed by the label,
     * with no range.
     */
    fun getEtaTimeTextForOneApp(etaFeeData: OneAppEtaFee?, minutes: String?): String {
        if (etaFeeData != null) {
            return "${etaFeeData.deliveryEta} $minutes"
        }
        return ""
    }
    /**
     * Sums the values of matching fee entries and formats the total through the product price
     * interactor. For example, code 2 at 1.5, code 5 at 0.99 and code 3 at 2.0 give 2.49 formatted
     * with currency. A null or empty list returns an empty string.
     */
    fun getTotalDeliveryFees(fees: List<OneAppFee>?): String {
        if (AppCoreUtils.isNotEmpty(fees)) {
            var totalDeliveryFees = 0.0
            // Only fees with code 2 or 5 count towards the delivery fee total
            for (oneAppFee in fees!!) {
                if (oneAppFee.code == 2 || oneAppFee.code == 5) {
                    totalDeliveryFees += oneAppFee.value
                }
            }
            // A total of exactly 0.0 gives an empty string instead of a formatted zero price. This
            // happens when no entry has code 2 or 5, or when the matching values sum to zero.
            if (totalDeliveryFees != 0.0) {
                return DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(totalDeliveryFees)
            }
        }
        return ""
    }

    fun getFee(etaFeeData: EtaFee?): String {
        // Returns the estimate's already formatted price unchanged; no currency formatting happens
        // here.
        return if (etaFeeData != null) etaFeeData.formattedPrice else ""
    }

    /**
     * Copies restaurant, vendor, name, ETA range, currency and price from the EtaFee, and address
     * parts from the place, then persists the model. Primary, secondary and apartment text fall
     * back to "" when null, while the full-text address is copied as is. Here placeId comes from
     * the place, not from the estimate.
     */
    fun persistDeliveryFulfillmentData(etaFee: EtaFee, place: McPlace) {
        val oneAppDeliveryDetailFulfillmentDataModel = DeliveryDetailFulfillmentDataModel()
        oneAppDeliveryDetailFulfillmentDataModel.addressLineOne = if (place.getPrimaryText() == null) "" else place.getPrimaryText()
        oneAppDeliveryDetailFulfillmentDataModel.addressLineTwo = if (place.getSecondaryText() == null) "" else place.getSecondaryText()
        oneAppDeliveryDetailFulfillmentDataModel.placeId = place.placeId
        oneAppDeliveryDetailFulfillmentDataModel.restaurantId = etaFee.getRestaurantId()
        oneAppDeliveryDetailFulfillmentDataModel.vendorId = etaFee.getVendorStoreId()
        oneAppDeliveryDetailFulfillmentDataModel.name = etaFee.getName()
        oneAppDeliveryDetailFulfillmentDataModel.minEta = etaFee.getMinEta()
        oneAppDeliveryDetailFulfillmentDataModel.maxEta = etaFee.getMaxEta()
        oneAppDeliveryDetailFulfillmentDataModel.currencyCode = etaFee.getCurrencyCode()
        oneAppDeliveryDetailFulfillmentDataModel.formattedPrice = etaFee.getFormattedPrice()
        oneAppDeliveryDetailFulfillmentDataModel.adjustedFee = etaFee.adjustedFee
        oneAppDeliveryDetailFulfillmentDataModel.address = place.getFullText()
        oneAppDeliveryDetailFulfillmentDataModel.aptSuite = if (place.getAppSuiteText() == null) "" else place.getAppSuiteText()
        McDelivery.getMcDelivery().persistDeliveryDetailFulfillmentData(oneAppDeliveryDetailFulfillmentDataModel)
    }

    /**
     * Builds the same model type from a OneAppEtaFee. It adds estimate identifiers, timestamps,
     * city, country and zip code. The place provider is fixed to "google_places" and placeId is
     * taken from the estimate.
     */
    fun persistOneAppDeliveryFulfillmentData(oneAppEtaFee: OneAppEtaFee, place: McPlace) {
        val oneAppDeliveryDetailFulfillmentDataModel = DeliveryDetailFulfillmentDataModel()
        oneAppDeliveryDetailFulfillmentDataModel.addressLineOne = if (place.getPrimaryText() == null) "" else place.getPrimaryText()
        oneAppDeliveryDetailFulfillmentDataModel.addressLineTwo = if (place.getSecondaryText() == null) "" else place.getSecondaryText()
        oneAppDeliveryDetailFulfillmentDataModel.restaurantId = oneAppEtaFee.restaurantId
        oneAppDeliveryDetailFulfillmentDataModel.placeProvider = "google_places"
        oneAppDeliveryDetailFulfillmentDataModel.vendorId = oneAppEtaFee.vendorStoreId
        oneAppDeliveryDetailFulfillmentDataModel.deliveryEta = oneAppEtaFee.deliveryEta
        oneAppDeliveryDetailFulfillmentDataModel.estimatedAt = oneAppEtaFee.estimatedAt
        oneAppDeliveryDetailFulfillmentDataModel.estimateId = oneAppEtaFee.estimateId
        oneAppDeliveryDetailFulfillmentDataModel.placeId = oneAppEtaFee.placeId
        // Exactly one fee list is set on the model. When flex delivery is enabled, the list goes
        // through setOneAppOptionsEtaFees as DeliveryOptionsRestaurantFee items. Otherwise it goes
        // through setFees as OneAppDeliveryRestaurantFee items.
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()) {
            oneAppDeliveryDetailFulfillmentDataModel.setOneAppOptionsEtaFees(getOneAppFlexFeeModel(oneAppEtaFee.oneAppEtaFees))
        } else {
            oneAppDeliveryDetailFulfillmentDataModel.setFees(getOneAppFeeModel(oneAppEtaFee.oneAppEtaFees))
        }

        oneAppDeliveryDetailFulfillmentDataModel.expiresAt = oneAppEtaFee.expiresAt
        oneAppDeliveryDetailFulfillmentDataModel.address = place.getFullText()
        oneAppDeliveryDetailFulfillmentDataModel.city = place.getCity()
        oneAppDeliveryDetailFulfillmentDataModel.countryCode = place.getCountryCode()
        oneAppDeliveryDetailFulfillmentDataModel.zipCode = place.getZipcode()
        oneAppDeliveryDetailFulfillmentDataModel.aptSuite = if (place.getAppSuiteText() == null) "" else place.getAppSuiteText()
        McDelivery.getMcDelivery().persistDeliveryDetailFulfillmentData(oneAppDeliveryDetailFulfillmentDataModel)
    }

    companion object {
        @JvmStatic
        fun getOneAppFeeModel(deliveryEtaAndFee: List<OneAppFee>?): List<OneAppDeliveryRestaurantFee> {
            val oneAppDeliveryRestaurantFees = arrayListOf<OneAppDeliveryRestaurantFee>()
            if (deliveryEtaAndFee != null) {
                for (oneAppFee in deliveryEtaAndFee) {
                    val oneAppDeliveryRestaurantFee = OneAppDeliveryRestaurantFee()
                    oneAppDeliveryRestaurantFee.setCode(oneAppFee.code)
                    oneAppDeliveryRestaurantFee.setTitle(oneAppFee.title)
                    oneAppDeliveryRestaurantFee.value = oneAppFee.value
                    oneAppDeliveryRestaurantFee.setPlu(oneAppFee.plu)
                    oneAppDeliveryRestaurantFee.quantity = oneAppFee.quantity
                    oneAppDeliveryRestaurantFee.threshold = oneAppFee.threshold
                    oneAppDeliveryRestaurantFees.add(oneAppDeliveryRestaurantFee)
                }
            }
            return oneAppDeliveryRestaurantFees
        }

        @JvmStatic
        fun getOneAppFlexFeeModel(deliveryEtaAndFee: List<OneAppFee>?): List<DeliveryOptionsRestaurantFee> {
            val oneAppDeliveryRestaurantFees = arrayListOf<DeliveryOptionsRestaurantFee>()
            if (deliveryEtaAndFee != null) {
                for (oneAppFee in deliveryEtaAndFee) {
                    val oneAppDeliveryRestaurantFee = DeliveryOptionsRestaurantFee()
                    oneAppDeliveryRestaurantFee.setCode(oneAppFee.code)
                    oneAppDeliveryRestaurantFee.setTitle(oneAppFee.title)
                    oneAppDeliveryRestaurantFee.value = oneAppFee.value
                    oneAppDeliveryRestaurantFee.setPlu(oneAppFee.plu)
                    oneAppDeliveryRestaurantFees.add(oneAppDeliveryRestaurantFee)
                }
            }
            return oneAppDeliveryRestaurantFees
        }
    }
}
