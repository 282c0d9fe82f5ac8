/*
 * Drives the check-in screen where the customer of an already checked-out order picks how to
 * collect it: inside, drive-thru, curbside or table service. onViewCreated builds the presenter
 * and the OrderPODSelectionImpl, then gets the order info from the cart cache or through the impl.
 * getOrderInfo then resolves the store into podStore from the field, StoreHelper or the network.
 * setUpPODsFromStore recomputes the four availability flags, and setPODList passes the presenter's
 * sorted PODs to setPODData, which fills up to four fixed row slots. A row click may first pass a
 * store geofence check, then handlePODClick routes by POD number. Between onStart and onStop the
 * fragment polls attended-order status and feeds each result to CheckInValidationEngine.
 */
package com.ralnotra.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService
import com.ralnotra.mcdcoreapp.aet.util.PostPurchaseHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.paymentsecurity.PaymentSecurityOperationImpl
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderCurbsideConfirmActivity
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.interfaces.OrderOptimisationPODView
import com.ralnotra.order.interfaces.OrderPODLoadListener
import com.ralnotra.order.listener.PODNavigationListener
import com.ralnotra.order.model.AvailablePOD
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.OrderPODSelectionImpl
import com.ralnotra.order.presenter.OrderPODSelectionOptimizationPresenter
import com.ralnotra.order.util.CheckInValidationEngine
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.TableServiceManager
import com.ralnotra.order.view.OrderPODSelectionBaseView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Serves as the view for both the presenter and OrderPODSelectionImpl, which call back through the
 * overridden getters, setters and callbacks. The mutable fields below are the state shared between
 * those callbacks and the UI.
 */
class OrderPODSelectionOptimizationFragment : OrderPODBaseFragment(), View.OnClickListener, OrderPODSelectionBaseView, OrderOptimisationPODView {
    /**
     * The row views come in four parallel sets (first to fourth), matching slots 0 to 3 in
     * setPODData. Every one is assigned in initViews and dereferenced with !!, so none may be used
     * before onViewCreated.
     */
    @JvmField var firstPODImage: ImageView? = null
    @JvmField var secondPODImage: ImageView? = null
    @JvmField var thirdPODImage: ImageView? = null
    @JvmField var fourthPODImage: ImageView? = null
    @JvmField var firstPODError: ImageView? = null
    @JvmField var secondPODError: ImageView? = null
    @JvmField var thirdPODError: ImageView? = null
    @JvmField var fourthPODError: ImageView? = null
    @JvmField var firstChevron: ImageView? = null
    @JvmField var secondChevron: ImageView? = null
    @JvmField var thirdChevron: ImageView? = null
    @JvmField var fourthChevron: ImageView? = null
    @JvmField var mFirstPODTitleTv: McDTextView? = null
    @JvmField var mSecondPODTitleTv: McDTextView? = null
    @JvmField var mThirdPODTitleTv: McDTextView? = null
    @JvmField var mFourthPODTitleTv: McDTextView? = null
    @JvmField var mFirstPODDesTv: McDTextView? = null
    @JvmField var mSecondPODDesTv: McDTextView? = null
    @JvmField var mThirdPODDesTv: McDTextView? = null
    @JvmField var mFourthPODDesTv: McDTextView? = null
    @JvmField var mNotHere: McDTextView? = null
    @JvmField var mCurbsideChangePickupOption: McDTextView? = null
    @JvmField var mStoreName: McDTextView? = null
    @JvmField var firstPODLayout: RelativeLayout? = null
    @JvmField var secondPODLayout: RelativeLayout? = null
    @JvmField var thirdPODLayout: RelativeLayout? = null
    @JvmField var fourthPODLayout: RelativeLayout? = null
    @JvmField var subHeader: LinearLayout? = null
    @JvmField var curbsideChangeLayout: RelativeLayout? = null
    /**
     * The check-in code, read from the "CHECK_IN_CODE" cache entry in getOrderInfo. Only its first
     * four characters are passed to the inside, drive-thru and curbside screens.
     */
    @JvmField var orderNumber: String? = null

    /**
     * The POD error list is applied to the flags before either setPODList call below can run, so a
     * POD reported in error is not offered on resume.
     */
    override fun onResume() {
        super.onResume()
        setPODEnablingStatus()
        // Toolbar, progress tracker and accessibility focus are set only when the host is a
        // McDBaseActivity. The call below this block casts to McDBaseActivity without that check.
        if (lifecycleActivity is McDBaseActivity) {
            (lifecycleActivity as McDBaseActivity).hideToolBarRightIcon()
            (lifecycleActivity as McDBaseActivity).setToolBarLeftIcon(R.drawable.close)
            (lifecycleActivity as BaseActivity).resetToThemeHeader(false)
            (lifecycleActivity as McDBaseActivity).showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
            (lifecycleActivity as McDBaseActivity).progressTrackerThirdStateDotView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            (lifecycleActivity as McDBaseActivity).requestAccessibiltiyFocus((lifecycleActivity as McDBaseActivity).progressTrackerThirdStateDotView)
            if (AccessibilityUtil.isAccessibilityForThisViewEnabled((lifecycleActivity as McDBaseActivity).toolBarBackBtn)) {
                (lifecycleActivity as McDBaseActivity).setToolbarBackCloseImportantForAccessibility(false)
            }
        }

        // Passes 1 to isOperationRequired. When that call reports true, the POD rows are rebuilt
        // on every resume.
        if (PaymentSecurityOperationImpl().isOperationRequired(1)) {
            setPODList()
        }

        // This cache flag works one time only. It is reset to false right after the rebuild, so
        // later resumes skip it. If both conditions hold, setPODList runs twice.
        if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("otherPODSelectedInCurbNumber", false)) {
            setPODList()
            DataSourceHelper.getLocalCacheManagerDataSource().setBoolean("otherPODSelectedInCurbNumber", false)
        }

        (lifecycleActivity as McDBaseActivity).setBackCloseButtonAccessibilityYesAfterDelay()

