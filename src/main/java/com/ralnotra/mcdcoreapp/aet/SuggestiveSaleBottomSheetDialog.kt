/*
 * Shows a Material bottom sheet that offers the suggested cart products from the shared
 * CartViewModel list, so the user can add them to the order or decline. During construction it
 * picks a layout by suggestion count and binds the views. It then wires the clicks and fills in
 * names, prices, energy values and images before setting the content view; once shown, the sheet
 * is expanded fully. In the multi-item layouts, tapping a row toggles it in selectedItems and
 * moves totalPrice by that item's price, which drives the Add to Order button text and its spoken
 * description. Every close path reports through AddItemToOrderListener, so a listener must be set
 * before the user acts, and adding also sends analytics events.
 */
package com.ralnotra.mcdcoreapp.aet

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.MapUtils
import com.ralnotra.sdk.services.configuration.LocalizationConfig
import com.ralnotra.mcduikit.widget.McDTextView
import com.newrelic.agent.android.NewRelic
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * priceTypeId picks which entry of each product's prices list is shown and summed; a product with
 * no matching entry counts as 0.0 in the total.
 */
@Suppress("NAME_SHADOWING")
class SuggestiveSaleBottomSheetDialog(private var context: Context, theme: Int, private var priceTypeId: Int) : BottomSheetDialog(context, theme), View.OnClickListener {

    private lateinit var mHeader: McDTextView
    /**
     * Nullable; when it is null, the suggestion count is written into the header's description
     * instead.
     */
    private var mSubHeader: McDTextView? = null
    private lateinit var mInfo: McDTextView
    private lateinit var mName: McDTextView
    private lateinit var addToOrderBtn: McDTextView
    private lateinit var noThanksBtn: McDTextView
    private lateinit var closeImage: ImageView
    private lateinit var closeContainer: LinearLayout
    private lateinit var suggestiveImage: ImageView
    /**
     * In the multi-item layouts it holds one row per suggestion, and its child count limits how
     * many suggestions are filled in and tracked.
     */
    private var itemContainer: LinearLayout? = null
    /**
     * Sum of the priceTypeId prices of the items to be added. It is set once in the single-item
     * layout and otherwise moved up and down by toggleItemSelection.
     */
    private var totalPrice = 0.0
    /**
     * Read once at construction; the layout choice, the filled views and the analytics all use
     * this same list.
     */
    private var suggestiveItems: MutableList<CartProduct?> = CartViewModel.getInstance().suggestiveItems
    /**
     * Items the user has picked; this same list object is handed to the listener on Add to Order.
     */
    private var selectedItems: MutableList<CartProduct?> = mutableListOf()
    /**
     * Every close path dereferences this with !!, so setAddItemToOrderListener must run before any
     * button is pressed.
     */
    private var listener: AddItemToOrderListener? = null

    init {
        // For example, one suggestion picks the single-item layout and two pick the two-item
        // layout; zero, three or more fall to the three-item layout.
        val layout = when(suggestiveItems.size) {
            1 -> R.layout.fragment_suggestive_sales_one_item
            2 -> R.layout.fragment_suggestive_sales_two_item
            else -> {
                R.layout.fragment_suggestive_sales_three_item
            }
        }
        val view = layoutInflater.inflate(layout, null)
        // initViews must come first because the lateinit view fields are read by the two calls
        // that follow.
        initViews(view)
        setClickListeners()
        setSuggestiveViews()
        super.setContentView(view)
    }

