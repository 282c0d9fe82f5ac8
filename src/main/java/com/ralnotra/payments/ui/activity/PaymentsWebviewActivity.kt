/*
 * Hosts a payment web view screen. onCreate reads flags from the "EXTRAS_WEB_PAYMENT_BUNDLE"
 * extra, sets up the toolbar from them, then opens a web view fragment with the same bundle as its
 * arguments. The flags stay in fields so back handling can report a failed security check and
 * decide whether to dismiss with the pop-over animation. The basket icon closes the screen with
 * RESULT_CANCELED.
 */
package com.ralnotra.payments.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.IToolBarRightIconClickListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.payments.R
import com.ralnotra.payments.ui.fragment.PaymentWebViewFragment
import com.ralnotra.payments.ui.fragment.ThreeDSPaymentWebViewFragment

class PaymentsWebviewActivity : McDBaseActivity() {

    companion object {
        val TAG: String = PaymentsWebviewActivity::class.java.simpleName
    }

    /**
     * Set in onCreate; when true, back reports the security check as not passed.
     */
    var isForSecurityVerification: Boolean = false
    var isFromLinkPaymentOnBoarding: Boolean = false
    var isFromLinkPaymentListOnBoarding: Boolean = false
    var isFromLinkPaymentArchPass: Boolean = false

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_payment_webview
    }

    override fun getFragmentContainerId(): Int {
        return R.id.payments_webview_container
    }

    override fun getNavigationActivity(): String {
        return "PAYMENT_WEBVIEW"
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    private fun launchPaymentWebViewFragment(bundle: Bundle?) {
        // The configuration key picks the fragment: true gives the 3-D Secure variant, otherwise
        // the plain one.
        var paymentWebFragment: Fragment?
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.3DSecurity.enable3DSecurity"))
            paymentWebFragment = ThreeDSPaymentWebViewFragment()
        else
            paymentWebFragment = PaymentWebViewFragment()
        // A null bundle leaves the fragment without arguments.
        if (bundle != null)
            paymentWebFragment.arguments = bundle
        AppCoreUtils.navigateToFragmentWithPopOverAnimation(this, paymentWebFragment, null)
    }

    override fun onBackPressed() {
        BreadcrumbUtils.trackUnattendedOrderError(null)
        // The failure report with an empty message is sent before super handles back.
        if (isForSecurityVerification)
            DataSourceHelper.getFoundationalOrderManagerHelper().onPaymentSecurityCheckComplete(false, "")
        super.onBackPressed()
        // Dismissal is skipped only when the arch pass flag is true and list onboarding is false;
        // any other combination dismisses.
        if (!isFromLinkPaymentArchPass || isFromLinkPaymentListOnBoarding)
            dismissActivityWithPopOverAnimation()
    }

    override fun renderBasketBag() {
        super.renderBasketBag()
        setToolBarRightIconClickListener(object : IToolBarRightIconClickListener {
            override fun onRightIconClick(view: View?) {
                val intent: Intent = Intent()
                // The caller can read this extra to tell a basket-icon exit apart from other
                // cancels.
                intent.putExtra("PAYMENT_IS_BASKET_ICON_CLICKED", true)
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
                dismissActivityWithPopOverAnimation()
            }
        }, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolBarBackBtn()
        var bundle = getIntent()?.getBundleExtra("EXTRAS_WEB_PAYMENT_BUNDLE")
        // The `!!` makes a launch without this bundle extra throw here; keys missing from the
        // bundle read as false.
        isForSecurityVerification = bundle!!.getBoolean("is_for_security_verification")
        isFromLinkPaymentOnBoarding =
                bundle.getBoolean("IS_FROM_LINK_PAYMENT_ON_BOARDING")
        isFromLinkPaymentListOnBoarding =
                bundle.getBoolean("IS_FROM_LINK_PAYMENT_LIST_ON_BOARDING")
        isFromLinkPaymentArchPass =
                bundle.getBoolean("IS_FROM_LINK_PAYMENT_ARCH_PASS")
        // Link payment onboarding overrides the security verification styling: it gets a close
        // icon and no separator.
        if (isFromLinkPaymentOnBoarding) {
            showToolbarSeperator(false)
            setPopOverProperty(R.drawable.close_icon, false)
        } else {
            showToolbarSeperator(true)
            if (isForSecurityVerification) {
                setPopOverProperty(R.drawable.back, false)
                // Security verification shows progress step three and hides the basket price and
                // the right toolbar icon.
                showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
                showBasketPrice(false)
                hideToolBarRightIcon()
            } else {
                setPopOverProperty(R.drawable.close, true)
            }
        }
        showBottomNavigation(false)
        // The fragment is opened only after the toolbar is configured.
        launchPaymentWebViewFragment(bundle)
        showHideBottomBagBar(false)
    }
}
