package com.ralnotra.mcdcoreapp.performanalytics;

import android.content.Context;

import java.util.Map;

/**
 * The performance-analytics backend (the app's NewRelicImpl, loaded by class name) that
 * PerformanceAnalyticsHelper and TelemetryHandler report through.
 */
public interface IPAnalytics {

    void init(Context context);

    void trackEventWithAttributes(String eventName, Map<String, Object> attributes);

    void reportEvent(String eventName, Map<String, Object> attributes);

    void reportHandledException(Exception exception, Map<String, Object> attributes);

    void reportInvalidDeepLink(String url);

    void trackInteraction(String interactionName);

    void logBreadcrumb(String value);
}
