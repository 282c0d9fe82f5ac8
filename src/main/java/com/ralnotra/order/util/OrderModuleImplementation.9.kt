package com.ralnotra.order.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.activity.DataConsentActivity
import com.ralnotra.order.activity.FoeErrorStateActivity
import com.ralnotra.order.activity.FulFillmentSelectorActivity
import com.ralnotra.order.activity.IntermediateAnimationActivity
import com.ralnotra.order.activity.LearnMoreFTUActivity
import com.ralnotra.order.activity.NotHereYetActivity
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.activity.OrderReceiptActivity
import com.ralnotra.order.activity.OrderSentActivity
import com.ralnotra.order.activity.OrderSentHelpCenterActivity
import com.ralnotra.order.activity.ShareLocationActivity
import com.ralnotra.order.activity.TrackAndTraceActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.readyonarrival.view.activity.OrderCancellationActivity
import com.ralnotra.readyonarrival.view.activity.OrderConfirmationActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions

/**
 * Each public operation is split into a Body function that does the work and an Advice function
 * that calls the Body and then reports the join point to the telemetry manager.
 */
public open class OrderModuleImplementation : OrderModuleInteractor() {

	companion object {

		@JvmStatic
		fun launchBody(implementation: OrderModuleImplementation, screenName: String, intent: Intent?, context: Context?,
				requestCode: Int, flag: Boolean, point: JoinPoint?) {
			// Screen names are matched as exact strings. Any name not listed here falls through to
			// launchOrder with the same flag and request code, so adding a case here takes that
			// screen away from launchOrder.
			when (screenName) {
				"ORDER_PRODUCT_DETAILS" -> implementation.launchActivity(context, intent, requestCode, OrderProductDetailsActivity::class.java,
						AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)

				"ORDER_RECEIPT" -> implementation.launchActivity(context, intent, flag, requestCode, OrderReceiptActivity::class.java)

				"ORDER_SENT" -> implementation.launchActivity(context, intent, flag, requestCode, OrderSentActivity::class.java)

				"ORDER_NEED_HELP_CENTER" -> implementation.launchActivity(context, intent, flag, requestCode, OrderSentHelpCenterActivity::class.java)

				"NOT_HERE_YET" -> implementation.launchActivity(context, intent, flag, requestCode, NotHereYetActivity::class.java)

				"FOE_ERROR_STATE" -> implementation.launchActivity(context, intent, flag, requestCode, FoeErrorStateActivity::class.java)

				"SHARE_LOCATION" -> implementation.launchActivity(context, intent, flag, requestCode, ShareLocationActivity::class.java)

				"DATA_CONSENT" -> if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()) {
							// When flex delivery is enabled, DATA_CONSENT opens the flex activity
							// rather than DataConsentActivity. The same flag and request code are
							// used either way.
							implementation.launchFlexActivity(context, intent, flag, requestCode)
						}
						else {
							// DataConsentActivity is reached through this method only when flex
							// delivery is off. launchTypeBody opens it without checking that
							// setting.
							implementation.launchActivity(context, intent, flag, requestCode, DataConsentActivity::class.java)
						}

				"ROA_ORDER_CONFIRMATION" -> implementation.launchActivity(context, intent, flag, requestCode, OrderConfirmationActivity::class.java)

				else -> implementation.launchOrder(screenName, intent, context, requestCode, flag)
			}
		}

		@JvmStatic
		fun launchAdvice(implementation: OrderModuleImplementation, screenName: String, intent: Intent?, context: Context?,
				requestCode: Int, flag: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			// The body always runs before telemetry. If launching throws, trackJoinPoint is never
			// reached and nothing is recorded for this call.
			launchBody(implementation, screenName, intent, context, requestCode, flag, joinPoint)
			// A missing telemetry manager only skips tracking. The launch above has already
			// happened, so telemetry being unavailable never blocks navigation.
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				// Both long arguments are passed as 0L here and in every other advice in this
				// object. The last argument is the returned value, which is null for methods that
				// return nothing.
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			// Returning null is what a void join point expects from around advice. Methods that
			// produce a value return it instead, as placeOrderAdvice does.
			return null
		}

