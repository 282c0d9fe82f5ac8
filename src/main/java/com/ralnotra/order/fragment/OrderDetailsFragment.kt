/*
 * Shows the details of a past or favorite order and starts a reorder from them. fetchArguments
 * picks the mode: the recent-orders path takes a serialized Order and blank nicknames, while the
 * favorite path takes a stored name and marks the favorite as already saved. The adapter's
 * listener callbacks store nickname and favorite-button changes, and saveFavorite and onStart read
 * them back. A reorder click goes through saveFavorite to launchReorderFlow. That flow either
 * confirms in a dialog when a foundational order is pending or hands a fresh ReOrderData to the
 * hosting activity through DataPassUtils.
 */
package com.ralnotra.order.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.ReOrderData
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.adapter.OrderDetailsListAdapter
import com.ralnotra.order.util.OrderHelper

/**
 * The hosting activity is cast to McDBaseActivity to launch orders and to BaseActivity to show
 * errors, so it must be both.
 */
open class OrderDetailsFragment : McDBaseFragment(), View.OnClickListener, OrderDetailsListAdapter.ItemListener {

    /**
     * Holds the nickname as first loaded; saveFavorite compares it with the edited nickname to
     * detect a change.
     */
    private var initialOrderNickName: String? = null
    private var nickName: String? = null
    private var favoriteCompleted: Boolean = false
    private var fromRecentOrders: Boolean = false
    private var statusFavoriteButton: Boolean = false
    private var order: Order? = null
    private var orderDetailsListAdapter: OrderDetailsListAdapter? = null

    val initialNickName: String?
        get() = initialOrderNickName

    private val orderDetailNickName: String
        get() {
            // When AppCoreUtils.isEmpty reports the nickname empty, the name is built from the
            // order_favorite string through appendInteger; otherwise the stored nickname is
            // returned unchanged.
            return if (AppCoreUtils.isEmpty(nickName)) AppCoreUtils
                .appendInteger(getString(R.string.order_favorite)) else nickName!!
        }

    private val reOrderData: ReOrderData
        get() {
            // A new object is built on every read, so each launch gets its own instance.
            val reOrderData = ReOrderData()
            val filteredProductsList: MutableList<CartProduct> = ArrayList()
            reOrderData.orderProducts = filteredProductsList
            // The filtered list is always empty here, so every cart product counts as unavailable:
            // a cart of 3 products gives 0 products and a count of 3. Only the recent-orders path
            // assigns the order; without one, the cart counts as empty.
            reOrderData.unAvailableProductCount = (order?.baseCart?.cartProducts?.size ?: 0) - filteredProductsList.size
            return reOrderData
        }

    val statusFavoriteButtonValue: Boolean
        /**
         * Keeps the JVM getter name getStatusFavoriteButton; the default would be
         * getStatusFavoriteButtonValue.
         */
        @JvmName("getStatusFavoriteButton")
        get() = statusFavoriteButton

    fun setInitialOrderNickName(initialOrderNickName: String?) {
        this.initialOrderNickName = initialOrderNickName
    }

    fun setNickName(nickName: String?) {
        this.nickName = nickName
    }

    fun setOrderFavoriteCompleted(favoriteCompleted: Boolean) {
        this.favoriteCompleted = favoriteCompleted
    }

    fun setOrderStatusFavoriteButton(statusFavoriteButton: Boolean) {
        this.statusFavoriteButton = statusFavoriteButton
    }

    private fun initViews(view: View) {
        var button: McDTextView = view.findViewById<View>(R.id.reorder) as McDTextView
        // Without mobile ordering the button is disabled and gets no listener, so onClick never
        // receives it.
        if (!AppCoreUtils.isMobileOrderingSupported()) {
            AppCoreUtils.disableButton(button)
        } else {
            button.setOnClickListener(this)
        }

        var orderDetailsList: RecyclerView = view.findViewById<View>(R.id.view_order_details) as RecyclerView
        orderDetailsList.setLayoutManager(LinearLayoutManager(ApplicationContext.getAppContext()))
        orderDetailsList.setHasFixedSize(true)

    }

    /**
     * Called by the adapter when the favorite toggle changes; the value is only stored here.
     */
    override fun onFavoriteButtonStatusChanged(isFavorite: Boolean) {
        setOrderStatusFavoriteButton(isFavorite)
    }

    override fun onNickNameChanged(nickName: String?) {
        setNickName(nickName)
    }

