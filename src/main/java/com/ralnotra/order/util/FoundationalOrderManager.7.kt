package com.ralnotra.order.util

import android.app.Activity
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.mcdcoreapp.common.model.FoeErrorState
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Each member builds a join point and hands the work to its logging aspect advice.
open class FoundationalOrderManager {

    /**
     * Each static part identifies one method's join point and is passed to Factory.makeJP in that
     * method. The fields are nullable and start as null, so they have to be assigned before any
     * member below runs. The numeric suffixes are not in sequence; each field is tied to one
     * method, not to its position in this list.
     */
    companion object {
        @JvmField
        var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_12`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_14`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_15`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_16`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_17`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_18`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_19`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_20`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_23`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_24`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_25`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_26`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_32`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_34`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_35`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_37`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_39`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_40`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_41`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_42`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_43`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_44`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_45`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_46`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_47`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_48`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_50`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_51`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_54`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_55`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_57`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_62`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_63`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_64`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_66`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_68`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_70`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_75`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_76`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_8`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_9`: JoinPoint.StaticPart? = null
    }

    /**
     * This takes id as a Long, while the observer getters take an Int id. Each method boxes id
     * with the Conversions call that matches its own parameter type, so the join point reports a
     * Long here and an Integer there.
     */
    open fun cashlessCheckInLobby(id: Long, orderId: String?, number: Int, saleType: OrderQRCodeSaleType?, count: Int,
            listener: McDListener<Cart>?, activity: Activity?) {
        // The argument array follows the parameter order exactly, because the advice reads join
        // point arguments by position. Reordering parameters without reordering this array would
        // hand the advice mismatched values.
        val point = Factory.makeJP(`ajc$tjp_16`, this, this,
                arrayOf<Any?>(Conversions.longObject(id), orderId, Conversions.intObject(number), saleType,
                        Conversions.intObject(count), listener, activity))
        // The same join point is passed twice, once as a JoinPoint and once cast to
        // ProceedingJoinPoint. The cast holds because AspectJ's Factory.makeJP returns a join
        // point that implements ProceedingJoinPoint. All arguments are also passed unboxed, so the
        // advice can run the body without unpacking the array.
        `cashlessCheckInLobby_aroundBody33$advice`(this, id, orderId, number, saleType, count, listener, activity,
                point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun cashlessCheckInMultipleTableService(id: Long, orderId: String?, service: TableService?,
            saleType: OrderQRCodeSaleType?, count: Int, listener: McDListener<Cart>?, activity: Activity) {
        val point = Factory.makeJP(`ajc$tjp_12`, this, this,
                arrayOf<Any?>(Conversions.longObject(id), orderId, service, saleType, Conversions.intObject(count),
                        listener, activity))
        `cashlessCheckInMultipleTableService_aroundBody25$advice`(this, id, orderId, service, saleType, count,
                listener, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun cashlessCheckInTableService(id: Long, orderId: String?, number: Int, saleType: OrderQRCodeSaleType?,
            count: Int, listener: McDListener<Cart>?, activity: Activity?) {
        val point = Factory.makeJP(`ajc$tjp_8`, this, this,
                arrayOf<Any?>(Conversions.longObject(id), orderId, Conversions.intObject(number), saleType,
                        Conversions.intObject(count), listener, activity))
        `cashlessCheckInTableService_aroundBody17$advice`(this, id, orderId, number, saleType, count, listener,
                activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Primitive results come back from the advice as Any? and must be unboxed before they are
     * returned.
     */
    fun checkMaxFraudAttempts(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_37`, this, this)
        // Conversions.booleanValue turns a null advice result into false, so a caller cannot tell
        // a skipped body from a real false.
        return Conversions.booleanValue(`checkMaxFraudAttempts_aroundBody75$advice`(this, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun clearDealListCache() {
        val point = Factory.makeJP(`ajc$tjp_75`, this, this)
        `clearDealListCache_aroundBody151$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun clearFoundationalCachesAndClearBasket() {
        val point = Factory.makeJP(`ajc$tjp_39`, this, this)
        `clearFoundationalCachesAndClearBasket_aroundBody79$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    /**
     * partySize and count are boxed with intObject, and the nullable references go into the array
     * unchanged, nulls included.
     */
    fun createOrderFulfilmentInfo(orderId: String?, partySize: Int, code: String?, count: Int,
            payments: List<Payment>?): OrderFulfilmentInfo? {
        val point = Factory.makeJP(`ajc$tjp_25`, this, this,
                arrayOf<Any?>(orderId, Conversions.intObject(partySize), code, Conversions.intObject(count), payments))
        return `createOrderFulfilmentInfo_aroundBody51$advice`(this, orderId, partySize, code, count, payments, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as OrderFulfilmentInfo?
    }

    fun displayLoyaltyRewardCheckInErrorAlert(e: McDException, activity: Activity?, listener: McDListener<Cart>?) {
        val point = Factory.makeJP(`ajc$tjp_32`, this, this, arrayOf<Any?>(e, activity, listener))
        `displayLoyaltyRewardCheckInErrorAlert_aroundBody65$advice`(this, e, activity, listener, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Generic types are erased at runtime, so the cast to McDObserver<Pair<Cart, CartInfo>> only
     * checks for McDObserver. A wrong element type would fail later, where the pair is read.
     */
    fun getCheckInCurbsideUnattendedObserver(id: Int, orderId: String?, number: Int, saleType: OrderQRCodeSaleType?,
            count: Int, listener: McDListener<Cart>?, activity: Activity?): McDObserver<Pair<Cart, CartInfo>> {
        val point = Factory.makeJP(`ajc$tjp_23`, this, this,
                arrayOf<Any?>(Conversions.intObject(id), orderId, Conversions.intObject(number), saleType,
                        Conversions.intObject(count), listener, activity))
        // The cast is to a non-null type, so a null advice result throws here instead of reaching
        // the caller.
        return `getCheckInCurbsideUnattendedObserver_aroundBody47$advice`(this, id, orderId, number, saleType, count,
                listener, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
                as McDObserver<Pair<Cart, CartInfo>>
    }

    fun getCheckInMultiTableServiceUnattendedObserver(id: Int, orderId: String?, service: TableService?,
            saleType: OrderQRCodeSaleType?, count: Int, listener: McDListener<Cart>?,
            activity: Activity): McDObserver<Pair<Cart, CartInfo>> {
        val point = Factory.makeJP(`ajc$tjp_14`, this, this,
                arrayOf<Any?>(Conversions.intObject(id), orderId, service, saleType, Conversions.intObject(count),
                        listener, activity))
        return `getCheckInMultiTableServiceUnattendedObserver_aroundBody29$advice`(this, id, orderId, service,
                saleType, count, listener, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
                as McDObserver<Pair<Cart, CartInfo>>
    }

    fun getCheckInTableServiceUnattendedObserver(id: Int, orderId: String?, number: Int,
            saleType: OrderQRCodeSaleType?, count: Int, listener: McDListener<Cart>?,
            activity: Activity?): McDObserver<Pair<Cart, CartInfo>> {
        val point = Factory.makeJP(`ajc$tjp_9`, this, this,
                arrayOf<Any?>(Conversions.intObject(id), orderId, Conversions.intObject(number), saleType,
                        Conversions.intObject(count), listener, activity))
        return `getCheckInTableServiceUnattendedObserver_aroundBody19$advice`(this, id, orderId, number, saleType,
                count, listener, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
                as McDObserver<Pair<Cart, CartInfo>>
    }

    /**
     * Open members can be overridden. An override that does not call super skips building the join
     * point, and the logging advice never runs.
     */
    open fun getCurrentCheckedOutOrder(): Order? {
        val point = Factory.makeJP(`ajc$tjp_6`, this, this)
        return `getCurrentCheckedOutOrder_aroundBody13$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Order?
    }

    open fun getCurrentCheckedOutOrderInfo(): OrderInfo? {
        val point = Factory.makeJP(`ajc$tjp_7`, this, this)
        return `getCurrentCheckedOutOrderInfo_aroundBody15$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as OrderInfo?
    }

    fun getCurrentOrder(cart: Cart?, orderId: String?, partySize: Int, fulfilmentInfo: OrderFulfilmentInfo?,
            listener: McDListener<Cart>?, code: String?, checkInDataModel: CheckInDataModel?, activity: Activity?) {
        val point = Factory.makeJP(`ajc$tjp_19`, this, this,
                arrayOf<Any?>(cart, orderId, Conversions.intObject(partySize), fulfilmentInfo, listener, code,
                        checkInDataModel, activity))
        `getCurrentOrder_aroundBody39$advice`(this, cart, orderId, partySize, fulfilmentInfo, listener, code,
                checkInDataModel, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getDeviceDataViaBrainTree(activity: Activity?): String? {
        // A single argument uses the one-argument makeJP overload instead of an array. A null
        // activity is recorded as a null argument.
        val point = Factory.makeJP(`ajc$tjp_10`, this, this, activity)
        return `getDeviceDataViaBrainTree_aroundBody21$advice`(this, activity, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    open fun getFOErrorStateInfo(): FoeErrorState? {
        val point = Factory.makeJP(`ajc$tjp_70`, this, this)
        return `getFOErrorStateInfo_aroundBody141$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as FoeErrorState?
    }

    open fun getFoeErrorCodes(): List<Int>? {
        val point = Factory.makeJP(`ajc$tjp_50`, this, this)
        return `getFoeErrorCodes_aroundBody101$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as List<Int>?
    }

    /**
     * The result is unboxed with Conversions.longValue, so a null advice result becomes 0 rather
     * than throwing.
     */
    open fun getLastOrderPlacedTime(): Long {
        val point = Factory.makeJP(`ajc$tjp_57`, this, this)
        return Conversions.longValue(`getLastOrderPlacedTime_aroundBody115$advice`(this, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun getLobbyCheckInUnattendedObserver(id: Int, orderId: String?, number: Int, saleType: OrderQRCodeSaleType?,
            count: Int, listener: McDListener<Cart>?, activity: Activity?): McDObserver<Pair<Cart, CartInfo>> {
        val point = Factory.makeJP(`ajc$tjp_17`, this, this,
                arrayOf<Any?>(Conversions.intObject(id), orderId, Conversions.intObject(number), saleType,
                        Conversions.intObject(count), listener, activity))
        return `getLobbyCheckInUnattendedObserver_aroundBody35$advice`(this, id, orderId, number, saleType, count,
                listener, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
                as McDObserver<Pair<Cart, CartInfo>>
    }

    open fun getOrderFulfilmentInfo(): OrderFulfilmentInfo? {
        val point = Factory.makeJP(`ajc$tjp_26`, this, this)
        return `getOrderFulfilmentInfo_aroundBody53$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as OrderFulfilmentInfo?
    }

    open fun getOrderLocationNumber(value: String?): String? {
        val point = Factory.makeJP(`ajc$tjp_41`, this, this, value)
        return `getOrderLocationNumber_aroundBody83$advice`(this, value, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    /**
     * Unlike the neighbouring getters, the result type here is non-null. A null List from the
     * advice fails the cast and throws.
     */
    fun getOrderPayments(partySize: Int, payments: List<Payment>?, orderId: String?): List<OrderPayment> {
        val point = Factory.makeJP(`ajc$tjp_24`, this, this,
                arrayOf<Any?>(Conversions.intObject(partySize), payments, orderId))
        return `getOrderPayments_aroundBody49$advice`(this, partySize, payments, orderId, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<OrderPayment>
    }

    open fun getPOD(value: String?): String? {
        val point = Factory.makeJP(`ajc$tjp_42`, this, this, value)
        return `getPOD_aroundBody85$advice`(this, value, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    open fun getPODLocationType(value: String?): String? {
        val point = Factory.makeJP(`ajc$tjp_43`, this, this, value)
        return `getPODLocationType_aroundBody87$advice`(this, value, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    open fun getPaymentErrorCodes(): List<Int>? {
        val point = Factory.makeJP(`ajc$tjp_48`, this, this)
        return `getPaymentErrorCodes_aroundBody97$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as List<Int>?
    }

    fun getPaymentsFromOrder(cart: Cart?, orderId: String?, partySize: Int, fulfilmentInfo: OrderFulfilmentInfo?,
            listener: McDListener<Cart>?, activity: Activity?): McDObserver<Order>? {
        val point = Factory.makeJP(`ajc$tjp_20`, this, this,
                arrayOf<Any?>(cart, orderId, Conversions.intObject(partySize), fulfilmentInfo, listener, activity))
        return `getPaymentsFromOrder_aroundBody41$advice`(this, cart, orderId, partySize, fulfilmentInfo, listener,
                activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDObserver<Order>?
    }

    /**
     * The cast only checks for FoundationalOrderRequest or null. Any other type returned by the
     * advice throws a ClassCastException here.
     */
    open fun getPendingOrderRequest(): FoundationalOrderRequest? {
        val point = Factory.makeJP(`ajc$tjp_40`, this, this)
        return `getPendingOrderRequest_aroundBody81$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as FoundationalOrderRequest?
    }

    open fun getProductUnavailableCodes(): List<Int>? {
        val point = Factory.makeJP(`ajc$tjp_47`, this, this)
        return `getProductUnavailableCodes_aroundBody95$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as List<Int>?
    }

    open fun getSalesType(value: String?): String? {
        val point = Factory.makeJP(`ajc$tjp_44`, this, this, value)
        return `getSalesType_aroundBody89$advice`(this, value, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    fun handleCheckInUnattendedError(e: McDException, listener: McDListener<Cart>) {
        // Two arguments go through the two-argument makeJP overload. The order must still match
        // the parameters, e first and listener second.
        val point = Factory.makeJP(`ajc$tjp_15`, this, this, e, listener)
        `handleCheckInUnattendedError_aroundBody31$advice`(this, e, listener, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun handleCheckInUnattendedSuccess(pair: Pair<Cart, CartInfo>, id: Int, number: Int,
            saleType: OrderQRCodeSaleType?, orderId: String?, count: Int, listener: McDListener<Cart>?,
            activity: Activity?) {
        // The array keeps the parameter order: pair, id, number, saleType, orderId, count,
        // listener, activity. Note that orderId comes after saleType here, whereas the check-in
        // methods pass it second.
        val point = Factory.makeJP(`ajc$tjp_18`, this, this,
                arrayOf<Any?>(pair, Conversions.intObject(id), Conversions.intObject(number), saleType, orderId,
                        Conversions.intObject(count), listener, activity))
        `handleCheckInUnattendedSuccess_aroundBody37$advice`(this, pair, id, number, saleType, orderId, count,
                listener, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleFoundationalCheckInError(cart: Cart?, e: McDException?, listener: McDListener<Cart>?) {
        val point = Factory.makeJP(`ajc$tjp_45`, this, this, arrayOf<Any?>(cart, e, listener))
        `handleFoundationalCheckInError_aroundBody91$advice`(this, cart, e, listener, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun handlePartialPayment(cart: Cart?, e: McDException?, listener: McDListener<Cart>?) {
        val point = Factory.makeJP(`ajc$tjp_46`, this, this, arrayOf<Any?>(cart, e, listener))
        `handlePartialPayment_aroundBody93$advice`(this, cart, e, listener, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun handlePaymentAttemptsError(e: McDException?, listener: McDListener<Cart>?) {
        val point = Factory.makeJP(`ajc$tjp_35`, this, this, e, listener)
        `handlePaymentAttemptsError_aroundBody71$advice`(this, e, listener, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun handleUnattendedCheckInAPIError(e: McDException, listener: McDListener<Cart>?) {
        val point = Factory.makeJP(`ajc$tjp_34`, this, this, e, listener)
        `handleUnattendedCheckInAPIError_aroundBody69$advice`(this, e, listener, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun hasProductErrors(cart: Cart?, flag: Boolean): Boolean {
        // flag is boxed with booleanObject so that it can sit among the Object arguments of the
        // join point.
        val point = Factory.makeJP(`ajc$tjp_54`, this, this, cart, Conversions.booleanObject(flag))
        return Conversions.booleanValue(`hasProductErrors_aroundBody109$advice`(this, cart, flag, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isCheckinInProgress(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_51`, this, this)
        return Conversions.booleanValue(`isCheckinInProgress_aroundBody103$advice`(this, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isDealError(errorCode: Int): Boolean {
        // The Int parameter has to be boxed with intObject, because makeJP takes only Object
        // arguments.
        val point = Factory.makeJP(`ajc$tjp_63`, this, this, Conversions.intObject(errorCode))
        return Conversions.booleanValue(`isDealError_aroundBody127$advice`(this, errorCode, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isDeliveryError(errorCode: Int): Boolean {
        val point = Factory.makeJP(`ajc$tjp_64`, this, this, Conversions.intObject(errorCode))
        return Conversions.booleanValue(`isDeliveryError_aroundBody129$advice`(this, errorCode, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isFoeError(errorCode: Int?): Boolean {
        // errorCode is already a nullable boxed Int, so it is passed without Conversions, and a
        // null code reaches the advice as a null argument.
        val point = Factory.makeJP(`ajc$tjp_62`, this, this, errorCode)
        return Conversions.booleanValue(`isFoeError_aroundBody125$advice`(this, errorCode, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isPaymentError(e: McDException?): Boolean {
        // A null exception is recorded as a null argument. Any null handling is up to the advice
        // and the body.
        val point = Factory.makeJP(`ajc$tjp_76`, this, this, e)
        return Conversions.booleanValue(`isPaymentError_aroundBody153$advice`(this, e, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isPreventDuplicateOrderingEnabled(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_66`, this, this)
        return Conversions.booleanValue(`isPreventDuplicateOrderingEnabled_aroundBody133$advice`(this, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Both carts are passed in this order, cart first and otherCart second, so the advice and the
     * body see the same order as the caller.
     */
    open fun isProductPriceChanged(cart: Cart?, otherCart: Cart?): Boolean {
        val point = Factory.makeJP(`ajc$tjp_55`, this, this, cart, otherCart)
        return Conversions.booleanValue(`isProductPriceChanged_aroundBody111$advice`(this, cart, otherCart, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isUnattendedCheckinFailed(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_68`, this, this)
        return Conversions.booleanValue(`isUnattendedCheckinFailed_aroundBody137$advice`(this, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }
}
