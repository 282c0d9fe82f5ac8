/*
 * Offers one shared RxJava Function that passes an emitted BaseCart to
 * BasketApiHandler.asValidatedCart and then emits that same cart object, ignoring anything the
 * call returns.
 */
package ordering.hydra.evaluators;

import com.ralnotra.androidsdk.ordering.hydra.BasketApiHandler;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;

import io.reactivex.functions.Function;

public final class CartChecker implements Function
{
    public static final ordering.hydra.evaluators.CartChecker INSTANCE;

    private CartChecker()
    {
    }

    static
    {
        ordering.hydra.evaluators.CartChecker instance = new ordering.hydra.evaluators.CartChecker();
        INSTANCE = instance;
    }

    @Override
    public final Object apply(Object emittedCart) throws Exception {
        BaseCart cart = (BaseCart) emittedCart;
        // If this call throws, apply ends without emitting and the exception goes to the stream's
        // error path.
        BasketApiHandler.asValidatedCart(cart);
        return cart;
    }
}
