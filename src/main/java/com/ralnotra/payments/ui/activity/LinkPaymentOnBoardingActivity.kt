/*
 * Hosts the link-payment onboarding flow. onCreate reads the intent flags, binds the layout and
 * sets up a view model whose showLoader LiveData drives a spinner. It then either shows the
 * onboarding fragment or, when the set-up-now flag is on, closes the flow or starts adding a
 * payment, depending on PaymentHelper. Results of started screens come back through
 * onActivityResult, which closes the id-cod flow, routes to handleCardResult or forwards to the
 * fragment in the container. An in-app banner in rootLayout slides in and collapses on tap, with
 * its state kept in mNotificationStatus and mNotificationClosing, which the setters below also
 * change.
 */
package com.ralnotra.payments.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.util.AnimUtils
import com.ralnotra.payments.PaymentHelper
import com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBinding
import com.ralnotra.payments.ui.LinkPaymentOnBoardingCloseListener
import com.ralnotra.payments.ui.fragment.LinkPaymentOnBoardingFragment
import com.ralnotra.payments.ui.viewmodels.LinkPaymentOnBoardingViewModel

class LinkPaymentOnBoardingActivity : McDBaseActivity(), LinkPaymentOnBoardingCloseListener {

    /**
     * Bound in onCreate before any other setup step, so every method that touches views relies on
     * onCreate having run first.
     */
    lateinit var binding: ActivityLinkPaymentOnBoardingBinding

    /**
     * Read from the intent, default false; when true, an unhandled back press opens the home
     * screen instead of closing this activity.
     */
    private var isNavigationFromDeepLink: Boolean = false
    lateinit var viewModel: LinkPaymentOnBoardingViewModel
    /**
     * Read from the intent, default false; selects the id-cod path in checkAndLauchScreen,
     * onActivityResult, handleCardResult and finishAddPayment.
     */
    var setUpNowClicked: Boolean = false

    /**
     * flag to maintain if payment card addition request is pending
     */
    private var addPaymentPending: Boolean = false

    /**
     * Order matters: setDataFromIntent runs before setViewModels because the view model is given
     * setUpNowClicked, and checkAndLauchScreen runs last because it may call
     * handlePromptAddPaymentClick, which needs viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        // The !! throws if bind returns null for the rootview view.
        binding = DataBindingUtil.bind(findViewById(com.ralnotra.payments.R.id.rootview))!!
        setOrientationToPortrait()
        hideToolBar()
        setDataFromIntent()
        showBottomNavigation(false)
        setViewModels()
        binding.lifecycleOwner = this
        initLinkPaymentOnBoardingAppNotification()
        checkAndLauchScreen()
    }

    /**
     * With the set-up-now flag on and neither PaymentHelper check true, nothing is launched and
     * the activity stays without content.
     */
    private fun checkAndLauchScreen() {
        if (isSetUpNowClicked()) {
            when {
               PaymentHelper.isLinkedPaymentSetUp() -> {
                    closeLinkPaymentOnBoarding()
                    launchArchPassFromLoyaltyCoachMark()
                }
                PaymentHelper.canAddLinkedPayment() -> {
                    handlePromptAddPaymentClick()
                }
            }
        } else {
            // The bundle may be null, in which case the fragment gets no arguments.
            launchLinkPaymentOnBoardingFragment(intent.getBundleExtra("EXTRAS_LINK_PAYMENT_ON_BOARDING_BUNDLE"))
        }
    }

    private fun initLinkPaymentOnBoardingAppNotification() {
        binding.rootLayout.setOnClickListener { hideNotification() }
    }

