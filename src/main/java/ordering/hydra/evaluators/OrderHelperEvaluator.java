/*
 * Maps an Order server response through CreateOrderRequest.handleOrderResponse, together with the
 * request object given at construction, and returns that call's result. The configure, isSkipped
 * and init hooks pass this evaluator to EvaluatorDefaults for their shared behaviour.
 */
package ordering.hydra.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.ordering.hydra.CreateOrderRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

import app.network.defaults.EvaluatorDefaults;

public final class OrderHelperEvaluator implements ServerEvaluator
{
    /**
     * Assigned only in the constructor and shared by every evaluate call on this instance.
     */
    private final com.ralnotra.androidsdk.ordering.hydra.CreateOrderRequest orderHelper;

    public OrderHelperEvaluator(com.ralnotra.androidsdk.ordering.hydra.CreateOrderRequest orderHelper)
    {
        this.orderHelper = orderHelper;
    }

    @Override
    public final Object evaluate(Object response) {
        // The cast runs first, so a response of any other type throws ClassCastException before
        // handleOrderResponse runs.
        return CreateOrderRequest.handleOrderResponse(orderHelper, (Order) response);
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
