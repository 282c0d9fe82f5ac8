/*
 * Server evaluator bound to one AddressHydraRequest. evaluate casts the raw response to
 * HashMapResponse and returns whatever AddressHydraRequest.saveAndReturn gives for that request
 * and response. configure, isSkipped and init pass this evaluator to EvaluatorDefaults.
 */
package app.sdk.address;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.address.hydra.AddressHydraRequest;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;

import app.network.defaults.EvaluatorDefaults;

public final class AddressHydraEvaluator implements ServerEvaluator {
    private final AddressHydraRequest hydra;

    public AddressHydraEvaluator(AddressHydraRequest hydra) {
        this.hydra = hydra;
    }

    @Override
    public Object evaluate(Object response) {
        // The value returned is saveAndReturn's result, which need not be the response object. A
        // non-HashMapResponse input throws ClassCastException.
        return AddressHydraRequest.saveAndReturn(hydra, (HashMapResponse) response);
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