    override fun onClick(view: View) {
        // Every branch dismisses the sheet and then reports onSheetDismissed(true), so the
        // listener hears of the close whichever control ends the dialog.
        when (view.id) {
            R.id.img_close, R.id.layout_close_container -> {
                dismiss()
                notifyDialogClosed()
            }
            R.id.add_to_order -> {
                // With a single suggestion the button adds that item directly.
                if (suggestiveItems.size == 1) {
                    selectedItems.add(suggestiveItems[0])
                }
                val selectedItemNames: ArrayList<String> = arrayListOf()
                // The listener gets the dialog's own selectedItems list; names are collected from
                // it afterwards for the screen reader, and analytics run on it next.
                addOrderProductToBasket(selectedItems)
                for (product in selectedItems) {
                    product?.product?.productName?.longName?.let {
                        selectedItemNames.add(it)
                    }
                }
                if (AccessibilityUtil.isAccessibilityEnabled()) {
                    // For example, picking two items announces the multi-item string built from
                    // both names and the current total.
                    view.announceForAccessibility(createAddProductsAccessibilityString(selectedItemNames))
                }
                createAddProductAnalytics(selectedItems)
                dismiss()
                notifyDialogClosed()
            }
            R.id.no_thanks -> {
                dismiss()
                notifyDialogClosed()
            }
        }
    }

    // ----- Lifecycle methods ----- //
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expansion waits for the show event, when the dialog's content, including the
        // design_bottom_sheet container, is in place.
        setOnShowListener { dialogInterface -> expandBottomSheet(dialogInterface) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so showing the dialog again tracks the current restaurant again.
        AnalyticsHelper.getOrInitInstance().trackRestaurant(DataSourceHelper.getStoreHelper().currentRestaurant);
    }

    /**
     * Shows the bottom sheet fully expanded once the dialog is shown.
     */
    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // STATE_EXPANDED shows the whole sheet instead of stopping at the peek height; the !!
        // throws if the container is not found.
        val behavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Returns the language code used in image file names. The result is "en" unless the
     * "localization" configuration entry exists; then it is the code of the entry matching the
     * device language, or the config's default language when none matches. Any exception is
     * recorded, logged and answered with "en".
     */
    private fun retrieveUserLanguage(): String {
        var configLanguageKey = "en"
        try {
            val localizationExposedProperties = AppConfigurationManager.getConfiguration().getValueForKey("localization")
                    as LinkedTreeMap<String?, Any?>?
            val deviceLocale = Locale.getDefault()

            if (localizationExposedProperties != null) {
                // The map is turned back into text with toString and then parsed into
                // LocalizationConfig by Gson.
                val localizationConfig = Gson().fromJson(localizationExposedProperties.toString(), LocalizationConfig::class.java)
                val language = localizationConfig.getLanguage(deviceLocale.language)
                configLanguageKey = if (language == null) localizationConfig.getDefaultLanguage() else language.getLanguageCode()
            }
        } catch (e: Exception) {
            NewRelic.recordHandledException(e)
            McDLog.warn(SuggestiveSaleBottomSheetDialog::class.java.simpleName, "Unable to retrieve language from configuration\n${e.localizedMessage}")
        }
        return configLanguageKey
    }

    private fun setClickListeners() {
        // All four controls share this dialog's onClick, which dispatches by view id.
        addToOrderBtn.setOnClickListener(this)
        noThanksBtn.setOnClickListener(this)
        closeContainer.setOnClickListener(this)
        closeImage.setOnClickListener(this)
    }

