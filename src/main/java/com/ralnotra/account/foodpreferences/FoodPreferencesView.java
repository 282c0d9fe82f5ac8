/*
 * Screen callbacks that show a save error message, or the save result message along with its
 * telemetry error.
 */
package com.ralnotra.account.foodpreferences;

import com.ralnotra.mcdcoreapp.view.BaseView;
import com.ralnotra.sdk.telemetry.PerfHttpError;

public interface FoodPreferencesView extends BaseView {
    void showErrorMessage(String msg);

    void showNotification(String updateMessage, PerfHttpError error);
}
