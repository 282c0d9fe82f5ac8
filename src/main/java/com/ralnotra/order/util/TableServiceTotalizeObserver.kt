/*
 * Continues a check-in for an already built TableService once the totalize call succeeds. It
 * follows the table-number flow but takes its number from that TableService. The cart is stored,
 * check-in data is generated and saved under a new id, and fulfilment info is created with the
 * TableService attached. That info is then merged with device data, and the current order is
 * requested with the merged result.
 */
package com.ralnotra.order.util

import android.app.Activity
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.mcdcoreapp.common.AppCoreConstants.OrderPointOfDistribution
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.order.model.OrderQRCodeSaleType
import java.util.Calendar

class TableServiceTotalizeObserver(private val orderManager: FoundationalOrderManager, private val tableService: TableService, private val storeId: Int, private val saleType: OrderQRCodeSaleType, private val cvv: String?, private val priceType: Int, private val activity: Activity, private val responseCallback: McDListener<Cart>) : McDObserver<Pair<Cart, CartInfo>>() {

    override fun onResponse(response: Pair<Cart, CartInfo>) {
        AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call succeeded")
        OrderHelper.setCart(response)
        CartViewModel.getInstance().setCheckedOutCart(response.first)
        // This derived service id, not a raw table number, goes into both the check-in id and the
        // CheckInDataModel.
        val serviceId: Int = TableServiceUtils.getTableServiceId(tableService)
        val checkInId = FoundationalOrderManager.generateCheckInData(storeId,
            OrderPointOfDistribution.FRONT_COUNTER.integerValue(),
            1, serviceId, saleType.integerValue())
        val model = CheckInDataModel(checkInId,
            serviceId.toLong(),
            OrderPointOfDistribution.FRONT_COUNTER.name,
            "" + Calendar.getInstance().timeInMillis,
            false)
        // The fulfilment channel is always 40, matching the table-number flow.
        model.fulfillmentChannel = 40
        FoundationalOrderManager.setCheckInData(model, checkInId)
        val orderFulfilmentInfo: OrderFulfilmentInfo =
            orderManager.createOrderFulfilmentInfo(cvv,
                priceType,
                checkInId,
                OrderPointOfDistribution.FRONT_COUNTER.integerValue(),
                null)!!
        // The TableService is attached before client info is merged, the reverse of the order in
        // TableNumberTotalizeObserver.
        orderFulfilmentInfo.tableService = tableService
        val clientInfo: OrderFulfilmentInfo =
            OrderPaymentHelper.getClientInfoForOrderRequest(orderFulfilmentInfo,
                orderManager.getDeviceDataViaBrainTree(activity))!!
        // getCurrentOrder receives clientInfo, the object returned by the merge, rather than
        // orderFulfilmentInfo.
        orderManager.getCurrentOrder(response.first,
            cvv,
            OrderPointOfDistribution.FRONT_COUNTER.integerValue(),
            clientInfo,
            responseCallback,
            checkInId,
            model,
            activity)
    }

    override fun onError(e: McDException?) {
        AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call failed")
        // e is force-unwrapped, so a null error throws a NullPointerException before the handler
        // runs.
        orderManager.handleCheckInUnattendedError(e!!, responseCallback)
    }
}
