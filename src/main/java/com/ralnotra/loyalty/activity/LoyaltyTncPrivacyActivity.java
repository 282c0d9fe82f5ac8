/*
 * Opens a single loyalty web page chosen by the loyalty.tnc.privacy.event extra, after giving the
 * toolbar a back arrow and hiding bottom navigation. The value tnc, ignoring case, loads the URL
 * configured under urls.faq in a full web fragment and logs an analytics event. The value privacy
 * loads urls.privacy_policy in a fragment without header and footer. Any other, empty or missing
 * value leaves the screen without a page, and when the network is unavailable neither loader shows
 * anything or reports an error.
 */
package com.ralnotra.loyalty.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment;
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcduikit.widget.McDToolBarView;
import com.ralnotra.mcduikit.widget.util.ToolBarViewType;

/**
 * LoyaltyTncPrivacyActivity shows the FAQ or privacy statement web page for the loyalty feature, chosen by an intent extra.
 */
public class LoyaltyTncPrivacyActivity extends LoyaltyBaseActivity {

    /**
     * Intent extra key read in onCreate; its string value selects which page is shown.
     */
    private static final String EXTRAS_LOYALTY_TNC_PRIVACY = "loyalty.tnc.privacy.event";

    /**
     * Launch a fragment with provided config
     *
     * @param url     dynamic url to be loaded
     * @param fromTag fragment tag
     */
    private void launchWebFragment(String url, String fromTag) {
        // When offline, this returns silently, with no page and no notification.
        if (AppCoreUtils.isNetworkAvailable()) {
            replaceFragment(McDWebFragment.newInstance(url, true, false, true), fromTag,
                    R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Launch a fragment with provided config
     *
     * @param dynamicUrl dynamic url to be loaded
     * @param tag        tag
     */
    private void launchWebFragmentWithoutHeaderFooter(String dynamicUrl, String tag, boolean favouriteVisible,
                                                      boolean orderPayVisible, boolean showFloatingButton) {
        // Same silent offline behaviour as launchWebFragment; nothing is shown when the network
        // check fails.
        if (AppCoreUtils.isNetworkAvailable()) {
            AppCoreUtils.showFragment(this, McDWebFragmentHideHeaderFooter.newInstance(dynamicUrl, favouriteVisible,
                    orderPayVisible, showFloatingButton), tag);
        }
    }

    private void navigateToPrivacyStatement() {
        launchWebFragmentWithoutHeaderFooter(AppConfigurationManager.getConfiguration().getValueForKey("urls.privacy_policy"), "", false, true, true);
    }

    private void setupToolbar() {
        final McDToolBarView mcdToolBar = getMcdToolBar();
        mcdToolBar.setHeaderIcon(com.ralnotra.loyalty.R.drawable.mc_group_icon);
        // The left icon is always a back arrow here, regardless of how the activity was started.
        mcdToolBar.setLeftIconAndDescription(com.ralnotra.loyalty.R.drawable.back,
                getString(com.ralnotra.loyalty.R.string.back), ToolBarViewType.LEFT_ICON);
        mcdToolBar.hideBasketLayout();
        // on lollipop or later, set the toolbar elevation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mcdToolBar.setElevation(getResources().getDimension(com.ralnotra.loyalty.R.dimen.dim_0));
        }
        mcdToolBar.showToolbarSeperator(false);
    }

    private void showTnc() {
        launchWebFragment(AppConfigurationManager.getConfiguration().getValueForKey("urls.faq"), "");
        // The analytics event is logged even when the network check inside launchWebFragment fails
        // and no page is shown.
        AnalyticsHelper.getOrInitInstance().trackEvent("Frequently Asked Questions", null);
    }

    @Override
    public int getContentPageLayoutId() {
        return com.ralnotra.loyalty.R.layout.activity_loyalty_tnc;
    }

    @Override
    public int getFragmentContainerId() {
        return com.ralnotra.loyalty.R.id.container_layout;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setupToolbar();
        showBottomNavigation(false);
        // Matching ignores case, so TNC or Privacy also select a page; unrecognised values leave
        // only the toolbar on screen.
        if (getIntent() != null) {
            if (getIntent().hasExtra(EXTRAS_LOYALTY_TNC_PRIVACY)) {
                String event = getIntent().getStringExtra(EXTRAS_LOYALTY_TNC_PRIVACY);
                if (!TextUtils.isEmpty(event)) {
                    if (event.equalsIgnoreCase("tnc")) {
                        showTnc();
                    } else if (event.equalsIgnoreCase("privacy")) {
                        navigateToPrivacyStatement();
                    }
                }
            }
        }
    }

    @Override
    public void setAccessibilityModeForFragments(int importantForAccessibilityValue) {
        // For skipping base class implemntation
    }

    @Override
    public String getNavigationActivity() {
        return "LOYALTY_REDEEM_DEAL_ACTIVITY";
    }
}
