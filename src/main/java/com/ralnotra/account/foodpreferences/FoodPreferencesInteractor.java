/*
 * Contract for saving changed notification preferences to the customer profile and reporting the
 * resulting message back through a listener.
 */
package com.ralnotra.account.foodpreferences;

import com.ralnotra.sdk.modules.models.NotificationPreferences;
import com.ralnotra.sdk.telemetry.PerfHttpError;

public interface FoodPreferencesInteractor {
    void updateCustomerProfile(OnCustomerProfileUpdatedListener listener, NotificationPreferences notificationPreferences);
    interface OnCustomerProfileUpdatedListener {
        void onSuccess(String msg, PerfHttpError mPerfHttpError);

        void onError(String msg);

    }
}
