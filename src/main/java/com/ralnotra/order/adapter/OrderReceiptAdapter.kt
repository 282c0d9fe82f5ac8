/*
 * Supplies the view holders and row data for an order receipt list: a store-info header, offer and
 * promotion rows, one row per cart product, a payment footer and sugar-levy disclaimers. The
 * constructor runs initializeWithParams and then setOrderData. For an Order, setOrderData fills
 * the shared items list through addOrders: first offers and promotions through
 * setOfferAndPromotionData, then products through updateOrderProducts with bag-fee products left
 * out. onCreateViewHolder inflates one holder for each view-type constant. onBindViewHolder feeds
 * each holder the order, the header title or an item, shifting product positions past the single
 * header row.
 */
package com.ralnotra.order.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.CartPromotionWrapper
import com.ralnotra.mcdcoreapp.order.model.CartWrapper
import com.ralnotra.order.R
import com.ralnotra.order.adapter.holder.BottomViewHolder
import com.ralnotra.order.adapter.holder.OfferInfoViewHolder
import com.ralnotra.order.adapter.holder.ProductBaseViewHolder
import com.ralnotra.order.adapter.holder.ProductViewHolder
import com.ralnotra.order.adapter.holder.ReceiptTopViewHolder
import com.ralnotra.order.adapter.holder.SugarLevyHolder
import com.ralnotra.order.adapter.recentorders.BaseOrderReceiptAdapter
import com.ralnotra.order.interfaces.RecylerViewItemListener
import com.ralnotra.order.model.CostExclusiveCartProduct
import com.ralnotra.order.util.BagFeeUtils
import java.util.TreeMap

