/*
 * Backs a RecyclerView grid of order search results: a result-count header, one product row per
 * found item, a cancel row, a nutrition disclaimer footer and a sugar levy footer. Incoming
 * sections of raw items (McdProduct or CartProductWrapper) are flattened by initWrappers into one
 * list of ProductListItemDataWrapper stored under key -1 of orderProducts. While flattening, it
 * collects sugar disclaimer texts into sugarInfoMap and sends search analytics. getItemCount must
 * run before getItemViewType and the span lookup, because it caches the count they compare
 * positions against. Product rows are bound through EnergyInfoHelper, Glide and the deposit and
 * outage helpers, and animateView applies the long-press highlight state at the end of every bind.
 */
package com.ralnotra.order.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper
import com.ralnotra.mcdcoreapp.order.interfaces.ListItemDataProvider
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.adapter.holder.SugarLevyHolder
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.ProductSearchHelper
import com.ralnotra.order.model.AdvertisableMcdProduct
import com.ralnotra.order.model.McdProduct
import com.ralnotra.order.model.ProductInfoModel
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.presenter.DepositFetcherImplementor
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.PriceFilterHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreOutageProductsHelper
import java.lang.ref.WeakReference
import java.util.TreeMap

/**
 * Needs an Activity as context, because the constructor casts it and any other Context throws
 * ClassCastException. Adapter positions are shifted by one for the count header, so a product's
 * index is its position minus one.
 */
