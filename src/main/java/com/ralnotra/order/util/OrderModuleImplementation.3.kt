package com.ralnotra.order.util

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.network.factory.RootStorage
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.fragment.OrderBasketFragment
import com.ralnotra.order.fragment.OrderDetailsFragment
import com.ralnotra.order.fragment.OrderSummaryFragment
import com.ralnotra.order.fragment.OrderTotalSummaryFragment
import com.ralnotra.order.model.DeliveryBreadCrumbMessage
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Order, cart, checkout and catalog operations; each call is reported to telemetry by the AspectLogging aspect.
open class OrderModuleImplementation : OrderModuleInteractor() {

    override fun clearCacheData() {
        OrderHelper.clearCacheData()
    }

    override fun fetchAndUpdateOutageProductCodes(restaurantId: Long): Single<Boolean> {
        return StoreOutageProductsHelper.fetchAndUpdateOutageProductCodes(restaurantId)
    }

    /**
     * Both the recent-orders cache and the current basket are cleared, so neither survives a
     * check-in.
     */
    override fun clearCacheForRecentOrdersAfterCheckIn() {
        OrderDataSourceConnector().clearRecentOrdersCache()
        DataSourceHelper.getOrderingManagerHelper().clearBasket()
    }

    /**
     * Maps the caller's type code to fragment classes: 1 is the basket, 2 is order details, and 3
     * accepts either summary fragment. Any other code, or a null fragment, yields false.
     */
    override fun checkFragmentType(fragment: Fragment?, requiredType: Int): Boolean {
        return when (requiredType) {
            2 -> fragment is OrderDetailsFragment
            1 -> fragment is OrderBasketFragment
            3 -> (fragment is OrderSummaryFragment
                    || fragment is OrderTotalSummaryFragment)
            else -> false
        }
    }

    override fun clearFavouriteProductList() {
        FavoriteProductsHelper.getInstance().clearFavouriteProducts()
    }

    override fun cybersourceGetMerchantData(fetchClockTime: Int, mobilePayMerchantID: Int) =
            OrderDataSourceConnector().cybersourceGetMerchantData(fetchClockTime, mobilePayMerchantID)

    override fun completeOrder(orderFulfilmentInfo: OrderFulfilmentInfo) =
            OrderDataSourceConnector().completeOrder(orderFulfilmentInfo)

    /**
     * Each call builds a new data source, so nothing is shared between calls. The caller's
     * observer receives the result.
     */
    override fun cancelOrder(mcDObserver: McDObserver) {
        RestaurantMenuDataSourceImpl().cancelOrder().b(Schedulers.b()).a(AndroidSchedulers.mainThread()).a(mcDObserver)
    }

    override fun completeROAKitchenOrderForCounter(mcDObserver: McDObserver) {
        RestaurantMenuDataSourceImpl().completeRoaKitchenOrder().b(Schedulers.b()).a(AndroidSchedulers.mainThread()).a(mcDObserver)
    }

    override fun cleanUp() {
        OrderDataSourceConnector().cleanUp()
    }

    /**
     * Records a fixed breadcrumb key and the LEAVE_MCD message with no extra data.
     */
    override fun captureDeliveryHomeScreenInfo() {
        DeliveryOrderAnalyticsUtil.captureDeliveryHomeScreenBreadCrumbInfo("leavMCDonalds",
                DeliveryBreadCrumbMessage.LEAVE_MCD, null, null)
    }

    /**
     * The delivery calls below are passed straight to the delivery module interactor from
     * DataSourceHelper.
     */
    override fun deleteRecentCachedDeliveryOrder() {
        DataSourceHelper.getDeliveryModuleInteractor().deleteRecentCachedDeliveryOrder()
    }

    override fun fetchDeliveryOrderStatus(): Single<String> {
        return DataSourceHelper.getDeliveryModuleInteractor().fetchDeliveryOrderStatus()
    }

    override fun clearDeliveryPartnerAuthData(activity: Activity) {
        DataSourceHelper.getDeliveryModuleInteractor().clearDeliveryPartnerAuthData(activity)
    }

    /**
     * Parameters are passed through unchanged. The product list may be null and is not checked
     * here.
     */
    override fun editOrder(
            rootStorage: RootStorage,
            restaurantId: Int,
            orderId: Int,
            orderProducts: List<CartProduct>?,
            dayPart: Boolean
    ) = OrderDataSourceConnector().editOrder(rootStorage, restaurantId, orderId, orderProducts, dayPart)

    override fun clearOrder() {
        OrderHelper.clearOrder()
    }

    /**
     * The id list may contain null entries and is handed over unfiltered.
     */
    override fun deleteProductByProductIdsFromCart(componentIdsList: List<Long?>) =
            OrderDataSourceConnector().deleteProductsByIdsFromCart(componentIdsList)
                    .b(Schedulers.b())

    override fun deleteProductFromCart(cartProduct: CartProduct?) =
            OrderDataSourceConnector().deleteProductFromCart(cartProduct).b(Schedulers.b())

    override fun checkIfCvvNeeded(): Boolean {
        return OrderHelperExtended.checkIfCvvNeeded()
    }

    override fun convertOfferInfoToCartOffer(offerInfo: OfferInfo) =
            OrderDataSourceConnector().convertOfferInfoToCartOffer(offerInfo)

    override fun clearPromotionBasketInfo() {
        OrderHelper.clearPromotionBasketInfo()
    }

    override fun convertProductToCartProduct(product: Product?) =
            RestaurantMenuDataSourceImpl().convertProductToCartProduct(product)

    override fun checkNonFoodTypeCostExclusive(product: CartProduct?): Boolean {
        return OrderHelperExtended.isNonFoodCostExclusive(product)
    }

    /**
     * Both catalog overloads use a fresh RestaurantMenuDataSourceImpl. The second one also passes
     * a name list, and either list may be null.
     */
    override fun fetchRestaurantCatalog(restaurantId: Long, shouldFetchMenuProducts: Boolean, categoryList: List<String>?) =
            RestaurantMenuDataSourceImpl().getRestaurantCatalog(restaurantId, shouldFetchMenuProducts, categoryList)

    override fun fetchRestaurantCatalog(restaurantId: Long, shouldFetchMenuProducts: Boolean, categoryList: List<String>?, nameList: List<String>?) =
            RestaurantMenuDataSourceImpl().getRestaurantCatalog(restaurantId, shouldFetchMenuProducts, categoryList, nameList)

    override fun getAddedToOrderFadeOutTime(): Long {
        return OrderHelper.getAddedToOrderFadeOutTime()
    }

    /**
     * Filtering rules live in OrderHelper. This method only delegates to it.
     */
    override fun filterProducts(list: List<Product>): List<Product> {
        return OrderHelper.filterProducts(list)
    }
}
