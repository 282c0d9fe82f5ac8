/*
 * Turns a configuration fetch response into parsed configurations: evaluate casts the response to
 * HashMapResponse and returns the result of ConfigurationFetchRequest.parseConfigurations. It
 * holds no state, so the private constructor leaves the instance field as the one shared object,
 * and init, configure and isSkipped go to the EvaluatorDefaults no-ops.
 */
package app.hydra.config;

import androidx.annotation.NonNull;

import app.network.defaults.EvaluatorDefaults;

import com.ralnotra.androidsdk.configuration.hydra.ConfigurationFetchRequest;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;

public final class HydraConfigEvaluator implements ServerEvaluator {

    public static final HydraConfigEvaluator instance = new HydraConfigEvaluator();

    private HydraConfigEvaluator() {
    }

    @Override
    public final Object evaluate(Object response) {
        return ConfigurationFetchRequest.parseConfigurations((HashMapResponse) response);
    }

    @Override public void init() {
        EvaluatorDefaults.init(this);
    }

    @Override public void configure(@NonNull RequestMapper requestMapper) {
        EvaluatorDefaults.configure(this, requestMapper);
    }

    @Override public boolean isSkipped() {
        return EvaluatorDefaults.isSkipped(this);
    }
}
