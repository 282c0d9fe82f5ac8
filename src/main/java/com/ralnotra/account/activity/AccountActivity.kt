/*
 * Hosts the account screens in one fragment container and turns view-model updates into UI
 * actions. onCreate reads the intent extras (favorites id, profile-error flag, food-preferences
 * flag), opens the first fragment, then binds the view model. Because viewModel is lateinit and
 * only assigned in subscribeViewModel, onStart and onLoyaltyPreferenceProfileUpdate rely on
 * onCreate having run first. The observers drive the loyalty tab refresh, the loader dialog, the
 * tutorial launch and error notifications.
 */
package com.ralnotra.account.activity

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.ralnotra.account.R
import com.ralnotra.account.foodpreferences.FoodPreferencesFragment
import com.ralnotra.account.fragment.AccountFragment
import com.ralnotra.account.listener.LoyaltyPreferenceToggleListener
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.account.viewmodels.AccountActivityViewModel
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.util.AlertType

import java.lang.ref.WeakReference

open class AccountActivity : McDBaseActivity(), LoyaltyPreferenceToggleListener {

    /**
     * Set through setEmailChanged and read through hasEmailChanged; no other code in this class
     * reads or changes it, and it starts false.
     */
    private var emailChanged: Boolean = false
    private lateinit var viewModel: AccountActivityViewModel

