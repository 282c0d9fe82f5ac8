/*
 * Binds one recent order row and drives its two flows, showing the order's products and reordering
 * it. A recycled holder is redrawn from state it does not own: the screen keeps the expanded
 * position, and cartProductCache keeps each position's wrapped products. Loading products goes
 * presenter → RecentOrdersListener → onRecentOrderDetailsResponse, which wraps them on a
 * computation thread and hands them to CartProductsObserver on the main thread. A reorder goes
 * handleReorder (confirm dialog) → launchReopenOrderAlert → an optional product fetch → the
 * presenter's checks, which may call the alert methods before the answer ends in
 * onReorderErrorsChecked.
 */
package com.ralnotra.order.adapter.recentorders

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.order.recentorders.RecentOrderImagesListener
import app.order.recentorders.RecentOrderItemsListener
import app.order.recentorders.RecentOrdersListener
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.CartWrapper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.presenter.RecentOrderListPresenter
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.view.RecentOrderView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One row of the recent orders list: the order's name and date, its products (shown on demand), and
 * reorder with the alerts for unavailable, daypart and outage items. The row that shows its products
 * is kept by the screen (RecentOrderView expanded position); the loaded products are kept per position.
 */
class OrderViewHolder(
    itemView: View,
    fragmentView: RecentOrderView?,
    isOrderWall: Boolean,
    isDcsEnabled: Boolean
) : RecyclerView.ViewHolder(itemView), RecentOrderAdapterOrderView {

    /**
     * recentOrderView and presenter are lateinit and are set only from a non-null view in
     * setFragmentView, so setRecentOrders and every bind need that to have happened first.
     */
    lateinit var recentOrderView: RecentOrderView
    lateinit var presenter: RecentOrderAdapterPresenter
    /**
     * Used only to show progress while an expanded row's products load; when it is null, no
     * progress is shown.
     */
    private var fragmentPresenter: RecentOrderListPresenter? = null
    /**
     * Indexed by adapter position in setRecentOrderView, so every bound position must lie within
     * its size.
     */
    var recentOrderItems: List<RecentOrder> = emptyList()
    /**
     * Keyed by adapter position; a missing or null entry both mean "not loaded", and either case
     * makes handleHideDetailsClick fetch.
     */
    val cartProductCache = HashMap<Int, List<CartProductWrapper>?>()
    /**
     * Set before any reorder work starts, and cleared when the fetch fails or when the checks
     * answer.
     */
    var isReorderInProgress = false

    val rowTitle: TextView = itemView.findViewById(R.id.recent_order_name)
    private val orderTime: TextView = itemView.findViewById(R.id.recent_order_time)
    val outageErrorIcon: ImageView = itemView.findViewById(R.id.recent_order_outage_icon)
    private val reorderIcon: ImageView = itemView.findViewById(R.id.recent_order_reorder_icon)
    private val reorderedIcon: ImageView = itemView.findViewById(R.id.recent_order_added_icon)
    val detailsTitle: TextView = itemView.findViewById(R.id.recent_order_details_title)
    val expandedLayout: LinearLayout = itemView.findViewById(R.id.recent_order_expanded_layout)
    val expandedView: LinearLayout = itemView.findViewById(R.id.recent_order_items)
    val expandedFooter: TextView = itemView.findViewById(R.id.recent_order_hide_details)

    init {
        // Runs after the property initializers, so the presenter built here receives the
        // still-empty order list.
        setFragmentView(fragmentView)
    }

    fun setRecentOrders(recentOrders: List<RecentOrder>?) {
        // A null list becomes empty; the presenter gets its own mutable copy, so changes it makes
        // do not reach recentOrderItems.
        recentOrderItems = recentOrders ?: emptyList()
        presenter.setRecentOrders(recentOrderItems.toMutableList())
    }

    fun setFragmentView(view: RecentOrderView?) {
        // A null view keeps the earlier view and presenter; a non-null one replaces the presenter
        // with a new one bound to this holder and that view.
        if (view != null) {
            recentOrderView = view
            presenter = RecentOrderAdapterPresenterImpl(this, view)
            presenter.setRecentOrders(recentOrderItems.toMutableList())
        }
    }

    fun setFragmentPresenter(presenter: RecentOrderListPresenter?) {
        fragmentPresenter = presenter
    }

    /** Binds the row at this position. */
    fun setRecentOrderView(position: Int) {
        // Throws when position is outside recentOrderItems.
        val order = recentOrderItems[position]
        rowTitle.text = presenter.createRecentOrderName(order, false)
        orderTime.text = presenter.getRecentOrderTime(order)
        // Any one of the three flags shows the warning icon, and setAccessibilityForRow reads this
        // visibility afterwards.
        outageErrorIcon.visibility = if (order.isItemsUnavailable() || order.isDaypartUnavailable() || order.isItemsInOutage()) View.VISIBLE else View.GONE
        reorderIcon.visibility = View.VISIBLE
        reorderedIcon.visibility = View.GONE
        // Only an order whose items are all unavailable disables reorder; partly unavailable
        // orders stay enabled and are handled by the alerts during the checks.
        reorderIcon.isEnabled = !order.isIsAllItemsUnavailable()
        // Listeners are made again on each bind, so a recycled holder captures the current order
        // and position.
        reorderIcon.setOnClickListener(ReorderClickListener(this, order, reorderIcon, reorderedIcon, position))
        detailsTitle.setOnClickListener(HideDetailsClickListener(this, position, order))
        expandedFooter.setOnClickListener(RecentOrderDetailsClickListener(this, order))
        val cached = cartProductCache[position]
        // A row expands only when the screen names this position and its products are cached;
        // otherwise it is hidden, which also clears item views left over from the order the holder
        // showed before.
        if (recentOrderView.getExpandedPosition() == position && cached != null) {
            showOrHideRecentOrderDetails(cached, expandedLayout, expandedView, detailsTitle, position, expandedFooter)
        } else {
            hideRecentOrderDetails(expandedLayout, expandedView, detailsTitle, expandedFooter)
        }
        // Called last because it reads the title text and the icon visibility set above.
        setAccessibilityForRow(order, detailsTitle, outageErrorIcon, rowTitle)
    }

    /** The details link: hides this row's products when they show, else loads and shows them. */
    fun handleHideDetailsClick(position: Int, order: RecentOrder) {
        // Read before it is changed, so the row that was expanded can still be refreshed below.
        val expandedPosition = recentOrderView.getExpandedPosition()
        if (expandedPosition == position) {
            hideRecentOrderDetails(expandedLayout, expandedView, detailsTitle, expandedFooter)
            // -1 means that no row is expanded.
            recentOrderView.setExpandedPosition(-1)
        } else {
            recentOrderView.setExpandedPosition(position)
            // Example: row 2 is expanded and row 5 is tapped. The expanded position becomes 5 and
            // row 2 is refreshed; when it binds again, setRecentOrderView sees 5 ≠ 2 and hides it.
            if (expandedPosition >= 0 && expandedPosition < recentOrderItems.size) {
                recentOrderView.refreshRecentOrderData(expandedPosition)
            }
            val cached = cartProductCache[position]
            if (cached != null) {
                showOrHideRecentOrderDetails(cached, expandedLayout, expandedView, detailsTitle, position, expandedFooter)
            } else {
                // Only the uncached path shows progress; the listener is given this holder and the
                // position, matching onRecentOrderDetailsResponse's arguments.
                fragmentPresenter?.setProgressVisible(true)
                presenter.fetchOrderProductsListFromRecentOrder(position, RecentOrdersListener(this, position) as McDListener<List<CartProduct>>)
            }
        }
        // Called again because the title text has just changed between view and hide.
        setAccessibilityForRow(order, detailsTitle, outageErrorIcon, rowTitle)
    }

    fun onRecentOrderDetailsResponse(position: Int, cartProducts: List<CartProduct>?, exception: McDException?, errorInfo: PerfHttpErrorInfo?) {
        // Null products count as a failure; showError then falls back to the generic message. The
        // expanded position is reset only if it is still this row, so a tap on another row in the
        // meantime is not undone.
        if (exception != null || cartProducts == null) {
            recentOrderView.hideProgress()
            if (recentOrderView.getExpandedPosition() == position) recentOrderView.setExpandedPosition(-1)
            showError(exception)
            return
        }
        // The presenter keeps the raw products first. The favourite lookups then run off the main
        // thread, and the result comes back on the main thread because it touches views.
        presenter.updateRecentOrderList(position, cartProducts)
        Single.fromCallable { cartProducts.map { toWrapper(it) } }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CartProductsObserver(this, position))
    }

    /** The product with the id of its favourite, when the customer has it as one. */
    private fun toWrapper(cartProduct: CartProduct): CartProductWrapper {
        val wrapper = CartWrapper.getCartProductWrapper(cartProduct)
        // Without a catalog product, no favourite lookup is made and favoriteId is left as the
        // wrapper has it.
        if (cartProduct.product != null) {
            // Null when the helper finds no favourite, which leaves the checkbox unticked.
            wrapper.favoriteId = FavoriteProductsHelper.getFavoritedCartProduct(cartProduct)?.favoriteId
        }
        return wrapper
    }

    /** Shows the products while this row is the expanded one, each ticked when it is a favourite (a tap adds or removes it); else keeps them hidden. */
    fun showOrHideRecentOrderDetails(cartProductWrappers: List<CartProductWrapper>?, layout: LinearLayout, itemsView: LinearLayout,
                                     title: TextView, position: Int, footer: TextView) {
        // Guards against a late answer: if another row was expanded while loading, this row is
        // hidden instead of drawn.
        if (recentOrderView.getExpandedPosition() != position || cartProductWrappers == null) {
            hideRecentOrderDetails(layout, itemsView, title, footer)
            return
        }
        // Cleared first, so a repeated bind does not duplicate the checkboxes.
        itemsView.removeAllViews()
        for (wrapper in cartProductWrappers) {
            // Wrappers without a cart product are skipped and draw no line.
            val cartProduct = wrapper.cartProduct ?: continue
            val item = CheckBox(itemsView.context)
            val name = cartProduct.product?.productName?.longName ?: ""
            // Quantity is prefixed only above 1: quantity 3 of "Fries" reads "3 Fries", while
            // quantity 1 reads "Fries".
            item.text = if (cartProduct.quantity > 1) String.format("%d %s", cartProduct.quantity, name) else name
            item.isChecked = wrapper.favoriteId != null
            // favoriteId is read at tap time, not at draw time, so the choice between add and
            // remove follows the wrapper's current value.
            item.setOnClickListener {
                if (wrapper.favoriteId != null) presenter.removeFavoritedItemInBackEnd(wrapper, position) else presenter.favoriteProduct(wrapper, position)
            }
            itemsView.addView(item)
        }
        layout.visibility = View.VISIBLE
        footer.visibility = View.VISIBLE
        title.setText(R.string.order_confirmation_hide_order_details)
    }

    fun hideRecentOrderDetails(layout: LinearLayout, itemsView: LinearLayout, title: TextView, footer: TextView) {
        // Drops the item views too, so a collapsed row holds none.
        itemsView.removeAllViews()
        layout.visibility = View.GONE
        footer.visibility = View.GONE
        title.setText(R.string.order_confirmation_view_order_details)
    }

    fun setAccessibilityForRow(order: RecentOrder, title: TextView, errorIcon: ImageView, name: TextView) {
        // The spoken name joins the accessibility form of the name with the displayed time.
        name.contentDescription = presenter.createRecentOrderName(order, true) + " " + orderTime.text
        title.contentDescription = title.text
        // The warning is described only while the icon is visible; null otherwise, so screen
        // readers skip it.
        errorIcon.contentDescription = if (errorIcon.visibility == View.VISIBLE) getString(R.string.recent_orders_item_unavailable) else null
    }

    fun trackRecentOrderAnalytics(order: RecentOrder) {
        // Sends the same event and label for every order.
        AnalyticsHelper.getOrInitInstance().trackEvent("Reorder", "Recent Orders Click")
    }

    /** With an order pending check-in, the customer confirms the reorder first. */
    fun handleReorder(order: RecentOrder, imageView: ImageView, addedIcon: ImageView, position: Int) {
        // Without an activity, no dialog is shown and nothing else happens; confirming goes on
        // through ReorderAlertConfirmListener, and cancel through DialogDismissListener.
        val activity = recentOrderView.getActivityInstance() ?: return
        AppDialogUtils.showDialog(activity, R.string.reorder_alert_title, R.string.reorder_alert_msg, R.string.reorder_alert_pos_btn,
            ReorderAlertConfirmListener(this, order, imageView, addedIcon, position), R.string.cancel, DialogDismissListener(this))
    }

    /** Loads the order's products when they are not loaded yet, then checks them and reorders. */
    fun launchReopenOrderAlert(order: RecentOrder, imageView: ImageView, addedIcon: ImageView, position: Int) {
        // Set before the async work; onHandleReorderResponse clears it on a failed fetch, and
        // onReorderErrorsChecked on every answer.
        isReorderInProgress = true
        // An order without loaded products fetches them first; RecentOrderItemsListener carries
        // the arguments that onHandleReorderResponse takes.
        if (order.getCartProducts().isNullOrEmpty()) {
            presenter.fetchOrderProductsFromRecentOrder(position, RecentOrderItemsListener(this, position, order, imageView, addedIcon) as McDListener<List<CartProduct>>)
        } else {
            presenter.checkForReOrderErrorsAndProceed(order, RecentOrderImagesListener(this, imageView, addedIcon) as McDListener<Boolean>)
        }
    }

    fun onHandleReorderResponse(position: Int, order: RecentOrder, imageView: ImageView, addedIcon: ImageView,
                                cartProducts: List<CartProduct>?, exception: McDException?, errorInfo: PerfHttpErrorInfo?) {
        if (exception != null) {
            // Cleared here because no check will run after a failed fetch.
            isReorderInProgress = false
            showError(exception)
            return
        }
        // The fetched products are stored with the presenter, then the same check runs as on the
        // path with products already loaded.
        presenter.updateRecentOrderList(position, cartProducts)
        presenter.checkForReOrderErrorsAndProceed(order, RecentOrderImagesListener(this, imageView, addedIcon) as McDListener<Boolean>)
    }

    /** The reorder's answer: added, the reorder icon turns into the added mark; declined, nothing changes. */
    fun onReorderErrorsChecked(imageView: ImageView, addedIcon: ImageView, isReordered: Boolean?, exception: McDException?, errorInfo: PerfHttpErrorInfo?) {
        // Cleared before the outcome is looked at, so every answer ends the reorder.
        isReorderInProgress = false
        if (exception != null) {
            showError(exception)
        } else if (isReordered == true) {
            imageView.visibility = View.GONE
            addedIcon.visibility = View.VISIBLE
            recentOrderView.showAddToOrderConfirmationNotification()
        }
    }

    /**
     * Resolved with the row's own context.
     */
    override fun getString(resId: Int): String = itemView.context.getString(resId)

    override fun showItemsUnavailableAlert(recentOrder: RecentOrder, asyncListener: McDListener<Boolean>) {
        // The continue button gets ReorderUnavailableDialogListener; every alert shares the
        // decline handling in showReorderAlert.
        showReorderAlert(getString(R.string.recent_orders_item_unavailable),
            ReorderUnavailableDialogListener(this, recentOrder, asyncListener), asyncListener)
    }

    override fun showDaypartUnavailableAlert(recentOrder: RecentOrder, asyncListener: McDListener<Boolean>) {
        showDialogForReorderItemUnavailableCurrentDayPart(recentOrder, asyncListener)
    }

    override fun showItemsInOutageAlert(recentOrder: RecentOrder, alertTitle: String?, asyncListener: McDListener<Boolean>) {
        // The title comes from the caller as is, and may be null.
        showReorderAlert(alertTitle, ConfirmReorderDialogListener(this, recentOrder, asyncListener), asyncListener)
    }

    fun showDialogForReorderItemUnavailableCurrentDayPart(recentOrder: RecentOrder, asyncListener: McDListener<Boolean>) {
        // The continue button here is ReorderOutageDialogListener, paired with the daypart
        // message.
        showReorderAlert(getString(R.string.not_available_during_daypart),
            ReorderOutageDialogListener(this, recentOrder, asyncListener), asyncListener)
    }

    fun showDialogForReorderItemOutage(recentOrder: RecentOrder, itemsInOutage: List<String>, asyncListener: McDListener<Boolean>) {
        // Example: outage items ["Fries", "Shake"] give the outage message followed by " Fries,
        // Shake".
        showReorderAlert(getString(R.string.product_outage_message) + " " + itemsInOutage.joinToString(", "),
            ConfirmReorderDialogListener(this, recentOrder, asyncListener), asyncListener)
    }

    /** An alert whose first button goes on with the reorder and whose second declines it. */
    private fun showReorderAlert(message: String?, continueListener: DialogInterface.OnClickListener, asyncListener: McDListener<Boolean>) {
        val activity = recentOrderView.getActivityInstance()
        // With no activity, the alert answers false at once, as a decline, so the waiting listener
        // still gets an answer.
        if (activity == null) {
            asyncListener.onResponse(false, null, null)
            return
        }
        AppDialogUtils.showDialog(activity, -1, message, R.string.reorder_alert_pos_btn, continueListener,
            R.string.cancel, DismissAndNegativeResponseListener(this, asyncListener))
    }

    private fun showError(exception: McDException?) {
        // A null exception gives the generic message; the notification appears only when the
        // activity is a McDBaseActivity, but the exception is reported to performance analytics
        // either way.
        val message = if (exception != null) McDMiddlewareError.getLocalizedMessage(exception) else getString(R.string.error_generic)
        (recentOrderView.getActivityInstance() as? McDBaseActivity)?.showErrorNotification(message, false, true, AlertType.ERROR)
        PerfAnalyticsInteractor.getInstance().reportException(exception, message)
    }
}
