/*
 * Lets the user pick one product for a single choice slot of a deal, then reports the pick, a
 * cancel or a "no thanks" to the hosting activity through DealProductSelectionListener. After the
 * view is created, checkArgs loads the product list passed in arguments, or asks the presenter to
 * fetch it by product code. The list then goes through outage filtering and a menu-type step
 * before handleProductList builds the adapter. When any entry is a meal, calorie texts are fetched
 * for every product first, and the adapter is built only once all responses are counted down. The
 * products list mixes Product and CartProductWrapper entries, and every loop over it unwraps each
 * kind.
 */
package com.ralnotra.order.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.telemetry.ViewTelemetryAspect
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferNoThankYouView
import com.ralnotra.mcdcoreapp.listeners.AsyncCounter
import com.ralnotra.mcdcoreapp.listeners.DealProductSelectionListener
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.adapter.DealsProductListAdapter
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.presenter.DealsProductListPresenter
import com.ralnotra.order.presenter.DealsProductListPresenterImpl
import com.ralnotra.order.presenter.DealsProductListView
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreOutageProductsHelper
import io.reactivex.disposables.CompositeDisposable

/**
 * List fragment for deals product selection.
 */
class DealsProductListFragment : DealsProductListFavoriteBaseFragment(), SlpOfferNoThankYouView, DealsProductListView {

    /**
     * Assigned in initViews; calls in checkArgs can reach handleProductList, which sets its
     * adapter, so initViews must run first.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var productAdapter: DealsProductListAdapter
    lateinit var mSaveNoThankYou: McDTextView
    private lateinit var presenter: DealsProductListPresenter
    /**
     * Holds Product or CartProductWrapper entries; null until arguments or a fetch supply a list,
     * and replaced by the outage-filtered list when outage filtering applies.
     */
    private var products: MutableList<Any>? = null
    /**
     * Calorie texts kept position by position with products; filled only on the meal path in
     * setCalories.
     */
    private var calorieTexts: MutableList<String>? = null
    /**
     * Kept from onAttach so initViews can cast it to the selection listener.
     */
    private var activity: Activity? = null
    /**
     * The hosting activity, cast in initViews; every pick, cancel and "no thanks" is reported
     * through it.
     */
    private var selectionListener: DealProductSelectionListener? = null
    private var orderProduct: Product? = null
    /**
     * The current pick for this slot, first taken from arguments and then updated by
     * productSelected.
     */
    private var selectedCartProduct: CartProduct? = null
    private var previousCartProduct: CartProduct? = null
    /**
     * Holds observers handed over through addToCompositeDisposable; cleared in onDetach.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Position of this slot among the deal's items; used in the analytics title, the adapter and
     * the "no thanks" callback.
     */
    private var dataIndex: Int = 0
    /**
     * Index of the offer choice being edited, passed back unchanged in every listener callback.
     */
    private var offerChoiceIndex: Int = 0
    /**
     * Option index within the choice; showNoThankYou offers "no thanks" only when it is 1 or more.
     */
    private var selectedOptionIndex: Int = 0
    /**
     * Total item count for the analytics title and the adapter; showNoThankYou can overwrite it
     * later.
     */
    private var totalQuantity: Int = 0
    private var navFromDealSummary: Boolean = false
    private var isSlpOffer: Boolean = false
    private var shouldShowNoThankYou: Boolean = false
    private var deal: Deal? = null

    /**
     * Attaches to activity.
     */
    override fun onAttach(activity: Activity) {
        // Must run before onViewCreated, which the fragment lifecycle ensures, because initViews
        // casts the stored activity.
        super.onAttach(activity)
        this.activity = activity
    }

    /**
     * Creates view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Records the current page name and type as the previous page before this screen reports
        // its own values.
        AnalyticsHelper.getOrInitInstance()
                .setPreviousPage(AnalyticsHelper.getOrInitInstance().getAnalyticsValue("page.pageName"), AnalyticsHelper.getOrInitInstance().getAnalyticsValue("page.pageType"))
        val mcDBaseActivity = lifecycleActivity as McDBaseActivity
        mcDBaseActivity.showLoyaltyIcons(false)
        // Toolbar back accessibility is switched off here only if it is on; onResume asks the
        // activity to switch it back on after a delay.
        if (AccessibilityUtil.isAccessibilityForThisViewEnabled(mcDBaseActivity.toolBarBackBtn)) {
            mcDBaseActivity.setToolbarBackCloseImportantForAccessibility(false)
        }
        val rootView = inflater.inflate(R.layout.fragment_order_choice_selection, container, false)
        rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        return rootView
    }

    /**
     * Called on detach.
     */
    override fun onDetach() {
        super.onDetach()
        // clear disposes every added observer, so fetch results coming back after detach are not
        // delivered through them.
        disposables.clear()
    }

