package com.ralnotra.restaurant.util

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.DrawableRes
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.FilterCategory
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.listener.RestaurantLocationListener
import com.ralnotra.restaurant.model.RestaurantFilterModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Collections

class RestaurantHelper {

    /**
  * Merges favorite stores with all stores
  * @param favoriteStores    List of favorite stores
  * @param restaurantFilters List of restaurants to be merged with favoriteStores
  * @return                  List of Restaurant filter model
  */
    fun addFavouriteToFilterList(favoriteStores: List<FavoriteRestaurant>,
                                 restaurantFilters: List<RestaurantFilterModel>): List<RestaurantFilterModel> {

        for (restaurant in favoriteStores) {
            val id = restaurant.resourceId
            for (restaurantFilterModel in restaurantFilters) {
                // Matches on the favorite's item id. The break makes only the first filter model
                // with that restaurant id receive the favorite.
                if (restaurantFilterModel.restaurant?.id == id) {
                    val item = FavoriteRestaurant()

                    // A favorite without a custom name falls back to the store's first address
                    // line.
                    val favoriteName = if (restaurant.name == null) {
                        restaurantFilterModel.restaurant!!.address.addressLine1
                    } else {
                        restaurant.name
                    }
                    item.name = favoriteName

                    // The favorite's own id is used here, not the restaurant id used for matching.
                    item.id = restaurant.id
                    restaurantFilterModel.restaurantFavoriteModel = item
                    break
                }
            }
        }
        // Returns the same list it was given, with the matched models changed in place.
        return restaurantFilters
    }

    fun getThreasholdDistance(): Double {
        return 0.0
    }

    fun getDefaultRadiusInKm(): Double {
        // The configured radius is divided by 1000, so a value of 5000 gives 5.0 km.
        return AppConfigurationManager.getConfiguration()
            .getDoubleForKey("modules.storeLocator.defaultSearchRadius") / 1000.0
    }

  /**
   * Checks whether current restaurant is
   * a national wide deal restaurant or not
   * @param isNationalParticipating - isParticipatingForNationalDeal flag
   * @param store - Restaurant instance
   * @return - true if restaurant_model is nationalwided deal restaurant_model
   */
  fun isNationalWideDeal(isNationalParticipating: Boolean, store: Restaurant?): Boolean {
    return (isNationalParticipating && RestaurantStatusUtil.hasMobileOffers(store))
  }

  /**
   * Gets the restaurant title for showing purpose
   * @param restaurant   The restaurant object
   * @param restaurantName       The customized name of the restaurant
   * @return The restaurant title for showing purpose
   */
  fun getRestaurantTitle(restaurant: Restaurant?, restaurantName: String?): String {
    var title = ""
    if (restaurant == null) {
      return title
    }
    // A null custom name counts as empty, so only the address line is shown.
    var favoriteName = if (restaurantName == null) "" else restaurantName
    val address = restaurant.address
    // With no address the title stays empty, even if a custom name is given.
    if (address != null) {
      val addressLine1 = address.addressLine1
      if (addressLine1 != null) {
        title = addressLine1
      }
      // The custom name is prefixed only when it differs from the address line, ignoring case. For
      // example, "Home" with "1 Main St" gives "Home, 1 Main St", while "1 main st" with "1 Main
      // St" gives just "1 Main St".
      if (!AppCoreUtils.isEmpty(favoriteName) && !title.equals(favoriteName, ignoreCase = true)) {
        favoriteName += ", "
        title = favoriteName + title
      }
    }
    return title
  }

  /**
   * Fetches restaurants near the given location within the given radius
   * @param location current location of user
   * @param radius search radius
   * @param mcDListener - Listener for the store API
   * @param pickUpFilters - List of pickupFilters
   */
  fun getStoresNearLatLongWithinCustomRadius(location: Location, radius : Double,
                                             mcDListener: McDListener<List<Restaurant>>, pickUpFilters : List<String>) {
    LocationHelper.getRestaurantNearLatLongWithinRadius(location.latitude, location.longitude, radius,
            pickUpFilters, mcDListener)
  }

  /**
   * Creates Restaurant Filter model instance
   * @param title - Filter title
   * @param resourceId - Resource ID for Drawable
   * @param grayDrawable -Resource ID for Gray drawable
   * @return FilterCategory instance
   */
  fun getFilterCategory(title: String, @DrawableRes resourceId: Int,
                        @DrawableRes grayDrawable: Int): FilterCategory {
    val category = FilterCategory(title, false)
    category.filterDrawable = resourceId
    category.grayDrawable = grayDrawable
    return category
  }

