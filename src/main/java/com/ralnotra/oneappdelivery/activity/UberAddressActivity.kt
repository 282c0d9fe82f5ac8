/*
 * Hosts one UberAddressFragment chosen from the START_SCREEN extra, then closes itself when the
 * fragment calls back through UberAddressLaunchHandler. onCreate hides the bottom bag bar and
 * bottom navigation, reads the caller with getExtras, and puts the fragment into the container.
 * getExtras must run before getAddressFragment because both the fragment choice and
 * setExitAnimation branch on caller. Each launch callback either sets a result or starts the order
 * screen, then finishes; most of them then pick the exit animation from caller.
 */
package com.ralnotra.oneappdelivery.activity

import android.content.Intent
import android.os.Bundle
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.fragment.UberAddressFragment
import com.ralnotra.oneappdelivery.interfaces.UberAddressLaunchHandler
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper

class UberAddressActivity : McDBaseActivity(), UberAddressLaunchHandler {

    /**
     * Set only in getExtras during onCreate. Afterwards it is never null or empty, because a
     * missing value falls back to "orderWall".
     */
    @AppCoreConstants.UberAddressCaller
    @JvmField
    var caller: String? = null

    override fun getContentPageLayoutId() = R.layout.activity_uber_address_entry


    /**
     * Sets the exit animation according to the caller
     */
    private fun setExitAnimation() {
        // For example, "orderWall" slides down, while "basket" or
        // "INTENT_EXTRA_FULFILLMENT_SELECTOR_ADDRESS_CALLER_DETAILS" fall to else and slide out
        // right.
        when (caller) {
            "orderWall", "INTENT_EXTRA_ADDRESS_CALLER_DETAILS", "INTENT_EXTRA_ADDRESS_CALLER_RECENT_AND_FAV" -> {
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_DOWN)
            }
            else -> setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_IN_LEFT_EXIT_SLIDE_OUT_RIGHT)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setExitAnimation()
    }

    /**
     * Returns the field updated flag to the calling screen and finishes.
     */
    override fun launchReviewPay(isFieldUpdated: Boolean) {
        val intent = Intent()
        // The calling screen reads the edited flag under this key from the RESULT_OK data.
        intent.putExtra("DELIVERY_EDIT_ADDRESS", isFieldUpdated)
        setResult(RESULT_OK, intent)
        finish()
        setExitAnimation()
    }

    /**
     * Finishes with the given result code.
     * @param resultCode result passed back to the calling screen
     */
    override fun launchPreviousScreen(resultCode: Int) {
        setResult(resultCode)
        finish()
        setExitAnimation()
    }

    override fun getFragmentContainerId() = R.id.uber_address_continer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showHideBottomBagBar(false)
        showBottomNavigation(false)
        getExtras()
        replaceFragment(getAddressFragment(), null, 0, 0, 0, 0)
    }

    /**
     * Get Extras from bundle by its key
     */
    private fun getExtras() {
        // getStringExtra returns null when the extra is absent. Null and empty values are both
        // handled by the check below.
        this.caller = intent.getStringExtra("START_SCREEN")
        if (AppCoreUtils.isEmpty(caller)) {
            caller = "orderWall"
        }
    }

    /**
     * this function instantiate 'UberAddressFragment' by caller type
     */
    private fun getAddressFragment(): UberAddressFragment {
        // For example, a missing START_SCREEN becomes "orderWall", which builds the fragment with
        // uberWebViewAddressUrl and true. "detail_basket" is the only kind of caller given
        // uberWebViewDetailAddressUrl.
        when (caller) {
            "orderWall",
            "INTENT_EXTRA_ADDRESS_CALLER_RECENT_AND_FAV",
            "INTENT_EXTRA_FULFILLMENT_SELECTOR_ADDRESS_CALLER_DETAILS",
            "INTENT_EXTRA_ADDRESS_CALLER_DETAILS" -> return UberAddressFragment.newInstance(OneAppDeliveryHelper.uberWebViewAddressUrl, true)
            "detail_basket", "INTENT_EXTRA_ADDRESS_CALLER_DETAILS_REVIEW_PAY" -> return UberAddressFragment.newInstance(OneAppDeliveryHelper.uberWebViewDetailAddressUrl, false)
            "basket", "INTENT_EXTRA_ADDRESS_CALLER_DEAL_DETAIL" -> return UberAddressFragment.newInstance(OneAppDeliveryHelper.uberWebViewAddressUrl, false)
        }
        // Unlisted callers get the same fragment as the "basket" branch.
        return UberAddressFragment.newInstance(OneAppDeliveryHelper.uberWebViewAddressUrl, false)
    }

    override fun getNavigationActivity(): String = "UBER_ADDRESS_ENTRY"

    /**
     * Optionally flags the restaurant catalog for reload, then returns to the calling screen.
     */
    override fun launchBasket(loadCatalog: Boolean, isDeliveryToPickupError: Boolean) {
        val intent = Intent()
        // The key is only written when true, so the receiver must treat a missing key as false.
        if (isDeliveryToPickupError) {
            intent.putExtra("DELIVERY_TO_PICKUP_ERROR_FLOW", isDeliveryToPickupError)
        }
        if (loadCatalog) {
            // This flag goes to the local cache rather than the result intent, so it stays after
            // this screen closes.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("PUT_EXTRA_RELOAD_RESTAURANT_CATALOG", true)
        }
        setResult(RESULT_OK, intent)
        finish()
        setExitAnimation()
    }

    override fun launchOrderWallScreen() {
        // Unlike the other callbacks, no result is set here. The order screen is started before
        // this one finishes.
        launchOrderActivity(true, true, AppCoreConstants.AnimationType.NONE)
        finish()
        setExitAnimation()
    }

    override fun launchFulfillmentSelectorScreen(isUberAddressSelected: Boolean, isPickupCatalogAvailable: Boolean) {
        val intent = Intent()
        // Both flags are always written, whatever their values.
        intent.putExtra("IS_FULFILLMENT_SELECTOR_UBER_ADDRESS_SELECTED", isUberAddressSelected)
        intent.putExtra("IS_FULFILLMENT_SELECTOR_PICKUP_CATALOG_AVAILABLE", isPickupCatalogAvailable)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error("Un-used Method")
    }
}