    private fun fetchArguments() {
        // With no arguments every field keeps its default: not from recent orders, no order, null
        // nicknames and favorite not completed.
        if (arguments != null) {
            fromRecentOrders = arguments!!.getBoolean("FROM_RECENT_ORDERS", false)
            if (fromRecentOrders) {
                // The nullable cast means a missing key leaves order null, and reOrderData then
                // reports zero unavailable products.
                order = arguments!!.getSerializable("CUSTOMER_ORDER") as Order?
                setInitialOrderNickName("")
                setNickName("")
            } else {
                val favoriteName = arguments!!.getString("ORDER_FAVORITE_NAME")
                setInitialOrderNickName(favoriteName)
                setNickName(favoriteName)
                // A favorite opened by name counts as saved, so the first branch of saveFavorite
                // cannot match and a click goes straight to reordering.
                setOrderFavoriteCompleted(true)
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.reorder) {
            // Passing false marks this as a reorder request rather than back navigation.
            saveFavorite(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_details, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Resets the view to an unfavorited state only for a recent order whose favorite button is
        // on and whose favorite was completed.
        if (fromRecentOrders && statusFavoriteButtonValue && favoriteCompleted) {
            resetFavoriteView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchArguments()
        initViews(view)
        if (isNetworkAvailable()) {
            // The indicator is started with an empty message, and only when a network is
            // available.
            AppDialogUtilsExtended.startActivityIndicator(getLifecycleActivity(), "")
        }
    }

    fun saveFavorite(isBackClicked: Boolean) {
        // Example: favoriteCompleted false, button on, nickname "Lunch" and initial "" takes the
        // first branch; with the nickname unchanged, a back press finishes and a click reorders.
        if (!favoriteCompleted && statusFavoriteButtonValue && orderDetailNickName != initialNickName) {
            // An edited nickname of an unsaved favorite is only read here; nothing is launched.
            orderDetailNickName
        } else if (isBackClicked) {
            finishActivity()
        } else {
            launchReorderFlow()
        }

    }

    private fun launchReorderFlow() {
        launchReorderFlow(false)
    }

    private fun launchReorderFlow(showSavedMessage: Boolean) {
        // A pending foundational order needs confirmation first; otherwise the order screen opens
        // at once with the same arguments that the dialog's positive button uses.
        if (OrderHelper.isPendingFoundationalOrder()) {
            launchReopenOrderAlert(showSavedMessage)
        } else {
            (getLifecycleActivity() as McDBaseActivity).launchOrderActivity(false, true,
                    DataPassUtils.getInstance().putData(reOrderData), showSavedMessage, null)
        }
    }

    //Launch order screen with confirmation alert.
    private fun launchReopenOrderAlert(showSavedMessage: Boolean) {
        // The positive button dismisses the dialog and then launches, reading reOrderData again;
        // cancel only dismisses the dialog.
        AppDialogUtils.showDialog(getLifecycleActivity(),
                R.string.reorder_alert_title,
                R.string.reorder_alert_msg,
                R.string.reorder_alert_pos_btn,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        (getLifecycleActivity() as McDBaseActivity).launchOrderActivity(false, true,
                                DataPassUtils.getInstance().putData(reOrderData), showSavedMessage, null)
                    }
                },
                R.string.cancel,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                    }
                })
    }

    private fun finishActivity() {
        // The keyboard is hidden while the activity still exists, then the activity is finished.
        AppCoreUtilsExtended.hideKeyboard(getLifecycleActivity())
        getLifecycleActivity().finish()
    }

    private fun resetFavoriteView() {
        // Clears the nickname and the completed flag, tells the adapter the order is no longer a
        // favorite but may be made one again, then redraws all rows.
        setNickName("")
        setOrderFavoriteCompleted(false)
        orderDetailsListAdapter!!.setFavorite(false)
        orderDetailsListAdapter!!.setFavoriteEnabled(true)
        orderDetailsListAdapter!!.notifyDataSetChanged()
    }

    /**
     * Called by the adapter once the user confirms removal of the favorite.
     */
    override fun onRemoveFavoriteOkClicked() {
        removeFavoriteOrderInBackEnd()
    }

    private fun removeFavoriteOrderInBackEnd() {
        // Without connectivity, an error notification is shown through the BaseActivity cast.
        if (!isNetworkAvailable()) {
            (getLifecycleActivity() as BaseActivity).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
        }
    }
}
