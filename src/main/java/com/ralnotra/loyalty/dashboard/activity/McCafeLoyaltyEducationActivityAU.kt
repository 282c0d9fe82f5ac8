/*
 * Hosts a loyalty education screen that shows one fragment and picks a flow from the
 * "loyalty.resturant" intent extra. That flow sets the entry and exit animations, the fragment's
 * back icon and the start-collecting button text. The fragment calls back through
 * StartCollectingListener. Terms and privacy taps push web pages onto the back stack under the
 * tags "TERMS_FRAGMENT" and "PRIVACY_FRAGMENT", and start collecting closes this screen and opens
 * ordering. Both flags are set once in onCreate and read later by onBackPressed and
 * getStartCollectingText.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.os.Bundle
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.fragments.McCafeLoyaltyEducationFragmentAU
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.util.AlertType

class McCafeLoyaltyEducationActivityAU : LoyaltyBaseActivity(),
    McCafeLoyaltyEducationFragmentAU.StartCollectingListener {
    /**
     * True when the extra is present with any value other than "preference" (case ignored); it
     * controls the back icon, the exit animation and the button text.
     */
    var isRestaurantFlow = false
    /**
     * a flag set when the screen is opened from the preference flow
     */
    var isPreferenceFlow = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extra, both flags stay false and the entry animation matches the preference
        // flow.
        if (intent != null && intent.hasExtra("loyalty.resturant")) {
            // A present extra whose value is null fails this comparison, so it falls into the
            // restaurant flow.
            if ("preference".equals(intent.getStringExtra("loyalty.resturant"), ignoreCase = true)) {
                isPreferenceFlow = true
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
            } else {
                isRestaurantFlow = true
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
            }
        } else {
            setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        }
        // The toolbar starts hidden; opening the privacy page shows it, and backing out of a terms
        // or privacy page hides it again.
        hideToolBar()
        showBottomNavigation(false)
        val fragment = McCafeLoyaltyEducationFragmentAU()
        // The flags must already be set here, since the back icon depends on isRestaurantFlow.
        fragment.showBackIcon(isRestaurantFlow)
        replaceFragmentWithoutAnimation(AppCoreUtils.setRetainInstance(fragment), null)
    }

    public override fun getContentPageLayoutId(): Int {
        return R.layout.activity_loyalty_education_au
    }

    public override fun getFragmentContainerId(): Int {
        return R.id.container_layout
    }

    override fun getNavigationActivity(): String {
        return "MCCAFE_LOYALTY_EDUCATION_ACTIVITY"
    }

    /**
     * The check runs before super.onBackPressed(), so it reads the back stack before it is popped.
     * The exit animation is set only when the top entry is not one of the terms or privacy web
     * pages.
     */
    override fun onBackPressed() {
        val fromTncOrPrivacy = backPressedFromTncOrPrivacy()
        super.onBackPressed()
        if (!fromTncOrPrivacy) {
            if (isRestaurantFlow) {
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_IN_LEFT_EXIT_SLIDE_OUT_RIGHT)
            } else {
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
            }
        }
    }

    /**
     * checks whether the user is back on the TNC or Privacy screen and hides the toolbar if so
     *
     * @return false: if user is not on TNC or Privacy fragment, true: if user is on TNC or Privacy fragment
     */
    fun backPressedFromTncOrPrivacy(): Boolean {
        // This is the index of the top entry, which is -1 on an empty back stack, so the check is
        // skipped and false is returned.
        val stackCount: Int = supportFragmentManager.backStackEntryCount - 1
        if (stackCount >= 0) {
            val name: String? = supportFragmentManager.getBackStackEntryAt(stackCount).name
            // These names match the back-stack tags passed by showTnc and
            // navigateToPrivacyStatement, compared without case.
            if (!AppCoreUtils.isEmpty(name)
                && (name.equals("TERMS_FRAGMENT", ignoreCase = true) || name.equals("PRIVACY_FRAGMENT", ignoreCase = true))
            ) {
                hideToolBar()
                return true
            }
        }
        return false
    }

    /**
     * accessibility mode is not changed for the fragments of this screen
     * @param accessibilityMode importantForAccessibility value
     */
    public override fun setAccessibilityModeForFragments(accessibilityMode: Int) {
    }

    /**
     * This method launches TnC fragment
     */
    fun showTnc() {
        launchWebFragment(
            AppConfigurationManager.getConfiguration().getStringForKey("urls.terms_and_conditions"),
            "TERMS_FRAGMENT"
        )
    }

    /**
     * This method launches the privacy statement fragment
     */
    fun navigateToPrivacyStatement() {
        launchWebFragmentWithoutHeaderFooter(
            AppConfigurationManager.getConfiguration().getStringForKey("urls.privacy_policy"),
            "PRIVACY_FRAGMENT",
            false,
            true,
            true
        )
    }

    fun launchWebFragment(url: String?, backStackTag: String?) {
        // When offline, an error is shown and nothing is pushed, so the back stack stays
        // unchanged.
        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(R.string.error_no_network_connection, false, true, AlertType.ERROR)
            return
        }
        replaceFragment(
            McDWebFragment.newInstance(url, true, false, true, false),
            backStackTag,
            com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
            com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
            com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
            com.ralnotra.mcdcoreapp.R.anim.slide_out_right
        )
    }

    fun launchWebFragmentWithoutHeaderFooter(
        url: String?,
        backStackTag: String?,
        shouldHideCross: Boolean,
        shouldShowBackButton: Boolean,
        shouldHideBottomNavigation: Boolean
    ) {
        // This is the same offline guard as in launchWebFragment.
        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(R.string.error_no_network_connection, false, true, AlertType.ERROR)
            return
        }
        AppCoreUtils.navigateToFragmentWithAnimation(
            this,
            McDWebFragmentHideHeaderFooter.newInstance(
                url,
                shouldHideCross,
                shouldShowBackButton,
                shouldHideBottomNavigation
            ),
            backStackTag
        )
    }

    override fun onStartCollectingClicked() {
        // The education screen is closed first, so going back from ordering does not return here.
        finish()
        launchOrderActivity(true, true)
    }

    override fun getStartCollectingText(): String {
        // For example, the preference flow always gives "dismiss". Outside it, the restaurant flow
        // gives "start an order". Neither flow gives "start an order" unless the deal module
        // reports a non-loyalty deals flow, which gives "dismiss".
        return if (!isPreferenceFlow
            && (!DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow() || isRestaurantFlow)
        ) {
            getString(R.string.loyalty_start_an_order)
        } else {
            getString(R.string.button_dismiss)
        }
    }

    override fun onTermsClicked() {
        showTnc()
    }

    override fun onPrivacyStatementClicked() {
        // Connectivity is read before navigating because navigateToPrivacyStatement returns early
        // when offline. The toolbar is then shown only when the privacy page was actually pushed.
        val isNetworkAvailable = AppCoreUtils.isNetworkAvailable()
        navigateToPrivacyStatement()
        if (isNetworkAvailable) {
            showToolBar()
            showHideArchusIcon(false)
        }
    }
}
