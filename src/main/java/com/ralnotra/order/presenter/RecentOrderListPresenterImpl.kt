package com.ralnotra.order.presenter

import android.text.TextUtils
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.core.RepositoryHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.view.OrderFragmentView
import com.ralnotra.order.view.RecentOrderView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers

/**
 * Loads the customer's recent orders for a screen that lists them, as order-wall entries (RepositoryHelper checks them
 * against the current store): the order wall (OrderWallPresenterImpl extends it and overrides what is shown when they
 * arrive or fail) and the recent orders tab (RecentOrderView).
 */
open class RecentOrderListPresenterImpl private constructor(
    private val recentOrderView: OrderFragmentView?,
    private val recentOrderListView: RecentOrderView?
) : RecentOrderListPresenter {
    private val recentOrderDisposables = CompositeDisposable()

    constructor(recentOrderView: OrderFragmentView) : this(recentOrderView, null)

    constructor(recentOrderListView: RecentOrderView) : this(null, recentOrderListView)

    companion object {
        // The customer orders read for the wall (it keeps at most two of the first four).
        private const val WALL_ORDER_COUNT = 4
        private const val ALL_ORDER_COUNT = 20
    }

    open fun fetchRecentOrders(needAllRecentOrders: Boolean) {
        val count = if (needAllRecentOrders) ALL_ORDER_COUNT else WALL_ORDER_COUNT
        recentOrderDisposables.add(DataSourceHelper.getOrderModuleInteractor().getRecentOrders(count)
            .map { RepositoryHelper(ApplicationContext.getAppContext()).fromCustomerOrderToRecentOrderWall(it, needAllRecentOrders) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onRecentOrdersLoaded(it) }, { onRecentOrdersError(it as? McDException) }))
    }

    open fun onRecentOrdersLoaded(recentOrders: List<@JvmSuppressWildcards RecentOrder>) {
        recentOrderView?.showRecentOrdersProgress(false)
        recentOrderView?.showRecentOrders(recentOrders)
    }

    open fun onRecentOrdersError(e: McDException?) {
        recentOrderView?.showRecentOrdersProgress(false)
        recentOrderView?.hideRecentOrdersSection()
    }

    /** The order wall has its own progress row; the recent orders tab shows the activity indicator. */
    override fun setProgressVisible(visible: Boolean) {
        if (recentOrderView != null) {
            recentOrderView.showRecentOrdersProgress(visible)
        } else if (visible) {
            recentOrderListView?.getActivityInstance()?.let { AppDialogUtilsExtended.startActivityIndicator(it, "") }
        } else {
            AppDialogUtilsExtended.stopActivityIndicator()
        }
    }

    /** Fetches as many orders as the configuration allows (appParams.maxRecentOrderPerCustomer). */
    override fun refreshRecentOrders(fromCache: Boolean) {
        recentOrderDisposables.add(DataSourceHelper.getOrderModuleInteractor().getRecentOrders(getOrderLimit())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showRecentOrders(convertOrders(fromCache, it)) }, { handleError(it) }))
    }

    override fun getOrderLimit(): Int =
        AppConfigurationManager.getConfiguration().getIntForKey("appParams.maxRecentOrderPerCustomer")

    /** Empty when the list is empty or is the placeholder list (its first order named "DummyRecentOrder"). */
    override fun convertOrders(
        recentOrder: Boolean,
        orders: List<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder>?
    ): List<RecentOrder> {
        if (orders.isNullOrEmpty() || TextUtils.equals(orders[0]?.getName(), "DummyRecentOrder")) {
            return ArrayList()
        }
        return RepositoryHelper(ApplicationContext.getAppContext()).fromCustomerOrderToRecentOrderWall(orders, true)
    }

    override fun showRecentOrders(orders: List<RecentOrder>) {
        setProgressVisible(false)
        val view = recentOrderListView ?: return onRecentOrdersLoaded(orders)
        view.setRecentOrderData(orders)
        if (orders.isEmpty()) {
            view.showRecentOrdersLayout()
        } else {
            view.hideRecentOrdersLayout()
            view.setLastOrderData(orders[0])
        }
    }

    /** The recent orders tab shows the error; with no error to show it falls back to its empty state. */
    override fun showError(exception: McDException?) {
        val view = recentOrderListView ?: return onRecentOrdersError(exception)
        setProgressVisible(false)
        if (exception != null) view.handleRecentOrderException(exception) else view.onException()
    }

    override fun handleError(error: Throwable) {
        showError(toMcDException(error))
    }

    /** Of combined errors, only the first is converted. */
    override fun toMcDException(throwable: Throwable?): McDException? =
        if (throwable is CompositeException) throwable.exceptions.firstOrNull()?.let { mapToMcDException(it) }
        else mapToMcDException(throwable)

    override fun mapToMcDException(throwable: Throwable?): McDException? = throwable as? McDException

    override fun fetchOrderProducts(order: RecentOrder, listener: McDListener<List<CartProduct>>) {
        OrderingManager.getInstance().fetchOrderProducts(order.recentOrder, listener)
    }

    override fun addToBasket(order: RecentOrder, listener: McDListener<Boolean>) {
        recentOrderDisposables.add(DataSourceHelper.getOrderModuleInteractor().reOrder(order.recentOrder, null)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onResponse(it, null, null) },
                { listener.onResponse(false, it as? McDException ?: McDException(it), null) }))
    }
}
