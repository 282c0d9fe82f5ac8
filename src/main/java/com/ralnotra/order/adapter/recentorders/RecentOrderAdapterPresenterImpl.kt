/*
 * Backs a list of recent orders. It turns each order's name into a date label and a display title,
 * and loads an order's cart products when asked. It can also favorite or unfavorite a single
 * product, and it picks which availability alert, if any, comes before a reorder. setRecentOrders
 * must run before any method that takes an index, because those dereference the list with !!.
 * Favorite add and delete results arrive on the main thread. Each one hides progress and refreshes
 * the affected row in doFinally, whether the call succeeded or failed.
 */
package com.ralnotra.order.adapter.recentorders

import android.text.TextUtils
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.enums.ProductAvailableState
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.util.ProductHelper
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.order.util.StoreOutageProductsHelper
import com.ralnotra.order.view.RecentOrderView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Talks to two views: orderAdapterView shows the reorder alerts and string resources, while
 * recentOrderView handles progress, row refreshes and the reorder itself.
 */
class RecentOrderAdapterPresenterImpl(orderAdapterView: RecentOrderAdapterOrderView,private val recentOrderView: RecentOrderView) : RecentOrderAdapterPresenter {

    /**
     * Stays null until setRecentOrders is called. The index-based fetch, update and lookup methods
     * then throw instead of returning nothing.
     */
    private var recentOrders: List<RecentOrder>? = null
    private val orderAdapterView: RecentOrderAdapterOrderView = orderAdapterView

    override fun setRecentOrders(recentOrders: MutableList<RecentOrder>?) {
        this.recentOrders = recentOrders
    }

    override fun getRecentOrderTime(recentOrder: RecentOrder): String? {
        val formatForRecentOrders = AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.recentDateFormat") as String?
        val uiFormat = "MM/dd/yy - hh:mm a"
        val serverFormat = "yyyy-MM-dd HH:mm:ss"
        val customerOrder = recentOrder.recentOrder
        if (customerOrder != null && customerOrder.getName() != null) {
            // The order name carries the order date, e.g. "Order: <date>"
            var recentOrderDate = customerOrder.getName().replace("Order: ", "").replace(",", "")
            // Delivery orders carry an extra "Delivery " prefix that would otherwise make the
            // parse fail.
            if (recentOrderDate.contains("Delivery ")) {
                recentOrderDate = recentOrderDate.replace("Delivery ", "")
            }
            val inputFormat = SimpleDateFormat(if (AppCoreUtils.isEmpty(serverFormat)) "yyyy-MM-dd HH:mm:ss" else serverFormat.trim { it <= ' ' })
            val outputFormat = SimpleDateFormat(if (!TextUtils.isEmpty(formatForRecentOrders)) formatForRecentOrders!!.trim { it <= ' ' } else uiFormat)
            try {
                // DateFormat.parse(String) only needs the start of the text to match the pattern,
                // so trailing text does not cause a failure.
                val date = inputFormat.parse(recentOrderDate)
                // Relative labels take precedence over the formatted date. An order from today
                // shows the today string instead of a timestamp.
                if (AppCoreUtilsExtended.isYesterday(date)) {
                    val appContext = ApplicationContext.getAppContext()
                    return appContext.getString(R.string.yesterday_text)
                }
                if (AppCoreUtilsExtended.isToday(date)) {
                    val appContext = ApplicationContext.getAppContext()
                    return appContext.getString(R.string.today_text)
                }
                return outputFormat.format(date)
            } catch (e: ParseException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                return recentOrderDate
            }
        }
        // An order that is missing, or has no name, gets an empty label rather than null.
        return ""
    }

    /**
     * Has three outcomes: no default product name gives the "unavailable" string; a default name
     * with no products gives that name alone; and both together are combined by the order module
     * interactor.
     */
    override fun createRecentOrderName(recentOrder: RecentOrder, isForAccessibility: Boolean): String? {
        return if (AppCoreUtils.isNotEmpty(recentOrder.getDefaultProductName())) {
            if (AppCoreUtils.isNotEmpty(recentOrder.recentOrder?.getProducts())) {
                DataSourceHelper.getOrderModuleInteractor().getRecentOrderNameOrderWall(recentOrder.getDefaultProductName(), recentOrder.recentOrder!!.getProducts(), ApplicationContext.getAppContext(), isForAccessibility)
            } else recentOrder.getDefaultProductName()
        } else orderAdapterView.getString(R.string.recent_orders_item_unavailable)
    }

