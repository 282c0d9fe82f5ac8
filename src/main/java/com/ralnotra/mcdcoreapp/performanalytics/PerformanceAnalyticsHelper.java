/*
 * Times named performance events and forwards telemetry to an IPAnalytics instance, and is shared
 * as one lazily created instance. Changes to timed events are posted as Messages to a
 * TelemetryHandler on a dedicated HandlerThread. That handler writes the shared mEvents map, while
 * this class only reads it to decide whether to post. startEvent creates the thread and handler
 * when they are missing. Direct reports go to mAnalytics once it is set. Before that, while
 * NewRelic has not started, they are parked in mPendingTelemetry by kind and replayed by
 * flushPending, which init reaches through startTelemetry.
 */
package com.ralnotra.mcdcoreapp.performanalytics;

import android.content.Context;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;

import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.performanalytics.model.PerformanceEvent;
import com.ralnotra.mcdcoreapp.performanalytics.model.TelemetryDataModel;
import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PerformanceAnalyticsHelper {

    /**
     * Created lazily by getInstance. TelemetryHandler reaches the helper only through getInstance,
     * so both threads share this one object's maps.
     */
    public static PerformanceAnalyticsHelper sInstance = null;

    /**
     * Live events keyed by name. The handler thread writes it (createEvent, removeEvent) and
     * caller threads read it, which is why it is a concurrent map.
     */
    public ConcurrentHashMap<String, PerformanceEvent> mEvents;
    /**
     * Stays null until init receives a non-null instance, and direct reports are parked instead of
     * sent while it is null.
     */
    public IPAnalytics mAnalytics;
    /**
     * Cached flag read by isEnabled; only init and updateEnabledState refresh it from
     * AppCoreUtils.
     */
    public boolean mAnalyticsEnabled;
    public TelemetryHandler mHandler = null;
    public HandlerThread mHandlerThread = null;
    /**
     * Holds at most one parked item per kind (1 exception, 2 recorded event, 3 reported event), so
     * a second report of the same kind before init replaces the first.
     */
    public HashMap<Integer, TelemetryDataModel> mPendingTelemetry;

    public PerformanceAnalyticsHelper() {
        mEvents = new ConcurrentHashMap<>();
        mPendingTelemetry = new HashMap<>();
    }

    public static PerformanceAnalyticsHelper getInstance() {
        if (sInstance == null) {
            sInstance = new PerformanceAnalyticsHelper();
        }
        return sInstance;
    }

    /**
     * With a null instance startTelemetry is skipped, so anything already parked stays queued
     * until a later init passes an instance.
     */
    public void init(Context context, IPAnalytics analyticsInstance) {
        mAnalyticsEnabled = AppCoreUtils.isAnalyticsEnabled();
        if (analyticsInstance != null) {
            this.mAnalytics  = analyticsInstance;
            startTelemetry(context);
        }
        else {
            mAnalytics  = null;
        }
    }

    public final boolean isEnabled() {
        return mAnalyticsEnabled;
    }

    /**
     * Posts message 2, and the handler turns the attribute's start time into elapsed seconds,
     * reporting the event once nothing remains open. The event only exists after the handler has
     * processed the startEvent message, so calls made before that post nothing.
     */
    public void finishAttribute(String eventName, String attributeName) {
        if (getEvent(eventName) != null) {
            Message message = new Message();
            message.what = 2;
            Bundle bundle = new Bundle();
            bundle.putCharSequence("eventName", eventName);
            bundle.putLong("currentTime", System.currentTimeMillis());
            bundle.putCharSequence("attributeName", attributeName);
            message.setData(bundle);
            mHandler.sendMessage(message);
        }
    }

    public void updateEnabledState() {
        mAnalyticsEnabled = AppCoreUtils.isAnalyticsEnabled();
    }

    /**
     * Message 3 makes the handler report the attributes that have finished, leaving open ones out.
     * Nothing is posted before a handler thread exists or after shutdown has cleared it.
     */
    public void endEvent(String eventName) {
        if (eventName != null && mHandler != null && mHandlerThread != null) {
            Message message = new Message();
            message.what = 3;
            Bundle bundle = new Bundle();
            bundle.putCharSequence("eventName", eventName);
            message.setData(bundle);
            mHandler.sendMessage(message);
        }
    }

    /**
     * Posts isDataCorrupted = 1 for every open event through message 4. ensureCorruptionFlag only
     * writes 0 when the key is absent, so this mark reaches the report.
     */
    public void flagCorruptedEvents() {
        for (Map.Entry<String, PerformanceEvent> entry : mEvents.entrySet()) {
            if (entry != null && entry.getValue() != null) {
                addAttribute(entry.getValue().getName(), "isDataCorrupted", 1);
            }
        }
    }

    /**
     * Nothing is sent or parked while disabled. A null attribute map goes out as an invalid deep
     * link report carrying the event name instead of a tracked event.
     */
    public void recordEvent(String eventName, Map<String, Object> attributes) {
        if (!isEnabled()) {
            return;
        }
        if (mAnalytics != null) {
            if (attributes != null) {
                mAnalytics.trackEventWithAttributes(eventName, attributes);
            }
            else {
                mAnalytics.reportInvalidDeepLink(eventName);
            }
        }
        else {
            // Parking happens only while the NewRelic agent has not started; otherwise the event
            // is dropped.
            if (!NewRelic.isStarted()) {
                TelemetryDataModel telemetryDataModel = new TelemetryDataModel();
                mPendingTelemetry.put(2, telemetryDataModel.setName(eventName).setAttributes(attributes));
            }
        }
    }

    public void recordSimpleEvent(String eventName) {
        if (mAnalytics != null && isEnabled()) {
            mAnalytics.trackInteraction(eventName);
        }
    }

    public final void startTelemetry(Context context) {
        if (mAnalytics != null) {
            mAnalytics.init(context);
            // The handler may have been created before init, so it is handed the analytics
            // instance here; a handler made later is handed it in startHandlerThread.
            if (mHandler != null) {
                mHandler.setAnalytics(mAnalytics);
            }
        }
        // Runs after mAnalytics is set, so replayed items reach it instead of being parked again.
        flushPending();
    }

    /**
     * Builds a fresh thread and handler on each call. startEvent calls it when either is missing,
     * including after shutdown has nulled the thread.
     */
    public final void startHandlerThread() {
        mHandlerThread = new HandlerThread("HandlerThreadPerf");
        mHandlerThread.start();
        mHandler = new TelemetryHandler(mHandlerThread.getLooper());
        if (mAnalytics != null) {
            mHandler.setAnalytics(mAnalytics);
        }
    }

    public void removeEvent(String eventName) {
        mEvents.remove(eventName);
    }

    public PerformanceEvent getEvent(String eventName) {
        return mEvents.get(eventName);
    }

    /**
     * Runs directly on the caller's thread rather than through the handler, dropping the attribute
     * from both the open and finished maps.
     */
    public void removeAttribute(String event, String attribute) {
        PerformanceEvent pEvent = getEvent(event);
        if (pEvent != null) {
            pEvent.getEventParamsUnFinished().remove(attribute);
            pEvent.getEventParamsFinished().remove(attribute);
        }
    }

    public void logBreadcrumb(String value) {
        if (mAnalytics != null) {
            mAnalytics.logBreadcrumb(value);
        }
    }

    /**
     * The old entry is removed at once, and the new one is stored only when the handler processes
     * message 1, so attribute calls in between find no event. attributes must not be null because
     * addAll reads it.
     */
    public void startEvent(String eventName, List<String> attributes, boolean isLoadingEvent) {
        if (mHandler == null || mHandlerThread == null) {
            startHandlerThread();
        }
        // Remove if already present in list
        if (getEvent(eventName) != null) {
            mEvents.remove(eventName);
        }

        Message message = new Message();
        message.what = 1;
        Bundle bundle = new Bundle();
        bundle.putCharSequence("eventName", eventName);
        bundle.putLong("currentTime", System.currentTimeMillis());
        bundle.putBoolean("isScreenLoadingEvent", isLoadingEvent);

        // parse and prep for string array
        ArrayList<String> params = new ArrayList<>();
        // Copied into an ArrayList because Bundle.putStringArrayList takes that type. Each name
        // becomes an open attribute that shares this message's start time.
        params.addAll(attributes);
        bundle.putStringArrayList("eventParams", params);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    // Replays telemetry queued before analytics was initialized (1: exception, 2: recorded event, 3: reported event)
    public final void flushPending() {
        // Replay follows the map's iteration order, not the order in which the reports arrived.
        for (Map.Entry<Integer, TelemetryDataModel> entry : mPendingTelemetry.entrySet()) {
            TelemetryDataModel telemetryDataModel = entry.getValue();
            int key = entry.getKey();
            switch (key) {
                case 3: {
                    reportEvent(telemetryDataModel.getName(), telemetryDataModel.getAttributesMap());
                    break;
                }
                case 1: {
                    reportException(telemetryDataModel.getException(), telemetryDataModel.getAttributesMap());
                    break;
                }
                case 2: {
                    recordEvent(telemetryDataModel.getName(), telemetryDataModel.getAttributesMap());
                    break;
                }
            }
        }
        // Cleared after the loop so each parked item is replayed once.
        mPendingTelemetry.clear();
    }

    /**
     * Quits the thread and drops queued messages but keeps the handler object. The next startEvent
     * sees mHandlerThread as null and builds a new pair.
     */
    public void shutdown() {
        mEvents.clear();
        if (mHandlerThread != null) {
            mHandlerThread.quit();
            mHandlerThread = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Same parking rule as recordEvent under kind 3, but without the enabled check.
     */
    public void reportEvent(String eventName, Map<String, Object> attributes) {
        if (mAnalytics != null) {
            mAnalytics.reportEvent(eventName, attributes);
        }
        else {
            if (!NewRelic.isStarted()) {
                TelemetryDataModel telemetryDataModel = new TelemetryDataModel();
                mPendingTelemetry.put(3, telemetryDataModel.setName(eventName).setAttributes(attributes));
            }
        }
    }

    /**
     * Parks under kind 1 with the exception itself, which flushPending later hands back to
     * reportException.
     */
    public void reportException(Exception exception, Map<String, Object> attributes) {
        if (mAnalytics != null) {
            mAnalytics.reportHandledException(exception, attributes);
        }
        else {
            if (!NewRelic.isStarted()) {
                TelemetryDataModel telemetryDataModel = new TelemetryDataModel();
                mPendingTelemetry.put(1, telemetryDataModel.setException(exception).setAttributes(attributes));
            }
        }
    }

    /**
     * Called by the handler's createEvent, and replaces any event with the same name.
     */
    public void putEvent(String eventName, PerformanceEvent event) {
        mEvents.put(eventName, event);
    }

    /**
     * The value rides in message.obj rather than the bundle, so any object can be passed, and the
     * handler overwrites an earlier value for the name. Keys that the handler casts to float, such
     * as firstMeaningfulInteraction or backgroundTime, need Float values.
     */
    public void addAttribute(String eventName, String attributeName, Object value) {
        if (getEvent(eventName) != null) {
            Message message = new Message();
            message.what = 4;
            Bundle bundle = new Bundle();
            bundle.putCharSequence("eventName", eventName);
            bundle.putCharSequence("attributeName", attributeName);
            message.setData(bundle);
            message.obj = value;
            mHandler.sendMessage(message);
        }
    }

    /**
     * Message 5 opens or restarts a timed attribute at this moment, and a later finishAttribute
     * measures from here.
     */
    public void startAttribute(String eventName, String attributeName) {
        if (getEvent(eventName) != null) {
            Message message = new Message();
            message.what = 5;
            Bundle bundle = new Bundle();
            bundle.putCharSequence("eventName", eventName);
            bundle.putCharSequence("attributeName", attributeName);
            bundle.putLong("currentTime", System.currentTimeMillis());
            message.setData(bundle);
            mHandler.sendMessage(message);
        }
    }

}
