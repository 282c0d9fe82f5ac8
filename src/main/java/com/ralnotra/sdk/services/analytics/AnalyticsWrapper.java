package com.ralnotra.sdk.services.analytics;

import android.content.Context;

/**
 * Analytics Wrapper Base Class
 *
 * Provides base functionality to all Analytics Wrappers.
 */
public abstract class AnalyticsWrapper {

    public Context mContext;

    /**
     * The context is stored as given; subclasses read it through mContext.
     */
    public AnalyticsWrapper(Context context) {
        mContext = context;
    }

    public abstract void initialize();
}
