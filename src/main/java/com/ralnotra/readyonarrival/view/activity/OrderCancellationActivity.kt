/*
 * Shows the ready-on-arrival cancellation screen for the ERROR_TYPE string extra, which is
 * compared without case against "0" to "5". onCreate reads that extra and the cached
 * change-fulfillment flag, then finishes at once if there is no type. For types 1 and 2 it also
 * cancels the order on the server. The back press and handleGotItClicked each pick the next screen
 * from the error type, that cached flag and the cached pod-switch flag, then remove the one-shot
 * cache keys. Async observers are held in one CompositeDisposable that onDestroy clears.
 */
package com.ralnotra.readyonarrival.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.activity.McDSiftBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.OuterGeoFenceUtil
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.readyonarrival.view.fragment.ROACancellationFragment
import com.ralnotra.readyonarrival.view.interfaces.OrderCancellationInterface
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import roa.activity.callbacks.CancellationIntentListener
import roa.activity.callbacks.OrderCancellationListener

class OrderCancellationActivity : McDSiftBaseActivity(), OrderCancellationInterface {

    /**
     * Taken from the ERROR_TYPE extra in initData; null or empty makes onCreate finish before any
     * fragment is shown.
     */
    private var errorType: String? = null
    /**
     * Set only for types 1 and 2; both exit paths pass it to the cancellation breadcrumb.
     */
    private var isRoaErrorFlow = false
    /**
     * Read once in initData, so it keeps its value after the exit paths remove the cache key.
     */
    private var changeFulfillmentError = false
    private var mTvHeading: McDTextView? = null
    /**
     * Observers added here are disposed in onDestroy, so their callbacks stop once the screen goes
     * away.
     */
    private val disposables: CompositeDisposable =
        CompositeDisposable()
    /**
     * Replaced with the cached failed-pod list before being extended and saved back, so it never
     * keeps its own history between calls.
     */
    private var failedPodNumbers: HashSet<Int> = HashSet()

    override fun getNavigationActivity(): String {
        return "ROA_ORDER_CANCELLATION"
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_order_cancellation_screen
    }

