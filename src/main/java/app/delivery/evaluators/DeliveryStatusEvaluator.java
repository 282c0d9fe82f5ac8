/*
 * Validates order status responses against the UberEatsOrderStatusRequest given at construction:
 * evaluate casts the response to DeliveryOrderStatus and returns what validateStatusWith yields
 * for the bound request and that status. The init, configure and isSkipped hooks defer to
 * EvaluatorDefaults, which does nothing and reports not skipped.
 */
package app.delivery.evaluators;

import androidx.annotation.NonNull;

import app.network.defaults.EvaluatorDefaults;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus;
import com.ralnotra.androidsdk.delivery.ubereats.hydra.UberEatsOrderStatusRequest;

public final class DeliveryStatusEvaluator implements ServerEvaluator {

    private final UberEatsOrderStatusRequest statusHelper;

    public DeliveryStatusEvaluator(UberEatsOrderStatusRequest statusHelper) {
        this.statusHelper = statusHelper;
    }

    @Override
    public final Object evaluate(Object response) {
        // Throws ClassCastException for any response that is not a DeliveryOrderStatus, before the
        // request is consulted.
        return UberEatsOrderStatusRequest.validateStatusWith(statusHelper, (DeliveryOrderStatus) response);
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
