/*
 * Handles the app's custom locale-changed broadcast by re-applying the environment configuration.
 * It reads the last saved configuration key from private shared preferences, or the default
 * configuration string if none is saved, and passes it to ConfigHelper with the selected app
 * config. Other actions are ignored.
 */
package com.ralnotra.app.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.meldelio.Meldelio;
import com.ralnotra.app.R;
import com.ralnotra.app.aet.common.AppConstants;
import com.ralnotra.app.util.ConfigHelper;
import com.ralnotra.sdk.McDonalds;

/**
 * A {@link BroadcastReceiver} used to notify the application to manage changes in Locale
 */
public class LocaleChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Meldelio.evaluateEvent(this, "onReceive", new Object[]{context, intent});
        if ("com.ralnotra.app.action.LOCALE_CHANGED".equals(intent.getAction())) {
            SharedPreferences preferences = McDonalds
                    .getContext().getSharedPreferences(
                        "com.mcd", Context.MODE_PRIVATE);

            // replaceFirst removes only the first gma_api_config_ occurrence, so a stored key such
            // as gma_api_config_prod becomes prod. The two trailing arguments are passed as null.
            ConfigHelper.changeAppEnvironmentConfig(
                    preferences.getString("PREF_LAST_CONFIG_KEY",
                            McDonalds.getContext().getString(R.string.default_configuration))
                            .replaceFirst("gma_api_config_", ""),
                    AppConstants.getSelectedAppConfig(), null, null);
        }
    }
}
