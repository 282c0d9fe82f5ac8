/*
 * Continues a cold kiosk check-in after the cart is totalized. On success it stores the cart,
 * builds COLD_KIOSK check-in data and shares it via setCheckInData. It then builds the fulfilment
 * info and submits through manager.getCurrentOrder. On failure it logs a breadcrumb and passes the
 * exception to handleCheckInUnattendedError.
 */
package com.ralnotra.order.util

import android.app.Activity
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.request.CurbSide
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.order.model.OrderQRCodeSaleType
import java.util.Calendar

/**
 * Handles the totalize result of a cold kiosk check-in and submits the order.
 */
class TotalizeObserver(private val manager: FoundationalOrderManager,
                       private val storeId: Int,
                       private val checkInLocationNumber: Int,
                       private val saleType: OrderQRCodeSaleType,
                       private val cvv: String?,
                       private val priceType: Int,
                       private val activity: Activity,
                       private val responseCallback: McDListener<Cart>) : McDObserver<Pair<Cart, CartInfo>>() {

    override fun onResponse(response: Pair<Cart, CartInfo>) {
        AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call succeeded")
        // The Cart and CartInfo pair is stored whole in OrderHelper, while only the Cart becomes
        // the checked-out cart.
        OrderHelper.setCart(response)
        CartViewModel.getInstance().setCheckedOutCart(response.first)
        val orderType = AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue().toInt()
        // Built from the store id, the COLD_KIOSK value, the fixed 4, the location number and the
        // sale type's integer value. The same string then feeds the model, the shared check-in
        // state and the order request.
        val checkInData = FoundationalOrderManager.generateCheckInData(storeId, AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue().toInt(), 4, checkInLocationNumber, saleType.integerValue())
        // The timestamp is the current time in milliseconds turned into a string, and the location
        // number is widened to Long.
        val checkInDataModel = CheckInDataModel(checkInData, checkInLocationNumber.toLong(), AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.name, "" + Calendar.getInstance().timeInMillis, false)
        checkInDataModel.fulfillmentChannel = 39
        FoundationalOrderManager.setCheckInData(checkInDataModel, checkInData)
        val orderRequest = manager.createOrderFulfilmentInfo(cvv, priceType, checkInData, AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue().toInt(), null)
        // If no client info comes back, the !! throws a NullPointerException, and getCurrentOrder
        // is not reached.
        val orderFulfilmentInfo = OrderPaymentHelper.getClientInfoForOrderRequest(orderRequest, manager.getDeviceDataViaBrainTree(activity))!!
        val curbSide = CurbSide()
        // The curbside location reuses the check-in location number as text, so 12 becomes "12".
        curbSide.setLocationNumber(checkInLocationNumber.toString())
        orderFulfilmentInfo.setCurbSide(curbSide)
        manager.getCurrentOrder(response.first, cvv, orderType, orderFulfilmentInfo, responseCallback,
                checkInData, checkInDataModel, activity)
    }

    override fun onError(ex: McDException) {
        AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call failed")
        manager.handleCheckInUnattendedError(ex, responseCallback)
    }
}