    override fun getFragmentContainerId(): Int {
        return R.id.container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        // The fragment is replaced in before the cancel call, so the screen shows even while the
        // request is pending or if it fails.
        if (AppCoreUtils.isNotEmpty(errorType)) {
            launchCancellationFragment()
            if ("1".equals(errorType, true) || "2".equals(
                    errorType,
                    true
                )
            ) {
                isRoaErrorFlow = true
                cancelOrder()
            }
        } else {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        setToolBarLeftIcon(R.drawable.close_black)
        showToolbarSeperator(false)
        showBottomNavigation(false)
        // Runs on every onStart, so the toolbar accessibility lock, the 3-second restore and the
        // heading focus repeat each time the screen comes back to the foreground.
        initViews()
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error(logTag, "Un-used Method")
    }

    private fun launchCancellationFragment() {
        replaceFragmentWithoutAnimation(ROACancellationFragment.newInstance(errorType), null)
    }

    /**
     * This method automatic open Fulfillment Selection screen.
     */
    private fun launchFulfillmentSelectionScreen() {
        // With a DT-to-other-pod change recorded, the previously selected pod joins the failed
        // set, and -1 joins it if none was cached. previous_selected_pod is then set back to 1
        // before the selection screen opens.
        if (AppCoreUtils.getDTtoOtherPodChangedStatus()) {
            failedPodNumbers = AppCoreUtils.getFailedPodSWitchPodNumberList()
            failedPodNumbers.add(DataSourceHelper.getLocalCacheManagerDataSource().getInt(
                "previous_selected_pod", -1))
            AppCoreUtils.setFailedPodSwitchPodNumberList(failedPodNumbers)
            DataSourceHelper.getLocalCacheManagerDataSource()
                .putInt("previous_selected_pod",
                    1)
        }

        val intent = Intent(this@OrderCancellationActivity, FulfillmentSelectionActivity::class.java)
        intent.putExtra("IS_FROM_ROA_CHANGE_PODS", true)
        // Reads the current pick-up restaurant's id, so a pick-up restaurant must be set on the
        // store helper here.
        intent.putExtra("POD_STORE", DataSourceHelper.getStoreHelper().currentPickUpRestaurant.id)
        intent.putExtra("POD_STORE_NAME",
            DataSourceHelper.getLocalCacheManagerDataSource().getString(
                "LAST_NEAREST_STORE_NAME", null as String?
            ))

        startActivity(intent)
        // Finishing keeps this screen out of the back stack behind the fulfillment selection
        // screen.
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Same bookkeeping as handleGotItClicked: it clears the pending order, marks it cancelled
        // and stamps the time in milliseconds as a string.
        if (isOrderCancellationHomeCardRequired()) {
            OrderHelperExtended.setPendingOrderForROA(false)
            OrderHelperExtended.setOrderCancellationForROA(true)
            DataSourceHelper.getLocalCacheManagerDataSource().putString(
                "ROA_LAST_ORDER_TIME",
                Calendar.getInstance().timeInMillis.toString() + ""
            )
        }

        // && binds tighter than ||, so type "0" always qualifies but "3" only outside the
        // pod-switch flow. The basket is kept with the cross-click flag, so it does not navigate
        // afterwards.
        if ("0".equals(errorType, true) || "3".equals(
                errorType,
                true
            ) && !isFromPodSwitchFlow()
        ) {
            clearCacheForFulfillment()
            retainBasketForRoaReleaseAPIError(true)
        }

        // When either helper is true, this just finishes. Otherwise the pod-switch error opens
        // fulfillment selection, and type 5 opens order confirmation whatever the toast flag
        // holds. Anything else goes home.
        if (!isOrderConfirmationScreenRequired() && !isFulfillmentScreenRequired()) {
            if (isFullfillmentScreenRequiredForPodSwitchError) {
                launchFulfillmentSelectionScreen()
            } else if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(
                    "ROA_TOAST_CLICKED_FOR_CANCELLATION",
                    false
                ) && "5".equals(
                    errorType, true
                ) || "5".equals(
                    errorType, true
                )
            ) {
                navigateToOrderConfirmationScreen()
            } else {
                launchHomeScreenActivity()
                finish()
            }
        } else {
            finish()
        }
        // Removed after the navigation choice, so each flag affects only this one exit.
        DataSourceHelper.getLocalCacheManagerDataSource().remove(
            "ROA_CHANGE_FULFILLMENT_ERROR"
        )
        DataSourceHelper.getLocalCacheManagerDataSource().remove(
            "ROA_TOAST_CLICKED_FOR_CANCELLATION"
        )
        BreadcrumbUtils.trackOrderCancellation(isRoaErrorFlow)
    }

