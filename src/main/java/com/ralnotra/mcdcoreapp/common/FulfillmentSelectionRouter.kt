/*
 * Decides whether the fulfilment selector may be shown, opens it and the screens around it, and
 * routes the user on once a choice is made. Every member lives in the companion object, so its two
 * flags are process-wide state shared by all screens. navigateToNextScreen writes the selector's
 * last-seen time through the delivery interactor, and canShowFulFillmentSelector reads it back, so
 * the selector returns only after the configured interval. validateCatalogUpdateRequired chains a
 * restaurant lookup, cache updates and an optional catalog download, and passes the outcome to an
 * AsyncListener on the main thread.
 */
package com.ralnotra.mcdcoreapp.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.OneAppDeliveryModuleInteractor
import com.ralnotra.mcdcoreapp.network.AsyncListener
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

open class FulfillmentSelectionRouter {

    companion object {

        @JvmField
        var isFulfillementCancelled: Boolean = false

        @JvmStatic
        fun isIsFulfillementCancelled(): Boolean {
            return isFulfillementCancelled
        }

        @JvmStatic
        fun setIsFulfillementCancelled(isFulfillementCancelled: Boolean) {
            this.isFulfillementCancelled = isFulfillementCancelled
        }

        /** Sign-in was opened from the fulfilment flow: the recents and favourites screen closes itself once signed in. */
        private var loginFromFulfillmentFlow = false

        @JvmStatic
        fun isLoginFromFulfillmentFlow(): Boolean = loginFromFulfillmentFlow

        @JvmStatic
        fun setLoginFromFulfillmentFlow(loginFromFulfillmentFlow: Boolean) {
            this.loginFromFulfillmentFlow = loginFromFulfillmentFlow
        }

        /**
         * Returns true only when every condition holds: the user is signed in, both delivery
         * feature switches are on, the bag is empty, no delivery order is in progress, and the
         * display interval has passed. A signed-out user gets false before any other interactor is
         * queried.
         */
        @JvmStatic
        fun canShowFulFillmentSelector(): Boolean {

            val oneAppDeliveryModuleInteractor = DataSourceHelper.getOneApDeliveryModuleInteractor()

            val isUserLoggedIn = DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()

            if (!isUserLoggedIn) {
                return false
            }

            val isDeliveryOrderFlowForLoggedPreAdaptation = oneAppDeliveryModuleInteractor.isOneAppDeliverEnabled()
                    && oneAppDeliveryModuleInteractor.isFulFillmentSelectionEnabled()

            // A totalBagCount of zero or below counts as empty, so a single item in the bag
            // suppresses the selector.
            val isNoOderPlacedInCurrentSession = DataSourceHelper.getOrderModuleInteractor().totalBagCount <= 0
                    && !oneAppDeliveryModuleInteractor.isDeliveryOrderInProgress()

            // && short-circuits, so the seen time is read only when the earlier conditions already
            // pass.
            return isDeliveryOrderFlowForLoggedPreAdaptation

                    && isNoOderPlacedInCurrentSession

                    && fulFillmentDisplayThresholdReached(oneAppDeliveryModuleInteractor)
        }

        // True once the configured number of minutes has passed since the selector was last shown
        private fun fulFillmentDisplayThresholdReached(interactor: OneAppDeliveryModuleInteractor): Boolean {

            // Epoch milliseconds, stamped by navigateToNextScreen each time the selector closes.
            val fulfillmentDisplaySeenTime = interactor.getFulfillmentDisplaySeenTime()

            val thresholdTimeInMilliSecond =
                    TimeUnit.MINUTES.toMillis(interactor.getFulFillmentSelectionFrequencyTime().toLong())

            // The comparison is strictly greater. With a frequency of 30, the threshold is
            // 1,800,000 ms, so a selector seen exactly 1,800,000 ms ago gives false and one seen
            // 1,800,001 ms ago gives true. A frequency of 0 lets any later moment pass.
            return System.currentTimeMillis() - fulfillmentDisplaySeenTime > thresholdTimeInMilliSecond
        }

        /**
         * Passes the destination intent to the selector so its extras can be reused when the
         * selector routes onward; the two branches differ only in the request code.
         */
        @JvmStatic
        fun launchFulFillmentSelector(context: Context, destinationScreenIntent: Intent) {

            // Request code 105 is forwarded so the caller gets the result back
            if (destinationScreenIntent.getIntExtra("RequestCode", -1) == 105) {
                DataSourceHelper.getOrderModuleInteractor().launch("FULFILLMENT_SELECTOR", destinationScreenIntent
                        , context, 105,
                        AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_DOWN)
            } else {
                // A missing RequestCode extra, read as -1, or any value other than 105 launches
                // with request code -1.
                DataSourceHelper.getOrderModuleInteractor().launch("FULFILLMENT_SELECTOR", destinationScreenIntent
                        , context, -1,
                        AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_DOWN)
            }

        }

        /**
         * Routes by caller tag and reuses the selector's own intent, so the caller's extras travel
         * on. An unrecognised tag starts nothing but still stamps the seen time and closes the
         * selector.
         */
        @JvmStatic
        fun navigateToNextScreen(callingActivity: String, activity: McDBaseActivity) {

            when (callingActivity) {
                "INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_RECENT_FAV" -> {
                    launchRecentAndFavScreen(activity, activity.intent)
                }
                "INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_BASKET" -> {
                    // The basket caller starts no new screen; it gets result code 998 with the
                    // incoming intent when finish runs below.
                    activity.setResult(998, activity.intent)
                }
                "INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_HOME_MENU" -> {
                    DataSourceHelper.getOrderModuleInteractor().launch(
                            "ORDER", activity.intent, activity, -1, true
                    )
                }
                "INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_DEEP_LINK" -> {
                    navigateToDeeplink(activity)
                }
                "INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_REWARD_DEALS" -> {
                    // The deals screen is opened with request code 7005 from the selector, which
                    // finishes right after.
                    DataSourceHelper.getDealLoyaltyModuleInteractor().launch("ONLY_DEALS", activity.intent,
                            activity, 7005, true)
                }
            }

            // Stamped on every exit path, which restarts the interval checked by
            // fulFillmentDisplayThresholdReached.
            DataSourceHelper.getOneApDeliveryModuleInteractor().fulfillmentDisplaySeenTime = System.currentTimeMillis()
            activity.finish()
            activity.dismissActivityWithPopOverAnimation()

        }

        private fun navigateToDeeplink(baseActivity: McDBaseActivity) {
            val intent = baseActivity.intent
            // The returned instance is used only for its runtime class; a null result means the
            // activityName extra produced no activity.
            val childActivity = AppCoreUtils.getClassInstance(intent.getStringExtra("activityName")) as Activity?
            if (childActivity == null) {
                baseActivity.launchHomeScreenActivity()
                return
            }
            // Retargets the same intent rather than building a new one, so every deep-link extra
            // reaches the target activity.
            intent.setClass(baseActivity, childActivity.javaClass)
            val isPopUpScreen = intent.getBooleanExtra("isPopOverScreen", false)
            // The isPopOverScreen extra picks the slide-up entry; without it the default is the
            // right-to-left slide.
            val animationType = if (isPopUpScreen) AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT else AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT
            baseActivity.launchActivityWithAnimation(intent, -1, animationType)

        }

        /**
         * A null intent is replaced by an empty Intent. The slide-in animation is used only when
         * SHOW_BACK_NAVIGATION is true; otherwise no animation is used.
         */
        private fun launchRecentAndFavScreen(context: Context, recentOrderIntent: Intent?) {
            var animationType = AppCoreConstants.AnimationType.NONE
            if (recentOrderIntent != null && recentOrderIntent.getBooleanExtra("SHOW_BACK_NAVIGATION", false)) {
                animationType = AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT
            }
            DataSourceHelper.getAccountProfileInteractor().launch("RECENTFAVES", recentOrderIntent ?: Intent(), context, -1, animationType)

        }

        /**
         * Marks the vendor's TNC key true on the intent, records in the local cache whether the
         * consent update failed or was denied, and sets the failure type: 2220 for a failed
         * update, 2219 for a denial.
         */
        @JvmStatic
        fun navigateAndShowDataConsentError(callingActivity: String, mcDBaseActivity: McDBaseActivity, intent: Intent) {
            intent.putExtra(getTNCByDSP(), true)
            if (intent.getBooleanExtra("IS_FROM_FULFILLMENT_DATA_CONSENT_UPDATED_FAILED", false)) {
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_ONE_APP_DELIVERY_DATA_CONSENT_FAIL_TO_UPDATE", true)
                //for tnc failure type
                intent.putExtra(getTNCFailureTypeByDSP(), 2220)
            } else {
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_ONE_APP_DELIVERY_DATA_CONSENT_DENY", true)
                //for tnc failure type
                intent.putExtra(getTNCFailureTypeByDSP(), 2219)
            }
            // Runs for both outcomes, before either route below.
            DataSourceHelper.getOrderModuleInteractor().resetFulfillmentSettings()
            // The basket caller receives result 2219 with the annotated intent, and this activity
            // finishes. Any other caller gets the order screen with a fresh intent carrying only
            // SHOW_ORDER_WALL, and this activity is not finished here.
            if (callingActivity == "INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_BASKET") {
                mcDBaseActivity.setResult(2219, intent)
                mcDBaseActivity.finish()
            } else {
                val destinationScreenIntent = Intent()
                destinationScreenIntent.putExtra("SHOW_ORDER_WALL", true)
                DataSourceHelper.getOrderModuleInteractor().launch("ORDER", destinationScreenIntent, mcDBaseActivity, -1, false)
            }
        }

        // Cache key of the TNC acceptance status for the selected delivery partner
        private fun getTNCByDSP(): String {
            val persistedDeliveryDetailFulfillmentData: DeliveryDetailFulfillmentDataModel? =
                    DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData()
            // The first key is chosen only when flex delivery is on, persisted fulfilment data
            // exists and its vendor id equals the compared string exactly, case included. No
            // persisted data or any other vendor falls back to the second key.
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()
                    && persistedDeliveryDetailFulfillmentData != null
                    && persistedDeliveryDetailFulfillmentData.getVendorId().equals("doordash")) {
                return "DOORDASH_TNC_POLICY_ACCEPTANCE_STATUS"
            }
            return "UBERS_TNC_POLICY_ACCEPTANCE_STATUS"
        }

