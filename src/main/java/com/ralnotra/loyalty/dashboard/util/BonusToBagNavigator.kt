/*
 * Decides where tapping a loyalty bonus should lead, and reports the outcome through LiveData
 * holders the caller supplies. A Builder gathers the bonus, the Application and the holders, and
 * build() rejects a missing Application. navigate() checks for a current restaurant, then for
 * loyalty support, then branches on the bonus's featured product or category. The product path
 * zips a favorite request with a product-details request, and the category path asks
 * CategoryResolver. Each path ends in an Intent tagged with "navigationEventType", a description
 * string for the order wall, or an error string, and mIsLoading is raised before async work and
 * lowered in every callback.
 */
package com.ralnotra.loyalty.dashboard.util

import android.app.Application
import android.content.Intent
import androidx.annotation.StringRes
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.model.BonusProduct
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.util.CategoryResolver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.loyalty.constants.LoyaltyConstants.BonusToBagNavigations
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * All fields are nullable and set only by the private Builder constructor, so an instance made
 * with the public no-arg constructor fails at the first !! dereference in navigate().
 */
class BonusToBagNavigator() {
    private var mBonus: LoyaltyBonus? = null
    private var mApplication: Application? = null
    /**
     * Receives the localized not-supported message when the current restaurant is not a loyalty
     * restaurant.
     */
    private var mErrorNotification: MutableLiveData<String>? = null
    private var navigationEvent: MutableLiveData<Intent>? = null
    private var mIsLoading: MutableLiveData<Boolean>? = null
    /**
     * Receives the order wall description, an empty string when no message resource was given.
     */
    private var mNavigationToOrderWallEvent: MutableLiveData<String>? = null

    /**
     * Copies the builder's fields without checking them; build() checks afterwards.
     */
    private constructor(builder: Builder) : this() {
        mBonus = builder.mBonus
        mApplication = builder.mApplication
        mErrorNotification = builder.mErrorNotification
        mIsLoading = builder.mIsLoading
        mNavigationToOrderWallEvent = builder.mNavigateToOrderEvent
        navigationEvent = builder.mNavigationEvent
    }


    /**
     * Checks run in order: a missing restaurant goes to store selection before loyalty support is
     * asked about, and bonus-type routing runs only when both pass.
     */
    fun navigate() {
        if (isDefaultRestaurantSelected()) {
            if (!DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyRestaurantSelected) {
                // The error is reported three ways: the LiveData message, a breadcrumb and an
                // analytics alert.
                mErrorNotification!!.value = mApplication!!.getString(R.string.loyalty_bonus_not_supported_error)
                BreadcrumbUtils.trackNonLoyaltyUserPoints()
                AnalyticsHelper.getOrInitInstance().trackErrorWithAlert("none", McDUtils.getString(R.string.loyalty_bonus_not_supported_error), "Back-End")
            } else {
                redirectAccordingToBonusType()
            }
        } else {
            navigateToRestaurantSelection()
        }
    }

    /**
     * user can not access the loyalty bonus feature if default resetaurant if not set
     * user will be navigated to store finder where he can select default restaurant
     */
    fun navigateToRestaurantSelection() {

        val intent = Intent().apply {
            // The cast holds because getLoyaltyStoreFilter builds an ArrayList on every path.
            putStringArrayListExtra("STORE_SELECTION_FILTER_VALUES", getLoyaltyStoreFilter() as ArrayList<String>)
            putExtra("IS_FLOW_FROM_LOYALTY", true)
            putExtra("navigationEventType", BonusToBagNavigations.RESTAURANT_SELECTION)
        }
        navigationEvent!!.value = intent
    }


    /**
     * this can be configured in app_config. it's a filter we need to show on store_finder activity
     * when user try to select a loyalty restaurant
     */
    private fun getLoyaltyStoreFilter(): List<String> {
        val loyaltyFilters = ArrayList<String>()
        // The config entry is read as a list of Gson maps; a missing or empty entry yields an
        // empty filter list.
        val restaurantFilterConfig = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.restaurant_finder.filters") as List<LinkedTreeMap<*, *>>?
        if (ListUtils.isEmpty(restaurantFilterConfig)) {
            return loyaltyFilters;
        } else {
            // The loop stops at the first match, so the result holds at most one entry. For
            // example, [{value: a}, {value: store_locator_filter_loyalty}] gives
            // [store_locator_filter_loyalty].
            for (filter in restaurantFilterConfig!!) {
                // Each entry's "value" is cast to String, so an entry whose value is not a string
                // throws here.
                val value = filter["value"] as String
                if (value == "store_locator_filter_loyalty") {
                    loyaltyFilters.add(value)
                    break
                }
            }
        }
        return loyaltyFilters
    }


