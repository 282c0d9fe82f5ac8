package app.sdk.address;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.address.hydra.AddressUpdateRequest;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;

import app.network.defaults.EvaluatorDefaults;

/**
 * Server evaluator whose response step saves through the captured request; the other steps use
 * shared defaults.
 */
public final class AddressLookupEvaluator implements ServerEvaluator {
    private final AddressUpdateRequest hydra;

    public AddressLookupEvaluator(AddressUpdateRequest hydra) {
        this.hydra = hydra;
    }

    @Override
    public Object a(Object o) {
        return AddressUpdateRequest.saveAndReturn(hydra, (HashMapResponse) o);
    }

    @Override
    public void a(@NonNull RequestMapper requestMapper) {
        EvaluatorDefaults.configure(this, requestMapper);
    }

    @Override
    public boolean a() {
        return EvaluatorDefaults.isSkipped(this);
    }

    @Override
    public void b() {
        EvaluatorDefaults.init(this);
    }
}
