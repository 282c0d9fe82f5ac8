/*
 * Passes an Order server response to the instance method handleResponse on the OrderCleanupRequest
 * given at construction and returns its result. The configure, isSkipped and init hooks defer to
 * EvaluatorDefaults with this evaluator.
 */
package ordering.hydra.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.ordering.hydra.OrderCleanupRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

import app.network.defaults.EvaluatorDefaults;

public final class HydraOrderEvaluator implements ServerEvaluator
{
    /**
     * Unlike the static-delegate evaluators, this field is the receiver of the call, so a null
     * value here makes evaluate throw NullPointerException.
     */
    private final com.ralnotra.androidsdk.ordering.hydra.OrderCleanupRequest hydraOrderService;

    public HydraOrderEvaluator(com.ralnotra.androidsdk.ordering.hydra.OrderCleanupRequest hydraOrderService)
    {
        this.hydraOrderService = hydraOrderService;
    }

    @Override
    public final Object evaluate(Object response) {
        // The cast is evaluated first, so a non-Order response throws ClassCastException before
        // handleResponse runs.
        return hydraOrderService.handleResponse((Order) response);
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