open class OrderReceiptAdapter<T>(
    genericResponse: T?,
    var headerTitle: String?,
    activity: Activity?,
    recylerViewItemListener: RecylerViewItemListener?,
    restaurant: Restaurant?
) : BaseOrderReceiptAdapter(recylerViewItemListener) {

    /**
     * View-type codes handed to RecyclerView, each choosing one layout in onCreateViewHolder.
     * ITEM_OFFERS and ITEM_APPLIED_OFFERS share OfferInfoViewHolder and differ only in layout.
     */
    companion object {
        private const val ITEM_DATE_STORE_INFO = 0x00
        private const val ITEM_PRODUCT_LIST = 0x01
        private const val ITEM_PAYMENT_INFO = 0x02
        private const val ITEM_OFFERS = 0x03
        private const val ITEM_APPLIED_OFFERS = 0x04
        private const val ITEM_MEAL_PRODUCT = 0x05
        private const val ITEM_SUGAR_DISCLAIMERS = 0x06

        /**
         * Number of rows ahead of the first entry of items. Product rows read items[position - 1],
         * so adapter position 3 binds items[2].
         */
        private val STORE_INFO_VIEW_COUNT = 1
    }

    var activity: Activity? = null
    /**
     * Read only to get the LayoutInflater in onCreateViewHolder. It defaults to the application
     * context, not the activity.
     */
    var context: Context? = ApplicationContext.getAppContext()
    var order: Order? = null
    var restaurant: Restaurant? = null

    /**
     * Receives the unfiltered product list at the start of updateOrderProducts, before bag-fee
     * products are dropped and even when the list is empty.
     */
    interface ItemListener {
        fun onProductsChanged(products: List<CartProduct>?)
    }


    /**
     * Runs after the property initializers above. restaurant is assigned only after the order rows
     * are built, which is enough because it is first read when the header holder is created.
     */
    init {
        initializeWithParams(activity)
        this.activity = activity
        setOrderData(genericResponse)
        this.restaurant = restaurant
    }

    /**
     * Chooses the row kind for a product: MEAL products get the meal layout and every other type
     * gets the plain product layout. Throws if the wrapper, its cart product or its product is
     * null.
     */
    override fun checkForMealType(costExclusiveOrderProduct: CostExclusiveCartProduct?): Int {
        return if (costExclusiveOrderProduct!!.cartProduct!!.product!!.productType == Product.Type.MEAL) {
            ITEM_MEAL_PRODUCT
        } else {
            ITEM_PRODUCT_LIST
        }
    }

    fun addOrders() {
        // The CartWrapper is built only when the cart has offers or promotions, so a cart with
        // neither adds no offer rows.
        if (!AppCoreUtils.isEmpty(order!!.baseCart.cartOffers)
            || !AppCoreUtils.isEmpty(order!!.baseCart.cartPromotions)
        ) {
            val cartWrapper = CartWrapper()
            cartWrapper.cart = order!!.baseCart
            setOfferAndPromotionData(cartWrapper.cartPromotionsWrapper, cartWrapper.cartOffersWrapper)
        }
        // Products are added after offers and promotions, so they come after them in items. false
        // keeps bag and no-bag products off the receipt.
        updateOrderProducts(order!!.baseCart.cartProducts, false)
        notifyDataSetChanged()
    }

    /**
     * After this runs, creating the store-info or payment holder throws, because those read
     * recyclerListener and activity with !!.
     */
    open fun cleanUp() {
        activity = null
        this.recyclerListener = null
    }

    /**
     * @param holder, this is the holder where we display the info after inflating it from xml layout file
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches are tried in order and the first matching holder type wins. Product holders
        // index items past the header, while the header and payment holders bind the whole order.
        if (holder is ProductViewHolder) {
            holder.setProduct(
                items[position - STORE_INFO_VIEW_COUNT] as CostExclusiveCartProduct,
                sugarDisclaimers
            )
        } else if (holder is ProductBaseViewHolder) {
            holder.setProduct(
                items[position - STORE_INFO_VIEW_COUNT] as CostExclusiveCartProduct,
                sugarDisclaimers
            )
        } else if (holder is BottomViewHolder) {
            holder.setData(order)
        } else if (holder is ReceiptTopViewHolder<*>) {
            (holder as ReceiptTopViewHolder<Order?>).setRestaurantAddress(headerTitle)
            holder.setData(order)
        } else if (holder is OfferInfoViewHolder) {
            // Offer and sugar-levy binding is left to the base class, which gets the raw adapter
            // position.
            onBindOfferInfoViewHolder(position, holder, order)
        } else if (holder is SugarLevyHolder) {
            onBindSugarLevyHolder(holder)
        }
    }

    /**
     * Throws for a view type outside the listed constants (RecyclerView takes no null holder).
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var receiptTopViewHolder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(context)
        when (viewType) {
            ITEM_DATE_STORE_INFO -> {
                // Needs recyclerListener to be set; a null listener throws here.
                receiptTopViewHolder = ReceiptTopViewHolder<Order>(
                    inflater.inflate(
                        R.layout.item_order_receipt_date_store_info,
                        parent,
                        false
                    ), recyclerListener!!, restaurant
                )
            }

            ITEM_PRODUCT_LIST -> {
                receiptTopViewHolder =
                    ProductViewHolder(
                        inflater.inflate(
                            R.layout.item_order_receipt_product_list,
                            parent,
                            false
                        ), false
                    )
            }

            ITEM_PAYMENT_INFO -> {
                // Keeps the order reference held when the holder is created and needs a live
                // activity.
                receiptTopViewHolder =
                    BottomViewHolder(
                        inflater.inflate(
                            R.layout.item_order_receipt_payment_info,
                            parent,
                            false
                        ),
                        order,
                        activity!!,
                        true
                    )
            }

            ITEM_OFFERS -> {
                receiptTopViewHolder =
                    OfferInfoViewHolder(
                        inflater.inflate(
                            R.layout.item_colorless_offer_current_order_list,
                            parent,
                            false
                        ), true
                    )
            }

            ITEM_APPLIED_OFFERS -> {
                receiptTopViewHolder =
                    OfferInfoViewHolder(
                        inflater.inflate(
                            R.layout.item_offer_current_order_list,
                            parent,
                            false
                        ), true
                    )
            }

            // Meal products use ProductBaseViewHolder, which onBindViewHolder reaches through its
            // second branch.
            ITEM_MEAL_PRODUCT -> {
                receiptTopViewHolder =
                    ProductBaseViewHolder(
                        inflater.inflate(
                            R.layout.item_order_receipt_meal_items,
                            parent,
                            false
                        ), true
                    )
            }

            ITEM_SUGAR_DISCLAIMERS -> {
                receiptTopViewHolder = SugarLevyHolder(
                    inflater.inflate(
                        R.layout.view_disclaimer_container,
                        parent,
                        false
                    )
                )
            }
        }
        return receiptTopViewHolder!!
    }

    /**
     * Anything that is not an Order is ignored, leaving order and items unchanged. An Order first
     * replaces the disclaimer map with an empty one and then builds the rows.
     */
    fun setOrderData(genericResponse: T?) {
        if (genericResponse is Order) {
            // TreeMap keeps the disclaimers sorted by key.
            sugarDisclaimers = TreeMap<String, String>()
            order = genericResponse as Order?
            addOrders()
        }
    }

    /**
     * Gives sugarDisclaimers a fresh map, so it holds a map even when the response is not an
     * Order.
     */
    fun initializeWithParams(activity: Activity?) {
        this.activity = activity
        sugarDisclaimers = TreeMap<String, String>()
    }

    /**
     * Calls the promotion helper up to four times on the shared items list: promotions then offers
     * with true, then promotions then offers with false. Reordering these steps changes the order
     * in which the helper receives them. A null or empty list skips its calls.
     */
    fun setOfferAndPromotionData(
        cartPromotionsWrapper: MutableList<CartPromotionWrapper>?,
        cartOfferWrapperList: MutableList<CartOfferWrapper>?
    ) {
        if (AppCoreUtils.isNotEmpty(cartPromotionsWrapper)) {
            DataSourceHelper.getPromotionHelper().addPromotionDataNew(items, cartPromotionsWrapper, true)
        }
        if (AppCoreUtils.isNotEmpty(cartOfferWrapperList)) {
            DataSourceHelper.getPromotionHelper().addOfferDataNew(items, cartOfferWrapperList, true)
        }
        if (AppCoreUtils.isNotEmpty(cartPromotionsWrapper)) {
            DataSourceHelper.getPromotionHelper().addPromotionDataNew(items, cartPromotionsWrapper, false)
        }
        if (AppCoreUtils.isNotEmpty(cartOfferWrapperList)) {
            DataSourceHelper.getPromotionHelper().addOfferDataNew(items, cartOfferWrapperList, false)
        }
    }

    fun updateOrderProducts(
        productViews: List<CartProduct>?,
        isAddBagFeeProduct: Boolean
    ) {
        itemListener?.onProductsChanged(productViews)
        // Empty or null input still stops the activity indicators before returning, so a spinner
        // is not left running.
        if (AppCoreUtils.isEmpty(productViews)) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            return
        }
        for (product in productViews!!) {
            val cartProductWrapper: CartProductWrapper = CartWrapper.getCartProductWrapper(product)
            // Built before the bag check, so products skipped below are also wrapped.
            val costExclusiveCartProduct = CostExclusiveCartProduct(
                order!!.baseCart,
                cartProductWrapper, "ORDER_RECEIPT"
            )
            // Bag / no-bag products are only listed when bag fee products are requested
            if (!isAddBagFeeProduct
                && BagFeeUtils.isBagNoBagProduct(product.productCode, AppConfigurationManager.getConfiguration())
            ) {
                continue
            }
            // Appended in cart order. With isAddBagFeeProduct false, a three-product cart with one
            // bag product adds two rows.
            items.add(costExclusiveCartProduct)
        }
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }
}
