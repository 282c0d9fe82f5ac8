/*
 * Shows a popup explaining that the chosen pickup restaurant, or every nearby one, is closed, and
 * offers either a route to open locations or a way to cancel the current order. onCreate binds
 * views, then getData reads geofence-tracked restaurants into closedRestaurants,
 * selectedRestaurant and storeStatusText, and setData uses that shared state to pick one of two
 * layouts. The "see open locations" path starts another screen for a result and reacts in
 * onActivityResult. The cancel path confirms in a dialog, then deletes the order on an IO thread
 * before closing. Every exit goes through closePopup, which sends the user home when the popup was
 * opened from the basket.
 */
package com.ralnotra.restaurant.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.datalayer.DlaRestaurant
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.McDToolBarView
import com.ralnotra.mcduikit.widget.util.ToolBarViewType
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.helpers.RestaurantAnalyticsHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale

class StoreClosePopupActivity : McDBaseActivity(), View.OnClickListener {
    private var mTvLocationName: McDTextView? = null
    private var mTvErrorTitle: McDTextView? = null
    private var mTvErrorDescription: McDTextView? = null
    private var mTvClosePopup: McDTextView? = null
    private var mTvCancelOrder: McDTextView? = null
    /**
     * Stays null when no in-range mobile-ordering restaurant is found, which sends setData to the
     * all-nearby-closed layout.
     */
    private var closedRestaurants: List<Restaurant>? = null
    private var selectedRestaurant: Restaurant? = null
    /**
     * Left empty unless getData finds a restaurant; empty text makes both title builders pick
     * their variant without a placeholder.
     */
    private var storeStatusText: String = ""
    private var navigatedFromBasket: Boolean = false
    private var toolBar: McDToolBarView? = null
    private var dlaRestaurant: DlaRestaurant? = null
    /**
     * Holds the order-deletion observer so that onDestroy can dispose of a request still in
     * flight.
     */
    private var disposables = CompositeDisposable()

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_store_close_popup
    }

    /**
     * The order matters: init must run before getData, which writes into the location view and
     * dlaRestaurant, and getData must run before setData, which reads the state it fills.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_close_popup);
        init()
        getData()
        setData()
    }

    override fun getFragmentContainerId(): Int {
        return R.id.store_close_popup
    }


    override fun getNavigationActivity(): String {
        return "STORE_CLOSE_POPUP";
    }

    /**
     * Back presses go through closePopup so the basket-to-home redirect also applies here.
     */
    override fun onBackPressed() {
        closePopup();
    }

    private fun init() {
        val ivCloseIcon = findViewById<ImageView>(R.id.iv_close_icon)
        mTvLocationName = findViewById<McDTextView>(R.id.tv_location_name)
        mTvErrorTitle = findViewById<McDTextView>(R.id.tv_error_title)
        mTvErrorDescription = findViewById<McDTextView>(R.id.tv_error_description)
        mTvClosePopup = findViewById<McDTextView>(R.id.tv_close_popup)
        mTvCancelOrder = findViewById<McDTextView>(R.id.tv_cancel_order)
        dlaRestaurant = DlaRestaurant()
        toolBar = findViewById(R.id.toolbar)

        ivCloseIcon.contentDescription = resources.getString(R.string.close)
        ivCloseIcon.setOnClickListener(this)
        mTvClosePopup?.setOnClickListener(this)
        mTvCancelOrder?.setOnClickListener(this)


        setupToolbar();
    }

    /**
     * Only the first filtered restaurant becomes selectedRestaurant, and its ID, uppercased first
     * address line and status text feed analytics, the header and the title. The list of closed
     * restaurants comes from the same filtered list after the interactor has been updated with it.
     */
    private fun getData() {
        if (intent != null) {
            val geoFenceInRangeStores = DataSourceHelper.getStoreHelper().getMobileOrderingRestaurants(GeofenceManager.getGeoFenceManagerSharedInstance().trackedRestaurantList)
            // Defaults to false, so without the extra the popup just closes and does not launch
            // the home screen.
            navigatedFromBasket = intent.getBooleanExtra("IS_STORE_CLOSE_POPUP_NAVIGATE_FROM_BASKET", false)
            if (AppCoreUtils.isNotEmpty(geoFenceInRangeStores)) {
                DataSourceHelper.getRestaurantModuleInteractor().updateFromGeoList(geoFenceInRangeStores)
                closedRestaurants = DataSourceHelper.getRestaurantModuleInteractor().getClosedRestaurantList(geoFenceInRangeStores)
                selectedRestaurant = geoFenceInRangeStores[0]
                selectedRestaurant?.let {
                    this.dlaRestaurant?.setStoreID(it.id.toInt())
                    mTvLocationName?.text = it.address.addressLine1.uppercase(Locale.getDefault())
                    storeStatusText = getStoreCloseStatus(selectedRestaurant)
                }
            }
        }
    }

    private fun setupToolbar(){
        toolBar?.setIconForType(com.ralnotra.mcdcoreapp.R.drawable.close, getString(com.ralnotra.mcdcoreapp.R.string.close), ToolBarViewType.LEFT_ICON);
        toolBar?.elevation = resources.getDimension(com.ralnotra.mcdcoreapp.R.dimen.dim_0)
        toolBar?.setHeaderVisible(true)
        toolBar?.setHeaderIcon(R.drawable.my_mcdonalds_logo)
        toolBar?.visibility = View.VISIBLE
        // A tap anywhere on the toolbar, not only on its close icon, behaves like back.
        toolBar?.setOnClickListener { onBackPressed() }
    }

    /**
     * The placeholder variant is used only when the status is non-empty and is not, ignoring case,
     * the plain "closed" resource text; a status equal to that text or an empty one gives the
     * generic sentence.
     */
    private fun getTextForNearbyStoresClose(): String {
        val closedText: String
        if (!TextUtils.isEmpty(storeStatusText) && !storeStatusText.equals(resources.getString(R.string.closed), ignoreCase = true)) {
            closedText = getString(R.string.nearby_location_closed_with_placeholder, storeStatusText)
        } else {
            closedText = getString(R.string.nearby_location_closed_withOut_placeholder)
        }
        return closedText
    }

    /**
     * Same choice as getTextForNearbyStoresClose, but with the single-location strings used when
     * some nearby restaurants are closed.
     */
    private fun getTextForStoreClose(): String {
        val closedText: String
        if (!TextUtils.isEmpty(storeStatusText) && !storeStatusText.equals(resources.getString(R.string.closed), ignoreCase = true)) {
            closedText = getString(R.string.location_is_currently_closed_with_placeholder, storeStatusText)
        } else {
            closedText = getString(R.string.location_is_currently_closed_withOut_placeholder)
        }
        return closedText
    }

    /**
     * Falls back to the "closed" resource text for a null store, a null status info or an empty
     * close/open time. If the store has the same ID as the current restaurant, its status comes
     * from the store helper using that stored record; otherwise the restaurant interactor provides
     * it. Example: a close/open time of "7:00 AM" with isShowTomorrow true gives the tomorrow
     * text, a space, then "7:00 AM".
     */
    private fun getStoreCloseStatus(store: Restaurant?): String {
        var closedText = resources.getString(R.string.closed)
        if (store == null) {
            return closedText
        }

        var statusInfo: StoreStatusInfo? = null
        val restaurantInfo = DataSourceHelper.getStoreHelper().getCurrentRestaurant()
        if (restaurantInfo != null && restaurantInfo.getId() == store.getId()) {
            statusInfo = DataSourceHelper.getStoreHelper().isStoreClosedBasedOnInfo(Int.MIN_VALUE, restaurantInfo)
        } else {
            statusInfo = DataSourceHelper.getRestaurantModuleInteractor().getStoreStatusInfo(store)
        }
        if (statusInfo != null) {
            closedText = if (TextUtils.isEmpty(statusInfo.getCloseOpenTime())) getString(R.string.closed) else statusInfo.getCloseOpenTime()
            if (statusInfo.isShowTomorrow()) {
                closedText = "${getString(R.string.tomorrow)} $closedText"
            }
        }
        return closedText
    }


    /**
     * Converts each restaurant's ID to Int in list order so the IDs can go into an Intent as an
     * integer list extra.
     */
    private fun getRestaurantIds(restaurantList: List<Restaurant?>): ArrayList<Int?> {
        return ArrayList<Int>().apply {
            for (restaurant in restaurantList) {
                add(restaurant?.id!!.toInt())
            }
        } as ArrayList<Int?>
    }

    /**
     * 5002 is the request code used in manageClosePopupClick to launch the open-restaurants
     * screen. A successful return broadcasts the pickup-store notification and closes the popup
     * the same way closePopup does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 5002 && resultCode == Activity.RESULT_OK) {
            val intentNotification = Intent("INTENT_SELECTED_PICKUP_OPEN_STORE")
            NotificationCenter.getSharedInstance().postNotification(intentNotification.action)
            finish()
            dismissActivityWithPopOverAnimation()
            if (navigatedFromBasket) {
                launchHomeScreenActivity()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A non-empty closed list gives the single-store layout with the open-locations CTA.
     * Otherwise, including when no restaurant was found, the all-closed layout with a visible
     * cancel button is shown. Each branch sends its own load analytics event.
     */
    private fun setData() {
        if (AppCoreUtils.isNotEmpty(closedRestaurants)) {
            displayUiForStoreClose(getTextForStoreClose())
            RestaurantAnalyticsHelper.getInstance().sendAnalyticForOpenNearbyPopoverLoad(dlaRestaurant);
        } else {
            displayUiForAllNearbyStoreClose(getTextForNearbyStoresClose())
            RestaurantAnalyticsHelper.getInstance().sendAnalyticsForAllStoreClosedPopoverLoad(dlaRestaurant);
        }
        AppCoreUtils.setAlreadyNavigatedPOD(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close_icon -> {
                closePopup()
            }
            R.id.tv_close_popup -> {
                sendDataForTelemetry(mTvClosePopup?.text.toString())
                manageClosePopupClick()
            }
            // The cancel telemetry and analytics are sent when the dialog opens, whether or not
            // the user then confirms.
            R.id.tv_cancel_order -> {
                cancelOrder(R.string.cancel_order_header, R.string.orderdetail_cancel_alert, R.string.yes)
                sendDataForTelemetry(mTvCancelOrder?.text.toString())
                RestaurantAnalyticsHelper.getInstance().sendAnalyticsForAllClosedNearbyPopoverCancelCtaTap(dlaRestaurant);
            }
        }
    }

    private fun displayUiForStoreClose(text: String) {
        mTvErrorTitle?.text = text
        mTvErrorDescription?.text = getString(R.string.another_location_selection_text_ios)
        mTvClosePopup?.text = getString(R.string.see_open_locations)
        mTvCancelOrder?.setVisibility(View.GONE)
    }

    private fun displayUiForAllNearbyStoreClose(text: String) {
        mTvErrorTitle?.text = text
        mTvErrorDescription?.text = getString(R.string.openhour_cancel_subheader_ios)
        mTvClosePopup?.text = getString(R.string.close)
        mTvCancelOrder?.setVisibility(View.VISIBLE)
    }

    private fun sendDataForTelemetry(userAction : String) {
        if (selectedRestaurant != null || mTvErrorTitle == null){
            DataSourceHelper.getOrderModuleInteractor().performTelemetryForStorClosePopup(selectedRestaurant, userAction)
        }
    }


    private fun manageClosePopupClick() {
        // The mode is read back from the button text set by the display methods. Changing those
        // strings or their order would change which branch runs.
        if(mTvClosePopup?.text.toString().equals(getString(R.string.see_open_locations), ignoreCase = true)) {
            val bundle = Intent()
            if (AppCoreUtils.isNotEmpty(closedRestaurants)) {
                // The closed restaurant IDs are passed under the "close" key, and only when the
                // list is non-empty.
                bundle.putIntegerArrayListExtra("close", getRestaurantIds(closedRestaurants!!))
            }
            DataSourceHelper.getRestaurantModuleInteractor().launch("OPEN_RESTAURANTS", bundle, this, 5002, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
            RestaurantAnalyticsHelper.getInstance().sendAnalyticsForOpenNearbyPopoverCtaTap(dlaRestaurant)
        }else {
            closePopup()
        }
    }

    /**
     * Only the positive button starts the activity indicator and clearOrder. The negative button
     * just dismisses the dialog and leaves the order and the popup in place.
     */
    private fun cancelOrder(title: Int, message: Int, buttonText: Int) {
        AppDialogUtils.showDialog(this, title, message, buttonText, { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            AppDialogUtilsExtended.startActivityIndicator(this, R.string.common_empty_text)
            clearOrder()
        }, R.string.no, { dialog: DialogInterface, _: Int -> dialog.dismiss() })
    }

    /**
     * The observer is added to disposables before subscribing so that onDestroy can dispose of it.
     * The delete request runs on the IO scheduler, and its callbacks come back on the main thread
     * because they touch UI. On success the local order is cleared and the popup closes. On error
     * the indicator stops, the exception is logged and reported, and the popup stays open.
     */
    fun clearOrder() {
        val observer = object : McDObserver<Boolean>() {
            override fun onError(exception: McDException) {
                McDLog.error(exception)
                AppDialogUtilsExtended.stopActivityIndicator()
                PerfAnalyticsInteractor.getInstance().reportException(exception, "")
            }

            override fun onResponse(response: Boolean) {
                DataSourceHelper.getOrderModuleInteractor().clearOrder()
                AppDialogUtilsExtended.stopActivityIndicator()
                closePopup();
            }
        }
        disposables.add(observer)
        OrderingManager.getInstance().deleteCurrentOrder().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * The popup finishes before the home screen is launched, so the home screen is started from an
     * activity that is already finishing.
     */
    private fun closePopup() {
        finish()
        dismissActivityWithPopOverAnimation()
        if (navigatedFromBasket) {
            launchHomeScreenActivity()
        }
    }

    /**
     * Clearing the disposables before super.onDestroy keeps a late order-deletion response from
     * calling closePopup or stopping the indicator after the activity is gone.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method");
    }

    companion object {
        private val TAG: String = StoreClosePopupActivity::class.java.simpleName
    }
}