		@JvmStatic
		fun launchTypeBody(implementation: OrderModuleImplementation, screenName: String, intent: Intent?, context: Context?,
				requestCode: Int, type: AppCoreConstants.AnimationType?, point: JoinPoint?) {
			// This case list overlaps with launchBody's but is not the same. ORDER_SENT,
			// FOE_ERROR_STATE, SHARE_LOCATION and ROA_ORDER_CONFIRMATION are absent here, so in
			// this method they go to launchOrder.
			when (screenName) {
				"ORDER_PRODUCT_DETAILS" -> implementation.launchActivity(context, intent, requestCode, OrderProductDetailsActivity::class.java, type)

				"ORDER_RECEIPT" -> implementation.launchActivity(context, intent, requestCode, OrderReceiptActivity::class.java, type)

				"ORDER_NEED_HELP_CENTER" -> implementation.launchActivity(context, intent, requestCode, OrderSentHelpCenterActivity::class.java, type)

				"NOT_HERE_YET" -> implementation.launchActivity(context, intent, requestCode, NotHereYetActivity::class.java, type)

				"LEARN_MORE" -> implementation.launchActivity(context, intent, requestCode, LearnMoreFTUActivity::class.java, type)

				"INTERMEDIATE_ANIMATION" -> implementation.launchActivity(context, intent, requestCode, IntermediateAnimationActivity::class.java, type)

				"FULFILLMENT_SELECTOR" -> implementation.launchActivity(context, intent, requestCode, FulFillmentSelectorActivity::class.java, type)

				"DATA_CONSENT" -> implementation.launchActivity(context, intent, requestCode, DataConsentActivity::class.java, type)

				"ROA_ORDER_CANCELLATION" -> implementation.launchActivity(context, intent, requestCode, OrderCancellationActivity::class.java, type)

				"TRACK_AND_TRACE" -> implementation.launchActivity(context, intent, requestCode, TrackAndTraceActivity::class.java, type)

				else -> implementation.launchOrder(screenName, intent, context, requestCode, type)
			}
		}

