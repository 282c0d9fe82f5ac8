package com.ralnotra.androidsdk.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.configuration.hydra.ConfigurationFetchRequest;
import com.ralnotra.androidsdk.configuration.persistence.model.Configuration;
import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.List;
import java.util.Map;

/**
 * Fetches named configurations from the configuration endpoint (the "configUrl" SDK param) and
 * reads the stored ones. A request names each configuration with its version, as in
 * "serverConfig:1.0,versionConfig:2"; the response lists them under "configurations", each with
 * id, name, version, modifiedDateTime and its JSON "content".
 */
@KeepClass
public final class ConfigurationManager extends ConfigurationManagerExtended {

    /** App version is below "minimumVersion": the app must be upgraded. */
    public static final int UPGRADE_REQUIRED = 2;
    /** App version is below "latestVersion" only: an upgrade is offered. */
    public static final int UPGRADE_AVAILABLE = 1;
    public static final int UP_TO_DATE = 0;

    /** Requested configuration names mapped to their versions. */
    public final Map<String, String> configParams;

    private ConfigurationManager(@NonNull final Map<String, String> configParams) {
        this.configParams = configParams;
    }

    @NonNull
    public static ConfigurationManager getInstance(@NonNull final Map<String, String> configParams) {
        return new ConfigurationManager(configParams);
    }

    /**
     * Joins name to version pairs into the "configs" parameter form, e.g. "a:1,b:2"; a missing
     * version leaves the bare name.
     */
    @NonNull
    public static String joinConfigParams(@NonNull final Map<String, String> configParams) {
        final StringBuilder configs = new StringBuilder();
        for (Map.Entry<String, String> entry : configParams.entrySet()) {
            if (configs.length() > 0) {
                configs.append(',');
            }
            configs.append(entry.getKey());
            if (EmptyChecker.isNotEmpty(entry.getValue())) {
                configs.append(':').append(entry.getValue());
            }
        }
        return configs.toString();
    }

    /**
     * Fetches the configurations named in configParams; the fetched records replace the stored
     * ones of the same name.
     */
    public void requestForConfigs(@NonNull final SingleObserver<List<Configuration>> observer) {
        fetchConfigurations(joinConfigParams(configParams)).subscribe(observer);
    }

    /**
     * Fetches configurations given in the joined "configs" form.
     */
    @NonNull
    public static Single<List<Configuration>> fetchConfigurations(@NonNull final String configs) {
        return new ConfigurationFetchRequest(configs).fetch();
    }

    /**
     * Returns the stored configuration of that name, or null when none was fetched yet.
     */
    @Nullable
    public static Configuration findConfiguration(@NonNull final String name) {
        final StorageManager storageManager = getStorageManager();
        final Storage storage = storageManager.getStorage();
        try {
            // retrieve copies the record out, so it stays readable after the storage is closed.
            return storage.retrieve("name", name, Configuration.class);
        } finally {
            storage.close();
        }
    }

    /**
     * Compares the app version with the "minimumVersion" and "latestVersion" of the named
     * configuration.
     *
     * @return {@link #UPGRADE_REQUIRED}, {@link #UPGRADE_AVAILABLE} or {@link #UP_TO_DATE}; also
     * UP_TO_DATE when the version or the configuration is missing.
     */
    public static int checkAppUpgradeStatus(@Nullable final String currentAppVersion,
                                            @NonNull final String versionConfigName) {
        final Configuration configuration = findConfiguration(versionConfigName);
        if (currentAppVersion == null || configuration == null) {
            return UP_TO_DATE;
        }
        try {
            final JSONObject versions = new JSONObject(configuration.getConfig());
            return isUpdateAvailable(currentAppVersion, versions.optString("minimumVersion", null),
                    versions.optString("latestVersion", null));
        } catch (JSONException e) {
            return UP_TO_DATE;
        }
    }

    /**
     * @return {@link #UPGRADE_REQUIRED} when version is below minimumVersion,
     * {@link #UPGRADE_AVAILABLE} when it is below latestVersion, else {@link #UP_TO_DATE}.
     */
    public static int isUpdateAvailable(@NonNull final String version, @Nullable final String minimumVersion,
                                        @Nullable final String latestVersion) {
        if (minimumVersion != null && compareVersions(version, minimumVersion) < 0) {
            return UPGRADE_REQUIRED;
        }
        if (latestVersion != null && compareVersions(version, latestVersion) < 0) {
            return UPGRADE_AVAILABLE;
        }
        return UP_TO_DATE;
    }

    /**
     * Compares dotted versions part by part as numbers, so "5.9" is below "5.10"; a missing part
     * counts as 0 and a part that is not a number as 0.
     */
    public static int compareVersions(@NonNull final String first, @NonNull final String second) {
        final String[] firstParts = first.split("\\.");
        final String[] secondParts = second.split("\\.");
        for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
            final int partA = i < firstParts.length ? toNumber(firstParts[i]) : 0;
            final int partB = i < secondParts.length ? toNumber(secondParts[i]) : 0;
            if (partA != partB) {
                return partA < partB ? -1 : 1;
            }
        }
        return 0;
    }

    private static int toNumber(@NonNull final String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The SDK's locale as language and market, e.g. "en-US", from the "language" and "market"
     * SDK params.
     */
    @NonNull
    public static String getCurrentLocale() {
        final Map<String, Object> params = CoreManager.getParams();
        return params.get("language") + "-" + params.get("market");
    }
}
