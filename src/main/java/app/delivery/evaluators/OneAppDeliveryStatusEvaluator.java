/*
 * Provides one shared, stateless evaluator for OneApp order status responses. evaluate casts the
 * response to OneAppDeliveryOrderStatus, runs OneAppOrderStatusRequest.validateOrderStatus on it
 * and returns the same object rather than any value the validator produces. The private
 * constructor keeps the instance field as the only instance, and the hooks go to
 * EvaluatorDefaults.
 */
package app.delivery.evaluators;

import androidx.annotation.NonNull;

import app.network.defaults.EvaluatorDefaults;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryOrderStatus;
import com.ralnotra.androidsdk.delivery.ubereats.hydra.OneAppOrderStatusRequest;

public final class OneAppDeliveryStatusEvaluator implements ServerEvaluator {

    public static final OneAppDeliveryStatusEvaluator
            instance = new OneAppDeliveryStatusEvaluator();

    private OneAppDeliveryStatusEvaluator() {
    }

    @Override
    public final Object evaluate(Object response) {
        // A null response passes the cast and reaches validateOrderStatus as null.
        OneAppDeliveryOrderStatus status = (OneAppDeliveryOrderStatus) response;
        OneAppOrderStatusRequest.validateOrderStatus(status);
        return status;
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
