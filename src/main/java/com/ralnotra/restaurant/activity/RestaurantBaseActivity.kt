/*
 * Handles the step after a user picks a restaurant: it stores the choice as the pickup store,
 * loads that store's catalog, and then returns a result or opens the next screen.
 * navigateLoggedInUser either shows a delivery-in-progress dialog or a pending-order change alert,
 * or asks storePickupManager to pick the restaurant. The outcome arrives through the
 * StorePickupListener callbacks onRestaurantInfoSuccess and onRestaurantInfoError. On success the
 * store is saved, resultIntent is filled, outage codes are recorded and the catalog is fetched,
 * and only after that fetch does navigate choose a target from launchIntent extras and finish.
 * onCreate must run first, because later methods dereference storePickupManager and launchIntent
 * with !!.
 */
package com.ralnotra.restaurant.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.helpers.StorePickupManger
import com.ralnotra.restaurant.listener.StorePickupListener
import com.ralnotra.restaurant.util.RestaurantHelper
import com.ralnotra.restaurant.util.StorePickupHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class RestaurantBaseActivity : McDBaseActivity(), StorePickupListener {

    /**
     * Built in onCreate from this activity, which implements StorePickupListener, so
     * pickRestaurant results come back to onRestaurantInfoSuccess and onRestaurantInfoError.
     */
    public var storePickupManager: StorePickupManger? = null

    /**
     * Stays null until onRestaurantInfoSuccess creates it with STORE_ADDRESS and STORE_ID. The
     * navigate branches that use intent!! then add flags and extras to this same object.
     */
    public var resultIntent: Intent? = null
    /**
     * Holds the intent that started the activity; every flow flag read by navigate,
     * shouldFinishWithOkResult and navigateLoggedInUser comes from its boolean extras.
     */
    public var launchIntent: Intent? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created after super.onCreate so the manager gets a fully initialised activity; any pick
        // request before this point would fail the !! dereference.
        storePickupManager = StorePickupManger(this)
        launchIntent = intent
    }

    /**
     * Single-button dialog: on continue, the deal flow (ORDER_FLOW_FROM_DEAL) goes to navigate
     * with the current resultIntent, and any other flow opens the order screen with its order wall
     * shown.
     */
    fun showPickUpDisableDialog(restaurant: Restaurant) {
        AppDialogUtils.showDialog(this, getString(R.string.mcdelivery_order_is_in_progress),
                getString(R.string.cannot_place_pickup_order_at_this_restaurant_delivery_order_in_progress),
                getString(R.string.delivery_continue),
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    if (launchIntent!!.getBooleanExtra("ORDER_FLOW_FROM_DEAL", false)) {
                        navigate(restaurant, resultIntent)
                    } else {
                        launchOrderActivityForDelivery(true)
                    }
                }, null, null)
    }

    public open fun navigateLoggedInUser(restaurant: Restaurant) {
        val isFromDeliveryDeal2Bag = launchIntent!!.getBooleanExtra("isFromDeliveryDeal2Bag", false)
        // Checks run in priority order: a POD type of 1 shows the delivery dialog unless the user
        // came from the fulfilment selector or a delivery deal-to-bag flow. Otherwise a pending
        // check-in order for a different store shows the change alert, and only then is the pick
        // started. Example: POD type 1 with neither flag set → showDeliveryError, and no pick
        // happens.
        if (!isNavigationFromFulfilmentSelectorFlow() && !isFromDeliveryDeal2Bag && DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 1) {
            showDeliveryError(restaurant)
        } else if (checkForPendingOrderRestaurantChange(restaurant)) {
            launchChangePendingOrderRestaurantAlert(restaurant)
        } else {
            // Starts the storeOrderHere trace that stopStoreChangeMonitoring closes in both
            // listener callbacks.
            PerfAnalyticsInteractor.trackTaggedEvent("storeOrderHere", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction")
            // This indicator is stopped by the catalog fetch callbacks or by
            // onRestaurantInfoError.
            AppDialogUtilsExtended.startActivityIndicator(this, "")
            // The store id is written to the local cache before the pick request is made.
            DataSourceHelper.getLocalCacheManagerDataSource().putLong("STORE_ID", restaurant.getId())
            storePickupManager!!.pickRestaurant(restaurant.getId())
        }
    }

    fun updateStoreCatalog(restaurant: Restaurant, outages: List<String>) {
        // Fetches the catalog on the IO scheduler and delivers the result on the main thread, so
        // the dialogs and navigation in the callbacks run on the UI thread. The outage codes and
        // the restaurant's offer buckets go with the request.
        DataSourceHelper.getOrderModuleInteractor()
                .fetchRestaurantCatalog(restaurant.getId(), true, outages, AppCoreUtils.getOfferBucketList(restaurant))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : McDObserver<Boolean>() {
                    override fun onResponse(response: Boolean) {
                        AppDialogUtilsExtended.stopAllActivityIndicators()
                        // Navigation waits until the catalog is loaded, using the resultIntent
                        // built in onRestaurantInfoSuccess.
                        navigate(restaurant, resultIntent)
                    }

                    override fun onError(exception: McDException) {
                        AppDialogUtilsExtended.stopAllActivityIndicators()
                        // These error codes are reported as a failure to fetch the menu categories
                        if (exception.errorCode != -10019 && exception.errorCode != -10021
                                && exception.errorCode != -10022 && exception.errorCode != -10027) {
                            // Other error codes show the middleware's localized text through the
                            // two-argument overload, so they use the INFO alert type instead of
                            // ERROR.
                            showFailureNotification(McDMiddlewareError.getLocalizedMessage(exception), exception)
                        } else {
                            showFailureNotification(getString(R.string.error_fetching_categories), exception, AlertType.ERROR)
                        }
                    }
                })
    }

    /**
     * Stops the performance trace of the store order flow.
     */
    fun stopStoreChangeMonitoring() {
        PerfAnalyticsInteractor.getInstance().trackUserAction("storeOrderHere")
        PerfAnalyticsInteractor.getInstance().addAttribute("storeOrderHere", "firstMeaningfulDisplay")
        PerfAnalyticsInteractor.getInstance().addAttribute("storeOrderHere", "firstMeaningfulInteraction")
    }

    /**
     * show failure notification with alerttype.
     *
     * @param message   message to be shown.
     * @param exception exception to be shown.
     * @param alertType alert type.
     */
    fun showFailureNotification(message: String?, exception: McDException?, alertType: AlertType) {
        // The message is chosen in three steps. It starts as the caller's text and is replaced
        // when the exception text contains the generic error string. If it is still empty,
        // store_menu_download_fail is used. Example: a null message and an exception with no
        // generic text ends with store_menu_download_fail.
        var messageStr = message

        if (exception != null) {
            // Uses genericMessage when message is empty, so the generic-string check below still
            // has text to test.
            val exceptionMessage: String? = if (AppCoreUtils.isEmpty(exception.message)) exception.genericMessage else exception.message
            val genericError = getString(R.string.error_generic)
            // A generic error message is replaced by the exception's localized message.
            if (!TextUtils.isEmpty(exceptionMessage) && exceptionMessage!!.contains(genericError)) {
                messageStr = exception.localizedMessage
            }
        }
        if (AppCoreUtils.isEmpty(messageStr)) {
            messageStr = this.getString(R.string.store_menu_download_fail)
        }
        // Passing a null listener makes the notification non-clickable; the same final text is
        // then sent as a Back-End alert to analytics and reported with the exception to
        // performance analytics.
        showErrorNotification(messageStr, null as INotificationClickListener?, alertType)
        AnalyticsHelper.getOrInitInstance().trackAlert(messageStr, "Back-End")
        PerfAnalyticsInteractor.getInstance().reportException(exception, messageStr)
    }

    /**
     * show failure notification.
     *
     * @param message   message to be shown
     * @param exception exception to be shown
     */
    fun showFailureNotification(message: String?, exception: McDException?) {
        // Defaults the alert type to INFO.
        showFailureNotification(message, exception, AlertType.INFO)
    }

    /**
     * Show the alert notification
     */
    public open fun showErrorNotification(message: String?, notificationClickListener: INotificationClickListener?, alertType: AlertType) {
        // The notification is clickable only when a listener is given; the third argument is
        // always true here.
        showErrorNotification(message, notificationClickListener != null, true, alertType)
        if (notificationClickListener != null) {
            setNotificationClickListener(notificationClickListener)
        }
    }

    /**
     * navigation based on intent.
     */
    fun navigate(restaurant: Restaurant, intent: Intent?) {
        // Each flag defaults to false, and a null launchIntent also counts as false through the ==
        // true comparison.
        val recentAndFavSource = launchIntent?.getBooleanExtra("ORDER_FLOW_FROM_DEAL", false) == true
        val isFlowFromBasket = launchIntent?.getBooleanExtra("IS_FLOW_FROM_BASKET", false) == true
        val isFlowFromOrderSummary = launchIntent?.getBooleanExtra("IS_FLOW_FROM_ORDER_SUMMARY", false) == true
        val isOrderFlowFromOrderWall = launchIntent?.getBooleanExtra("ORDER_FLOW_FROM_ORDER_WALL", false) == true
        val isOrderFlowFromRecentFavourite = launchIntent?.getBooleanExtra("NAVIGATION_FROM_RECENT_AND_FAV", false) == true
        // The first matching branch wins. Example: a launch intent with both ORDER_FLOW_FROM_DEAL
        // and IS_FLOW_FROM_BASKET takes only the 988 branch.
        if (recentAndFavSource) {
            // Result code 988 is set without data and is also stored in the deal module.
            setResult(988)
            DataSourceHelper.getDealModuleInteractor().setStoreSelectedResultCode(988)
        } else if (isFlowFromBasket || isFlowFromOrderSummary) {
            // Basket and order-summary callers get the store address and id back under result code
            // 998.
            intent!!.putExtra("STORE_ADDRESS", restaurant.getAddress().getAddressLine1())
            intent.putExtra("STORE_ID", restaurant.getId())
            setResult(998, intent)
            BreadcrumbUtils.trackStoreEvent("selectedRestaurantChangedOnBasket", restaurant.getId())
        } else if (isOrderFlowFromOrderWall) {
            // CLEAR_TOP and SHOW_ORDER_WALL are added to the intent returned with RESULT_OK to the
            // order-wall caller.
            intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("SHOW_ORDER_WALL", true)
            intent.putExtra("IS_FROM_SELECT_STORE_ACTIVITY", true)
            setResult(Activity.RESULT_OK, intent)
            BreadcrumbUtils.trackStoreEvent("selectedRestaurantChangedOnMenuWall", restaurant.getId())
        } else if (shouldFinishWithOkResult()) {
            setResult(Activity.RESULT_OK, intent)
        } else if (isOrderFlowFromRecentFavourite) {
            // Unlike the branches above, the last two set RESULT_OK without data and launch a
            // screen themselves: here it is RECENTFAVES, with back navigation hidden.
            setResult(Activity.RESULT_OK)
            intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("SHOW_BACK_NAVIGATION", false)
            DataSourceHelper.getAccountProfileInteractor().launch("RECENTFAVES", intent, this, -1, AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
        } else {
            setResult(Activity.RESULT_OK)
            intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("SHOW_ORDER_WALL", true)
            intent.putExtra("is_From_Restaurant_Selection", true)
            // The default path opens the ORDER screen with the order wall shown and marks it as
            // coming from restaurant selection.
            DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, this, -1, AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
        }
        // After every branch, cloud push sign-in runs and this activity finishes.
        DataSourceHelper.getCloudPushHelperInteractor().performSignIn(null)
        finish()
    }

    /**
     * to should finish with result ok.
     */
    fun shouldFinishWithOkResult(): Boolean {
        val isFlowFromLoyalty = launchIntent!!.getBooleanExtra("IS_FLOW_FROM_LOYALTY", false)
        val isNavigationFromDealLoyalty = launchIntent!!.getBooleanExtra("NAVIGATION_FROM_DEAL_LOYALTY", false)
        val isNavigationFromFulfilmentSelector = launchIntent!!.getBooleanExtra("NAVIGATION_FROM_FULLFILMENT_SELECTOR", false)
        val isFromDeliveryDeal2Bag = launchIntent!!.getBooleanExtra("isFromDeliveryDeal2Bag", false)
        // True if any one of the four launch flags is set.
        return isFlowFromLoyalty || isNavigationFromDealLoyalty || isNavigationFromFulfilmentSelector || isFromDeliveryDeal2Bag
    }

    /**
     * Login notification with alerttype.
     *
     * @param message   message to be shown.
     * @param alertType alerttype.
     */
    public open fun showLoginNotification(message: String?, alertType: AlertType) {
        // Clicking the notification first records RESTAURANTS as the post-login activity and then
        // opens registration with CLEAR_TOP, so the user can come back here after signing in.
        showErrorNotification(message, INotificationClickListener { _ ->
            DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.RESTAURANTS)
            launchRegistrationLandingPage(Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
        }, alertType)
    }

    /**
     * show failure alert.
     *
     * @param message   eroor message.
     * @param exception
     */
    fun handleFailureScenario(message: String?, exception: McDException?) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // Goes through the two-argument overload, so the failure uses the INFO alert type.
        showFailureNotification(message, exception)
    }

    /**
     * fulfilment Flow check
     */
    public open fun isNavigationFromFulfilmentSelectorFlow(): Boolean {
        // A null launchIntent or a missing extra counts as not coming from the fulfilment
        // selector.
        return launchIntent?.getBooleanExtra("NAVIGATION_FROM_FULLFILMENT_SELECTOR", false) == true
    }

    /**
     * Show delivery error
     * @param restaurant restaurant
     */
    public open fun showDeliveryError(restaurant: Restaurant) {
        // Open hook; by default it shows the pickup-disabled dialog.
        showPickUpDisableDialog(restaurant)
    }

    /**
     * Launch order activity for delivery
     */
    fun launchOrderActivityForDelivery(shouldShowOrderWallActivity: Boolean) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("SHOW_ORDER_WALL", shouldShowOrderWallActivity)
        // This activity is finished before the ORDER screen is launched with CLEAR_TOP.
        finish()
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, this, -1, AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
    }

    /**
     * Launch change pending order restaurant alert
     * @param restaurant restaurant
     */
    fun launchChangePendingOrderRestaurantAlert(restaurant: Restaurant) {
        // Continue marks the pending order as modified and starts the same pick as
        // navigateLoggedInUser, but without caching STORE_ID or starting the trace. Cancel only
        // dismisses the dialog and leaves the current store in place.
        AppDialogUtils.showDialog(this, R.string.pending_order_fulfillment_alert_title,
                R.string.pending_order_fulfillment_alert_msg, R.string.basket_continue,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        DataSourceHelper.getOrderModuleInteractor().setIsPendingOrderModified(true)
                        AppDialogUtilsExtended.startActivityIndicator(this@RestaurantBaseActivity, "")
                        storePickupManager!!.pickRestaurant(restaurant.getId())
                    }
                }, R.string.cancel,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                    }
                })
    }

    /**
     * Check for pending order restaurant change
     * @param restaurant restaurant
     * @return is pending order restaurant change
     */
    fun checkForPendingOrderRestaurantChange(restaurant: Restaurant): Boolean {
        // The alert is needed only when a check-in cart is pending and the restaurant differs from
        // the current pickup store.
        return DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable() && isRestaurantChanged(restaurant)
    }

    /**
     * Check whether the restaurant is changed or not
     * @param restaurant restaurant
     * @return whether the restaurant is changed or not
     */
    fun isRestaurantChanged(restaurant: Restaurant): Boolean {
        val currentPickUpRestaurant = DataSourceHelper.getStoreHelper().getCurrentPickUpRestaurant()
        // A missing current pickup restaurant counts as a change, so the result is true whenever
        // nothing is selected yet.
        return currentPickUpRestaurant == null || currentPickUpRestaurant.getId() != restaurant.getId()
    }

    /**
     *  @param restaurant  Response Restaurant Object
     */
    override fun onRestaurantInfoSuccess(restaurant: Restaurant) {
        // Basket errors are cleared and the pickup order saved before resultIntent is rebuilt, so
        // the result always carries this restaurant's address and id.
        DataSourceHelper.getOrderingManagerHelper().resetBasketErrors()
        StorePickupHelper.savePickUpOrder(restaurant)
        resultIntent = Intent()
        val addressLine1 = restaurant.getAddress().getAddressLine1()
        resultIntent!!.putExtra("STORE_ADDRESS", addressLine1)
        resultIntent!!.putExtra("STORE_ID", restaurant.getId())
        // Stays empty unless the outage feature is on and the catalog has codes; the list is
        // passed on whether or not it is empty.
        var outageProductCodes: List<String> = ArrayList()
        if (DataSourceHelper.getOrderModuleInteractor().isShowProductsOutage() && restaurant.getCatalog() != null
                && AppCoreUtils.isNotEmpty(restaurant.getCatalog().getOutageProductCodes())) {
            outageProductCodes = restaurant.getCatalog().getOutageProductCodes()
        }
        DataSourceHelper.getOrderModuleInteractor().updateOutageProductCodes(restaurant.getId(), outageProductCodes)
        RestaurantHelper.setIsOrderHereAndRestaurantFetched(true)
        // Navigation happens later, in the catalog fetch callback.
        updateStoreCatalog(restaurant, outageProductCodes)
        // The trace is stopped right after the catalog request starts, not when it finishes.
        stopStoreChangeMonitoring()
    }

    /**
     * @param message   API request error message
     * @param exception API request error exception
     */
    override fun onRestaurantInfoError(message: String?, exception: McDException?) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // handleFailureScenario stops the activity indicators again and shows the failure with the
        // INFO alert type.
        handleFailureScenario(message, exception)
        stopStoreChangeMonitoring()
    }
}
