/*
 * Server evaluator bound to one AddressPartialUpdateRequest. evaluate casts the response to
 * HashMapResponse and returns the result of AddressPartialUpdateRequest.handleResponse for that
 * request and response. configure, isSkipped and init pass this evaluator to EvaluatorDefaults.
 */
package app.sdk.address;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.address.hydra.AddressPartialUpdateRequest;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;

import app.network.defaults.EvaluatorDefaults;

public final class AddressValidationEvaluator implements ServerEvaluator {
    private final AddressPartialUpdateRequest hydra;

    public AddressValidationEvaluator(AddressPartialUpdateRequest hydra) {
        this.hydra = hydra;
    }

    @Override
    public Object evaluate(@NonNull Object response) {
        // The parameter is marked @NonNull. An input that is not a HashMapResponse throws
        // ClassCastException before handleResponse is reached.
        return AddressPartialUpdateRequest.handleResponse(hydra, (HashMapResponse) response);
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