    /**
     * Has no empty check, so the list must be set and the index must be in range. The listener
     * receives the manager's response unchanged.
     */
    override fun fetchOrderProductsFromRecentOrder(indexRecentOrder: Int, asyncListener: McDListener<List<CartProduct>>) {
        val order = recentOrders!![indexRecentOrder].recentOrder
        OrderingManager.getInstance().fetchOrderProductsIfNonEmpty(order, object : McDListener<List<CartProduct>> {
            override fun onResponse(response: List<CartProduct>?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                asyncListener.onResponse(response, exception, telemetryData)
            }
        })
    }

    override fun fetchOrderProductsListFromRecentOrder(indexRecentOrder: Int, asyncListener: McDListener<List<CartProduct>>) {
        // When the list is null or empty, nothing is requested and asyncListener is never called,
        // so callers must not wait on it in that case.
        if (AppCoreUtils.isNotEmpty(recentOrders)) {
            val order = recentOrders!![indexRecentOrder].recentOrder
            OrderingManager.getInstance().fetchOrderProducts(order, object : McDListener<List<CartProduct>> {
                override fun onResponse(response: List<CartProduct>?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                    asyncListener.onResponse(response, exception, telemetryData)
                }
            })
        }
    }

    override fun updateRecentOrderList(indexRecentOrder: Int, orderProducts: List<CartProduct>?) {
        // Writes the fetched products onto the entry at that index. A null list passes straight
        // through to setCartProducts.
        recentOrders!![indexRecentOrder].setCartProducts(orderProducts)
    }

    override fun favoriteProduct(cartProductWrapper: CartProductWrapper, indexRecentOrder: Int) {
        // The wrapper's cartProduct must be non-null, because !! throws otherwise.
        addProductAsFavorite(cartProductWrapper, getNickName(cartProductWrapper.cartProduct!!), indexRecentOrder)
    }

    fun getNickName(cartProduct: CartProduct): String? {
        val productNameForFavourite = ProductHelperExtended.getProductNameForFavourite(cartProduct.getProduct())
        // Customized products get "1" appended before the name is generated. For example, a
        // customized product named "X" is passed in as "X1", which keeps its name apart from the
        // plain product's.
        return ProductHelperExtended.generateFavoriteName(if (!cartProduct.getCustomizations().isEmpty()) productNameForFavourite + "1" else productNameForFavourite)
    }

    fun addProductAsFavorite(cwProduct: CartProductWrapper, favoriteName: String?, indexRecentOrder: Int) {
        recentOrderView.showActivityIndicatorWithMessage(R.string.favoriting)
        // The favorite is built from a clone, so forcing the quantity to one leaves the product
        // shown in the order unchanged.
        val cartProductDetach: CartProduct = AppCoreUtils.cloneCartProduct(cwProduct.cartProduct)
        ProductHelper.setFavouriteCartProductQuantityToOne(cartProductDetach)

        // On a duplicate-name error, onError starts a new request. The first request's doFinally
        // still hides progress and refreshes the row before the retry shows the indicator again.
        DataSourceHelper.getAccountFavoriteInteractor()
                .addFavorite(cartProductDetach, favoriteName)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { addProductAsFavoriteCallback(indexRecentOrder) }
                .subscribe(object : McDObserver<String>() {
                    override fun onResponse(response: String) {
                        // The returned id is kept on the wrapper so that
                        // removeFavoritedItemInBackEnd can delete this favorite later.
                        cwProduct.favoriteId = response
                        // Refreshes the shared favorites list so other screens see the new
                        // favorite.
                        DataSourceHelper.getOrderModuleInteractor().updateFavouriteProductList()
                    }

                    override fun onError(e: McDException) {
                        handleFavoriteDuplicateException(e, favoriteName, cwProduct, indexRecentOrder)
                    }
                })
    }

