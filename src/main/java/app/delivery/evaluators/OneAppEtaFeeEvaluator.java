/*
 * Offers a single shared evaluator for OneApp ETA and fee responses: evaluate casts the response
 * to OneAppDeliveryEtaAndFee, passes it to OneAppDeliveryEtaAndFeeRequest.validateEtaAndFee and
 * returns the cast object itself. It keeps no fields besides instance, so one object serves every
 * request, and its lifecycle hooks use the EvaluatorDefaults no-ops.
 */
package app.delivery.evaluators;

import androidx.annotation.NonNull;

import app.network.defaults.EvaluatorDefaults;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee;
import com.ralnotra.androidsdk.delivery.ubereats.hydra.OneAppDeliveryEtaAndFeeRequest;

public final class OneAppEtaFeeEvaluator implements ServerEvaluator {

    public static final OneAppEtaFeeEvaluator
            instance = new OneAppEtaFeeEvaluator();

    private OneAppEtaFeeEvaluator() {
    }

    @Override
    public final Object evaluate(Object response) {
        // Any other response type fails here with ClassCastException, so validation never sees it.
        OneAppDeliveryEtaAndFee fee = (OneAppDeliveryEtaAndFee) response;
        OneAppDeliveryEtaAndFeeRequest.validateEtaAndFee(fee);
        return fee;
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
