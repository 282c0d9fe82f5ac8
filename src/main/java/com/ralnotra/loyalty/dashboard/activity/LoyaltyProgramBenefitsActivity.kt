/*
 * Hosts the loyalty program benefits fragment and adapts the screen to where it was opened from.
 * onCreate reads the "loyalty.resturant" extra into isFromRestaurant or isFromPreference. Those
 * flags then pick the enter and exit animations, the toolbar's left icon, the fragment's back
 * icon, the start-collecting label and whether close relaunches the dashboard. Terms and privacy
 * links open web fragments tagged "TERMS_FRAGMENT" and "PRIVACY_FRAGMENT", and only while a
 * network is available. Back handling checks those tags on the top back stack entry, hiding the
 * toolbar and skipping the exit animation choice.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.os.Bundle

import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyProgramBenefitFragment
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.McDToolBarView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.mcduikit.widget.util.ToolBarViewType

open class LoyaltyProgramBenefitsActivity : LoyaltyBaseActivity(), LoyaltyProgramBenefitFragment.StartCollectingListener
{

    // Set in onCreate when the extra is present with any value other than "preference"
    // (case-insensitive). setupToolbar, close, onBackPressed and both label methods read it
    // afterwards.
    @JvmField
    var isFromRestaurant: Boolean = false
    // Set only when the extra equals "preference"; it forces the dismiss label whatever the deals
    // flow is.
    @JvmField
    var isFromPreference: Boolean = false


    override fun getStartCollectingDescription(): String
    {
        // Keep this condition in step with getStartCollectingButtonText so the spoken label matches
        // the visible button. Preference entry always gets the dismiss text.
        return if (!isFromPreference && (!DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow || isFromRestaurant)) getString(R.string.loyalty_start_collecting) + " " + getString(
            R.string.accessibility_button_text
        ) else getString(R.string.button_dismiss) + " " + getString(R.string.accessibility_button_text)
    }

    override fun onPrivacyClicked()
    {
        navigateToPrivacyStatement()
        // The privacy page is shown with the toolbar and without this icon; offline, no page opens.
        if (AppCoreUtils.isNetworkAvailable()) {
            showToolBar()
            showHideArchusView(false)
        }
    }

    override fun onStartCollecting()
    {
        // Both button labels lead here, so tapping start order and tapping dismiss both end the
        // activity the same way.
        close()
    }

    override fun getStartCollectingButtonText(): String
    {
        // Start-order text needs a non-preference entry plus either a loyalty deals flow or a
        // restaurant entry. For example, preference entry gives dismiss, while a restaurant entry
        // in a non-loyalty deals flow still gives start order.
        return if (!isFromPreference && (!DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow || isFromRestaurant)) getString(R.string.loyalty_start_order) else getString(
            R.string.button_dismiss
        )
    }

    fun launchWebFragmentWithoutHeaderFooter(
        url: String?,
        tagName: String?,
        shouldHideCross: Boolean,
        shouldShowBackButton: Boolean,
        shouldHideBottomNavigation: Boolean
    )
    {
        // Offline, the error is shown and nothing is pushed, so back handling never sees a privacy
        // entry.
        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(R.string.error_no_network_connection, false, true,
                AlertType.ERROR)
            return
        }
        // The tag passed here is the same string that backPressedFromTncOrPrivacy compares against
        // back stack entry names.
        AppCoreUtils.navigateToFragmentWithAnimation(this, McDWebFragmentHideHeaderFooter.newInstance(url,
            shouldHideCross,
            shouldShowBackButton,
            shouldHideBottomNavigation), tagName)
    }

    fun backPressedFromTncOrPrivacy(): Boolean
    {
        // Only the top entry is checked. With an empty back stack the index is -1, so the method
        // returns false.
        val entryIndex = supportFragmentManager.backStackEntryCount - 1
        if (entryIndex >= 0) {
            val backStackEntry = supportFragmentManager.getBackStackEntryAt(entryIndex)
            val currentFragmentTag = backStackEntry.name
            if (!AppCoreUtils.isEmpty(currentFragmentTag)) {
                // Names match case-insensitively. A true result also hides the toolbar as a side
                // effect, which reverses the showToolBar call in onPrivacyClicked.
                if (currentFragmentTag!!.equals("TERMS_FRAGMENT", ignoreCase = true) ||
                    currentFragmentTag.equals("PRIVACY_FRAGMENT", ignoreCase = true)) {
                    hideToolBar()
                    return true
                }
            }
        }
        return false
    }

    fun launchWebFragment(
        url: String?,
        tagName: String?
    )
    {
        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(R.string.error_no_network_connection, false, true,
                AlertType.ERROR)
            return
        }
        replaceFragment(McDWebFragment.newInstance(url, true, false, true, false),
            tagName,
            com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
            com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
            com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
            com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
    }

    open fun showTnc()
    {
        launchWebFragment(AppConfigurationManager.getConfiguration().getStringForKey("urls.terms_and_conditions"), "TERMS_FRAGMENT")
    }

    override fun onTermsClicked()
    {
        showTnc()
    }

    open fun close()
    {
        finish()
        // finish is called first, then the dashboard deep link is launched only for a restaurant
        // entry when the account check is false. The pending animation is set last, after both.
        if (isFromRestaurant && !DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledAndFlag30Present) {
            AppCoreUtilsExtended.launchActivityViaDeepLinking(this, "mcdmobileapp://loyaltyDashboard")
        }
        setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
    }

    open fun navigateToPrivacyStatement()
    {
        launchWebFragmentWithoutHeaderFooter(AppConfigurationManager.getConfiguration().getStringForKey("urls.privacy_policy"), "PRIVACY_FRAGMENT", false, true, true)
    }


    override fun getContentPageLayoutId(): Int
    {
        return R.layout.activity_program_benefits
    }

    override fun getFragmentContainerId(): Int
    {
        return R.id.container_layout
    }

    override fun getNavigationActivity(): String
    {
        return "PROGRAM_BENEFIT_ACTIVITY"
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        //get the intent info.
        if (intent != null && intent.hasExtra("loyalty.resturant")) {
            val fromActivity = intent.getStringExtra("loyalty.resturant")
            // Any other non-null or null value of the extra counts as a restaurant entry.
            if ("preference".equals(fromActivity, ignoreCase = true)) {
                isFromPreference = true
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
            } else {
                isFromRestaurant = true
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
            }
        } else {
            setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        }

        // setupToolbar reads isFromRestaurant, so the flags above must be set before this branch
        // runs.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.showNewLoyaltyProgramBenefits")) {
            setupToolbar(false)
        } else {
            hideToolBar()
        }

        showBottomNavigation(false)
        val loyaltyProgramBenefitFragment = LoyaltyProgramBenefitFragment()
        // The fragment shows its own back icon only for a restaurant entry, matching the toolbar's
        // back arrow.
        loyaltyProgramBenefitFragment.showBackIcon(isFromRestaurant)
        // The benefits fragment is added with a null tag, so it never matches the terms or privacy
        // names.
        replaceFragmentWithoutAnimation(AppCoreUtils.setRetainInstance(loyaltyProgramBenefitFragment), null)
    }


    override fun setAccessibilityModeForFragments(importantForAccessibility: Int)
    {
        // Nothing to adjust on this screen.
    }

    fun setupToolbar(showBack: Boolean)
    {
        val mcdToolBarView: McDToolBarView = mcdToolBar

        // A back arrow appears for a restaurant entry or when asked for, and a close icon
        // otherwise. onCreate passes false, so a preference or plain entry gets the close icon.
        if (isFromRestaurant || showBack) {
            mcdToolBarView.showLeftIconForType(
                R.drawable.back,
                getString(R.string.back),
                ToolBarViewType.LEFT_ICON)
        } else {
            mcdToolBarView.showLeftIconForType(R.drawable.ic_close_dialog,
                getString(R.string.close),
                ToolBarViewType.LEFT_ICON)
        }

        mcdToolBarView.invalidate()
        // Zero elevation and a hidden separator leave the toolbar flat against the content.
        mcdToolBarView.elevation = resources.getDimension(R.dimen.dim_0)
        mcdToolBarView.setSeparatorVisible(false)
    }


    override fun onBackPressed()
    {
        // The check runs before the base handling, so it reads the back stack before it is popped. Only
        // when the top entry is not terms or privacy is an exit animation chosen by entry point.
        val fromTncOrPrivacy = backPressedFromTncOrPrivacy()
        super.onBackPressed()
        // The exit animation mirrors the entry: a restaurant entry slides out to the right, and
        // every other entry slides down.
        if (!fromTncOrPrivacy) {
            if (isFromRestaurant) {
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_IN_LEFT_EXIT_SLIDE_OUT_RIGHT)
            } else {
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
            }
        }
    }

}
