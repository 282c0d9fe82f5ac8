package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.core.RepositoryHelper
import com.ralnotra.order.view.OrderFragmentView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the customer's recent orders for a screen that lists them, as order-wall entries (RepositoryHelper checks them
 * against the current store). The order wall's presenter (OrderWallPresenterImpl) extends it and overrides what is
 * shown when they arrive or fail.
 */
open class RecentOrderListPresenterImpl(private val recentOrderView: OrderFragmentView) {
    private val recentOrderDisposables = CompositeDisposable()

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
        recentOrderView.showRecentOrdersProgress(false)
        recentOrderView.showRecentOrders(recentOrders)
    }

    open fun onRecentOrdersError(e: McDException?) {
        recentOrderView.showRecentOrdersProgress(false)
        recentOrderView.hideRecentOrdersSection()
    }

    open fun setProgressVisible(visible: Boolean) {
        recentOrderView.showRecentOrdersProgress(visible)
    }
}