    /**
     * Called on resume.
     */
    override fun onResume() {
        super.onResume()
        val mcDBaseActivity = lifecycleActivity as McDBaseActivity
        mcDBaseActivity.setBackCloseButtonAccessibilityYesAfterDelay()
        (lifecycleActivity as McDBaseActivity).showHideBottomBagBar(false)
    }

    /**
     * Views created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created before checkArgs, which may call fetchProductsByIds on it.
        presenter = DealsProductListPresenterImpl(this)
        initViews(view)
        // Must follow initViews, because the list it loads can reach setEventsForAdapter, which
        // uses recyclerView.
        checkArgs()
        initNoThankYouPresenter()
        initFavoriteView()
    }

    /**
     * Returns the analytic page type.
     */
    override fun getAnalyticPageType(): String {
        return "Offers > Select Product"
    }

    /**
     * Returns the analytic title.
     */
    override fun getAnalyticTitle(): String {
        // For example, dataIndex 2 and totalQuantity 3 give "Offers > Select Product > 2 of 3".
        return "Offers > Select Product > $dataIndex of $totalQuantity"
    }

    /**
     * Returns the page name.
     */
    override fun getScreenName(): String? {
        return ViewTelemetryAspect.getViewName(this)
    }

    /**
     * Returns the beacon id.
     */
    override fun getBeaconId(): String {
        return "329"
    }

    /**
     * Returns the event label.
     */
    override fun getEventLabel(): String {
        return "Offers > Deal Interaction"
    }

    /**
     * On back pressed.
     */
    override fun onBackPressed(): Boolean {
        // The extra page view is sent only when the previous page is Offer Details, so going back
        // to that screen is tracked.
        if (AnalyticsHelper.getOrInitInstance().getPreviousPageName() == "Offers > Offer Details") {
            AnalyticsHelper.getOrInitInstance()
                    .trackPageViewWithLabel("Offers > Offer Details", "Offers > Offer Details",
                            "Offers > Deal Interaction",
                            "331")
        }
        // The listener hears about the cancel with both indices before the base class handles back
        // navigation.
        selectionListener!!.onSelectionCancelled(offerChoiceIndex, selectedOptionIndex)
        return super.onBackPressed()
    }

    private fun initViews(view: View) {
        (lifecycleActivity as McDBaseActivity).showToolBarBackBtn()
        (lifecycleActivity as McDBaseActivity).hideBasketLayout()

        recyclerView = view.findViewById(R.id.choices_list_view)
        mSaveNoThankYou = view.findViewById(R.id.save)
        mSaveNoThankYou.visibility = View.GONE
        recyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(ApplicationContext.getContext())
        recyclerView.layoutManager = mLayoutManager

        // The hosting activity must implement DealProductSelectionListener; a non-null activity of
        // another type makes this cast throw.
        selectionListener = activity as DealProductSelectionListener?

        showFavoriteIcon(false)
    }

    /**
     * Turns the string codes into ints in order, for example ["12", "7"] gives [12, 7]; a code
     * that is not a whole number makes parseInt throw NumberFormatException.
     */
    private fun getProductCodeArray(productCodes: List<String>): IntArray {
        var i = 0
        val length = productCodes.size
        val ids = IntArray(length)
        while (i < length) {
            ids[i] = Integer.parseInt(productCodes[i])
            i++
        }
        return ids
    }

