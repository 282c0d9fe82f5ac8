package com.ralnotra.order.fragment

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.SparseIntArray

import androidx.fragment.app.Fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.presenter.RecentOrderListPresenter
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreStatusHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList

open class OrderBaseFulfillmentFragment : McDBaseFragment(), OrderBaseFulfillmentFragmentView {
  @JvmField
  var showSummaryFragment = false
  @JvmField
  var dealNavigationPending = false
  @JvmField
  var fromDeal = false
  @JvmField
  var fromFavorite = false
  @JvmField
  var basketFlow = false
  @JvmField
  var errorCodes = SparseIntArray()
  @JvmField
  var participatingRestaurantIds: ArrayList<Int>? = null
  @JvmField
  var selectedRestaurant: Restaurant? = null
  @JvmField
  var recentOrderPresenter: RecentOrderListPresenter? = null
  @JvmField
  var isFromDeepLink = false
  @JvmField
  var deepLinkHostName: String? = null
  @JvmField
  val mainHandler = Handler()
  @JvmField
  var disposables: CompositeDisposable? = CompositeDisposable()

  override fun onDestroy() {
    // Passing null removes every pending callback and message, so none of them run after the
    // fragment is destroyed.
    mainHandler.removeCallbacksAndMessages(null)
    DataSourceHelper.getOrderModuleInteractor().cleanUp()
    // This disposes the observers registered through disposables, so no result is delivered to a
    // destroyed fragment.
    disposables?.clear()
    super.onDestroy()
  }

