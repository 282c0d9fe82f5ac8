/*
 * Hosts the card-entry fragment and turns each outcome of the add-card flow into an activity
 * result for the caller. onCreate sets up the toolbar and hands the incoming payment bundle to the
 * fragment, which reports back through the AddCardResponseListener callbacks; each callback sets a
 * result code with extras and finishes. Basket taps, back presses and close or slide-back clicks
 * all return RESULT_CANCELED and differ only in their extras. A failed add returns code -2 with
 * the error code and message, and also sends fraud and error analytics.
 */
package com.ralnotra.payments.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.IToolBarRightIconClickListener
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.payments.AddCardResponseListener
import com.ralnotra.payments.R
import com.ralnotra.payments.ui.fragment.AdyenCardFragment

class AdyenCardActivity: McDBaseActivity(), AddCardResponseListener
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setToolBarLeftIcon(R.drawable.close)
        showHideArchusIcon(true)
        showBottomNavigation(false)
        // If the extra is missing, the bundle is null and the fragment starts with no arguments.
        launchAdyenAddCardFragment(intent.getBundleExtra("EXTRAS_PAYMENT_BUNDLE"))
        showHideBottomBagBar(false)
    }

    override fun getContentPageLayoutId(): Int
    {
        return R.layout.activity_payment_methods
    }

    override fun getFragmentContainerId(): Int
    {
        return R.id.payments_selector_container
    }

    override fun getNavigationActivity(): String
    {
        return "PAYMENT_SELECTOR"
    }

    override fun onAddCardError(cacheKey: Int)
    {
        val intent = Intent()
        // The caller reads the cache key from EXTRAS_PAYMENT_CARD_LIST, and the Sift result is
        // sent only when Sift is enabled.
        intent.putExtra("EXTRAS_PAYMENT_CARD_LIST", cacheKey)
        setResult(Activity.RESULT_OK, intent)
        if (SiftHelper.getInstance().isEnable())
        {
            AnalyticsHelper.getOrInitInstance().sendToProviders("sift.result", "Pass")
        }
        finish()
    }

    override fun onAddCardFailed(errorCode: Int, errorMessage: String?, errorType: String?)
    {
        val intent = Intent()
        intent.putExtra("ERROR_CODE", errorCode)
        intent.putExtra("ERROR_MESSAGE", errorMessage)
        // -2 reports a failed card add to the caller
        setResult(-2, intent)
        // The result is stored before analytics and finish run, so the caller still receives the
        // error extras.
        trackPaymentFraudAnalytics(errorCode, errorMessage, errorType)
        finish()
    }

    private fun trackPaymentFraudAnalytics(errorCode: Int, errorMessage: String?, errorType: String?)
    {
        AnalyticsHelper.getOrInitInstance().trackErrorWithAlert(errorCode.toString(), errorMessage, errorType)
        trackErrorMessage(errorMessage)
    }

    // The page name, page type and page view are sent before the error message, so the error is
    // tied to the add-card page.
    private fun trackErrorMessage(errorMessage: String?)
    {
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "Account > Payment Method > Add Contactless Payment" as Any)
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "Account > Payment Method > Add Card" as Any)
        AnalyticsHelper.getOrInitInstance().trackPageView("Account > Payment Method > Add Contactless Payment", null)
        AnalyticsHelper.getOrInitInstance().trackErrorMessage(errorMessage)
    }

    override fun onCardAdded()
    {
        setResult(Activity.RESULT_CANCELED, null)
        finish()
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int)
    {
        // Unused method
        McDLog.debug(TAG, "Un-used Method")
    }

    private fun launchAdyenAddCardFragment(bundle: Bundle?)
    {
        val adyenCardFragment: Fragment = AdyenCardFragment()
        if (bundle != null)
            adyenCardFragment.arguments = bundle
        replaceFragment(adyenCardFragment, null, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,     R.anim.slide_out_right)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when
        {
            // Only a cancelled result from request 1001 that carries the basket flag is handled.
            // In that case this screen also closes and passes the flag on, so a basket tap deeper
            // in the flow closes the whole chain; any other result is ignored.
            requestCode == 1001 &&
                    resultCode == Activity.RESULT_CANCELED -> {
                    if (data != null && data.getBooleanExtra("PAYMENT_IS_BASKET_ICON_CLICKED",
                            false))
                    {
                        cancelCheckoutFlowAndFinish() }
                }
        }
    }

    override fun renderBasketBag()
    {
        super.renderBasketBag()
        // The base basket rendering runs first, and then the right icon is bound so that a tap
        // cancels checkout.
        setToolBarRightIconClickListener(object : IToolBarRightIconClickListener {
            override fun onRightIconClick(view: View?)
            {
                cancelCheckoutFlowAndFinish()
            }
        }, true)
    }

    private fun cancelCheckoutFlowAndFinish()
    {
        val intent = Intent()
        // This flag is what lets the caller, and onActivityResult above, tell a basket exit from a
        // plain cancel.
        intent.putExtra("PAYMENT_IS_BASKET_ICON_CLICKED", true)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun onBackPressed()
    {
        // The cancel result and its extras are set here, before the base back handling runs.
        exitCardOnCancel()
        super.onBackPressed()
        setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
    }


    fun onClick(v: View)
    {
        when (v.id) {
            // Both ids share the cancel path, and any other clicked view is ignored.
            R.id.slide_back, R.id.close -> exitCardOnCancel()
        }
    }

    private fun exitCardOnCancel()
    {
        val intent = Intent()
        // When the flag is off, the intent is still returned but carries no extras.
        if (AppCoreUtils.isCardNotSavedEnabled())
        {
            intent.putExtra("EXTRAS_PAYMENT_ERROR_MESSAGE", getString(R.string.payment_card_not_saved))
        }
        setResult(Activity.RESULT_CANCELED, intent)
        // Activity indicators are stopped before finishing so none stay on screen after this one
        // closes.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        finish()
        dismissActivityWithPopOverAnimation()
    }

    companion object {
        @JvmField
        val TAG: String = AdyenCardActivity::class.java.simpleName
    }

}