    /**
     * Assigned in onCreate before subscribeViewModel runs; both of its readers call get()!!, so a
     * cleared reference would throw.
     */
    private lateinit var activityRef: WeakReference<AccountActivity>

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_account
    }

    override fun getFragmentContainerId(): Int {
        return R.id.account_layout_holder
    }

    override fun getNavigationActivity(): String {
        return "ACCOUNT"
    }

    fun hasEmailChanged(): Boolean {
        return emailChanged
    }

    private fun openFragment(fragment: McDBaseFragment) {
        // Both onCreate branches and the food-preferences launch open their fragment here, wrapped
        // by AppCoreUtils.setRetainInstance first.
        replaceFragment(AppCoreUtils.setRetainInstance(fragment), null, 0, 0, 0, 0)
    }

    // Marks which favorites screen the deep link id asks for
    private fun mapDeeplinkIntent(favoritesID: String?) {
        // Only 0, 1 and 2 add a flag; any other number, or an id that is not a number, leaves the
        // intent unchanged.
        when (favoritesID?.toIntOrNull()) {
            // Example: "1" parses to 1 and sets only LAUNCH_FAVORITE_ORDER_FRAGMENT. The flags go
            // onto this activity's own intent, and nothing in this class reads them back.
            0 -> intent.putExtra("LAUNCH_FAVORITE_FRAGMENT", true)
            1 -> intent.putExtra("LAUNCH_FAVORITE_ORDER_FRAGMENT", true)
            2 -> intent.putExtra("LAUNCH_FAVORITE_RESTAURENT_FRAGMENT", true)
            else -> {}
        }
    }

    override fun onBackPressed() {
        val mViewFragment: Fragment? = supportFragmentManager.findFragmentById(getFragmentContainerId())
        // After a profile error, backing out of the account screen calls launchMore, and back
        // handling then continues below rather than stopping here.
        if (mIsFromProfileError && mViewFragment is AccountFragment) {
            launchMore()
        }
        if (!isChildFragmentHandledBack()) {
            super.onBackPressed()
        }
    }

    override fun onBasketExited() {
        super.onBasketExited()
        setToolBarLeftIcon(R.drawable.back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Payment methods are fetched and saved on every creation, before any fragment opens.
        DataSourceHelper.getOrderModuleInteractor().getAndSavePaymentMethods()
        activityRef = WeakReference(this)
        // Only a link that carries a favorites id is mapped.
        if (intent.getStringExtra("FAVORITES_ID") != null) {
            mapDeeplinkIntent(intent.getStringExtra("FAVORITES_ID"))
        }
        // The flag is only overwritten when the extra exists; otherwise it keeps its inherited
        // value.
        if (intent != null && intent.hasExtra("EXTRA_FROM_PROFILE_ERROR")) {
            mIsFromProfileError = intent.getBooleanExtra("EXTRA_FROM_PROFILE_ERROR", false)
        }

        // The food-preferences flag takes precedence over the account screen. When that feature is
        // disabled, the home screen launches instead and no fragment opens here.
        if (intent.getBooleanExtra("LAUNCH_FOOD_PREFERENCES_FRAGMENT", false)) {
            launchFoodPreferencesFromDeepLink()
        } else {
            openFragment(AccountFragment())
        }
        showHideArchusView(true)
        // Runs after the first fragment is opened; it assigns viewModel, which onStart uses.
        subscribeViewModel()
    }

    override fun onResume() {
        super.onResume()
        showSelector(7)
    }

    override fun onStart() {
        super.onStart()
        // The check runs only for logged-in single-toggled users, and passes false.
        if (SubscriptionHelper.singleToggledUser() && DataSourceHelper.getAccountProfileInteractor().isLoggedIn) {
            viewModel.checkAndUpdateLoyaltyUI(false)
        }
    }

    override fun onLoyaltyPreferenceProfileUpdate(isChecked: Boolean) {
        viewModel.updateSubscriptionsAndProfile(isChecked)
    }

    private fun subscribeViewModel() {
        viewModel = ViewModelProviders.of(activityRef.get()!!).get(AccountActivityViewModel::class.java)
        viewModel.getTabsState().observe(this, Observer {
            // Acts only when the emitted state's integer differs from the stored one. It then
            // stores the state, redraws selector 7 with the extra true argument and marks the
            // profile updated, so repeated equal emissions do nothing.
            if (AppCoreUtils.getLoyaltyTabState() != it.integerValue()) {
                AppCoreUtils.setLoyaltyTabState(it)
                showSelector(7, true)
                AccountHelper.setSingleToggleLoyaltyProfileUpdated(true)
            }
        })
        viewModel.getShowLoader().observe(this, Observer {
            onLoaderVisibilityChange(it)
        })
        viewModel.getShowLoyaltyTutorial().observe(this, Observer {
            showLoyaltyTutorial(it)
        })
        viewModel.getApiErrorMessage().observe(this, Observer {
            onApiErrorMessageChange(it)
        })
    }

    private fun onApiErrorMessageChange(errorMessage: String?) {
        // Null or empty messages are dropped, as are messages arriving when
        // AppCoreUtils.isActivityAlive reports false.
        if (!TextUtils.isEmpty(errorMessage) && AppCoreUtils.isActivityAlive(this)) {
            showErrorNotification(errorMessage, false, true, AlertType.ERROR)
        }
    }

    // Fragment types 1 and 3 keep their accessibility setting
    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val fragments = supportFragmentManager.fragments
        if (fragments != null) {
            for (currentFragment in fragments) {
                // A fragment qualifies only if it is non-null, visible and of neither type; hidden
                // fragments keep their setting.
                val isValidFragment = (currentFragment != null
                    && currentFragment.isVisible
                    && !DataSourceHelper.getOrderModuleInteractor().checkFragmentType(currentFragment, 1)
                    && !DataSourceHelper.getOrderModuleInteractor().checkFragmentType(currentFragment, 3))
                if (isValidFragment && currentFragment.getView() != null) {
                    currentFragment.getView()?.importantForAccessibility = importantForAccessibility
                }
            }
        }
    }

    private fun onLoaderVisibilityChange(showLoader: Boolean) {
        if (showLoader) {
            // The indicator starts with an empty message. A false value stops every indicator, not
            // just one started here.
            AppDialogUtilsExtended.startActivityIndicator(activityRef.get()!!, "")
        } else {
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }
    }

    fun setEmailChanged(emailChanged: Boolean) {
        this.emailChanged = emailChanged
    }

    private fun launchFoodPreferencesFromDeepLink() {
        if (AccountHelper.isFoodPreferenceEnabled()) {
            // The flag defaults to false when the extra is absent.
            mNavigationFromHome = intent.getBooleanExtra("NAVIGATION_FROM_HOME", false)
            showToolBarBackBtn()
            openFragment(FoodPreferencesFragment())
        } else {
            launchHomeScreenActivity()
        }
    }

    private fun showLoyaltyTutorial(shouldShow: Boolean) {
        if (shouldShow) {
            // The seen flag is written before the tutorial launches, and false emissions are
            // ignored.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("hasSeenLoyaltyTutorial", true)
            DataSourceHelper.getDealLoyaltyModuleInteractor().launchLoyaltyTutorialScreen(this, null, true)
        }
    }
}
