/*
 * Loads the order behind a receipt screen into the view model's foundationalCustomerOrder, and
 * reloads a restaurant catalog when that order belongs to a store other than the current one.
 * fetchOrderReceiptDetail publishes null unless a foundational check-in is active. Otherwise it
 * takes the checked-out cart order when no order number was given, or searches the complete order
 * list for that number. The chosen order is kept in the order field, which the later resetCatalog
 * flow reads for its store comparison and for clearOrder. Each network call runs on the io
 * scheduler, and the fragment is called back on the main thread for progress, errors and
 * navigation.
 */
package com.ralnotra.order.presenter

import android.app.Activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.fragment.HomeOrderReceiptFragment
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.viewmodel.FoundationalCustomerViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

public class OrderReceiptPresenterImpl(

    private val activity: Activity,
    private var orderNumber: String?,
    private var fragment: HomeOrderReceiptFragment,
    private val viewModel: FoundationalCustomerViewModel
) : OrderReceiptPresenter {
    /**
     * Set only by getPendingOrder or by a match in getAllOrders, so it stays null until one of
     * them has run.
     */
    private var order: Order? = null

    override fun fetchOrderReceiptDetail() {
        getFoundationalOrder()
    }

    /**
     * Fetches the complete order list and keeps the first order whose number equals orderNumber.
     */
    fun getAllOrders() {
        val mOrderDataSourceInteractor = DataSourceHelper.getOrderModuleInteractor()
        val orderListObserver: McDObserver<List<Order>> = object : McDObserver<List<Order>>() {

            override fun onResponse(response: List<Order>) {
                var order: Order
                val allOrders: Iterator<Order> = response.iterator()
                while (allOrders.hasNext()) {
                    order = allOrders.next()
                    // For a ROA-enabled current restaurant, the display order number from the
                    // production response is checked before the plain order number. For example,
                    // orderNumber "42" matches an order displayed as "42" even if its order number
                    // differs.
                    if (RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant()) && order.getBaseCart().getProductionResponse().getDisplayOrderNumber().equals(orderNumber)) {
                        this@OrderReceiptPresenterImpl.order = order
                        break
                    }
                    if (order.getOrderNumber().equals(orderNumber)) {
                        this@OrderReceiptPresenterImpl.order = order
                        break
                    }
                }
                // Runs even when nothing matched, so observers then get whatever the field already
                // held, which may be null or an earlier order.
                viewModel.foundationalCustomerOrder.setValue(this@OrderReceiptPresenterImpl.order)
            }

            override fun onError(e: McDException) {
                McDLog.errorException(e)
                // On failure the view model is not updated; only the fragment is told.
                fragment.getError(e)
            }
        }
        mOrderDataSourceInteractor
                .getCompleteOrder().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderListObserver)
    }

    private fun getFoundationalOrder() {
        // Outside a foundational check-in, null is published so observers of the view model still
        // receive a value.
        if (OrderHelperExtended.isFoundationalCheckIn()) {
            orderForFCReceipt()
        } else {
            viewModel.foundationalCustomerOrder.setValue(null)
        }
    }

    /**
     * A pending order whose store equals the current restaurant is published at once. Otherwise
     * that store's catalog is loaded first. The store id is compared as a string against the
     * current restaurant id's toString.
     */
    fun getPendingOrder() {
        order = CartViewModel.getInstance().getCheckedOutOrder()
        if ((order != null) && (order!!.getBaseCart() != null)) {
            if ((StoreHelper.getCurrentRestaurant() != null) && order!!.getBaseCart().getStoreId().equals(StoreHelper.getCurrentRestaurant()!!.getId().toString())) {
                viewModel.foundationalCustomerOrder.setValue(order)
            } else {
                // The order belongs to another store, so that store's catalog is loaded first
                AppDialogUtilsExtended.startActivityIndicator(activity, "")
                getRestaurantCatalogWithoutSettingAsDefault(order!!.getBaseCart().getStoreId())
            }
            // Returning here keeps the final setValue from publishing a second time. That final
            // call is reached only when the order or its base cart is null.
            return
        }
        viewModel.foundationalCustomerOrder.setValue(order)
    }

    private fun orderForFCReceipt() {
        // A null orderNumber means the receipt is for the order just checked out, not for one
        // found by its number.
        if (orderNumber == null) {
            getPendingOrder()
        } else {
            getAllOrders()
        }
    }

    /**
     * storeId.toLong() throws NumberFormatException for a non-numeric id. Success and error both
     * stop the indicator and publish order, so the receipt appears whether or not the catalog
     * loaded.
     */
    private fun getRestaurantCatalogWithoutSettingAsDefault(storeId: String) {
        val source = RestaurantMenuDataSourceImpl()
        source.getRestaurantCatalog(storeId.toLong(), false, emptyList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : McDObserver<Boolean>() {

                    override fun onResponse(response: Boolean) {
                        AppDialogUtilsExtended.stopActivityIndicator()
                        viewModel.foundationalCustomerOrder.setValue(order)
                    }

                    override fun onError(ex: McDException) {
                        AppDialogUtilsExtended.stopActivityIndicator()
                        McDLog.errorException(ex)
                        viewModel.foundationalCustomerOrder.setValue(order)
                    }
                })
    }

    /**
     * Returns null until a lookup has stored an order.
     */
    fun getOrder(): Order? {
        return order
    }

    /**
     * The observer is added to the fragment's disposables before subscribing. On error,
     * setProductAdapter receives null, so the fragment must accept a missing restaurant.
     */
    fun fetchRestaurantById(restaurantId: Long) {
        val restaurantObserver: McDObserver<Restaurant> = object : McDObserver<Restaurant>() {

            override fun onResponse(response: Restaurant) {
                fragment.hideProgressIndicator()
                fragment.setProductAdapter(response)
            }

            override fun onError(ex: McDException) {
                McDLog.errorException(ex)
                fragment.hideProgressIndicator()
                PerfAnalyticsInteractor.getInstance().reportException(ex, "")
                fragment.setProductAdapter(null)
            }
        }
        fragment.showProgressIndicator()
        fragment.addToDisposable(restaurantObserver)
        DataSourceHelper.getRestaurantSDKDataSourceInteractor()
                .getRestaurantInformation(restaurantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(restaurantObserver)
    }

    /**
     * action 1 goes to the basket, action 0 clears the order, and action 2 reloads without a
     * progress indicator. If StoreHelper has no current restaurant, that restaurant's information
     * is fetched first via OrderingManager's id. If that id is also null, nothing happens.
     */
    fun resetCatalog(action: Int) {
        if (StoreHelper.getCurrentRestaurant() == null) {
            val restaurantId: Long? = OrderingManager.getInstance().getCurrentRestaurant()
            if (restaurantId != null) {
                DataSourceHelper.getRestaurantDataSourceInteractor()
                        .getRestaurantInformation(restaurantId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(restaurantInfoObserver(action))
            }
        } else {
            performResetCatalog(action)
        }
    }

    private fun performResetCatalog(action: Int) {
        // The reload is skipped when there is no order, no base cart, or the cart's store already
        // equals the current restaurant.
        if ((getOrder() == null) || (getOrder()!!.getBaseCart() == null) || getOrder()!!.getBaseCart().getStoreId().equals(StoreHelper.getCurrentRestaurant()!!.getId().toString())) {
            if (action == 1) {
                fragment.navigateToBasket()
                return
            }
            if (action == 0) {
                fragment.showProgressIndicator()
                // Clearing needs the stored order's number, so action 0 expects an order to have
                // been loaded.
                fragment.clearOrder(order!!.getOrderNumber())
                return
            }
            // Any other action value, such as 2, does nothing when no reload is needed.
            return
        }
        // The order belongs to another store than the current one, so the current store's catalog is reloaded
        if (action != 2) {
            fragment.showProgressIndicator()
        }
        val menuDataSource = RestaurantMenuDataSourceImpl()
        getRestaurantCatalog(action, menuDataSource, StoreHelper.getCurrentRestaurant()!!)
    }

    /**
     * The fetched restaurant is ignored; its arrival only triggers performResetCatalog again. A
     * failure shows a warning instead.
     */
    private fun restaurantInfoObserver(action: Int): McDObserver<Restaurant> {
        return object : McDObserver<Restaurant>() {

            override fun onResponse(restaurant: Restaurant) {
                performResetCatalog(action)
            }

            override fun onError(ex: McDException) {
                AppDialogUtilsExtended.stopActivityIndicator()
                McDLog.infoException(ex)
                fragment.showErrorNotification(ex.message, false, false, AlertType.WARNING)
            }
        }
    }

    /**
     * Finishes the requested action once the catalog reload succeeds. Action 1 stops the indicator
     * and opens the basket, action 0 clears the order, and any other value only logs the result.
     */
    private fun getObserver(action: Int): McDObserver<Boolean> {
        return object : McDObserver<Boolean>() {

            override fun onResponse(response: Boolean) {
                if (action == 1) {
                    AppDialogUtilsExtended.stopActivityIndicator()
                    fragment.navigateToBasket()
                } else if (action == 0) {
                    fragment.clearOrder(order!!.getOrderNumber())
                }
                McDLog.info(response)
            }

            override fun onError(ex: McDException) {
                AppDialogUtilsExtended.stopActivityIndicator()
                McDLog.infoException(ex)
                fragment.showErrorNotification(ex.message, false, false, AlertType.WARNING)
            }
        }
    }

    /**
     * Reloads the given restaurant's catalog with true, its catalog's outage product codes and its
     * offer bucket list. The observer is registered with the fragment's disposables before
     * subscribing.
     */
    private fun getRestaurantCatalog(action: Int, mMenuDataSource: RestaurantMenuDataSource, restaurant: Restaurant) {
        val observer: McDObserver<Boolean> = getObserver(action)
        fragment.addToDisposable(observer)
        mMenuDataSource.getRestaurantCatalog(restaurant.getId(), true, restaurant.getCatalog().getOutageProductCodes(), AppCoreUtils.getOfferBucketList(restaurant))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }
}
