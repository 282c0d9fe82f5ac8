package com.ralnotra.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The basket screen: the store it is ordered from (argument STORE_ADDRESS), the products and deals of the cart and its total.
 * Shown in R.id.basket_holder by the order screens; the cart comes from CartViewModel, which the basket's observers
 * update before they call back here.
 */
class OrderBasketFragment : McDBaseFragment() {
    var storeAddress: String? = null
    private var itemsView: LinearLayout? = null
    private var scrollView: ScrollView? = null
    private var totalView: TextView? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.s5_basket_fragment_order_basket, container, false)
        storeAddress = arguments?.getString("STORE_ADDRESS")
        view.findViewById<TextView>(R.id.order_basket_store_address).text = storeAddress
        itemsView = view.findViewById(R.id.order_basket_items)
        scrollView = view.findViewById(R.id.order_basket_scroll)
        totalView = view.findViewById(R.id.order_basket_total)
        // checkout in delivery mode goes on to review and pay, for pickup to the order summary
        view.findViewById<View>(R.id.order_basket_checkout).setOnClickListener {
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()) proceedToDeliveryCheckout() else doCheckout()
        }
        onCartUpdated(CartViewModel.getInstance().modifiedCart)
        return view
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /** Lists the cart's products (quantity and name, a quantity picker and a remove button), its deals (name and price
     *  with the deal) and its total. */
    fun onCartUpdated(cart: Cart?) {
        val items = itemsView ?: return
        items.removeAllViews()
        cart?.cartProducts?.forEach { product ->
            val row = LinearLayout(items.context)
            row.addView(TextView(items.context).apply { text = "${product.quantity} × ${product.longName}" })
            row.addView(quantityPicker(product))
            row.addView(Button(items.context).apply {
                id = R.id.remove_button
                setText(R.string.basket_item_remove)
                setOnClickListener { changeCart(OrderDataSourceConnector().deleteProductFromCart(product)) }
            })
            items.addView(row)
        }
        cart?.cartOffers?.forEach { offer ->
            val price = offer.productSets.orEmpty().sumOf { set -> set.products.orEmpty().sumOf { it.totalValue } }
            items.addView(TextView(items.context).apply { text = "${offer.name} ${AppCoreUtilsExtended.getPrice(price)}" })
        }
        updateTotalPrice()
    }

    /** The row's quantity picker (1 to the basket's maximum): a quantity other than the cart's updates the cart product. */
    private fun quantityPicker(product: CartProduct): Spinner {
        val quantities = (1..maxOf(OrderHelper.getMaxBasketQuantity(), product.quantity)).toList()
        return Spinner(requireContext()).apply {
            id = R.id.quantity
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, quantities)
            setSelection(product.quantity - 1, false)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (product.quantity != quantities[position]) {
                        product.quantity = quantities[position]
                        changeCart(OrderDataSourceConnector().updateProductInCart(product))
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /** Once the cart is changed the pending order counts as modified and the basket is priced again (as the order
     *  helper totalizes it) and shown. */
    private fun changeCart(change: Single<Boolean>) {
        DataSourceHelper.getOrderModuleInteractor().setIsPendingOrderModified(true)
        val orders = OrderDataSourceConnector()
        disposables.add(change.flatMap {
            orders.totalize(OrderHelperExtended.getOperationMode(), OrderHelperExtended.getPriceType(),
                OrderHelperExtended.getIsTpOrder(), 0, OrderHelperExtended.getOptions())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ priced ->
            OrderHelper.setModifiedCartAndInfo(priced)
            onCartUpdated(priced.first)
        }, { error -> onHttpError(false, error as? McDException, null) }))
    }

    fun onCartInfoUpdated(cartInfo: CartInfo?) {
        updateTotalPrice()
    }

    /** Shows the cart's total value; nothing while the cart is empty. */
    fun updateTotalPrice() {
        val cart = CartViewModel.getInstance().modifiedCart
        totalView?.text = if (cart == null || CartViewModel.getInstance().isCartEmpty) "" else AppCoreUtilsExtended.getPrice(cart.totalValue)
    }

    /** The retry button of the totals error dialog. */
    fun updateBasketTotals() {
        onCartUpdated(CartViewModel.getInstance().modifiedCart)
    }

    /** Opens review and pay for the chosen delivery address (its key is the address's place id, as the flex review screen sends it). */
    fun proceedToDeliveryCheckout() {
        val intent = Intent()
        intent.putExtra("DELIVERY_ADDRESS_KEY", DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData?.placeId)
        DataSourceHelper.getOneApDeliveryModuleInteractor().launch("ONE_APP_DELIVERY", intent, requireActivity(), -1,
            AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
    }

    /** The pickup checkout: the order summary of the priced basket for its restaurant, where the order is placed
     *  (at a ready-on-arrival restaurant its review and pay screen). */
    fun doCheckout() {
        val storeId = CartViewModel.getInstance().modifiedCart?.storeId?.toLongOrNull() ?: 0L
        if (RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant())) {
            CheckInFlowHelper.launchROAEnableOrderSummaryScreen(requireActivity() as BaseActivity, 0)
            return
        }
        CheckInFlowHelper.launchOrderSummaryScreen(requireActivity() as BaseActivity, storeId, 0)
    }

    fun scrollBasketToEnd() {
        scrollView?.post { scrollView?.fullScroll(View.FOCUS_DOWN) }
    }

    fun setBasketEnabled(enabled: Boolean) {
        itemsView?.isEnabled = enabled
    }

    /** The basket status request failed: the error is shown on the activity. */
    fun onHttpError(result: Boolean?, exception: McDException?, errorInfo: PerfHttpErrorInfo?) {
        if (exception != null) {
            (lifecycleActivity as? BaseActivity)?.showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), false, false, AlertType.ERROR)
        }
    }
}
