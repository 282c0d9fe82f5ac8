/*
 * Shows the products of one menu category and opens the matching product detail page when a row is
 * tapped. onCreateView reads the category arguments into fields, and onViewCreated builds the
 * presenter and disposables, starts an activity indicator and asks the presenter to fetch.
 * getProductsForCategory loads the category on an io thread, runs two filter passes and delivers
 * the list on the main thread. postFetching handles the error, empty and success outcomes. On
 * success, checkNAddWOTDProducts either waits for today's advertisable products or fills the list
 * straight away. populateFavoriteData then builds productItems and the adapter, and onItemClick
 * maps a tapped position back into productItems to pick the detail page.
 */
package com.ralnotra.order.fragment

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct
import com.ralnotra.androidsdk.offer.network.model.SwapMapping
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.HeaderType
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.activity.OrderHelperActivity
import com.ralnotra.order.adapter.OrderProductItemsAdapter
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.listener.OnChildFragmentDetachedListener
import com.ralnotra.order.model.AdvertisableMcdProduct
import com.ralnotra.order.model.McdProduct
import com.ralnotra.order.presenter.ProductListPresenter
import com.ralnotra.order.presenter.ProductListPresenterImpl
import com.ralnotra.order.util.CategoriesFilterHelper
import com.ralnotra.order.util.D123FilterHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.view.OrderView
import com.ralnotra.order.view.PLPView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.util.Collections

