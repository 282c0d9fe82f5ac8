package com.ralnotra.androidsdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnotra.androidsdk.account.module.AccountModule;
import com.ralnotra.androidsdk.address.module.AddressModule;
import com.ralnotra.androidsdk.configuration.ConfigurationManager;
import com.ralnotra.androidsdk.configuration.persistence.model.Configuration;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.model.ApiConfiguration;
import com.ralnotra.androidsdk.core.configuration.model.SDKSettings;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.param.SDKParams;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.delivery.module.DeliveryModule;
import com.ralnotra.androidsdk.favorite.module.FavoriteModule;
import com.ralnotra.androidsdk.notification.NotificationModule;
import com.ralnotra.androidsdk.nutrition.module.NutritionModule;
import com.ralnotra.androidsdk.offer.module.OfferModule;
import com.ralnotra.androidsdk.ordering.module.OrderingModule;
import com.ralnotra.androidsdk.restaurant.hydra.RestaurantConfigModule;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Starts the SDK: initializes the core with the client's SDKParams, fetches the configurations
 * named in the "configParams" param from "configUrl", and applies the one named
 * {@link #SDK_SETTINGS}: its content is the SDK settings, and its "apis" array gives each module
 * its base URL and named endpoints, e.g.
 * {"apis": [{"name": "account", "baseURL": "…", "endPoints": [{"name": "login", …}]}], …}.
 */
@KeepClass
public final class SDKManager {

    /** Name of the configuration holding the SDK settings. */
    public static final String SDK_SETTINGS = "sdkSettings";

    private static Single<Pair<Boolean, McDException>> initialization;

    private SDKManager() {
    }

    /**
     * Starts the SDK once; later calls return the same result. Emits (true, null) when the SDK is
     * ready, or fails with the McDException that stopped it.
     */
    @NonNull
    public static synchronized Single<Pair<Boolean, McDException>> initialize(@NonNull final Context context,
                                                                             @NonNull final SDKParams params) {
        if (initialization == null) {
            initialization = CoreManager.initialize(context, params)
                    .flatMap(sdkParams -> ConfigurationManager.fetchConfigurations(
                            (String) CoreManager.getParams().get("configParams")))
                    .map(SDKManager::applySettings)
                    .doOnError(error -> reset())
                    .cache();
        }
        return initialization;
    }

    private static synchronized void reset() {
        initialization = null;
    }

    /**
     * The result of {@link #initialize(Context, SDKParams)}; fails with -10031 when the SDK was
     * not started.
     */
    @NonNull
    public static synchronized Single<Pair<Boolean, McDException>> getInstance() {
        return initialization != null ? initialization
                : Single.error(new McDException(-10031, "SDK not initialized"));
    }

    /**
     * True once the core is up and the SDK settings are applied.
     */
    public static boolean isInitialized() {
        return CoreManager.isInitialized() && CoreManager.getSettings() != null;
    }

    @NonNull
    private static Pair<Boolean, McDException> applySettings(@NonNull final List<Configuration> configurations) {
        for (Configuration configuration : configurations) {
            if (SDK_SETTINGS.equals(configuration.getName())) {
                final Gson gson = McDUtils.getGson();
                final JsonObject content = JsonParser.parseString(configuration.getConfig()).getAsJsonObject();
                final Map<String, Module> modules = getModules();
                final Set<String> configured = new HashSet<>();
                final JsonElement apis = content.get("apis");
                if (apis != null) {
                    for (ApiConfiguration api : gson.fromJson(apis, ApiConfiguration[].class)) {
                        final Module module = modules.get(api.getName());
                        if (module != null) {
                            module.setApiConfiguration(api);
                            configured.add(api.getName());
                        }
                    }
                }
                CoreManager.setSettings(gson.fromJson(content, SDKSettings.class));
                CoreManager.setEnabledModules(configured);
                return Pair.create(true, null);
            }
        }
        throw new McDException(-10031, new String[]{SDK_SETTINGS});
    }

    /**
     * The SDK's modules by the name their API configuration carries.
     */
    @NonNull
    private static Map<String, Module> getModules() {
        final Map<String, Module> modules = new HashMap<>();
        modules.put("account", AccountModule.getInstance());
        modules.put("address", AddressModule.getInstance());
        modules.put("delivery", DeliveryModule.getInstance());
        modules.put("favorite", FavoriteModule.getInstance());
        modules.put("notification", NotificationModule.getInstance());
        modules.put("nutrition", NutritionModule.getInstance());
        modules.put("offer", OfferModule.getInstance());
        modules.put("ordering", OrderingModule.getInstance());
        modules.put("restaurant", RestaurantConfigModule.getInstance());
        return modules;
    }
}