    private fun setProductDetails() {
        when (suggestiveItems.size) {
           1 -> {
                updateSuggestiveProductView(suggestiveItems[0], suggestiveImage, mName, mInfo)
                // The running total starts from the price matching priceTypeId, the same price
                // shown on the line under the item.
                totalPrice += suggestiveItems[0]!!.product.prices.lastOrNull { it.priceTypeId == priceTypeId }?.productPrice ?: 0.0
                // Two spaces separate the label from the price, as in updateAddToOrderButton. For
                // example, a total of 3.5 is shown as the label followed by the currency-formatted
                // "3.50".
                addToOrderBtn.text = "${McDUtils.getString(R.string.add_to_order)}  ${getPriceWithCurrency(totalPrice)}"
                if (AccessibilityUtil.isAccessibilityEnabled()) {
                    val productName = suggestiveItems[0]!!.product.productName.longName
                    // The price is appended to the resource text before formatting, and the
                    // product name fills the string's format argument.
                    var description = String.format(McDUtils.getString(R.string.acs_suggestive_sell_add_one_to_order) + " " + getPriceWithCurrency(totalPrice), productName)
                    description += McDUtils.getString(R.string.acs_button_hint)
                    addToOrderBtn.contentDescription = description
                }
            }
            else -> {
                // Row i is filled from suggestion i and rows are counted from the container, so
                // the list needs at least as many entries as the layout has rows.
                for (i in 0 until itemContainer!!.childCount) {
                    val cartProduct = suggestiveItems[i]
                    val item = itemContainer!!.getChildAt(i) as LinearLayout
                    val imageView = item.findViewById<ImageView>(R.id.suggestive_image)
                    val suggestiveName = item.findViewById<McDTextView>(R.id.item_suggestive_name)
                    val priceCalories = item.findViewById<McDTextView>(R.id.item_price_calories)
                    updateSuggestiveProductView(cartProduct, imageView, suggestiveName, priceCalories)

                    //Item Selection
                    val itemName = cartProduct!!.product.productName.longName
                    suggestiveName.contentDescription = itemName + "\n" + McDUtils.getString(R.string.acs_button_hint)
                    // Each row toggles itself; the clicked view passed on is the row, whose
                    // layoutSelector marks the selection.
                    item.setOnClickListener { toggleItemSelection(cartProduct, imageView, itemName, suggestiveName, it) }
                }
            }
        }
    }
    private fun setSuggestiveViews() {
        // With an empty list nothing is filled in and no event is tracked, leaving the inflated
        // layout as it is.
        if (AppCoreUtils.isNotEmpty(suggestiveItems)) {
            setProductDetails()
            var description = mHeader.text.toString() + " "
            // The header keeps this text plus a trailing space when a sub header exists; otherwise
            // it is replaced below by the header text plus the suggestion count.
            mHeader.contentDescription = description
            if (mSubHeader != null){
                // For example, a sub header with two suggestions reads its text, a newline, "2"
                // and the acs_suggestions string.
                description = mSubHeader!!.text.toString() + "\n" + suggestiveItems.size.toString() + " " + McDUtils.getString(R.string.acs_suggestions)
                mSubHeader!!.contentDescription = description
            } else {
                description = mHeader.text.toString() + "\n" + suggestiveItems.size.toString() + " " + McDUtils.getString(R.string.acs_suggestions)
                mHeader.contentDescription = description
            }
            //analytics
            val productCodes: ArrayList<String> = ArrayList()
            val productNames: ArrayList<String?> = ArrayList()
            // Only the suggestions that are shown are tracked. With five suggestions and a
            // three-row container that means items 0 to 2; with no container or no rows, all of
            // them.
            val itemList: MutableList<CartProduct?> = suggestiveItems.subList(0, if (itemContainer?.childCount ?: 0 > 0) itemContainer!!.childCount else suggestiveItems.size)
            for (cartProduct in itemList) {
                productCodes.add(cartProduct?.productCode.toString())
                productNames.add(cartProduct?.product?.productName?.longName)
            }
            // Codes and names are sent as the lists' toString text, for example "[101, 102]".
            AnalyticsHelper.getOrInitInstance().trackProductEvent(
                    productCodes.toString(),
                    productNames.toString(), true, 0, "0.0")
        }
    }

    /**
     * The dismissal flag passed on is always true.
     */
    private fun notifyDialogClosed() { listener!!.onSheetDismissed(true) }
    private fun addOrderProductToBasket(products: MutableList<CartProduct?>) { listener!!.onAddToOrder(products) }

