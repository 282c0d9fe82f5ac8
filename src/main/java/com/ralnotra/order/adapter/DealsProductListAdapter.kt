/*
 * Shows a deal step's choices as a RecyclerView list: row 0 is a banner and every later row shows
 * one entry of items, which is either a Product or a CartProductWrapper. Binding a row fills its
 * text, image and calories, restores an earlier selection, attaches a tap handler and then applies
 * the sold-out layout or the available layout. A tap records selectedPosition, selectedProduct and
 * selectedCustomizations and then tells the OnEventClickListener. The selection state is shared by
 * binding and tapping, and the caller reads it back through the getters.
 */
package com.ralnotra.order.adapter

import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.adapter.holder.MainViewHolder
import com.ralnotra.order.adapter.holder.OrderChoiceViewHolderExtended
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.order.util.StoreOutageProductsHelper

/**
 * [DealsProductListAdapter] for Deal Products.
 */
class DealsProductListAdapter(
    var context: Context,
    val items: List<Any>,
    var selectedProduct: Product?,
    var selectedCartProduct: CartProduct?,
    private var currentStep: Int,
    private var totalSteps: Int,
    var limitHidden: Boolean,
    private var skippable: Boolean
) : RecyclerView.Adapter<MainViewHolder>() {
    /**
     * Image cache handed to OrderHelperExtended.setDealProductImage on every product and cart row
     * bind, so all rows of this adapter share one map.
     */
    private val dealImageCache: MutableMap<String, Int> = HashMap()
    /**
     * Per-row calorie strings set through setCaloriesList. A row uses an entry only when its
     * product is a MEAL and the list has exactly as many entries as items.
     */
    private var caloriesList: List<String>? = null
    var listener: OnEventClickListener? = null
    /**
     * Elapsed-realtime stamp of the last accepted tap. Taps that
     * AppCoreUtilsExtended.isRecentlyClicked reports as too close to it are ignored.
     */
    var lastClickTime: Long = 0
    /**
     * Starts false and only becomes true once a cart-product holder is created. From then on,
     * product holders use the favorite variant of the image layout, so the result depends on the
     * order in which holders are created.
     */
    private var favoriteLayoutEnabled = false
    /**
     * Index into items, not an adapter position; -1 means no row is selected. For example, adapter
     * position 3 maps to selectedPosition 2.
     */
    var selectedPosition = -1

    /**
     * Set when a cart-product row is tapped and cleared when a plain Product row is tapped.
     */
    private var selectedCustomizations: Map<Long, CartProduct>? = null

    /**
     * With an empty items list the count is 0, so no banner is shown either. Three items give a
     * count of 4.
     */
    override fun getItemCount(): Int {
        // One extra row for the banner at the top
        return if (AppCoreUtils.isNotEmpty(items)) items.size + 1 else 0
    }

    /**
     * Every adapter position after 0 maps to items[position - 1]. Any item that is not a Product
     * is treated as a cart-product row and later cast to CartProductWrapper.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_BANNER
        } else {
            if (items[position - 1] is Product) VIEW_TYPE_PRODUCT else VIEW_TYPE_CART_PRODUCT
        }
    }

    /**
     * Layouts depend on the product-image feature flag. Without that flag, product and cart rows
     * share order_choice_list_item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_BANNER -> {
                val view: View = if (OrderHelperExtended.isProductImgFeatureEnabled()) {
                    inflater.inflate(
                        R.layout.new_order_plp_banner_item, parent,
                        false
                    )
                } else {
                    inflater.inflate(
                        R.layout.order_plp_banner_item, parent,
                        false
                    )
                }
                BannerViewHolder(view)

            }
            VIEW_TYPE_PRODUCT -> {
                val view: View = if (OrderHelperExtended.isProductImgFeatureEnabled()) {
                    if (favoriteLayoutEnabled) {
                        inflater.inflate(
                            R.layout.new_order_choice_with_fav_list_item,
                            parent, false
                        )
                    } else {
                        inflater.inflate(
                            R.layout.new_order_choice_list_item, parent,
                            false
                        )
                    }
                } else {
                    inflater.inflate(R.layout.order_choice_list_item, parent, false)
                }
                OrderChoiceViewHolderExtended(view)
            }
            VIEW_TYPE_CART_PRODUCT -> {
                // Set before inflating so that later product holders pick the favorite layout
                // variant.
                favoriteLayoutEnabled = true
                val view: View = if (OrderHelperExtended.isProductImgFeatureEnabled()) {
                    inflater.inflate(
                        R.layout.new_order_fav_choice_item, parent,
                        false
                    )
                } else {
                    inflater.inflate(
                        R.layout.order_choice_list_item, parent,
                        false
                    )
                }
                OrderChoiceViewHolderExtended(view)
            }
            else -> throw UnsupportedOperationException("Unknown layout type.")
        }
    }

    /**
     * The casts hold because onCreateViewHolder creates a BannerViewHolder only for the banner
     * type and an OrderChoiceViewHolderExtended for both row types.
     */
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_PRODUCT, VIEW_TYPE_CART_PRODUCT -> bindForDefaultItem(
                holder as OrderChoiceViewHolderExtended,
                position
            )
            VIEW_TYPE_BANNER -> bindForBannerItem(holder as BannerViewHolder)
            else -> throw UnsupportedOperationException("Unknown layout type.")
        }
    }

    fun getSelectedOption(): Product? {
        return selectedProduct
    }

    /**
     * Returns a new CartProductWrapper on each call and does not read any adapter state.
     */
    fun getCurrentCartproduct(): CartProductWrapper {
        return CartProductWrapper()
    }

    fun getSelectedCustomization(): Map<Long, CartProduct>? {
        return selectedCustomizations
    }

    /**
     * The handler keeps the adapter position it was bound with. A listener must already be
     * registered, because the handler dereferences it with !!.
     */
    private fun setListenersForSingleChoice(
        defaultViewHolder: OrderChoiceViewHolderExtended,
        position: Int
    ) {
        defaultViewHolder.container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = SystemClock.elapsedRealtime()
                if (AppCoreUtilsExtended.isRecentlyClicked(currentTime, lastClickTime)) {
                    return
                }
                lastClickTime = currentTime
                // Stored as an items index, matching the check in initViewForItem.
                selectedPosition = position - 1
                if (items[position - 1] is Product) {
                    selectedProduct = items[position - 1] as Product
                    selectedCustomizations = null
                } else {
                    // A non-Product row must wrap a non-null cartProduct, otherwise the !! below
                    // throws.
                    val cartProduct =
                        items[position - 1] as CartProductWrapper
                    selectedProduct = cartProduct.cartProduct!!.product
                    val orderDataSourceConnector =
                        OrderDataSourceConnector()
                    // Customizations are only read for cart-product rows; tapping a plain
                    // Product clears them.
                    selectedCustomizations =
                        orderDataSourceConnector.getCustomizedProduct(
                            cartProduct.cartProduct
                        )
                }
                // Always passes null as the view.
                listener!!.onEvent(null)
            }
        })
    }

    /**
     * Highlights the row whose items index equals selectedPosition and resets every other row to
     * white, which undoes any highlight left on a recycled holder. It then fills the calories text
     * and its accessibility description.
     */
    private fun initViewForItem(
        position: Int,
        defaultViewHolder: OrderChoiceViewHolderExtended
    ) {
        val selectedItemPosition = selectedPosition
        if (selectedItemPosition == position - 1) {
            val background = if (OrderHelperExtended.isProductImgFeatureEnabled()) {
                R.drawable.product_left_selector
            } else {
                R.drawable.only_left
            }
            defaultViewHolder.container.setBackgroundResource(background)
            defaultViewHolder.selectionIndicator.visibility = View.VISIBLE
        } else {
            defaultViewHolder.container.setBackgroundResource(R.color.mcd_white)
            defaultViewHolder.selectionIndicator.visibility = View.GONE
        }
        // Despite its name, this value is always a Product, taken either from the wrapper or
        // straight from items.
        val cartProduct = if (items[position - 1] is CartProductWrapper) {
            (items[position - 1] as CartProductWrapper).cartProduct!!.product
        } else {
            items[position - 1] as Product
        }

        // Per-item list values are used only when they line up one-to-one with items. For example,
        // 4 items and 3 calorie strings make every row fall back to EnergyInfoHelper for quantity
        // 1.
        if (cartProduct.productType == Product.Type.MEAL &&
            !EmptyChecker.isEmpty(caloriesList) && items.size == caloriesList!!.size
        ) {
            defaultViewHolder.mCalories.text = caloriesList!![position - 1]
            defaultViewHolder.mCalories.setContentDescription(
                AccessibilityUtil.getContentDescriptionForDimensions(
                    caloriesList!![position - 1]
                )
            )
        } else {
            defaultViewHolder.mCalories.text =
                EnergyInfoHelper.getCaloriePerItemText(cartProduct, 1)
            defaultViewHolder.mCalories
                .setContentDescription(AccessibilityUtil
                    .getContentDescriptionForDimensions(EnergyInfoHelper.getCaloriePerItemText(
                        cartProduct,
                        1)!!))
        }
        // Visibility is decided by ProductHelperExtended from the text that was just set.
        ProductHelperExtended.setTextViewVisibility(defaultViewHolder.mCalories)

    }

    /**
     * Takes effect on the next bind of each row and does not refresh rows already shown.
     */
    fun setCaloriesList(caloriesList: List<String>?) {
        this.caloriesList = caloriesList
    }

    /**
     * Only makes the customization container visible when the outage string is non-empty. Hiding
     * it is left to setProductSectionCustomizationView, which runs first.
     */
    private fun handleFavoriteProductCustomizationOutage(
        holder: OrderChoiceViewHolderExtended,
        position: Int
    ) {
        if (items[position - 1] is CartProductWrapper) {
            val cartProductPrefilled =
                items[position - 1] as CartProductWrapper
            cartProductPrefilled.cartProduct?.let {
                if (holder.customizationContainer != null) {
                    val orderDataSourceConnector = OrderDataSourceConnector()
                    val outageCartProductCustomizationString: String? =
                        OrderHelperExtended.getOutageCartProductCustomizationString(
                            orderDataSourceConnector.getCustomizedProduct(
                                it
                            )
                        )
                    if (!AppCoreUtils.isEmpty(outageCartProductCustomizationString)) {
                        // The accessibility text joins the error prefix and the unavailable
                        // message with a space.
                        val resources: Resources = ApplicationContext.getAppContext().getResources()
                        holder.customizationContainer.setVisibility(View.VISIBLE)
                        holder.mCutomizationItemText.text = outageCartProductCustomizationString
                        holder.customizationContainer.setContentDescription(
                            resources.getString(R.string.acs_error_string) + " " + resources.getString(
                                R.string.choice_and_customization_unavailable
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The header title is chosen by setHeader, and the step text is filled by bindForBannerItem.
     */
    class BannerViewHolder(view: View) : MainViewHolder(view) {
        var mTitle: TextView = view.findViewById<McDTextView>(R.id.subcategory_title_tv)
        var mLimit: TextView = view.findViewById<McDTextView>(R.id.limit_text)

        /**
         * Looks only at the first entry, so the title reads "select meal" only when that entry's
         * product is a MEAL. The list must not be empty.
         */
        fun setHeader(cartProductList: List<Any>) {
            if ((if (cartProductList[0] is Product) cartProductList[0] as Product else (cartProductList[0] as CartProductWrapper).cartProduct!!.product).productType == Product.Type.MEAL) {
                mTitle.setText(R.string.select_meal)
            } else {
                mTitle.setText(R.string.select_product)
            }
        }

        /**
         * Runs once per holder. It sets the product title as the default and asks for
         * accessibility focus on it when the accessibility setting allows.
         */
        init {
            mTitle.setText(R.string.select_product)
            mTitle.isFocusable = true
            mTitle.isFocusableInTouchMode = true
            val resources: Resources = ApplicationContext.getAppContext().getResources()
            mTitle.contentDescription =
                resources.getString(R.string.select_product)
            mTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(
                mTitle, null
            )
        }
    }

    /**
     * When limitHidden is true, mLimit is left as inflated and no step text is set.
     */
    private fun bindForBannerItem(bannerViewHolder: BannerViewHolder) {
        bannerViewHolder.setHeader(items)
        if (!limitHidden) {
            var product: Product? = null
            if (AppCoreUtils.isNotEmpty(items)) {
                product =
                    if (items[0] is Product) items[0] as Product else (items[0] as CartProductWrapper).cartProduct!!.product
            }

            // For example, a MEAL with totalSteps 1 hides the text, while currentStep 2 of
            // totalSteps 3 shows the steps string with "2" and "3".
            if (product?.productType == Product.Type.MEAL && totalSteps == 1) {
                /* Hide limit text for a single-step meal. */
                bannerViewHolder.mLimit.visibility = View.GONE
            } else {
                /* Display limit text. */
                bannerViewHolder.mLimit.visibility = View.VISIBLE
                // The skippable flag picks a different format string with the same two arguments.
                val text = if (skippable) {
                    context.getString(R.string.deal_product_choice_steps_skippable, currentStep.toString() + "", totalSteps.toString())
                } else {
                    context.getString(R.string.deal_product_choice_steps, currentStep.toString() + "", totalSteps.toString())
                }
                bannerViewHolder.mLimit.text = text
            }
        }
    }

    /**
     * The order matters. Product info runs first so a restored selectedPosition is in place before
     * initViewForItem highlights the row. The listener is attached before handleOutageProduct,
     * which removes it again for sold-out products.
     */
    private fun bindForDefaultItem(
        defaultViewHolder: OrderChoiceViewHolderExtended,
        position: Int
    ) {
        if (AppCoreUtils.isNotEmpty(items)) {
            if (items[position - 1] is Product) {
                setProductInfoForProduct(position, defaultViewHolder, items[position - 1] as Product)
            } else {
                setProductInfoForCart(position, defaultViewHolder, items[position - 1] as CartProductWrapper)
            }
        }

        initViewForItem(position, defaultViewHolder)
        setListenersForSingleChoice(defaultViewHolder, position)
        handleOutageProduct(defaultViewHolder, position)

    }

    /**
     * Sold-out styling applies only when the store outage flag is on and the position maps into
     * items. In every other case the row gets the available layout and a tap handler.
     */
    private fun handleOutageProduct(viewHolder: OrderChoiceViewHolderExtended, position: Int) {
        if (AppCoreUtils.isNotEmpty(items) && StoreOutageProductsHelper.isShowProductsOutage
            && position - 1 < items.size
        ) {
            var product: Product?
            product = if (items[position - 1] is Product) {
                items[position - 1] as Product
            } else {
                (items[position - 1] as CartProductWrapper).cartProduct!!.product
            }
            if (product != null && product.isSoldOut) {
                setLayoutForOutageProduct(viewHolder)
                if (AppCoreUtils.isNotEmpty(product.productName.longName)) {
                    // Reported each time a sold-out row with a non-empty long name is bound, so
                    // scrolling can report the same product again.
                    AnalyticsHelper.getOrInitInstance().trackSoldOutIngredient(
                        product.id.toString(), product.productName.longName
                    )
                }
            } else {
                setLayoutForAvailableProduct(viewHolder)
                // The tap handler is attached again here after the available layout restores
                // clickability.
                setListenersForSingleChoice(viewHolder, position)
            }
        } else {
            setLayoutForAvailableProduct(viewHolder)
            setListenersForSingleChoice(viewHolder, position)
        }
    }

    /**
     * Removes the tap handler and makes the row unclickable, so a sold-out product can't become
     * the selection by tapping.
     */
    private fun setLayoutForOutageProduct(holder: OrderChoiceViewHolderExtended) {
        holder.outageMessageLayout.visibility = View.VISIBLE
        holder.mErrorText.visibility = View.VISIBLE
        holder.outageIcon.visibility = View.VISIBLE
        holder.mErrorText.text = context.getString(R.string.product_outage_message)
        holder.mErrorText.contentDescription = (context.getString(R.string.acs_error_string) + " "
                + holder.mErrorText.text)
        holder.stockLabel.visibility = View.GONE
        holder.container.setOnClickListener(null)
        holder.container.isClickable = false
        holder.container.setBackgroundResource(R.color.mcd_white)
        // In the layout without product images, the text is indented 55 at both sides and 25 at
        // the bottom, title and calories are dimmed to 0.5, and the early return skips dimming the
        // image.
        if (!OrderHelperExtended.isProductImgFeatureEnabled()) {
            val textContainer = holder.textContainer
            if (textContainer != null) {
                val linearParams: LinearLayout.LayoutParams = textContainer
                        .getLayoutParams() as LinearLayout.LayoutParams
                linearParams.setMargins(
                    context.getResources().getDimension(R.dimen.product_customise_margin_55).toInt(),
                    0,
                    context.getResources().getDimension(R.dimen.product_customise_margin_55).toInt(),
                    context.getResources().getDimension(R.dimen.product_customise_margin_25).toInt()
                )
                textContainer.setLayoutParams(linearParams)
                holder.mTitle.alpha = 0.5f
                holder.mCalories.alpha = 0.5f
                return
            }
        }
        // Reached in the image layout, or when textContainer is absent. Only the image is dimmed,
        // to 0.4.
        holder.productImage.alpha = 0.4f
    }

    /**
     * Undoes every change setLayoutForOutageProduct can make to a recycled holder: visibility of
     * the outage message, clickability, alpha, margins and text colors.
     */
    private fun setLayoutForAvailableProduct(holder: OrderChoiceViewHolderExtended?) {
        holder?.let { viewHolder ->
            if (OrderHelperExtended.isProductImgFeatureEnabled()) {
                viewHolder.productImage?.apply {
                    alpha = 1.0f
                }
            }
            viewHolder.favoriteIcon?.setContentDescription(ApplicationContext.getAppContext()
                .getResources()
                .getString(R.string.favorite_text_ios))
            viewHolder.mErrorText.contentDescription = null
            viewHolder.outageMessageLayout.visibility = View.GONE
            viewHolder.container.isClickable = true
            if (!OrderHelperExtended.isProductImgFeatureEnabled()) {
                viewHolder.textContainer?.let {
                    val linearParams: LinearLayout.LayoutParams = it
                        .layoutParams as LinearLayout.LayoutParams
                    // Margins are 32 on the left and right, 15 on top and 25 at the bottom, in
                    // place of the outage layout's 55, 0, 55, 25.
                    linearParams.setMargins(
                        context
                            .resources
                            .getDimension(R.dimen.product_customise_margin_32)
                            .toInt(),
                        context
                            .getResources()
                            .getDimension(R.dimen.product_customise_margin_15)
                            .toInt(),
                        context
                            .getResources()
                            .getDimension(R.dimen.product_customise_margin_32)
                            .toInt(),
                        context
                            .getResources()
                            .getDimension(R.dimen.product_customise_margin_25)
                            .toInt()
                    )
                    it.layoutParams = linearParams
                }
            }
            viewHolder.mTitle.alpha = 1.0f
            viewHolder.mCalories.alpha = 1.0f
            viewHolder.mTitle.setTextColor(context.getResources().getColor(R.color.mcd_color_text_primary))
            viewHolder.mCalories.setTextColor(context.getResources().getColor(R.color.mcd_captions_color))
        }
    }

    /**
     * Callback run after a row tap has updated the selection. The new choice is read back through
     * getSelectedOption and getSelectedCustomization.
     */
    fun interface OnEventClickListener {
        /**
         * On event.
         *
         * @param view the view
         */
        fun onEvent(view: View?)
    }

    /**
     * On event listener.
     *
     * @param listener OnEventClickListener.
     */
    fun setOnEventListener(listener: OnEventClickListener?) {
        // Replaces any earlier listener. Only one is kept.
        this.listener = listener
    }

    /**
     * Selection restore happens only while selectedPosition is still -1, so the first bound row
     * whose id matches selectedProduct wins and becomes the selected index.
     */
    private fun setProductInfoForProduct(position: Int, defaultViewHolder: OrderChoiceViewHolderExtended, product: Product?) {
        product?.let {
            defaultViewHolder.mTitle.text = it.productName.longName
            defaultViewHolder.mTitle.contentDescription = it.productName.longName
            OrderHelperExtended.setDealProductImage(defaultViewHolder.productImage, it.id.toString(), it.displayImageName, dealImageCache)

            val productToCompare = selectedProduct
            if (productToCompare != null && selectedPosition == -1 && productToCompare.id == it.id) {
                selectedPosition = position - 1
                selectedProduct = it
            }
            if (AppCoreUtils.isNutritionalInfoChoiceEnabled()) {
                defaultViewHolder.bindNutritionInfo(it)
            }
        }
    }

    /**
     * The wrapper must hold a non-null cartProduct. The customization view is filled before the
     * image is loaded.
     */
    private fun setProductInfoForCart(position: Int, defaultViewHolder: OrderChoiceViewHolderExtended, cartProductWrapper: CartProductWrapper) {
        val product = cartProductWrapper.cartProduct!!.product
        if (product != null) {
            defaultViewHolder.mTitle.text = product.productName.longName
            defaultViewHolder.mTitle.contentDescription = product.productName.longName
            setProductSectionCustomizationView(position, defaultViewHolder, cartProductWrapper)
            OrderHelperExtended.setDealProductImage(defaultViewHolder.productImage, product.id.toString(), product.displayImageName, dealImageCache)
            val orderingManager = OrderingManager.getInstance()
            // A cart row counts as the earlier choice only when the ids match and
            // OrderingManager.isSameProduct matches it against selectedCartProduct. On a match,
            // that cart product's customizations are copied onto the row's own cart product, which
            // changes the entry in items.
            if (selectedProduct != null && selectedPosition == -1 && selectedProduct!!.id == product.id &&
                selectedCartProduct != null &&
                orderingManager.isSameProduct(selectedCartProduct!!, cartProductWrapper.cartProduct!!)) {
                selectedPosition = position - 1
                cartProductWrapper.cartProduct!!.customizations = selectedCartProduct!!.customizations
                selectedProduct = product
            }
            if (AppCoreUtils.isNutritionalInfoChoiceEnabled()) {
                defaultViewHolder.bindNutritionInfo(product)
            }
        }
    }

    /**
     * Hides the customization text and container first so a recycled holder shows nothing from a
     * previous row. It then shows text only when the customized wrapper has keys and produces a
     * non-empty string.
     */
    private fun setProductSectionCustomizationView(position: Int,
        favoriteProductViewHolder: OrderChoiceViewHolderExtended, cartProductPrefilled: CartProductWrapper) {

        val orderDataSourceConnector = OrderDataSourceConnector()
        val customizedProductWrapper = orderDataSourceConnector.getCustomizedProductWrapper(cartProductPrefilled)
        favoriteProductViewHolder.mCustomizationText?.visibility = View.GONE
        favoriteProductViewHolder.customizationContainer?.visibility = View.GONE
        if (favoriteProductViewHolder.mCustomizationText != null && customizedProductWrapper != null &&
            !AppCoreUtils.isEmpty(customizedProductWrapper.keys)) {
            val customizationList: List<Any>
            // With favourite D2B ordering on, product outage display off and the row in stock,
            // only available customizations are listed and the outage container may show.
            // Otherwise the full customization list is used.
            if (OrderHelperExtended.showFavouriteD2BOrdering() && !StoreOutageProductsHelper.isShowProductsOutage && !cartProductPrefilled.isOutOfStock) {
                customizationList = FavoriteProductsHelper.getListOfAvailableCustomizations(customizedProductWrapper)
                handleFavoriteProductCustomizationOutage(favoriteProductViewHolder, position)
            } else {
                customizationList = FavoriteProductsHelper.getListOfCustomizations(customizedProductWrapper)
            }
            val customizationString = FavoriteProductsHelper.getCustomizationString(customizationList)
            // An empty customization string leaves the text view hidden, as set above.
            if (!AppCoreUtils.isEmpty(customizationString)) {
                favoriteProductViewHolder.mCustomizationText.visibility = View.VISIBLE
                favoriteProductViewHolder.mCustomizationText.text = customizationString
                favoriteProductViewHolder.mCustomizationText.contentDescription = customizationString
            }
        }
    }

    /**
     * Banner, product and cart-product view type ids. onCreateViewHolder and onBindViewHolder
     * reject any other value.
     */
    companion object {
        private const val VIEW_TYPE_PRODUCT = 0
        private const val VIEW_TYPE_BANNER = 1
        private const val VIEW_TYPE_CART_PRODUCT = 2
    }
}
