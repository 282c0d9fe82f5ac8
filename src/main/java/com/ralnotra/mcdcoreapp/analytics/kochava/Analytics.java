/*
 * Sets up analytics back ends once per process and gates event sending on a shared flag. The first
 * getSharedInstance call constructs the singleton, whose constructor runs initialize with the
 * application context. initialize reads the enabled flag from the PerfHelper preferences,
 * defaulting to true, and only when it is on builds one wrapper per key of the analytics
 * configuration map, initializing each before keeping it. trackEvent is static and checks only
 * that flag, sending straight through the Kochava Tracker.
 */
package com.ralnotra.mcdcoreapp.analytics.kochava;

import com.kochava.base.Tracker;

import android.content.Context;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Analytics {
    public static Analytics mSharedInstance = null;
    public static boolean analyticsEnabled = true;
    public Context mContext;
    public List<AnalyticsWrapper> wrappers;
    public boolean initialized;

    public Analytics() {
        initialize(ApplicationContext.getAppContext());
    }

    /**
     * Returns null, rather than the instance, when an existing instance has its initialized flag
     * cleared.
     */
    public static Analytics getSharedInstance() {
        if (mSharedInstance == null) {
            mSharedInstance = new Analytics();
        } else if (!mSharedInstance.initialized) {
            return null;
        }

        return mSharedInstance;
    }

    public Analytics initialize(Context context) {
        mContext = context;
        initialized = true;
        wrappers = new ArrayList<>();
        // The flag is static, so this value also governs the static trackEvent; refreshEnabled can
        // later overwrite it from AppCoreUtils.
        analyticsEnabled = mContext.getSharedPreferences("PerfHelper", Context.MODE_PRIVATE).getBoolean("PREF_ANALYTICS_SETTING", true);

        if (analyticsEnabled) {
            initializeWrappers();
        }

        return this;
    }

    public final void initializeWrappers() {
        // A missing analytics entry yields null, leaving the wrapper list empty.
        Map<String, Object> configWrappers = (Map<String, Object>) AppConfigurationManager.getConfiguration().getValueForKey("analytics");

        if (configWrappers != null) {
            Set<String> wrapperTypes = configWrappers.keySet();
            for (String wrapperType : wrapperTypes) {
                // Unknown or disabled types come back null and are skipped, so wrappers holds only
                // wrappers that were initialized.
                AnalyticsWrapper wrapper = createWrapper(wrapperType);
                if (wrapper != null) {
                    wrapper.initialize();
                    wrappers.add(wrapper);
                }
            }
        }
    }

    public final AnalyticsWrapper createWrapper(String wrapperType) {
        AnalyticsWrapper analyticsWrapper;
        switch (wrapperType) {
            case "Kochava":
                analyticsWrapper = new KochavaAnalyticsWrapper(mContext);
                break;
            case "EnhancedKochava":
                // The enhanced wrapper is built only when its own enabled key is true.
                analyticsWrapper = AppConfigurationManager.getConfiguration().getBooleanForKey("analytics.EnhancedKochava.enabled") ?
                        new EnhancedKochavaAnalyticsWrapper(mContext) : null;
                break;
            default:
                analyticsWrapper = null;
                McDLog.info("Analytics", String.format("No Valid AnalyticsWrapper found for type: %s", wrapperType));
        }

        return analyticsWrapper;
    }

    public void refreshEnabled() {
        analyticsEnabled = AppCoreUtils.isAnalyticsEnabled();
    }

    /** Sends an attribution event (such as a registration) while analytics is on. */
    public static void trackEvent(String eventName) {
        if (analyticsEnabled) {
            Tracker.sendEvent(eventName, null);
        }
    }
}