    override fun onDestroy() {
        // Cleared before super so pending observers are disposed while the activity still exists.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * @return whether Order cancellation screen is launched from pod switch scenario or not.
     */
    private fun isFromPodSwitchFlow(): Boolean {
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(
            "IS_ROA_DT_TO_OTHER_POD_SWITCH", false
        )
    }

    /**
     * This method detects whether to open fulfillment screen or not. If shopper in pod switching scenario and failed
     * to switch pod then shopper should land on Fulfillment Selection screen.
     *
     * @return true to open Pod screen otherwise false.
     */
    private val isFullfillmentScreenRequiredForPodSwitchError: Boolean
        /**
         * True for types 3, 4 or 5 in the pod-switch flow without a change-fulfillment error. For
         * example, type "4" with the switch flag set and no error goes to pod selection.
         */
        private get() {
            return !changeFulfillmentError && isFromPodSwitchFlow() && ("4".equals(
                errorType,
                true
            ) || "5".equals(
                errorType,
                true
            ) || "3".equals(errorType, true))
        }

    /**
     * This method detects whether to navigate user on order confirmation screen or not: no change fulfillment
     * error, not in the pod switch flow and error type 4.
     *
     * @return true if confirmation screen required otherwise false.
     */
    private fun isOrderConfirmationScreenRequired(): Boolean {
        return !changeFulfillmentError && !isFromPodSwitchFlow() && "4".equals(
            errorType,
            true
        )
    }

    /**
     * This method detects whether the pod closed error (error type 5) applies outside the change fulfillment and
     * pod switch flows.
     */
    private fun isOrderTrackerScreenForPodClosedError(): Boolean {
        // Type "5" with neither flag set. handleGotItClicked then goes home.
        return !changeFulfillmentError && "5".equals(
            errorType,
            true
        ) && !isFromPodSwitchFlow()
    }

    /**
     * This method detects whether to open fulfillment screen or not after a change fulfillment error
     * (error type 3, 4 or 5).
     *
     * @return true to open Pod screen otherwise false.
     */
    private fun isFulfillmentScreenRequired(): Boolean {
        // With the change-fulfillment flag set, types 3, 4 and 5 qualify regardless of the
        // pod-switch flag, and both exit paths then just finish.
        return changeFulfillmentError && ("5".equals(
            errorType,
            true
        ) || "3".equals(errorType, true) || "4".equals(
            errorType,
            true
        ))
    }

    private fun navigateToOrderConfirmationScreen() {
        val orderConfirmationIntent = Intent(this@OrderCancellationActivity, OrderConfirmationActivity::class.java)
        orderConfirmationIntent.putExtra("IS_FROM_ROA_ERROR_SCREEN", true)

        // The geofence check runs only when the cancellation toast was not tapped, and online, as
        // offline it gives no answer; its answer sets the on-premise extra and opens the screen.
        if (!DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(
                "ROA_TOAST_CLICKED_FOR_CANCELLATION",
                false
            ) && AppCoreUtils.isNetworkAvailable()
        ) {
            @Suppress("UNCHECKED_CAST")
            verifyGeoFence(StoreHelper.getStoreId(), CancellationIntentListener(this, orderConfirmationIntent) as McDListener<Boolean?>)
            return
        }
        // Reached when the toast was tapped or the device is offline, so the intent opens without
        // the IS_ROA_ON_PREMISE extra.
        startActivity(orderConfirmationIntent)
        finish()
    }

    private fun setBackCloseBtnAccAfterThreeSecondsDelay() {
        // Posted on the main looper 3000 ms after initViews made the toolbar and its close icon
        // unimportant for accessibility. This restores both.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // In Accessibility then again set back close btn Accessibility Enable YES
                AccessibilityUtil.setImportantForAccessibilityYes(mcdToolBar)
                AccessibilityUtil.setImportantForAccessibilityYes(mcdToolBar.getLeftIconView())
            }, 3000
        )
    }

    private fun isOrderCancellationHomeCardRequired(): Boolean {
        // && binds tighter than ||: types 1, 0 and 2 always need the home card, and type 3 only
        // outside the pod-switch flow. Types 4 and 5 never do.
        return "1".equals(
            errorType,
            true
        ) || "0".equals(errorType, true) || "3".equals(
            errorType,
            true
        ) && !isFromPodSwitchFlow() || "2".equals(errorType, true)
    }

    private fun initData() {
        val intent: Intent? = this.intent
        // Only the extra is guarded. The cache removals and the flag read below run even without
        // an intent.
        if (intent != null) {
            errorType = intent.getStringExtra("ERROR_TYPE")
        }
        // Both release-error keys are removed on entry, so the error that opened this screen is
        // consumed once.
        DataSourceHelper.getLocalCacheManagerDataSource().remove(
            "ROA_RELEASE_ORDER_ERROR_OCCURRED_IN_BACKGROUND"
        )
        DataSourceHelper.getLocalCacheManagerDataSource()
            .remove("ROA_RELEASE_ORDER_ERROR_TYPE")
        // Read after the removals above, and the exit paths remove it only after using this copy.
        changeFulfillmentError = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(
            "ROA_CHANGE_FULFILLMENT_ERROR",
            false
        )
    }

    private fun initViews() {
        // Looked up as McDTextView but held as TextView, since only a click listener is needed.
        val mTvCancelOrder: TextView =
            findViewById<McDTextView>(R.id.activity_order_cancellation_btn_got_it)
        mTvHeading = findViewById(R.id.activity_order_cancellation_tv_header)
        // The toolbar is kept out of accessibility focus at first, so the heading focused in
        // accessibilityHeading is announced first.
        AccessibilityUtil.setImportantForAccessibilityNo(mcdToolBar)
        AccessibilityUtil.setImportantForAccessibilityNo(mcdToolBar.getLeftIconView())
        setBackCloseBtnAccAfterThreeSecondsDelay()
        accessibilityHeading()
        // This button only finishes. The routing in handleGotItClicked is not run from this
        // listener.
        mTvCancelOrder.setOnClickListener { finish() }
    }

    private fun accessibilityHeading() {
        // set focus on screen heading (for accessibility only)
        mTvHeading!!.requestFocus()
        mTvHeading!!.isFocusable = true
        // The heading is made focusable and important so the accessibility focus request below can
        // land on it.
        mTvHeading!!.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mTvHeading, null)
    }

    override fun handleGotItClicked() {
        if (isOrderCancellationHomeCardRequired()) {
            OrderHelperExtended.setPendingOrderForROA(false)
            OrderHelperExtended.setOrderCancellationForROA(true)
            DataSourceHelper.getLocalCacheManagerDataSource().putString(
                "ROA_LAST_ORDER_TIME",
                Calendar.getInstance().timeInMillis.toString() + ""
            )
        }
        // Types 1 and 2, and a pod-closed type 5 outside both flows, go straight to the home
        // screen.
        if ("1".equals(
                errorType,
                true
            ) || "2".equals(errorType, true) || isOrderTrackerScreenForPodClosedError()
        ) {
            launchHomeScreenActivity()
            finish()
        } else if ("0".equals(errorType, true) || "3".equals(
                errorType,
                true
            ) && !isFromPodSwitchFlow()) {
            clearCacheForFulfillment()
            retainBasketForRoaReleaseAPIError(false)
        } else if (isOrderConfirmationScreenRequired() || isFulfillmentScreenRequired()) {
            finish()
        } else if (isFullfillmentScreenRequiredForPodSwitchError) {
            launchFulfillmentSelectionScreen()
        }


        DataSourceHelper.getLocalCacheManagerDataSource().remove(
            "ROA_CHANGE_FULFILLMENT_ERROR"
        )
        DataSourceHelper.getLocalCacheManagerDataSource().remove(
            "ROA_TOAST_CLICKED_FOR_CANCELLATION"
        )
        BreadcrumbUtils.trackOrderCancellation(isRoaErrorFlow)
    }

    /** Opens the order screen with the basket that the release error kept; the flag is its FOUNDATIONAL_SHOW_BASKET_ERROR extra. */
    private fun navigateToBasketFromROAReleaseError(showBasketError: Boolean) {
        val intent = Intent()
        intent.putExtra("FOUNDATIONAL_SHOW_BASKET_ERROR", showBasketError)
        // The FOUNDATIONAL_SHOW_BASKET_ERROR extra travels in a blank Intent given to the order
        // module's "ORDER" launch before this screen finishes.
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, this, -1, true)
        finish()
    }

    private fun clearCacheForFulfillment() {

        // The pod-switch keys are reset only in that flow. The failed-pod list and the
        // I-am-already-here fulfillment are cleared in every case.
        if (isFromPodSwitchFlow()) {
            AppCoreUtils.removeDTtoOtherPodChangedStatus()
            DataSourceHelper.getLocalCacheManagerDataSource()
                .putInt("previous_selected_pod", 1)
            DataSourceHelper.getLocalCacheManagerDataSource().remove("IS_ROA_POD_CHANGED")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("IS_ROA_ORDER_COMPLETED")
        }
        DataSourceHelper.getLocalCacheManagerDataSource()
            .remove("pod_switch_failed_pod_value_list")
        AppCoreUtils.removeROAIAmAlreadyHereFulfillment()
    }

    private fun cancelOrder() {
        // On a response, whatever its boolean value, the order cache is cleared and the
        // checked-out cart and cart info are reset. Errors are only reported.
        val mcdObserver = object : McDObserver<Boolean>() {
            override fun onError(@NonNull error: McDException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(error, null)
            }

            override fun onResponse(@NonNull response: Boolean) {
                DataSourceHelper.getOrderModuleInteractor().clearCacheData()
                CartViewModel.getInstance().resetCheckedOutCart()
                CartViewModel.getInstance().setCartInfo(null)
            }
        }
        // Tracked before the request starts, so onDestroy can drop the callback even if the
        // response is still pending.
        disposables.add(mcdObserver)
        DataSourceHelper.getOrderModuleInteractor().cancelOrder(mcdObserver)
    }

    private fun retainBasketForRoaReleaseAPIError(isFromCrossClick: Boolean) {
        val mcdObserver: McDObserver<Boolean> = object : McDObserver<Boolean>() {
            override fun onError(@NonNull error: McDException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(error, null)
            }

            override fun onResponse(@NonNull response: Boolean) {
                // The cart-validate flag for ROA is set on any response, whether or not navigation
                // follows.
                AppCoreUtils.setCallValidateCartAPIForROA(true)
                // On cross click no need to navigate so skipping that flow
                if (!isFromCrossClick) {
                    navigateToBasketFromROAReleaseError(false)
                }
            }
        }
        // On a cross click the observer is not tracked, so clearing disposables on destroy does
        // not stop its callback after this screen has finished.
        if (!isFromCrossClick) disposables.add(mcdObserver)
        DataSourceHelper.getOrderModuleInteractor().retainBasketForROAReleaseError(mcdObserver)
    }

    fun verifyGeoFence(storeId: Long, asyncListener: McDListener<Boolean?>?) {
        // Offline, nothing runs and the listener is never called. With location off, the listener
        // gets true at once and no store lookup is made.
        if (AppCoreUtils.isNetworkAvailable()) {
            if (!LocationUtil.isLocationEnabled() && asyncListener != null) {
                asyncListener.onResponse(true, null, null)
                return
            }
            @Suppress("UNCHECKED_CAST")
            OuterGeoFenceUtil.getRestaurantsInBoundary(true,
                OrderCancellationListener(this, asyncListener, storeId) as McDListener<List<Restaurant>>)
        }
    }

    fun verifyGeoFenceCallback(asyncListener: McDListener<Boolean?>?, storeId: Long, stores: List<Restaurant>?,
                               exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // Stops the activity indicator first, then hands the store match as the boolean result,
        // together with any exception and telemetry.
        AppDialogUtilsExtended.stopActivityIndicator()
        asyncListener?.onResponse(
            checkStoreListAndProceed(stores, storeId), exception, telemetryData
        )
    }

    fun checkStoreListAndProceed(stores: List<Restaurant>?, oldStoreId: Long): Boolean {
        // A linear scan for the old store id. Null or empty gives false. For example, stores with
        // ids 10 and 42 and an oldStoreId of 42 give true.
        if (!AppCoreUtils.isEmpty(stores)) {
            for (rest in stores!!) {
                if (rest.id == oldStoreId) {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        private val logTag = OrderCancellationActivity::class.java.simpleName

        @JvmStatic
        fun onIntentResponse(activity: OrderCancellationActivity, intent: Intent, response: Boolean?, exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
            // true == response turns a null or false response into false, so the extra is always a
            // plain boolean before the screen opens and this one finishes.
            intent.putExtra("IS_ROA_ON_PREMISE", true == response)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
