/*
 * Shares one stateless evaluator for delivery options responses: evaluate casts the response to
 * DeliveryOptions, runs DeliveryOptionsRequest.validateOptions on it and returns the same object.
 * It holds no per-request state, so the private constructor limits it to the single instance
 * field. The other hooks delegate to EvaluatorDefaults.
 */
package app.delivery.evaluators;

import androidx.annotation.NonNull;

import app.network.defaults.EvaluatorDefaults;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptions;
import com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryOptionsRequest;

public final class DeliveryOptionsEvaluator implements ServerEvaluator {

    public static final DeliveryOptionsEvaluator
            instance = new DeliveryOptionsEvaluator();

    private DeliveryOptionsEvaluator() {
    }

    @Override
    public final Object evaluate(Object response) {
        DeliveryOptions options = (DeliveryOptions) response;
        // The caller gets the cast options object itself, whatever validateOptions does with it.
        DeliveryOptionsRequest.validateOptions(options);
        return options;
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
