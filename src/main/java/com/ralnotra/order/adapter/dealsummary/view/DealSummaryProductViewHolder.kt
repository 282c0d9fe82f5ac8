/*
 * Binds one deal product row from the offer's product set and the selected product index. It sets
 * the title, the favourite and outage markers, and the reward section, and it asks its presenter
 * for prices, which come back through the bindDealPrice, bindPriceAndCalorie and original-price
 * callbacks. It then inflates one nested choice holder per choice group, and all of these share
 * the same adapter presenter. Clicks are forwarded to the presenter with the same indexes plus a
 * flag computed at click time. bindPresenter must run first in onBindViewHolder, because every
 * later step uses presenter.
 */
package com.ralnotra.order.adapter.dealsummary.view

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.CartWrapper
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryAdapterPresenter
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryProductPresenter
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryProductPresenterImpl
import com.ralnotra.order.interfaces.SurchargeProcessor
import com.ralnotra.order.presenter.SurchargeProcessorImpl
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreOutageProductsHelper

/**
 * A product row of the deal summary: the selected product's title, price and calories, its choices, and a click that
 * opens the product, choice or quantity selection for its product set. The meal and image rows extend it.
 */
open class DealSummaryProductViewHolder<P : DealSummaryProductPresenter<*>>(view: View?, adapterPresenter: DealSummaryAdapterPresenter?) :
    BaseViewHolder<P>(view!!, adapterPresenter!!), DealSummaryProductView {

    val context: Context = itemView.context
    /**
     * Views declared nullable may be missing from a subclass layout and are only used through safe
     * calls. The two non-null views must exist in every layout this holder inflates.
     */
    val productContainer: View? = itemView.findViewById(R.id.product_container)
    val productTitle: McDTextView? = itemView.findViewById(R.id.product_title)
    val productPriceCalorie: McDTextView? = itemView.findViewById(R.id.product_price_calorie)
    val originalPrice: McDTextView? = itemView.findViewById(R.id.original_price)
    val productImage: ImageView? = itemView.findViewById(R.id.product_image)
    val favIcon: ImageView? = itemView.findViewById(R.id.fav_icon)
    val outageLayout: View? = itemView.findViewById(R.id.outage_layout)
    val rewardSection: View? = itemView.findViewById(R.id.reward_container)
    val chevronIcon: ImageView = itemView.findViewById(R.id.chevron)
    val productChoiceContainer: LinearLayout = itemView.findViewById(R.id.deal_choice_container)

    @Suppress("UNCHECKED_CAST")
    override fun createPresenter() {
        // P is erased, so this cast is never checked. A subclass whose P is another presenter type
        // has to override createPresenter.
        presenter = DealSummaryProductPresenterImpl<DealSummaryProductView>() as P
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindView() {
        (presenter as DealSummaryProductPresenter<DealSummaryProductView>).setView(this)
    }

    fun getDealSummaryProductView(): View = itemView

    open fun onBindViewHolder(productChoice: OrderOfferProduct, productSetIndex: Int, selectedProductIndex: Int) {
        bindPresenter()
        // selectedProductIndex must be a valid index into selectedProducts, or this throws.
        val product = productChoice.selectedProducts[selectedProductIndex]
        setProductTitle(product)
        setFavoritedUI(product)
        setOutageUI(product)
        // Only the first product set shows or hides the reward section. Rows for later sets leave
        // it as the layout defines it.
        if (productSetIndex == 0) {
            showHideRewardSection()
        }
        // Passed as not an EVM deal and as the original price. A fresh surcharge processor is
        // created for each bind.
        presenter.setPriceForProductsInDeal(productChoice, selectedProductIndex, false,
            getDisplayView(CartWrapper.getCartProductWrapper(product), SurchargeProcessorImpl()), true)
        renderProductChoices(product, productSetIndex, selectedProductIndex)
        val slpOfferPresenter = DataSourceHelper.getSlpOfferPresenter()
        productContainer?.setOnClickListener {
            // The SLP flag is evaluated when the click happens, so it uses the deal and offer info
            // current at that moment. Both must be SLP offers for it to be true.
            setProductClick(productChoice, productSetIndex, selectedProductIndex,
                slpOfferPresenter.isSlpOffer(adapterPresenter.getDeal()) && slpOfferPresenter.isSlpOffer(adapterPresenter.getOfferInfo()))
        }
    }

    /**
     * Shows each choice group of the product under it.
     */
    open fun renderProductChoices(defaultOrderProductToShow: CartProduct, productSetIndex: Int, selectedProductIndex: Int) {
        // Recycled holders keep the choice rows from their previous bind. Without this clear, the
        // rows would pile up.
        productChoiceContainer.removeAllViews()
        val choices = presenter.prepareChoicesForProducts(defaultOrderProductToShow)
        var index = 0
        // One choice holder is created for each group. index numbers the groups 0, 1, 2 in
        // iteration order, and that number is passed as the choice index.
        for ((_, value) in choices) {
            val choiceViewHolder = DealSummaryChoiceViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.deal_summary_choice_item, productChoiceContainer, false), adapterPresenter)
            productChoiceContainer.addView(choiceViewHolder.itemView)
            choiceViewHolder.onBindViewHolder(value.toMutableList(), defaultOrderProductToShow, productSetIndex, selectedProductIndex, index++)
        }
        // Hidden when the product has no choice groups, so no empty space remains.
        productChoiceContainer.visibility = if (choices.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setProductClick(productChoice: OrderOfferProduct, productSetIndex: Int, selectedProductIndex: Int, isSLPOffer: Boolean) {
        presenter.onProductClicked(productChoice, productSetIndex, selectedProductIndex, isSLPOffer)
    }

    fun setProductTitle(product: CartProduct) {
        val title = StringBuilder()
        // A quantity of 1 shows only the name, while a quantity of 3 gives "3 " followed by the
        // long name.
        if (product.quantity > 1) {
            title.append(product.quantity).append(" ")
        }
        title.append(product.product.productName.longName)
        productTitle?.text = title
        productTitle?.contentDescription = title
    }

    fun setFavoritedUI(product: CartProduct) {
        favIcon?.visibility = if (FavoriteProductsHelper.getInstance().isItemFavourited(product)) View.VISIBLE else View.GONE
    }

    fun setOutageUI(product: CartProduct) {
        // Without a product the row is never marked as in outage. Otherwise it is marked when the
        // product is sold out or its code is on the store outage list.
        val outage = product.product != null && (product.product.isSoldOut
                || StoreOutageProductsHelper.isProductCodeInOutage(product.productCode.toString()))
        outageLayout?.visibility = if (outage) View.VISIBLE else View.GONE
    }

    fun showHideRewardSection() {
        rewardSection?.visibility = if (adapterPresenter.isLoyaltyRewardOffer(adapterPresenter.getOfferInfo())) View.VISIBLE else View.GONE
    }

    /**
     * The surcharge display views of the product for the deal rows.
     */
    fun getDisplayView(cartProductWrapper: CartProductWrapper?, surchargeProcessor: SurchargeProcessor?): List<DisplayView> {
        // Returns an empty list when either argument is null or when the processor yields no
        // display views.
        var displayView: List<DisplayView> = ArrayList()
        if (cartProductWrapper != null && surchargeProcessor != null) {
            // Processing must come before reading displayViews, which is filled in for the "DEALS"
            // context.
            surchargeProcessor.processSurchargePromotionData(cartProductWrapper, "DEALS")
            displayView = surchargeProcessor.displayViews ?: displayView
        }
        return displayView
    }

    fun bindSelectedProduct(product: CartProduct) {
        setProductTitle(product)
        setProductImage(product)
    }

    /**
     * Does nothing when the cart product or its product is null.
     */
    fun setProductImage(cartProduct: CartProduct?) {
        if (cartProduct?.product != null) {
            setProductImage(cartProduct.product)
        }
    }

    /**
     * Loads the small-size image URL built from the product's display image name. It does nothing
     * when the layout has no image view.
     */
    override fun setProductImage(product: Product) {
        if (productImage != null) {
            Glide.with(context).load(OrderHelper.buildProductImageUrl(product.displayImageName, true, OrderHelper.ImageSize.SMALL))
                .into(productImage)
        }
    }

    override fun bindDealPrice(deal: Deal?, priceNewText: String?, caloriePerItemText: String, isPriceChanged: Boolean, quantity: Int) {
        // Only the accessibility description is set here. A null price drops out before the join
        // and the result is trimmed, so a null price and "250 Cal" give "250 Cal".
        productPriceCalorie?.contentDescription = listOfNotNull(priceNewText, caloriePerItemText).joinToString(" ").trim()
    }

    override fun bindPriceAndCalorie(
        priceNewText: String?,
        caloriePerItemText: String,
        sugarModelInfo: SugarModelInfo?,
        isPriceChanged: Boolean,
        isEvmMeal: Boolean
    ) {
        // The same join as in bindDealPrice, but written to the visible text rather than the
        // description.
        productPriceCalorie?.text = listOfNotNull(priceNewText, caloriePerItemText).joinToString(" ").trim()
    }

    /**
     * The free-price label comes from string resources, in the device locale.
     */
    override fun getFreePriceText(): String? = context.getString(R.string.free)

    override fun showOriginalPrice() {
        originalPrice?.visibility = View.VISIBLE
    }

    override fun hideOriginalPrice() {
        originalPrice?.visibility = View.GONE
    }

    override fun setOriginalPrice(originalPrice: String?) {
        this.originalPrice?.text = originalPrice
    }

    override fun setOriginalPriceForSingleDeal(originalPrice: String?) {
        // Unlike setOriginalPrice, this changes only the accessibility description and leaves the
        // visible text as it is.
        this.originalPrice?.contentDescription = originalPrice
    }

    override fun updateOriginalPriceStyle() {
        // OR-ing adds the strike-through while keeping the other paint flags, so repeated calls
        // change nothing further.
        originalPrice?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    }
}
