/*
 * Builds an order confirmation screen for the checked-out order: store address and owner, pickup
 * option, payment method, a collapsible list of products with their customizations, deposits and
 * choices, the totals, a linked terms text and a finish button. onCreateView inflates the layout.
 * onViewCreated binds the views, reads the fragment arguments into fields and hands off to
 * OrderPaymentDetailsHelper, which also handles the finish tap and activity results. The cart
 * callbacks lead to setTotalizeResult, which rebuilds every row from the order field. During a
 * rebuild the add methods share productCount and cartWrapper, so they must run in the order
 * fillViewWithDataRest calls them.
 */
package com.ralnotra.order.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.mcdcoreapp.order.model.CartWrapper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.DepositFetcherImplementor
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderPaymentDetailsHelper
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.StoreHelper
import java.util.Locale

class OrderPaymentDetailsFragment : McDBaseFragment(), View.OnClickListener, McDListener<Cart> {
    /**
     * Public, so outside code can read it. onViewCreated loads it from FoundationalOrderManager,
     * and when it is null fillViewWithData renders nothing.
     */
    var order: Order? = null
    private lateinit var mAddress: McDTextView
    private lateinit var mLegalOwner: McDTextView
    private lateinit var mPickupOption: McDTextView
    private lateinit var mPaymentData: McDTextView
    private lateinit var orderDataShortContainer: LinearLayout
    private lateinit var mOrderDataShort: McDTextView
    private lateinit var mOrderDataMore: McDTextView
    private lateinit var orderDetailsContainer: LinearLayout
    private lateinit var totalDetailsContainer: LinearLayout
    private lateinit var mSubtotal: McDTextView
    private lateinit var mVatValue: McDTextView
    private lateinit var mTotalText: McDTextView
    private lateinit var mTotalValue: McDTextView
    private lateinit var mDetailsToggle: McDTextView
    private lateinit var mFinishButton: McDTextView
    private lateinit var mTerms: McDTextView
    private lateinit var dividerBeforeTotal: View
    /**
     * Read from the "from key" argument. 1 and 3 choose the counter or table text and 2 the
     * curbside text; the same value also picks the price variant in addCustomizations. Any other
     * value makes both of them throw IllegalStateException.
     */
    private var fromKey = 0
    private var checkinLocationNumber: String? = null
    private var phone: String? = null
    /**
     * A value of 2 selects the table-card wording for the pickup line; any other value, when a
     * location number is present, selects the table-service wording.
     */
    private var checkinLocationType = 0
    private lateinit var orderType: OrderQRCodeSaleType
    private var restaurant: Restaurant? = null
    private lateinit var inflater: LayoutInflater
    private lateinit var productPriceInteractor: ProductPriceInteractor
    /**
     * Read from server config on each rebuild. When true, toggleDetails keeps the subtotal and VAT
     * block hidden.
     */
    private var shouldDisplayTax = false
    private var mDepositFetcher: DepositFetcherImplementor? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initListeners()
        val bundle = arguments
        // The ORDER_TYPE argument is required: a missing bundle or value fails the !! checks, and
        // an unknown name makes valueOf throw IllegalArgumentException.
        orderType = OrderQRCodeSaleType.valueOf(bundle!!.getString("ORDER_TYPE", null)!!)
        // The arguments take precedence and the current store is only a fallback. If both give
        // null, the restaurant!! below fails.
        restaurant = DataSourceHelper.getRestaurantSDKDataSourceInteractor().getRestaurantFromArgument(bundle)
        if (restaurant == null) {
            restaurant = StoreHelper.getCurrentRestaurant()
        }
        order = FoundationalOrderManager.getInstance().getCurrentCheckedOutOrder()
        fromKey = bundle.getInt("from key", 0)
        checkinLocationNumber = bundle.getString("checkinLocationNumber")
        phone = bundle.getString("phone")
        checkinLocationType = bundle.getInt("checkinLocationType", 0)
        (activity as McDBaseActivity).showToolBarTitle(R.string.order_confirmation_navigation_title)
        // Runs last so the helper sees every field read above.
        OrderPaymentDetailsHelper.prepareForCheckin(this, restaurant!!, orderType, fromKey, checkinLocationNumber, checkinLocationType, phone)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper returns true when it consumed the result; only otherwise does the base class
        // receive it.
        if (!OrderPaymentDetailsHelper.onActivityResult(this, requestCode, resultCode, data, restaurant!!, orderType)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initView(rootView: View) {
        mAddress = rootView.findViewById(R.id.address)
        mLegalOwner = rootView.findViewById(R.id.legal_owner)
        mPickupOption = rootView.findViewById(R.id.pickup_option_data)
        mPaymentData = rootView.findViewById(R.id.payment_data)
        orderDataShortContainer = rootView.findViewById(R.id.order_data_short_container)
        mOrderDataShort = rootView.findViewById(R.id.order_data_short)
        mOrderDataMore = rootView.findViewById(R.id.order_data_more)
        orderDetailsContainer = rootView.findViewById(R.id.order_details_container)
        totalDetailsContainer = rootView.findViewById(R.id.total_details_container)
        mSubtotal = rootView.findViewById(R.id.subtotal_value)
        mVatValue = rootView.findViewById(R.id.vat_value)
        mTotalText = rootView.findViewById(R.id.total_text)
        mTotalValue = rootView.findViewById(R.id.total_value)
        mDetailsToggle = rootView.findViewById(R.id.details_toggle)
        // isSelected doubles as the expanded flag for toggleDetails; false means the short summary
        // is shown.
        mDetailsToggle.isSelected = false
        mFinishButton = rootView.findViewById(R.id.finish_button)
        mTerms = rootView.findViewById(R.id.order_confirmation_terms)
        // Both detail blocks start hidden to match the collapsed state.
        orderDetailsContainer.visibility = View.GONE
        totalDetailsContainer.visibility = View.GONE
        if (OrderPaymentDetailsHelper.isShowStoreLegalEntityEnabled()) {
            mLegalOwner.visibility = View.VISIBLE
        } else {
            mLegalOwner.visibility = View.GONE
        }
        dividerBeforeTotal = rootView.findViewById(R.id.divider_before_total)
    }

    private fun initListeners() {
        mDetailsToggle.setOnClickListener(this)
        mFinishButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.details_toggle -> {
                toggleDetails()
            }
            R.id.finish_button -> {
                finishPayment()
            }
        }
    }

