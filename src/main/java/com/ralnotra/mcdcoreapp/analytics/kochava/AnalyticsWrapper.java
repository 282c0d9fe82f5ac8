/*
 * Base for analytics back ends: keeps a context and requires an initialize step, which Analytics
 * calls before storing the wrapper.
 */
package com.ralnotra.mcdcoreapp.analytics.kochava;

import android.content.Context;

public abstract class AnalyticsWrapper {

    public Context mContext;

    public AnalyticsWrapper(final Context context) {
        mContext = context;
    }

    public abstract void initialize();

}
