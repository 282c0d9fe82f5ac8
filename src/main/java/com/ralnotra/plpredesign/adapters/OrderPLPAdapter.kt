/*
 * Renders a product list page from one observable list that mixes category entries
 * (McdMenuCategory) with product entries (McdProduct or CartProductWrapperWithPrice), plus an
 * optional header row holding the nutrition disclaimer and a footer row that is always present.
 * When the disclaimer sits at the top, every adapter position is shifted down by one, and
 * getListProductOrSubCatgPos maps it back to a list index before the view model is queried.
 * Product rows post price, calorie and meal-price fetches to the view model. Rows backed by a
 * CartProductWrapperWithPrice also load customisation data off the main thread and render sold-out
 * and available customisation lines from it. A range update on the list makes the adapter rebind
 * every row.
 */
package com.ralnotra.plpredesign.adapters

import android.os.Handler
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.nutrition.fragment.DisclaimerFragment
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBinding
import com.ralnotra.order.databinding.NewPlpFooterViewBinding
import com.ralnotra.order.databinding.NewPlpHeaderViewBinding
import com.ralnotra.order.databinding.NewPlpProductItemBinding
import com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding
import com.ralnotra.order.model.McdProduct
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.order.util.StoreOutageProductsHelper
import com.ralnotra.plpredesign.model.CartProductWrapperWithPrice
import com.ralnotra.plpredesign.model.McdMenuCategory
import com.ralnotra.plpredesign.viewmodels.PLPViewModel
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The adapter keeps the list instance it is given rather than a copy, so the caller's edits to
 * that list are what drive the change callback registered in init.
 */
