/*
 * Handles the result when an order is left pending after a fulfillment choice. Errors stop the
 * spinner and go to FulfillmentSelectionVM's error handler. Success stores the order in
 * CartViewModel, records the selected pod as previous and clears the pod-switch cache entries. It
 * then flags a post-checkout pod change and marks the ROA order as pending.
 */
package com.ralnotra.readyonarrival.viewmodel

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.order.util.OrderHelperExtended

public class FulfillmentPendingOrderObserver : McDObserver<Order> {

    private final var vm : FulfillmentSelectionVM



    constructor(vm : FulfillmentSelectionVM) : super() {
        this.vm = vm
    }

    public override fun onError(@NonNull ex : McDException) = handleError(ex)

    private fun handleError(ex : McDException) {
        AppDialogUtilsExtended.stopActivityIndicator()
        FulfillmentSelectionVM.handleOrderError(this.vm, ex)
    }

    public override fun onResponse(@NonNull order : Order) = handleResponse(order)

    /**
     * Compared with the checked-out observer, this path does not touch the release-call status,
     * the completion flag, the success handler or the notification, and it hides loading last.
     */
    private fun handleResponse(order : Order?) {
        CartViewModel.getInstance().setCheckedOutOrder(order)
        AppDialogUtilsExtended.stopActivityIndicator()
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("previous_selected_pod", FulfillmentSelectionVM.selectedPod(this.vm))
        DataSourceHelper.getLocalCacheManagerDataSource().remove("pod_switch_failed_pod_value_list")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_SOURCE_POD_FOR_FULFILLMENT_CHANGE")
        AppCoreUtils.setPostCheckoutPodChanged(true)
        OrderHelperExtended.setPendingOrderForROA(true)
        this.vm.setLoadingVisible(false)
    }

}
