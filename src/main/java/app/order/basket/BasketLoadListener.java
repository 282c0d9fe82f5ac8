/*
 * Routes a cart request's callbacks to the presenter. onResponse casts the response to Cart and
 * calls handleCartResponse with the exception and info. onErrorResponse passes its arguments and
 * this listener to ListenerTelemetryAspect.onHttpError.
 */
package app.order.basket;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.presenter.OrderBasketPresenterImpl;

public final class BasketLoadListener implements McDListener {

    private final OrderBasketPresenterImpl presenter;

    public BasketLoadListener(final OrderBasketPresenterImpl presenter) { this.presenter = presenter; }

    @Override
    public void onErrorResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        ListenerTelemetryAspect.onHttpError(this, response, exception, info);
    }

    @Override
    public final void onResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        // Null passes the cast unchanged, while a non-Cart response throws ClassCastException
        // before the presenter is reached.
        presenter.handleCartResponse((Cart) response, exception, info);
    }

}