    private fun setDataFromIntent() {
        // Both flags keep their false defaults when there is no intent.
        if (intent != null) {
            isNavigationFromDeepLink = intent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)
            setUpNowClicked = intent.getBooleanExtra("LINKED_PAYMENT_IS_SET_UP_NOW_CLICKED", false)
        }
    }

    private fun setViewModels() {
        viewModel = ViewModelProviders.of(this).get(LinkPaymentOnBoardingViewModel::class.java)
        viewModel.setLinkPaymentIDCODFlow(setUpNowClicked)
        // Registered with this activity as lifecycle owner; every value posted to showLoader
        // starts or stops the spinner through onLoaderVisibilityChange.
        viewModel.showLoader.observe(this, Observer {
            onLoaderVisibilityChange(it)
        })
    }

    /**
     * Removing the callback first keeps at most one pending mAppNotificationRunnable. The delay is
     * 15000 ms, or 30000 ms when accessibility settings are enabled.
     */
    private fun startNotificationTimer() {
        binding.rootLayout.removeCallbacks(mAppNotificationRunnable)
        val postTime = if (!AccessibilityUtil.isAccessibilitySettingsEnabled()) 15000L else 30000L
        binding.rootLayout.postDelayed(mAppNotificationRunnable, postTime)
    }

    fun restartNotificationTimer() {
        startNotificationTimer()
    }

    /**
     * Acts only while a banner is showing: it resets both flags, cancels the pending runnable and
     * any running animation, and hides the layout at once.
     */
    fun clearAppNotification() {
        if (mNotificationStatus) {
            mNotificationStatus = false
            mNotificationClosing = false
            binding.rootLayout.removeCallbacks(mAppNotificationRunnable)
            binding.rootLayout.clearAnimation()
            binding.rootLayout.visibility = View.GONE
        }
    }

    override fun getContentPageLayoutId(): Int {
        return com.ralnotra.payments.R.layout.activity_link_payment_on_boarding
    }

    override fun getFragmentContainerId(): Int {
        return com.ralnotra.payments.R.id.fragment_container
    }

    /**
     * Sets RESULT_OK with an empty intent, then goes through onBackPressed, so visible fragments
     * and the deeplink rule still get their turn.
     */
    override fun closeLinkPaymentOnBoarding() {
        setResult(Activity.RESULT_OK, Intent())
        onBackPressed()
    }

    override fun dismissActivityWithPopOverAnimation() {
        overridePendingTransition(R.anim.fade_in, R.anim.slide_down_bottom)

    }

    /**
     * Example: with 1 back-stack entry the activity finishes; with 3, super.onBackPressed pops one
     * entry; with 0, nothing is popped. The transition override is applied in every case.
     */
    public fun dismissAllFragmentsWithActivity() {
        val backStackEntryCount: Int = supportFragmentManager.backStackEntryCount
        if (backStackEntryCount > AppCoreConstants.ZERO) {
            if (backStackEntryCount == AppCoreConstants.ONE) {
                finish()
            } else {
              super.onBackPressed()
            }
        }

        dismissActivityWithPopOverAnimation()
    }

    fun finishForIDCod() {
        finish()
        dismissActivityWithPopOverAnimation()
    }

    /**
     * The closing flag stops a second tap from restarting the collapse; the animation shrinks from
     * the measured height over DURATION_800 ms.
     */
    fun hideNotification() {
        if (mNotificationStatus && !mNotificationClosing) {
            mNotificationClosing = true
            val v = binding.rootLayout
            val dimens = v.measuredHeight
            val slideAnimation: Animation = LinkPaymentOnBoardingHeightAnimation(this, v, dimens)
            slideAnimation.duration = AppCoreConstants.DURATION_800.toLong()
            slideAnimation.setAnimationListener(LinkPaymentOnBoardingAnimationListener(this))
            v.startAnimation(slideAnimation)
        }
    }

    /**
     * Checks fragments in manager order; the first visible McDBaseFragment whose onBackPressed
     * returns true consumes the press.
     */
    override fun isChildFragmentHandledBack(): Boolean {
        for (fragment: Fragment? in supportFragmentManager.fragments) {
            if (fragment != null && fragment.isVisible && fragment is McDBaseFragment && fragment.onBackPressed()) {
                return true
            }
        }
        return false
    }

    fun isSetUpNowClicked() = setUpNowClicked

    /**
     * currentStackCount is the fragment count, or 0 when the list is empty. Example: set-up-now
     * flow, no fragments, resultCode 0 (RESULT_CANCELED) closes the flow whatever the request
     * code. The else branch needs a fragment in the container, because of the !!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val fragments: List<Fragment?> = supportFragmentManager.getFragments()
        val currentStackCount: Int = if (AppCoreUtils.isNotEmpty(fragments)) fragments.size else 0
        when {
            resultCode == 0 && currentStackCount < AppCoreConstants.ONE && setUpNowClicked -> {
                // card setup started from the id-cod flow was cancelled, close the flow
                finishForIDCod()
            }
            // result of the add payment screen started from the id-cod flow
            requestCode == 1002 && currentStackCount < AppCoreConstants.ONE && setUpNowClicked -> {
                handleCardResult(requestCode, resultCode, intent, currentStackCount)
            }
            else -> {
                supportFragmentManager.findFragmentById(getFragmentContainerId())!!.onActivityResult(requestCode, resultCode, intent)
            }
        }
    }

    /**
     * Only RESULT_OK and -2 are handled. Any other result code does nothing here.
     */
    private fun handleCardResult(requestCode: Int, resultCode: Int, intent: Intent?, currentStackCount: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (intent != null && intent.getBooleanExtra("is_from_link_list_on_boarding", false)) {
                    // onActivityResult returns Unit, so the elvis branch runs only when the
                    // container holds no fragment.
                    supportFragmentManager.findFragmentById(getFragmentContainerId())?.onActivityResult(requestCode, resultCode, intent)
                        ?: finishAddPayment(currentStackCount, intent)
                } else if (intent!=null && intent.hasExtra("is_payment_error") && intent.getBooleanExtra("is_payment_error", false)) {
                    // Add payment service failure case, this is not critical
                    if (currentStackCount < AppCoreConstants.ONE && setUpNowClicked) {
                        // card setup from the id-cod flow failed, close the flow
                        setResult(Activity.RESULT_OK, intent)
                        finishForIDCod()
                    } else {
                        showCommonNotification(intent.getStringExtra("payment_error_message"), AlertType.WARNING)
                    }
                } else if (addPaymentPending) {
                    // The loader is shown before the request, and the callback gets the stack
                    // count and intent so it can finish the same way finishAddPayment does.
                    showHideLoaderView(true)
                    viewModel.markFirstCardAsLPCard(LinkPaymentOnBoardingMarkCardCallback(this, currentStackCount, intent))
                } else {
                    finishAddPayment(currentStackCount, intent)
                }
            }
            -2 -> {
                // Passes -2 and the received intent back to the caller before closing.
                setResult(-2, intent )
                finishForIDCod()
            }
        }
    }

    /**
     * Child fragments get the press first. If none handles it, a deeplink entry goes to home
     * without calling super. Otherwise the activity pops or finishes and applies the pop-over
     * transition.
     */
    override fun onBackPressed() {
        if (!isChildFragmentHandledBack()) {
            // if navigation is from deeplink, open home screen else close this screen
            if (isNavigationFromDeepLink) {
                // deeplink to home screen
                launchHomeScreenActivity()
            } else {
                super.onBackPressed()
                dismissActivityWithPopOverAnimation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume, so the bottom bag bar stays hidden after returning from other
        // screens.
        showHideBottomBagBar(false)
    }

    override fun onStop() {
        super.onStop()
        // A banner and its pending timer are cleared when the activity stops, so none is showing
        // when it returns.
        clearAppNotification()
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    fun showHideLoaderView(show: Boolean) {
        // Setting the value directly means this must be called on the main thread; the observer
        // set in setViewModels reacts to it.
        viewModel.showLoader.value = show
    }

    private fun onLoaderVisibilityChange(show: Boolean) {
        when (show)  {
            true -> {
                // Shows the activity spinner with empty text.
                AppDialogUtilsExtended.startActivitySpinnerIndicator(this, "", true)
            }
            else -> {
                AppDialogUtilsExtended.stopActivityIndicator()
            }
        }
    }

    /**
     * A second message is dropped while a banner is showing. The layout is measured at the
     * parent's exact width with an unspecified height (mode 0), and that height is the end value
     * of the slide animator. The view becomes visible after DURATION_100 ms.
     */
    public fun showCommonNotification(inAppNotificationText: String?, notificationType: AlertType) {
        if (mNotificationStatus) {
            return
        }

        val v = binding.rootLayout
        mNotificationStatus = true
        binding.errorTxt.text = inAppNotificationText
        setupAlertRes(inAppNotificationText, notificationType)

        val menuItemWidth = View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
        val useHeight = View.MeasureSpec.makeMeasureSpec(AppCoreConstants.ZERO, AppCoreConstants.ZERO)
        v.measure(menuItemWidth, useHeight)
        val slideAnimator = AnimUtils.slideAnimator(AppCoreConstants.ZERO, v.measuredHeight, v)
        v.postDelayed({ v.visibility = View.VISIBLE }, AppCoreConstants.DURATION_100.toLong())
        slideAnimator.addListener(LinkPaymentOnBoardingAnimatorListener(this))
        slideAnimator.start()
    }

    /**
     * Sets a spoken prefix with the message, plus the background, divider and icon drawables for
     * the type. Other alert types leave the previous look in place.
     */
    private fun setupAlertRes(inAppNotificationText: String?, notificationType: AlertType) {
        when (notificationType) {
            AlertType.ERROR -> {
                binding.toolbar.contentDescription = "CRITICAL ERROR $inAppNotificationText"
                binding.toolbar.setBackgroundResource(R.drawable.border_alert_error)
                binding.divider.setBackgroundResource(R.drawable.border_alert_line_error)
                binding.loadingImage.setImageResource(R.drawable.ic_alert_error)
            }
            AlertType.WARNING -> {
                binding.toolbar.contentDescription = "WARNING $inAppNotificationText"
                binding.toolbar.setBackgroundResource(R.drawable.border_alert_warning)
                binding.divider.setBackgroundResource(R.drawable.border_alert_line_warning)
                binding.loadingImage.setImageResource(R.drawable.ic_alert_warning)
            }
            AlertType.INFO -> {
                binding.toolbar.contentDescription = "INFORMATION $inAppNotificationText"
                binding.toolbar.setBackgroundResource(R.drawable.border_alert_info)
                binding.divider.setBackgroundResource(R.drawable.border_alert_line_info)
                binding.loadingImage.setImageResource(R.drawable.ic_alert_info)
            }
            AlertType.SUCCESS -> {
                binding.toolbar.contentDescription = "SUCCESS $inAppNotificationText"
                binding.toolbar.setBackgroundResource(R.drawable.border_alert_success)
                binding.divider.setBackgroundResource(R.drawable.border_alert_line_success)
                binding.loadingImage.setImageResource(R.drawable.ic_alert_success)
            }
            else -> {
            }
        }
    }

    /* Handle activity result of add payment callback received */
    fun finishAddPayment(currentStackCount: Int, intent: Intent?) {
        // Example: stack count 0 in the set-up-now flow returns RESULT_OK with the received intent
        // and closes. Any other case closes and then launches ArchPass.
        if (currentStackCount < 1 && setUpNowClicked) {
            // card setup started from the id-cod flow completed, close the flow
            setResult(Activity.RESULT_OK, intent)
            finishForIDCod()
        } else {
            finishForIDCod()
            launchArchPassFromLoyaltyCoachMark()
        }
    }

    /**
     * The pending flag is cleared before the cache request, so a later card result marks a card
     * only if setPendingAddPayment(true) is called in between.
     */
    fun handlePromptAddPaymentClick() {
        showHideLoaderView(true)
        addPaymentPending = false
        viewModel.invalidatePaymentCache(LinkPaymentOnBoardingWalletHandler(this))
    }

    /**
     * Arguments are set before navigation, so the fragment sees them when it is created.
     */
    private fun launchLinkPaymentOnBoardingFragment(bundle: Bundle?) {
        val linkPaymentOnBoardingFragment = LinkPaymentOnBoardingFragment()
        bundle?.let {
            linkPaymentOnBoardingFragment.arguments = it
        }
        AppCoreUtils.navigateToFragmentWithPopOverAnimation(this, linkPaymentOnBoardingFragment, null)

    }

    override fun getNavigationActivity(): String? {
        return "LINK_PAYMENT_ON_BOARDING_ACTIVITY"
    }


    public fun getTag(): String {
        return TAG
    }

    /**
     * Let code outside the activity update the banner flags that showCommonNotification,
     * hideNotification and clearAppNotification check.
     */
    public fun setNotificationStatus(notificationStatus: Boolean) {
        this.mNotificationStatus = notificationStatus
    }

    public fun setNotificationClosing(notificationClosing: Boolean) {
        this.mNotificationClosing = notificationClosing
    }

    /**
     * When set true, a successful card result marks the first card before finishing, instead of
     * finishing directly.
     */
    public fun setPendingAddPayment(addPaymentPending: Boolean) {
        this.addPaymentPending = addPaymentPending
    }

    /**
     * Returns the inherited mInAppNotification field, not binding.rootLayout, which the banner
     * methods here use.
     */
    public fun getInAppNotificationLayout(): View? {
        return mInAppNotification
    }

    companion object {
        private val TAG: String = LinkPaymentOnBoardingActivity::class.java.name

    }

}
