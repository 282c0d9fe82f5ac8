package com.ralnotra.order.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.orderaop.AspectLogging
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Helpers for order handling. Each public helper builds its join point and runs its body through
// the logging advice, which reports the call and its result to the telemetry manager.
@Instrumented
object OrderHelperExtended {

    /**
     * These static parts are read by Factory.makeJP; a part left null still produces a join point
     * with no signature attached.
     */
    @JvmField
    var allowFulfilmentChangesPoint: JoinPoint.StaticPart? = null
    @JvmField
    var calculateTotalWithPercentPoint: JoinPoint.StaticPart? = null
    @JvmField
    var checkAndSetAutoEVMPoint: JoinPoint.StaticPart? = null
    @JvmField
    var checkBaseProductAndBaseProductChoiceCustomizationPoint: JoinPoint.StaticPart? = null
    @JvmField
    var checkForMealChoicesCustomizationsPoint: JoinPoint.StaticPart? = null
    @JvmField
    var checkIfCvvNeededPoint: JoinPoint.StaticPart? = null
    @JvmField
    var consider100PercentOffersZeroPriceOfferPoint: JoinPoint.StaticPart? = null
    @JvmField
    var createTaxDisclaimerViewPoint: JoinPoint.StaticPart? = null
    @JvmField
    var getAutoEVMContentFromConfigurationPoint: JoinPoint.StaticPart? = null
    @JvmField
    var getAvailableProductsPoint: JoinPoint.StaticPart? = null
    @JvmField
    var getCheckedOutOrderPoint: JoinPoint.StaticPart? = null
    @JvmField
    var getCheckedOutOrderIdPoint: JoinPoint.StaticPart? = null
    @JvmField
    var getChoiceDefaultQuantityPoint: JoinPoint.StaticPart? = null
    @JvmField
    var getClosingTimePoint: JoinPoint.StaticPart? = null
    @JvmField
    var getCurrentOrderOfferIdPoint: JoinPoint.StaticPart? = null

    @JvmField
    var mAllowFulfilmentChanges: Boolean = false

