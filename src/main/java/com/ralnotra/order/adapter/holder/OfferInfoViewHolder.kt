/*
 * Binds a cart offer or promotion onto an order receipt row. It fills a header (name, description,
 * image, expiry, deal tag) and then inflates one product row per cart product into
 * productViewContainer. setOffer and setPromotion each clear the container first. They then walk
 * the product sets and their cart products, copying each set's action onto the product before
 * inflating its row. The row-level view fields are reassigned for every inflated row, so each row
 * must go through initialise, fill and add in that order. A single surcharge processor carries the
 * display views of the latest product through the price, customisation and sugar levy steps.
 */
package com.ralnotra.order.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.CartPromotionWrapper
import com.ralnotra.mcdcoreapp.order.model.ProductSetWrapper
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.interfaces.SurchargeProcessor
import com.ralnotra.order.presenter.SurchargeProcessorImpl

/**
 * usePromotionLayout picks which row layout inflateProducts inflates for every product row.
 */
open class OfferInfoViewHolder constructor(itemView: View, var usePromotionLayout: Boolean) : OrderReceiptListItemViewHolder(itemView) {
    /**
     * Header views are looked up once in init; priceBorder is null-checked before use, so it may
     * be absent from some inflated layouts.
     */
    val mOfferName: McDTextView?
    val mOfferDescription: McDTextView?
    val offerImage: ImageView
    val priceBorder: View?
    val productViewContainer: LinearLayout
    /**
     * These row views are rebound by initProductViews for each new product row, so they always
     * refer to the row most recently inflated.
     */
    lateinit var mItemTitle: McDTextView
    lateinit var mItemPrice: McDTextView
    var mItemCaloriesNormal: McDTextView? = null
    lateinit var chevron: ImageView
    lateinit var unavailableLayout: LinearLayout
    lateinit var errBackground: ImageView
    var mEyebrowText: McDTextView? = null
    var rootRelativeLayout: RelativeLayout? = null
    var rootCardView: CardView? = null
    /**
     * Created in init and reused for every row; each processSurchargePromotionData call replaces
     * the displayViews that later steps read.
     */
    var surchargeProcessor: SurchargeProcessor? = null
    var dealTypeContainer: LinearLayout? = null
    var mOfferExpiry: McDTextView? = null

    init {

        // The root is either a RelativeLayout or a CardView, depending on the inflated layout
        if (itemView.findViewById<View>(R.id.root) is RelativeLayout) {
            // Only one of rootRelativeLayout and rootCardView is set, chosen by the root's runtime
            // type; rootRelativeLayout stays null for a CardView root and is passed as-is to the
            // promotion UI helper.
            rootRelativeLayout = itemView.findViewById<View>(R.id.root) as RelativeLayout?
            rootRelativeLayout!!.isFocusable = false
        } else {
            rootCardView = itemView.findViewById<View>(R.id.root) as CardView?
            rootCardView!!.isFocusable = false
        }

        priceBorder = itemView.findViewById(R.id.price_border)
        mOfferName = itemView.findViewById(R.id.offer_name)
        mOfferDescription = itemView.findViewById(R.id.offer_description)
        offerImage = itemView.findViewById(R.id.offer_image)
        productViewContainer = itemView.findViewById(R.id.product_view_container)
        dealTypeContainer = itemView.findViewById(R.id.deal_type_container)
        mEyebrowText = itemView.findViewById(R.id.tag_title)
        mOfferExpiry = itemView.findViewById(R.id.offer_expiry)
        surchargeProcessor = SurchargeProcessorImpl()
        productViewContainer.isFocusable = false
        // Stored in the inherited view field, which setProduct passes to the sugar disclaimer
        // helpers.
        view = itemView
    }

