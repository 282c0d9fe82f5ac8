/*
 * Maps a server Order response through OrderFulfillmentRequest.processOrderResponse, together with
 * the request object given at construction, and returns what that call returns. Its configure,
 * isSkipped and init hooks pass this evaluator to EvaluatorDefaults, so their behaviour is the
 * shared default.
 */
package ordering.hydra.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.ordering.hydra.OrderFulfillmentRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

import app.network.defaults.EvaluatorDefaults;

public final class BasketOrderEvaluator implements ServerEvaluator
{
    /**
     * Set once by the constructor and passed to every evaluate call; it is not null-checked here.
     */
    private final com.ralnotra.androidsdk.ordering.hydra.OrderFulfillmentRequest basketService;

    public BasketOrderEvaluator(com.ralnotra.androidsdk.ordering.hydra.OrderFulfillmentRequest basketService)
    {
        this.basketService = basketService;
    }

    @Override
    public final Object evaluate(Object response) {
        // The cast throws ClassCastException for any non-Order response; null passes the cast and
        // is handed on as is.
        return OrderFulfillmentRequest.processOrderResponse(basketService, (Order) response);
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
