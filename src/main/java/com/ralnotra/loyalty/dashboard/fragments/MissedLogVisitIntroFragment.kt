/*
 * Shows the intro screen for logging a missed visit. The title, subtitle, image, bottom button and
 * links change with the user type held in a fragment-scoped view model. onCreateView binds the
 * layout to that view model, and onViewCreated subscribes to its navigation events. onResume
 * refreshes the user type and rebuilds the view, so each return to the screen reflects the current
 * state. Each observed event opens another screen through the host activity, which the casts
 * require to be a LogMissedVisitActivity that is also a McDBaseActivity.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity
import com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding
import com.ralnotra.loyalty.dashboard.viewmodel.LogMissedVisitViewModel
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import java.util.concurrent.TimeUnit

class MissedLogVisitIntroFragment : McDBaseFragment() {

    /*------------------------------------------------------------------------------------------*/
    // region  ViewModel
    /*------------------------------------------------------------------------------------------*/
    private val mLogMissedVisitViewModel: LogMissedVisitViewModel by viewModels()
    /**
     * Every access goes through safe calls, so writes made when no binding exists are skipped
     * rather than failing.
     */
    private var mBinding: FragmentMissedLogVisitIntroBinding? = null
    //endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        mBinding = FragmentMissedLogVisitIntroBinding.inflate(inflater, container, false);
        // init runs on every onCreateView, so a recreated view also reinitializes the model.
        mLogMissedVisitViewModel.init();
        mBinding?.viewModel = mLogMissedVisitViewModel
        // Without a lifecycle owner, LiveData referenced in the layout would not push updates to
        // the views.
        mBinding?.lifecycleOwner = this;
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they must be registered once a view exists;
        // a recreated view registers a fresh set.
        addObserver()
        // Reads whatever user type the model holds now; onResume refreshes it afterwards.
        if (mLogMissedVisitViewModel.mUserType == MissedVisitUtil.LOGGED_IN_LINKED_USER) {
            mLogMissedVisitViewModel.trackMissedLogVisitIntroScreenView()
        }
    }

    override fun onResume() {
        super.onResume()
        (lifecycleActivity as McDBaseActivity).toolBarBackBtn.setOnClickListener(View.OnClickListener { onBackPress() })
        (lifecycleActivity as LogMissedVisitActivity).showToolBar()
        (lifecycleActivity as LogMissedVisitActivity).setupToolbar(false)
        // This must come before setupView, because every getter and visibility check below reads
        // the user type.
        mLogMissedVisitViewModel.setUserType()
        setupView()
        mLogMissedVisitViewModel.settingScreenViewAnalytics()
        settingAccessibility()
    }

    /**
     * Guest and non-linked users share one title, and an unrecognized type yields null, which
     * clears the text.
     */
    private fun getTitle(): String? {
        return when (mLogMissedVisitViewModel.mUserType) {
            MissedVisitUtil.GUEST_USER -> {
                getString(R.string.title_missed_log_want_earn_points)
            }
            MissedVisitUtil.LOGGED_IN_LINKED_USER -> {
                getString(R.string.title_missed_out_point)
            }
            MissedVisitUtil.LOGGED_IN_NON_LINKED_USER -> {
                getString(R.string.title_missed_log_want_earn_points)
            }
            else -> null
        }
    }

    /**
     * getText rather than getString keeps any styling spans defined in the string resources.
     */
    private fun getSubTitle(): CharSequence? {
        return when (mLogMissedVisitViewModel.mUserType) {
            MissedVisitUtil.GUEST_USER -> {
                getText(R.string.subtitle_missed_out_guest)
            }
            MissedVisitUtil.LOGGED_IN_LINKED_USER -> {
                getText(R.string.subtitle_missed_out_loyalty)
            }
            MissedVisitUtil.LOGGED_IN_NON_LINKED_USER -> {
                getText(R.string.subtitle_missed_out_non_loyalty)
            }
            else -> null
        }
    }

    /**
     * Linked users get null because setupView hides the bottom button for them.
     */
    private fun getButtonText(): String? {
        return when (mLogMissedVisitViewModel.mUserType) {
            MissedVisitUtil.GUEST_USER -> {
                getString(R.string.login_or_signup)
            }
            MissedVisitUtil.LOGGED_IN_LINKED_USER -> {
                return null
            }
            MissedVisitUtil.LOGGED_IN_NON_LINKED_USER -> {
                getString(R.string.enroll_my_mrewards)
            }
            else -> null
        }
    }

    /**
     * An unrecognized type yields null, and setupView then leaves the current image unchanged.
     */
    private fun getCenterImage(): Int? {
        return when (mLogMissedVisitViewModel.mUserType) {
            MissedVisitUtil.GUEST_USER -> {
                R.drawable.m_coins_splatter_guest
            }
            MissedVisitUtil.LOGGED_IN_LINKED_USER -> {
                R.drawable.m_coins_splatter_loyalty
            }
            MissedVisitUtil.LOGGED_IN_NON_LINKED_USER -> {
                R.drawable.m_coins_splatter
            }
            else -> null
        }
    }

    /**
     * Each observer ignores the emitted value and only navigates; a null LiveData from a getter
     * leaves that event unobserved.
     */
    private fun addObserver() {
        mLogMissedVisitViewModel.getLaunchTermsFragment()?.observe(viewLifecycleOwner, Observer { launchTermsAndConditionFragment() })
        mLogMissedVisitViewModel.getReceiptDetailsFragment()?.observe(viewLifecycleOwner, Observer { launchReceiptDetailsEntryFragment() })
        mLogMissedVisitViewModel.getLaunchLoyaltySplashInterrupterFragment()?.observe(viewLifecycleOwner, Observer { launchSplashInterrupterFragment() })
        mLogMissedVisitViewModel.getLaunchLoginSignUpFragment()?.observe(viewLifecycleOwner, Observer { launchLoginSignUpFragment() })
    }

    /**
     * Analytics are recorded first. Only a logged-in profile opens the registration landing page,
     * and LOG_A_MISSED_VISIT is then stored as the post-login destination.
     */
    private fun launchLoginSignUpFragment() {
        mLogMissedVisitViewModel.settingEventAnalytics()
        val lifecycleActivity = lifecycleActivity
        if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            (lifecycleActivity as BaseActivity?)!!.launchRegistrationLandingPage(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, true)
            DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.LOG_A_MISSED_VISIT)
        }
    }

    /**
     * Swaps this screen for receipt entry in the host's container, then records the click.
     */
    private fun launchReceiptDetailsEntryFragment() {
        (lifecycleActivity as BaseActivity).replaceFragmentWithoutAnimation(ReceiptDetailsEntryFragment(), ReceiptDetailsEntryFragment::class.simpleName)
        mLogMissedVisitViewModel.trackEnterReceiptDetailsClick()
    }

    private fun launchSplashInterrupterFragment() {
        mLogMissedVisitViewModel.settingEventAnalytics()
        // The interrupter is added to the back stack under this tag, so Back returns to this intro
        // screen.
        AppCoreUtils.navigateToFragmentWithBackstackWithoutAnimation(lifecycleActivity, LoyaltySplashInterrupterFragment(), "LOYLATY_SPLASH_INTERRUPTER_FRAGMENT")
    }

    private fun launchTermsAndConditionFragment() {
        // The terms URL comes from app configuration and may be null.
        val webUrl: String? = AppConfigurationManager.getConfiguration().getStringForKey("urls.terms_and_conditions")
        if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            // The web page opens only for a logged-in profile, but the click is tracked in either
            // case.
            val webviewFragment: McDWebFragment = McDWebFragment.newInstanceAbout(webUrl, false, false, false, true, false)
            AppCoreUtils.navigateToFragmentWithPopOverAnimation(lifecycleActivity, webviewFragment, "TERMS_FRAGMENT")
        }
        mLogMissedVisitViewModel.trackTermsAndConditionsClick()
    }

    /**
     * The back-navigation beacon is sent only while this fragment is visible, while the back press
     * is always passed on to the activity.
     */
    private fun onBackPress() {
        if (isVisible) {
            mLogMissedVisitViewModel.settingBeaconForBackNavigation()
        }
        (lifecycleActivity as McDBaseActivity).onBackPressed()
    }

    /**
     * When accessibility is active on the back button, the toolbar is hidden from accessibility
     * and ordered before the title.
     */
    private fun settingAccessibility() {
        val mContext: McDBaseActivity = lifecycleActivity as McDBaseActivity
        var button = mContext.toolBarBackBtn
        if (AccessibilityUtil.isAccessibilityForThisViewEnabled(button)) {
            AccessibilityUtil.setImportantForAccessibilityNo(mContext.mcdToolBar)
        }
        AccessibilityUtil.setAccessibilityTraversalBefore(mContext.mcdToolBar, mBinding?.title)
        // Make the toolbar accessible again after one second
        mContext.mcdToolBar?.postDelayed(Runnable {
            AccessibilityUtil.setImportantForAccessibilityYes(mContext.mcdToolBar)
        }, TimeUnit.SECONDS.toMillis(1))
    }

    /**
     * Called from each onResume, so the text, visibility and image always follow the latest user
     * type.
     */
    private fun setupView() {
        mBinding?.title?.text = getTitle()
        mBinding?.subtitle?.text = getSubTitle()
        mBinding?.btnBottom?.text = getButtonText()
        mBinding?.btnEnterReceiptDetails?.text = getString(R.string.enter_receipt_details)
        // Example: a linked user sees the receipt button, FAQ section and terms link, while a
        // guest or non-linked user sees only the bottom button.
        mBinding?.btnBottom?.visibility = if (MissedVisitUtil.LOGGED_IN_LINKED_USER == mLogMissedVisitViewModel.getUserType()) View.GONE else View.VISIBLE
        mBinding?.btnEnterReceiptDetails?.visibility = if (MissedVisitUtil.LOGGED_IN_LINKED_USER == mLogMissedVisitViewModel.getUserType()) View.VISIBLE else View.GONE
        mBinding?.faqSection?.root?.visibility = if (MissedVisitUtil.LOGGED_IN_LINKED_USER == mLogMissedVisitViewModel.getUserType()) View.VISIBLE else View.GONE
        mBinding?.tnc?.visibility = if (MissedVisitUtil.LOGGED_IN_LINKED_USER == mLogMissedVisitViewModel.getUserType()) View.VISIBLE else View.GONE

        // The image is set only for a known type, avoiding setImageResource with a missing id.
        getCenterImage()?.let { mBinding?.imageView?.setImageResource(it) }

        mBinding?.tnc?.apply {
            // OR adds the underline while keeping the paint flags already set.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // The descriptions append a role word such as "button" or "link" so screen readers
        // announce what each control is.
        mBinding?.btnBottom?.contentDescription = getButtonText() + " " + getString(R.string.accessibility_button_text)
        mBinding?.tnc?.contentDescription = getString(R.string.view_terms_condition_missed_visit) + " " + getString(R.string.accessibility_link_text)
        mBinding?.btnEnterReceiptDetails?.contentDescription = getString(R.string.enter_receipt_details) + " " + getString(R.string.accessibility_button_text)
    }

    companion object {
        /**
         * No arguments are passed, so all screen state comes from the view model.
         */
        fun newInstance(): MissedLogVisitIntroFragment = MissedLogVisitIntroFragment()
    }
}