        // Closes the "firstMeaningfulInteraction" attribute of the tagged event started in
        // onCreateView.
        PerfAnalyticsInteractor.getInstance().addAttribute("Check In Screen", "firstMeaningfulInteraction")
    }

    /**
     * Polling starts here and stops in onStop. The observer is held in disposables, which is
     * cleared only in onDestroyView.
     */
    override fun onStart() {
        super.onStart()
        val attendedOrderStatusObserver = object : DisposableObserver<String>() {
            // Every emitted status string goes to the validation engine together with the
            // presenter's stores, the check-in code, the shown store name and podStore. This
            // relies on onViewCreated having created the presenter and found mStoreName.
            override fun onNext(data: String) { checkInValidationEngine!!.startValidations(this@OrderPODSelectionOptimizationFragment, podPresenter!!.allStores, orderNumber, mStoreName!!.text.toString(), data, podStore) }
            // An error only stops the loading indicator. No message is shown and polling is not
            // restarted.
            override fun onError(e: Throwable) { AppDialogUtilsExtended.stopActivityIndicator() }
            override fun onComplete() {}
        }
        disposables.add(attendedOrderStatusObserver)
        DataSourceHelper.getOrderModuleInteractor().pollForAttendedOrderStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(attendedOrderStatusObserver)
        // When the device is already inside the geofence, leaving it stops the attended-order
        // polling through OrderHelperExtended.
        startBoundaryListening()

        PerfAnalyticsInteractor.getInstance().addAttribute("Check In Screen", "firstMeaningfulDisplay")
    }

    override fun onStop() {
        // Polling stops before super.onStop, so no status arrives while the fragment is stopped.
        DataSourceHelper.getOrderModuleInteractor().stopPollingForAttendedOrderStatus()
        super.onStop()
    }

    /**
     * removeTransactionObjects compares against this value. Because it is a constant here, that
     * check always passes.
     */
    override fun getBeaconId(): String {
        return "356"
    }

    override fun getEventLabel(): String {
        return "Ordering > Confirmation"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The engine must exist before onViewCreated, which hands it to the presenter. onDestroy
        // sets it to null, after which any !! use of it throws.
        checkInValidationEngine = CheckInValidationEngine()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Opens the tagged perf event whose two attributes are added in onStart and onResume.
        PerfAnalyticsInteractor.trackTaggedEvent("Check In Screen", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction")
        return inflater.inflate(R.layout.fragment_order_optimization_pod_selection, container, false)
    }

    /**
     * The order of steps matters. The host is set up first, then the impl and presenter, then the
     * views. Only then may getOrderInfo run, because it attaches listeners to those views and
     * calls into the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as PodSelectionInterface).setUpPodSelection()
        podSelectionImpl = OrderPODSelectionImpl(this)
        podPresenter = OrderPODSelectionOptimizationPresenter(this, checkInValidationEngine)
        initViews(view)
        // The indicator started here is stopped by getOrderInfo, handleStoreInfoResponse,
        // showOnError, the offline branch of fetchStoreDaypart or a catalog error, depending on
        // which path runs.
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
        val orderInfo = CartViewModel.getInstance().getOrderInfo()
        // Cached order info is reused only when it carries a non-empty check-in code. Otherwise
        // the impl fetches it.
        if (orderInfo != null && !AppCoreUtils.isEmpty(orderInfo.getCheckInCode())) {
            getOrderInfo(CartViewModel.getInstance().getOrderInfo())
        } else {
            podSelectionImpl!!.fetchOrderInfo()
        }
        AnalyticsHelper.getOrInitInstance().trackPageTitle("Foundational Check In > Choose Pickup Options")
        // On the cached path getOrderInfo has already set orderNumber from the cache. On the fetch
        // path orderNumber may still be null when this is tracked.
        AnalyticsHelper.trackCheckedOutOrder(null, orderNumber)
        removeTransactionObjects()
        if (AccessibilityUtil.isAccessibilityForThisViewEnabled((lifecycleActivity as McDBaseActivity).toolBarBackBtn)) {
            (lifecycleActivity as McDBaseActivity).setToolbarBackCloseImportantForAccessibility(false)
        }
    }

    /**
     * Only order statuses 1 and 2 continue to the chooser. Any other status stops the indicator
     * and leaves through onBackPressed, which launches the home screen.
     */
    override fun getOrderInfo(response: OrderInfo) {
        if (response.getOrderStatus() != 1 && response.getOrderStatus() != 2) {
            AppDialogUtilsExtended.stopActivityIndicator()
            onBackPressed()
        } else {
            // The check-in code comes from the local cache, not from the response object.
            orderNumber = DataSourceHelper.getLocalCacheManagerDataSource().getString("CHECK_IN_CODE", "")
            initListeners()
            setData()
            LocationHelper.getDlaLocation()
            AnalyticsHelper.getOrInitInstance().trackPageTitleClear()
            AnalyticsHelper.getOrInitInstance().trackPageTitle("Foundational Check In > Choose Pickup Options")
            AnalyticsHelper.trackCheckedOutOrder("Drive-Thru", orderNumber)
            removeTransactionObjects()
        }
        // When podStore is still null, the store lookup started in setData stops the indicator
        // instead.
        if (podStore != null) {
            AppDialogUtilsExtended.stopActivityIndicator()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the polling and payment observers but keeps the container usable, so a
        // later onStart can add observers again.
        disposables.clear()
    }

    /**
     * The shared handler is given the impl's request info and type first, so it has them when it
     * opens with the order from the pair.
     */
    override fun handleThreeDSResponse(orderPair: Pair<Order, OrderInfo>) {
        CheckoutThreeDSResponseHandler.getInstance().apply {
            val helper = podSelectionImpl!!.getOrderRequestData()
            setOrderRequestInfo(helper.getOrderRequestInfo())
            setType(helper.getType())
        }.openThreeDsHandlerFromFragment(this, orderPair.first)
    }

    override fun onDestroy() {
        checkInValidationEngine = null
        // Runs while podSelectionImpl is still set. The impl stays referenced after cleanUp.
        podSelectionImpl?.cleanUp()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().trackUserAction("Check In Screen")
    }

    override fun getCheckInCode(): String? {
        return orderNumber
    }

    override fun getTableServicePODId(): Int {
        // Returns the podType field, which iteratePODS sets from a front-counter service or
        // setTableServicePODId sets directly.
        return podType
    }

    /**
     * Setting insideAvailable to true has a lasting effect only if the activity is gone. Otherwise
     * handleStoreInfoResponse runs setUpPODsFromStore, which resets all flags and recomputes them
     * from the store's services.
     */
    override fun getRestaurantInformation(response: Restaurant?) {
        podStore = response
        insideAvailable = true
        handleStoreInfoResponse()
    }

    /**
     * Stops the indicator, shows the exception message as an error banner and reports the
     * exception to perf analytics.
     */
    override fun showOnError(ex: McDException) {
        AppDialogUtilsExtended.stopActivityIndicator()
        (lifecycleActivity as BaseActivity).showErrorNotification(ex.message, false, false, AlertType.ERROR)
        PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
    }

    /**
     * With a store, the presenter picks that store's available PODs and sorts them, and setPODData
     * lays them out. A null store only shows the generic warning, leaving the rows as they were.
     */
    override fun getCurrentPODStore(restaurant: Restaurant?) {
        if (restaurant != null) {
            val presenter = podPresenter
            setPODData(presenter!!.sortPODs(presenter.getAvailablePODs(restaurant)))
        } else {
            (lifecycleActivity as BaseActivity).showErrorNotification(R.string.error_foe_generic_message, false, true, AlertType.WARNING)
        }
    }

    override fun setTableServicePODId(tableServicePODId: Int) {
        this.podType = tableServicePODId
    }

    override fun getPODRestaurant(): Restaurant? {
        return podStore
    }

    /**
     * The four availability getters expose the flags set in iteratePODS and
     * validateTableServiceAsPOD and possibly cleared by setPODEnablingStatus.
     */
    override fun isDriveThruAvailable(): Boolean {
        return driveThruAvailable
    }

    override fun isTableServiceAvailable(): Boolean {
        return tableServiceAvailable
    }

    override fun isCurbsideAvailable(): Boolean {
        return curbsideAvailable
    }

    override fun isInsideAvailable(): Boolean {
        return insideAvailable
    }

    /**
     * Used both by the direct drive-thru path and after a successful payment lookup.
     */
    override fun navigateToDriveThru() {
        val driveThruFragment: Fragment = OrderOptimizationPODDriveThruFragment()
        val bundle = Bundle()
        // With post-purchase enabled, a drive-thru marker is cached and a campaign is looked up
        // from the checked-out cart's products and offers, the check-in code and the basket price
        // without currency format.
        if (PostPurchaseHelper.checkDriveThruPostPurchaseEnabled()) {
            DataSourceHelper.getLocalCacheManagerDataSource().setString("DRIVE_THRU_POD", "DRIVE_THRU")
            val basketPriceWithoutCurrencyFormat = OrderingManager.getInstance()
                .getBasketPriceWithoutCurrencyFormat(DataSourceHelper.getOrderingManagerHelper().getCurrentCart() as BaseCart)
            PostPurchaseHelper.findEligibleCampaign(CartViewModel.getInstance().getCheckedOutCart().getCartProducts(),
                CartViewModel.getInstance().getCheckedOutCart().getCartOffers(), orderNumber,
                basketPriceWithoutCurrencyFormat)
        }
        if (!AppCoreUtils.isEmpty(orderNumber)) {
            // Only the first four characters of the check-in code are passed, or a shorter code
            // whole.
            bundle.putString("ORDER_NUMBER_PASS", orderNumber!!.take(4))
        }
        driveThruFragment.arguments = bundle
        // Replaces this screen with slide animations, so back navigation returns here.
        replaceFragment(driveThruFragment)
    }

    /**
     * Builds the arguments for the table-service route. podStore must be non-null. The locator and
     * zone flags are read from the table-service provider for this store, and "from key" is 1 here
     * while the curbside intent uses 2.
     */
    private fun getBundleArgs(): Bundle {
        val bundle = Bundle()
        bundle.putString("ORDER_TYPE", OrderQRCodeSaleType.EAT_IN.toString())
        bundle.putBoolean("IS_ORDER_TABLE_SERVICE_WITH_LOCATOR_ENABLED", TableServiceManager.getTableServiceProvider().isLocatorEnabled(podStore))
        bundle.putBoolean("IS_ORDER_TABLE_SERVICE_WITH_ZONE_ENABLED", TableServiceManager.getTableServiceProvider().isZoneEnabled(podStore))
        bundle.putLong("SAVED_PICKUP_STORE_ID", podStore!!.id)
        bundle.putInt("from key", 1)
        return bundle
    }

    /**
     * Returns the field as it stands once collectDeviceData returns. The listener writes the field
     * whenever it is invoked, so the result can come from an earlier call.
     */
    override fun getDeviceDataViaBrainTree(): String? {
        try {
            DataCollector.collectDeviceData(BraintreeFragment.newInstance(this, LocalCacheManager.getSharedInstance().getString("payPalPublicKey", ""))) { deviceData ->
                this.deviceData = deviceData
            }
        } catch (e: Exception) {
            // On any exception during setup, the field becomes an empty string and the exception
            // is reported with no message.
            deviceData = ""
            PerfAnalyticsInteractor.getInstance().reportException(e, null)
        }
        return deviceData
    }

    /**
     * Created in onViewCreated and cleaned up in onDestroy. Most uses dereference it with !!.
     */
    @JvmField var podSelectionImpl: OrderPODSelectionImpl? = null
    /**
     * The availability flags are all reset and recomputed from the store's services in
     * setUpPODsFromStore. setPODEnablingStatus can only turn curbside or inside off, and
     * setPODList and launchInsidePOD read them to decide the route.
     */
    @JvmField var driveThruAvailable = false
    @JvmField var insideAvailable: Boolean = false
    @JvmField var tableServiceAvailable: Boolean = false
    @JvmField var curbsideAvailable: Boolean = false
    @JvmField var podNavigationListener: PODNavigationListener? = null
    /**
     * handlePODClick and setOnClick take a parameter with the same name, which hides this field
     * inside them.
     */
    @JvmField var podType: Int = 0
    @JvmField var disposables: CompositeDisposable = CompositeDisposable()
    @JvmField var checkInValidationEngine: CheckInValidationEngine? = null
    /**
     * A copy refreshed from the order module interactor. Entries are compared against the display
     * labels for curbside and lobby.
     */
    @JvmField var podErrorList: ArrayList<String>? = null
    @JvmField var podPresenter: OrderPODSelectionOptimizationPresenter? = null
    /**
     * Null until a store is resolved. getBundleArgs, launchInsidePOD,
     * launchCurbsideConfirmActivity and handleStoreInfoResponse dereference it with !!, so they
     * must run only after it is set.
     */
    @JvmField var podStore: Restaurant? = null
    @JvmField var deviceData: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 4 is handled. Result 5000 passes the order pair to the impl. Result
        // 7000 stops the indicator and reports the stored exception. Any other result is ignored.
        if (requestCode == 4) {
            if (resultCode == 5000) {
                podSelectionImpl!!.handleThreeDSSuccess(CheckoutThreeDSResponseHandler.getOrderInfoPair(data))
            } else if (resultCode == 7000) {
                AppDialogUtilsExtended.stopActivityIndicator()
                // The extra holds an id for DataPassUtils rather than the exception itself. A
                // missing extra gives 0, and if that lookup yields nothing, nothing is reported.
                val errorPassId = data!!.getIntExtra("errorInOrder", 0)
                val error = DataPassUtils.getInstance().getData(errorPassId) as McDException?
                if (error != null) {
                    PerfAnalyticsInteractor.getInstance()
                            .reportException(error, error.message)
                }
            }
        }
    }

    /**
     * The four rows also receive this listener in initListeners, but their ids match neither
     * branch. Row clicks work through the lambda set in setPODLayout.
     */
    override fun onClick(v: View?) {
        // "Not here" does nothing unless a navigation listener has been set through
        // setPODNavigationListener.
        if (v!!.id == R.id.not_here && podNavigationListener != null) {
            AnalyticsHelper.getOrInitInstance().trackNotHereClick("Not Here", "Foundational Check In",
                "Ordering > Confirmation", "390")
            // With location off, the share-location screen is shown only once per checked-out
            // order. The order id is flagged before launching so the next tap goes straight to
            // navigateToNext.
            if (!LocationUtil.isLocationEnabled()) {
                if (OrderHelperExtended.isAlreadyShownHalfScreenYourLocationScreen()) {
                    podNavigationListener!!.navigateToNext()
                } else {
                    AppCoreUtils.setOrderIdWithShareYourLocationShownFlag(OrderHelperExtended.getCheckedOutOrderId(), true)
                    (lifecycleActivity as BaseActivity).navigateToShareLocationActivity(lifecycleActivity, true, true, false)
                }
            } else {
                podNavigationListener!!.navigateToNext()
            }
        } else if (v.id == R.id.curbside_change_to_pickup) {
            // Resets the large-order curbside selection and rebuilds the rows, so setPODData reads
            // the cached "largeOrderCurbsideSelected" value again and can fall back to listing
            // every POD.
            AppCoreUtils.setLargeOrderAndCurbsideSelected(null, false)
            setPODList()
        }
    }

    /**
     * Only finds the views. Visibility and content are set later by setCurrentStore and
     * setPODData.
     */
    private fun initViews(view: View) {
        firstPODLayout = view.findViewById(R.id.first_pod_layout_opt)
        secondPODLayout = view.findViewById(R.id.second_pod_layout_opt)
        thirdPODLayout = view.findViewById(R.id.third_pod_layout_opt)
        fourthPODLayout = view.findViewById(R.id.fourth_pod_layout_opt)

        mFirstPODTitleTv = view.findViewById(R.id.tv_first_pod_title_opt)
        mSecondPODTitleTv = view.findViewById(R.id.tv_second_pod_title_opt)
        mThirdPODTitleTv = view.findViewById(R.id.tv_third_pod_title_opt)
        mFourthPODTitleTv = view.findViewById(R.id.tv_fourth_pod_title_opt)

        mFirstPODDesTv = view.findViewById(R.id.tv_first_pod_des_opt)
        mSecondPODDesTv = view.findViewById(R.id.tv_second_pod_des_opt)
        mThirdPODDesTv = view.findViewById(R.id.tv_third_pod_des_opt)
        mFourthPODDesTv = view.findViewById(R.id.tv_fourth_pod_des_opt)

        firstPODImage = view.findViewById(R.id.first_pod_image_opt)
        secondPODImage = view.findViewById(R.id.second_pod_image_opt)
        thirdPODImage = view.findViewById(R.id.third_pod_image_opt)
        fourthPODImage = view.findViewById(R.id.fourth_pod_image_opt)

        firstPODError = view.findViewById(R.id.opt_first_pod_error)
        secondPODError = view.findViewById(R.id.opt_second_pod_error)
        thirdPODError = view.findViewById(R.id.opt_third_pod_error)
        fourthPODError = view.findViewById(R.id.opt_fourth_pod_error)

        firstChevron = view.findViewById(R.id.first_chevron)
        secondChevron = view.findViewById(R.id.second_chevron)
        thirdChevron = view.findViewById(R.id.third_chevron)
        fourthChevron = view.findViewById(R.id.fourth_chevron)

        subHeader = view.findViewById(R.id.sub_header)
        mStoreName = view.findViewById(R.id.store_name)
        mNotHere = view.findViewById(R.id.not_here)
        mCurbsideChangePickupOption = view.findViewById(R.id.curbside_change_to_pickup)
        curbsideChangeLayout = view.findViewById(R.id.relative_curbside_change_layout)
    }

    /**
     * Called only from the accepted branch of getOrderInfo, so a rejected order never gets
     * listeners.
     */
    private fun initListeners() {
        firstPODLayout!!.setOnClickListener(this)
        secondPODLayout!!.setOnClickListener(this)
        thirdPODLayout!!.setOnClickListener(this)
        fourthPODLayout!!.setOnClickListener(this)
        mNotHere!!.setOnClickListener(this)
        mCurbsideChangePickupOption!!.setOnClickListener(this)
    }

    /**
     * Flags are only ever cleared here, never set. A later setUpPODsFromStore recomputes them from
     * the store's services and overrides this.
     */
    private fun setPODEnablingStatus() {
        podErrorList = DataSourceHelper.getOrderModuleInteractor().podErrorList
        if (AppCoreUtils.isNotEmpty(podErrorList)) {
            if (podErrorList!!.contains(getString(R.string.label_curbside))) {
                curbsideAvailable = false
            }
            if (podErrorList!!.contains(getString(R.string.label_lobby))) {
                insideAvailable = false
            }
            // Marks the errors as applied. setPODErrorStatusOnBackPressed clears the list only
            // while this is false.
            DataSourceHelper.getOrderModuleInteractor().setPODErrorExists(false)
        }
    }

    /**
     * The presenter receives all label texts before setPODTypes, which may build the POD rows
     * right away when podStore is already known.
     */
    private fun setData() {
        podPresenter!!.setInsideTitle(getString(R.string.pod_inside_text))
        podPresenter!!.setInsideDescription(getString(R.string.pod_inside_sub_text))
        podPresenter!!.setCurbsideTitle(getString(R.string.pod_curbside_text))
        podPresenter!!.setCurbsideDescription(getString(R.string.pod_curbside_sub_text))
        podPresenter!!.setDriveThruTitle(getString(R.string.pod_drive_thru_text))
        podPresenter!!.setDriveThruDescription(getString(R.string.pod_drive_thru_sub_text))
        podPresenter!!.setPODClosedText(getString(R.string.pod_closed))
        podPresenter!!.setCurrentlyClosedText(getString(R.string.currently_close))
        // A space is appended to this text only.
        podPresenter!!.setReopensTomorrowText(getString(R.string.currently_closed_re_opens_tomorrow) + " ")
        changeToolBarTitle()
        setPODTypes()
    }

    fun setPODNavigationListener(listener: PODNavigationListener?) {
        this.podNavigationListener = listener
    }

    /**
     * The sub header needs an address line. For example, address line "12 High St" shows the "you
     * are at" text followed by "12 High St". With no store or no address line, the header is
     * hidden.
     */
    private fun setCurrentStore(restaurant: Restaurant?) {
        if (restaurant != null && restaurant.address.addressLine1 != null) {
            subHeader!!.visibility = View.VISIBLE
            mStoreName!!.text = getString(R.string.you_are_at) + " " + restaurant.address.addressLine1
            mNotHere!!.contentDescription = getString(R.string.not_here_at) + " " + restaurant.address.addressLine1
        } else {
            subHeader!!.visibility = View.GONE
        }
    }

    /**
     * Without table service, a store whose only POD is inside skips the chooser when engine check
     * 0 says inside is not closed, and goes straight to bagItUpCheck(false). For example, inside
     * true with curbside, drive-thru and table service all false and inside open gives bag-it-up.
     * Every other case shows the rows, or fetches the store first when podStore is null.
     */
    private fun setPODList() {
        if (!tableServiceAvailable) {
            if (insideAvailable && !curbsideAvailable && !driveThruAvailable && !checkInValidationEngine!!.isStorePODClosed(0, podStore)) {
                bagItUpCheck(false)
            } else if (podStore != null) {
                AnalyticsHelper.getOrInitInstance().trackStoreId(podStore!!.id.toString())
                getCurrentPODStore(podStore)
            } else {
                // Dereferences podSelectionImpl, so it must not run after the impl is gone.
                podSelectionImpl!!.fetchCurrentPODStore()
            }
        } else if (podStore != null) {
            AnalyticsHelper.getOrInitInstance().trackStoreId(podStore!!.id.toString())
            getCurrentPODStore(podStore)
        } else {
            podSelectionImpl!!.fetchCurrentPODStore()
        }
    }

    /**
     * An empty list changes nothing, so rows keep whatever they showed before.
     */
    private fun setPODData(podOrderAvailable: ArrayList<AvailablePOD>) {
        if (!podOrderAvailable.isEmpty()) {
            if (podOrderAvailable.size == 1) {
                alignPODView()
            }
            val complexLargeOrderFeatureEnabled = AppCoreUtils.isComplexLargeOrderFeatureEnabled()
            // The large-order view applies when the complex large-order feature is on, the cached
            // flag is set and a POD numbered 4 is present. It shows only that curbside POD in the
            // first slot plus the option to change it.
            if (complexLargeOrderFeatureEnabled
                && DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("largeOrderCurbsideSelected", false)
                && isCurbsideAvailableForPOD(podOrderAvailable)) {
                // The size passed in is the full list's size although only one row is filled. The
                // other rows are hidden so they stay empty, some keeping their space.
                setPODContainerHeight(podOrderAvailable.size)
                setPODLayout(firstPODLayout!!, firstPODImage!!, mFirstPODTitleTv!!, mFirstPODDesTv!!, firstChevron!!,
                    firstPODError!!, generateCurbsidePOD(podOrderAvailable)!!)
                curbsideChangeLayout!!.visibility = View.VISIBLE
            } else {
                curbsideChangeLayout!!.visibility = View.GONE
                // Index i maps to slot i. With more than four PODs, entries from index 4 onward
                // are never shown.
                for (i in podOrderAvailable.indices) {
                    val pod = podOrderAvailable[i]
                    // The image change is written onto the POD object itself, so it also holds for
                    // later uses of the same object.
                    if (AppCoreUtils.isCAMarketCurbsideEnabled() && pod.podNumber == 4) {
                        pod.imageRes = R.drawable.curbside_pod
                    }
                    when (i) {
                        0 -> setPODLayout(firstPODLayout!!, firstPODImage!!, mFirstPODTitleTv!!, mFirstPODDesTv!!,
                            firstChevron!!, firstPODError!!, pod)
                        1 -> setPODLayout(secondPODLayout!!, secondPODImage!!, mSecondPODTitleTv!!, mSecondPODDesTv!!,
                            secondChevron!!, secondPODError!!, pod)
                        2 -> setPODLayout(thirdPODLayout!!, thirdPODImage!!, mThirdPODTitleTv!!, mThirdPODDesTv!!,
                            thirdChevron!!, thirdPODError!!, pod)
                        3 -> setPODLayout(fourthPODLayout!!, fourthPODImage!!, mFourthPODTitleTv!!, mFourthPODDesTv!!,
                            fourthChevron!!, fourthPODError!!, pod)
                    }
                }
            }
        }
    }

    /**
     * Blanks each transaction.* value in the analytics data layer so values from the finished
     * purchase are not attached to this screen's events.
     */
    private fun removeTransactionObjects() {
        if (getBeaconId() == "356") {
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.fulfillmentMethod", "")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.calories", "")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.daypart", "")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.orderId", "")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.paymentMethod", "")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.state", "")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.zip", "")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.orderType", "")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.basketItems", "")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.totalRevenue", "")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.totalDelivery", "")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.totalUnits", "")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.price.discount", "")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.price.tax", "")
        }
    }

    /**
     * The error list is handled before the home screen is launched, then the base class decides
     * the returned value.
     */
    override fun onBackPressed(): Boolean {
        setPODErrorStatusOnBackPressed()
        (lifecycleActivity as McDBaseActivity).launchHomeScreenFromPopOvers(false)
        return super.onBackPressed()
    }

    private fun startBoundaryListening() {
        if (GeofenceManager.getGeoFenceManagerSharedInstance().isInGeoFenceBoundary()) {
            GeofenceManager.getGeoFenceManagerSharedInstance()
                .setBoundaryExitListener(OrderHelperExtended::stopPollingForAttendedOrderStatus)
        }
    }

    /**
     * True exactly when generateCurbsidePOD finds a POD numbered 4.
     */
    private fun isCurbsideAvailableForPOD(podOrderAvailable: ArrayList<AvailablePOD>): Boolean {
        return generateCurbsidePOD(podOrderAvailable) != null
    }

    /**
     * Returns the first POD numbered 4, or null when the list is empty or has none.
     */
    private fun generateCurbsidePOD(podOrderAvailable: ArrayList<AvailablePOD>): AvailablePOD? {
        if (AppCoreUtils.isNotEmpty(podOrderAvailable)) {
            for (pod in podOrderAvailable) {
                if (pod.podNumber == 4) {
                    return pod
                }
            }
        }
        return null
    }

    private fun setPODContainerHeight(podSize: Int) {
        // For example, 3 makes the second and third rows INVISIBLE, keeping their space, and the
        // fourth GONE. A size of 1 or anything outside 2 to 4 realigns the first row instead.
        when (podSize) {
            2 -> setPODVisibility(View.INVISIBLE, View.GONE, View.GONE)
            3 -> setPODVisibility(View.INVISIBLE, View.INVISIBLE, View.GONE)
            4 -> setPODVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
            else -> alignPODView()
        }
    }

    private fun setPODVisibility(secondPODLayoutVisibility: Int, thirdPODLayoutVisibility: Int, fourthPODLayoutVisibility: Int) {
        secondPODLayout!!.visibility = secondPODLayoutVisibility
        thirdPODLayout!!.visibility = thirdPODLayoutVisibility
        fourthPODLayout!!.visibility = fourthPODLayoutVisibility
    }

    private fun alignPODView() {
        // Replaces the first row's layout params entirely: wrap content both ways, weight 0 and
        // only a top margin taken from the dimension resource.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f)
        params.setMargins(0, resources.getDimensionPixelSize(R.dimen.store_name_inside_top_margin), 0, 0)
        firstPODLayout!!.layoutParams = params
        firstPODLayout!!.requestLayout()
    }

    private fun setPODLayout(podLayout: RelativeLayout, podImage: ImageView, podTitleTv: McDTextView, podDesTv: McDTextView,
                             podChevron: ImageView, podImageError: ImageView, selectedPOD: AvailablePOD) {
        // The row becomes visible whether the POD is open or closed. Only the open branch makes it
        // clickable and accessible.
        podLayout.visibility = View.VISIBLE
        podImage.setImageResource(selectedPOD.imageRes)
        podTitleTv.text = selectedPOD.title
        podDesTv.text = selectedPOD.description
        // A POD counts as selectable only when it is open and not disabled.
        if (selectedPOD.isOpen && !selectedPOD.isPodDisabled) {
            podLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            podTitleTv.contentDescription = selectedPOD.title
            podDesTv.contentDescription = selectedPOD.description
            // For example, title "Inside" and description "Order at the counter" give "Inside
            // button Order at the counter".
            podLayout.contentDescription = "${selectedPOD.title} button ${selectedPOD.description}"
            podImageError.visibility = View.GONE
            AnalyticsHelper.getOrInitInstance().trackPODAvailable(selectedPOD.title)
            podChevron.setImageResource(R.drawable.right_arrow)
            podLayout.isClickable = true
            // The lambda replaces the fragment as the row's listener and captures this POD's
            // number for setOnClick.
            podLayout.setOnClickListener { setOnClick(selectedPOD.podNumber) }
        } else {
            AnalyticsHelper.getOrInitInstance().trackPODUnavailable(selectedPOD.title)
            podChevron.setImageResource(R.drawable.right_arrow_closed)
            podImageError.visibility = View.VISIBLE
            podImageError.setImageResource(R.drawable.error)
            podLayout.isClickable = false
            // A closed row is hidden from accessibility services and its description is emptied.
            // The chevron and error icon show its state visually.
            AccessibilityUtil.setImportantForAccessibilityNo(podLayout)
            podLayout.contentDescription = ""
            // Only POD numbers 99, 0 and 1 have their image dimmed to half opacity. Curbside (4)
            // keeps full opacity when closed.
            if (selectedPOD.podNumber == 99 || selectedPOD.podNumber == 0 || selectedPOD.podNumber == 1) {
                AccessibilityUtil.setImportantForAccessibilityNo(podLayout)
                podImage.alpha = 0.5f
            }
        }
    }

    private fun setOnClick(podType: Int) {
        // handlePODClick runs here only when no asynchronous store check is pending.
        if (verifyStoreGeofence(podType)) {
            handlePODClick(podType)
        }
    }

    // When the closest store check is on, the click is handled once the listener has confirmed the store.
    private fun verifyStoreGeofence(podType: Int): Boolean {
        // Returning false stops setOnClick from acting at once. The callback calls handlePODClick
        // only when the response is true, and reports any exception whatever the response. Both
        // podNavigationListener and podStore must be non-null.
        if (AppCoreUtils.isClosestStoreCheckEnabled()) {
            podNavigationListener!!.checkStoreGeofence(podStore!!.id) { response, exception, _ ->
                if (response) {
                    handlePODClick(podType)
                }
                if (exception != null) {
                    PerfAnalyticsInteractor.getInstance().reportException(exception, exception.message)
                }
            }
            return false
        }
        return true
    }

    // POD numbers: 0 inside, 1 drive thru, 4 curbside, 99 table service
    private fun handlePODClick(podType: Int) {
        // The fulfilment info is reset before every route, including for a number that matches no
        // case and so does nothing else.
        FoundationalOrderManager.getInstance().resetOrderFulfilmentInfo()
        when (podType) {
            0 -> bagItUpCheck(true)
            1 -> {
                AppCoreUtils.recordBreadCrumbForCheckIn("Selected Drive-Thru")
                driveThruSelected()
            }
            4 -> {
                AppCoreUtils.recordBreadCrumbForCheckIn("Selected Curbside")
                // Polling stops before the curbside activity opens, so no status reaches the
                // validation engine from this screen meanwhile.
                DataSourceHelper.getOrderModuleInteractor().stopPollingForAttendedOrderStatus()
                launchCurbsideConfirmActivity()
            }
            // Table service receives the engine and the arguments from getBundleArgs, so podStore
            // must be set.
            99 -> navigateToTableService(checkInValidationEngine, getBundleArgs())
        }
    }

    /**
     * isFromInsideFlow is true from a row tap and false from the automatic skip in setPODList. The
     * "Selected Inside" breadcrumb is recorded in both cases.
     */
    private fun bagItUpCheck(isFromInsideFlow: Boolean) {
        AppCoreUtils.recordBreadCrumbForCheckIn("Selected Inside")
        // Paying by cash leads to the bag-it-up screen. Polling stops before that screen is shown.
        // Any other payment opens the inside screen.
        if (isCashSelected()) {
            val bagItUpFragment: Fragment = OrderBagItUpFragment()
            val bundle = Bundle()
            bundle.putString("orderNumber", orderNumber)
            bundle.putBoolean("isFromInsideFlow", isFromInsideFlow)
            bagItUpFragment.arguments = bundle
            DataSourceHelper.getOrderModuleInteractor().stopPollingForAttendedOrderStatus()
            AppCoreUtils.navigateToFragmentWithAnimation(lifecycleActivity, bagItUpFragment, "FRAGMENT_BAG_IT_UP")
        } else {
            launchInsidePOD()
        }
    }

    private fun driveThruSelected() {
        // A bag-fee call recorded in the cache and a network connection are both needed to check
        // the payment method before the drive-thru screen.
        val isBagFeeCalled = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("IS BAG FEE CALLED WITH BAG FEE", false)
        if (AppCoreUtils.isNetworkAvailable() && isBagFeeCalled) {
            AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, getString(R.string.determine_your_location))
            AppCoreUtils.recordBreadCrumbForCheckIn("Drive thru flow with bag fee")
            checkPaymentAndProceedToPlaceOrder()
        } else {
            navigateToDriveThru()
        }
    }

    /**
     * Only the first payment's customer payment method id is looked up. The emitted value is not
     * used. Success moves on to the drive-thru screen and failure shows the generic warning.
     */
    private fun checkPaymentAndProceedToPlaceOrder() {
        val cartViewModel = CartViewModel.getInstance()
        // When the checked-out order, its cart or its payments are missing, nothing is subscribed
        // and no navigation happens.
        if (cartViewModel.getCheckedOutOrder() != null && cartViewModel.getCheckedOutOrder().getBaseCart() != null
            && AppCoreUtils.isNotEmpty(cartViewModel.getCheckedOutOrder().getBaseCart().getPayments())) {
            val customerPaymentMethodId = (cartViewModel.getCheckedOutOrder().getBaseCart().getPayments()[0] as Payment)
                .getCustomerPaymentMethodId()
            val paymentMethodObserver = object : DisposableObserver<Any>() {
                override fun onNext(paymentMethod: Any) {
                    AppDialogUtilsExtended.stopActivityIndicator()
                    navigateToDriveThru()
                }
                override fun onError(e: Throwable) {
                    AppDialogUtilsExtended.stopActivityIndicator()
                    (lifecycleActivity as BaseActivity).showErrorNotification(R.string.error_foe_generic_message, false, true, AlertType.WARNING)
                }
                override fun onComplete() {}
            }
            disposables.add(paymentMethodObserver)
            DataSourceHelper.getPaymentModuleInteractor().getPaymentMethod(customerPaymentMethodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentMethodObserver)
        }
    }

    /**
     * Every fragment replaced through here carries OrderOptimizationPODDriveThruFragment's simple
     * name as its tag, including the inside fragment from launchInsidePOD.
     */
    private fun replaceFragment(podSelectedFragment: Fragment) {
        (lifecycleActivity as BaseActivity).replaceFragment(podSelectedFragment,
            OrderOptimizationPODDriveThruFragment::class.java.simpleName,
            R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun launchInsidePOD() {
        val insideFragment = OrderOptimizationPODInsideFragment()
        val bundle = Bundle()
        // For example, inside true with the other three flags false makes this true. The listener
        // is then handed on and the fragment opens as a pop-over. Otherwise it replaces this
        // screen with no listener.
        val isInsidePODOnly = insideAvailable && !curbsideAvailable && !driveThruAvailable && !tableServiceAvailable
        bundle.putInt("mInsidePOD", podType)
        bundle.putBoolean("AVAILABLE_INSIDE_POD_ONLY", isInsidePODOnly)
        // podStore must be non-null here.
        bundle.putLong("SAVED_PICKUP_STORE_ID", podStore!!.id)
        if (!AppCoreUtils.isEmpty(orderNumber)) {
            // Same four-character prefix as the drive-thru path.
            bundle.putString("ORDER_NUMBER_PASS", orderNumber!!.take(4))
        }
        insideFragment.setPODNavigationListener(if (isInsidePODOnly) podNavigationListener else null)
        insideFragment.arguments = bundle
        if (isInsidePODOnly) {
            AppCoreUtils.navigateToFragmentWithPopOverAnimation(lifecycleActivity, insideFragment,
                OrderPODSelectionOptimizationFragment::class.java.simpleName)
        } else {
            replaceFragment(insideFragment)
        }
    }

    private fun changeToolBarTitle() {
        // Does nothing once the activity is gone. The small title is shown only when the
        // intermediate progress tracker is off.
        if (isActivityAlive()) {
            val baseActivity = lifecycleActivity as McDBaseActivity
            baseActivity.setCloseIconAccessibilityEvent()
            if (!AppCoreUtils.isIntermediateAndProgressTrackerEnabled()) {
                baseActivity.showToolBarSmallTitle(getString(R.string.pod_header))
                baseActivity.setToolBarTitleContentDescription(getString(R.string.pod_header))
            }
        }
    }

    /**
     * Store lookup order: an existing podStore is used directly. Otherwise the id from the
     * activity intent is looked up, reusing StoreHelper's current restaurant when its id matches,
     * and fetching from the network when it does not.
     */
    private fun setPODTypes() {
        val restaurant = podStore
        if (restaurant == null) {
            val storeIDFromIntent = OrderHelper.getPodStoreId(lifecycleActivity!!.intent)
            if (StoreHelper.getCurrentRestaurant() != null
                && StoreHelper.getCurrentRestaurant().id == storeIDFromIntent) {
                getRestaurantInformation(StoreHelper.getCurrentRestaurant())
            } else {
                fetchStoreDaypart(storeIDFromIntent)
            }
        } else {
            setUpPODsFromStore(restaurant)
        }
    }

    private fun fetchStoreDaypart(newStoreID: Long) {
        // Offline, the header is hidden, the indicator stopped and a no-network warning shown. The
        // rows stay unset.
        if (AppCoreUtils.isNetworkAvailable()) {
            podSelectionImpl!!.fetchStoreInformation(newStoreID)
        } else {
            subHeader!!.visibility = View.GONE
            AppDialogUtilsExtended.stopActivityIndicator()
            changeToolBarTitle()
            (lifecycleActivity as BaseActivity).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
        }
    }

    private fun handleStoreInfoResponse() {
        // Returns before any use of lifecycleActivity, so a late response after the activity is
        // gone changes nothing.
        if (!isActivityAlive()) {
            return
        }
        val podStoreId = lifecycleActivity!!.intent.getLongExtra("POD_STORE_ID", -1L)
        val podStoreName = lifecycleActivity!!.intent.getStringExtra("POD_STORE_NAME")
        if (podStore!!.id == podStoreId && !AppCoreUtils.isEmpty(podStoreName)) {
            podStore!!.address.setAddressLine1(podStoreName)
        }
        setUpPODsFromStore(podStore)
        // This compares the interactor's current restaurant with the intent's store id, not with
        // podStore. For example, a current restaurant 1234 and a missing extra (-1) marks the
        // pending order as modified.
        if (DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant() != null
            && podStoreId != DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant().id) {
            DataSourceHelper.getOrderModuleInteractor().setIsPendingOrderModified(true)
        }
        // podStore becomes the interactor's current restaurant before its catalog is fetched and
        // the host is notified.
        DataSourceHelper.getOrderModuleInteractor().setCurrentRestaurant(podStore)
        fetchCatalogForPODStore()
        if (lifecycleActivity is OrderPODLoadListener) {
            (lifecycleActivity as OrderPODLoadListener).onPODLoaded()
        }
        AppDialogUtilsExtended.stopActivityIndicator()
        OrderHelper.showLoyaltyPointErrorDialog(lifecycleActivity)
    }

    /**
     * Requests the catalog for podStore with its offer buckets. Emissions are ignored here, and an
     * error only stops the indicator.
     */
    private fun fetchCatalogForPODStore() {
        RestaurantMenuDataSourceImpl().fetchCatalog(podStore!!.id, true, AppCoreUtils.getOfferBucketList(podStore))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Any>() {
                override fun onNext(catalog: Any) {}
                override fun onError(e: Throwable) { AppDialogUtilsExtended.stopActivityIndicator() }
                override fun onComplete() {}
            })
    }

    private fun setUpPODsFromStore(storeInformation: Restaurant?) {
        // All four flags are reset first so none carries over from an earlier store. With a null
        // store they all stay false.
        driveThruAvailable = false
        curbsideAvailable = false
        insideAvailable = false
        tableServiceAvailable = false
        if (storeInformation != null) {
            iteratePODS(StoreHelper.getWeekOpeningHourServices(storeInformation))
        }
        setPODList()
        // Reads the podStore field, not the parameter. Both callers pass podStore, so the two are
        // the same.
        setCurrentStore(podStore)
    }

    /**
     * Each service turns on at most one flag through the continue statements. Services of other
     * types are ignored.
     */
    private fun iteratePODS(restaurantServices: List<RestaurantService>) {
        for (service in restaurantServices) {
            if (service.podType == AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue().toInt()) {
                // With several front-counter services, the last one's type is kept in podType.
                podType = service.podType
                insideAvailable = true
                continue
            }
            if (service.podType == AppCoreConstants.OrderPointOfDistribution.DRIVE_THRU.integerValue().toInt()) {
                driveThruAvailable = true
                continue
            }
            // A cold-kiosk service turns curbside on only when cash is not selected, so cash
            // payment hides curbside.
            if (service.podType == AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue().toInt()
                && !isCashSelected()) {
                curbsideAvailable = true
            }
        }
        validateTableServiceAsPOD()
    }

    /**
     * The flag changes only when the engine reports table service enabled for this store at level
     * 1. It becomes true only when the configured code is 99, the number handlePODClick routes to
     * table service. Otherwise it keeps the false set in setUpPODsFromStore.
     */
    private fun validateTableServiceAsPOD() {
        val tableServicePODCode = AppConfigurationManager.getConfiguration()
            .getIntForKey("user_interface.order.foundational_pod_code.level1.pod_tableservice")
        val validationEngine = checkInValidationEngine
        if (validationEngine!!.isTableServiceEnabled(podStore, validationEngine.isTableServicePODEnabledAtLevel1())) {
            tableServiceAvailable = tableServicePODCode == 99
        }
    }

    /**
     * The cached cash choice counts only while cash is enabled for curbside. Otherwise cash is
     * treated as not selected.
     */
    private fun isCashSelected(): Boolean {
        if (AppCoreUtils.isCashEnabledForCurbside()) {
            return LocalCacheManager.getSharedInstance().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false)
        }
        return false
    }

    private fun launchCurbsideConfirmActivity() {
        val intent = Intent(ApplicationContext.getAppContext(), OrderCurbsideConfirmActivity::class.java)
        // The store id goes in twice, as a string and as a long, under different keys.
        intent.putExtra("POD_STORE_ID", podStore!!.id.toString())
        intent.putExtra("SAVED_PICKUP_STORE_ID", podStore!!.id)
        // The order text is the drive-thru sub text with "%order" replaced by the code's first
        // four characters. For example, "A1B2C3" gives "A1B2". An empty code gives an empty
        // string.
        intent.putExtra("ORDER_NUMBER_PASS",
            if (!AppCoreUtils.isEmpty(orderNumber))
                getString(R.string.pod_drive_thru_sub_text).replace("%order", orderNumber!!.take(4))
            else "")
        intent.putExtra("from key", 2)
        (lifecycleActivity as BaseActivity).launchActivityWithAnimation(intent)
    }

    /**
     * After onResume has applied the errors, the exists flag is false, so going back clears the
     * shared list. A list whose errors have not been applied yet is kept.
     */
    private fun setPODErrorStatusOnBackPressed() {
        podErrorList = DataSourceHelper.getOrderModuleInteractor().podErrorList
        if (AppCoreUtils.isNotEmpty(podErrorList)
            && !DataSourceHelper.getOrderModuleInteractor().isPODErrorExists()) {
            DataSourceHelper.getOrderModuleInteractor().setPodErrorList(null)
        }
    }

    /**
     * The host activity must implement this interface, since onViewCreated casts to it and calls
     * setUpPodSelection before creating the presenter.
     */
    interface PodSelectionInterface {
        fun setUpPodSelection()
    }


}