		@JvmStatic
		fun launchTypeAdvice(implementation: OrderModuleImplementation, screenName: String, intent: Intent?, context: Context?,
				requestCode: Int, type: AppCoreConstants.AnimationType?, point: JoinPoint?, logging: AspectLogging?,
				joinPoint: ProceedingJoinPoint): Any? {
			// This runs the body first and tracks afterwards, the same order as launchAdvice.
			launchTypeBody(implementation, screenName, intent, context, requestCode, type, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun openOrderExistsBody(implementation: OrderModuleImplementation, point: JoinPoint?): Boolean {
			// This is true only when getCartStatus() returns exactly 3. Every other status,
			// including any that has not been set, gives false.
			return implementation.getCartStatus() == 3
		}

		@JvmStatic
		fun openOrderExistsAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
				joinPoint: ProceedingJoinPoint): Any? {
			// The primitive result is boxed so the advice can return it as Any? and pass the same
			// object to trackJoinPoint. Callers then receive the body's value unchanged.
			val result: Any? = Conversions.booleanObject(openOrderExistsBody(implementation, joinPoint))
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, result)
			}
			return result
		}

		@JvmStatic
		fun performOrderStatusSuccessActionBody(implementation: OrderModuleImplementation, status: OrderStatus?, point: JoinPoint?) {
			// OrderStatus may be null and is passed on to the helper as it is.
			OrderHelperExtended.orderStatusSuccessAction(status)
		}

		@JvmStatic
		fun performOrderStatusSuccessActionAdvice(implementation: OrderModuleImplementation, status: OrderStatus?, point: JoinPoint?,
				logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			performOrderStatusSuccessActionBody(implementation, status, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun performTelemetryForStorClosePopupBody(implementation: OrderModuleImplementation, restaurant: Restaurant?, label: String?,
				point: JoinPoint?) {
			// The method name is spelled "Stor" here, and the helper's name is spelled the same
			// way.
			OrderHelperExtended.performTelemetryForStorClosePopup(restaurant, label)
		}

		@JvmStatic
		fun performTelemetryForStorClosePopupAdvice(implementation: OrderModuleImplementation, restaurant: Restaurant?, label: String?,
				point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			performTelemetryForStorClosePopupBody(implementation, restaurant, label, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun persistDeliveryStatusInfoBody(implementation: OrderModuleImplementation, info: DeliveryStatusInfo?, point: JoinPoint?) {
			// The info may be null and is handed unchanged to the delivery module interactor.
			DataSourceHelper.getDeliveryModuleInteractor().persistDeliveryStatusInfo(info)
		}

		@JvmStatic
		fun persistDeliveryStatusInfoAdvice(implementation: OrderModuleImplementation, info: DeliveryStatusInfo?, point: JoinPoint?,
				logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			persistDeliveryStatusInfoBody(implementation, info, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun placeOrderBody(implementation: OrderModuleImplementation, info: OrderRequestInfo?, flags: Int, reference: String?,
				point: JoinPoint?): Single<*> {
			return OrderDataSourceConnector().placeOrder(info, flags, reference)
		}

		@JvmStatic
		fun placeOrderAdvice(implementation: OrderModuleImplementation, info: OrderRequestInfo?, flags: Int, reference: String?,
				point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			// The Single is only created here, not subscribed. Tracking records the Single object
			// itself, and the request runs only when the caller subscribes.
			val single: Single<*> = placeOrderBody(implementation, info, flags, reference, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, single)
			}
			// The caller gets back the same Single instance that was passed to trackJoinPoint.
			return single
		}

		@JvmStatic
		fun pollForAttendedOrderStatusBody(implementation: OrderModuleImplementation, point: JoinPoint?): Single<*> {
			return OrderHelperExtended.pollForAttendedOrderStatus()
		}

		@JvmStatic
		fun pollForAttendedOrderStatusAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
				joinPoint: ProceedingJoinPoint): Any? {
			// As with placeOrderAdvice, the tracked and returned value is the unsubscribed Single
			// from OrderHelperExtended.
			val single: Single<*> = pollForAttendedOrderStatusBody(implementation, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, single)
			}
			return single
		}

		@JvmStatic
		fun reOrderBody(implementation: OrderModuleImplementation, order: RecentOrder?, listener: McDListener<*>?,
				point: JoinPoint?): Single<*> {
			return OrderDataSourceConnector().reOrder(order, listener)
		}

		@JvmStatic
		fun reOrderAdvice(implementation: OrderModuleImplementation, order: RecentOrder?, listener: McDListener<*>?,
				point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			// A new OrderDataSourceConnector is built for each call, the same way placeOrderBody
			// does it. The listener is handed straight to reOrder together with the returned
			// Single.
			val single: Single<*> = reOrderBody(implementation, order, listener, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, single)
			}
			return single
		}

		@JvmStatic
		fun removeBagOrNoBagFromCustomerOrderProductBody(implementation: OrderModuleImplementation, list: List<CartProduct>?,
				configuration: AppConfiguration?, point: JoinPoint?) {
			// The list and configuration are forwarded as they are; any null handling happens
			// inside BagFeeUtils.
			BagFeeUtils.removeBagOrNoBagFromCustomerOrderProduct(list, configuration)
		}

		@JvmStatic
		fun removeBagOrNoBagFromCustomerOrderProductAdvice(implementation: OrderModuleImplementation, list: List<CartProduct>?,
				configuration: AppConfiguration?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			removeBagOrNoBagFromCustomerOrderProductBody(implementation, list, configuration, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun removeProductFromLocalFavoriteBody(implementation: OrderModuleImplementation, favoriteKey: String?, product: CartProduct?,
				point: JoinPoint?) {
			// This changes only the local favorites map held by the FavoriteProductsHelper
			// singleton.
			FavoriteProductsHelper.getInstance().removeFavoriteFromLocalMap(favoriteKey, product)
		}

		@JvmStatic
		fun removeProductFromLocalFavoriteAdvice(implementation: OrderModuleImplementation, favoriteKey: String?, product: CartProduct?,
				point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			removeProductFromLocalFavoriteBody(implementation, favoriteKey, product, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun resetCartInfoBody(implementation: OrderModuleImplementation, point: JoinPoint?) {
			// This clears the cart info on the shared CartViewModel instance. Every screen reading
			// that instance sees null afterwards.
			CartViewModel.getInstance().setCartInfo(null)
		}

		@JvmStatic
		fun resetCartInfoAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
				joinPoint: ProceedingJoinPoint): Any? {
			resetCartInfoBody(implementation, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun resetFrozenBeefHelperBody(implementation: OrderModuleImplementation, point: JoinPoint?) {
			FrozenBeefHelper.getInstance().resetFrozenBeefHelper()
		}

		@JvmStatic
		fun resetFrozenBeefHelperAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
				joinPoint: ProceedingJoinPoint): Any? {
			resetFrozenBeefHelperBody(implementation, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun resetFulfillmentSettingsBody(implementation: OrderModuleImplementation, point: JoinPoint?) {
			DataSourceHelper.getDeliveryModuleInteractor().resetFulfillmentSettings()
		}

		@JvmStatic
		fun resetFulfillmentSettingsAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
				joinPoint: ProceedingJoinPoint): Any? {
			resetFulfillmentSettingsBody(implementation, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun resetOrderInfoBody(implementation: OrderModuleImplementation, point: JoinPoint?) {
			// This clears only the order info. The cart info is left alone, and resetCartInfoBody
			// handles that separately.
			CartViewModel.getInstance().setOrderInfo(null)
		}

		@JvmStatic
		fun resetOrderInfoAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
				joinPoint: ProceedingJoinPoint): Any? {
			resetOrderInfoBody(implementation, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun resetPriceTypeBody(implementation: OrderModuleImplementation, point: JoinPoint?) {
			DataSourceHelper.getDeliveryModuleInteractor().resetPriceType()
		}

		@JvmStatic
		fun resetPriceTypeAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
				joinPoint: ProceedingJoinPoint): Any? {
			resetPriceTypeBody(implementation, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun resetSelectedDayPartBody(implementation: OrderModuleImplementation, point: JoinPoint?) {
			// This is a static reset on RestaurantDataSourceImpl, so no data source instance is
			// needed.
			RestaurantDataSourceImpl.resetSelectedDayPart()
		}

		@JvmStatic
		fun resetSelectedDayPartAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
				joinPoint: ProceedingJoinPoint): Any? {
			resetSelectedDayPartBody(implementation, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun resetVariablesBody(implementation: OrderModuleImplementation, point: JoinPoint?) {
			OrderHelper.resetVariables()
		}

		@JvmStatic
		fun resetVariablesAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
				joinPoint: ProceedingJoinPoint): Any? {
			resetVariablesBody(implementation, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun restrictUIIfRequiredBody(implementation: OrderModuleImplementation, activity: Activity?, point: JoinPoint?) {
			(activity as OrderActivity).restrictUIIfRequired()
		}

		@JvmStatic
		fun restrictUIIfRequiredAdvice(implementation: OrderModuleImplementation, activity: Activity?, point: JoinPoint?,
				logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			restrictUIIfRequiredBody(implementation, activity, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun retainBasketForROAReleaseErrorBody(implementation: OrderModuleImplementation, observer: McDObserver<*>?, point: JoinPoint?) {
			// The observer is subscribed inside this call, so the basket request starts at once.
			// Callbacks are delivered on the Android main thread.
			RestaurantMenuDataSourceImpl().retainBasket().b(Schedulers.b()).a(AndroidSchedulers.mainThread()).a(observer)
		}

		@JvmStatic
		fun retainBasketForROAReleaseErrorAdvice(implementation: OrderModuleImplementation, observer: McDObserver<*>?, point: JoinPoint?,
				logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			retainBasketForROAReleaseErrorBody(implementation, observer, joinPoint)
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		/** Returns true only when every product is in outage. */
		@JvmStatic
		fun scanThroughProductsForOutageBody(implementation: OrderModuleImplementation, list: List<Product>, point: JoinPoint?): Boolean {
			// An empty list never enters the loop and so returns true: no products at all counts
			// as every product being in outage.
			for (product in list) {
				// This stops at the first product not in outage, so products after it are never
				// checked. Example: for [A in outage, B not, C in outage], it checks A, returns
				// false at B, and never reaches C.
				if (!implementation.isProductCodeInOutage(product)) {
					return false
				}
			}
			return true
		}

		@JvmStatic
		fun scanThroughProductsForOutageAdvice(implementation: OrderModuleImplementation, list: List<Product>, point: JoinPoint?,
				logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			// The boolean is boxed as in openOrderExistsAdvice, so the tracked value and the
			// returned value are the same object.
			val result: Any? = Conversions.booleanObject(scanThroughProductsForOutageBody(implementation, list, joinPoint))
			val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
			if (manager != null) {
				manager.trackJoinPoint(joinPoint, 0L, 0L, result)
			}
			return result
		}

		@JvmStatic
		fun setActionOnPickupBody(implementation: OrderModuleImplementation, flag: Boolean, point: JoinPoint?) {
			// This sets a static flag in OrderHelper. resetVariablesBody calls
			// OrderHelper.resetVariables, which may reset it.
			OrderHelper.setIsActionOnPickup(flag)
		}
	}
}
