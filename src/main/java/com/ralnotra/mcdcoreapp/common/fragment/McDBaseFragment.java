package com.ralnotra.mcdcoreapp.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcduikit.widget.util.AlertType;

/**
 * Base of the app's fragments: reaches the hosting screen (notifications, progress, bottom
 * navigation, fragment replacement), reports the page view to analytics when shown, and keeps
 * the accessibility focus state of its views.
 */
public abstract class McDBaseFragment extends Fragment {

    public boolean mAccessibilityFocused;
    public long mTabClickedTime;

    public static String getLogTag() {
        return "McDBaseFragment";
    }

    /** The hosting activity, or null once detached. */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public String getAnalyticTitle() {
        return null;
    }

    public String getBeaconId() {
        return null;
    }

    public String getEventLabel() {
        return null;
    }

    public String getAnalyticPageType() {
        return null;
    }

    public String getScreenName() {
        return getClass().getSimpleName();
    }

    /** The fragment handles the back press itself when this returns true. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view instanceof ViewGroup) {
            McDBaseFragmentAccessibilityDelegate delegate = new McDBaseFragmentAccessibilityDelegate();
            delegate.fragment = this;
            view.setAccessibilityDelegate(delegate);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackView();
    }

    /** Reports the page view under the fragment's analytics title, when it has one. */
    public void trackView() {
        String title = getAnalyticTitle();
        if (title != null) {
            trackView(title, getAnalyticPageType(), getEventLabel(), getBeaconId());
        }
    }

    public void trackView(String pageName, String pageType) {
        trackView(pageName, pageType, null, null);
    }

    public void trackView(String pageName, String pageType, String eventLabel, String beaconId) {
        AnalyticsHelper helper = AnalyticsHelper.getOrInitInstance();
        // Null while analytics is not set up (no configuration for it): nothing is reported then.
        if (helper != null) {
            helper.trackPageViewWithLabel(pageName, pageType, eventLabel, beaconId);
        }
    }

    public boolean isActivityAlive() {
        return AppCoreUtils.isActivityAlive(getActivity());
    }

    public boolean isFragmentActive() {
        return isAdded() && !isDetached() && !isRemoving() && isActivityAlive();
    }

    public boolean isNetworkAvailable() {
        return AppCoreUtils.isNetworkAvailable();
    }

    public boolean isAccessibilityEnabled() {
        return AccessibilityUtil.isAccessibilitySettingsEnabled();
    }

    public String getResourceString(int resId) {
        return isAdded() ? getString(resId) : "";
    }

    public void showErrorNotification(int messageId, boolean isClickable, boolean autoDismiss) {
        showErrorNotification(getResourceString(messageId), isClickable, autoDismiss, AlertType.ERROR);
    }

    public void showErrorNotification(int messageId, boolean isClickable, boolean autoDismiss, AlertType type) {
        showErrorNotification(getResourceString(messageId), isClickable, autoDismiss, type);
    }

    public void showErrorNotification(String message, boolean isClickable, boolean autoDismiss, AlertType type) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showErrorNotification(message, isClickable, autoDismiss, type);
        }
    }

    public void showProgress() {
        if (isActivityAlive()) {
            AppDialogUtilsExtended.startActivityIndicator(getActivity(), "");
        }
    }

    public void hideProgress() {
        AppDialogUtilsExtended.stopActivityIndicator();
    }

    public void showBottomNavigation(boolean show) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showBottomNavigation(show);
        }
    }

    public void replaceFragment(Fragment fragment, String tag) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).replaceFragment(fragment, tag);
        }
    }

    public void replaceFragment(Fragment fragment, String tag, int enter, int exit, int popEnter, int popExit) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).replaceFragment(fragment, tag, enter, exit, popEnter, popExit);
        }
    }

    /** The next accessibility focus event on this fragment's views counts as a new one. */
    public void resetAccessibilityFocus() {
        mAccessibilityFocused = false;
    }

    /** Screen readers start on the toolbar's back button. */
    public void setToolBarAccessibilityFocus() {
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.requestAccessibiltiyFocus(activity.getToolBarBackBtn());
        }
    }

    /** Whether this fragment's view is the screen's main container for screen readers (else they decide). */
    public void setIsAccessibilityMajorScreenContainer(boolean isMajorContainer) {
        if (getView() != null) {
            getView().setImportantForAccessibility(isMajorContainer
                    ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        }
    }

    /** Shows or hides the toolbar's back button. */
    public void updateToolbar(boolean showBackButton) {
        if (getActivity() instanceof BaseActivity) {
            if (showBackButton) {
                ((BaseActivity) getActivity()).showToolBarBackBtn();
            } else {
                ((BaseActivity) getActivity()).hideToolBarBackBtn();
            }
        }
    }

    /** Adds fragment over this one in the given container, with the given transitions. */
    public void addFragment(Fragment fragment, int containerId, String tag, int enter, int exit, int popEnter, int popExit) {
        getParentFragmentManager().beginTransaction()
                .setCustomAnimations(enter, exit, popEnter, popExit)
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    public void addFragment(Fragment fragment, int containerId) {
        addFragment(fragment, containerId, fragment.getClass().getSimpleName(), 0, 0, 0, 0);
    }

    public void checkForAppUpgrade() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).checkForAppUpgrade();
        }
    }

    public void onAppStoreOpened() {
        if (getActivity() != null) {
            getActivity().finishAffinity();
        }
    }
}
