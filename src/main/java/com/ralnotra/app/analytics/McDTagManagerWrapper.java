/*
 * Routes the app's analytics calls into a rule-driven data layer and, when the server
 * configuration enables it, into an mParticle wrapper. initialize first builds the mParticle
 * wrapper from the server configuration. It then loads the event rules from assets and wires
 * DataLayer, McDDataLayerManager and mParticle into a listener chain, so each tracked event
 * reaches mParticle after the rules pick its data points. Almost every tracking call is dropped
 * until initDataLayer has set dataLayerManager, and also when the caller's type names a different
 * analytics source.
 */
package com.ralnotra.app.analytics;

import android.content.Context;

import com.apptentive.android.sdk.Apptentive;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.app.analytics.datalayer.DataLayer;
import com.ralnotra.app.analytics.datalayer.McDDataLayerManager;
import com.ralnotra.mcdcoreapp.analytics.IMcDAnalytics;
import com.ralnotra.mcdcoreapp.analytics.datalayer.CustomViewInterceptor;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.github.inflationx.viewpump.ViewPump;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class McDTagManagerWrapper implements IMcDAnalytics {

    /**
     * Null until initDataLayer runs, and every data layer tracking method checks it first, so
     * calls made before initialize are ignored.
     */
    public McDDataLayerManager dataLayerManager;
    /**
     * Only configureMParticle creates or drops this, based on the server entry with id 1, and it
     * stays null when that entry is missing or disabled.
     */
    public McDMParticleWrapper mParticle;

    @Override
    public void initialize(WeakReference<Context> contextWeakReference, String type) {
        // configureMParticle must run before initDataLayer, because initDataLayer attaches
        // mParticle to the manager only if it already exists at that moment; in the other order
        // events would not be forwarded to mParticle.
        if (isDataLayerSource(type)) {
            configureMParticle();
            initDataLayer(contextWeakReference.get());
        }
    }

    @Override
    public void pause() {
        if (mParticle != null) {
            mParticle.pauseTracking();
        }
    }

    public final void configureMParticle() {
        // Gson parses untyped JSON into LinkedTreeMap objects and stores numbers as Double, which
        // is why the entries and the id are cast that way below.
        List analyticsServersConfiguration = (List) ServerConfig.getSharedInstance().getValueForKey("analytics_server.types");

        if (!AppCoreUtils.isEmpty(analyticsServersConfiguration)) {
            for (Object analyticsServer : analyticsServersConfiguration) {
                LinkedTreeMap currentAnalyticsServer = (LinkedTreeMap) analyticsServer;
                boolean isEnabled = (Boolean) currentAnalyticsServer.get("isEnabled");
                Double id = (Double) currentAnalyticsServer.get("id");
                // Only id 1 is treated as mParticle, and other entries are skipped. An enabled
                // entry builds the wrapper once, so a repeat call with it still enabled keeps the
                // existing instance instead of configuring it again.
                if (isEnabled && id.intValue() == 1 && mParticle == null) {
                    LinkedTreeMap configuration = (LinkedTreeMap) currentAnalyticsServer.get("mParticle");
                    mParticle = new McDMParticleWrapper();
                    mParticle.configure(configuration);
                } else if (!isEnabled && id.intValue() == 1) {
                    if (mParticle != null) {
                        mParticle.stopTracking();
                        mParticle = null;
                    }
                }
            }
        }
    }

    @Override
    public void trackAlert(String name, String type) {
        if (dataLayerManager != null && isDataLayerSource(type)) {
            dataLayerManager.trackAlert(name);
        }
    }

    @Override
    public <T> T getValue(String key, String type) {
        if (dataLayerManager != null && isDataLayerSource(type)) {
            return dataLayerManager.getValue(key);
        }
        return null;
    }

    public final void initDataLayer(Context context) {
        // Starts as an empty map so that a missing or unreadable DLAEvents.json still gives a
        // working DataLayer; with empty rules, applyRules pushes the whole state on every event
        // instead of selected data points.
        Map rules = new LinkedHashMap<>();

        try (InputStream inputStream = context.getAssets().open("DLAEvents.json");
             InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            rules = GsonInstrumentation.fromJson(new Gson(), reader, Map.class);
        } catch (IOException e) {
            McDLog.debug("DataLayer", "McDTagManagerWrapper: " + e);
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
        }
        DataLayer dataLayer = new DataLayer(rules);
        dataLayerManager = new McDDataLayerManager(dataLayer);

        // register makes the manager the DataLayer's listener, and the manager in turn forwards
        // each notification to mParticle when one was attached below.
        dataLayerManager.register();
        if (mParticle != null) {
            dataLayerManager.setListener(mParticle);
        }

        // Sets up ViewPump with CustomViewInterceptor so that inflated views pass through it; this
        // happens only as part of data layer setup.
        ViewPump.Builder builder = ViewPump.builder();
        builder.addInterceptor(new CustomViewInterceptor());
        ViewPump.init(builder.build());
    }

    @Override
    public void trackDismiss(String name, String type) {
        if (dataLayerManager != null && isDataLayerSource(type)) {
            dataLayerManager.trackDismiss(name);
        }
    }

    @Override
    public void stop() {
        if (mParticle != null) {
            // The reference is kept after stopping, unlike in configureMParticle's disabled
            // branch, so trackMParticleData still calls the stopped wrapper.
            mParticle.stopTracking();
        }
    }

    @Override
    public <T> void setValue(String key, T value, String type) {
        if (dataLayerManager != null && isDataLayerSource(type)) {
            // Writes straight into the data layer state without firing an event, so the value only
            // appears in later events whose rules select it.
            dataLayerManager.setValue(key, value);
        }
    }

    @Override
    public void trackProperty(String key, String value, String type) {
        if (dataLayerManager != null && isDataLayerSource(type)) {
            dataLayerManager.trackProperty(key, value);
        }
    }

    @Override
    public void trackEvent(String category, String action, String label, String type) {
        if (dataLayerManager != null && isDataLayerSource(type)) {
            // category, action and label become the event's name, type and position:
            // trackEvent("Menu", "Tap", "3") sets event.name Menu, event.type Tap and
            // event.position 3, then applies the rules.
            dataLayerManager.trackEvent(category, action, label);
        }
    }

    @Override
    public void trackPageView(String pageName, String type) {
        if (dataLayerManager != null && isDataLayerSource(type)) {
            dataLayerManager.trackPageView(pageName);
        }
    }

    /** The data layer sends each event when it is tracked, so it holds nothing to send later. */
    @Override
    public void flush() {
        McDLog.debug("McDTagManagerWrapper", "flush: nothing pending");
    }

    @Override
    public void reset() {
        if (dataLayerManager != null) {
            // Clears the whole state map, including page and event keys, while prev and the rules
            // stay as they are.
            dataLayerManager.dataLayer.state.clear();
        }
    }

    @Override
    public void trackAction(String action, String category, String type) {
        if (dataLayerManager != null && isDataLayerSource(type)) {
            // The action becomes the event name and the category the event type, which is the
            // reverse of trackEvent's argument order, and no position is set.
            dataLayerManager.trackEvent(action, category, null);
        }
    }

    @Override
    public void trackNotification(String pageName, String type) {
        if (dataLayerManager != null && isDataLayerSource(type)) {
            // The page name is used as the event name, with the fixed type Notification.
            dataLayerManager.trackEvent(pageName, "Notification", null);
        }
    }

    @Override
    public void setPageInfo(String pageName, String pageType, String category, String type) {
        if (dataLayerManager != null && isDataLayerSource(type)) {
            // Sets the page keys without firing an event; the page name is also the key applyRules
            // uses to find page-specific rules.
            dataLayerManager.setValue("page.pageName", pageName);
            dataLayerManager.setValue("page.pageType", pageType);
            dataLayerManager.setValue("page.category", category);
        }
    }

    @Override
    public void logUnusedWithArray(Context context, String eventName, String[] args) {
        McDLog.debug("McDTagManagerWrapper", "Un-used Method");
    }

    @Override
    public void logUnusedWithCallback(Context context, String eventName, Apptentive.BooleanCallback boolcallback) {
        McDLog.debug("McDTagManagerWrapper", "Un-used Method");
    }

    @Override
    public void trackMParticleEvent(String category, String eventName, String name, String event, String type) {
        // dataLayerManager must exist even though only mParticle is used, so this does nothing
        // before initDataLayer.
        if (mParticle != null && dataLayerManager != null && isDataLayerSource(type)) {
            mParticle.logEvent(category, eventName, name, event);
        }
    }

    public final boolean isDataLayerSource(String type) {
        // A null type counts as the data layer, so callers that pass no type reach this
        // implementation, and the name match ignores case.
        return type == null || type.equalsIgnoreCase("Datalayer analytics");
    }

    @Override
    public void trackMParticleData(String key, Map<String, Object> value) {
        // Unlike the other tracking calls, this skips both the type check and the data layer and
        // needs only mParticle.
        if (mParticle != null) {
            mParticle.onEvent(key, value, null);
        }
    }
}
