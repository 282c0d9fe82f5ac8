package com.ralnotra.order.util

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Collections

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

// Order helpers; each public entry point runs through the logging aspect, which reports
// the result to telemetry.
@Instrumented
object OrderHelperExtended {
    /**
     * Every entry point passes one of these to Factory.makeJP. Each must be assigned before its
     * method is first called, or lateinit access throws.
     */
    lateinit var ajc_tjp_3: JoinPoint.StaticPart
    lateinit var ajc_tjp_8: JoinPoint.StaticPart
    lateinit var ajc_tjp_16: JoinPoint.StaticPart
    lateinit var ajc_tjp_17: JoinPoint.StaticPart
    lateinit var ajc_tjp_26: JoinPoint.StaticPart
    lateinit var ajc_tjp_33: JoinPoint.StaticPart
    lateinit var ajc_tjp_34: JoinPoint.StaticPart
    lateinit var ajc_tjp_35: JoinPoint.StaticPart
    lateinit var ajc_tjp_40: JoinPoint.StaticPart
    lateinit var ajc_tjp_66: JoinPoint.StaticPart
    lateinit var ajc_tjp_90: JoinPoint.StaticPart
    lateinit var ajc_tjp_91: JoinPoint.StaticPart
    lateinit var ajc_tjp_93: JoinPoint.StaticPart
    lateinit var ajc_tjp_102: JoinPoint.StaticPart
    lateinit var ajc_tjp_129: JoinPoint.StaticPart