open class OrderFilterAdapter(context : Context, filteredProducts: SparseArrayCompat<ArrayList<Any>>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids that getItemViewType returns and that onCreateViewHolder and the span lookup
     * switch on.
     */
    companion object {
        private const val TYPE_CATEGORY = 1
        private const val TYPE_SECTION_HEADER = 2
        private const val TYPE_HEADER_CANCEL_SEARCH = 3
        private const val TYPE_HEADER_RESULTS = 4
        private const val TYPE_FOOTER = 5
        private const val TYPE_FOOTER_SUGAR = 6
        private const val TYPE_FAVORITE = 7
    }

    /**
     * Highest adapter position as cached by getItemCount: the product count plus 3, or 1 when
     * there is no data. The sugar footer sits at exactly this position.
     */
    private var itemCount: Int = 0
    private var screenName: String? = null
    private var orderProducts: SparseArrayCompat<ArrayList<ProductListItemDataWrapper>>? = null
    private var itemClickListener : OrderFilterAdapter.OnItemClickListener? = null
    private var searchListener: OrderSearchListener? = null
    /**
     * Held weakly so the adapter does not keep the activity alive. cleanUp clears it, and binds
     * that later read it through !! then throw.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(context as Activity)
    /**
     * Maps a sugar disclaimer id, as a string, to its text. The TreeMap keeps keys in string order
     * and a repeated id overwrites, so its size counts distinct disclaimers.
     */
    private val sugarInfoMap: MutableMap<String, String> = TreeMap()
    private var isHighlighting = false
    private var highlightedPosition = 0
    /**
     * Looked up by adapter position minus one to mark section header rows; getItemCount clears it
     * on every call.
     */
    private val sectionPositions = HashMap<Int, Int>()
    private var spanSizeLookUp: OrderSpanSizeLookUp? = null
    private var itemsLabel : String? = null
    private var itemLabel : String? = null
    /**
     * One animation instance is shared by every holder, so stopAnimation cancels it on whichever
     * row is running it.
     */
    private var scaleAnimation : Animation? = null

    init {
        // Runs with isPLPShown and isFromFav both false, so the first load is tracked under the
        // non-PLP search page names.
        initWrappers(filteredProducts,false,false)
        spanSizeLookUp = OrderSpanSizeLookUp()
        // Singular and plural labels that the result count header picks between.
        itemsLabel = activityRef.get()?.getString(R.string.order_search_items)
        itemLabel = activityRef.get()?.getString(R.string.order_search_item)
        scaleAnimation = AnimationUtils.loadAnimation(activityRef.get(), R.anim.scale_animation)
    }

    /**
     * Maps a zero-based product index to its wrapper by walking the sections in order. When the
     * index lies beyond a section, it subtracts that section's size plus one, the extra slot being
     * the section's header. With the single section that initWrappers builds, index 2 of five
     * items returns the third wrapper. Returns null when there is no data.
     */
    open fun getItem(position: Int): ProductListItemDataWrapper? {
        var pos = position
        if(orderProducts != null) {
            for (index in 0 until orderProducts!!.size()) {
                if (pos <= orderProducts!!.valueAt(index).size) {
                    return orderProducts!!.valueAt(index)[pos]
                } else {
                    pos -= (orderProducts!!.valueAt(index).size+1)
                }
            }
        }
        return null
    }

    /**
     * Besides the products, counts the fixed rows and caches the total in itemCount for
     * getItemViewType.
     */
    override fun getItemCount(): Int {
        sectionPositions.clear()
        var itemCount = 0
        val categorizedCount = getSectionCount()
        for (x in 0 until categorizedCount) {
            itemCount += getItemsCount(x)
        }
        // Example: one section of 5 products gives itemCount 8 after the +3, and 9 rows in all.
        // The count header is at 0, products at 1 to 5, the cancel row at 6, the disclaimer footer
        // at 7 and the sugar footer at 8.
        this.itemCount = itemCount
        // Result count header, cancel row and disclaimer footer besides the products
        if (orderProducts != null) {
            this.itemCount += 3
        } else {
            // With no data only the two footers remain: itemCount is 1, there are two rows,
            // position 0 is the disclaimer footer and position 1 the sugar footer.
            this.itemCount += 1
        }

        // One more row for the sugar levy footer
        return this.itemCount + 1
    }

    /**
     * Positions are checked from the end first against the cached itemCount, so footers and the
     * cancel row take precedence over the header check. With no data, position 0 therefore becomes
     * the footer rather than the count header. Any position not matched is a product row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount) {
            TYPE_FOOTER_SUGAR
        } else if (position == itemCount - 1) {
            TYPE_FOOTER
        } else if (position == itemCount - 2) {
            TYPE_HEADER_CANCEL_SEARCH
        } else if (position == 0) {
            TYPE_HEADER_RESULTS
        } else if (sectionPositions[position-1] != null) {
            TYPE_SECTION_HEADER
        } else {
            TYPE_CATEGORY
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The count header shows itemCount - 3, which is the product total, or 0 when only the
        // three fixed rows exist. Section headers read their category from sectionPositions at
        // position minus one.
        when (viewHolder) {
            is DefaultViewHolder -> {
                setDefaultViewHolder(viewHolder, position)
            }
            is SectionCategoryViewHolder -> viewHolder.setCategory(sectionPositions[position - 1])
            is OrderResultCountViewHolder -> viewHolder.setSearchResultCount(if(itemCount == 3) 0 else  itemCount - 3)
            is FooterViewHolder -> viewHolder.updateFooterView()
            is SugarLevyHolder -> setSugarDisclaimer(viewHolder)
        }
        // Runs for every holder type, so recycled views get their alpha reset once highlighting
        // ends.
        animateView(viewHolder, position)
    }

    /**
     * Product rows, and any type not listed, use the order_plp_fav_item layout; both footers
     * inflate the same disclaimer container.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            TYPE_SECTION_HEADER -> SectionCategoryViewHolder(layoutInflater.inflate(R.layout.order_search_result_header, viewGroup, false))
            TYPE_HEADER_CANCEL_SEARCH -> CancelSearchViewHolder(layoutInflater.inflate(R.layout.order_search_cancel_view, viewGroup, false))
            TYPE_HEADER_RESULTS -> OrderResultCountViewHolder(layoutInflater.inflate(R.layout.order_search_result_countview, viewGroup, false))
            TYPE_FOOTER -> FooterViewHolder(layoutInflater.inflate(R.layout.view_disclaimer_container, viewGroup, false) as ViewGroup)
            TYPE_FOOTER_SUGAR -> SugarLevyHolder(layoutInflater.inflate(R.layout.view_disclaimer_container, viewGroup, false))
            // TYPE_CATEGORY, the only other type getItemViewType gives
            else -> DefaultViewHolder(layoutInflater.inflate(R.layout.order_plp_fav_item, viewGroup, false))
        }

    }

    /**
     * Null input is ignored and leaves the current list shown. When the price filter config is on,
     * the items first pass through filterProductsByPrice. Either way initWrappers rebuilds the
     * list, then the whole adapter is refreshed and the search listener is told.
     */
    open fun setFilteredProducts(filteredProducts: SparseArrayCompat<ArrayList<Any>>?, isPLPShown: Boolean, isFromFav: Boolean) {
        if (filteredProducts != null) {
            if (OrderHelper.isPriceFilterConfigEnabled()) {
                initWrappers(filterProductsByPrice(filteredProducts),isPLPShown,isFromFav)
            } else {
                initWrappers(filteredProducts,isPLPShown,isFromFav)
            }
            notifyDataSetChanged()
            searchListener?.onFilteredProductsUpdated()
        }
    }

    /** The long-pressed row stands out (the other rows dimmed) while its dialog is open. */
    open fun setItemSelected(position: Int, selected: Boolean) {
        // Only stores state and refreshes nothing, so rows change only when they are bound again
        // and animateView reads these values.
        highlightedPosition = position
        isHighlighting = selected
    }

    open fun stopAnimation() {
        scaleAnimation?.cancel()
    }

    /**
     * Drops the activity and both listeners; binds after this that reach activityRef through !!
     * throw.
     */
    open fun cleanUp() {
        activityRef.clear()
        searchListener = null
        itemClickListener = null
    }

    /**
     * Does nothing when the data is already cleared. Otherwise it empties the data and sugar
     * texts, after which getItemCount reports only the two footer rows.
     */
    open fun clearAdapter() {
        if (orderProducts != null) {
            orderProducts?.clear()
            orderProducts = null
            sugarInfoMap.clear()
            notifyDataSetChanged()
        }
    }

    private fun getNutritionDisclaimerPlacementForProductListPage() : String? {
        return NutritionDisclaimerHelper.getNutritionDisclaimerPlacement("product_list_page")
    }

    private fun getSectionCount() : Int {
        return orderProducts?.size() ?: 0
    }

    open fun getSpanSizeLookUp(): OrderSpanSizeLookUp? = spanSizeLookUp

    private fun isNutritionDisclaimerEnabledForScreenForProductListPage() : Boolean{
        return NutritionDisclaimerHelper.isNutritionDisclaimerEnabledForScreen("product_list_page")
    }

    /**
     * Returns the SparseArray key of the section at that index, or -1 when the index is out of
     * range or there is no data. The single key built by initWrappers is also -1.
     */
    private fun getCategoryId(section: Int): Int {
        if (orderProducts != null) {
            orderProducts?.let {
                return if (section < it.size()) {
                    it.keyAt(section)
                } else -1
            }
        }
        return -1
    }

    private fun getCategoryName(menuTypeId: Int): String {
        return menuTypeId.toString()
    }

    /**
     * Finds the section by the key from getCategoryId and gives 0 when that key has no list.
     */
    private fun getItemsCount(section: Int): Int {
        if (orderProducts != null) {
            orderProducts?.let {
                return if (it[getCategoryId(section)] != null) {
                    it[getCategoryId(section)]!!.size
                } else {
                    0
                }
            }
        }
        return 0
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, rowId: Int)
    }

    open fun setOnItemClickListener(listener: OrderFilterAdapter.OnItemClickListener?) {
        this.itemClickListener = listener
    }

    open fun setOrderSearchListener(listener: OrderSearchListener?) {
        this.searchListener = listener
    }

    open fun setScreenName(mScreenName: String?) {
        screenName = mScreenName
    }

    /**
     * Prefers the long name of the advertised product. Only when that product has no name object
     * does it fall back to the PLP name of the listed product, which must then be non-null.
     */
    private fun getWOTDProductName(productDetail: Product?, wotd: Product, productSearchHelper: ProductSearchHelper?): String? {
        var wotdProductName: String? = null
        if (wotd.productName != null) {
            wotdProductName = wotd.productName.longName
        } else {
            productSearchHelper?.getPLPProductName(productDetail!!)?.let {
                wotdProductName = it
            }
        }
        return wotdProductName
    }

    /**
     * For a WOTD row the price comes from the advertised product, which requires listItem to be an
     * AdvertisableMcdProduct; otherwise the listed product is used.
     */
    private fun getProductForPriceCalculation(isWotd: Boolean, listItem: McdProduct?, product: Product?): Product? {
        var productForPriceCalc : Product? = null
        productForPriceCalc = if (isWotd) {
            val amcdProduct : AdvertisableMcdProduct = listItem as AdvertisableMcdProduct
            amcdProduct.advertisableProduct
        } else {
            product
        }
        return productForPriceCalc
    }


    /**
     * True only when the screen has the disclaimer enabled and its configured placement equals
     * positionName, e.g. "top" for the count header or "bottom" for the footer.
     */
    private fun isNutritionDisclaimerEnabledForPosition(positionName: String, isDisclaimerEnabled: Boolean, disclaimerPlacement: String?) : Boolean{
        var isDisclaimerEnabledForPosition = false
        if(disclaimerPlacement != null && disclaimerPlacement == positionName) {
            isDisclaimerEnabledForPosition = true
        }
        return isDisclaimerEnabled && isDisclaimerEnabledForPosition
    }

    /**
     * Appends a fresh disclaimer view to parent and returns parent itself. updateFooterView
     * empties parent first, so views do not pile up.
     */
    private fun getFooterDisclaimerView(parent: ViewGroup) : View{
        val inflater = LayoutInflater.from(parent.context)
        parent.addView(NutritionDisclaimerHelper.getNutritionDisclaimerView(inflater))
        return parent
    }

    /**
     * Called from the count header's init, so the top disclaimer is added once when the holder is
     * created and not on every bind.
     */
    private fun setDisclaimerTopView(view: View) {
        if(isNutritionDisclaimerEnabledForPosition("top", isNutritionDisclaimerEnabledForScreenForProductListPage(), getNutritionDisclaimerPlacementForProductListPage())){
            val layout = view.findViewById<LinearLayout>(R.id.disclaimer_container)
            layout.addView(NutritionDisclaimerHelper.getNutritionDisclaimerView(LayoutInflater.from(ApplicationContext.getAppContext())))
        }

    }

    /**
     * Uses the first section whose list is non-empty, and only when originalText is non-empty;
     * otherwise returns null.
     */
    open fun getSugarDisclaimerAccessibilityText(originalText: String?) : String? {
        if (orderProducts != null && orderProducts!!.size() > 0) {
            for (i in 0 until orderProducts!!.size()) {
                val orderProducts = orderProducts!!.valueAt(i)
                if (AppCoreUtils.isNotEmpty(orderProducts) && !AppCoreUtils.isEmpty(originalText)) {
                    return getSugarDisclaimerAccessibilityText(originalText, orderProducts)
                }
            }
        }
        return null
    }

    /**
     * Matches originalText against each product's long name and short name, ignoring case. The
     * first match that carries disclaimer info yields the accessibility text, and no such match
     * gives an empty string.
     */
    private fun getSugarDisclaimerAccessibilityText(originalText: String?, orderProducts: ArrayList<ProductListItemDataWrapper>): String {
        var product : Product
        for (wrapper in orderProducts) {
            val priceEnergyDisclaimerInfo = wrapper.getPriceEnergyDisclaimerInfo()
            val listItem = wrapper.listItem
            product = if (listItem is McdProduct) {
                listItem.product
            } else {
                (listItem as CartProductWrapper).cartProduct!!.product
            }
            if (originalText.equals(product.productName.longName, true) || originalText.equals(product.productName.name, true)) {
                if (priceEnergyDisclaimerInfo != null) {
                    return SugarInfoUtil.getDisclaimerTextForAccessibility(priceEnergyDisclaimerInfo, sugarInfoMap)
                }
            }
        }
        return ""
    }

    /**
     * Items other than McdProduct are cast to CartProductWrapper, so any other type throws
     * ClassCastException. Id 0 is skipped, and a product without sugar info adds nothing.
     */
    private fun getSugarModelInfo(item: Any?) {
        var product: Product? = null
        if (item is McdProduct) {
            product = item.product
        } else {
            product = (item as CartProductWrapper).cartProduct!!.product
        }
        val priceEnergyDisclaimerInfo = SugarInfoUtil.getSugarModelInfo(product, screenName)
        if (priceEnergyDisclaimerInfo != null) {
            val id = SugarInfoUtil.getSugarDisclaimerId(priceEnergyDisclaimerInfo)
            if (id != 0) {
                sugarInfoMap[id.toString()] = SugarInfoUtil.getSugarDisclaimerText(priceEnergyDisclaimerInfo).orEmpty()
            }
        }
    }

    private fun manageFavoriteLabelVisibility(defaultViewHolder: DefaultViewHolder) {
        if(OrderHelper.shouldShowFavoriteLabel()){
            defaultViewHolder.favoriteLabel.visibility = View.VISIBLE
        } else {
            defaultViewHolder.favoriteLabel.visibility = View.GONE
        }
    }


    /**
     * Meals always show the custom label. Other products show it when they carry customizations or
     * a non-empty choice string, and hide it otherwise.
     */
    private fun manageCustomLabelVisibility(product : Product, strChoice : String?, defaultViewHolder: DefaultViewHolder, customizations: Map<Long, CartProduct>?) {
        if (product.productType == Product.Type.MEAL) {
            defaultViewHolder.mCustomLabel.visibility = View.VISIBLE
        } else if (AppCoreUtils.isNotEmpty(customizations) || !AppCoreUtils.isEmpty(strChoice)) {
            defaultViewHolder.mCustomLabel.visibility = View.VISIBLE
        } else {
            defaultViewHolder.mCustomLabel.visibility = View.GONE
        }
    }

    /**
     * Collapses the input into one list keyed by the selected pick-up menu id from the local
     * cache, or -1 when unset. The loop leaves array holding the last section's list, or an empty
     * list when there are no sections. Only that list is passed to PriceFilterHelper.
     */
    private fun filterProductsByPrice(orderProductList : SparseArrayCompat<ArrayList<Any>>) : SparseArrayCompat<ArrayList<Any>> {
        var array = ArrayList<Any>()
        for (subCategoryTypeID in 0 until orderProductList.size()) {
            val orderProducts = orderProductList.valueAt(subCategoryTypeID)
            array = orderProducts
        }
        val filteredProductList = PriceFilterHelper.filterProduct(array)
        val orderProductsNew = SparseArrayCompat<ArrayList<Any>>(1)
        orderProductsNew.put(DataSourceHelper.getLocalCacheManagerDataSource().getInt("SELECTED_PICK_UP_MENU_ID", -1), filteredProductList)
        return orderProductsNew
    }


    /**
     * Flattens every section, in section order, into the one wrapper list and gathers sugar info
     * for each item as it goes.
     */
    private fun fillWrappers(orderProductList : SparseArrayCompat<ArrayList<Any>>, productListItemDataWrappers: ArrayList<ProductListItemDataWrapper>) {
        for (subCategoryTypeID in 0 until orderProductList.size()) {
            val orderProducts = orderProductList.valueAt(subCategoryTypeID)
            if (AppCoreUtils.isNotEmpty(orderProducts)) {
                for (position in 0 until orderProducts.size) {
                    val wrapper = ProductListItemDataWrapper()
                    wrapper.setProduct(orderProducts[position])
                    productListItemDataWrappers.add(wrapper)
                    getSugarModelInfo(orderProducts[position])
                }
            }
        }
        // With two or more distinct sugar disclaimers every row is flagged to show the generic
        // disclaimer; with one or none, rows keep the default false.
        if (sugarInfoMap.size > 1) {
            for (wrapper in productListItemDataWrappers) {
                wrapper.setGenericDisclaimer(true)
            }
        }
    }

    /**
     * Rebuilds orderProducts from scratch with all items under key -1, and resets sugarInfoMap
     * before fillWrappers refills it. Null input leaves data and analytics untouched.
     */
    private fun initWrappers(productList: SparseArrayCompat<ArrayList<Any>>?, isPLPShown: Boolean, isFromFav: Boolean) {
        if (productList != null) {
            orderProducts = SparseArrayCompat()
            sugarInfoMap.clear()
            val productListItemDataWrappers: ArrayList<ProductListItemDataWrapper> = ArrayList()
            fillWrappers(productList, productListItemDataWrappers)
            orderProducts!!.put(-1, productListItemDataWrappers)
            AnalyticsHelper.getOrInitInstance().setContextData("content.name", if(productListItemDataWrappers.isEmpty()) "Search No Results" else "Search Results")
            AnalyticsHelper.getOrInitInstance().setContextData("search.numResults", productListItemDataWrappers.size.toString())
            // Page views are skipped for favorites. Otherwise the label id depends on whether the
            // PLP is shown and whether the list is empty; for example, no PLP with zero results
            // picks "621".
            if (!isFromFav) {
                val pageName = if(isPLPShown) "Checkout > Menu > PLP > Search Results" else "Checkout > Menu > Search Results"
                val pageCategory = if(isPLPShown) "Ordering > Search" else "Ordering > About"
                val pageLabelId = if(isPLPShown) (if (productListItemDataWrappers.size == 0) "640" else "639") else (if (productListItemDataWrappers.size == 0) "621" else "620")
                AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(pageName,"Checkout > Menu", pageCategory, pageLabelId)
            }
        }
    }

    /**
     * While highlighting, every row except highlightedPosition is dimmed to 0.2. The highlighted
     * row gets full alpha and, if it is a product row, the scale animation on its image. All other
     * cases restore full alpha, which matters because holders are recycled.
     */
    private fun animateView(viewHolder: RecyclerView.ViewHolder, viewPosition: Int) {
        if (isHighlighting && viewPosition != highlightedPosition) {
            viewHolder.itemView.alpha = 0.2f
        } else if (isHighlighting && viewHolder is DefaultViewHolder) {
            viewHolder.itemView.alpha = 1.0f
            viewHolder.itemView.findViewById<View>(R.id.product_image).startAnimation(scaleAnimation)
        } else {
            viewHolder.itemView.alpha = 1.0f
        }
    }

    /**
     * Binds one product row, calling getItem with position - 1 to skip the count header. Menu
     * products hide the favorite area with INVISIBLE, which keeps its space; cart products show it
     * together with their custom label. A NullPointerException anywhere in the bind is caught: the
     * row gets the placeholder image, the exception is reported, and other fields stay as they
     * were.
     */
    private fun setDefaultViewHolder(defaultViewHolder: DefaultViewHolder, position: Int) {
        try {
            // Stored first, because the holder serves as the ViewHolderIdProvider and its
            // uniqueRowId returns this value for the calorie request below.
            defaultViewHolder.setViewHolderCurrentPosition(position)
            val orderItem = getItem(position-1)
            val listItem = orderItem!!.listItem
            var product : Product? = null
            var wotdProduct : McdProduct? = null
            var strChoice : String? = ""
            var customizations: Map<Long, CartProduct>? = null
            val isWotd: Boolean = if(listItem is McdProduct) {
                product =  listItem.product
                wotdProduct = listItem
                defaultViewHolder.favoriteHolder.visibility = View.INVISIBLE
                listItem.isWOTD
            } else {
                val wrapper = listItem as CartProductWrapper
                product =  listItem.cartProduct!!.product
                defaultViewHolder.favoriteHolder.visibility = View.VISIBLE
                manageFavoriteLabelVisibility(defaultViewHolder)
                customizations =  OrderDataSourceConnector().getCustomizedProduct(wrapper.cartProduct)
                strChoice = DataSourceHelper.getProductHelper().getProductChoiceStringWithoutPrice(wrapper.cartProduct)
                manageCustomLabelVisibility(product, strChoice, defaultViewHolder, customizations)
                false
            }
            val productPriceModel: Product? = getProductForPriceCalculation(isWotd, wotdProduct, product)

            // Cleared so a recycled holder does not keep the previous row's calorie text; the new
            // text arrives through onPriceCaloriesModelReceived or onCalorieTextReceived.
            defaultViewHolder.mCaloriePriceInfo.text = null
            val model = ProductInfoModel(PriceCalorieViewModel(productPriceModel, 1), defaultViewHolder, defaultViewHolder, orderItem, screenName)
            model.setFromReward(false)
            model.setPreLoadMessage(ApplicationContext.getAppContext().getString(R.string.label_progress_loading))
            model.setFavourite(false)
            EnergyInfoHelper.setCaloriePriceInfo(model)

            val productSearchHelper = ProductSearchHelper()
            var productNameLongName: String? = ""
            if (isWotd) {
                val wotd = (wotdProduct as AdvertisableMcdProduct).advertisableProduct
                if (wotd != null) {
                    productNameLongName = getWOTDProductName(product, wotd, productSearchHelper)
                }
            } else {
                productNameLongName = productSearchHelper.getPLPProductName(product)
            }
            defaultViewHolder?.mProductTitle?.text = productNameLongName
            // Glide shows the archus drawable while loading and on failure, and dontAnimate turns
            // off its transition.
            Glide.with(ApplicationContext.getAppContext()).load(OrderHelper.buildProductImageUrl(product!!.getDisplayImageName(), true, OrderHelper.ImageSize.SMALL)).placeholder(R.drawable.archus).dontAnimate().error(R.drawable.archus).into(defaultViewHolder.productImage)
            // Must come before updateHighlightForAdvertiseEnabled, which reads the isAdvertisable
            // flag set here.
            defaultViewHolder?.setVisibilityForWOTDImage(isWotd)
            defaultViewHolder.updateHighlightForAdvertiseEnabled( defaultViewHolder.mProductTitle)
            // The deposit line shows only when the current restaurant has a deposit for this
            // product's deposit code.
            val productDeposit = DepositFetcherImplementor().getDeposit(StoreHelper.getCurrentRestaurant(), product.getDepositCode())
            if (productDeposit != null) {
                defaultViewHolder.mDepositInfo.visibility = View.VISIBLE
                defaultViewHolder.mDepositInfo.text = productDeposit.depositInfo
            } else {
                defaultViewHolder.mDepositInfo.visibility = View.GONE
            }


            // Sold-out products, and products whose id is in the outage list, get the dimmed
            // outage style. They also send a sold-out analytics event when they have a long name.
            if (StoreOutageProductsHelper.isProductSoldOut(product!!) || StoreOutageProductsHelper.isProductCodeInOutage(product!!.getId().toString())) {
                defaultViewHolder.setOutageProductBackground()
                if (!TextUtils.isEmpty(product.getProductName().getLongName())) {
                    AnalyticsHelper.getOrInitInstance().trackSoldOutIngredient(product!!.getId().toString(), product.getProductName().getLongName())
                }
            } else {
                defaultViewHolder.setNormalProductBackground()
            }
        } catch (exception: NullPointerException) {
            exception.localizedMessage
            defaultViewHolder.productImage.setImageResource(R.drawable.archus)
            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
        }
    }

    /**
     * With two or more distinct disclaimers the footer lists them all. Otherwise it is left
     * unfilled and its margins are zeroed so it takes no extra room. The cast requires the
     * RecyclerView to use a GridLayoutManager.
     */
    private fun setSugarDisclaimer(holder: SugarLevyHolder) {
        if (sugarInfoMap.size > 1) {
            holder.updateFooterView(sugarInfoMap, true)
        } else {
            val layoutParams = holder.itemView.layoutParams as GridLayoutManager.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            holder.itemView.layoutParams = layoutParams
        }
    }

    /**
     * Shows the raw numeric category id as the header text, since getCategoryName only converts it
     * to a string. A null id leaves the previous text in place.
     */
    open inner class SectionCategoryViewHolder(view: View) : OrderFilterResultViewHolder(view) {
        var headerTextView = view.findViewById<McDTextView>(R.id.subcategory_title_tv)

        fun setCategory(categoryID: Int?) {
            if (categoryID != null) {
                headerTextView.text = getCategoryName(categoryID)
            }
        }

    }

    /**
     * The cancel label is hidden, yet its click handler still forwards to the search listener when
     * one is set.
     */
    open inner class CancelSearchViewHolder(view : View) : OrderFilterResultViewHolder(view) {

        init {
            val cancelTextView = view.findViewById<View>(R.id.result_header_label)
            cancelTextView.visibility = View.GONE
            cancelTextView.setOnClickListener {
                if(searchListener != null) {
                    searchListener!!.onSearchCancelled()
                }
            }


        }

    }



    /**
     * Product rows take one span and all other rows two. On a two-span grid, products therefore
     * sit two per row while headers and footers fill the width. It calls getItemViewType, so it
     * relies on getItemCount having cached itemCount.
     */
    open inner class OrderSpanSizeLookUp: GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when (getItemViewType(position)) {
                TYPE_CATEGORY, TYPE_FAVORITE-> 1
                else -> 2
            }
        }

    }
    open inner class OrderFilterResultViewHolder(view : View) : RecyclerView.ViewHolder(view)

    open inner class FooterViewHolder(view : View) : OrderFilterResultViewHolder(view), View.OnClickListener {
        override fun onClick(view: View) { }

        /**
         * Empties the container on each bind so a recycled footer does not collect duplicate
         * disclaimers, then adds the bottom disclaimer only when configured for that placement.
         */
        fun updateFooterView() {
            val parent : ViewGroup = itemView as ViewGroup
            parent.removeAllViews()
            if(isNutritionDisclaimerEnabledForPosition("bottom", isNutritionDisclaimerEnabledForScreenForProductListPage(), getNutritionDisclaimerPlacementForProductListPage())) {
                getFooterDisclaimerView(parent)
            }

        }

    }
     open inner class OrderResultCountViewHolder(view: View)  : OrderFilterResultViewHolder(view) {
        var resultTextView = view.findViewById<McDTextView>(R.id.result_count_label)

        init {
            setDisclaimerTopView(view)
        }

        /**
         * Formats, e.g., "1" with the singular label or "5" with the plural one. A positive count
         * sends the view_search_results experiment event. The header accessibility call needs the
         * activity to still be referenced and to be a McDBaseActivity.
         */
        fun setSearchResultCount(count: Int) {
            resultTextView.text = String.format("%d %s", count, if(count == 1) itemLabel else itemsLabel)
            itemView.setBackgroundResource(R.drawable.rectangle_grey_right_bottom_border)
            if (count > 0) {
                OPtimizelyHelper.getInstance().trackEvent("view_search_results")
            }
            (activityRef.get() as McDBaseActivity).setAccessibilityForHeaderIcon(activityRef.get()!!.getString(R.string.order_search_result_accessibility_title))
        }
    }

    /**
     * Product row holder that acts as its own click listener, as the calorie text provider
     * EnergyInfoHelper fills, and as the row id provider.
     */
    open inner class DefaultViewHolder(view : View) : OrderFilterResultViewHolder(view), View.OnClickListener,
    EnergyInfoHelper.CaloriePriceInfoTextViewProvider, EnergyInfoHelper.ViewHolderIdProvider{
        var productImage : ImageView
        var mProductTitle : McDTextView
        var mOutageMessageText : McDTextView
        var mCaloriePriceInfo: McDTextView
        var outageLayout : RelativeLayout
        var outageErrorIcon : ImageView
        var isAdvertisable = false
        var wotdImage : ImageView? = null
        var holderLayout : LinearLayout
        var mDepositInfo: McDTextView
        var mCustomLabel : McDTextView
        var favoriteLabel : View
        var favoriteHolder : View
        var currentPosition = 0

        init {
            view.setOnClickListener(this)
            // getScreenWidth's value sizes the product image as a square of half that width, e.g.
            // 1080 gives 540 by 540.
            val displayMetrics = AppCoreUtilsExtended.getScreenWidth(ApplicationContext.getAppContext())
            outageLayout = view.findViewById(R.id.outage_layout)
            outageErrorIcon = view.findViewById(R.id.outage_error_icon)
            productImage = view.findViewById(R.id.product_image)
            mProductTitle = view.findViewById(R.id.product_title)
            mOutageMessageText = view.findViewById(R.id.mcd_outage_error_text)
            mCustomLabel = view.findViewById(R.id.custom_label)
            mCaloriePriceInfo = view.findViewById(R.id.calorie_price_info)
            wotdImage = view.findViewById(R.id.img_wotd)
            val imageParams = productImage.layoutParams
            imageParams.height = displayMetrics / 2
            imageParams.width = displayMetrics / 2
            productImage.layoutParams = imageParams
            holderLayout = view.findViewById(R.id.order_plp_default_holder)
            mDepositInfo = view.findViewById(R.id.deposit_info)
            favoriteLabel = view.findViewById(R.id.fav_label)
            favoriteHolder = view.findViewById(R.id.layout_favorite_holder)
            OrderHelperExtended.setFontForAdvertiseEnabled(mProductTitle, mCaloriePriceInfo, mCustomLabel)
        }

        /**
         * Marks an unavailable product: the error icon and message are shown, the image drops to
         * half alpha, the outage layout is disabled and all texts take the outage color. Needs the
         * activity reference for the colors.
         */
        fun setOutageProductBackground() {
            outageErrorIcon.visibility = View.VISIBLE
            mOutageMessageText.visibility = View.VISIBLE
            productImage.alpha = 0.5f
            outageLayout.isEnabled = false
            mProductTitle.setTextColor(activityRef.get()?.resources!!.getColor(R.color.outage_text_color))
            mCaloriePriceInfo.setTextColor(activityRef.get()?.resources!!.getColor(R.color.outage_text_color))
            mDepositInfo.setTextColor(activityRef.get()?.resources!!.getColor(R.color.outage_text_color))
            mCustomLabel.setTextColor(activityRef.get()?.resources!!.getColor(R.color.outage_text_color))
        }

        /**
         * Undoes every change made by setOutageProductBackground. Each bind calls one of the two,
         * so recycled rows do not keep the wrong style.
         */
        fun setNormalProductBackground() {
            outageErrorIcon.visibility = View.GONE
            mOutageMessageText.visibility = View.GONE
            productImage.alpha = 1f
            outageLayout.isEnabled = true
            mProductTitle.setTextColor(activityRef.get()?.resources!!.getColor(R.color.mcd_black))
            mCaloriePriceInfo.setTextColor(activityRef.get()?.resources!!.getColor(R.color.mcd_black))
            mDepositInfo.setTextColor(activityRef.get()?.resources!!.getColor(R.color.mcd_black))
            mCustomLabel.setTextColor(activityRef.get()?.resources!!.getColor(R.color.mcd_black))
        }
        /**
         * The adapter position last bound, as stored by setViewHolderCurrentPosition.
         */
        override val uniqueRowId: Int get() {
            return currentPosition
        }

        /**
         * The accessibility text must be non-null; it becomes the content description of the whole
         * holder layout.
         */
        override fun onCalorieTextReceived(calorieInfoText: String?, calorieInfoAccessibilityText: String?) {
            mCaloriePriceInfo.text = calorieInfoText
            holderLayout.setContentDescription(AccessibilityUtil.getContentDescriptionForSpecialSymbols(calorieInfoAccessibilityText!!))
        }

        /**
         * Passes layoutPosition, which includes the header offset, so the matching product index
         * is one less.
         */
        override fun onClick(view: View) {

            if (itemClickListener != null) {
                orderProducts!!.valueAt(0)[layoutPosition-1].listItem
                itemClickListener!!.onItemClick(view, layoutPosition)
            }
        }

        /**
         * A null model changes nothing, so the text stays as cleared during bind. A model without
         * accessibility text passes an empty string on.
         */
        override fun onPriceCaloriesModelReceived(model: PriceEnergyDisclaimerInfo?) {
            var calorieInfoText: String? = ""
            var calorieInfoAccessibilityText: String? = ""
            if (null != model) {
                calorieInfoText = model.priceCaloriesDisclaimerText
                calorieInfoAccessibilityText = if (null != model.accessibilityText) AccessibilityUtil.getContentDescriptionForSpecialSymbols(model.accessibilityText!!) else calorieInfoAccessibilityText
                onCalorieTextReceived(calorieInfoText, calorieInfoAccessibilityText)
            }
        }

        /**
         * Stores the flag that updateHighlightForAdvertiseEnabled reads later. When the layout has
         * no WOTD image view, only the flag changes.
         */
        fun setVisibilityForWOTDImage(isWOTD: Boolean) {
            this.isAdvertisable = isWOTD
            if (wotdImage != null) {
                if (isWOTD) {
                    wotdImage!!.visibility = View.VISIBLE
                } else {
                    wotdImage!!.visibility = View.GONE
                }
            }
        }

        /**
         * Applies the advertise font to the title only when that highlighting is configured on.
         */
        fun updateHighlightForAdvertiseEnabled(tvTitle: TextView) {
            if (OrderHelperExtended.shouldHighlightAdvertisablePromotionsText()) {
                OrderHelperExtended.setFontForAdvertiseEnabled(tvTitle, isAdvertisable)
            }
        }

        fun setViewHolderCurrentPosition(viewHolderCurrentPosition: Int) {
            currentPosition = viewHolderCurrentPosition
        }

    }

    open inner class FavoriteViewHolder protected constructor() : DefaultViewHolder(null!!)

    interface OrderSearchListener {
        fun onSearchCancelled()
        fun onFilteredProductsUpdated()
    }
    /**
     * Holds one search result item, a McdProduct or a CartProductWrapper, along with its
     * price-energy disclaimer info and the generic-disclaimer flag set by fillWrappers.
     */
    open inner class ProductListItemDataWrapper : ListItemDataProvider<Any>{
        private var priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo? = null
        private var product: Any? = null
        private var genericDisclaimer = false

        override fun isShowGenericDisclaimer(): Boolean {
            return genericDisclaimer
        }

        fun setGenericDisclaimer(genericDisclaimer:Boolean) {
            this.genericDisclaimer = genericDisclaimer
        }

        override fun getPriceEnergyDisclaimerInfo(): PriceEnergyDisclaimerInfo? {
            return priceEnergyDisclaimerInfo;
        }

        override fun setPriceEnergyDisclaimerInfo(priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo?) {
            this.priceEnergyDisclaimerInfo = priceEnergyDisclaimerInfo
        }

        /**
         * The raw item given to setProduct, typed Any, so readers check its type before use.
         */
        val listItem: Any?
            get() = product

        fun setProduct(product: Any?) {
            this.product = product
        }


    }

}