  /**
   * Looks up the nearest stores from the current location, or asks for the location permission.
   */
  open fun getStoresNearCurrentLocation() {
    // The indicator starts before the permission check; on the granted path it is stopped when the
    // store response arrives.
    AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, R.string.fetching_current_location)
    if (PermissionUtil.isPermissionGranted(ApplicationContext.getAppContext(), "android.permission.ACCESS_FINE_LOCATION")) {
      LocationHelper.findNearestStoreLocation(object : McDListener<List<Restaurant>> {
        override fun onResponse(
          response: List<Restaurant>?,
          exception: McDException?,
          perfHttpErrorInfo: PerfHttpErrorInfo?
        ) {
          AppDialogUtilsExtended.stopActivityIndicator()
          // A null response is handled like an empty filtered list, so the pickup setting opens
          // without a store.
          val stores = if (response != null) getMobileOfferEnabledStores(response, participatingRestaurantIds) else null
          if (stores != null && stores.isNotEmpty()) {
            checkFavoriteStore(stores)
          } else {
            launchPickUpSettingFragment(null)
          }
        }
      })
    } else {
      PermissionUtil.showPermissionDialog(lifecycleActivity, "android.permission.ACCESS_FINE_LOCATION", 5)
    }
  }

  /**
   * Passes the first mobile ordering restaurant of the list to the listener, or null if there is none.
   *
   * @param restaurants          list of restaurants
   * @param listener             get restaurant listener
   * @param telemetryData        telemetry data of the request
   */
  fun updateStoreListResponse(
    restaurants: List<Restaurant>?,
    listener: McDListener<Restaurant>,
    telemetryData: PerfHttpErrorInfo?
  ) {
    val mobileOrderingRestaurants = StoreHelper.getMobileOrderingRestaurants(restaurants)
    // The first restaurant of the filtered list is passed on, keeping the order StoreHelper
    // returns.
    if (mobileOrderingRestaurants != null && !mobileOrderingRestaurants.isEmpty()) {
      listener.onResponse(mobileOrderingRestaurants[0], null, telemetryData)
    } else {
      listener.onResponse(null, null, telemetryData)
    }
  }

  /**
   * Filters the stores to the participating restaurants; an empty participating list keeps all stores.
   *
   * @param allStoreList               list of all restaurant
   * @param participatingRestaurantList list of participating restaurant ids
   * @return list of restaurants which are participating
   */
  fun getMobileOfferEnabledStores(
    allStoreList: List<Restaurant>,
    participatingRestaurantList: List<Int>?
  ): List<Restaurant> {
    val stores = ArrayList<Restaurant>()
    for (restaurant in allStoreList) {
      // A null or empty participating list keeps every store. For example, ids [10, 12] with
      // stores 10, 11 and 12 keeps stores 10 and 12, in the input order.
      if (!AppCoreUtils.isEmpty(participatingRestaurantList) && !participatingRestaurantList!!.contains(restaurant.id.toInt())) {
        continue
      }
      stores.add(restaurant)
    }
    return stores
  }

  /**
   * Launches the pickup setting for the first store of the list
   *
   * @param stores list of stores
   */
  fun checkFavoriteStore(stores: List<Restaurant>) {
    // This reads the first element, so the list must not be empty; the caller only passes a
    // non-empty list.
    launchPickupSetting(stores[0].address.addressLine1, stores[0].id, null, true, false,
      isStoreClosedAndPopConfigEnabled(false))
  }

  /**
   * Create bundle for pickup setting
   *
   * @param address                     user selected address
   * @param restaurantId                store identifier
   * @param isCurrentLocation           current location flag
   * @param isOrderFlowFromRestaurant   to maintain deeplink flow
   * @param fromBasket                  boolean to identify basket flow
   * @param isFromSeeOpenNowLocation    to identify see open now flow
   * @return Bundle  bundle for pickup setting parameters
   */
  open fun getBundleForPickUpSetting(
    address: String?,
    restaurantId: Long,
    isCurrentLocation: Boolean,
    isOrderFlowFromRestaurant: Boolean,
    fromBasket: Boolean,
    isFromSeeOpenNowLocation: Boolean
  ): Bundle {
    val bundle = Bundle()
    bundle.putLong("STORE_ID", restaurantId)
    // A null address is replaced by the select-location string, so STORE_ADDRESS is never null in
    // the bundle.
    bundle.putString("STORE_ADDRESS", address ?: getString(R.string.pick_up_select_location))
    bundle.putBoolean("IS_CURRENT_LOCATION", isCurrentLocation)
    bundle.putBoolean("ORDER_FLOW_FROM_RESTAURANT", isOrderFlowFromRestaurant)
    bundle.putBoolean("ORDER_FLOW_FROM_DEAL", fromDeal)
    bundle.putBoolean("ORDER_FLOW_FROM_FAV", fromFavorite)
    bundle.putBoolean("IS_FROM_ORDER_BASKET", fromBasket)
    bundle.putBoolean("SEE_OPEN_NOW_LOCATION", isFromSeeOpenNowLocation)
    return bundle
  }

  /**
   * Navigate to pick up setting fragment
   *
   * @param address                     user selected address
   * @param storeId                     store identifier
   * @param backStackTag                tag to pop fragment from back stack
   * @param isCurrentLocation           current location flag
   * @param isOrderFlowFromRestaurant   to maintain deeplink flow
   * @param isFromSeeOpenNowLocation    to identify see open now flow.
   */
  open fun directLaunchPickupSetting(
    address: String?, storeId: Long, backStackTag: String?,
    isCurrentLocation: Boolean, isOrderFlowFromRestaurant: Boolean, isFromSeeOpenNowLocation: Boolean
  ) {
    // The base view is reset and the slide animation loaded only when the search screen is not
    // already active.
    if (!DataSourceHelper.getRestaurantModuleInteractor().isSearchScreenActive()) {
      (lifecycleActivity as McDBaseActivity).resetBaseView()
      (lifecycleActivity as McDBaseActivity).loadSlideRightAnimation()
    }
    launchPickupSetting(address, storeId, backStackTag, isCurrentLocation, isOrderFlowFromRestaurant,
      isFromSeeOpenNowLocation)
  }

  /**
   * Navigate to pick up setting screen
   *
   * @param address                     user selected address
   * @param restaurantId                store identifier
   * @param backStackTag                tag to pop fragment from back stack
   * @param isCurrentLocation           current location flag
   * @param isOrderFlowFromRestaurant   to maintain deeplink flow
   * @param isFromSeeOpenNowLocation    to identify see now open flow.
   */
  open fun launchPickupSetting(
    address: String?,
    restaurantId: Long,
    backStackTag: String?,
    isCurrentLocation: Boolean,
    isOrderFlowFromRestaurant: Boolean,
    isFromSeeOpenNowLocation: Boolean
  ) {
    // The basket flag comes from this fragment's arguments and is false when there are no
    // arguments.
    val bundle = getBundleForPickUpSetting(address, restaurantId, isCurrentLocation, isOrderFlowFromRestaurant,
      arguments?.getBoolean("IS_FROM_ORDER_BASKET") ?: false, isFromSeeOpenNowLocation)
    bundle.putBoolean("ORDER_WALL_SHOW_SUMMARY_FRAGMENT", showSummaryFragment)
    // The store id is cached before the search screen is launched, so it is already stored when
    // that screen opens.
    DataSourceHelper.getLocalCacheManagerDataSource().putLong("STORE_ID", restaurantId)
    bundle.putBoolean("ORDER_FLOW_FROM_ORDER_WALL", true)
    val intent = Intent()
    intent.putExtras(bundle)
    DataSourceHelper.getRestaurantModuleInteractor()
      .launch("RESTAURANT_SEARCH", intent, context!!, 105, true)
  }

  /**
   * Get gate fragment instance
   *
   * @param initialPage                  default page to show on gate fragment
   * @param address                      saved address
   * @param showFulfillmentSetting       whether to show the fulfillment setting
   * @param isOrderFlowFromRestaurant   to maintain deeplink flow
   * @return reference of OrderFulfillmentGateViewPagerFragment.
   */
  open fun getGateFragment(
    initialPage: Int,
    address: String?,
    showFulfillmentSetting: Boolean,
    isOrderFlowFromRestaurant: Boolean
  ): OrderFulfillmentGateViewPagerFragment {
    return OrderHelper.newFulfillmentGateFragment(initialPage, address, AppCoreConstants.OrderType.PICK_UP,
      showFulfillmentSetting, isOrderFlowFromRestaurant)
  }

  /**
   * Shows the deal flow, the pickup setting or the gate fragment depending on the current flow.
   */
  open fun replaceBasketFragmentWithPickupFragment() {
    val currentPickUpRestaurant = DataSourceHelper.getStoreHelper().currentPickUpRestaurant
    val address = if (currentPickUpRestaurant != null) currentPickUpRestaurant.address.addressLine1 else null
    if (dealNavigationPending) {
      handleNavigationFromDeal()
    } else {
      if (showSummaryFragment) {
        if (DataSourceHelper.getOrderModuleInteractor().isOrderInProgress()) {
          // With no current pickup restaurant, the id falls back to 0 and the address is null, the
          // same as launching without a store.
          launchPickupSetting(address, currentPickUpRestaurant?.id ?: 0L, null, false,
            false, isStoreClosedAndPopConfigEnabled(false))
        } else {
          // This chains current location, then nearest restaurant, then the pickup setting. A
          // failure at either step opens the pickup setting without a store.
          DataSourceHelper.getRestaurantFactory().getLocationFetcher()
            .getCurrentLocationAsync(ApplicationContext.getAppContext())!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(locationObserver)
        }
      } else {
        replaceFragment(getGateFragment(0, address, showSummaryFragment, false), null)
      }
    }
  }

  /**
   * Create location observer to get current location
   *
   * @return Observer to get current location data
   */
  val locationObserver: McDObserver<Location>
    get() {
      val observer = object : McDObserver<Location>() {
        override fun onResponse(response: Location) {
          val restaurants = DataSourceHelper.getRestaurantDataSourceInteractor()
          restaurants.getNearestRestaurantByLocation(response, arrayOf(), LocationHelper.getDefaultRadius() / 1000,
            restaurants.threasholdDistance, GeofenceUtil.getNoOfStoresPageSize()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(nearestRestaurantObserver)
        }

        override fun onError(exception: McDException) {
          AppDialogUtilsExtended.stopActivityIndicator()
          launchPickUpSettingFragment(null)
        }
      }
      // Each read of this property builds a new observer and adds it to disposables. Reading it
      // twice registers two observers.
      disposables!!.add(observer)
      return observer
    }

  /**
   * getNearest observer
   * @return observer
   */
  val nearestRestaurantObserver: McDObserver<Restaurant?>
    get() {
      val observer = object : McDObserver<Restaurant?>() {
        override fun onResponse(response: Restaurant?) {
          AppDialogUtilsExtended.stopActivityIndicator()
          launchPickUpSettingFragment(response)
        }

        override fun onError(exception: McDException) {
          AppDialogUtilsExtended.stopActivityIndicator()
          launchPickUpSettingFragment(null)
        }
      }
      // Each read also registers a new observer here, so it is disposed with the fragment in
      // onDestroy.
      disposables!!.add(observer)
      return observer
    }

  /**
   * Launches the pickup setting for the given store, or without a store if it is null
   * @param restaurant store info
   */
  fun launchPickUpSettingFragment(restaurant: Restaurant?) {
    if (restaurant != null) {
      launchPickupSetting(restaurant.address.addressLine1, restaurant.id, null, false, false,
        isStoreClosedAndPopConfigEnabled(false))
    } else {
      // Id 0 with a null address; the bundle then shows the select-location text as the address.
      launchPickupSetting(null, 0L, null, false, false, isStoreClosedAndPopConfigEnabled(false))
    }
  }

  /**
   * Handle navigation from deal details screen: shows the basket if it has items, else the restaurant search
   */
  fun handleNavigationFromDeal() {
    val bundle = Bundle()
    bundle.putBoolean("ORDER_FLOW_FROM_DEAL", true)
    if (basketFlow && !OrderingManager.getInstance().isCartEmpty()) {
      val basketFragment: Fragment = OrderBasketFragment()
      val currentRestaurant = StoreHelper.getCurrentRestaurant()
      // If there is no current restaurant, nothing is shown and the bundle goes unused.
      if (currentRestaurant != null) {
        bundle.putString("STORE_ADDRESS", currentRestaurant.address.addressLine1)
        basketFragment.arguments = bundle
        replaceFragment(basketFragment, null)
      }
    } else {
      val restaurantIds = participatingRestaurantIds
      if (restaurantIds != null) {
        // The participating list is added only when it is non-null. The receiver sees a missing
        // key in place of an empty list.
        bundle.putIntegerArrayList("PARTICIPATING_RESTAURANTS", restaurantIds)
      }
      val intent = Intent()
      intent.putExtras(bundle)
      DataSourceHelper.getRestaurantModuleInteractor()
        .launch("RESTAURANT_SEARCH", intent, context!!, -1, true)
    }
  }

  /**
   * Fetches the recent orders again through the presenter
   */
  open fun refreshRecentOrders() {
    recentOrderPresenter?.refreshRecentOrders(false)
  }

  /**
   * Handle reorder of the last order unless all of its items are unavailable
   */
  open fun handleLastOrderDeeplink(lastRecentOrder: RecentOrder) {
    // An order with every item unavailable is skipped with no message.
    if (!lastRecentOrder.isIsAllItemsUnavailable()) {
      handleReOrderEvent(lastRecentOrder)
    }
  }

  /**
   * Handle reorder of the last order unless an order is pending for check-in
   */
  fun handleReOrderEvent(lastRecentOrder: RecentOrder) {
    // A pending check-in order blocks the reorder with no message.
    if (DataSourceHelper.getOrderModuleInteractor().isPendingOrderForCheckinAvailable()) {
      return
    }
    handleDeeplinkReorder(lastRecentOrder)
  }

  /**
   * Loads the products of the order if it has none, then checks the order
   */
  fun handleDeeplinkReorder(lastRecentOrder: RecentOrder) {
    if (AppCoreUtils.isNotEmpty(lastRecentOrder.getCartProducts())) {
      checkForlastOrderErrors(lastRecentOrder)
    } else {
      // Products are fetched asynchronously. They are applied only if the activity is still alive,
      // but the telemetry is recorded either way.
      recentOrderPresenter!!.fetchOrderProducts(lastRecentOrder) { response, exception, telemetryData ->
        if (isActivityAlive()) {
          if (exception != null) {
            (lifecycleActivity as McDBaseActivity)
              .showErrorNotification(getErrorMessage(exception), false, true, AlertType.ERROR)
          } else {
            lastRecentOrder.setCartProducts(response)
            checkForlastOrderErrors(lastRecentOrder)
          }
        }
        PerfAnalyticsInteractor.getInstance().reportHttpError(telemetryData, "")
      }
    }
  }

  /**
   * Adds the order to the basket if it fits, else notifies that the basket limit is reached
   *
   * @param recentOrder order to add
   */
  fun checkForlastOrderErrors(recentOrder: RecentOrder) {
    // An existing delivery order stops the reorder here; the call itself may show a popover.
    if (DataSourceHelper.getOneApDeliveryModuleInteractor()
        .checkExistingDeliveryOrderAndLaunchPopOver(lifecycleActivity, true)) {
      return
    }
    if (OrderHelper.canAddRecentOrderToCart(recentOrder)) {
      recentOrderPresenter!!.addToBasket(recentOrder) { response, exception, telemetryData ->
        AppDialogUtilsExtended.stopActivityIndicator()
        // A false response with no exception only stops the indicator and shows nothing.
        if (response && exception == null) {
          confirmOrderAndAddToBasket()
        } else if (exception != null) {
          (lifecycleActivity as McDBaseActivity)
            .showErrorNotification(exception.message, false, true, AlertType.ERROR)
        }
      }
    } else {
      notifyBasketMaxLimitReached()
    }
  }

  /**
   * Opens the basket, or the reopen order alert when a cart is pending for check-in
   */
  fun confirmOrderAndAddToBasket() {
    // Nothing is shown once the activity is gone, because the basket result can arrive after it is
    // destroyed.
    if (AppCoreUtils.isActivityAlive(lifecycleActivity)) {
      if (DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable()) {
        (lifecycleActivity as McDBaseActivity).launchReopenOrderAlert()
      } else {
        (lifecycleActivity as McDBaseActivity).showBasket()
      }
    }
  }

  /**
   * Add modified order to basket
   */
  override fun doReorder(
    asyncListener: McDListener<Boolean>,
    reOrderData: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder?
  ) {
    if (isActivityAlive() && reOrderData != null) {
      // The copy is taken before filtering, because filtering overwrites reOrderData.products in
      // place and the original list would otherwise be lost.
      val originalProducts = RealmList<CartProduct>()
      originalProducts.addAll(reOrderData.products)
      val filteredOrder = filterUnavailableProduct(reOrderData)
      val reorderObserver = object : McDObserver<Boolean>() {
        override fun onResponse(response: Boolean) {
          // filterUnavailableProduct replaced the product list on this same order object, so the
          // full list is put back here. Without this, the caller's order would keep only the
          // products that were not in outage after the reorder call.
          reOrderData.products = originalProducts
          asyncListener.onResponse(true, null, null)
        }

        override fun onError(exception: McDException) {
          // The full list is restored on failure too, so the order object looks the same to the
          // caller whatever the result.
          reOrderData.products = originalProducts
          asyncListener.onResponse(false, exception, null)
        }
      }
      disposables!!.add(reorderObserver)
      // Only the filtered order is sent, so products in outage or without a product code never
      // reach the reorder call.
      DataSourceHelper.getOrderModuleInteractor().reOrder(filteredOrder, asyncListener).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(reorderObserver)
    }
  }

  /**
   * Filter out unavailable products from the order
   *
   * @param  reOrderData recent order model from API response
   * @return the same order, holding only products that are not in outage
   */
  fun filterUnavailableProduct(
    reOrderData: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
  ): com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder {
    val availableProducts = RealmList<CartProduct>()
    for (product in reOrderData.products) {
      // An entry whose product is null is dropped along with products in outage.
      if (product.product != null
        && !DataSourceHelper.getOrderModuleInteractor().isProductCodeInOutage(product.product)) {
        availableProducts.add(product)
      }
    }
    // This changes the order that was passed in; the returned value is that same instance, not a
    // new order.
    reOrderData.products = availableProducts
    return reOrderData
  }

  /**
   * get cart observer after add product to cart
   * @param callbackListener callback to be called after cart call
   */
  fun getCartObserver(callbackListener: McDListener<Boolean>): McDObserver<CartInfo> {
    val observer = object : McDObserver<CartInfo>() {
      override fun onResponse(response: CartInfo) {
        callbackListener.onResponse(true, null, null)
      }

      override fun onError(exception: McDException) {
        callbackListener.onResponse(false, exception, null)
      }
    }
    disposables!!.add(observer)
    return observer
  }

  /**
   * notify user basket has reached maximum limit for product
   */
  open fun notifyBasketMaxLimitReached() {
    (lifecycleActivity as McDBaseActivity)
      .showErrorNotification(getString(R.string.error_add_to_basket_max_qty,
        OrderHelper.getMaxBasketQuantity()), false, true, AlertType.WARNING)
    AppDialogUtilsExtended.stopActivityIndicator()
  }

  open fun getErrorMessage(exception: McDException?): String? {
    // A null exception yields the generic error text.
    return if (exception != null) exception.message else getString(R.string.error_generic)
  }

  open fun checkAndStopIndicators(isDismissAllIndicators: Boolean) {
    if (isActivityAlive()) {
      hideEmptyView()
      if (isDismissAllIndicators) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
      } else {
        AppDialogUtilsExtended.stopActivityIndicator()
      }
    }
    // The screen trace is stopped even when the activity is no longer alive.
    PerfAnalyticsInteractor.getInstance().trackUserAction("OrderBasketScreen")
  }

  open fun isStoreClosedAndPopConfigEnabled(isFromOpenNowFlow: Boolean): Boolean {
    val currentRestaurant = StoreHelper.getCurrentRestaurant()
    if (isFromOpenNowFlow) {
      // With the flag set, this is true only when there is a current restaurant, it is closed (not
      // open, or closed according to StoreStatusHelper), and the close prompt is enabled.
      return currentRestaurant != null && (!currentRestaurant.isOpen()
        || StoreStatusHelper.isRestaurantClosed(Int.MIN_VALUE, currentRestaurant))
        && OrderHelperExtended.isCheckoutStoreClosePromptEnabled()
    }
    // This line is reached only when the flag is false, so it always returns false.
    return isFromOpenNowFlow
  }

  open fun isProductContainError(): Boolean {
    val size = errorCodes.size()
    // Only the values of errorCodes are checked, not the keys. A single matching code is enough to
    // return true.
    for (i in 0 until size) {
      val errorCode = errorCodes.valueAt(i)
      if ((errorCode == -1036 || errorCode == -1023 || errorCode == -1035 || errorCode == -1019)
        || (errorCode == -1080 || errorCode == -1089 || errorCode == -1084)) {
        return true
      }
    }
    return false
  }

  open fun isStoreIdChanged(): Boolean {
    // True when the cart has no store id, or when it differs from the current restaurant id as
    // text. For example, cart "123" and restaurant 456 give true. With no current restaurant and a
    // non-empty cart id, the result is false.
    return AppCoreUtils.isEmpty(CartViewModel.getInstance().cartInfo.storeId)
      || StoreHelper.getCurrentRestaurant() != null && !CartViewModel.getInstance().cartInfo.storeId
      .equals(StoreHelper.getCurrentRestaurant()!!.id.toString())
  }

  open fun hideEmptyView() {
    (lifecycleActivity as McDBaseActivity).hideEmptyView()
  }

  interface UserLocationStatus {
    fun onLocationStatusReceived()
  }
}