        // Intent key of the TNC failure type for the selected delivery partner
        private fun getTNCFailureTypeByDSP(): String {
            val persistedDeliveryDetailFulfillmentData: DeliveryDetailFulfillmentDataModel? =
                    DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData()
            // Uses the same conditions as getTNCByDSP, so the status key and the failure-type key
            // pair up for the same vendor.
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()
                    && persistedDeliveryDetailFulfillmentData != null
                    && persistedDeliveryDetailFulfillmentData.getVendorId().equals("doordash")) {
                return "DOORDASH_TNC_FAILURE_TYPE"
            }
            return "UBERS_TNC_FAILURE_TYPE"
        }

        @JvmStatic
        fun launchRestaurantSelectionScreen(context: Context) {
            val intent = Intent()
            // Tells the search screen it was opened from the selector; the result comes back under
            // request code 107.
            intent.putExtra("NAVIGATION_FROM_FULLFILMENT_SELECTOR", true)
            DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_SEARCH", intent, context, 107
                    , AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
        }

        @JvmStatic
        fun launchDataConsentScreen(context: Context, intent: Intent?) {
            DataSourceHelper.getOrderModuleInteractor().launch("DATA_CONSENT", intent ?: Intent(), context,
                    2219,
                    AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_DOWN)
        }

        /**
         * Two flags pick one of four screens, all with request code 7008. When web-view address
         * entry is on, the caller tag and final boolean separate a details update from a fresh
         * selection. Otherwise an update opens the fee and ETA screen and a selection opens the
         * address list.
         */
        @JvmStatic
        fun launchAddressSelectionScreen(context: Activity, isDeliveryUpdateAddress: Boolean) {
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isUberWebViewAddressEnabled()) {
                if (isDeliveryUpdateAddress) {
                    DataSourceHelper.getOrderModuleInteractor().launchUberAddressScreen(
                            context, 7008, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT,
                            "INTENT_EXTRA_FULFILLMENT_SELECTOR_ADDRESS_CALLER_DETAILS", true)
                } else {
                    DataSourceHelper.getOrderModuleInteractor().launchUberAddressScreen(
                            context, 7008, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT,
                            "INTENT_EXTRA_ADDRESS_FULFILLMENT_SELECTOR", false)
                }
            } else {

                if (isDeliveryUpdateAddress) {
                    DataSourceHelper.getOrderModuleInteractor().launchFeeAndETAScreen(context, 7008
                            , AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)

                } else {

                    DataSourceHelper.getOrderModuleInteractor().launchAddressListScreen(context, 7008,
                            AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)

                }

            }

        }

        @JvmStatic
        fun validateCatalogUpdateRequired(isSwitchingToPickup: Boolean, listener: AsyncListener<Boolean>) {

            val restaurantId = getCurrentRestaurantId(isSwitchingToPickup)

            // An id of 0 counts as no restaurant chosen; the method answers false at once and
            // makes no network call.
            if (restaurantId == 0L) {
                listener.onResponse(false)
                return
            }

            getRestaurantDetails(restaurantId, listener)
        }

        /**
         * The pickup flag selects the store helper's pickup id; otherwise the delivery
         * interactor's restaurant id is used.
         */
        private fun getCurrentRestaurantId(isFulfilmentTypePickup: Boolean): Long {
            if (isFulfilmentTypePickup) {
                return DataSourceHelper.getStoreHelper().getFulfillmentPickupRestaurantId()
            }
            return DataSourceHelper.getDeliveryModuleInteractor().getDeliveryRestaurantId()
        }

        private fun getRestaurantDetails(restaurantId: Long, listener: AsyncListener<Boolean>) {

            // The lookup runs on the io scheduler, and both callbacks run on the main thread,
            // where the listener is answered.
            DataSourceHelper.getRestaurantDataSourceInteractor()
                    .getRestaurantInformation(restaurantId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : McDObserver<Restaurant>() {

                        override fun onResponse(restaurant: Restaurant) {
                            // Persists the store id and current restaurant before the catalog
                            // decision, so both are updated even when a download follows.
                            DataSourceHelper.getLocalCacheManagerDataSource().putLong("STORE_ID", restaurant.id)
                            DataSourceHelper.getStoreHelper().setCurrentRestaurant(restaurant)

                            // Day-part data is set only in the delivery order flow.
                            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()) {
                                DataSourceHelper.getOrderModuleInteractor().setRestaurantDayPart(restaurant)
                            }
                            // Compares the order interactor's currentRestaurantId with the id of
                            // its currentRestaurant. A match counts as a loaded catalog, and no
                            // download happens.
                            if (isRestaurantCatalogAvailable(DataSourceHelper.getOrderModuleInteractor().currentRestaurant.id)) {
                                // The outage update is fired without waiting, so the listener
                                // hears true before that update finishes.
                                updateOutageProductCodes(restaurant.id, restaurant.catalog?.outageProductCodes)
                                listener.onResponse(true)
                            } else {
                                downloadRestaurantCatalog(restaurant, listener)
                            }

                        }

                        override fun onError(e: McDException) {
                            // The listener is answered false first, then the error is reported
                            // with the localized failure message.
                            listener.onResponse(false)
                            PerfAnalyticsInteractor.getInstance().reportException(e, ApplicationContext.getAppContext().getString(R.string.delivery_restaurant_failure_message)
                            )
                        }
                    })

        }

        private fun isRestaurantCatalogAvailable(restaurantId: Long): Boolean {
            // A null currentRestaurantId gives false, which leads to a catalog download.
            return DataSourceHelper.getOrderModuleInteractor().currentRestaurantId != null
                    && DataSourceHelper.getOrderModuleInteractor().currentRestaurantId!! == restaurantId
        }

        private fun updateOutageProductCodes(restaurantId: Long, outageProductCodes: List<String>?) {
            // Fire and forget: a success result is ignored, and errors are only reported with an
            // empty message.
            DataSourceHelper.getOrderModuleInteractor()
                    .updateOutageCode(restaurantId, outageProductCodes)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : McDObserver<Boolean>() {
                        override fun onResponse(aBoolean: Boolean) {
                            // Nothing to do on success
                        }

                        override fun onError(e: McDException) {
                            PerfAnalyticsInteractor.getInstance().reportException(e, "")
                        }
                    })

        }

        private fun downloadRestaurantCatalog(restaurant: Restaurant, listener: AsyncListener<Boolean>) {
            // Starts empty, so the download receives an empty list unless the conditions below add
            // codes.
            val outageProductCodes: MutableList<String> = ArrayList()
            // Codes are added only when product outage display is on and the catalog has a
            // non-empty list. For example, with display off and catalog codes [A, B], the download
            // receives [], yet the observer still sends [A, B] to updateOutageCode afterwards.
            if (DataSourceHelper.getOrderModuleInteractor().isShowProductsOutage && restaurant.catalog != null
                    && AppCoreUtils.isNotEmpty(restaurant.catalog.outageProductCodes)) {
                outageProductCodes.addAll(restaurant.catalog.outageProductCodes)
                DataSourceHelper.getOrderModuleInteractor().updateOutageProductCodes(restaurant.id, outageProductCodes)
            }
            DataSourceHelper.getOrderModuleInteractor()
                    .fetchRestaurantCatalog(restaurant.id, true, outageProductCodes, AppCoreUtils.getOfferBucketList(restaurant))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(restaurantCatalogObserver(restaurant.id, restaurant.catalog?.outageProductCodes, listener))
        }

        /**
         * The emitted Boolean is not inspected: any success emission triggers the outage update
         * and answers true. Only an error answers false.
         */
        private fun restaurantCatalogObserver(restaurantId: Long, outageProductCodes: List<String>?,
                                              listener: AsyncListener<Boolean>): McDObserver<Boolean> {
            return object : McDObserver<Boolean>() {
                override fun onResponse(aBoolean: Boolean) {
                    updateOutageProductCodes(restaurantId, outageProductCodes)
                    listener.onResponse(true)

                }

                override fun onError(ex: McDException) {
                    listener.onResponse(false)
                    PerfAnalyticsInteractor.getInstance().reportException(ex, ApplicationContext.getAppContext().getString(R.string.delivery_restaurant_failure_message))
                }
            }
        }

    }

}
