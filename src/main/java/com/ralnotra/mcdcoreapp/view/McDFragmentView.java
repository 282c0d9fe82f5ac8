package com.ralnotra.mcdcoreapp.view;

import androidx.annotation.StringRes;

import com.ralnotra.mcduikit.widget.util.AlertType;

/**
 * @exclude
 */
public interface McDFragmentView {

    /**
     * Called when contentView can do UI related operations.
     */
    void onViewReady();

    /**
     * @param itemId  parameter.
     * @exclude called when contentView need to show one single content.
     */
    void setItemId(long itemId);

    /**
     * @return if the given contentView is attached to activity.
     */
    boolean isAttached();

    /**
     * Called when fragment onResume life cycle update .
     */
    void onResume();

    /**
     * Called when fragment is active
     * @return boolean value if fragment is active.
     */
    boolean isActive();

    /**
     * Called when show progress dialog over entire application
     */
    void showProgress();

    /**
     * Called when stringId is needed to show in toast or snack bar
     * based on the contentView specification.
     * @param stringId StringId of the string need to be shown to the user.
     */
    void showStringMessage(@StringRes int stringId);

    /**
     * @exclude
     * show error in a form of snack bar
     * @param errorTitle         The title of the error
     * @param showIsHTTPErrorMsg is http error or not
     * @param show               can or not be retried
     * @param notificationType   notification type
     */
    void showErrorNotification(@StringRes int errorTitle, boolean showIsHTTPErrorMsg,
                               boolean show, AlertType notificationType);

    /**
     * Called to hide the loader
     */
    void hideLoader();

    /**
     * Called to refresh the content shown.
     */
    void refreshContent();

    /**
     * check the UI fragment is visible or not
     *
     * @return boolean indicate visibility on UI
     */
    boolean isVisible();

    /**
     * Clears the content of the currently visible menus
     */
    void clearContent();
}