open class OrderProductListFragment : OrderProductListBaseFragment(), View.OnClickListener, OrderProductItemsAdapter.OnItemClickListener,
    OrderView, PLPView {

    override fun getScreenName(): String {
        // The view-name telemetry advice recorded the base's name for this screen.
        return super.getScreenName()
    }

    /**
     *  Refresh the product list after a favorite has changed
     */
    override fun favoriteItemChanged() {
        // needsRefresh is raised first so it is already set when refreshList runs.
        needsRefresh = true
        refreshList()
    }

    /**
     * get analytics page type of the screen
     */
    override fun getAnalyticPageType(): String {
       // Returns the page type only once a category name was read from the arguments; otherwise it
       // returns an empty string.
       return if(categoryName != null) {
           "Checkout > Menu > Category"
       }else{
           ""
       }
    }


    /**
     * Get analytics title for the screen.
     */
    override fun getAnalyticTitle(): String {
        // The Category prefix is chosen only when products is non-null and empty; a null or
        // non-empty list gives the Subcategory prefix. For example, an empty list with category
        // "X" gives "Checkout > Menu > Category > X".
        val prefix = if(products != null && AppCoreUtils.isEmpty(products)) {
            "Checkout > Menu > Category > "
        }else{
            "Checkout > Menu > Subcategory > "
        }
        return if(categoryName != null) {
            prefix + categoryName
        }else{
          ""
        }
    }

    override fun getDynamicTitle(): String {
        // Falls back to the base title when the arguments carried no CATEGORY_NAME.
        return categoryName ?: super.getDynamicTitle()
    }

    /**
     * Index into productItems, set in onItemClick after the one-row offset and read again by
     * showSimplePDP.
     */
    private var selectedPosition: Int = 0

    /**
     * Notified once in onDetach and then cleared, so the parent hears of each detach at most once.
     */
    protected var childFragmentListener: OnChildFragmentDetachedListener? = null
    private var punchDealFlow: Boolean = false
    private var menuCategoryHomeFlow: Boolean = false
    private var subCategoryTitle: String? = null
    private var clickedFromHomeMenu: Boolean = false
    private var categoryIdString: String? = null
    /**
     * Assigned in onViewCreated; fetching, swap mappings and promotions all use it, so they must
     * run after that point.
     */
    lateinit var presenter: ProductListPresenter
    /**
     * Taken from the CATEGORY_ID argument and 0 if that key is absent; it drives the data source
     * query and both filters.
     */
    private var categoryId2: Int = 0
    private var parentCategoryId: Int = 0
    /**
     * Created in onViewCreated and cleared in onStop; handleResponse and checkNAddWOTDProducts
     * dereference it with !!, so they rely on onViewCreated having run.
     */
    private var disposables5: CompositeDisposable? = null
    /**
     * Products waiting for the promotions result; it is set in checkNAddWOTDProducts and cleared
     * in populateProducts, so a non-null value means the list was never shown.
     */
    private var pendingWotdProducts: List<McdProduct>? = null
    /**
     * Holds the promotions observer, so onStart can tell whether that request was disposed before
     * it finished.
     */
    private var promotionsDisposable: Disposable? = null
    /**
     * Mixed rows of McdProduct and CartProductWrapper; the adapter is given this same list
     * instance, and click handling casts by type.
     */
    var productItems = mutableListOf<Any>()

    override fun onBackPressed(): Boolean {
        // Back handling depends on whether the basket fragment currently fills R.id.basket_holder.
        val isCartFragmentOpen = fragmentManager!!.findFragmentById(R.id.basket_holder) is OrderBasketFragment
        if (!isCartFragmentOpen) {
            (lifecycleActivity as McDBaseActivity).showBottomNavigation(true)
            // The parent category is reset only when no sub-parent is set; the sub-parent is
            // always reset. For example, with sub-parent 5.0 the parent is kept and the sub-parent
            // becomes 0.0.
            if(OrderHelper.getSubParentCategoryId() == 0.0) {
                OrderHelper.setParentCategoryId(0.0)
            }
            OrderHelper.setSubParentCategoryId(0.0)
        }
        AppDialogUtilsExtended.stopAllActivityIndicators()

        // In the menu-category-home flow the whole activity is finished and the back press is
        // consumed, instead of being passed on to the base class.
        if (menuCategoryHomeFlow && !isCartFragmentOpen) {
            lifecycleActivity.finish()
            return true
        }
        hideStoreAddressAndFilter()
        return super.onBackPressed()
    }

    override fun initViews(view: View) {
        super.initViews(view)
    }

    override fun populateFavoriteData(mcdProducts: MutableList<McdProduct>) {
        // Sorts the caller's list in place by McdProduct's own Comparable order before it is
        // copied.
        Collections.sort(mcdProducts)
        productItems.clear()
        productItems.addAll(ArrayList(mcdProducts))
        // The favorites are derived from the freshly filled productItems together with the sorted
        // products.
        val favProducts: List<CartProductWrapper> = getFavoriteList(productItems, mcdProducts)
        if(AppCoreUtils.isNotEmpty(favProducts)) {
            if (AppCoreUtils.isNotEmpty(productItems)) {
                // Favorites go in right after the first product. For example, [A, B, C] with
                // favorites [F1, F2] becomes [A, F1, F2, B, C]; with no products they start at
                // index 0.
                productItems.addAll(1, favProducts)
            } else {
                productItems.addAll(0, favProducts)
            }
        }
        prepareProductList()
        // A new adapter is built on every call and wraps productItems itself, so later changes to
        // that list show through it.
        adapter = OrderProductItemsAdapter(productItems, "productListScreen", punchDealFlow, subCategoryTitle, categoryName)
        addImpressionItems()
        PerfAnalyticsInteractor.getInstance().addAttribute("PLP Screen", "firstMeaningfulInteraction")
        adapter!!.setOnItemClickListener(this)
    }

    /**
     * The list is ready to show: the loading indicator started in onViewCreated stops here, as the
     * deals twin of this screen stops it before it assembles its rows.
     */
    private fun prepareProductList() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }

    override fun onClick(v: View) {
        if (shouldIgnoreClick()) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHeaderType(HeaderType.MENU, true)
        PerfAnalyticsInteractor.trackTaggedEvent("PLP Screen", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction")
        // Visible positions are reset each time the view is created, so impressions are counted
        // afresh.
        visiblePositions = HashSet()
        // Arguments are required. newProductListFragment sets only the name, id and parent id, so
        // the other keys fall back to null or false.
        val bundle = arguments!!
        categoryId2 = bundle.getInt("CATEGORY_ID")
        // String form of the same CATEGORY_ID value, passed on when the empty-result flow
        // relaunches the order activity.
        categoryIdString = bundle.getInt("CATEGORY_ID").toString()
        parentCategoryId = bundle.getInt("PARENT_CATEGORY_ID")
        categoryName = bundle.getString("CATEGORY_NAME")
        subCategoryTitle = bundle.getString("SUB_CATEGORY_TITLE")
        punchDealFlow = bundle.getBoolean("ORDER_FLOW_FROM_PUNCH_DEAL", false)
        menuCategoryHomeFlow = bundle.getBoolean("MENU_CATEGORY_HOME_FLOW", false)
        clickedFromHomeMenu = bundle.getBoolean("CATEGORY_CLICKED_FROM_HOME_MENU", false)

        val txtSlideBack = lifecycleActivity.findViewById<View>(R.id.slide_back)
        // The slide-back view is made focusable and important for accessibility only while it is
        // visible.
        if (txtSlideBack.getVisibility() == View.VISIBLE) {
            txtSlideBack.isFocusable = true
            txtSlideBack.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        return inflater.inflate(R.layout.fragment_plp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as OrderActivity).toggleMenuHeader(false)
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Product_listing_page", "none", null, null)
        // Created before the fetch starts so observers added later have a container.
        disposables5 = CompositeDisposable()
        presenter = ProductListPresenterImpl(this)
        initViews(view)
        // The indicator started here is stopped in prepareProductList, or in the error and empty
        // branches of postFetching.
        startProgress("")
        presenter.fetchProducts()
    }

    override fun onDetach() {
        if (childFragmentListener != null) {
            childFragmentListener!!.onChildFragmentDetached()
        }
        childFragmentListener = null

        super.onDetach()
    }


    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().trackUserAction("PLP Screen")
    }

    override fun onResume() {
        super.onResume()
        (lifecycleActivity as McDBaseActivity).showHideBottomBagBar(true)
    }

    override fun onStart() {
        super.onStart()
        hideStoreAddressAndFilter()
        PerfAnalyticsInteractor.getInstance().addAttribute("PLP Screen", "firstMeaningfulDisplay")
        val pending = pendingWotdProducts
        // Re-requests promotions only when products are still pending and the observer was
        // disposed. That happens, for example, when onStop cleared disposables5 before the result
        // arrived.
        if (pending != null && promotionsDisposable?.isDisposed == true) {
            checkNAddWOTDProducts(pending)
        }
    }

    override fun onStop() {
        // clear rather than dispose keeps the composite usable, so onStart can add a new
        // promotions observer to it.
        disposables5?.clear()
        super.onStop()
    }

    override fun getProductsForCategory() {
        // This observer goes into the base class's disposables, not disposables5, so onStop does
        // not cancel the product load.
        val observer = PlpProductObserver(this)
        disposables.add(observer)
        // Each flatMap spreads the list into single products, filters them and then collects them
        // back with toList. The first pass applies filterProduct and the second the price rule, so
        // the observer receives one list, which may be empty.
        RestaurantMenuDataSourceImpl()
            .getListOfMcdProductsForCategory(categoryId2, DataSourceHelper.getOrderModuleInteractor().getCurrentPODType())
            .flatMap(Function { productList: List<McdProduct> ->
                Flowable.fromIterable(productList)
                    .filter(Predicate { products: McdProduct ->
                        filterProduct(products)
                    })
            })
            .toList().toFlowable()
            .flatMap(Function { productList: List<McdProduct> ->
                Flowable.fromIterable(productList)
                    .filter(Predicate { products: McdProduct ->
                        filterProductsBasedOnPrice(products)
                    })
            })
            .toList().toFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    override fun onOutageResponse() {
        // An outage response simply re-runs the category load.
        getProductsForCategory()
    }

    fun hideLoyaltyIcons() {
        McDLog.error("Performance", "Un-used Method")
    }

    override fun handleRecipeResponse(productList: MutableList<Product>) {
        McDLog.error("Performance", "Un-used Method")
    }

    override fun setLayoutTransitions(pinSlideIn: Animator?, pinSlideOut: Animator?) {
        McDLog.error("Performance", "Un-used Method")
    }

    override fun handlePLPDialog(response: Any?, view: View, position: Int, favoriteId: String?) {
        if (response != null) {
            // Any response that is not a McdProduct is treated as a CartProductWrapper for both
            // the dimensions and the product id.
            var variantsList: List<ProductDimension>? = when(response){
                is McdProduct -> {
                    response.dimensions
                }
                else -> {
                    (response as CartProductWrapper).cartProduct!!.product.dimensions
                }
            }
            var productId = when(response){
                is McdProduct -> {
                    response.product.id
                }
                else -> {
                    (response as CartProductWrapper).cartProduct!!.product.id
                }
            }

            val orderDataSource: RestaurantMenuDataSource = RestaurantMenuDataSourceImpl()
            // With no dimensions, nothing is launched.
            if (variantsList != null) {
                // A non-null meal dimension opens the page through showSimplePDP, which reads the
                // row at selectedPosition rather than this response.
                val type = orderDataSource.getDimensionMealProduct(variantsList)
                if (type != null) {
                    showSimplePDP()
                } else {
                    val selectedWOTDid = getSelectedWOTDIdForPDP(response)
                    when(response){
                        is McdProduct -> {
                            (baseActivity as OrderHelperActivity).launchSimplePDPPage(productId, false, favoriteId,selectedWOTDid, false,false,null)
                        }
                        is CartProductWrapper -> {
                            (baseActivity as OrderHelperActivity).launchSimplePDPForOrderProduct(response,false,false, null,selectedWOTDid)
                        }
                    }
                }
            }
        }
    }

    override fun launchSimplePDPPage(productId: Long, isMeal: Boolean, favoriteId: String?, advertisableProductId: Long, isDealsToBagFlow: Boolean, isPunchCardFlow: Boolean, todaysSwapMappings: List<SwapMapping>?) {
        McDLog.error("Performance", "Un-used Method")
    }

    override fun launchSimplePDPForOrderProduct(cartProductWrapper: CartProductWrapper, isDealsToBagFlow: Boolean, isPunchCardFlow: Boolean, todaysSwapMappings: List<SwapMapping>?, advertisableProductId: Long) {
        McDLog.error("Performance", "Un-used Method")
    }

    override fun postFetching(mcdProductList: MutableList<McdProduct>?, exception: McDException?) {
        // Filter config is read up front; it is used only on the success branch.
        val configPriceList = OrderHelper.getConfigPriceList()
        val configParentCategoriesList = OrderHelper.getConfigParentCategoriesList()
        val filterRequired = OrderHelper.getFilterRequired()
        // Results that arrive after the activity is gone are dropped.
        if (isActivityAlive()) {
            // On an error the indicator stops, the localized message is shown and this screen is
            // popped.
            if (exception != null) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                baseActivity!!.showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), false, true, AlertType.ERROR)
                baseActivity!!.supportFragmentManager.popBackStack()
            } else if (AppCoreUtils.isEmpty(mcdProductList)) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                // An empty result in the home-menu flow relaunches the order activity with two
                // messages, the second built with the category name wrapped in braces.
                if (menuCategoryHomeFlow) {
                    val messages = arrayOf(getString(R.string.we_r_coming_up_empty),
                        getString(R.string.error_menu_notavailable_on_location_android, "{" + categoryName + "}"))
                    (lifecycleActivity as McDBaseActivity).launchOrderActivity(true, false, true, messages, clickedFromHomeMenu, categoryIdString, categoryName)
                } else {
                    baseActivity!!.showMessageInPreviousFragment(getString(R.string.plp_empty_results), false, true, AlertType.WARNING)
                    baseActivity!!.supportFragmentManager.popBackStack()
                }
            } else {
                // The price-category filter runs only when filtering is required and both config
                // lists exist; otherwise the fetched list is used unchanged.
                if (filterRequired && configPriceList != null && configParentCategoriesList != null) {
                    products = filterPriceCategory(mcdProductList!!, configPriceList, configParentCategoriesList)
                } else {
                    products = mcdProductList
                }
                checkNAddWOTDProducts(products!!)
            }
        }
    }

    override fun startProgress(message: String) {
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, message)
    }

    override fun logMessage(message: String) {
        McDLog.error("Performance", "Un-used Method")
    }

    override fun getDeviceDataViaBrainTree(): String? =
        FoundationalOrderManager.getInstance().getDeviceDataViaBrainTree(lifecycleActivity)

    override fun onItemClick(view: View, position: Int) {
        // Only the first click in a burst is handled.
        if (AppCoreUtils.isFragmentFirstClick()) {
            var offsetPosition = position
            // Positive positions are shifted down by one, so adapter positions 0 and 1 both map to
            // index 0 and position 3 maps to index 2.
            if(offsetPosition > 0){
                offsetPosition = offsetPosition - 1
            }
            selectedPosition = offsetPosition
            // Positions past the end of productItems are ignored, but selectedPosition has already
            // been updated.
            if (productItems.size <= offsetPosition) {
                return
            }
            val any = productItems[offsetPosition]
            // McdProduct rows are tracked and routed here; any other row is cast to
            // CartProductWrapper.
            if (any is McdProduct) {
                val pair = any as McdProduct
                pair.let {
                    AnalyticsHelper.getOrInitInstance().trackProductEvent(pair.product!!.id.toString(), pair.product!!.productName.longName, true, 0, null)
                    checkIfMealAvailable(it, view, offsetPosition)
                }

            } else {
                val pair = any as CartProductWrapper
                pair.let {
                    validateOrderProductForPDP(view, offsetPosition, pair)
                }
            }
        }
    }

    /**
     * Returns the advertisable product id for a WOTD row and -1 for every other row.
     */
    private fun getSelectedWOTDIdForPDP(item: Any) : Long{
        // A McdProduct flagged as WOTD is cast to AdvertisableMcdProduct to reach its advertisable
        // product.
        if(item is McdProduct && item.isWOTD){
            val advertisableProduct = item as AdvertisableMcdProduct
            return advertisableProduct.advertisableProduct!!.id
        }

        if(item is CartProductWrapper){
            val cartProductWrapper = item
            if(cartProductWrapper.isWOTD){
                return cartProductWrapper.advertisableProduct!!.id
            }

        }

        return -1
    }

    override fun displaySearchResults(results: SparseArrayCompat<ArrayList<Any>>?) {
        McDLog.error("Performance", "Un-used Method")
    }


    private fun validateOrderProductForPDP(view: View, position: Int, cartProductWrapper: CartProductWrapper) {
        val cartProduct: CartProduct? = cartProductWrapper.cartProduct
        // Rows without a cart product, or without a product inside it, are ignored.
        if(cartProduct != null && cartProduct.product != null) {
            AnalyticsHelper.getOrInitInstance().trackProductEvent(cartProduct.product!!.id.toString(), cartProduct.product!!.productName.longName, true, 0, null)
            checkIfMealAvailable(cartProductWrapper, view, position)
        }
    }

    fun checkIfMealAvailable(product: McdProduct, view: View, position: Int) {
        // Meals open the detail page directly with isMeal true; other products go through
        // handlePLPDialog for the dimension check.
        val advertisableProductId = if(product.isWOTD) (product as AdvertisableMcdProduct).advertisableProduct!!.id else -1L
        if (product.productType == Product.Type.MEAL) {
            (baseActivity as OrderHelperActivity).launchSimplePDPPage(product.id,true,product.favoriteId,advertisableProductId,false,false,null)
        } else {
            handlePLPDialog(product, view, position, product.favoriteId)
        }
    }

    fun checkIfMealAvailable(cartProductWrapper: CartProductWrapper, view: View, position: Int) {
        // Same split for cart rows; the advertisable id is looked up only when the meal branch
        // needs it.
        if (cartProductWrapper.cartProduct!!.product.productType == Product.Type.MEAL) {
            val advertisableProductId = if(cartProductWrapper.isWOTD) cartProductWrapper.advertisableProduct!!.id else -1L
            (baseActivity as OrderHelperActivity).launchSimplePDPForOrderProduct(cartProductWrapper,false,false, null,advertisableProductId)
        } else {
            handlePLPDialog(cartProductWrapper, view, position, cartProductWrapper.favoriteId)
        }
    }

    private fun filterProduct(mcdProduct: McdProduct): Boolean {
        // Every product passes unless filtering is required and this category and parent are
        // eligible for the price filter.
        if (OrderHelper.getFilterRequired() && CategoriesFilterHelper.isCategoryEligibleForPriceFilter(categoryId2.toDouble(), parentCategoryId.toDouble())) {
            return D123FilterHelper.filterProduct(mcdProduct)
        }
        return true
    }

    fun populateProducts(mcdProducts: List<McdProduct>?) {
        // Clearing the pending list here stops onStart from requesting promotions again.
        pendingWotdProducts = null
        populateListWithFavorite(mcdProducts?.toMutableList())
    }

    fun handleResponse(response: List<AdvertisableProduct>, mcdProducts: List<McdProduct>?) {
        // The swap-mapping result goes to an error observer held in disposables5, so onStop
        // cancels it.
        val swapMappingsObserver = PlpErrorObserver(this)
        disposables5!!.add(swapMappingsObserver)
        presenter.loadSwapMappings(response, mcdProducts?.toMutableList())
            .subscribe(swapMappingsObserver)
    }

    fun checkNAddWOTDProducts(mcdProducts: List<McdProduct>) {
        // With advertisable promotions enabled, the list is rebuilt only after today's promotions
        // load; otherwise it is filled at once.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.advertisablePromotionsEnabled")) {
            productItems.clear()
            pendingWotdProducts = mcdProducts
            // The observer keeps the product list so it can combine it with the promotions once
            // they load.
            val promotionsObserver = AdvertisableProductObserver(this, mcdProducts)
            promotionsDisposable = promotionsObserver
            presenter.getTodaysAdvertisableProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promotionsObserver)
            // Added after subscribing, so onStop's clear disposes the request and onStart can
            // notice it through promotionsDisposable.
            disposables5!!.add(promotionsObserver)
        }else {
            productItems.clear()
            populateProducts(mcdProducts.toMutableList())
        }
    }

    private fun hideStoreAddressAndFilter() {
        // Re-attaches this fragment and hides the store address and filter; this runs on start and
        // on back.
        orderActivity!!.attachFragment(this);
        orderActivity!!.setStoreAddressHidden(true);
        orderActivity!!.hideFilterView()
    }

    private fun shouldIgnoreClick(): Boolean {
        val fm = fragmentManager!!
        val count = fm.backStackEntryCount
        // Reports true when the top back-stack entry is named anything other than
        // "ORDER_WALL_PLP", and false when the back stack is empty.
        return if (count > 0) {
            val name = fm.getBackStackEntryAt(count - 1).name
            "ORDER_WALL_PLP" != name
        } else {
            false
        }
    }

    private fun showSimplePDP(){
        // Uses the row picked in onItemClick and passes "-1" as the favorite id for McdProduct
        // rows.
        val any = productItems[selectedPosition]
        val selectedWOTDid = getSelectedWOTDIdForPDP(any)
        when (any) {
            is McdProduct -> {
                (baseActivity as OrderHelperActivity).launchSimplePDPPage(any.product.id, false, (-1).toString(), selectedWOTDid, false, false, null)
            }
            else -> {
                (baseActivity as OrderHelperActivity).launchSimplePDPForOrderProduct(any as CartProductWrapper, false, false, null, selectedWOTDid)

            }
        }
    }

    private fun filterProductsBasedOnPrice(mcdProduct: McdProduct): Boolean {
        val priceCalorieViewModel = PriceCalorieViewModel(mcdProduct.getProduct(), 1)
        val productPrice = DataSourceHelper.getProductPriceInteractor().getProductDisplayPrice(priceCalorieViewModel)
        // A product is dropped only when every condition holds: the price filter is enabled, both
        // lists are non-empty, this category is not in the id list and the display price is in the
        // price list. For example, category 10 with ids [20.0] and price 1.0 in [1.0] is dropped.
        return !(OrderHelper.isPriceFilterConfigEnabled() && AppCoreUtils.isNotEmpty(
            OrderHelper.getCategoryIdsForFilter()) && AppCoreUtils.isNotEmpty(OrderHelper.getPriceForFilter())
                && !OrderHelper.getCategoryIdsForFilter().contains(categoryId2.toDouble())
                && OrderHelper.getPriceForFilter().contains(productPrice))
    }

    protected fun filterPriceCategory(
        recipesList: MutableList<McdProduct>,
        configPriceList: ArrayList<Double>,
        configParentCategoriesList: ArrayList<Double>
    ): MutableList<McdProduct> {
        // Uses the sub-parent id unless it is 0.0, then the parent id; sub-parent 0.0 and parent
        // 7.0 give 7.0.
        val ParentCategoryId = OrderHelper.getSubParentCategoryId().takeIf {
            it != 0.0
        }?: OrderHelper.getParentCategoryId()

        // When neither that parent id nor the inherited categoryId is configured, the list is
        // returned unchanged.
        if (!configParentCategoriesList.contains(ParentCategoryId)
            && !configParentCategoriesList.contains(categoryId.toDouble())

        ) {
            return recipesList
        } else {
            var filteredList = mutableListOf<McdProduct>()
            for (product in recipesList) {
                val priceCalorieViewModel = PriceCalorieViewModel(
                    product.getProduct(),
                    1
                )
                val productPrice = DataSourceHelper.getProductPriceInteractor()
                    .getProductDisplayPrice(priceCalorieViewModel)

                // Keeps only products whose display price for a quantity of 1 is exactly one of
                // the configured prices.
                if (configPriceList.contains(productPrice)) {
                    filteredList.add(product)
                }
            }
            return filteredList
        }

    }

    companion object {
        /**
         * Simple class name of this fragment.
         */
        val className = OrderProductListFragment::class.java.simpleName

        @JvmStatic
        fun newProductListFragment(parentCategoryId: Int, categoryId: Int, categoryName: String?): OrderProductListFragment {
            val productListFragment = OrderProductListFragment()

            val args = Bundle()
            args.putString("CATEGORY_NAME", categoryName)
            args.putInt("CATEGORY_ID", categoryId)
            args.putInt("PARENT_CATEGORY_ID", parentCategoryId)

            productListFragment.arguments = args
            // Keeps the same instance across configuration changes, so fields such as productItems
            // survive recreation.
            productListFragment.retainInstance = true
            return productListFragment
        }
    }
}
