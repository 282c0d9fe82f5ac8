package com.ralnotra.mcdcoreapp.gdpr;

import android.content.Intent;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.ClearCache;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

public class GDPRPresenterImpl implements GDPRPresenter {

    /**
     * Navigates to home, passing extras that depend on the given error code.
     * @param intent intent to launch home with, or null for a new one
     * @param errorCode error code that decides the extras
     */
    public void routeHomeWithStatus(Intent intent, String errorCode){
        // A null intent is replaced by a new one, so callers may pass null.
        Intent homeIntent = intent ==null?new Intent():intent;
        homeIntent.putExtra("MENU_NAME", ApplicationContext.getAppContext().getString(R.string.home_str));
        // A null errorCode throws here, since switching on a null String fails; unmatched codes
        // add no extras beyond the menu name.
        switch (errorCode) {
            case "ACCOUNT_FROZEN":
                // Only the frozen case clears the login status; the other codes leave it as it is.
                AppCoreUtils.setLoginStatus(false);
                homeIntent.putExtra("NOTIFICATION_TYPE", AppCoreConstants.NotificationType.ACCOUNT_FROZEN);
                break;
            case "ACCOUNT_DELETED":
                homeIntent.putExtra("NOTIFICATION_TYPE", AppCoreConstants.NotificationType.ACCOUNT_DELETED);
                homeIntent.putExtra("LAUNCH_LOGIN", true);
                break;
            case "INVALID_CREDENTIALS_1004":
                homeIntent.putExtra("LAUNCH_LOGIN", true);
                break;
            case "ACCOUNT_LOCKED":
                homeIntent.putExtra("FORGOT_PASSWORD", true);
                break;
        }
        // Clearing the task drops the current back stack so home becomes the only screen.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        DataSourceHelper.getHomeHelper().launch("HOME", homeIntent, ApplicationContext.getAppContext(), -1, true);
    }

    /**
     * Called once the cache has been cleared; dismisses the progress indicator and routes home.
     * @param intent intent to launch home with
     * @param response error code that decides the extras
     * @param error result of clearing the cache
     * @param mcDException exception from clearing the cache
     */
    public void onGdprRequestError(Intent intent, String response, Object error, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // The indicator is stopped before navigation whatever the cache result, so error and
        // exception are ignored.
        AppDialogUtilsExtended.stopActivityIndicator();
        routeHomeWithStatus(intent, response);
    }

    @Override
    public void clearCacheAndNavigate(boolean retry, String errorCode, Intent intent) {
        // The callback runs whether or not clearing succeeded, so navigation always follows the
        // clear.
        ClearCache.clearCache(retry, (result, exception, perfHttpErrorInfo) -> onGdprRequestError(intent, errorCode, result, exception, perfHttpErrorInfo));
    }

}
