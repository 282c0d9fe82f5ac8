/*
 * Holds the home screens' shared actions: an app-upgrade check, launching a web page fragment,
 * reopening registration on a multi-launch intent, and deciding whether a pending order hides the
 * basket. checkForAppUpgrade reads the upgrade status and picks either the optional or the forced
 * dialog. launchWebFragment adds the web fragment, and when that fragment's exit animation ends it
 * restores the bottom navigation and basket icon, then calls the onWebPageExit hook. The basket
 * decision reads the order module interactor and the shared CartViewModel instance.
 */
package com.ralnotra.mcdcoreapp.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.appupgrade.util.AppUpgradeUtil;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment;
import com.ralnotra.mcdcoreapp.common.interfaces.TransitionAnimationListener;
import com.ralnotra.mcdcoreapp.common.model.CartViewModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;

public abstract class McdHomeBaseActivity extends McDBaseActivity {
    public static final String TAG = "McdHomeBaseActivity";
    public static final String UPGRADE_KEY = "forceUpdate.baseUrl";
    public static final int FORCE_UPGRADE_DEFAULT_TIMER  = 3;

    /**
     * Does nothing while offline; otherwise one status from AppUpgradeUtil decides whether a
     * dialog is shown and which one, and the analytics page is tracked before either dialog.
     */
    public void checkForAppUpgrade() {
        if (AppCoreUtils.isNetworkAvailable()) {
            int appStatus = AppUpgradeUtil.getAppUpgradeStatus("6.2.2", "versionConfig");
            if (AppUpgradeUtil.isAppUpgradeRequired(appStatus)) {
                AnalyticsHelper.getOrInitInstance().trackOtherPage("upgradePopUp");
                // Reached only when an upgrade is required at all, so a forced status always
                // implies a required one here.
                if (AppUpgradeUtil.isForceUpgradeRequired(appStatus)) {
                    showUpgradeRequired();
                } else {
                    showOptionalUpgrade();
                }
            }
        }
    }

    /**
     * "Upgrade now" clears the current order before sending the customer to the store; "later"
     * only cancels the dialog and leaves the order as it was.
     */
    public void showOptionalUpgrade() {
        AppDialogUtils.showDialog(this, getString(R.string.upgrade_title),
                getString(R.string.force_upgrade_recommended), getString(R.string.label_upgrade_now),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DataSourceHelper.getOrderModuleInteractor().clearOrder();
                        AppCoreUtilsExtended.navigateToAppStore(getActivityContext());
                    }
                }, getString(R.string.label_upgrade_later), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.cancel();
                    }
                });
    }

    public void showUpgradeRequired() {
        // No second button is given (null label and listener), so the only choice offered is to
        // upgrade.
        AppDialogUtils.showDialog(this, getString(R.string.upgrade_title),
                getString(R.string.force_upgrade_required), getString(R.string.label_upgrade_now), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DataSourceHelper.getOrderModuleInteractor().clearOrder();
                        AppCoreUtilsExtended.navigateToAppStore(getActivityContext());
                        // finishAffinity closes this activity and the ones below it in its task,
                        // so the app cannot go on after being sent to the store.
                        finishAffinity();
                    }
                }, null, null);
    }

    /**
     * Used to show web page can be overridden based on requirement
     * @param url web page url
     * @param tag web page tag
     */
    public void launchWebFragment(String url, String tag) {
        // The network check runs first, then the URL must match Patterns.WEB_URL; on either
        // failure the method returns quietly and adds no fragment.
        if (!AppCoreUtils.isNetworkAvailable() || !Patterns.WEB_URL.matcher(url).matches()) {
            return;
        }
        McDWebFragment webFragment = McDWebFragment.newInstance(url, true, false, true);

        webFragment.setTransitionAnimationListener(new TransitionAnimationListener() {
            @Override
            public void onEnterAnimationEnd() {
                McDLog.info(TAG, "Un-used Method");
            }

            @Override
            public void onExitAnimationEnd() {
                // The basket icon shows only if shouldShowBasketBag is true and no pending
                // checked-out order hides it.
                showBottomNavigation(true);
                showHideBasketIconLayout(shouldShowBasketBag() &&
                        !shouldBasketHideWithPendingOrder());
                onWebPageExit();
            }

        });

        // newInstance may leave the arguments null; a new Bundle is made then, and existing
        // arguments are reused so their entries survive alongside from_home.
        Bundle args = webFragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putBoolean("from_home", true);
        webFragment.setArguments(args);
        addNewFragment(webFragment, tag, tag, 0, 0, 0, 0);
    }

    public void launchMoreActivities() {
        // Only an intent that carries MULTI_LAUNCH as true opens the registration landing, which
        // is passed the same flag.
        if(getIntent().getBooleanExtra("MULTI_LAUNCH", false)){
            Intent intent = new Intent();
            intent.putExtra("MULTI_LAUNCH", true);
            DataSourceHelper.getAccountProfileInteractor().launch("REGISTRATION_LANDING", intent,
                    this, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
        }
    }

    /**
     * Whether the basket should stay hidden because an order is pending.
     * @return true if the basket is to be hidden
     */
    public boolean shouldBasketHideWithPendingOrder() {
        // All three conditions must hold. The null check on getOrderInfo comes before
        // hasCheckedOutOrder, so a missing order info returns false instead of throwing.
        return DataSourceHelper.getOrderModuleInteractor().isPendingOrderForCheckinAvailable() && CartViewModel.getInstance().getOrderInfo() != null &&
                CartViewModel.getInstance().getOrderInfo().hasCheckedOutOrder();
    }

    /**
     * Called at the end of the web page's exit animation; here it only logs, so a subclass
     * overrides it to react to the page closing.
     */
    public void onWebPageExit() {
        McDLog.info(TAG, "Un-used Method");
    }
}