open class OrderPLPAdapter(viewModel: PLPViewModel, items: ObservableArrayList<Any>, showSoldOut: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val viewModel: PLPViewModel = viewModel
    @JvmField
    val items: ObservableArrayList<Any> = items
    @JvmField
    val showSoldOut: Boolean = showSoldOut
    /**
     * Only the footer's resizeView reads this listener; while it is null the footer keeps its own
     * height.
     */
    @JvmField
    var heightListener: RecyclerViewHeightListener? = null

    init {
        // Only onRangeUpdated is overridden here. It rebuilds every row because one changed entry
        // can change the view type of its neighbour, for example when a category title turns the
        // next product into a first-of-section row.
        this.items.addOnListChangedCallback(object : ObservableMcdProductListChangeListener() {
            override fun onRangeUpdated(sender: ObservableList<*>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }
        })
    }

    // Whether the nutrition disclaimer of the product list page is shown at this place (top or bottom)
    private fun isDisclaimerShownAt(position: String): Boolean {
        // The placement string is compared together with the screen-level enable flag and the
        // configured placement, so both the header row and the footer disclaimer depend on this
        // one check.
        return viewModel.isNutritionDisclaimerEnabledForPosition(position,
                viewModel.isNutritionDisclaimerEnabledForScreenForProductListPage(),
                viewModel.getNutritionDisclaimerPlacementForProductListPage())
    }

    private fun setPriceMealAndCalInfo(position: Int?) {
        // Handler() with no arguments is tied to the looper of the calling thread, which is the
        // main thread during binding. The fetches therefore run after the current bind pass
        // returns, not inside it. The position may be null and is passed through unchanged.
        Handler().post {
            callForCurrentProductPriceAndCalorie(position)
            callForMealVariationCheck(position)
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the footer, and one more for the header when the disclaimer is shown at the top
        if (isDisclaimerShownAt("top")) {
            // For example, 10 list items with the disclaimer at the top give 12 rows: header, 10
            // items, footer. Without it they give 11.
            return items.size + 2
        }
        return items.size + 1
    }

    // View types: 1 subcategory title, 2 product, 3 first product of a section, 4 footer, 5 header
    override fun getItemViewType(position: Int): Int {
        // Worked cases with the header shown and items [Category, P1, P2]: position 0 gives 5,
        // position 1 maps to index 0 and gives 1, position 2 maps to index 1 and gives 3 because a
        // title precedes it, position 3 gives 2, and position 4 maps to 3, which equals the size,
        // so it gives 4. Without the header, [P1, P2] gives 3, 2, 4.
        val newPosition = getListProductOrSubCatgPos(position)
        if (position == 0 && isDisclaimerShownAt("top")) {
            return 5
        }
        if (isSubCategoryTitle(newPosition)) {
            return 1
        }
        if (isProduct(newPosition)) {
            // A product becomes type 3 when it is the first list entry, sits directly below the
            // header row, or directly follows a category title. Every other product is type 2.
            return if (newPosition <= 0 || isPreviousIsDisclaimer(position - 1) || isSubCategoryTitle(newPosition - 1)) 3 else 2
        }
        // Any index past the list, or an entry that is neither a category nor a product, falls
        // back to type 2 unless it is exactly the footer index.
        return if (newPosition == items.size) 4 else 2
    }

    private fun isProduct(position: Int): Boolean {
        if (position < items.size) {
            val item = items[position]
            // Only these two classes count as products. An index at or beyond the list size (the
            // footer) returns false.
            return item is McdProduct || item is CartProductWrapperWithPrice
        }
        return false
    }

    private fun isSubCategoryTitle(position: Int): Boolean {
        // The bounds check lets callers pass indices such as the footer index without an
        // exception.
        return position >= 0 && position < items.size && items[position] is McdMenuCategory
    }

    // Maps an adapter position to a list position, skipping the header row when it is shown
    private fun getListProductOrSubCatgPos(recyclerViewPosition: Int): Int {
        // Position 0 is never shifted. When the header is shown, position 0 is the header itself,
        // and getItemViewType checks for it before it uses the mapped index.
        if (recyclerViewPosition <= 0 || !isDisclaimerShownAt("top")) {
            return recyclerViewPosition
        }
        return recyclerViewPosition - 1
    }

    private fun isPreviousIsDisclaimer(prevPos: Int): Boolean {
        return prevPos == 0 && isDisclaimerShownAt("top")
    }

    /**
     * Content holders receive the mapped list index, not the adapter position. The footer and the
     * header do not bind to any list entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NormalProductViewHolder) {
            holder.bind(viewModel, getListProductOrSubCatgPos(position))
        } else if (holder is SubcategoryTitleViewHolder) {
            holder.bind(viewModel, getListProductOrSubCatgPos(position))
        } else if (holder is FeatureTitleViewHolder) {
            holder.bind(viewModel, getListProductOrSubCatgPos(position))
        } else if (holder is FooterViewHolder) {
            holder.bind(viewModel)
        } else if (holder is HeaderViewHolder) {
            holder.bind()
        }
    }

    /**
     * View type 2, and any other unlisted value, falls through to the plain product layout. Type 3
     * uses the feature layout for the first product of a section.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val titleBinding = DataBindingUtil.inflate<NewPlpSubcategoryTitleViewBinding>(inflater, R.layout.new_plp_subcategory_title_view, parent, false)
                SubcategoryTitleViewHolder(titleBinding)
            }
            3 -> {
                val featureBinding = DataBindingUtil.inflate<FeaturePlpSubcategoryViewBinding>(inflater, R.layout.feature_plp_subcategory_view, parent, false)
                FeatureTitleViewHolder(featureBinding)
            }
            4 -> {
                val footerBinding = DataBindingUtil.inflate<NewPlpFooterViewBinding>(inflater, R.layout.new_plp_footer_view, parent, false)
                FooterViewHolder(footerBinding)
            }
            5 -> {
                val binding = DataBindingUtil.inflate<NewPlpHeaderViewBinding>(inflater, R.layout.new_plp_header_view, parent, false)
                HeaderViewHolder(binding)
            }
            else -> {
                val itemViewBinding = DataBindingUtil.inflate<NewPlpProductItemBinding>(inflater, R.layout.new_plp_product_item, parent, false)
                NormalProductViewHolder(itemViewBinding)
            }
        }
    }

    private fun callForMealVariationCheck(position: Int?) {
        val item = viewModel.getDataAt(position)
        // A row counts as a meal if its catalog product type is MEAL or its cart wrapper reports
        // isMeal.
        val isMeal = (item is McdProduct && Product.Type.MEAL == item.product.productType) ||
                (item is CartProductWrapperWithPrice && item.cartProductWrapper.isMeal)
        // The meal-price request is made only for rows that are not already meals and that the
        // view model resolves to a non-null item.
        if (!isMeal && item != null) {
            // Both subscribe callbacks are empty, so whatever the request changes must happen
            // inside the view model's Single. Neither the result nor an error reaches this
            // adapter.
            viewModel.fetchAndReturnPriceForMeal(item)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { })
        }
    }

    private fun callForCurrentProductPriceAndCalorie(position: Int?) {
        val item = viewModel.getDataAt(position)
        if (item != null) {
            // The request runs on the io scheduler and its result is delivered on the main thread.
            // Its value and any error are discarded here, in the same way as the meal-price
            // request.
            viewModel.fetchAndReturnPriceCombinedProduct(item)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { })
        }
    }

    fun setRecyclerViewHeightListener(heightListener: RecyclerViewHeightListener?) {
        this.heightListener = heightListener
    }

    private fun checkAndDisplayOutage(binding: NewPlpProductItemBinding, dataModel: Any?) {
        // This flag is the starting value that processDisplayData later reads back and may
        // overwrite once the customisation data arrives.
        if (viewModel.isProductInOutage(dataModel)) {
            binding.setIsProductOutage(true)
        } else {
            binding.setIsProductOutage(false)
        }
    }

    /**
     * Each map key pairs a type number with a parent wrapper, and each value lists that parent's
     * customisation wrappers. Entries are processed in the map's iteration order, which decides
     * the order of the rendered rows. The outage container is emptied at the start of every call.
     * The main container is emptied in bind instead, so repeated results for one bind do not stack
     * rows.
     */
    private fun processDisplayData(itemViewBinding: NewPlpProductItemBinding, cartProductWrapperWithPrice: Map<Pair<Int?, CartProductWrapper?>, List<CartProductWrapper>?>) {
        var soldOutNode: String?
        val mMainCustomisationContainer: LinearLayout = itemViewBinding.productContainer!!
        val mOutageCustomisationContainer: LinearLayout = itemViewBinding.productInfoContainer!!
        val inflater = LayoutInflater.from(itemViewBinding.root.context)
        val soldOutCustomisationsList: MutableList<CartProductWrapper> = ArrayList()
        // The flag starts from the value set by checkAndDisplayOutage during bind and is written
        // back to the binding at the end of the call.
        var isMainProductOutage: Boolean = itemViewBinding.getIsProductOutage() == true
        mOutageCustomisationContainer.removeAllViews()
        for (entry in cartProductWrapperWithPrice.entries) {
            // An unavailable choice on any key ends processing at once. The product's outage flag
            // then stays as it was, because the final write-back is skipped.
            if (entry.key.second?.isChoiceNotAvailable == true) {
                mMainCustomisationContainer.removeAllViews()
                mOutageCustomisationContainer.removeAllViews()
                // A choice that is not available clears both customisation rows and stops.
                return
            }
            // Besides returning the sold-out parent's name, this call appends sold-out
            // customisations to soldOutCustomisationsList for the summary row built after the
            // loop.
            soldOutNode = checkForChoiceIngrediantCustomisationOutage(isMainProductOutage, soldOutCustomisationsList, entry)
            val firstKey: Int? = entry.key.first
            val isFoodOutage = firstKey == 2
            // A type-2 entry with no sold-out parent and at most one customisation is skipped
            // entirely, with no outage row and no available-customisation row.
            if (AppCoreUtils.isEmpty(soldOutNode) && isFoodOutage && (entry.value?.size ?: 0) <= 1) {
                continue
            }
            if (!AppCoreUtils.isEmpty(soldOutNode)) {
                // A sold-out parent gets its own outage row unless the product is already marked
                // out of stock. Type-2 entries always get the row.
                if (!isMainProductOutage || isFoodOutage) {
                    val outageCustomisationRow = inflater.inflate(R.layout.plp_outage_item_layout, mOutageCustomisationContainer, false)
                    val customisationText = outageCustomisationRow.findViewById<McDTextView>(R.id.outage_text_items)
                    customisationText.setText(soldOutNode)
                    mOutageCustomisationContainer.addView(outageCustomisationRow)
                    // After a type-2 row is added, the product is treated as out of stock. That
                    // later suppresses the summary row and marks the whole item as in outage.
                    isMainProductOutage = isFoodOutage
                }
            } else {
                // The view model builds the text of the still-available customisations. The
                // current outage state is passed in and can change what it returns.
                val customisationNode = viewModel.getCombinedAvailableCustomisations(entry, isMainProductOutage)
                if (!AppCoreUtils.isEmpty(customisationNode)) {
                    val customisationRow = inflater.inflate(R.layout.plp_fav_item_choice_layout, mMainCustomisationContainer, false)
                    val customisationText = customisationRow.findViewById<McDTextView>(R.id.ingredeint_choice_customizations)
                    customisationText.setText(FavoriteProductsHelper.removeLastDelimiterSpace(StringBuilder(customisationNode)))
                    mMainCustomisationContainer.addView(customisationRow)
                }
            }
        }
        // The summary of sold-out customisations is shown only when the main product itself is not
        // out of stock. Inserting it at index 0 puts it above the per-parent outage rows.
        if (!isMainProductOutage && !ListUtils.isEmpty(soldOutCustomisationsList)) {
            val outageCustomisationRow = inflater.inflate(R.layout.plp_outage_item_layout, mOutageCustomisationContainer, false)
            val customisationText = outageCustomisationRow.findViewById<McDTextView>(R.id.outage_text_items)
            customisationText.setText(FavoriteProductsHelper.getUniqueCustomizationOutageString(soldOutCustomisationsList))
            mOutageCustomisationContainer.addView(outageCustomisationRow, 0)
        }
        itemViewBinding.setIsProductOutage(isMainProductOutage)
    }

    /**
     * Example: for a key type other than 1 with a non-empty list whose first product is sold out,
     * the product's PLP name is returned and nothing is collected. If that first product is
     * available, the sold-out entries after it are collected. For type 1 or an empty list,
     * sold-out entries are collected only while the main product is not out of stock, and the
     * method returns null.
     */
    private fun checkForChoiceIngrediantCustomisationOutage(isMainProductOutage: Boolean, soldOutCustomisationsList: MutableList<CartProductWrapper>, entry: Map.Entry<Pair<Int?, CartProductWrapper?>, List<CartProductWrapper>?>): String? {
        var soldOutCustomisationList: List<CartProductWrapper>? = null
        var parentNode: String? = null
        val value = entry.value ?: emptyList()
        val cheesChangeType: Int? = entry.key.first
        if (cheesChangeType != 1 && !AppCoreUtils.isEmpty(value)) {
            val cartProduct = value[0].cartProduct
            if (StoreOutageProductsHelper.isProductSoldOut(cartProduct?.product)) {
                parentNode = ProductHelperExtended.getPLPProductName(cartProduct?.product)
            } else {
                soldOutCustomisationList = filterOutageCustomisations(value, true)
                soldOutCustomisationsList.addAll(soldOutCustomisationList)
            }
        } else if (!isMainProductOutage) {
            soldOutCustomisationList = filterOutageCustomisations(value, false)
        }
        if (!ListUtils.isEmpty(soldOutCustomisationList)) {
            soldOutCustomisationsList.addAll(soldOutCustomisationList!!)
        }
        return parentNode
    }

    /**
     * Example: for [A sold out, B sold out, C], passing ignoreFirstElement as true returns [B] and
     * passing false returns [A, B]. Customisations whose cart product or product is null are never
     * included.
     */
    private fun filterOutageCustomisations(customisationList: List<CartProductWrapper>, ignoreFirstElement: Boolean): List<CartProductWrapper> {
        val filteredCustomisationList: MutableList<CartProductWrapper> = ArrayList()
        var firstElementfound = ignoreFirstElement
        for (customisation in customisationList) {
            if (firstElementfound) {
                firstElementfound = false
                continue
            }
            val cartProduct: CartProduct? = customisation.cartProduct
            val product = cartProduct?.product
            if (product != null && StoreOutageProductsHelper.isProductSoldOut(product)) {
                filteredCustomisationList.add(customisation)
            }
        }
        return filteredCustomisationList
    }

    inner class NormalProductViewHolder(@JvmField val binding: NewPlpProductItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the pending customisation load of the row currently bound to this holder.
         */
        private var displayDataDisposable: Disposable? = null

        fun bind(viewModel: PLPViewModel, position: Int?) {
            // Disposing first stops a load started for the holder's previous item from writing its
            // customisations into the recycled views.
            displayDataDisposable?.dispose()
            displayDataDisposable = null
            binding.productContainer?.removeAllViews()
            binding.setPlpViewModel(viewModel)
            binding.setPosition(position)
            binding.setShimmerImageView(binding.titleShimmer)
            setPriceMealAndCalInfo(position)
            val item = viewModel.getDataAt(position)
            // The outage flag has to be set before the asynchronous load starts, because
            // processDisplayData reads it as its initial state.
            checkAndDisplayOutage(binding, item)
            if (item is CartProductWrapperWithPrice) {
                checkAndCalculateDisplayData(item)
            }
            // Applies the binding values at once, so a recycled row does not show the previous
            // item's data until the next frame.
            binding.executePendingBindings()
        }

        private fun checkAndCalculateDisplayData(dataModel: CartProductWrapperWithPrice) {
            viewModel.getCustomisationAndChoicesDisplayData(dataModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<CartProductWrapperWithPrice> {
                        override fun onSubscribe(d: Disposable) {
                            // Storing the disposable here is what lets the next bind cancel this
                            // load.
                            displayDataDisposable = d
                        }

                        override fun onSuccess(cartProductWrapperWithPrice: CartProductWrapperWithPrice) {
                            // observeOn means this runs on the main thread, where the binding's
                            // views can be changed.
                            processDisplayData(binding, cartProductWrapperWithPrice.getCustomisationAndChoicesDisplayData())
                        }

                        // Failures leave the row without customisation details
                        override fun onError(e: Throwable) {
                        }
                    })
        }
    }

    /**
     * Reports the recycler view's height. The footer subtracts its own top from this value to fill
     * the space below a short list.
     */
    interface RecyclerViewHeightListener {
        fun getRecyclerViewHeight(): Int
    }

    inner class SubcategoryTitleViewHolder(@JvmField val binding: NewPlpSubcategoryTitleViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: PLPViewModel, position: Int?) {
            // The title and focus state are looked up by list index. The parameter and the outer
            // viewModel are the same object when called from onBindViewHolder.
            binding.setCategoryTitle(viewModel.getMenuCategoryTitle(position))
            binding.setIsItemFocused(this@OrderPLPAdapter.viewModel.isItemFocused(position))
            binding.executePendingBindings()
        }
    }

    /**
     * Binds the first product of a section. It gets the same price, calorie and meal fetches as a
     * normal product row but no customisation lines.
     */
    inner class FeatureTitleViewHolder(@JvmField val binding: FeaturePlpSubcategoryViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: PLPViewModel, position: Int?) {
            binding.setPlpViewModel(viewModel)
            binding.setPosition(position)
            binding.setShimmerImageView(binding.shimmerFrameLayout)
            setPriceMealAndCalInfo(position)
            val itemAt = viewModel.getDataAt(position)
            binding.setIsProductOutage(this@OrderPLPAdapter.viewModel.isProductInOutage(itemAt))
            binding.executePendingBindings()
        }
    }

    inner class FooterViewHolder(@JvmField val binding: NewPlpFooterViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // This block runs once, when the holder is created, so the disclaimer view is added a
            // single time and is not added again when the holder is rebound.
            if (isDisclaimerShownAt("bottom")) {
                val nutritionDisclaimerView = DisclaimerFragment.createDisclaimerView(null, LayoutInflater.from(binding.root.context), true, false)
                binding.disclaimerContainer.addView(nutritionDisclaimerView)
            }
            // The sugar-tax text depends only on the placement being "bottom" (case-insensitive),
            // not on the enable flags used by isDisclaimerShownAt.
            val isBottom = "bottom".equals(viewModel.getNutritionDisclaimerPlacementForProductListPage(), ignoreCase = true)
            if (isBottom && AppCoreUtils.isNotEmpty(viewModel.getSugarTaxDisclaimerText())) {
                binding.sugarDisclaimerContainer.visibility = View.VISIBLE
                binding.sugarDisclaimerContainer.setText(viewModel.getSugarTaxDisclaimerText())
            }
            // When sold-out items are being shown, both prompts pointing to the rest of the menu
            // are hidden.
            binding.lblWantSomethingElse.visibility = if (showSoldOut) View.GONE else View.VISIBLE
            binding.txtViewFullMenu.visibility = if (showSoldOut) View.GONE else View.VISIBLE
        }

        fun bind(viewModel: PLPViewModel) {
            binding.setPlpViewModel(viewModel)
            // Only a list of one or two entries triggers resizing. The work is posted so that it
            // runs after layout, when the view's top and height are known.
            if (items.size != 0 && items.size < 3) {
                val root = binding.root
                binding.root.post { resizeView(root) }
            }
        }

        // Stretches the footer so that a short list still fills the recycler view
        private fun resizeView(view: View) {
            val top = view.top
            // Without a height listener there is nothing to measure against, so the footer keeps
            // its size.
            val listener = heightListener ?: return
            // Example: with a recycler height of 1600, a footer top of 400 and a footer height of
            // 300, maxHeight is 1200. That value is reduced by dim_48, and the tab layout height
            // is added back when the view model has categories.
            val maxHeight = Math.max(listener.getRecyclerViewHeight() - top, view.height)
            val layoutHeight = view.context.resources.getDimension(com.ralnotra.mcdcoreapp.R.dimen.dim_48).toInt()
            val tabBottomMarginHeight = view.context.resources.getDimension(com.ralnotra.mcdcoreapp.R.dimen.subcategory_horizontal_tab_layout_height).toInt()
            // Once the footer already has this height, no new layout params are set, which avoids
            // triggering another layout pass.
            if (view.height != maxHeight) {
                val layoutParams = view.layoutParams
                if ((binding.getPlpViewModel()?.categories?.size ?: 0) > 0) {
                    layoutParams.height = maxHeight - layoutHeight + tabBottomMarginHeight
                } else {
                    layoutParams.height = maxHeight - layoutHeight
                }
                view.layoutParams = layoutParams
            }
        }
    }

    inner class HeaderViewHolder(@JvmField val binding: NewPlpHeaderViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // As in the footer, the disclaimer view is added only once per holder, at creation
            // time.
            if (isDisclaimerShownAt("top")) {
                val inflater = LayoutInflater.from(binding.root.context)
                val nutritionDisclaimerView = DisclaimerFragment.createDisclaimerView(null, inflater, true, false)
                binding.headerContainer.addView(nutritionDisclaimerView)
            }
        }

        fun bind() {
            // When the list starts with a category title, the header divider is hidden but keeps its
            // space (INVISIBLE, not GONE). The disclaimer container gets a full-width,
            // wrap-content layout with dimension-based margins.
            if (items.size > 0 && items[0] is McdMenuCategory) {
                val params = LinearLayout.LayoutParams(-1, -2)
                val margin = binding.root.context.resources.getDimension(R.dimen.dim_0).toInt()
                params.setMargins(margin, binding.root.context.resources.getDimension(R.dimen.dim_24).toInt(), margin, binding.root.context.resources.getDimension(R.dimen.dim_negative_10).toInt())
                binding.headerContainer.layoutParams = params
                binding.headerDivider.visibility = View.INVISIBLE
            } else {
                // The divider is reset to visible because a recycled header may have been hidden
                // by the branch above.
                binding.headerDivider.visibility = View.VISIBLE
            }
        }
    }
}
