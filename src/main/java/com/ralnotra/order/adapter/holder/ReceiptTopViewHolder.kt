/*
 * Fills the header of an order receipt with a date and a store line labelled submitted or
 * collected. A when chain picks one of four layouts from the check-in mode, the order status, the
 * restaurant's ROA setting and a check-in model read from the local cache. Cancel and edit clicks
 * are forwarded unchanged to the listener. setRestaurantAddress has to be called before setData
 * for the address to appear in the open check-in case.
 */
package com.ralnotra.order.adapter.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcduikit.widget.McDScrollView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.interfaces.RecylerViewItemListener
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper

import java.util.Date

/**
 * setData accepts any T and keeps the value only when it is an Order.
 */
class ReceiptTopViewHolder<T>(view: View, listener: RecylerViewItemListener, restaurant: Restaurant?) : OrderReceiptListItemViewHolder(view), View.OnClickListener {

    private lateinit var actionUpdateLayout: LinearLayout
    lateinit var mOrderReceiptDate: McDTextView
    lateinit var productDetailsScroll: McDScrollView
    lateinit var mOrderReceiptStoreName: McDTextView
    /**
     * This keeps its previous value whenever setData receives something that is not an Order.
     */
    var order: Order? = null
    var restaurant: Restaurant? = null
    private var restaurantAddress: String? = null
    private lateinit var listener: RecylerViewItemListener
    private lateinit var submittedAtLabel : String
    private lateinit var collectedAtLabel: String

    /**
     * Both labels are read once from resources here and reused for every bind.
     */
    init {
        this.listener = listener
        initViews(view)
        submittedAtLabel = context.getString(R.string.order_submitted_at_label)
        collectedAtLabel = context.getString(R.string.order_collected_at_label)
        // The constructor argument fills the property that setOrderReceiptText reads when showing
        // the collected address.
        this.restaurant = restaurant
    }

    private fun initViews(view: View?) {
        view?.run {
            //Bind the views
            mOrderReceiptDate = findViewById(R.id.txt_order_date)
            mOrderReceiptStoreName = findViewById(R.id.store_name)
            actionUpdateLayout = findViewById(R.id.layout_action_update_order)
            productDetailsScroll = findViewById(R.id.product_details_scroll)
            //Add Click Listener
            val cancelOrder: TextView = findViewById(R.id.cancel_order)
            val editOrder: TextView = findViewById(R.id.edit_order)
            cancelOrder.setOnClickListener(this@ReceiptTopViewHolder)
            editOrder.setOnClickListener(this@ReceiptTopViewHolder)
        }
    }

    fun setData(genericResponse: T) {
        if (genericResponse is Order) this.order = genericResponse
        populateTopViewHolderViewsForPickup()
        // The content description copies the text that was just populated, so it has to follow
        // that call.
        mOrderReceiptStoreName.contentDescription = mOrderReceiptStoreName.text.toString()
    }

    fun setRestaurantAddress(address: String?) {
        restaurantAddress = address
    }

    /**
    Displays the order date and store name for the order receipt
     */
    private fun populateTopViewHolderViewsForPickup() {
        // This may be null when nothing is cached under the key, and the first three branches
        // accept that.
        val checkInDataModel = DataSourceHelper.getLocalCacheManagerDataSource().getObject("CHECK_IN_MODEL", CheckInDataModel::class.java)
        // The first matching branch wins. A foundational check-in with status 3 takes the
        // collected layout whatever the ROA setting is.
        when {
            OrderHelperExtended.isFoundationalCheckIn() && order?.status == 3 -> setOrderReceiptText(checkInDataModel)

            OrderHelperExtended.isFoundationalCheckIn() && RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant()) -> setOrderReceiptText(checkInDataModel)

            // This is the remaining foundational case: cancel and edit actions are shown, and the
            // date comes from the cached checkout time.
            OrderHelperExtended.isFoundationalCheckIn() -> {
                actionUpdateLayout.setVisibility(View.VISIBLE)
                // With no address set, the store line keeps its earlier text.
                if (restaurantAddress != null) {
                    mOrderReceiptStoreName.text =submittedAtLabel.uppercase() + " " + restaurantAddress?.uppercase()
                }
                setVisibilityAndText(DataSourceHelper.getLocalCacheManagerDataSource().getString("CHECKOUT_ORDER_TIME", ""))
            }

            // Outside foundational check-in this needs the cached model; if it is null, no branch
            // runs and both views keep their text.
            checkInDataModel != null -> {
                // lastOrderTime only gates the date; the value shown is the order's
                // baseCart.orderDate.
                checkInDataModel.lastOrderTime?.run {
                    mOrderReceiptDate.text = DateUtil.getFormattedDateOrderRecieptFromConfig(order!!.baseCart.orderDate)
                }

                // The store text comes from a cached string keyed by the order number.
                mOrderReceiptStoreName.text =submittedAtLabel.uppercase() + " " + DataSourceHelper.getLocalCacheManagerDataSource().getString(order?.orderNumber!!, null).uppercase()
            }
        }
    }


    private fun setVisibilityAndText(orderPlacedTime: String) {
        // INVISIBLE hides the date but keeps its space in the layout.
        if (AppCoreUtils.isEmpty(orderPlacedTime)) {
            mOrderReceiptDate.visibility = View.INVISIBLE
        } else {
            // For example, a stored 1000000000 ms with an expiry of 15 minutes subtracts 15 × 60 ×
            // 1000 = 900000, which shows 999100000 ms.
            mOrderReceiptDate.visibility = View.VISIBLE
            // The stored time is the check-in code's expiry, so the expiry minutes are taken off
            // to show the order time, as the receipt list does
            mOrderReceiptDate.text =
                    DateUtil.getFormattedDateOrderRecieptFromConfig(Date(orderPlacedTime.toLong() - AppConfigurationManager.getConfiguration().getLongForKey("ordering.foundational.check_in_code_expiry") * 60L * 1000L))
        }
    }

    override fun onClick(v: View) {
        // Cancel and edit share this handler, so the listener tells them apart by the view it
        // receives.
        listener.onItemClick(v)
    }

    private fun setOrderReceiptText(checkInDataModel: CheckInDataModel?) {
        // The collected layouts hide the cancel and edit actions.
        actionUpdateLayout.visibility = View.INVISIBLE
        if(restaurant!=null){
            mOrderReceiptStoreName.text = collectedAtLabel.uppercase() + " " + restaurant!!.address.addressLine1.uppercase()
        }

        checkInDataModel?.let {
            // lastOrderTime is parsed as epoch milliseconds with no expiry subtracted, unlike the
            // checkout time path.
            mOrderReceiptDate.text = DateUtil.getFormattedDateOrderRecieptFromConfig(Date(checkInDataModel.lastOrderTime!!.toLong()))
        }
    }

}
