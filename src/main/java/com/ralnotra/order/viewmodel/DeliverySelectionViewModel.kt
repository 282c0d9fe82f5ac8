/*
 * Drives a delivery summary section through LiveData. initDeliverySection either marks the section
 * unavailable, refreshes ETA and fee from the network, or shows the persisted delivery data. The
 * persisted path and a valid network response both end in showDeliveryAddressAndFee, which writes
 * the address, an ETA-and-fee text and an availability flag. The progress flag is raised before
 * the request and lowered in both callbacks. Each LiveData is created lazily by its getter, and
 * the request's observer is held in a CompositeDisposable that is cleared with the ViewModel.
 */
package com.ralnotra.order.viewmodel

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionsRestaurantFee
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

open class DeliverySelectionViewModel : ViewModel() {

    /**
     * Each of these holders stays null until its getter first runs; after that the getter returns
     * the same instance for the ViewModel's lifetime, so observers and writers share it.
     */
    private var address: MutableLiveData<String>? = null
    private var etaFee: MutableLiveData<String>? = null
    private var isDeliveryDetailsAvailable: MutableLiveData<Boolean>? = null
    private var isShowProgress: MutableLiveData<Boolean>? = null
    private val disposables = CompositeDisposable()

    /**
     * With no persisted data the section is marked unavailable without checking ETA expiry. Only
     * persisted data with an expired ETA triggers a network refresh, and progress stays shown
     * until a callback lowers it.
     */
    open fun initDeliverySection() {
        val deliveryFulfillmentDataModel = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
        if (deliveryFulfillmentDataModel == null) {
            updateUIForNoDeliveryAddress()
        } else if (DataSourceHelper.getOneApDeliveryModuleInteractor().isDeliveryETAExpired) {
            getIsShowProgress().value = true
            callEtaFeeApi()
        } else {
            showDeliveryAddressAndFee(deliveryFulfillmentDataModel)
        }
    }

    open fun getAddress(): MutableLiveData<String> {
        if (address == null) {
            address = MutableLiveData<String>()
        }
        return address!!
    }

    open fun getEtaFee(): MutableLiveData<String> {
        if (etaFee == null) {
            etaFee = MutableLiveData<String>()
        }
        return etaFee!!
    }

    open fun getIsDeliveryDetailsAvailable(): MutableLiveData<Boolean> {
        if (isDeliveryDetailsAvailable == null) {
            isDeliveryDetailsAvailable = MutableLiveData<Boolean>()
        }
        return isDeliveryDetailsAvailable!!
    }

    /**
     * Flag indicating if a progress bar should be shown on the screen
     */
    open fun getIsShowProgress(): MutableLiveData<Boolean> {
        if (isShowProgress == null) {
            isShowProgress = MutableLiveData<Boolean>()
        }
        return isShowProgress!!
    }

    /**
     * Whether or not the delivery fee is shown in the views
     */
    fun isShowDeliveryFee(): Boolean {
        return true
    }

    /**
     * Sums only fees whose code, converted to Int, is 2 or 5, then formats the total as a price. A
     * null or empty list returns an empty string without calling the formatter. Example: codes 2,
     * 3 and 5 with values 1.5, 2.0 and 0.99 give 2.49 before formatting.
     */
    fun calculateDeliveryFeeFlex(fees: List<DeliveryOptionsRestaurantFee>?): String {
        var total = 0.0
        var strTotal = ""
        if (AppCoreUtils.isNotEmpty(fees)) {
            for (fee in fees.orEmpty()) {
                if (fee.code.toInt() == 2 || fee.code.toInt() == 5) {
                    total += fee.value
                }
            }
            strTotal = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(total)
        }
        return strTotal
    }

    /**
     * Applies the same summing rule as calculateDeliveryFeeFlex to the non-flex fee model, whose
     * code is compared as a number without conversion.
     */
    fun calculateDeliveryFee(fees: List<OneAppDeliveryRestaurantFee>?): String {
        var total = 0.0
        var strTotal = ""
        if (AppCoreUtils.isNotEmpty(fees)) {
            for (fee in fees.orEmpty()) {
                if (fee.code == 2 || fee.code == 5) {
                    total += fee.value
                }
            }
            strTotal = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(total)
        }
        return strTotal
    }

    fun updateUIForNoDeliveryAddress() {
        getIsDeliveryDetailsAvailable().value = false
    }

    /**
     * Subscribing on the io scheduler keeps the request off the main thread. Results are observed
     * on the main thread because both callbacks write LiveData values directly.
     */
    fun callEtaFeeApi() {
        val observer = object : McDObserver<DeliveryDetailFulfillmentDataModel>() {
            override fun onResponse(response: DeliveryDetailFulfillmentDataModel) {
                // A response that fails validation is handled like a missing address, so the
                // section is marked unavailable.
                if (DataSourceHelper.getBasketHelperInteractor().validateOneAppEtaFeeDataModel(response)) {
                    showDeliveryAddressAndFee(response)
                } else {
                    updateUIForNoDeliveryAddress()
                }
                getIsShowProgress().value = false
            }

            // The error is reported to performance analytics, then progress is hidden and the
            // section is marked unavailable.
            override fun onError(ex: McDException) {
                PerfAnalyticsInteractor.getInstance().reportException(ex, "")
                getIsShowProgress().value = false
                updateUIForNoDeliveryAddress()
            }
        }

        val location =  Location("")
        location.latitude = 0.0
        location.longitude = 0.0

        DataSourceHelper.getDeliveryModuleInteractor().validateRestaurant(location)
            .subscribeOn( Schedulers.io())
            .observeOn( AndroidSchedulers.mainThread())
            .subscribe(observer)

        // Adding the observer to disposables lets onCleared cancel an in-flight request, so
        // callbacks do not update LiveData after the ViewModel is cleared.
        disposables.add(observer)
    }

    /**
     * The availability flag is set last. Because setValue notifies observers synchronously,
     * anything reacting to that flag already finds the address and fee text set.
     */
    fun showDeliveryAddressAndFee(deliveryFulfillmentDataModel: DeliveryDetailFulfillmentDataModel) {
        getIsShowProgress().value = false
        val feeText = StringBuilder()

        if (isShowDeliveryFee()) {
            // The flex setting selects both the fee list and the summing method:
            // oneAppOptionsEtaFees with calculateDeliveryFeeFlex, otherwise fees with
            // calculateDeliveryFee.
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()) {
                feeText.append(
                        DataSourceHelper.getOneApDeliveryModuleInteractor().getFeeText(deliveryFulfillmentDataModel
                                .deliveryEta.toString(),
                                calculateDeliveryFeeFlex(deliveryFulfillmentDataModel.oneAppOptionsEtaFees)))
            } else {
                feeText.append(
                        DataSourceHelper.getOneApDeliveryModuleInteractor().getFeeText(deliveryFulfillmentDataModel
                                .deliveryEta.toString(),
                                calculateDeliveryFee(deliveryFulfillmentDataModel.fees)))
            }
        } else {
            feeText.append(deliveryFulfillmentDataModel.deliveryEta)
            feeText.append(" ")
            feeText.append(ApplicationContext.getAppContext().getString(R.string.minutes_short))
            feeText.append(" ")
            feeText.append("\u2022")
            feeText.append(" ")
            feeText.append(ApplicationContext.getAppContext().getString(R.string.fees_Will_apply))
        }

        getAddress().value = deliveryFulfillmentDataModel.address
        getEtaFee().value = feeText.toString()

        getIsDeliveryDetailsAvailable().value = true
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
