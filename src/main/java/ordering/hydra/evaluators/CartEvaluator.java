/*
 * Maps a BaseCart server response through CartValidationRequest.evaluateResponse, together with
 * the request object given at construction, and returns that call's result. The configure,
 * isSkipped and init hooks pass this evaluator to EvaluatorDefaults and so follow the shared
 * default behaviour.
 */
package ordering.hydra.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.ordering.hydra.CartValidationRequest;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;

import app.network.defaults.EvaluatorDefaults;

public final class CartEvaluator implements ServerEvaluator
{
    /**
     * Assigned only in the constructor and never replaced, so every evaluate call uses the same
     * object.
     */
    private final com.ralnotra.androidsdk.ordering.hydra.CartValidationRequest cartService;

    public CartEvaluator(com.ralnotra.androidsdk.ordering.hydra.CartValidationRequest cartService)
    {
        this.cartService = cartService;
    }

    @Override
    public final Object evaluate(Object response) {
        // A response that is not a BaseCart fails the cast with ClassCastException before the
        // delegate runs.
        return CartValidationRequest.evaluateResponse(cartService, (BaseCart) response);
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
