package com.ralnotra.homedashboard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.homedashboard.models.StoreClose
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo

/**
 * Activity-scoped state of the home pending-order (check-in) card, filled by
 * HomeOrderCardPresenterImpl: the checked-out order and its check-in code, the pickup store, its
 * address, open state and the pickup options (PODs) it offers.
 */
open class HomeCheckInCardViewModel(application: Application) : AndroidViewModel(application) {
    private val checkedOutOrder = MutableLiveData<Order?>()
    private val checkInCode = MutableLiveData<String?>()
    private val restaurant = MutableLiveData<Restaurant?>()
    private val storeAddress = MutableLiveData<String?>()
    private val podText = MutableLiveData<String?>()
    private val storeClose = MutableLiveData<StoreClose?>()

    fun getCheckedOutOrder(): MutableLiveData<Order?> = checkedOutOrder

    fun getCheckInCode(): MutableLiveData<String?> = checkInCode

    fun getRestaurant(): MutableLiveData<Restaurant?> = restaurant

    fun getStoreAddress(): MutableLiveData<String?> = storeAddress

    fun getPodText(): MutableLiveData<String?> = podText

    fun getStoreClose(): MutableLiveData<StoreClose?> = storeClose

    /** The open / closing-time status of the pickup store, as the store-close state carries it. */
    fun getStoreStatus(): LiveData<StoreStatusInfo?> = storeClose.map { it?.getStoreStatusInfo() }

    fun getString(resId: Int): String = getApplication<Application>().getString(resId)
}
