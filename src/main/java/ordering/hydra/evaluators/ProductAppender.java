/*
 * An RxJava Function that holds one CartProduct. It passes that held product and each emitted
 * CartProduct to ProductRequestManager.copyCartProductUuid, then emits the emitted product rather
 * than the held one.
 */
package ordering.hydra.evaluators;

import com.ralnotra.androidsdk.ordering.hydra.ProductRequestManager;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;

import io.reactivex.functions.Function;

public final class ProductAppender implements Function
{
    /**
     * Fixed at construction and used as the first argument of every copyCartProductUuid call.
     */
    private final com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct product;

    public ProductAppender(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct product)
    {
        this.product = product;
    }

    @Override
    public final Object apply(Object emittedProduct) throws Exception {
        CartProduct result = (CartProduct) emittedProduct;
        // Any return value is discarded. The object emitted next is result, the product that came
        // in from the stream.
        ProductRequestManager.copyCartProductUuid(product, result);
        return result;
    }
}
