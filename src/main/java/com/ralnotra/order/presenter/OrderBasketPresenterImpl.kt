package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantDataSourceInteractor
import com.ralnotra.order.adapter.OrderBasketItemsAdapter
import com.ralnotra.order.datasource.OrderDataSource
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantDataSource
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.interfaces.OrderBasketPresenter
import com.ralnotra.order.view.OrderBasketView
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Construction has a side effect: it immediately starts loading the basket.
 */
class OrderBasketPresenterImpl(view: OrderBasketView) : OrderBasketBasePresenterImpl(), OrderBasketPresenter {

    companion object {

        init {
            SimpleDateFormat("HH:mm:ss")
        }
    }

    var checkoutLabel: String? = null
    var orderToken: String? = null
    var basketVisible: Boolean = false
    var basketCopyEnabled: Boolean = false
    var basketShown: Boolean = false
    var couponCode: String? = null
    var sessionId: String? = null
    var itemsAdapter: OrderBasketItemsAdapter? = null
    var cartUpdatePending: Boolean = false
    var checkInPriceChange: Boolean = false
    var cartLoaded: Boolean = false
    var currentCart: Cart? = null
    var deliveryPresenter: OrderDeliveryBasketPresenter? = null
    var restaurant: Restaurant? = null
    var errorCode: Int = 0
    var headerText: String? = null
    /**
     * Atomic, so a check-and-set on the pending cart request cannot interleave between threads the
     * way a plain Boolean could.
     */
    var isCartRequestPending: AtomicBoolean = AtomicBoolean(false)
    var basketLoaded: Boolean = false
    var menuTypes: MutableList<MenuType> = ArrayList()
    var hasBagItems: Boolean = false
    var cartProducts: MutableList<CartProduct> = ArrayList()
    var basketView: OrderBasketView? = null
    var restaurantInteractor: RestaurantDataSourceInteractor? = null
    var menuDataSource: RestaurantMenuDataSource? = null
    var restaurantDataSource: RestaurantDataSource? = null
    var orderDataSource: OrderDataSource? = null
    /**
     * Collects Rx subscriptions so they can all be disposed together with one call.
     */
    var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Kotlin runs the property initializers above before this block, so the lists, flags and
     * disposables already hold their defaults here.
     */
    init {
        // The view goes to the base presenter first and is also kept as basketView for this class.
        setView(view)
        basketView = view
        restaurantInteractor = DataSourceHelper.getRestaurantDataSourceInteractor()
        menuDataSource = RestaurantMenuDataSourceImpl()
        restaurantDataSource = RestaurantDataSourceImpl()
        orderDataSource = OrderDataSourceConnector()
        // This runs last so that every data source and the view are assigned before the basket
        // load starts; moving it up would let it see null sources.
        loadBasket()
    }
}
