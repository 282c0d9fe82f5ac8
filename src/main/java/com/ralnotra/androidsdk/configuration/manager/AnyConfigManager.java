package com.ralnotra.androidsdk.configuration.manager;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.configuration.ConfigurationManager;
import com.ralnotra.androidsdk.configuration.persistence.model.Configuration;
import com.ralnotra.androidsdk.core.McDException;

import io.reactivex.Single;

import java.util.List;

/**
 * Gives the JSON content of one named configuration ("serverConfig", "subscriptionsConfig" …).
 */
public final class AnyConfigManager {

    public final String configName;

    private AnyConfigManager(@NonNull final String configName) {
        this.configName = configName;
    }

    @NonNull
    public static AnyConfigManager getInstance(@NonNull final String configName) {
        return new AnyConfigManager(configName);
    }

    /**
     * Emits the stored content of the configuration; when none is stored yet it is fetched first.
     * Fails with McDException -10003 when the server has no configuration of that name.
     */
    @NonNull
    public Single<String> getConfig() {
        return Single.defer(() -> {
            final Configuration stored = ConfigurationManager.findConfiguration(configName);
            if (stored != null) {
                return Single.just(stored.getConfig());
            }
            return ConfigurationManager.fetchConfigurations(configName).map(this::contentOf);
        });
    }

    @NonNull
    private String contentOf(@NonNull final List<Configuration> configurations) {
        for (Configuration configuration : configurations) {
            if (configName.equals(configuration.getName())) {
                return configuration.getConfig();
            }
        }
        throw new McDException(-10003, new String[]{configName});
    }
}
