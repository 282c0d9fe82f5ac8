/*
 * Wrapper that the analytics entry point creates only when its enabled flag is set in
 * configuration; on initialize it looks up an app identifier from configuration.
 */
package com.ralnotra.sdk.services.analytics.enhancedKochava;

import android.content.Context;

import com.ralnotra.sdk.services.analytics.AnalyticsWrapper;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class EnhancedKochavaAnalyticsWrapper extends AnalyticsWrapper {

    public EnhancedKochavaAnalyticsWrapper(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        // The cast assumes the configured value is a String; any other type throws
        // ClassCastException.
        String appId = (String) Configuration
                .getSharedInstance()
                .getValueForKey("analytics.EnhancedKochava.paramsDictionary.kochavaAppId");
    }
}
