/*
 * Maps a MarketConfiguration server response through
 * MarketConfigurationFetchRequest.transformConfiguration, together with the request object given
 * at construction, and returns that call's result. The configure, isSkipped and init hooks hand
 * this evaluator to EvaluatorDefaults and keep its shared behaviour.
 */
package ordering.hydra.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.ordering.hydra.MarketConfigurationFetchRequest;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration;

import app.network.defaults.EvaluatorDefaults;

public final class MarketConfigEvaluator implements ServerEvaluator
{
    /**
     * Fixed at construction and passed as the first argument of every transformConfiguration call.
     */
    private final com.ralnotra.androidsdk.ordering.hydra.MarketConfigurationFetchRequest marketService;

    public MarketConfigEvaluator(com.ralnotra.androidsdk.ordering.hydra.MarketConfigurationFetchRequest marketService)
    {
        this.marketService = marketService;
    }

    @Override
    public final Object evaluate(Object response) {
        // The cast throws ClassCastException for any response that is not a MarketConfiguration; a
        // null response passes the cast and is handed on unchanged.
        return MarketConfigurationFetchRequest.transformConfiguration(marketService, (MarketConfiguration) response);
    }

    @Override
    public void configure(@NonNull RequestMapper requestMapper) {
        EvaluatorDefaults.configure(this, requestMapper);
    }

    @Override
    public boolean isSkipped() {
        return EvaluatorDefaults.isSkipped(this);
    }

    @Override
    public void init() {
        EvaluatorDefaults.init(this);
    }
}