    private fun finishPayment() {
        OrderPaymentDetailsHelper.proceedFromPaymentDetails(this, orderType, restaurant!!, fromKey,
                checkinLocationNumber, phone, checkinLocationType)
    }

    /**
     * Passing null is a no-op.
     */
    protected fun nullifyViewListener(view: View?) {
        view?.setOnClickListener(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Kept so the add methods can inflate row layouts later, long after this call returns.
        this.inflater = inflater
        return inflater.inflate(R.layout.fragment_order_payment_details, container, false)
    }

    override fun onDestroy() {
        // Both listeners point back at this fragment, so clearing them drops those references when
        // the fragment is destroyed.
        nullifyViewListener(mDetailsToggle)
        nullifyViewListener(mFinishButton)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val toolbarActivity = activity
        if (toolbarActivity is McDBaseActivity) {
            toolbarActivity.hideToolBarRightIcon()
            // The toolbar changes apply only when the host is a McDBaseActivity; other hosts are
            // left as they are.
            toolbarActivity.showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
            toolbarActivity.setToolBarLeftIcon(R.drawable.close)
        }
    }

    /**
     * Reached through setTotalizeResult. Sets the header lines, then picks the pickup text from
     * fromKey. For 1 or 3, an empty location number gives the counter text; otherwise
     * checkinLocationType chooses table card (2) or table service. For 2, the text is curbside
     * with the number. Any other fromKey throws before the rest of the view is filled.
     */
    private fun fillViewWithData() {
        if (order == null) {
            return
        }
        // Stored in a field because addCustomizations and the total lines reuse it.
        productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
        shouldDisplayTax = ServerConfig.getSharedInstance().getBooleanForKey("user_interface.order.shouldDisplayTax")

        mAddress.text = restaurant!!.address.addressLine1
        mLegalOwner.text = restaurant!!.name
        when (fromKey) {
            1, 3 -> {
                if (TextUtils.isEmpty(checkinLocationNumber)) {
                    mPickupOption.text = getString(R.string.order_confirmation_pod_counter)
                } else {
                    mPickupOption.text = if (checkinLocationType == 2) {
                        getString(R.string.order_confirmation_pod_tablecard, checkinLocationNumber)
                    } else {
                        getString(R.string.order_confirmation_pod_tableservice, checkinLocationNumber)
                    }
                }
                fillViewWithDataRest()
            }
            2 -> {
                mPickupOption.text = getString(R.string.order_confirmation_pod_curbside, checkinLocationNumber)
                fillViewWithDataRest()
            }
            else -> throw IllegalStateException("Unexpected value: " + fromKey)
        }
    }

    private fun fillViewWithDataRest() {
        // Assumes payments has an entry at index 0. The cast to a nullable Payment lets a null
        // entry fall through to the cached or default text.
        val payment = order!!.baseCart.payments[FIRST_PAYMENT] as Payment?
        var paymentType = DataSourceHelper.getLocalCacheManagerDataSource().getString(PAYMENT_METHOD_SELECTED, getString(R.string.cash_text))
        // The order of precedence is the payment's nickname, then the method name cached under
        // PAYMENT_METHOD_SELECTED, then the cash text. The cached lookup already defaults to the
        // cash text.
        if (payment?.nickName != null) {
            mPaymentData.text = payment.nickName
        } else if (paymentType != null) {
            mPaymentData.text = paymentType
        } else {
            mPaymentData.text = getString(R.string.cash_text)
        }
        // Reset here because the add methods only ever add to it; without the reset, each new cart
        // response would inflate the "more" count. setOrderShortText does not read the count.
        productCount = 0
        setOrderShortText()
        // Clears rows from an earlier response so a rebuild does not duplicate them.
        orderDetailsContainer.removeAllViews()
        // Must come before addOfferItems, which reads cartWrapper.cartOffersWrapper using the same
        // index as the cart's offers.
        cartWrapper.cart = order!!.baseCart
        addProductsItems(order!!.baseCart.cartProducts)
        addPromotionalItems(order!!.baseCart.cartPromotions)
        addOfferItems(order!!.baseCart.cartOffers)
        // Runs after all three add calls, once productCount holds the main, promotion and offer
        // products together.
        setOrderShortMoreText()
        setTotalTextSpan()
        mTotalValue.text = productPriceInteractor.getPriceWithCurrencyFormat(order!!.baseCart.totalValue)
        mVatValue.text = productPriceInteractor.getPriceWithCurrencyFormat(order!!.baseCart.totalTax)
        // Example: a totalValue of 10.00 and a totalTax of 1.60 give a subtotal of 8.40.
        val subtotal = order!!.baseCart.totalValue - order!!.baseCart.totalTax
        mSubtotal.text = productPriceInteractor.getPriceWithCurrencyFormat(subtotal)
        // Uses the already formatted total, so it must follow the mTotalValue assignment.
        mFinishButton.text = getString(R.string.order_confirmation_button_text, mTotalValue.text)
        setupTermsAndConditions(mTerms, getString(R.string.order_confirmation_terms_label), getString(R.string.order_confirmation_terms_link_text))
    }

    /**
     * Flips between the one-line summary and the full lists. Example: when collapsed (isSelected
     * false), a tap hides the summary, shows the rows and, when shouldDisplayTax is false, the
     * totals block, hides the divider and changes the label. It then sets isSelected to true, so
     * the next tap reverses all of this.
     */
    private fun toggleDetails() {
        if (mDetailsToggle.isSelected) {
            orderDataShortContainer.visibility = View.VISIBLE
            orderDetailsContainer.visibility = View.GONE
            totalDetailsContainer.visibility = View.GONE
            dividerBeforeTotal.visibility = View.VISIBLE
            mDetailsToggle.setText(R.string.order_confirmation_view_order_details)
        } else {
            orderDataShortContainer.visibility = View.GONE
            orderDetailsContainer.visibility = View.VISIBLE
            totalDetailsContainer.visibility = if (!shouldDisplayTax) View.VISIBLE else View.GONE
            dividerBeforeTotal.visibility = View.GONE
            mDetailsToggle.setText(R.string.order_confirmation_hide_order_details)
        }
        mDetailsToggle.isSelected = !mDetailsToggle.isSelected
    }

    /**
     * Turns the first occurrence of linkedString inside fullString into a clickable, underlined
     * blue span. If the link text is not found, the plain text is shown with no link.
     */
    private fun setupTermsAndConditions(textView: McDTextView, fullString: String, linkedString: String) {
        val startingMarkIndex = fullString.indexOf(linkedString)
        if (startingMarkIndex < 0) {
            String.format(Locale.US, "'%s' should be a substring of '%s'! Cannot link to T&Cs.",
                    linkedString, fullString)
            textView.text = fullString
            return
        }
        val endingMarkIndex = startingMarkIndex + linkedString.length
        if (endingMarkIndex > fullString.length) {
            String.format(Locale.US, "Index %d overruns string %s of length %d",
                    endingMarkIndex, fullString, fullString.length)
            return
        }
        val ss = SpannableStringBuilder(fullString)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            // With no network the tap does nothing; otherwise the localized terms URL opens in a
            // web fragment.
            override fun onClick(widget: View) {
                if (isNetworkAvailable) {
                    val termsFragment = McDWebFragment.newInstance(ServerConfig.getSharedInstance().getLocalizedUrl("urls.terms_and_conditions"),
                            true, false, true, true)
                    AppCoreUtils.navigateToFragmentWithAnimation(activity, termsFragment, "TERMS_FRAGMENT")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.mcd_color_text_blue)
                ds.isUnderlineText = true
            }
        }
        ss.setSpan(clickableSpan, startingMarkIndex, endingMarkIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = ss
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Sets text span for the Total Text View according to user interface design.
     */
    private fun setTotalTextSpan() {
        val totalString = getString(R.string.order_confirmation_total)
        val subString = getString(R.string.order_confirmation_vat_included)
        val spannable = SpannableStringBuilder(totalString)
                .append(" ")
                .append(subString)
        // context!! requires the fragment to be attached. The font is loaded from assets on every
        // call.
        val customTypefaceSpan = CustomTypefaceSpan(Typeface.createFromAsset(context!!.assets, "fonts/Speedee-Regular.ttf"))
        // Spans start at totalString.length + 1 to skip the joining space. Example: with a
        // 5-character total label, the font, color and size spans cover index 6 to the end, so
        // only the appended VAT text is restyled.
        spannable.setSpan(customTypefaceSpan, totalString.length + 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.mcd_captions_color)), totalString.length + 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.order_payment_details_subtext), false), totalString.length + 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTotalText.text = spannable
    }

    /**
     * Counts every entry, nulls included, while only non-null entries get a row.
     */
    private fun addProductsItems(cartProducts: List<CartProduct?>) {
        productCount += cartProducts.size
        for (cartProduct in cartProducts) {
            if (cartProduct != null) {
                addProduct(cartProduct, false, cartProduct.quantity, CARTPRODUCT)
            }
        }
    }

    private fun addPromotionalItems(cartPromotions: List<CartPromotion>) {
        for (cartPromotion in cartPromotions) {
            // Flattens all product sets of the promotion into one list. Each product is counted,
            // and each non-null one is added as a promotion row.
            val promotions = getPromotionProducts(cartPromotion)
            productCount += promotions.size
            for (cartProduct in promotions) {
                if (cartProduct != null) {
                    addProduct(cartProduct, false, cartProduct.quantity, PROMOTIONPRODUCT)
                }
            }
        }
    }

    /**
     * A null or empty list returns at once. For offer i, product k is paired with entry k of the
     * offer wrapper's offerInfo.productSet, and that entry feeds the price line.
     */
    private fun addOfferItems(cartOffers: List<CartOffer?>?) {
        if (ListUtils.isEmpty(cartOffers)) return
        for (i in cartOffers!!.indices) {
            val cartOffer = cartOffers[i]
            val isBogo: Boolean
            isBogo = DataSourceHelper.getOrderModuleInteractor().isBogoOffers(cartOffer!!.productSets)
            // Depends on cartWrapper having as many offer wrappers as the cart has offers, in the
            // same order. The cast fails on any other element type.
            val cartOfferWrapper = cartWrapper.cartOffersWrapper[i] as CartOfferWrapper
            val offersProducts = getOfferProducts(cartOffer)
            // Counted before the filter below, so skipped products still add to the "more" number.
            productCount += offersProducts.size
            if (!ListUtils.isEmpty(offersProducts)) {
                for (k in 0 until offersProducts.size) {
                    val cartProduct = offersProducts[k]
                    val cartOfferToCompare = cartOfferWrapper.cartOffer
                    // A product is shown only when its matching productSet entry exists. Example:
                    // with 3 offer products and 2 productSet entries, the first two are shown; the
                    // third is counted but gets no row.
                    if (cartProduct != null && cartOfferToCompare != null && cartOfferToCompare
                                    .offerInfo != null && cartOfferToCompare
                                    .offerInfo.productSet.size > k) {
                        addProduct(cartProduct, false, cartProduct.quantity, OFFERSPRODUCT,
                                isBogo, cartOfferToCompare
                                .offerInfo.productSet[k])
                    }
                }
            }
        }
    }

    private fun addProduct(cartProduct: CartProduct, isChoice: Boolean, productQuantity: Int, productType: Int) {
        addProduct(cartProduct, isChoice, productQuantity, productType, false, null)
    }

    /**
     * Each top-level item gets its own container, while a choice reuses the last container, so
     * choices must be added right after their parent, as addChoices does. Only top-level items get
     * a price, meal ingredients and their own choices; customizations and deposits are added for
     * both.
     */
    private fun addProduct(cartProduct: CartProduct, isChoice: Boolean, productQuantity: Int, productType: Int, isBogo: Boolean,
                           cartOfferProduct: OrderOfferProduct?) {
        val container: View
        if (!isChoice) {
            container = inflater.inflate(R.layout.order_details_product_container, orderDetailsContainer, false)
            orderDetailsContainer.addView(container)
        } else {
            // A choice needs its parent row already added, since it is placed in the last child of
            // orderDetailsContainer.
            container = orderDetailsContainer.getChildAt(orderDetailsContainer.childCount - 1)
        }
        val mainProductContainer = container.findViewById<LinearLayout>(R.id.product_container)
        val itemView = inflater.inflate(if (isChoice) R.layout.order_details_choice_item else R.layout.order_details_item, mainProductContainer, false)
        val itemNameTextView = itemView.findViewById<McDTextView>(R.id.order_item_text)
        val customizationContainer = itemView.findViewById<LinearLayout>(R.id.customization_container)
        itemNameTextView.text = getProductText(cartProduct)
        if (!isChoice) {
            val priceTextView = itemView.findViewById<McDTextView>(R.id.order_item_price)
            when (productType) {
                CARTPRODUCT -> {
                    val product = PriceCalorieViewModel(cartProduct.product,
                            productQuantity, cartProduct)
                    // The display price is multiplied by cartProduct.quantity and then formatted
                    // by OrderingManager.
                    val price = DataSourceHelper.getProductPriceInteractor().getProductDisplayPrice(product)
                            .times(cartProduct.quantity)
                    priceTextView.text = OrderingManager.getInstance().formatPrice(price)
                }
                // Offer and promotion prices are set on the view by the deal module. For offers it
                // also receives the matching productSet entry and the BOGO flag.
                OFFERSPRODUCT -> DataSourceHelper.getDealModuleInteractor().setOfferProductPrice(cartProduct, priceTextView, null, false, cartOfferProduct, isBogo)
                PROMOTIONPRODUCT -> DataSourceHelper.getDealModuleInteractor().setPromotionProductPrice(cartProduct, priceTextView, null, 0, 0)
                else -> throw IllegalStateException("Unexpected value: $productType")
            }

            if (cartProduct.isMeal) {
                addIngredients(cartProduct, customizationContainer)
            }
        }
        addCustomizations(cartProduct, customizationContainer)
        // Top-level items pass their own quantity; choices pass the parent's quantity, which
        // addDeposit uses for the price.
        addDeposit(cartProduct, customizationContainer, productQuantity)
        mainProductContainer.addView(itemView)

        if (!isChoice) {
            // Runs after the item view is attached, so the choice rows land in this item's
            // container.
            addChoices(cartProduct)
        }
    }

    private fun setOrderShortText() {
        // Shows the first non-empty product name found by getFirstProductName.
        mOrderDataShort.setText(getFirstProductName())
    }

    private fun setOrderShortMoreText() {
        // Example: a productCount of 5 shows the first name plus the "more" text built with 4; a
        // single product hides the "more" text.
        if (productCount > 1) {
            mOrderDataMore.visibility = View.VISIBLE
            mOrderDataMore.text = getString(R.string.order_confirmation_more, productCount - 1)
        } else {
            mOrderDataMore.visibility = View.GONE
        }
    }

    /**
     * Every nested selected choice is added flat under the parent, with the parent's quantity. It
     * is typed as OFFERSPRODUCT, but addProduct reads the type only for top-level items.
     */
    private fun addChoices(cartProduct: CartProduct) {
        for (product in getAllChoices(cartProduct.choices)) {
            if (product != null) {
                addProduct(product, true, cartProduct.quantity, OFFERSPRODUCT)
            }
        }
    }

    /**
     * Takes only the first selected choice of each choice slot, then recurses into that choice's
     * own choices, giving depth-first order. Example: slot A selects X, and X has slot B selecting
     * Y, so the result is [X, Y]. A null or empty list yields an empty list.
     */
    private fun getAllChoices(choices: List<CartProduct>?): List<CartProduct> {
        val allProducts = ArrayList<CartProduct>()
        if (choices != null && choices.size > 0) {
            for (i in choices.indices) {
                val product = choices[i]
                val products = product.selectedChoices
                if (products != null && products.size > 0) {
                    allProducts.add(products[0])
                    allProducts.addAll(getAllChoices(products[0].choices))
                }
            }
        }
        return allProducts
    }

    /**
     * Keeps the order of the product sets and of the products within each set.
     */
    private fun getPromotionProducts(cartPromotion: CartPromotion): List<CartProduct> {
        val products = ArrayList<CartProduct>()
        for (productSet in cartPromotion.productSets) {
            products.addAll(productSet.products)
        }
        return products
    }

    private fun getOfferProducts(cartOffer: CartOffer): List<CartProduct> {
        val products = ArrayList<CartProduct>()
        for (productSet in cartOffer.productSets) {
            products.addAll(productSet.products)
        }
        return products
    }

    /**
     * Searches the main products, then promotions, then offers, and returns the first non-empty
     * long name. Within a promotion, only the last product's name is tested, after the inner loop
     * ends. A NullPointerException from any missing getter ends the search with an empty result.
     */
    private fun getFirstProductName(): String {
        var productName: String? = ""
        try { //Main products
            for (cartProduct in order!!.baseCart.cartProducts) {
                productName = cartProduct.product.productName.longName
                if (!productName!!.isEmpty()) {
                    return productName
                }
            }
            //Promotion products
            for (cartPromotion in order!!.baseCart.cartPromotions) {
                //Inserts Promotional Products
                val promotionProducts = getPromotionProducts(cartPromotion)
                for (cartProduct in promotionProducts) {
                    productName = cartProduct.product.productName.longName
                }
                if (!productName!!.isEmpty()) {
                    return productName
                }
            }
            //Offers products
            for (cartOffer in order!!.baseCart.cartOffers) {
                //Inserts Offer Products
                val offerProducts = getOfferProducts(cartOffer)
                for (cartProduct in offerProducts) {
                    productName = cartProduct.product.productName.longName
                    if (!productName!!.isEmpty()) {
                        return productName
                    }
                }
            }
        } catch (e: NullPointerException) {
            // A missing value in any of the getters leaves the label empty.
        }
        return ""
    }

    /**
     * For a meal, each component gets an ingredient row followed by its own customization rows,
     * all in the item's customization container.
     */
    private fun addIngredients(cartProduct: CartProduct, container: LinearLayout) {
        for (component in cartProduct.components) {
            val itemView = inflater.inflate(R.layout.order_details_ingredient_item, container, false)
            val txt = itemView.findViewById<McDTextView>(R.id.order_item_ingredient_text)
            txt.text = getName(component)
            container.addView(itemView)
            addCustomizations(component, container)
        }
    }

    /**
     * Gets the changes through OrderDataSourceConnector. A positive quantity gives "quantity
     * name", plus "+price" when the added price is above zero; zero or less shows the "no" text
     * with the name. Example: quantity 2 at a price of 0.50 gives a difference of 1.00, shown as
     * the quantified name followed by + and the formatted 1.00.
     */
    private fun addCustomizations(cartProduct: CartProduct, customizationContainer: LinearLayout) {
        val customizedProducts = OrderDataSourceConnector().getCustomizedProduct(cartProduct)
        if (customizedProducts.size == 0) return
        val keySet = customizedProducts.keys
        for (key in keySet) {
            val customization = customizedProducts[key]
            val itemView = inflater.inflate(R.layout.order_details_customization_item, customizationContainer, false)
            val txt = itemView.findViewById<McDTextView>(R.id.order_item_customization_text)
            val quantity = customization!!.quantity
            if (quantity > 0) {
                var txtAndQty = quantifiedString(getName(customization), quantity)

                var priceDifference = 0.0
                // fromKey 1 and 2 use price variant 2, and 3 uses variant 1. Any other value
                // throws, as in fillViewWithData.
                priceDifference = when (fromKey) {
                    1, 2 -> quantity.toDouble() * OrderHelperExtended.getPrice(customization.product, 2)
                    3 -> quantity.toDouble() * OrderHelperExtended.getPrice(customization.product, 1)
                    else -> throw IllegalStateException("Unexpected value: " + fromKey)
                }
                //Show priceDifference only if priceDifference is greater than 0
                if (priceDifference > 0) {
                    txtAndQty = String.format("%s +%s", txtAndQty,
                            productPriceInteractor.getPriceWithCurrencyFormat(priceDifference))
                }
                if (txtAndQty == null) {
                    txtAndQty = ""
                }
                txt.text = txtAndQty
            } else {
                txt.text = getString(R.string.order_confirmation_customization_no, getName(customization))
            }
            customizationContainer.addView(itemView)
        }
    }

    private fun addDeposit(cartProduct: CartProduct, customizationContainer: LinearLayout, productQuantity: Int) {
        // No deposit row is added unless the product has a deposit code and the fetcher returns
        // data for the current store.
        if (cartProduct.product.depositCode == null) return

        val productDepositData = depositFetcher.getDeposit(StoreHelper.getCurrentRestaurant(),
                cartProduct.product.depositCode) ?: return

        val itemView = inflater.inflate(R.layout.order_details_customization_item, customizationContainer, false)
        val txt = itemView.findViewById<McDTextView>(R.id.order_item_customization_text)
        val depositPriceTextView = itemView.findViewById<McDTextView>(R.id.order_item_customization_price)
        try {
            // Example: a productQuantity of 2 and a depositValue of "0.25" give 0.50. A value that
            // does not parse leaves the price view in its layout state, and the label row is still
            // added.
            val price = productQuantity * productDepositData.depositValue!!.toDouble()
            depositPriceTextView.text = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(price)
            depositPriceTextView.visibility = View.VISIBLE
        } catch (e: NumberFormatException) {
            e.message
        }
        // The label uses the product's own quantity, which for choice rows can differ from the
        // productQuantity used for the price.
        val textWithQuantity = quantifiedString(productDepositData.depositInfo, cartProduct.quantity)
        txt.text = textWithQuantity
        customizationContainer.addView(itemView)
    }

    private fun getProductText(cartProduct: CartProduct): String? {
        return  quantifiedString(getName(cartProduct), cartProduct.quantity)
    }

    /**
     * Method that gives correct string for the amount equaling to 1
     * @param text a string that we expect to be returned unchanged when `amount == 1`
     * @param amount amount of items in the order that potentially should be represented in string.
     *
     * @return if requested amount equals to 1 unchanged text, otherwise the following string is
     * returned: "Z T", where Z is `amount`, T is `text`.
     */
    private fun quantifiedString(text: String?, amount: Int): String? {
        // The number is formatted with the default locale.
        return if (amount == 1) text else String.format(Locale.getDefault(), "%d %s", amount, text)
    }

    /**
     * Returns the product's long name, or an empty string when part of the path to it is missing.
     */
    private fun getName(cartProduct: CartProduct): String? {
        return try {
            cartProduct.product.productName.longName
        } catch (e: NullPointerException) {
            ""
        }
    }

    /**
     * Every callback closes the loading indicators first; a cart without an exception triggers a
     * rebuild.
     */
    override fun onResponse(cart: Cart?, mcDException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        if (cart != null && mcDException == null) {
            setTotalizeResult(cart)
        }
    }

    /**
     * An error callback that still carries a cart and no exception is handled like a success;
     * everything else goes to handleNetworkError.
     */
    override fun onErrorResponse(cart: Cart?, mcDException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        if (cart != null && mcDException == null) {
            setTotalizeResult(cart)
        } else {
            handleNetworkError(perfHttpErrorInfo)
        }
    }

    /**
     * The passed cart is not read; the view is rebuilt from the order field.
     */
    fun setTotalizeResult(totalizeResult: Cart?) {
        fillViewWithData()
    }

    /**
     * Removing the finish listener means further taps do nothing while the helper handles the
     * checkout. checkoutResponse must be non-null.
     */
    fun handleOrderResponseSuccess(checkoutResponse: Cart?, checkInLocationNumber: String?) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        mFinishButton.setOnClickListener(null)
        OrderPaymentDetailsHelper.handleCheckoutResponse(this, fromKey, checkInLocationNumber, checkinLocationType, checkoutResponse!!)
    }

    fun handleNetworkError(perfHttpErrorInfo: PerfHttpErrorInfo?) {
        // Restores the finish listener so the user can try again after a failure.
        mFinishButton.setOnClickListener(this)
        // The no-connectivity notice shows only when offline.
        if (!isNetworkAvailable) {
            (activity as BaseActivity).showErrorNotification(R.string.error_no_network_connectivity, false, true,
                    AlertType.ERROR)
        }
    }

    /**
     * Being a MetricAffectingSpan, it applies the typeface while measuring as well as drawing, so
     * the text is laid out at the size of that font.
     */
    inner class CustomTypefaceSpan(var typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }

    /**
     * Given the cart in fillViewWithDataRest and read by index in addOfferItems.
     */
    private val cartWrapper = CartWrapper()
    /**
     * Number of item entries in the current rebuild. It is reset in fillViewWithDataRest and read
     * by setOrderShortMoreText.
     */
    private var productCount = 0
    /**
     * Created on first access and kept in mDepositFetcher for later calls.
     */
    private val depositFetcher: DepositFetcherImplementor
        get() {
            if (mDepositFetcher == null) {
                mDepositFetcher = DepositFetcherImplementor()
            }
            return mDepositFetcher!!
        }

    companion object {
        private const val FIRST_PAYMENT = 0
        /**
         * Local cache key for the payment method name that is shown when the payment has no
         * nickname.
         */
        const val PAYMENT_METHOD_SELECTED = "SELECTED_PAYMENT_METHOD"

        /**
         * Product type codes passed to addProduct to choose how the price line is set.
         */
        const val CARTPRODUCT = 0 // Regular
        const val OFFERSPRODUCT = 1 // Offers
        const val PROMOTIONPRODUCT = 2 // Promotions
    }
}
