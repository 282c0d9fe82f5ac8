// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
// No cloud is reached: init checks the settings, and the managers keep their state in memory.
package com.salesforce.marketingcloud;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MarketingCloudSdk {
    private static final String TAG = "MarketingCloudSdk";
    private static final List<WhenReadyListener> waiting = new ArrayList<>();
    private static volatile MarketingCloudSdk instance;
    private static int logLevel = Log.WARN;
    private static MCLogListener logListener;

    private final MarketingCloudConfig config;
    private final RegistrationManager registrationManager = new RegistrationManager();
    private final InAppMessageManager inAppMessageManager;
    private final PushMessageManager pushMessageManager;

    private MarketingCloudSdk(Context context, MarketingCloudConfig config) {
        this.config = config;
        inAppMessageManager = new InAppMessageManager(context.getApplicationContext(), config.urlHandler);
        pushMessageManager = new PushMessageManager(context.getApplicationContext(), config.notificationCustomizationOptions);
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk marketingCloudSdk);
    }

    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setLogListener(MCLogListener listener) {
        logListener = listener;
    }

    static void log(int level, String message, Throwable throwable) {
        MCLogListener listener = logListener;
        if (listener != null && level >= logLevel) {
            listener.out(level, TAG, message, throwable);
        }
    }

    /**
     * Checks the settings; on success the SDK is ready and every waiting listener is called. Without
     * the platform services (GoogleApiAvailability), push can't work: the SDK is then ready with degraded functionality.
     */
    public static void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        int playServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        String problem = null;
        if (TextUtils.isEmpty(config.applicationId)) {
            problem = "applicationId is required";
        } else if (TextUtils.isEmpty(config.accessToken)) {
            problem = "accessToken is required";
        } else if (TextUtils.isEmpty(config.mid)) {
            problem = "mid is required";
        } else if (config.marketingCloudServerUrl == null
                || !("https".equals(Uri.parse(config.marketingCloudServerUrl).getScheme())
                || "http".equals(Uri.parse(config.marketingCloudServerUrl).getScheme()))) {
            problem = "marketingCloudServerUrl must be an http(s) URL";
        }
        if (problem != null) {
            IllegalStateException e = new IllegalStateException(problem);
            log(Log.ERROR, "init failed", e);
            if (listener != null) {
                listener.complete(new InitializationStatus(InitializationStatus.Status.FAILED, e, playServices));
            }
            return;
        }
        List<WhenReadyListener> ready;
        synchronized (waiting) {
            instance = new MarketingCloudSdk(context, config);
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        log(Log.INFO, "init completed for " + config.packageName, null);
        // The listener is called at once, on the caller's thread, before init returns; the public
        // SDK initializes in the background and reports its status later.
        if (listener != null) {
            listener.complete(new InitializationStatus(playServices == ConnectionResult.SUCCESS
                    ? InitializationStatus.Status.SUCCESS
                    : InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY, null, playServices));
        }
        for (WhenReadyListener l : ready) {
            l.ready(instance);
        }
    }

    /** Calls the listener now when the SDK is ready, else once init has succeeded. */
    public static void requestSdk(WhenReadyListener listener) {
        MarketingCloudSdk sdk;
        synchronized (waiting) {
            sdk = instance;
            if (sdk == null) {
                waiting.add(listener);
                return;
            }
        }
        listener.ready(sdk);
    }

    public static MarketingCloudSdk getInstance() {
        return instance;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    public InAppMessageManager getInAppMessageManager() {
        return inAppMessageManager;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    /** The SDK's settings and state, without the access token. */
    public JSONObject getSdkState() {
        JSONObject state = new JSONObject();
        try {
            state.put("applicationId", config.applicationId);
            state.put("mid", config.mid);
            state.put("marketingCloudServerUrl", config.marketingCloudServerUrl);
            state.put("analyticsEnabled", config.analyticsEnabled);
            state.put("piAnalyticsEnabled", config.piAnalyticsEnabled);
            state.put("registration", registrationManager.toJson());
            state.put("pushTokenSet", pushMessageManager.getPushToken() != null);
        } catch (JSONException e) {
            log(Log.ERROR, "sdk state", e);
        }
        return state;
    }
}
