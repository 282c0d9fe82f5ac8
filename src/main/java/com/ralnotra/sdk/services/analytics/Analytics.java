/*
 * Builds the active analytics wrappers as soon as the object is constructed. The constructor
 * passes a static application context to initialize. initialize resets the wrapper list and,
 * unless a private preference turns analytics off, calls loadWrappers. loadWrappers reads the
 * "analytics" configuration map and passes each key to createWrapper, which maps a key name to a
 * wrapper or null. Each non-null wrapper is initialized and kept in wrappers.
 */
package com.ralnotra.sdk.services.analytics;

import android.content.Context;

import com.ralnotra.sdk.McDonalds;
import com.ralnotra.sdk.services.analytics.enhancedKochava.EnhancedKochavaAnalyticsWrapper;
import com.ralnotra.sdk.services.analytics.kochava.KochavaAnalyticsWrapper;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.log.SafeLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ========================================================================== *
 * THIS IS THE ENTRY POINT INTO THE ANALYTICS SUBSYSTEM
 * ========================================================================= *
 */

public class Analytics {

    public Context mContext;
    /**
     * Set to true on every initialize call, even when the preference disables analytics and no
     * wrappers load.
     */
    public boolean initialized;
    /**
     * Replaced by a new list on each initialize, so calling it again starts from an empty list
     * instead of appending duplicates.
     */
    public List<AnalyticsWrapper> wrappers;

    public Analytics() {
        this.initialize(McDonalds.getContext());
    }

    //==============================================
    // utility functions
    // =============================================

    public final AnalyticsWrapper createWrapper(String name) {

        AnalyticsWrapper wrapper = null;

        // Keys match by exact, case-sensitive string, and a null name would make the switch throw
        // NullPointerException.
        switch (name) {
            case "Kochava":
                wrapper = new KochavaAnalyticsWrapper(mContext);
                break;
            case "EnhancedKochava":
                // The enhanced wrapper also needs its own enabled flag in configuration; without
                // it this returns null and logs nothing.
                if (Configuration.getSharedInstance().getBooleanForKey("analytics.EnhancedKochava.enabled")) {
                    wrapper = new EnhancedKochavaAnalyticsWrapper(mContext);
                }
                break;
            default:
                // Any other key is logged as an error and yields null, which loadWrappers skips.
                SafeLog.e("Analytics", String.format("No Valid AnalyticsWrapper found for type: %s", name));
                break;
        }

        return wrapper;
    }

    @SuppressWarnings("unchecked")
    public final void loadWrappers() {

        // First detect which analytics wrappers are configured
        Map<String, Object> analyticsConfig = (Map<String, Object>) Configuration
                .getSharedInstance()
                .getValueForKey("analytics");

        // A missing analytics section leaves the wrapper list empty.
        if (analyticsConfig != null) {
            Set<String> analyticsSet = analyticsConfig.keySet();
            for (String key : analyticsSet) {
                AnalyticsWrapper wrapper = createWrapper(key);
                if (wrapper != null) {
                    // Wrappers are initialized before being added, so the list holds only
                    // initialized ones; an exception here stops the loop and leaves the remaining
                    // keys unloaded.
                    wrapper.initialize();
                    wrappers.add(wrapper);
                }
            }
        }
    }

    //==============================================
    // public API
    // =============================================

    public Analytics initialize(Context context) {

        this.mContext = context;
        this.initialized = true;

        this.wrappers = new ArrayList<>();

        // Enable only if analytics is on from shared preference settings
        boolean analyticsOn = mContext
                .getSharedPreferences("PerfHelper", Context.MODE_PRIVATE)
                .getBoolean("PREF_ANALYTICS_SETTING", true);

        if (analyticsOn) {
            loadWrappers();
        }

        return this;
    }

}