    /**
     * Runs after both success and error, so the row always redraws with the wrapper's current
     * favorite state.
     */
    private fun addProductAsFavoriteCallback(indexRecentOrder: Int) {
        recentOrderView.hideProgress()
        recentOrderView.refreshRecentOrderData(indexRecentOrder)
    }

    override fun removeFavoritedItemInBackEnd(cwProduct: CartProductWrapper, indexRecentOrder: Int) {
        recentOrderView.showProgress()
        // Sends whatever favoriteId the wrapper holds, which is the id set by a successful
        // addProductAsFavorite.
        DataSourceHelper.getAccountFavoriteInteractor().deleteFavorite(cwProduct.favoriteId)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { removeFavoritedItemCallback(indexRecentOrder) }
                .subscribe(object : McDObserver<HashMapResponse>() {
                    override fun onResponse(response: HashMapResponse) {
                        // Clearing the id and name makes the row render as unfavorited on the
                        // refresh in doFinally.
                        cwProduct.favoriteId = null
                        cwProduct.favoriteName = ""
                        //Updating Favorites cache
                        DataSourceHelper.getOrderModuleInteractor().updateFavouriteProductList()
                    }

                    override fun onError(e: McDException) {
                        // On failure the wrapper is left untouched, so the row still shows the
                        // favorite after the refresh.
                        val errorMessage = showRequiredErrorMessage(e)
                        PerfAnalyticsInteractor.getInstance().reportException(e, errorMessage)
                    }
                })
    }

    private fun removeFavoritedItemCallback(indexRecentOrder: Int) {
        recentOrderView.hideProgress()
        recentOrderView.refreshRecentOrderData(indexRecentOrder)
    }

    fun handleFavoriteDuplicateException(e: McDException, prefix: String?, cwProduct: CartProductWrapper, indexRecentOrder: Int) {
        // Code -1213 means the name is already taken. The request is retried with a name from
        // AppCoreUtils.appendInteger, and this repeats for as long as the backend keeps returning
        // -1213.
        if (e.getErrorCode() == -1213) {
            // Name already taken: retry with a numbered name
            val newPrefix = StringBuilder(AppCoreUtils.appendInteger(prefix)).toString()
            addProductAsFavorite(cwProduct, newPrefix, indexRecentOrder)
        } else if (e.getErrorCode() == -1215) {
            handleFavLimitError(e)
        } else {
            // Any other error stops every activity indicator, notifies the list with -1, shows the
            // exception's message and reports it.
            AppDialogUtilsExtended.stopAllActivityIndicators()
            recentOrderView.notifyRecentOrderListItem(-1)
            val errorMessage = showRequiredErrorMessage(e)
            PerfAnalyticsInteractor.getInstance().reportException(e, errorMessage)
        }
    }

    fun showRequiredErrorMessage(e: McDException): String? {
        val message: String?
        if (e.getErrorCode() == 40097) {
            message = ""
        } else {
            // Casting the activity assumes recentOrderView's activity is a McDBaseActivity; any
            // other type throws ClassCastException.
            message = e.getLocalizedMessage()
            (recentOrderView.getActivityInstance() as McDBaseActivity).showErrorNotification(message, false, true, AlertType.ERROR)
        }
        return message
    }

