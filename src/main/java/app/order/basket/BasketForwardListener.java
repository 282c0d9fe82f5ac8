/*
 * Adapts an OrderBasketPresenterImpl and a second listener to the listener interface. onResponse
 * casts the response to Cart and passes it to the presenter's handleTotalizeResponse, together
 * with the wrapped listener, the exception and the info. onErrorResponse hands its arguments and
 * this instance to ListenerTelemetryAspect.onHttpError.
 */
package app.order.basket;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.presenter.OrderBasketPresenterImpl;

public final class BasketForwardListener implements McDListener {

    private final OrderBasketPresenterImpl presenter;
    /**
     * This class never calls this listener itself; every response forwards it to the presenter.
     */
    private final McDListener listener;

    public BasketForwardListener(
        final OrderBasketPresenterImpl presenter, final McDListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        ListenerTelemetryAspect.onHttpError(this, response, exception, info);
    }

    @Override
    public final void onResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        // A null response passes the Cart cast, but any other non-Cart object throws
        // ClassCastException before the presenter runs.
        presenter.handleTotalizeResponse(listener, (Cart) response, exception, info);
    }

}
