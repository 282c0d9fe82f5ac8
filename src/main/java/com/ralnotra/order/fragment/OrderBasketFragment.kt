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
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.SuggestiveSalesFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderHelperActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The basket screen: the store it is ordered from (argument STORE_ADDRESS), the products and deals of the cart and its total.
 * Shown in R.id.basket_holder by the order screens; the cart is priced when the basket opens and after each change,
 * and kept in CartViewModel.
 */
class OrderBasketFragment : McDBaseFragment() {
    var storeAddress: String? = null
    private var itemsView: LinearLayout? = null
    private var scrollView: ScrollView? = null
    private var totalView: TextView? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_order_basket, container, false)
        // the holder's layout gives no arguments: the store is the current pickup restaurant, as the gate's address
        storeAddress = arguments?.getString("STORE_ADDRESS") ?: DataSourceHelper.getStoreHelper().currentPickUpRestaurant?.address?.addressLine1
        view.findViewById<TextView>(R.id.order_basket_store_address).text = storeAddress
        itemsView = view.findViewById(R.id.order_basket_items)
        scrollView = view.findViewById(R.id.order_basket_scroll)
        totalView = view.findViewById(R.id.order_basket_total)
        // checkout in delivery mode goes on to review and pay, for pickup to the order summary
        view.findViewById<View>(R.id.order_basket_checkout).setOnClickListener {
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()) proceedToDeliveryCheckout() else doCheckout()
        }
        onCartUpdated(CartViewModel.getInstance().modifiedCart)
        // the basket opens priced: what a product page, a deal or a reorder put in the cart
        if (!CartViewModel.getInstance().isCartEmpty) changeCart(Single.just(true), false)
        return view
    }

    /** Until suggestive sell has been shown for the pending order, the products that go with the cart's products are
     *  fetched (SuggestiveSellListObserver hands them on to updateSuggestions). */
    private fun fetchSuggestions() {
        val productCodes = CartViewModel.getInstance().modifiedCart?.cartProducts.orEmpty().map { it.productCode.toInt() }
        if (!OrderHelper.isSuggestiveSellShown() && productCodes.isNotEmpty()) {
            OrderHelper.fetchProductSuggestions(ArrayList(productCodes), RestaurantMenuDataSourceImpl(), SuggestiveSellListObserver(this))
        }
    }

    /** Offers the suggestions of CartViewModel in the suggestive sales sheet; those the customer adds go into the cart,
     *  one of each (a suggestion comes with no quantity). */
    private fun showSuggestiveSale() {
        if (!isAdded) return
        val sheet = SuggestiveSalesFragment()
        sheet.setAddItemToOrderListener(object : SuggestiveSalesFragment.AddItemToOrderListener {
            override fun addItemsToOrder(itemsToAdd: List<CartProduct>) {
                val orders = OrderDataSourceConnector()
                changeCart(Observable.fromIterable(itemsToAdd).concatMapSingle { orders.addProductToCart(it.apply { quantity = maxOf(1, quantity) }) }.all { it })
            }
        })
        sheet.show(childFragmentManager, SuggestiveSalesFragment::class.java.simpleName)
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
            row.addView(TextView(items.context).apply { text = "${product.quantity} × ${product.product.productName.longName}" })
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

    /** The row's quantity picker (1 to the basket's maximum): a quantity other than the cart's updates the cart product;
     *  one the pricing refuses is put back. */
    private fun quantityPicker(product: CartProduct): Spinner {
        val quantities = (1..maxOf(OrderHelper.getMaxBasketQuantity(), product.quantity)).toList()
        return Spinner(requireContext()).apply {
            id = R.id.quantity
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, quantities)
            setSelection(product.quantity - 1, false)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val quantity = product.quantity
                    if (quantity != quantities[position]) {
                        product.quantity = quantities[position]
                        changeCart(OrderDataSourceConnector().updateProductInCart(product),
                            undo = Single.defer { product.quantity = quantity; OrderDataSourceConnector().updateProductInCart(product) })
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /** Once the cart is changed the pending order counts as modified and the basket is priced again (as the order
     *  helper totalizes it) and shown; on opening ([modified] false) it is priced as it stands and its suggestions fetched.
     *  A change whose pricing is refused is undone ([undo] stores the cart as it was) and the basket shows as before it. */
    private fun changeCart(change: Single<Boolean>, modified: Boolean = true, undo: Single<Boolean> = Single.just(true)) {
        if (modified) DataSourceHelper.getOrderModuleInteractor().setIsPendingOrderModified(true)
        val orders = OrderDataSourceConnector()
        disposables.add(change.flatMap {
            orders.totalize(OrderHelperExtended.getOperationMode(), OrderHelperExtended.getPriceType(),
                OrderHelperExtended.getIsTpOrder(), 0, OrderHelperExtended.getOptions())
        }.onErrorResumeNext { error: Throwable -> undo.flatMap { Single.error(error) } }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ priced ->
            OrderHelper.setModifiedCartAndInfo(priced)
            onCartUpdated(priced.first)
            if (!modified) fetchSuggestions()   // for the cart as it opened
        }, { error -> onCartUpdated(CartViewModel.getInstance().modifiedCart); onHttpError(false, error as? McDException, null) }))
    }

    fun onCartInfoUpdated(cartInfo: CartInfo?) {
        updateTotalPrice()
    }

    /** Shows the cart's total value in the app's currency format; nothing while the cart is empty. */
    fun updateTotalPrice() {
        val cart = CartViewModel.getInstance().modifiedCart
        totalView?.text = if (cart == null || CartViewModel.getInstance().isCartEmpty) ""
            else DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(cart.totalValue)
    }

    /** The retry button of the totals error dialog. */
    fun updateBasketTotals() {
        onCartUpdated(CartViewModel.getInstance().modifiedCart)
        if (!CartViewModel.getInstance().isCartEmpty) changeCart(Single.just(true), false)
    }

    /** Opens review and pay for the chosen delivery address (its key is the address's place id, as the flex review screen sends it). */
    fun proceedToDeliveryCheckout() {
        val intent = Intent()
        intent.putExtra("DELIVERY_ADDRESS_KEY", DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData?.placeId)
        DataSourceHelper.getOneApDeliveryModuleInteractor().launch("ONE_APP_DELIVERY", intent, requireActivity(), -1,
            AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
    }

    /** The pickup checkout: the basket closes for the order summary of the priced basket for its restaurant, where the
     *  order is placed (at a ready-on-arrival restaurant its review and pay screen). */
    fun doCheckout() {
        (activity as? McDBaseActivity)?.hideBasket()
        // the summary shows without the menu's search
        (activity as? OrderHelperActivity)?.hideSearchFragment()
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

    companion object {
        /** Each suggested product is made a cart product; SuggestiveSellObserver collects them until all are back. */
        @JvmStatic
        fun updateSuggestions(fragment: OrderBasketFragment, products: List<Product>) {
            val suggestions = products.map { product -> CartProduct().apply { this.product = product; productCode = product.id } }
            val addedProducts = mutableListOf<CartProduct>()
            products.forEach { product ->
                DataSourceHelper.getOrderModuleInteractor().convertProductToCartProduct(product)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SuggestiveSellObserver(fragment, addedProducts, suggestions))
            }
        }

        /** The suggestions, as cart products in the order they were suggested, are offered in the suggestive sale sheet. */
        @JvmStatic
        fun updateDaypartItems(fragment: OrderBasketFragment, addedProducts: List<CartProduct>, suggestions: List<CartProduct>) {
            val items = CartViewModel.getInstance().suggestiveItems
            items.clear()
            items.addAll(addedProducts.sortedBy { added -> suggestions.indexOfFirst { it.productCode == added.productCode } })
            fragment.showSuggestiveSale()
        }

        /** The basket is usable again and its total shown. */
        @JvmStatic
        fun resetBasketState(fragment: OrderBasketFragment) {
            fragment.setBasketEnabled(true)
            fragment.updateTotalPrice()
        }
    }

    /** The basket status request failed: the error is shown on the activity. */
    fun onHttpError(result: Boolean?, exception: McDException?, errorInfo: PerfHttpErrorInfo?) {
        if (exception != null) {
            (lifecycleActivity as? BaseActivity)?.showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), false, false, AlertType.ERROR)
        }
    }
}
