package com.ralnotra.mcdcoreapp.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.aop.AspectLogging
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.OrderStoreSelectionListener
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.ToolBarViewType

import io.reactivex.Single

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Each operation below builds a join point for its call and runs through the logging aspect's around advice.
public abstract class McDBaseActivityExtended : BaseActivity() {
    /**
     * Each field holds the static part (the signature and source location) that a method below
     * passes to Factory.makeJP. Each field is used by exactly one method, so moving a field
     * between methods would make the aspect report the wrong signature for that call.
     */
    companion object {
        /**
         * Fields are nullable and start as null. Factory.makeJP reads the field's current value at
         * the moment of the call, so it sees whatever has been assigned by then.
         */
        @JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_100`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_105`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_106`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_12`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_14`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_15`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_16`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_17`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_20`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_24`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_27`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_29`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_30`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_31`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_33`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_34`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_35`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_36`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_38`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_39`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_41`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_42`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_43`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_44`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_45`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_46`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_47`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_48`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_49`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_50`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_51`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_52`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_53`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_54`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_55`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_61`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_69`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_70`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_75`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_77`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_78`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_79`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_8`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_80`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_82`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_83`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_87`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_88`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_9`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_90`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_92`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_95`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_96`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_97`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_99`: JoinPoint.StaticPart? = null
    }

    /**
     * The advice returns a plain Object, so the cast to Single<Boolean>? is unchecked. A
     * non-Single result would throw ClassCastException here, and a Single with another element
     * type would fail later at the subscriber.
     */
    @Suppress("UNCHECKED_CAST")
    public open fun checkAndGrantStoragePermission(): Single<Boolean>? {
        // Only `this` is given as both target and this-object. With no arguments, the join point's
        // getArgs() is empty.
        val point = Factory.makeJP(`ajc$tjp_48`, this, this)
        // The cast is needed because the advice takes a ProceedingJoinPoint, while makeJP is
        // declared to return JoinPoint. The object it builds implements both, so the cast succeeds
        // at runtime.
        return `checkAndGrantStoragePermission_aroundBody97$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<Boolean>?
    }

