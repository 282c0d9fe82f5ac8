/*
 * Configures the Kochava Tracker with the app id from the EnhancedKochava configuration
 * parameters, with ad tracking not limited, then sends an app_open_count event with value "1".
 */
package com.ralnotra.mcdcoreapp.analytics.kochava;

import android.content.Context;

import com.kochava.base.Tracker;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class EnhancedKochavaAnalyticsWrapper extends AnalyticsWrapper {

    public String eventValue = "1";
    public String eventName = "app_open_count";

    public EnhancedKochavaAnalyticsWrapper(final Context context) {
        super(context);
    }

    /**
     * Unlike KochavaAnalyticsWrapper there is no guard, so each call reconfigures the Tracker and
     * sends another app-open event.
     */
    @Override
    public void initialize() {
        String kochavaAppId = (String) AppConfigurationManager.getConfiguration().getValueForKey("analytics.EnhancedKochava.paramsDictionary.kochavaAppId");
        Tracker.configure(new Tracker.Configuration(mContext.getApplicationContext())
                .setAppGuid(kochavaAppId)
                .setAppLimitAdTracking(false)
        );
        Tracker.sendEvent(eventName, eventValue);
    }
}
