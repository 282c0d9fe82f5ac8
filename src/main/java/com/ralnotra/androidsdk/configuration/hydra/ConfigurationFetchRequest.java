/*
 * Builds the request for a given set of configuration ids and turns its map-shaped response into a
 * list of Configuration objects. getFetchRequest calls buildFetchRequest, which adds the ids to a
 * ConfigurationRequest's params and wraps it with the shared StorageManager. It then attaches
 * parseConfigurations as the server evaluator. That parser calls fromMap for each entry of the
 * response's "configurations" array.
 */
package com.ralnotra.androidsdk.configuration.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.androidsdk.configuration.ConfigurationManagerExtended;
import com.ralnotra.androidsdk.configuration.persistence.model.Configuration;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.realm.RealmList;

import java.util.Map;

@Instrumented
public class ConfigurationFetchRequest extends DataRequest<Configuration, HashMapResponse> {

    /**
     * Sent verbatim as the "configs" parameter; the string is not split or checked here.
     */
    public final String configIds;

    /**
     * Constructs configuration data request instance.
     *
     * @param configIds requested configuration identifiers.
     */
    public ConfigurationFetchRequest(final String configIds) {
        super();
        this.configIds = configIds;
    }

    @Override
    @NonNull
    public FetchRequest<Configuration, HashMapResponse> getFetchRequest() {
        FetchRequest<Configuration, HashMapResponse> request = buildFetchRequest();
        request.serverEvaluator(ConfigurationFetchRequest::parseConfigurations);
        return request;
    }

    public final FetchRequest<Configuration, HashMapResponse> buildFetchRequest() {
        Request configRequest = new ConfigurationRequest<>();
        // The map returned by getParams already holds the application, app version and platform
        // values added by ConfigurationRequest; two more are added here.
        Map<String, Object> params = configRequest.getParams();
        params.put("configs", configIds);
        params.put("configurationVersion", "specificVersions");
        StorageManager storageManager = ConfigurationManagerExtended.getStorageManager();
        return new FetchRequest<>(storageManager, configRequest);
    }

    // Maps the "configurations" entries of the response to a list of configurations.
    @SuppressWarnings("unchecked")
    public static Object parseConfigurations(HashMapResponse configResponse) {
        final RealmList<Configuration> configuration = new RealmList<>();
        // An absent "configurations" key gives an empty list. A present value that is not Iterable
        // makes this cast throw ClassCastException.
        Iterable<LinkedTreeMap<String, Object>> configurations = (Iterable<LinkedTreeMap<String, Object>>) configResponse.get("configurations");
        if (configurations == null)
            return configuration;
        for (LinkedTreeMap<String, Object> entry : configurations) {
            McDLog.debug("ConfigurationAPIHandler", "updateConfiguration", "Updating configuration to disk");
            final Configuration configCache = fromMap(entry);
            // Entries without "content" are dropped. With three entries of which one lacks
            // content, the result holds two configurations.
            if (configCache != null) {
                configuration.add(configCache);
            }
        }
        return configuration;
    }

    @Nullable
    public static Configuration fromMap(@NonNull LinkedTreeMap<String, Object> entry) {
        // Only "content" is required. Missing id, version, modifiedDateTime or name become null
        // fields, but a non-string value in any of them throws ClassCastException.
        Object content = entry.get("content");
        if (content != null) {
            Gson gson = McDUtils.getGson();
            // A non-null Gson goes through the instrumented toJson, turning the parsed content
            // back into JSON text so it can be stored as the config string.
            String config = !(gson instanceof Gson) ? gson.toJson(content) : GsonInstrumentation.toJson(gson, content);
            String configId = (String) entry.get("id");
            String configVersion = (String) entry.get("version");
            String modifiedDateTime = (String) entry.get("modifiedDateTime");
            String name = (String) entry.get("name");

            final Configuration configuration = new Configuration();
            configuration.setConfigId(configId);
            configuration.setConfigVersion(configVersion);
            configuration.setModifiedDateTime(modifiedDateTime);
            configuration.setName(name);
            configuration.setConfig(config);
            return configuration;
        }
        return null;
    }
}
