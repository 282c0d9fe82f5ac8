/*
 * Base fragment for the home dashboard's check-in card, which shows the store address, pickup
 * options, order code and whether the store is open or closed. initCommonViews binds most of the
 * lateinit views and their click listeners, so it has to run before any observer or listener
 * writes to them. addAndSubscribeViewObserver or addAndSubscribeFOEViewObserver then fetches an
 * activity-scoped view model and fills the views from its LiveData. When a pending check-in
 * exists, the activity's progress tracker is shown and dashboard state is observed until onStop. A
 * media-store watch on a background HandlerThread shows a screenshot alert, and onDestroy tears
 * that watch down.
 */
package com.ralnotra.homedashboard.fragment

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.PermissionChecker
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.homedashboard.HomeDashboardState
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.models.StoreClose
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.util.LaunchHelper
import com.ralnotra.homedashboard.viewmodel.HomeCheckInCardViewModel
import com.ralnotra.homedashboard.viewmodel.HomeDashboardStateViewModel
import com.ralnotra.homedashboard.viewmodel.HomeFoeCardViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.mcduikit.widget.util.AlertType

import java.util.Locale

/**
 * The lateinit view fields throw if they are read before they are assigned, so callers depend on
 * the binding order described above.
 */
abstract class HomeDashBoardCheckInFragment : McDBaseFragment() {

    /**
     * Kept as a field so that onStop can pass removeObserver the same instance that
     * addAndSubscribeViewObserverForAll registered.
     */
    var stateObserver: Observer<HomeDashboardState>? = null
    /**
     * Stays null until addAndSubscribeViewObserverForAll runs, and onStop uses that null check to
     * skip the removal.
     */
    var dashboardStateViewModel: HomeDashboardStateViewModel? = null
    lateinit var mStoreOpeningHours: McDTextView
    lateinit var orderCardLayout: LinearLayout
    lateinit var storeAddressLayout: LinearLayout
    lateinit var storeClosedLayout: LinearLayout
    lateinit var mStoreAddress: McDTextView
    lateinit var mAvailablePODs: McDTextView
    lateinit var mOrderId: McDTextView
    lateinit var mSorryMessage: McDTextView
    lateinit var mViewOrderDetails: McDTextView
    lateinit var mLearnMore: McDTextView
    lateinit var mFoeMessage: McDTextView
    lateinit var mClosedStoreAddress: McDTextView
    lateinit var mIsClosedTextView: McDTextView
    lateinit var mStoreHours: McDTextView
    /**
     * Bound in initCommonViews (the FOE card binds its own); setOrderCode writes the code into it.
     */
    var mOrderCode: McDTextView? = null
    var mSelectPickupOption: McDTextView? = null
    var mDriveWarning: McDTextView? = null
    /**
     * Latest address emitted by the view model. updateStoreCloseUI copies it into the closed-store
     * text, and the learn-more tap passes it to the help center.
     */
    var storeAddress: String? = null
    /**
     * While this is null, navigateToMap returns at once and the learn-more tap launches nothing.
     */
    var restaurant: Restaurant? = null
    lateinit var cardViewModel: HomeCheckInCardViewModel
    /**
     * Chooses the analytics labels in checkOrderId. In updateStoreOpenUI it decides whether store
     * hours are filled in and whether a null status still shows the address layout.
     */
    var isAdvanceOrder = false
    /**
     * Created by homeScreenCaptureModel and released by releaseScreenCaptureWatch, which nulls
     * both fields so that a second release does nothing.
     */
    private var screenshotThread: HandlerThread? = null
    private var screenshotObserver: ContentObserver? = null

    /**
     * The observer is unregistered before the looper quits, so no further onChange is posted to a
     * dead handler. If the activity is already gone, the unregister is skipped but the reference
     * is still dropped.
     */
    private fun releaseScreenCaptureWatch() {
        screenshotObserver?.let { lifecycleActivity?.contentResolver?.unregisterContentObserver(it) }
        screenshotObserver = null
        screenshotThread?.quit()
        screenshotThread = null
    }

    private fun setAddress(storeAddress: String?) {
        mStoreAddress.text = storeAddress
    }

