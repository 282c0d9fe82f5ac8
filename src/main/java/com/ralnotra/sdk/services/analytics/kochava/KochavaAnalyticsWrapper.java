/*
 * Configures the attribution tracker once, when the configuration flag is true. It uses the
 * application context, the app GUID from configuration and ad tracking not limited, then sends
 * "app_open_count" with value "1". After a successful run the initialized flag makes later calls
 * do nothing. While the configuration flag is false, each call checks it again.
 */
package com.ralnotra.sdk.services.analytics.kochava;

import android.content.Context;

import com.kochava.base.Tracker;
import com.ralnotra.sdk.services.analytics.AnalyticsWrapper;
import com.ralnotra.sdk.services.configuration.Configuration;

/**
 * Starts the install-attribution tracker with the app id "analytics.Kochava.appId" when
 * "analytics.Kochava.enabled" is set, and counts the app opening.
 */
public class KochavaAnalyticsWrapper extends AnalyticsWrapper {
    public boolean initialized;

    public KochavaAnalyticsWrapper(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        if (!initialized && Configuration.getSharedInstance().getBooleanForKey("analytics.Kochava.enabled")) {
            String appId = Configuration.getSharedInstance().getStringForKey("analytics.Kochava.appId");
            Tracker.configure(new Tracker.Configuration(mContext.getApplicationContext())
                    .setAppGuid(appId)
                    .setAppLimitAdTracking(false));
            Tracker.sendEvent("app_open_count", "1");
            // Set only after configure and sendEvent have returned, so if either throws, the next
            // call tries again.
            initialized = true;
        }
    }
}
