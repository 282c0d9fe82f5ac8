/*
 * Shows the products of one menu category in a two-column grid, fetching them off the main thread
 * and handing them to subclasses, which also decide how saved favorites merge into the list.
 * setData shows a spinner and calls fetchPLPData, which reads CATEGORY_ID from the arguments and
 * subscribes an observer held in disposables. A successful fetch goes to postFetching, and a
 * failure goes to fetchPLPDataErrorHandling. The flags fetchInProgress and needsRefresh tie the
 * fetch to the lifecycle: onStop cancels a running fetch and marks the list stale, and onStart
 * then calls refreshList, which defers to the subclass's getProductsForCategory. The activity
 * references and the favorites listener are set up on attach and released on detach.
 */
package com.ralnotra.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDFlowableObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.MCDRecyclerViewAccessibilityDelegate
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavouriteInteractor
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDGridLayoutManager
import com.ralnotra.mcduikit.widget.decorators.GridDividerDecorator
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.adapter.OrderProductItemsAdapter
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.model.AdvertisableMcdProduct
import com.ralnotra.order.model.McdProduct
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.OrderHelperExtended

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/**
 * Implements the favorites listener, but it is registered only between onAttach and onDetach, so
 * changes arrive only while the fragment is attached.
 */
abstract class OrderProductListBaseFragment : McDBaseFragment(), AccountFavouriteInteractor.OnFavoriteItemsChangedListener {

    var baseActivity: BaseActivity? = null
    var disposables = CompositeDisposable()