    public open fun dPToPixels(dp: Float): Int {
        // Join point arguments are Objects, so the float is boxed. For example, 16f becomes a
        // java.lang.Float holding 16.0.
        val point = Factory.makeJP(`ajc$tjp_46`, this, this, Conversions.floatObject(dp))
        // Conversions.intValue unboxes the advice's Object result back to Int. A null or
        // non-Number result cannot become an Int, so this line depends on the advice returning an
        // Integer.
        return Conversions.intValue(`dPToPixels_aroundBody93$advice`(this, dp, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public open fun disableAccessibilityForHeaderIcon() {
        val point = Factory.makeJP(`ajc$tjp_100`, this, this)
        `disableAccessibilityForHeaderIcon_aroundBody201$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun getBasketValue(): String? {
        val point = Factory.makeJP(`ajc$tjp_50`, this, this)
        // A null result passes through unchanged because the cast target is nullable.
        return `getBasketValue_aroundBody101$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    public open fun handleDealRelatedError(regenerateOrderListener: Boolean, error: Int, errorMessage: String?, errorCode: Int, mcDException: McDException?) {
        // makeJP has one-argument and two-argument overloads. With more than two arguments, they
        // must be packed into an Object array in declaration order, with primitives boxed first.
        // The order here has to match the parameter list, so getArgs()[1] is `error` and
        // getArgs()[3] is `errorCode`.
        val point = Factory.makeJP(`ajc$tjp_20`, this, this, arrayOf<Any?>(Conversions.booleanObject(regenerateOrderListener), Conversions.intObject(error), errorMessage, Conversions.intObject(errorCode), mcDException))
        // The raw, unboxed values are passed to the advice alongside the join point. The advice
        // can therefore run the body with the original primitives, while the aspect sees the boxed
        // copies in the array.
        `handleDealRelatedError_aroundBody41$advice`(this, regenerateOrderListener, error, errorMessage, errorCode, mcDException, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun handleECPErrorCodes(exception: McDException?) {
        val point = Factory.makeJP(`ajc$tjp_31`, this, this, exception)
        `handleECPErrorCodes_aroundBody63$advice`(this, exception, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun handleECPException(exception: McDException?, activity: Activity?, paywithMcDCallback: Int, cardToken: String?) {
        // There are four arguments, so an array is used. The Int is boxed so that the position
        // after `activity` holds an Integer.
        val point = Factory.makeJP(`ajc$tjp_30`, this, this, arrayOf<Any?>(exception, activity, Conversions.intObject(paywithMcDCallback), cardToken))
        `handleECPException_aroundBody61$advice`(this, exception, activity, paywithMcDCallback, cardToken, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun handlePriceChanged(baseActivity: BaseActivity?, cart: Cart?, isNewCard: Boolean, callbackPriceChanges: McDListener<Cart>?, callback: Int) {
        // There are five mixed arguments. The two primitives are boxed, and the nullable objects
        // go into the array as they are, so a null cart appears as a null slot rather than a
        // missing one.
        val point = Factory.makeJP(`ajc$tjp_24`, this, this, arrayOf<Any?>(baseActivity, cart, Conversions.booleanObject(isNewCard), callbackPriceChanges, Conversions.intObject(callback)))
        `handlePriceChanged_aroundBody49$advice`(this, baseActivity, cart, isNewCard, callbackPriceChanges, callback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun handleProductUnavailability(isFixOptions: Boolean, error: Int) {
        // Two arguments fit the two-argument overload, so no array is needed. Both primitives are
        // still boxed because that overload takes Objects.
        val point = Factory.makeJP(`ajc$tjp_17`, this, this, Conversions.booleanObject(isFixOptions), Conversions.intObject(error))
        `handleProductUnavailability_aroundBody35$advice`(this, isFixOptions, error, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun hideKeyboardAndAppNotification() {
        val point = Factory.makeJP(`ajc$tjp_10`, this, this)
        `hideKeyboardAndAppNotification_aroundBody21$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun hideRoaToolBarTitle() {
        val point = Factory.makeJP(`ajc$tjp_61`, this, this)
        `hideRoaToolBarTitle_aroundBody123$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun hideToolBarLeftButton() {
        val point = Factory.makeJP(`ajc$tjp_70`, this, this)
        `hideToolBarLeftButton_aroundBody141$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun hideToolBarRightButton() {
        val point = Factory.makeJP(`ajc$tjp_69`, this, this)
        `hideToolBarRightButton_aroundBody139$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun hideToolBarRightIconIndicator() {
        val point = Factory.makeJP(`ajc$tjp_77`, this, this)
        `hideToolBarRightIconIndicator_aroundBody155$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * This overrides the BaseActivity hook and sends it through the same advice path. Any call
     * into the superclass version can happen only inside the advice chain, never before the join
     * point is built.
     */
    public override fun initPageListeners() {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this)
        `initPageListeners_aroundBody3$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun isAddNewCardSuccess(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_53`, this, this)
        // Boolean results are unboxed with Conversions.booleanValue, so the advice must return a
        // java.lang.Boolean.
        return Conversions.booleanValue(`isAddNewCardSuccess_aroundBody107$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public open fun isCashPaymentSelected(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_41`, this, this)
        return Conversions.booleanValue(`isCashPaymentSelected_aroundBody83$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public open fun isShouldStopScroll(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_79`, this, this)
        return Conversions.booleanValue(`isShouldStopScroll_aroundBody159$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public open fun launchAccountActivity() {
        val point = Factory.makeJP(`ajc$tjp_12`, this, this)
        `launchAccountActivity_aroundBody25$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun launchActivityAsNewTask(intent: Intent?) {
        // A null intent is still recorded as the single argument, so getArgs() has length one with
        // a null entry.
        val point = Factory.makeJP(`ajc$tjp_9`, this, this, intent)
        `launchActivityAsNewTask_aroundBody19$advice`(this, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun launchCheckOutForPaymentError(cart: Cart?, isOpenToPayScreen: Boolean, errorType: Int, exception: McDException?) {
        val point = Factory.makeJP(`ajc$tjp_35`, this, this, arrayOf<Any?>(cart, Conversions.booleanObject(isOpenToPayScreen), Conversions.intObject(errorType), exception))
        `launchCheckOutForPaymentError_aroundBody71$advice`(this, cart, isOpenToPayScreen, errorType, exception, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun launchCheckoutForPayments(cart: Cart?, isShoppingFlow: Boolean, callbackType: Int, isFree: Boolean) {
        val point = Factory.makeJP(`ajc$tjp_36`, this, this, arrayOf<Any?>(cart, Conversions.booleanObject(isShoppingFlow), Conversions.intObject(callbackType), Conversions.booleanObject(isFree)))
        `launchCheckoutForPayments_aroundBody73$advice`(this, cart, isShoppingFlow, callbackType, isFree, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun launchDealsActivity() {
        val point = Factory.makeJP(`ajc$tjp_33`, this, this)
        `launchDealsActivity_aroundBody67$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun launchDeliveryBasket() {
        val point = Factory.makeJP(`ajc$tjp_27`, this, this)
        `launchDeliveryBasket_aroundBody55$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun launchFoeErrorState() {
        val point = Factory.makeJP(`ajc$tjp_38`, this, this)
        `launchFoeErrorState_aroundBody77$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun launchForgotPasswordActivity(bundle: Bundle?) {
        val point = Factory.makeJP(`ajc$tjp_14`, this, this, bundle)
        `launchForgotPasswordActivity_aroundBody29$advice`(this, bundle, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun launchHomeActivityAfterLogin() {
        val point = Factory.makeJP(`ajc$tjp_8`, this, this)
        `launchHomeActivityAfterLogin_aroundBody17$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun launchMockGeofenceLocationActivity() {
        val point = Factory.makeJP(`ajc$tjp_16`, this, this)
        `launchMockGeofenceLocationActivity_aroundBody33$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun launchMockLocationActivity() {
        val point = Factory.makeJP(`ajc$tjp_15`, this, this)
        `launchMockLocationActivity_aroundBody31$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun launchOrderActivity(shouldClearHistory: Boolean) {
        // The flag is boxed before it goes to the join point. The raw value is what is forwarded
        // to the advice.
        val point = Factory.makeJP(`ajc$tjp_2`, this, this, Conversions.booleanObject(shouldClearHistory))
        `launchOrderActivity_aroundBody5$advice`(this, shouldClearHistory, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun launchQRCodeActivity(qrBussinessId: String?) {
        val point = Factory.makeJP(`ajc$tjp_106`, this, this, qrBussinessId)
        `launchQRCodeActivity_aroundBody213$advice`(this, qrBussinessId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun launchRestaurantSearch(listener: OrderStoreSelectionListener?) {
        val point = Factory.makeJP(`ajc$tjp_39`, this, this, listener)
        `launchRestaurantSearch_aroundBody79$advice`(this, listener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The lifecycle overrides (onDestroy, onPause, onResume and onStop) are routed through the
     * logging advice too. Any call to the superclass method that the platform requires has to
     * happen inside the advice chain.
     */
    public override fun onDestroy() {
        val point = Factory.makeJP(`ajc$tjp_47`, this, this)
        `onDestroy_aroundBody95$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onPause() {
        val point = Factory.makeJP(`ajc$tjp_52`, this, this)
        `onPause_aroundBody105$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // `permissions` and `grantResults` go into the argument array as the same array objects,
        // not as copies. The aspect reads the same contents the body receives, and the two arrays
        // are expected to line up index by index.
        val point = Factory.makeJP(`ajc$tjp_49`, this, this, arrayOf<Any?>(Conversions.intObject(requestCode), permissions, grantResults))
        `onRequestPermissionsResult_aroundBody99$advice`(this, requestCode, permissions, grantResults, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onResume() {
        val point = Factory.makeJP(`ajc$tjp_51`, this, this)
        `onResume_aroundBody103$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onStop() {
        val point = Factory.makeJP(`ajc$tjp_78`, this, this)
        `onStop_aroundBody157$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun orderCacheStateChanged() {
        val point = Factory.makeJP(`ajc$tjp_45`, this, this)
        `orderCacheStateChanged_aroundBody91$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun proceedToCvv(storeId: String?, regenerateOrderListener: Int, cardToken: String?) {
        // The argument order is storeId, the Int regenerateOrderListener, then cardToken. Despite
        // its name, the middle value is an Int and is boxed as one.
        val point = Factory.makeJP(`ajc$tjp_29`, this, this, arrayOf<Any?>(storeId, Conversions.intObject(regenerateOrderListener), cardToken))
        `proceedToCvv_aroundBody59$advice`(this, storeId, regenerateOrderListener, cardToken, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun replaceBasket(fragment: Fragment?, from: String?) {
        // The two-argument overload keeps `fragment` first and `from` second.
        val point = Factory.makeJP(`ajc$tjp_83`, this, this, fragment, from)
        `replaceBasket_aroundBody167$advice`(this, fragment, from, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun replaceBasketWithPopOverAnimation(fragment: Fragment?, from: String?) {
        val point = Factory.makeJP(`ajc$tjp_82`, this, this, fragment, from)
        `replaceBasketWithPopOverAnimation_aroundBody165$advice`(this, fragment, from, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun resetAddNewCardSuccess() {
        val point = Factory.makeJP(`ajc$tjp_55`, this, this)
        `resetAddNewCardSuccess_aroundBody111$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun resetBundleForFragment(bundle: Bundle?, shouldUpdateBundle: Boolean): Bundle? {
        // The nullable Bundle is returned through an unchecked cast, so a null result from the
        // advice is allowed.
        val point = Factory.makeJP(`ajc$tjp_34`, this, this, bundle, Conversions.booleanObject(shouldUpdateBundle))
        return `resetBundleForFragment_aroundBody69$advice`(this, bundle, shouldUpdateBundle, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Bundle?
    }

    public open fun setAccessibilityForHeaderIcon(message: String?) {
        val point = Factory.makeJP(`ajc$tjp_99`, this, this, message)
        `setAccessibilityForHeaderIcon_aroundBody199$advice`(this, message, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun setAddNewCardSuccess(result: Boolean) {
        val point = Factory.makeJP(`ajc$tjp_54`, this, this, Conversions.booleanObject(result))
        `setAddNewCardSuccess_aroundBody109$advice`(this, result, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun setBackCloseBtnAccAfterDelay(message: Long) {
        // The Long is boxed as java.lang.Long, which keeps it distinct from an Integer in
        // getArgs().
        val point = Factory.makeJP(`ajc$tjp_97`, this, this, Conversions.longObject(message))
        `setBackCloseBtnAccAfterDelay_aroundBody195$advice`(this, message, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun setBackCloseButtonAccessibilityYesAfterDelay() {
        val point = Factory.makeJP(`ajc$tjp_96`, this, this)
        `setBackCloseButtonAccessibilityYesAfterDelay_aroundBody193$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun setCashPaymentSelected(isCashPaymentSelected: Boolean) {
        val point = Factory.makeJP(`ajc$tjp_42`, this, this, Conversions.booleanObject(isCashPaymentSelected))
        `setCashPaymentSelected_aroundBody85$advice`(this, isCashPaymentSelected, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun setHeaderAccessibilityBeforeAndAfter(view: View?, contentDescription: View?) {
        // Both parameters are Views, so their order decides which one the aspect sees first.
        val point = Factory.makeJP(`ajc$tjp_75`, this, this, view, contentDescription)
        `setHeaderAccessibilityBeforeAndAfter_aroundBody151$advice`(this, view, contentDescription, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun setHeaderIconFocusability(status: Boolean) {
        val point = Factory.makeJP(`ajc$tjp_92`, this, this, Conversions.booleanObject(status))
        `setHeaderIconFocusability_aroundBody185$advice`(this, status, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun setLoyaltyPoints() {
        val point = Factory.makeJP(`ajc$tjp_105`, this, this)
        `setLoyaltyPoints_aroundBody211$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun setPreferredPaymentAccount(preferredPaymentAccount: PaymentAccount?) {
        val point = Factory.makeJP(`ajc$tjp_44`, this, this, preferredPaymentAccount)
        `setPreferredPaymentAccount_aroundBody89$advice`(this, preferredPaymentAccount, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun setPreferredPaymentCard(preferredPaymentCard: PaymentCard?) {
        val point = Factory.makeJP(`ajc$tjp_43`, this, this, preferredPaymentCard)
        `setPreferredPaymentCard_aroundBody87$advice`(this, preferredPaymentCard, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun setSearchClickListener(listener: View.OnClickListener?) {
        val point = Factory.makeJP(`ajc$tjp_90`, this, this, listener)
        `setSearchClickListener_aroundBody181$advice`(this, listener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun setSearchIconAndDescription(res: Int, accessibilityDescription: String?, toolBarViewType: ToolBarViewType?) {
        // The resource id is boxed as an Integer in the first slot, followed by the description
        // and the toolbar type.
        val point = Factory.makeJP(`ajc$tjp_88`, this, this, arrayOf<Any?>(Conversions.intObject(res), accessibilityDescription, toolBarViewType))
        `setSearchIconAndDescription_aroundBody177$advice`(this, res, accessibilityDescription, toolBarViewType, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun setShouldStopScroll(scroll: Boolean) {
        // This uses field ajc$tjp_80, which does not appear in the companion list above. The call
        // relies on that field resolving from another declaration of the same name.
        val point = Factory.makeJP(`ajc$tjp_80`, this, this, Conversions.booleanObject(scroll))
        `setShouldStopScroll_aroundBody161$advice`(this, scroll, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun setSpeedeeRegularFont(textView: McDTextView?) {
        val point = Factory.makeJP(`ajc$tjp_87`, this, this, textView)
        `setSpeedeeRegularFont_aroundBody175$advice`(this, textView, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public open fun setTitleForAccessibility(message: String?) {
        val point = Factory.makeJP(`ajc$tjp_95`, this, this, message)
        `setTitleForAccessibility_aroundBody191$advice`(this, message, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
