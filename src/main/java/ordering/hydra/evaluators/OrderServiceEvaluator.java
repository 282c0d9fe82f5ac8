/*
 * Maps an Order server response through RoaOrderFulfillmentRequest.processResponse, together with
 * the request object given at construction, and returns that call's result. The configure,
 * isSkipped and init hooks pass this evaluator to EvaluatorDefaults, so they behave like the other
 * evaluators' hooks.
 */
package ordering.hydra.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.ordering.hydra.RoaOrderFulfillmentRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

import app.network.defaults.EvaluatorDefaults;

public final class OrderServiceEvaluator implements ServerEvaluator
{
    /**
     * Stored once and handed to each processResponse call; the constructor accepts any value,
     * including null.
     */
    private final com.ralnotra.androidsdk.ordering.hydra.RoaOrderFulfillmentRequest orderService;

    public OrderServiceEvaluator(com.ralnotra.androidsdk.ordering.hydra.RoaOrderFulfillmentRequest orderService)
    {
        this.orderService = orderService;
    }

    @Override
    public final Object evaluate(Object response) {
        // The cast throws ClassCastException for any non-Order response before the delegate is
        // reached.
        return RoaOrderFulfillmentRequest.processResponse(orderService, (Order) response);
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
