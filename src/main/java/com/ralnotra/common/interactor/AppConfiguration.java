package com.ralnotra.common.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

/**
 * The app's configuration, read by dotted key path (e.g. "user_interface.showErrorCodeInErrorMessage").
 */
public interface AppConfiguration {

    /**
     * @return the value at the key (a String, Boolean, Number, List or Map), or null
     */
    @Nullable
    <T> T getValueForKey(String key);

    @Nullable
    String getStringForKey(String key);

    /**
     * @return the text at the key in the current language
     */
    @Nullable
    String getLocalizedStringForKey(String key);

    boolean getBooleanForKey(String key);

    int getIntForKey(String key);

    long getLongForKey(String key);

    double getDoubleForKey(String key);

    boolean hasKey(String key);

    void removeKey(String key);

    /**
     * @return the locale the app shows its texts in
     */
    @NonNull
    Locale getCurrentLocale();

    /**
     * @return the whole configuration (the top-level map the key paths start from)
     */
    @NonNull
    Map<String, Object> getConfigurationMap();

    /**
     * Replaces the whole configuration (e.g. by one fetched from the server); null leaves it empty.
     */
    void setConfigurationMap(@Nullable Map<String, Object> configurationMap);

    /**
     * Lays the JSON object's keys over the configuration: nested objects are merged key by key,
     * other values replace the current ones; null or blank text changes nothing.
     */
    void setConfiguration(@Nullable String json);

    /**
     * @return the format prices are shown in: the currency format of the current locale
     */
    @NonNull
    default NumberFormat currencyFormat() {
        return NumberFormat.getCurrencyInstance(getCurrentLocale());
    }
}
