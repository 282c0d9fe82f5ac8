/*
 * Implements ConfigurationDataSource by forwarding every call, with its argument unchanged, to
 * Configuration.getSharedInstance(); it keeps no state of its own.
 */
package com.ralnotra.middleware.datasource;

import com.ralnotra.middleware.datasource.interfaces.ConfigurationDataSource;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.text.NumberFormat;
import java.util.Locale;

public class ConfigurationDataSourceImpl implements ConfigurationDataSource {

    @Override
    public String getConfigString(String key) {
        // The shared instance is fetched on every call instead of being kept in a field, so each
        // read goes to whatever instance getSharedInstance returns at that moment.
        return Configuration.getSharedInstance().getConfigString(key);
    }

    @Override
    public String getConfigValue(String key) {
        return Configuration.getSharedInstance().getConfigValue(key);
    }

    @Override
    public NumberFormat getNumberFormat() {
        return Configuration.getSharedInstance().getNumberFormat();
    }

    @Override
    public boolean isFeatureEnabled(String featureName) {
        return Configuration.getSharedInstance().isFeatureEnabled(featureName);
    }

    @Override
    public Locale getCurrentLocale() {
        return Configuration.getSharedInstance().getCurrentLocale();
    }

    @Override
    public int getConfigInt(String key) {
        return Configuration.getSharedInstance().getConfigInt(key);
    }
}
