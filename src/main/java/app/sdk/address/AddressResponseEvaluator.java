/*
 * Server evaluator bound to one AddressResponseRequest. evaluate casts the raw response to
 * HashMapResponse and returns whatever AddressResponseRequest.saveAndReturn gives for that request
 * and response. configure, isSkipped and init pass this evaluator to EvaluatorDefaults.
 */
package app.sdk.address;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.address.hydra.AddressResponseRequest;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;

import app.network.defaults.EvaluatorDefaults;

public final class AddressResponseEvaluator implements ServerEvaluator {
    private final AddressResponseRequest hydra;

    public AddressResponseEvaluator(AddressResponseRequest hydra) {
        this.hydra = hydra;
    }

    @Override
    public Object evaluate(Object response) {
        // The value returned is saveAndReturn's result, which need not be the response object. A
        // non-HashMapResponse input throws ClassCastException.
        return AddressResponseRequest.saveAndReturn(hydra, (HashMapResponse) response);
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