    private fun isDefaultRestaurantSelected(): Boolean {
        // Only a null restaurant id counts as not selected.
        return DataSourceHelper.getOrderModuleInteractor().currentRestaurantId != null
    }

    private fun navigateToPLPPage(category: MenuCategory?) {
        val intent = Intent().apply {
            // The category id is passed as its string form, as in navigateToCategoryPage.
            putExtra("MENU_CATEGORY_ID_FROM_HOME", mBonus!!.featuredCategoryId.toString())
            putExtra("MENU_CATEGORY_NAME_FROM_HOME", DataSourceHelper.getOrderModuleInteractor().getCategoryName(category))
            putExtra("CATEGORY_CLICKED_FROM_HOME_MENU", true)
            putExtra("SHOW_ORDER_WALL", true)
            putExtra("NAVIGATION_FROM_HOME", true)
            putExtra("navigationEventType", BonusToBagNavigations.PLP)
        }
        navigationEvent!!.value = intent
    }

    private fun navigateToCategoryPage() {
        val intent = Intent().apply {
            putExtra("MENU_CATEGORY_ID_FROM_HOME", mBonus!!.featuredCategoryId.toString())
            putExtra("CATEGORY_CLICKED_FROM_HOME_MENU", true)
            putExtra("SHOW_ORDER_WALL", true)
            putExtra("NAVIGATION_FROM_HOME", true)
            putExtra("navigationEventType", BonusToBagNavigations.CATEGORY_PAGE)
        }
        navigationEvent!!.value = intent
    }

    private fun navigateToOrderWall(@StringRes descId: Int) {
        // Zero means no description, and the observer receives "".
        val desc = if (descId != 0) {
            mApplication!!.getString(descId)
        } else {
            ""
        }
        mNavigationToOrderWallEvent!!.value = desc
    }

    private fun navigateToPDP(favouriteProduct: FavoriteProduct?, product: Product?) {
        // a product id of -1 marks a failed product details request
        if (product!!.id == -1L) {
            navigateToOrderWall(R.string.loyalty_bonus_product_not_available)
            return
        }

        // A product outside the current day part also goes to the order wall, but with no
        // description.
        val isDealProductAvailableInCurrentDayPart = isProductAvailableInCurrentDayPart(product)
        if (!isDealProductAvailableInCurrentDayPart) {
            navigateToOrderWall(0)
            return
        }

        val intent = Intent().apply {
            putExtra("is_meal", product.productType == Product.Type.MEAL)
            // The product id comes from the bonus, not from the loaded product.
            putExtra("product_id", mBonus!!.featuredProductId.toInt().toLong())
            // This is null when the favorite request failed, because onErrorReturn sets id to
            // null.
            putExtra("favorite_id", favouriteProduct?.id)
            putExtra("navigationEventType", BonusToBagNavigations.PDP)
        }
        navigationEvent!!.value = intent
    }

    private fun isProductAvailableInCurrentDayPart(product: Product): Boolean {
        val menuTypeId: List<Int>? = product.getExtendedMenuTypeId()
        val dayPart = DataSourceHelper.getStoreHelper().selectedRestaurantDayPart
        // Example: menu types [1, 3] with a day part whose menuTypeID is 3 gives true. A null day
        // part or an empty list gives false.
        return dayPart != null && AppCoreUtils.isNotEmpty(menuTypeId) && menuTypeId?.contains(dayPart.menuTypeID) == true
    }

