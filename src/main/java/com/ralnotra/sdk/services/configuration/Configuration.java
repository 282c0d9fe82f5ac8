package com.ralnotra.sdk.services.configuration;

import android.content.Context;

import com.google.gson.Gson;
import com.ralnotra.sdk.McDonalds;
import com.ralnotra.sdk.services.log.SafeLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The SDK's market configuration: one JSON object read from the asset {@link #CONFIGURATION_FILE}
 * on first use, whose values are looked up by dotted paths, e.g. "connectors.Middleware.marketId"
 * reads {"connectors": {"Middleware": {"marketId": …}}}. Objects come back as Gson LinkedTreeMaps,
 * arrays as lists and numbers as doubles. A "${name}" in the file is replaced, before it is read,
 * by the system property of that name when it is set (e.g. "${backend.baseUrl}").
 */
public class Configuration {
    public static final String CONFIGURATION_FILE = "sdk_configuration.json";
    public static final String TAG = "Configuration";

    public static final Pattern PROPERTY = Pattern.compile("\\$\\{([^}]+)\\}");

    public static Configuration sSharedInstance;

    public Map<String, Object> mConfig;

    public Configuration(Map<String, Object> config) {
        mConfig = config;
    }

    /**
     * The configuration, read on the first call once the SDK has its context; before that, an
     * empty one that is not kept.
     */
    public static synchronized Configuration getSharedInstance() {
        if (sSharedInstance != null) {
            return sSharedInstance;
        }
        Context context = McDonalds.getContext();
        Configuration configuration = new Configuration(load(context));
        if (context != null) {
            sSharedInstance = configuration;
        }
        return configuration;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> load(Context context) {
        if (context == null) {
            SafeLog.w(TAG, "No SDK context yet: the configuration is empty");
            return null;
        }
        try (InputStream in = context.getAssets().open(CONFIGURATION_FILE)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, read);
            }
            return new Gson().fromJson(substituteProperties(bytes.toString("UTF-8")), Map.class);
        } catch (IOException e) {
            SafeLog.e(TAG, "Unable to read " + CONFIGURATION_FILE + ": " + e.getMessage());
            return null;
        }
    }

    public static String substituteProperties(String text) {
        Matcher matcher = PROPERTY.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String value = System.getProperty(matcher.group(1));
            matcher.appendReplacement(result, Matcher.quoteReplacement(value != null ? value : matcher.group()));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    /**
     * The value at the dotted path, or null when any part of it is missing.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValueForKey(String key) {
        if (key == null) {
            return null;
        }
        Object current = mConfig;
        for (String part : key.split("\\.")) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<String, Object>) current).get(part);
        }
        return (T) current;
    }

    public boolean hasKey(String key) {
        return getValueForKey(key) != null;
    }

    public String getStringForKey(String key) {
        Object value = getValueForKey(key);
        return value == null ? null : value.toString();
    }

    public boolean getBooleanForKey(String key) {
        Object value = getValueForKey(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && Boolean.parseBoolean(value.toString());
    }

    public String getConfigString(String key) {
        return getStringForKey(key);
    }

    public <T> T getConfigValue(String key) {
        return getValueForKey(key);
    }

    public int getConfigInt(String key) {
        Object value = getValueForKey(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value == null ? 0 : Integer.parseInt(value.toString());
    }

    public boolean isFeatureEnabled(String featureName) {
        return getBooleanForKey(featureName);
    }

    public Locale getCurrentLocale() {
        return Locale.getDefault();
    }

    /**
     * The market's name of the device language when "localization" offers it, else the market's
     * default language; the device language when there is no "localization" section.
     */
    public String getCurrentLanguage() {
        Object localization = getValueForKey("localization");
        String deviceLanguage = getCurrentLocale().getLanguage();
        if (!(localization instanceof Map)) {
            return deviceLanguage;
        }
        Gson gson = new Gson();
        LocalizationConfig config = gson.fromJson(gson.toJsonTree(localization), LocalizationConfig.class);
        Language language = config.getLanguage(deviceLanguage);
        return language != null ? language.getName() : config.getDefaultLanguage();
    }

    public NumberFormat getNumberFormat() {
        return NumberFormat.getCurrencyInstance(getCurrentLocale());
    }
}
