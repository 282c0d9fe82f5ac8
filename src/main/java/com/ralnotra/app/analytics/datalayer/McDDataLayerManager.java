/*
 * Turns high-level tracking calls into DataLayer operations: each track method sets the event on
 * the data layer and then applies its rules. After register makes it the DataLayer's listener, it
 * logs each notification as pretty-printed JSON and passes it on unchanged to its own listener, if
 * one is set.
 */
package com.ralnotra.app.analytics.datalayer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;

@Instrumented
/**
 * Use this class to manage all your DataLayer related stuff.
 */
public class McDDataLayerManager implements DataLayer.Listener {

    public interface DataLayerListener {
        void onEvent(String event, Map<String, Object> datapoints, Map<String, Object> state);
    }

    public DataLayer dataLayer;
    public DataLayerListener listener;

    public McDDataLayerManager(DataLayer dataLayer) {
        this.dataLayer = dataLayer;
    }

    public void setListener(DataLayerListener listener) {
        this.listener = listener;
    }


    public void trackAlert(String name) {
        // trackDismiss records the same event type, so only the name tells an alert from a
        // dismissal.
        dataLayer.setEventType(name, "Alert").applyRules();
    }

    public void trackDismiss(String name) {
        dataLayer.setEventType(name, "Alert").applyRules();
    }

    public void trackPageView(String pageName) {
        // The page name is set first so applyRules can find that page's rules; the event type is
        // an empty string, not null.
        dataLayer.setPageName(pageName).setEvent("PageViewed", "", null).applyRules();
    }

    public  <T> void setValue(String key, T val) {
        dataLayer.set(key, val);
    }

    public <T> T getValue(String key) {
        return dataLayer.get2(key);
    }

    public void trackProperty(String key, String value) {
        // The property key becomes the event name and its value the event type.
        dataLayer.setEventType(key, value).applyRules();
    }

    public void trackEvent(String category, String action, String label) {
        dataLayer.setEvent(category, action, label).applyRules();
    }

    public void register() {
        // Until this is called, DataLayer events still blank their fields but reach no listener.
        dataLayer.setListener(this);
    }

    @Override
    public void onEvent(String event, Map<String, Object> datapoints, Map<String, Object> state) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();
        McDLog.debug("DLA", "Event: " + event + " Data Points: " + GsonInstrumentation.toJson(gson, datapoints) + "\n Full State: " + GsonInstrumentation.toJson(gson, state)
        );

        if (listener != null) {
            listener.onEvent(event, datapoints, state);
        }
    }
}
