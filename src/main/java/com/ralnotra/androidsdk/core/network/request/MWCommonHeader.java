/*
 * Assembles a fresh map of ten default headers on each call: a random UUID, JSON content type,
 * cache control, market, language, source app, user agent, charset, encoding preference and client
 * id. Market, language, client id, app name and app version are read from the SDK parameter map
 * held since class initialisation. The user agent combines the SDK name and version, platform, API
 * level, device locale and app details.
 */
package com.ralnotra.androidsdk.core.network.request;

import android.os.Build;
import android.support.annotation.NonNull;
import android.util.ArrayMap;

import com.ralnotra.androidsdk.core.internal.CoreManager;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Builds the common headers sent with every SDK request.
 */
final class MWCommonHeader {

    private final static String DEFAULT_CONTENT_TYPE = "application/json; charset=UTF-8";
    private final static String ACCEPT_ENCODING = "gzip;q=1.0, *;q=0.5";
    private final static String DEFAULT_CACHE = "true";
    private final static String SDK_NAME = "MCDSDK";
    private final static String DEVICE_PLATFORM = "Android";
    /**
     * Initial capacity above the ten headers put here, leaving room for the additional headers
     * MWRequest merges in.
     */
    private static final int HEADER_SIZE = 15;
    /**
     * Read once at class initialisation, so every later call reads the map CoreManager returned at
     * that moment; each value is cast to String when read.
     */
    private static final Map<String, Object> SDK_PARAMS = CoreManager.getParams();

    private MWCommonHeader() {
        //Not called
    }

    @NonNull
    static Map<String, String> getHeaders() {
        Map<String, String> map = new ArrayMap<>(HEADER_SIZE);
        // A new UUID on each call, so every request carries a distinct id; the error handler reads
        // mcd-uuid back from response headers as the correlation id.
        map.put("mcd-uuid", getUUID());
        map.put("content-type", DEFAULT_CONTENT_TYPE);
        map.put("cache-control", DEFAULT_CACHE);
        map.put("mcd-marketid", getMarketId());
        map.put("accept-language", getMarketLanguage());
        map.put("mcd-sourceapp", getAppName());
        map.put("user-agent", getUserAgent());
        map.put("accept-charset", "UTF-8");
        map.put("accept-encoding", ACCEPT_ENCODING);
        map.put("mcd-clientid", getClientId());
        return map;
    }

    @NonNull
    private static String getMarketLanguage() {
        return (String) SDK_PARAMS.get("language");
    }

    @NonNull
    private static String getClientId() {
        return (String) SDK_PARAMS.get("clientId");
    }

    private static String getUserAgent() {
        // Example: MCDSDK/0.0.52d8-debug (Android; 30; en-US) MyApp/1.2.
        return String.format(Locale.ENGLISH, "%s/%s (%s; %s; %s) %s/%s", getSDKName(),
                getSDKVersion(), getDevicePlatform(), getOsVersion(), getLanguage(), getAppName(),
                getAppVersion());
    }

    @NonNull
    private static String getMarketId() {
        return (String) SDK_PARAMS.get("market");
    }

    private static String getUUID() {
        return UUID.randomUUID().toString();
    }

    private static String getLanguage() {
        Locale locale = Locale.getDefault();
        // Locale.ENGLISH keeps the formatting independent of the device locale; a locale with no
        // country yields a trailing hyphen, as in en-.
        return String.format(Locale.ENGLISH, "%s-%s", locale.getLanguage(), locale.getCountry());
    }

    private static String getOsVersion() {
        // The numeric API level, not the release name.
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    @NonNull
    private static String getAppName() {
        return (String) SDK_PARAMS.get("appName");
    }

    @NonNull
    private static String getAppVersion() {
        return (String) SDK_PARAMS.get("appVersion");
    }

    @NonNull
    private static String getDevicePlatform() {
        return DEVICE_PLATFORM;
    }

    @NonNull
    private static String getSDKName() {
        return SDK_NAME;
    }

    private static String getSDKVersion() {
        return "0.0.52d8-debug";
    }
}
