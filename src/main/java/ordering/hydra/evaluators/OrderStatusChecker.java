/*
 * Offers one shared evaluator that casts the server response to OrderStatus, passes it to
 * OrderStatusFetchRequest.validateOrderStatus, and returns that same status object, ignoring
 * anything the call returns. Because it holds no fields, one INSTANCE can serve every caller. Its
 * configure, isSkipped and init hooks defer to EvaluatorDefaults.
 */
package ordering.hydra.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.ordering.hydra.OrderStatusFetchRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;

import app.network.defaults.EvaluatorDefaults;

public final class OrderStatusChecker implements ServerEvaluator
{
    public static final ordering.hydra.evaluators.OrderStatusChecker INSTANCE;

    private OrderStatusChecker()
    {
    }

    /**
     * Runs once, when the class is initialised. The private constructor keeps INSTANCE the only
     * object of this type.
     */
    static
    {
        ordering.hydra.evaluators.OrderStatusChecker instance = new ordering.hydra.evaluators.OrderStatusChecker();
        INSTANCE = instance;
    }

    @Override
    public final Object evaluate(Object response) {
        OrderStatus status = (OrderStatus) response;
        // If this call throws, evaluate ends without returning the status.
        OrderStatusFetchRequest.validateOrderStatus(status);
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
