/*
 * Saves notification preferences into the current customer profile through the "customer" SDK
 * module and reports the outcome to a listener. Without network it reports a localized
 * no-connectivity message via onError. Otherwise it sets the preferences on the current profile
 * and sends the profile update asynchronously. The response stops all activity indicators, then
 * passes either the exception's message or a saved-successfully string to onSuccess, together with
 * the telemetry error.
 */
package com.ralnotra.account.foodpreferences;

import com.ralnotra.account.R;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.customer.CustomerProfile;
import com.ralnotra.sdk.modules.models.NotificationPreferences;
import com.ralnotra.sdk.telemetry.PerfHttpError;

public class FoodPreferencesInteractorImpl implements FoodPreferencesInteractor {
    @Override
    public void updateCustomerProfile(final OnCustomerProfileUpdatedListener listener, final NotificationPreferences notificationPreferences) {
        if (AppCoreUtils.isNetworkAvailable())
        {
            final CustomerModule customerModule = (CustomerModule) DataSourceHelper
                    .getModuleManagerDataSource().getModule("customer");
            final CustomerProfile customerProfile  = customerModule.getCurrentProfile();
            // With no current profile the method returns without calling the listener.
            if (customerProfile  != null)
            {
                customerProfile.setNotificationPreferences(notificationPreferences);
                customerModule.updateCustomerProfileForUser(customerProfile, new AsyncListener<CustomerProfile>() {
                    @Override
                    public void onResponse(CustomerProfile customerProfile, AsyncToken asyncToken, AsyncException e, PerfHttpError perfHttpError) {
                        String message=null;
                        AppDialogUtils.stopAllActivityIndicators();
                        // Failures also reach onSuccess; only the message differs, and it is taken
                        // from the exception.
                        if (e!=null){
                            message=e.getLocalizedMessage();
                        }
                        else{
                            message = updateCustomerProfile(customerModule,customerProfile);
                        }
                        listener.onSuccess(message,perfHttpError);

                    }
                });
            }
        }
        else
        {
            listener.onError(ApplicationContext.getAppContext().getString(R.string.error_no_network_connectivity));
        }
    }

    /**
     * Makes the profile returned by the update the module's current profile, so later reads see
     * the saved preferences, then returns the success text.
     */
    private String updateCustomerProfile(CustomerModule customerModule, CustomerProfile customerProfile) {
        //refresh current profile
        customerModule.setCurrentProfile(customerProfile);
        return ApplicationContext.getAppContext().getString(R.string.preferences_saved_successful);
    }
}