    private fun checkArgs() {
        // With no arguments nothing is loaded and the list stays empty.
        if (arguments != null) {
            // Large objects arrive as int keys into DataPassUtils rather than as bundle values.
            orderProduct =
                DataPassUtils.getInstance().getData(arguments!!.getInt("ORDER_PRODUCT")) as Product?
            selectedCartProduct = DataPassUtils.getInstance()
                .getData(arguments!!.getInt("ACTUAL_SELECTED_PRODUCT")) as CartProduct?
            dataIndex = arguments!!.getInt("DATA_INDEX")
            offerChoiceIndex = arguments!!.getInt("ORDER_OFFER_PRODUCT_CHOICE_INDEX")
            selectedOptionIndex = arguments!!.getInt("SELECTED_PRODUCT_OPTION_INDEX")
            deal = arguments!!.getParcelable("DEAL_ITEM")
            shouldShowNoThankYou = arguments!!.getBoolean("SHOULD_SHOW_NO_THANK_YOU", false)
            navFromDealSummary = arguments!!.getBoolean("NAV_FROM_DEAL_SUMMARY_TO_SELECT_PRODUCT")
            isSlpOffer = arguments!!.getBoolean("IS_SLP_OFFER")
            totalQuantity = arguments!!.getInt("TOTAL_QUANTITY")
            // The bundle must carry DEAL_ITEM_CHOICES as an Int; its value is the key for a list
            // of product code strings.
            val choices = DataPassUtils.getInstance()
                .getData(arguments!!.get("DEAL_ITEM_CHOICES") as Int) as List<String>?
            if (arguments!!.get("DEAL_ITEM_PRODUCTS") != null) {
                products = DataPassUtils.getInstance()
                    .getData(arguments!!.get("DEAL_ITEM_PRODUCTS") as Int) as MutableList<Any>?
            }
            // Fetching by code happens only when no product list was passed; the result returns
            // through productFetchSuccess, which shares the steps of
            // performOutageValidationProducts.
            if (AppCoreUtils.isEmpty(products) && AppCoreUtils.isNotEmpty(choices)) {
                // invoke an async query here
                presenter.fetchProductsByIds(getProductCodeArray(choices!!))
                showDelayProgress()
            } else {
                performOutageValidationProducts()
            }
        }
    }