    @JvmStatic
    fun getOrderStatus(orderId: String?): Single<OrderStatus> {
        val point = Factory.makeJP(ajc_tjp_91, null, null, orderId)
        // The advice returns Any?, so the result is cast back to the declared type here. The body
        // must return a value of that type.
        return orderStatusAdvice(orderId,
                point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<OrderStatus>
    }

    @JvmStatic
    fun orderStatusBody(orderId: String?, thisJoinPoint: JoinPoint): Single<OrderStatus> {
        // A new connector is created on each call. The result is a Single, so nothing is fetched
        // until it is subscribed to.
        return OrderDataSourceConnector().getOrderStatus(orderId)
    }

    @JvmStatic
    fun orderStatusAdvice(orderId: String?, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        // The body runs before anything is logged, so logging cannot change the result. If the
        // body throws, no event is logged. With no telemetry manager the value is still returned,
        // just unlogged. The two 0L arguments are passed as fixed values, not measured times.
        val retValue = orderStatusBody(orderId, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    fun getOutageCartProductCustomizationString(map: Map<Long, CartProduct>?): String? {
        val point = Factory.makeJP(ajc_tjp_102, null, null, map)
        return outageCartProductCustomizationStringAdvice(map,
                point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    @JvmStatic
    fun outageCartProductCustomizationStringBody(map: Map<Long, CartProduct>?, thisJoinPoint: JoinPoint): String? {
        // Null or empty maps skip the outage lookup entirely. Only the map values are used; the
        // Long keys play no part in the result.
        if (map != null && !AppCoreUtils.isEmpty(map.keys)) {
            val outageProducts = StoreOutageProductsHelper.prepareFilteredOutageCartProducts(ArrayList(map.values))
                    .getOutageProducts()
            if (!AppCoreUtils.isEmpty(outageProducts)) {
                return FavoriteProductsHelper.getCustomizationOutageString(outageProducts)
            }
        }
        // Callers get an empty string, never null, when there is nothing to report: a null or
        // empty map, or no outage products.
        return ""
    }

    @JvmStatic
    fun outageCartProductCustomizationStringAdvice(map: Map<Long, CartProduct>?, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue = outageCartProductCustomizationStringBody(map, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    /**
     * Builds the "was ... now ..." price text
     */
    @JvmStatic
    fun getPriceText(model: PriceCalorieViewModel?,
                     price: String?, context: Context): String {
        val point = Factory.makeJP(ajc_tjp_33, null, null, arrayOf<Any?>(model, price, context))
        return priceTextAdvice(model,price, context,
                point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String
    }

    @JvmStatic
    fun priceTextBody(model: PriceCalorieViewModel?,
                      price: String?, context: Context, thisJoinPoint: JoinPoint): String {
        val wasPrice = DataSourceHelper.getProductPriceInteractor().getOriginalPrice(model)
        val priceWaswasLabel = context.getString(R.string.acs_was)
        val priceWasnowLabel = context.getString(R.string.acs_now)
        // The text follows "<was label> <original> <now label> <price> ", with a trailing space.
        // For example, original 2.00 and price 1.50 read as was-label 2.00 now-label 1.50 followed
        // by a space. The original price comes from the model, not from price.
        return "$priceWaswasLabel $wasPrice $priceWasnowLabel $price "
    }

    @JvmStatic
    fun priceTextAdvice(model: PriceCalorieViewModel?,
                        price: String?, context: Context, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue = priceTextBody(model, price, context, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    fun getPriceTextLength(product: Product?,model: PriceCalorieViewModel?): Int {
        val point = Factory.makeJP(ajc_tjp_35, null, null, product, model)
        return priceTextLengthAdvice(product,model,
                point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Int
    }

    @JvmStatic
    fun priceTextLengthBody(product: Product?,model: PriceCalorieViewModel?,thisJoinPoint: JoinPoint): Int {
        // The product is only checked for null. The measured length comes from the model's display
        // price once it is currency-formatted.
        if (product == null) {
            return 0
        } else {
            val productPriceInteractor: ProductPriceInteractor = DataSourceHelper.getProductPriceInteractor()
            // This is the character count of the formatted string, not a numeric value. For
            // example, a price formatted as "$12.50" gives 6.
            val price = productPriceInteractor.getPriceWithCurrencyFormat(
                OrderHelper.getPrice(productPriceInteractor.getProductDisplayPrice(model))
            )
            return price.length
        }
    }

    @JvmStatic
    fun priceTextLengthAdvice(product: Product?, model: PriceCalorieViewModel?, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue: Any? = priceTextLengthBody(product, model, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    fun getPriceType(): Int {
        val point = Factory.makeJP(ajc_tjp_3, null, null)
        return priceTypeAdvice(point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Int
    }

    @JvmStatic
    fun priceTypeBody(thisJoinPoint: JoinPoint): Int {
        // POD type 11 takes the cart's price type (1 when unset); other PODs use type 3
        if (DataSourceHelper.getDeliveryModuleInteractor().getCurrentPODType() != 11) {
            return 3
        } else {
            val priceType = CartViewModel.getInstance().getPriceType()
            return if (priceType != 0) {
                priceType
            } else {
                1
            }
        }
    }

    @JvmStatic
    fun priceTypeAdvice(thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue: Any? = priceTypeBody(aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    fun productPriceWithTypeAdvice(product: Product?, priceType: Int, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue: Any? = productPriceWithTypeBody(product, priceType, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    fun productPriceWithTypeBody(product: Product?, priceType: Int,thisJoinPoint: JoinPoint): Double {
        // A null product, or one with an empty price list, prices at 0.0 rather than failing.
        if (product == null) {
            return 0.0
        } else {
            var resolvedPriceType = priceType
            var price = 0.0
            // A negative price type means "use the current one", resolved through getPriceType().
            // Zero and positive values are matched exactly as given.
            if (priceType < 0) {
                resolvedPriceType = getPriceType()
            }
            val prices = product.getPrices()
            if (AppCoreUtils.isNotEmpty(prices)) {
                // Type 1 is the fallback; the first price of the requested type wins
                val priceList = prices
                val count = priceList.size
                var index = 0
                while (true) {
                    if (index >= count) {
                        break
                    }
                    val priceEntry = priceList[index]
                    if (priceEntry.getPriceTypeId() == 1) {
                        price = priceEntry.getProductPrice()
                    }
                    if (priceEntry.getPriceTypeId() == resolvedPriceType) {
                        price = priceEntry.getProductPrice()
                        break
                    } else {
                        index++
                    }
                }
            }
            return price
        }
    }

    @JvmStatic
    fun productPriceBody(product: Product,  thisJoinPoint: JoinPoint): Double {
        // The price type is looked up on every call, so it follows the current POD and cart state.
        return getPrice(product, getPriceType())
    }

    @JvmStatic
    fun productPriceAdvice(product: Product, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue: Any? = productPriceBody(product, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    fun getProductById(productId: Int): Flowable<List<Product>> {
        val point = Factory.makeJP(ajc_tjp_93, null, null, productId)
        return productByIdAdvice(productId,
                point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Flowable<List<Product>>
    }

    @JvmStatic
    fun productByIdBody(productId: Int,thisJoinPoint: JoinPoint): Flowable<List<Product>> {
        // Like the order status call, this builds a fresh connector. The Flowable defers the
        // lookup until it is subscribed to.
        return OrderDataSourceConnector().getProductById(productId)
    }

    @JvmStatic
    fun productByIdAdvice(productId: Int, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue = productByIdBody(productId, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    fun getProductListFromCustomerOrder(order: RecentOrder?, productMcDListener: McDListener<List<CartProduct?>?>?) {
        val point = Factory.makeJP(ajc_tjp_26, null, null, order, productMcDListener)
        productListFromCustomerOrderAdvice(order,productMcDListener,
                point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun productListFromCustomerOrderBody(order: RecentOrder?, productMcDListener: McDListener<List<CartProduct?>?>?, thisJoinPoint: JoinPoint) {
        // A null order returns without calling the listener, so callers get no response at all.
        // For a non-null order, the listener is required: the !! throws on null.
        if (order == null) {
            return
        }
        // An order with no products still answers, with an empty list, so the listener always
        // hears back for a non-null order.
        if (AppCoreUtils.isEmpty(order.getProducts())) {
            productMcDListener!!.onResponse(Collections.emptyList(), null, null)
        } else {
            productMcDListener!!.onResponse(
                getAvailableProducts(order),
                null, null
            )
        }
    }

    @JvmStatic
    fun productListFromCustomerOrderAdvice(order: RecentOrder?, productMcDListener: McDListener<List<CartProduct?>?>?, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        productListFromCustomerOrderBody(order, productMcDListener, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            // This body returns nothing, so the event is logged with a null result and null is
            // returned.
            manager.logEvent(aroundClosure, 0L, 0L, null)
        }
        return null
    }

    @JvmStatic
    fun getTextLength( product: CartProduct?, model: PriceCalorieViewModel?): Int {
        val point = Factory.makeJP(ajc_tjp_34, null, null, product, model)
        return textLengthAdvice(product,model,
                point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Int
    }

    @JvmStatic
    fun textLengthBody(product: CartProduct?, model: PriceCalorieViewModel?,thisJoinPoint: JoinPoint): Int {
        // Zero when either the cart product or its inner product is missing. Otherwise it is the
        // formatted length of the model's display price, as in getPriceTextLength.
        if (product == null || product.getProduct() == null) {
            return 0
        } else {
            val productPriceInteractor: ProductPriceInteractor = DataSourceHelper.getProductPriceInteractor()
            val price = productPriceInteractor.getPriceWithCurrencyFormat(
                OrderHelper.getPrice(productPriceInteractor.getProductDisplayPrice(model))
            )
            return price.length
        }
    }

    @JvmStatic
    fun textLengthAdvice(product: CartProduct?, model: PriceCalorieViewModel?, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue: Any? = textLengthBody(product, model, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    fun getPreviousDayOfWeek(dayOfWeek: Int): Int {
        val point = Factory.makeJP(ajc_tjp_16, null, null, dayOfWeek)
        return previousDayOfWeekAdvice(dayOfWeek,
                point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Int
    }

    @JvmStatic
    fun previousDayOfWeekAdvice(dayOfWeek: Int, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue: Any? = previousDayOfWeekBody(dayOfWeek, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    fun getPrice(@NonNull product: CartProduct): Double {
        val point = Factory.makeJP(ajc_tjp_8, null, null, product)
        return cartProductPriceAdvice(product,
                point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Double
    }

    @JvmStatic
    fun cartProductPriceBody(product: CartProduct,thisJoinPoint: JoinPoint): Double {
        // A cart product is priced by its inner product alone.
        return getPrice(product.getProduct())
    }

    @JvmStatic
    fun cartProductPriceAdvice(product: CartProduct, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue: Any? = cartProductPriceBody(product, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    @NonNull
    fun getRealChoices(@Nullable product: CartProduct?): MutableList<CartProduct> {
        val point = Factory.makeJP(ajc_tjp_90, null, null, product)
        return realChoicesAdvice(product,
                point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as MutableList<CartProduct>
    }

    @JvmStatic
    fun realChoicesBody(product: CartProduct?,  thisJoinPoint: JoinPoint): MutableList<CartProduct> {
        // The returned list is passed through unchanged, and callers receive it as mutable.
        return AppCoreUtilsExtended.getRealChoices(product)
    }

    @JvmStatic
    fun realChoicesAdvice(product: CartProduct?, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue = realChoicesBody(product, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    fun getTaxDisclaimerView(isDeals: Boolean): Int {
        // The result is a layout resource id, not an inflated view. It goes through the layout
        // advice, not the view advice.
        val point = Factory.makeJP(ajc_tjp_66, null, null, isDeals)
        return taxDisclaimerLayoutAdvice(
            isDeals,
                point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Int
    }

    @JvmStatic
    fun taxDisclaimerViewBody(group: ViewGroup,  thisJoinPoint: JoinPoint): View {
        // The view is always built with the deals flag false.
        return createTaxDisclaimerView(group, false)
    }

    @JvmStatic
    fun taxDisclaimerViewAdvice(group: ViewGroup, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue = taxDisclaimerViewBody(group, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    fun taxDisclaimerLayoutBody( isDeals: Boolean, thisJoinPoint: JoinPoint): Int {
        // Deals screens get their own disclaimer layout. Every other screen shares the plain text
        // layout.
        return if (isDeals) {
            R.layout.view_deals_summary_tax_disclaimer
        } else {
            R.layout.tax_disclaimer_text
        }
    }

    @JvmStatic
    fun taxDisclaimerLayoutAdvice(isDeals: Boolean, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue: Any? = taxDisclaimerLayoutBody(isDeals, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    fun getSecondaryDisplayCalories(model: PriceCalorieViewModel): Int {
        val point = Factory.makeJP(ajc_tjp_40, null, null, model)
        return secondaryDisplayCaloriesAdvice(model,
                point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Int
    }

    @JvmStatic
    fun secondaryDisplayCaloriesBody(model: PriceCalorieViewModel,thisJoinPoint: JoinPoint): Int {
        // A quantity of zero or less shows no calories. toInt() drops any fraction, so 249.9
        // becomes 249.
        return if (model.getQuantity() > 0)
            model.getSecondaryTotalEnergy().toInt()
        else
            0
    }

    @JvmStatic
    fun secondaryDisplayCaloriesAdvice(model: PriceCalorieViewModel, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue: Any? = secondaryDisplayCaloriesBody(model, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    fun getRecentOrderNameOrderWall(recentOrderName: String?, products: List<CartProduct>?, context: Context?, isNewOrdering: Boolean): String {
        val point = Factory.makeJP(ajc_tjp_17, null, null, arrayOf<Any?>(recentOrderName, products, context, isNewOrdering))
        return recentOrderNameOrderWallAdvice(recentOrderName,products,context,isNewOrdering,
                point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String
    }

    @JvmStatic
    fun recentOrderNameOrderWallBody(recentOrderName: String?, products: List<CartProduct>?,context: Context?, isNewOrdering: Boolean, thisJoinPoint: JoinPoint): String {
        // The count sums quantities rather than lines. Two lines with quantities 2 and 1 give 3,
        // and a null list gives 0.
        var productCount = 0
        if (products != null) {
            for (product in products) {
                productCount += product.getQuantity()
            }
        }
        return OrderHelper.getRecentOrderNameOrderWall(recentOrderName, productCount, context, isNewOrdering)
    }

    @JvmStatic
    fun recentOrderNameOrderWallAdvice(recentOrderName: String?, products: List<CartProduct>?, context: Context?, isNewOrdering: Boolean, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue = recentOrderNameOrderWallBody(recentOrderName, products, context, isNewOrdering, aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

    @JvmStatic
    fun getSearchFunctionality(): Any? {
        val point = Factory.makeJP(ajc_tjp_129, null, null)
        return searchFunctionalityAdvice(
                point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Any?
    }

    @JvmStatic
    fun searchFunctionalityBody(thisJoinPoint: JoinPoint): Any? {
        // The configured value is returned as is. It may be null and has no fixed type, so callers
        // must check it.
        return AppConfigurationManager.getConfiguration().getValueForKey("user_interface.expandingSearchMapping.searchKeyMapping")
    }

    @JvmStatic
    fun searchFunctionalityAdvice(thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
        val retValue = searchFunctionalityBody(aroundClosure)
        val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
        if (manager != null) {
            manager.logEvent(aroundClosure, 0L, 0L, retValue)
        }
        return retValue
    }

}
