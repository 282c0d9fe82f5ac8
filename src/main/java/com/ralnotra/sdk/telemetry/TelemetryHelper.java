/*
 * Sends handled exceptions and account events to New Relic, logging each one locally first. Each
 * track method builds an attribute map and passes it to recordEvent, which files it as a custom
 * event of type "Account" under the given name. Only recordHandledException needs the instance.
 */
package com.ralnotra.sdk.telemetry;

import com.newrelic.agent.android.NewRelic;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.connectors.middleware.model.DCSFavorite;
import com.ralnotra.sdk.connectors.middleware.model.DCSProfile;
import com.ralnotra.sdk.modules.models.AuthenticationParameters;
import com.ralnotra.sdk.services.log.SafeLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports handled exceptions and the account events (sign-in, registration, favorites) to the
 * performance analytics agent. No token, password or personal data goes into an event.
 */
public class TelemetryHelper {
    public static final String TAG = "TelemetryHelper";
    /**
     * Set on the first getInstance call; getPerfAnalytics returns the same object.
     */
    public static TelemetryHelper sInstance;

    public static synchronized TelemetryHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TelemetryHelper();
        }
        return sInstance;
    }

    public static TelemetryHelper getPerfAnalytics() {
        return getInstance();
    }

    public void recordHandledException(Exception exception, Map<String, Object> attributes) {
        SafeLog.w(TAG, "Handled exception: " + exception);
        // Without attributes, the one-argument overload is used, so a null map never reaches the
        // agent.
        if (attributes == null) {
            NewRelic.recordHandledException(exception);
        } else {
            NewRelic.recordHandledException(exception, attributes);
        }
    }

    public static void trackAuthToken(String token, boolean socialLogin) {
        Map<String, Object> attributes = new HashMap<>();
        // Only whether a non-empty token came back is recorded, not the token itself.
        attributes.put("tokenReceived", token != null && !token.isEmpty());
        attributes.put("socialLogin", socialLogin);
        recordEvent("AuthToken", attributes);
    }

    public static void trackRegistration(DCSProfile profile, String socialProvider, int emailVerificationStatus,
                                         int status) {
        // The profile is not read; only the provider, the verification status and the status are
        // sent.
        recordEvent("Registration", accountAttributes(socialProvider, emailVerificationStatus, status));
    }

    public static void trackLogin(String socialProvider, DCSProfile profile, int emailVerificationStatus, int status) {
        recordEvent("Login", accountAttributes(socialProvider, emailVerificationStatus, status));
    }

    public static void trackLoginResult(AuthenticationParameters parameters, int status) {
        Map<String, Object> attributes = new HashMap<>();
        // parameters must not be null, because it is read before anything is recorded.
        attributes.put("socialLogin", parameters.isUsingSocialLogin());
        attributes.put("status", status);
        recordEvent("LoginResult", attributes);
    }

    public static void trackFavoritesUpdate(List<DCSFavorite> favorites, Map<String, Object> requestParams) {
        // requestParams is copied into a new map, so it must not be null, and the caller's map is
        // not changed by the put below.
        Map<String, Object> attributes = new HashMap<>(requestParams);
        // A null list is sent as 0.
        attributes.put("favoriteKinds", favorites == null ? 0 : favorites.size());
        recordEvent("FavoritesUpdate", attributes);
    }

    public static void trackFavoritesUpdated(DCSProfile profile, AsyncException error, Map<String, Object> requestParams) {
        Map<String, Object> attributes = new HashMap<>(requestParams);
        // Only whether the update failed is sent; the profile is not read.
        attributes.put("failed", error != null);
        recordEvent("FavoritesUpdated", attributes);
    }

    public static void trackFavoritesUpdateStatus(boolean status, Map<String, Object> requestParams) {
        Map<String, Object> attributes = new HashMap<>(requestParams);
        attributes.put("status", status);
        recordEvent("FavoritesUpdateStatus", attributes);
    }

    public static Map<String, Object> accountAttributes(String socialProvider, int emailVerificationStatus, int status) {
        Map<String, Object> attributes = new HashMap<>();
        // A missing provider is sent as "none", so every account event carries this attribute.
        attributes.put("socialProvider", socialProvider == null ? "none" : socialProvider);
        attributes.put("emailVerificationStatus", emailVerificationStatus);
        attributes.put("status", status);
        return attributes;
    }

    public static void recordEvent(String name, Map<String, Object> attributes) {
        SafeLog.d(TAG, name + " " + attributes);
        NewRelic.recordCustomEvent("Account", name, attributes);
    }
}