    /**
     * Returns true at the first meal; wrapper entries are checked through their cart product,
     * which must be non-null.
     */
    private fun checkMeal(): Boolean {
        if (!AppCoreUtils.isEmpty(products)) {
            for (product in products!!) {
                val cartproduct = if (product is Product)
                    product
                else
                    (product as CartProductWrapper).cartProduct!!.product
                if (cartproduct.productType === Product.Type.MEAL) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Method to hide delay progress bar.
     */
    override fun hideDelayProgress() {
        AppDialogUtilsExtended.stopDelayActivityIndicator()
    }

    /**
     * Shows the delayed progress indicator that hideDelayProgress stops.
     */
    private fun showDelayProgress() {
        // The empty message string is passed on as is; hideDelayProgress stops this indicator.
        AppDialogUtilsExtended.delayStartActivityIndicator(lifecycleActivity!!, "")
    }

    /**
     * Passes the lifecycle activity to FoundationalOrderManager and returns its device data
     * unchanged.
     */
    override fun getDeviceDataViaBrainTree(): String? =
        FoundationalOrderManager.getInstance().getDeviceDataViaBrainTree(lifecycleActivity)

    /**
     * To filter the product list with selected menu type if current menu type exists.
     */
    fun filterProductListWithMenuType() {
        // The presenter performs the menu-type step; handleProductList is the view callback that
        // receives the list afterwards.
        presenter.fetchMenuTypesAndFilter()
    }

    /**
     * Shows a notification that some offer products are not available for the current daypart.
     */
    private fun getFilteredMessage() {
        // When no daypart is selected, the generic "selected daypart" string stands in for the
        // menu name.
        val storeMenuCalendar = DataSourceHelper.getStoreHelper().selectedRestaurantDayPart

        val charSequence = resources.getString(R.string.daypart_some_offer_not_available) +
                if (storeMenuCalendar != null) " " + StoreHelper.getMenuName(
                        storeMenuCalendar.menuTypeID,
                        StoreHelper.getMenuTypes()
                ) else " " + resources.getString(R.string.selected_daypart)
        (lifecycleActivity as BaseActivity).showErrorNotification(charSequence, false, true,
                AlertType.INFO
        )
    }

    /**
     * To initialise no thank you text presenter
     */
    private fun initNoThankYouPresenter() {
        // The presenter is attached only when SLP offers are enabled and this slot is an SLP offer
        // or was asked to show "no thanks".
        if (DataSourceHelper.getDealModuleInteractor().isSlpOffersEnabled) {
            if (isSlpOffer || shouldShowNoThankYou) {
                DataSourceHelper.getNoThankYouPresenter().attachView(arguments, this)
            }
        }
    }

    /**
     * Filters the products by daypart and sets up the list.
     */
    override fun handleProductList() {
        val orderModuleInteractor = DataSourceHelper.getOrderModuleInteractor()
        // Daypart filtering is skipped when the interactor turns it off or the list is empty.
        if (orderModuleInteractor.shouldFilterDaypartProducts() && AppCoreUtils.isNotEmpty(products)) {
            val tempProducts = ArrayList<Product>()
            for (product in products!!) {
                if (product is Product) {
                    tempProducts.add(product)
                }
            }
            val filteredProducts =
                orderModuleInteractor.filterProducts(tempProducts)
            // The products list can hold both Product and CartProductWrapper entries, while only
            // Product entries are passed to the filter. Only the Product count is compared, and
            // wrapper entries are kept when the list is filtered.
            if (tempProducts.size != filteredProducts.size) {
                // For example, [P1, W1, P2] with P1 kept by the filter becomes [P1, W1]; contains
                // uses equals, and the notice is shown only when something was removed.
                products!!.retainAll { it !is Product || filteredProducts.contains(it) }
                getFilteredMessage()
            }
        }
        // products must be non-null here.
        processOrderProductList(products!!)
        // Meal lists wait for all calorie texts before the adapter is built; other lists get the
        // adapter at once.
        if (AppCoreUtils.isNotEmpty(products) && checkMeal()) {
            setCalories()
        } else {
            initializeAdapter()
            setEventsForAdapter()

        }
    }

    /**
     * Method to call when initializing adapter
     */
    private fun initializeAdapter() {
        productAdapter =
            DealsProductListAdapter(
                lifecycleActivity,
                products!!,
                orderProduct,
                selectedCartProduct,
                dataIndex,
                totalQuantity,
                navFromDealSummary,
                isSlpOffer
            )
        // Calorie texts are given to the adapter only for lists with a meal, which on that path
        // were filled by setCalories.
        if (checkMeal()) {
            productAdapter.setCaloriesList(calorieTexts)
        }
    }

    /**
     * Ends the screen with a notice when there are no products; otherwise it swaps in the
     * outage-sorted list when outages apply, then starts the menu-type step.
     */
    fun performOutageValidationProducts() {
        if (products == null || products!!.size == 0) {
            BreadcrumbUtils.trackDealSelected(deal)
            (lifecycleActivity as BaseActivity).showErrorNotification(
                R.string.selected_restaurant_unsupported_deal,
                false,
                true,
                AlertType.INFO
            )
            // Pops this fragment, so the user goes back to the previous screen when the store
            // cannot offer the deal.
            fragmentManager!!.popBackStack()
        } else if (StoreOutageProductsHelper.isShowProductsOutage) {
            val avaialbleProductsData =
                StoreOutageProductsHelper.prepareFilteredOutageProductsForDeals(
                    products!!
                )
            // Replaces the list object itself, so later filtering acts on the outage-sorted list.
            products = avaialbleProductsData.getSortedAvailableOutageProducts() as MutableList<Any>
        }
        filterProductListWithMenuType()
    }

    /**
     * Method call to set calories
     */
    private fun setCalories() {
        // One calorie text slot is kept per product, and each response fills the slots of its
        // product, so position i matches product i.
        calorieTexts = MutableList(products!!.size) { "" }
        // The counter starts at the product count, and each product's callback counts down once,
        // whether or not energy text came back; its listener builds the adapter and stops the
        // indicator.
        val asyncCounter =
            AsyncCounter(products!!.size, McDListener { list: List<*>?, e: McDException?, info: PerfHttpErrorInfo? ->
                initializeAdapter()
                setEventsForAdapter()
                AppDialogUtilsExtended.stopDelayActivityIndicator()
            })
        AppDialogUtilsExtended.delayStartActivityIndicator(
            (lifecycleActivity),
            ""
        )
        // The same meal and calculated-energy display type is requested for each product, priced
        // at quantity 1.
        products?.forEach { eachProduct ->
            val product = if (eachProduct is Product)
                eachProduct
            else
                (eachProduct as CartProductWrapper).cartProduct!!.product
            val displayType =
                EnergyInfoHelper.getDisplayType("TOOLTIP_MEAL", "CALCULATED_ENERGY")
            EnergyInfoHelper.getEnergyValue(
                PriceCalorieViewModel(
                    product,
                    1
                ), McDListener<EnergyTextValue> { response, exception, telemetryData ->
                    if (response != null) {
                        onCaloriesResponse(asyncCounter, product, response, exception, telemetryData)
                    } else {
                        // A null response still counts down, so a failed lookup does not keep the
                        // adapter from being built.
                        asyncCounter.countDown(product)
                    }
                }, displayType
            )
        }
    }

    /**
     * Method called to set adapter
     */
    private fun setEventsForAdapter() {
        // Runs only when the adapter has been assigned.
        productAdapter?.let { productAdapter ->
            val isAsselityOn = AccessibilityUtil.isAccessibilitySettingsEnabled()
            if (isAsselityOn) {
                // Stable ids must be set before the adapter is attached below, because
                // RecyclerView rejects the change once the adapter has observers.
                productAdapter.setHasStableIds(true)
            }
            recyclerView.adapter = productAdapter
            // Taps reach onProductSelected, which reads the adapter's selected option.
            productAdapter.setOnEventListener { view -> onProductSelected(view) }
        }
    }

    /**
     * On calorie response success.
     */
    fun onCaloriesResponse(
        counter: AsyncCounter<*>,
        product: Product,
        energyText: EnergyTextValue,
        e: McDException?, info: PerfHttpErrorInfo?
    ) {
        // Matches by identity, so every position holding this same Product instance gets the text;
        // for example, text "540 Cal" for P at positions 0 and 2 fills both slots.
        products!!.forEachIndexed { index, item ->
            val itemProduct = if (item is Product)
                item
            else
                (item as CartProductWrapper).cartProduct!!.product
            if (itemProduct === product) {
                // displayText must be non-null here.
                calorieTexts!![index] = energyText.displayText!!
            }
        }
        // Counts down once per response after filling the slots.
        counter.countDown(product)
    }

    /**
     * Returns true of the given cart product contains favorite product.
     */
    fun isFavouriteProductSelected(cartProduct: CartProductWrapper?): Boolean {
        // True when the wrapper has a non-empty favoriteId or favoriteName; a null wrapper gives
        // false.
        return cartProduct?.run {
            AppCoreUtils.isNotEmpty(favoriteId)
                    || !TextUtils.isEmpty(favoriteName)
        } ?: false
    }

    /**
     * Method called to show no thank you option launched from toolbar
     */
    override fun showNoThankYou(quantityDifference: Int, totalQuantity: Int) {
        // Stored before the check, so the analytics title uses the new total even when "no thanks"
        // stays hidden.
        this.totalQuantity = totalQuantity
        // Shown only from the second option on (selectedOptionIndex 1 or more), not when coming
        // from the deal summary, and only when the arguments asked for it.
        if (selectedOptionIndex + 1 > 1 && !navFromDealSummary && shouldShowNoThankYou) {
            mSaveNoThankYou.visibility = View.VISIBLE
            mSaveNoThankYou.text =
                lifecycleActivity.applicationContext.getString(R.string.deal_no_thanks)
            mSaveNoThankYou.contentDescription =
                lifecycleActivity.applicationContext.getString(R.string.deal_no_thanks)
            mSaveNoThankYou.setOnClickListener {
                // Reports the slot and choice indices, not the option index.
                selectionListener!!.onNoThankYouSelected(dataIndex, offerChoiceIndex)
            }
        }
    }

    /**
     * Handles the cart product selected for the current choice.
     */
    override fun productSelected(cartProduct: CartProduct) {
        // A pick with a different product id replaces the current one; a pick with the same id
        // leaves the existing cart product, and its customizations, in place.
        if (selectedCartProduct != null && cartProduct.product.id != selectedCartProduct!!.product.id) {
            selectedCartProduct = cartProduct
        }

        // When the previous and current picks share a product id, previous is set to the current
        // object, so the meal callback gets matching entries.
        if (previousCartProduct != null && selectedCartProduct != null && previousCartProduct!!.product.id == selectedCartProduct!!.product.id) {
            previousCartProduct = selectedCartProduct
        }

        // The first pick fills an empty slot.
        if (selectedCartProduct == null) {
            selectedCartProduct = cartProduct
        }
        // The adapter must have a selected option; meals go to onMealSelected with the previous
        // pick, while other products go to onProductSelected after the list refreshes.
        if (productAdapter.getSelectedOption()!!.productType === Product.Type.MEAL) {
            selectionListener!!.onMealSelected(
                previousCartProduct,
                selectedCartProduct,
                offerChoiceIndex,
                selectedOptionIndex,
                navFromDealSummary
            )
            productAdapter.notifyDataSetChanged()
        } else {
            productAdapter.notifyDataSetChanged()
            selectionListener!!.onProductSelected(selectedCartProduct, offerChoiceIndex, selectedOptionIndex)
        }
    }

    /**
     * Method to update previous cart product.
     *
     * @param previousCartProduct previous cart product
     */
    override fun updatePreviousCartProduct(previousCartProduct: CartProduct) {
        // Read by productSelected and passed on to onMealSelected.
        this.previousCartProduct = previousCartProduct
    }

    /**
     * Callback called on product fetch success.
     *
     * @param productCode product codes
     */
    override fun productFetchSuccess(productCode: List<Product>) {
        // A list is created only when there is something to add, so an empty fetch with no list
        // goes to the unsupported-deal branch.
        if (products == null && AppCoreUtils.isNotEmpty(productCode)) {
            products = ArrayList()
        }
        if (products != null) {
            // Appends to any list already passed in arguments rather than replacing it.
            products!!.addAll(productCode)
        }
        // From here on the steps match performOutageValidationProducts.
        if (products == null || products!!.size == 0) {
            BreadcrumbUtils.trackDealSelected(deal)
            (lifecycleActivity as BaseActivity).showErrorNotification(
                R.string.selected_restaurant_unsupported_deal,
                false,
                true,
                AlertType.INFO
            )
            fragmentManager!!.popBackStack()
        } else if (StoreOutageProductsHelper.isShowProductsOutage) {
            val avaialbleProductsData =
                StoreOutageProductsHelper.prepareFilteredOutageProductsForDeals(
                    products!!
                )
            products = avaialbleProductsData.getSortedAvailableOutageProducts() as MutableList<Any>
        }
        filterProductListWithMenuType()
    }

    /**
     * Adds observer to disposable
     *
     * @param observer
     */
    override fun addToCompositeDisposable(observer: McDObserver<*>) {
        // Observers added here are disposed together in onDetach.
        disposables.add(observer)
    }

    /**
     * Method to handle when product is selected
     *
     * @param view view
     */
    private fun onProductSelected(view: View?) {
        // The adapter must hold a selected option when its event fires, as it is read here with
        // the non-null assertion.
        AccessibilityUtil.say(
            ProductHelperExtended.getPLPProductName(productAdapter.getSelectedOption()!!)
                    + " " + getString(R.string.selected)
        )
        AnalyticsHelper.getOrInitInstance()
            .trackFavoriteProduct(
                productAdapter.getSelectedOption()!!.id.toString(),
                productAdapter.getSelectedOption()!!.productName.longName,
                productAdapter.getSelectedOption() != null,
                1,
                null,
                isFavouriteProductSelected(productAdapter.getCurrentCartproduct())
            )
        AnalyticsHelper.getOrInitInstance().setPreviousPage("Offers > Select Product", getAnalyticPageType())
        // A missing customization map is sent as an empty map.
        presenter.getPreviousSelectedCartProduct(
            orderProduct, productAdapter.getSelectedOption()!!,
            productAdapter.getSelectedCustomization() ?: emptyMap()
        )
        // The toolbar back button is taken out of accessibility focus while screen reading is on.
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            AccessibilityUtil.setImportantForAccessibilityNo(
                (lifecycleActivity as McDBaseActivity).toolBarBackBtn
            )
        }
        // Offer id and name are attached only when a deal was passed in the arguments.
        if (deal != null) {
            AnalyticsHelper.getOrInitInstance().setContextData("offers.id", deal!!.offerId)
            AnalyticsHelper.getOrInitInstance().setContextData("offers.name", deal!!.name)
        }
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Product Selected", "Offer", "Offers > Deal Interaction", "330")
    }

}