  /**
   * Checks whether the given restaurant status means the store is closed
   * @param restaurantStatus status of Restaurant
   * @return true if the status is a closed, temporarily closed or renovation status
   */
  fun isStoreCosed(restaurantStatus: String?): Boolean {
      // Status matching ignores case, and a null status gives false.
      return "TEMPCLOSE".equals(restaurantStatus, ignoreCase = true) ||
              "RENOVATION".equals(restaurantStatus, ignoreCase = true) ||
              "CLOSED".equals(restaurantStatus, ignoreCase = true)
  }

  fun getStoreUniqueId(): String {
    return AppConfigurationManager.getConfiguration()
            .getStringForKey("connectors.MiddlewareStoreLocator.storeLocator.storeIdType") as String
  }

  companion object {

    @JvmField
    var mIsOrderHereAndRestaurantFetched: Boolean = false

    /**
     * Converts to restaurant filter model
     * @param response list of restaurants from response
     * @return list of restaurant filter model
     */
    @JvmStatic
    fun convertToRestaurantFilterModelList(response: List<Restaurant>?): List<RestaurantFilterModel> {
      val restaurantFilterModels = ArrayList<RestaurantFilterModel>()
      // A null or empty response gives an empty list, never null.
      if (AppCoreUtils.isNotEmpty(response)) {
        for (restaurant in response!!) {
          restaurantFilterModels.add(RestaurantFilterModel(restaurant))
        }
      }
      return restaurantFilterModels
    }

    /**
     * Fetches the current device location
     * @param locationFetcher The object for fetching the current location
     * @param listener full listener to return the result
     */
    @JvmStatic
    fun getCurrentLocation(locationFetcher: LocationFetcher,
                           listener: RestaurantLocationListener) {
      val compositeDisposable = CompositeDisposable()
      val mcDObserver = object : McDObserver<Location>() {
        override fun onError(exception: McDException) {
          McDLog.errorException(exception)
          listener.currentLocation(null, exception)
          // Both callbacks dispose after reporting, so the listener receives at most one result: a
          // location or an exception, with the other argument null.
          if (compositeDisposable != null && !compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
          }
        }

        override fun onResponse(location: Location) {
          listener.currentLocation(location, null)
          if (compositeDisposable != null && !compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
          }
        }

      }
      // The observer is added to the container before subscribing, so the first result or error
      // can dispose it and the subscription ends after one delivery.
      compositeDisposable.add(mcDObserver)
      locationFetcher.getCurrentLocationAsync(ApplicationContext.getAppContext())!!
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(mcDObserver)
    }

    /**
     * Creates the snippet string for the given store
     * @param restaurant   Current restaurant object
     * @param isNavigationFromSelectStore   True if current activity is SelectStore else false
     * @return Snippet string
     */
    @JvmStatic
    fun getSnippet(restaurant: Restaurant?, isNavigationFromSelectStore: Boolean): String {
      var info = RestaurantStatusUtil.getRestaurantHours(restaurant)

      // The select-store text takes priority. Distance is appended only when location is enabled,
      // and in that case the restaurant must be non-null.
      if (isNavigationFromSelectStore) {
        info += ApplicationContext.getAppContext().getString(
                R.string.select_this_store)
      } else if (McdLocationManager.isLocationEnabled()) {
        // The unit label follows the device's measurement system, and the distance is converted
        // from meters.
        if (AppCoreUtilsExtended.isMetricSystem()) {
          info += String.format(
                  ApplicationContext.getAppContext().getString(R.string.distance_km_label),
                  AppCoreUtilsExtended.metersToKilometers(restaurant!!.distance)
          )
        } else {
          info += String.format(
                  ApplicationContext.getAppContext().getString(R.string.distance_label),
                  AppCoreUtils.metersToMiles(restaurant!!.distance)
          )
        }
      }
      return info
    }

    /**
     * Set restaurant Id for analytics, falling back to the restaurant's id when no id is given
     * @param restaurantIdFromDeliveryService restaurant id, or 0 if not known
     * @param restaurant restaurant used when no id is given
     */
    @JvmStatic
    fun setRestaurantForAnalytics(restaurantIdFromDeliveryService: Long, restaurant: Restaurant?) {
      // Zero means no id was given, so the restaurant's id is used. With no restaurant the tracked
      // id is "0".
      val storeId =
              if (restaurantIdFromDeliveryService == 0L) {
                restaurant?.id ?: 0L
              } else {
                restaurantIdFromDeliveryService
              }
      AnalyticsHelper.getOrInitInstance().trackRestaurantId(storeId.toString())
    }

    /**
     * returns restaurant from intent
     * @return Restaurant from intent
     */
    @JvmStatic
    fun getRestaurantFromIntent(intent: Intent): Restaurant? {
      // The intent carries only an integer key into DataPassUtils. A missing key reads as 0.
      return DataPassUtils.getInstance()
              .getData(intent.getIntExtra("STORE", 0)) as Restaurant?
    }

    /**
     * returns restaurant from argument
     * @return Restaurant from argument
     */
    @JvmStatic
    fun getRestaurantFromArgument(bundle: Bundle): Restaurant? {
      return DataPassUtils.getInstance()
              .getData(bundle.getInt("STORE", 0)) as Restaurant?
    }

    /**
     * checks if Restaurant Filter should be shown
     * @param filterTitle - Filter title
     * @return true if filter to be shown else false
     */
    @JvmStatic
    fun isFilterAvailable(filterTitle: String?): Boolean
       /*  * If following condition is true then add filters to the list*/{

      // Matches the English literals as well as the localized strings, so titles in either form
      // are accepted.
      return filterTitle == "Mobile Orders" ||
              filterTitle == "Mobile Ordering" || TextUtils.equals(McDUtils.getString(R.string.store_locator_filter_mobileorders),filterTitle) ||
              TextUtils.equals(McDUtils.getString(R.string.store_locator_filter_mobileordering),filterTitle) ||
              TextUtils.equals(McDUtils.getString(R.string.store_locator_filter_opennow),filterTitle)
    }

    @JvmStatic
    val isOrderHereAndRestaurantFetched: Boolean
      get() = mIsOrderHereAndRestaurantFetched

    @JvmStatic
    fun setIsOrderHereAndRestaurantFetched(isOrderHereAndRestaurantFetched: Boolean) {
      mIsOrderHereAndRestaurantFetched = isOrderHereAndRestaurantFetched
    }

    @JvmStatic
    fun isOALEnabledRestaurant(restaurant: Restaurant?): Boolean {
      // Every ROA/OAL config flag must be on. The store must also qualify for ROA and for OAL,
      // either through config or through a facility entry of that name.
      return (RoaConfigHelper.isRoaEnabled &&
              RoaConfigHelper.isRoaPilotModeEnabled &&
              RoaConfigHelper.isOALEnabled &&
              (RoaConfigHelper.isRoaStore(restaurant) || isFacilityAvailable(restaurant, "ROA")) &&
              (RoaConfigHelper.isOALStore(restaurant) || isFacilityAvailable(restaurant, "OAL")))
    }

    /**
     * Method to check whether a particular facility is available in a restaurant or not
     * @param restaurant - Instance of restaurant currently fetched
     * @param facility - facility to be checked for in restaurant
     * @return - true if facility is available in passed restaurant
     */
    @JvmStatic
    fun isFacilityAvailable(restaurant: Restaurant?, facility: String?): Boolean {
      // A null restaurant or null facility list gives false.
      return (restaurant != null &&
              restaurant.facilities != null &&
              restaurant.facilities.contains(facility))
    }

    /**
     * Sorts the Facilities list, moving loyalty entries to the end
     * @param facilities - List<String> facilities Original facilities list
     * @return - List<String> facilities list with loyalty entries last
     */
    @JvmStatic
    fun sortFacilities(facilities: List<String>): List<String> {
      // Sorts a copy, so the caller's list is never reordered.
      val sortedList = ArrayList(facilities)
      // The comparator only pushes entries containing "LOYALTY" later and reports all others as
      // equal. Because the list sort is stable, non-loyalty entries keep their input order. If
      // both entries contain "LOYALTY" it returns 1 both ways, so the order among loyalty entries
      // is not defined.
      Collections.sort(sortedList
      ) label@{ o1, o2 ->
        if (o1.contains("LOYALTY")) {
          return@label 1
        }
        if (o2.contains("LOYALTY")) {
          return@label -1
        }
        0

      }
      return sortedList
    }

    @JvmStatic
    fun shouldShowLoyaltyFacility(): Boolean {
      return DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
    }

    @JvmStatic
    fun shouldHideRewardsFilter(filter: LinkedTreeMap<String, Any>): Boolean {
      // Hides the filter only when loyalty is disabled and the filter's "value" is exactly
      // "store_locator_filter_loyalty". The match is case-sensitive.
      val value = filter["value"] as String?
      return !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && value != null && value.equals("store_locator_filter_loyalty")
    }
  }
}
