/*
 * Routes a cart request's callbacks to the presenter. onResponse casts the response to Cart and
 * hands it, with the exception and info, to handleCartError. onErrorResponse passes its arguments
 * and this instance to ListenerTelemetryAspect.onHttpError.
 */
package app.order.basket;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.presenter.OrderBasketPresenterImpl;

public final class BasketSetListener implements McDListener {

    private final OrderBasketPresenterImpl presenter;

    public BasketSetListener(OrderBasketPresenterImpl presenter) { this.presenter = presenter; }

    @Override
    public void onErrorResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        ListenerTelemetryAspect.onHttpError(this, response, exception, info);
    }

    @Override
    public final void onResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        // A null response survives the cast, but any object other than a Cart throws
        // ClassCastException here.
        presenter.handleCartError((Cart) response, exception, info);
    }

}