    /**
     * The header is filled first, then the old rows are cleared, then one row is built per cart
     * product across all product sets.
     */
    fun setOffer(offer: CartOfferWrapper?, orderResponse: Order?,
                 mSugarDisclaimers: MutableMap<String, String>?) {
        setOfferDetails(offer)
        // Clearing first keeps a recycled holder from showing rows left over from an earlier
        // binding.
        val inflater = removeProductViews()
        if (AppCoreUtils.isNotEmpty(offer!!.productSetWrappers)) {
            val cartOfferProductSetWrappers = offer.productSetWrappers!!
            // BOGO is decided once for the whole offer and passed to every row, where it forces
            // the row to be priced as a promotional product.
            val isBogoDeal = DataSourceHelper.getOrderModuleInteractor().isBogoOffers(offer.cartOffer!!.productSets)
            val productSetSize = cartOfferProductSetWrappers.size
            for (productSetComplete in 0 until productSetSize) {
                setOfferView(cartOfferProductSetWrappers, productSetComplete, inflater, productSetSize, mSugarDisclaimers, isBogoDeal, offer.cartOffer!!.offerInfo)
            }
        }
    }

    private fun setOfferDetails(cartOfferWrapper: CartOfferWrapper?) {
        val offerInfo = cartOfferWrapper!!.cartOffer!!.offerInfo
        mOfferName!!.text = offerInfo.name
        // The expiry text is derived from the offer's localValidTo through the deal module.
        val expiryString = DataSourceHelper.getDealModuleInteractor().getExpiryString(ApplicationContext.getAppContext(), offerInfo.localValidTo)
        mOfferExpiry!!.text = expiryString
        mOfferDescription!!.text = offerInfo.subtitle
        Glide.with(context).load(offerInfo.imageUrl).into(offerImage)

        // Redemption-type and colour styling are applied only when the layout has a price border.
        if (priceBorder != null) {
            DataSourceHelper.getDealModuleInteractor().setOfferRedemptionTypesData(null, offerInfo, priceBorder, mOfferName)
            DataSourceHelper.getDealModuleInteractor().setIndividualColor(priceBorder, mOfferName, offerInfo.longDescription)
        }

        // When a tag exists it is shown, and the name's content description gets the tag as a
        // prefix, e.g. tag "New" and name "Meal Deal" give "New, Meal Deal".
        if (DataSourceHelper.getOrderModuleInteractor().getEyebrowTagForDealType(offerInfo, context) != null) {
            dealTypeContainer!!.visibility = View.VISIBLE
            mEyebrowText!!.text = DataSourceHelper.getOrderModuleInteractor().getEyebrowTagForDealType(offerInfo, context)
            mOfferName!!.contentDescription = mEyebrowText!!.text.toString() + ", " + offerInfo.name
        } else {
            // GONE hides any tag left from a previous binding of this holder.
            dealTypeContainer!!.visibility = View.GONE
        }
    }

    /**
     * offerInfo.productSet is indexed with the same index as offerProducts, so both lists must be
     * in the same order.
     */
    private fun setOfferView(offerProducts: List<ProductSetWrapper>, productSetIndex: Int,
                             inflater: LayoutInflater, productSetSize: Int, mSugarDisclaimers: MutableMap<String, String>?,
                             isBogo: Boolean, offerInfo: OfferInfo) {
        val productSetWrapper = offerProducts[productSetIndex]
        if (productSetWrapper != null) {
            val cartProductSetSize = productSetWrapper.cartProductWrappers!!.size
            for (cartProductComplete in 0 until cartProductSetSize) {
                if (productSetWrapper.cartProductWrappers!![cartProductComplete] != null) {
                    val cartProductWrapper = productSetWrapper.cartProductWrappers!![cartProductComplete]
                    cartProductWrapper.promotionAction = productSetWrapper.productSet!!.action
                    // isLast is true only for the final product of the final set; with sets of 3
                    // and 2 products, only set 1, product 1 qualifies.
                    val isLast = productSetIndex == productSetSize - 1 && cartProductComplete == cartProductSetSize - 1
                    inflateProducts(inflater, offerInfo.productSet[productSetIndex], cartProductWrapper, isLast, mSugarDisclaimers, isBogo, false)
                }
            }
        }
    }

    /**
     * Returns an inflater for the holder's context after emptying the product container.
     */
    private fun removeProductViews(): LayoutInflater {
        val inflater = LayoutInflater.from(context)
        productViewContainer.removeAllViews()
        return inflater
    }

