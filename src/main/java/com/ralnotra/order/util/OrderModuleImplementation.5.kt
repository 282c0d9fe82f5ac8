package com.ralnotra.order.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.interfaces.FulfillmentSelection
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.fragment.OrderBasketHolderFragment
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.viewmodel.DeliveryDealToBagViewModel
import com.ralnotra.order.viewmodel.DeliverySelectionViewModel
import com.ralnotra.order.viewmodel.PickupRestaurantSelectionViewModel
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions

open class OrderModuleImplementation : OrderModuleInteractor() {

    // The *_aroundBody functions hold the module calls; each *$advice function runs its body
    // and reports the result to the telemetry manager when one is available.
    companion object {

        @JvmStatic
        fun getDeliveryPartnerPackageName_aroundBody280(implementation: OrderModuleImplementation?, point: JoinPoint?): String? {
            return DataSourceHelper.getDeliveryModuleInteractor().deliveryPartnerPackageName
        }

        @JvmStatic
        fun `getDeliveryPartnerPackageName_aroundBody281$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The joinPoint, not point, is passed on; the body ignores it. Logging happens after
            // the body returns, so an exception skips telemetry.
            val result = getDeliveryPartnerPackageName_aroundBody280(implementation, joinPoint)
            // The telemetry manager may be absent, in which case the value is still returned, just
            // not logged.
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                // Both timing arguments are zero, so no duration is recorded for these calls.
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getDeliveryPartnerPlayStorePackageName_aroundBody282(implementation: OrderModuleImplementation?, point: JoinPoint?): String? {
            return DataSourceHelper.getDeliveryModuleInteractor().deliveryPartnerPlayStorePackageName
        }

        @JvmStatic
        fun `getDeliveryPartnerPlayStorePackageName_aroundBody283$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getDeliveryPartnerPlayStorePackageName_aroundBody282(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getDeliveryStatusInfo_aroundBody264(implementation: OrderModuleImplementation?, point: JoinPoint?): DeliveryStatusInfo? {
            return DataSourceHelper.getDeliveryModuleInteractor().deliveryStatusInfo
        }

        @JvmStatic
        fun `getDeliveryStatusInfo_aroundBody265$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getDeliveryStatusInfo_aroundBody264(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getDisplayCalories_aroundBody48(implementation: OrderModuleImplementation?, product: CartProduct?, point: JoinPoint?): Double {
            return OrderHelperExtended.getDisplayCalories(product)
        }

        @JvmStatic
        fun `getDisplayCalories_aroundBody49$advice`(
            implementation: OrderModuleImplementation?,
            product: CartProduct?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The primitive double is boxed so the advice can hand it back as Any and log the same
            // object it returns.
            val result: Any? = Conversions.doubleObject(getDisplayCalories_aroundBody48(implementation, product, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getDisplayCalories_aroundBody50(implementation: OrderModuleImplementation?, `object`: PriceCalorieViewModel?, point: JoinPoint?): Double {
            return OrderHelperExtended.getDisplayCalories(`object`)
        }

        @JvmStatic
        fun `getDisplayCalories_aroundBody51$advice`(
            implementation: OrderModuleImplementation?,
            `object`: PriceCalorieViewModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxed for the same reason as the CartProduct overload above.
            val result: Any? = Conversions.doubleObject(getDisplayCalories_aroundBody50(implementation, `object`, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getEnergyValue_aroundBody428(
            implementation: OrderModuleImplementation?,
            product: PriceCalorieViewModel?,
            mcdCallback: McDListener?,
            point: JoinPoint?
        ) {
            EnergyInfoHelper.getEnergyValueForPDP(product, mcdCallback)
        }

        @JvmStatic
        fun `getEnergyValue_aroundBody429$advice`(
            implementation: OrderModuleImplementation?,
            product: PriceCalorieViewModel?,
            mcdCallback: McDListener?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body returns nothing, so the advice logs and returns null; the energy value
            // reaches the caller only through mcdCallback.
            getEnergyValue_aroundBody428(implementation, product, mcdCallback, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getEyebrowTagForDealType_aroundBody436(
            implementation: OrderModuleImplementation?,
            offerInfo: OfferInfo?,
            context: Context?,
            point: JoinPoint?
        ): String? {
            // Empty string when offerInfo is null; otherwise the tag comes from the three support
            // flags checked below.
            var eyebrowResourceText: String?
            if (offerInfo != null) {
                val isScanEnabled: Boolean = DataSourceHelper.getDealModuleInteractor().isScanEnabledForDeal(
                    offerInfo.getShortDescription(), offerInfo.getFulfillmentTypes()
                )
                // implementation must be non-null here; a null receiver throws only when offerInfo
                // is present.
                val isAddToMobileOrderSupported = implementation!!.isAddToMobileOrderSupported(
                    offerInfo.getShortDescription(), offerInfo.getFulfillmentTypes()
                )
                val isAddToDeliveryDealOrderSupported: Boolean = DataSourceHelper.getDealModuleInteractor().shouldShowAddToDeliveryOrderForDeals(
                    offerInfo.getFulfillmentTypes()
                )
                // Scan-only wording needs scan enabled and both mobile-order and delivery support
                // off.
                if (isScanEnabled && !isAddToDeliveryDealOrderSupported && !isAddToMobileOrderSupported) {
                    // context must be non-null on this branch and the next; the list lookup below
                    // receives it as passed.
                    eyebrowResourceText = context!!.getString(R.string.scan_at_restaurant_only)
                } else if (isAddToMobileOrderSupported && !isScanEnabled && !isAddToDeliveryDealOrderSupported) {
                    eyebrowResourceText = context!!.getString(R.string.pick_up_only)
                } else {
                    eyebrowResourceText =
                        DataSourceHelper.getDealModuleInteractor().getEyeBrowTagFromFulFillmentList(
                        offerInfo.getFulfillmentTypes(), context
                    )
                }
            } else {
                eyebrowResourceText = ""
            }
            return eyebrowResourceText
        }

        @JvmStatic
        fun `getEyebrowTagForDealType_aroundBody437$advice`(
            implementation: OrderModuleImplementation?,
            offerInfo: OfferInfo?,
            context: Context?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getEyebrowTagForDealType_aroundBody436(implementation, offerInfo, context, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getFinalSelectedIngredientOrderProduct_aroundBody146(
            implementation: OrderModuleImplementation?,
            product: CartProduct?,
            point: JoinPoint?
        ): CartProduct? {
            return OrderHelper.getFinalSelectedIngredient(product)
        }

        @JvmStatic
        fun `getFinalSelectedIngredientOrderProduct_aroundBody147$advice`(
            implementation: OrderModuleImplementation?,
            product: CartProduct?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getFinalSelectedIngredientOrderProduct_aroundBody146(implementation, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getFulfillmentSelectionViewModel_aroundBody432(
            implementation: OrderModuleImplementation?,
            fragment: Fragment?,
            point: JoinPoint?
        ): FulfillmentSelection? {
            // All three view models come from the same fragment, so they share its scope and
            // repeated calls return the same instances while the fragment lives.
            val model = ViewModelProviders.of(fragment!!).get(DeliveryDealToBagViewModel::class.java)
            val pickupViewModel = ViewModelProviders.of(fragment)
                .get(PickupRestaurantSelectionViewModel::class.java)
            // Both selection models are wired in before returning, so callers get a fully linked
            // model.
            model.setDeliverySelectionViewModel(ViewModelProviders.of(fragment).get(DeliverySelectionViewModel::class.java))
            model.setPickupRestaurantSelectionViewModel(pickupViewModel)
            return model
        }

        @JvmStatic
        fun `getFulfillmentSelectionViewModel_aroundBody433$advice`(
            implementation: OrderModuleImplementation?,
            fragment: Fragment?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getFulfillmentSelectionViewModel_aroundBody432(implementation, fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getFulfillmentType_aroundBody228(implementation: OrderModuleImplementation?, point: JoinPoint?): String? {
            return DataSourceHelper.getDeliveryModuleInteractor().fulfillmentType
        }

        @JvmStatic
        fun `getFulfillmentType_aroundBody229$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getFulfillmentType_aroundBody228(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getListOfFoundationalCheckInOrders_aroundBody182(implementation: OrderModuleImplementation?, point: JoinPoint?): Single<*>? {
            // A new connector is built on each call; nothing is cached between calls.
            return OrderDataSourceConnector().getFoundationalCheckInOrders()
        }

        @JvmStatic
        fun `getListOfFoundationalCheckInOrders_aroundBody183$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getListOfFoundationalCheckInOrders_aroundBody182(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getLocalizedMessage_aroundBody450(implementation: OrderModuleImplementation?, exception: McDException?, point: JoinPoint?): String? {
            // Same per-call connector pattern as the check-in orders lookup.
            return OrderDataSourceConnector().getLocalizedMessage(exception)
        }

        @JvmStatic
        fun `getLocalizedMessage_aroundBody451$advice`(
            implementation: OrderModuleImplementation?,
            exception: McDException?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getLocalizedMessage_aroundBody450(implementation, exception, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getLocationNumber_aroundBody246(implementation: OrderModuleImplementation?, model: CheckInDataModel?, point: JoinPoint?): String? {
            return FoundationalOrderManager.getOrderLocationNumberFromCheckInData(model)
        }

        @JvmStatic
        fun `getLocationNumber_aroundBody247$advice`(
            implementation: OrderModuleImplementation?,
            model: CheckInDataModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getLocationNumber_aroundBody246(implementation, model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getMarketCatalog_aroundBody78(implementation: OrderModuleImplementation?, point: JoinPoint?) {
            // Errors and items are ignored; the subscription only warms the catalog, and its
            // disposable is kept so the module can dispose it.
            RestaurantMenuDataSourceImpl().getMarketCatalog().subscribe(object : Observer<Any> {
                override fun onSubscribe(disposable: Disposable) {
                    // implementation must be non-null, otherwise the throw happens inside
                    // onSubscribe.
                    implementation!!.compositeDisposable.add(disposable)
                }

                override fun onNext(`object`: Any) {}
                override fun onError(throwable: Throwable) {}
                override fun onComplete() {}
            })
        }

        @JvmStatic
        fun `getMarketCatalog_aroundBody79$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Result is discarded since the body starts an async load and returns nothing, so null
            // is logged.
            getMarketCatalog_aroundBody78(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getMenuCategories_aroundBody326(implementation: OrderModuleImplementation?, includeCatalog: Boolean, point: JoinPoint?): Single<*>? {
            return RestaurantMenuDataSourceImpl().getMenuCategories(includeCatalog)
        }

        @JvmStatic
        fun `getMenuCategories_aroundBody327$advice`(
            implementation: OrderModuleImplementation?,
            includeCatalog: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getMenuCategories_aroundBody326(implementation, includeCatalog, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getMenuCategoryById_aroundBody290(implementation: OrderModuleImplementation?, categoryId: Int, point: JoinPoint?): Single<*>? {
            return RestaurantMenuDataSourceImpl().getMenuCategoryById(categoryId)
        }

        @JvmStatic
        fun `getMenuCategoryById_aroundBody291$advice`(
            implementation: OrderModuleImplementation?,
            categoryId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getMenuCategoryById_aroundBody290(implementation, categoryId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getMenuTypesAsync_aroundBody240(implementation: OrderModuleImplementation?, point: JoinPoint?): Single<*>? {
            return StoreHelper.getMenuTypesAsync()
        }

        @JvmStatic
        fun `getMenuTypesAsync_aroundBody241$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getMenuTypesAsync_aroundBody240(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getMenuTypes_aroundBody324(implementation: OrderModuleImplementation?, point: JoinPoint?): Single<*>? {
            return RestaurantMenuDataSourceImpl().getMenuTypes()
        }

        @JvmStatic
        fun `getMenuTypes_aroundBody325$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getMenuTypes_aroundBody324(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getNearestRestaurantCatalog_aroundBody442(implementation: OrderModuleImplementation?, restaurant: Restaurant?, point: JoinPoint?): Single<*>? {
            // restaurant must be non-null. The outage codes and offer buckets are both read from
            // the same restaurant as its id.
            return RestaurantMenuDataSourceImpl().getRestaurantCatalog(
                restaurant!!.id, true,
                StoreOutageProductsHelper.getOutageProductCodes(restaurant), AppCoreUtils.getOfferBucketList(restaurant)
            )
        }

        @JvmStatic
        fun `getNearestRestaurantCatalog_aroundBody443$advice`(
            implementation: OrderModuleImplementation?,
            restaurant: Restaurant?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getNearestRestaurantCatalog_aroundBody442(implementation, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getOfferId_aroundBody190(implementation: OrderModuleImplementation?, useCurrentOrder: Boolean, point: JoinPoint?): Long {
            return OrderHelperExtended.getCurrentOrderOfferId(useCurrentOrder)
        }

        @JvmStatic
        fun `getOfferId_aroundBody191$advice`(
            implementation: OrderModuleImplementation?,
            useCurrentOrder: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxed to Long so it can be logged and returned as Any.
            val result: Any? = Conversions.longObject(getOfferId_aroundBody190(implementation, useCurrentOrder, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getOperationMode_aroundBody410(implementation: OrderModuleImplementation?, point: JoinPoint?): Int {
            return OrderHelperExtended.getOperationMode()
        }

        @JvmStatic
        fun `getOperationMode_aroundBody411$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxed to Integer for the same reason.
            val result: Any? = Conversions.intObject(getOperationMode_aroundBody410(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getOptions_aroundBody414(implementation: OrderModuleImplementation?, point: JoinPoint?): List<*>? {
            return OrderHelperExtended.getOptions()
        }

        @JvmStatic
        fun `getOptions_aroundBody415$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getOptions_aroundBody414(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getOrderBasketFragment_aroundBody86(implementation: OrderModuleImplementation?, point: JoinPoint?): Fragment? {
            // Each call builds a new fragment, so callers must not expect a shared instance.
            return OrderBasketHolderFragment()
        }
    }
}
