/*
 * Shows only the products that belong to an offer, with matching favorites added near the top, and
 * opens a product details screen when a row is tapped. onCreateView reads the category name, the
 * deal and a fallback list of product ids from the arguments, and onViewCreated starts the fetch.
 * postFetching filters the fetched recipes down to the offer's ids, leaves the screen on an error
 * or an empty result, and otherwise hands the products on to be listed with favorites.
 * populateFavoriteData builds displayedProducts and the adapter, and reads offerProductIds, which
 * filterProductsWithOfferProducts fills, so the filtering has to run first.
 */
package com.ralnotra.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealProductSet
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.adapter.OrderProductItemsAdapter
import com.ralnotra.order.model.McdProduct
import com.ralnotra.order.util.StoreOutageProductsHelper
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

public class OffersOrderProductListFragment : OrderProductListBaseFragment() {

    /**
     * Mixes McdProduct and CartProductWrapper items; click positions index into this list after
     * the adapter offset is removed.
     */
    var displayedProducts: List<Any>? = null

    var dealOffer: Deal? = null

    /**
     * Holds Int values parsed from string ids so they can be compared with product.id.
     */
    var offerProductIds: ArrayList<Any>? = null

    /**
     * Read only when dealOffer is null.
     */
    var dealProductIdList: ArrayList<String>? = null

    public override fun getAnalyticTitle(): String {
        if (categoryName != null) {
            return "Checkout > Menu > Category > " + categoryName
        }
        return ""
    }

    public override fun getAnalyticPageType(): String {
        return if (categoryName == null) "" else "Checkout > Menu > Category"
    }

