/*
 * Offers one shared RxJava Function that hands each emitted BaseCart to
 * BasketApiHandler.asValidatedCart and emits that same cart object, ignoring any return value.
 */
package ordering.hydra.evaluators;

import com.ralnotra.androidsdk.ordering.hydra.BasketApiHandler;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;

import io.reactivex.functions.Function;

public final class CartValidator implements Function
{
    public static final ordering.hydra.evaluators.CartValidator INSTANCE;

    private CartValidator()
    {
    }

    /**
     * Runs once, when the class is initialised. Because the constructor is private, INSTANCE is
     * the only instance.
     */
    static
    {
        ordering.hydra.evaluators.CartValidator instance = new ordering.hydra.evaluators.CartValidator();
        INSTANCE = instance;
    }

    @Override
    public final Object apply(Object emittedCart) throws Exception {
        BaseCart cart = (BaseCart) emittedCart;
        // An exception from this call stops the cart from being emitted and goes to the error
        // path.
        BasketApiHandler.asValidatedCart(cart);
        return cart;
    }
}
