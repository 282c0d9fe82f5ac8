/*
 * Continues a table-number check-in once the totalize call succeeds. It stores the returned cart,
 * then builds and saves check-in data under a generated id. Next it builds fulfilment info merged
 * with device data and attaches a TableService that carries the table number, and finally it asks
 * FoundationalOrderManager for the current order. The table number feeds both the check-in id and
 * the TableService, and the point of distribution is always front counter. On failure it only
 * records a breadcrumb and passes the error to the unattended error handler.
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
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.AppCoreConstants.OrderPointOfDistribution
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.TableServiceValidator
import java.util.Calendar

class TableNumberTotalizeObserver(private val orderManager: FoundationalOrderManager,
    private val storeId: Int,
    private val tableNumber: Int,
    private val saleType: OrderQRCodeSaleType,
    private val cvv: String?,
    private val priceType: Int,
    private val activity: Activity,
    private val responseCallback: McDListener<Cart>) : McDObserver<Pair<Cart, CartInfo>>() {

    override fun onResponse(response: Pair<Cart, CartInfo>) {
        AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call succeeded")
        // The totalized cart is stored in OrderHelper and set as the checked-out cart in the
        // shared CartViewModel before any check-in data or order request is built.
        OrderHelper.setCart(response)
        CartViewModel.getInstance().setCheckedOutCart(response.first)
        // The same checkInId is stored with the check-in data, sent in the fulfilment info and
        // passed to getCurrentOrder, so all three must be built from this one value.
        val checkInId: String = FoundationalOrderManager.generateCheckInData(storeId,
            OrderPointOfDistribution.FRONT_COUNTER.integerValue(),
            1, tableNumber, saleType.integerValue())
        // The model stores the table number as a Long and the creation time as milliseconds turned
        // into a string, so a time of 1234 ms becomes "1234".
        val model = CheckInDataModel(checkInId, tableNumber.toLong(),
            OrderPointOfDistribution.FRONT_COUNTER.name,
            "" + Calendar.getInstance().timeInMillis,
            false)
        // The fulfilment channel is always 40 in this flow, the same value
        // TableServiceTotalizeObserver sets.
        model.fulfillmentChannel = 40
        FoundationalOrderManager.setCheckInData(model, checkInId)
        // Client info from the device data is merged in before the table service is attached, so
        // tableService is set on the returned object, not on the one createOrderFulfilmentInfo produced.
        val orderFulfilmentInfo: OrderFulfilmentInfo =
            OrderPaymentHelper.getClientInfoForOrderRequest(
                orderManager.createOrderFulfilmentInfo(cvv,
                    priceType,
                    checkInId,
                    OrderPointOfDistribution.FRONT_COUNTER.integerValue(),
                    null), orderManager.getDeviceDataViaBrainTree(activity))!!
        // The provider is force-unwrapped as well, so a missing provider throws even when no
        // current restaurant exists and the provider is never asked.
        val tableServiceValidator: TableServiceValidator =
            TableServiceManager.getTableServiceProvider()!!
        val tableService = TableService()
        val restaurant: Restaurant? = StoreHelper.getCurrentRestaurant()
        // The table number is sent as zone id, tag id or service id, depending on the restaurant's setup
        if (restaurant != null) {
            // Zone numbering is checked first, so a restaurant with both zone and locator
            // numbering enabled gets the zone field. For example, table 12 in such a restaurant
            // sets only tableServiceZoneId = 12.
            if (tableServiceValidator.isTableServiceWithZoneNumberEnabled(restaurant)) {
                tableService.tableServiceZoneId = tableNumber
            } else if (tableServiceValidator.isTableServiceWithLocatorNumberEnabled(restaurant)) {
                tableService.tableTagId = tableNumber
            } else {
                tableService.tableServiceId = tableNumber
            }
        } else {
            // With no current restaurant, the number falls back to tableServiceId, just as it does
            // when neither numbering mode is enabled.
            tableService.tableServiceId = tableNumber
        }
        orderFulfilmentInfo.tableService = tableService
        orderManager.getCurrentOrder(response.first,
            cvv,
            OrderPointOfDistribution.FRONT_COUNTER.integerValue(),
            orderFulfilmentInfo,
            responseCallback,
            checkInId,
            model,
            activity)
    }

    override fun onError(e: McDException?) {
        AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call failed")
        // e is force-unwrapped, so a null error throws instead of being passed to the handler.
        orderManager.handleCheckInUnattendedError(e!!, responseCallback)
    }
}