    /**
     * Sends the add-to-order analytics for the given products. These are one id/units/revenue
     * entry per product, the summed revenue, the suggestions whose codes appear in the ordered
     * ids, and fixed section, label, beacon and page values.
     */
    private fun createAddProductAnalytics(products: MutableList<CartProduct?>) {
        val basketItems: MutableMap<String, Any> = LinkedHashMap()
        val productIdsOrdered = StringBuilder()
        var productIdsText: String? = null
        var productId: String? = null
        val ordersArray: MutableList<Map<String, String?>> = ArrayList()
        var revenueSimple = 0.0
        for (product in products) {
            if (product?.product != null) {
                productId = product.product.id.toString()
                if (productIdsText != null){
                    // The builder already holds the earlier text, so only the new id is appended.
                    // For example, with ids 1 and 2 the result is "1, 2, ".
                    productIdsOrdered.append(productId).append(",").append(" ")
                }else{
                    productIdsOrdered.append(productId).append(",").append(" ")
                }
                productIdsText = productIdsOrdered.toString()
            }

            // A quantity of 0 is reported as 1 unit. For example, quantity 0 gives units "1" and
            // quantity 2 gives "2".
            var quantity = if (product?.quantity == 0) 1 else product?.quantity.toString()
            val quantityInt = if (product?.quantity == 0) 1 else product?.quantity
            val revenue = product?.let { PriceCalorieViewModel(it.product, quantityInt as Int) }
            // Each entry's revenue is the interactor's display price for the product at that
            // quantity, and it is also added to revenueSimple.
            val revenueSimpleTemp = DataSourceHelper.getProductPriceInteractor().getProductDisplayPrice(revenue)
            revenueSimple += revenueSimpleTemp
            val revenueText = DataSourceHelper.getProductPriceInteractor().getProductDisplayPrice(revenue).toString()
            val orderItem = LinkedHashMap<String, String?>()
            orderItem["id"] = productId
            orderItem["units"] = quantity.toString()
            orderItem["revenue"] = revenueText
            ordersArray.add(orderItem)
        }
        val listSuggestionSell: ArrayList<String?> = ArrayList()
        val listSuggestionSellNames: ArrayList<String?> = ArrayList()
        // The trailing ", " left by the id loop is stripped before matching. This throws when no
        // selected product had a product, because the text is then still null. Matching compares
        // each suggestion's code with each whole id in the id list.
        val trimmedOtd = productIdsText!!.replace(", $".toRegex(), "")
        MapUtils.put(basketItems, "transaction.basketItems", ordersArray)
        for (productSuggestion in suggestiveItems) {
            if (trimmedOtd.split(", ").contains(productSuggestion?.productCode.toString())) {
                listSuggestionSell.add(productSuggestion?.productCode.toString())
                listSuggestionSellNames.add(productSuggestion?.product?.productName?.longName)
            }
        }

        AnalyticsHelper.getOrInitInstance().trackProductEvent(
                listSuggestionSell.toString(),
                listSuggestionSellNames.toString(), true, 0, "0.0")
        AnalyticsHelper.getOrInitInstance().trackMap("", basketItems)
        // For example, revenues 2.5 and 3.25 sum to 5.75 and are sent as "5.75"; the pattern keeps
        // at most two decimals.
        AnalyticsHelper.getOrInitInstance().sendToProviders("product.revenue", DecimalFormat(".##").format(revenueSimple))
        // Units is the number of products, not the sum of their quantities.
        AnalyticsHelper.getOrInitInstance().sendToProviders("product.units", products.size)
        AnalyticsHelper.getOrInitInstance().setSection(
                null, "Suggestive Sell", null, null)
        AnalyticsHelper.getOrInitInstance().sendToProviders("event.label",
                "Ordering > Item Add")
        AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id" ,"480")
        AnalyticsHelper.getOrInitInstance().sendToProviders("restaurant.ID",
                DataSourceHelper.getStoreHelper().currentRestaurant.id)
        AnalyticsHelper.getOrInitInstance().trackPageFull("Add to Order",
                "Ordering",
                "Checkout > Suggestive Sell",
                "Checkout > Basket View > Suggestive Sell")
    }
    /**
     * Selection is decided by selectedItems.contains, so it uses CartProduct equality. While an
     * item is selected, the tapped row's layoutSelector is shown and its image is dimmed to half
     * opacity. For example, selecting items priced 2.00 and 3.50 gives 5.50, and deselecting the
     * first leaves 3.50.
     */
    private fun toggleItemSelection(product: CartProduct?, imageView: ImageView, itemName: String?, suggestiveName: McDTextView, view: View) {
        val selectIcon = view.findViewById<LinearLayout>(R.id.layoutSelector)
        if (!selectedItems.contains(product)) {
            selectIcon.isEnabled = true
            selectedItems.add(product)
            selectIcon.visibility = View.VISIBLE
            imageView.alpha = 0.5f
            // Announce selected item to screen reader
            val newItemContentDescription = itemName + " " + context.getString(R.string.selected)
            announceAccessibility(suggestiveName, newItemContentDescription)
            suggestiveName.contentDescription = newItemContentDescription
            // The total adds and subtracts the same price, the one matching priceTypeId, on select
            // and deselect, so toggling an item twice returns the total to its earlier value.
            totalPrice += product!!.product.prices.lastOrNull { it.priceTypeId == priceTypeId }?.productPrice ?: 0.0
            updateAddToOrderButton()
        } else {
            selectedItems.remove(product)
            selectIcon.isEnabled = false
            selectIcon.visibility = View.GONE
            imageView.alpha = 1.0f
            // Announce deselected item to screen reader
            announceAccessibility(suggestiveName, itemName)
            suggestiveName.contentDescription = itemName
            totalPrice -= product!!.product.prices.lastOrNull { it.priceTypeId == priceTypeId }?.productPrice ?: 0.0
            updateAddToOrderButton()
        }
    }