    /**
     * A null or empty code leaves both views unchanged.
     */
    private fun setOrderCode(orderCode: String?) {
        if (!TextUtils.isEmpty(orderCode)) {
            // Only the first four characters are shown, or a shorter code whole. For example,
            // "AB12XY" gives the order label, a space, then "AB12".
            val orderId = getString(R.string.order) + " " + orderCode!!.take(4)
            if (!AppCoreUtils.isOrderCodeStyle()) mOrderId.text = orderId
            mOrderCode!!.text = orderCode.take(4)
        }
    }

    /**
     * Example with the order-code style on: "AB12XY" shows the your-order text, and setOrderCode
     * then puts "AB12" in mOrderCode. A null or empty code shows only the order label.
     */
    private fun setOrderId(orderCode: String?) {
        if (!TextUtils.isEmpty(orderCode)) {
            val sb = getString(R.string.order) + " " + orderCode!!.take(4)
            // In the order-number observer, setOrderCode runs after this and writes mOrderId again
            // for any non-empty code when the order-code style is off.
            mOrderId.text = if (AppCoreUtils.isOrderCodeStyle()) getString(R.string.your_order) else sb
        } else {
            mOrderId.text = getString(R.string.order)
        }
    }

    /**
     * Example: a POD value of "X" becomes the available label, a colon, a space, then "X".
     */
    private fun setPOD(availablePOD: String?) {
        if (!TextUtils.isEmpty(availablePOD)) {
            val availablePODText = getString(R.string.available) + ":"
            mAvailablePODs.text = String.format("%s %s", availablePODText, availablePOD)
        } else {
            // Cleared so that an earlier list does not remain when the view model emits null or
            // empty.
            mAvailablePODs.text = ""
        }
    }

    /**
     * The non-null casts throw if the inflated layout lacks one of these ids. mOrderCode is found
     * without a cast and is nullable.
     */
    protected open fun initCommonViews(view: View) {
        orderCardLayout = view.findViewById<View>(R.id.order_card_layout) as LinearLayout
        storeAddressLayout = view.findViewById<View>(R.id.store_address_layout) as LinearLayout
        mStoreAddress = view.findViewById<View>(R.id.storeAddress) as McDTextView
        mAvailablePODs = view.findViewById<View>(R.id.availablePods) as McDTextView
        mOrderId = view.findViewById<View>(R.id.orderId) as McDTextView
        mOrderCode = view.findViewById(R.id.order_code)
        mViewOrderDetails = view.findViewById<View>(R.id.viewOrderDetails) as McDTextView
        mLearnMore = view.findViewById<View>(R.id.learnMore) as McDTextView

        storeClosedLayout = view.findViewById<View>(R.id.store_closed_layout) as LinearLayout
        mClosedStoreAddress = view.findViewById<View>(R.id.closedStoreAddress) as McDTextView
        mStoreOpeningHours = view.findViewById<View>(R.id.storeOpeningHours) as McDTextView
        mIsClosedTextView = view.findViewById<View>(R.id.isClosedText) as McDTextView
        mStoreHours = view.findViewById<View>(R.id.storeHours) as McDTextView

        // Runs after binding because the listeners are attached to storeAddressLayout,
        // storeClosedLayout, mLearnMore and mViewOrderDetails.
        setBottomLayoutListeners()
        showBottomNavigation(false)
    }

    /**
     * Stores a HomeFoeCardViewModel in cardViewModel, so that type must extend
     * HomeCheckInCardViewModel. The view model is scoped to the activity and is shared with any
     * fragment of that activity that asks for the same class.
     */
    protected open fun addAndSubscribeFOEViewObserver() {
        cardViewModel = ViewModelProviders.of(lifecycleActivity!!).get(HomeFoeCardViewModel::class.java)
        // Must follow the cardViewModel assignment, because addAndSubscribeViewObserverForAll
        // observes cardViewModel.getCheckedOutOrder.
        if (HomeDashboardHelper.isPendingCheckinAvailable()) {
            addAndSubscribeViewObserverForAll(ProgressStateTracker.ProgressState.STATE_THREE)
        }

        // The emitted value is ignored, and every check-in code emission simply recomputes the FOE
        // message.
        val foeMessageObserver = Observer<Any?> {
            setFoeMessage()
        }
        cardViewModel.getCheckInCode().observe(this, foeMessageObserver)
    }

