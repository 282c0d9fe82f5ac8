/*
 * Offers one shared evaluator that casts the server response to OrderStatus, hands it to
 * OrderStatusRefreshRequest.validateOrderStatus, and returns the same status object, dropping any
 * result of that call. It has no fields, so the single INSTANCE carries no per-request state. Its
 * configure, isSkipped and init hooks pass this evaluator to EvaluatorDefaults.
 */
package ordering.hydra.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.ordering.hydra.OrderStatusRefreshRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;

import app.network.defaults.EvaluatorDefaults;

public final class OrderStatusValidator implements ServerEvaluator
{
    public static final ordering.hydra.evaluators.OrderStatusValidator INSTANCE;

    private OrderStatusValidator()
    {
    }

    /**
     * Runs once at class initialisation. With the constructor private, no other instance can be
     * created.
     */
    static
    {
        ordering.hydra.evaluators.OrderStatusValidator instance = new ordering.hydra.evaluators.OrderStatusValidator();
        INSTANCE = instance;
    }

    @Override
    public final Object evaluate(Object response) {
        OrderStatus status = (OrderStatus) response;
        // A non-OrderStatus response throws ClassCastException on the line above, before this call
        // is reached.
        OrderStatusRefreshRequest.validateOrderStatus(status);
        return status;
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
