/*
 * Turns restaurant lists into filter models and links those models to favorite records.
 * convertToFilterStore builds the models, and setFavoriteInRestaurantFilterModel then swaps each
 * model's favorite entry for a list entry with the same ID.
 */
package com.ralnotra.restaurant.util

import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.restaurant.model.RestaurantFilterModel

object RestaurantModuleTransformationUtil {

    @JvmStatic
    fun convertToFilterStore(stores: List<Restaurant>?): List<RestaurantFilterModel> {
        var storesList = ArrayList<RestaurantFilterModel>()
        // A null input gives an empty list, and every model starts out matched.
        stores?.forEach {
            val filterStore = RestaurantFilterModel(it)
            filterStore.isMatched = true
            storesList.add(filterStore)
        }

        return storesList
    }

    @JvmStatic
    fun setFavoriteInRestaurantFilterModel(restaurants: List<RestaurantFilterModel>, favoriteModelList: List<FavoriteRestaurant?>) {
       restaurants.forEach { store ->
           favoriteModelList.forEach { faroveriteStore ->
               if (store.restaurantFavoriteModel != null && faroveriteStore != null) {
                   if (faroveriteStore.getId().equals(store.restaurantFavoriteModel?.getId())) {
                       store.restaurantFavoriteModel = faroveriteStore
                   }
               }
           }
       }
    }
}
