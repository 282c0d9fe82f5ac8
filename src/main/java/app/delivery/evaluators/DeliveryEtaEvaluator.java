/*
 * Checks a delivery ETA and fee response against the DeliveryEtaAndFeeRequest given at
 * construction: evaluate casts the response to DeliveryEtaAndFee and returns the result of
 * validateWith for that pair. The lifecycle hooks fall through to EvaluatorDefaults, whose init
 * and configure do nothing and whose isSkipped returns false.
 */
package app.delivery.evaluators;

import androidx.annotation.NonNull;

import app.network.defaults.EvaluatorDefaults;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee;
import com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeRequest;

public final class DeliveryEtaEvaluator implements ServerEvaluator {

    private final DeliveryEtaAndFeeRequest etaHelper;

    public DeliveryEtaEvaluator(DeliveryEtaAndFeeRequest etaHelper) {
        this.etaHelper = etaHelper;
    }

    @Override
    public final Object evaluate(Object response) {
        // The value returned is whatever validateWith yields, not the cast response itself.
        return DeliveryEtaAndFeeRequest.validateWith(etaHelper, (DeliveryEtaAndFee) response);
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
