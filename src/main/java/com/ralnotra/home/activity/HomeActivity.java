/*
 * Hosts the home screen. On creation it runs any login or registration screens requested by the
 * launch intent, attaches a new HomeFragment, asks for location access, refetches expired app
 * parameters and may open a web page named in the intent. An upgrade check runs as soon as the SDK
 * is initialized, either straight away or through SDKInitReceiver. That receiver is registered in
 * onCreate and unregistered in onStop, while the GPS receiver and the POD observer are registered
 * in onResume and removed in onPause. Those events, permission results and D-pad keys are
 * forwarded to the current HomeFragment, and a new one is built when none is held.
 */
package com.ralnotra.home.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralnotra.androidsdk.SDKManager;
import com.ralnotra.androidsdk.configuration.ConfigurationManager;
import com.ralnotra.home.R;
import com.ralnotra.home.fragment.HomeFragment;
import com.ralnotra.home.util.HomeHelper;
import com.ralnotra.home.util.MomentsHelper;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.SplashActivity;
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment;
import com.ralnotra.mcdcoreapp.common.interfaces.DriveAlertDialogCallback;
import com.ralnotra.mcdcoreapp.common.interfaces.TransitionAnimationListener;
import com.ralnotra.mcdcoreapp.common.model.CustomerDeliveryOrder;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.services.McDAlarmCallbackService;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil;
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil;
import com.ralnotra.mcdcoreapp.common.util.WorkerThread;
import com.ralnotra.mcdcoreapp.config.BuildAppConfig;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcdcoreapp.listeners.OrderBasketChangeListener;
import com.ralnotra.sdk.PerformanceLog;
import com.ralnotra.sdk.modules.ModuleManager;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.data.LocalDataManager;
import com.ralnotra.sdk.services.network.SessionManager;
import com.ralnotra.sdk.services.notifications.NotificationCenter;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeActivity extends McDBaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, DriveAlertDialogCallback {

    protected static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Minutes the auto-login error notification stays up; onCreate converts it to milliseconds, so
     * 2 gives 120000.
     */
    private static final int AUTO_LOGIN_ERROR_TIMER = 2;

    /**
     * Fragment created here that receives location, storage and pilot-card events;
     * reloadHomeFragment replaces it, and it can differ from what getHomeFragment finds in the
     * manager.
     */
    private HomeFragment mHomeFragment;

    private BroadcastReceiver mGPSChangeReceiver;
    private SDKInitReceiver sdkInitReceiver;

    /**
     * Location state from the last check; the GPS receiver compares against it so a
     * providers-changed broadcast refreshes only when location actually turned on or off.
     */
    private boolean isLocationEnabled;
    /**
     * Static, so it outlives this instance within the process; once set, SDKInitReceiver no longer
     * runs the upgrade check on a success broadcast.
     */
    private static boolean checkedForAppUpgrade;
    /**
     * Configuration key whose presence decides whether checkForAppUpgrade goes on to upgradeApp.
     */
    private static final String UPGRADE_KEY = "forceUpdate.baseUrl";
    /**
     * With the field below, gates checkForInAppNotification: the base notification runs only after
     * moment data is downloaded, and only once per instance.
     */
    private boolean mIsNotificationDisplayed;
    private boolean mIsMomentDataDownloaded;
    /**
     * Store id from the last POD broadcast; 0 means none received yet, and -1 means a broadcast
     * arrived without a store.
     */
    private int boundaryStoreID = 0;

    private WorkerThread mWorkerThread;

    /**
     * Observer added in onResume and removed in onPause, so pilot cards are refreshed only while
     * this activity is in the foreground.
     */
    private BroadcastReceiver geoFencePodReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshPilotCards(intent);
        }
    };

    @Override protected int getContentPageLayoutId() {
        return R.layout.activity_home;
    }

    @Override protected int getFragmentContainerId() {
        return R.id.container;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        PerformanceLog.print("HomeActivity:onCreate : start");
        // The base class must be set up first, because the steps below read its state and fill its
        // fragment container.
        super.onCreate(savedInstanceState);
        launchActivityBasedOnIntent();
        // If the SDK is already up, the check runs now and the static flag is set; otherwise the
        // receiver registered below runs it when the success broadcast arrives.
        if (SDKManager.isInitialized()) {
            checkForAppUpgradeForCurrentSession();
            checkedForAppUpgrade = true;
        }

        // Holds the activity only through a weak reference, so a late broadcast cannot keep a
        // destroyed activity alive.
        sdkInitReceiver = new SDKInitReceiver(this);

        setReceiverForSDKInitialization();
        // The helper flag is cleared right after counting, so recreating this activity does not
        // add a second launch until the flag is set again.
        if(MomentsHelper.shouldIncrementAppCount()) {
            MomentsHelper.increaseAppCountByOne();
            MomentsHelper.setShouldIncrementAppCount(false);
        }

        mHomeFragment = new HomeFragment();
        replaceFragmentWithoutAnimation(mHomeFragment, null);

        isLocationEnabled = LocationUtil.isLocationEnabled();

        // Shown once and then cleared, so the error does not reappear on a later onCreate pass.
        if (mAutoLoginError) {
            showErrorNotification(mAutoLoginErrorMsg, false, true, (int) TimeUnit.MINUTES.toMillis(AUTO_LOGIN_ERROR_TIMER), 0);
            mAutoLoginError = false;
        }

        setArchusView();
        // postRunnableOnWorkerThread feeds this thread and onDestroy clears it.
        mWorkerThread = new WorkerThread(10);
        hideToolBarBackBtn();
        String linkText = null;
        // launchWebFragment adds nothing unless the network is up and the text matches a web URL.
        if (getIntent().getStringExtra("linkText") != null) {
            linkText = getIntent().getStringExtra("linkText");
            launchWebFragment(linkText, "EXTERNAL_FRAGMENT");
        }

        // Android M and later ask for fine location with request code 5, which
        // onRequestPermissionsResult routes to handleLocationPermissionChange; earlier versions
        // have no runtime request, so the location dialog is shown instead.
        if(!LocationUtil.isLocationEnabled()) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 5);
            } else {
                LocationUtil.showLocationDialog(this);
            }
        }

        // Parameters are refetched with the session token only when the cached copy has expired
        // and DCS is enabled.
        if (checkIfParameterCachedTimeIsOver() && AppCoreUtils.isDCSEnabled()) {
            CustomerModule customerModule = (CustomerModule) ModuleManager.getModule("customer");
            customerModule.retrieveAppParameters(SessionManager.getInstance().getToken());
        }

        launchMoreActivities();

        PerformanceLog.print("HomeActivity:onCreate : end");
    }

    /**
     * Only a launch intent carrying MULTI_LAUNCH=true opens the registration landing screen, and
     * the same flag is passed on to it.
     */
    private void launchMoreActivities() {
        if (getIntent().getBooleanExtra("MULTI_LAUNCH", false)) {
            final Intent intent = new Intent();
            intent.putExtra("MULTI_LAUNCH", true);
            DataSourceHelper.getAccountProfileInteractor().launch("REGISTRATION_LANDING", intent, this, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
        }
    }

    /**
     * Opens linkText in a web fragment added over the current content under tag, after adding
     * from_home to whatever arguments the fragment already carries, with a new bundle only when it
     * has none. On exit the bottom navigation comes back, and the basket icon returns unless the
     * basket must stay hidden for a pending order.
     */
    private void launchWebFragment(final String linkText, final String tag) {
        Bundle args = null;
        if (AppCoreUtils.isNetworkAvailable() && Patterns.WEB_URL.matcher(linkText).matches()) {
            final McDWebFragment webFragment = McDWebFragment.newInstance(linkText, true, false, true);
            webFragment.setPageTransitionListener(new TransitionAnimationListener() {
                @Override public void onPageEnterAnimation() {
                    Log.i(TAG, "Un-used Method");
                }

                @Override public void onPageExitAnimation() {
                    showBottomNavigation(true);
                    showHideBasketIconLayout(shouldShowBasketBag() && !shouldBasketHideWithPendingOrder());
                }
            });

            args = webFragment.getArguments();

            if (args == null) {
                args = new Bundle();
            }
            args.putBoolean("from_home", true);
            webFragment.setArguments(args);
            AppCoreUtils.addFragmentWithoutHideAnimation(this, webFragment, tag);
        }
    }

    /**
     * Needs both a network connection and the upgrade key in the configuration; otherwise no
     * dialog is shown.
     */
    private void checkForAppUpgrade() {
        if (AppCoreUtils.isNetworkAvailable() && Configuration.getSharedInstance().hasKey(UPGRADE_KEY)) {
            upgradeApp();
        }
    }

    /**
     * Shows a progress indicator, then compares against the versionConfig entry; 1 opens the
     * optional dialog, 2 the blocking one, and any other value is only logged.
     */
    private void upgradeApp() {
        AppDialogUtils.startActivityIndicator(HomeActivity.this, R.string.upgrade_title);
        final int result = ConfigurationManager.isUpdateAvailable("5.25.3", "versionConfig");

        // 1: optional update, 2: mandatory update
        switch (result) {
            case 1:
                showOptionalUpgrade();
                break;
            case 2:
                showUpgradeRequired();
                break;
            default:
                Log.d(TAG, "Invalid result");
        }
    }

    /**
     * Upgrade now clears promotion basket info and opens the store; Upgrade later only cancels the
     * dialog, leaving the app usable.
     */
    private void showOptionalUpgrade() {
        final String title = getString(R.string.upgrade_title);
        final String message = getString(R.string.force_upgrade_recommended);
        final String upgradeNow = getString(R.string.label_upgrade_now);
        final String upgradeLater = getString(R.string.label_upgrade_later);

        AppDialogUtils.showDialog(this, title, message, upgradeNow, new DialogInterface.OnClickListener() {
            @Override public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
                DataSourceHelper.getOrderModuleInteractor().clearPromotionBasketInfo();
                AppCoreUtils.navigateToAppStore(getActivityContext());
            }
        }, upgradeLater, new DialogInterface.OnClickListener() {
            @Override public void onClick(final DialogInterface dialog, final int which) {
                dialog.cancel();
            }
        });
    }

    /**
     * Unlike the optional dialog, the single button also calls finishAffinity, closing every
     * activity in the task after opening the store.
     */
    private void showUpgradeRequired() {
        AppDialogUtils.showAlert(this, R.string.upgrade_title, getString(R.string.force_upgrade_required), new DialogInterface.OnClickListener() {
            @Override public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
                DataSourceHelper.getOrderModuleInteractor().clearPromotionBasketInfo();
                AppCoreUtils.navigateToAppStore(getActivityContext());
                finishAffinity();
            }
        });
    }

    /**
     * Opens system settings and marks the app for restart, so the next onStart sends the user back
     * through SplashActivity.
     */
    private void showNoNetworkPopup() {
        AppDialogUtils.showAlert(this, R.string.no_network_title, getString(R.string.no_network_connectivity_popup_text),
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(settingsIntent);
                        HomeHelper.setAppRestart(true);
                    }
                });

    }

    /**
     * Refreshes the stored location state before building the new fragment, so the GPS receiver
     * compares against the state the fragment was built under.
     */
    public void reloadHomeFragment() {
        isLocationEnabled = LocationUtil.isLocationEnabled();
        mHomeFragment = new HomeFragment();
        replaceFragment(mHomeFragment, null, 0, 0, 0, 0);
    }

    @Override protected void onStart() {
        PerformanceLog.print("HomeActivity:onStart : start");
        super.onStart();
        // Consumes the restart flag set by the no-network popup: clearing it first means the
        // splash launch happens once, and NEW_TASK with CLEAR_TOP starts SplashActivity before
        // this activity finishes.
        if (HomeHelper.appRestart()) {
            HomeHelper.setAppRestart(false);
            Intent loginIntent = new Intent(this, SplashActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(loginIntent);
            finish();
        }
        // Pilot state is refreshed from location only for mobile ordering in pilot mode, and only
        // while the basket is closed.
        if (AppCoreUtils.isMobileOrderSupported()&& DataSourceHelper.getOrderModuleInteractor().isPilotModeEnabled()) {
            if(!isBasketOpen())
                DataSourceHelper.getOrderModuleInteractor().fetchCurrentPilotStateFromLocation(this);
        }
        PerformanceLog.print("HomeActivity:onStart : end");
    }

    @Override protected void onResume() {
        PerformanceLog.print("HomeActivity:onResume : start");
        super.onResume();

        // Runs either the drive alert or the network check in one pass; after the drive alert,
        // onOkClicked runs the network check.
        showDriveOrNetworkDialog();
        if (MomentsHelper.isMomentsEnabled()) {
            menuBurguerRequestFocus();
        }

        // The null check stops the receiver from being registered twice; onPause unregisters it
        // and resets it to null, so each resume registers a fresh one.
        if (mGPSChangeReceiver == null) {
            initializeGPSChangeListener();
            registerReceiver(mGPSChangeReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        }
        NotificationCenter.getSharedInstance().addObserver("com.ralnotra.filter.POD", geoFencePodReceiver);
        showSelector(1);

        // For a non-delivery foundational check-in with a pending order, the alarm service is
        // asked to keep monitoring; if monitoring for the order has expired, the last order time
        // is first reset to now.
        if (HomeHelper.getOrderType() != AppCoreConstants.OrderType.DELIVERY && DataSourceHelper.getOrderModuleInteractor().isFoundationalCheckIn() && DataSourceHelper
                .getOrderModuleInteractor().isFoundationalOrderPending()) {
            if (GeofenceManager.getSharedInstance().isMonitoringExpiredForPendingOrder()) {
                DataSourceHelper.getFoundationalOrderManagerHelper().setLastOrderPlacedTime(System.currentTimeMillis());
                }
            Intent foundationalActionIntent = new Intent(getApplicationContext(), McDAlarmCallbackService.class);
            foundationalActionIntent.setAction("com.ralnotra.mcdcoreapp.action.MONITOR_WITH_UPDATE");
            McDAlarmCallbackService.enqueueWork(getApplicationContext(), foundationalActionIntent);
        }
        if (shouldBasketHideWithPendingOrder()) {
            hideBasketLayout();
        }
        PerformanceLog.print("HomeActivity:onResume : end");
    }



    /**
     * Compares the age of the stored timestamp with the expiry, which is configured in minutes. An
     * expiry of 30 gives 1800000 ms, so a timestamp stored 31 minutes ago returns true. The
     * default "0" makes a missing timestamp read as very old, so it counts as expired, while an
     * empty stored string returns false.
     */
    private boolean checkIfParameterCachedTimeIsOver() {
        final long cacheTimeInMillis =
                ServerConfig.getSharedInstance().getIntForKey("user_interface.applicationParametersCacheExpiryTime") * 60 * 1000;
        final String lastCachedTimestamp = LocalDataManager.getSharedInstance().getString("PARAMETERS_RECENT_CACHED_TIMESTAMP", "0");
        if (!AppCoreUtils.isEmpty(lastCachedTimestamp)) {
            return (System.currentTimeMillis() - Long.parseLong(lastCachedTimestamp) >= cacheTimeInMillis);
        }
        return false;
    }

    /**
     * Sets the accessibility traversal order between the basket layout and the page root, and does
     * nothing if either view is absent from the layout.
     */
    public void menuBurguerRequestFocus() {
        final View basketLayout = findViewById(R.id.basket_layout);
        final LinearLayout mPageRoot =  findViewById(R.id.page_root);
        if (basketLayout != null && mPageRoot != null) {
            AccessibilityUtil.setAccessibilityTraversalBefore(basketLayout, mPageRoot);
        }
    }

    private void showDriveOrNetworkDialog() {
        if (HomeHelper.isShowDriveAlertDialog()) {
            AppDialogUtils.showDriveAlertDialog(this, getString(R.string.drive_alert_title),
                    getString(R.string.drive_alert_message));
            HomeHelper.setShowDriveAlertDialog(false);
        } else {
            checkForNetworkConnection();
        }
    }

    private void checkForNetworkConnection() {
        if (!AppCoreUtils.isNetworkAvailable()) {
            showNoNetworkPopup();
        }
    }

    /**
     * Removes the observer and the receiver before super.onPause, mirroring their registration in
     * onResume.
     */
    @Override protected void onPause() {
        NotificationCenter.getSharedInstance().removeObserver(geoFencePodReceiver);
        if (mGPSChangeReceiver != null) {
            unregisterReceiver(mGPSChangeReceiver);
            mGPSChangeReceiver = null;
        }
        super.onPause();
    }

    /**
     * Looks up the delivery order cached under orderNum. An empty number or a cache miss shows the
     * receipt-unavailable error; otherwise the receipt screen opens with flags marking a launch
     * from home rather than from delivery confirmation.
     */
    public void launchOrderDetailsActivity(String orderNum) {
        CustomerDeliveryOrder delOrder = null;
        if (!AppCoreUtils.isEmpty(orderNum)) {
            delOrder = (CustomerDeliveryOrder) DataSourceHelper.getLocalDataManagerDataSource()
                    .getObjectFromCache(orderNum, CustomerDeliveryOrder.class);
        }

        if (delOrder == null) {
            showErrorNotification(R.string.reorder_receipt_unavailable, false, true);
        } else {
            final Intent recieptOrderIntent = new Intent();
            recieptOrderIntent.putExtra("DELIVERY_ORDER_NUMBER", orderNum);
            recieptOrderIntent.putExtra("FROM_ORDER_DELIVERY_CONFIRMATION", false);
            recieptOrderIntent.putExtra("FROM_HOME_SCREEN", true);

            DataSourceHelper.getOrderModuleInteractor().launch("ORDER_RECEIPT", recieptOrderIntent, HomeActivity.this, 9321, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
        }
    }

    /**
     * Hands the result to each attached fragment before the base class, so fragments also get
     * results for requests the activity started.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        for (final Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only HomeFragment instances that have a view get the mode, which is an
     * importantForAccessibility value; other fragments are left untouched.
     */
    @Override protected void setAccessibilityModeForFragments(final int mode) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.getView() != null && fragment instanceof HomeFragment) {
                    fragment.getView().setImportantForAccessibility(mode);
                }
            }
        }
    }

    /**
     * With accessibility settings on, each D-pad key release moves the home carousel and passes
     * the event time. Key presses that are not releases, and other keys, add nothing, and every
     * event still goes to super so normal focus handling runs.
     */
    @Override public boolean dispatchKeyEvent(final KeyEvent event) {
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            HomeFragment homeFragment = getHomeFragment();
            if (homeFragment != null && event.getAction() == KeyEvent.ACTION_UP) {

                // carousel directions: 1 right, 2 left, 3 up, 4 down
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    homeFragment.changeCarousalIndex(1, event.getEventTime());
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                    homeFragment.changeCarousalIndex(2, event.getEventTime());
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    homeFragment.changeCarousalIndex(4, event.getEventTime());
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    homeFragment.changeCarousalIndex(3, event.getEventTime());
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Returns the first HomeFragment in the fragment manager, or null when none is attached;
     * instanceof also skips null entries.
     */
    @Nullable private HomeFragment getHomeFragment() {
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (final Fragment fragment : fragments) {
                if (fragment instanceof HomeFragment) {
                    return (HomeFragment) fragment;
                }
            }
        }
        return null;
    }

    /**
     * Refreshes on the first POD broadcast and whenever the store switches between none (-1) and
     * some store; the new id is stored either way. From 0 any id refreshes, from -1 an id of 42
     * refreshes, from 42 an id of 57 does not, and from 42 a -1 does. The refresh is skipped if
     * the fragment is not added or the activity is finishing.
     */
    private void refreshPilotCards(Intent intent) {
        int boundaryPodStore = intent.getIntExtra("POD_STORE", -1);
        boolean homeFragmentReady = mHomeFragment != null && mHomeFragment.isAdded() ? true : false;
        if(boundaryStoreID == 0 || conditionsExtendedForReloadHome(boundaryPodStore)){
            if (homeFragmentReady) {
                if(!isFinishing())
                    mHomeFragment.refreshOrderPilotCards();
            }
        }
        boundaryStoreID = boundaryPodStore;
    }

    /**
     * True exactly when one of the new and stored ids is -1 and the other is not.
     */
    private boolean conditionsExtendedForReloadHome(int boundaryPodStore){
        return (boundaryPodStore == -1 && boundaryStoreID != -1) || (boundaryPodStore != -1 && boundaryStoreID == -1);
    }

    /**
     * Code 5 is the location request from onCreate. Code 100 handles storage and then asks for
     * location again with code 5 if it is still missing, so that answer lands in the location
     * branch; other codes are ignored.
     */
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == 100) {
            handleStoragePermissionChange();
            if(!PermissionUtil.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                PermissionUtil.showPermissionDialog(HomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, 5);
            }
        }else if(requestCode == 5){
            handleLocationPermissionChange();
        }
    }

    /**
     * Tells the held fragment whether fine location is now granted, or builds a new fragment when
     * none is held.
     */
    private void handleLocationPermissionChange() {
        boolean permissionGranted = PermissionUtil.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if(mHomeFragment != null)
            mHomeFragment.onLocationPermissionChange(permissionGranted);
        else
            reloadHomeFragment();
    }

    /**
     * Only a granted storage permission is forwarded; a denial is not reported to the fragment.
     */
    private void handleStoragePermissionChange() {
        if(PermissionUtil.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && mHomeFragment != null) {
            mHomeFragment.handleStoragePermissionChange(true);
        }
    }

    /**
     * Only a font scale change relaunches the home screen so layouts are rebuilt at the new size;
     * other changes go only to the base class.
     */
    @Override
    public void onConfigurationChanged(final android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mOldFontScale != newConfig.fontScale) {
            launchHomeScreenActivityWithoutResult();
        }
    }


    /**
     * The logo is made unfocusable so D-pad focus passes over it; a layout without the view is
     * left alone.
     */
    private void setArchusView() {
        final ImageView logo = findViewById(R.id.toolbar_center_image);
        if (logo != null) {
            logo.setImageResource(R.drawable.archus);
            logo.setFocusable(false);
            logo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the displayed flag before calling the base class, so repeat calls do nothing once the
     * notification has been shown.
     */
    @Override
    public void checkForInAppNotification() {
        if (mIsMomentDataDownloaded && !mIsNotificationDisplayed) {
            mIsNotificationDisplayed = true;
            super.checkForInAppNotification();
        }
    }
    /**
     * Inflates against mContentView for layout params without attaching; addInAppNotificationView
     * attaches it.
     */
    @Override
    protected void initAppNotificationLayout(){
        mInAppNotification = (FrameLayout) getLayoutInflater()
                .inflate(R.layout.application_notification, mContentView, false);
    }

    /**
     * Reads mHomeFragment, so it relies on the fragment created in onCreate. With a current moment
     * the notification goes full width into mContentView; otherwise the base class places it.
     */
    @Override
    protected void addInAppNotificationView() {
        if(MomentsHelper.isMomentsEnabled() && mHomeFragment.calculateCurrentMoment() != null) {
            mContentView.addView(mInAppNotification, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            super.addInAppNotificationView();
        }
    }

    /**
     * Removes the notification when it is a direct child of mContentView, which covers the moments
     * path; otherwise the base removal runs.
     */
    @Override
    protected void removeInAppNotificationView() {
        int childIndex = mContentView.indexOfChild(mInAppNotification);
        if (childIndex != -1) {
            mContentView.removeViewAt(childIndex);
        } else {
            super.removeInAppNotificationView();
        }
    }

    public boolean isIsNotificationDisplayed() {
        return mIsNotificationDisplayed;
    }

    /**
     * Must be true before checkForInAppNotification shows anything.
     */
    public void setIsMomentDataDownloaded(boolean isMomentDataDownloaded) {
        mIsMomentDataDownloaded = isMomentDataDownloaded;
    }

    /**
     * After the base loads the basket, its layout is made visible only while the toolbar is shown.
     */
    @Override public void loadBasket(OrderBasketChangeListener contextFragment) {
        super.loadBasket(contextFragment);
        if (mShowToolbar) {
            mBasketLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If the basket is open, HIDE_TOOLBAR_FLAG is posted before the base handles back navigation.
     */
    @Override public void onBackPressed() {
        setShouldStopScroll(false);
        if (isBasketOpen()) {
            NotificationCenter.getSharedInstance().postNotification("HIDE_TOOLBAR_FLAG");
        }
        super.onBackPressed();
    }

    /**
     * Caches a DRIVE_ALERT marker that expires after the configured number of days, so 7 gives
     * 604800000 ms. It then runs the network check that showDriveOrNetworkDialog skipped.
     */
    @Override public void onOkClicked() {
        int days = BuildAppConfig.getSharedInstance().getIntForKey("user_interface_build.driveAlertDialogDays");
        DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache("DRIVE_ALERT", true, TimeUnit.DAYS.toMillis(days));
        checkForNetworkConnection();
    }

    /**
     * Polls for stores when coming back, but only if store fetch from location is wanted, a
     * fragment exists and the basket is closed; the moving-to-background flag is cleared in the
     * same branch.
     */
    @Override protected void onRestart() {
        if (AppCoreUtilsExtended.shouldFetchStoresFromLocation() && mHomeFragment != null && !isBasketOpen()) {
            mHomeFragment.doPolling();
            AppCoreConstants.setMovingToBg(false);
        }
        super.onRestart();
        AppCoreUtils.softInputStateHideKeyboard(this);
    }

    private void initializeGPSChangeListener() {
        mGPSChangeReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                // isLocationEnabled is updated after the refresh, so repeated broadcasts without a
                // real change do nothing.
                if (isLocationEnabled != LocationUtil.isLocationEnabled()) {
                    if (mHomeFragment != null) {
                        mHomeFragment.refreshRestaurant();
                        mHomeFragment.dealsForLocationChange();
                    } else {
                        reloadHomeFragment();
                    }
                    DataSourceHelper.getOrderModuleInteractor().fetchCurrentPilotStateFromLocation(HomeActivity.this);
                    isLocationEnabled = LocationUtil.isLocationEnabled();
                }
            }
        };
    }

    /**
     * True only when re-checkout is disabled for the same order and a pending foundational order
     * response exists; onResume then hides the basket layout.
     */
    public boolean shouldBasketHideWithPendingOrder() {
        return (DataSourceHelper.getOrderModuleInteractor().isReCheckoutDisabledForSameOrder()) &&
                (DataSourceHelper.getFoundationalOrderManagerHelper().getPendingFoundationalOrderResponse() != null);
    }

    /**
     * Clears and drops the thread before super.onDestroy, so later postRunnableOnWorkerThread
     * calls do nothing.
     */
    @Override public void onDestroy() {
        if (mWorkerThread != null) {
            mWorkerThread.clear();
            mWorkerThread = null;
        }
        super.onDestroy();
    }

    /**
     * Runnables posted while no worker thread exists are dropped without notice.
     */
    public void postRunnableOnWorkerThread(final Runnable runnable) {
        if (mWorkerThread != null) {
            mWorkerThread.post(runnable);
        }
    }

    /**
     * Unregisters the SDK init receiver that onCreate registered.
     */
    @Override
    protected void onStop() {
        if (sdkInitReceiver != null) {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(sdkInitReceiver);
        }
        super.onStop();
    }

    @Override protected Context getActivityContext() {
        return this;
    }

    @Override public String getNavigationActivity() {
        return "HOME";
    }

    /**
     * Both action strings must match exactly the ones SDKInitReceiver compares.
     */
    private void setReceiverForSDKInitialization() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sdk initialization successful");
        intentFilter.addAction("sdk initialization Failed");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(sdkInitReceiver, intentFilter);
    }

    /**
     * Runs only while the home helper still asks for the check, then clears that flag so the check
     * does not repeat.
     */
    private void checkForAppUpgradeForCurrentSession() {
        if (DataSourceHelper.getHomeHelper().shouldCheckAppUpgrade()) {
            checkForAppUpgrade();
            DataSourceHelper.getHomeHelper().setShouldCheckAppUpgrade(false);
        }
    }

    /**
     * Login and forgot-password extras each start their own screen, and one intent can trigger
     * both, login first.
     */
    private void launchActivityBasedOnIntent() {
        final Intent intent = getIntent();
        if (intent != null) {
            final boolean launchLoginFlow = intent.getBooleanExtra("LAUNCH_LOGIN", false);
            if (launchLoginFlow) {
                launchAccountActivity();
            }
            final boolean launchForgotPassword = intent.getBooleanExtra("FORGOT_PASSWORD", false);
            if (launchForgotPassword) {
                launchForgotPasswordActivity();
            }
        }
    }

    /**
     * Delivers SDK init results to the activity for as long as it is still reachable.
     */
    public static class SDKInitReceiver extends BroadcastReceiver {
        private WeakReference<HomeActivity> homeActivityWeakReference;

        public SDKInitReceiver(HomeActivity homeActivity) {
            homeActivityWeakReference = new WeakReference<>(homeActivity);
        }

        /**
         * On success it runs the upgrade check only if the static flag shows it has not run yet;
         * on failure it shows the message stored in an extra named after the failure action. A
         * null action becomes an empty string, and broadcasts arriving after the activity has been
         * collected are ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            HomeActivity homeActivity = homeActivityWeakReference.get();
            if (homeActivity != null) {
                String intentAction = intent.getAction() == null ? "" : intent.getAction();
                if (intentAction.equals("sdk initialization successful") && !checkedForAppUpgrade) {
                    homeActivity.checkForAppUpgradeForCurrentSession();
                    HomeActivity.checkedForAppUpgrade = true;
                } else if (intentAction.equals("sdk initialization Failed")) {
                    String errorMsg = intent.getStringExtra("sdk initialization Failed");
                    homeActivity.showErrorNotification(errorMsg, false, true);
                }
            }
        }
    }

}
