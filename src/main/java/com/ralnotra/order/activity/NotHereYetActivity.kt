/*
 * Shows the check-in screen for when the user cannot be located, with the current order's check-in
 * code and a privacy link. onCreate hides the toolbar, starts an "I Am Here" performance trace,
 * builds the views, fills in the order code and logs a page view. onStart and onResume add
 * attributes to that same trace, and onPause reports the user action under the same name. The
 * privacy and CCPA link callbacks both open the loyalty privacy screen, differing only in the
 * event string they put in the bundle. Back and the close button both go to the home screen.
 */
package com.ralnotra.order.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.CCPALinkOnClickListener
import com.ralnotra.mcdcoreapp.common.interfaces.PrivacyLinkOnClickListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R

class NotHereYetActivity : McDBaseActivity(), PrivacyLinkOnClickListener, CCPALinkOnClickListener, View.OnClickListener {
    /**
     * Assigned in initViews, so it must not be read before onCreate has called initViews.
     */
    lateinit var mOrderCode: McDTextView

    /**
     * @return The layout of this page.
     */
    override fun getContentPageLayoutId(): Int {
        return com.ralnotra.order.R.layout.activity_not_here
    }

    override fun getFragmentContainerId(): Int {
        return R.id.container_layout
    }

    override fun onBackPressed() {
        // Does not call super, so back never just finishes this activity; it always launches the
        // home screen.
        launchHomeScreenActivity(false)
    }

    override fun getNavigationActivity(): String {
        return "NOT_HERE_YET"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolBar()
        // The two tag names passed here are the ones later added as attributes in onStart and
        // onResume.
        PerfAnalyticsInteractor.trackTaggedEventAlias("I Am Here", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction")
        initViews()
        // Must follow initViews, because it writes into mOrderCode, which initViews assigns.
        setOrderCode()
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Foundational Check In > We Can't Find You",
            "Foundational Check In > Location Services", "Global > Notifications", "1060")
    }

    override fun onPrivacyLinkClick(shouldShowCaliforniaNotice: Boolean) {
        val bundle = Bundle()
        bundle.putString("loyalty.tnc.privacy.event", "privacy")
        val intent = DataSourceHelper.getDealLoyaltyModuleInteractor().openLoyaltyTncPrivacyActivity(this, bundle)
        // Shares request code 7005 with the CCPA link, so a result cannot tell the two launches
        // apart by code alone.
        launchActivityWithAnimation(intent, 7005, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
    }

    override fun onCcpaLinkClick() {
        val bundle = Bundle()
        bundle.putString("loyalty.tnc.privacy.event", "ccpa")
        // Same call as the privacy link; only the "ccpa" event value in the bundle differs.
        val intent = DataSourceHelper.getDealLoyaltyModuleInteractor().openLoyaltyTncPrivacyActivity(this, bundle)
        launchActivityWithAnimation(intent, 7005, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error(logTag, "Un-used Method")
    }

    override fun onClick(view: View) {
        val id = view.id

        when (id) {
            // A tap anywhere on the description view opens the privacy screen with the California
            // notice flag set to false.
            R.id.you_r_here_yet_description -> onPrivacyLinkClick(false)
        }
    }

    private fun initViews() {
        showBottomNavigation(false)
        mOrderCode = findViewById(R.id.here_at_order_code)

        val privacyStatement = getString(R.string.no_location_privacy_statement)

        showBottomNavigation(false)
        val description = findViewById<View>(R.id.you_r_here_yet_description) as McDTextView

        // The CCPA layout is used only when the CCPA string passes the URL check and the
        // California policy is on; otherwise the plain description with a single privacy link is
        // shown.
        if(AppCoreUtils.checkForUrlandString(getString(R.string.you_are_not_here_location_ccpa_android)) && AppCoreUtils.isCalforniaPolicyEnabled())
        {
            AppCoreUtils.setPrivacyStatementandCCPALink(description,getString(R.string.you_are_not_here_location_ccpa_android),getString(R.string.no_location_privacy_statement),getString(R.string.no_location_privacy_notice),
                ApplicationContext.getAppContext(),R.color.mcd_link_color,this,this,this)
        }
        else {
            AppCoreUtils.setPrivacyStatementLink(description, getString(R.string.you_are_not_here_location_description_android), privacyStatement,
                ApplicationContext.getAppContext(), R.color.mcd_link_color, this, this)
        }

        // Move accessibility focus to the close button once it is laid out
        val mNotHereClose = findViewById<ImageView>(R.id.cross_not_here)
        // This listener removes itself, so the focus event is sent only on the first global layout
        // pass of the tree.
        mNotHereClose.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mNotHereClose.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Despite its name, closeButtonClick does not click; it only sends a focus
                    // event for accessibility services.
                    closeButtonClick(mNotHereClose)
                }
            })

        // Routes through onBackPressed, so closing behaves exactly like the back key.
        mNotHereClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
    }

    private fun closeButtonClick(view: ImageView) {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }


    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance()
            .trackUserAction("I Am Here")
    }

    override fun onResume() {
        super.onResume()
        PerfAnalyticsInteractor.getInstance()
            .addAttribute("I Am Here", "firstMeaningfulInteraction")
    }

    override fun onStart() {
        super.onStart()
        PerfAnalyticsInteractor.getInstance().addAttribute("I Am Here", "firstMeaningfulDisplay")
    }

    private fun setOrderCode() {
        val leadingStyleSpan = android.text.style.StyleSpan(android.graphics.Typeface.BOLD)
        val order = DataSourceHelper.getFoundationalOrderManagerHelper().getCurrentCheckedOutOrder()
        // Stays empty when there is no checked-out order or it has no cart; getCheckInCode may
        // also yield null.
        var orderCode : String? = ""
        if (order !=null && order?.getBaseCart() != null) {
            orderCode = order?.getBaseCart()?.getCheckInCode()
        }

        // When the code is empty or null, the text view keeps whatever text the layout gave it.
        if (!AppCoreUtils.isEmpty(orderCode)) {
            // Bolds the first ORDER_CODE_LENGTH characters: the code "AB12" is entirely bold,
            // while "AB12CD" has only "AB12" bold.
            val spannable = SpannableStringBuilder(orderCode)
            spannable
                .setSpan(
                    leadingStyleSpan,
                    0,
                    ORDER_CODE_LENGTH,
                    android.text.Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            mOrderCode.text = spannable
        }

    }

    companion object {

        /**
         * The number of leading characters of the check-in code that setOrderCode renders in bold.
         */
        private val ORDER_CODE_LENGTH = 4
        val logTag: String = NotHereYetActivity::class.java.simpleName
    }
}
