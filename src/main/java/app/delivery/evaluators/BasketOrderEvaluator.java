/*
 * Adapts a CreateVendorOrderRequest to the ServerEvaluator contract: evaluate casts the raw
 * response to an Order and passes it, with the bound request, to processResponseOf. The lifecycle
 * hooks delegate to EvaluatorDefaults, which leaves them empty and never skips.
 */
package app.delivery.evaluators;

import androidx.annotation.NonNull;

import app.network.defaults.EvaluatorDefaults;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.delivery.ubereats.hydra.CreateVendorOrderRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

public final class BasketOrderEvaluator implements ServerEvaluator {

    private final CreateVendorOrderRequest basketHelper;

    public BasketOrderEvaluator(CreateVendorOrderRequest basketHelper) {
        this.basketHelper = basketHelper;
    }

    @Override
    public final Object evaluate(Object response) {
        // A response that is not an Order throws ClassCastException before processResponseOf runs;
        // a null response passes the cast.
        return CreateVendorOrderRequest.processResponseOf(basketHelper, (Order) response);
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