    /**
     * Syncs the buttons with selectedItems. With any selection, Add to Order shows the total and
     * No Thanks hides; with none, only No Thanks shows.
     */
    fun updateAddToOrderButton() {
        if (AppCoreUtils.isNotEmpty(selectedItems)) {
            addToOrderBtn.visibility = View.VISIBLE
            addToOrderBtn.text = "${McDUtils.getString(R.string.add_to_order)}  ${getPriceWithCurrency(totalPrice)}"
            noThanksBtn.visibility = View.GONE

            // Update content description of "Add to Order" button to reflect selected items
            val selectedItemNames: ArrayList<String> = arrayListOf()
            // Products with a null product or name are left out of the spoken list.
            for (product in selectedItems) {
                product?.product?.productName?.longName?.let {
                    selectedItemNames.add(it)
                }
            }
            if (AccessibilityUtil.isAccessibilityEnabled()) {
                val description = createAddProductsAccessibilityString(selectedItemNames)
                addToOrderBtn.contentDescription = description
            }
        } else {
            addToOrderBtn.visibility = View.GONE
            noThanksBtn.visibility = View.VISIBLE
        }
    }

    /**
     * This must be called before the user can press any button, since every close path uses the
     * listener.
     */
    fun setAddItemToOrderListener(addItemToOrderListener: AddItemToOrderListener) { listener = addItemToOrderListener }