    /**
     * Only code 1 is handled here. A denial or an empty result from a cancelled request does
     * nothing, and other codes go to super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == READ_STORAGE_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                homeScreenCaptureModel()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The bottom navigation, bag bar and loyalty icons are hidden only when a pending check-in
     * exists, and this happens before super.onStart.
     */
    override fun onStart() {
        if (HomeDashboardHelper.isPendingCheckinAvailable()) {
            showBottomNavigation(false)
            (lifecycleActivity as McDBaseActivity).showHideBottomBagBar(false)
            (lifecycleActivity as McDBaseActivity).showLoyaltyIcons(false)
        }
        super.onStart()
    }

    /**
     * Bottom navigation is restored unconditionally. After a stop, the dashboard-state observer is
     * gone and returns only if addAndSubscribeViewObserverForAll runs again.
     */
    override fun onStop() {
        (lifecycleActivity as McDBaseActivity).hideProgressTracker()
        if (dashboardStateViewModel != null) {
            dashboardStateViewModel!!.getDashboardState().removeObserver(stateObserver!!)
        }
        showBottomNavigation(true)
        super.onStop()
    }

    /**
     * Quits the HandlerThread and unregisters the content observer so that neither outlives the
     * fragment.
     */
    override fun onDestroy() {
        releaseScreenCaptureWatch()
        super.onDestroy()
    }

    /**
     * Returns early when there is no checked-out order or no base cart. Example: cart products 10
     * and 20 plus a first offer whose set holds 30 give the list [10, 20, 30]. The offer name is
     * the first promotion's name, or "" when there are none.
     */
    open fun analyticsDetails() {
        val order = DataSourceHelper.getFoundationalOrderManagerHelper()
            .currentCheckedOutOrder ?: return
        val baseCart = order.baseCart ?: return
        var offer: String? = ""
        val name: String
        // The check-in code is uppercased and becomes the tracked name when the order has no order
        // number. If both are missing, the name is "" and checkOrderId skips its page events.
        val orderId = baseCart.checkInCode?.uppercase() ?: ""
        if (order.orderNumber != null) {
            name = order.orderNumber.uppercase()
        } else {
            name = orderId
        }
        val productList = arrayListOf<Long>()
        if (AppCoreUtils.isNotEmpty(baseCart.cartProducts)) {
            for (cartProduct in baseCart.cartProducts) {
                cartProduct?.let { product ->
                    productList.add(product.productCode)
                }
            }
        }

        // With a null offer passed in, cartOffer stays null when the cart has no offers, and
        // otherwise it is the cart's first offer.
        val cartOffer = getProductIds(baseCart, null, productList)

        if (AppCoreUtils.isNotEmpty(baseCart.cartPromotions)) {
            offer = baseCart.cartPromotions[0].name
        }

        AnalyticsHelper.getOrInitInstance().trackProductOffer(
            productList,
            cartOffer,
            "Offer Applied",
            offer,
            name
        )
        AnalyticsHelper.getOrInitInstance().trackCartOffers()
        // Sends the confirmation form and, for a non-empty name, the page events.
        checkOrderId(name)
    }

