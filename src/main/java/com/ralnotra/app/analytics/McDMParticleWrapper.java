package com.ralnotra.app.analytics;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.app.analytics.datalayer.McDDataLayerManager;

import java.util.Map;

/**
 * The customer-data analytics provider (server type 1) behind the tag manager: receives the data
 * layer's events while tracking is on. This build ships no provider library, so the events are
 * logged with the provider's configuration key.
 */
public class McDMParticleWrapper implements McDDataLayerManager.DataLayerListener {

    private static final String TAG = "McDMParticleWrapper";
    private String apiKey;
    private boolean tracking;

    /** Takes the provider's settings from the server configuration entry and starts tracking. */
    public void configure(LinkedTreeMap configuration) {
        apiKey = configuration == null ? null : (String) configuration.get("apiKey");
        tracking = true;
    }

    public void pauseTracking() {
        tracking = false;
    }

    public void stopTracking() {
        tracking = false;
        apiKey = null;
    }

    public void logEvent(String category, String eventName, String name, String event) {
        if (tracking) {
            McDLog.debug(TAG, apiKey, category, eventName, name, event);
        }
    }

    @Override
    public void onEvent(String event, Map<String, Object> datapoints, Map<String, Object> state) {
        if (tracking) {
            McDLog.debug(TAG, apiKey, event, datapoints);
        }
    }
}
