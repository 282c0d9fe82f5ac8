package com.ralnotra.restaurant.util

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel

/**
 * Helper to handle Favorite Store Scenarios.
 */
object StoreHelper {

    /**
     * Helper Util function to update the favorite/ unfavorite Store status in the list of store objects
     */
    @JvmStatic
    fun compareAndUpdateFavriteStoresInList(mainList: List<RestaurantFilterModel>, favouriteList: List<RestaurantFilterModel>): Boolean {
        var isUpdated = false
        for (model in mainList) {
            // Matching relies on RestaurantFilterModel equality, and only the first equal
            // favourite entry is used.
            val index = favouriteList.indexOf(model)
            var favStore: RestaurantFilterModel
            if (index != -1) {
                favStore = favouriteList[index]
                // An existing favourite model on the main entry is never replaced, even if it
                // differs from the one in favouriteList.
                if (favStore.restaurantFavoriteModel != null && model.restaurantFavoriteModel == null) {
                    setFavouriteData(model, favStore)
                    isUpdated = true
                }
            } else if (model.restaurantFavoriteModel != null) {
                // Stores no longer in favouriteList lose their favourite model.
                model.restaurantFavoriteModel = null
                isUpdated = true
            }
        }
        // True if any entry changed; an empty mainList returns false.
        return isUpdated
    }

    /**
     * Helper function to set the favorite model object.
     */
    @JvmStatic
    fun setFavouriteData(nearByStore: RestaurantFilterModel, favoriteStore: RestaurantFilterModel) {
        nearByStore.restaurantFavoriteModel = favoriteStore.restaurantFavoriteModel
    }

    /**
     * Helper function to remove store from Favorite Store List.
     */
    @JvmStatic
    fun removeItemFromList(mOriginalFavList: MutableList<RestaurantFilterModel>, favStore: RestaurantFilterModel) {
        val iterator = mOriginalFavList.listIterator()
        while (iterator.hasNext()) {
            val current = iterator.next()
            // Unlike the equality match above, this compares restaurant ids, and only the first
            // match is removed, so duplicates stay.
            if (current.restaurant?.id == favStore.restaurant?.id) {
                iterator.remove()
                return
            }
        }
    }

    /**
     * Helper function to add store to Favorite Store List.
     */
    @JvmStatic
    fun addItemToList(mOriginalFavList: MutableList<RestaurantFilterModel>, favStore: RestaurantFilterModel) {
        mOriginalFavList.add(favStore)
    }

    /**
     * Util function to get the Favorited restaurant  model
     * @param favStore store whose favorite model is set
     * @param restaurantFavoriteModel favorite model to set, given the id when favId is a String
     */
    @JvmStatic
    fun getFavoritedRestaurant(favStore: RestaurantFilterModel,
                               restaurantFavoriteModel: FavoriteRestaurant?,
                               favId: Any?): RestaurantFilterModel {
        // The id is overwritten only for a String favId; a null model still reaches the next line
        // and clears the store's favourite.
        if (favId is String && restaurantFavoriteModel != null) {
            restaurantFavoriteModel.id = favId
        }
        favStore.restaurantFavoriteModel = restaurantFavoriteModel
        return favStore
    }

    /**
     * Util function to get the List of Favourite Models from current list of stores
     */
    @JvmStatic
    fun getFavoriteListFromModel(mStoreSelectionViewModel: StoreSelectionViewModel): MutableList<FavoriteRestaurant?> {
        // A null list value gives an empty result.
        val nearbyStores = mStoreSelectionViewModel.getRestaurantList()
        val models: MutableList<FavoriteRestaurant?> = ArrayList()
        var counter = 0
        if (nearbyStores != null) {
            val arraySize = nearbyStores.size
            while (counter < arraySize) {
                val currentModel = nearbyStores[counter]
                // Null favourite models are kept so each result index matches its store index.
                models.add(currentModel.restaurantFavoriteModel)
                counter++
            }
        }
        return models
    }

    /**
     * Set top margin of the zero state text view; a larger margin is used when the value exceeds 0.3.
     */
    @JvmStatic
    fun setMarginForZeroStateLayout(favoriteModelOne: Float?, context: Context, textView: TextView) {
        var topMargin: Int = (context.resources.getDimension(R.dimen.dim_40)).toInt()
        // A null value, or one of 0.3 or less, keeps the smaller margin.
        if (favoriteModelOne != null && favoriteModelOne > 0.3f) {
            topMargin = (context.resources.getDimension(R.dimen.common_layout_dimen_114)).toInt()
        }
        // Throws ClassCastException unless the text view sits in a LinearLayout.
        val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0, topMargin, 0, 0)
        textView.layoutParams = layoutParams
    }

    /**
     * Applies the font asset to every tab text and adds a click accessibility action to each tab.
     */
    @JvmStatic
    fun setTypeFaceTabs(tabLayout: TabLayout, font: String) {
        // Only tabs present at call time get the font and delegate; tabs added later do not.
        val vg = tabLayout.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        val typeface = Typeface.createFromAsset(ApplicationContext.getAppContext().assets, font)
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            // Replaces any delegate already set on the tab.
            vgTab.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    val doubleTabAction: String = ApplicationContext.getAppContext().getString(R.string.common_select)
                    // Gives the click action a spoken label without adding a new action type.
                    info.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, doubleTabAction))
                }
            }
            val tabChildsCount = vgTab.childCount
            for (i in 0 until tabChildsCount) {
                val tabViewChild = vgTab.getChildAt(i)
                // Only direct TextView children of a tab are restyled.
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = typeface
                }
            }
        }
    }
}
