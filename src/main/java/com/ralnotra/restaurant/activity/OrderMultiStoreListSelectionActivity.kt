package com.ralnotra.restaurant.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.adapter.MultiStoreListAdapter
import com.ralnotra.restaurant.listener.MultiStoreListItemClickListener
import com.ralnotra.restaurant.presenter.OrderMultiStoreListSelectionPresenter
import com.ralnotra.restaurant.presenter.OrderMultiStoreListSelectionPresenterImpl
import com.ralnotra.restaurant.view.OrderMultiStoreListSelectionView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Several stores are near the customer who placed an order to be checked in: the customer says
 * at which one they are ("I am here"). The order is moved to that store when it is another one
 * (its catalog is loaded for it), the store is told the customer is there and the order's status
 * is polled until the store finalizes it.
 *
 * Extras: MULTI_STORE_LIST (DataPassUtils key of the List<Restaurant>), NOT_HERE_STORE (boolean:
 * the list ends with a "still not here" entry).
 */
class OrderMultiStoreListSelectionActivity : McDBaseActivity(), OrderMultiStoreListSelectionView,
    MultiStoreListItemClickListener {

    lateinit var storeListPresenter: OrderMultiStoreListSelectionPresenter
    var currentOrderInfo: OrderInfo? = null
    private var selectedRestaurant: Restaurant? = null
    private lateinit var storeList: RecyclerView

    override fun getContentPageLayoutId(): Int = R.layout.activity_order_multi_store_selection

    override fun getFragmentContainerId(): Int = R.id.multi_store_container

    override fun getNavigationActivity(): String = "ORDER_MULTI_STORE_SELECTION"

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBottomNavigation(false)
        showToolBarTitle(R.string.multi_store_title)
        storeListPresenter = OrderMultiStoreListSelectionPresenterImpl(this)
        @Suppress("UNCHECKED_CAST")
        val stores = DataPassUtils.getInstance().getData(intent.getIntExtra("MULTI_STORE_LIST", -1)) as List<Restaurant>?
        storeList = findViewById(R.id.multi_store_list)
        storeList.layoutManager = LinearLayoutManager(this)
        storeList.adapter = MultiStoreListAdapter(this, stores ?: emptyList(), this,
            getString(R.string.multi_store_not_here), intent.getBooleanExtra("NOT_HERE_STORE", false))
    }

    override fun onStop() {
        storeListPresenter.onStop()
        super.onStop()
    }

    override fun onStoreExpanded(iAmHereButton: View, position: Int, restaurant: Restaurant) {
        storeList.smoothScrollToPosition(position)
    }

    override fun onStoreLayoutClicked(position: Int, restaurant: Restaurant) {
        McDLog.debug(TAG, "store tapped: " + restaurant.id)
    }

    /**
     * At the order's own store the store is told at once; at another one the order is first moved
     * there (OrderMultiStoreListSelectionStoreUpdateObserver → OrderMultiStoreListSelectionRestaurantObserver →
     * OrderMultiStoreListSelectionCatalogObserver bring back to handleOrderInfo).
     */
    override fun onIAmHereClicked(position: Int, restaurant: Restaurant, holder: RecyclerView.ViewHolder) {
        selectedRestaurant = restaurant
        if (restaurant.id == DataSourceHelper.getStoreHelper().currentRestaurant?.id) {
            storeListPresenter.getOrderInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderMultiStoreListSelectionOrderInfoObserver(this))
        } else {
            AppDialogUtilsExtended.startActivityIndicator(this, R.string.dialog_send_store_notif)
            DataSourceHelper.getOrderModuleInteractor()
                .updateCurrentOrderRestaurantId(restaurant.id, CartViewModel.getInstance().orderInfo?.checkInCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderMultiStoreListSelectionStoreUpdateObserver(this, restaurant))
        }
    }

    /** The order to check in: the chosen store is told the customer is there. */
    fun handleOrderInfo(orderInfo: OrderInfo?) {
        currentOrderInfo = orderInfo ?: CartViewModel.getInstance().orderInfo
        selectedRestaurant?.let {
            storeListPresenter.sendNotificationToStore(it)
            storeListPresenter.getOrderStatus()
        }
    }

    fun fetchRestaurant(restaurantId: Long) {
        DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(restaurantId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderMultiStoreListSelectionRestaurantObserver(this, restaurantId))
    }

    /** The order's new store: its catalog (and outages) are loaded before the store is told. */
    fun onRestaurantLoaded(restaurant: Restaurant) {
        val outages = ArrayList<String>()
        if (restaurant.catalog != null && AppCoreUtils.isNotEmpty(restaurant.catalog.outageProductCodes)) {
            outages.addAll(restaurant.catalog.outageProductCodes)
        }
        currentOrderInfo = CartViewModel.getInstance().orderInfo
        DataSourceHelper.getOrderModuleInteractor()
            .fetchRestaurantCatalog(restaurant.id, true, outages, AppCoreUtils.getOfferBucketList(restaurant))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderMultiStoreListSelectionCatalogObserver(this))
    }

    fun onRestaurantError(restaurant: Restaurant?, exception: McDException) {
        hideLoading()
        showError(getString(R.string.restaurant_error_msg_ios), exception)
    }

    fun hideLoading() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }

    fun showAlert(message: String, exception: McDException, type: AlertType) {
        showErrorNotification(message, false, true, exception, type)
    }

    fun showError(message: String?, exception: McDException) {
        showErrorNotification(message, false, true, exception, AlertType.ERROR)
    }

    /** The map's marker of a store was tapped: its entry is shown in the list. */
    fun scrollToStorePosition(restaurant: Restaurant?) {
        val adapter = storeList.adapter as MultiStoreListAdapter
        val position = adapter.restaurants.indexOfFirst { it.id == restaurant?.id }
        if (position >= 0) {
            adapter.notifyItem(position)
            storeList.smoothScrollToPosition(position)
        }
    }

    override fun onOrderCheckedIn() {
        setResult(RESULT_OK)
        finish()
    }

    override fun showProgress(message: String) {
        AppDialogUtilsExtended.startActivityIndicator(this, message)
    }

    override fun hideProgress() {
        hideLoading()
    }

    companion object {
        private val TAG = OrderMultiStoreListSelectionActivity::class.java.simpleName
    }
}
