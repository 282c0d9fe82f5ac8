/*
 * Builds the configuration fetch request and turns the server's response into a list of
 * Configuration objects. getFetchRequest creates a ConfigRequest, adds the caller's config names
 * and a fixed version mode to its params, and wraps it in a FetchRequest backed by the
 * configuration storage manager. getDataHandler attaches buildConfigurationList as the server
 * evaluator, which walks the "configurations" array and maps each entry through getConfiguration.
 */
package com.ralnotra.androidsdk.configuration.network.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.androidsdk.configuration.ConfigurationManager;
import com.ralnotra.androidsdk.configuration.network.request.ConfigRequest;
import com.ralnotra.androidsdk.configuration.persistence.model.Configuration;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.McDUtils;

import io.realm.RealmList;

import java.util.Map;

public class ConfigurationAPIHandler extends DataRequest<Configuration, HashMapResponse> {

    private static final String CONFIG_PARAMS 			 	= "configs";
    private static final String CONFIGURATION_VERSION    	= "configurationVersion";
    private static final String CONFIGURATION_VERSION_VALUE = "specificVersions";
    private static final String TAG                          = "ConfigurationAPIHandler";

    /**
     * Sent unchanged as the value of the "configs" request parameter.
     */
    private final String configParams;

    public ConfigurationAPIHandler(final String configParams) {
        this.configParams = configParams;
    }

    /**
     * Maps one entry of the configurations array, or returns null when it has no "content", so the
     * caller skips it. The content object is serialised back to a JSON string with the shared
     * Gson. The id, version, modifiedDateTime and name values are cast to String, so a non-string
     * value there throws ClassCastException.
     */
    @Nullable
    private static Configuration getConfiguration(@NonNull final LinkedTreeMap<String, Object> eachLinkedTree) {
        String configJSON = null;
        final Object configObjectJSON = eachLinkedTree.get("content");

        if (configObjectJSON != null) {
            final Gson gson = McDUtils.getGson();
            configJSON = gson.toJson(configObjectJSON);
        }
        else {
            return null;
        }

        final String configID = (String) eachLinkedTree.get("id");
        final String configVersion = (String) eachLinkedTree.get("version");
        final String modifiedDateTime = (String) eachLinkedTree.get("modifiedDateTime");
        final String configName = (String) eachLinkedTree.get("name");
        final Configuration configuration = new Configuration();
        configuration.setConfigId(configID);
        configuration.setConfigVersion(configVersion);
        configuration.setModifiedDateTime(modifiedDateTime);
        configuration.setName(configName);
        configuration.setConfig(configJSON);

        return configuration;
    }

    @Override
    @NonNull
    protected FetchRequest<Configuration, HashMapResponse> getDataHandler() {
        return getFetchRequest().serverEvaluator(response -> {
            return buildConfigurationList(response);
        });
    }

    /**
     * Returns an empty RealmList when the response has no "configurations" key. Otherwise it drops
     * entries without content: three entries with one lacking "content" give a list of two. Each
     * element must be a LinkedTreeMap, the shape Gson gives JSON objects.
     */
    static Object buildConfigurationList(HashMapResponse response) {
        RealmList<Configuration> configurationList = new RealmList<>();
        final Iterable<LinkedTreeMap<String, Object>> configurationArray =
                (Iterable<LinkedTreeMap<String, Object>>) response.get("configurations");

        if (configurationArray == null) {
            return configurationList;
        }

        for (LinkedTreeMap<String, Object> eachLinkedTree : configurationArray) {
            // Logged once per entry, before knowing whether the entry is kept.
            McDLog.debug(TAG, "updateConfiguration", "Updating configuration to disk");
            Configuration configuration = getConfiguration(eachLinkedTree);
            if (configuration != null) {
                configurationList.add(configuration);
            }
        }
        return configurationList;
    }

    private FetchRequest<Configuration, HashMapResponse> getFetchRequest() {

        final Request request = new ConfigRequest<>();
        final Map<String, Object> params = request.getParams();
        params.put(CONFIG_PARAMS, configParams);
        // The version mode is always "specificVersions", whatever configParams holds.
        params.put(CONFIGURATION_VERSION, CONFIGURATION_VERSION_VALUE);
        // Cached responses go to the configuration module's own disk storage.
        final StorageManager storageManager = ConfigurationManager.getDisk();
        return new FetchRequest<>(storageManager, request);
    }
}
