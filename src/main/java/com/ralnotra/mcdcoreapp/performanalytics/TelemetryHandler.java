/*
 * Runs on the helper's HandlerThread and applies queued messages to the PerformanceEvent objects
 * held in the helper singleton's mEvents. Starting an attribute stores an EventAttribute with its
 * start time in the event's open map. Finishing it moves the elapsed seconds into the finished
 * map. When the open map empties, or on an explicit finish, finishEvent adjusts the values, adds
 * flags, reports through analytics and removes the event. setAnalytics must have been called
 * first; otherwise a PerformanceAnalyticsHelperInitException is reported and the event is kept.
 */
package com.ralnotra.mcdcoreapp.performanalytics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.ralnotra.androidsdk.SDKManager;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.performanalytics.model.EventAttribute;
import com.ralnotra.mcdcoreapp.performanalytics.model.PerformanceEvent;

import java.util.List;
import java.util.Map;

public class TelemetryHandler extends Handler {
    public IPAnalytics analytics;
    /**
     * Reported in place of the event when finishEvent runs before setAnalytics.
     */
    public static class PerformanceAnalyticsHelperInitException extends RuntimeException {
        public PerformanceAnalyticsHelperInitException() {
            super("IPAnalytics Not Initialized");
        }
    }

    public TelemetryHandler(Looper looper) {
        super(looper);
    }

    /**
     * Overwrites any earlier finished value under that name; unknown events are ignored.
     */
    public final void putAttribute(String eventName, String attributeName, Object value) {
        PerformanceEvent event = PerformanceAnalyticsHelper.getInstance().getEvent(eventName);
        if (event != null)
            event.getEventParamsFinished().put(attributeName, value);
    }

    /**
     * With attributes a and b open, finishing a at 2500 ms after its start stores 2.5 and leaves b
     * open. Finishing b then empties the open map and reports the event.
     */
    public final void finishAttribute(String eventName, String attributeName, long currentTime) {
        PerformanceEvent event = PerformanceAnalyticsHelper.getInstance().getEvent(eventName);
        if (event != null) {
            EventAttribute eventAttribute = (EventAttribute) event.getEventParamsUnFinished().get(attributeName);
            if (eventAttribute != null) {
                event.getEventParamsFinished().put(attributeName, elapsedSeconds(eventAttribute.getStartTime(), currentTime));
                event.getEventParamsUnFinished().remove(attributeName);
            }
            // Checked even when the attribute was not open, so finishing an unknown attribute on
            // an event with nothing open also reports it.
            if (event.getEventParamsUnFinished().isEmpty())
                finishEvent(eventName);
        }
    }

