/*
 * Maps a BaseCart server response through CartHandler.processResponse, together with the handler
 * given at construction, and returns what that call produces. Its configure, isSkipped and init
 * hooks defer to EvaluatorDefaults with this evaluator as the argument.
 */
package ordering.hydra.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.ordering.hydra.CartHandler;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;

import app.network.defaults.EvaluatorDefaults;

public final class CartHandlerEvaluator implements ServerEvaluator
{
    /**
     * Stored once and handed to each evaluate call; the constructor accepts any value, including
     * null.
     */
    private final com.ralnotra.androidsdk.ordering.hydra.CartHandler cartHandler;

    public CartHandlerEvaluator(com.ralnotra.androidsdk.ordering.hydra.CartHandler cartHandler)
    {
        this.cartHandler = cartHandler;
    }

    @Override
    public final Object evaluate(Object response) {
        // A non-BaseCart response throws ClassCastException here, before processResponse is
        // reached.
        return CartHandler.processResponse(cartHandler, (BaseCart) response);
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