    /**
     * Start [OrderProductDetailsActivity] for the corresponding product.
     *
     * @param position Product Index.
     */
    fun launchPDP(position: Int) {
        val intent = Intent(baseActivity, OrderProductDetailsActivity::class.java)
        // position must be a valid index; products and cart wrappers are passed to the details
        // screen under different extra keys.
        val currentItem = displayedProducts!![position]
        intent.putExtra("REWARD_PDP_FLOW", true)
        if (currentItem is McdProduct) {
            intent.putExtra("DISCOVER_RECIPE_DATA_INDEX", DataPassUtils.getInstance().putData(currentItem))
        } else if (currentItem is CartProductWrapper) {
            val cartProductWrapper: CartProductWrapper = currentItem
            intent.putExtra("FAV_ORDER_PRODUCT_DATA_INDEX", DataPassUtils.getInstance().putData(cartProductWrapper.cartProduct))
            intent.putExtra("is_meal", cartProductWrapper.cartProduct!!.isMeal)
            // A favorite id of "-1" counts as no favorite, so it is passed only when it is
            // non-empty and not "-1".
            if (AppCoreUtils.isNotEmpty(cartProductWrapper.favoriteId) && !cartProductWrapper.favoriteId.contentEquals("-1")) {
                intent.putExtra("favorite_id", cartProductWrapper.favoriteId)
            }
            // The advertisable product id is sent only for WOTD wrappers that have an advertisable
            // product.
            if (cartProductWrapper.isWOTD) {
                if (cartProductWrapper.advertisableProduct != null) {
                    intent.putExtra("advertisable_product_id", cartProductWrapper.advertisableProduct!!.id)
                }
            }
        }
        baseActivity!!.launchActivityWithAnimation(intent, 6123, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
    }

    fun onOrderProductItemClickListener(position: Int) {
        // The clicked adapter position is shifted back by one, except for the first row
        val index = if (position > 0) position - 1 else position
        // For example, adapter position 3 maps to index 2, while positions 0 and 1 both map to
        // index 0. When outage display is on, tapping a sold-out row does nothing, and any row
        // that is not an McdProduct is cast to CartProductWrapper.
        if (!StoreOutageProductsHelper.isShowProductsOutage) {
            launchPDP(index)
        } else {
            val `object` = displayedProducts!![index]
            if (`object` is McdProduct) {
                if (!`object`.isSoldOut) {
                    launchPDP(index)
                }
            } else {
                if (!(`object` as CartProductWrapper).cartProduct!!.product.isSoldOut) {
                    launchPDP(index)
                }
            }
        }
    }

    public override fun favoriteItemChanged() {
        needsRefresh = true
        refreshList()
    }

    fun filterProductsWithOfferProducts(recipesList: MutableList<McdProduct>?): MutableList<McdProduct> {
        // Offer product ids come from the deal if there is one, else from the passed id list
        val products: List<*> = if (dealOffer != null) {
            (dealOffer!!.dealDetails.products[0] as DealProductSet).products!!
        } else {
            dealProductIdList!!
        }
        // Rebuilt on every call, so ids from an earlier fetch are discarded.
        offerProductIds = ArrayList()
        for (index in products.indices) {
            // Each id must be a String that holds an integer, so "1234" becomes 1234; a
            // non-numeric string throws NumberFormatException.
            offerProductIds!!.add((products[index] as String).toInt())
        }

        val filterProductList = ArrayList<McdProduct>()
        for (product in recipesList!!) {
            // Keeps the recipe order, so ids [12, 40] with recipes 40, 7, 12 give 40, 12.
            if (offerProductIds!!.contains(product.id)) {
                filterProductList.add(product)
            }
        }
        return filterProductList
    }

    /**
     * Populate Fav data.
     */
    public override fun populateFavoriteData(mcdProducts: MutableList<McdProduct>) {
        AppDialogUtilsExtended.stopAllActivityIndicators()

        displayedProducts = ArrayList()
        // Sorts by McdProduct's natural ordering, so displayedProducts starts with the products in
        // sorted order.
        Collections.sort(mcdProducts)
        (displayedProducts as ArrayList<Any>).clear()
        (displayedProducts as ArrayList<Any>).addAll(mcdProducts)
        var cartProductWrapperList: MutableList<CartProductWrapper> = ArrayList()
        // When D2B favorites are on, the first product with dimensions selects the dimension-aware
        // list. Otherwise each pass repeats the same getFavoriteList call, so the result from the
        // last pass is the one kept.
        for (mcdProduct in mcdProducts) {
            if (DataSourceHelper.getOrderModuleInteractor().showFavouriteD2BOrdering()) {
                if (AppCoreUtils.isNotEmpty(mcdProduct.dimensions)) {
                    // Any product with dimensions selects this list and ends the loop.
                    // offerProductIds must already be set by postFetching.
                    cartProductWrapperList = getFavoriteListForOtherDimensions(displayedProducts as MutableList<Any>, mcdProducts, offerProductIds!!).toMutableList()
                    break
                } else {
                    cartProductWrapperList = getFavoriteList(displayedProducts as MutableList<Any>, mcdProducts).toMutableList()
                }
            } else {
                cartProductWrapperList = getFavoriteList(displayedProducts as MutableList<Any>, mcdProducts).toMutableList()
            }
        }
        if (AppCoreUtils.isNotEmpty(cartProductWrapperList)) {
            (displayedProducts as ArrayList<Any>).addAll(1, cartProductWrapperList)
        }
        adapter = OrderProductItemsAdapter(displayedProducts, true, null, categoryName)
        addImpressionItems()

        // The listener gets the raw adapter position, and onOrderProductItemClickListener removes
        // the offset.
        adapter!!.setOnItemClickListener { _, position -> onOrderProductItemClickListener(position) }
    }

    /**
     * This method gets products of the selected category.
     */
    public override fun getProductsForCategory() {
        fetchPLPData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cleared each time the view is created.
        visiblePositions = HashSet()
        // Read the data passed from the previous screen
        val bundle: Bundle? = arguments
        categoryName = bundle!!.getString("CATEGORY_NAME")
        // The deal is fetched from DataPassUtils by the int key DEAL_ITEM and may be null, in
        // which case DEAL_PRODUCT_LIST supplies the ids.
        dealOffer = DataPassUtils.getInstance().getData(arguments!!.getInt("DEAL_ITEM")) as Deal?
        dealProductIdList = bundle.getStringArrayList("DEAL_PRODUCT_LIST")
        return inflater.inflate(R.layout.fragment_plp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // The fetch starts only after initViews has set up the views.
        fetchPLPData()
    }

    public override fun postFetching(recipesList: MutableList<McdProduct>?, exception: McDException?) {
        // Results that arrive after the activity has gone are dropped.
        if (!isActivityAlive()) {
            return
        }
        val filterProducts = filterProductsWithOfferProducts(recipesList)
        // On an error, the message is shown and the fragment is popped off the back stack.
        if (exception != null) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            baseActivity!!.showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), false, true, AlertType.ERROR)
            baseActivity!!.supportFragmentManager.popBackStack()
        } else if (AppCoreUtils.isEmpty(filterProducts)) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            baseActivity!!.showMessageInPreviousFragment(getString(R.string.plp_empty_results), false, true, AlertType.WARNING)
            baseActivity!!.supportFragmentManager.popBackStack()
        } else {
            // The filtered list is stored in products before the list with favorites is built.
            this.products = filterProducts
            populateListWithFavorite(filterProducts)
        }
    }
}
