/*
 * Shows an error screen for a delivery order that was not submitted, cancels that order and logs
 * the page view. onCreate reads errorType and errorCode from the launching intent. If errorType is
 * empty, the activity finishes; otherwise it shows ErrorStateFragment, starts the cancel request
 * and sends analytics. The cancel observer is held in a CompositeDisposable that is disposed in
 * onDestroy.
 */
package com.ralnotra.oneappdelivery.activity

import android.os.Bundle
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.fragment.ErrorStateFragment
import com.ralnotra.oneappdelivery.interfaces.ErrorStateInterface
import io.reactivex.disposables.CompositeDisposable

class ErrorStateActivity : McDBaseActivity(), ErrorStateInterface {

    private var errorType: String? = null
    /**
     * Stays 0 when there is no intent or the intent carries no errorCode extra.
     */
    private var errorCode: Int = 0
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBottomNavigation(false)
        hideToolBar()
        initData()
        // Without an errorType the activity closes without showing the fragment, cancelling the
        // order or tracking anything.
        if (AppCoreUtils.isNotEmpty(errorType)) {
            launchErrorFragment()
            cancelOrder()
            trackView()
        } else {
            finish()
        }
    }

    private fun initData() {
        val intent = intent
        if (intent != null) {
            errorType = intent.getStringExtra("errorType")
            errorCode = intent.getIntExtra("errorCode", 0)
        }
    }

    private fun launchErrorFragment() {
        // The fragment receives the values read in initData, so initData must run before this.
        replaceFragmentWithoutAnimation(ErrorStateFragment.getInstance(errorType, errorCode), null)
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_error_state
    }

    override fun getFragmentContainerId(): Int {
        return R.id.container
    }

    override fun getNavigationActivity(): String {
        return "ONE_APP_DELIVERY_ERROR"
    }

    override fun handleCloseClicked() {
        launchHomeScreenActivity(false)
        finish()
        setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM);
    }

    override fun onBackPressed() {
        // Back takes the same home-screen route as the close button instead of the default back
        // handling.
        handleCloseClicked()
    }

    override fun onDestroy() {
        if (disposables != null) {
            disposables.dispose()
        }
        super.onDestroy()
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
    }

    private fun trackView() {
        val currentRestaurant = DataSourceHelper.getStoreHelper().currentRestaurant
        // The restaurant id is tracked only when a current restaurant exists; the page view below
        // is sent either way.
        if (null != currentRestaurant) {
            AnalyticsHelper.getOrInitInstance().trackOfferSwitchSimple(
                "restaurant.id",
                currentRestaurant.id
            )
        }
        AnalyticsHelper.getOrInitInstance()
            .trackPageViewWithLabel(
                "Home Delivery > Review & Pay > Order Not Submitted",
                "Home Delivery > Place Order",
                "Ordering > Checkout",
                "870"
            )
    }

    private fun cancelOrder() {
        val observer = object : McDObserver<Boolean>() {

                    // The Boolean is ignored; success clears the order cache, the checked-out cart
                    // and the cart info.
                    override fun onResponse(value: Boolean) {
                        //Request successful, We do not care of the response AT all.
                        DataSourceHelper.getOrderModuleInteractor().clearCacheData();
                        CartViewModel.getInstance().resetCheckedOutCart();
                        CartViewModel.getInstance().setCartInfo(null);
                    }

                    // On failure the error is only reported, and the cache and cart are left as
                    // they were.
                    override fun onError(ex: McDException) {
                        PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
                    }

                }
        // Added before the request starts so that disposing in onDestroy also covers this call.
        disposables.add(observer)
        DataSourceHelper.getOrderModuleInteractor().cancelOrder(observer)
    }
}