    var recyclerView: RecyclerView? = null
    var adapter: OrderProductItemsAdapter? = null
    var gridLayoutManager: McDGridLayoutManager? = null
    /**
     * Never assigned here, so it must be set before the list first scrolls, or the scroll listener
     * added in addImpressionItems throws.
     */
    var visiblePositions: MutableSet<Int>? = null
    var categoryName: String? = null
    var products: List<McdProduct>? = null
    var categoryId: Int = 0
    var orderActivity: OrderActivity? = null
    /**
     * Set by onStop when a fetch was cut off, and cleared by refreshList once a reload starts.
     */
    var needsRefresh = false
    /**
     * True from just before subscribing until the observer reports a response or an error.
     */
    private var fetchInProgress = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast to a nullable type still throws if the host activity is non-null and not a
        // BaseActivity.
        baseActivity = lifecycleActivity as BaseActivity?
        DataSourceHelper.getAccountFavoriteInteractor().addFavoriteChangeListener(this)
        // The same activity is cast again, so this fragment can only attach to an OrderActivity.
        orderActivity = lifecycleActivity as OrderActivity?
    }

    abstract fun getProductsForCategory()

    /**
     * Subclasses receive the fetched products here; fetchPLPData passes a null exception and
     * routes errors elsewhere.
     */
    abstract fun postFetching(mcdProducts: MutableList<McdProduct>?, exception: McDException?)

    open fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.products_view_holder)
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.addItemDecoration(GridDividerDecorator(lifecycleActivity, false))
        // Two spans per row, and the span size lookup below decides how many of them each item
        // uses.
        gridLayoutManager = McDGridLayoutManager(ApplicationContext.getAppContext(), 2, LinearLayoutManager.VERTICAL, false)
        gridLayoutManager!!.setLayoutOrientation(LinearLayoutManager.VERTICAL)
        // Each item's width comes from the adapter, so an item reporting 2 fills a whole row and
        // one reporting 1 takes half. The adapter must be set before layout runs.
        gridLayoutManager!!.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return adapter!!.getSpanSize(position)
            }
        })
        recyclerView!!.setLayoutManager(gridLayoutManager)
        if (AccessibilityUtil.isAccessibilitySettingsEnabled() && SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled()) {
            recyclerView!!.setAccessibilityDelegateCompat(MCDRecyclerViewAccessibilityDelegate(recyclerView!!, 16))
        }
        (lifecycleActivity as McDBaseActivity).showBottomNavigation(OrderHelperExtended.isShowBottomNavOnPLP())
    }

    /**
     * When the user is logged out, a profile-lost notification is posted and no favorites are
     * merged; otherwise mcdProducts must be non-null.
     */
    open fun populateListWithFavorite(mcdProducts: MutableList<McdProduct>?) {
        if (!DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            NotificationCenter.getInstance().postNotification("MCD_CUSTOMER_PROFILE_LOST")
        } else {
            populateFavoriteData(mcdProducts!!)
        }
    }

    abstract fun populateFavoriteData(mcdProducts: MutableList<McdProduct>)

    /**
     * Attaches the adapter and records which positions have been fully on screen. For example, if
     * positions 2 to 5 are fully visible after a scroll, the listener adds 2, 3, 4 and 5 to the
     * set.
     */
    open fun addImpressionItems() {
        recyclerView!!.setAdapter(adapter)
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Remember every position that has been fully visible
                var first = gridLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                val last = gridLayoutManager!!.findLastCompletelyVisibleItemPosition()
                while (first <= last) {
                    visiblePositions!!.add(first)
                    first++
                }
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        baseActivity = null
        orderActivity = null
        DataSourceHelper.getAccountFavoriteInteractor().removeFavoriteChangeListener(this)
    }

    override fun onStart() {
        super.onStart()
        if (needsRefresh) {
            refreshList()
        }
    }

    override fun onStop() {
        // Disposes the observer so no callback reaches a stopped fragment; clear keeps the
        // composite usable for the next fetch.
        disposables.clear()
        // A fetch cut off here leaves no data, so its spinner is stopped and the list is flagged
        // to reload in onStart.
        if (fetchInProgress) {
            fetchInProgress = false
            needsRefresh = true
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }
        super.onStop()
    }

    fun fetchPLPData() {
        // A missing or non-numeric CATEGORY_ID makes parseInt throw a NumberFormatException.
        categoryId = Integer.parseInt(arguments!!.getString("CATEGORY_ID", ""))
        val observer = object : McDFlowableObserver<List<McdProduct>>() {
            override fun onResponse(mcdProducts: List<McdProduct>) {
                fetchInProgress = false
                // Copies the list into a mutable one, because subclasses remove entries from it
                // when merging favorites.
                postFetching(mcdProducts.toMutableList(), null)
            }

            override fun onError(e: McDException) {
                fetchInProgress = false
                fetchPLPDataErrorHandling(e)
            }

            override fun onComplete() {
            }
        }
        // The observer is added before subscribing so that onStop can dispose it even while the
        // request is running.
        disposables.add(observer)
        fetchInProgress = true
        val sourceType = DataSourceHelper.getOrderModuleInteractor().currentPODType
        // The request runs on the io scheduler, and the callbacks are delivered on the main
        // thread, where the views are touched.
        RestaurantMenuDataSourceImpl().getListOfMcdProductsForCategory(categoryId, sourceType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    open fun refreshList() {
        // Does nothing while the fragment is neither resumed nor visible; in that case
        // needsRefresh is left as it was.
        if (isResumed || isVisible) {
            needsRefresh = false
            getProductsForCategory()
        }
    }

    open fun setData() {
        if (isActivityAlive()) {
            // Stops any indicator already shown before starting the fetching indicator, which the
            // error path or the subclass later stops.
            AppDialogUtilsExtended.stopActivityIndicator()
            AppDialogUtilsExtended.startActivityIndicator(baseActivity!!, R.string.fetching_recipes)
            fetchPLPData()
        }
    }

    /**
     * Collects favorites for those dimensions of each product whose product id appears in
     * listProductIds.
     */
    open fun getFavoriteListForOtherDimensions(mainMcDProducts: MutableList<Any>, responseMcdProducts: List<McdProduct>, listProductIds: ArrayList<Any>): List<CartProductWrapper> {
        val favItems = ArrayList<CartProductWrapper>()
        for (`object` in responseMcdProducts) {
            if (`object` is McdProduct) {
                getFavoritesForOtherDim(mainMcDProducts, favItems, `object`, listProductIds)
            }
        }
        return favItems
    }

    fun getFavoritesForOtherDim(mainMcDProducts: MutableList<Any>, favItems: MutableList<CartProductWrapper>, mcdProduct: McdProduct, listProductIds: ArrayList<Any>) {
        for (productDimension in mcdProduct.dimensions) {
            val product = productDimension.product
            // An empty id list or a dimension without a product adds nothing.
            if (!AppCoreUtils.isEmpty(listProductIds) && product != null && listProductIds.contains(product.id)) {
                getFavVariationsWithProduct(mainMcDProducts, favItems, mcdProduct, product)
            }
        }
    }

    open fun getFavoriteList(mainMcDProducts: MutableList<Any>, responseMcdProducts: List<McdProduct>): List<CartProductWrapper> {
        val favItems = ArrayList<CartProductWrapper>()
        for (`object` in responseMcdProducts) {
            if (`object` is McdProduct) {
                getFavVariations(mainMcDProducts, favItems, `object`)
            }
        }
        return favItems
    }

    fun getFavVariations(mcdProducts: MutableList<Any>, favItems: MutableList<CartProductWrapper>, mcdProduct: McdProduct) {
        // Favorites are looked up by the product id converted to Int.
        val listItems = FavoriteProductsHelper.getFavItemsByProductCode(mcdProduct.product.id.toInt())
        if (!AppCoreUtils.isEmpty(listItems)) {
            // Copies the advertisable product and the WOTD flag onto the favorites before they are
            // added.
            if (mcdProduct.isWOTD()) {
                updateWOTDValue(mcdProduct, listItems!!)
            }
            // Removes the plain product from the main list when the favorites already hold an
            // uncustomized copy of it; the favorites are added in either case.
            if (FavoriteProductsHelper.isFavoritesHaveNonCustomizedProduct(listItems!!, mcdProduct.product)) {
                mcdProducts.remove(mcdProduct)
            }
            favItems.addAll(listItems!!)
        }
    }

    fun updateWOTDValue(mcdProduct: McdProduct, listItems: List<CartProductWrapper>) {
        // The cast throws unless a product reporting WOTD is an AdvertisableMcdProduct.
        val product = (mcdProduct as AdvertisableMcdProduct).getAdvertisableProduct()
        for (cartProductWrapper in listItems) {
            cartProductWrapper.advertisableProduct = product
            cartProductWrapper.isWOTD = mcdProduct.isWOTD()
        }
    }

    fun getFavVariationsWithProduct(mcdProducts: MutableList<Any>, favItems: MutableList<CartProductWrapper>, mcdProduct: McdProduct, productDimension: Product) {
        // Favorites are looked up by the dimension's product id, while the uncustomized check
        // below compares them with the parent product.
        val listItems = FavoriteProductsHelper.getFavItemsByProductCode(productDimension.id.toInt())
        if (!AppCoreUtils.isEmpty(listItems)) {
            if (FavoriteProductsHelper.isFavoritesHaveNonCustomizedProduct(listItems!!, mcdProduct.product)) {
                mcdProducts.remove(mcdProduct)
            }
            favItems.addAll(listItems!!)
        }
    }

    open fun fetchPLPDataErrorHandling(exception: McDException) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        val errorMessage: String?
        // -19011: no products for the category, -19016: pickup location has to be chosen again
        if (exception.getErrorCode() == -19011) {
            // The warning is shown on the previous fragment, because this one is popped off the
            // back stack at the end of this method.
            baseActivity!!.showMessageInPreviousFragment(getString(R.string.plp_empty_results),
                    false, true, AlertType.WARNING)
            errorMessage = getString(R.string.plp_empty_results)
            PerfAnalyticsInteractor.getInstance().reportException(exception, errorMessage)
        } else if (exception.getErrorCode() == -19016) {
            errorMessage = exception.message
            directLaunchPickupSettingOnError(errorMessage)
        } else {
            errorMessage = McDMiddlewareError.getLocalizedMessage(exception)
            PerfAnalyticsInteractor.getInstance().reportException(exception, errorMessage)
            baseActivity!!.showErrorNotification(errorMessage, false, true, AlertType.ERROR)
        }
        // Every error branch reaches this line, so the attribute is recorded and the back stack is
        // popped whatever the error code.
        PerfAnalyticsInteractor.getInstance().addAttribute("PLP Screen", "firstMeaningfulInteraction")
        baseActivity!!.getSupportFragmentManager().popBackStack()
    }

    fun directLaunchPickupSettingOnError(errorMessage: String?) {
        // Finishes the order activity and opens restaurant search with default pickup extras and
        // the error text; requireContext throws if the fragment is already detached.
        orderActivity!!.finish()
        val intent = Intent()
        intent.putExtras(getBundleForPickUpSetting(null, 0L, false))
        intent.putExtra("ERROR_MESSAGE", errorMessage)
        DataSourceHelper.getRestaurantModuleInteractor()
                .launch("RESTAURANT_SEARCH", intent, requireContext(), -1, true)
    }

    /**
     * A null address falls back to the select-location string, and every order-flow and basket
     * flag is set to false.
     */
    fun getBundleForPickUpSetting(address: String?, storeId: Long, isCurrentLocation: Boolean): Bundle {
        val bundle = Bundle()
        bundle.putLong("STORE_ID", storeId)
        bundle.putString("STORE_ADDRESS", address ?: getString(R.string.pick_up_select_location))
        bundle.putBoolean("IS_CURRENT_LOCATION", isCurrentLocation)
        bundle.putBoolean("ORDER_FLOW_FROM_RESTAURANT", false)
        bundle.putBoolean("ORDER_FLOW_FROM_DEAL", false)
        bundle.putBoolean("ORDER_FLOW_FROM_FAV", false)
        bundle.putBoolean("IS_FROM_ORDER_BASKET", false)
        return bundle
    }
}
