/*
 * Declares the configuration reads the middleware uses: keyed string, value and int settings,
 * feature flags, the number format and the current locale.
 */
package com.ralnotra.middleware.datasource.interfaces;

import java.text.NumberFormat;
import java.util.Locale;

public interface ConfigurationDataSource {
    String getConfigString(String key);

    String getConfigValue(String key);

    NumberFormat getNumberFormat();

    boolean isFeatureEnabled(String featureName);

    Locale getCurrentLocale();

    int getConfigInt(String key);
}
