package com.ralnotra.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.interfaces.FulfillmentSelection
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The fulfillment selection that the order module hands out for a screen
 * (OrderModuleInteractor.getFulfillmentSelectionViewModel): the delivery and pickup selections of
 * that screen.
 */
open class DeliveryDealToBagViewModel : ViewModel(), FulfillmentSelection {

    private var deliverySelectionViewModel: DeliverySelectionViewModel? = null

    private var pickupRestaurantSelectionViewModel: PickupRestaurantSelectionViewModel? = null

    fun setDeliverySelectionViewModel(deliverySelectionViewModel: DeliverySelectionViewModel) {
        this.deliverySelectionViewModel = deliverySelectionViewModel
    }

    fun setPickupRestaurantSelectionViewModel(pickupRestaurantSelectionViewModel: PickupRestaurantSelectionViewModel) {
        this.pickupRestaurantSelectionViewModel = pickupRestaurantSelectionViewModel
    }

    private val showFulfillmentSelector = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    override fun getShowFulfillmentSelector() = showFulfillmentSelector

    // As the recent orders' switch to pickup does: no day part and no delivery settings are kept.
    override fun switchToPickup() {
        DataSourceHelper.getOrderModuleInteractor().resetSelectedDayPart()
        DataSourceHelper.getOrderModuleInteractor().resetFulfillmentSettings()
    }

    override fun switchToDelivery() {
        disposables.add(DataSourceHelper.getOrderModuleInteractor().switchToDeliveryBasket()
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { McDLog.error(it) }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