    /**
     * Subtracts the popup time from firstMeaningfulInteraction, so 6.0 with a popup of 2.0 becomes
     * 4.0. Both values must be Float for the casts.
     */
    public final void adjustForLocationPopup(PerformanceEvent event) {
        Map<String, Object> paramsFinished = event.getEventParamsFinished();
        if (paramsFinished.get("locationPopUpDuration") != null) {
            float popUpDuration = (float) paramsFinished.get("locationPopUpDuration");
            if (paramsFinished.get("firstMeaningfulInteraction") != null) {
                float fMI = (float) paramsFinished.get("firstMeaningfulInteraction");
                paramsFinished.put("firstMeaningfulInteraction", fMI - popUpDuration);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try {
            Bundle bundle = msg.getData();
            // Missing values default to "" and 0, and messages 3 and 4 carry no time at all.
            String eventName = bundle.getString("eventName", "");
            long currentTime = bundle.getLong("currentTime");
            // 1: start event, 2: finish attribute, 3: finish event, 5: start attribute, 4: put attribute value
            if (msg.what == 1) {
                boolean isLoadingEvent = bundle.getBoolean("isScreenLoadingEvent");
                createEvent(eventName, bundle.getStringArrayList("eventParams"), currentTime, isLoadingEvent);
            } else if (msg.what == 2) {
                finishAttribute(eventName, bundle.getString("attributeName", ""), currentTime);
            } else if (msg.what == 3) {
                finishEvent(eventName);
            } else if (msg.what == 5) {
                startAttribute(eventName, bundle.getString("attributeName", ""), currentTime);
            } else if (msg.what == 4) {
                putAttribute(eventName, bundle.getString("attributeName", ""), msg.obj);
            }
        } catch (Exception e) {
            // Catching here keeps a single failing message, such as a non-Float value hitting a
            // float cast, from ending the looper; it is logged and the next message still runs.
            McDLog.errorException(e);
        }
    }

    public final void startAttribute(String event, String attribute, long currentTime) {
        PerformanceEvent pEvent = PerformanceAnalyticsHelper.getInstance().getEvent(event);
        if (pEvent != null) {
            EventAttribute eventAttribute = new EventAttribute(attribute, currentTime);
            pEvent.getEventParamsUnFinished().put(attribute, eventAttribute);
        }
    }

    public final void createEvent(String eventName, List<String> params, long currentTime, boolean loadingEvent) {
        PerformanceEvent event = new PerformanceEvent(eventName, loadingEvent);
        if (params != null && !params.isEmpty()) {
            int index = 0;
            for (String param : params) {
                // Every parameter gets the same start time, and duplicate names collapse into one
                // entry.
                EventAttribute eventAttribute = new EventAttribute(params.get(index), currentTime);
                event.getEventParamsUnFinished().put(params.get(index), eventAttribute);
                ++index;
            }
        }
        // Stored only once fully built, and replaces any event with the same name.
        PerformanceAnalyticsHelper.getInstance().putEvent(eventName, event);
    }

    public final float elapsedSeconds(long startTime, long stopTime){
        // Milliseconds to seconds, so a start of 1000 and a stop of 3500 give 2.5f.
        return (stopTime - startTime)/1000f;
    }

    @NonNull
    public final void applyLaunchAdjustments(PerformanceEvent event) {
        // Applies only to the AppLaunch event. A missing backgroundTime counts as 0, and a
        // launchDuration of 4.0 with a backgroundTime of 1.5 is reported as 2.5.
        if (event.getName().equals("AppLaunch")) {
            Map<String, Object> paramsFinished = event.getEventParamsFinished();
            float backgroundTime = paramsFinished.get("backgroundTime") != null ? (float) paramsFinished.get("backgroundTime") : 0;
            if (paramsFinished.get("firstMeaningfulInteraction") != null) {
                paramsFinished.put("firstMeaningfulInteraction", (float) paramsFinished.get("firstMeaningfulInteraction") - backgroundTime);
            }
            if (paramsFinished.get("launchDuration") != null) {
                paramsFinished.put("launchDuration", (float) paramsFinished.get("launchDuration") - backgroundTime);
            }
            // Removed after being subtracted so it is not reported as its own value.
            paramsFinished.remove("backgroundTime");
            // resolveEventName runs after this and overwrites eventName when AppLaunch is a
            // screen-loading event.
            paramsFinished.put("eventName", getLaunchType());
            // The ternary binds loosest, so the value is 1 only when the SDK is initialized and
            // the user is logged in.
            paramsFinished.put("isLoggedIn", SDKManager.isInitialized()
                    && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() ? 1 : 0);
            // The value is 0 when the SDK is not initialized or the id is at most 0, so an id of 3
            // gives 1.
            paramsFinished.put("isSocialLogin", !SDKManager.isInitialized()
                    || DataSourceHelper.getAccountProfileInteractor().getPrefSocialNetworkId() <= 0 ? 0 : 1);
            reportUniqueIdentification();
            // trackScreenView receives the result of lowerCaseAndSha256 on the user name, and only
            // when that name is non-empty.
            if (SDKManager.isInitialized() && DataSourceHelper
                    .getAccountProfileInteractor().isLoggedIn()) {
                String userName = DataSourceHelper.getAccountProfileInteractor().getLoggedInUserName();
                if (AppCoreUtils.isNotEmpty(userName)) {
                    PerfAnalyticsInteractor.getInstance().trackScreenView(AppCoreUtils.lowerCaseAndSha256(userName));
                }
            }
        }
    }

    /**
     * An event with no finished attributes is neither reported nor removed, so it can be finished
     * later. The adjustments run before ensureCorruptionFlag and resolveEventName, which both
     * write into the same map.
     */
    public final void finishEvent(String eventName) {
        PerformanceEvent pEvent = PerformanceAnalyticsHelper.getInstance().getEvent(eventName);
        if (pEvent != null) {
            if (analytics != null) {
                if (!pEvent.getEventParamsFinished().isEmpty()) {
                    adjustForLocationPopup(pEvent);
                    applyLaunchAdjustments(pEvent);
                    ensureCorruptionFlag(pEvent);
                    // The report gets the live finished map, and the event is dropped from the
                    // helper only afterwards.
                    analytics.reportEvent(resolveEventName(eventName, pEvent), pEvent.getEventParamsFinished());
                    PerformanceAnalyticsHelper.getInstance().removeEvent(eventName);
                }
            }
            else {
                PerfAnalyticsInteractor.getInstance().reportHandledException(new PerformanceAnalyticsHelperInitException(), null);
            }
        }
    }

    public final void ensureCorruptionFlag(PerformanceEvent event) {
        if (event.getEventParamsFinished().get("isDataCorrupted") == null) {
            event.getEventParamsFinished().put("isDataCorrupted", 0);
        }
    }

    /**
     * A screen-loading event named HomeScreen is reported as PerformanceEvents with an eventName
     * attribute of HomeScreen.
     */
    public final String resolveEventName(String eventName, PerformanceEvent pEvent) {
        if (pEvent.isScreenLoadingEvent()) {
            pEvent.getEventParamsFinished().put("eventName", eventName);
            eventName = "PerformanceEvents";
        }
        return eventName;
    }

    /**
     * Only reached from finishEvent after analytics was checked non-null. It sends nothing unless
     * at least one identifier is non-empty, and the device token is read only once the SDK is
     * initialized.
     */
    public final void reportUniqueIdentification() {
        Map<String, Object> attributes = new ArrayMap<>();
        String advertisingId = ApplicationContext.getAppContext().
                getSharedPreferences("com.mcd", 0).getString("user.ad_id", null);
        String deviceToken = "";
        if (SDKManager.isInitialized()) {
            deviceToken = AppCoreUtils.getDeviceToken();
        }

        if (!TextUtils.isEmpty(advertisingId)) {
            attributes.put("advertisingId", advertisingId);
        }
        if (!TextUtils.isEmpty(deviceToken)) {
            attributes.put("deviceToken", deviceToken);
        }
        if (!attributes.isEmpty()) {
            analytics.trackEventWithAttributes("uniqueIdentification", attributes);
        }
    }

    public void setAnalytics(IPAnalytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Mode 0 is the private mode. The first call on an install stores the flag and returns Cold
     * Launch; every later call, including in later app runs, returns Warm Launch until the
     * preferences are cleared. apply writes to disk asynchronously, but the in-memory value
     * updates at once.
     */
    public final String getLaunchType() {
        String launchType;
        SharedPreferences sharedPreferences = ApplicationContext.getAppContext().
                getSharedPreferences("PerfHelper", 0);
        if (sharedPreferences.getBoolean("Track Launch", false)) {
            launchType = "Warm Launch";
        } else {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("Track Launch", true);
            editor.apply();
            launchType = "Cold Launch";
        }
        return launchType;
    }

}
