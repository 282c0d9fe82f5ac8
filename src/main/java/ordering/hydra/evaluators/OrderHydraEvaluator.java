/*
 * Maps an Order server response through CreateRoaOrderRequest.transformOrder, together with the
 * request object given at construction, and returns what that call returns. Its configure,
 * isSkipped and init hooks defer to EvaluatorDefaults with this evaluator.
 */
package ordering.hydra.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.ordering.hydra.CreateRoaOrderRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

import app.network.defaults.EvaluatorDefaults;

public final class OrderHydraEvaluator implements ServerEvaluator
{
    /**
     * Set once at construction and passed as the first argument of every transformOrder call.
     */
    private final com.ralnotra.androidsdk.ordering.hydra.CreateRoaOrderRequest orderHydra;

    public OrderHydraEvaluator(com.ralnotra.androidsdk.ordering.hydra.CreateRoaOrderRequest orderHydra)
    {
        this.orderHydra = orderHydra;
    }

    @Override
    public final Object evaluate(Object response) {
        // A response that is not an Order throws ClassCastException; null passes the cast and
        // reaches transformOrder.
        return CreateRoaOrderRequest.transformOrder(orderHydra, (Order) response);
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