    private fun updateSuggestiveProductView(cartProduct: CartProduct?, ivProduct: ImageView, mName: McDTextView, mInfo: McDTextView) {
        // When the product or its name is null, nothing here is changed, and the row keeps the
        // layout's own content.
        if (cartProduct?.product != null && cartProduct.product.productName != null) {
            mName.text = cartProduct.product.productName.longName
            // The price and the energy value are separated by four spaces.
            mInfo.text = "${getPrice(cartProduct.product)}    ${DataSourceHelper.getOrderingManagerHelper().getEnergyValue(cartProduct)}"
            try {
                // The same drawable is used as both placeholder and error image.
                Glide
                    .with(context)
                    .load(getImageUrl(cartProduct.product.displayImageName))
                    .placeholder(R.drawable.archus)
                    .dontAnimate()
                    .error(R.drawable.archus)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide set the error drawable itself; only the scale
                        // type is changed here, so the fallback fits inside the view.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            ivProduct.scaleType = ImageView.ScaleType.FIT_CENTER
                            return false
                        }
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            // A loaded image is stretched to fill the view.
                            ivProduct.scaleType = ImageView.ScaleType.FIT_XY
                            return false
                        }
                    })
                    .into(ivProduct)
            } catch (e: NullPointerException) {
                e.message
                // A NullPointerException thrown while building the request, such as from the
                // non-null assertions in getImageUrl, shows the fallback drawable instead.
                ivProduct.setImageResource(R.drawable.archus)
                ivProduct.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            
        }
    }

    /**
     * When several price entries match priceTypeId the last one wins; no product or no match gives
     * 0.0. For example, 3.5 is formatted as "3.50" before the currency is added.
     */
    private fun getPrice(product: Product?): String {
        // Using Locale.ENGLISH symbols keeps the dot as decimal separator whatever the device
        // locale.
        val currencyFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        currencyFormat.applyLocalizedPattern("#0.00")
        var cost = 0.0
        if (product != null) {
            for (price in product.prices) {
                if (price.priceTypeId == priceTypeId) {
                    cost = price.productPrice
                }
            }
        }
        return DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(currencyFormat.format(cost))
    }

    /**
     * Same two-decimal formatting as getPrice, applied to an already summed value such as
     * totalPrice.
     */
    private fun getPriceWithCurrency(price: Double): String {
        val currencyFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        currencyFormat.applyLocalizedPattern("#0.00")
        var cost = price
        return DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(currencyFormat.format(cost))
    }



    private fun getFullImagePath(baseUrl: String, displayImage: String): String? {
        // Inserts a size suffix before the extension and lower-cases the extension. One suggestion
        // always gets "_270"; otherwise names already containing "_180" or "_270" are kept as they
        // are and the rest get "_180". For example, with two suggestions "burger.PNG" becomes the
        // base URL followed by "burger_180.png". A name with no dot returns null.
        val extensionIndex = displayImage.lastIndexOf(".")
        return if (extensionIndex >= 0) {
                if (suggestiveItems.size == 1) {
                    java.lang.String.format("%s%s%s%s", baseUrl,
                    displayImage.substring(0, extensionIndex), "_270",
            displayImage.substring(extensionIndex).lowercase(Locale.getDefault()))
                } else {
                    if (displayImage.contains("_180") || displayImage.contains("_270")) {

                        java.lang.String.format("%s%s", baseUrl, displayImage)
                    } else {
                        java.lang.String.format("%s%s%s%s",
                            baseUrl,
                            displayImage.substring(0, extensionIndex),
                            "_180",
                            displayImage.substring(extensionIndex).lowercase(Locale.getDefault()))
                    }
                }
            } else {
            null
        }
    }

    // Builds "<path>/product_<number>_180_<language>.png" from the given image URL.
    private fun getFullImagePathCA(imageUrl: String): String {
        try {
            // The first pattern greedily captures everything up to the last slash; the second
            // finds the first "product_" followed by digits. For example, ".../img/product_42.jpg"
            // with language "en" becomes ".../img/product_42_180_en.png". If either match fails,
            // or anything throws, the URL is returned unchanged.
            val endpointAndFileNamePattern = Pattern.compile("(^.+/)")
            val endPointPattern = Pattern.compile("(product_\\d+)")
            val endpointAndFileNameMatcher = endpointAndFileNamePattern.matcher(imageUrl)
            val endPointMatcher = endPointPattern.matcher(imageUrl)
            if (endpointAndFileNameMatcher.find() && endPointMatcher.find()) {
                return (endpointAndFileNameMatcher.group(1) +
                        endPointMatcher.group(1) + "_" +
                        "180" + "_" +
                        retrieveUserLanguage() + ".png")
            }
        } catch (e: Exception) {
            NewRelic.recordHandledException(e)
            McDLog.warn(SuggestiveSaleBottomSheetDialog::class.java.simpleName,
                "Unable to update image URL\n${e.localizedMessage}")
        }
        return imageUrl
    }

    /**
     * Multi-language mode prefixes the imageHost configuration value and rewrites the result with
     * getFullImagePathCA. Otherwise the staticDataBaseURL value and the name go through
     * getFullImagePath.
     */
    private fun getImageUrl(displayImage: String?): String? {
        var displayImage: String? = displayImage
        if (displayImage != null) {
            val imageExt = AppConfigurationManager.getConfiguration().getStringForKey("interface.products.image_extension")
            val extensionIndex = displayImage.lastIndexOf(".")
            // This only runs when the name has no dot, meaning it carries no extension. Such a
            // name gets the configured extension in multi-language mode, or ".jpg" appended
            // otherwise.
            if (extensionIndex < 0) {
                displayImage = if (AppCoreUtils.isMultiLanguageCategoryImagesEnabled())
                    displayImage.replace("jpg", imageExt!!) else "$displayImage.jpg"
            }
        }
        return if (AppCoreUtils.isMultiLanguageCategoryImagesEnabled()) {
            getFullImagePathCA(AppConfigurationManager.getConfiguration().getStringForKey("interface.products.imageHost") + displayImage)
        } else {
            // By this point a non-null name always contains a dot, because ".jpg" was appended
            // above, so getFullImagePath does not return null here.
            getFullImagePath(AppConfigurationManager.getConfiguration().getStringForKey("appParams.staticDataBaseURL")!!, displayImage!!)
        }
    }

    // Dialog Listener Interface
    interface AddItemToOrderListener {
        /**
         * Receives the dialog's own selectedItems list, not a copy.
         */
        fun onAddToOrder(products: MutableList<CartProduct?>)
        /**
         * This dialog always passes true.
         */
        fun onSheetDismissed(aTrue: Boolean)
    }

    /**
     * Must run before anything reads the lateinit fields; mSubHeader and itemContainer are the
     * fields allowed to stay null for layouts without those views.
     */
    private fun  initViews(view: View){
        mHeader = view.findViewById(R.id.suggestive_header)
        addToOrderBtn = view.findViewById(R.id.add_to_order)
        noThanksBtn = view.findViewById(R.id.no_thanks)
        mSubHeader = view.findViewById(R.id.suggestive_sub_header)
        closeImage = view.findViewById(R.id.img_close)
        closeContainer = view.findViewById(R.id.layout_close_container)
        suggestiveImage = view.findViewById(R.id.suggestive_image)
        mName = view.findViewById(R.id.item_suggestive_name)
        mInfo = view.findViewById(R.id.item_price_calories)
        itemContainer = view.findViewById(R.id.layout_item)
    }
    private fun  announceAccessibility(view : View,  message: String?) {
        // Announces only when accessibility is on, and does so through the error-message
        // announcer.
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            AccessibilityUtil.announceErrorMsg(view, message)
        }
    }
    /**
     * Builds the spoken Add to Order text with the current total. A single name fills the one-item
     * string. Otherwise the multi-item string receives all but the last name joined with commas,
     * then the last name; for example, names A, B, C give "A,B," and "C".
     */
    private fun createAddProductsAccessibilityString(productNames: ArrayList<String>): String {
        if (productNames.size == 1) {
            return String.format(McDUtils.getString(R.string.acs_suggestive_sell_add_one_to_order) + " " + getPriceWithCurrency(totalPrice), productNames[0])
        }
        var description = McDUtils.getString(R.string.acs_suggestive_sell_add_to_order) + " " + getPriceWithCurrency(totalPrice)
        val lastItemName = productNames[productNames.size - 1]
        // This removes the name from the caller's list, so that list is shorter after the call.
        productNames.remove(lastItemName)
        val sb = StringBuilder()
        for (productName in productNames) {
            sb.append(productName).append(",")
        }
        description = String.format(description, sb, lastItemName)
        return description
    }
}