    // Watches the media store for new images so a screenshot warning can be shown
    internal open fun homeScreenCaptureModel() {
        // Each call releases the previous thread and observer, then starts and registers new ones.
        releaseScreenCaptureWatch()
        // The observer's callbacks arrive on this background looper, and the handler moves the
        // dialog back to the UI thread.
        val handlerThread = HandlerThread("content_observer")
        handlerThread.start()
        screenshotThread = handlerThread

        // Every message shows the dialog regardless of its content. Nothing happens if the
        // fragment has no activity.
        val screenshotHandler = object : Handler(handlerThread.looper) {
            override fun handleMessage(msg: Message) {
                lifecycleActivity?.runOnUiThread {
                    showScreenCaptureDialog()
                }
            }
        }
        // When isActivityAlive returns false, the thread still runs but no observer is registered.
        if (isActivityAlive()) {
            val observer = object : ContentObserver(screenshotHandler) {
                // The watch includes descendant URIs, so any change to external images, not only
                // screenshots, sends a message, and each change sends its own message.
                override fun onChange(selfChange: Boolean, uri: Uri?) {
                    screenshotHandler.sendEmptyMessage(0)
                }
            }
            screenshotObserver = observer
            lifecycleActivity!!.contentResolver
                .registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true,
                    observer
                )
        }
    }

    private fun navigateToMap() {
        if (restaurant == null) {
            return
        }

        val storeName = if (restaurant!!.name != null) {
            restaurant!!.name
        } else {
            restaurant!!.address.addressLine1
        }

        val gmmIntentUri = Uri.parse(String.format(
            Locale.US, "geo:0,0?q=%f,%f,(%s)",
            restaurant!!.location.latitude,
            restaurant!!.location.longitude, storeName)
        )

        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        val packageManager = lifecycleActivity!!.packageManager
        // With more than one handler a chooser is shown, with exactly one the intent starts
        // directly, and with none a warning notification appears.
        val activities = packageManager.queryIntentActivities(mapIntent, 0)

        val appChooser = activities.size > 1
        if (appChooser) {
            startActivity(
                Intent.createChooser(
                    mapIntent, getString(R.string.restaurant_detail_choose_app)
                )
            )
        } else if (activities.size == 1) {
            startActivity(mapIntent)
        } else {
            (lifecycleActivity as BaseActivity).showErrorNotification(
                R.string.no_maps_application,
                false,
                false,
                AlertType.WARNING
            )
        }
    }

    /**
     * Falls back to the "Display_Ordercode" key when the experiment variation is empty, then reads
     * that key's "order_code_style" variable and tracks it. Called on every order-code emission.
     */
    private fun sendAnalyticsOrderCodeStyle() {
        var key = OPtimizelyHelper.getInstance().getExperimentVariation("optimizedShowOrderCodeFeatureKey")
        if (AppCoreUtils.isEmpty(key)) {
            key = "Display_Ordercode"
        }

        val styleVariation =
            OPtimizelyHelper.getInstance().getFeatureVariableString(
                key, "order_code_style")
        AnalyticsHelper.peekInstance().trackOptimizelyFeature(key, "none", styleVariation)
    }

    /**
     * Both the open and the closed store layouts open the map.
     */
    protected open fun setBottomLayoutListeners() {
        storeAddressLayout.setOnClickListener {
            navigateToMap()
        }
        storeClosedLayout.setOnClickListener {
            navigateToMap()
        }
        setDetailsBottomListeners()
    }

    /**
     * Inside the geofence the label is "Checkout Confirmation - Non Advance", and outside it is
     * "Checkout Confirmation". Runs on every checked-out-order emission.
     */
    private fun setContentAnalytics() {
        AnalyticsHelper.getOrInitInstance()
            .trackContentForm(
                null,
                "Checkout Progress Tracker",
                null,
                if (GeofenceManager.getGeoFenceManagerSharedInstance().isInGeoFenceBoundary()) "Checkout Confirmation - Non Advance" else "Checkout Confirmation"
            )
    }

    protected open fun setDetailsBottomListeners() {
        // The order number is read at tap time, not at bind time.
        mLearnMore.setOnClickListener {
            val orderNumber = DataSourceHelper.getFoundationalOrderManagerHelper()
                .currentCheckedOutOrder?.orderNumber
            launchNeedHelpCenter(restaurant, orderNumber)
        }

        mViewOrderDetails.setOnClickListener {
            analyticsDetails()
        }
    }

    /**
     * The stored attempt count, which defaults to 0, is compared for equality. With a maximum of
     * 3, a count of 3 shows the decline messages, while 2 or 4 shows the standard FOE message.
     */
    private fun setFoeMessage() {
        val maxPaymentAttempts = AppConfigurationManager.getConfiguration()
            .getIntForKey("payment.maxNumberOfPaymentAttempts")
        val dataSource = DataSourceHelper.getLocalCacheManagerDataSource()
        if (dataSource.getInt("checkin_fraud_attempts", 0) == maxPaymentAttempts) {
            mFoeMessage.text = getString(R.string.payment_decline_state_see_crew_member_message)
            mSorryMessage.text = getString(R.string.payment_decline_state_error_message)
        } else {
            mFoeMessage.text = AppCoreUtils.getFOEMessage()
        }
    }

    /**
     * A single OK button dismisses the dialog.
     */
    private fun showScreenCaptureDialog() {
        AppDialogUtils.showDialog(
            lifecycleActivity,
            getString(R.string.checkin_screenshot_alert_title),
            getString(R.string.checkin_screenshot_alert_description),
            getString(R.string.common_ok),
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null, null
        )
    }

    /**
     * Only the first entry of cartOffers is used. Its product codes are appended to productIds in
     * place, skipping null or empty sets and null products. The method returns that first offer,
     * or the passed offer when the cart has none.
     */
    private fun getProductIds(
        baseCart: Cart,
        offer: CartOffer?,
        productIds: MutableList<Long>
    ): CartOffer? {
        if (AppCoreUtils.isEmpty(baseCart.cartOffers)) {
            return offer
        }

        val rootOffer = baseCart.cartOffers.iterator().next()
        if (rootOffer != null &&
            !AppCoreUtils.isEmpty(rootOffer.productSets)) {
            for (productSet: ProductSet? in rootOffer.productSets) {
                if (productSet != null && !AppCoreUtils.isEmpty(productSet.products)) {
                    for (product: CartProduct? in productSet.products) {
                        if (product != null) {
                            productIds.add(product.productCode)
                        }
                    }
                }
            }
        }

        return rootOffer
    }

    /**
     * The tracker is shown at once and shown again in the same state on each non-null dashboard
     * state. cardViewModel must already be assigned, since its checked-out order is observed here.
     */
    protected open fun addAndSubscribeViewObserverForAll(progressState: ProgressStateTracker.ProgressState) {
        (lifecycleActivity as McDBaseActivity).showProgressTrackerWithState(progressState)
        dashboardStateViewModel = ViewModelProviders.of(
            lifecycleActivity!!).get(HomeDashboardStateViewModel::class.java)

        stateObserver = Observer<HomeDashboardState> { dashboardState ->
            if (dashboardState != null) {
                (lifecycleActivity as McDBaseActivity).showProgressTrackerWithState(progressState)
            }
        }
        dashboardStateViewModel!!.getDashboardState().observe(this, stateObserver!!)

        val contentAnalyticsObserver = Observer<Any?> {
            setContentAnalytics()
        }
        cardViewModel.getCheckedOutOrder().observe(this, contentAnalyticsObserver)
    }

    /**
     * Non-advance orders always show the address layout. Advance orders change layouts and hours
     * only when a status is present, so a null status leaves the current layout in place.
     */
    open fun updateStoreOpenUI(storeStatusInfo: StoreStatusInfo?) {
        if (!isAdvanceOrder) {
            storeAddressLayout.visibility = View.VISIBLE
            storeClosedLayout.visibility = View.GONE
        } else if (storeStatusInfo != null && storeStatusInfo.status != null) {
            setStoreTimingsVerbiage(storeStatusInfo)
            storeAddressLayout.visibility = View.VISIBLE
            storeClosedLayout.visibility = View.GONE
        }
    }

    /**
     * Gets the plain check-in view model. The observers are bound to this fragment's lifecycle and
     * receive the current values once it is started.
     */
    protected open fun addAndSubscribeViewObserver(progressState: ProgressStateTracker.ProgressState) {
        cardViewModel = ViewModelProviders.of(
            lifecycleActivity!!).get(HomeCheckInCardViewModel::class.java)
        if (HomeDashboardHelper.isPendingCheckinAvailable()) {
            addAndSubscribeViewObserverForAll(progressState)
        }

        val storeAddressObserver = Observer<String?> { address ->
            storeAddress = address
            setAddress(address)
        }

        val availablePodObserver = Observer<String?> { availablePOD ->
            setPOD(availablePOD)
        }

        // setOrderId runs before setOrderCode, so when the order-code style is off, the order
        // label from setOrderCode is the last one written.
        val orderNumberObserver = Observer<String?> { orderNumber ->
            setOrderId(orderNumber)
            setOrderCode(orderNumber)
            sendAnalyticsOrderCodeStyle()
        }

        val storeStatusObserver = Observer<StoreStatusInfo?> { storeStatusInfo ->
            updateStoreOpenUI(storeStatusInfo)
        }

        cardViewModel.getStoreAddress().observe(this, storeAddressObserver)
        cardViewModel.getPodText().observe(this, availablePodObserver)
        cardViewModel.getCheckInCode().observe(this, orderNumberObserver)
        cardViewModel.getStoreStatus().observe(this, storeStatusObserver)
        cardViewModel.getRestaurant().observe(this, StoreRestaurantObserver(this))
    }

    /**
     * Only an OPEN status writes the hours. Example: a close time of "10 PM" gives the open-closes
     * label, a space, then "10 PM".
     */
    private fun setStoreTimingsVerbiage(storeStatusInfo: StoreStatusInfo) {
        if (storeStatusInfo.status == StoreStatusInfo.StoreCurrentStatus.OPEN) {
            if (storeStatusInfo.is24HrsOpen()) {
                mStoreHours.text = getResourceString(R.string.home_store_open_24_hours)
            } else {
                val openClosesText = getResourceString(R.string.open_closes_at)
                mStoreHours.text = "$openClosesText ${storeStatusInfo.closeOpenTime}"
            }
        }
    }

    /**
     * A null store makes the tap do nothing.
     */
    private fun launchNeedHelpCenter(store: Restaurant?, orderNumber: String?) {
        store?.let {
            LaunchHelper.launchNeedHelpCenter(
                lifecycleActivity, orderNumber, storeAddress, store, false
            )
        }
    }

    /**
     * Needs both a StoreClose and its status info, and otherwise nothing changes. Opening-hours
     * text is written only for CLOSED. A null time makes the view INVISIBLE, which keeps its space
     * in the layout.
     */
    open fun updateStoreCloseUI(storeClose: StoreClose?) {
        if (storeClose != null && storeClose.getStoreStatusInfo() != null) {
            storeAddressLayout.visibility = View.GONE
            storeClosedLayout.visibility = View.VISIBLE
            mClosedStoreAddress.text = storeAddress
            val storeStatusInfo = storeClose.getStoreStatusInfo()
            if (storeStatusInfo != null && storeStatusInfo.status != null && storeStatusInfo.status == StoreStatusInfo.StoreCurrentStatus.CLOSED) {
                if (storeStatusInfo.closeOpenTime == null) {
                    mStoreOpeningHours.visibility = View.INVISIBLE
                } else {
                    if (storeStatusInfo.isShowTomorrow) {
                        mStoreOpeningHours.text = getString(R.string.opens_tomorrow_at) + " " + storeStatusInfo.closeOpenTime
                    } else {
                        mStoreOpeningHours.text = getString(R.string.opens_at) + " " + storeStatusInfo.closeOpenTime
                    }
                }
            }
            val text = getString(R.string.home_dashboard_is_closed)
            mIsClosedTextView.text = String.format(" %s", text)
            // The accessibility text joins the error label, the address, the is-closed text (which
            // starts with a space), the opening hours, a newline and the map label.
            storeClosedLayout.contentDescription = getString(R.string.acs_error_string) + " " +
                    mClosedStoreAddress.text + mIsClosedTextView.text + mStoreOpeningHours.text +
                    "\n" + getString(R.string.map_view)
        }
    }

    /**
     * The label depends on isAdvanceOrder. An empty order number sends only the form, while a
     * non-empty one also sends the Home page values, clears delivery and basket fields, and fires
     * the branch's page event.
     */
    private fun checkOrderId(orderNumber: String) {
        AnalyticsHelper.getOrInitInstance().trackContentForm(
            null,
            "Checkout Progress Tracker",
            null,
            if (isAdvanceOrder)
                "Checkout Confirmation"
            else
                "Checkout Confirmation - Non Advance"
        )
        if (orderNumber != "") {
            AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "Home")
            AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "Home")
            AnalyticsHelper.getOrInitInstance().trackPageView("Home", null)
            if (isAdvanceOrder) {
                AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.totalDelivery", "")
                AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.basketItems", "")
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId(
                    "Checkout Confirmation > Impression",
                    "Checkout Impression",
                    "Ordering > Place Order Success",
                    "220"
                )
            } else {
                AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.totalDelivery", "")
                AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.basketItems", "")
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId(
                    "Checkout Confirmation - Non Advance > Impression",
                    "Checkout Impression",
                    "Ordering > Place Order Success",
                    "444"
                )
            }
        }
    }

    /**
     * Returns true below Android M or when the permission is already granted; nothing here starts
     * the watch in that case. Otherwise it requests the permission and returns false, and a later
     * grant starts the watch through onRequestPermissionsResult.
     */
    internal open fun askPermissionAndReadFile(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(
                    context, Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE),
                    READ_STORAGE_REQUEST_CODE)
                return false
            }
        }

        return true
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell this fragment's storage request apart from
         * others.
         */
        private const val READ_STORAGE_REQUEST_CODE = 1
    }
}
