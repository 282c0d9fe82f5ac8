/*
 * Configures the Kochava Tracker from the analytics.Kochava.appId setting and sends an
 * app_open_count event with value "1", but only when the Kochava enabled setting is true.
 */
package com.ralnotra.mcdcoreapp.analytics.kochava;

import android.content.Context;

import com.kochava.base.Tracker;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class KochavaAnalyticsWrapper extends AnalyticsWrapper {
    public boolean initialized = false;
    public String eventValue = "1";
    public String eventName = "app_open_count";
    public final boolean enabled;

    public KochavaAnalyticsWrapper(final Context context) {
        super(context);
        // Read once at construction; later configuration changes do not affect this instance.
        enabled = AppConfigurationManager.getConfiguration().getBooleanForKey("analytics.Kochava.enabled");
    }

    @Override
    public void initialize() {
        // initialized is set only after configuring and sending, so repeat calls do nothing, and a
        // disabled wrapper never touches the Tracker.
        if (!initialized && enabled) {
            String kochavaAppId = (String) AppConfigurationManager.getConfiguration().getValueForKey("analytics.Kochava.appId");
            Tracker.configure(new Tracker.Configuration(mContext.getApplicationContext())
                    .setAppGuid(kochavaAppId)
                    .setAppLimitAdTracking(false)
            );
            Tracker.sendEvent(eventName, eventValue);
            initialized = true;
        }
    }
}