    fun setPromotion(cartPromotion: CartPromotionWrapper?, orderResponse: Order?,
                     mSugarDisclaimers: MutableMap<String, String>?) {
        setPromotionDetails(cartPromotion)
        val inflater = removeProductViews()
        val promotionProductSetWrappers = cartPromotion!!.productSetWrappers!!
        if (AppCoreUtils.isNotEmpty(promotionProductSetWrappers)) {
            val promotionSetSize = promotionProductSetWrappers.size

            for (productSetComplete in 0 until promotionSetSize) {
                val productSetWrapper = promotionProductSetWrappers[productSetComplete]
                if (productSetWrapper != null) {
                    for (cartProductComplete in 0 until productSetWrapper.cartProductWrappers!!.size) {
                        val cartProductWrapper = productSetWrapper.cartProductWrappers!![cartProductComplete]
                        cartProductWrapper.promotionAction = productSetWrapper.productSet!!.action
                        // A non-empty originalProductCode is parsed as an Int; a non-numeric value
                        // throws NumberFormatException.
                        if (!AppCoreUtils.isEmpty(productSetWrapper.productSet!!.originalProductCode)) {
                            cartProductWrapper.originalProductCode = Integer.parseInt(productSetWrapper.productSet!!.originalProductCode)
                        }
                        // Promotion rows pass no offer product, isBogo false and isPromotion true,
                        // so setProduct takes the promotion price path.
                        inflateProducts(inflater, null, cartProductWrapper, productSetComplete == promotionSetSize - 1 && cartProductComplete == productSetWrapper.cartProductWrappers!!.size - 1, mSugarDisclaimers, false, true)
                    }
                }
            }
        }
    }

    private fun setPromotionDetails(orderPromotion: CartPromotionWrapper?) {
        mOfferDescription!!.text = orderPromotion!!.cartPromotion!!.name
        // The flag is true only when the promotion has product sets and the first one's action
        // equals 2.
        val action = !AppCoreUtils.isEmpty(orderPromotion.cartPromotion!!.productSets) && (orderPromotion.cartPromotion!!.productSets[0] as ProductSet).action == 2
        DataSourceHelper.getPromotionHelper().modifyUIForWOTD(action, orderPromotion.cartPromotion!!.name, mOfferName, priceBorder, rootRelativeLayout)
    }

    private fun inflateProducts(inflater: LayoutInflater, orderOfferProduct: OrderOfferProduct?,
                                cartProduct: CartProductWrapper, isLast: Boolean,
                                mSugarDisclaimers: MutableMap<String, String>?, isBogo: Boolean,
                                isPromotion: Boolean) {

        // The row is inflated without attaching it (attachToRoot false) and is added to the
        // container only after it has been filled.
        val productView = if (usePromotionLayout)
            inflater.inflate(R.layout.item_promotion_order_list, productViewContainer, false)
        else
            inflater.inflate(R.layout.item_order_list, productViewContainer, false)

        //init views
        initProductViews(productView, isLast)

        //add data to views
        setProduct(cartProduct, orderOfferProduct, mSugarDisclaimers, isBogo, isPromotion)

        //Hide chevron
        chevron.visibility = View.INVISIBLE

        //Add view to productContainer
        productViewContainer.addView(productView)
    }

    /**
     * Assigns the shared row fields to this row's views, so setProduct must be called after this
     * method.
     */
    private fun initProductViews(productView: View, isLast: Boolean) {
        mItemTitle = productView.findViewById(R.id.item_title)
        mItemPrice = productView.findViewById(R.id.item_price)
        mItemCaloriesNormal = productView.findViewById(R.id.item_calories_normal)
        chevron = productView.findViewById(R.id.chevron)
        unavailableLayout = productView.findViewById(R.id.unavailable_layout)
        errBackground = productView.findViewById(R.id.err_background)
        // Non-last rows swap the full bottom divider for the small one; the last row keeps the
        // layout's default.
        if (!isLast) {
            val itemLineBottom = productView.findViewById<View>(R.id.item_order_bottom_line)
            val itemLineBottomSmall = productView.findViewById<View>(R.id.item_order_bottom_line_small)
            itemLineBottom.visibility = View.GONE
            itemLineBottomSmall.visibility = View.VISIBLE
        }
        // The inherited containerLayout is pointed at this row's surcharge container for the
        // customisation setup.
        containerLayout = productView.findViewById<View>(R.id.surcharge_container) as LinearLayout?
    }