    private fun redirectAccordingToBonusType() {
        when {
            // A product id takes priority over a category id, and a null or zero id counts as
            // absent.
            mBonus!!.featuredProductId != null && mBonus!!.featuredProductId.toInt() != 0 -> {
                requestDataForPDP()
            }
            mBonus!!.featuredCategoryId != null && mBonus!!.featuredCategoryId.toInt() != 0 -> {
                // Loading is set here and cleared on either callback.
                mIsLoading!!.value = true
                CategoryResolver().resolveCategory(mBonus!!.featuredCategoryId,
                    object : CategoryResolver.CategoryListener {
                        override fun onError(e: McDException) {
                            mIsLoading!!.value = false
                            // Error code -10000 opens the order wall with no message; any other
                            // code shows the category-unavailable text. The analytics alert is
                            // sent in both cases.
                            if (e.errorCode == -10000) {
                                navigateToOrderWall(0)
                            } else {
                                navigateToOrderWall(R.string.loyalty_bonus_category_not_available)
                            }
                            AnalyticsHelper.getOrInitInstance().trackErrorWithAlert(e.errorCode.toString(), McDUtils.getString(R.string.loyalty_bonus_category_not_available), "Back-End")
                        }

                        override fun onCategoryLoaded(categories: MutableList<com.ralnotra.loyalty.model.BonusProduct>?, type: CategoryResolver.ItemType?, category: MenuCategory?) {
                            mIsLoading!!.value = false
                            // Any type other than CATEGORIES, including null, opens the product
                            // list page with the resolved category.
                            if (type == CategoryResolver.ItemType.CATEGORIES) {
                                navigateToCategoryPage()
                            } else {
                                navigateToPLPPage(category)
                            }
                        }

                    })
            }
            else -> {
                // With neither a product nor a category id, the order wall opens with no
                // description.
                navigateToOrderWall(0)
            }
        }
    }

    private fun requestDataForPDP() {
        // Both requests are created here, but nothing runs until the zip below is subscribed.
        val favProductSingle = DataSourceHelper.getAccountFavoriteInteractor().getFavoriteProduct(mBonus!!.featuredProductId.toLong())
        val productDetailsSingle: Single<Product> = DataSourceHelper.getOrderModuleInteractor().getProductDetails(mBonus!!.featuredProductId.toInt())
        mIsLoading!!.value = true
        // Each error is replaced by a placeholder, so zip always emits one pair and the subscriber
        // needs no error handler. navigateToPDP tells a failure apart by the null favorite id or
        // the -1 product id.
        Single.zip(favProductSingle.onErrorReturn { FavoriteProduct().also { favoriteProduct -> favoriteProduct.id = null } },
            productDetailsSingle.onErrorReturn { Product().also { it.id = -1L } },
            BiFunction { favoriteProduct: FavoriteProduct, product: Product -> Pair<FavoriteProduct, Product>(favoriteProduct, product) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                mIsLoading!!.value = false
                navigateToPDP(response.first, response.second)
            }
    }

    /**
     * Each setter returns the builder so calls can be chained; the fields are public and can also
     * be set directly.
     */
    class Builder {
        var mApplication: Application? = null
        var mErrorNotification: MutableLiveData<String>? = null
        var mNavigationEvent: MutableLiveData<Intent>? = null
        var mIsLoading: MutableLiveData<Boolean>? = null
        var mNavigateToOrderEvent: MutableLiveData<String>? = null
        var mBonus: LoyaltyBonus? = null

        fun setApplication(application: Application?) = apply { this.mApplication = application }
        fun setBonus(bonus: LoyaltyBonus?) = apply { this.mBonus = bonus }

        fun setErrorNotification(data: MutableLiveData<String>?) = apply { this.mErrorNotification = data }
        fun setIsLoading(data: MutableLiveData<Boolean>?) = apply { this.mIsLoading = data }
        fun setNavigateToOrderEvent(data: MutableLiveData<String>?) = apply { this.mNavigateToOrderEvent = data }
        fun setNavigationEvent(data: MutableLiveData<Intent>?) = apply { this.mNavigationEvent = data }

        /**
         * The navigator is built first and then validated, so validation reads the copied fields.
         */
        fun build(): BonusToBagNavigator {
            val navigator = BonusToBagNavigator(this)
            validate(navigator)
            return navigator
        }

        /**
         * Only mApplication is checked; the other holders are dereferenced with !! once their path
         * runs.
         */
        private fun validate(navigator: BonusToBagNavigator) {
            navigator.run {
                if (mApplication == null) {
                    throw IllegalArgumentException("mApplication object Can\'t be null")
                }

            }
        }

        companion object {
            /**
             * Same as calling Builder(), exposed as a static method for Java callers.
             */
            @JvmStatic
            fun newInstance(): Builder = Builder()
        }
    }
}
