package com.ralnotra.order.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerManager
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerPresenter
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerPresenterImpl
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.PerformanceAnalyticsHelper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.TypefaceCache
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel
import com.ralnotra.offer.util.DealItemContentType
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.adapter.dealsummary.DealSummaryAdapter
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.listener.ChoiceFragmentListener
import com.ralnotra.order.listener.DealSummaryAdapterListener
import com.ralnotra.order.presenter.DealSummaryPresenter
import com.ralnotra.order.presenter.DealSummaryPresenterImpl
import com.ralnotra.order.util.ChoiceSelectionHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreOutageProductsHelper
import com.ralnotra.order.view.SugarDisclaimerTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.util.ArrayList
import java.util.TreeMap

/**
 * Several members cast lifecycleActivity to OrderActivity, BaseActivity or McDBaseActivity without
 * a check, so the host activity must be all of these for the screen to work.
 */
class DealsSummaryFragment : DealBaseFragment(),
    View.OnClickListener,
    DealBaseFragment.BaseValidationCompleteListener,
    DealSummaryAdapterListener,
    DealSummaryView {
    private var mParticipatingRestaurants: McDTextView? = null
    private var mTerms: McDTextView? = null
    private var mDealPricing: McDTextView? = null
    private var mAddDealOrder: McDTextView? = null
    /**
     * Save-changes button inside editOptionsView; its label is set to the add-order string in
     * initViews, and in edit mode it is enabled only while every choice in the deal is selected.
     */
    private var mUpdate: McDTextView? = null
    /**
     * Inflated layout; it is used to look up the sugar disclaimer container and is passed as the
     * parent for every row the adapter builds.
     */
    private var rootView: View? = null
    private var dealSummaryContainer: LinearLayout? = null
    private var taxDisclaimerContainer: LinearLayout? = null
    /**
     * Created in addData only when offerInfo is present, so code that dereferences it with !! must
     * not run before addData.
     */
    private var dealSummaryAdapter: DealSummaryAdapter? = null
    /**
     * Container of the save-changes button; showOrHideEditMode shows it only in edit mode, the
     * opposite of mAddDealOrder.
     */
    private var editOptionsView: View? = null
    /**
     * Read from the DEALS_SUMMARY_EDIT_MODE argument in addData; it decides update versus add in
     * updateCartOffer, whether setInEditMode finishes the activity or opens the basket, and
     * whether validation re-copies the products. It is still false when initViews first applies
     * it.
     */
    private var editMode: Boolean = false
    /**
     * Once true, showUpdateAlertDialog skips the confirmation dialog; addData resets it to false
     * each time the summary is built.
     */
    private var shownUpdateAlert: Boolean = false
    private var choiceCleared: Boolean = false
    /**
     * Copies of the offer's product sets made by cloneOrderOfferProductChoices; rows, analytics,
     * sugar disclaimers and the daypart check all read it, and updateOfferInfo writes it back into
     * offerInfo.
     */
    private var productList: MutableList<OrderOfferProduct>? = null
    /**
     * Loaded in onViewCreated from the DataPassUtils index in DEAL_ITEM_CHOICES; when it is null,
     * addData shows an unsupported-deal notice and pops the back stack.
     */
    private var offerInfo: OfferInfo? = null
    /**
     * Loaded in addData from the DEAL_ITEM index, and only when offerInfo is non-null; it stays
     * null otherwise, which getContentType and the breadcrumbs handle with safe calls.
     */
    private var deal2: Deal? = null
    /**
     * Set through setDealSummaryInUpdateMode; while true, updatePreviousChoiceSelections uses the
     * two edited indexes below to find the product whose choices changed.
     */
    private var updateMode: Boolean = false
    /**
     * Index into productList of the edited product set; together with editedSelectedProductIndex
     * it must address an existing selected product while updateMode is true.
     */
    private var editedProductSetIndex: Int = 0
    private var editedSelectedProductIndex: Int = 0
    /**
     * Filled by setCartOffer; setInEditMode, updateCartOffer, onBaseValidationComplete and
     * updateOfferInfo dereference it with !!, so it must be set before an add completes.
     */
    private var cartOffer: CartOffer? = null
    /**
     * A TreeMap, so disclaimers are drawn in key order; each key is a disclaimer id plus a tag
     * suffix, so the same id from two products keeps a single entry. Product and meal entries
     * share this map.
     */
    private var disclaimerTexts: MutableMap<String, String?>? = null
    /**
     * True from creation and after every send, false after each pause; onResume sends a screen
     * view only when it is false, so the first resume does not repeat the screen view that
     * loadProductListView sends after loading.
     */
    private var analyticsSent: Boolean = false
    /**
     * Recomputed by getContentType right before the tracking calls that use it, so it follows the
     * current offer and deal.
     */
    private var analyticsContentType: String? = "Offers"
    /**
     * Created in onCreate and detached in onDestroy; every use dereferences it with !!, which
     * holds between those two callbacks.
     */
    private var presenter: DealSummaryPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before onViewCreated asks it for outage products.
        presenter = DealSummaryPresenterImpl(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Opens a tagged performance trace with two milestones; prepareDataForDealSummary and
        // loadDealSummaryViews add those attributes once the data and the rows are ready.
        PerfAnalyticsInteractor.trackTaggedEventAlias(
            "Deals Summary Screen",
            true,
            *arrayOf("firstMeaningfulDisplay", "firstMeaningfulInteraction")
        )
        val view = inflater.inflate(R.layout.fragment_deals_summary, container, false)
        rootView = view
        // Marked as sent here so that the first onResume after creation does not send a screen
        // view; loadProductListView sends it once the rows are built.
        analyticsSent = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new map per view, so disclaimers left from an earlier view never reach the new
        // container.
        disclaimerTexts = TreeMap()
        // Views are looked up before anything else touches them; initViews also applies
        // showOrHideEditMode while editMode still holds its default false.
        initViews(view)
        (lifecycleActivity as McDBaseActivity).showLoyaltyIcons(false)
        (lifecycleActivity as McDBaseActivity).showHideBottomBagBar(false)
        (lifecycleActivity as BaseActivity).showToolBar()
        (lifecycleActivity as BaseActivity).showHideArchusIcon(true)
        // the deal shows without the menu's search and filter
        (lifecycleActivity as OrderActivity).toggleMenuHeader(false)
        /* Extract deal item from the fragment arguments. This info will be used multiple times like
        1. to get Deal/offer type in order to display banner dynamically
        2. To display offer terms which are selected by user
         */
        arguments?.let {
            // The argument holds an index into the DataPassUtils store, not the offer itself;
            // getInt returns 0 when the key is absent.
            val index = it.getInt("DEAL_ITEM_CHOICES")
            // The cast to OfferInfo? lets a null entry through but throws ClassCastException if
            // the stored value is another type.
            offerInfo = DataPassUtils.getInstance().getData(index) as OfferInfo?
            offerInfo?.let { deal -> cloneOrderOfferProductChoices(deal.productSet) }
        }

        // The rest of the setup runs from onOutageResponse, so the summary waits on this fetch;
        // with no current restaurant no fetch is started here.
        StoreHelper.getCurrentRestaurant()?.let {
            presenter!!.fetchOutageProducts(it.id)
        }
        // Runs after offerInfo is loaded because the banner choice depends on the offer's type.
        loadBannerUI(view)
    }

    override fun onResume() {
        super.onResume()
        // On return to this screen a screen view is sent again, but only when nothing was sent
        // since the last pause, this fragment is the activity's current one and the basket is not
        // open over it.
        if (!analyticsSent && (lifecycleActivity as OrderActivity).getCurrentFragment() === this && !(lifecycleActivity as McDBaseActivity).isBasketOpen()) {
            sendProductAnalytics(true)
        }
    }

    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance()
            .trackUserAction("Deals Summary Screen")
        // Cleared so that the next onResume counts as a return and sends a screen view.
        analyticsSent = false
    }

    override fun onDestroy() {
        // The presenter is detached before the fragment is torn down, so later results are not
        // delivered into a destroyed screen.
        presenter!!.detachPresenter()
        super.onDestroy()
    }

    /**
     * This method is handling all the view click on the screen
     */
    override fun onClick(view: View) {
        val id = view.id
        //Analytics
        getContentType()
        when (id) {
            R.id.terms_of_this_deal -> {
                launchDealsTermActivity()
            }
            R.id.participating_restaurants -> {
                AnalyticsHelper.getOrInitInstance()
                    .trackContentType(analyticsContentType)
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId(
                    "Participating Restaurants",
                    "Offer",
                    "Offers > Deal Interaction",
                    "879"
                )
                // Opens the participating-restaurants flow for this offer; the false and null
                // arguments are passed through unchanged.
                DataSourceHelper.getRestaurantModuleInteractor().performParticipatingRestaurants(offerInfo, false, null)
            }
            R.id.add_to_order -> {
                // With per-product limits on, each selected item of type PRODUCT that has a
                // nonzero limit is checked against the quantity of that product already in the
                // basket. For example, with a limit of 2 and 2 already in the basket the add is
                // refused; with 1 it proceeds.
                if (OrderHelper.isProductSpecificLimitEnabled()) {
                    offerInfo?.let { info ->
                        info.productSet.forEach {
                            it.selectedProducts.forEach { cartProduct ->
                                if (cartProduct.product.maxQttyAllowedPerOrder != 0) {
                                    if (cartProduct.product.productType == Product.Type.PRODUCT) {
                                        if (OrderHelper.getSpecificProductQuantityFromBasket(
                                                cartProduct.productCode
                                            ) >= cartProduct.product.maxQttyAllowedPerOrder
                                        ) {
                                            (lifecycleActivity as McDBaseActivity).showErrorNotification(
                                                getString(
                                                    R.string.error_add_to_basket_max_qty,
                                                    OrderHelper.getMaxBasketQuantity()
                                                ),
                                                false, true, AlertType.ERROR
                                            )
                                            // Leaves onClick entirely, so neither the analytics
                                            // below nor the add run once a limit is reached.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Add-to-bag analytics go out before validation, so they are sent even if the add
                // later fails.
                sendProductAnalytics(false)
                setDealSummaryInUpdateMode(false)
                AnalyticsHelper.getOrInitInstance()
                    .setContextData("offers.id", offerInfo!!.offerId)
                AnalyticsHelper.getOrInitInstance()
                    .setContextData("offers.name", offerInfo!!.name as Any?)
                AnalyticsHelper.getOrInitInstance()
                    .trackContentType(analyticsContentType)
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId(
                    "Add Offer to Order",
                    "Offer",
                    "Offers > Deal Applied",
                    "333"
                )
                // Continues through the pending-order check and then the base validation.
                checkPendingOrderAndProceedDealToOrder()
            }
            R.id.save_changes -> {
                // Sends the offer-updated status before the daypart check, which may still block
                // the update.
                AnalyticsHelper.getOrInitInstance().trackOfferStatus(offerInfo!!.offerId,
                    offerInfo!!.name,
                    "Offer Updated")
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId(
                    "Update Offer",
                    "Ordering",
                    "Offers > Deal Interaction",
                    "419"
                )
                // A null listener makes handleUpdateButtonClick run the daypart check and then the
                // base validation.
                handleUpdateButtonClick(null, false)
            }
        }
    }

    override
    fun isInEditMode(): Boolean = editMode

    /**
     * Prepare the deal summary views once the outage products are known
     */
    private fun prepareDataForDealSummary() {
        // Runs each time outage products arrive. The order matters: button visibility first, then
        // content descriptions built from the button texts, then addData, which sets editMode and
        // creates the adapter that the listeners, the button check and the pricing text rely on.
        PerfAnalyticsInteractor.getInstance().addAttribute(
            "Deals Summary Screen",
            "firstMeaningfulDisplay"
        )
        // The visibility set here is overridden by showOrHideEditMode inside addData whenever
        // offerInfo is present.
        showAddDealToOrderButton(DataSourceHelper.getDealModuleInteractor().isDealsToOrderEnabled())
        setAccessibilityContentDescription()
        addData()
        setListeners()
        // Needs the adapter that addData has just created.
        validateAndEnableOrDisableUpdateButton()
        setDealPricingText()
    }

    /**
     * Method to set onclick listener all views in the deals summary screen and the base validation listener
     */
    private fun setListeners() {
        mParticipatingRestaurants!!.setOnClickListener(this)
        mTerms!!.setOnClickListener(this)
        mAddDealOrder!!.setOnClickListener(this)
        mUpdate!!.setOnClickListener(this)
        // Registers this fragment as the base class's validation listener, so a finished
        // validation arrives in onBaseValidationComplete.
        validationCompleteListener = this
    }

    /**
     * Get resources from xml and initialize variables based on that
     *
     * @param view
     */
    private fun initViews(view: View) {
        taxDisclaimerContainer = view.findViewById(R.id.tax_disclaimer_view)
        mParticipatingRestaurants = view.findViewById(R.id.participating_restaurants)
        mTerms = view.findViewById(R.id.terms_of_this_deal)
        mAddDealOrder = view.findViewById(R.id.add_to_order)
        editOptionsView = view.findViewById(R.id.edit_options)
        // The remove button is hidden on this screen in every mode.
        view.findViewById<View>(R.id.remove_order).visibility = View.GONE
        mUpdate = view.findViewById(R.id.save_changes)
        // The save-changes button carries the same add-order label as mAddDealOrder.
        mUpdate!!.setText(R.string.deals_add_order)
        dealSummaryContainer = view.findViewById(R.id.deal_summary_container)
        // editMode is still false at this point, so the add button shows and the edit options hide
        // until addData applies the real mode.
        showOrHideEditMode()
        NutritionDisclaimerHelper.setNutritionDisclaimerView("deal_summary_page", childFragmentManager, true)
        // Both buttons get 14sp text in the typeface from TypefaceCache; this needs an attached
        // activity.
        changeTextStyle(mAddDealOrder!!)
        mAddDealOrder!!.text = lifecycleActivity!!.getString(R.string.deals_add_order)
        changeTextStyle(mUpdate!!)
    }

    /**
     * Method used to validate update button according to product validation
     */
    private fun validateAndEnableOrDisableUpdateButton() {
        // If in Edit mode then only applicable
        if (editMode) {
            // Outside edit mode the button is left as it is; inside it, the adapter must already
            // exist.
            if (dealSummaryAdapter!!.isAllChoiceSelected()) {
                AppCoreUtils.enableButton(mUpdate)
            } else {
                AppCoreUtils.disableButton(mUpdate)
            }
        }
    }

    /**
     * Method to show add to order and save changes button
     *
     * @param shouldShow
     */
    private fun showAddDealToOrderButton(shouldShow: Boolean) {
        // The two views always share the same visibility here, unlike in showOrHideEditMode where
        // they are opposite.
        if (shouldShow) {
            mAddDealOrder!!.visibility = View.VISIBLE
            editOptionsView!!.visibility = View.VISIBLE
        } else {
            mAddDealOrder!!.visibility = View.GONE
            editOptionsView!!.visibility = View.GONE
        }
    }

    /**
     * Added check pending order logic
     */
    private fun checkPendingOrderAndProceedDealToOrder() {
        // With a pending check-in order the user must confirm first; cancelling the dialog drops
        // the add without validation.
        if (DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable()) {
            launchAddToPendingOrderAlert()
        } else { //If pending order is not available then directly add deal to order
            performBaseValidation(offerInfo, false, editMode)
        }
    }

    /**
     * Method to add deal products.
     *
     * @param isScreenView Incase of screen view no need to send add to order analytics.
     */
    private fun sendProductAnalytics(isScreenView: Boolean) {
        // Builds four parallel lists from productList, skipping null entries and selected items
        // without a product; each list is passed as its toString form. For example, items with ids
        // 10 and 20 send "[10, 20]" as the id string.
        analyticsSent = true
        val dealIds: MutableList<String> = ArrayList()
        val dealNames: MutableList<String> = ArrayList()
        val dealQTY: MutableList<String> = ArrayList()
        val dealPricing: MutableList<String> = ArrayList()
        if (AppCoreUtils.isNotEmpty(productList)) {
            for (orderOfferProduct: OrderOfferProduct? in productList!!) {
                if (orderOfferProduct != null && AppCoreUtils.isNotEmpty(orderOfferProduct.selectedProducts)) {
                    for (cartProduct: CartProduct? in orderOfferProduct.selectedProducts) {
                        if (cartProduct != null) {
                            if (cartProduct.product != null) {
                                dealIds.add(cartProduct.product.id.toString())
                                dealNames.add(cartProduct.product.productName.longName)
                                dealQTY.add(cartProduct.quantity.toString())
                                // The price of each item comes from
                                // OrderHelperExtended.getTotalValue for the item within its
                                // product set.
                                dealPricing.add(
                                    OrderHelperExtended.getTotalValue(
                                        cartProduct, orderOfferProduct, true
                                    ).toString()
                                )
                            }
                        }
                    }
                }
            }
        }
        getContentType()
        // A screen view sends only ids and names; quantity and price are sent only for the
        // add-to-bag event below.
        if (isScreenView) {
            AnalyticsHelper.getOrInitInstance().trackProducts(
                dealIds.toString(),
                dealNames.toString(),
                null,
                null,
                "Offers", "331"
            )
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(
                "Offers > Offer Details",
                "Offers > Offer Details",
                "Offers > Deal Interaction", "331"
            )
        } else { // Add to Bag Analytics
            // The event label is set in the context data before the products are tracked.
            AnalyticsHelper.getOrInitInstance().setContextData("event.label", "Offers > Deal Applied" as Any?)
            AnalyticsHelper.getOrInitInstance().trackProducts(
                dealIds.toString(),
                dealNames.toString(),
                dealQTY.toString(),
                dealPricing.toString(),
                "Offers", "333"
            )
        }
    }

    /**
     * This method called after add to cart offer in both order and edit mode.
     * @param msg
     * @param exception
     */
    fun isCartOfferAdded(isCartOfferAdded: Boolean, msg: String?, exception: McDException?) {
        // On success, a pending check-in order is marked as modified before the screen finishes or
        // the basket opens. On failure the progress stops, and a given message is shown as an
        // error; without one, the different-menu alert is shown and logged.
        if (isCartOfferAdded) {
            if (DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable()) {
                DataSourceHelper.getOrderModuleInteractor().setIsPendingOrderModified(true)
            }
            setInEditMode()
        } else {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            if (!TextUtils.isEmpty(msg)) {
                baseActivity.showErrorNotification(
                    msg,
                    false, true, AlertType.ERROR
                )
                PerfAnalyticsInteractor.getInstance().reportException(exception, msg)
            } else { //If user add more than 1 product from different set of menu for same restaurant then this dialog will be shown
                // A missing deal or proposition id is logged as 0.
                BreadcrumbUtils.trackOrderingDealError(
                    deal2?.offerPropositionId?.toLong() ?: 0L,
                    getString(R.string.error_msg_differnt_menu_products),
                    BreadcrumbUtils.getDealFulfillmentType(deal2)
                )
                AppDialogUtils.showAlert(
                    lifecycleActivity,
                    getString(R.string.error_msg_differnt_menu_products)
                )
                PerfAnalyticsInteractor.getInstance().reportException(
                    exception,
                    getString(R.string.error_msg_differnt_menu_products)
                )
            }
        }
    }

    /**
     * Finish the screen in edit mode, otherwise show the basket
     */
    private fun setInEditMode() {
        // In edit mode the activity finishes with RESULT_OK, after a cached flag is set in the
        // delivery flow. Otherwise the offer is reported as used and the basket is opened over
        // this screen.
        if (editMode) {
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()) {
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean(
                    "PUT_EXTRA_FROM_DEAL_SUMMARY", true)
            }
            lifecycleActivity!!.setResult(Activity.RESULT_OK)
            lifecycleActivity!!.finish()
        } else {
            PerfAnalyticsInteractor.getInstance().reportOfferUsed(
                "addToBag",
                cartOffer!!.offerInfo.offerType,
                cartOffer!!.offerInfo.propositionId,
                cartOffer!!.offerId
            )
            AppDialogUtilsExtended.stopAllActivityIndicators()
            // The summary is hidden from accessibility while the basket covers it;
            // restoreAccessibilityState and updateViews turn it back on.
            AccessibilityUtil.setImportantForAccessibilityNo(rootView)
            (lifecycleActivity as McDBaseActivity).showBasket()
        }
    }

    /**
     * Set the cart offer
     *
     * @param cartOffer the cart offer result
     */
    fun setCartOffer(cartOffer: CartOffer?) {
        // Stores the result of the presenter's conversion; the add and update paths read it later.
        this.cartOffer = cartOffer
    }

    fun addOfferStatus(response: Pair<Boolean, CartInfo>) {
        // Only the CartInfo half of the pair goes into the shared CartViewModel; the Boolean is
        // not read.
        CartViewModel.getInstance().setCartInfo(response.second)
    }

    /**
     * Update the cart offer in edit mode, otherwise add it
     *
     * @param cartOffer
     */
    fun updateCartOffer(cartOffer: CartOffer?) {
        // Edit mode updates the offer already in the cart; otherwise the offer is added as new.
        // Either way cartOffer must be non-null.
        if (editMode) {
            presenter!!.updateOffer(cartOffer!!)
        } else {
            presenter!!.addOfferToCart(cartOffer!!)
        }
    }

    /** The offer's removal has ended (with or without the screen's own removal): its progress stops. */
    fun onOfferDeleted() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }

    /**
     * Delete the cart offer and close the screen
     */
    fun deleteCartOffer() {
        // The activity is read once so the empty-basket check and finish act on the same instance.
        val lifecycleActivity = lifecycleActivity
        // With an empty basket the order is also cancelled in the background; the activity below
        // finishes right away either way.
        checkForEmptyBasket(lifecycleActivity)
        if (DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable()) {
            DataSourceHelper.getOrderModuleInteractor().setIsPendingOrderModified(true)
        }
        lifecycleActivity!!.finish()
    }

    /**
     * Launch Quantity selection screen from Deals Summary screen
     *
     * @param orderOfferProduct
     */
    override fun launchQuantitySelectionScreen(orderOfferProduct: OrderOfferProduct, index: Int) {
        // The quantity screen gets the deal and the whole productList through DataPassUtils
        // indexes, plus the current quantity of the chosen item.
        val dealQuantitySelectionFragment: Fragment = DealsSLPQuantityFragment()
        val bundle = Bundle()
        bundle.putInt(
            "DEAL_ITEM",
            DataPassUtils.getInstance().putData(deal2)
        )
        bundle.putInt(
            "DEAL_ITEM_CHOICES",
            DataPassUtils.getInstance().putData(productList)
        )
        bundle.putInt(
            "DEAL_ITEM_SELECTED_QUANTITY",
            (orderOfferProduct.selectedProducts[index] as CartProduct).quantity
        )
        // Pushed with this fragment as the target, so the quantity screen can report back here.
        dealQuantitySelectionFragment.arguments = bundle
        (lifecycleActivity as BaseActivity)
            .addFragment(
                dealQuantitySelectionFragment, this, "DEALS_DETAIL", null,
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
    }

    /**
     * Launch product selection screen from Deals Summary screen
     * @param orderOfferProduct
     * @param index
     */
    override fun launchProductSelectionScreen(
        orderOfferProduct: OrderOfferProduct,
        index: Int,
        dataIndex: Int,
        navFromDealSummaryToSelectProduct: Boolean
    ) {
        // Later putInt calls with the same key replace earlier ones, so in the product-list branch
        // DEAL_ITEM_CHOICES ends up pointing at the list of product codes.
        val bundle = Bundle()
        val orderOfferProductList = ArrayList<OrderOfferProduct>()
        orderOfferProductList.add(orderOfferProduct)
        bundle.putInt("DEAL_ITEM_CHOICES", DataPassUtils.getInstance().putData(orderOfferProductList))
        bundle.putBoolean("NAV_FROM_DEAL_SUMMARY", true)
        // The number of product codes in this set decides between category listing and product
        // list.
        val mDealProductSize = orderOfferProduct.orderOfferProductSet.products.size
        // Full punch card offers with category listing turned on and more product codes than the
        // configured maximum go to category listing. For example, with the default maximum of 50,
        // 60 codes go to the category listing and 40 go to the product list.
        if (shouldNavigateToCategoryListing(mDealProductSize, offerInfo)) {
            val mDealProductList = ArrayList<String>()
            mDealProductList.addAll(orderOfferProduct.orderOfferProductSet.products)
            bundle.putInt("DEAL_ITEM_CHOICES", DataPassUtils.getInstance().putData(orderOfferProductList))
            validateAndLaunchCategoryFragment(true, deal2, orderOfferProductList, mDealProductList)
        } else {
            bundle.putInt(
                "DEAL_ITEM_CHOICES",
                DataPassUtils.getInstance().putData(orderOfferProduct.orderOfferProductSet.products)
            )
            // dataIndex must address an existing selected product; its Product and the whole
            // CartProduct are stored separately.
            bundle.putInt(
                "ORDER_PRODUCT",
                DataPassUtils.getInstance().putData((orderOfferProduct.selectedProducts[dataIndex] as CartProduct).product)
            )
            bundle.putInt(
                "ACTUAL_SELECTED_PRODUCT",
                DataPassUtils.getInstance().putData(orderOfferProduct.selectedProducts[dataIndex])
            )
            bundle.putInt("DATA_INDEX", dataIndex)
            // index is the position of this product set, passed so the product list can report
            // which set was edited.
            bundle.putInt("ORDER_OFFER_PRODUCT_CHOICE_INDEX", index)
            bundle.putBoolean("NAV_FROM_DEAL_SUMMARY_TO_SELECT_PRODUCT",
                    navFromDealSummaryToSelectProduct)
            // Unlike the other values, the deal is passed as a Parcelable, not through a
            // DataPassUtils index.
            bundle.putParcelable("DEAL_ITEM", deal2)
            val dealProductSelectionFragment: Fragment = DealsProductListFragment()
            dealProductSelectionFragment.arguments = bundle
            (lifecycleActivity as BaseActivity)
                .addFragment(
                dealProductSelectionFragment, this, "deal_product_selection", null,
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
        }
    }

    /**
     * Launch choice selection fragment
     *
     * @param position
     * @param product
     */
    override fun launchChoiceSelectionFragment(position: Int, product: CartProduct) {
        // Sets the activity's default quantity when the choice is valid, then builds the choice
        // screen's bundle, updates the activity's meal state and choice presenter, and pushes the
        // screen.
        prepareActivityForChoiceSelection(position, product)
        val choiceSelectionFragment = OrderChoiceSelectionFragment()
        choiceSelectionFragment.setChoiceFragmentLister((lifecycleActivity as OrderActivity).choiceSelectionPresenter!!)
        val bundle = Bundle()
        bundle.putInt("DATA_INDEX", position)
        bundle.putBoolean("REMOVE_CHOICE_ON_BACK_PRESS", false)
        // -1 is the index used here when no ingredient product is addressed.
        bundle.putInt("INGREDIENT_PRODUCT_INDEX", -1)
        bundle.putInt("product", DataPassUtils.getInstance().putData(product))
        bundle.putIntegerArrayList(
            "external_id",
            prepareExternalIds(product, position)
        )
        bundle.putBoolean("ORDER_FLOW_FROM_DEAL", true)
        choiceSelectionFragment.arguments = bundle
        (lifecycleActivity as OrderActivity).updateSelectedMeal(product)
        (lifecycleActivity as OrderActivity).prepareMealSelection()
        (lifecycleActivity as OrderActivity).choiceSelectionPresenter!!.setTempCartProduct(product)
        // Unlike prepareActivityForChoiceSelection, this lookup has no guard, so position must
        // address an existing entry in product.choices.
        val selectedChoiceDefaultQty = DataSourceHelper.getOrderModuleInteractor()
            .getChoiceDefaultQuantity(product, (product.choices[position] as CartProduct).productCode.toString(), -1)
        (lifecycleActivity as OrderActivity).choiceSelectionPresenter!!.setDefaultQuantity(selectedChoiceDefaultQty)
        (lifecycleActivity as BaseActivity)
            .addFragment(
                choiceSelectionFragment, this, "deal_product_selection", null,
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right
            )
    }

    /**
     * Prepare activity data for the choice Selection
     *
     * @param position
     * @param product
     */
    private fun prepareActivityForChoiceSelection(position: Int, product: CartProduct?) {
        val lifecycleActivity = lifecycleActivity
        // The choice is valid only if the product exists, has choices and has a non-null entry at
        // position; otherwise nothing is set.
        val isValidChoice = product != null && AppCoreUtils.isNotEmpty(product.choices)
                && product.choices.size > position && product.choices[position] != null
        // The smart cast lets the activity be used as a ChoiceFragmentListener only when it
        // implements the interface.
        if (lifecycleActivity is ChoiceFragmentListener && isValidChoice) {
            val selectedChoiceDefaultQty =
                DataSourceHelper.getOrderModuleInteractor()
                    .getChoiceDefaultQuantity(product, (product!!.choices[position] as CartProduct).productCode.toString(), -1)
            lifecycleActivity.setDefaultQuantity(selectedChoiceDefaultQty)
        }
    }

    /**
     * Launch simple Pdp for choices and toppings from Deals Summary
     *
     * @param offerOrderProduct
     * @param orderOfferProductSetSelectedIndex
     * @param actualSelectedIndex
     */
    override fun customizeProduct(
        offerOrderProduct: CartProduct,
        orderOfferProductSetSelectedIndex: Int,
        actualSelectedIndex: Int
    ) {
        // The content type is refreshed before tracking so prize offers are labelled as such.
        getContentType()
        AnalyticsHelper.getOrInitInstance()
            .trackContentType(analyticsContentType)
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Customize", "Offer", "Offers > Deal Interaction", "878")
        val productCustomizeFragment: Fragment = NewOrderProductCustomizeFragment()
        val bundle = Bundle()
        bundle.putInt("PRODUCT_TYPE", Product.Type.PRODUCT.code)
        // DATA_INDEX is always 0 here; the offer indexes below tell the customize screen where the
        // product sits in the deal.
        bundle.putInt("DATA_INDEX", 0)
        bundle.putInt(
            "max_extra_ingredients",
            offerOrderProduct.product.maxExtraIngredientsQuantity
        )
        bundle.putInt(
            "ORDER_PRODUCT",
            DataPassUtils.getInstance().putData(offerOrderProduct)
        )
        bundle.putInt(
            "OFFERPRODUCT_INDEX",
            orderOfferProductSetSelectedIndex
        )
        bundle.putInt(
            "OFFER_PRODUCT_SELECTED_INDEX",
            actualSelectedIndex
        )
        bundle.putBoolean("ORDER_FLOW_FROM_DEAL", true)
        productCustomizeFragment.arguments = bundle
        (lifecycleActivity as BaseActivity)
            .addFragment(
                productCustomizeFragment,
                this,
                NewOrderProductCustomizeFragment::class.java.simpleName,
                null,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
    }

    /**
     * Launch meal choice selection screen from deals summary
     *
     * @param orderOfferProduct
     * @param orderOfferProductSetSelectedIndex
     * @param actualSelectedIndex
     */
    override fun launchChoiceSelection(
        orderOfferProduct: CartProduct,
        orderOfferProductSetSelectedIndex: Int,
        actualSelectedIndex: Int,
        navigateToMealLandingScreen: Boolean
    ) {
        // Only meals open a selection; the call does nothing for any other product. The same
        // product is passed as both arguments.
        if (orderOfferProduct.isMeal) {
            (lifecycleActivity as OrderActivity)
                .onMealSelected(
                    orderOfferProduct, orderOfferProduct,
                    orderOfferProductSetSelectedIndex, actualSelectedIndex, navigateToMealLandingScreen
                )
        }
    }

    /**
     * Method to be called once offer is added to order
     * @param  offerID   offerId
     */
    override fun onBaseValidationComplete(offerID: String?) {
        // In add mode productList is copied again, so the cart gets new wrappers and lists apart
        // from those the rows were built from, and outage customisations are filtered from the
        // cart offer's products. In edit mode the current copies go to updateOfferInfo as they
        // are.
        if (!editMode) {
            // Passing productList itself works because the parameter keeps the old list while
            // productList is reassigned to a new one.
            cloneOrderOfferProductChoices(productList)
            StoreOutageProductsHelper.filterOutageCustomisations(cartOffer!!.offerInfo.productSet)
        }
        updateOfferInfo()
    }

    /**
     * Launch simple PDP Screen from Deals Summary screen
     *
     * @param
     */
    override fun launchPDPScreen(cartProduct: CartProduct) {
        // Delegates to launchSimplePDPForOrderProduct.
        launchSimplePDPForOrderProduct(cartProduct)
    }

    /**
     * Launch simple PDP Screen from Deals Summary screen
     *
     * @param
     */
    fun launchSimplePDPForOrderProduct(cartProduct: CartProduct) {
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of the details
        // activity before it is shown.
        val intent =
            Intent(context, OrderProductDetailsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(
            "max_extra_ingredients",
            cartProduct.product.maxExtraIngredientsQuantity
        )
        intent.putExtra("PDP_LITE_FLOW", true)
        // Tells the details screen whether the deal is being edited.
        intent.putExtra("DEALS_SUMMARY_EDIT_MODE", editMode)
        intent.putExtra("product_id", cartProduct.productCode)
        intent.putExtra("ORDER_FLOW_FROM_DEAL", true)
        // The same product is stored twice in DataPassUtils, giving two separate indexes under two
        // keys.
        intent.putExtra(
            "ORDER_PRODUCT",
            DataPassUtils.getInstance().putData(cartProduct)
        )
        intent.putExtra(
            "FAV_ORDER_PRODUCT_DATA_INDEX",
            DataPassUtils.getInstance().putData(cartProduct)
        )
        (lifecycleActivity as BaseActivity).launchActivityWithAnimation(
            intent,
            6124,
            AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
        )
    }

    /**
     * Bind the deal summary views and load the product list
     */
    private fun loadDealSummaryViews() {
        // The card view is set on the adapter before any rows are built from it.
        dealSummaryAdapter!!.setDealCardView(rootView)
        loadProductListView()
        // for meaningful interaction end point
        PerfAnalyticsInteractor.getInstance().addAttribute(
            "Deals Summary Screen",
            "firstMeaningfulInteraction"
        )
    }

    /**
     * Load the product details view
     */
    private fun loadProductListView() {
        // Clears disclaimer texts and, when there are products, rebuilds every row from
        // productList, skipping delivery PLUs; with an empty productList the existing rows stay.
        // Each call also sends a screen view.
        disclaimerTexts!!.clear()
        if (AppCoreUtils.isNotEmpty(productList)) {
            dealSummaryContainer!!.removeAllViews()
            for (offerOrderProductIndex in productList!!.indices) {
                val orderOfferProduct = productList!![offerOrderProductIndex]
                val size = orderOfferProduct.selectedProducts.size
                for (selectedIndex in 0 until size) {
                    // Each selected entry is cast to CartProduct; another type would throw here.
                    val cartProductIndex = orderOfferProduct.selectedProducts[selectedIndex] as CartProduct
                    val isDeliveryPLU =
                        DataSourceHelper.getDealModuleInteractor().isDeliveryPLU(cartProductIndex)
                    // Do not show the product if it is a Delivery PLU
                    if (!isDeliveryPLU) {
                        // Both indexes are passed so each row can be traced back to its place in
                        // productList.
                        addDealViewSummaryContainer(offerOrderProductIndex, orderOfferProduct, selectedIndex)
                    }
                }
            }
        }
        sendProductAnalytics(true)
    }

    /**
     * Add the summary view for the selected product, with or without the product image
     * Called from @loadProductListView
     * @param offerOrderProductIndex
     * @param orderOfferProduct
     * @param selectedIndex
     */
    private fun addDealViewSummaryContainer(
        offerOrderProductIndex: Int,
        orderOfferProduct: OrderOfferProduct,
        selectedIndex: Int
    ) {
        // A feature flag chooses rows with or without product images.
        if (OrderHelperExtended.isProductImgFeatureEnabled()) {
            addDealSummaryViewContainerWithProductImage(offerOrderProductIndex, orderOfferProduct, selectedIndex)
        } else {
            addDealSummaryViewContainerWithoutProductImage(offerOrderProductIndex, orderOfferProduct, selectedIndex)
        }
    }

    private fun addDealSummaryViewContainerWithoutProductImage(
        offerOrderProductIndex: Int,
        orderOfferProduct: OrderOfferProduct,
        selectedIndex: Int
    ) {
        // Meals get a meal-and-choice row; other products get a product-and-choice row.
        if ((orderOfferProduct.selectedProducts[selectedIndex] as CartProduct).isMeal) {
            dealSummaryContainer!!.addView(
                dealSummaryAdapter!!.setMealAndChoiceView(
                    rootView as ViewGroup?,
                    orderOfferProduct,
                    offerOrderProductIndex,
                    selectedIndex
                )
            )
        } else {
            dealSummaryContainer!!.addView(
                dealSummaryAdapter!!.setProductAndChoiceView(
                    rootView as ViewGroup?,
                    orderOfferProduct,
                    offerOrderProductIndex,
                    selectedIndex
                )
            )
        }
    }

    private fun addDealSummaryViewContainerWithProductImage(
        offerOrderProductIndex: Int,
        orderOfferProduct: OrderOfferProduct,
        selectedIndex: Int
    ) {
        // Same split as without images: meal rows and product rows use different adapter builders.
        if ((orderOfferProduct.selectedProducts[selectedIndex] as CartProduct).isMeal) {
            dealSummaryContainer!!.addView(
                dealSummaryAdapter!!.setMealImageAndChoiceView(
                    rootView as ViewGroup?,
                    orderOfferProduct,
                    offerOrderProductIndex,
                    selectedIndex
                )
            )
        } else {
            // Add dynamic views for for non meal items
            dealSummaryContainer!!.addView(
                dealSummaryAdapter!!.setProductImageAndChoiceView(
                    rootView as ViewGroup?,
                    orderOfferProduct,
                    offerOrderProductIndex,
                    selectedIndex
                )
            )
        }
    }

    /**
     * Refresh the sugar levy disclaimers of all the offer products
     */
    override fun updateSugarLevyView() {
        // Runs only with sugar disclaimers on and a non-empty productList. It clears the map,
        // removes the product-tagged views, collects one disclaimer per selected product, then
        // draws a view for each map entry.
        if (SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled() && AppCoreUtils.isNotEmpty(productList)) {
            removeSugarLevyView()
            val sugarDisclaimerPresenter = SugarDisclaimerPresenterImpl()
            for (orderOfferProduct in productList!!) {
                addSugarLevyDisclaimers(sugarDisclaimerPresenter, orderOfferProduct)
            }
            setSugarLevyDisclaimersOnView("Disclaimer_Product")
        }
    }

    /**
     * Replace the meal disclaimers with the ones of the given display list
     *
     * @param displayList
     */
    override fun updateSugarLevyViewForMeal(displayList: List<DisplayView>) {
        // Removes the meal-tagged views and adds meal entries to the map without clearing it, so
        // product entries already in the map are drawn again under the meal tag.
        val contentView = rootView!!.findViewById<ViewGroup>(R.id.deal_summary_sugar_disclaimer)
        if (contentView != null && contentView.findViewWithTag<View>("EVM") != null) {
            val views = getViewsByTag(contentView, "EVM")
            for (i in views.indices) {
                contentView.removeView(views[i])
            }
        }
        for (displayView in displayList) {
            // Only display views with a disclaimer symbol contribute text.
            if (!AppCoreUtils.isEmpty(displayView.sugarDisclaimerSymbol)) {
                // Keys end in EVM; the same disclaimer id from two display views keeps one entry
                // with the last text.
                disclaimerTexts!!["${displayView.disclaimerId}EVM"] = displayView.sugarDisclaimerText
            }
        }
        setSugarLevyDisclaimersOnView("EVM")
    }

    /**
     * Add Sugar Levy disclaimers for this product
     * @param product - The product which needs disclaimer
     */
    private fun addSugarLevyDisclaimers(presenter: SugarDisclaimerPresenter, product: OrderOfferProduct?) {
        product?.let {
            if (AppCoreUtils.isNotEmpty(product.selectedProducts)) {
                for (orderOfferProduct in product.selectedProducts) {
                    // Disclaimer info is looked up for a quantity of 1 of each selected product,
                    // under the dealSummaryScreen key.
                    val sugarLevyModel = presenter.getSugarDisclaimerInfo(
                        PriceCalorieViewModel(orderOfferProduct.product, 1), "dealSummaryScreen"
                    )
                    if (sugarLevyModel != null) {
                        // For example, disclaimer id 2 gives the key "2Disclaimer_Product"; two
                        // products with the same id keep one entry with the last text.
                        disclaimerTexts!!["${sugarLevyModel.getDisclaimerId()}Disclaimer_Product"] =
                            sugarLevyModel.getDisclaimerText()
                    }
                }
            }
        }
    }

    private fun setSugarLevyDisclaimersOnView(tag: String) {
        // Every map entry gets a new text view with the given tag, whatever its key suffix; with
        // no container or an empty map nothing is added.
        val disclaimerContainer = rootView!!.findViewById<ViewGroup>(R.id.deal_summary_sugar_disclaimer)
        if (disclaimerContainer != null && disclaimerTexts != null && disclaimerTexts!!.isNotEmpty()) {

            for ((_, value) in disclaimerTexts!!) {
                val disclaminerTextView = SugarDisclaimerTextView(baseActivity, true)
                disclaminerTextView.setLineSpacing(1.14f, 1.14f)
                disclaminerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                disclaminerTextView.text = value
                disclaminerTextView.tag = tag
                disclaimerContainer.addView(disclaminerTextView)
            }
        }
    }

    private fun removeSugarLevyView() {
        // The map is cleared of both tags, even though only product-tagged views are removed
        // below.
        disclaimerTexts!!.clear()
        val contentView = rootView!!.findViewById<ViewGroup>(R.id.deal_summary_sugar_disclaimer)
        if (contentView != null) { //Logic to get the views which are having the product disclaimer tag
            // A quick subtree search for any tagged view decides whether the child scan is needed.
            val viewsWithTag = contentView.findViewWithTag<View>("Disclaimer_Product")
            // Only direct children of the disclaimer container that carry the tag are removed.
            // getViewsByTag does not search nested groups.
            if (viewsWithTag != null) { // If any view exists with the tag then remove those views from parent view
                val textViews =
                    getViewsByTag(contentView, "Disclaimer_Product")
                for (i in textViews.indices) {
                    contentView.removeView(textViews[i])
                }
            }
        }
    }

    /**
     * Collects the direct children whose tag equals the given one into a new list, so callers can
     * remove them from the group without skipping children while iterating.
     */
    fun getViewsByTag(group: ViewGroup, tag: String?): List<View> {
        val views: MutableList<View> = ArrayList()
        val count = group.childCount
        for (i in 0 until count) {
            val child = group.getChildAt(i)
            if (child != null) {
                val childTag = child.tag
                if (childTag != null && childTag == tag) {
                    views.add(child)
                }
            }
        }
        return views
    }

    /**
     * Rebuilds productList as new OrderOfferProduct objects, one per input in the same order,
     * copying the set's action, quantity, alias and product codes, the selected products through
     * cloneCartProduct, the valid products and the substitute. A null or empty input leaves
     * productList empty.
     */
    private fun cloneOrderOfferProductChoices(orderOfferProductList: List<OrderOfferProduct>?) {
        productList = ArrayList()
        if (AppCoreUtils.isNotEmpty(orderOfferProductList)) {
            for (orderOfferProduct: OrderOfferProduct in orderOfferProductList!!) {
                val tempOrderOfferProduct = OrderOfferProduct()
                val tempOrderOfferProductSet = OrderOfferProductSet()
                // A null action is skipped, so the new set keeps its default action.
                val action = orderOfferProduct.orderOfferProductSet.action
                if (action != null) {
                    tempOrderOfferProductSet.setAction(action)
                }
                tempOrderOfferProductSet.setQuantity(orderOfferProduct.orderOfferProductSet.quantity)
                tempOrderOfferProductSet.setAlias(orderOfferProduct.orderOfferProductSet.alias)
                setOfferOrderProductList(orderOfferProduct, tempOrderOfferProductSet)
                val tempSelectedProducts = RealmList<CartProduct>()
                setSelectedOptionsForTempOrderOfferProduct(
                    orderOfferProduct,
                    tempSelectedProducts
                )
                val tempValidProducts = RealmList<Product>()
                if (AppCoreUtils.isNotEmpty(orderOfferProduct.validProducts)) {
                    // The valid products go into a new list, but the Product objects in it are the
                    // same ones.
                    tempValidProducts.addAll(orderOfferProduct.validProducts)
                }
                tempOrderOfferProduct.setOrderOfferProductSet(tempOrderOfferProductSet)
                // The substitute product is the same object as in the source.
                tempOrderOfferProduct.setSubstituteProduct(orderOfferProduct.substituteProduct)
                tempOrderOfferProduct.setSelectedProducts(tempSelectedProducts)
                tempOrderOfferProduct.setValidProducts(tempValidProducts)
                productList!!.add(tempOrderOfferProduct)
            }
        }
    }

    private fun setOfferOrderProductList(
        orderOfferProduct: OrderOfferProduct,
        tempOrderOfferProductSet: OrderOfferProductSet
    ) {
        // Product codes are copied only when there are some; otherwise the new set keeps its
        // default.
        val orderOfferProductSet = orderOfferProduct.orderOfferProductSet
        if (orderOfferProductSet != null) {
            val products: List<String>? = orderOfferProductSet.products
            if (AppCoreUtils.isNotEmpty(products)) {
                val tempProducts = RealmList<String>()
                tempProducts.addAll(products!!)
                tempOrderOfferProductSet.setProducts(tempProducts)
            }
        }
    }

    private fun setSelectedOptionsForTempOrderOfferProduct(
            orderOfferProduct: OrderOfferProduct,
            tempSelectedProducts: RealmList<CartProduct>
    ) {
        // A null selected-products list yields an empty result; the order of the entries is kept.
        val selectedProducts = RealmList<CartProduct>()
        orderOfferProduct.selectedProducts?.let {
            for (selectedProduct in it) {
                val cartProduct = AppCoreUtils.cloneCartProduct(selectedProduct)
                selectedProducts.add(cartProduct)
            }
        }
        tempSelectedProducts.addAll(selectedProducts)
    }

    /**
     * Returns a list with at most one id: the product code of the selected choice at the given
     * index. A code "1234" gives [1234]; a non-numeric code is logged and gives an empty list. The
     * index must be in range of choices.
     */
    private fun prepareExternalIds(selectedChoice: CartProduct, offerProductChoiceIndex: Int): ArrayList<Int> {
        val externalIds = ArrayList<Int>()
        val choices = selectedChoice.choices
        if (AppCoreUtils.isNotEmpty(choices)) {
            val selectedProduct = choices[offerProductChoiceIndex].selectedChoice
            if (selectedProduct != null) {
                try {
                    externalIds.add(selectedProduct.productCode.toInt())
                } catch (ex: NumberFormatException) {
                    McDLog.error(TAG,
                            "NumberFormatException")
                    PerformanceAnalyticsHelper
                        .getInstance().reportException(ex, null)
                }
            }
        }
        return externalIds
    }

    /**
     * Add the tax disclaimer view to the deal summary screen
     *
     */
    private fun addViewToBottomView() {
        // Inserted at index 0 so it sits above the container's existing children; when no view is
        // returned nothing is added.
        val taxDisclaimerView = DataSourceHelper.getOrderModuleInteractor()
            .getDealSummaryTaxDisclaimerView(taxDisclaimerContainer)
        if (taxDisclaimerView != null) {
            taxDisclaimerContainer!!.addView(taxDisclaimerView, 0)
        }
    }

    /**
     * Add the button role to the content description when accessibility is enabled
     */
    private fun setAccessibilityContentDescription() {
        // Each description is the button's current text plus the spoken button role, so it runs
        // after initViews set the texts.
        if (isAccessibilityEnabled()) {
            mAddDealOrder!!.contentDescription =
                mAddDealOrder!!.text.toString() + " " + getString(R.string.acs_button)
            mParticipatingRestaurants!!.contentDescription =
                mParticipatingRestaurants!!.text.toString() + " " + getString(R.string.acs_button)
            mTerms!!.contentDescription =
                mTerms!!.text.toString() + " " + getString(R.string.acs_button)
            mUpdate!!.contentDescription =
                mUpdate!!.text.toString() + " " + getString(R.string.acs_button)
        }
    }

    /**
     * Update the current choice selections of the edited meal when the summary is in update mode
     *
     */
    fun updatePreviousChoiceSelections() {
        // Only in update mode: the edited product is taken from productList by the two stored
        // indexes and handed to the helper, then update mode ends.
        if (isDealSummaryInUpdateMode()) {
            ChoiceSelectionHelper.updateCurrentChoiceSelectionsForMeal(
                productList!![editedProductSetIndex].selectedProducts[editedSelectedProductIndex] as CartProduct
            )
            setDealSummaryInUpdateMode(false)
        }
    }

    /** The summary is read out again once the basket over it closes (showBasket hid it). */
    fun restoreAccessibilityState() {
        rootView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * Update the views for the added choice selections
     *
     * @param cartProduct
     */
    fun updateViews(cartProduct: CartProduct?) {
        // Applies the new choices, refreshes the adapter, rebuilds all rows (which also clears the
        // disclaimer map and sends a screen view), rechecks the update button and makes the
        // summary readable by accessibility again.
        ChoiceSelectionHelper.updatePreviousChoiceSelectionsForMeal(cartProduct, false)
        dealSummaryAdapter?.updateOrderProductChoice(cartProduct)
        loadProductListView()
        validateAndEnableOrDisableUpdateButton()
        rootView!!.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * To show/hide Edit mode of offer products
     */
    private fun showOrHideEditMode() {
        // The edit options and the add button always have opposite visibility; edit mode also
        // hides the basket layout.
        editOptionsView!!.visibility = if (editMode) View.VISIBLE else View.GONE
        mAddDealOrder!!.visibility = if (editMode) View.GONE else View.VISIBLE
        if (editMode) {
            (lifecycleActivity as McDBaseActivity).hideBasketLayout()
        }
    }

    /**
     * Set the cloned products to the offer and update it, or add the cart offer when there are none
     *
     */
    private fun updateOfferInfo() {
        // Non-empty productList replaces the offer's product set with the copies and asks the
        // presenter to update the cart offer; an empty one converts the offer's selected options
        // and adds cartOffer instead.
        val tempOrderOfferProductList = RealmList<OrderOfferProduct>()
        if (AppCoreUtils.isNotEmpty(productList)) {
            tempOrderOfferProductList.addAll(productList!!)
            offerInfo!!.setProductSet(tempOrderOfferProductList)
            presenter!!.updateCartOffer(offerInfo!!)
        } else {
            switchSelectedOptionsToTotalizeAcceptedFormat(offerInfo)
            presenter!!.addOfferToCart(cartOffer!!)
        }
    }

    override fun hideDelayProgress() {
        AppDialogUtilsExtended.stopDelayActivityIndicator()
    }

    /**
     * Read the arguments, prepare the offer products and load the summary views
     */
    private fun addData() {
        // Reset so each fresh build asks for update confirmation again.
        shownUpdateAlert = false
        arguments?.let { args ->
            editMode = args.getBoolean("DEALS_SUMMARY_EDIT_MODE", false)
            offerInfo?.let { info ->
                cloneOrderOfferProductChoices(info.productSet)
                // deal2 is loaded only inside this block, so it stays null when offerInfo is null.
                deal2 = DataPassUtils.getInstance().getData(args.getInt("DEAL_ITEM")) as Deal?
            }
            // Runs even when deal2 is null.
            OrderHelperExtended.setDealTypeForDeals(deal2)
            deal2?.let { deal ->
                offerInfo?.setDealType(deal.dealType.ordinal)
            }
            // The presenter turns offerInfo into a cart offer; nothing happens when offerInfo is
            // null.
            makeCartOffer()
        }
        if (offerInfo != null) {
            showOrHideEditMode()
            AnalyticsHelper.getOrInitInstance().trackProposition(offerInfo!!.propositionId, offerInfo!!.name)
            AnalyticsHelper.getOrInitInstance().trackOfferStatus(offerInfo!!.offerId, offerInfo!!.name, "Offer Applied")
            // Invalid offer products are filtered out before the adapter is created from
            // productList.
            OrderHelper.filterValidOfferProducts(productList)
            dealSummaryAdapter = DealSummaryAdapter(this, productList, offerInfo, deal2)
            loadDealSummaryViews()
        } else {
            BreadcrumbUtils.trackDealSelected(deal2)
            (lifecycleActivity as BaseActivity).showErrorNotification(
                R.string.selected_restaurant_unsupported_deal,
                false, true, AlertType.INFO
            )
            // Without an offer the screen leaves the back stack after the notice.
            fragmentManager!!.popBackStack()
        }
        // The tax disclaimer is added in both branches.
        addViewToBottomView()
    }

    /**
     * Set deal summary in edit mode, when choice selection was edited
     *
     * @param flag
     */
    override fun setDealSummaryInUpdateMode(flag: Boolean) {
        updateMode = flag
    }

    private fun makeCartOffer() {
        // Only requests the conversion; cartOffer stays as it is until setCartOffer stores the
        // result.
        offerInfo?.let { presenter!!.convertOfferInfoToCartOffer(it) }
    }

    override fun onDeliveryStoreValidationFailed(fulfillmentSwitchLiveData: OfferRewardBonusDetailBaseViewModel.FulfillmentSwitchLiveData) {

    }

    fun isDealSummaryInUpdateMode(): Boolean = updateMode

    override fun hasShownUpdateAlert(): Boolean = shownUpdateAlert

    /**
     * Stored for updatePreviousChoiceSelections.
     */
    override fun setEditedProductSetIndex(editedProductSetIndex: Int) {
        this.editedProductSetIndex = editedProductSetIndex
    }

    override fun setEditedSelectedProductIndex(editedProductIndex: Int) {
        editedSelectedProductIndex = editedProductIndex
    }

    /**
     * Set show posititve alert dialog
     * @param flag
     */
    override fun setShownUpdateAlert(flag: Boolean) {
        shownUpdateAlert = flag
    }

    /**
     * Set when a row with no choice picked empties its choices before opening the choice selection
     */
    override fun setChoiceCleared(flag: Boolean) {
        choiceCleared = flag
    }

    /**
     * Proceed with the update, unless no product is available for the selected daypart
     */
    private fun handleUpdateButtonClick(listener: UpdateDialogPositiveClickListener?, isProductContainer: Boolean) {
        // Check order: a listener outside a product container proceeds at once, skipping the
        // daypart check. Otherwise, outside the delivery flow with daypart filtering on and offer
        // products failing the check, the user is notified and the update button disabled. Else
        // the listener proceeds or, without one, base validation runs.
        if (listener != null && !isProductContainer) {
            listener.onPositiveClick()
        } else if (!DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()
            && OrderHelper.shouldFilterDaypartProducts()
            && OrderHelper.checkOfferProducts(productList)) { // Restrict user to add into the bag as no available options within product for selected daypart
            showNotificationAndUpdateButton()
        } else if (listener != null) {
            listener.onPositiveClick()
        } else {
            performBaseValidation(offerInfo, false, editMode)
        }
    }

    override fun showUpdateAlertDialog(listener: UpdateDialogPositiveClickListener?, isProductContainer: Boolean) {
        // The dialog appears only until it has been answered once; both answers set
        // shownUpdateAlert, and only Yes continues with the update.
        if (!hasShownUpdateAlert()) {
            AppDialogUtils
                .showDialog(lifecycleActivity,
                    null,
                    getString(R.string.deal_product_edit_alert_message),
                    getString(R.string.yes),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        handleUpdateButtonClick(listener, isProductContainer)
                        // The flag is set after the update call, so that call still runs with the
                        // flag false.
                        shownUpdateAlert = true
                    },
                    getString(R.string.no),
                    DialogInterface.OnClickListener { dialog, _ ->
                        shownUpdateAlert = true
                        dialog.dismiss()
                    })
        } else {
            handleUpdateButtonClick(listener, isProductContainer)
        }
    }

    private fun showNotificationAndUpdateButton() {
        // Logs the error with the deal's offer id or 0, shows the notice only if the fragment has
        // an activity, and disables the update button in every case.
        val deal = deal2
        BreadcrumbUtils.trackOrderingDealError(
            deal?.offerId ?: 0L,
            getString(R.string.no_deal_offer_available),
            BreadcrumbUtils.getDealFulfillmentType(deal2)
        )
        if (lifecycleActivity != null) {
            (lifecycleActivity as BaseActivity).showErrorNotification(
                getString(R.string.no_deal_offer_available),
                false, true, AlertType.INFO
            )
        }
        AppCoreUtils.disableButton(mUpdate)
    }

    fun clearOrder(activity: FragmentActivity?) {
        // On success the given activity is finished; a null activity is skipped.
        val observer = object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(result: Boolean) {
                activity?.finish()
            }

            override fun onError(e: Throwable) {
                McDLog.error(TAG, e.message)
            }
        }
        // The order is cancelled on the IO scheduler and the result is delivered on the main thread.
        // A failure is only logged, and the activity stays open.
        RestaurantMenuDataSourceImpl().cancelOrder()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    private fun checkForEmptyBasket(activity: FragmentActivity?) {
        // Only an empty basket leads to cancelling the order.
        val isBasketEmpty = OrderHelper.isCartEmpty()
        if (isBasketEmpty) {
            clearOrder(activity)
        }
    }

    override fun onOutageResponse() {
        // Each outage response builds the whole summary again.
        prepareDataForDealSummary()
    }

    /**
     * Lets a caller of showUpdateAlertDialog run its own action instead of the base validation
     * once the update is confirmed.
     */
    interface UpdateDialogPositiveClickListener {
        fun onPositiveClick()
    }

    private fun launchAddToPendingOrderAlert() {
        AppDialogUtils.showDialog(
            lifecycleActivity,
            R.string.foundational_pending_order_alert_title,
            R.string.foundational_pending_order_alert_message,
            R.string.pdp_add_order,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                // Confirming runs the same validation that a direct add would run.
                performBaseValidation(offerInfo, false, editMode)
            },
            R.string.cancel,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
    }

    /**
     * Set the analytics content type depending on whether the offer is a prize
     */
    private fun getContentType() {
        // "Gaming" when offerInfo's bucket equals the PRIZE value ignoring case, or otherwise when
        // deal2's bucket does; "Offers" in every other case, including when both are null. For
        // example, a plain offer bucket with a prize deal bucket gives "Gaming".
        val info = offerInfo
        if (info == null || !AppCoreUtils.isNotEmpty(info.offerBucket)
            || !info.offerBucket.equals(DealItemContentType.PRIZE.value, ignoreCase = true)
        ) {
            val deal = deal2
            if (deal == null || !AppCoreUtils.isNotEmpty(deal.offerBucket)
                || !deal.offerBucket.equals(DealItemContentType.PRIZE.value, ignoreCase = true)
            ) {
                analyticsContentType = "Offers"
                return
            }
        }
        analyticsContentType = "Gaming"
    }

    /**
     * Launch deals terms activity
     *
     */
    private fun launchDealsTermActivity() {
        // offerInfo goes under DEAL_ITEM with the edit mode, wrapped in a bundle under the
        // DEAL_TERMS extra; the module launches it with request code -1.
        val intent = Intent()
        val bundle = Bundle()
        bundle.putInt(
            "DEAL_ITEM",
            DataPassUtils.getInstance().putData(offerInfo)
        )
        bundle.putBoolean("DEALS_SUMMARY_EDIT_MODE", editMode)
        intent.putExtra("DEAL_TERMS", bundle)
        DataSourceHelper.getDealModuleInteractor().launch(
            "DEAL_TERMS",
            intent, lifecycleActivity, -1, true)
    }

    /**
     * Whether the category listing should be launched instead of the product list
     *
     * @param availableProductSize
     * @return
     */
    protected fun shouldNavigateToCategoryListing(availableProductSize: Int, offer: OfferInfo?): Boolean {
        // The flag counts only when the key exists and is true.
        val rewardDealCategoryListingEnabled =
            (AppConfigurationManager.getConfiguration()
                .hasKey("user_interface.deals.rewardDealCategoryListingEnabled")
                    && AppConfigurationManager.getConfiguration().getBooleanForKey(
                "user_interface.deals.rewardDealCategoryListingEnabled"
            ))
        // Defaults to 50 when the key is missing.
        val rewardDealCategoryMaxProductCount =
            if (AppConfigurationManager.getConfiguration()
                    .hasKey("user_interface.deals.rewardDealCategoryListingMaxValue")
            ) AppConfigurationManager.getConfiguration().getIntForKey(
                "user_interface.deals.rewardDealCategoryListingMaxValue"
            ) else 50
        // The comparison is strict: with the default maximum, 50 codes give false and 51 give
        // true, provided the offer is a full punch card and the flag is on. offer must be
        // non-null.
        return offer!!.isFullPunchCard && rewardDealCategoryListingEnabled && availableProductSize > rewardDealCategoryMaxProductCount
    }

    protected fun validateAndLaunchCategoryFragment(
        fromDealSummary: Boolean, dealsItem: Deal?, orderOfferProductChoices: List<OrderOfferProduct>?,
        mDealProductList: ArrayList<String>?
    ) {
        // Without a valid category for the current menu type nothing is launched; with one,
        // dealsItem must be non-null.
        val mDealsCategory: CategoryDayPart? = DataSourceHelper.getStoreHelper().getValidCategoryDayPartForSelectedMenuType(
            "user_interface.deals.rewardDealCategories"
        )
        mDealsCategory?.let {
            (lifecycleActivity as OrderActivity).getMcdMenuCategoryAndLaunchSubCategoryFragment(
                fromDealSummary, it.getCategoryId(), dealsItem!!, orderOfferProductChoices,
                this, mDealProductList
            )
        }
    }

    /**
     * Inflate the reward or the deal summary banner
     *
     * @param view
     */
    private fun loadBannerUI(view: View) {
        // The reward banner is used for loyalty reward offers, or for the two offer types checked
        // when loyalty is on; every other case gets the deal banner.
        val layoutStub = view.findViewById<ViewStub>(R.id.layout_stub)
        val info = offerInfo
        if (info != null && (presenter!!.isLoyaltyRewardOffer(info) ||
            (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
                    && (info.offerType == 5 || info.offerType == 9)))
        ) {
            layoutStub.setLayoutResource(R.layout.view_reward_summary_banner)
            // A ViewStub can be inflated only once, so this method must run once per view.
            layoutStub.inflate()
        } else {
            layoutStub.setLayoutResource(R.layout.view_deal_summary_banner)
            layoutStub.inflate()
            // The pricing view exists only in the deal banner; with the reward banner it stays
            // null, and setDealPricingText's safe calls then do nothing.
            mDealPricing = view.findViewById(R.id.deal_pricing)
        }
    }

    private fun setDealPricingText() {
        // Shows the checkout pricing note for multiple-get or BOGO offers and otherwise leaves the
        // view as laid out; offerInfo!! is reached only when the first check is false.
        if (OrderHelperExtended.isItMoreThanOneGetDeal(offerInfo) || DataSourceHelper.getOrderModuleInteractor().isBogoOffer(
                offerInfo!!.productSet)) {
            mDealPricing?.visibility = View.VISIBLE
            mDealPricing?.text =
                ApplicationContext.getAppContext().resources.getString(R.string.deal_pricing_checkout)
            mDealPricing?.contentDescription =
                ApplicationContext.getAppContext().resources.getString(R.string.acs_deal_pricing_checkout)
        }
    }

    private fun changeTextStyle(textView: McDTextView) {
        // Both buttons share this 14sp size and font.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.setTypeface(
            TypefaceCache.getInstance()
                .getTypeface(
                    lifecycleActivity!!.assets,
                    lifecycleActivity!!.getString(R.string.mcd_font_speedee_regular)
                )
        )
    }

    private fun switchSelectedOptionsToTotalizeAcceptedFormat(offerInfo: OfferInfo?) {
        // Each non-null selected product is switched to the multiple-choice format before the
        // offer is added; product set entries must be non-null.
        for (orderOfferProduct: OrderOfferProduct? in offerInfo!!.productSet) {
            for (cartProduct: CartProduct? in orderOfferProduct!!.selectedProducts) {
                if (cartProduct != null) {
                    DataSourceHelper.getOrderModuleInteractor()
                        .switchToMultipleChoices(cartProduct)
                }
            }
        }
    }

    companion object {

        /**
         * Tag for the error logs in prepareExternalIds and clearOrder.
         */
        private val TAG: String = DealsSummaryFragment::class.java.simpleName
    }
}
