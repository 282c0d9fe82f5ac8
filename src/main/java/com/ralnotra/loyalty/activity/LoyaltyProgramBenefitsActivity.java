/*
 * Hosts the loyalty program benefits screen and the terms and privacy web pages opened from it.
 * onCreate reads the loyalty.resturant extra and sets one of two entry-mode flags. These flags
 * decide the toolbar's left icon, the call-to-action label, the exit animation and whether closing
 * opens the loyalty rewards screen. Web pages load only when the network is available; otherwise
 * an error notification appears. On back, the name of the newest back-stack entry is checked, so
 * leaving a terms or privacy page restores the toolbar instead of setting an exit animation.
 */
package com.ralnotra.loyalty.activity;

import android.os.Build;
import android.os.Bundle;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.fragments.LoyaltyProgramBenefitFragment;
import com.ralnotra.loyalty.fragments.ProgramBenefitFragment;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment;
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcduikit.widget.McDToolBarView;
import com.ralnotra.mcduikit.widget.util.ToolBarViewType;

public class LoyaltyProgramBenefitsActivity extends LoyaltyBaseActivity implements LoyaltyProgramBenefitFragment.StartCollectingListener, ProgramBenefitFragment.TncAndPrivacyClickListener {

    /**
     * Set in onCreate when the extra holds any value other than preference. It makes the toolbar
     * show a back arrow, opens loyalty rewards on close and picks the slide-out-right back
     * animation.
     */
    public boolean isFromRestaurant = false;

    /**
     * Set in onCreate when the extra equals preference, ignoring case; its only effect is to
     * change the call-to-action text to the dismiss string.
     */
    public boolean isFromPreference = false;

    /**
     * Returns true when the newest back-stack entry is named TERMS_FRAGMENT or PRIVACY_FRAGMENT,
     * ignoring case, and resets the toolbar as a side effect. With three entries it reads index 2;
     * with an empty back stack it returns false.
     */
    private boolean backPressedFromTncOrPrivacy() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count - 1 >= 0) {
            String fragmentTag = getSupportFragmentManager().getBackStackEntryAt(count - 1).getName();
            if (!AppCoreUtils.isEmpty(fragmentTag) && (fragmentTag.equalsIgnoreCase("TERMS_FRAGMENT") || fragmentTag.equalsIgnoreCase("PRIVACY_FRAGMENT"))) {
                // Passing false restores the close icon unless the activity was entered from a
                // restaurant.
                setupToolbar(false);
                return true;
            }
            return false;
        }
        return false;
    }

    private void launchWebFragment(String url, String tag) {
        if (AppCoreUtils.isNetworkAvailable()) {
            // TERMS_FRAGMENT is the tag showTnc passes here, and backPressedFromTncOrPrivacy
            // compares back-stack entry names against that same string.
            replaceFragment(McDWebFragment.newInstance(url, true, false, true), tag,
                    com.ralnotra.mcdcoreapp.R.anim.slide_in_right, com.ralnotra.mcdcoreapp.R.anim.slide_out_left, com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                    com.ralnotra.mcdcoreapp.R.anim.slide_out_right);
        } else {
            showErrorNotification(R.string.error_no_network_connection, false, true);
        }
    }

    private void launchWebFragmentWithoutHeaderFooter(String url, String tag, boolean favouriteVisible,
                                                      boolean orderPayVisible, boolean showFloatingButton) {
        if (AppCoreUtils.isNetworkAvailable()) {
            AppCoreUtils.showFragment(this, McDWebFragmentHideHeaderFooter.newInstance(url, favouriteVisible,
                    orderPayVisible, showFloatingButton), tag);
        } else {
            showErrorNotification(R.string.error_no_network_connection, false, true);
        }
    }

    public void navigateToPrivacyStatement() {
        launchWebFragmentWithoutHeaderFooter(AppConfigurationManager.getConfiguration().getValueForKey("urls.privacy_policy"), "PRIVACY_FRAGMENT", false, true, true);
    }

    private void setupToolbar(boolean isStartCollectingButtonClicked) {
        final McDToolBarView mcdToolBar = getMcdToolBar();
        mcdToolBar.setHeaderIcon(R.drawable.mc_group_icon);
        // Both calls in this class pass false, so in practice only isFromRestaurant chooses
        // between the back arrow and the close icon.
        if (isFromRestaurant || isStartCollectingButtonClicked) {
            mcdToolBar.setLeftIconAndDescription(R.drawable.back, getString(R.string.back), ToolBarViewType.LEFT_ICON);
        } else {
            mcdToolBar.setLeftIconAndDescription(R.drawable.ic_close_dialog, getString(R.string.close), ToolBarViewType.LEFT_ICON);
        }
        mcdToolBar.hideBasketLayout();
        // on lollipop or later, set the toolbar elevation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mcdToolBar.setElevation(getResources().getDimension(R.dimen.dim_0));
        }
        mcdToolBar.showToolbarSeperator(false);
    }

    @Override
    public int getContentPageLayoutId() {
        return R.layout.activity_program_benefits;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any value of the extra counts as restaurant entry except preference. Without the extra,
        // both flags stay false and the slide-up animation is used.
        if (getIntent() != null && getIntent().hasExtra("loyalty.resturant")) {
            if ("preference".equalsIgnoreCase(getIntent().getStringExtra("loyalty.resturant"))) {
                isFromPreference = true;
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
            } else {
                isFromRestaurant = true;
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT);
            }
        } else {
            setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
        }

        // The toolbar is set up after the flags are decided, so the left icon already reflects
        // restaurant entry.
        setupToolbar(false);
        showBottomNavigation(false);
        final LoyaltyProgramBenefitFragment view = new LoyaltyProgramBenefitFragment();
        AppCoreUtils.prepareFragment(view);
        replaceFragmentWithoutAnimation(view, null);
    }

    @Override
    public String getStartCollectingCTAText() {
        if (isFromPreference) {
            return getString(R.string.button_dismiss);
        }
        return getString(R.string.loyalty_start_collecting);
    }

    @Override
    public void onStartCollecting() {
        close();
    }

    /**
     * finish() runs first, the rewards screen is launched only for restaurant entry, and the
     * fade-in/slide-down animation is set last in every case.
     */
    public void close() {
        finish();
        if (isFromRestaurant) {
            launchLoyaltyRewards(false,false);
        }
        setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM);
    }

    @Override
    public void onBackPressed() {
        // The check runs after the base back handling, so the exit animation is set only when the
        // newest entry is not a terms or privacy page.
        super.onBackPressed();
        if (!backPressedFromTncOrPrivacy()) {
            if (isFromRestaurant) {
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_IN_LEFT_EXIT_SLIDE_OUT_RIGHT);
            } else {
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM);
            }
        }
    }

    @Override
    public void onTncClick() {
        showTnc();
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.container_layout;
    }

    public void showTnc() {
        launchWebFragment(AppConfigurationManager.getConfiguration().getValueForKey("urls.terms_and_conditions"), "TERMS_FRAGMENT");
    }

    @Override
    public void onPrivacyClick() {
        navigateToPrivacyStatement();
    }

    @Override
    public void setAccessibilityModeForFragments(int importantForAccessibilityValue) {
        // For skipping base class implemntation
    }

    @Override
    public String getNavigationActivity() {
        return "PROGRAM_BENEFIT_ACTIVITY";
    }
}
