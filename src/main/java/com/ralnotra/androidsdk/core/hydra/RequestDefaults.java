/*
 * Supplies the header set every request starts from and the parts of the user-agent string. App
 * name, client id, market, language and app version come from the map CoreManager.getParams
 * returned when this class was first loaded. Each getter casts its entry to String, so a
 * non-String value fails with ClassCastException.
 */
package com.ralnotra.androidsdk.core.hydra;

import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.util.SDKConstants;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class RequestDefaults {

    public static final String jsonContentType;
    public static final Map<String, Object> config;

    @NonNull
    public static String getAppName() {
        return (String) config.get("appName");
    }

    @NonNull
    public static String getClientId() {
        return (String) config.get("clientId");
    }

    @NonNull
    public static Map<String, String> getDefaultHeaders() {
        // A new mutable map on each call, sized 15 for its ten entries. Callers can add and remove
        // headers; TrackedRequest.buildHeaders does both.
        final Map<String, String> map = new ArrayMap<>(15);
        // A fresh random UUID on each call, so every built header set carries its own id.
        map.put("mcd-uuid", generateUuid());
        map.put("content-type", jsonContentType);
        map.put("cache-control", "true");
        map.put("mcd-marketid", getMarketId());
        map.put("accept-language", getLanguage());
        map.put("mcd-sourceapp", getAppName());
        map.put("user-agent", getUserAgent());
        map.put("accept-charset", SDKConstants.DEFAULT_ENCODING);
        map.put("accept-encoding", "gzip;q=1.0, *;q=0.5");
        map.put("mcd-clientid", getClientId());
        return map;
    }

    public static String getLocaleTag() {
        Locale locale = Locale.getDefault();
        // Joins language and country with a dash, e.g. "en-US"; a locale with no country gives
        // "en-".
        return String.format(Locale.ENGLISH, "%s-%s", locale.getLanguage(), locale.getCountry());
    }

    @NonNull
    public static String getMarketId() {
        return (String) config.get("market");
    }

    @NonNull
    public static String getLanguage() {
        return (String) config.get("language");
    }

    public static String getOsVersion() {
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static String getUserAgent() {
        // Example: SDK name S, version V, API level 34, locale en-US, app A and app version 5.1
        // yield "S/V (Android; 34; en-US) A/5.1".
        return String.format(Locale.ENGLISH, "%s/%s (%s; %s; %s) %s/%s",
                getSdkName(),
                getSdkVersion(),
                getPlatform(),
                getOsVersion(),
                getLocaleTag(),
                getAppName(),
                getUserAgentAppVersion()
        );
    }

    @NonNull
    public static String getUserAgentAppVersion() {
        return (String) config.get("userAgentAppVersion");
    }

    @NonNull
    public static String getPlatform() {
        return "Android";
    }

    @NonNull
    public static String getSdkName() {
        return "MCDSDK";
    }

    public static String getSdkVersion() {
        return "23.0.18";
    }

    static {
        // Runs when the class is first used, so CoreManager must already hold its params by then.
        config = CoreManager.getParams();
        jsonContentType = "application/json; charset=" + SDKConstants.DEFAULT_ENCODING;
    }
}
