/*
 * Handles the result of checking out an order after a fulfillment choice in
 * FulfillmentSelectionVM. Both paths first clear the release-call-in-progress status and stop the
 * spinner, and errors then go to the view model's error handler. On success it stores the order in
 * CartViewModel, records the selected pod and clears the pod-switch cache entries. It then sets
 * the post-checkout and completion flags, passes the order to the view model, marks no pending
 * order, fires the checkout notification and hides loading.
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
import com.ralnotra.mcdcoreapp.core.NotificationHelper
import com.ralnotra.order.util.OrderHelperExtended

public class FulfillmentCheckedOutOrderObserver : McDObserver<Order> {

    private final var vm : FulfillmentSelectionVM



    constructor(vm : FulfillmentSelectionVM) : super() {
        this.vm = vm
    }

    public override fun onError(@NonNull ex : McDException) = handleError(ex)

    private fun handleError(ex : McDException) {
        AppCoreUtils.removeROAReleaseCallInProgressStatus()
        AppDialogUtilsExtended.stopActivityIndicator()
        FulfillmentSelectionVM.handleOrderError(this.vm, ex)
    }

    public override fun onResponse(@NonNull order : Order) = handleResponse(order)

    private fun handleResponse(order : Order?) {
        AppCoreUtils.removeROAReleaseCallInProgressStatus()
        AppDialogUtilsExtended.stopActivityIndicator()
        CartViewModel.getInstance().setCheckedOutOrder(order)
        // Saves the view model's current pod under the previous-selection key.
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("previous_selected_pod", FulfillmentSelectionVM.selectedPod(this.vm))
        DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_SOURCE_POD_FOR_FULFILLMENT_CHANGE")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("pod_switch_failed_pod_value_list")
        AppCoreUtils.setPostCheckoutPodChanged(true)
        AppCoreUtils.setROAOrderCompletionStatus(true)
        FulfillmentSelectionVM.handleOrderSuccess(this.vm, order)
        // Unlike the pending-order observer, this path sets the pending ROA flag to false.
        OrderHelperExtended.setPendingOrderForROA(false)
        NotificationHelper.getInstance().roaOrderCheckoutNotification()
        this.vm.setLoadingVisible(false)
    }

}