    @JvmStatic
    fun getCheckedOutOrder(): Single<Order> {
        val joinPoint = Factory.makeJP(getCheckedOutOrderPoint, null, null)
        @Suppress("UNCHECKED_CAST")
        return getCheckedOutOrderAdvice(joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<Order>
    }

    @JvmStatic
    fun getCheckedOutOrderBody(joinPoint: JoinPoint?): Single<Order> {
        return OrderDataSourceConnector().getCheckedOutOrder()
    }

    @JvmStatic
    fun getCheckedOutOrderAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        // The body runs before logging, so an exception thrown by the body is never logged. The
        // timing arguments are always passed as 0.
        val checkedOutOrder = getCheckedOutOrderBody(joinPoint)
        val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, checkedOutOrder)
        }
        return checkedOutOrder
    }

    val checkedOutOrderId: String?
        @JvmStatic
        get() {
            val joinPoint = Factory.makeJP(getCheckedOutOrderIdPoint, null, null)
            return getCheckedOutOrderIdAdvice(joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as String?
        }

    @JvmStatic
    fun getCheckedOutOrderIdBody(joinPoint: JoinPoint?): String? {
        val cartViewModel = CartViewModel.getInstance()
        // Null either when no order has been checked out or when the checked-out order has no
        // number.
        return cartViewModel.checkedOutOrder?.orderNumber
    }

    @JvmStatic
    fun getCheckedOutOrderIdAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val checkedOutOrderId = getCheckedOutOrderIdBody(joinPoint)
        val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, checkedOutOrderId)
        }
        return checkedOutOrderId
    }

    @JvmStatic
    fun consider100PercentOffersZeroPriceOffer(): Boolean {
        val joinPoint = Factory.makeJP(consider100PercentOffersZeroPriceOfferPoint, null, null)
        return Conversions.booleanValue(consider100PercentOffersZeroPriceOfferAdvice(joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    @JvmStatic
    fun consider100PercentOffersZeroPriceOfferBody(joinPoint: JoinPoint?): Boolean {
        val config = AppConfigurationManager.getConfiguration()
        return config.getBooleanForKey("modules.offers.100PercentOfferConsideredZeroPriceOffer")
    }

    @JvmStatic
    fun consider100PercentOffersZeroPriceOfferAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result = Conversions.booleanObject(consider100PercentOffersZeroPriceOfferBody(joinPoint))
        val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    @JvmStatic
    fun allowFulfilmentChanges(): Boolean {
        val joinPoint = Factory.makeJP(allowFulfilmentChangesPoint, null, null)
        return Conversions.booleanValue(allowFulfilmentChangesAdvice(joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    @JvmStatic
    fun allowFulfilmentChangesBody(joinPoint: JoinPoint?): Boolean {
        // Each call re-reads the configuration flag and stores it in the shared field, so the
        // field reflects the most recent call.
        mAllowFulfilmentChanges = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.AllowFulfillmentChangeForPendingFC")
        // Changes are allowed either by configuration or when no cart order is pending check-in.
        return mAllowFulfilmentChanges || !OrderHelper.isCartOrderPendingForCheckInAvailable()
    }

    @JvmStatic
    fun allowFulfilmentChangesAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result = Conversions.booleanObject(allowFulfilmentChangesBody(joinPoint))
        val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    @JvmStatic
    fun checkIfCvvNeeded(): Boolean {
        val joinPoint = Factory.makeJP(checkIfCvvNeededPoint, null, null)
        return Conversions.booleanValue(checkIfCvvNeededAdvice(joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    @JvmStatic
    fun checkIfCvvNeededBody(joinPoint: JoinPoint?): Boolean {
        val checkedOutOrder = CartViewModel.getInstance().checkedOutOrder
        // False when nothing has been checked out yet.
        return checkedOutOrder != null && checkedOutOrder.isRequireCVV
    }

    @JvmStatic
    fun checkIfCvvNeededAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result = Conversions.booleanObject(checkIfCvvNeededBody(joinPoint))
        val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    @JvmStatic
    fun createTaxDisclaimerView(viewParent: ViewGroup?, useTransparentIcon: Boolean): View? {
        val joinPoint = Factory.makeJP(createTaxDisclaimerViewPoint, null, null, viewParent, Conversions.booleanObject(useTransparentIcon))
        return createTaxDisclaimerViewAdvice(viewParent, useTransparentIcon, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as View?
    }

    @JvmStatic
    fun createTaxDisclaimerViewBody(viewParent: ViewGroup?, useTransparentIcon: Boolean, joinPoint: JoinPoint?): View? {
        // Returns null when the tax disclaimer is turned off, so callers must handle a missing
        // view. Inflating with attachToRoot false uses the parent only for layout params; the
        // caller is responsible for adding the view.
        return if (ServerConfig.getSharedInstance().getBooleanForKey("user_interface.showTaxDisclaimer")) {
            (ApplicationContext.getContext().getSystemService("layout_inflater") as LayoutInflater)
                .inflate(getTaxDisclaimerView(useTransparentIcon), viewParent, false)
        } else {
            null
        }
    }

    @JvmStatic
    fun createTaxDisclaimerViewAdvice(viewParent: ViewGroup?, useTransparentIcon: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val view = createTaxDisclaimerViewBody(viewParent, useTransparentIcon, joinPoint)
        val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, view)
        }
        return view
    }

    @JvmStatic
    fun getAutoEVMContentFromConfiguration(): String? {
        val joinPoint = Factory.makeJP(getAutoEVMContentFromConfigurationPoint, null, null)
        return getAutoEVMContentFromConfigurationAdvice(joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as String?
    }

    @JvmStatic
    fun getAutoEVMContentFromConfigurationBody(joinPoint: JoinPoint?): String? {
        return AppConfigurationManager.getConfiguration().getValueForKey("ordering.autoEVM.key") as String?
    }

    @JvmStatic
    fun getAutoEVMContentFromConfigurationAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val autoEVMContent = getAutoEVMContentFromConfigurationBody(joinPoint)
        val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, autoEVMContent)
        }
        return autoEVMContent
    }

    @JvmStatic
    fun getAvailableProducts(order: RecentOrder): List<CartProduct> {
        val joinPoint = Factory.makeJP(getAvailableProductsPoint, null, null, order)
        @Suppress("UNCHECKED_CAST")
        return getAvailableProductsAdvice(order, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as List<CartProduct>
    }

    @JvmStatic
    fun getAvailableProductsBody(order: RecentOrder, joinPoint: JoinPoint?): List<CartProduct> {
        // Keeps only entries whose product is resolved, in their original order. The result is a
        // new list, so changing it does not alter the order.
        val list = ArrayList<CartProduct>()
        for (product in order.products) {
            if (product.product != null) {
                list.add(product)
            }
        }
        return list
    }

    @JvmStatic
    fun getAvailableProductsAdvice(order: RecentOrder, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val availableProducts = getAvailableProductsBody(order, joinPoint)
        val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, availableProducts)
        }
        return availableProducts
    }

    @JvmStatic
    fun calculateTotalWithPercent(cartProduct: CartProduct?, offerOrderProductAction: OfferOrderProductAction?, teamsOfferSelected: Boolean): Double {
        val joinPoint = Factory.makeJP(calculateTotalWithPercentPoint, null, null, arrayOf<Any?>(cartProduct, offerOrderProductAction, Conversions.booleanObject(teamsOfferSelected)))
        return Conversions.doubleValue(calculateTotalWithPercentAdvice(cartProduct, offerOrderProductAction, teamsOfferSelected, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    @JvmStatic
    fun calculateTotalWithPercentBody(cartProduct: CartProduct?, offerOrderProductAction: OfferOrderProductAction?, teamsOfferSelected: Boolean, joinPoint: JoinPoint?): Double {
        if (cartProduct != null && cartProduct.product != null) {
            // The action is dereferenced without a null check whenever the cart product and its
            // product are present, so callers must pass a non-null action in that case.
            val offerPercent = offerOrderProductAction!!.value
            // When the flag is on, an offer value of exactly 0.0 short-circuits to a zero total,
            // skipping the price lookups below.
            if (consider100PercentOffersZeroPriceOffer() && offerPercent == 0.0) {
                return 0.0
            }
            val viewModel = PriceCalorieViewModel(cartProduct.product, 1, cartProduct)
            var totalPrice = viewModel.getTotalPrice(false, cartProduct.product, teamsOfferSelected)
            val changeCalculatedPrice = viewModel.getTotalCustomizationPrice(cartProduct, teamsOfferSelected)
            // Worked example: a base price of 5.00, customizations of 1.00, quantity 2 and an
            // offer value of 50 give (5.00 - 1.00) * 2 * 0.5 = 4.00, plus 1.00 = 5.00.
            // Customization cost is taken out before the percentage is applied and added back once
            // afterwards, so it is neither discounted nor multiplied by quantity.
            totalPrice = (totalPrice - changeCalculatedPrice) * cartProduct.quantity * (offerOrderProductAction.value / 100.0)
            totalPrice += changeCalculatedPrice
            // The English symbols force '.' as the decimal separator, so the formatted text parses
            // back with Double.valueOf in any device locale. "#.##" keeps at most two decimals and
            // drops trailing zeros.
            val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
            // HALF_EVEN rounds ties to the even digit: 2.345 becomes 2.34 and 2.355 becomes 2.36,
            // as far as the binary double holds those exact values.
            decimalFormat.roundingMode = RoundingMode.HALF_EVEN
            return java.lang.Double.valueOf(decimalFormat.format(totalPrice))
        }
        // A null cart product or a cart product without a product yields 0.0, not an error.
        return 0.0
    }

    @JvmStatic
    fun calculateTotalWithPercentAdvice(cartProduct: CartProduct?, offerOrderProductAction: OfferOrderProductAction?, teamsOfferSelected: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result = Conversions.doubleObject(calculateTotalWithPercentBody(cartProduct, offerOrderProductAction, teamsOfferSelected, joinPoint))
        val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    @JvmStatic
    fun checkAndSetAutoEVM(allowAutoEVMContent: Boolean) {
        val joinPoint = Factory.makeJP(checkAndSetAutoEVMPoint, null, null, Conversions.booleanObject(allowAutoEVMContent))
        checkAndSetAutoEVMAdvice(allowAutoEVMContent, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    @JvmStatic
    fun checkAndSetAutoEVMBody(allowAutoEVMContent: Boolean, joinPoint: JoinPoint?) {
        // Content is set only when both the feature and the caller allow it. The advice logs null
        // because this method returns nothing.
        if (isAutoEVMEnabled() && allowAutoEVMContent) {
            setAutoEVMContent()
        }
    }

    @JvmStatic
    fun checkAndSetAutoEVMAdvice(allowAutoEVMContent: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        checkAndSetAutoEVMBody(allowAutoEVMContent, joinPoint)
        val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    @JvmStatic
    fun checkBaseProductAndBaseProductChoiceCustomization(cartProduct: CartProduct): Boolean {
        val joinPoint = Factory.makeJP(checkBaseProductAndBaseProductChoiceCustomizationPoint, null, null, cartProduct)
        return Conversions.booleanValue(checkBaseProductAndBaseProductChoiceCustomizationAdvice(cartProduct, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    @JvmStatic
    fun checkBaseProductAndBaseProductChoiceCustomizationBody(cartProduct: CartProduct, joinPoint: JoinPoint?): Boolean {
        // Returns at the first component that has customizations itself or through any of its
        // choices. A product with no components gives false.
        for (selectedModifier in cartProduct.components) {
            if (isNonMealProductHavingCustomizations(selectedModifier)) {
                return true
            }
            for (selectedChoice in selectedModifier.choices) {
                if (isChoiceHavingCustomizations(selectedChoice)) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun checkBaseProductAndBaseProductChoiceCustomizationAdvice(cartProduct: CartProduct, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result = Conversions.booleanObject(checkBaseProductAndBaseProductChoiceCustomizationBody(cartProduct, joinPoint))
        val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    @JvmStatic
    fun checkForMealChoicesCustomizations(cartProduct: CartProduct): Boolean {
        val joinPoint = Factory.makeJP(checkForMealChoicesCustomizationsPoint, null, null, cartProduct)
        return Conversions.booleanValue(checkForMealChoicesCustomizationsAdvice(cartProduct, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    @JvmStatic
    fun checkForMealChoicesCustomizationsBody(cartProduct: CartProduct, joinPoint: JoinPoint?): Boolean {
        // A product with no choices gives false.
        for (selectedMeal in cartProduct.choices) {
            if (isChoiceHavingCustomizations(selectedMeal)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun checkForMealChoicesCustomizationsAdvice(cartProduct: CartProduct, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result = Conversions.booleanObject(checkForMealChoicesCustomizationsBody(cartProduct, joinPoint))
        val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    @JvmStatic
    fun getChoiceDefaultQuantity(cartProduct: CartProduct?, itemPrefix: String?, ingredientIndex: Int): Int {
        val joinPoint = Factory.makeJP(getChoiceDefaultQuantityPoint, null, null, arrayOf<Any?>(cartProduct, itemPrefix, Conversions.intObject(ingredientIndex)))
        return Conversions.intValue(getChoiceDefaultQuantityAdvice(cartProduct, itemPrefix, ingredientIndex, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    @JvmStatic
    fun getChoiceDefaultQuantityBody(cartProduct: CartProduct?, itemPrefix: String?, ingredientIndex: Int, joinPoint: JoinPoint?): Int {
        if (cartProduct != null && cartProduct.product != null) {
            val product = cartProduct.product
            var recipeItems: List<RecipeItem>? = null
            // -1 selects the product's own choices, any other index the choices of that ingredient
            if (ingredientIndex == -1) {
                recipeItems = product.recipe.choices
            } else if (product.recipe.ingredients != null
                    && product.recipe.ingredients[ingredientIndex]?.product != null
                    && product.recipe.ingredients[ingredientIndex].product.recipe != null) {
                recipeItems = product.recipe.ingredients[ingredientIndex].product.recipe.choices
            }
            // An empty or missing choice list gives 0, and so does a null cart product or a cart
            // product without a product.
            if (AppCoreUtils.isNotEmpty(recipeItems)) {
                return AppCoreUtilsExtended.getIngredientsDefaultQuantity(recipeItems, itemPrefix)
            }
        }
        return 0
    }

    @JvmStatic
    fun getChoiceDefaultQuantityAdvice(cartProduct: CartProduct?, itemPrefix: String?, ingredientIndex: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result = Conversions.intObject(getChoiceDefaultQuantityBody(cartProduct, itemPrefix, ingredientIndex, joinPoint))
        val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun getClosingTime(restaurant: Restaurant, priorityShiftIndex: Int, lunchClosingTime: Date, shiftClosingTime: Date, tomorrow: Calendar): Calendar {
        val joinPoint = Factory.makeJP(getClosingTimePoint, null, null, arrayOf<Any?>(restaurant, Conversions.intObject(priorityShiftIndex), lunchClosingTime, shiftClosingTime, tomorrow))
        return getClosingTimeAdvice(restaurant, priorityShiftIndex, lunchClosingTime, shiftClosingTime, tomorrow, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Calendar
    }

    @JvmStatic
    fun getClosingTimeBody(restaurant: Restaurant, priorityShiftIndex: Int, lunchClosingTime: Date, shiftClosingTime: Date, tomorrow: Calendar, joinPoint: JoinPoint?): Calendar {
        try {
            // Only hour and minute are read from the shift closing time, in the device's default
            // time zone.
            val cal = Calendar.getInstance(Locale.ENGLISH)
            cal.time = shiftClosingTime
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val minute = cal.get(Calendar.MINUTE)

            var closingTime: Calendar
            // When the lunch closing is later than the shift closing, the expired day-part closing
            // time is used, moved to the day after the given date at the shift's hour and minute
            // if that date is already past it.
            if (lunchClosingTime.after(shiftClosingTime)) {
                closingTime = getExpiredDayPartClosingTime(restaurant, priorityShiftIndex, tomorrow)
                if (tomorrow.after(closingTime)) {
                    // The clone keeps the caller's calendar unchanged. The date is advanced before
                    // hour and minute are set, and seconds and milliseconds carry over from the
                    // given date.
                    closingTime = (tomorrow.clone() as Calendar).also {
                        it.add(Calendar.DATE, 1)
                        it.set(Calendar.HOUR_OF_DAY, hour)
                        it.set(Calendar.MINUTE, minute)
                    }
                }
            } else {
                // Otherwise the result is the given date with the shift's hour and minute; no day
                // is added on this branch.
                closingTime = (tomorrow.clone() as Calendar).apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                }
            }
            return closingTime
        } catch (thrown: Throwable) {
            // Any throwable, including a checked ParseException from the day-part lookup, is
            // passed through rethrow, which lets this method declare only ParseException.
            throw rethrow(thrown)
        }
    }

    @JvmStatic
    fun getClosingTimeAdvice(restaurant: Restaurant, priorityShiftIndex: Int, lunchClosingTime: Date, shiftClosingTime: Date, tomorrow: Calendar, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val closingTime = getClosingTimeBody(restaurant, priorityShiftIndex, lunchClosingTime, shiftClosingTime, tomorrow, joinPoint)
        val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, closingTime)
        }
        return closingTime
    }

    @JvmStatic
    fun getCurrentOrderOfferId(isItemPost: Boolean): Long {
        val joinPoint = Factory.makeJP(getCurrentOrderOfferIdPoint, null, null, Conversions.booleanObject(isItemPost))
        return Conversions.longValue(getCurrentOrderOfferIdAdvice(isItemPost, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

}