    private fun setProduct(cartProduct: CartProductWrapper, orderOfferProduct: OrderOfferProduct?,
                           mSugarDisclaimers: MutableMap<String, String>?, isBogo: Boolean,
                           isPromotion: Boolean) {
        // A quantity prefix appears only above 1: quantity 3 with "Fries" gives "3 Fries", while
        // quantity 1 gives " Fries", which trim reduces to "Fries".
        val quantity = if (cartProduct.cartProduct!!.quantity > 1) cartProduct.cartProduct!!.quantity.toString() else ""
        if (cartProduct.cartProduct!!.product != null) {
            mItemTitle.text = (quantity + " " + cartProduct.cartProduct!!.product.productName.longName!!).trim { it <= ' ' }
        }
        val sugarModelInfo = SugarInfoUtil.getSugarModelInfo(PriceCalorieViewModel(cartProduct.cartProduct!!.product, cartProduct.cartProduct!!.quantity), "orderReceiptScreen")
        // This must run before displayViews is read, because it fills the processor's views for
        // this product.
        surchargeProcessor!!.processSurchargePromotionData(cartProduct, "ORDER_RECEIPT")
        val displayViews = surchargeProcessor!!.displayViews
        if (isPromotion) {
            DataSourceHelper.getDealModuleInteractor().setPromotionProductPrice(cartProduct.cartProduct!!, mItemPrice, displayViews, cartProduct.promotionAction, cartProduct.originalProductCode)
        } else {
            // BOGO rows are always promotional; other rows are promotional when their
            // promotionAction is non-zero.
            val promotionProduct = if (!isBogo) cartProduct.promotionAction != 0 else isBogo
            val totalSurchargeAmount = surchargeProcessor!!.getTotalSurcharge(displayViews)
            val productValue = DataSourceHelper.getOrderModuleInteractor().getTotalValue(cartProduct.cartProduct!!, orderOfferProduct)
            // The surcharge is added to both the value and the price, e.g. a product value of 4.00
            // plus a 0.50 surcharge gives 4.50.
            val totalValue = productValue + totalSurchargeAmount
            val priceCalorieViewModel = PriceCalorieViewModel(cartProduct.cartProduct!!.product, cartProduct.cartProduct!!.quantity, cartProduct.cartProduct!!)
            var totalPrice: Double = priceCalorieViewModel.getTotalPrice(false, cartProduct.cartProduct!!.product, true)
            totalPrice += totalSurchargeAmount
            DataSourceHelper.getDealModuleInteractor().setPrice(mItemPrice, totalPrice, totalValue, SugarInfoUtil.getSugarDisclaimerSymbol(displayViews), isPromotion, promotionProduct)
        }
        setSugarDisclaimerForProduct(sugarModelInfo, view, mSugarDisclaimers)
        if (DataSourceHelper.getOrderModuleInteractor().shouldShowNutritionInfo()) {
            setCalorieDetails(mItemCaloriesNormal, cartProduct.cartProduct!!)
        } else {
            // When nutrition info is off, the calorie view is hidden rather than left with stale
            // text.
            mItemCaloriesNormal!!.visibility = View.GONE
        }
        if (null != sugarModelInfo) {
            val itemView = mItemCaloriesNormal
            if (itemView != null && itemView.text != null) {
                // When sugar info exists, its disclaimer text is appended on a new line to the
                // calorie view's content description.
                itemView.contentDescription = itemView.text.toString() + "\n" +
                        SugarInfoUtil.getSugarDisclaimerText(sugarModelInfo)
            }
        }
        // Unavailable and error visuals are reset because receipt rows are shown as available.
        unavailableLayout.visibility = View.GONE
        errBackground.visibility = View.GONE
        setCustomizationView(cartProduct.cartProduct!!.isMeal, cartProduct.cartProduct!!.quantity)
        // The same display views used for pricing feed the sugar levy disclaimers into the shared
        // map.
        addSugarLevyDisclaimers(displayViews!!, view, mSugarDisclaimers)
    }

    /**
     * Reads the processor's current display views, which belong to the product just processed in
     * setProduct, and passes the quantity as text.
     */
    private fun setCustomizationView(isMeal: Boolean, quantity: Int) {
        val displayViews = surchargeProcessor!!.displayViews
        if (!AppCoreUtils.isEmpty(displayViews)) {
            setupCustomizationView(displayViews!!, isMeal, true, quantity.toString())
        }
    }
}
