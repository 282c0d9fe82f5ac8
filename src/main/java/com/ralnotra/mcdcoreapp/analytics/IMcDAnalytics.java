package com.ralnotra.mcdcoreapp.analytics;

import android.content.Context;

import com.apptentive.android.sdk.Apptentive;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * One analytics provider (e.g. the app's tag-manager wrapper) as AnalyticsHelper drives it. Every
 * call names the provider type it is meant for; a provider ignores types that are not its own.
 */
public interface IMcDAnalytics {

    void initialize(WeakReference<Context> contextWeakReference, String type);

    void pause();

    void stop();

    /** Sends what the provider still holds. */
    void flush();

    /** Forgets the tracked values (e.g. on sign-out). */
    void reset();

    <T> T getValue(String key, String type);

    <T> void setValue(String key, T value, String type);

    void trackProperty(String key, String value, String type);

    void trackEvent(String category, String action, String label, String type);

    void trackAction(String action, String category, String type);

    void trackPageView(String pageName, String type);

    void setPageInfo(String pageName, String pageType, String category, String type);

    void trackAlert(String name, String type);

    void trackDismiss(String name, String type);

    void trackNotification(String pageName, String type);

    void logUnusedWithArray(Context context, String eventName, String[] args);

    void logUnusedWithCallback(Context context, String eventName, Apptentive.BooleanCallback callback);

    void trackMParticleEvent(String category, String eventName, String name, String event, String type);

    void trackMParticleData(String key, Map<String, Object> value);
}
