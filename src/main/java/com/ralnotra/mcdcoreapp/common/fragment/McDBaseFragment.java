package com.ralnotra.mcdcoreapp.common.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.HeaderType;
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveGlobalHeader;
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveHeader;
import com.ralnotra.mcdcoreapp.common.util.FileUtils;
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper;
import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDToolBarView;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcduikit.widget.util.AlertType;

import java.util.List;

/**
 * Base of the app's fragments: reaches the hosting screen (notifications, progress, bottom
 * navigation, fragment replacement), reports the page view to analytics when shown, and keeps
 * the accessibility focus state of its views.
 */
public abstract class McDBaseFragment extends Fragment {

    public boolean mAccessibilityFocused;
    public long mTabClickedTime;
    /** Whether this screen shows the bottom bag bar (the screens that hide it record that here). */
    public boolean bottomBagBarShown = true;

    public static String getLogTag() {
        return "McDBaseFragment";
    }

    private com.ralnotra.mcdcoreapp.common.interfaces.TransitionAnimationListener transitionAnimationListener;
    /** Set once a page opened over this one has animated out. */
    private boolean pageExited;

    /** Told when this page's enter or exit animation has ended. */
    public void setTransitionAnimationListener(com.ralnotra.mcdcoreapp.common.interfaces.TransitionAnimationListener listener) {
        this.transitionAnimationListener = listener;
    }

    public void setPageExited(boolean pageExited) {
        this.pageExited = pageExited;
    }

    @Override
    public android.view.animation.Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        final com.ralnotra.mcdcoreapp.common.interfaces.TransitionAnimationListener listener = transitionAnimationListener;
        if (nextAnim == 0 || listener == null || getActivity() == null) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        android.view.animation.Animation animation = android.view.animation.AnimationUtils.loadAnimation(getActivity(), nextAnim);
        animation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation a) {
            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation a) {
                if (enter) {
                    listener.onEnterAnimationEnd();
                } else {
                    listener.onExitAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation a) {
            }
        });
        return animation;
    }

    /** The first view of type under parent (depth first), or null. */
    public static <T extends View> T findChildOfType(View parent, Class<T> type) {
        if (parent == null || type.isInstance(parent)) {
            return type.cast(parent);
        }
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findChildOfType(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** Set by trackScreenPerformance: the screen's data has loaded. */
    protected boolean mIsDataLoaded;

    /** Performance tracking of a screen: its display, and once its data has loaded, its first interaction. */
    public void trackScreenPerformance(String screenName, boolean isDataLoaded) {
        mIsDataLoaded = isDataLoaded;
        PerfAnalyticsInteractor.getInstance().addAttribute(screenName, "firstMeaningfulDisplay");
        if (isDataLoaded) {
            PerfAnalyticsInteractor.getInstance().addAttribute(screenName, "firstMeaningfulInteraction");
        }
    }

    /** The title that depends on what the screen shows (e.g. the product's name), or null. */
    public String getDynamicTitle() {
        return null;
    }

    public String getScreenName() {
        return getClass().getSimpleName();
    }

    /**
     * Gives the host's toolbar the immersive campaign header of this kind of screen (the order
     * wall's for MENU, the home page's for HOME, the global one otherwise) when the screen asks for
     * it and a campaign header is on; the toolbar is left as it is otherwise.
     */
    public void setHeaderType(HeaderType headerType, boolean isImmersiveHeader) {
        final ImmersiveGlobalHeader header = ImmersiveCampaignHelper.getGlobalHeaderImmersive();
        if (!isImmersiveHeader || header == null || !(getActivity() instanceof BaseActivity)) {
            return;
        }
        final ImmersiveHeader screenHeader = headerType == HeaderType.MENU ? header.getImmersiveOnOrderWall()
                : headerType == HeaderType.HOME ? header.getImmersiveOnHomePage() : null;
        final String assetUrl = screenHeader != null ? screenHeader.getImmersiveGlobalHeaderAssetURL()
                : header.getImmersiveGlobalHeaderAssetURL();
        final String bgColor = screenHeader != null ? screenHeader.getImmersiveGlobalHeaderBgColor()
                : header.getImmersiveGlobalHeaderBgColor();
        final McDToolBarView toolBar = ((BaseActivity) getActivity()).mToolBar;
        toolBar.setImmersiveThemeApplied(true);
        toolBar.setImmersiveBackgroundColor(bgColor);
        toolBar.setImmersiveBackground(FileUtils.getFileFromUrl(assetUrl, "immersive"));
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

    public String getLocalizedString(int resId) {
        return getResourceString(resId);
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

    /** The view that scrolls this screen's form (a ScrollView or NestedScrollView); showError scrolls it to the field in error. */
    private ViewGroup formScrollView;

    public void setScrollView(ViewGroup scrollView) {
        this.formScrollView = scrollView;
    }

    /** Marks the form field with the message and scrolls the form to it; no field, no mark. */
    public void showError(McDEditText field, int messageId) {
        if (field == null) {
            return;
        }
        field.setError(getResourceString(messageId));
        if (formScrollView != null) {
            Rect bounds = new Rect();
            field.getDrawingRect(bounds);
            formScrollView.offsetDescendantRectToMyCoords(field, bounds);
            formScrollView.scrollTo(0, bounds.top);
        }
    }

    /** Shows the message in the field's error row (the row's text view) and scrolls the form to the row. */
    public void showErrorMessage(McDEditText field, LinearLayout errorView, String message, boolean scrollToInvalidItem) {
        for (int i = 0; i < errorView.getChildCount(); i++) {
            if (errorView.getChildAt(i) instanceof TextView) {
                ((TextView) errorView.getChildAt(i)).setText(message);
            }
        }
        errorView.setVisibility(View.VISIBLE);
        if (scrollToInvalidItem && formScrollView != null) {
            Rect bounds = new Rect();
            formScrollView.offsetDescendantRectToMyCoords(errorView, bounds);
            formScrollView.scrollTo(0, bounds.top);
        }
    }

    /** Clears the error marks of the form fields. */
    public void resetErrorLayout(List<McDEditText> fields) {
        for (McDEditText field : fields) {
            field.setError(null);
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

    /** Shows or hides the toolbar's close button. */
    public void showCloseButton(boolean show) {
        if (getActivity() instanceof BaseActivity) {
            if (show) {
                ((BaseActivity) getActivity()).showCloseButton();
            } else {
                ((BaseActivity) getActivity()).hideCloseButton();
            }
        }
    }

    private boolean toolbarEnabled = true;

    public boolean isToolbarEnabled() {
        return toolbarEnabled;
    }

    /** Shows or hides the host's toolbar for this screen. */
    public void setToolbarEnabled(boolean enabled) {
        toolbarEnabled = enabled;
        if (getActivity() instanceof BaseActivity) {
            if (enabled) {
                ((BaseActivity) getActivity()).showToolBar();
            } else {
                ((BaseActivity) getActivity()).hideToolBar();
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