    fun handleFavLimitError(e: McDException) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        recentOrderView.notifyRecentOrderListItem(-1)
        // Takes its text from McDMiddlewareError rather than from the exception's own localized
        // message, which showRequiredErrorMessage uses.
        val errorMessage = McDMiddlewareError.getLocalizedMessage(e)
        (recentOrderView.getActivityInstance() as McDBaseActivity).showErrorNotification(errorMessage, false, true, AlertType.ERROR)
        PerfAnalyticsInteractor.getInstance().reportException(e, errorMessage)
    }

    override fun checkForReOrderErrorsAndProceed(recentOrder: RecentOrder, asyncListener: McDListener<Boolean>) {
        // The checks run in a fixed priority order: unavailable items, then daypart, then outage,
        // and only then the reorder. Only the first matching case shows an alert, and each branch
        // records a matching breadcrumb.
        if (recentOrder.isItemsUnavailable()) {
            BreadcrumbUtils.trackRecentOrderAvailabilityStatus(ProductAvailableState.PARTIAL_ITEM_AVAILABLE)
            orderAdapterView.showItemsUnavailableAlert(recentOrder, asyncListener)
        } else if (recentOrder.isDaypartUnavailable()) {
            orderAdapterView.showDaypartUnavailableAlert(recentOrder, asyncListener)
            BreadcrumbUtils.trackRecentOrderAvailabilityStatus(ProductAvailableState.PARTIAL_DAY_PART_ITEM_AVAILABLE)
        } else if (recentOrder.isItemsInOutage()) {
            orderAdapterView.showItemsInOutageAlert(recentOrder, getAlertTitleString(recentOrder), asyncListener)
            BreadcrumbUtils.trackRecentOrderAvailabilityStatus(ProductAvailableState.ITEM_IN_OUTAGE)
        } else {
            // Only an order that passes all three checks is reordered straight away. The alert
            // branches hand asyncListener to the view instead.
            performReorder(recentOrder, asyncListener)
            BreadcrumbUtils.trackRecentOrderAvailabilityStatus(ProductAvailableState.ALL_ITEM_AVAILABLE)
        }
    }

    override fun getAlertTitleString(recentOrder: RecentOrder): String? {
        // The choice-outage body is the default. It is replaced with the customization-outage body
        // when a base product or one of its customizations is sold out.
        val alertTitleString = ApplicationContext.getAppContext().getString(R.string.choice_outage_alert_body)
        return if (isBaseProductOrCustomizationOutages(recentOrder.getCartProducts())) {
            ApplicationContext.getAppContext().getString(R.string.customization_outage_alert_body)
        } else alertTitleString
    }

    fun isBaseProductOrCustomizationOutages(products: List<CartProduct>?): Boolean {
        // Null products give false, so the default alert body is used.
        if (products == null) return false
        for (cartProduct in products) {
            // A sold-out base product is enough to return true without checking its
            // customizations.
            if (StoreOutageProductsHelper.isProductSoldOut(cartProduct.getProduct())) {
                return true
            }
            if (isCustomisationOutage(cartProduct)) {
                return true
            }
        }
        return false
    }

    fun isCustomisationOutage(orderProduct: CartProduct): Boolean {
        // For meals only the customizations of components and choices are checked, not any on the
        // meal itself. Other products check their own customizations.
        if (orderProduct.isMeal()) {
            val orderComponents = orderProduct.getComponents()
            for (cartProductComp in orderComponents) {
                if (isOutageCustomization(cartProductComp.getCustomizations())) {
                    return true
                }
            }
            val orderChoices = orderProduct.getChoices()
            for (orderChoice in orderChoices) {
                if (isOutageCustomization(orderChoice.getCustomizations())) {
                    return true
                }
            }
            return false
        }
        return isOutageCustomization(orderProduct.getCustomizations())
    }

    fun isOutageCustomization(customizations: List<CartProduct>?): Boolean {
        // A null customizations list throws here because of !!. An empty list returns false.
        for (customization in customizations!!) {
            if (StoreOutageProductsHelper.isProductSoldOut(customization.getProduct())) {
                return true
            }
        }
        return false
    }

    override fun performReorder(recentOrder: RecentOrder, asyncListener: McDListener<Boolean>) {
        recentOrderView.doReorder(asyncListener, recentOrder.recentOrder)
    }

    /** The names of the order's products that are sold out, or that carry a sold-out customization. */
    override fun getItemsInOutage(recentOrder: RecentOrder): List<String> {
        // Null cart products give an empty list. A product is named if it is sold out itself or
        // holds a sold-out customization, using the same rules as the outage alert.
        return recentOrder.getCartProducts().orEmpty()
            .filter { StoreOutageProductsHelper.isProductSoldOut(it.getProduct()) || isCustomisationOutage(it) }
            .map { ProductHelperExtended.getProductNameForFavourite(it.getProduct()) }
    }
}
