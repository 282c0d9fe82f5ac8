package com.ralnotra.app;

import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The configurations shipped with the app (assets named "&lt;name&gt;.json", e.g. gma_api_config_US),
 * each read once on first request and kept by name. An unknown name gives null.
 */
public final class AutoLoadedConfigurations {

    private static AutoLoadedConfigurations sharedInstance;

    private final Map<String, String> configurations = new HashMap<>();

    private AutoLoadedConfigurations() {
    }

    public static synchronized AutoLoadedConfigurations getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new AutoLoadedConfigurations();
        }
        return sharedInstance;
    }

    public synchronized String get(String name) {
        if (!configurations.containsKey(name)) {
            configurations.put(name, AppCoreUtils.readJsonFromFile(name + ".json"));
        }
        return configurations.get(name);
    }
}
