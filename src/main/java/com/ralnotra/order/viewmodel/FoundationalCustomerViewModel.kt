/*
 * Holds an order in a LiveData that is created on the first read of foundationalCustomerOrder;
 * later reads return that same instance, so every observer shares one holder.
 */
package com.ralnotra.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.ordering.network.model.basket.Order

open class FoundationalCustomerViewModel : ViewModel() {

    val foundationalCustomerOrder: MutableLiveData<Order>
        get() {
            if (orderResponse == null) {
                orderResponse = MutableLiveData()
            }
            return orderResponse!!
        }

    private var orderResponse: MutableLiveData<Order>? = null
}
