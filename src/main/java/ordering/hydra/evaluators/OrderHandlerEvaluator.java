/*
 * Maps an Order server response through OrderUpdateRequest.processOrder, together with the handler
 * given at construction, and returns what that call produces. Its configure, isSkipped and init
 * hooks defer to EvaluatorDefaults, passing this evaluator.
 */
package ordering.hydra.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.ordering.hydra.OrderUpdateRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

import app.network.defaults.EvaluatorDefaults;

public final class OrderHandlerEvaluator implements ServerEvaluator
{
    /**
     * Set once by the constructor and passed to each processOrder call; it is not null-checked
     * here.
     */
    private final com.ralnotra.androidsdk.ordering.hydra.OrderUpdateRequest orderHandler;

    public OrderHandlerEvaluator(com.ralnotra.androidsdk.ordering.hydra.OrderUpdateRequest orderHandler)
    {
        this.orderHandler = orderHandler;
    }

    @Override
    public final Object evaluate(Object response) {
        // A non-Order response throws ClassCastException here, before the delegate is invoked.
        return OrderUpdateRequest.processOrder(orderHandler, (Order) response);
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
