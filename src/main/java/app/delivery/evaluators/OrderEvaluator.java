/*
 * Feeds order responses to the CreateOrderRequest supplied at construction: evaluate casts the
 * response to Order and returns CreateOrderRequest.processResponseOf for that request and order.
 * Init, configure and isSkipped delegate to EvaluatorDefaults, leaving them empty and never
 * skipping.
 */
package app.delivery.evaluators;

import androidx.annotation.NonNull;

import app.network.defaults.EvaluatorDefaults;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.delivery.ubereats.hydra.CreateOrderRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

public final class OrderEvaluator implements ServerEvaluator {

    /**
     * One evaluator per CreateOrderRequest; the field is fixed after construction and passed into
     * every processResponseOf call.
     */
    private final CreateOrderRequest orderHelper;

    public OrderEvaluator(CreateOrderRequest orderHelper) {
        this.orderHelper = orderHelper;
    }

    @Override
    public final Object evaluate(Object response) {
        return CreateOrderRequest.processResponseOf(orderHelper, (Order) response);
    }

    @Override
    public void init() {
        EvaluatorDefaults.init(this);
    }

    @Override
    public void configure(@NonNull RequestMapper requestMapper) {
        EvaluatorDefaults.configure(this, requestMapper);
    }

    @Override
    public boolean isSkipped() {
        return EvaluatorDefaults.isSkipped(this);
    }
}
