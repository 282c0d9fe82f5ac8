package com.ralnotra.homedashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

/**
 * The home delivery section's state: the delivery order status the order module keeps for the
 * current delivery order, and the partner app's link to that order.
 */
class HomeDeliveryVM : ViewModel() {
    private val deliveryOrderStatus = MutableLiveData<String>()

    fun getDeliveryOrderStatus(): LiveData<String> = deliveryOrderStatus

    /** Publishes the persisted status again (the section re-reads it on every start). */
    fun refreshDeliveryStatus() {
        deliveryOrderStatus.value = DataSourceHelper.getOrderModuleInteractor().deliveryStatusInfo?.orderStatus
    }

    fun getDeliveryPartnerDeepLink(): String? = DataSourceHelper.getOrderModuleInteractor().deliveryOrderDeepLink
}
