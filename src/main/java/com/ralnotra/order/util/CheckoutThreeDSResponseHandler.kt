/*
 * Keeps the checkout request, order type and delivery vendor id across a 3DS verification step in
 * one shared instance. It launches the 3DS handler screen from an activity or a fragment, passing
 * the order's result code and 3DS data in an Intent. It then places the order again with the
 * verification result attached and pairs the new order with its order info. setOrderRequestInfo
 * must be called first: without it the launch methods do nothing and the re-send throws on the
 * `!!` unwrap.
 */
package com.ralnotra.order.util

import android.app.Activity
import android.content.Intent
import androidx.annotation.MainThread
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.order.datasource.OrderDataSource
import com.ralnotra.order.datasource.OrderDataSourceConnector
import io.reactivex.Single

/**
 * the handler to deal with the response of threeDs verification
 */
open class CheckoutThreeDSResponseHandler {

    /**
     * Passed to placeOrder only on the standard path; the one-app delivery paths ignore it.
     */
    @JvmField
    var type = 0
    @JvmField
    var mOrderRequestInfo: OrderRequestInfo? = null
    /**
     * Updated only when persisted delivery details carry a vendor id, so otherwise the value from
     * an earlier call is kept.
     */
    @JvmField
    var mGetDspId: String? = null

    companion object {

        @JvmField
        var instance: CheckoutThreeDSResponseHandler? = null

        @MainThread
        @JvmStatic
        fun getInstance(): CheckoutThreeDSResponseHandler {
            // Lazy creation with no locking, which relies on callers staying on the main thread.
            if (instance == null) {
                instance = CheckoutThreeDSResponseHandler()
            }

            return instance!!
        }

        @JvmStatic
        fun getOrderInfoPair(intent: Intent): Pair<Order?, OrderInfo?> {
            // The extras hold int keys into DataPassUtils, not the objects; a missing extra yields
            // key 0.
            val orderHash = intent.getIntExtra("orderResult", 0)
            val orderInfoHash = intent.getIntExtra("orderInfoResult", 0)
            val orderResult = DataPassUtils.getInstance().getData(orderHash) as Order?
            val orderInfoResult = DataPassUtils.getInstance().getData(orderInfoHash) as OrderInfo?
            return Pair(orderResult, orderInfoResult)
        }

        @JvmStatic
        fun isThreeDsVerificationRequired(code: Int): Boolean {
            return DataSourceHelper.getPaymentModuleInteractor().isThreeDsVerificationRequired(code)
        }
    }

    fun getIntentData(order: Order): Intent {
        val intent = Intent()
        intent.putExtra("launcher", 4)
        intent.putExtra("threeDsResultCode", order.resultCode)
        // Stores the order's threeDs2 in DataPassUtils and sends only the returned key.
        intent.putExtra("secureComponent", DataPassUtils.getInstance().putData(order.threeDs2))
        return intent
    }

    fun getOrderInfo(): Single<OrderInfo> {
        // In the one-app delivery flow, an empty OrderInfo is returned instead of a data source
        // call.
        return if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()) {
            Single.just(OrderInfo())
        } else OrderDataSourceConnector().getOrderInfo()
    }

    open fun setOrderRequestInfo(orderRequestInfo: OrderRequestInfo?) {
        this.mOrderRequestInfo = orderRequestInfo
    }

    open fun setType(type: Int) {
        this.type = type
    }

    open fun openThreeDsHandlerFromActivity(activity: Activity?, order: Order?) {
        // Skips the launch when order or request info is null; with both set, a null activity
        // throws.
        if (order != null && mOrderRequestInfo != null) {
            val intent = getIntentData(order)
            DataSourceHelper.getPaymentModuleInteractor().launch("THREE_DS_HANDLER", intent, activity!!, 20020, false)
        }
    }

    open fun openThreeDsHandlerFromFragment(fragment: Fragment?, order: Order?) {
        if (order != null && mOrderRequestInfo != null) {
            val intent = getIntentData(order)
            // Uses request code 10010 here and 20020 on the activity path, so result handling must
            // match the entry point used.
            DataSourceHelper.getPaymentModuleInteractor().startPaymentFlow("THREE_DS_HANDLER", intent, fragment,
                    10010, false)
        }
    }

    open fun reSendCheckoutCallAfterThreeDsVerification(threeDsInfo: ThreeDsInfo): Single<android.util.Pair<Order, OrderInfo>> {
        val deliveryModuleInteractor = DataSourceHelper.getDeliveryModuleInteractor()
        val details = deliveryModuleInteractor.getPersistedDeliveryDetailFulfillmentData()
        if (details != null && details.vendorId != null)
            mGetDspId = details.vendorId
        val orderDataSource: OrderDataSource = OrderDataSourceConnector()

        if (SiftHelper.getInstance().isEnable()) {
            // The Sift client info is replaced only when Sift is enabled; otherwise the earlier
            // value stays.
            mOrderRequestInfo!!.clientInfo = SiftHelper.getInstance().getClientInfo()
        }
        // This changes the shared request object, so the threeDs value remains on it for later
        // calls.
        mOrderRequestInfo!!.threeDs = threeDsInfo

        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()) {
            // Only the flex-delivery variant passes the vendor id.
            return if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()) {
                DataSourceHelper.getOneApDeliveryModuleInteractor().placeOrderOneApp(mOrderRequestInfo!!, mGetDspId)
                        .flatMap { orderResultSingle -> Single.just(orderResultSingle).zipWith(this.getOrderInfo()) { first, second -> android.util.Pair(first, second) } }
            } else {
                DataSourceHelper.getOneApDeliveryModuleInteractor().placeOrderOneApp(mOrderRequestInfo!!)
                        .flatMap { orderResultSingle -> Single.just(orderResultSingle).zipWith(this.getOrderInfo()) { first, second -> android.util.Pair(first, second) } }
            }
        }

        // On every path, order info is fetched only after the order Single succeeds, then zipped
        // into one Pair.
        return orderDataSource.placeOrder(mOrderRequestInfo!!, type).flatMap { orderResultSingle -> Single.just(orderResultSingle).zipWith(this.getOrderInfo()) { first, second -> android.util.Pair(first, second) } }
    }


}
