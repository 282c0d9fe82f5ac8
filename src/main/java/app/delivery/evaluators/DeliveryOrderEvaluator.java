/*
 * Hands delivery-order responses to CreateDeliveryOrderRequest: evaluate casts the response to
 * DeliveryOrder and returns what the static handleResponseWith produces for the bound request and
 * that order. The init, configure and isSkipped hooks forward to EvaluatorDefaults, so they do
 * nothing and the evaluator is never skipped.
 */
package app.delivery.evaluators;

import androidx.annotation.NonNull;

import app.network.defaults.EvaluatorDefaults;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder;
import com.ralnotra.androidsdk.delivery.ubereats.hydra.CreateDeliveryOrderRequest;

/**
 * Each instance is bound to one CreateDeliveryOrderRequest, so it is created per request rather than
 * shared.
 */
public final class DeliveryOrderEvaluator implements ServerEvaluator {

    /**
     * Set by the constructor and never reassigned; it is the first argument of every
     * handleResponseWith call.
     */
    private final CreateDeliveryOrderRequest orderHelper;

    public DeliveryOrderEvaluator(CreateDeliveryOrderRequest orderHelper) {
        this.orderHelper = orderHelper;
    }

    @Override
    public final Object evaluate(Object response) {
        return CreateDeliveryOrderRequest.handleResponseWith(orderHelper, (DeliveryOrder) response);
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
